/*
 * Welcome screen using the same activity_main layout as the home screen. It plays the bundled
 * wall_homes video, loads three Glide previews and routes taps on the static image, the live
 * layout and the neon image to the three wallpaper lists. It differs from the home screen in two
 * ways: the video's prepared callback goes to SilentLoopPlayerListener, and touches on the video
 * go to WelcomeTouchListener. onCreate sizes a status-bar spacer for the translucent window, then
 * registers this activity for clicks.
 */
package com.zalmera.colorlvwallpaper.wallactivity;

import app.util.StatusBarUtils;
import app.ui.listener.SilentLoopPlayerListener;
import app.ui.listener.WelcomeTouchListener;
import app.util.ResourceUtils;
import com.bumptech.glide.Glide;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalmera.colorlvwallpaper.wallutils.WallColVideo;
import com.zalmera.colorlvwallpapers.R;

public class ColoWallWelcomActivity extends AppCompatActivity implements View.OnClickListener {
    public WallColVideo videoView;
    public ImageView staticImage,neonImage,gifImage;
    public RelativeLayout liveLayout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_main);
        // The translucent status bar puts content at the screen top; this spacer takes the status
        // bar height so the rest sits below it. The params are set again so the new height is
        // applied.
        FrameLayout statusBarView = findViewById(R.id.action_bays);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);
        staticImage= findViewById(R.id.static_wallimag_view);
        videoView= findViewById(R.id.homes_videoviews);
        videoView.setVideoPath(ResourceUtils.newBuilder("android.resource://")
                .append(getPackageName())
                .append("/")
                .append(R.raw.wall_homes)
                .toString());
        // The prepared and touch listeners each receive this activity; the touch listener is
        // attached to the video view itself, not to the preview images.
        videoView.setOnPreparedListener(new SilentLoopPlayerListener(this));
        videoView.setOnTouchListener(new WelcomeTouchListener(this));
        neonImage= findViewById(R.id.ctusp_wallpaper_dong);
        liveLayout=findViewById(R.id.live_wallvide_view);
        gifImage=findViewById(R.id.livegif_views);
        staticImage.setOnClickListener(this);
        liveLayout.setOnClickListener(this);
        neonImage.setOnClickListener(this);
        // Glide.with(this) binds each load to this activity's lifecycle. asDrawable keeps animated
        // sources animated.
        Glide.with(this).asDrawable().load(R.drawable.wall_dy_home_ic).into(gifImage);
        Glide.with(this).asDrawable().load(R.drawable.ctomp_static_wallpa).into(staticImage);
        Glide.with(this).asDrawable().load(R.drawable.ctomp_neon_wallpa).into(neonImage);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The static image opens ColorImageWallActivity, the live layout opens ColorLvListActivity
        // and the neon image opens ColoNewListactivity; other ids are ignored.
        switch (v.getId()){
          case R.id.static_wallimag_view:
              intent=new Intent(ColoWallWelcomActivity.this,ColorImageWallActivity.class);
              startActivity(intent);
              break;
            case R.id.live_wallvide_view:
                intent=new Intent(ColoWallWelcomActivity.this,ColorLvListActivity.class);
                startActivity(intent);
                break;
            case R.id.ctusp_wallpaper_dong:
                intent=new Intent(ColoWallWelcomActivity.this,ColoNewListactivity.class);
                startActivity(intent);
                break;
        }
    }

}
