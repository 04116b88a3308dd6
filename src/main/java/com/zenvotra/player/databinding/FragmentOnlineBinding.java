/*
 * Wraps the fragment_online layout so code can reach imageViewYouTube, linearOpenad,
 * linearOpenadParent and txtTitle as fields. inflate always inflates unattached, adds the root to
 * the given parent only when asked, and then calls bind. bind can also be used alone on a root
 * inflated elsewhere. Lookups run in a fixed order and stop at the first missing child, whose
 * resource name goes into the thrown exception. linearTheme and the private root are the same
 * LinearLayout.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class FragmentOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewYouTube;

  @NonNull
  public final LinearLayout linearOpenad;

  /**
   * Looked up from the root just like linearOpenad, so bind does not require either of the two to
   * contain the other.
   */
  @NonNull
  public final LinearLayout linearOpenadParent;

  @NonNull
  public final LinearLayout linearTheme;

  @NonNull
  public final TextView txtTitle;

  private FragmentOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewYouTube, @NonNull LinearLayout linearOpenad,
      @NonNull LinearLayout linearOpenadParent, @NonNull LinearLayout linearTheme,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageViewYouTube = imageViewYouTube;
    this.linearOpenad = linearOpenad;
    this.linearOpenadParent = linearOpenadParent;
    this.linearTheme = linearTheme;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, if requested, happens on the next lines so that bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_YouTube;
      ImageView imageViewYouTube = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYouTube == null) {
        break missingId;
      }

      id = R.id.linear_openad;
      LinearLayout linearOpenad = ViewBindings.findChildViewById(rootView, id);
      if (linearOpenad == null) {
        break missingId;
      }

      id = R.id.linear_openad_parent;
      LinearLayout linearOpenadParent = ViewBindings.findChildViewById(rootView, id);
      if (linearOpenadParent == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout throws
      // ClassCastException here, before txtTitle is checked.
      LinearLayout linearTheme = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentOnlineBinding((LinearLayout) rootView, imageViewYouTube, linearOpenad,
          linearOpenadParent, linearTheme, txtTitle);
    }
    // Example: if linear_openad is absent, the break leaves id at that value, and the message
    // gives its full resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
