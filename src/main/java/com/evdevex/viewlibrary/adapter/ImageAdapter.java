/*
 * Shows IImagePic items as fixed-size square thumbnails. setData copies the items into the
 * adapter's own list and redraws every row. onCreateViewHolder builds a bare ImageView for each
 * row, and onBindViewHolder passes the item's path to Glide. Because the adapter keeps its own
 * copy, later changes to the caller's list are not seen until setData is called again.
 */
package com.evdevex.viewlibrary.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表：每个条目是一张正方形图片，用 Glide 加载 imagePath()（本地路径或网址）。
 * RecyclerView 没有设置 LayoutManager 时按横向一排显示。
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 图片边长
     */
    protected static final int IMAGE_SIZE_DP = 80;

    /**
     * The adapter's own copy of the items; within this class only setData changes it.
     */
    protected final List<IImagePic> data = new ArrayList<>();

    /**
     * 替换图片，null 表示清空。复制传入的列表
     */
    public void setData(List<? extends IImagePic> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A missing layout manager is filled in here, so one the caller set before attaching is
        // kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = dp2px(parent, IMAGE_SIZE_DP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // ViewHolder is abstract, so an empty anonymous subclass is needed; the holder is just the
        // ImageView.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        // Glide ties the load to the view, so binding a recycled view to a new position replaces
        // the earlier request for that view.
        Glide.with(imageView).load(data.get(position).imagePath()).into(imageView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    protected static int dp2px(View view, int dp) {
        // Multiplies by the screen density and truncates; at density 2.75, 80 dp gives 220 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }

    /**
     * 一张图片
     */
    public interface IImagePic {
        /**
         * 图片的本地路径或网址
         */
        String imagePath();
    }
}
