package com.zenvotra.player.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.R;
import com.zenvotra.player.adapters.SubVideos_RecycleAdapter;
import com.zenvotra.player.models.VideoDataModel;

/**
 * Holds one video row for SubVideos_RecycleAdapter, as used by Common_VideoFragment. The
 * constructor only looks up the row's views and stores the activity, the adapter and the
 * favourites flag. The adapter binds the data and attaches any click handling.
 */
public class SimpleViewHolder_SubVideos extends RecyclerView.ViewHolder {

    public TextView txtTitle;
    public TextView txtSize;
    public ImageView imgIcon;

    public LinearLayout toplinearcustom;
    public LinearLayout adspace_linear;
    public Activity activity;
    public TextView textView_Folder,textView_playList,textView_Duration;
    public ImageView imageView_favvideo;
    public ImageView imgRedVid;

    public SubVideos_RecycleAdapter recyclerAdapter;
    /**
     * True when the owning list shows favourites. Common_VideoFragment sets it from its call type
     * and passes it through the adapter.
     */
    public boolean isFavFragment;
    public SimpleViewHolder_SubVideos(Activity activity, SubVideos_RecycleAdapter recyclerAdapter, View view, boolean isFavFragment, VideoDataModel videoDataListItem) {
        super(view);
        this.activity = activity;
        this.recyclerAdapter=recyclerAdapter;
        this.isFavFragment=isFavFragment;
        imgIcon = view.findViewById(R.id.imgIcon);
        toplinearcustom = view.findViewById(R.id.toplinearcustom);
        // adspace_linear is a separate container from toplinearcustom in the same row layout.
        adspace_linear = view.findViewById(R.id.adspace_linear);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtSize = view.findViewById(R.id.txtSize);
        textView_Folder = view.findViewById(R.id.textView_Folder);
        textView_playList = view.findViewById(R.id.textView_playList);
        textView_Duration=view.findViewById(R.id.textView_Duration);
        imageView_favvideo=view.findViewById(R.id.imageView_favvideo);
        imgRedVid=view.findViewById(R.id.imgRedVid);
    }
}
