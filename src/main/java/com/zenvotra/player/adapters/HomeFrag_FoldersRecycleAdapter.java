/*
 * Lists folders for the home screen from a map of folder name to its videos, one row per key. Each
 * row shows the folder name and a video count. It can also carry a native banner ad when
 * CommonMethodsAds.isShowNextAd allows one for that position. SimpleViewHolder_Folders receives
 * this adapter, so it can read folderList and hashList for the row it was bound to.
 */
package com.zenvotra.player.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.R;
import com.zenvotra.player.ads.CommonMethodsAds;
import com.zenvotra.player.holder.SimpleViewHolder_Folders;
import com.zenvotra.player.models.VideoDataModel;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFrag_FoldersRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    public HashMap<String, ArrayList<VideoDataModel>> hashList;
    public ArrayList<String> folderList;

    public HomeFrag_FoldersRecycleAdapter(Activity activity, HashMap<String, ArrayList<VideoDataModel>> hashList) {
        this.activity = activity;
        // Snapshots the keys once, so later changes to the map's keys are not reflected; row order
        // follows the HashMap's iteration order.
        this.folderList = new ArrayList<>(hashList.keySet());
        this.hashList = hashList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_folderitem, parent, false);
        return new SimpleViewHolder_Folders(activity, this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SimpleViewHolder_Folders simpleViewHolder_folders = (SimpleViewHolder_Folders) holder;
        // Positions outside the key list hide the row's top layout instead of binding data.
        if (folderList.size() > position && position > -1) {
            if (simpleViewHolder_folders.adspace_linear != null) {
                if (simpleViewHolder_folders.adspace_linear.getChildCount() == 0) simpleViewHolder_folders.adspace_linear.removeAllViews();
                if (activity != null && CommonMethodsAds.isShowNextAd(position)) {
                    View nextBannerAdView = CommonMethodsAds.getNextNativeBannerListAd_Folder(activity, position);
                    // A View can have only one parent, so an ad view still attached elsewhere is
                    // detached first; otherwise addView would throw IllegalStateException.
                    if (nextBannerAdView.getParent() != null) ((ViewGroup) nextBannerAdView.getParent()).removeAllViews();
                    simpleViewHolder_folders.adspace_linear.addView(nextBannerAdView);
                }
            }

            String stringKey = folderList.get(position);
            int maxItems = hashList.get(stringKey).size();
            try {
                simpleViewHolder_folders.txtTitle.setText(folderList.get(position));
                // Builds the count text from the list size plus the video string, adding "s" only
                // when the size is above 1, so 1 stays singular and 3 becomes plural. Failures
                // while setting text are ignored.
                simpleViewHolder_folders.txtSize.setText(maxItems + activity.getString(R.string.video) + (maxItems > 1 ? "s" : ""));
            } catch (Exception e) { }

        } else simpleViewHolder_folders.toplinearcustom.setVisibility(View.GONE);
    }

    /**
     * Uses the position as the stable id.
     */
    @Override
    public long getItemId(int position) {return position;}

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses one
     * row's holder for another position.
     */
    @Override
    public int getItemViewType(int position) {return position;}

    @Override
    public int getItemCount() {return folderList.size();}
}
