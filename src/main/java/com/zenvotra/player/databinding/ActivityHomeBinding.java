/*
 * Gives typed access to the views of the activity_home layout, so callers need no lookups of their
 * own. Both inflate overloads build the view tree and pass its root to bind. bind finds nineteen
 * descendants by ID in a fixed order and treats the root itself as linearParentTop. It then hands
 * all of them to the private constructor. If any required ID is missing, bind throws instead of
 * returning, so a binding it returns has no null field.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvotra.player.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so the references stay fixed for the life of the binding.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * The LinearLayout the layout inflates to. bind casts its argument to this type, so a root of
     * any other type fails with ClassCastException inside bind.
     */
    private final LinearLayout rootView;

    public final ImageView imageViewFavourties;

    public final ImageView imageViewHome;

    public final ImageView imageViewOnline;

    public final ImageView imageViewRemovead;

    public final ImageView imageViewSearch;

    public final ImageView imageViewSetting;

    public final ImageView imageViewShare;

    public final LinearLayout linearFavourties;

    public final LinearLayout linearHome;

    public final LinearLayout linearNavheight;

    public final LinearLayout linearOnline;

    /**
     * Not found by ID. bind stores the root itself here, so this is the same object that getRoot
     * returns.
     */
    public final LinearLayout linearParentTop;

    public final LinearLayout linearSetting;

    public final LinearLayout linearStatusbarheight;

    public final LinearLayout linearTabview;

    public final TextView textViewFavourties;

    public final TextView textViewHome;

    public final TextView textViewOnline;

    public final TextView textViewSetting;

    public final ViewPager viewpager;

    /**
     * Only stores references. bind has already checked each one for null, so no checks are
     * repeated here.
     */
    private ActivityHomeBinding(final LinearLayout rootView, final ImageView imageViewFavourties,
            final ImageView imageViewHome, final ImageView imageViewOnline,
            final ImageView imageViewRemovead, final ImageView imageViewSearch,
            final ImageView imageViewSetting, final ImageView imageViewShare,
            final LinearLayout linearFavourties, final LinearLayout linearHome,
            final LinearLayout linearNavheight, final LinearLayout linearOnline,
            final LinearLayout linearParentTop, final LinearLayout linearSetting,
            final LinearLayout linearStatusbarheight, final LinearLayout linearTabview,
            final TextView textViewFavourties, final TextView textViewHome,
            final TextView textViewOnline, final TextView textViewSetting,
            final ViewPager viewpager) {
        this.rootView = rootView;
        this.imageViewFavourties = imageViewFavourties;
        this.imageViewHome = imageViewHome;
        this.imageViewOnline = imageViewOnline;
        this.imageViewRemovead = imageViewRemovead;
        this.imageViewSearch = imageViewSearch;
        this.imageViewSetting = imageViewSetting;
        this.imageViewShare = imageViewShare;
        this.linearFavourties = linearFavourties;
        this.linearHome = linearHome;
        this.linearNavheight = linearNavheight;
        this.linearOnline = linearOnline;
        this.linearParentTop = linearParentTop;
        this.linearSetting = linearSetting;
        this.linearStatusbarheight = linearStatusbarheight;
        this.linearTabview = linearTabview;
        this.textViewFavourties = textViewFavourties;
        this.textViewHome = textViewHome;
        this.textViewOnline = textViewOnline;
        this.textViewSetting = textViewSetting;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return (LinearLayout)rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityHomeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, 
            boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. attachToRoot is
        // false, so the call returns the new root rather than parent, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // Attaching is done here, after inflation, and only when asked. parent has to be non-null
        // on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityHomeBinding.bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Every break leaves this block and falls through to the error path below. Only a complete
        // set of views reaches the return inside it.
        missingId: {
            id = R.id.imageView_favourties;
            // findChildViewById returns null, rather than throwing, when no view under rootView
            // has this ID. The check below turns that null into a break.
            ImageView imageViewFavourties = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFavourties == null) {
                break missingId;
            }

            id = R.id.imageView_home;
            ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHome == null) {
                break missingId;
            }

            id = R.id.imageView_online;
            ImageView imageViewOnline = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOnline == null) {
                break missingId;
            }

            id = R.id.imageView_removead;
            ImageView imageViewRemovead = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRemovead == null) {
                break missingId;
            }

            id = R.id.imageView_search;
            ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSearch == null) {
                break missingId;
            }

            id = R.id.imageView_setting;
            ImageView imageViewSetting = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSetting == null) {
                break missingId;
            }

            id = R.id.imageView_share;
            ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShare == null) {
                break missingId;
            }

            id = R.id.linear_favourties;
            LinearLayout linearFavourties = ViewBindings.findChildViewById(rootView, id);
            if (linearFavourties == null) {
                break missingId;
            }

            id = R.id.linear_home;
            LinearLayout linearHome = ViewBindings.findChildViewById(rootView, id);
            if (linearHome == null) {
                break missingId;
            }

            id = R.id.linear_navheight;
            LinearLayout linearNavheight = ViewBindings.findChildViewById(rootView, id);
            if (linearNavheight == null) {
                break missingId;
            }

            id = R.id.linear_online;
            LinearLayout linearOnline = ViewBindings.findChildViewById(rootView, id);
            if (linearOnline == null) {
                break missingId;
            }

            // Taken from the root itself rather than from a lookup, so it can never be the missing
            // view. The cast throws ClassCastException if the root is not a LinearLayout.
            final LinearLayout linearParentTop = (LinearLayout) rootView;
            id = R.id.linear_setting;
            LinearLayout linearSetting = ViewBindings.findChildViewById(rootView, id);
            if (linearSetting == null) {
                break missingId;
            }

            id = R.id.linear_statusbarheight;
            LinearLayout linearStatusbarheight = ViewBindings.findChildViewById(rootView, id);
            if (linearStatusbarheight == null) {
                break missingId;
            }

            id = R.id.linear_tabview;
            LinearLayout linearTabview = ViewBindings.findChildViewById(rootView, id);
            if (linearTabview == null) {
                break missingId;
            }

            id = R.id.textView_favourties;
            TextView textViewFavourties = ViewBindings.findChildViewById(rootView, id);
            if (textViewFavourties == null) {
                break missingId;
            }

            id = R.id.textView_home;
            TextView textViewHome = ViewBindings.findChildViewById(rootView, id);
            if (textViewHome == null) {
                break missingId;
            }

            id = R.id.textView_online;
            TextView textViewOnline = ViewBindings.findChildViewById(rootView, id);
            if (textViewOnline == null) {
                break missingId;
            }

            id = R.id.textView_setting;
            TextView textViewSetting = ViewBindings.findChildViewById(rootView, id);
            if (textViewSetting == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups have succeeded, so every argument is
            // non-null. The root is passed twice: once as rootView and once as linearParentTop.
            return new ActivityHomeBinding((LinearLayout) rootView, imageViewFavourties,
                    imageViewHome, imageViewOnline, imageViewRemovead, imageViewSearch,
                    imageViewSetting, imageViewShare, linearFavourties, linearHome,
                    linearNavheight, linearOnline, linearParentTop, linearSetting,
                    linearStatusbarheight, linearTabview, textViewFavourties, textViewHome,
                    textViewOnline, textViewSetting, viewpager);
        }
        // Turns the numeric ID of the first missing view into its full resource name of the form
        // package:id/entry, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so a caller never receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
