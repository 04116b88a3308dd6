package com.zenvotra.player.service;

import android.app.Activity;
import android.content.Intent;

/**
 * Helper for the mini screen service, used before a new mini screen starts.
 */
public class FloatingScreenServicesExtra
{
    private Activity activity;

    public FloatingScreenServicesExtra(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Stops a running FloatingScreenService, which removes its window and releases its player.
     * When none is running, nothing happens.
     */
    public void stopifservicesrunning()
    {
        activity.stopService(new Intent(activity, FloatingScreenService.class));
    }
}
