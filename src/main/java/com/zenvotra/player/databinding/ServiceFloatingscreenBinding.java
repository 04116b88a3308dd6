/*
 * Binds the service_floatingscreen layout, a FrameLayout root with one required ImageView child,
 * imageViewminiscreenplaypause. Callers use either inflate overload or call bind on an existing
 * root. bind returns the holder when the child is found and otherwise throws a
 * NullPointerException with that child's resource name.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class ServiceFloatingscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewminiscreenplaypause;

  private ServiceFloatingscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewminiscreenplaypause) {
    this.rootView = rootView;
    this.imageViewminiscreenplaypause = imageViewminiscreenplaypause;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFloatingscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFloatingscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards means root is always the
    // layout's own view, which bind needs. Passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.service_floatingscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFloatingscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewminiscreenplaypause;
      ImageView imageViewminiscreenplaypause = ViewBindings.findChildViewById(rootView, id);
      if (imageViewminiscreenplaypause == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; it runs only after the child lookup
      // has succeeded.
      return new ServiceFloatingscreenBinding((FrameLayout) rootView,
          imageViewminiscreenplaypause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
