/*
 * Holds one row of the multi-select list. Tapping the row's top layout asks the adapter to toggle
 * that row's check state. The adapter and MultiSelectActivity references are kept so the holder
 * can reach them.
 */
package com.zenvotra.player.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.R;
import com.zenvotra.player.activities.MultiSelectActivity;
import com.zenvotra.player.adapters.MultiSelect_RecycleAdapter;

public class SimpleViewHolder_MultiCheck extends RecyclerView.ViewHolder {

    public LinearLayout toplinearcustom;
    public CheckBox checkBox;
    public ImageView imgIcon;
    public MultiSelectActivity multiSelectActivity;
    public MultiSelect_RecycleAdapter recyclerAdapter;
    public TextView txtTitle;
    public TextView txtSize;
    public TextView textView_Folder,textView_playList,textView_Duration;
    public ImageView imageView_favvideo;
    public ImageView imgRedVid;

    public SimpleViewHolder_MultiCheck(MultiSelectActivity multiSelectActivity, MultiSelect_RecycleAdapter recyclerAdapter, View view) {
        super(view);
        this.multiSelectActivity = multiSelectActivity;
        this.recyclerAdapter=recyclerAdapter;
        checkBox = view.findViewById(R.id.checkBox);
        imgIcon = view.findViewById(R.id.imgIcon);
        toplinearcustom = view.findViewById(R.id.toplinearcustom);
        txtTitle = view.findViewById(R.id.txtTitle);
        txtSize = view.findViewById(R.id.txtSize);
        textView_Folder = view.findViewById(R.id.textView_Folder);
        textView_playList = view.findViewById(R.id.textView_playList);
        textView_Duration=view.findViewById(R.id.textView_Duration);
        imageView_favvideo=view.findViewById(R.id.imageView_favvideo);
        imgRedVid=view.findViewById(R.id.imgRedVid);

        toplinearcustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it matches the row's current place
                // even after earlier rows were removed. The adapter receives it as a string; for
                // example, the fourth row sends "3".
                recyclerAdapter.checkchanged(getAdapterPosition()+"");
            }
        });

        toplinearcustom.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed. When the finger lifts, the
                // click listener above still runs, so a long press also toggles the check.
                return false;
            }
        });
    }

}
