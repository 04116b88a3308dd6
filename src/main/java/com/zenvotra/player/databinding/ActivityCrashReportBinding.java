/*
 * View binding for the crash report layout, whose root is itself the FrameLayout exposed as
 * linearParentTop, so both fields hold the same view. Both inflate overloads end in bind, which
 * casts the root and builds the holder.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvotra.player.R;

public final class ActivityCrashReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout linearParentTop;

  private ActivityCrashReportBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout linearParentTop) {
    this.rootView = rootView;
    this.linearParentTop = linearParentTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params from it; the view
    // is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crash_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout linearParentTop = (FrameLayout) rootView;

    return new ActivityCrashReportBinding((FrameLayout) rootView, linearParentTop);
  }
}
