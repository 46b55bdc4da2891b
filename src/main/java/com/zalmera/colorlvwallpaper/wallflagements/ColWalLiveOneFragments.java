package com.zalmera.colorlvwallpaper.wallflagements;

import app.util.ResourceUtils;
import app.wallpaper.listeners.LiveOneDetailOpener;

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

public class ColWalLiveOneFragments extends Fragment{
    public Context context;
    public View rootView;
    public RecyclerView recyclerView;
    public List<WallDataEntiy> wallpapers=new ArrayList<>();
    public WallColorAdapters adapter;

    // Used by the fragment manager when it re-creates this fragment; context is then taken
    // from the activity in onActivityCreated.
    public ColWalLiveOneFragments() {
    }

    public ColWalLiveOneFragments(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent. onActivityCreated later looks up the list inside
        // it, so onCreateView must have run first.
        rootView= inflater.inflate(R.layout.colpap_statics_fment,null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers instances constructed with no or a null context.
        if(this.context==null)this.context=getActivity();
        ColPaperAllactivity activity=(ColPaperAllactivity) this.context;
        // Clearing first keeps the entries from doubling when this method runs again on the same
        // instance.
        if(wallpapers!=null&&wallpapers.size()>0)wallpapers.clear();
        // getResources needs the fragment to be attached. If it is not, the grid is still set up,
        // but with an empty list.
        if(isAdded()){
            wallpapers.add(new WallDataEntiy("",
                    ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",R.raw.ctbuips1)));
            wallpapers.add(new WallDataEntiy("",
                    ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",R.raw.ctbuips2)));
            // Indices 3 to 7 give five entries, and each one resolves an image and a video
            // resource by name. getIdentifier returns 0 when a name is not found.
            for(int i=3;i<8;i++){
                int imgId=getResources().getIdentifier(ResourceUtils.joinNameIndex("ctbsimg",i),"raw",context.getPackageName());
                int videoId=getResources().getIdentifier(ResourceUtils.joinNameIndex("ctbuips",i),"raw",context.getPackageName());
                wallpapers.add(new WallDataEntiy(ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",imgId),
                        ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",videoId)));
            }
            // The two video-only entries, the five from the loop and this last pair make eight
            // items in all, at positions 0 to 7.
            wallpapers.add(new WallDataEntiy(ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",R.raw.animwallimg5),
                    ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",R.raw.animwall5)));
        }
        recyclerView=rootView.findViewById(R.id.image_walllist_views);
        GridLayoutManager layoutManager=new GridLayoutManager(context,2);
        adapter=new WallColorAdapters(context);
        // Video mode makes positions 0 and 1, the two entries with an empty first argument, render
        // as playing videos.
        adapter.setVideoMode(true);
        adapter.setItems(wallpapers);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LiveOneDetailOpener(this));
    }
}
