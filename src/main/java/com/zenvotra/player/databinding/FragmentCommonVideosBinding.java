/*
 * Inflates or wraps the video-list fragment layout and exposes its RecyclerView beside the root.
 * Each inflate path ends in bind, which returns a binding with both views set or throws naming the
 * missing id.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class FragmentCommonVideosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleviewVideos;

    private FragmentCommonVideosBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleviewVideos) {
        this.rootView = rootView;
        this.recycleviewVideos = recycleviewVideos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root the container's layout params. The
        // attach is done by hand so the inflater returns the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_common_videos, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonVideosBinding bind(@NonNull View rootView) {
        int id = R.id.recycleview_videos;

        RecyclerView recycleviewVideos = ViewBindings.findChildViewById(rootView, id);
        if (recycleviewVideos != null) {
            // The root cast runs only after the RecyclerView is found. A root that is not a
            // LinearLayout throws ClassCastException.
            return new FragmentCommonVideosBinding((LinearLayout) rootView, recycleviewVideos);
        }
        // The message uses the resource name, such as com.zenvotra.player:id/recycleview_videos,
        // rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
