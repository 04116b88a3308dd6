/*
 * Lists the video folders found in the gallery, one folder per row. The folder names are the key
 * set of GalleryHelper's videoFolderMap, and the map itself goes to the adapter as hashList so
 * each row can look up its videos. init must run before setAdapters because init builds the
 * adapter and the first gallery snapshot. onResume fetches the gallery again so added or removed
 * videos appear when the user comes back.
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
import com.zenvotra.player.adapters.HomeFrag_FoldersRecycleAdapter;

import java.util.ArrayList;
import java.util.Set;

public class HomeFrag_FolderFragment extends Fragment {

    View view;
    RecyclerView recycleview;
    HomeFrag_FoldersRecycleAdapter homeFragFolders_recycleAdapter;
    /**
     * The latest gallery snapshot; getFolderMap replaces it on every call.
     */
    GalleryHelper.GalleryData galleryData;

    public static HomeFrag_FolderFragment newInstance(HomeActivity homeActivity) {
        HomeFrag_FolderFragment fragment = new HomeFrag_FolderFragment();
        fragment.homeActivity=homeActivity;
        return fragment;
    }

    HomeActivity homeActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_home_folder,container,false);
        init();
        setAdapters();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        galleryData = new GalleryHelper().fetchGalleryVideo(getContext());
        // getFolderMap runs first and replaces galleryData, so the map read on the next line comes
        // from the same fetch as the key list.
        homeFragFolders_recycleAdapter.folderList = getFolderMap();
        homeFragFolders_recycleAdapter.hashList = galleryData.videoFolderMap;
        homeFragFolders_recycleAdapter.notifyDataSetChanged();
    }

    public void init(){
        recycleview=view.findViewById(R.id.recycleview_folder);
        galleryData = new GalleryHelper().fetchGalleryVideo(getContext());

        homeFragFolders_recycleAdapter = new HomeFrag_FoldersRecycleAdapter(getActivity(), galleryData.videoFolderMap);
    }

    public void setAdapters(){
        // With no folder map the RecyclerView gets no adapter or layout manager and stays empty.
        if (galleryData.videoFolderMap != null) {
            homeFragFolders_recycleAdapter.folderList = getFolderMap();
            homeFragFolders_recycleAdapter.hashList = galleryData.videoFolderMap;
            recycleview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recycleview.setAdapter(homeFragFolders_recycleAdapter);
        }
    }

    /**
     * Each call performs a new gallery fetch and returns the folder keys in the map's own
     * iteration order.
     */
    private ArrayList<String>getFolderMap(){
        galleryData = new GalleryHelper().fetchGalleryVideo(getContext());
        Set<String> setFolder = galleryData.videoFolderMap.keySet();
        return new ArrayList<>(setFolder);
    }
}
