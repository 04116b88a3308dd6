/*
 * Holds one playlist row. A tap opens SubVideosActivity for that playlist. A long press, on
 * releases below API level 30, opens a dialog that removes the playlist from its videos. The
 * holder reads the playlist names (playList) and the name-to-videos map (hashList) from the
 * adapter, and after a removal it asks the owning fragment to reload both.
 */
package com.zenvotra.player.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.Helper.GalleryHelper;
import com.zenvotra.player.R;
import com.zenvotra.player.activities.SubVideosActivity;
import com.zenvotra.player.adapters.HomeFrag_PlaylistRecycleAdapter;
import com.zenvotra.player.enums.SubVideoActivity_CatalogueType;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.GPermission;

import java.util.ArrayList;

public class SimpleViewHolder_Playlist extends RecyclerView.ViewHolder {

    public TextView txtTitle;
    public TextView txtSize;
    public ImageView imgIcon;
    public LinearLayout toplinearcustom,adspace_linear;
    HomeFrag_PlaylistRecycleAdapter recyclerAdapter;
    public Activity activity;

    public SimpleViewHolder_Playlist(Activity activity, HomeFrag_PlaylistRecycleAdapter recyclerAdapter, View view) {
        super(view);
        this.activity = activity;
        this.recyclerAdapter=recyclerAdapter;
        adspace_linear=view.findViewById(R.id.adspace_linear);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtSize = view.findViewById(R.id.txtSize);
        imgIcon = view.findViewById(R.id.imgIcon);
        toplinearcustom = view.findViewById(R.id.toplinearcustom);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can return -1 when the row is not bound; onitemclick filters
                // that out.
                int adapterPosition = getAdapterPosition();
                onitemclick(adapterPosition);
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The removal dialog only appears below API level 30. On newer releases the long
                // press opens nothing here.
                // When the dialog shows, the long press is consumed so the click does not open the
                // playlist too; otherwise the normal click still runs afterwards.
                if (Build.VERSION.SDK_INT<Build.VERSION_CODES.R) {
                    showDialogRemovePlaylist();
                    return true;
                }
                return false;
            }
        });
    }

    public void onitemclick(int pos) {
        System.gc();
        // The bounds check drops a stale or -1 position instead of indexing outside playList.
        if(pos >=0 && pos < recyclerAdapter.getItemCount()) {
            Intent intent = new Intent(activity, SubVideosActivity.class);
            // The playlist name is sent both as the catalogue key and as the screen title; the
            // catalogue type tells SubVideosActivity to treat the key as a playlist.
            intent.putExtra("intentcatalogue", recyclerAdapter.playList.get(pos));
            intent.putExtra("intentcataloguetype", SubVideoActivity_CatalogueType.playlist.name());
            intent.putExtra("intenttitle", recyclerAdapter.playList.get(pos));
            activity.startActivity(intent);
        }
    }

    public void showDialogRemovePlaylist() {
        Dialog dialog = new Dialog(activity);
        // The transparent window background lets the dialog layout's own background show instead
        // of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_removeplaylist, null);
        dialog.setContentView(view);
        dialog.show();
        Window window = dialog.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The window is sized after show(), to 90% of the display width; on a display 1080 pixels
        // wide that is 972 pixels, with height fitting the content.
        window.setLayout((int) (displayMetrics.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);

        view.findViewById(R.id.textView_remove).setOnClickListener(view1 -> {

            // The playlist is looked up again by the row's current position when the user taps
            // remove, not when the dialog opened.
            ArrayList<VideoDataModel> playlistVideos = recyclerAdapter.hashList.get(recyclerAdapter.playList.get(getAdapterPosition()));
            ArrayList<Integer>arrayList=new ArrayList<>();
            for (VideoDataModel videoItem : playlistVideos) {
                // The video ids are stored as long and narrowed to int for the permission request
                // and the update call.
                arrayList.add((int) videoItem.getId());
            }
            // Each video's playlist value is passed as null, and only when edit permission is
            // granted.
            if (new GPermission().getPermissionForEdit(activity,null,arrayList)){
                for (VideoDataModel videoItem : playlistVideos) {
                    new GalleryHelper().updateVideoPlaylist(activity,null,(int)videoItem.getId());
                }
            }


            // The fragment is reloaded whether or not permission was granted, so the rows always
            // reflect the gallery's current playlists.
            recyclerAdapter.homeFrag_playListFragment.onResume();
            dialog.cancel();
        });
        view.findViewById(R.id.textView_Cancel).setOnClickListener(view1 -> {
            dialog.cancel();
        });
    }

}
