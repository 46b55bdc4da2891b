/*
 * Handles taps in the first live tab fragment's grid. Each tap builds an intent from the
 * fragment's context to the video detail activity, carrying the tapped WallDataEntiy as "walldata"
 * and "ishow" as false, and starts it through the fragment. The position argument is unused, so
 * every cell type opens the video screen.
 */
package app.wallpaper.listeners;

import android.content.Intent;

import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import com.zalmera.colorlvwallpaper.walladapter.WallColorAdapters;
import com.zalmera.colorlvwallpaper.wallflagements.ColWalLiveOneFragments;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;

public class LiveOneDetailOpener implements WallColorAdapters.OnItemClickListener {
    public final ColWalLiveOneFragments fragment;

    public LiveOneDetailOpener(ColWalLiveOneFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, WallDataEntiy wallpaper) {
        // Opens the video detail screen as the neon list does, with "ishow" false.
        Intent intent = new Intent(fragment.context, VidColoWallDetailActivity.class);
        intent.putExtra("walldata", wallpaper);
        intent.putExtra("ishow", false);
        fragment.startActivity(intent);
    }
}
