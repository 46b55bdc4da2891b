/*
 * Opens the video detail screen for a tapped item, passing the WallDataEntiy as "walldata" and the
 * flag "ishow".
 */
package app.ui.listener;

import android.content.Intent;

import com.zalmera.colorlvwallpaper.wallactivity.ColorLvListActivity;
import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import com.zalmera.colorlvwallpaper.walladapter.WallColorAdapters;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;

public class LvListItemClickListener implements WallColorAdapters.OnItemClickListener {
    public final ColorLvListActivity activity;

    public LvListItemClickListener(ColorLvListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, WallDataEntiy wallpaper) {
        Intent intent = new Intent(activity, VidColoWallDetailActivity.class);
        intent.putExtra("walldata", wallpaper);
        // This value is true here, while VideoItemClickListener sends false under the same key to
        // the same screen.
        intent.putExtra("ishow", true);
        activity.startActivity(intent);
    }
}
