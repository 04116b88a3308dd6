/*
 * Shows the videos of one playlist or folder, chosen by the intent extras "intentcatalogue" (the
 * map key) and "intentcataloguetype" (a SubVideoActivity_CatalogueType name). The title comes from
 * "intenttitle". On each resume it refetches the gallery, looks up the list and replaces the
 * fragment in R.id.container with a Common_VideoFragment in subvideos mode. If the key is not in
 * the chosen map, the activity finishes.
 */
package com.zenvotra.player.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.R;
import com.zenvotra.player.enums.CommonVideoFrag_CallType;
import com.zenvotra.player.enums.SubVideoActivity_CatalogueType;
import com.zenvotra.player.fragments.subfragment.Common_VideoFragment;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

import java.util.ArrayList;
import java.util.Collections;

public class SubVideosActivity  extends AppCompatActivity {
    MyPrefrences myPrefrences;
    TextView textView_title;
    ArrayList<VideoDataModel> videoList=new ArrayList<>();
    /**
     * Placeholder only; init overwrites it with the "intenttitle" extra.
     */
    String title="Videos";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_videos);
        init();
        refreshTheme();
        setting();
        // At this point videoList is still the empty initial list; onResume, which follows
        // onCreate, loads the real list and replaces this fragment.
        setFrameView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateVideoList();
        // A null list means the catalogue key was not found in the map, so there is nothing to
        // show.
        if(videoList!=null) setFrameView();
        else finish();
    }

    private void updateVideoList() {
        String catalogue=getIntent().getStringExtra("intentcatalogue");
        String type=getIntent().getStringExtra("intentcataloguetype");
        GalleryHelper.GalleryData galleryData=new GalleryHelper().fetchGalleryVideo(SubVideosActivity.this);
        // Picks the playlist or folder map by comparing the type extra with the enum names; any
        // other value leaves videoList as it was.
        if(type.equals(SubVideoActivity_CatalogueType.playlist.name())) videoList=galleryData.videoPlaylistMap.get(catalogue);
        else if(type.equals(SubVideoActivity_CatalogueType.folder.name())) videoList=galleryData.videoFolderMap.get(catalogue);
        // Reverses the fetched list in place, so stored order [a, b, c] is shown as [c, b, a];
        // empty and null lists are skipped.
        if(videoList!=null && videoList.size()>0) Collections.reverse(videoList);
    }

    public void init(){
        myPrefrences=new MyPrefrences(this);
        title=getIntent().getStringExtra("intenttitle");
        textView_title=findViewById(R.id.textView_title);
    }
    private void setting(){ textView_title.setText(title);}
    private void setFrameView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, Common_VideoFragment.newInstance(SubVideosActivity.this, videoList, CommonVideoFrag_CallType.subvideos));
        ft.commit();
    }
    public void onClickSubVideoActivity(View v){
        int id=v.getId();
        if(id == R.id.imageView_back) finish();
    }
    public void refreshTheme(){
        findViewById(R.id.linear_parent_top).setBackgroundColor(myPrefrences.getBackcolor());
        findViewById(R.id.linear_navheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getNavigationBarHeight(this), 0));
        findViewById(R.id.linear_statusbarheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getStatusBarHeight(this), 0));
    }

}
