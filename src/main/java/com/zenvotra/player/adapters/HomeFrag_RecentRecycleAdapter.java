/*
 * Shows recent videos as cards with a thumbnail, a duration and a YouTube badge for YouTube links.
 * YouTube thumbnails come from the YouTube image service using the video id. Local videos load
 * their own URL through Glide, with a file scheme added when missing. Tapping a card opens
 * VideoPlayerActivity with that video. getItemViewType returns the position, so each row has its
 * own view type, and onCreateViewHolder uses it to pass the matching video into the holder.
 */
package com.zenvotra.player.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvotra.player.R;
import com.zenvotra.player.activities.HomeActivity;
import com.zenvotra.player.activities.VideoPlayerActivity;
import com.zenvotra.player.holder.SimpleViewHolder_HomeRecent;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.CommonMethods;

import java.util.ArrayList;

public class HomeFrag_RecentRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<VideoDataModel> videos;
    public HomeActivity homeActivity;
    /**
     * Set in onAttachedToRecyclerView to the list this adapter is attached to.
     */
    RecyclerView recyclerView;

    public HomeFrag_RecentRecycleAdapter(HomeActivity homeActivity, ArrayList<VideoDataModel> videos) {
        this.homeActivity = homeActivity;
        this.videos = videos;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_recentitem, parent, false);
        // viewType equals the position here, so this fetches the video for the row being created.
        return new SimpleViewHolder_HomeRecent(this.homeActivity, view, videos.get(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SimpleViewHolder_HomeRecent simpleViewHolder_homeRecent = (SimpleViewHolder_HomeRecent) holder;

        // Rows with a null video or URL are left unbound.
        if (videos != null && videos.get(position) != null && videos.get(position).getUrl() != null) {
            System.out.println("asdf" + position + " " + videos.get(position));
            String duration = videos.get(position).getDuration();
            Uri uri = Uri.parse(videos.get(position).getUrl());
            if (uri != null && uri.getPath() != null) {
                try {
                    String imageUri = "";
                    if (CommonMethods.isYouTubeVideo(uri.toString())) {
                        String youtubeUrl = videos.get(position).getyoutubeUrl();
                        // Builds the thumbnail address from the id found under key "v" in the
                        // parsed YouTube URL, using image 0.jpg.
                        imageUri = "https://img.youtube.com/vi/" + CommonMethods.splitedYoutubeData(youtubeUrl).get("v") + "/0.jpg";
                        simpleViewHolder_homeRecent.card_youtube.setVisibility(View.VISIBLE);
                    } else {
                        imageUri = uri.toString();
                        if (uri.getScheme() == null) imageUri = "file://" + imageUri;
                        simpleViewHolder_homeRecent.card_youtube.setVisibility(View.GONE);
                    }

                    // Loading with the application context ties the image request to the
                    // application's lifecycle rather than this activity's.
                    Glide.with(homeActivity.getApplicationContext()).load(imageUri).into(simpleViewHolder_homeRecent.imgIcon);
                    simpleViewHolder_homeRecent.textView_Duration.setText(duration);
                    simpleViewHolder_homeRecent.cardView.setOnClickListener(v -> {
                        Intent videoIntent = new Intent(homeActivity.getApplicationContext(), VideoPlayerActivity.class);
                        // Passes the video bound at this position under the "videoclass" extra.
                        videoIntent.putExtra("videoclass", videos.get(position));
                        homeActivity.startActivity(videoIntent);
                    });
                } catch (Exception e) { System.out.println("" + e); }
            }
        }
    }

    @Override
    public long getItemId(int position) {return position; }

    @Override
    public int getItemViewType(int position) {return position; }

    @Override
    public int getItemCount() {return videos.size(); }
}
