package com.zenvotra.player.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvotra.player.MyApplication;
import com.zenvotra.player.R;
import com.zenvotra.player.activities.MultiSelectActivity;
import com.zenvotra.player.holder.SimpleViewHolder_MultiCheck;
import com.zenvotra.player.models.VideoDataModel;

import java.util.ArrayList;

/**
 * Wraps the caller's list directly, so later changes the caller makes to that list show up here on
 * the next bind.
 */
public class MultiSelect_RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MultiSelectActivity multiSelectActivity;
    public ArrayList<VideoDataModel> allVideos;
    RecyclerView recyclerView;

    public MultiSelect_RecycleAdapter(MultiSelectActivity multiSelectActivity, ArrayList<VideoDataModel> arrayList) {
        this.multiSelectActivity = multiSelectActivity;
        allVideos = arrayList;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position itself, so an ID follows the slot, not the video, if the list is
        // reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for that same
        // position and never moves it to another row.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_multiselectitem, parent, false);
        // The holder gets the activity and this adapter, along with the inflated row.
        return new SimpleViewHolder_MultiCheck(multiSelectActivity, this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SimpleViewHolder_MultiCheck simpleViewHolder_multiCheck = (SimpleViewHolder_MultiCheck) holder;
        // A row whose model or URL is null is left as inflated, with no text, checkbox state or
        // thumbnail set.
        if (allVideos != null && allVideos.get(position) != null && allVideos.get(position).getUrl() != null) {
            System.out.println("asdf" + position + " " + allVideos.get(position));
            Uri uri = Uri.parse(allVideos.get(position).getUrl());
            if (uri != null && uri.getPath() != null) {
                String staticImageUri = "";
                if (uri.getPath().contains("file://"))
                    staticImageUri = uri.getPath();
                else
                    staticImageUri = "file://" + uri.getPath();


                // If any step below throws, the exception is printed and the rest of this row's
                // setup is skipped.
                try {

                    boolean isfav = ((MyApplication) multiSelectActivity.getApplicationContext()).dbHelper.isUrlFavourite(allVideos.get(position).getUrl());
                    simpleViewHolder_multiCheck.imageView_favvideo.setVisibility(isfav ? View.VISIBLE : View.GONE);
                    simpleViewHolder_multiCheck.txtTitle.setText(allVideos.get(position).getTitle());
                    simpleViewHolder_multiCheck.txtSize.setText(allVideos.get(position).getSize());
                    simpleViewHolder_multiCheck.textView_Folder.setText(allVideos.get(position).getFolder());
                    simpleViewHolder_multiCheck.textView_playList.setText(allVideos.get(position).getCategory() == null ? "" : allVideos.get(position).getCategory());
                    simpleViewHolder_multiCheck.textView_Duration.setText(allVideos.get(position).getDuration());

                    // Selection is matched by the position as a string, so row 3 is ticked only if
                    // "3" is in the set, the same form checkchanged stores.
                    simpleViewHolder_multiCheck.checkBox.setChecked(multiSelectActivity.selectedVideosPos.contains("" + position));
                    simpleViewHolder_multiCheck.textView_playList.setVisibility(allVideos.get(position).getCategory() == null ? View.GONE : View.VISIBLE);
                    Glide.with(multiSelectActivity)
                            .load(staticImageUri)
                            .into(simpleViewHolder_multiCheck.imgIcon);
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
     * Toggles one position string: "3" is removed if present and added if absent.
     */
    public void checkchanged(String position) {
        if (multiSelectActivity.selectedVideosPos.contains(position))
            multiSelectActivity.selectedVideosPos.remove(position);
        else
            multiSelectActivity.selectedVideosPos.add(position);
        // Rebinds all rows so every checkbox matches the updated selection.
        notifyDataSetChanged();
    }
}
