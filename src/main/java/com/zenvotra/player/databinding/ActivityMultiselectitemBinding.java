/*
 * Gives typed access to the views of the activity_multiselectitem layout. Both inflate overloads
 * create the tree and pass its root to bind. bind finds twelve descendants by ID, stopping at the
 * first that is absent. It uses the root itself as linearBase and passes everything to the private
 * constructor. A layout lacking any of those IDs makes bind throw with the ID's resource name, so
 * a binding it returns never has a null field.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvotra.player.R;

/**
 * Built only through bind, because the constructor is private. Each public field is final, so the
 * view references never change after construction.
 */
public final class ActivityMultiselectitemBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the inflated tree. getRoot returns it, and linearBase refers
     * to the same object.
     */
    private final LinearLayout rootView;

    public final CardView cardView;

    public final CheckBox checkBox;

    public final ImageView imageViewFavvideo;

    public final ImageView imgIcon;

    public final ImageView imgRedVid;

    /**
     * Not looked up by ID. bind stores the root here, so changing this view changes the root that
     * getRoot returns.
     */
    public final LinearLayout linearBase;

    public final ProgressBar progressBar;

    public final TextView textViewDuration;

    public final TextView textViewFolder;

    public final TextView textViewPlayList;

    public final LinearLayout toplinearcustom;

    public final TextView txtSize;

    public final TextView txtTitle;

    /**
     * Stores references that bind has already checked for null, in the order bind passes them.
     */
    private ActivityMultiselectitemBinding(final LinearLayout rootView, final CardView cardView,
            final CheckBox checkBox, final ImageView imageViewFavvideo,
            final ImageView imgIcon, final ImageView imgRedVid, final LinearLayout linearBase,
            final ProgressBar progressBar, final TextView textViewDuration,
            final TextView textViewFolder, final TextView textViewPlayList,
            final LinearLayout toplinearcustom, final TextView txtSize, final TextView txtTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.imageViewFavvideo = imageViewFavvideo;
        this.imgIcon = imgIcon;
        this.imgRedVid = imgRedVid;
        this.linearBase = linearBase;
        this.progressBar = progressBar;
        this.textViewDuration = textViewDuration;
        this.textViewFolder = textViewFolder;
        this.textViewPlayList = textViewPlayList;
        this.toplinearcustom = toplinearcustom;
        this.txtSize = txtSize;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return (LinearLayout)rootView;
    }

    @NonNull
    public static ActivityMultiselectitemBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityMultiselectitemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiselectitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build matching layout params. attachToRoot is
        // false, so the returned view is the layout's own root.
        View root = inflater.inflate(R.layout.activity_multiselectitem, parent, false);
        // Attaching happens here instead of inside inflate, and only when requested. parent has to
        // be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityMultiselectitemBinding.bind(root);
    }

    @NonNull
    public static ActivityMultiselectitemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and identifies
        // the missing view.
        int id;
        // Every break jumps past the return to the error path below. Only a full set of views
        // reaches the constructor call.
        missingId: {
            id = R.id.cardView;
            // Gives null when no view under rootView carries this ID, and the check below turns
            // that null into a break.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.imageView_favvideo;
            ImageView imageViewFavvideo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFavvideo == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.imgRedVid;
            ImageView imgRedVid = ViewBindings.findChildViewById(rootView, id);
            if (imgRedVid == null) {
                break missingId;
            }

            // The root itself, so it can never be the missing view. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            final LinearLayout linearBase = (LinearLayout) rootView;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView_Duration;
            TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
            if (textViewDuration == null) {
                break missingId;
            }

            id = R.id.textView_Folder;
            TextView textViewFolder = ViewBindings.findChildViewById(rootView, id);
            if (textViewFolder == null) {
                break missingId;
            }

            id = R.id.textView_playList;
            TextView textViewPlayList = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlayList == null) {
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

            // Reached only when all twelve lookups succeeded. The root is passed twice: once as
            // rootView and once as linearBase.
            return new ActivityMultiselectitemBinding((LinearLayout) rootView, cardView, checkBox,
                    imageViewFavvideo, imgIcon, imgRedVid, linearBase, progressBar,
                    textViewDuration, textViewFolder, textViewPlayList, toplinearcustom, txtSize,
                    txtTitle);
        }
        // Converts the numeric ID of the failed lookup to its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning, so a caller never gets a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
