package com.zalmera.colorlvwallpaper.wallflagements;

import app.util.ResourceUtils;
import app.wallpaper.listeners.LiveTwoDetailOpener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.colorlvwallpaper.wallactivity.ColPaperAllactivity;
import com.zalmera.colorlvwallpaper.walladapter.WallColorAdapters;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;
import com.zalmera.colorlvwallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class ColWalLiveTwoFragments extends Fragment {

    public Context context;
    public View rootView;
    public RecyclerView recyclerView;
    public List<WallDataEntiy> wallpapers = new ArrayList<>();
    public WallColorAdapters adapter;

    // Used by the fragment manager when it re-creates this fragment; context is then taken
    // from the activity in onActivityCreated.
    public ColWalLiveTwoFragments() {
    }

    public ColWalLiveTwoFragments(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. onActivityCreated later finds the RecyclerView inside this
        // root.
        rootView = inflater.inflate(R.layout.colpap_statics_fment, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers instances constructed with no or a null context.
        if (this.context == null) this.context = getActivity();
        ColPaperAllactivity activity = (ColPaperAllactivity) this.context;
        // Clearing first keeps a repeated call on the same instance from adding the entries twice.
        if (wallpapers != null && wallpapers.size() > 0) wallpapers.clear();
        // When the fragment is not attached, the resources cannot be read, and the adapter gets an
        // empty list.
        if (isAdded()) {
            wallpapers.add(new WallDataEntiy("",
                    ResourceUtils.toResourceUri(context, ResourceUtils.newBuilder("android.resource://"), "/", R.raw.animwall1)));
            wallpapers.add(new WallDataEntiy("",
                    ResourceUtils.toResourceUri(context, ResourceUtils.newBuilder("android.resource://"), "/", R.raw.animwall2)));
            // Indices 3 to 10 add eight image and video pairs, so with the two video-only entries
            // the list holds ten items. A name that does not resolve gives id 0.
            for (int i = 3; i < 11; i++) {
                int imgId = getResources().getIdentifier(ResourceUtils.joinNameIndex("animwallimg", i), "raw", context.getPackageName());
                int videoId = getResources().getIdentifier(ResourceUtils.joinNameIndex("animwall", i), "raw", context.getPackageName());
                wallpapers.add(new WallDataEntiy(ResourceUtils.toResourceUri(context, ResourceUtils.newBuilder("android.resource://"), "/", imgId),
                        ResourceUtils.toResourceUri(context, ResourceUtils.newBuilder("android.resource://"), "/", videoId)));
            }
        }
        recyclerView = rootView.findViewById(R.id.image_walllist_views);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        adapter = new WallColorAdapters(context);
        // Video mode turns positions 0 and 1, the entries with an empty first argument, into video
        // cells.
        adapter.setVideoMode(true);
        adapter.setItems(wallpapers);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LiveTwoDetailOpener(this));
    }
}
