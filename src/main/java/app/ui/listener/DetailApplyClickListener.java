package app.ui.listener;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.zalmera.colorlvwallpaper.wallactivity.ImagColorWallDetailActivity;

public class DetailApplyClickListener implements View.OnClickListener {
    public final ImagColorWallDetailActivity activity;

    public DetailApplyClickListener(ImagColorWallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showProgress();
        // The Handler binds to the clicking thread's looper. After 1000 ms, on that thread, it
        // sets the wallpaper, dismisses the progress dialog if there is one, tells whether the
        // wallpaper was set, and closes the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean set = activity.setAsWallpaper();
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                Toast.makeText(activity, set ? "succeed" : "failed", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }, 1000);
    }
}
