// Stand-in for DragSortListView com.mobeta.android.dslv.DragSortListView (not served by Maven Central), own code written from the callers: a ListView whose rows can be dragged to a new place, by a long press on the row or by touching its drag handle (setDragId). While dragging, an image of the row follows the finger; on release the DropListener gets the row's old and new adapter positions.
package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Unlike the library's DragSortListView, whose other rows slide aside to show the gap while a row
 * is dragged, this stub leaves every other row in place and moves only a bitmap of the dragged
 * row; the new position is worked out once, on release, from the row under the image's centre,
 * clamped to the adapter's item range.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private final Paint floatPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private DropListener dropListener;
    private boolean dragEnabled = true;
    private int dragHandleId;

    private Bitmap floatImage;
    private View draggedRow;
    private int dragFrom = INVALID_POSITION;
    private int floatTop;
    private int touchOffset;
    private float lastTouchY;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        floatPaint.setAlpha(200);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return startDrag(view, position, lastTouchY);
            }
        });
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        if (!enabled) stopDrag(false);
    }

    /** The id of the view in each row that starts a drag at once when touched. */
    public void setDragId(int id) {
        dragHandleId = id;
    }

    /** Moves the checked state of the rows along with a moved item (list positions as the adapter's). */
    public void moveCheckState(int from, int to) {
        SparseBooleanArray checked = getCheckedItemPositions();
        if (checked == null || from == to) return;
        int header = getHeaderViewsCount();
        int low = Math.min(from, to) + header;
        int high = Math.max(from, to) + header;
        boolean moved = checked.get(from + header);
        if (from < to) {
            for (int p = low; p < high; p++) setItemChecked(p, checked.get(p + 1));
        } else {
            for (int p = high; p > low; p--) setItemChecked(p, checked.get(p - 1));
        }
        setItemChecked(to + header, moved);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        lastTouchY = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dragEnabled && dragHandleId != 0) {
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            if (position != INVALID_POSITION) {
                View row = getChildAt(position - getFirstVisiblePosition());
                View handle = row != null ? row.findViewById(dragHandleId) : null;
                if (handle != null && hits(handle, row, event)) {
                    if (startDrag(row, position, event.getY())) return true;
                }
            }
        }
        return floatImage != null || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        lastTouchY = event.getY();
        if (floatImage == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                floatTop = (int) event.getY() - touchOffset;
                autoScroll(event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                stopDrag(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopDrag(false);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (floatImage != null) canvas.drawBitmap(floatImage, 0, floatTop, floatPaint);
    }

    private boolean hits(View handle, View row, MotionEvent event) {
        int left = 0;
        int top = 0;
        for (View v = handle; v != row && v != null; v = (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
            if (!(v.getParent() instanceof View)) return false;
        }
        float x = event.getX() - row.getLeft();
        float y = event.getY() - row.getTop();
        return x >= left && x < left + handle.getWidth() && y >= top && y < top + handle.getHeight();
    }

    private boolean startDrag(View row, int position, float touchY) {
        int itemPosition = position - getHeaderViewsCount();
        if (!dragEnabled || floatImage != null || row == null || itemPosition < 0
                || getAdapter() == null || position >= getCount() - getFooterViewsCount()) {
            return false;
        }
        if (row.getWidth() <= 0 || row.getHeight() <= 0) return false;
        floatImage = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(floatImage));
        draggedRow = row;
        draggedRow.setVisibility(INVISIBLE);
        dragFrom = itemPosition;
        floatTop = row.getTop();
        touchOffset = (int) touchY - row.getTop();
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return true;
    }

    private void autoScroll(float y) {
        int edge = getHeight() / 6;
        if (y < edge && canScrollVertically(-1)) {
            smoothScrollBy(-Math.max(4, (int) (edge - y) / 2), 0);
        } else if (y > getHeight() - edge && canScrollVertically(1)) {
            smoothScrollBy(Math.max(4, (int) (y - (getHeight() - edge)) / 2), 0);
        }
    }

    private void stopDrag(boolean drop) {
        if (floatImage == null) return;
        int to = INVALID_POSITION;
        if (drop) {
            int centre = floatTop + floatImage.getHeight() / 2;
            int position = pointToPosition(getWidth() / 2, Math.max(0, Math.min(getHeight() - 1, centre)));
            if (position == INVALID_POSITION) {
                position = centre < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
            }
            int last = getCount() - getFooterViewsCount() - getHeaderViewsCount() - 1;
            to = Math.max(0, Math.min(last, position - getHeaderViewsCount()));
        }
        floatImage.recycle();
        floatImage = null;
        if (draggedRow != null) draggedRow.setVisibility(VISIBLE);
        draggedRow = null;
        int from = dragFrom;
        dragFrom = INVALID_POSITION;
        invalidate();
        if (drop && dropListener != null && from != INVALID_POSITION) dropListener.drop(from, to);
    }
}
