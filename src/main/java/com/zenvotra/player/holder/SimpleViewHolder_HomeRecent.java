/*
 * Holds the views of one recent-video card and the HomeActivity it belongs to. It only looks the
 * views up; an adapter fills them in and attaches behaviour.
 */
package com.zenvotra.player.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.R;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.models.VideoDataModel;

public class SimpleViewHolder_HomeRecent extends RecyclerView.ViewHolder {

    public HomeActivity activity;

    public ImageView imgIcon;
    public ImageView imgRedVid;

    /**
     * card_youtube and cardView are separate card containers in the same item layout.
     */
    public CardView cardView, card_youtube;

    public TextView textView_Duration;
    public ImageView imageView_favvideo;

    public SimpleViewHolder_HomeRecent(HomeActivity activity, View view, VideoDataModel currentslideitem) {
        super(view);
        this.activity = activity;
        imgIcon = view.findViewById(R.id.imgIcon);
        card_youtube=view.findViewById(R.id.card_youtube);
        cardView=view.findViewById(R.id.cardView);
        textView_Duration=view.findViewById(R.id.textView_Duration);
        imageView_favvideo=view.findViewById(R.id.imageView_favvideo);
        imgRedVid=view.findViewById(R.id.imgRedVid);

    }

}
