/*
 * Shows a one-column list of videos whose source depends on the call type: every gallery video,
 * the favourites, or a list handed in by the caller for search and subvideos. The list is loaded
 * when the view is created and loaded again on each resume, then pushed into the adapter's
 * allVideos field and redrawn. The fragment registers itself with the application as the current
 * ad listener, so a loaded native ad makes the list redraw.
 */
package com.zenvotra.player.fragments.subfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.MyApplication;
import com.zenvotra.player.R;
import com.zenvotra.player.adapters.SubVideos_RecycleAdapter;
import com.zenvotra.player.enums.CommonVideoFrag_CallType;
import com.zenvotra.player.interfaces.AdNativeListener;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

import java.util.ArrayList;

public class Common_VideoFragment extends Fragment {

    View view;
    /**
     * Picks the list source in updateVideoList and tells the adapter whether it is showing
     * favourites.
     */
    CommonVideoFrag_CallType commonVideoFrag_callType;
    /**
     * The activity, call type and list are kept in plain fields. The call type also goes into the
     * arguments Bundle, so a fragment the system rebuilds gets it back, with its host as the
     * activity; the list is not kept, as search and subvideos put a new fragment in place anyway.
     */
    public static Common_VideoFragment newInstance(Activity activity, ArrayList<VideoDataModel> videoList, CommonVideoFrag_CallType commonVideoFrag_callType) {

        Common_VideoFragment fragment = new Common_VideoFragment();
        fragment.activity=activity;
        fragment.commonVideoFrag_callType=commonVideoFrag_callType;
        fragment.videoList=videoList;
        Bundle arguments=new Bundle();
        arguments.putSerializable("calltype",commonVideoFrag_callType);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Only the call type goes into the arguments Bundle; a fragment the system rebuilds gets its
     * activity back from getActivity() in onCreateView.
     */
    RecyclerView recycleview_videos;
    ArrayList<VideoDataModel>videoList;
    Activity activity;
    SubVideos_RecycleAdapter homeVideos_recycleAdapter;
    MyPrefrences myPrefrences;

    @Override
    public void onResume() {
        // Runs after onCreateView, so homeVideos_recycleAdapter has already been built by
        // setAdapters.
        super.onResume();
        updateVideoList();
        homeVideos_recycleAdapter.allVideos = videoList;
        homeVideos_recycleAdapter.notifyDataSetChanged();
    }

    private void updateVideoList() {
        // The gallery and favourites sources need a Context and are skipped while activity is
        // null. In that case the list from newInstance stays in place.
        if (commonVideoFrag_callType==CommonVideoFrag_CallType.allvideos&&activity!=null){
            videoList=new GalleryHelper().fetchGalleryVideo(activity).allVideos;
        }else if (commonVideoFrag_callType==CommonVideoFrag_CallType.favourites&&activity!=null){
            videoList=CommonMethods.getFavVideos(activity);
        }else if (commonVideoFrag_callType==CommonVideoFrag_CallType.search){

        }else if (commonVideoFrag_callType==CommonVideoFrag_CallType.subvideos){

        }
        // A null list from any branch becomes an empty list, so the adapter and the onResume
        // assignment never receive null.
        if (videoList==null)videoList=new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_common_videos,container,false);
        // A null activity means the system rebuilt the fragment without going through newInstance,
        // so the host activity and the saved call type are read back here.
        if (activity==null){
            activity=getActivity();
            commonVideoFrag_callType=(CommonVideoFrag_CallType) getArguments().getSerializable("calltype");
        }
        // The order matters: init finds the RecyclerView, updateVideoList fills videoList, and
        // setAdapters hands that list to a new adapter.
        init();
        updateVideoList();
        setAdapters();
        if (activity!=null&&activity.getApplication()!=null){
            ((MyApplication)activity.getApplication()).setCurrentAdListner(new AdNativeListener() {
                @Override
                public void nativeAdLoaded() {
                    homeVideos_recycleAdapter.notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    public void init(){
        recycleview_videos=view.findViewById(R.id.recycleview_videos);
        myPrefrences=new MyPrefrences(getContext());
    }

    public void setAdapters(){
        // The GridLayoutManager set two lines below replaces this one. With a span count of 1,
        // items are laid out in a single column.
        recycleview_videos.setLayoutManager(new LinearLayoutManager(activity));
        homeVideos_recycleAdapter = new SubVideos_RecycleAdapter(activity, videoList,(commonVideoFrag_callType==CommonVideoFrag_CallType.favourites));
        recycleview_videos.setLayoutManager(new GridLayoutManager(activity, 1));
        recycleview_videos.setAdapter(homeVideos_recycleAdapter);
    }

}
