/*
 * Finds, in a list of fragments, the first visible fragment of a known screen type and hands back
 * its list view, its video data or the fragment itself, or tells its adapter to update its ads
 * list. Each lookup walks the list from index 0 and returns at the first visible match, so list
 * order decides which fragment wins. The folders screen is matched only by getRecyclerView and
 * refreshAdapter. A lookup returns null when the list is empty or no fragment of a matched type is
 * visible.
 */
package com.zenvotra.player.activities;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.zenvotra.player.adapters.Folders_RecycleAdapter;
import com.zenvotra.player.adapters.Videos_RecycleAdapter;
import com.zenvotra.player.fragments.AllVideosFragment;
import com.zenvotra.player.fragments.FavortiesFragment;
import com.zenvotra.player.fragments.FoldersFragment;
import com.zenvotra.player.models.VideoDataModel;

import java.util.ArrayList;

public class MainActivity_Helper {

    Activity activity;

    public MainActivity_Helper(Activity activity) {
        this.activity = activity;
    }


    /**
     * With [folders hidden, all-videos visible], index 0 is skipped and the all-videos list view
     * at index 1 is returned.
     */
    public RecyclerView getRecyclerView(ArrayList<Fragment> fragments) {
        for (int j = 0; j < fragments.size(); j++) {
            if (fragments.get(j) instanceof AllVideosFragment) {
                if (fragments.get(j).isVisible()) {
                    return ((AllVideosFragment) fragments.get(j)).getRecycleview();
                }
            } else if (fragments.get(j) instanceof FoldersFragment) {
                if (fragments.get(j).isVisible()) {
                    return ((FoldersFragment) fragments.get(j)).getRecycleview();
                }
            } else if (fragments.get(j) instanceof FavortiesFragment) {
                if (fragments.get(j).isVisible()) {
                    return ((FavortiesFragment) fragments.get(j)).getRecycleview();
                }
            }
        }
        return null;
    }


    /**
     * Each adapter is cast to the type its screen uses: Videos_RecycleAdapter for all-videos and
     * favorites, Folders_RecycleAdapter for folders. Unlike the lookups, this loop never returns
     * early, so every visible matching fragment gets updated.
     */
    public void refreshAdapter(ArrayList<Fragment> fragments) {
        for (int j = 0; j < fragments.size(); j++) {
            if (fragments.get(j) instanceof AllVideosFragment) {
                if (fragments.get(j).isVisible()) {
                    ((Videos_RecycleAdapter) ((AllVideosFragment) fragments.get(j)).getRecycleview().getAdapter()).updateAdsList();
                }
            } else if (fragments.get(j) instanceof FoldersFragment) {
                if (fragments.get(j).isVisible()) {
                    ((Folders_RecycleAdapter) ((FoldersFragment) fragments.get(j)).getRecycleview().getAdapter()).updateAdsList();
                }
            } else if (fragments.get(j) instanceof FavortiesFragment) {
                if (fragments.get(j).isVisible()) {
                    ((Videos_RecycleAdapter) ((FavortiesFragment) fragments.get(j)).getRecycleview().getAdapter()).updateAdsList();
                }
            }
        }
    }

    /**
     * Only all-videos and favorites supply VideoDataModel lists, so a visible folders fragment is
     * passed over, and the result is null if it is the only visible one.
     */
    public ArrayList<VideoDataModel> getRecycleViewArrayList(ArrayList<Fragment> fragments) {
        for (int j = 0; j < fragments.size(); j++) {
            if (fragments.get(j) instanceof AllVideosFragment) {
                if (fragments.get(j).isVisible()) {
                    return ((AllVideosFragment) fragments.get(j)).getVideoDataModels();
                }
            } else if (fragments.get(j) instanceof FavortiesFragment) {
                if (fragments.get(j).isVisible()) {
                    return ((FavortiesFragment) fragments.get(j)).getVideoDataModels();
                }
            }
        }
        return null;
    }

    /**
     * Matches the same types in the same order as getRecycleViewArrayList, so with unchanged
     * visibility both pick the same fragment.
     */
    public Fragment getFragment(ArrayList<Fragment> fragments) {
        for (int j = 0; j < fragments.size(); j++) {
            if (fragments.get(j) instanceof AllVideosFragment) {
                if (fragments.get(j).isVisible()) {
                    return fragments.get(j);
                }
            } else if (fragments.get(j) instanceof FavortiesFragment) {
                if (fragments.get(j).isVisible()) {
                    return fragments.get(j);
                }
            }
        }
        return null;
    }

}
