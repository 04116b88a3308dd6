/*
 * Supplies the ViewPager2 on the home page with three prebuilt fragments: all videos (a
 * Common_VideoFragment started with an empty list), folders and playlists. setInit builds the list
 * and must run before the pager asks for pages. createFragment hands back the stored instance for
 * a position instead of building a new one.
 */
package com.zenvotra.player.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.enums.CommonVideoFrag_CallType;
import com.zenvotra.player.fragments.subfragment.Common_VideoFragment;
import com.zenvotra.player.fragments.subfragment.HomeFrag_FolderFragment;
import com.zenvotra.player.fragments.subfragment.HomeFrag_PlayListFragment;

import java.util.ArrayList;

public class HomeFrag_PagerAdapter extends FragmentStateAdapter {
    HomeActivity homeActivity;
    private ArrayList<Fragment> arrayList = new ArrayList<>();

    public HomeFrag_PagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setInit(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
        // Replaces the list, so repeated setInit calls always leave exactly three pages.
        arrayList = new ArrayList<>();
        arrayList.add(Common_VideoFragment.newInstance(homeActivity, new ArrayList<>(), CommonVideoFrag_CallType.allvideos));
        arrayList.add(HomeFrag_FolderFragment.newInstance(homeActivity));
        arrayList.add(HomeFrag_PlayListFragment.newInstance(homeActivity));
    }

    /**
     * Appends after the built-in pages, becoming the next position.
     */
    public void addFragment(Fragment fragment) { arrayList.add(fragment); }

    @NonNull
    @Override
    public Fragment createFragment(int position) { return arrayList.get(position); }

    @Override
    public int getItemCount() {return arrayList.size(); }
}
