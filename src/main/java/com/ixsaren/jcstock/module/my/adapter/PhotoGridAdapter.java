/*
 * Backs a grid of chosen photos plus an add cell. The caller owns the bitmap list and the adapter
 * only reads it, appending one extra cell while the count is below maxCount. Cells are built in
 * code as square frames, each with a cropped image and a delete icon at the top end. Clicks go to
 * the listener: the add cell calls onAddClick, a photo cell calls onPreviewClick, and its delete
 * icon calls onRemoveClick with the holder's current position.
 */
package com.ixsaren.jcstock.module.my.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.common.DensityUtils;

import java.util.List;

/**
 * 选择证明照片的网格: 已选照片(右上角删除)和末尾的添加格子; 照片数达到上限后不再显示添加格子.
 * 照片列表由调用方持有, 修改后调用 notifyDataSetChanged.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoHolder> {

    public interface OnPhotoActionListener {
        void onRemoveClick(int position);

        void onAddClick();

        void onPreviewClick(int position);
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photoView;
        final ImageView removeView;

        PhotoHolder(FrameLayout itemView, ImageView photoView, ImageView removeView) {
            super(itemView);
            this.photoView = photoView;
            this.removeView = removeView;
        }
    }

    private final Context context;
    private final List<Bitmap> photos;
    private final OnPhotoActionListener listener;
    /**
     * Defaults to no limit, so the add cell stays shown until setMaxCount is called.
     */
    private int maxCount = Integer.MAX_VALUE;

    public PhotoGridAdapter(Context context, List<Bitmap> photos, OnPhotoActionListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    /**
     * Nothing is notified here, so the caller has to refresh the list before a new limit shows.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 3, two photos give 3 cells (two photos plus the add cell),
        // and three photos also give 3 cells but no add cell.
        return photos.size() < maxCount ? photos.size() + 1 : photos.size();
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A cell is a quarter of the parent's width. Before the parent is laid out (width 0), the
        // size falls back to 80dp. For example, a 1080px parent gives 270px cells.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : DensityUtils.dp2px(context, 80);
        FrameLayout itemView = new FrameLayout(context);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        int padding = DensityUtils.dp2px(context, 4);
        itemView.setPadding(padding, padding, padding, padding);
        ImageView photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        itemView.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView removeView = new ImageView(context);
        removeView.setImageResource(android.R.drawable.ic_delete);
        int removeSize = DensityUtils.dp2px(context, 20);
        itemView.addView(removeView, new FrameLayout.LayoutParams(removeSize, removeSize, Gravity.TOP | Gravity.END));
        return new PhotoHolder(itemView, photoView, removeView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        // Positions past the photo list are the add cell, which under the count rule can only be
        // the last cell.
        if (position >= photos.size()) {
            holder.photoView.setImageResource(android.R.drawable.ic_menu_add);
            // Views are recycled, so the delete icon has to be hidden here and shown again when
            // the holder binds a photo.
            holder.removeView.setVisibility(android.view.View.GONE);
            // This click listener replaces any preview listener left on the cell by recycling.
            holder.itemView.setOnClickListener(v -> listener.onAddClick());
            return;
        }
        holder.photoView.setImageBitmap(photos.get(position));
        holder.removeView.setVisibility(android.view.View.VISIBLE);
        // The position is read at click time rather than captured from the bind argument, so it
        // follows items that moved after binding.
        holder.removeView.setOnClickListener(v -> listener.onRemoveClick(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(v -> listener.onPreviewClick(holder.getAdapterPosition()));
    }
}
