/*
 * Detail screen for one video wallpaper. onCreate reads a WallDataEntiy from the "walldata" extra
 * and a flag from "ishow", creates a WallPreviewDialog and sizes the status-bar spacer. It gives
 * the set button to VideoApplyClickListener and binds the dialog to VideoDialogBinder. Finally it
 * starts loading the secondaryText video and hands its prepared callback to VideoPreparedListener.
 * Each listener receives this activity.
 */
package com.zalmera.colorlvwallpaper.wallactivity;

import app.util.StatusBarUtils;
import app.ui.dialog.WallPreviewDialog;
import app.ui.listener.VideoApplyClickListener;
import app.ui.listener.VideoDialogBinder;
import app.ui.listener.VideoPreparedListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalmera.colorlvwallpaper.wallutils.WallColDetailVideo;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;
import com.zalmera.colorlvwallpapers.R;

public class VidColoWallDetailActivity extends AppCompatActivity {
   public WallDataEntiy wallData;
    public WallPreviewDialog previewDialog;
    public TextView setButton;
    public WallColDetailVideo videoView;
    public Intent intent;
    public boolean ready;
    public boolean paused;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Intent intent = getIntent();
        // A missing "ishow" extra leaves isShown false; a missing "walldata" extra leaves wallData
        // null, and setVideoPath then throws.
        wallData = intent.getParcelableExtra("walldata");
        isShown = intent.getBooleanExtra("ishow", false);
        setContentView(R.layout.vidcolowalldetail_layout);
        previewDialog = new WallPreviewDialog(VidColoWallDetailActivity.this);
        FrameLayout statusBarView = findViewById(R.id.action_bays);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);
        setButton = findViewById(R.id.setwallpaper_views);
        videoView=findViewById(R.id.wallvideo_views);
       setButton.setOnClickListener(new VideoApplyClickListener(VidColoWallDetailActivity.this));

        // The dialog's listener field is assigned directly after the dialog is constructed.
        previewDialog.listener = new VideoDialogBinder(VidColoWallDetailActivity.this);

        // The video comes from the second URI of the entry, and the prepared callback is set after
        // the path.
        videoView.setVideoPath(wallData.secondaryText);
        videoView.setOnPreparedListener(new VideoPreparedListener(VidColoWallDetailActivity.this));

    }

    /**
     * Set to false when the activity is constructed, then replaced in onCreate by the "ishow"
     * extra.
     */
    public boolean isShown = false;
}
