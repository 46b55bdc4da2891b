/*
 * Walks from the welcome screen into each wallpaper grid and checks the item count, which
 * positions are video cells, and that every shown URI names a bundled resource. It also checks
 * that tapping a cell starts the right detail activity with the tapped entry as "walldata" and the
 * expected "ishow" value. The tabbed screen is checked both when reached from the welcome video
 * and after recreation. Each test starts from a fresh launch().
 */
package com.zalmera.colorlvwallpaper;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.colorlvwallpaper.wallactivity.ColPaperAllactivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColoNewListactivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColoWallWelcomActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColorImageWallActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColorLvListActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ImagColorWallDetailActivity;
import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import com.zalmera.colorlvwallpaper.wallflagements.ColWalLiveOneFragments;
import com.zalmera.colorlvwallpaper.wallflagements.ColWalLiveTwoFragments;
import com.zalmera.colorlvwallpaper.wallflagements.ColWallpapFragments;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;
import com.zalmera.colorlvwallpapers.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GalleriesTest {
    private ColoWallWelcomActivity welcome;

    @Before
    public void launch() {
        welcome = (ColoWallWelcomActivity) Screens.launch();
    }

    @Test
    public void imageGalleryOpensTappedImageAndGoesBack() {
        // The image gallery holds 27 entries, all image cells; position 26 is the last one, so
        // assertOpens scrolls before tapping it.
        ColorImageWallActivity gallery = (ColorImageWallActivity) Screens.open(Screens.click(welcome.staticImage));
        assertGrid(gallery.recyclerView, gallery.items, 27, 0);
        assertOpens(gallery.recyclerView, gallery.items, 26, ImagColorWallDetailActivity.class, null);
        // Tapping the back view finishes the gallery instead of starting another screen.
        Screens.click(gallery.findViewById(R.id.list_wallback_views));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void liveListOpensVideoDetailShownAndGoesBack() {
        ColorLvListActivity list = (ColorLvListActivity) Screens.open(Screens.click(welcome.liveLayout));
        assertGrid(list.recyclerView, list.items, 10, 2);
        // With 2 video cells only positions 0 and 1 are videos, so position 1 checks a video cell
        // and position 2 an image cell; both must open the video detail with "ishow" true.
        assertOpens(list.recyclerView, list.items, 1, VidColoWallDetailActivity.class, true);
        assertOpens(list.recyclerView, list.items, 2, VidColoWallDetailActivity.class, true);
        Screens.click(list.findViewById(R.id.list_wallback_views));
        assertTrue(list.isFinishing());
    }

    @Test
    public void neonListOpensVideoDetailNotShownAndGoesBack() {
        ColoNewListactivity list = (ColoNewListactivity) Screens.open(Screens.click(welcome.neonImage));
        assertGrid(list.recyclerView, list.wallItems, 8, 2);
        // Neon cells send "ishow" false, the opposite of the live list.
        assertOpens(list.recyclerView, list.wallItems, 0, VidColoWallDetailActivity.class, false);
        Screens.click(list.findViewById(R.id.list_wallback_views));
        assertTrue(list.isFinishing());
    }

    @Test
    public void tabbedGalleryOpensVideoOrImageDetailPerTab() {
        // A touch-down at (0, 0) on the welcome video is enough to start the tabbed gallery, whose
        // intent is then taken from the started queue.
        welcome.videoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ColPaperAllactivity all = (ColPaperAllactivity) Screens.open(Screens.started());
        assertEquals(3, all.tabLayout.getTabCount());
        // Tab order is magic, love, static, matching oneFragments, twoFragments and
        // wallpaperFragments, whose grids are checked below.
        String[] titles = {"magic", "love", "static"};
        for (int i = 0; i < 3; i++) {
            all.tabLayout.getTabAt(i).select();
            // Each tab is selected and its pending work is run before any grid is read.
            Screens.idle();
            assertEquals(titles[i], all.tabLayout.getTabAt(i).getText());
        }
        assertGrid(all.oneFragments.recyclerView, all.oneFragments.wallpapers, 8, 2);
        assertGrid(all.twoFragments.recyclerView, all.twoFragments.wallpapers, 10, 2);
        assertGrid(all.wallpaperFragments.recyclerView, all.wallpaperFragments.wallpapers, 27, 0);
        // The static tab is still selected from the loop, so its grid is tapped first; each other
        // grid is tapped only after its own tab is selected.
        assertOpens(all.wallpaperFragments.recyclerView, all.wallpaperFragments.wallpapers, 0,
                ImagColorWallDetailActivity.class, null);
        all.tabLayout.getTabAt(0).select();
        Screens.idle();
        assertOpens(all.oneFragments.recyclerView, all.oneFragments.wallpapers, 0, VidColoWallDetailActivity.class, false);
        all.tabLayout.getTabAt(1).select();
        Screens.idle();
        // Position 3 is an image cell in this tab, and it still opens the video detail.
        assertOpens(all.twoFragments.recyclerView, all.twoFragments.wallpapers, 3, VidColoWallDetailActivity.class, true);
    }

    @Test
    public void tabbedGalleryComesBackAfterRecreation() {
        // Built directly, without going through the welcome screen.
        ActivityController<ColPaperAllactivity> controller = Robolectric.buildActivity(ColPaperAllactivity.class).setup();
        controller.get().tabLayout.getTabAt(2).select();
        Screens.idle();
        // recreate destroys the activity and builds a new one, whose fragment manager restores the
        // three tab fragments.
        ColPaperAllactivity all = controller.recreate().get();
        Screens.idle();
        List<Fragment> tabs = all.getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());
        // The restored fragments are not the one the new activity's wallpaperFragments field
        // holds, so the grids are read from the manager's list by tab index.
        assertFalse(tabs.contains(all.wallpaperFragments));
        ColWalLiveTwoFragments two = (ColWalLiveTwoFragments) tabs.get(1);
        // The restored fragment's context is the new activity, not the destroyed one.
        assertSame(all, two.context);
        assertGrid(two.recyclerView, two.wallpapers, 10, 2);
        ColWallpapFragments images = (ColWallpapFragments) tabs.get(2);
        assertGrid(images.recyclerView, images.wallpapers, 27, 0);
        all.tabLayout.getTabAt(0).select();
        Screens.idle();
        ColWalLiveOneFragments one = (ColWalLiveOneFragments) tabs.get(0);
        assertGrid(one.recyclerView, one.wallpapers, 8, 2);
    }

    /** count entries, each naming a bundled resource; the first videos positions hold videos. */
    private static void assertGrid(RecyclerView grid, List<WallDataEntiy> items, int count, int videos) {
        assertEquals(count, grid.getAdapter().getItemCount());
        for (int i = 0; i < count; i++) {
            // Example with count 10 and videos 2: positions 0 and 1 must have view type 1 and are
            // checked by secondaryText, while positions 2 to 9 must have view type 0 and are
            // checked by primaryText.
            assertEquals("view type at " + i, i < videos ? 1 : 0, grid.getAdapter().getItemViewType(i));
            String uri = i < videos ? items.get(i).secondaryText : items.get(i).primaryText;
            assertTrue(uri, uri.startsWith("android.resource://com.zalmera.colorlvwallpapers/"));
            // A trailing "/0" would mean resource id 0, which Android never assigns.
            assertFalse(uri, uri.endsWith("/0"));
        }
    }

    private static void assertOpens(RecyclerView grid, List<WallDataEntiy> items, int position, Class<?> detail,
                                    Boolean shown) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the grid is scrolled and the looper idled first.
        grid.scrollToPosition(position);
        Screens.idle();
        Intent intent = Screens.tap(grid, position);
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        WallDataEntiy sent = intent.getParcelableExtra("walldata");
        assertEquals(items.get(position).primaryText, sent.primaryText);
        assertEquals(items.get(position).secondaryText, sent.secondaryText);
        // null means the extra must be absent; otherwise the default passed is !shown, so a
        // missing extra fails instead of matching.
        if (shown == null) assertNull(intent.getExtras().get("ishow"));
        else assertEquals(shown, intent.getBooleanExtra("ishow", !shown));
    }
}
