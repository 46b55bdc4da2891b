/*
 * Click handler that finishes the ColorImageWallActivity it was built with, closing the image
 * wallpaper screen.
 */
package app.ui.listener;

import android.view.View;

import com.zalmera.colorlvwallpaper.wallactivity.ColorImageWallActivity;

public class ImageWallCloseListener implements View.OnClickListener {
    public final ColorImageWallActivity activity;

    public ImageWallCloseListener(ColorImageWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
