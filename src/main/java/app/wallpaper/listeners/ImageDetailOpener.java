/*
 * Handles taps in the image tab fragment's grid. Each tap builds an explicit intent from the
 * fragment's context to the image detail activity, attaches the tapped WallDataEntiy as
 * "walldata", and starts the activity through the fragment; the position argument is not used.
 */
package app.wallpaper.listeners;

import android.content.Intent;

import com.zalmera.colorlvwallpaper.wallactivity.ImagColorWallDetailActivity;
import com.zalmera.colorlvwallpaper.walladapter.WallColorAdapters;
import com.zalmera.colorlvwallpaper.wallflagements.ColWallpapFragments;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;

public class ImageDetailOpener implements WallColorAdapters.OnItemClickListener {
    public final ColWallpapFragments fragment;

    public ImageDetailOpener(ColWallpapFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, WallDataEntiy wallpaper) {
        // Opens the image detail screen as the image gallery does, with no "ishow" extra.
        Intent intent = new Intent(fragment.context, ImagColorWallDetailActivity.class);
        intent.putExtra("walldata", wallpaper);
        fragment.startActivity(intent);
    }
}
