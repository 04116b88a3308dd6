package com.zenvotra.player.interfaces;

import android.view.View;

/**
 * Called when a colour is picked in ColorChooserDialog, with the tapped view and its colour.
 */
public interface ColorListener {
    void OnColorClick(View v, int color);
}
