/*
 * Inflates or wraps the layout for one entry of a video list. It exposes a card, three image
 * views, a progress bar, five text views and three linear layouts as typed fields. bind looks up
 * twelve descendants by id in a fixed order and throws, naming the first missing one, if any
 * lookup fails. linearBase is not looked up: bind takes it from the root itself. Each field is
 * therefore non-null in any built instance, and linearBase and getRoot() refer to the same view.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCommonVideositemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adspaceLinear;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageViewFavvideo;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgRedVid;

    /**
     * Always the same object as rootView, because bind fills it by casting the root instead of
     * searching by id.
     */
    @NonNull
    public final LinearLayout linearBase;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textViewDuration;

    @NonNull
    public final TextView textViewFolder;

    @NonNull
    public final TextView textViewPlayList;

    @NonNull
    public final LinearLayout toplinearcustom;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind, after every lookup has passed its null check.
     */
    private FragmentCommonVideositemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adspaceLinear,
            @NonNull CardView cardView, @NonNull ImageView imageViewFavvideo, @NonNull ImageView imgIcon,
            @NonNull ImageView imgRedVid, @NonNull LinearLayout linearBase, @NonNull ProgressBar progressBar,
            @NonNull TextView textViewDuration, @NonNull TextView textViewFolder, @NonNull TextView textViewPlayList,
            @NonNull LinearLayout toplinearcustom, @NonNull TextView txtSize, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.adspaceLinear = adspaceLinear;
        this.cardView = cardView;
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
        return rootView;
    }

    @NonNull
    public static FragmentCommonVideositemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonVideositemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned root is the item layout itself. The parent,
        // when given, only provides layout params, which matters when a list container passes
        // itself here.
        View root = inflater.inflate(R.layout.fragment_common_videositem, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommonVideositemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves id on the view that failed. With
        // several views absent, the earliest in this sequence is the one reported.
        missingId: {
            id = R.id.adspace_linear;
            LinearLayout adspaceLinear = ViewBindings.findChildViewById(rootView, id);
            if (adspaceLinear == null) {
                break missingId;
            }
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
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
            // The root stands in for linearBase. This cast runs after the first five lookups, so a
            // root that is not a LinearLayout throws ClassCastException here. Any of the remaining
            // seven views that are missing are then never reported.
            LinearLayout linearBase = (LinearLayout) rootView;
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
            // The same root is passed twice, as rootView and as linearBase, so both constructor
            // arguments are one object.
            return new FragmentCommonVideositemBinding((LinearLayout) rootView, adspaceLinear, cardView,
                    imageViewFavvideo, imgIcon, imgRedVid, linearBase, progressBar, textViewDuration, textViewFolder,
                    textViewPlayList, toplinearcustom, txtSize, txtTitle);
        }
        // Converts the failing id into its resource name, for example
        // com.zenvotra.player:id/txtTitle, which names the absent view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
