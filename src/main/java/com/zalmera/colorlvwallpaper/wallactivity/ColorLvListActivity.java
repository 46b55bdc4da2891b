package com.zalmera.colorlvwallpaper.wallactivity;

import app.ui.listener.LvListCloseListener;
import app.ui.listener.LvListItemClickListener;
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

public class ColorLvListActivity extends AppCompatActivity {
    public WallColorAdapters adapter;
    public RecyclerView recyclerView;
    public List<WallDataEntiy> items = new ArrayList<>(16);
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.listcolorwallpaper_layout);
        // The first two entries pass an empty first argument and only the video URI, using fixed R
        // constants.
        items.add(new WallDataEntiy("",
                ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")
                        .append(R.raw.animwall1).toString()));
        items.add(new WallDataEntiy("",
                ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")
                        .append(R.raw.animwall2).toString()));
        // Indices 3 through 10 add eight pairs, matching the raw resource named by
        // joinNameIndex("animwallimg", i) with the one named by joinNameIndex("animwall", i). A
        // name that is missing resolves to 0, which gives a URI ending in /0.
        for (int i = 3; i<11; i++) {
            final int drawableId = getResources().getIdentifier(ResourceUtils.joinNameIndex("animwallimg", i),"raw",getPackageName());
            final int rawId = getResources().getIdentifier(ResourceUtils.joinNameIndex("animwall", i),"raw",getPackageName());
            items.add(new WallDataEntiy(ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/")  .append(drawableId).toString(),
                    ResourceUtils.newBuilder("android.resource://").append(getPackageName()).append("/").append(rawId).toString()));
        }

        recyclerView = findViewById(R.id.video_walllist_view);
        View back = findViewById(R.id.list_wallback_views);
        back.setOnClickListener(new LvListCloseListener(this));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        adapter = new WallColorAdapters(this);
        // Video mode is set before the ten items are handed over and the adapter is attached.
        adapter.setVideoMode(true);
        adapter.setItems(items);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LvListItemClickListener(this));
    }
}
