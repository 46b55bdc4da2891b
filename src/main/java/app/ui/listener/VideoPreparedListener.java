/*
 * Loops and starts the video detail screen's MediaPlayer once it is prepared, sound on; the
 * activity argument is not kept.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public VideoPreparedListener(VidColoWallDetailActivity activity) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
