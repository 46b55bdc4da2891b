/*
 * Adds nothing to ImageView; its (Context, AttributeSet) constructor lets layouts inflate it from
 * XML.
 */
package com.zalmera.colorlvwallpaper.wallutils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the wallpaper preview in WallPreviewDialog.
 */
public class WaDialogImage extends ImageView {
    public WaDialogImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
