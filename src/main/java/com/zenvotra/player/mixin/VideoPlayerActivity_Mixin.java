/*
 * Decides when to ask the user for an app rating, and shows that prompt. itsTimeToShowRateDilog
 * reads the first-install time and two stored flags, already rated and already shown today.
 * showRateAppFallbackDialog then sets the shown-today flag. It records a rating when Sure or
 * Already Done is picked. Both methods share one preferences object built from the activity.
 */
package com.zenvotra.player.mixin;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.zenvotra.player.interfaces.RateDialogListener;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

import java.util.Date;

public class VideoPlayerActivity_Mixin{

    Activity activity;
    MyPrefrences myPrefrences;

    public VideoPlayerActivity_Mixin(Activity activity){
        this.activity = activity;
        myPrefrences = new MyPrefrences(activity);
    }


    public boolean itsTimeToShowRateDilog(){
        try {
            if (!myPrefrences.isAlreadyRated()) {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                long firstInstallTime = packageInfo.firstInstallTime;
                // Counts whole days since install, truncated: 7.5 days gives 7.
                int noOfDays = (int) ((new Date().getTime() - new Date(firstInstallTime).getTime()) / (24 * 60 * 60 * 1000));

                // Prompts on days 3, 6, 9 and so on; day 0 is excluded even though 0 % 3 is 0.
                if (noOfDays % 3 == 0 && noOfDays != 0) {
                    if (!myPrefrences.isAlreadyShowedToday()) {
                        return true;
                    }
                }else {
                    // Off-cycle days clear the flag so the next third day can prompt again.
                    myPrefrences.setIsAlreadyShowedToday(false);
                }
            }
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        return false;
    }

    public void showRateAppFallbackDialog(RateDialogListener listener){
        // Set before the dialog shows, so a later check on the same day returns false whichever
        // button is chosen.
        myPrefrences.setIsAlreadyShowedToday(true);

        new AlertDialog.Builder(activity)
                .setTitle("Are you enjoying our app?")
                .setMessage("How would you rate our Video Player")
                .setPositiveButton("Sure", (dialog, which) -> {

                    myPrefrences.setIsAlreadyRated(true);
                    CommonMethods.moveToMarket(activity);

                })

                .setNegativeButton("Later", (dialog, which) -> {

                    listener.closedIt();

                })

                .setNeutralButton("Already Done", (dialog, which) -> {
                    myPrefrences.setIsAlreadyRated(true);
                    listener.closedIt();
                })
                .setOnDismissListener(dialog -> {
                })

                .show();
    }

}
