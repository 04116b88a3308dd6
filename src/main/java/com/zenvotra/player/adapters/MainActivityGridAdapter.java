/*
 * Fills a ListView or GridView with one row per video from the cursor held by
 * MainActivityAdapterExtra, which also supplies the row count and carries out deletes. For each
 * data row, getView moves that shared cursor to the position and reads the display name. It then
 * looks the video up again in MediaStore by that name to get its size, and bitmapSet reads the
 * thumbnail id from the same cursor row, so the cursor move must come before both. The gridorlist
 * string picks the list or grid row layout. When deleteenabled is 1, each row gets an animated
 * delete button whose click deletes the row and refreshes the adapter.
 */
package com.zenvotra.player.adapters;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zenvotra.player.R;
import com.zenvotra.player.classes.MainActivity.MainActivityAdapterExtra;
import com.zenvotra.player.utils_project.StaticVariables;

import java.util.ArrayList;

public class MainActivityGridAdapter extends BaseAdapter
{

    /////////////////Adapter Classes/////////////////////////
    MainActivityAdapterExtra mainActivityAdapterExtra;
    /////////////////////////////////////////////////////
    int deleteenabled;
    /**
     * Compared with the list and grid string resources, and in getView also with the literal
     * "list", to choose the row layout.
     */
    String gridorlist;
    //region main
    private Activity activity;
    /**
     * Holds count/12 null slots after construction, for example 2 slots for 30 rows.
     */
    ArrayList<NativeExpressAdView> adViewlist;
    /**
     * Set to the position of the most recent getView call.
     */
    int currposition;
    /**
     * Built once in the constructor with a test device entry taken from the native ad unit string;
     * getView builds its own plain request for each ad view.
     */
    AdRequest adRequest;

    /**
     * Chains to the two-argument constructor first, so the cursor wrapper exists before
     * deleteenabled is set; the two-argument form leaves deleteenabled at 0, which hides the
     * delete buttons.
     */
    public MainActivityGridAdapter(Activity c, int deleteenabled, String gridorlist)
    {
        this(c,gridorlist);
        this.deleteenabled = deleteenabled;
    }

    public MainActivityGridAdapter(Activity c,String gridorlist_)
    {
        activity = c;
        adRequest = new AdRequest.Builder().addTestDevice(activity.getString(R.string.admob_native)).build();
        adViewlist = new ArrayList<>();
        // The cursor and count that every other method reads come from this object.
        mainActivityAdapterExtra = new MainActivityAdapterExtra(c);
        for(int i = 0;i<mainActivityAdapterExtra.count/12;i++)
        {
            adViewlist.add(null);
        }
        gridorlist = gridorlist_;
    }

    @Override
    public int getCount() {
        // Counts only cursor rows; no positions are added for ads.
        return mainActivityAdapterExtra.count;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //endregion
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        currposition = position;
        // The ad branch needs getItemViewType to have returned 1, which requires the grid resource
        // string, and also needs gridorlist to equal the list resource string.
        if(getItemViewType(position) == 1 && gridorlist.equals(activity.getString(R.string.list)))
        {
            // An existing NativeExpressAdView is reused as it is; any other recycled view is
            // replaced by a new 320 by 80 ad that starts loading at once.
            if(convertView == null || !(convertView instanceof NativeExpressAdView))
            {
                convertView = new NativeExpressAdView(activity);
                ((NativeExpressAdView) convertView).setAdUnitId(activity.getString(R.string.admob_native));
                ((NativeExpressAdView) convertView).setAdSize(new AdSize(320,80));
                AdRequest adRequest = new AdRequest.Builder().build();
                ((NativeExpressAdView) convertView).loadAd(adRequest);
            }

        }
        else
        {
            System.gc();
            // Dropping convertView means every data row is inflated afresh, so no recycled view
            // carries over an old margin, listener or animation.
            convertView = null;
            // bitmapSet below also reads from the row chosen by this move.
            mainActivityAdapterExtra.cursor.moveToPosition(position);
            String displayname = mainActivityAdapterExtra.cursor.getString(mainActivityAdapterExtra.cursor.getColumnIndexOrThrow("_display_name"));
            // This is the column index of _size in the adapter cursor, not a size; it is later
            // used on the re-query cursor, so both cursors must place _size at the same index.
            int size = mainActivityAdapterExtra.cursor.getColumnIndexOrThrow("_size");
            // With several videos of the same display name, moveToFirst takes the first match for
            // the size.
            Cursor rereadingcursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, StaticVariables.PROJECTION, "_display_name=?", new String[] {displayname}, null);
            // If nothing matches, convertView stays null and an empty view is returned.
            if (rereadingcursor.moveToFirst())
            {
                // Compares with the literal list rather than the resource string.
                if(gridorlist.equals("list"))
                {
                    final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(ContextWrapper.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.activity_main_customlistitems, parent, false);
                    // Only the first list row gets a top margin equal to the title bar height.
                    if(position==0)
                    {
                        LinearLayout.LayoutParams customparams = (LinearLayout.LayoutParams)convertView.findViewById(R.id.toplinearcustom).getLayoutParams();
                        customparams.topMargin = (int)convertView.getResources().getDimension(R.dimen.titlebarheight);
                    }
                }
                else
                {
                    final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(ContextWrapper.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.activity_main_customgriditems, parent, false);
                    // In grid mode positions 0 and 1 both get the title bar margin.
                    if(position==0 || position == 1)
                    {
                        LinearLayout.LayoutParams customparams = (LinearLayout.LayoutParams)convertView.findViewById(R.id.toplinearcustom).getLayoutParams();
                        customparams.topMargin = (int)convertView.getResources().getDimension(R.dimen.titlebarheight);
                    }
                }
                final ViewHolder holder = new ViewHolder();
                holder.txtTitle = convertView.findViewById(R.id.txtTitle);
                holder.txtSize = convertView.findViewById(R.id.txtSize);
                holder.thumbImage = convertView.findViewById(R.id.imgIcon);
                holder.imagedelete = convertView.findViewById(R.id.imagedelete);

                holder.txtTitle.setText(displayname);
                // Integer division drops the remainder: 5,000,000 bytes shows as 4882.
                holder.txtSize.setText(" Size(KB):" + rereadingcursor.getLong(size) / 1024);
                holder.thumbImage.setImageBitmap(bitmapSet());
                if(deleteenabled == 1)
                {
                    holder.imagedelete.setVisibility(View.VISIBLE);
                    // Even positions (0, 2, …) use the first delete animation and odd positions
                    // (1, 3, …) use the second.
                    if(position%2 == 0)
                    {
                        holder.imagedelete.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.mainactivity_delete_anim));
                    }
                    else
                        holder.imagedelete.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.mainactivity_delete_anim2));
                    holder.imagedelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the final parameter captured when this row was built;
                            // notifyDataSetChanged then makes the list call getCount and getView
                            // again.
                            mainActivityAdapterExtra.onitemclickdelete(position);
                            notifyDataSetChanged();

                        }
                    });
                }

            }
            // Closed whether or not a match was found; the row's views already hold the copied
            // text and bitmap.
            rereadingcursor.close();
        }
        // A ListView needs a non-null view, so a blank View is returned when the re-query found no
        // row.
        return convertView != null ? convertView : new View(activity);
    }
    @Override
    public int getItemViewType(int position) {
        // Marks positions 0, 12, 24 and so on as type 1, but only in grid mode; every other
        // position is type 0.
        if(position%12 == 0 && gridorlist.equals(activity.getString(R.string.grid)))
            return 1;
        return 0;
    }
    /**
     * Holds the four child views of a freshly inflated row; it is filled on each call and not
     * stored on the view.
     */
    static class ViewHolder {
        TextView txtTitle;
        TextView txtSize;
        ImageView thumbImage;
        ImageView imagedelete;
    }
    ///////////////
    public Bitmap bitmapSet()
    {
        // Reads _ID from whatever row the shared cursor is on, so the caller must move the cursor
        // first, as getView does.
        long id = mainActivityAdapterExtra.cursor.getLong(mainActivityAdapterExtra.cursor.getColumnIndex(MediaStore.Video.Media._ID));
        ContentResolver crThumb = activity.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 1 asks for the MINI_KIND thumbnail without downscaling.
        options.inSampleSize = 1;
        return MediaStore.Video.Thumbnails.getThumbnail(crThumb, id, MediaStore.Video.Thumbnails.MINI_KIND, options);
    }
}
