/*
 * View binding for the native ad adapter item layout, whose root LinearLayout is also the
 * linearAds field. Callers either inflate it, optionally attached to a parent, or wrap an existing
 * view through bind; getRoot returns the held view.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotra.player.R;

public final class NativeAdAdapteritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAds;

  private NativeAdAdapteritemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAds) {
    this.rootView = rootView;
    this.linearAds = linearAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdAdapteritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdAdapteritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-based layout params;
    // attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_adapteritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdAdapteritemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout linearAds = (LinearLayout) rootView;

    return new NativeAdAdapteritemBinding((LinearLayout) rootView, linearAds);
  }
}
