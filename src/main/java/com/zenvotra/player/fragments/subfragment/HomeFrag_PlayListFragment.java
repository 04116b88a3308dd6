/*
 * Lists the playlists found in the gallery, one playlist per row. The playlist names are the key
 * set of GalleryHelper's videoPlaylistMap, and the map goes to the adapter as hashList. The
 * adapter also receives this fragment, so a row holder can call onResume to reload the list after
 * it removes a playlist. init must run before setAdapters because init builds the adapter.
 */
package com.zenvotra.player.fragments.subfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.R;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.adapters.HomeFrag_PlaylistRecycleAdapter;

import java.util.ArrayList;
import java.util.Set;

public class HomeFrag_PlayListFragment extends Fragment {

    View view;
    RecyclerView recycleview;
    HomeFrag_PlaylistRecycleAdapter homeFragPlaylist_recycleAdapter;
    GalleryHelper.GalleryData galleryData;

    public static HomeFrag_PlayListFragment newInstance(HomeActivity homeActivity) {
        HomeFrag_PlayListFragment fragment = new HomeFrag_PlayListFragment();
        fragment.homeActivity=homeActivity;
        return fragment;
    }

    HomeActivity homeActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_home_playlist,container,false);
        init();
        setAdapters();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        galleryData = new GalleryHelper().fetchGalleryVideo(getContext());
        // getplaylistMap runs first and replaces galleryData, so the key list and the map assigned
        // on the next line come from the same fetch.
        homeFragPlaylist_recycleAdapter.playList = getplaylistMap();
        homeFragPlaylist_recycleAdapter.hashList = galleryData.videoPlaylistMap;
        homeFragPlaylist_recycleAdapter.notifyDataSetChanged();
    }

    public void init(){
        recycleview=view.findViewById(R.id.recycleview_playlist);
        galleryData = new GalleryHelper().fetchGalleryVideo(getContext());

        // Passing this lets SimpleViewHolder_Playlist call back into onResume after a removal.
        homeFragPlaylist_recycleAdapter = new HomeFrag_PlaylistRecycleAdapter(getActivity(),this, galleryData.videoPlaylistMap);
    }

    public void setAdapters(){
        // With no playlist map the RecyclerView gets no adapter or layout manager and stays empty.
        if (galleryData.videoPlaylistMap != null) {
            homeFragPlaylist_recycleAdapter.playList = getplaylistMap();
            homeFragPlaylist_recycleAdapter.hashList = galleryData.videoPlaylistMap;
            recycleview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recycleview.setAdapter(homeFragPlaylist_recycleAdapter);
        }
    }

    /**
     * Each call performs a new gallery fetch and returns the playlist names in the map's own
     * iteration order.
     */
    private ArrayList<String>getplaylistMap(){
        galleryData = new GalleryHelper().fetchGalleryVideo(getContext());
        Set<String> setPlaylist = galleryData.videoPlaylistMap.keySet();
        return new ArrayList<>(setPlaylist);
    }
}
