package com.zalmera.colorlvwallpaper.wallflagements;

import app.util.ResourceUtils;
import app.wallpaper.listeners.ImageDetailOpener;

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

public class ColWallpapFragments extends Fragment {
    public Context context;
    public View rootView;
    public RecyclerView recyclerView;
    public List<WallDataEntiy> wallpapers=new ArrayList<>();
    public WallColorAdapters adapter;

    // Used by the fragment manager when it re-creates this fragment; context is then taken
    // from the activity in onActivityCreated.
    public ColWallpapFragments() {
    }

    public ColWallpapFragments(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView= inflater.inflate(R.layout.colpap_statics_fment,null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment created through the no-argument constructor has no context yet, so the
        // hosting activity is used.
        if(this.context==null)this.context=getActivity();
        ColPaperAllactivity activity=(ColPaperAllactivity) this.context;
        // Clearing first keeps the entries from doubling when this method runs again.
        if(wallpapers!=null&&wallpapers.size()>0)wallpapers.clear();
        if(isAdded()){
            // Positions 0 to 13 come from drawable resources numbered 1 to 14. getIdentifier gives
            // 0 for a name it cannot find.
            for(int i=1;i<15;i++){
                int imgId=getResources().getIdentifier(ResourceUtils.joinNameIndex("wallimgsshow",i),"drawable",context.getPackageName());
                wallpapers.add(new WallDataEntiy(ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",imgId),""));
            }
            // Next come the eight raw previews numbered 3 to 10, under the same names the second
            // live grid uses for its previews.
            for(int i=3;i<11;i++){
                int imgId=getResources().getIdentifier(ResourceUtils.joinNameIndex("animwallimg",i),"raw",context.getPackageName());
                wallpapers.add(new WallDataEntiy(ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",imgId),""));
            }
            // Last come five raw previews numbered 3 to 7, for 27 items in all.
            for(int i=3;i<8;i++){
                int imgId=getResources().getIdentifier(ResourceUtils.joinNameIndex("ctbsimg",i),"raw",context.getPackageName());
                wallpapers.add(new WallDataEntiy(ResourceUtils.toResourceUri(context,ResourceUtils.newBuilder("android.resource://"),"/",imgId),""));
            }
        }

        recyclerView=rootView.findViewById(R.id.image_walllist_views);
        GridLayoutManager layoutManager=new GridLayoutManager(context,2);
        adapter=new WallColorAdapters(context);
        // With video mode off, getItemViewType never returns 1, so no video cell is created, even
        // at positions 0 and 1.
        adapter.setVideoMode(false);
        adapter.setItems(wallpapers);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageDetailOpener(this));
    }
}
