/*
 * Inflates or wraps the sub-videos screen layout and keeps its ID'd views in final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind, which looks
 * up each required child in a fixed order. It builds the object only when every lookup succeeds,
 * and otherwise throws with the name of the first missing ID. The root LinearLayout is returned by
 * getRoot and is also exposed as linearParentTop.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
public final class ActivitySubVideosBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearNavheight;

  /**
   * Same object as the root view: bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout linearParentTop;

  @NonNull
  public final LinearLayout linearStatusbarheight;

  @NonNull
  public final TextView textViewTitle;

  private ActivitySubVideosBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearNavheight, @NonNull LinearLayout linearParentTop,
      @NonNull LinearLayout linearStatusbarheight, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewBack = imageViewBack;
    this.linearNavheight = linearNavheight;
    this.linearParentTop = linearParentTop;
    this.linearStatusbarheight = linearStatusbarheight;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false while the parent is still supplied, so the root's layout
    // parameters are built for the parent's type. Attaching happens separately below, and parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubVideosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_navheight;
      LinearLayout linearNavheight = ViewBindings.findChildViewById(rootView, id);
      if (linearNavheight == null) {
        break missingId;
      }

      // The root is this field, so it is cast, not looked up, and id is left unchanged. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearParentTop = (LinearLayout) rootView;

      id = R.id.linear_statusbarheight;
      LinearLayout linearStatusbarheight = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusbarheight == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ActivitySubVideosBinding((LinearLayout) rootView, container, imageViewBack,
          linearNavheight, linearParentTop, linearStatusbarheight, textViewTitle);
    }
    // Reached only through a break. For example, if container is found but imageView_back is not,
    // id equals R.id.imageView_back and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
