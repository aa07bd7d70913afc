/*
 * Lays out a stock chart inside an Android view and answers geometry and hit-test questions for
 * subclasses that draw into it. contentBounds is the padded drawing area. setContentPadding
 * rebuilds it from viewWidth, viewHeight, the padding and the optional handicap panel on the
 * right, and most getters derive from it. From top to bottom the area stacks an optional label
 * strip, the upper chart, the x-axis band, the lower chart and a bottom date band.
 */
package com.ixsaren.jcstock.stockchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Scroller;

import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.common.DensityUtils;

public class ChartView extends BaseView {

    protected static final int MODE_NONE = 0;
    protected static final int MODE_ONE = 1;
    protected static final int MODE_TWO = 2;
    protected static final int MODE_THREE = 3;
    protected static final int LABEL_PADDING = 15;
    protected static int defaultLabelGap;

    protected static final int GREY_LINE_COLOR = Color.rgb(102, 102, 102);
    protected static final int BACKGROUND_COLOR = Color.rgb(254, 253, 254);
    protected static final int AXIS_COLOR = Color.rgb(83, 105, 129);
    protected static final int GRID_COLOR = Color.rgb(102, 102, 102);
    protected static final int TEXT_GREY_COLOR = Color.rgb(102, 102, 102);
    protected static final int FALL_COLOR = Color.rgb(29, 190, 95);
    protected static final int RISE_COLOR = Color.rgb(242, 73, 87);
    protected static final int LIGHT_GREY_COLOR = Color.rgb(186, 186, 186);
    protected static final int DARK_GREY_COLOR = Color.rgb(78, 78, 78);
    protected static final int BLACK_COLOR = Color.rgb(0, 0, 0);
    protected static final int LABEL_COLOR = Color.rgb(135, 144, 161);
    /**
     * Used by getPriceFormat when no format has been set, giving two decimals.
     */
    static JcDecimalFormat DEFAULT_PRICE_FORMAT = new JcDecimalFormat("0.00");

    protected final int barWidthMin = 90;
    protected int barWidthMax = 90;
    protected int barSpacingMin = 20;

    protected int maxBarCount = 200;
    protected ChartStyle chartStyle;
    protected KLineSelectionListener clickListener;
    protected Scroller scroller;
    protected Paint fillPaint;
    protected Paint fallBarPaint;
    protected Paint riseBarPaint;
    protected Paint gridPaint;
    protected Paint textPaint;
    protected Paint axisPaint;
    protected Paint labelPaint;
    protected Paint linePaint;
    protected float scaleMin = 0;
    protected float scaleMax = 0;

    /**
     * Touch starts disabled; setEnableTouch(true) clears this flag.
     */
    protected boolean touchDisabled = true;
    protected int scrollIndex = 0;

    protected float dataMin = 0f;
    protected float dataMax = 0f;
    protected float dataFloor = 0f;

    protected float scale;
    protected float viewHeight;
    protected float viewWidth = 0f;
    protected float chartRightEdge = 0f;
    protected float cachedHeight = 0;
    protected float zoomLevel = 0;
    protected boolean hasData = false;
    protected int selectedIndex = 0;

    protected boolean drawAxisLabelOutside = false;
    protected int axisLabelCount;
    protected float labelSpacing;
    protected float touchX = 0;
    /**
     * While null, the upper and lower chart heights are derived from the content height; a set
     * value overrides that.
     */
    protected Float upperChartHeight;
    protected Float lowerChartHeight;
    private JcDecimalFormat priceFormat;
    protected boolean showChartLabel = false;

    protected boolean riseColorRed = true;
    float paddingLeft = 0;
    float paddingTop = 0;
    float paddingRight = 0;
    float paddingBottom = 0;
    protected RectF contentBounds = new RectF();
    protected RectF labelRect = new RectF();
    protected RectF dateLabelRect;
    protected boolean showHandicap = false;
    protected long previousClickTime = 0;
    protected long currentClickTime = 0;
    float barSpacing = 50;
    float yAxisOffset;
    long refreshInterval = 3000;
    protected boolean showTradeButton = false;
    protected String emptyText = "";
    protected float labelMargin = 8;
    protected float axisWidth = 53;
    protected String type;
    protected Typeface typeface;

    public float getContentBottom() {
        return contentBounds.bottom;
    }

    public float getContentHeight() {
        return contentBounds.height();
    }

    public float getContentLeft() {
        return contentBounds.left;
    }

    public float getContentRight() {
        return contentBounds.right;
    }

    public float getContentTop() {
        return contentBounds.top;
    }

    public float getContentWidth() {
        return contentBounds.width();
    }

    /**
     * dp sizes go through DensityUtils, so the pixel values depend on screen density.
     */
    public float getChartBottomDateHeight() {
        return DensityUtils.dpToPx(context, 12);
    }

    public float getChartLabelHeight() {
        return showChartLabel ? 18 : 0;
    }

    public float getChartLabelHeightStartY() {
        return getContentTop();
    }

    public float getChartLeft() {
        return getContentLeft();
    }

    public float getChartRight() {
        return getContentRight();
    }

    public float getChartStartY() {
        return getContentTop();
    }

    public float getChartStopY() {
        // Example with the label off, content top 20, content height 1000 and density 2: upper
        // 700, x-axis 46, lower 230 and date band 24. Stop Y is 20+700+46+230+24 = 1020, which is
        // the content bottom while lowerChartHeight is unset.
        return showChartLabel ? getChartStartY() + getChartLabelHeight() + getUperChartHeight() + getXAxisHeight() + getLowerChartHeight() + getChartBottomDateHeight() :
                getChartStartY() + getUperChartHeight() + getXAxisHeight() + getLowerChartHeight() + getChartBottomDateHeight();
    }

    public RectF getContentRect() {
        return contentBounds;
    }

    public float getHandicapBottom() {
        return getChartStopY();
    }

    public float getHandicapLeft() {
        // The handicap panel sits against chartRightEdge, which setChartDimens sets to the view
        // width; its width is 0 while it is hidden.
        return chartRightEdge - getHandicapWidth();
    }

    public float getHandicapRight() {
        return getHandicapLeft() + getHandicapWidth();
    }

    public float getHandicapTop() {
        return getChartStartY();
    }

    public float getHandicapWidth() {
        // BaseView's constructor sets context before ChartView's constructors call initPadding, so
        // this width is already known when padding is first applied.
        return context != null && showHandicap ? DensityUtils.dpToPx(context, 100) : 0;
    }

    public float getLowerChartHeight() {
        // The lower chart gets whatever remains of the content height after the upper chart, the
        // x-axis band, the date band and, when shown, the label strip.
        return showChartLabel ?
                lowerChartHeight == null ? getContentRect().height() - getUperChartHeight() - getXAxisHeight() - getChartLabelHeight() - getChartBottomDateHeight() : lowerChartHeight :
                lowerChartHeight == null ? getContentRect().height() - getUperChartHeight() - getXAxisHeight() - getChartBottomDateHeight() : lowerChartHeight;
    }

    public float getLowerStartY() {
        // Equals getXAxisStopY, so the lower chart begins right under the axis band.
        return getUperChartHeight() + getXAxisHeight() + getUpperStartY();
    }

    public float getLowerStopY() {
        return getLowerStartY() + getLowerChartHeight();
    }

    public JcDecimalFormat getPriceFormat() {
        return priceFormat == null ? DEFAULT_PRICE_FORMAT : priceFormat;
    }

    public String getType() {
        return type;
    }

    public float getUperChartHeight() {
        // The default is 65% of the content height with the label strip shown and 70% without it.
        return showChartLabel ?
                this.upperChartHeight == null ? getContentRect().height() * 0.65f : upperChartHeight :
                upperChartHeight == null ? getContentRect().height() * 0.7f : upperChartHeight;
    }

    public float getUpperStartY() {
        return showChartLabel ? getContentTop() + getChartLabelHeight() : getContentTop();
    }

    public float getUpperStopY() {
        return getUpperStartY() + getUperChartHeight();
    }

    public float getXAxisHeight() {
        return DensityUtils.dpToPx(context, 23);
    }

    public float getXAxisStartY() {
        return getUpperStartY() + getUperChartHeight();
    }

    public float getXAxisStopY() {
        return getXAxisStartY() + getXAxisHeight();
    }

    /**
     * Applies 10 dp on every side, using the given context.
     * viewWidth is still 0 here, so the bounds are only meaningful after setChartDimens.
     */
    void initPadding(Context context) {
        setContentPadding(
                DensityUtils.dpToPx(context, 10),
                DensityUtils.dpToPx(context, 10),
                DensityUtils.dpToPx(context, 10),
                DensityUtils.dpToPx(context, 10));
    }

    /**
     * Two calls less than 300 ms apart count as a double click. The stored time is then reset to
     * 0, so a third quick tap starts a new pair: taps at 1000, 1200 and 1350 ms give false, true,
     * false.
     */
    boolean isDoubleClick() {
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - previousClickTime) < 300) {
            previousClickTime = 0;
            return true;
        } else {
            previousClickTime = currentClickTime;
            return false;
        }
    }

    public boolean isPointInside(float x, float y) {
        return isHorizontallyInside(x) && isVerticallyInside(y);
    }

    public boolean isInsideRect(float x, float y, RectF rect) {
        if (rect == null) return false;
        return x >= rect.left && x <= rect.right &&
                (y) >= rect.top && y <= rect.bottom;
    }

    public boolean isBottomVisible(float y) {
        // y is cut to two decimals before the test, so 500.129 compares as 500.12, and with a
        // bottom of 500.12 that point still counts as inside.
        return contentBounds.bottom >= (int) (y * 100) / 100f;
    }

    public boolean isLeftEdgeBefore(float x) {
        return contentBounds.left <= x;
    }

    public boolean isRightEdgeAfter(float x) {
        return contentBounds.right >= (int) (x * 100) / 100f;
    }

    public boolean isTopEdgeBefore(float y) {
        return contentBounds.top <= y;
    }

    public boolean isHorizontallyInside(float x) {
        return isLeftEdgeBefore(x) && isRightEdgeAfter(x);
    }

    public boolean isVerticallyInside(float y) {
        return isTopEdgeBefore(y) && isBottomVisible(y);
    }

    public boolean isLeftEdgeAfter(float x) {
        return contentBounds.left > x;
    }

    public boolean isRightEdgeBefore(float x) {
        return contentBounds.right < (int) (x * 100) / 100f;
    }

    public void setChartDimens(float width, float height) {
        // Stores the size and recomputes contentBounds with the current padding. This is how
        // width, height and handicap changes reach the layout.
        this.viewHeight = viewHeight = height;
        this.cachedHeight = height;
        this.viewWidth = this.chartRightEdge = width;
        setContentPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setChartLabel(boolean show) {
        this.showChartLabel = show;
    }

    public void setDrawAxisLabelOutSide(boolean draw) {
        this.drawAxisLabelOutside = draw;
    }

    public void setEnableTouch(boolean enable) {
        touchDisabled = !enable;
    }

    public void setOnClickListener(KLineSelectionListener listener) {
        this.clickListener = listener;
    }

    public void setPriceFormat(JcDecimalFormat format) {
        this.priceFormat = format;
    }

    public void setRiseColorRed(boolean value) {
        this.riseColorRed = value;
    }

    public void setShowHandicap(boolean showHandicap) {
        this.showHandicap = showHandicap;
        // Reapplying the current size rebuilds contentBounds, so the right edge moves by the
        // handicap width.
        this.setChartDimens(this.chartRightEdge, this.viewHeight);
        this.invalidate();
    }

    public void setShowTradeButton(boolean values) {
        this.showTradeButton = values;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUperChartHeight(Float value) {
        this.upperChartHeight = value;
    }

    public void setContentPadding(float left, float top, float right, float bottom) {
        this.paddingLeft = left;
        this.paddingRight = right;
        this.paddingTop = top;
        this.paddingBottom = bottom;
        // The right edge is the view width minus the right padding and the handicap width: width
        // 1080, padding 20 and handicap 200 give 860.
        contentBounds.set(left, top, viewWidth - right - getHandicapWidth(), viewHeight - bottom);
    }

    public ChartView(Context context) {
        super(context);
        // Runs after BaseView has set context, so the dp conversions can use it.
        initPadding(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPadding(context);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPadding(context);
    }
}
