/*
 * A plain VideoView whose (Context, AttributeSet) constructor lets layout XML inflate it by class
 * name.
 */
package com.zalmera.colorlvwallpaper.wallutils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays a wallpaper video in the home screens and in the grids.
 */
public class WallColVideo extends VideoView {
    public WallColVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
