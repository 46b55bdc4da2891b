/*
 * Shows a two-column grid of still wallpaper previews. onCreate collects 27 image URIs from three
 * groups of resources resolved by name: 14 drawables and then 13 raw resources. It wraps each URI
 * in a WallDataEntiy with an empty second argument, then gives the list to a WallColorAdapters in
 * image mode. The back view uses ImageWallCloseListener and item clicks go to
 * ImageWallItemClickListener.
 */
package com.zalmera.colorlvwallpaper.wallactivity;

import app.ui.listener.ImageWallCloseListener;
import app.ui.listener.ImageWallItemClickListener;
import app.util.ResourceUtils;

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

public class ColorImageWallActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public List<WallDataEntiy> items = new ArrayList<>(16);
    public WallColorAdapters adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.imagewallpaper_layout);
        // Indices 1 through 14 give 14 entries from drawables named by
        // joinNameIndex("wallimgsshow", i); an unknown name resolves to id 0, which yields a URI
        // ending in /0.
        for (int i = 1; i<15; i++) {
            final int drawableId = getResources().getIdentifier(ResourceUtils.joinNameIndex("wallimgsshow", i),"drawable",getPackageName());
            items.add(new WallDataEntiy(ResourceUtils.newBuilder("android.resource://")
                    .append(getPackageName())
                    .append("/")
                    .append(drawableId)
                    .toString(),""));
        }
        // Indices 3 through 10 add 8 entries, this time looked up in the raw folder instead of
        // drawable.
        for (int i = 3; i<11; i++) {
            final int drawableId = getResources().getIdentifier(ResourceUtils.joinNameIndex("animwallimg", i),"raw",getPackageName());
            items.add(new WallDataEntiy(ResourceUtils.newBuilder("android.resource://")
                    .append(getPackageName())
                    .append("/")
                    .append(drawableId)
                    .toString(),""));
        }
        // Indices 3 through 7 add 5 more raw entries, for 14 + 8 + 5 = 27 in all.
        for (int i = 3; i<8; i++) {
            final int drawableId = getResources().getIdentifier(ResourceUtils.joinNameIndex("ctbsimg", i),"raw",getPackageName());
            items.add(new WallDataEntiy(ResourceUtils.newBuilder("android.resource://")
                    .append(getPackageName())
                    .append("/")
                    .append(drawableId)
                    .toString(),""));
        }
        recyclerView = findViewById(R.id.image_walllist_views);
        View back = findViewById(R.id.list_wallback_views);
        back.setOnClickListener(new ImageWallCloseListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        adapter = new WallColorAdapters(this);
        // Image mode is chosen before the list is set and the adapter is attached, matching
        // entries that carry only the first URI.
        adapter.setVideoMode(false);
        adapter.setItems(items);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageWallItemClickListener(this));
    }
}
