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

/**
 * A view binding object combines references to the root View of a layout
 * with references to all of the child Views that have IDs in that layout.
 *
 * Views can be referenced directly as fields using the public final modifier.
 */
public final class ActivityUpDateBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameParentTop;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView updateNow;

  /**
   * Only bind() calls this, so every field is non-null once the object is built.
   */
  private ActivityUpDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameParentTop, @NonNull TextView fullscreenContent,
      @NonNull ImageView imageView, @NonNull TextView updateNow) {
    this.rootView = rootView;
    this.frameParentTop = frameParentTop;
    this.fullscreenContent = fullscreenContent;
    this.imageView = imageView;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, supplies layout params only. Attaching is done below so bind() receives
    // this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_up_date, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpDateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Leaving this block by break means the view for the current id was not found.
    missingId: {
      // frameParentTop is the root itself, cast rather than looked up. A root that is not a
      // LinearLayout throws ClassCastException here, before any ID check.
      LinearLayout frameParentTop = (LinearLayout) rootView;

      id = R.id.fullscreen_content;
      TextView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.updateNow;
      TextView updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      return new ActivityUpDateBinding((LinearLayout) rootView, frameParentTop, fullscreenContent,
          imageView, updateNow);
    }
    // Reported by the resource's full name, such as "package:id/updateNow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
