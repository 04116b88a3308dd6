/*
 * Gives typed access to the fragment_setting layout: imageViewAccentcolor, linearBackground,
 * linearRateus, linearShare, the switchAutoplay checkbox and three text views. The static inflate
 * methods create the layout detached, attach it to a parent only when asked, and hand the root to
 * bind. bind resolves the eight child ids one after another and builds the holder only when all of
 * them are found. The first missing one aborts with a NullPointerException carrying its resource
 * name. The root is exposed both through getRoot and as linearTheme.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAccentcolor;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final LinearLayout linearRateus;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearTheme;

  /**
   * The lookup assigns to a CheckBox, so the view under switch_autoplay must be a CheckBox or a
   * subclass of it; any other type fails with ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public final CheckBox switchAutoplay;

  @NonNull
  public final TextView textViewApplipie;

  @NonNull
  public final TextView textViewApplipiecontact;

  @NonNull
  public final TextView textViewPrivacypolicy;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAccentcolor, @NonNull LinearLayout linearBackground,
      @NonNull LinearLayout linearRateus, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout linearTheme, @NonNull CheckBox switchAutoplay,
      @NonNull TextView textViewApplipie, @NonNull TextView textViewApplipiecontact,
      @NonNull TextView textViewPrivacypolicy) {
    this.rootView = rootView;
    this.imageViewAccentcolor = imageViewAccentcolor;
    this.linearBackground = linearBackground;
    this.linearRateus = linearRateus;
    this.linearShare = linearShare;
    this.linearTheme = linearTheme;
    this.switchAutoplay = switchAutoplay;
    this.textViewApplipie = textViewApplipie;
    this.textViewApplipiecontact = textViewApplipiecontact;
    this.textViewPrivacypolicy = textViewPrivacypolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but reaching this line with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_accentcolor;
      ImageView imageViewAccentcolor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccentcolor == null) {
        break missingId;
      }

      id = R.id.linear_background;
      LinearLayout linearBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBackground == null) {
        break missingId;
      }

      id = R.id.linear_rateus;
      LinearLayout linearRateus = ViewBindings.findChildViewById(rootView, id);
      if (linearRateus == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      // The root is reused as linearTheme through a cast, so a layout whose root is not a
      // LinearLayout fails here after the first four lookups.
      LinearLayout linearTheme = (LinearLayout) rootView;

      id = R.id.switch_autoplay;
      CheckBox switchAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoplay == null) {
        break missingId;
      }

      id = R.id.textView_applipie;
      TextView textViewApplipie = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplipie == null) {
        break missingId;
      }

      id = R.id.textView_applipiecontact;
      TextView textViewApplipiecontact = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplipiecontact == null) {
        break missingId;
      }

      id = R.id.textView_privacypolicy;
      TextView textViewPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacypolicy == null) {
        break missingId;
      }

      return new FragmentSettingBinding((LinearLayout) rootView, imageViewAccentcolor,
          linearBackground, linearRateus, linearShare, linearTheme, switchAutoplay,
          textViewApplipie, textViewApplipiecontact, textViewPrivacypolicy);
    }
    // Example: if both switch_autoplay and textView_privacypolicy are absent, only switch_autoplay
    // is reported, because the search stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
