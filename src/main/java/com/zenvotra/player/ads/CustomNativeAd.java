/*
 * Reads one Firestore document (collection "customAd", document "details") and saves its show
 * flag, high-priority flag and priority modulus through MyPrefrencesAds. When showing is enabled,
 * it downloads the thumbnail with Picasso before building anything. Once the bitmap arrives, it
 * inflates two views from the same fields: a compact native layout, and a larger open-ad layout
 * with an optional banner. Each view opens the forwarding URL on click, and they are stored in
 * adViewModel and openAdViewModel. The listener is told after the native view is stored but before
 * the open-ad view is built.
 */
package com.zenvotra.player.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenvotra.player.R;
import com.zenvotra.player.enums.AdType;
import com.zenvotra.player.interfaces.AdNativeListener;
import com.zenvotra.player.models.NativeAdViewModels;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class CustomNativeAd {
    final String TAG="";
    /**
     * Both stay null until the thumbnail bitmap loads; a later successful load replaces them.
     */
    public NativeAdViewModels adViewModel,openAdViewModel;
    AdNativeListener adNativeListener;
    /**
     * Starts true and stays true after every failure path (fetch error, missing document, bad
     * field, thumbnail failure), so callers can use it to decide whether to call loadAd again.
     */
    public boolean reloadingRequired=true;
    /** Picasso holds its targets weakly; this keeps the thumbnail's target alive until it answers. */
    Target thumbnailTarget;
    public CustomNativeAd(AdNativeListener adNativeListener) {
        this.adNativeListener = adNativeListener;
    }

    /**
     * Returns at once; the work happens in the completion callback, which runs on the main thread,
     * as do Picasso's target callbacks, so views are inflated there.
     */
    public void loadAd(final Activity activity) {
        FirebaseFirestore.getInstance().collection("customAd").document("details").get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<DocumentSnapshot> task) {
                        try {
                            if (task.isSuccessful()) {
                                System.out.println("test= isSuccessful");
                                DocumentSnapshot document = task.getResult();
                                Log.d(TAG, "DocumentSnapshot data: " + document.getData());
                                if (document.exists()) {
                                    try {
                                        // A missing field makes get return null and toString
                                        // throw, which the inner catch absorbs; parseBoolean
                                        // yields true only for "true" in any letter case, so any
                                        // other text hides the ad.
                                        boolean isShow = Boolean.parseBoolean(document.get("isShow").toString());
                                        final String thumbnail = document.get("thumbnail").toString();
                                        final String title = document.get("title").toString();
                                        final String description = document.get("description").toString();
                                        final String actionTexts = document.get("actiontexts").toString();
                                        final String forwardingurl = document.get("forwardingurl").toString();
                                        final String banner = document.get("banner").toString();
                                        final boolean highPriority=document.getBoolean("highpriority");
                                        final Long priorityModulus=document.getLong("prioritymodulus");
                                        // Each call makes a fresh MyPrefrencesAds with its own
                                        // editor, and apply writes asynchronously, so the three
                                        // values are saved as separate changes.
                                        new MyPrefrencesAds(activity).setIs_Show(isShow);
                                        new MyPrefrencesAds(activity).setIs_HighPriority(highPriority);
                                        // A missing prioritymodulus makes getLong return null and
                                        // this line throw, after is_show and high_priority were
                                        // already saved; intValue keeps only the low 32 bits, so 5
                                        // stays 5 but values beyond int range wrap.
                                        new MyPrefrencesAds(activity).setPriorityModulus(priorityModulus.intValue());
                                        System.out.println("test= document.get");
                                        if (isShow) {
                                            // Nothing is shown until the thumbnail is ready,
                                            // because both views reuse this one bitmap for their
                                            // icons.
                                            Picasso.get().load(thumbnail).into(thumbnailTarget = new Target() {
                                                @Override
                                                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                                                    // Marked done as soon as the bitmap arrives;
                                                    // onBitmapFailed leaves it true.
                                                    reloadingRequired=false;
                                                    System.out.println("test= onBitmapLoaded");
                                                    // Inflated without a parent, so the layout root's
                                                    // layout params take effect only once a caller adds
                                                    // the view to a container.
                                                    View view = activity.getLayoutInflater().inflate(R.layout.ad_custom_nativead, null);
                                                    ImageView icon = view.findViewById(R.id.native_icon_view);
                                                    TextView txttitle = view.findViewById(R.id.native_ad_title);
                                                    TextView txtsocialContext = view.findViewById(R.id.native_ad_social_context);
                                                    Button btnCallToAction = view.findViewById(R.id.native_ad_call_to_action);
                                                    txttitle.setText(title);
                                                    txtsocialContext.setText(description);
                                                    btnCallToAction.setText(actionTexts);
                                                    icon.setImageBitmap(bitmap);
                                                    view.setClickable(true);
                                                    view.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(forwardingurl));
                                                            // URLs containing "play.google" are pinned to the
                                                            // store app package so they open there instead of in
                                                            // a browser; any other URL goes to whatever app
                                                            // handles ACTION_VIEW for it.
                                                            if (forwardingurl.contains("play.google")) {
                                                                intent.setPackage("com.android.vending");
                                                            }
                                                            activity.startActivity(intent);
                                                        }
                                                    });
                                                    // Stored before the listener fires, so
                                                    // nativeAdLoaded can read adViewModel at once.
                                                    adViewModel = new NativeAdViewModels(view, AdType.custom);
                                                    if (adNativeListener != null) {
                                                        adNativeListener.nativeAdLoaded();
                                                    }
                                                    // Built after the listener returns, so
                                                    // openAdViewModel is still unset while
                                                    // nativeAdLoaded runs.
                                                    View viewinterstatial = activity.getLayoutInflater().inflate(R.layout.ad_custom_openad, null);
                                                    ImageView icon1 = viewinterstatial.findViewById(R.id.native_icon_view);
                                                    ImageView banneriv = viewinterstatial.findViewById(R.id.native_ad_banner);
                                                    TextView txttitle1 = viewinterstatial.findViewById(R.id.native_ad_title);
                                                    TextView txtsocialContext1 = viewinterstatial.findViewById(R.id.native_ad_social_context);
                                                    Button btnCallToAction1 = viewinterstatial.findViewById(R.id.native_ad_call_to_action);
                                                    txttitle1.setText(title);
                                                    txtsocialContext1.setText(description);
                                                    btnCallToAction1.setText(actionTexts);
                                                    icon1.setImageBitmap(bitmap);
                                                    // An empty banner string skips the second download
                                                    // and leaves the banner image as the layout defines
                                                    // it; otherwise the banner fills in asynchronously
                                                    // after the model is built.
                                                    if (!banner.equals(""))
                                                        Picasso.get().load(banner).into(banneriv);
                                                    viewinterstatial.setClickable(true);
                                                    viewinterstatial.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(forwardingurl));
                                                            if (forwardingurl.contains("play.google")) {
                                                                intent.setPackage("com.android.vending");
                                                            }
                                                            activity.startActivity(intent);
                                                        }
                                                    });
                                                    openAdViewModel=new NativeAdViewModels(viewinterstatial, AdType.custom);
                                                }

                                                @Override
                                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                                    System.out.println("test= onBitmapFailed");
                                                }

                                                @Override
                                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                                }
                                            });
                                        }else {
                                            // A disabled ad counts as finished: no views are built
                                            // and the listener is not called.
                                            reloadingRequired=false;
                                        }
                                    } catch (Exception e) {
                                        System.out.println("test= Exception");
                                        e.printStackTrace();
                                    }
                                } else {
                                    // A missing document, like a failed fetch below, leaves
                                    // reloadingRequired true.
                                    Log.d(TAG, "No such document");
                                }
                            } else {
                                Log.d(TAG, "get failed with ", task.getException());
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "get failed with ", task.getException());
                        }
                    }
                });
    }
}
