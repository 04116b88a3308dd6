/*
 * Lists playlists for the home screen from a map of playlist name to its videos, one row per key.
 * Each row shows the name and a video count. It can also carry a native banner ad for the position
 * when CommonMethodsAds.isShowNextAd allows it. The adapter keeps the owning
 * HomeFrag_PlayListFragment in a public field alongside the key list and map.
 * SimpleViewHolder_Playlist receives the adapter, so it can reach all three.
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
import com.zenvotra.player.fragments.subfragment.HomeFrag_PlayListFragment;
import com.zenvotra.player.holder.SimpleViewHolder_Playlist;
import com.zenvotra.player.models.VideoDataModel;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFrag_PlaylistRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    public ArrayList<String> playList;
    public HashMap<String, ArrayList<VideoDataModel>> hashList;
    /**
     * Owning fragment, kept so code holding this adapter can reach it.
     */
    public HomeFrag_PlayListFragment homeFrag_playListFragment;

    public HomeFrag_PlaylistRecycleAdapter(Activity activity, HomeFrag_PlayListFragment homeFrag_playListFragment, HashMap<String, ArrayList<VideoDataModel>> hashList) {
        this.activity = activity;
        this.homeFrag_playListFragment = homeFrag_playListFragment;
        // Key snapshot taken once; rows follow HashMap iteration order and do not change if the
        // map later gains or loses keys.
        this.playList = new ArrayList<>(hashList.keySet());
        this.hashList = hashList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_playlistitem, parent, false);
        return new SimpleViewHolder_Playlist(activity, this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SimpleViewHolder_Playlist simpleViewHolder_playlist = (SimpleViewHolder_Playlist) holder;
        // Only positions inside the key list are bound; anything else hides the row's top layout.
        if (playList.size() > position && position > -1) {
            if (simpleViewHolder_playlist.adspace_linear != null) {
                if (simpleViewHolder_playlist.adspace_linear.getChildCount() == 0) simpleViewHolder_playlist.adspace_linear.removeAllViews();
                // Asks the ad helper whether this position gets an ad, then inserts the
                // playlist-style native banner into the row's ad space.
                if (activity != null && CommonMethodsAds.isShowNextAd(position)) {
                    View nextBannerAdView = CommonMethodsAds.getNextNativeBannerListAd_PlayList(activity, position);
                    // The ad view may still belong to another row, and a View can have only one
                    // parent, so its current parent is cleared before it is added here.
                    if (nextBannerAdView.getParent() != null) ((ViewGroup) nextBannerAdView.getParent()).removeAllViews();
                    simpleViewHolder_playlist.adspace_linear.addView(nextBannerAdView);
                }
            }

            String stringKey = playList.get(position);
            // Looks up the playlist's videos by the row's key; its size is the count shown.
            int maxItems = hashList.get(stringKey).size();
            try {
                simpleViewHolder_playlist.txtTitle.setText(playList.get(position));
                // A playlist of 1 shows the singular form and one of 2 or more gets a trailing
                // "s". Errors while setting the text are swallowed, leaving the row's previous
                // text.
                simpleViewHolder_playlist.txtSize.setText(maxItems + activity.getString(R.string.video) + (maxItems > 1 ? "s" : ""));
            } catch (Exception e) { }

        } else simpleViewHolder_playlist.toplinearcustom.setVisibility(View.GONE);
    }

    @Override
    public long getItemId(int position) {return position;}

    /**
     * One view type per position means holders are never recycled across rows.
     */
    @Override
    public int getItemViewType(int position) {return position;}

    @Override
    public int getItemCount() {return playList.size();}
}
