/*
 * Lets the user select several gallery videos and then delete them, add them to favourites, or add
 * them to or clear them from a playlist. The selection lives in selectedVideosPos as decimal
 * strings of indices into allVideos. An optional "videoclass" intent extra preselects the video
 * with the same id, and onStart scrolls to the first selected entry. Every action turns the
 * indices back into VideoDataModel objects through getModelListFromSelected; afterwards the
 * selection is cleared and notifyAdapters reloads the gallery. Playlist writes read the shared
 * playList field and run in setPlayListNow, either at once when GPermission allows it or later
 * from onActivityResult with request code 104.
 */
package com.zenvotra.player.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.MyApplication;
import com.zenvotra.player.R;
import com.zenvotra.player.adapters.MultiSelect_RecycleAdapter;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.GPermission;
import com.zenvotra.player.utils_project.MyPrefrences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class MultiSelectActivity extends AppCompatActivity {

    Intent intent;
    MyPrefrences myPrefrences;

    CheckBox checkbox_selectall;
    RecyclerView recycleview;
    LinearLayout linear_delete, linear_favourties, linear_playlist;

    MultiSelect_RecycleAdapter multiSelect_recycleAdapter;
    /**
     * Replaced by a fresh gallery fetch in notifyAdapters. Every selected index points into
     * whichever list is current, so a fetch that reorders or shrinks the list changes what an
     * index means or puts it out of range.
     */
    ArrayList<VideoDataModel> allVideos = new ArrayList<>();

    GalleryHelper galleryHelper;
    /**
     * Public, and replaced by a new list rather than cleared in several places, so any holder of
     * the old reference keeps the old selection.
     */
    public ArrayList<String> selectedVideosPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_multiselect);

        init();
        refreshTheme();
        setting();
        setAdapters();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // On the first start this can only be the video preselected in init.
        if (selectedVideosPos.size() > 0) {
            RecyclerView.LayoutManager layoutManager = recycleview.getLayoutManager();
            int scrollTo = Integer.parseInt(selectedVideosPos.get(0));
            layoutManager.scrollToPosition(scrollTo);
        }

    }

    public void init() {
        selectedVideosPos = new ArrayList<>();
        intent = getIntent();
        myPrefrences = new MyPrefrences(this);
        galleryHelper = new GalleryHelper();

        checkbox_selectall = findViewById(R.id.checkbox_selectall);
        recycleview = findViewById(R.id.recycleview);
        linear_delete = findViewById(R.id.linear_delete);
        linear_favourties = findViewById(R.id.linear_favourties);
        linear_playlist = findViewById(R.id.linear_playlist);

        allVideos = galleryHelper.fetchGalleryVideo(this).allVideos;
        if (intent != null) {
            if (intent.getParcelableExtra("videoclass") != null) {
                VideoDataModel videoDataModel = intent.getParcelableExtra("videoclass");
                // Stays -1 when no video has the extra's id, and then nothing is preselected; with
                // several matches the last index wins.
                int selectedVideoPos = -1;

                for (int i = 0; i < allVideos.size(); i++) {
                    if (allVideos.get(i).getId() == videoDataModel.getId())
                        selectedVideoPos = i;
                }

                if (selectedVideoPos != -1)
                    selectedVideosPos.add("" + selectedVideoPos);
            }

        }
    }


    private void setting() {
        checkbox_selectall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle builds a new list: checking selects every index from "0" to "n-1",
                // and unchecking empties the selection, dropping picks made one by one.
                // setChecked(false) in the action handlers only reaches here when the box was
                // checked, because the listener fires only on a change.
                selectedVideosPos = new ArrayList<>();


                if (isChecked)
                    for (int i = 0; i < allVideos.size(); i++)
                        selectedVideosPos.add("" + (i));


                notifyAdapters();
            }
        });
    }

    public void setAdapters() {
        multiSelect_recycleAdapter = new MultiSelect_RecycleAdapter(this, allVideos);
        if (allVideos != null) {
            // One span makes the grid a single column.
            recycleview.setLayoutManager(new GridLayoutManager(this, 1));
            recycleview.setAdapter(multiSelect_recycleAdapter);

        }
    }

    public void notifyAdapters() {
        // Re-fetching makes deleted videos disappear; the adapter's list field is swapped directly
        // before the full redraw.
        allVideos = galleryHelper.fetchGalleryVideo(this).allVideos;
        multiSelect_recycleAdapter.allVideos = allVideos;
        multiSelect_recycleAdapter.notifyDataSetChanged();
    }


    public void onClickMultiSelectActivity(View view) {
        int id = view.getId();
        if (id == R.id.linear_delete) {
            // The selection is cleared and the list reloaded right after multiAction returns,
            // whatever the outcome of the action.
            multiAction(ACTIONTYPE.DELETE, null);

            selectedVideosPos = new ArrayList<>();
            checkbox_selectall.setChecked(false);
            notifyAdapters();
        } else if (id == R.id.linear_favourties) {
            multiAction(ACTIONTYPE.FAVOURITE, null);
            selectedVideosPos = new ArrayList<>();
            checkbox_selectall.setChecked(false);
            notifyAdapters();
        } else if (id == R.id.linear_playlist) {
            // This path does not clear the selection here; setPlayListNow clears it once the
            // playlist is written.
            optionMenuVideoItem();


        } else if (id == R.id.imageView_back) {
            finish();
        }
    }



    enum ACTIONTYPE{DELETE,FAVOURITE,PLAYLIST}
    public void optionMenuVideoItem() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialogbottom_video_playlist);
        // The window is set to resize for the soft keyboard and to ask for the keyboard to be
        // shown.
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        LinearLayout linear_base = bottomSheetDialog.findViewById(R.id.linear_base);


        int color = myPrefrences.getBackcolor();
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Keeps the saved color but scales its alpha to 80 percent, truncating: alpha 255 gives
        // 204, and 128 gives 102.
        int newAlpha = (int) (alpha * 0.8);
        int newColor = Color.argb(newAlpha, red, green, blue);



        bottomSheetDialog.findViewById(R.id.linear_base).setBackgroundColor(newColor);


        TextView textView_newplaylist = getCustomTextView("New playList", getResources().getColor(R.color.orange));
        linear_base.addView(textView_newplaylist);
        textView_newplaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewPlayListDialog();
                bottomSheetDialog.cancel();
            }
        });

        TextView textView_clearPlaylist = getCustomTextView("Clear playList", getResources().getColor(R.color.orange));
        linear_base.addView(textView_clearPlaylist);
        textView_clearPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sends a null playlist name down the same path as adding, so
                // updateVideoPlaylist receives null for each selected video.
                playList = null;
                multiAction(ACTIONTYPE.PLAYLIST, playList);
                bottomSheetDialog.cancel();
            }
        });


        ImageView lineView = new ImageView(this);
        lineView.setBackgroundColor(getResources().getColor(R.color.white55));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        lineView.setLayoutParams(layoutParams);
        linear_base.addView(lineView);


        // One row per key of the playlist map from a fresh gallery fetch; because the Set is raw,
        // each key is used through toString.
        Set playlistSet = galleryHelper.fetchGalleryVideo(this).videoPlaylistMap.keySet();
        for (Object playlist : playlistSet.toArray()) {

            TextView textView = getCustomTextView("Add to ( " + playlist.toString() + " )", getResources().getColor(R.color.white));
            linear_base.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is set before multiAction because setPlayListNow reads playList,
                    // possibly later from onActivityResult.
                    playList = playlist.toString();
                    multiAction(ACTIONTYPE.PLAYLIST, playList);
                    bottomSheetDialog.cancel();
                }
            });
        }

        bottomSheetDialog.show();
    }
    public TextView getCustomTextView(String name, int color) {
        TextView textView = new TextView(this);
        textView.setText(name);
        // setTextSize with one float argument uses sp, while the padding values below are raw
        // pixels.
        textView.setTextSize(18);
        textView.setPadding(5, 15, 0, 25);
        textView.setTextColor(color);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );


        textView.setLayoutParams(layoutParams);

        return textView;
    }


    public void multiAction(ACTIONTYPE actionTYPE, String playlistName) {
        // Sorts the strings as text, not as numbers: "10", "2", "9" keep that order, so models
        // come back for indices 10, 2 and 9. Only the processing order depends on this sort.
        Collections.sort(selectedVideosPos);
        ArrayList<VideoDataModel> videoDataModelListModifyingWithMap = getModelListFromSelected();


        if (actionTYPE == ACTIONTYPE.FAVOURITE) {
            onitemfav(videoDataModelListModifyingWithMap);
        } else if (actionTYPE == ACTIONTYPE.DELETE) {
            onitemdelete(videoDataModelListModifyingWithMap);
        } else if (actionTYPE == ACTIONTYPE.PLAYLIST) {
            onitemPlayList(videoDataModelListModifyingWithMap, playlistName);
        }

    }


    /**
     * Entries that are not numbers or that fall outside allVideos are printed and skipped. An
     * empty selection returns an empty list, and the action then has nothing to work on.
     */
    public ArrayList<VideoDataModel> getModelListFromSelected() {
        ArrayList<VideoDataModel> videoDataModelListModifyingWithMap = new ArrayList<>();

        for (String item : selectedVideosPos) {
            try {
                int index = Integer.parseInt(item);
                if (index >= 0 && index < allVideos.size())
                    videoDataModelListModifyingWithMap.add(allVideos.get(index));
                else
                    System.out.println("Invalid index");
            } catch (NumberFormatException e) {
                System.out.println("Invalid integer");
            }
        }
        return videoDataModelListModifyingWithMap;
    }


    public void onitemdelete(ArrayList<VideoDataModel> videoDataModelListModifyingWithMap) {
        ArrayList<Long> idsToDelete = new ArrayList<>();

        for (VideoDataModel videoDataModel : videoDataModelListModifyingWithMap) {
            idsToDelete.add(videoDataModel.getId());
        }

        // The list is reloaded here only when deletingfromMemory reports true; request code 102 in
        // onActivityResult also reloads it.
        if (CommonMethods.deletingfromMemory(this, idsToDelete)) {
            notifyAdapters();
        }
    }

    public void onitemfav(ArrayList<VideoDataModel> videoDataModelListModifyingWithMap) {
        for (VideoDataModel videoDataModel : videoDataModelListModifyingWithMap) {

            MyApplication myApplication = (MyApplication) getApplicationContext();
            // Favourites are keyed by URL, and the lookup first stops the same URL from being
            // inserted twice.
            if (!myApplication.dbHelper.isUrlFavourite(videoDataModel.getUrl()))
                myApplication.dbHelper.insertFavUrl(videoDataModel.getUrl());

        }
    }

    public void onitemPlayList(ArrayList<VideoDataModel> videoDataModelListModifyingWithMap, String playlist) {
        ArrayList<Integer> idsToPlaylist = new ArrayList<>();

        for (VideoDataModel videoDataModel : videoDataModelListModifyingWithMap) {
            // The long id is narrowed to int, keeping only its low 32 bits, so ids above
            // Integer.MAX_VALUE change value.
            idsToPlaylist.add((int) videoDataModel.getId());
        }

        // When this returns true the playlist is written now. When it returns false nothing is
        // written here, and setPlayListNow runs only if a RESULT_OK for request code 104 arrives.
        if (new GPermission().getPermissionForEdit(this, playlist, idsToPlaylist)) {
            setPlayListNow();
        }
    }

    //New  PlayList
    String playList;


    public void showNewPlayListDialog() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(this, R.layout.dialog_newplaylist, null);
        dialog.setContentView(view);
        dialog.show();
        // getting device width
        Window window = dialog.getWindow();
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int w = displayMetrics.widthPixels;

        // The dialog width is 90 percent of the display width, truncated: 1080 px gives 972.
        window.setLayout((int) (w * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);


        EditText editText = view.findViewById(R.id.editText_playlist);
        view.findViewById(R.id.textView_done).setOnClickListener(view1 -> {
            // The typed text goes through unchanged, so an empty entry becomes an empty playlist
            // name.
            playList = editText.getText().toString();
            multiAction(ACTIONTYPE.PLAYLIST, playList);
            dialog.cancel();

        });

        view.findViewById(R.id.textView_Cancel).setOnClickListener(view1 -> dialog.cancel());
    }
//        End of PlayList


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other result codes, such as a cancel, leave the selection in place and do nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102)
                notifyAdapters();
            else if (requestCode == 104) {
                setPlayListNow();
            }
        }

    }

    /**
     * Reads the current selectedVideosPos and playList, so both must still hold the values from
     * the request when a delayed result arrives; the playlist path does not clear the selection
     * before this runs.
     */
    private void setPlayListNow() {
        ArrayList<VideoDataModel> videoDataModelListModifyingWithMap = getModelListFromSelected();
        for (VideoDataModel videoDataModelItem : videoDataModelListModifyingWithMap)
            new GalleryHelper().updateVideoPlaylist(this, playList, (int) videoDataModelItem.getId());

        selectedVideosPos = new ArrayList<>();
        checkbox_selectall.setChecked(false);
        notifyAdapters();
    }


    public void refreshTheme() {
        // Same theming as HomeActivity: the stored background color, plus spacers sized to the
        // system bar heights.
        findViewById(R.id.linear_parent_top).setBackgroundColor(myPrefrences.getBackcolor());

        findViewById(R.id.linear_navheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getNavigationBarHeight(this), 0f));
        findViewById(R.id.linear_statusbarheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getStatusBarHeight(this), 0f));
    }


}
