/*
 * Holds the views of one folder row in a RecyclerView list and opens SubVideosActivity when that
 * row is tapped. The constructor looks up the row's child views and registers the holder as the
 * click listener for the whole row. onClick passes the adapter position to onitemclick, which
 * reads the folder entry from the adapter's folderList. It sends that entry both as the catalogue
 * and as the title extra, marked with the folder catalogue type.
 */
package com.zenvotra.player.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.R;
import com.zenvotra.player.activities.SubVideosActivity;
import com.zenvotra.player.adapters.HomeFrag_FoldersRecycleAdapter;
import com.zenvotra.player.enums.SubVideoActivity_CatalogueType;

public class SimpleViewHolder_Folders extends RecyclerView.ViewHolder
        implements
        View.OnClickListener {
    public TextView txtTitle;
    public ImageView imgIcon;
    public TextView txtSize;
    public LinearLayout toplinearcustom;
    public LinearLayout adspace_linear;
    public Activity activity;
    HomeFrag_FoldersRecycleAdapter recyclerAdapter;


    public SimpleViewHolder_Folders(Activity activity, HomeFrag_FoldersRecycleAdapter recyclerAdapter, View itemView) {
        super(itemView);
        this.activity = activity;
        this.recyclerAdapter = recyclerAdapter;
        adspace_linear = itemView.findViewById(R.id.adspace_linear);
        // get the reference of item view's
        txtTitle = itemView.findViewById(R.id.txtTitle);
        txtSize = itemView.findViewById(R.id.txtSize);
        imgIcon = itemView.findViewById(R.id.imgIcon);
        toplinearcustom = itemView.findViewById(R.id.toplinearcustom);
        // The listener is on the whole row, so a tap anywhere in it opens the folder, not only a
        // tap on the title or icon.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {


        int adapterPosition = super.getAdapterPosition();
        onitemclick(adapterPosition);

    }

    public void onitemclick(int pos) {
        System.gc();


        // getAdapterPosition returns -1 while the item is being removed or rebound, and an index
        // can be stale after the list shrinks. The range check against getItemCount drops such
        // taps instead of reading past the list.
        if (pos >= 0 && pos < recyclerAdapter.getItemCount()) {
            Intent intent = new Intent(activity, SubVideosActivity.class);
            // The same folderList entry goes into both the catalogue extra and the title extra.
            intent.putExtra("intentcatalogue",  recyclerAdapter.folderList.get(pos));
            intent.putExtra("intentcataloguetype", SubVideoActivity_CatalogueType.folder.name());
            intent.putExtra("intenttitle",  recyclerAdapter.folderList.get(pos));
            activity.startActivity(intent);
        }
    }
}
