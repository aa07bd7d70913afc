package com.ixsaren.jcstock.view.drag;

import android.widget.BaseAdapter;

/**
 * DragGridView 使用的适配器: 拖动时由 DragGridView 通知拖动状态和位置交换.
 */
public abstract class DragBaseAdapter extends BaseAdapter {

    // 把 startP 位置的项移到 endP
    public abstract void moveItem(int startP, int endP);

    // 拖动开始/结束
    public abstract void setDragging(boolean dragging);
}
