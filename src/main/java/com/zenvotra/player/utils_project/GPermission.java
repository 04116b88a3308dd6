/*
 * Runtime-permission and media-write helpers. checkAndRequestPermissions asks for whatever is
 * still missing under request code 1001. The activity's permission callback must pass its
 * arguments to onActivityResult, which decides whether to go on, finish the activity, or send the
 * user to settings. getPermissionForEdit asks for MediaStore write consent, and the answer comes
 * back under request code 104.
 */
package com.zenvotra.player.utils_project;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class GPermission {


    /**
     * Returns true only when every permission in the list is already granted. Otherwise it
     * launches one system request for the missing ones and returns false, so the outcome arrives
     * later in the activity's permission callback. The caller's list is modified in place.
     */
    public static boolean checkAndRequestPermissions(Activity context, List<String> permissions) {
        for (int i = 0; i < permissions.size(); i++) {
            if (ContextCompat.checkSelfPermission(context, permissions.get(i)) == PackageManager.PERMISSION_GRANTED) {
                // Stepping i back rechecks the element that shifted into this slot; e.g. with
                // [A,B] both granted, removing A at index 0 moves B to index 0, which the next
                // pass then examines.
                permissions.remove(i);
                i--;
            }
        }

        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(
                    context, permissions.toArray(new String[permissions.size()]),
                    1001
            );
            return false;

        }
        return true;
    }

    public static boolean onActivityResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1001 && grantResults.length > 0) {

            String type = "2";

            // Stops at the first denied entry, so true is returned only when every result up to
            // the end is granted.
            for (int i = 0; i < permissions.length; i++) {

                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    type = "1"; //allow
                } else
                    {
                    // A denial that still allows a rationale yields false. Otherwise the prompt is
                    // treated as permanently suppressed and the settings screen is opened below.
                    // Both paths finish the activity first.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(context, permissions[i])) {
                        // denied
                        type = "2";
                        context.finish();
                    }
                    else {
                        // denied (don't ask again)
                        type = "0";
                        context.finish();
                    }
                    break;
                }
            }

            if (type.endsWith("1")) {

                return true;
            } else if (type.endsWith("2")) {

                return false;
            }
            else if (type.endsWith("0")) {
                customPermissionDialog(context);
            }


        }
        return false;
    }
    public static void customPermissionDialog(Activity context) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);
                context.startActivityForResult(intent, 1001);
    }

    /**
     * Below API 30 no consent dialog is used and a non-empty list returns true. On newer versions
     * every path returns false, and the user's answer to the system write dialog arrives later as
     * an activity result with request code 104.
     */
    public boolean getPermissionForEdit(Activity activity, String type, ArrayList<Integer> idList) {

        if (idList.size()==0)return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return true;

        try {
            List<Uri> collection = new ArrayList<>();
            for (int id : idList) {
                collection.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
            }


            ContentResolver resolver = activity.getContentResolver();

            try {
                PendingIntent pi = MediaStore.createWriteRequest(resolver, collection);

                activity.startIntentSenderForResult(pi.getIntentSender(), 104,
                        null, 0,
                        0, 0);
                return false;
            } catch (SecurityException securityException) {
                securityException.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Treats the exception as recoverable and launches its user-action intent,
                    // again under request code 104; any other failure ends in the outer catch.
                    RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) securityException;
                    IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                    try {
                        activity.startIntentSenderForResult(intentSender, 104,
                                null, 0,
                                0, 0);
                    } catch (IntentSender.SendIntentException e) {
                    }
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }

        } catch (Throwable ignored) {
        }
        return false;
    }
}
