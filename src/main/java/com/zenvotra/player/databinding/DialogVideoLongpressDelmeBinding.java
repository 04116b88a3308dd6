/*
 * Gives typed access to the dialog_video_longpress_delme layout: a LinearLayout root with three
 * TextViews found under textView_cancel, textView_delete and textView_fav. inflate creates the
 * tree and calls bind. bind either returns a fully populated instance or throws naming the first
 * missing child.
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

public final class DialogVideoLongpressDelmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewFav;

  private DialogVideoLongpressDelmeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCancel, @NonNull TextView textViewDelete,
      @NonNull TextView textViewFav) {
    this.rootView = rootView;
    this.textViewCancel = textViewCancel;
    this.textViewDelete = textViewDelete;
    this.textViewFav = textViewFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLongpressDelmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLongpressDelmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_longpress_delme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLongpressDelmeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is textView_cancel in lower case. It is a different resource from textView_Cancel
      // used in other layouts, even though the field name is the same.
      id = R.id.textView_cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_delete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textView_fav;
      // Checked last, so it is looked up only once both cancel and delete were found.
      TextView textViewFav = ViewBindings.findChildViewById(rootView, id);
      if (textViewFav == null) {
        break missingId;
      }

      return new DialogVideoLongpressDelmeBinding((LinearLayout) rootView, textViewCancel,
          textViewDelete, textViewFav);
    }
    // Reached only by a break. For example, a layout lacking textView_delete yields a message
    // ending in ":id/textView_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
