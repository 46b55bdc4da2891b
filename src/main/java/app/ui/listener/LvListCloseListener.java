/*
 * Click handler that finishes the ColorLvListActivity it was built with, closing that list screen.
 */
package app.ui.listener;

import android.view.View;

import com.zalmera.colorlvwallpaper.wallactivity.ColorLvListActivity;

public class LvListCloseListener implements View.OnClickListener {
    public final ColorLvListActivity activity;

    public LvListCloseListener(ColorLvListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
