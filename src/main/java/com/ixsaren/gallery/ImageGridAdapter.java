/*
 * Backs a grid of picked local images. Any entry whose path equals ADD_MORE is drawn as an add
 * icon instead of a photo. addItem, addItems and removeItem only change the list and do not
 * notify, so the grid redraws only when the caller asks it to. getView reuses an ImageView,
 * squares it to the GridView column width and loads the file through the ImageLoader it was given.
 */
package com.ixsaren.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖页的图片格子: 显示已选的本地图片, 最后可有一个"添加图片"格子(path 为 "addmore").
 */
public class ImageGridAdapter extends BaseAdapter {

    private static final String ADD_MORE = "addmore";

    private final Context context;
    private final ImageLoader imageLoader;
    private final List<RefreshEvent> items = new ArrayList<>();

    public ImageGridAdapter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public void addItem(RefreshEvent item) {
        items.add(item);
    }

    public void addItems(List<RefreshEvent> list) {
        items.addAll(list);
    }

    public void removeItem(int position) {
        items.remove(position);
    }

    // 已选图片的数量, 不含"添加图片"格子
    public int getImageCount() {
        // Counts every entry except the marker. For example, three photos plus the add cell give 3
        // here, while getCount gives 4.
        int count = 0;
        for (RefreshEvent item : items) {
            if (!ADD_MORE.equals(item.path)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RefreshEvent getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is already an ImageView; otherwise a new one is
        // made.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Outside a GridView no layout params are set, and the cell keeps whatever size it had.
        if (parent instanceof android.widget.GridView) {
            int width = ((android.widget.GridView) parent).getColumnWidth();
            imageView.setLayoutParams(new AbsListView.LayoutParams(width, width));
        }
        RefreshEvent item = items.get(position);
        if (ADD_MORE.equals(item.path)) {
            imageView.setImageResource(android.R.drawable.ic_menu_add);
        } else {
            imageLoader.displayImage("file://" + item.path, imageView);
        }
        return imageView;
    }
}
