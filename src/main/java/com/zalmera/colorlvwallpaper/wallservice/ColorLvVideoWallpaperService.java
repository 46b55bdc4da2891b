/*
 * Plays a video as the live wallpaper. When an engine's surface appears, the engine reads the
 * video URI from the default shared preferences and plays it in a looping MediaPlayer drawn onto
 * that surface; when the surface goes away, it releases the player. The player exists only between
 * those two callbacks, and nothing plays unless the preference was written first.
 */
package com.zalmera.colorlvwallpaper.wallservice;

import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Live wallpaper that loops the video whose URI VideoApplyClickListener stored under "videData".
 */
public class ColorLvVideoWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {
        public MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            String video = PreferenceManager.getDefaultSharedPreferences(ColorLvVideoWallpaperService.this)
                    .getString("videData", null);
            // With nothing stored, no player is made, and the null check in onSurfaceDestroyed
            // allows for that.
            if (video == null) return;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.setDataSource(ColorLvVideoWallpaperService.this, Uri.parse(video));
                mediaPlayer.setLooping(true);
                // prepare blocks until the source is ready; if it throws, start is skipped and the
                // unstarted player is kept until release.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
