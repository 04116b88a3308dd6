/*
 * Inflates or wraps the video player screen layout and exposes its ID'd views as final fields: the
 * AppBarLayout titlebar with its header text, the back, menu and orientation-lock icons, and
 * frameparentOpenad with linearOpenad and imageViewCloseopenad. Both inflate overloads finish in
 * bind, which resolves nine lookups in a fixed order. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID. The root LinearLayout is reused as linearTheme
 * instead of being searched for.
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

import com.google.android.material.appbar.AppBarLayout;
import com.zenvotra.player.R;

/**
 * A view binding object combines references to the root View of a layout
 * with references to all of the child Views that have IDs in that layout.
 *
 * Views can be referenced directly as fields using the public final modifier.
 */
public final class ActivityVideoplayerBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameparentOpenad;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCloseopenad;

  @NonNull
  public final ImageView imageViewLockorientation;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final LinearLayout linearOpenad;

  /**
   * Holds the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearTheme;

  @NonNull
  public final TextView textViewHeader;

  /**
   * A Material AppBarLayout, so the Material components library must be on the classpath for this
   * layout to inflate.
   */
  @NonNull
  public final AppBarLayout titlebar;

  private ActivityVideoplayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameparentOpenad, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewCloseopenad, @NonNull ImageView imageViewLockorientation,
      @NonNull ImageView imageViewMenu, @NonNull LinearLayout linearOpenad,
      @NonNull LinearLayout linearTheme, @NonNull TextView textViewHeader,
      @NonNull AppBarLayout titlebar) {
    this.rootView = rootView;
    this.frameparentOpenad = frameparentOpenad;
    this.imageViewBack = imageViewBack;
    this.imageViewCloseopenad = imageViewCloseopenad;
    this.imageViewLockorientation = imageViewLockorientation;
    this.imageViewMenu = imageViewMenu;
    this.linearOpenad = linearOpenad;
    this.linearTheme = linearTheme;
    this.textViewHeader = textViewHeader;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root parent-typed layout parameters
    // without adding it. A caller asking for attachment must supply a non-null parent, because
    // parent.addView runs below.
    View root = inflater.inflate(R.layout.activity_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labelled block, leaving id set to the ID
    // that was being resolved.
    missingId: {
      id = R.id.frameparent_openad;
      FrameLayout frameparentOpenad = ViewBindings.findChildViewById(rootView, id);
      if (frameparentOpenad == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_closeopenad;
      ImageView imageViewCloseopenad = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseopenad == null) {
        break missingId;
      }

      id = R.id.imageView_lockorientation;
      ImageView imageViewLockorientation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockorientation == null) {
        break missingId;
      }

      id = R.id.imageView_menu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.linear_openad;
      LinearLayout linearOpenad = ViewBindings.findChildViewById(rootView, id);
      if (linearOpenad == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than by lookup, so id is not touched. A root of any
      // other type fails here with ClassCastException.
      LinearLayout linearTheme = (LinearLayout) rootView;

      id = R.id.textView_Header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.titlebar;
      AppBarLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is passed twice, as rootView and as
      // linearTheme.
      return new ActivityVideoplayerBinding((LinearLayout) rootView, frameparentOpenad, imageViewBack,
          imageViewCloseopenad, imageViewLockorientation, imageViewMenu, linearOpenad, linearTheme,
          textViewHeader, titlebar);
    }
    // Example: if everything up to imageView_menu resolves but linear_openad does not, id equals
    // R.id.linear_openad and that ID's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
