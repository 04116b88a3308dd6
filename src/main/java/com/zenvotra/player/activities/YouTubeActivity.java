package com.zenvotra.player.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvotra.player.R;
import com.zenvotra.player.models.VideoDataModel;
import com.zenvotra.player.utils_project.CommonMethods;
import com.zenvotra.player.utils_project.MyPrefrences;

/**
 * Shows the YouTube mobile site in a web view. Opening a video page does not navigate there; it
 * starts VideoPlayerActivity with that link instead.
 */
public class YouTubeActivity extends AppCompatActivity
{
    MyPrefrences myPrefrences;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        myPrefrences = new MyPrefrences(YouTubeActivity.this);
        refreshTheme();

        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // A video page is played instead of loaded; any other page loads in the web view.
                if (CommonMethods.isYouTubeVideo(url))
                {
                    playVideo(url);
                    return true;
                }
                return false;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
            {
                super.doUpdateVisitedHistory(view, url, isReload);
                // The mobile site opens videos in-page, without a new load. That step is undone and
                // the video is played instead.
                if (!isReload && CommonMethods.isYouTubeVideo(url))
                {
                    playVideo(url);
                    if (view.canGoBack())
                    {
                        view.goBack();
                    }
                }
            }
        });
        webview.loadUrl("https://m.youtube.com");
    }

    @Override
    public void onBackPressed()
    {
        if (webview.canGoBack())
        {
            webview.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * The link is both url and youtubeUrl; the player resolves it to a stream. The title is the
     * web view's current page title.
     */
    private void playVideo(String url)
    {
        Intent intent = new Intent(YouTubeActivity.this, VideoPlayerActivity.class);
        intent.putExtra("videoclass", new VideoDataModel(0, url, url, webview.getTitle(), "", "", "", "", "", ""));
        startActivity(intent);
    }

    /**
     * Sets the saved background colour and gives the spacer view the status-bar height, with
     * weight 0 so it keeps that fixed size.
     */
    public void refreshTheme()
    {
        findViewById(android.R.id.content).setBackgroundColor(myPrefrences.getBackcolor());
        findViewById(R.id.linear_statusbarheight).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonMethods.getStatusBarHeight(this), 0));
    }
}
