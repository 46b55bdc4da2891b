/*
 * Detail screen for one still wallpaper. onCreate reads a WallDataEntiy from the "walldata" extra,
 * loads the image at its primaryText URI with Glide, and gives DetailApplyClickListener this
 * activity for the set button. showProgress opens a "Setting" dialog and stores it in
 * progressDialog. setAsWallpaper decodes the same URI and applies it through WallpaperManager,
 * reporting success as a boolean.
 */
package com.zalmera.colorlvwallpaper.wallactivity;

import app.util.StatusBarUtils;
import app.ui.listener.DetailApplyClickListener;
import com.bumptech.glide.Glide;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;
import com.zalmera.colorlvwallpapers.R;

import java.io.IOException;

public class ImagColorWallDetailActivity extends AppCompatActivity {
    public ImageView wallImage;
    public TextView setButton;
    public WallDataEntiy wallData;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // The extra is read before the layout is inflated; if it is absent, wallData is null and
        // the Glide load throws a NullPointerException.
        Intent intent = getIntent();
        wallData = intent.getParcelableExtra("walldata");

        setContentView(R.layout.imgcolwalldetail_layout);
        FrameLayout statusBarView = findViewById(R.id.action_bays);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);
        wallImage = findViewById(R.id.wallimage_views);
        setButton = findViewById(R.id.setwallpaper_views);
        Glide.with(this).load(wallData.primaryText).into(wallImage);
        setButton.setOnClickListener(new DetailApplyClickListener(this));
    }

    /**
     * Opens an indeterminate dialog with no title and the message "Setting" that the user can
     * cancel. It is kept in progressDialog so it can be dismissed later.
     */
    public final void showProgress() {
        progressDialog = ProgressDialog.show(ImagColorWallDetailActivity.this,
                null, "Setting", true,
                true);
        progressDialog.setMax(100);
        progressDialog.setProgress(100);
    }

    /**
     * Runs on the calling thread: both the decode and setBitmap finish before it returns, and it
     * returns true only when both complete without an IOException.
     */
    public final boolean setAsWallpaper() {
        WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {
            // The bitmap is decoded from the URI in primaryText. A decode or set failure prints
            // the stack trace and returns false, and the wallpaper stays unchanged.
            myWallpaperManager.setBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(wallData.primaryText)));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


}
