/*
 * Binds the fragment_in_app layout, whose LinearLayout root also serves as linearTheme, together
 * with one RecyclerView found inside it. Both inflate overloads inflate the layout and pass the
 * result to bind. bind fails with a NullPointerException naming the recycleview id if that child
 * is absent.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class FragmentInAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTheme;

  @NonNull
  public final RecyclerView recycleview;

  private FragmentInAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearTheme,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.linearTheme = linearTheme;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app, parent, false);
    if (attachToParent) {
      // The layout is inflated with attach set to false and added here by hand, so root stays the
      // inflated layout. A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for the root, so id is set only before the single child search below.
      LinearLayout linearTheme = (LinearLayout) rootView;

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new FragmentInAppBinding((LinearLayout) rootView, linearTheme, recycleview);
    }
    // Only reachable when the recycleview lookup failed, since that is the only break in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
