/*
 * A RelativeLayout that paints a soft shadow behind its children by drawing a transparent shape
 * with a shadow layer. onMeasure uses the radius, the per-side flags and the dx/dy offsets to work
 * out the rectangle the shape is drawn in and the padding that keeps children inside it, then
 * measures again with that padding. onDraw fills that rectangle, or the circle inside it. XML
 * attributes set the starting values, and the setters later trigger a new layout and a redraw.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;

public class ShadowLayout extends RelativeLayout {

    /**
     * onDraw compares the shape for equality, so any other value draws no shadow.
     */
    public static final int SHAPE_RECT = 0x00000001;
    public static final int SHAPE_CIRCLE = 0x00000010;
    /**
     * Each side owns one hex digit so the sides can be OR-ed together; SIDE_ALL sets all four, and
     * onMeasure tests each one with a mask.
     */
    public static final int SIDE_LEFT = 0x00000001;
    public static final int SIDE_TOP = 0x00000010;
    public static final int SIDE_RIGHT = 0x00000100;
    public static final int SIDE_BOTTOM = 0x00001000;
    public static final int SIDE_ALL = 0x00001111;

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF shadowBounds = new RectF();

    /**
     * 阴影颜色
     */
    private int shadowColor = 0;
    /**
     * 阴影半径
     */
    private float shadowRadius = 0;
    /**
     * x轴偏移
     */
    private float shadowDx = 0;
    /**
     * y轴偏移
     */
    private float shadowDy = 0;


    private int shadowSide = SIDE_ALL;

    /**
     * 阴影形状 矩形/圆形 默认矩形
     */
    private int shadowShape = SHAPE_RECT;

    public ShadowLayout(Context context) {
        this(context,null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * 将 dp 转换成 px
     */
    private float dpToPx(float dpValue) {
        // The 0.5f is added but the result stays a float, so nothing is rounded: 2dp at density 3
        // gives 6.5.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    /**
     * 初始化阴影设置
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {

        // 默认关闭当前View的硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 允许重写实现onDraw()
        setWillNotDraw(false);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);

        if (ta != null) {

            // The default color is black; dimensions are read already converted to pixels, so the
            // radius and offsets are all in px.
            shadowColor = ta.getColor(
                    R.styleable.ShadowLayout_shadowColor,
                    getContext().getResources().getColor(android.R.color.black));

            shadowRadius = ta.getDimension(
                    R.styleable.ShadowLayout_shadowRadius,
                    0f);

            shadowDx = ta.getDimension(
                    R.styleable.ShadowLayout_shadowDx,
                    0f);

            shadowDy = ta.getDimension(
                    R.styleable.ShadowLayout_shadowDy,
                    0f);

            shadowSide = ta.getInt(R.styleable.ShadowLayout_shadowSide,
                    SIDE_ALL);

            shadowShape = ta.getInt(R.styleable.ShadowLayout_shadowShape, SHAPE_RECT);

            ta.recycle();

        }

        updatePaint();

    }

    private void updatePaint() {
        // Reset clears any earlier shadow layer before the current radius, offsets and color are
        // applied, so this can run on every draw.
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        // 0x00000000 表示透明 标识去除背景,仅保留阴影
        shadowPaint.setColor(0x00000000);
        // With a fully transparent fill only the blurred shadow shows, shifted by dx/dy from the
        // shape.
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updatePaint();
        if (shadowShape == SHAPE_RECT) {
            canvas.drawRect(shadowBounds, shadowPaint);
        } else if (shadowShape == SHAPE_CIRCLE) {
            // The circle is centered in the bounds with half the shorter side as its radius, so a
            // 300 by 200 rectangle gives radius 100.
            canvas.drawCircle(shadowBounds.centerX(), shadowBounds.centerY(),
                    Math.min(shadowBounds.width(), shadowBounds.height()) / 2,
                    shadowPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass only supplies the measured size that the bounds below are cut from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 偏移伪像素
        float offset = dpToPx(2.0f);
        // 阴影设置的半径再加上偏移的伪像素
        float offsetPadding = shadowRadius + offset;
        // 测量出的宽
        float measuredWidth = getMeasuredWidth();
        // 测量出的高
        float measuredHeight = getMeasuredHeight();
        // 控件的的宽
        float viewWidth = getWidth();


        int paddingLeft = 0;
        float left = 0;
        int paddingTop = 0;
        float top = 0;
        int paddingRight = 0;
        float right;
        int paddingBottom = 0;
        float bottom;

        // 是否显示左边阴影
        if ((shadowSide & SIDE_LEFT) == SIDE_LEFT) {
            // Padding is truncated to int while the bounds keep the fraction: radius 10px at
            // density 3 gives offsetPadding 16.5, so the padding is 16 and the left edge is 16.5.
            paddingLeft = (int) offsetPadding;
            left = offsetPadding;
        }

        // 是否显示上边阴影
        if ((shadowSide & SIDE_TOP) == SIDE_TOP) {
            paddingTop = (int) offsetPadding;
            top = offsetPadding;
        }

        right = measuredWidth;
        // 是否显示右边阴影
        if ((shadowSide & SIDE_RIGHT) == SIDE_RIGHT) {
            // The right and bottom edges are inset from the measured size: width 300 with
            // offsetPadding 16.5 puts right at 283.5.
            right = measuredWidth - offsetPadding;
            paddingRight = (int) offsetPadding;
        }

        bottom = measuredHeight;
        // 是否显示下边阴影
        if ((shadowSide & SIDE_BOTTOM) == SIDE_BOTTOM) {
            // 显示右/下边阴影，右/下边位置的偏移是由 shadowLayout 自身的宽/高 减去 偏移的 offsetPadding 的距离
            bottom = measuredHeight - offsetPadding;
            paddingBottom = (int) offsetPadding;
        }

        // 再根据shadowDx/shadowDy调整下/右边的位置及偏移
        if (shadowDy != 0) {
            // The offsets move only the bottom and right edges and add to their padding, so dx 4
            // moves right from 283.5 to 279.5 and its padding from 16 to 20; a negative offset
            // grows the edge and cuts the padding.
            bottom -= shadowDy;
            paddingBottom += (int) shadowDy;
        }
        if (shadowDx != 0) {
            right -= shadowDx;
            paddingRight += (int) shadowDx;
        }

        // The bounds stay in a field for onDraw; the padding set next replaces any padding from
        // XML or from callers, and the second measure lays the children out inside it.
        shadowBounds.left = left;
        shadowBounds.top = top;
        shadowBounds.right = right;
        shadowBounds.bottom = bottom;
        // 给当前ShadowLayout设置左/上/右/下 四个方向的偏移,即是这四个方向不显示背景色
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // 按新的padding重新measure一次
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置阴影颜色
     *
     * @param shadowColor
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // requestLayout reruns onMeasure, which rebuilds the padding and bounds; postInvalidate
        // schedules a redraw and may be called off the UI thread.
        requestLayout();
        postInvalidate();
    }

    /**
     * 设置阴影半径
     *
     * @param shadowRadius
     */
    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        requestLayout();
        postInvalidate();
    }
}
