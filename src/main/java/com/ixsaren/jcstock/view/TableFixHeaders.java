/*
 * Lays out a grid whose header row (-1) and fixed column (-1) stay in place while all other cells
 * move by the drag offsets offsetX and offsetY. The GridAdapter supplies one view per cell plus
 * every row height and column width. createCells builds or rebinds the views, onMeasure sizes each
 * cell exactly, and onLayout clamps the offsets and positions the cells. dispatchDraw paints in
 * three passes so that fixed cells cover scrolled ones. Touch handling turns drags into offset
 * changes, and clampOffsets publishes the clamped position into the public static fields, which
 * all instances share.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.ixsaren.jcstock.ui.pms.GridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 表头行和首列固定的表格: 第 -1 行是表头, 第 -1 列是固定列, 其余单元格可上下左右拖动.
 * 单元格由 GridAdapter 提供, 数据变化时行列数不变则沿用原单元格重新绑定 (行下弹出的菜单以被点的单元格为锚), 否则重新创建.
 * 最近一次滚动后的位置记在静态字段里, 供页面判断是否在顶部/左右边缘.
 */
public class TableFixHeaders extends ViewGroup {

    /** 水平方向位置: 0 在最左, 1 在中间, 2 在最右 */
    public static int scrollState = 0;
    /** 横向, 纵向滚动的像素 */
    public static int scrollX = 0;
    public static int scrollY = 0;
    /** 最上面可见的数据行, 以及它被卷上去的像素 */
    public static int firstRow = 0;
    public static int scrollOffset = 0;

    /** 滚动回调 */
    public interface OnScrollChangeListener {
        default void onScrollChanged() {
        }

        default void onScrollEnd() {
        }
    }

    /**
     * Pairs a child view with its adapter row and column; either index is -1 for the header row or
     * the fixed column.
     */
    private static class Cell {
        final View view;
        final int row;
        final int column;

        Cell(View view, int row, int column) {
            this.view = view;
            this.row = row;
            this.column = column;
        }
    }

    /**
     * Finger movement beyond this many pixels on either axis turns a touch into a drag that the
     * table intercepts.
     */
    private final int touchSlop;
    /**
     * Cells are ordered row by row starting at (-1,-1), so the last cell is the bottom-right one;
     * createCells relies on this order.
     */
    private final List<Cell> cells = new ArrayList<>();
    private GridAdapter adapter;
    private OnScrollChangeListener scrollListener;
    /**
     * Pixels scrolled right and down. clampOffsets keeps each between 0 and content size minus
     * view size.
     */
    private int offsetX;
    private int offsetY;
    private float lastX;
    private float lastY;
    /**
     * Set once movement passes touchSlop; from then on onInterceptTouchEvent takes the gesture
     * from the child cells.
     */
    private boolean dragging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Both kinds of data change go through createCells, which either rebinds or rebuilds
            // the cells.
            createCells();
        }

        @Override
        public void onInvalidated() {
            createCells();
        }
    };

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(GridAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        offsetX = 0;
        offsetY = 0;
        // Clearing the list before createCells forces a full rebuild, because the reuse check
        // needs existing cells.
        cells.clear();
        createCells();
    }

    public void setOnScrollListener(OnScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    private void createCells() {
        Cell last = cells.isEmpty() ? null : cells.get(cells.size() - 1);
        // If the last cell sits at the last row and column, the grid size is taken as unchanged.
        // Each existing view is then rebound by passing it as getView's convertView. For example,
        // 5x3 data has its last cell at (4,2): new 5x3 data rebinds, while 6x3 data rebuilds.
        if (adapter != null && last != null && last.row == adapter.getRowCount() - 1 && last.column == adapter.getColumnCount() - 1) {
            for (Cell cell : cells) {
                adapter.getView(cell.row, cell.column, cell.view, this);
            }
            requestLayout();
            return;
        }
        removeAllViews();
        cells.clear();
        if (adapter != null) {
            // The loops start at -1 to include the header row and fixed column, so R rows and C
            // columns give (R+1)*(C+1) views.
            for (int row = -1; row < adapter.getRowCount(); row++) {
                for (int column = -1; column < adapter.getColumnCount(); column++) {
                    View view = adapter.getView(row, column, null, this);
                    cells.add(new Cell(view, row, column));
                    addView(view);
                }
            }
        }
        requestLayout();
    }

    /**
     * Sums the widths of columns -1 through column-1, so column -1 starts at 0. For example,
     * widths of 100 (fixed), 80 and 80 put column 1 at 180.
     */
    private int columnLeft(int column) {
        int left = 0;
        for (int c = -1; c < column; c++) {
            left += adapter.getColumnWidth(c);
        }
        return left;
    }

    private int rowTop(int row) {
        int top = 0;
        for (int r = -1; r < row; r++) {
            top += adapter.getRowHeight(r);
        }
        return top;
    }

    private int contentWidth() {
        // The left edge of the column just past the last one equals the total width, including the
        // fixed column.
        return adapter == null ? 0 : columnLeft(adapter.getColumnCount());
    }

    private int contentHeight() {
        return adapter == null ? 0 : rowTop(adapter.getRowCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the given size unless the spec is unspecified. Height is either exact, the
        // content height capped by an AT_MOST limit, or the full content height.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? contentWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                ? Math.min(contentHeight(), MeasureSpec.getSize(heightMeasureSpec)) : contentHeight();
        for (Cell cell : cells) {
            // Every cell is measured at exactly the adapter's width and height for its column and
            // row.
            cell.view.measure(MeasureSpec.makeMeasureSpec(adapter.getColumnWidth(cell.column), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(adapter.getRowHeight(cell.row), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Offsets are clamped here because the view size or the content may have changed since the
        // last drag.
        clampOffsets();
        for (Cell cell : cells) {
            // The fixed column ignores offsetX and the header row ignores offsetY, so each stays
            // pinned on its axis while the other axis scrolls.
            int left = columnLeft(cell.column) - (cell.column == -1 ? 0 : offsetX);
            int top = rowTop(cell.row) - (cell.row == -1 ? 0 : offsetY);
            cell.view.layout(left, top, left + adapter.getColumnWidth(cell.column), top + adapter.getRowHeight(cell.row));
        }
    }

    // 先画可滚动的单元格, 再画首列和表头, 左上角最后画
    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        for (int pass = 0; pass < 3; pass++) {
            for (Cell cell : cells) {
                // The count is 0 for scrollable cells, 1 for header or fixed-column cells and 2
                // for the top-left corner. Drawing pass by pass puts higher counts on top.
                int fixedCount = (cell.row == -1 ? 1 : 0) + (cell.column == -1 ? 1 : 0);
                if (fixedCount == pass) {
                    drawChild(canvas, cell.view, getDrawingTime());
                }
            }
        }
    }

    private void clampOffsets() {
        // Content smaller than the view gives a maximum of 0, which pins the offset at 0.
        int maxX = Math.max(0, contentWidth() - getWidth());
        int maxY = Math.max(0, contentHeight() - getHeight());
        offsetX = Math.max(0, Math.min(offsetX, maxX));
        offsetY = Math.max(0, Math.min(offsetY, maxY));
        scrollX = offsetX;
        scrollY = offsetY;
        // When maxX is 0 the state is 0, because the first test wins.
        scrollState = offsetX == 0 ? 0 : offsetX == maxX ? 2 : 1;
        firstRow = 0;
        scrollOffset = offsetY;
        if (adapter != null) {
            int y = offsetY;
            // Walks the data rows from 0, subtracting each height while the remaining offset
            // covers a whole row. For example, heights of 50 with offsetY 120 end at firstRow 2
            // with scrollOffset 20. A row of zero height stops the walk.
            while (firstRow < adapter.getRowCount() && y >= adapter.getRowHeight(firstRow) && adapter.getRowHeight(firstRow) > 0) {
                y -= adapter.getRowHeight(firstRow);
                firstRow++;
            }
            scrollOffset = y;
        }
    }

    // 告诉父容器 (如 ViewPager) 表格还能左右拖动, 到边缘后才由它翻页
    @Override
    public boolean canScrollHorizontally(int direction) {
        // A negative direction means scrolling left and is true while offsetX > 0. A positive
        // direction is true while offsetX is below content width minus view width.
        return direction < 0 ? offsetX > 0 : offsetX < contentWidth() - getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement past the slop on either axis starts a drag.
                if (Math.abs(event.getX() - lastX) > touchSlop || Math.abs(event.getY() - lastY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent instead of the
        // touched cell.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Claiming DOWN keeps MOVE events coming when no child consumed the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left (x decreases) raises offsetX and moves the content left. Clamping
                // happens later in layout, or below.
                offsetX += (int) (lastX - event.getX());
                offsetY += (int) (lastY - event.getY());
                lastX = event.getX();
                lastY = event.getY();
                requestLayout();
                // Stops a parent such as a ViewPager from taking over once the table is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (scrollListener != null) {
                    // Clamping before the callback lets listeners read the current static fields
                    // instead of values from the last layout.
                    clampOffsets();
                    scrollListener.onScrollChanged();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (scrollListener != null) {
                    scrollListener.onScrollEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
