/*
 * Handles the apply button on the video detail screen. It stores the wallpaper's secondaryText
 * under the default preferences key "videData" and marks the activity ready. It then shows the
 * preview dialog with its label restored and its image taken from primaryText. Last, it stores a
 * CHANGE_LIVE_WALLPAPER intent naming ColorLvVideoWallpaperService in activity.intent. Nothing is
 * launched here; the dialog's apply button starts that intent.
 */
package app.ui.listener;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import com.zalmera.colorlvwallpaper.wallservice.ColorLvVideoWallpaperService;
import com.zalmera.colorlvwallpapers.R;
import app.ui.dialog.WallPreviewDialog;

public class VideoApplyClickListener implements View.OnClickListener {
    public final VidColoWallDetailActivity activity;

    public VideoApplyClickListener(VidColoWallDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context applicationContext = activity.getApplicationContext();
        String videoUri = this.activity.wallData.secondaryText;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        edit.putString("videData", videoUri);
        // apply writes to disk in the background, but the new value is visible at once in memory
        // to readers of the same preferences.
        edit.apply();
        activity.ready = true;
        // On first display, show runs the dialog's onCreate, which is what assigns previewImage,
        // title and progress used below.
        activity.previewDialog.show();
        WallPreviewDialog wallPreviewDialog = activity.previewDialog;
        String imageUri = activity.wallData.primaryText;
        if (wallPreviewDialog.previewImage != null) {
            wallPreviewDialog.title.setVisibility(View.VISIBLE);
            // The dialog may still be in its spinner state from an earlier apply, so the label and
            // spinner are reset each time.
            wallPreviewDialog.progress.setVisibility(View.GONE);
            // TextUtils.isEmpty covers both null and "", so either case falls back to the bundled
            // drawable.
            if (TextUtils.isEmpty(imageUri)) {
                wallPreviewDialog.previewImage.setImageResource(R.drawable.wallimgsshow4);
            } else {
                wallPreviewDialog.previewImage.setImageURI(Uri.parse(imageUri));
            }
        }
        // A new intent is built on every click, replacing whatever activity.intent held before.
        activity.intent = new Intent();
        activity.intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        activity.intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(activity.getPackageName(), ColorLvVideoWallpaperService.class.getCanonicalName()));
    }
}
