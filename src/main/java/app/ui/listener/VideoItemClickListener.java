/*
 * Opens the video detail screen for a tapped item, passing the wallpaper as "walldata" and "ishow"
 * set to false.
 */
package app.ui.listener;

import android.content.Intent;

import com.zalmera.colorlvwallpaper.wallactivity.ColoNewListactivity;
import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import com.zalmera.colorlvwallpaper.walladapter.WallColorAdapters;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;

public class VideoItemClickListener implements WallColorAdapters.OnItemClickListener {
    public final ColoNewListactivity activity;

    public VideoItemClickListener(ColoNewListactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, WallDataEntiy wallpaper) {
        // The intent is kept in the activity's intent field, so each tap overwrites the one stored
        // by the previous tap.
        activity.intent = new Intent(activity, VidColoWallDetailActivity.class);
        activity.intent.putExtra("walldata", wallpaper);
        activity.intent.putExtra("ishow", false);
        activity.startActivity(activity.intent);
    }
}
