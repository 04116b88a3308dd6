/*
 * Gives typed access to the dialog_colorpicker layout: a ScrollView root, with a GridLayout and
 * fifteen ImageButtons found beneath it. inflate builds the tree and hands it to bind. bind looks
 * up all sixteen children in a fixed order and calls the private constructor only when none is
 * missing, so no field of a returned instance is null.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class DialogColorpickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The fifteen button fields follow the lexicographic order of their names: b1, then b10 to b15,
   * then b2 to b9. The constructor parameters and the lookups in bind keep that same order.
   */
  @NonNull
  public final ImageButton b1;

  @NonNull
  public final ImageButton b10;

  @NonNull
  public final ImageButton b11;

  @NonNull
  public final ImageButton b12;

  @NonNull
  public final ImageButton b13;

  @NonNull
  public final ImageButton b14;

  @NonNull
  public final ImageButton b15;

  @NonNull
  public final ImageButton b2;

  @NonNull
  public final ImageButton b3;

  @NonNull
  public final ImageButton b4;

  @NonNull
  public final ImageButton b5;

  @NonNull
  public final ImageButton b6;

  @NonNull
  public final ImageButton b7;

  @NonNull
  public final ImageButton b8;

  @NonNull
  public final ImageButton b9;

  @NonNull
  public final GridLayout grid;

  /**
   * Arguments are matched by position. All fifteen buttons share one type, so two swapped
   * arguments in the call from bind would still compile but would store a view under the wrong
   * field.
   */
  private DialogColorpickerBinding(@NonNull ScrollView rootView, @NonNull ImageButton b1,
      @NonNull ImageButton b10, @NonNull ImageButton b11, @NonNull ImageButton b12,
      @NonNull ImageButton b13, @NonNull ImageButton b14, @NonNull ImageButton b15,
      @NonNull ImageButton b2, @NonNull ImageButton b3, @NonNull ImageButton b4,
      @NonNull ImageButton b5, @NonNull ImageButton b6, @NonNull ImageButton b7,
      @NonNull ImageButton b8, @NonNull ImageButton b9, @NonNull GridLayout grid) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b10 = b10;
    this.b11 = b11;
    this.b12 = b12;
    this.b13 = b13;
    this.b14 = b14;
    this.b15 = b15;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.grid = grid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards with addView. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_colorpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorpickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if b10 and b2 are both absent the exception names b10,
      // which is reached first, and b2 is never looked up.
      id = R.id.b1;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The assignment's implicit cast throws ClassCastException if the view under this id is not
      // an ImageButton.
      ImageButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b10;
      ImageButton b10 = ViewBindings.findChildViewById(rootView, id);
      if (b10 == null) {
        break missingId;
      }

      id = R.id.b11;
      ImageButton b11 = ViewBindings.findChildViewById(rootView, id);
      if (b11 == null) {
        break missingId;
      }

      id = R.id.b12;
      ImageButton b12 = ViewBindings.findChildViewById(rootView, id);
      if (b12 == null) {
        break missingId;
      }

      id = R.id.b13;
      ImageButton b13 = ViewBindings.findChildViewById(rootView, id);
      if (b13 == null) {
        break missingId;
      }

      id = R.id.b14;
      ImageButton b14 = ViewBindings.findChildViewById(rootView, id);
      if (b14 == null) {
        break missingId;
      }

      id = R.id.b15;
      ImageButton b15 = ViewBindings.findChildViewById(rootView, id);
      if (b15 == null) {
        break missingId;
      }

      id = R.id.b2;
      ImageButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageButton b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageButton b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      ImageButton b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      ImageButton b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b8;
      ImageButton b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.b9;
      ImageButton b9 = ViewBindings.findChildViewById(rootView, id);
      if (b9 == null) {
        break missingId;
      }

      id = R.id.grid;
      // The grid is checked last, after every button, so a layout that has the grid but lacks any
      // one button still fails.
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // The root is cast, never searched for, and this throws ClassCastException if the inflated
      // root is not a ScrollView.
      return new DialogColorpickerBinding((ScrollView) rootView, b1, b10, b11, b12, b13, b14, b15,
          b2, b3, b4, b5, b6, b7, b8, b9, grid);
    }
    // Reaching here means a break left the block, so id still names the view that came back null.
    // getResourceName expands it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
