/*
 * Holds the views of one in-app purchase row. Only the remove-ads button is wired to this holder,
 * not the whole row. A click forwards the row's adapter position to the InAppListner passed in at
 * construction.
 */
package com.zenvotra.player.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.player.R;
import com.zenvotra.player.interfaces.InAppListner;

public class SimpleViewHolder_InApp extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView txtTitle;
    public ImageView imgIcon;
    public TextView txtSize;
    public LinearLayout toplinearcustom;
    public TextView buttonRemoveAds;
    InAppListner actionListner;

    public SimpleViewHolder_InApp(InAppListner actionListner, View itemView) {
        super(itemView);
        this.actionListner = actionListner;
        // get the reference of item view's
        txtTitle = itemView.findViewById(R.id.txtTitle);
        txtSize = itemView.findViewById(R.id.txtSize);
        imgIcon = itemView.findViewById(R.id.imgIcon);
        buttonRemoveAds = itemView.findViewById(R.id.buttonRemoveAds);
        toplinearcustom = itemView.findViewById(R.id.toplinearcustom);
        // Only buttonRemoveAds gets the listener, so taps elsewhere on the row do nothing here.
        buttonRemoveAds.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {


        int adapterPosition = super.getAdapterPosition();
        // The position is passed on without a range check, so the listener may receive -1 if the
        // holder is unbound when the click arrives.
        actionListner.onItemSelected(adapterPosition);
        System.gc();

    }
}
