/*
 * Gives typed access to the views of the activity_search layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds six descendants by ID in order and uses the root
 * itself as linearParentTop. It then hands them to the private constructor. Any missing ID makes
 * bind throw with that ID's resource name, so a binding it returns holds no null field.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class ActivitySearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout container;

    public final ImageView imageViewBack;

    public final LinearLayout linearNavheight;

    /**
     * Not found by ID. bind assigns the root here, so this is the same object as getRoot's result.
     */
    public final LinearLayout linearParentTop;

    public final LinearLayout linearStatusbarheight;

    /**
     * This is the appcompat SearchView, not android.widget.SearchView. The view with this ID must
     * be that class, or the assignment in bind throws ClassCastException.
     */
    public final SearchView searchView;

    public final TextView textViewSearch;

    private ActivitySearchBinding(final LinearLayout rootView, final FrameLayout container,
            final ImageView imageViewBack, final LinearLayout linearNavheight,
            final LinearLayout linearParentTop, final LinearLayout linearStatusbarheight,
            final SearchView searchView, final TextView textViewSearch) {
        this.rootView = rootView;
        this.container = container;
        this.imageViewBack = imageViewBack;
        this.linearNavheight = linearNavheight;
        this.linearParentTop = linearParentTop;
        this.linearStatusbarheight = linearStatusbarheight;
        this.searchView = searchView;
        this.textViewSearch = textViewSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return (LinearLayout)rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySearchBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the new root is returned for bind, while parent still supplies
        // its layout params.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // Attaching is done by hand and only on request. parent has to be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivitySearchBinding.bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that, after a break, it still holds the ID that
        // failed.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.imageView_back;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.linear_navheight;
            LinearLayout linearNavheight = ViewBindings.findChildViewById(rootView, id);
            if (linearNavheight == null) {
                break missingId;
            }

            // The root itself, not a lookup, so it cannot be missing. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            final LinearLayout linearParentTop = (LinearLayout) rootView;
            id = R.id.linear_statusbarheight;
            LinearLayout linearStatusbarheight = ViewBindings.findChildViewById(rootView, id);
            if (linearStatusbarheight == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.textView_search;
            TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearch == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ActivitySearchBinding((LinearLayout) rootView, container, imageViewBack,
                    linearNavheight, linearParentTop, linearStatusbarheight, searchView,
                    textViewSearch);
        }
        // Uses the resource name rather than the number, so the error says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
