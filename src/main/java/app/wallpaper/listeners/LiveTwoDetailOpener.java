/*
 * Handles taps in the second live tab fragment's grid. Each tap builds an intent from the
 * fragment's context to the video detail activity, carrying the tapped WallDataEntiy as "walldata"
 * and "ishow" as true, and starts it through the fragment. The position argument is unused, so
 * image cells open the video screen too.
 */
package app.wallpaper.listeners;

import android.content.Intent;

import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import com.zalmera.colorlvwallpaper.walladapter.WallColorAdapters;
import com.zalmera.colorlvwallpaper.wallflagements.ColWalLiveTwoFragments;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;

public class LiveTwoDetailOpener implements WallColorAdapters.OnItemClickListener {
    public final ColWalLiveTwoFragments fragment;

    public LiveTwoDetailOpener(ColWalLiveTwoFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, WallDataEntiy wallpaper) {
        // Opens the video detail screen as the live list does, with "ishow" true.
        Intent intent = new Intent(fragment.context, VidColoWallDetailActivity.class);
        intent.putExtra("walldata", wallpaper);
        intent.putExtra("ishow", true);
        fragment.startActivity(intent);
    }
}
