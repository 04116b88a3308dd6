/*
 * Gives typed access to the dialog_videodescription layout: a LinearLayout root with seven
 * TextViews, one under buttoncancel and six under ids prefixed fragmentvideodescription_. inflate
 * builds the tree and defers to bind. bind checks the seven children in a fixed order and calls
 * the private constructor only when every one is present, so each public field of a returned
 * instance is non-null.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class DialogVideodescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button. The implicit cast in bind accepts any TextView subclass the layout
   * declares under this id and fails for anything else.
   */
  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView fragmentvideodescriptionDurationtextview;

  @NonNull
  public final TextView fragmentvideodescriptionExtentiontextview;

  @NonNull
  public final TextView fragmentvideodescriptionResolutiontextview;

  @NonNull
  public final TextView fragmentvideodescriptionSizetextview;

  @NonNull
  public final TextView fragmentvideodescriptionTitletextview;

  @NonNull
  public final TextView fragmentvideodescriptionUrltextview;

  /**
   * Seven TextView parameters of one type are matched by position, so the call in bind must list
   * them in exactly this order or fields would point at the wrong views.
   */
  private DialogVideodescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttoncancel, @NonNull TextView fragmentvideodescriptionDurationtextview,
      @NonNull TextView fragmentvideodescriptionExtentiontextview,
      @NonNull TextView fragmentvideodescriptionResolutiontextview,
      @NonNull TextView fragmentvideodescriptionSizetextview,
      @NonNull TextView fragmentvideodescriptionTitletextview,
      @NonNull TextView fragmentvideodescriptionUrltextview) {
    this.rootView = rootView;
    this.buttoncancel = buttoncancel;
    this.fragmentvideodescriptionDurationtextview = fragmentvideodescriptionDurationtextview;
    this.fragmentvideodescriptionExtentiontextview = fragmentvideodescriptionExtentiontextview;
    this.fragmentvideodescriptionResolutiontextview = fragmentvideodescriptionResolutiontextview;
    this.fragmentvideodescriptionSizetextview = fragmentvideodescriptionSizetextview;
    this.fragmentvideodescriptionTitletextview = fragmentvideodescriptionTitletextview;
    this.fragmentvideodescriptionUrltextview = fragmentvideodescriptionUrltextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideodescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideodescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent, if given, only shapes the root's layout params,
    // and addView attaches the root when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_videodescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideodescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names. If both the duration and url
      // views are absent, the message names fragmentvideodescription_durationtextview, since it
      // comes first.
      id = R.id.buttoncancel;
      TextView buttoncancel = ViewBindings.findChildViewById(rootView, id);
      if (buttoncancel == null) {
        break missingId;
      }

      id = R.id.fragmentvideodescription_durationtextview;
      // The assignment casts the result to TextView, so a wrong view class under this id throws
      // ClassCastException instead of taking the missing-view path.
      TextView fragmentvideodescriptionDurationtextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentvideodescriptionDurationtextview == null) {
        break missingId;
      }

      id = R.id.fragmentvideodescription_extentiontextview;
      TextView fragmentvideodescriptionExtentiontextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentvideodescriptionExtentiontextview == null) {
        break missingId;
      }

      id = R.id.fragmentvideodescription_resolutiontextview;
      TextView fragmentvideodescriptionResolutiontextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentvideodescriptionResolutiontextview == null) {
        break missingId;
      }

      id = R.id.fragmentvideodescription_sizetextview;
      TextView fragmentvideodescriptionSizetextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentvideodescriptionSizetextview == null) {
        break missingId;
      }

      id = R.id.fragmentvideodescription_titletextview;
      TextView fragmentvideodescriptionTitletextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentvideodescriptionTitletextview == null) {
        break missingId;
      }

      id = R.id.fragmentvideodescription_urltextview;
      TextView fragmentvideodescriptionUrltextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentvideodescriptionUrltextview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a LinearLayout throws
      // ClassCastException here even after all seven lookups succeeded.
      return new DialogVideodescriptionBinding((LinearLayout) rootView, buttoncancel,
          fragmentvideodescriptionDurationtextview, fragmentvideodescriptionExtentiontextview,
          fragmentvideodescriptionResolutiontextview, fragmentvideodescriptionSizetextview,
          fragmentvideodescriptionTitletextview, fragmentvideodescriptionUrltextview);
    }
    // Only a break reaches this line, so id names the first null child, and getResourceName
    // expands it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
