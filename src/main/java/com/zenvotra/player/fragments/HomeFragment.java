/*
 * Shows the home screen: a tabbed pager and a horizontal row of recent videos read from
 * preferences. onCreateView inflates the layout, init finds the views and builds the pager
 * adapter, then the app bar takes the stored back colour and the tab and pager listeners are
 * wired. Adapters are attached in onResume rather than at creation, so the recent list is read
 * again each time the fragment comes back. The current page is kept in onPause and restored after
 * the adapters are reset. init must run before setAdapters, setListners or the colour line, since
 * all of them use the fields it fills.
 */
package com.zenvotra.player.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.R;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.adapters.HomeFrag_PagerAdapter;
import com.zenvotra.player.adapters.HomeFrag_RecentRecycleAdapter;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.MyPrefrences;

import java.util.ArrayList;

public class HomeFragment extends Fragment {


    /**
     * The activity is set here, and again in onCreateView from the host, because the system
     * rebuilds the fragment through the no-arg constructor; setAdapters passes it on as is.
     */
    public static HomeFragment newInstance(HomeActivity homeActivity) {
        HomeFragment fragment = new HomeFragment();
        fragment.homeActivity = homeActivity;
        return fragment;
    }

    /**
     * Inflated root; init looks up every child view from it.
     */
    View view;

    ViewPager2 viewPager;
    TabLayout tabLayout;
    RecyclerView recycleview_recent;
    MyPrefrences myPrefrences;
    HomeFrag_PagerAdapter homeFragPagerAdapter;
    HomeFrag_RecentRecycleAdapter homeRecent_recycleAdapter;
    HomeActivity homeActivity;
    ArrayList<VideoDataModel> _recentVideos;
    GalleryHelper galleryHelper;

    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        homeActivity = (HomeActivity) getActivity();

        init();
        view.findViewById(R.id.appbar).setBackgroundColor(myPrefrences.getBackcolor());
        setListners();
        return view;
    }

    public void init() {
        myPrefrences = new MyPrefrences(getContext());
        galleryHelper = new GalleryHelper();
        tabLayout = view.findViewById(R.id.tabLayout);
        recycleview_recent = view.findViewById(R.id.recycleview_recent);
        viewPager = view.findViewById(R.id.viewpager);
        // Built with the child fragment manager and this fragment's own lifecycle, not the
        // activity's, so the pages are tied to this fragment.
        homeFragPagerAdapter = new HomeFrag_PagerAdapter(getChildFragmentManager(), getLifecycle());
    }

    public void setAdapters() {
        homeFragPagerAdapter.setInit(homeActivity);
        // A fresh list is read on every call, so videos played while the fragment was paused
        // appear in the row.
        _recentVideos = myPrefrences.getRecentVideos();
        homeRecent_recycleAdapter = new HomeFrag_RecentRecycleAdapter(homeActivity, _recentVideos);
        recycleview_recent.setAdapter(homeRecent_recycleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recycleview_recent.setLayoutManager(linearLayoutManager);
        // onResume calls setCurrentItem right after this, so the page kept in onPause is shown
        // again.
        viewPager.setAdapter(homeFragPagerAdapter);
    }

    private void setListners() {

        // keep the tabs and the pager in sync in both directions
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the tab fires onTabSelected below, which asks the pager for the same
                // position it already shows.
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Starts at 0, so the first onResume shows the first page; onPause overwrites it with the page
     * in view.
     */
    int pauseItemIndex = 0;

    @Override
    public void onPause() {
        super.onPause();
        // Guards the case where no view was created, leaving the last kept index in place.
        if (viewPager != null) {
            pauseItemIndex = viewPager.getCurrentItem();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the user left on page 2, the adapters are rebuilt here and the next line returns the
        // pager to page 2.
        setAdapters();
        viewPager.setCurrentItem(pauseItemIndex);
    }

}
