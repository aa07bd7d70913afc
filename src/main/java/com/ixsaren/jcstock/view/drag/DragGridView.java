/*
 * Lets the user reorder a grid by long-pressing one item and sliding it over the others. The
 * long-click listener starts a drag only when setOpenDrag(true) was called and the adapter is a
 * DragBaseAdapter; it records the pressed position and tells the adapter it is dragging. While a
 * position is recorded, onTouchEvent handles each touch itself, asking the adapter to move the
 * item to the cell under the finger, and up or cancel ends the drag. onMeasure lets the grid grow
 * to the height of all its rows.
 */
package com.ixsaren.jcstock.view.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 可长按拖动排序的网格(标签, 资讯频道). setOpenDrag(true) 后长按某项开始拖动,
 * 手指经过其他项时通过适配器的 moveItem 交换位置, 抬起结束拖动.
 * 网格高度撑开显示全部项, 便于放在 ScrollView 中.
 */
public class DragGridView extends GridView {

    private boolean openDrag;
    /**
     * Position of the item being dragged; INVALID_POSITION means no drag is running and touches go
     * to GridView as usual.
     */
    private int dragPosition = AdapterView.INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (!openDrag || !(getAdapter() instanceof DragBaseAdapter)) {
                // Returning false leaves the long press unconsumed, so no drag starts.
                return false;
            }
            dragPosition = position;
            ((DragBaseAdapter) getAdapter()).setDragging(true);
            return true;
        });
    }

    // 是否允许拖动排序
    public void setOpenDrag(boolean openDrag) {
        this.openDrag = openDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragPosition != AdapterView.INVALID_POSITION) {
            DragBaseAdapter adapter = (DragBaseAdapter) getAdapter();
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int position = pointToPosition((int) event.getX(), (int) event.getY());
                    if (position != AdapterView.INVALID_POSITION && position != dragPosition) {
                        Object dragged = getAdapter().getItem(dragPosition);
                        adapter.moveItem(dragPosition, position);
                        // The dragged item is followed only if the adapter really placed it at the
                        // target, so a refused move keeps the old position.
                        if (getAdapter().getItem(position) == dragged) {
                            dragPosition = position;
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragPosition = AdapterView.INVALID_POSITION;
                    adapter.setDragging(false);
                    return true;
                default:
                    return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
