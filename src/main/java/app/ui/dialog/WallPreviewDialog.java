/*
 * Shows a borderless dialog that previews a video wallpaper before it is applied, and outside taps
 * do not close it. VideoApplyClickListener sets the activity's ready flag, calls show and then
 * fills previewImage, title and progress, so these fields are null until the first show has run
 * onCreate. Both buttons reach the detail activity by casting the listener field to
 * VideoDialogBinder. That field must therefore hold one before a click, or the click throws.
 * Cancel clears ready and closes the dialog. The apply button sets paused and launches the
 * activity's stored intent.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.listener.VideoDialogBinder;
import com.bumptech.glide.Glide;
import com.zalmera.colorlvwallpaper.wallactivity.VidColoWallDetailActivity;
import com.zalmera.colorlvwallpaper.wallutils.WaDialogImage;
import com.zalmera.colorlvwallpapers.R;

public class WallPreviewDialog extends Dialog {
    public Context context;
    public PreviewDialogCallback listener;
    public ProgressBar progress;
    public WaDialogImage previewImage;
    public TextView title;

    public interface PreviewDialogCallback {
    }

    public WallPreviewDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this call precedes the
        // layout inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.dilog_bg);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.ad_showdialogs);
        progress = findViewById(R.id.load_progress);
        // The dialog starts with the label showing and the spinner hidden; the apply button swaps
        // these while the chooser opens.
        progress.setVisibility(View.GONE);
        title = findViewById(R.id.show_text);
        title.setVisibility(View.VISIBLE);
        previewImage = findViewById(R.id.dialog_imgs);
        // Glide loads the button artwork into bts_show asynchronously, tied to the dialog's
        // context.
        Glide.with(context).asDrawable().load(R.drawable.dialog_set_btn).into((ImageView) findViewById(R.id.bts_show));
        findViewById(R.id.dia_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes what VideoApplyClickListener set: ready goes back to false and the dialog
                // held by the activity is cancelled.
                VidColoWallDetailActivity activity = ((VideoDialogBinder) WallPreviewDialog.this.listener).activity;
                activity.ready = false;
                activity.previewDialog.cancel();
            }
        });
        findViewById(R.id.dia_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the label for the spinner, marks the activity as paused and opens the system
                // live-wallpaper chooser with the intent VideoApplyClickListener built.
                WallPreviewDialog.this.title.setVisibility(View.GONE);
                WallPreviewDialog.this.progress.setVisibility(View.VISIBLE);
                VidColoWallDetailActivity activity = ((VideoDialogBinder) WallPreviewDialog.this.listener).activity;
                activity.paused = true;
                activity.startActivity(activity.intent);
            }
        });
    }
}
