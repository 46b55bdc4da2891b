/*
 * Click handler that finishes the ColoNewListactivity it was built with, closing that list screen.
 */
package app.ui.listener;

import android.view.View;

import com.zalmera.colorlvwallpaper.wallactivity.ColoNewListactivity;

public class ColorListCloseListener implements View.OnClickListener {
    public final ColoNewListactivity activity;

    public ColorListCloseListener(ColoNewListactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
