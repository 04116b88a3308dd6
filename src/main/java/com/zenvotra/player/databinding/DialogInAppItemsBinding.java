/*
 * Gives typed access to the dialog_in_app_items layout: a LinearLayout root with a nested
 * LinearLayout and three TextViews. bind checks the four children one by one and builds the
 * instance only when all are found. inflate creates the tree and defers to bind.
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

public final class DialogInAppItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its name, so callers get only TextView methods. The cast in bind
   * fails with ClassCastException if the layout declares a non-TextView under this id.
   */
  @NonNull
  public final TextView buttonRemoveAds;

  /**
   * Found among the root's children, so it is always a different object from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout toplinearcustom;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  private DialogInAppItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonRemoveAds, @NonNull LinearLayout toplinearcustom,
      @NonNull TextView txtSize, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonRemoveAds = buttonRemoveAds;
    this.toplinearcustom = toplinearcustom;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInAppItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned tree is detached and the caller decides
    // where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInAppItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_in_app_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInAppItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonRemoveAds;
      TextView buttonRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAds == null) {
        break missingId;
      }

      id = R.id.toplinearcustom;
      LinearLayout toplinearcustom = ViewBindings.findChildViewById(rootView, id);
      if (toplinearcustom == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogInAppItemsBinding((LinearLayout) rootView, buttonRemoveAds, toplinearcustom,
          txtSize, txtTitle);
    }
    // id holds the lookup that was last attempted, which at this point is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
