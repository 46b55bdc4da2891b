/*
 * Adds nothing to VideoView beyond the (Context, AttributeSet) constructor that XML inflation
 * calls.
 */
package com.zalmera.colorlvwallpaper.wallutils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays the video on the video detail screen.
 */
public class WallColDetailVideo extends VideoView {
    public WallColDetailVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
