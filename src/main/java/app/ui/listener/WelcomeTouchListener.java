/*
 * Opens ColPaperAllactivity when the welcome screen is touched; only ACTION_DOWN starts it, so one
 * tap launches once.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.zalmera.colorlvwallpaper.wallactivity.ColPaperAllactivity;
import com.zalmera.colorlvwallpaper.wallactivity.ColoWallWelcomActivity;

public class WelcomeTouchListener implements View.OnTouchListener {
    public final ColoWallWelcomActivity activity;

    public WelcomeTouchListener(ColoWallWelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.startActivity(new Intent(activity, ColPaperAllactivity.class));
        }
        // Returning true consumes every event, so the view's own touch handling never runs for
        // these gestures.
        return true;
    }
}
