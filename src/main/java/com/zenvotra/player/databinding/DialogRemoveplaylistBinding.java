/*
 * Gives typed access to the dialog_removeplaylist layout, a LinearLayout root with two TextViews.
 * bind finds both children and builds the instance, or throws naming the first absent one. inflate
 * creates the tree and then calls bind.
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

public final class DialogRemoveplaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewRemove;

  private DialogRemoveplaylistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCancel, @NonNull TextView textViewRemove) {
    this.rootView = rootView;
    this.textViewCancel = textViewCancel;
    this.textViewRemove = textViewRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveplaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveplaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_removeplaylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveplaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // textView_Cancel is checked first, so when both views are absent the message names it and
      // textView_remove is never looked up.
      id = R.id.textView_Cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_remove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and a root of another class throws
      // ClassCastException here.
      return new DialogRemoveplaylistBinding((LinearLayout) rootView, textViewCancel,
          textViewRemove);
    }
    // For a missing textView_remove, the message ends with ":id/textView_remove".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
