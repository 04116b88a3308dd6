/*
 * A video view whose measured size follows a scale mode that callers store with setVideoSize.
 * onMeasure reads that mode on each layout pass and does one of three things: fills the space the
 * parent offers, halves the longer side, or falls back to the stock VideoView sizing.
 */
package com.zenvotra.player.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.zenvotra.player.enums.VideoScaleType;

public class VodView extends VideoView {

    public VideoScaleType scaleType;

    public VodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public VodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VodView(Context context) {
        super(context);
    }

    /**
     * Only stores the mode; it takes effect on the next measure pass.
     */
    public void setVideoSize(VideoScaleType scaleType) {
        this.scaleType = scaleType;

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 gives the spec's size for exact or at-most specs, and 0 for
        // unspecified ones.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        if (scaleType == VideoScaleType.Fit) {
            setMeasuredDimension(width, height);
        } else if (scaleType == VideoScaleType.Half) {
            // With equal sides neither branch runs, so a square stays whole; a 1080 by 1920 space
            // becomes 1080 by 960.
            if (height > width) {
                height = height / 2;
            } else if (width > height) {
                width = width / 2;
            }
            setMeasuredDimension(width, height);
        } else if (scaleType == VideoScaleType.Normal) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
