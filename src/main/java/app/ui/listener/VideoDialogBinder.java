/*
 * Carries the video detail activity to WallPreviewDialog, whose button handlers cast its listener
 * to this type.
 */
package app.ui.listener;

import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import app.ui.dialog.WallPreviewDialog;

public class VideoDialogBinder implements WallPreviewDialog.PreviewDialogCallback {
    public final VidColoWallDetailActivity activity;

    public VideoDialogBinder(VidColoWallDetailActivity activity) {
        this.activity = activity;
    }
}
