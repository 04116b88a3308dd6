/*
 * RecyclerView view holder that only wraps the given item view and stores nothing else.
 */
package com.zenvotra.player.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class BannerAdmob_AdsHolder extends RecyclerView.ViewHolder {

    public BannerAdmob_AdsHolder(View itemView) {
        super(itemView);
    }
}
