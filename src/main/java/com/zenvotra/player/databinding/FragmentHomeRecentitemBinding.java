/*
 * Holds typed references to the views of the fragment_home_recentitem layout, so callers reach
 * them without repeated id lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or hand an already inflated root to bind directly. bind looks up each required
 * child by id in a fixed order and builds the immutable holder only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. The root also serves as the
 * linearBase field, so both refer to the same FrameLayout.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class FragmentHomeRecentitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardYoutube;

  @NonNull
  public final ImageView imageViewFavvideo;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so no
   * missing-id check applies to this field.
   */
  @NonNull
  public final FrameLayout linearBase;

  @NonNull
  public final TextView textViewDuration;

  private FragmentHomeRecentitemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardYoutube, @NonNull ImageView imageViewFavvideo,
      @NonNull ImageView imgIcon, @NonNull FrameLayout linearBase,
      @NonNull TextView textViewDuration) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardYoutube = cardYoutube;
    this.imageViewFavvideo = imageViewFavvideo;
    this.imgIcon = imgIcon;
    this.linearBase = linearBase;
    this.textViewDuration = textViewDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecentitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecentitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. Attaching
    // is done by hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_home_recentitem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecentitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_youtube;
      CardView cardYoutube = ViewBindings.findChildViewById(rootView, id);
      if (cardYoutube == null) {
        break missingId;
      }

      id = R.id.imageView_favvideo;
      ImageView imageViewFavvideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavvideo == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException instead of taking the missing-view path.
      FrameLayout linearBase = (FrameLayout) rootView;

      id = R.id.textView_Duration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      return new FragmentHomeRecentitemBinding((FrameLayout) rootView, cardView, cardYoutube,
          imageViewFavvideo, imgIcon, linearBase, textViewDuration);
    }
    // Reached only through a break, so id holds the lookup that just came back null. For example,
    // if card_youtube is absent, the message names it even though cardView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
