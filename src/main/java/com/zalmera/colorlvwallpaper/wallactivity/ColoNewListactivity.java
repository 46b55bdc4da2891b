package com.zalmera.colorlvwallpaper.wallactivity;

import app.ui.listener.ColorListCloseListener;
import app.ui.listener.VideoItemClickListener;
import app.util.ResourceUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.colorlvwallpaper.walladapter.WallColorAdapters;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;
import com.zalmera.colorlvwallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class ColoNewListactivity extends AppCompatActivity {
    public WallColorAdapters adapter;
    public RecyclerView recyclerView;
    public List<WallDataEntiy> wallItems = new ArrayList<>(16);
    public Intent intent;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar flag lets the layout draw under the status bar; it only
        // exists from KitKat on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.wall_newlist);
        // The first two entries pass an empty first argument and carry only the second, video URI.
        wallItems.add(new WallDataEntiy("",
                ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")
                        .append(R.raw.ctbuips1).toString()));
        wallItems.add(new WallDataEntiy("",
                ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")
                        .append(R.raw.ctbuips2).toString()));
        // Indices 3 through 7 add five entries, each pairing the raw resource named by
        // joinNameIndex("ctbsimg", i) with the one named by joinNameIndex("ctbuips", i). These ids
        // are resolved by name at run time. If a name does not exist, getIdentifier returns 0 and
        // the URI ends in /0 rather than failing to compile.
        int i = 3;
        while (i < 8) {
            final int drawableId = getResources().getIdentifier(ResourceUtils.joinNameIndex("ctbsimg", i), "raw",
                    getPackageName());
            final int rawId = getResources().getIdentifier(ResourceUtils.joinNameIndex("ctbuips", i), "raw", getPackageName());
            wallItems.add(new WallDataEntiy(
                    ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")
                            .append(drawableId).toString(),
                    ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")
                            .append(rawId).toString()));
            i++;
        }
        // The final entry uses fixed R constants, giving 2 + 5 + 1 = 8 items in all.
        wallItems.add(new WallDataEntiy(
                ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")
                        .append(R.raw.animwallimg5).toString(),
                ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")
                        .append(R.raw.animwall5).toString()));
        recyclerView = findViewById(R.id.video_walllist_view);
        View back = findViewById(R.id.list_wallback_views);
        back.setOnClickListener(new ColorListCloseListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        adapter = new WallColorAdapters(this);
        // Video mode and the item list are handed to the adapter before it is attached to the
        // RecyclerView.
        adapter.setVideoMode(true);
        adapter.setItems(wallItems);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VideoItemClickListener(this));
    }
}
