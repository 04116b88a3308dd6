/*
 * Loads the device's videos through GalleryHelper, filters them by the search query and shows the
 * result in a Common_VideoFragment in search mode. Each result replaces the fragment in
 * R.id.container. onResume reloads the list and clears the query, so returning to this screen
 * always shows the full list again. The filter is a case-insensitive substring match on titles,
 * run on submit, on the search text view or when the query becomes empty. A separate YouTube
 * lookup sends the query to the API and only logs the response. refreshTheme applies the saved
 * background colour and sizes the status-bar and navigation-bar spacers.
 */
package com.zenvotra.player.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;

import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.R;
import com.zenvotra.player.enums.CommonVideoFrag_CallType;
import com.zenvotra.player.fragments.subfragment.Common_VideoFragment;
import com.zenvotra.player.httprequest.ApiClient;
import com.zenvotra.player.httprequest.Call_EndPoints;
import com.zenvotra.player.httprequest.models.SearchVideos_YouTube;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    String TAG=SearchActivity.class.getName();
    SearchView searchView;
    /**
     * Full device video list that every search filters; performSearch never changes it, only
     * narrows a copy.
     */
    ArrayList<VideoDataModel> localVideos;
    MyPrefrences myPrefrences;
    GalleryHelper galleryHelper;
    TextView textView_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // init must run first, because refreshTheme reads myPrefrences and setting attaches
        // listeners to searchView, both of which init assigns.
        init();
        refreshTheme();
        setting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list so videos added or removed while the activity was paused show up, then
        // clears the query and shows everything.
        localVideos = galleryHelper.fetchGalleryVideo(SearchActivity.this).allVideos;
        searchView.setQuery("",true);
        settingSearchedData(localVideos);
    }

    public void init(){
        myPrefrences=new MyPrefrences(this);
        galleryHelper=new GalleryHelper();
        // Gives performSearch a list to filter before the first onResume runs.
        localVideos = galleryHelper.fetchGalleryVideo(this).allVideos;
        searchView = findViewById(R.id.searchView);
        textView_search = findViewById(R.id.textView_search);
    }

    public void setting(){
        // A click anywhere on the collapsed SearchView expands it into its editable state.
        searchView.setOnClickListener(v ->searchView.onActionViewExpanded());
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an empty query triggers a search while typing, so clearing the text
                // restores the full list, because every title contains the empty string; other
                // text waits for submit.
                if (newText.equals("")) performSearch();
                // Returning false leaves the SearchView's own handling of the event in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                performSearch();
                return false;
            }
        });
       // Looks up the SearchView's internal close button so that clearing also redraws the
       // unfiltered list instead of only emptying the text.
       searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery("",true);
                settingSearchedData(localVideos);
            }
        });

    }

    /**
     * Copies the given list into a new one and hands it to a fresh fragment. Each call discards
     * the previous results fragment.
     */
    private void settingSearchedData(ArrayList<VideoDataModel> localVideos) {
        ArrayList<VideoDataModel> dataModels=new ArrayList<>();
        for (VideoDataModel model: localVideos) { dataModels.add(model);}
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, Common_VideoFragment.newInstance(SearchActivity.this, dataModels, CommonVideoFrag_CallType.search));
        ft.commit();
    }

    //onclickFunctions
    public void onClickSearchActivity(View v){
        int id=v.getId();
        if(id == R.id.textView_search) performSearch();
        else if(id == R.id.imageView_back) finish();
    }
    public void performSearch() {
        ArrayList<VideoDataModel> tempVideos = new ArrayList<>();
        // Lowercases both title and query before matching, so the query "trip" matches the title
        // "Beach Trip"; matches keep their order from localVideos.
        for (VideoDataModel videoObject:localVideos) {if(videoObject.getTitle().toLowerCase().contains(searchView.getQuery().toString().toLowerCase())) tempVideos.add(videoObject); }
        settingSearchedData(tempVideos);
    }
    /**
     * Requests YouTube results for the current query on the IO scheduler and delivers them on the
     * main thread; the response is only written to the log, not shown.
     */
    public void performSearchYouTube() {
        ApiClient.getInstance().create(Call_EndPoints.class).getVideos(searchView.getQuery().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchVideos_YouTube>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchVideos_YouTube model) {
                        Log.d("RESPONSE", "onNext:======="+model);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        Log.d("RESPONSE", "DONE==========");
                    }
                });
    }
    public void refreshTheme(){
        findViewById(R.id.linear_parent_top).setBackgroundColor(myPrefrences.getBackcolor());
        // Each spacer keeps full width and is set to the system bar's height with weight 0, so
        // content sits clear of the status and navigation bars.
        findViewById(R.id.linear_navheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getNavigationBarHeight(this), 0));
        findViewById(R.id.linear_statusbarheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getStatusBarHeight(this), 0));

    }
}
