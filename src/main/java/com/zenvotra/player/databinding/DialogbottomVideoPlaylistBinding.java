/*
 * Inflates or wraps the bottom playlist dialog layout and holds its root plus one container found
 * by id. bind throws with that id's resource name if the container is absent, so both fields are
 * set in any instance.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class DialogbottomVideoPlaylistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearBase;

    private DialogbottomVideoPlaylistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearBase) {
        this.rootView = rootView;
        this.linearBase = linearBase;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogbottomVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogbottomVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater. The parent only supplies layout params, and
        // the view is added by hand below so bind receives the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.dialogbottom_video_playlist, parent, false);
        // A null parent together with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogbottomVideoPlaylistBinding bind(@NonNull View rootView) {
        int id = R.id.linear_base;

        LinearLayout linearBase = ViewBindings.findChildViewById(rootView, id);
        if (linearBase != null) {
            // The root is cast to LinearLayout only on success, so a root of another type throws
            // ClassCastException.
            return new DialogbottomVideoPlaylistBinding((LinearLayout) rootView, linearBase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
