/*
 * Gives typed access to the activity_splash layout, whose root is a FrameLayout. bind uses the
 * root itself as frameParentTop and looks up only progress_splash. Because there is a single
 * lookup, bind needs no labeled block. One check throws with that ID's resource name if the
 * ProgressBar is absent.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Not looked up. bind assigns the root here, so this is the same object as rootView and
     * getRoot's result.
     */
    public final FrameLayout frameParentTop;

    public final ProgressBar progressSplash;

    private ActivitySplashBinding(final FrameLayout rootView, final FrameLayout frameParentTop,
            final ProgressBar progressSplash) {
        this.rootView = rootView;
        this.frameParentTop = frameParentTop;
        this.progressSplash = progressSplash;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return (FrameLayout)rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivitySplashBinding.bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        final FrameLayout frameParentTop = (FrameLayout) rootView;
        int id = R.id.progress_splash;
        ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
        // A missing progress_splash ends bind with an exception naming the ID. The method never
        // returns a binding with a null progressSplash.
        if (progressSplash == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivitySplashBinding((FrameLayout) rootView, frameParentTop, progressSplash);
    }
}
