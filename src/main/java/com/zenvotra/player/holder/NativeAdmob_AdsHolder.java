/*
 * Bare RecyclerView view holder: the constructor hands its view to the superclass and keeps no
 * state.
 */
package com.zenvotra.player.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class NativeAdmob_AdsHolder extends RecyclerView.ViewHolder {

    public NativeAdmob_AdsHolder(View itemView) {
        super(itemView);
    }

}
