/*
 * Once the home screen's MediaPlayer is prepared, turns looping on and starts it with sound; the
 * activity argument is ignored.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.zalmera.colorlvwallpaper.wallactivity.ColoWallHomeActivity;

public class LoopPlayerListener implements MediaPlayer.OnPreparedListener {
    public LoopPlayerListener(ColoWallHomeActivity activity) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
