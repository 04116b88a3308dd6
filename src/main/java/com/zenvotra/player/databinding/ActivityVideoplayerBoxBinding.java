/*
 * Wraps the FrameLayout overlay with its brightness, volume and fast-forward groups. Each group
 * has a LinearLayout box holding a TextView, and the brightness and volume groups also hold an
 * ImageView icon. inflate creates the layout and hands it to bind. bind fetches every required
 * child in a fixed order and returns a fully populated object, or throws naming the first ID it
 * could not find. The root FrameLayout is the same object as appVideoCenterBox.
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
public final class ActivityVideoplayerBoxBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appVideoBrightness;

  @NonNull
  public final LinearLayout appVideoBrightnessBox;

  @NonNull
  public final ImageView appVideoBrightnessIcon;

  /**
   * The root FrameLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout appVideoCenterBox;

  @NonNull
  public final TextView appVideoFastForward;

  @NonNull
  public final TextView appVideoFastForwardAll;

  @NonNull
  public final LinearLayout appVideoFastForwardBox;

  /**
   * One of three TextViews in the fast-forward group, next to appVideoFastForward and
   * appVideoFastForwardAll.
   */
  @NonNull
  public final TextView appVideoFastForwardTarget;

  @NonNull
  public final TextView appVideoVolume;

  @NonNull
  public final LinearLayout appVideoVolumeBox;

  @NonNull
  public final ImageView appVideoVolumeIcon;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private ActivityVideoplayerBoxBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appVideoBrightness, @NonNull LinearLayout appVideoBrightnessBox,
      @NonNull ImageView appVideoBrightnessIcon, @NonNull FrameLayout appVideoCenterBox,
      @NonNull TextView appVideoFastForward, @NonNull TextView appVideoFastForwardAll,
      @NonNull LinearLayout appVideoFastForwardBox, @NonNull TextView appVideoFastForwardTarget,
      @NonNull TextView appVideoVolume, @NonNull LinearLayout appVideoVolumeBox,
      @NonNull ImageView appVideoVolumeIcon) {
    this.rootView = rootView;
    this.appVideoBrightness = appVideoBrightness;
    this.appVideoBrightnessBox = appVideoBrightnessBox;
    this.appVideoBrightnessIcon = appVideoBrightnessIcon;
    this.appVideoCenterBox = appVideoCenterBox;
    this.appVideoFastForward = appVideoFastForward;
    this.appVideoFastForwardAll = appVideoFastForwardAll;
    this.appVideoFastForwardBox = appVideoFastForwardBox;
    this.appVideoFastForwardTarget = appVideoFastForwardTarget;
    this.appVideoVolume = appVideoVolume;
    this.appVideoVolumeBox = appVideoVolumeBox;
    this.appVideoVolumeIcon = appVideoVolumeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoplayerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoplayerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // manually, so parent must be non-null in that case. Supplying a parent even without attaching
    // still gives the root layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.activity_videoplayer_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoplayerBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null result jumps past the constructor call to
    // the throw below. Later views are not searched, so only one missing ID is reported per call.
    missingId: {
      id = R.id.app_video_brightness;
      TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightness == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_box;
      LinearLayout appVideoBrightnessBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessBox == null) {
        break missingId;
      }

      id = R.id.app_video_brightness_icon;
      ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoBrightnessIcon == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so id still holds R.id.app_video_brightness_icon
      // from the previous step. A non-FrameLayout root throws ClassCastException.
      FrameLayout appVideoCenterBox = (FrameLayout) rootView;

      id = R.id.app_video_fastForward;
      TextView appVideoFastForward = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForward == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_all;
      TextView appVideoFastForwardAll = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardAll == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_box;
      LinearLayout appVideoFastForwardBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardBox == null) {
        break missingId;
      }

      id = R.id.app_video_fastForward_target;
      TextView appVideoFastForwardTarget = ViewBindings.findChildViewById(rootView, id);
      if (appVideoFastForwardTarget == null) {
        break missingId;
      }

      id = R.id.app_video_volume;
      TextView appVideoVolume = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolume == null) {
        break missingId;
      }

      id = R.id.app_video_volume_box;
      LinearLayout appVideoVolumeBox = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolumeBox == null) {
        break missingId;
      }

      id = R.id.app_video_volume_icon;
      ImageView appVideoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (appVideoVolumeIcon == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is passed both as rootView and as appVideoCenterBox.
      return new ActivityVideoplayerBoxBinding((FrameLayout) rootView, appVideoBrightness,
          appVideoBrightnessBox, appVideoBrightnessIcon, appVideoCenterBox, appVideoFastForward,
          appVideoFastForwardAll, appVideoFastForwardBox, appVideoFastForwardTarget,
          appVideoVolume, appVideoVolumeBox, appVideoVolumeIcon);
    }
    // Example: if the three brightness views resolve but app_video_fastForward is missing, id
    // equals R.id.app_video_fastForward and the exception message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
