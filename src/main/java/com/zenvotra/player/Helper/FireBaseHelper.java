/*
 * Reads two Firestore documents asynchronously and acts on their fields. queryVersion compares the
 * installed version name with a remote one and can open UpDateActivity, while queryAdsCheck copies
 * two ad flags into MyPrefrences. The constructor captures the context, a MyPrefrences bound to it
 * and the shared Firestore instance, and both queries use these. Each query returns at once and
 * its listener runs only when the fetch finishes, so callers cannot rely on the stored flags or
 * the update screen until then.
 */
package com.zenvotra.player.Helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenvotra.player.activities.UpDateActivity;
import com.zenvotra.player.utils_project.MyPrefrences;

public class FireBaseHelper {
    /**
     * Used inside the completion listeners for the package lookup, starting activities and
     * building preferences.
     */
    Context context;
    String TAG = "FireBaseHelper";
    MyPrefrences myPrefrences;

    FirebaseFirestore firestoreDB;

    public FireBaseHelper(Context context) {

        this.context = context;
        myPrefrences = new MyPrefrences(context);
        firestoreDB = FirebaseFirestore.getInstance();

    }

    public void queryVersion() {
        DocumentReference docRef = firestoreDB.collection("versions").document("updatedVersion");
        // get() is asynchronous, and nothing after this call waits for the document.
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                try {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();

                        Log.d(TAG, "DocumentSnapshot data: " + document.getData());

                        if (document.exists()) {
                            try {
                                PackageManager pm = context.getPackageManager();
                                PackageInfo pInfo;
                                pInfo = pm.getPackageInfo(context.getPackageName(), 0);
                                Log.d(TAG, "DocumentSnapshot data: " + pInfo.versionName);
                                // Opens the update screen only when updateNow parses as "true"
                                // (case ignored) and the installed versionName differs as text
                                // from versionandroid. For example, installed "1.2" against remote
                                // "1.3" with updateNow true starts it. A missing field makes
                                // toString throw, and the outer catch logs it.
                                if (Boolean.parseBoolean(document.get("updateNow").toString()) && !("" + pInfo.versionName).equals(document.get("versionandroid").toString())) {
                                    context.startActivity(new Intent(context, UpDateActivity.class));
                                }
                                Log.d(TAG, "DocumentSnapshot data: " + document.getData());
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d(TAG, "No such document");
                        }
                    } else {
                        Log.d(TAG, "get failed with ", task.getException());
                    }
                }catch (Exception e){
                    Log.d(TAG, "get failed with ", task.getException());
                }
            }
        });

    }


    /**
     * Fetches otherAd/details and stores its isShowAdmob and isShowFb flags; if the document is
     * absent or the fetch fails, the stored values stay as they were.
     */
    public void queryAdsCheck() {
        DocumentReference docRef = firestoreDB.collection("otherAd").document("details");
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {
                try {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();

                        Log.d(TAG, "DocumentSnapshot data: " + document.getData());

                        if (document.exists()) {
                            // Any value other than "true" (case ignored), such as "yes" or "1",
                            // stores false.
                            myPrefrences.setIsShowAdmob(Boolean.parseBoolean(document.get("isShowAdmob").toString()));
                            myPrefrences.setIsShowFB(Boolean.parseBoolean(document.get("isShowFb").toString()));
                        } else {
                            Log.d(TAG, "No such document");
                        }
                    } else {
                        Log.d(TAG, "get failed with ", task.getException());
                    }
                }catch (Exception e){
                    Log.d(TAG, "get failed with ", task.getException());
                }
            }
        });

    }


}
