/*
 * Supplies the home screen's ViewPager with four prebuilt pages in this order: home, favourites,
 * online and settings. The favourites page is a Common_VideoFragment started with an empty list.
 * setInit must be called before the pager asks for pages, or getCount returns 0. getItem returns
 * the stored instances instead of creating new ones.
 */
package com.zenvotra.player.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.enums.CommonVideoFrag_CallType;
import com.zenvotra.player.fragments.HomeFragment;
import com.zenvotra.player.fragments.OnlineFragment;
import com.zenvotra.player.fragments.SettingFragment;
import com.zenvotra.player.fragments.subfragment.Common_VideoFragment;

import java.util.ArrayList;

public class HomeActivity_ViewPagerAdapter extends FragmentPagerAdapter {
    HomeActivity homeActivity;
    /**
     * Pages in display order; the index in this list is the pager position.
     */
    private ArrayList<Fragment> arrayList = new ArrayList<>();

    public HomeActivity_ViewPagerAdapter(FragmentManager fm, int behavior) { super(fm, behavior);}
    /**
     * Appends to the existing list rather than resetting it, so each call adds four more pages.
     */
    public void setInit(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
        arrayList.add(HomeFragment.newInstance(homeActivity));
        arrayList.add(Common_VideoFragment.newInstance(homeActivity, new ArrayList<>(), CommonVideoFrag_CallType.favourites));
        arrayList.add(OnlineFragment.newInstance(homeActivity));
        arrayList.add(SettingFragment.newInstance(homeActivity));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) { return arrayList.get(position); }

    @Override
    public int getCount() {return arrayList.size(); }

    /**
     * Appends the fragment as the next page after the existing ones.
     */
    public void addFrag(Fragment fragment, String title) { arrayList.add(fragment); }
}
