/*
 * Shows a YouTube entry point together with an optional ad slot. onCreateView inflates the layout,
 * takes the host activity, looks up the views in initialize, then setting wires the image click
 * and fills the ad area. The ad view comes from CommonMethodsAds. A null result hides the whole ad
 * block; otherwise the view is moved into linear_openad and its parent is shown. A click on the
 * image opens YouTubeActivity with homeActivity as the context.
 */
package com.zenvotra.player.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zenvotra.player.R;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.YouTubeActivity;
import com.zenvotra.player.ads.CommonMethodsAds;
import com.zenvotra.player.utils_project.MyPrefrences;

public class OnlineFragment extends Fragment{

    /**
     * homeActivity is assigned here and again in onCreateView, from the host, so a fragment the
     * system rebuilds has it too; it is the context for the ad and the YouTube intent.
     */
    public static OnlineFragment newInstance(HomeActivity homeActivity) {
        OnlineFragment fragment = new OnlineFragment();
        fragment.homeActivity = homeActivity;
        return fragment;
    }
    View view;
    MyPrefrences myPrefrences;
    ImageView imageView_YouTube;
    /**
     * The outer layout is shown or hidden as a whole; the inner one holds the ad view itself.
     */
    LinearLayout linear_openad_parent,linear_openad;
    HomeActivity homeActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_online, container, false);
        homeActivity = (HomeActivity) getActivity();
        initialize();
        setting();
        return view;
    }

    private void initialize() {
        myPrefrences = new MyPrefrences(getContext());
        imageView_YouTube = view.findViewById(R.id.imageView_YouTube);
        linear_openad_parent = view.findViewById(R.id.linear_openad_parent);
        linear_openad = view.findViewById(R.id.linear_openad);
    }

    private void setting() {
        imageView_YouTube.setOnClickListener(this::onClick);

        // The ad is requested each time the view is created.
        View adView = CommonMethodsAds.getOpenAppAdYouTubeFrag(homeActivity);
        if(adView !=null){
            // the ad view may still be attached to a previous container
            if(adView.getParent()!=null){((ViewGroup)adView.getParent()).removeAllViews();}
            // Clears whatever the slot already holds, so the ad ends up as its only child.
            linear_openad.removeAllViews();
            linear_openad.addView(adView);
            linear_openad_parent.setVisibility(View.VISIBLE);
        }
        else{
            // GONE rather than INVISIBLE, so the empty ad block takes no space.
            linear_openad_parent.setVisibility(View.GONE);
        }

    }

    public void onClick(View view) {
        // Only the YouTube image leads anywhere; a click from any other view does nothing.
        if(view.getId()==R.id.imageView_YouTube){
            startActivity(new Intent(homeActivity, YouTubeActivity.class));
        }
    }


}
