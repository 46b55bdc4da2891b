/*
 * Feeds a RecyclerView grid of wallpaper entries and picks, per position, a looping video cell or
 * an image cell loaded with Glide. The videoMode flag decides the layout. When it is set,
 * getItemViewType returns 1 for positions 0 and 1. onCreateViewHolder inflates the video layout
 * for type 1 and the image layout otherwise. onBindViewHolder repeats the same position test to
 * cast the holder. A tap on any cell passes its position and entry to the listener set by the
 * hosting code.
 */
package com.zalmera.colorlvwallpaper.walladapter;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.colorlvwallpaper.wallutils.WallColVideo;
import com.zalmera.colorlvwallpaper.wallutils.WallDataEntiy;
import com.zalmera.colorlvwallpaper.wallutils.WallcolImage;
import com.zalmera.colorlvwallpapers.R;

import java.util.ArrayList;
import java.util.List;

public class WallColorAdapters extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    /**
     * Starts empty, so getItemCount is 0 until setItems supplies a list.
     */
    public List<WallDataEntiy> items=new ArrayList<>(16);
    public interface OnItemClickListener {
        void onItemClick(int position,WallDataEntiy model);
    }

    /**
     * Must be set before any cell is tapped, because every bound click handler calls it directly.
     */
    public OnItemClickListener itemClickListener;
    public boolean videoMode;

    public WallColorAdapters(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener=listener;
    }

    public void setItems(List<WallDataEntiy> items) {
        // A null argument is ignored and the previous list is kept. A non-null list is stored as
        // is, not copied, so the adapter reads whatever the caller later puts in it.
        if(items!=null)this.items=items;
    }

    /**
     * Both getItemViewType and onBindViewHolder read this flag, so it has to be set before the
     * adapter is attached for them to agree on which positions are video cells.
     */
    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from getItemViewType in video mode. Any other type, including the
        // default 0, gets the image layout.
        if(1==viewType)return new VideoViewHolders(LayoutInflater.from(context).inflate(R.layout.videowall_items,parent,false));
        return new WallViewHolders(LayoutInflater.from(context).inflate(R.layout.wallview_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        View.OnClickListener clickListener=null;
        if(videoMode){//视频列表模式
            // This test matches getItemViewType. With videoMode on, positions 0 and 1 were created
            // as VideoViewHolders, so the cast holds, while position 2 goes to the image branch.
            if(position<2){
                final VideoViewHolders holders= (VideoViewHolders) holder;
                // Video cells play secondaryText, while image cells load primaryText.
                holders.videoView.setVideoPath(items.get(position).secondaryText);
                holders.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Looping is turned on once the player is prepared, so the preview starts
                        // over by itself instead of stopping at the end.
                        mp.setLooping(true);
                        mp.start();
                    }
                });
                clickListener=new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position,items.get(position));
                    }
                };
            }else{
                final WallViewHolders holders=(WallViewHolders) holder;
                Glide.with(context)
                        .load(this.items.get(position).primaryText)
                        .into(holders.imageView);
                clickListener=new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position,items.get(position));
                    }
                };
            }
        }else{//图片列表模式
            final WallViewHolders holders=(WallViewHolders) holder;
            Glide.with(context)
                    .load(this.items.get(position).primaryText)
                    .into(holders.imageView);
            clickListener=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(position,items.get(position));
                }
            };
        }
        // Each bind replaces the listener on a recycled view, so a reused cell reports its new
        // position.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In video mode the first two entries use the video layout
        if(videoMode){
            if(position<2)return 1;
            else return super.getItemViewType(position);
        }
        return super.getItemViewType(position);
    }

    public class WallViewHolders extends RecyclerView.ViewHolder{

        public WallcolImage imageView;

        public WallViewHolders(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.wallcoloimg_itemviews);
        }
    }

    public class VideoViewHolders extends RecyclerView.ViewHolder{

        public WallColVideo videoView;

        public VideoViewHolders(@NonNull View itemView) {
            super(itemView);
            videoView=itemView.findViewById(R.id.wallcolvide_itemviews);
        }
    }
}
