/*
 * Inflates or wraps the home screen layout, whose root is a CoordinatorLayout. It exposes an app
 * bar, a tab layout with three tab items, a recent-items container with its RecyclerView, and a
 * ViewPager2. bind resolves eight child views by id in a fixed order and builds the binding only
 * when all are found; otherwise it throws with the name of the first id that failed. getRoot
 * returns the CoordinatorLayout typed as such, so callers need no cast.
 */
package com.zenvotra.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.zenvotra.player.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TabItem folderTab;

    @NonNull
    public final LinearLayout linearRecent;

    @NonNull
    public final TabItem otherTab;

    @NonNull
    public final RecyclerView recycleviewRecent;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabItem videoTab;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private, so every instance passes through bind and all eight fields are non-null.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull TabItem folderTab, @NonNull LinearLayout linearRecent, @NonNull TabItem otherTab,
            @NonNull RecyclerView recycleviewRecent, @NonNull TabLayout tabLayout, @NonNull TabItem videoTab,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.folderTab = folderTab;
        this.linearRecent = linearRecent;
        this.otherTab = otherTab;
        this.recycleviewRecent = recycleviewRecent;
        this.tabLayout = tabLayout;
        this.videoTab = videoTab;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false for the inflater so it returns the inflated CoordinatorLayout, not
        // the parent. The parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from appbar through viewpager. Each first writes its id so that a break
        // leaves the failing id for the error path; only the first absent view is named.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = R.id.folder_tab;
            TabItem folderTab = ViewBindings.findChildViewById(rootView, id);
            if (folderTab == null) {
                break missingId;
            }
            id = R.id.linear_recent;
            LinearLayout linearRecent = ViewBindings.findChildViewById(rootView, id);
            if (linearRecent == null) {
                break missingId;
            }
            id = R.id.other_tab;
            TabItem otherTab = ViewBindings.findChildViewById(rootView, id);
            if (otherTab == null) {
                break missingId;
            }
            id = R.id.recycleview_recent;
            RecyclerView recycleviewRecent = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewRecent == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.video_tab;
            TabItem videoTab = ViewBindings.findChildViewById(rootView, id);
            if (videoTab == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            // The CoordinatorLayout cast comes last, after every lookup has returned a view.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, appbar, folderTab, linearRecent, otherTab,
                    recycleviewRecent, tabLayout, videoTab, viewpager);
        }
        // Builds the message from the resource name, such as com.zenvotra.player:id/viewpager,
        // rather than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
