/*
 * Lets the user pick a subtitle file and attach it to video playback. subtitlesDialog shows a
 * dialog and opens a file picker, and the chosen path is stored through setFilesubtitle, which
 * updateUIDialog and the done button then read. On done, a vtt file is handed to the VideoView
 * while an srt file is added to the MediaPlayer as timed text. Its cues are written into a
 * TextView through the Handler. The Activity sits in a static field, so all instances share it.
 */
package com.zenvotra.player.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.TimedText;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.zenvotra.player.R;
import com.zenvotra.player.utils_project.StaticVariables;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class Subtitle_Helper {
   /**
    * Static, so constructing another helper replaces the activity every existing instance uses for
    * dialogs, toasts and intents.
    */
   static Activity activity;
    public Dialog dialog;
    String filesubtitle;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * this helper.
     */
    private Handler handler = new Handler();
    private MediaPlayer mediaPlayer;

    public Subtitle_Helper(Activity activity,MediaPlayer mediaPlayer) {
        Subtitle_Helper.activity = activity;
        this.mediaPlayer = mediaPlayer;

    }

    /**
     * Each call builds a new dialog and overwrites the field, so later lookups and listeners act
     * on the newest dialog only.
     */
    public void showdialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_videoplayer_subtitle);
        dialog.show();

    }

    public void setFilesubtitle(String filesubtitle) {
        this.filesubtitle = filesubtitle;
    }

    public String getFileSubtitle() {
        return filesubtitle;
    }


    /**
     * Returns null when the file is absent or cannot be opened, and the caller passes that result
     * straight to addSubtitleSource.
     */
    public InputStream getSubtitleSource(String path) {
        InputStream is = null;
        File subFile = new File(path);
        if (!subFile.exists()) {
            return null;
        }
        try {
            is = new FileInputStream(subFile);
        } catch (Exception e) {
        }
        return is;
    }

    public void updateUIDialog() {
        // The extension is the text after the last dot, so "/sdcard/movie.en.srt" gives "srt";
        // with no dot, lastIndexOf is -1 and the whole path is used. A null path throws here and
        // the catch leaves the dialog unchanged.
        try {String extention = getFileSubtitle().substring(getFileSubtitle().lastIndexOf(".") + 1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                if (extention != null) {
                    // Only srt and vtt reveal the done button, and only vtt also reveals the
                    // linearsetting view.
                    if (extention.equals("vtt") || extention.equals("srt")) {
                        TextView textView_subtitlefilename = dialog.findViewById(R.id.textView_subtitlefile);
                        textView_subtitlefilename.setText("File Selected : " + getFileSubtitle());
                        dialog.findViewById(R.id.textView_done).setVisibility(View.VISIBLE);
                        if (extention.equals("vtt")) {
                            dialog.findViewById(R.id.linearsetting).setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(!extention.equals("srt")) {
                            ((TextView) dialog.findViewById(R.id.textView_subtitlefile)).setText("File Selected : Not Supported ,only select srt/vtt extention subtitle files");
                        }

                    }
                }
            }
        } catch (Exception e) {
        }
    }


    public void subtitlesDialog(VideoView videoView, TextView subtitleTextView) {
        showdialog();
        // The picker accepts any MIME type, so unsupported files are rejected afterwards by the
        // extension checks.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // The chosen file comes back to the activity's result callback under this request code,
        // while the dialog stays open behind the picker.
        activity.startActivityForResult(intent, StaticVariables.REQUESTCODE_FORSUBTITLES_FILES);
        dialog.findViewById(R.id.buttonsettingcaption).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system caption settings screen.
                activity.startActivity(new Intent(Settings.ACTION_CAPTIONING_SETTINGS));
            }
        });


        dialog.findViewById(R.id.textView_Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.textView_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the same last-dot rule as updateUIDialog.
                    String extention = getFileSubtitle().substring(getFileSubtitle().lastIndexOf(".") + 1);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (extention.equals("vtt")) {
                            // A vtt track is always tagged as English, whatever the file holds,
                            // and the VideoView draws it, so the separate TextView is hidden.
                            videoView.addSubtitleSource(getSubtitleSource(getFileSubtitle()), MediaFormat.createSubtitleFormat(MediaFormat.MIMETYPE_TEXT_VTT, Locale.ENGLISH.getLanguage()));
                            subtitleTextView.setVisibility(View.GONE);
                        } else if (extention.equals("srt")) {
                            subtitleTextView.setVisibility(View.VISIBLE);
                            // For srt, the cues are drawn into the given TextView rather than by
                            // the VideoView.
                            call_Srt_Subtitles(subtitleTextView);
                        } else {
                            Toast.makeText(activity, "Only srt/vtt files supported", Toast.LENGTH_SHORT).show();
                            subtitleTextView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
                // The dialog closes on every outcome, including when an exception is swallowed
                // above.
                dialog.dismiss();
            }
        });

    }

    public void call_Srt_Subtitles(TextView txtDisplay) {
        VideoPlayer_Extras_Subtitles_Srtfiles videoPlayer_extras_subtitles = new VideoPlayer_Extras_Subtitles_Srtfiles();
        try {
            // If adding fails, the trace is printed and the method goes on, so the track lookup
            // below may find no timed-text track.
            mediaPlayer.addTimedTextSource(getFileSubtitle(), MediaPlayer.MEDIA_MIMETYPE_TEXT_SUBRIP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Selects the first timed-text track in the player's list, and selects nothing when the
        // lookup returns -1.
        int textTrackIndex = videoPlayer_extras_subtitles.findTrackIndexFor(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, mediaPlayer.getTrackInfo());
        if (textTrackIndex >= 0) {
            mediaPlayer.selectTrack(textTrackIndex);
        }
        // Setting the listener replaces any listener set by an earlier call.
        mediaPlayer.setOnTimedTextListener(new MediaPlayer.OnTimedTextListener() {
            @Override
            public void onTimedText(MediaPlayer mediaPlayer, TimedText timedText) {

                if (timedText != null) {
                    // Posting keeps the TextView update on the handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            txtDisplay.setText("" + timedText.getText());
                        }
                    });

                }
            }
        });
    }

    public static class VideoPlayer_Extras_Subtitles_Srtfiles {
        /**
         * Returns the index of the first track of the requested type, or -1 if there is none; for
         * the track types [video, audio, timed text] and a timed-text request, it returns 2.
         */
        public int findTrackIndexFor(int mediaTrackType, MediaPlayer.TrackInfo[] trackInfo) {
            int index = -1;
            for (int i = 0; i < trackInfo.length; i++) {
                if (trackInfo[i].getTrackType() == mediaTrackType) {
                    return i;
                }
            }
            return index;
        }
    }
}
