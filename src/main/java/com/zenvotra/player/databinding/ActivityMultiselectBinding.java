/*
 * Gives typed access to the views of the activity_multiselect layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds eight descendants by ID in a fixed order and
 * uses the root itself as linearParentTop. It then hands them all to the private constructor. Any
 * missing ID makes bind throw with that ID's resource name, so a binding it returns never holds a
 * null field.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

public final class ActivityMultiselectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox checkboxSelectall;

    public final ImageView imageViewBack;

    public final LinearLayout linearDelete;

    public final LinearLayout linearFavourties;

    public final LinearLayout linearNavheight;

    /**
     * Not found by ID. bind assigns the root here, so this is the same object that getRoot
     * returns.
     */
    public final LinearLayout linearParentTop;

    public final LinearLayout linearPlaylist;

    public final LinearLayout linearStatusbarheight;

    public final RecyclerView recycleview;

    /**
     * Private, so bind is the only way to get an instance. It stores references that bind has
     * already checked for null.
     */
    private ActivityMultiselectBinding(final LinearLayout rootView,
            final CheckBox checkboxSelectall, final ImageView imageViewBack,
            final LinearLayout linearDelete, final LinearLayout linearFavourties,
            final LinearLayout linearNavheight, final LinearLayout linearParentTop,
            final LinearLayout linearPlaylist, final LinearLayout linearStatusbarheight,
            final RecyclerView recycleview) {
        this.rootView = rootView;
        this.checkboxSelectall = checkboxSelectall;
        this.imageViewBack = imageViewBack;
        this.linearDelete = linearDelete;
        this.linearFavourties = linearFavourties;
        this.linearNavheight = linearNavheight;
        this.linearParentTop = linearParentTop;
        this.linearPlaylist = linearPlaylist;
        this.linearStatusbarheight = linearStatusbarheight;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return (LinearLayout)rootView;
    }

    @NonNull
    public static ActivityMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMultiselectBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiselectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new root for bind. parent is still
        // used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_multiselect, parent, false);
        // The root is added to parent by hand, and only on request. parent has to be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityMultiselectBinding.bind(root);
    }

    @NonNull
    public static ActivityMultiselectBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, the error path still knows which
        // lookup failed.
        int id;
        missingId: {
            id = R.id.checkbox_selectall;
            CheckBox checkboxSelectall = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSelectall == null) {
                break missingId;
            }

            id = R.id.imageView_back;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.linear_delete;
            LinearLayout linearDelete = ViewBindings.findChildViewById(rootView, id);
            if (linearDelete == null) {
                break missingId;
            }

            id = R.id.linear_favourties;
            LinearLayout linearFavourties = ViewBindings.findChildViewById(rootView, id);
            if (linearFavourties == null) {
                break missingId;
            }

            id = R.id.linear_navheight;
            LinearLayout linearNavheight = ViewBindings.findChildViewById(rootView, id);
            if (linearNavheight == null) {
                break missingId;
            }

            // The root itself, not a lookup, so it cannot be missing. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            final LinearLayout linearParentTop = (LinearLayout) rootView;
            id = R.id.linear_playlist;
            LinearLayout linearPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (linearPlaylist == null) {
                break missingId;
            }

            id = R.id.linear_statusbarheight;
            LinearLayout linearStatusbarheight = ViewBindings.findChildViewById(rootView, id);
            if (linearStatusbarheight == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null views.
            return new ActivityMultiselectBinding((LinearLayout) rootView, checkboxSelectall,
                    imageViewBack, linearDelete, linearFavourties, linearNavheight,
                    linearParentTop, linearPlaylist, linearStatusbarheight, recycleview);
        }
        // Builds the message from the full resource name of the failed ID rather than its number,
        // so the missing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
