/*
 * Test helpers that drive activities through Robolectric. open builds and resumes the activity an
 * intent names, click and tap perform a click and return whatever activity the click started, and
 * idle runs pending main-looper work after each step. Started intents come from the application's
 * queue, and every helper that returns one removes it from that queue.
 */
package com.zalmera.colorlvwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Moves through the app as a person does: the launcher, then whatever a click or a tap starts.
 */
public final class Screens {
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the intent names, as the system would. */
    public static Activity open(Intent intent) {
        try {
            // A null intent, or one without a component, fails here with a NullPointerException.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view and returns the intent of the activity that the click started, or null. */
    public static Intent click(View view) {
        view.performClick();
        idle();
        return started();
    }

    public static Intent tap(RecyclerView list, int position) {
        // Callers scroll to the position first; a holder that is not laid out is null, and then
        // this throws.
        return click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static Intent started() {
        // Takes the intent off the queue, so asking twice does not return it again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A player that has prepared the video at path, as a VideoView hands to its listener. */
    public static MediaPlayer preparedPlayer(String path) throws IOException {
        // Registers a 1000 ms video with no preparation delay under this path, so the shadow
        // player can set and prepare this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        // A real player starts at full volume; the shadow's starts at 0.
        player.setVolume(1f, 1f);
        return player;
    }

    public static void idle() {
        // Runs only the tasks due now; delayed tasks need the looper's clock moved forward, as
        // idleFor does.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
