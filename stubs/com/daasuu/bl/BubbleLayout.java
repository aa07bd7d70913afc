// Stand-in for BubbleLayout (daasuu) com.daasuu.bl.BubbleLayout (not served by Maven Central), own code written from the callers: a FrameLayout drawn as a rounded bubble with a small arrow on one side (TOP unless set), whose children sit inside the bubble. Layouts may set bl_arrowDirection (left=0, right=1, top=2, bottom=3), bl_arrowWidth, bl_arrowHeight, bl_arrowPosition, bl_cornersRadius, bl_bubbleColor, bl_strokeWidth and bl_strokeColor when those attributes are declared in the app's resources.
package com.daasuu.bl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private static final String[] ATTRS = {"bl_arrowDirection", "bl_arrowWidth", "bl_arrowHeight",
            "bl_arrowPosition", "bl_cornersRadius", "bl_bubbleColor", "bl_strokeWidth", "bl_strokeColor"};

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();

    private ArrowDirection arrowDirection = ArrowDirection.TOP;
    private float arrowWidth;
    private float arrowHeight;
    private float arrowPosition;
    private float cornersRadius;
    private float strokeWidth;
    private final int[] basePadding = new int[4];

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        arrowPosition = 12 * density;
        cornersRadius = 4 * density;
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        readAttributes(context, attrs);
        basePadding[0] = getPaddingLeft();
        basePadding[1] = getPaddingTop();
        basePadding[2] = getPaddingRight();
        basePadding[3] = getPaddingBottom();
        setWillNotDraw(false);
        applyPadding();
    }

    /** Reads the bl_* attributes by name, when the app declares them. */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        int[] ids = new int[ATTRS.length];
        boolean any = false;
        for (int i = 0; i < ATTRS.length; i++) {
            // Each attribute id is looked up by name in the app's own package. An attribute the
            // app does not declare gets id 0 and is skipped, and when none are declared the layout
            // keeps its built-in defaults. The library, by contrast, ships these attributes in its
            // own resources.
            ids[i] = getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            any |= ids[i] != 0;
        }
        if (!any) return;
        // obtainStyledAttributes wants the ids in ascending order.
        Integer[] order = new Integer[ids.length];
        for (int i = 0; i < order.length; i++) order[i] = i;
        java.util.Arrays.sort(order, (a, b) -> Integer.compare(ids[a], ids[b]));
        int[] sorted = new int[ids.length];
        for (int i = 0; i < sorted.length; i++) sorted[i] = ids[order[i]];
        TypedArray values = context.obtainStyledAttributes(attrs, sorted);
        try {
            for (int k = 0; k < sorted.length; k++) {
                if (sorted[k] == 0 || !values.hasValue(k)) continue;
                switch (order[k]) {
                    case 0:
                        int direction = values.getInt(k, 2);
                        ArrowDirection[] all = ArrowDirection.values();
                        if (direction >= 0 && direction < all.length) arrowDirection = all[direction];
                        break;
                    case 1:
                        arrowWidth = values.getDimension(k, arrowWidth);
                        break;
                    case 2:
                        arrowHeight = values.getDimension(k, arrowHeight);
                        break;
                    case 3:
                        arrowPosition = values.getDimension(k, arrowPosition);
                        break;
                    case 4:
                        cornersRadius = values.getDimension(k, cornersRadius);
                        break;
                    case 5:
                        fillPaint.setColor(values.getColor(k, fillPaint.getColor()));
                        break;
                    case 6:
                        strokeWidth = values.getDimension(k, strokeWidth);
                        break;
                    case 7:
                        strokePaint.setColor(values.getColor(k, strokePaint.getColor()));
                        break;
                    default:
                        break;
                }
            }
        } finally {
            values.recycle();
        }
    }

    public BubbleLayout setBubbleColor(int color) {
        fillPaint.setColor(color);
        invalidate();
        return this;
    }

    public BubbleLayout setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
        return this;
    }

    /** Where the arrow starts along its side, in pixels from the left (or top) edge. */
    public BubbleLayout setArrowPosition(float position) {
        arrowPosition = position;
        invalidate();
        return this;
    }

    public BubbleLayout setArrowDirection(ArrowDirection direction) {
        if (direction != null) {
            arrowDirection = direction;
            applyPadding();
            invalidate();
        }
        return this;
    }

    /** The children keep clear of the arrow and the outline. */
    private void applyPadding() {
        int stroke = Math.round(strokeWidth);
        int arrow = Math.round(arrowHeight);
        super.setPadding(basePadding[0] + stroke + (arrowDirection == ArrowDirection.LEFT ? arrow : 0),
                basePadding[1] + stroke + (arrowDirection == ArrowDirection.TOP ? arrow : 0),
                basePadding[2] + stroke + (arrowDirection == ArrowDirection.RIGHT ? arrow : 0),
                basePadding[3] + stroke + (arrowDirection == ArrowDirection.BOTTOM ? arrow : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        body.set(half, half, getWidth() - half, getHeight() - half);
        switch (arrowDirection) {
            case LEFT:
                body.left += arrowHeight;
                break;
            case RIGHT:
                body.right -= arrowHeight;
                break;
            case TOP:
                body.top += arrowHeight;
                break;
            default:
                body.bottom -= arrowHeight;
                break;
        }
        path.reset();
        path.addRoundRect(body, cornersRadius, cornersRadius, Path.Direction.CW);
        Path arrow = new Path();
        boolean horizontalSide = arrowDirection == ArrowDirection.TOP || arrowDirection == ArrowDirection.BOTTOM;
        float along = horizontalSide
                ? clamp(arrowPosition, body.left, body.right - arrowWidth)
                : clamp(arrowPosition, body.top, body.bottom - arrowWidth);
        switch (arrowDirection) {
            case TOP:
                arrow.moveTo(along, body.top);
                arrow.lineTo(along + arrowWidth / 2, body.top - arrowHeight);
                arrow.lineTo(along + arrowWidth, body.top);
                break;
            case BOTTOM:
                arrow.moveTo(along, body.bottom);
                arrow.lineTo(along + arrowWidth / 2, body.bottom + arrowHeight);
                arrow.lineTo(along + arrowWidth, body.bottom);
                break;
            case LEFT:
                arrow.moveTo(body.left, along);
                arrow.lineTo(body.left - arrowHeight, along + arrowWidth / 2);
                arrow.lineTo(body.left, along + arrowWidth);
                break;
            default:
                arrow.moveTo(body.right, along);
                arrow.lineTo(body.right + arrowHeight, along + arrowWidth / 2);
                arrow.lineTo(body.right, along + arrowWidth);
                break;
        }
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        canvas.drawPath(path, fillPaint);
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
        super.onDraw(canvas);
    }

    private static float clamp(float value, float min, float max) {
        return max < min ? min : Math.max(min, Math.min(max, value));
    }
}
