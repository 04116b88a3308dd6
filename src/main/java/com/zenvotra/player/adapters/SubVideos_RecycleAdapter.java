/*
 * Binds the video list for either the all-videos view or the favourites view, depending on
 * isFavFragment. On each bind a row is filled from its VideoDataModel, and at positions 0, 10, 20
 * and so on a native ad view from CommonMethodsAds is placed in the row's ad container. A tap
 * opens VideoPlayerActivity with the model as the "videoclass" extra. A long press either asks to
 * remove the favourite or opens MultiSelectActivity with the same extra. Removing a favourite
 * deletes it from the database and also from the list the caller passed in, since that list is
 * held directly.
 */
package com.zenvotra.player.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvotra.player.MyApplication;
import com.zenvotra.player.R;
import com.zenvotra.player.activities.MultiSelectActivity;
import com.zenvotra.player.activities.VideoPlayerActivity;
import com.zenvotra.player.ads.CommonMethodsAds;
import com.zenvotra.player.enums.AdType;
import com.zenvotra.player.holder.SimpleViewHolder_SubVideos;
import com.zenvotra.player.models.VideoDataModel;

import java.util.ArrayList;
import java.util.TreeMap;

public class SubVideos_RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    TreeMap<Integer, AdType> adsHash = new TreeMap<>();
    public Activity activity;
    /**
     * Decides which ad getter is used, what a long press does, and is passed on to each holder.
     */
    boolean isFavFragment;
    public ArrayList<VideoDataModel> allVideos;
    RecyclerView recyclerView;

    public SubVideos_RecycleAdapter(Activity activity, ArrayList<VideoDataModel> arrayList, boolean isFavFragment) {
        this.activity = activity;
        this.isFavFragment = isFavFragment;
        allVideos = arrayList;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type equals the item position
        View view = inflater.inflate(R.layout.fragment_common_videositem, parent, false);
        // Because the view type is the position, allVideos.get(viewType) hands the holder the
        // model of the row it is created for.
        return new SimpleViewHolder_SubVideos(activity, this, view, isFavFragment, allVideos.get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SimpleViewHolder_SubVideos simpleViewHolder_subVideos = (SimpleViewHolder_SubVideos) holder;
        if (allVideos != null && allVideos.get(position) != null && allVideos.get(position).getUrl() != null) {
            if (simpleViewHolder_subVideos.adspace_linear != null) {
                // The container is cleared first, so a rebind of the same row does not stack a
                // second ad view.
                if (simpleViewHolder_subVideos.adspace_linear.getChildCount() != 0) {
                    simpleViewHolder_subVideos.adspace_linear.removeAllViews();
                }
                // Only every tenth position gets an ad, and only when an activity is available to
                // build it.
                if (activity != null && CommonMethodsAds.isShowNextAd(position)) {
                    View adView = null;

                    // Favourites rows take the favourites getter, which prefers the third AppBroda
                    // banner; other rows take the all-videos getter, which prefers the first.
                    if (isFavFragment) {
                        adView = CommonMethodsAds.getNextNativeBannerListAd_Fav(activity, position);
                    } else
                        adView = CommonMethodsAds.getNextNativeBannerListAd_AllVideo(activity, position);

                    // The shared ad view may still be attached to another row
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                    }
                    // Both getters always return a view, at worst an empty placeholder, so addView
                    // always has something to add.
                    simpleViewHolder_subVideos.adspace_linear.addView(adView);
                }

            }
            Uri uri = Uri.parse(allVideos.get(position).getUrl());
            if (uri != null && uri.getPath() != null) {
                String staticImageUri = "";
                if (uri.getPath().contains("file://"))
                    staticImageUri = uri.getPath();
                else
                    staticImageUri = "file://" + uri.getPath();


                try {

                    // The favourite flag is read from the database on every bind, so it reflects
                    // changes made since the list was built.
                    boolean isfav = ((MyApplication) activity.getApplicationContext()).dbHelper.isUrlFavourite(allVideos.get(position).getUrl());
                    simpleViewHolder_subVideos.imageView_favvideo.setVisibility(isfav ? View.VISIBLE : View.GONE);
                    simpleViewHolder_subVideos.txtTitle.setText(allVideos.get(position).getTitle());
                    simpleViewHolder_subVideos.txtSize.setText(allVideos.get(position).getSize());
                    simpleViewHolder_subVideos.textView_Folder.setText(allVideos.get(position).getFolder());
                    simpleViewHolder_subVideos.textView_playList.setText(allVideos.get(position).getCategory() == null ? "" : allVideos.get(position).getCategory());
                    simpleViewHolder_subVideos.textView_Duration.setText(allVideos.get(position).getDuration());
                    // The playlist label is hidden when the video has no category, and it is set
                    // to "" in that case.
                    simpleViewHolder_subVideos.textView_playList.setVisibility(allVideos.get(position).getCategory() == null ? View.GONE : View.VISIBLE);
                    // The listener captures this bind's position and reads allVideos when it is
                    // tapped, not when it is bound.
                    simpleViewHolder_subVideos.toplinearcustom.setOnClickListener(v -> {
                        Intent i = new Intent(activity.getApplicationContext(), VideoPlayerActivity.class);
                        i.putExtra("videoclass", allVideos.get(position));
                        activity.startActivity(i);
                    });
                    // Returning true consumes the long press, so the click does not open the
                    // player as well.
                    simpleViewHolder_subVideos.toplinearcustom.setOnLongClickListener(view -> {
                        // In favourites mode a long press asks to unfavourite; in all other cases
                        // it opens the multi-select screen starting from this video.
                        if (isFavFragment)
                            showDialogRemoveFavourite(allVideos.get(position), position);
                        else {
                            Intent i = new Intent(activity, MultiSelectActivity.class);
                            i.putExtra("videoclass", allVideos.get(position));
                            activity.startActivity(i);
                        }
                        return true;
                    });
                    Glide.with(activity)
                            .load(staticImageUri)
                            .into(simpleViewHolder_subVideos.imgIcon);
                } catch (Exception e) {
                    System.out.println("" + e);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return allVideos.size();
    }

    /**
     * Confirms removal of a favourite. On confirm, the URL is deleted from the database, the entry
     * at position is removed from allVideos, and all rows rebind.
     */
    public void showDialogRemoveFavourite(VideoDataModel videoDataModel, int position) {

        Dialog dialog = new Dialog(activity);
        // A transparent window background lets the dialog layout's own shape and margins show
        // instead of the default frame.
        dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
        View dialogView = View.inflate(activity, R.layout.dialog_unfavourite, null);
        dialog.setContentView(dialogView);
        // The width is set after show(), once the window is in place; at 90% of a 1080 px wide
        // screen it becomes 972 px, with the height wrapping the content.
        dialog.show();
        Window window = dialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = (int) (dm.widthPixels * 0.90);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogView.findViewById(R.id.textView_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoDataModel == null) {
                    System.out.println("position: " + position);
                }
                ((MyApplication) activity.getApplicationContext()).dbHelper.deleteFavUrl(videoDataModel.getUrl());
                allVideos.remove(position);
                // Rebinds all rows after the removal shifts the later entries up by one.
                notifyDataSetChanged();
                dialog.cancel();
            }
        });
        dialogView.findViewById(R.id.textView_Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; nothing is removed.
                dialog.cancel();
            }
        });
    }
}
