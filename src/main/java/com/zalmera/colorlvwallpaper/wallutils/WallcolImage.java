package com.zalmera.colorlvwallpaper.wallutils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a wallpaper image in the grids.
 */
public class WallcolImage extends ImageView {
    public WallcolImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
