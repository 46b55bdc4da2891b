/*
 * Opens the image detail screen for a tapped grid item, passing the tapped WallDataEntiy as the
 * "walldata" extra.
 */
package app.ui.listener;

import android.content.Intent;

import com.zalmera.colorlvwallpaper.wallactivity.ColorImageWallActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ImagColorWallDetailActivity;
import com.zalmera.colorlvwallpaper.walladapter.WallColorAdapters;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;

public class ImageWallItemClickListener implements WallColorAdapters.OnItemClickListener {
    public final ColorImageWallActivity activity;

    public ImageWallItemClickListener(ColorImageWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, WallDataEntiy wallpaper) {
        Intent intent = new Intent(activity, ImagColorWallDetailActivity.class);
        // The position argument is ignored; only the wallpaper object is forwarded to the detail
        // screen.
        intent.putExtra("walldata", wallpaper);
        activity.startActivity(intent);
    }
}
