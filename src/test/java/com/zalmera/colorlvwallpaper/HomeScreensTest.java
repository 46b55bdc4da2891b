/*
 * Checks both home screens: the welcome screen that the launcher opens, and the home screen
 * started by explicit component. Each must point its video view at the bundled wall_homes video,
 * start looping playback once prepared, and open the image gallery, live list and neon list from
 * its three tiles. Only the welcome test checks that touching the video opens the tabbed gallery.
 */
package com.zalmera.colorlvwallpaper;

import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.zalmera.colorlvwallpaper.wallactivity.ColPaperAllactivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColoNewListactivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColoWallHomeActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColoWallWelcomActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColorImageWallActivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColorLvListActivity;
import com.zalmera.colorlvwallpaper.wallutils.WallColVideo;
import com.zalmera.colorlvwallpapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void welcomeLoopsMutedVideoAndOpensEachScreen() throws IOException {
        ColoWallWelcomActivity welcome = (ColoWallWelcomActivity) Screens.launch();
        MediaPlayer player = assertPlaysHomeVideo(welcome.videoView);
        // preparedPlayer sets volume 1, so reading 0 here shows that the welcome screen's prepared
        // listener muted the player.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertTiles(welcome.staticImage, welcome.liveLayout, welcome.neonImage);

        welcome.videoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(ColPaperAllactivity.class.getName(), Screens.started().getComponent().getClassName());
    }

    @Test
    public void homeStartedByComponentLoopsVideoWithSoundAndOpensEachScreen() throws IOException {
        // An intent that names the class directly, not the launcher intent.
        ColoWallHomeActivity home = (ColoWallHomeActivity) Screens.open(new Intent().setComponent(
                new ComponentName(RuntimeEnvironment.getApplication(), ColoWallHomeActivity.class.getName())));
        MediaPlayer player = assertPlaysHomeVideo(home.videoView);
        // A reading of 1 means the home screen left the volume as prepared, so sound plays.
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
        assertTiles(home.staticImage, home.liveLayout, home.neonImage);
    }

    private static MediaPlayer assertPlaysHomeVideo(WallColVideo video) throws IOException {
        String path = shadowOf(video).getVideoPath();
        // The path ends in "/" followed by the raw resource id, the android.resource form.
        assertTrue(path.endsWith("/" + R.raw.wall_homes));
        MediaPlayer player = Screens.preparedPlayer(path);
        // Calling the screen's own prepared listener with a prepared player runs the code that
        // starts playback and sets looping and volume.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isPlaying() && player.isLooping());
        return player;
    }

    private static void assertTiles(View staticTile, View liveTile, View neonTile) {
        // Each click must start exactly the named screen; Screens.click returns the next started
        // intent.
        assertEquals(ColorImageWallActivity.class.getName(), Screens.click(staticTile).getComponent().getClassName());
        assertEquals(ColorLvListActivity.class.getName(), Screens.click(liveTile).getComponent().getClassName());
        assertEquals(ColoNewListactivity.class.getName(), Screens.click(neonTile).getComponent().getClassName());
    }
}
