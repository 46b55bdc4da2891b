/*
 * When the welcome screen's MediaPlayer is prepared, loops and starts it with both channels at
 * zero volume, giving muted playback.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.zalmera.colorlvwallpaper.wallactivity.ColoWallWelcomActivity;

public class SilentLoopPlayerListener implements MediaPlayer.OnPreparedListener {
    public SilentLoopPlayerListener(ColoWallWelcomActivity activity) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0, 0);
        mediaPlayer.start();
    }
}
