/*
 * Collects the fourteen child views of the view_videoplayer layout, including an ExoPlayer
 * PlayerView and a VodView, into one immutable holder rooted at a LinearLayout. The inflate
 * overloads create the layout unattached, optionally add it to a parent, and then delegate to
 * bind, which is also the entry point for a root inflated elsewhere. bind resolves every id in the
 * order the fields are declared. Each step overwrites id before its lookup, so when a lookup
 * returns null the break carries exactly that id to the error path. Either every field is set to a
 * found view or no binding is produced.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenvotra.player.R;
import com.zenvotra.player.customViews.VodView;

public final class ViewVideoplayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardYoutube;

  /**
   * A PlayerView from the ExoPlayer UI library; the view under exoPlayerView must be of that type
   * for bind to succeed.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * Typed as the project's VodView, so the element under fragmentvideoplayer_videoview must be a
   * VodView or a subclass of it.
   */
  @NonNull
  public final VodView fragmentvideoplayerVideoview;

  @NonNull
  public final ImageView imageViewLoopmode;

  @NonNull
  public final ImageView imageViewNightmode;

  /**
   * Separate from imageVieworientation below: the ids imageView_orientation and
   * imageVieworientation differ only in an underscore and letter case, and bind looks up each one
   * separately, so the layout must contain both.
   */
  @NonNull
  public final ImageView imageViewOrientation;

  @NonNull
  public final ImageView imageViewcancel;

  @NonNull
  public final ImageView imageViewchangeview;

  @NonNull
  public final ImageView imageVieworientation;

  @NonNull
  public final LinearLayout linearoption;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewDisplaySubtitles;

  @NonNull
  public final CardView titleBarRightside;

  /**
   * A FrameLayout child found by id, distinct from the root, which is a LinearLayout in this
   * binding.
   */
  @NonNull
  public final FrameLayout videoSurfaceContainer;

  private ViewVideoplayerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardYoutube,
      @NonNull PlayerView exoPlayerView, @NonNull VodView fragmentvideoplayerVideoview,
      @NonNull ImageView imageViewLoopmode, @NonNull ImageView imageViewNightmode,
      @NonNull ImageView imageViewOrientation, @NonNull ImageView imageViewcancel,
      @NonNull ImageView imageViewchangeview, @NonNull ImageView imageVieworientation,
      @NonNull LinearLayout linearoption, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewDisplaySubtitles, @NonNull CardView titleBarRightside,
      @NonNull FrameLayout videoSurfaceContainer) {
    this.rootView = rootView;
    this.cardYoutube = cardYoutube;
    this.exoPlayerView = exoPlayerView;
    this.fragmentvideoplayerVideoview = fragmentvideoplayerVideoview;
    this.imageViewLoopmode = imageViewLoopmode;
    this.imageViewNightmode = imageViewNightmode;
    this.imageViewOrientation = imageViewOrientation;
    this.imageViewcancel = imageViewcancel;
    this.imageViewchangeview = imageViewchangeview;
    this.imageVieworientation = imageVieworientation;
    this.linearoption = linearoption;
    this.progressBar = progressBar;
    this.textViewDisplaySubtitles = textViewDisplaySubtitles;
    this.titleBarRightside = titleBarRightside;
    this.videoSurfaceContainer = videoSurfaceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that root is the layout itself; adding it to the parent is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_videoplayer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_youtube;
      CardView cardYoutube = ViewBindings.findChildViewById(rootView, id);
      if (cardYoutube == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      // The generic lookup takes PlayerView from the assignment, so a view of another type under
      // this id fails with ClassCastException instead of taking the missing-view path.
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.fragmentvideoplayer_videoview;
      VodView fragmentvideoplayerVideoview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentvideoplayerVideoview == null) {
        break missingId;
      }

      id = R.id.imageView_loopmode;
      ImageView imageViewLoopmode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoopmode == null) {
        break missingId;
      }

      id = R.id.imageView_nightmode;
      ImageView imageViewNightmode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNightmode == null) {
        break missingId;
      }

      id = R.id.imageView_orientation;
      ImageView imageViewOrientation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrientation == null) {
        break missingId;
      }

      id = R.id.imageViewcancel;
      ImageView imageViewcancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewcancel == null) {
        break missingId;
      }

      id = R.id.imageViewchangeview;
      ImageView imageViewchangeview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewchangeview == null) {
        break missingId;
      }

      id = R.id.imageVieworientation;
      // Checked separately from imageView_orientation above; passing that earlier check says
      // nothing about this one.
      ImageView imageVieworientation = ViewBindings.findChildViewById(rootView, id);
      if (imageVieworientation == null) {
        break missingId;
      }

      id = R.id.linearoption;
      LinearLayout linearoption = ViewBindings.findChildViewById(rootView, id);
      if (linearoption == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewDisplaySubtitles;
      TextView textViewDisplaySubtitles = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplaySubtitles == null) {
        break missingId;
      }

      id = R.id.title_bar_rightside;
      CardView titleBarRightside = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightside == null) {
        break missingId;
      }

      id = R.id.videoSurfaceContainer;
      FrameLayout videoSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast to LinearLayout
      // here, so a layout with any other root type fails at this point.
      return new ViewVideoplayerBinding((LinearLayout) rootView, cardYoutube, exoPlayerView,
          fragmentvideoplayerVideoview, imageViewLoopmode, imageViewNightmode, imageViewOrientation,
          imageViewcancel, imageViewchangeview, imageVieworientation, linearoption, progressBar,
          textViewDisplaySubtitles, titleBarRightside, videoSurfaceContainer);
    }
    // Example: if title_bar_rightside is absent, the first twelve lookups succeed, the thirteenth
    // breaks, and the message names title_bar_rightside. videoSurfaceContainer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
