/*
 * Supplies a RecyclerView with video rows read from the cursor in MainActivityAdapterExtra, in
 * list or grid layout, with preloaded native ad views at every twelfth list position. Each
 * position is its own view type, so onCreateViewHolder receives the position and picks an ad
 * holder or a data holder from it. onBindViewHolder then either moves an ad view from adViewlist
 * into the holder, or maps the position to a cursor row, re-queries MediaStore by display name for
 * the size and loads the thumbnail. Tapping a row opens the video through
 * MainActivityAdapterExtra, with an interstitial ad on some taps, and a long press turns on delete
 * mode for all rows.
 */
package com.zenvotra.player.adapters;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.google.ads.mediation.chartboost.ChartboostAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zenvotra.player.R;
import com.zenvotra.player.classes.MainActivity.MainActivityAdapterExtra;
import com.zenvotra.player.utils_project.StaticVariables;

import java.util.ArrayList;

/**
 * RecyclerView adapter over the same cursor. In list mode, positions 0, 12, 24… hold native ads
 * and data position p reads cursor row p - p/12 - 1. In grid mode there are no ads and positions equal
 * cursor rows.
 */
public class MainActivity_RecycleGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /////////////////Adapter Classes/////////////////////////
    MainActivityAdapterExtra mainActivityAdapterExtra;
    /**
     * Filled once by loadads; index position/12 holds the ad view for that list position.
     */
    ArrayList<NativeExpressAdView> adViewlist;
    /**
     * Reused on each bind to hold the _size column index of the adapter cursor.
     */
    int size;
    /**
     * Stays 0 until a long press sets it to 1; while it is 1, every bound data row shows its
     * delete button.
     */
    int deleteenabled;
    private Activity activity;
    String gridorlist;

    /**
     * Null until the first row tap calls loadInterstitialAdmob; the second tap of each cycle of
     * three reads it.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Counts row taps; its value modulo 3 decides whether a tap loads the interstitial, may show
     * it, or skips it.
     */
    int adcount_turn;

    public MainActivity_RecycleGridAdapter(Activity c_,String gridorlist_)
    {
        size =0;
        adcount_turn = 0;
        activity = c_;
        gridorlist = gridorlist_;
        mainActivityAdapterExtra = new MainActivityAdapterExtra(c_);
        adViewlist = new ArrayList<>();
        // Ad views are created and start loading here from the row count at construction, so a
        // later change in count adds no ad views.
        loadads();
    }
    //region adswork
    public void loadads()
    {

        // The inclusive bound gives count/11 + 1 ads, one for each ad position in the list: 30 rows
        // give 3 ads (indices 0–2, for positions 0, 12, 24), and 0 rows still give 1.
        for (int i =0; i<=mainActivityAdapterExtra.count/11;i++)
        {
            final NativeExpressAdView newad = new NativeExpressAdView(activity);
            newad.setAdUnitId(activity.getString(R.string.admob_native));
            RecyclerView.LayoutParams recyclerviewparams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
            newad.setLayoutParams(recyclerviewparams);
            newad.setAdSize(new AdSize(320,80));
            AdRequest adRequest = new AdRequest.Builder().build();
            newad.loadAd(adRequest);
            // Kept hidden until loaded, so an ad row with no filled ad takes no height.
            newad.setVisibility(View.GONE);
            newad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    newad.setVisibility(View.VISIBLE);

                }
            });
            adViewlist.add(newad);
        }
    }
    //endregion

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh = null;
        // Because getItemViewType returns the position, i is the position itself, and
        // getItemViewType(i)%12 is just i%12; a holder is therefore never rebound to a different
        // position.
        if (getItemViewType(i) % 12 ==0 && gridorlist.equals(activity.getString(R.string.list)))
        {
            View nativeadview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview_native, viewGroup, false);
            vh = new NativeAdsHolder(nativeadview);
        }
        else
        {
            View v = null;
            if (gridorlist.equals(activity.getString(R.string.list)))
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_main_customlistitems, viewGroup, false);
            else if (gridorlist.equals(activity.getString(R.string.grid)))
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_main_customgriditems, viewGroup, false);
            vh = new SimpleViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // This is the same test onCreateViewHolder ran for this position, so the cast below
        // matches the holder type created there.
        if(getItemViewType(position)%12 == 0 && gridorlist.equals(activity.getString(R.string.list)))
        {
            NativeAdsHolder nativeAdsHolder = (NativeAdsHolder) holder;
            LinearLayout nativeadlinear = nativeAdsHolder.itemView.findViewById(R.id.adViewlinear);
            nativeadlinear.removeAllViews();
            if (nativeadlinear.getParent()!=null) {
                ((ViewGroup)nativeadlinear.getParent()).removeView(nativeadlinear);
            }
            // position/12 picks the ad: position 12 uses index 1. The ad view may still sit in
            // the container of a holder that was dropped, so it is detached first.
            View adView = adViewlist.get(position/12);
            if (adView.getParent()!=null) ((ViewGroup)adView.getParent()).removeView(adView);
            nativeadlinear.addView(adView);
            // In list mode the ad at position 0 is the first row, so only it gets the title bar
            // margin.
            if(position==0)
            {
                RecyclerView.LayoutParams customparams = (RecyclerView.LayoutParams)nativeadlinear.getLayoutParams();
                customparams.topMargin = (int)holder.itemView.getResources().getDimension(R.dimen.titlebarheight);
            }
        }
        else
        {
            final SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
            try
            {
                String displayname = null;
                Cursor rereadingcursor = null;
                // List positions skip the ad rows before them, while grid positions map directly
                // to cursor rows.
                if(gridorlist.equals(activity.getString(R.string.list)))
                {
                    // Ad rows before this position are skipped: position 1 reads cursor row 0,
                    // position 13 reads row 11.
                    mainActivityAdapterExtra.cursor.moveToPosition(position-position/12-1);
                }
                else
                {
                    mainActivityAdapterExtra.cursor.moveToPosition(position);
                }
                displayname = mainActivityAdapterExtra.cursor.getString(mainActivityAdapterExtra.cursor.getColumnIndexOrThrow("_display_name"));
                // Column index in the adapter cursor, later read from the re-query, so both
                // cursors must place _size at the same index.
                size = mainActivityAdapterExtra.cursor.getColumnIndexOrThrow("_size");
                // With several videos of the same display name, moveToFirst takes the first match.
                rereadingcursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, StaticVariables.PROJECTION, "_display_name=?", new String[] {displayname}, null);
                if(rereadingcursor.moveToFirst())
                {
                    // In list mode position 0 is always an ad, so position==0 only reaches this
                    // branch in grid mode, where positions 0 and 1 both get the margin.
                    if (position==0 || (gridorlist.equals(activity.getString(R.string.grid)) && position==1))
                    {
                        LinearLayout.LayoutParams customparams = (LinearLayout.LayoutParams)simpleViewHolder.itemView.findViewById(R.id.toplinearcustom).getLayoutParams();
                        customparams.topMargin = (int)holder.itemView.getResources().getDimension(R.dimen.titlebarheight);
                    }
                }

                simpleViewHolder.txtTitle.setText(displayname);
                // If the re-query found nothing, this getLong throws and the catch above skips
                // the rest of the block.
                simpleViewHolder.txtSize.setText(" Size(KB):" + rereadingcursor.getLong(size) / 1024);
                rereadingcursor.close();
                // bitmapSet reads _ID from the row the cursor was moved to above, so it must run
                // after that move.
                simpleViewHolder.thumbImage.setImageBitmap(bitmapSet());
            }
            catch(Exception e)
            {
            }

            // Sits outside the try, so it applies even when the row data could not be read.
            if(deleteenabled == 1)
            {
                simpleViewHolder.imagedelete.setVisibility(View.VISIBLE);
                // Even and odd positions get different delete animations.
                if(position%2 == 0)
                {
                    simpleViewHolder.imagedelete.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.mainactivity_delete_anim));
                }
                else
                    simpleViewHolder.imagedelete.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.mainactivity_delete_anim2));
                simpleViewHolder.imagedelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(gridorlist.equals(activity.getString(R.string.list)))
                        {
                            // Same offset as binding: list position p deletes cursor row p-p/12-1.
                            mainActivityAdapterExtra.onitemclickdelete(position-position/12-1);
                        }
                        else
                        {

                            // Grid positions equal cursor rows, so the position is passed
                            // unchanged.
                            mainActivityAdapterExtra.onitemclickdelete(position);
                        }

                        // Rebinds every row, and getItemCount reads the count again.
                        notifyDataSetChanged();

                    }
                });
            }

        }
    }
    @Override
    public int getItemCount() {
        // The ad rows are added only when there is data, so an empty list shows nothing.
        int totalitemcount =0;
        // Example: 30 rows in list mode give 30 + 30/11 + 1 = 33 positions, with ads at 0, 12 and
        // 24; data position 32 reads row 32 - 2 - 1 = 29.
        if(gridorlist.equals(activity.getString(R.string.list)))
        {
            totalitemcount = mainActivityAdapterExtra.count;
            if(mainActivityAdapterExtra.count!=0)
            {
                // One ad row ahead of each eleven data rows.
                totalitemcount += mainActivityAdapterExtra.count/11 + 1;
            }
        }
        else
        {
            totalitemcount = mainActivityAdapterExtra.count;
        }
        return totalitemcount;
    }

    @Override
    public int getItemViewType(int position) {
        // Making each position its own view type is what lets onCreateViewHolder recover the
        // position from the type.
        return position;
    }
    /**
     * Binds to the four views of the data layout and handles tap and long press for the row.
     */
    class SimpleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener
    {
        TextView txtTitle;
        TextView txtSize;
        ImageView thumbImage;
        ImageView imagedelete;
        public SimpleViewHolder(View view)
        {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtSize = view.findViewById(R.id.txtSize);
            thumbImage = view.findViewById(R.id.imgIcon);
            imagedelete = view.findViewById(R.id.imagedelete);

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }
        @Override
        public void onClick(View view) {



            // The adapter position is read now and captured, so the item opened after the ad
            // closes is the one that was tapped.
            final int position = super.getAdapterPosition();
            // For taps 1, 2 and 3: turn 0 starts loading an AdMob interstitial and caches a
            // Chartboost one, then falls through to the last else and opens the item at once. Turn
            // 1 shows the AdMob ad if it has loaded and opens the item when the ad closes,
            // otherwise it opens the item at once. Turn 2 opens the item at once.
            if(adcount_turn%3==0)
            {
                loadInterstitialAdmob();
                Chartboost.cacheInterstitial("Default");
            }
            if(adcount_turn%3==1)
            {
                // Turn 1 always follows a turn-0 tap, so mInterstitialAd has been created by this
                // point.
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    // The listener is set after show(), and the item opens only from onAdClosed.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            if(gridorlist.equals(activity.getString(R.string.list)))
                            {
                                // A new MainActivityAdapterExtra is built for each open instead of
                                // reusing the adapter's field.
                                MainActivityAdapterExtra adapterExtra = new MainActivityAdapterExtra(activity);
                                adapterExtra.onitemclick(position-position/12-1);
                            }
                            else
                            {
                                MainActivityAdapterExtra adapterExtra = new MainActivityAdapterExtra(activity);
                                adapterExtra.onitemclick(position);
                            }
                        }
                    });
                }
                else
                {
                    if(gridorlist.equals(activity.getString(R.string.list)))
                    {
                        MainActivityAdapterExtra adapterExtra = new MainActivityAdapterExtra(activity);
                        adapterExtra.onitemclick(position-position/12-1);
                    }
                    else
                    {
                        MainActivityAdapterExtra adapterExtra = new MainActivityAdapterExtra(activity);
                        adapterExtra.onitemclick(position);
                    }
                }
            }
            else
            {
            if(gridorlist.equals(activity.getString(R.string.list)))
                {
                MainActivityAdapterExtra adapterExtra = new MainActivityAdapterExtra(activity);
                adapterExtra.onitemclick(position-position/12-1);
                }
            else
                {
                MainActivityAdapterExtra adapterExtra = new MainActivityAdapterExtra(activity);
                adapterExtra.onitemclick(position);
                }
            }

            // Incremented after every tap, whichever branch ran.
            adcount_turn++;
        }
        @Override
        public boolean onLongClick(View view) {

            // The flag stays 1 for every later bind, and the activity's ok view is shown;
            // returning true consumes the long press so no tap follows it.
            deleteenabled = 1;
            activity.findViewById(R.id.imageViewok).setVisibility(View.VISIBLE);
            notifyDataSetChanged();
            return true;
        }
    }
    //region Nativewidget
    class NativeAdsHolder extends RecyclerView.ViewHolder
    {
        /**
         * Stays empty at creation; onBindViewHolder attaches the ad view to its container on each
         * bind.
         */
        NativeAdsHolder(View view)
        {
            super(view);
        }
    }
    //endregion
    ///////////////
    public Bitmap bitmapSet()
    {
        // Reads _ID from whatever row the shared cursor is on, so the caller must move the cursor
        // first.
        long id = mainActivityAdapterExtra.cursor.getLong(mainActivityAdapterExtra.cursor.getColumnIndex(MediaStore.Video.Media._ID));
        ContentResolver crThumb = activity.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        return MediaStore.Video.Thumbnails.getThumbnail(crThumb, id, MediaStore.Video.Thumbnails.MINI_KIND, options);
    }
    /////////////
    public void loadInterstitialAdmob() {
        // Each call replaces the previous interstitial with a new, unloaded one.
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(activity.getString(R.string.admob_intersitials));



        // Chartboost mediation extras reach the AdMob request through a network extras bundle
        // keyed by the ChartboostAdapter class.
        Bundle bundle = new ChartboostAdapter.ChartboostExtrasBundleBuilder().setFramework(Chartboost.CBFramework.CBFrameworkUnity, "Android Studio 2.2.2").build();
        // create an AdRequest with the bundle inside; note NetworkExtrasBundle's class specification
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(ChartboostAdapter.class, bundle).build();


        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
    }
}
