/*
 * Follows both ways of setting a wallpaper and the service that plays one. The image path taps set
 * in the image detail, which shows a "Setting" progress dialog and sets the system wallpaper one
 * second later. The video path stores the video URI under "videData", shows a preview dialog and
 * launches the system live wallpaper chooser for ColorLvVideoWallpaperService. The service test
 * then plays a stored URI itself.
 */
package com.zalmera.colorlvwallpaper;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;
import android.view.View;

import com.zalmera.colorlvwallpaper.wallactivity.ColoWallWelcomActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColorImageWallActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColorLvListActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ImagColorWallDetailActivity;
import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import com.zalmera.colorlvwallpaper.wallservice.ColorLvVideoWallpaperService;
import com.zalmera.colorlvwallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void imageDetailSetsTheSystemWallpaperAfterASecond() {
        ColoWallWelcomActivity welcome = (ColoWallWelcomActivity) Screens.launch();
        ColorImageWallActivity gallery = (ColorImageWallActivity) Screens.open(Screens.click(welcome.staticImage));
        ImagColorWallDetailActivity detail = (ImagColorWallDetailActivity) Screens.open(Screens.tap(gallery.recyclerView, 0));
        WallpaperManager wallpapers = WallpaperManager.getInstance(detail);

        // Calls performClick without idling, so the state right after the click, before any
        // delayed work, can be checked.
        detail.setButton.performClick();
        ProgressDialog progress = (ProgressDialog) ShadowProgressDialog.getLatestDialog();
        assertEquals("Setting", shadowOf(progress).getMessage().toString());
        assertTrue(progress.isShowing());
        // There is no system bitmap yet, because setting it waits on the main looper.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // Moving the looper clock forward one second runs the delayed setting; Screens.idle alone
        // would leave it pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertFalse(progress.isShowing());
        assertEquals("succeed", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void videoDetailStoresVideoPreviewsItAndOpensTheLiveWallpaperChooser() throws IOException {
        ColoWallWelcomActivity welcome = (ColoWallWelcomActivity) Screens.launch();
        ColorLvListActivity list = (ColorLvListActivity) Screens.open(Screens.click(welcome.liveLayout));
        // Position 2 is an image cell in the live list, yet its entry's secondaryText is the video
        // the detail screen plays.
        Intent tapped = Screens.tap(list.recyclerView, 2);
        VidColoWallDetailActivity detail = (VidColoWallDetailActivity) Screens.open(tapped);
        String video = list.items.get(2).secondaryText;
        // The player is registered and prepared for the view's path before the prepared listener
        // is called with it.
        MediaPlayer player = Screens.preparedPlayer(shadowOf(detail.videoView).getVideoPath());
        assertEquals(video, shadowOf(detail.videoView).getVideoPath());
        // Calling the listener runs the screen's code that starts looping playback.
        shadowOf(detail.videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isPlaying() && player.isLooping());

        assertEquals(R.raw.animwallimg3, previewAfterSet(detail, video));
        // The dialog's show button must pause playback, show its progress view and start the
        // chooser.
        Intent chooser = Screens.click(detail.previewDialog.findViewById(R.id.dia_show));
        assertTrue(detail.paused);
        assertEquals(View.VISIBLE, detail.previewDialog.progress.getVisibility());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        // The chooser's extra names this app's service, so the system opens the preview of that
        // wallpaper.
        assertEquals(new ComponentName(detail, ColorLvVideoWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // An entry with no preview image shows the bundled one; cancel closes the dialog.
        VidColoWallDetailActivity first = (VidColoWallDetailActivity) Screens.open(Screens.tap(list.recyclerView, 0));
        assertEquals(R.drawable.wallimgsshow4, previewAfterSet(first, list.items.get(0).secondaryText));
        Screens.click(first.previewDialog.findViewById(R.id.dia_cancel));
        // Cancel clears ready, which set had made true.
        assertFalse(first.ready);
        assertFalse(first.previewDialog.isShowing());
    }

    /** Taps set; checks what it stored and the dialog it showed, and returns the preview's resource. */
    private static int previewAfterSet(VidColoWallDetailActivity detail, String video) {
        // Uses Screens.click, so the looper is idled before the stored value and the dialog are
        // checked; "videData" is the key the service reads.
        Screens.click(detail.setButton);
        assertEquals(video, PreferenceManager.getDefaultSharedPreferences(detail).getString("videData", null));
        assertTrue(detail.ready);
        assertTrue(detail.previewDialog.isShowing());
        Drawable preview = detail.previewDialog.previewImage.getDrawable();
        // The resource id the preview drawable was loaded from, which callers compare against
        // R.drawable or R.raw ids.
        return shadowOf(preview).getCreatedFromResId();
    }

    @Test
    public void serviceLoopsTheStoredVideoOnTheSurfaceAndReleasesIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds the same android.resource URI form the app uses, pointing at a bundled video.
        Uri video = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.animwall3);
        // Registering the media for this context and URI lets the service's setDataSource and
        // prepare succeed in the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("videData", video.toString()).commit();
        ColorLvVideoWallpaperService service = Robolectric.setupService(ColorLvVideoWallpaperService.class);
        // The engine is made directly and never attached to a wallpaper connection, so its surface
        // callbacks are called by hand with a SurfaceView's holder.
        ColorLvVideoWallpaperService.VideoEngine engine = (ColorLvVideoWallpaperService.VideoEngine) service.onCreateEngine();

        SurfaceView surface = new SurfaceView(context);
        engine.onSurfaceCreated(surface.getHolder());
        MediaPlayer player = engine.mediaPlayer;
        // The player's source is the stored URI, which shows the engine read "videData".
        assertEquals(DataSource.toDataSource(context, video), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying() && player.isLooping());

        engine.onSurfaceDestroyed(surface.getHolder());
        // END is the state a MediaPlayer enters after release, which onSurfaceDestroyed calls.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
