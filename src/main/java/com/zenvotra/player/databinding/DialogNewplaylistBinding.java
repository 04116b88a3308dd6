/*
 * Gives typed access to the dialog_newplaylist layout: an EditText and two TextViews under a
 * LinearLayout root. inflate creates the tree and calls bind, and bind returns an instance only
 * after all three children are found.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class DialogNewplaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextPlaylist;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewDone;

  private DialogNewplaylistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextPlaylist, @NonNull TextView textViewCancel,
      @NonNull TextView textViewDone) {
    this.rootView = rootView;
    this.editTextPlaylist = editTextPlaylist;
    this.textViewCancel = textViewCancel;
    this.textViewDone = textViewDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewplaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewplaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_newplaylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewplaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The three ids mix case: editText_playlist, textView_Cancel and textView_done. Resource ids
      // are case-sensitive, so each must match the layout exactly.
      id = R.id.editText_playlist;
      EditText editTextPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlaylist == null) {
        break missingId;
      }

      id = R.id.textView_Cancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_done;
      TextView textViewDone = ViewBindings.findChildViewById(rootView, id);
      if (textViewDone == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new DialogNewplaylistBinding((LinearLayout) rootView, editTextPlaylist, textViewCancel,
          textViewDone);
    }
    // Runs only after a break, when id names the first child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
