/*
 * Draws a candlestick price chart in an upper area and one selectable indicator chart (volume,
 * MACD, KDJ, RSI or BOLL) in a lower area. It turns drags, pinches, long presses and taps into
 * changes of the visible window and into listener callbacks. The window is startIndex plus showNum
 * candles of klineData, and the other series are read at the same indices, so they must stay
 * aligned with the candles. Setters and gestures move or resize the window, call updateChartData
 * to recompute the min and max ranges the draw methods scale by, then post a redraw. onDraw runs
 * drawFrame first because it sets candleWidth, scaleY and each candle's color, which the later
 * steps of that pass rely on; trade markers drawn with the candles are kept as hit rectangles that
 * onSingleTap tests to open a ChartStyle popup.
 */
package com.ixsaren.jcstock.stockchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.android.base.develop.utils.other.LogUtils;
import com.android.base.develop.utils.other.ResourceUtils;
import com.github.mikephil.charting.utils.Utils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.klineindex.BOLL;
import com.ixsaren.jcstock.busi.POJO.klineindex.KDJ;
import com.ixsaren.jcstock.busi.POJO.klineindex.MACD;
import com.ixsaren.jcstock.busi.POJO.klineindex.RSI;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.StringUtils;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import app.ui.SkinResMapper;

/**
 * Extends ChartView and relies on its layout getters (chart, content, upper, x-axis and lower area
 * bounds) and on inherited fields such as gridPaint, axisPaint, typeface, riseColorRed and
 * touchDisabled. All x positions here come from those bounds plus startIndex and candleWidth.
 */
public class KlineChartView extends ChartView {

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_DRAG = 2;
    private static final int TOUCH_ZOOM = 3;

    /**
     * Static, so one value is shared by every instance of this view. onTouchEvent sets it to
     * TOUCH_ZOOM on a second pointer, TOUCH_DRAG on a one-finger move, and TOUCH_NONE on
     * pointer-up or cancel.
     */
    private static int touchState = 0;

    /**
     * Values accepted by setSecondDiagram. secondDiagram picks what drawSecondaryDiagram,
     * updateChartData, drawSelectedInfo and drawIndicatorHeader handle; any other value draws
     * nothing in the lower area and computes no lower range.
     */
    public static final int DIAGRAM_VOL = 11;
    public static final int DIAGRAM_MACD = 12;
    public static final int DIAGRAM_KDJ = 13;
    public static final int DIAGRAM_RSI = 14;
    public static final int DIAGRAM_BOLL = 15;

    /**
     * COLOR_CYAN, COLOR_ORANGE and COLOR_PURPLE draw the first, second and third series of each
     * lower indicator and their value labels. COLOR_RED and COLOR_GREEN are assigned to candles
     * and MACD bars according to riseColorRed, and COLOR_GREY is the base text color.
     */
    private static final int COLOR_BLUE = Color.rgb(5, 186, 244);
    private static final int COLOR_GREY = Color.rgb(102, 102, 102);
    private static final int COLOR_GREEN = Color.rgb(15, 166, 118);
    private static final int COLOR_RED = Color.rgb(238, 95, 33);
    private static final int COLOR_CYAN = Color.rgb(32, 186, 230);
    private static final int COLOR_ORANGE = Color.rgb(255, 156, 1);
    private static final int COLOR_PURPLE = Color.rgb(185, 90, 250);

    /**
     * Number of candles shown after construction or a reset; zoom keeps showNum between 20 and
     * 200.
     */
    private final int DEFAULT_SHOW_NUM = 90;
    /**
     * Candle series that defines the data count. Every other series below is indexed by the same
     * candle index, so draw loops read startIndex + i from all of them.
     */
    private final KLineSeries klineData = new KLineSeries();
    private final IndicatorLineGroup stockLines = new IndicatorLineGroup();
    private final ValueDataSet barData = new ValueDataSet();
    private final MacdSeries macdData = new MacdSeries();
    private final KdjSeries kdjData = new KdjSeries();
    private final RsiSeries rsiData = new RsiSeries();
    private final BollDataSet bollData = new BollDataSet();
    /**
     * These three colors are resolved once through the skin mapper when the view is constructed.
     * They are used for the crosshair lines and for the background and text of the selected-value
     * labels.
     */
    private final int highlightColor = ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2));
    private final int labelBackgroundColor = ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.cor_D9E8F8));
    private final int labelTextColor = ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2));
    /**
     * Font metrics of textPaint3, captured in drawCrosshair to centre the trade button text
     * vertically.
     */
    Paint.FontMetricsInt fontMetrics;
    private KLineListener listener;
    /**
     * Passed to EventReporter.reportOrder when a long press starts.
     */
    private String klineType;
    /**
     * Decides volume units: for exchanges AppSession reports as HK or US the raw volume is shown,
     * otherwise it is divided by 100.
     */
    private String exchangeType;
    /**
     * Marker paints for status 1 (buy tag) and status 2 (sell tag). Their colors are chosen by
     * riseColorRed in initPaints, and drawTradeMarker switches their style between STROKE for the
     * dashed stem and FILL for the circle.
     */
    private Paint buyMarkerPaint;
    private Paint sellMarkerPaint;
    /**
     * Working paints that draw steps recolor, realpha and restyle freely. resetPaints rebuilds
     * these three after most steps so the next one starts from the base settings.
     */
    private Paint textPaint3;
    private Paint gridPaint3;
    private Paint linePaint3;
    /**
     * Translucent fill behind the legend row in drawLegend.
     */
    private Paint backgroundPaint;

    /**
     * Width of the visible window in candles; drawFrame derives candleWidth from it.
     */
    private int showNum = DEFAULT_SHOW_NUM;
    /**
     * Ranges for the current window, refreshed by the compute*Range methods from updateChartData.
     * The lower-area draw methods divide by max minus min.
     */
    private float maxVolume;
    private float maxMacd, minMacd;
    private float maxKdj, minKdj;
    private float maxRsi, minRsi;
    private float maxBoll, minBoll;
    /**
     * Price range of the upper area: the candle range from computeKlineRange, widened by
     * computePriceRange to include overlay line values.
     */
    private float maxPrice = 0;
    private float minPrice = 0;
    /**
     * Index in klineData of the leftmost visible candle. The window covers startIndex up to but
     * not including startIndex + showNum.
     */
    private int startIndex = 0;

    /**
     * Raw screen x of the current drag anchor. Zero means no anchor, so ACTION_MOVE scrolls only
     * after ACTION_DOWN has set it and stops once a pinch clears it.
     */
    float downRawX = 0;
    float downRawY = 0;
    /**
     * View x of the finger, used to pick the crosshair candle; updated by ACTION_MOVE, onScroll
     * and onLongPressDetected.
     */
    float lastTouchX;

    /**
     * Pixels per candle, recomputed at the start of each drawFrame as content width divided by
     * showNum. It is zero until the first draw and after a clear.
     */
    private float candleWidth = 0;
    private int chartWidth = 0;
    /**
     * Pixels per price unit in the upper area, set in drawFrame. A price p maps to (maxPrice - p)
     * * scaleY below the top of the upper area.
     */
    private float scaleY = 0;

    /**
     * Only polled in computeScroll and aborted on ACTION_DOWN. scrollOffset is subtracted from its
     * travel and goes back to zero when it finishes.
     */
    private Scroller scroller2;
    private int scrollOffset;
    /**
     * Candle under the crosshair, set by drawCrosshair; onSingleTap sends its close price when the
     * trade button is tapped.
     */
    KLineEntity selectedItem;
    /**
     * True while the crosshair is shown; dispatchTouchEvent uses it to stop the parent from
     * intercepting touches.
     */
    private boolean longPress = false;
    /**
     * Set by requestMoreData and cleared only by setFinishLoading. While true, no further load
     * requests are sent and the release snap in ACTION_UP is skipped.
     */
    private boolean loading = false;
    /**
     * Index whose values the legends and indicator header show: the newest candle when no long
     * press is active, otherwise the candle under the crosshair.
     */
    private int selectedIndex3 = 0;
    /**
     * Last signed x difference between the first two pointers. Zero means no baseline, and zoom
     * ratios are taken against it.
     */
    private float lastZoomDistance = 0;
    /**
     * When true, onDraw adds the legend row at the top of the upper area.
     */
    private boolean showAvgLineDetail = false;
    /**
     * Starts at 11, the same value as DIAGRAM_VOL.
     */
    private int secondDiagram = 11;

    /**
     * Reused for trade marker stems; drawDashedLine replaces it with a fresh Path on each call.
     */
    Path markerPath = new Path();
    /**
     * Letters drawn inside marker circles: sellTag for trade status 2, buyTag for status 1,
     * holdTag for any other status.
     */
    private final String buyTag = "B";
    private final String sellTag = "S";
    private final String holdTag = "T";
    /**
     * Parallel lists: markerRects.get(k) is the tap area of the marker for markerItems.get(k).
     * drawCandles clears both each frame and drawTradeMarker appends to them, so they match only
     * what was last drawn.
     */
    private List<Rect> markerRects = new ArrayList<>();
    private List<KLineEntity> markerItems = new ArrayList<>();

    /**
     * Posted after a long-press finger lifts or the gesture is cancelled, ending the crosshair
     * after refreshInterval. A new long press removes it so it cannot end the new one.
     */
    Runnable longPressRunnable = () -> endLongPress();

    /**
     * True while a delayed clear of the long press is pending; ACTION_MOVE then stops moving
     * lastTouchX. setLongPress sets it back to false.
     */
    boolean resetPending = false;


    /**
     * Each constructor calls initPaints after super, so the paints, scroller and gesture detector
     * exist before the first touch or draw.
     */
    public KlineChartView(Context context) {
        super(context);
        initPaints(context);
    }

    public KlineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public KlineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    /**
     * Delegates unchanged to ChartView.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * Only sizes strictly between 0 and 10000 in both directions reach setChartDimens. Other sizes
     * still go to super but leave the chart dimensions as they were.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            setChartDimens(w, h);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Re-evaluated on every event. While the crosshair is active the parent is told not to
     * intercept, so a scrolling container does not take over the finger; once longPress is false,
     * the next event lets it intercept again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(longPress);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Run by longPressRunnable; setLongPress(false) notifies the listener and redraws.
     */
    private void endLongPress() {
        setLongPress(false);
    }

    /**
     * Posted by onSingleTap after refreshInterval when a tap lands during a long press. It ends
     * the crosshair, sends onCandleRemoved(null) so the listener drops the shown candle, and
     * redraws.
     */
    private void clearLongPressSelectionOnTap() {
        setLongPress(false);
        if (listener != null) {
            listener.onCandleRemoved(null);
        }
        postInvalidate();
    }

    /**
     * Posted by onSingleTap 100 ms after a tap during a long press that misses the trade button;
     * same effect as clearLongPressSelectionOnTap.
     */
    private void clearLongPressSelection() {
        setLongPress(false);
        if (listener != null) {
            listener.onCandleRemoved(null);
        }
        postInvalidate();
    }

    /**
     * Posted by onSingleTap when touch is disabled and a long press is active; same effect as the
     * other two clear methods.
     */
    private void clearLongPressSelectionOnUp() {
        setLongPress(false);
        if (listener != null) {
            listener.onCandleRemoved(null);
        }
        postInvalidate();
    }

    /**
     * A null line is ignored; otherwise the group merges it, passing newFlag through. Nothing is
     * recomputed or redrawn here, so the new values show after the next updateChartData and draw.
     */
    public void addStockLine(IndicatorLine line, boolean newFlag) {
        if (line == null) {
            return;
        }
        stockLines.mergeLine(line, newFlag);
    }

    /**
     * Moves the window start back by indexDiff, so a positive value shows older candles. It
     * returns early when the window already runs past the last candle, then clamps so the window
     * ends at the last candle at most and starts at 0 at least. Example with 100 candles and
     * showNum 90: start 10 with indexDiff -5 gives 15, which is pulled back to 10 because 15 + 90
     * > 100; indexDiff 3 gives 7.
     */
    public void adjustStartIndex(int indexDiff) {
        if (startIndex + showNum > getDataCount()) {
            return;
        }
        startIndex -= indexDiff;
        if (startIndex + showNum > getDataCount()) {
            startIndex = getDataCount() - showNum;
        }
        if (startIndex < 1) {
            startIndex = 0;
        }
    }

    /**
     * Moves the start one candle right (isTap true) or one left, then clamps it between 0 and the
     * last candle index. zoom calls it so that a showNum change of 2 keeps the window roughly
     * centred.
     */
    private void shiftIndex(boolean isTap) {
        if (isTap) startIndex++;
        else startIndex--;

        if (startIndex < 0) {
            startIndex = 0;
        }
        if (startIndex >= getDataCount() - 1) {
            startIndex = getDataCount() - 1;
        }
    }

    /**
     * Changes showNum for a pinch. A scale above 1 (pointers spreading) shows fewer candles, and
     * anything else shows more. Always returns true.
     */
    private boolean zoom(float scale) {
        // Zoom in: stop at 20 candles, otherwise drop two and move the start right by one,
        // trimming one candle from each side. Example: showNum 90 at start 30 becomes 88 at start
        // 31.
        if (scale > 1) {
            if(showNum<=20) return true;
            showNum -= 2;
            shiftIndex(true);
        } else {
            // Zoom out stops at 200. Normally two candles are added and the start moves left by
            // one; when the window already reaches the newest candle only one is added, so it
            // appears on the left. Example: 200 candles, start 30 and showNum 90 give start 29 and
            // showNum 92.
            if(showNum>=200) return true;//最大显示200根
            int step = 2;
            if (startIndex + showNum >= getDataCount()) {
                step = 1;
            }
            // When every candle already fits and the window starts at the first one, widening
            // cannot reveal anything. Older data is requested instead and showNum is left
            // unchanged.
            if (showNum >= getDataCount() && startIndex ==0) {
                requestMoreData();
                return true;
            } else {
                shiftIndex(false);
            }
            showNum += step;
        }
        if(showNum <20){showNum=20;}//最小显示20根
        if(showNum>=200){showNum=200;}//最大显示200根

        // Tells the listener whether the window now touches the oldest and the newest candle, then
        // recomputes the ranges for the new window.
        if (listener != null) {
            listener.onViewportChanged(startIndex == 0, startIndex + showNum >= klineData.getSize());
        }
        updateChartData();
        postInvalidate();
        return true;
    }

    /**
     * Scrolls the window by a finger movement of distance raw pixels. Mode 1 is a drag step from
     * onTouchEvent; mode 0 is the release snap, which is called with distance 0.
     */
    private void scrollCandles(float distance, int mode) {
        if (touchDisabled) {
            return;
        }
        // on release, pull a window that runs past the last candle back into range
        if (mode == 0 && startIndex > 0 && startIndex + showNum > klineData.getSize()) {
            // If more candles exist than fit, the window is pulled back to end at the newest
            // candle; otherwise it starts at the first. The release snap then redraws and returns
            // without shifting.
            if (showNum < klineData.getSize()) {
                startIndex = klineData.getSize() - showNum;
            } else {
                startIndex = 0;
            }
            updateChartData();
            postInvalidate();
            return;
        }
        // Moves shorter than one candle width do nothing. onTouchEvent also keeps its anchor for
        // such moves, so the distance keeps growing until it reaches a full candle.
        if (Math.abs(distance) < candleWidth) {
            return;
        }
        // Rounds the distance to the nearest whole candle. Example with candleWidth 10: 27 px
        // gives (27 + 5) / 10 = 3.2, so 3 candles; 24 px gives 2.9, so 2.
        int moveCount = (int) ((Math.abs(distance) + candleWidth * 0.5) / candleWidth);
        int tempStartIndex = startIndex;
        // A finger moving left (negative distance) advances to newer candles; moving right goes
        // back to older ones.
        if (distance < 0) {
            tempStartIndex += moveCount;
        } else if (distance > 0) {
            tempStartIndex -= moveCount;
        }
        // Running past the oldest candle asks the listener for older data and pins the start at 0.
        if (tempStartIndex < 0) {
            requestMoreData();
            tempStartIndex = 0;
        }
        // A start index beyond the last candle is held at the last candle.
        if (tempStartIndex > getDataCount() - 1) {
            tempStartIndex = Math.max(getDataCount() - 1, 0);
        }
        startIndex = tempStartIndex;
        // After a forward move the listener gets the candle just past the new right edge, if one
        // exists, flagged false. After a backward move it gets the new leftmost candle, flagged
        // true.
        if (listener != null) {
            if (moveCount > 0 && distance < 0) {
                if (tempStartIndex + showNum < klineData.getSize()) {
                    listener.onCandleUpdated(klineData.getItem(startIndex + showNum), false);
                }
            } else if (moveCount > 0 && distance > 0 && tempStartIndex < klineData.getSize()) {
                listener.onCandleUpdated(klineData.getItem(startIndex), true);
            }
        }
        // Recomputes the ranges for the new window before redrawing; onTouchEvent also calls
        // updateChartData after each drag step.
        updateChartData();
        postInvalidate();
    }

    /**
     * Public counterpart of scrollCandles that shifts the start by a whole-candle count. A start
     * before the first candle requests older data and pins at 0, and a start past the last candle
     * resets to 0. A window running past the newest candle is pulled back when there are more
     * candles than showNum. Example with 100 candles and showNum 90: start 5 plus 10 gives 15,
     * which is pulled back to 10.
     */
    public void moveStartIndex(int indexIncrement) {
        int tempStartIndex = this.startIndex;
        // Only a nonzero increment moves the start; zero still runs the clamps, the range update
        // and the redraw.
        if(indexIncrement<0 ||indexIncrement>0){
            tempStartIndex += indexIncrement;
        }
        if (tempStartIndex < 0) {
            requestMoreData();
            tempStartIndex = 0;
        }
        if (tempStartIndex > getDataCount() - 1) {
            tempStartIndex = 0;
        }
        if (tempStartIndex + showNum > getDataCount()) {
            if (getDataCount() > showNum) {
                tempStartIndex = getDataCount() - showNum;
            }
        }
        this.startIndex = tempStartIndex;
        // Same listener notification as scrollCandles: the candle just past the right edge on a
        // forward move, the new leftmost candle on a backward move.
        if (listener != null) {
            if (indexIncrement > 0 ) {
                if (startIndex + showNum < klineData.getSize())
                    listener.onCandleUpdated(klineData.getItem(startIndex + showNum), false);
            } else if (indexIncrement < 0 ) {
                if (startIndex < klineData.getSize())
                    listener.onCandleUpdated(klineData.getItem(startIndex), true);
            }
        }
        updateChartData();
        postInvalidate();
    }

    public int getDataCount() {
        return klineData.getSize();
    }

    /**
     * Rebuilds linePaint3, gridPaint3 and textPaint3 with the settings initPaints gives them,
     * undoing any color, alpha, style, alignment, dash or text-size change a draw step made. It
     * reuses the typeface loaded in initPaints, so it must not run before initPaints. Keep both
     * sets of settings in step.
     */
    void resetPaints() {
        linePaint3 = new Paint();
        linePaint3.setColor(Color.rgb(255, 89, 200));
        linePaint3.setAntiAlias(true);
        linePaint3.setStrokeWidth(DensityUtils.dp(context, 1));

        gridPaint3 = new Paint();
        gridPaint3.setColor(COLOR_GREY);
        gridPaint3.setAntiAlias(true);
        gridPaint3.setStrokeWidth(1);
        gridPaint3.setTextSize(DensityUtils.dp(context, 10));

        textPaint3 = new Paint();
        textPaint3.setColor(COLOR_GREY);
        textPaint3.setAntiAlias(true);
        textPaint3.setStrokeWidth(1);
        textPaint3.setTextSize(DensityUtils.dp(context, 10));
        textPaint3.setTypeface(typeface);
    }

    /**
     * For each overlay line with a point at selectedIndex3, sums the width of its name-and-value
     * text plus a 20 dp gap, or 5 dp after the last line; lines without a point add nothing.
     * drawLegend uses the total to size the backdrop behind the legend.
     */
    float getDetailWidth() {
        float totalWidth = 0;
        for (int i = 0; i < stockLines.getSize(); ++i) {
            IndicatorLine stockLine = stockLines.getLine(i);
            ChartPoint2 item = stockLine.getPoint(selectedIndex3);
            if (item == null) {
                continue;
            }
            float price = item.getValue();
            String namePart = stockLine.getName() + "  ";
            String text = namePart + getPriceFormat().format(price);
            totalWidth += (float) (getTextWidth(textPaint3, text)
                    + (i == stockLines.getSize() - 1 ? DensityUtils.dp(context, 5) : DensityUtils.dp(context, 20)));
        }
        return totalWidth;
    }

    /**
     * When showChartLabel is set, draws the overlay line legend across the chart label band. Each
     * line with a point at selectedIndex3 gets its name and formatted value in COLOR_GREY, then a
     * 3 dp dot, 5 dp left of and above the text baseline, in the color returned by the line's
     * getOrder.
     */
    void drawLineLegend(Canvas canvas) {
        if (showChartLabel) {
            int labelMargin = DensityUtils.dp(context, 8);
            // Offset that centres the text vertically in the chart label band, measured with the
            // sample text MA.
            int stringHeight = getTextTopOffset(textPaint3, "MA", getChartLabelHeight());
            float currentX = getChartLeft() + labelMargin;
            float textOffsetY = getChartStartY() + stringHeight + 2.0F;
            int indicatorSize = DensityUtils.dp(context, 3);
            int indicatorOffset = DensityUtils.dp(context, 5);
            for (int i = 0; i < stockLines.getSize(); ++i) {
                IndicatorLine stockLine = stockLines.getLine(i);
                ChartPoint2 item = stockLine.getPoint(selectedIndex3);
                if (item == null) {
                    continue;
                }
                float price = item.getValue();
                String namePart = stockLine.getName() + "  ";
                String text = namePart + getPriceFormat().format(price);
                textPaint3.setColor(COLOR_GREY);
                canvas.drawText(text, currentX, textOffsetY, textPaint3);
                textPaint3.setColor(stockLine.getOrder());
                canvas.drawCircle(currentX - indicatorOffset, textOffsetY - indicatorOffset, indicatorSize, textPaint3);
                // Each entry advances by its text width plus 20 dp; the next entry's dot sits
                // inside that gap.
                currentX += (float) (getTextWidth(textPaint3, text) + DensityUtils.dp(context, 20));
                textPaint3.setColor(COLOR_BLUE);
            }
            // Restores textPaint3, whose color was changed for each dot.
            resetPaints();
        }
    }

    /**
     * Clears candles, overlay lines and volume, and resets the window to the default size at the
     * first candle, without ending an active long press.
     */
    public void clearData() {
        clearDataWithOptions(true, false);
    }

    /**
     * Clears candles, overlay lines and volume, but keeps the MACD, KDJ, RSI and BOLL series and
     * their ranges. With clearStartIndex false the window start and showNum survive, so data
     * loaded again appears at the same position; cancelLongPress ends the crosshair through
     * setLongPress. candleWidth is zero until the next drawFrame. Any exception is printed and
     * swallowed.
     */
    public void clearDataWithOptions(boolean clearStartIndex, boolean cancelLongPress) {
        try {
            klineData.clear();
            stockLines.clear();

            barData.clear();
            if (cancelLongPress) {
                setLongPress(false);
            }
            downRawX = 0;
            downRawY = 0;
            candleWidth = 0;
            chartWidth = 0;
            if (clearStartIndex) {
                startIndex = 0;
                showNum = DEFAULT_SHOW_NUM;
            }
            maxPrice = 0;
            minPrice = 0;
            postInvalidate();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Full reset that also ends the long press.
     */
    public void resetAll() {
        resetAllData(true);
    }

    /**
     * Clears every series and every range and puts the window back to the default size at the
     * first candle. updateView true also ends the long press, which notifies the listener. Any
     * exception is printed and swallowed.
     */
    public void resetAllData(boolean updateView) {
        try {
            klineData.clear();
            stockLines.clear();
            barData.clear();
            macdData.clear();
            kdjData.clear();
            rsiData.clear();
            bollData.clear();
            if (updateView) {
                setLongPress(false);
            }
            downRawX = 0;
            downRawY = 0;
            candleWidth = 0;
            chartWidth = 0;
            startIndex = 0;
            showNum = DEFAULT_SHOW_NUM;
            maxPrice = 0;
            minPrice = 0;
            maxMacd = 0;
            minMacd = 0;
            maxKdj = 0;
            minKdj = 0;
            maxRsi = 0;
            minRsi = 0;
            maxBoll = 0;
            minBoll = 0;
            postInvalidate();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Clears only the four lower indicator series and their ranges, keeping candles, overlay
     * lines, volume and the window.
     */
    public void clearIndicatorData() {
        try {
            macdData.clear();
            kdjData.clear();
            rsiData.clear();
            bollData.clear();
            maxMacd = 0;
            minMacd = 0;
            maxKdj = 0;
            minKdj = 0;
            maxRsi = 0;
            minRsi = 0;
            maxBoll = 0;
            minBoll = 0;
            postInvalidate();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Maps a view x to a candle index clamped to the loaded data. Inside the content area the
     * offset is floor((x - content left) / candleWidth). Example: content left 5, candleWidth 10,
     * x 38 and startIndex 40 give 3 + 40 = 43.
     */
    public int getIndexAtX(float x) {
        if (isHorizontallyInside(x)) {
            int index = (int) ((x - getContentLeft()) / candleWidth);
            index += startIndex;
            if (index < 0) {
                index = 0;
            }
            // With no candles, getDataCount() - 1 is -1, so every branch returns -1; drawCrosshair
            // and drawSelectedInfo check for that before reading data.
            if (index > getDataCount() - 1) {
                index = getDataCount() - 1;
            }
            return index;
        }
        // When isRightEdgeAfter(x) holds, the offset is zero, so the result is the leftmost
        // visible candle.
        if (isRightEdgeAfter(x)) {
            int index = (int) (0 / candleWidth);
            index += startIndex;
            if (index < 0) {
                index = 0;
            }
            if (index > getDataCount() - 1) {
                index = getDataCount() - 1;
            }
            return index;
        }
        // In any other outside case the offset is the whole content width measured in candles, so
        // the result lies at the right end of the window, clamped to the newest candle.
        int index = (int) ((getContentRight() - getContentLeft()) / candleWidth);
        index += startIndex;
        if (index < 0) {
            index = 0;
        }
        if (index > getDataCount() - 1) {
            index = getDataCount() - 1;
        }
        return index;
    }


    /**
     * Takes the candle min and max over the window. When they are equal, each side is widened by
     * 0.01 so drawFrame never divides by a zero range. Example: all prices 10.00 give 9.99 to
     * 10.01.
     */
    void computeKlineRange() {
        klineData.computeRange(startIndex, startIndex + showNum);
        minPrice = klineData.getMinValue();
        maxPrice = klineData.getMaxValue();
        if (Float.compare(minPrice, maxPrice) == 0) {
            minPrice = (float) (minPrice - 0.01);
            maxPrice = (float) (maxPrice + 0.01);
        }
    }

    /**
     * Each lower-area range covers the same window as the candles, startIndex up to startIndex +
     * showNum. updateChartData calls only the one that matches secondDiagram.
     */
    void computeMacdRange() {
        macdData.computeRange(startIndex, startIndex + showNum);
        maxMacd = (float) macdData.getMaxValue();
        minMacd = (float) macdData.getMinValue();
    }

    void computeVolumeRange() {
        barData.computeRange(startIndex, startIndex + showNum);
        maxVolume = barData.getMaxValue();
    }

    void computeKdjRange() {
        kdjData.computeRange(startIndex, startIndex + showNum);
        maxKdj = (float) kdjData.getMaxValue();
        minKdj = (float) kdjData.getMinValue();
    }

    void computeRsiRange() {
        rsiData.computeRange(startIndex, startIndex + showNum);
        maxRsi = (float) rsiData.getMaxValue();
        minRsi = (float) rsiData.getMinValue();
    }

    /**
     * Attaches the candle series before computing, then reads the range with getHigh and getLow.
     * drawBollChart scales both the candles and the bands it draws in the lower area by this
     * range.
     */
    void computeBollRange() {
        bollData.setCalculator(klineData);
        bollData.computeRange(startIndex, startIndex + showNum);
        maxBoll = (float) bollData.getHigh();
        minBoll = (float) bollData.getLow();
    }

    /**
     * Widens the price range to include overlay line values in the window. It must run after
     * resetPriceRange and computeKlineRange, because it merges with the minPrice and maxPrice
     * those leave. Zero values are skipped, matching drawStockLine, which does not plot them.
     */
    void computePriceRange() {
        float min = Float.MAX_VALUE;
        float max = Float.MIN_VALUE;
        for (int i = 0; i < stockLines.getSize(); ++i) {
            IndicatorLine stockLine = stockLines.getLine(i);
            // Stops at each line's own size, so a line shorter than the window contributes only
            // the points it has.
            for (int d = startIndex; d < stockLine.getSize() && d < startIndex + showNum; ++d) {

                ChartPoint2 item = stockLine.getPoint(d);
                if (item == null) {
                    continue;
                }
                if (Float.compare(0, item.getValue()) != 0) {

                    min = Math.min(min, item.getValue());
                    max = Math.max(max, item.getValue());
                }
            }
        }
        // minPrice only moves when at least one nonzero point was found; otherwise min is still
        // Float.MAX_VALUE.
        if (Float.compare(min, Float.MAX_VALUE) != 0)
            minPrice = Math.min(min, minPrice);
        if (Float.compare(maxPrice, Float.MIN_VALUE) != 0)
            maxPrice = Math.max(max, maxPrice);
    }

    /**
     * Zeroes the range before updateChartData recomputes it.
     */
    void resetPriceRange() {
        this.minPrice = 0;
        this.maxPrice = 0;
    }

    /**
     * Draws date labels under the lower area at absolute candle indices showNum/10, then every
     * showNum/3, so labels stay attached to their candles while scrolling. getCandleRect returns
     * null for indices outside the window, so only visible ones are drawn, each centred on its
     * candle's left edge. Needs showNum of at least 3 so that the step is positive. Example with
     * showNum 90: indices 9, 39, 69, 99 and so on.
     */
    private void drawDateAxis(Canvas canvas) {
        gridPaint3.setColor(Color.argb(30, 102, 102, 102));
        int step = showNum / 3;
        for (int i = showNum / 10; i < getDataCount() - showNum / 10; i += step) {
            float[] candleRect = getCandleRect(i, 1);
            if (candleRect == null) {
                continue;
            }
            String date = klineData.getItem(i).getDateTime();
            int labelHeight = getTextTopOffset(textPaint3, date, getChartBottomDateHeight());
            int labelWidth = getTextWidth(textPaint3, date) / 2;
            canvas.drawText(date, candleRect[0] - labelWidth, getChartStopY() + labelHeight, textPaint3);
        }
    }

    /**
     * Draws the lower-area border and the maximum volume of the window as its top label.
     */
    void drawVolumeAxis(Canvas canvas) {
        gridPaint3.setColor(com.ixsaren.jcstock.common.ResourceUtils.getColor(getContext(), R.color.cor_pop_divider_lines));
        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint3);
        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint3);
        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint3);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint3);
        // reset() clears every setting of gridPaint3, including anti-aliasing, until resetPaints
        // at the end rebuilds it.
        gridPaint3.reset();

        // 成交量单位：港股、美股按股，其他按手（除以100）
        float tempVolume = maxVolume;
        if(AppSession.isHkExchange(exchangeType) || AppSession.isUsExchange(exchangeType)){
            tempVolume = maxVolume;
        } else {
            tempVolume = maxVolume/100;
        }

        String label = FormatUtils.formatUnitFloat(tempVolume);
        int labelWidth = getTextWidth(textPaint3, label) + 5;
        int labelHeight = getTextHeight(textPaint3, label);
        // Outside mode puts the label left of the chart. Inside mode draws it inside the top-left
        // corner over a white backing at alpha 128.
        if (drawAxisLabelOutside) {
            canvas.drawText(label, getChartLeft() - labelWidth, getLowerStartY() + labelHeight, textPaint3);
        } else {
            gridPaint3.setColor(ResourceUtils.resolveColor(com.ixsaren.jcstock.common.ResourceUtils.getColorResId(R.color.white)));
            gridPaint3.setAlpha(128);
            canvas.drawRect(getChartLeft() + 1, getLowerStartY() + 1, getChartLeft() + labelWidth + 1, getLowerStartY() + labelHeight + 1, gridPaint3);
            canvas.drawText(label, getChartLeft(), getLowerStartY() + labelHeight, textPaint3);
        }
        resetPaints();
    }

    /**
     * Text height as measured by the charting library's Utils helper.
     */
    int getTextHeight(Paint paint, String text) {
        return Utils.calcTextHeight(paint, text);
    }

    void drawStockLines(Canvas canvas) {
        for (int i = 0; i < stockLines.getSize(); ++i) {
            drawStockLine(canvas, stockLines.getLine(i));
        }
    }

    /**
     * Draws one overlay line across the window as straight segments between candle centres, in
     * upper-area coordinates. Points that are null or exactly zero are skipped, and the next
     * segment starts from the last plotted point, so gaps are bridged.
     */
    void drawStockLine(Canvas canvas, IndicatorLine line) {
        if (line == null) {
            return;
        }
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < showNum; ++i) {
            if (startIndex + i >= line.getSize()) {
                break;
            }
            linePaint3.setColor(line.getOrder());
            ChartPoint2 item = line.getPoint(startIndex + i);
            if (item == null) {
                continue;
            }
            float price = item.getValue();
            if (Float.compare(0, price) == 0) {
                continue;
            }
            // Works out to candleWidth * (i + 0.5), the middle of the candle slot; example:
            // candleWidth 10 and i 3 give 35. The x stays relative to the chart left, which
            // drawLineInUpper adds.
            float centerX = ((float) (i * candleWidth + candleWidth * 0.9) + (float) (candleWidth * i + candleWidth * 0.1)) / 2;
            // Y relative to the top of the upper area, since drawLineInUpper adds getUpperStartY.
            float yPrice = (maxPrice - price) * scaleY;
            if (i != 0) {
                // With a nonzero candleWidth a centre x is never zero, so prevX still at zero
                // means no earlier point was plotted. The segment then starts at the current point
                // instead of at the origin.
                if (Float.compare(0, prevX) == 0) {
                    prevX = centerX;
                    prevY = yPrice;
                }
                drawLineInUpper(canvas, prevX, prevY, centerX, yPrice, linePaint3);
            }
            prevX = centerX;
            prevY = yPrice;
        }
    }

    /**
     * Only the candle count decides this; stockLines is final and never null.
     */
    boolean hasData()
    {
        return (stockLines != null && klineData.getSize() > 0) ? true : false;
    }

    /**
     * Sets the geometry the whole pass depends on, then draws candles, overlay lines, grid and
     * price labels. Example: content width 900 and showNum 90 give candleWidth 10; an upper height
     * of 300 over a range of 9.50 to 10.50 gives scaleY 300.
     */
    void drawFrame(Canvas canvas) {
        chartWidth = (int) getContentWidth();
        candleWidth = chartWidth / (float) showNum;
        scaleY = getUperChartHeight() / (maxPrice - minPrice);
        drawCandles(canvas);
        drawStockLines(canvas);
        drawUpperGrid(canvas);
        drawPriceAxis(canvas);
    }

    /**
     * mergedHigh and mergedLow are y offsets measured from the top of the upper area. A marker
     * needs markerHeight plus two yAxisOffset of room. With isUp true, this returns true when that
     * room exists above the high, or when it exists below the low neither. With isUp false, it
     * returns true when the room below the low is enough, or when the room above the high is not
     * enough either.
     */
    protected boolean isMarkerFits(float mergedHigh, float mergedLow, boolean isUp) {
        if (isUp) {
            // barSpacing is the stem length set in initPaints and yAxisOffset the circle radius.
            // Example with barSpacing 78 and yAxisOffset 18: a high 100 px below the top leaves
            // 100 - 78 - 36 = -14, so there is no room above and the low side decides.
            if(mergedHigh-barSpacing-yAxisOffset*2>0){
                return true;
            } else {
                return !(mergedLow + getUpperStartY() + barSpacing + yAxisOffset*2  < getUpperStopY());
            }
        } else {
            if(mergedLow + getUpperStartY() + barSpacing + yAxisOffset*2  < getUpperStopY() ){
                return true;
            } else {
                return !(mergedHigh - barSpacing - yAxisOffset*2 > 0);
            }
        }
    }

    /**
     * Called from the gesture detector's onLongPress. It reports the event through EventReporter
     * with a label chosen by drawAxisLabelOutside and with klineType, records the finger x, and
     * starts the crosshair. Any pending longPressRunnable is removed so an earlier release cannot
     * end this new long press at once.
     */
    public void onLongPressDetected(MotionEvent event) {
        if (drawAxisLabelOutside) {
            EventReporter.reportOrder(
                    EventReporter.getResourceString(context, R.string.log_landscape_stock_detail),
                    klineType,
                    EventReporter.getResourceString(context, R.string.log_kline_range),
                    2);
        } else {
            EventReporter.reportOrder(
                    EventReporter.getResourceString(context, R.string.log_stock_detail),
                    klineType,
                    EventReporter.getResourceString(context, R.string.log_kline_range),
                    2);
        }
        LogUtils.logDebug(getClass().getSimpleName() + "onLongPress event==" + event.getAction());

        lastTouchX = event.getX();
        setLongPress(true);
        removeCallbacks(longPressRunnable);
        postInvalidate();
    }

    /**
     * Handles a confirmed single tap and returns whether it was consumed.
     */
    public boolean onSingleTap(MotionEvent e) {
        if (!touchDisabled) {
            // During a long press the crosshair is always scheduled to clear after
            // refreshInterval. A tap on the trade button rectangle also sends the selected
            // candle's close to onScaleChanged and returns true when a listener is set; any other
            // tap schedules a second clear after 100 ms.
            if (longPress) {
                resetPending = true;
                postDelayed(() -> clearLongPressSelectionOnTap(), refreshInterval);

                if (dateLabelRect != null && dateLabelRect.contains((int) e.getX(), (int) e.getY())) {
                    if (listener != null) {
                        // selectedItem was set by drawCrosshair in the frame that drew the button.
                        listener.onScaleChanged(selectedItem.getClose());
                        return true;
                    }
                } else {
                    resetPending = true;
                    postDelayed(() -> clearLongPressSelection(), 100);
                }

            } else if (clickListener != null) {
                // tap inside the lower chart area
                RectF rectF = new RectF(getLeft(), getLowerStartY(), getChartRight(), getLowerStopY());
                // A tap in the lower chart area, from the view's left through the chart right,
                // reports index 1 to clickListener and is consumed.
                if (isInsideRect(e.getX(), e.getY(), rectF)) {
                    if (clickListener != null) {
                        clickListener.onIndexSelected(1);
                    }
                    return true;
                }
                // tap on a trade marker opens its popup
                int i = 0;
                // Hit-tests the marker rectangles recorded by the last drawCandles. Any open popup
                // is dismissed before a new ChartStyle is built for the tapped candle, and a
                // selection in it is forwarded to onKLineSelected.
                for (; i < markerRects.size(); i++) {
                    if (markerRects.get(i).contains((int) e.getX(), (int) e.getY())) {
                        if (chartStyle != null) chartStyle.dismiss();
                        KLineEntity kLineEntity = markerItems.get(i);
                        chartStyle = new ChartStyle(getContext(), exchangeType, kLineEntity, new ChartStyle.OnItemSelectListener() {
                            @Override
                            public void onSelect(@NonNull Object item) {
                                if (clickListener != null) {
                                    clickListener.onKLineSelected((KLineEntity) item);
                                }
                            }
                        });
                        int[] location = new int[2];
                        getLocationOnScreen(location);
                        // Markers in the left half of the chart get the popup to their right, 3 dp
                        // left of the marker's right edge; others get it 136 dp left of the
                        // marker's left edge. Both sit 10 dp above the marker top, shifted by the
                        // view's position on screen.
                        if (markerRects.get(i).right < (getChartRight() - getChartLeft()) / 2f) {
                            chartStyle.showAtLocation(this, Gravity.NO_GRAVITY,
                                    location[0] + markerRects.get(i).right - DensityUtils.dp(context, 3),
                                    location[1] + markerRects.get(i).top - DensityUtils.dp(context, 10));
                        } else {
                            chartStyle.showAtLocation(this, Gravity.NO_GRAVITY,
                                    location[0] + markerRects.get(i).left - DensityUtils.dp(context, 136),
                                    location[1] + markerRects.get(i).top - DensityUtils.dp(context, 10));
                        }
                        return true;
                    }
                }
                // A tap that hit nothing is not consumed.
                return false;
            }
        } else {
            // With touch disabled, only the delayed long-press clear and the trade button report
            // still happen.
            if (longPress) {
                postDelayed(() -> clearLongPressSelectionOnUp(), refreshInterval);
                if (dateLabelRect != null && dateLabelRect.contains((int) e.getX(), (int) e.getY())) {
                    if (listener != null) {
                        listener.onScaleChanged(selectedItem.getClose());
                    }
                }
            }
        }
        postInvalidate();
        return false;
    }

    /**
     * Signed x difference between the first two pointers, not a true distance. zoom uses the ratio
     * of two such values taken while the fingers keep their order, so spreading still gives a
     * ratio above 1. Example: 300 px then 330 px gives 1.1.
     */
    private float pointerDistance(MotionEvent event) {
        return event.getX(0) - event.getX(1);
    }

    /**
     * Feeds every event to the gesture detector first, which handles long press, double tap,
     * confirmed taps and long-press scrolling, then runs the drag, pinch and release logic below.
     * Always returns true so this view keeps receiving the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Two downs within 300 ms count as a double click and send onDataCleared. A
                // running scroller is stopped and the drag anchor is set.
                if (isDoubleClick() && listener != null) {
                    listener.onDataCleared();
                }
                if (scroller2 != null && !scroller2.isFinished()) {
                    scroller2.abortAnimation();
                }
                downRawX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Unless a clear is pending, the finger x is tracked and the candle under it is
                // reported through onCandleAppended.
                if (!resetPending) {
                    lastTouchX = event.getX();
                    if (listener != null) {
                        listener.onCandleAppended(getItemAt(lastTouchX));
                    }
                }
                // During a long press, moves only move the crosshair; the event is consumed before
                // any scrolling or zooming.
                if (longPress) {
                    if(isHorizontallyInside(lastTouchX)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        postInvalidate();
                    }
                    return true;
                }
                // Pinch: clearing downRawX stops drag scrolling until the next ACTION_DOWN, so
                // lifting one finger does not make the window jump.
                if (touchState == TOUCH_ZOOM) {
                    downRawX = 0;
                    if (event.getPointerCount() < 2) {
                        return true;
                    }

                    float currentZoomDistance = pointerDistance(event);
                    // Because the baseline is updated on every move, the spread must change by
                    // more than 3 px between two move events to zoom. A zero baseline is never
                    // divided by.
                    if (currentZoomDistance > lastZoomDistance + 3 || currentZoomDistance < lastZoomDistance - 3) {
                        if (Float.compare(lastZoomDistance, 0) != 0) {
                            zoom(currentZoomDistance / lastZoomDistance);
                        }
                    }
                    lastZoomDistance = currentZoomDistance;
                    return true;
                } else {
                    touchState = TOUCH_DRAG;
                    if (Float.compare(downRawX, 0) != 0) {
                        float dx = event.getRawX() - downRawX;
                        // Once the finger has moved a full candle, the anchor moves to the current
                        // position and the double-click timer is cleared, so a drag is not taken
                        // as the first half of a double click.
                        if (Math.abs(dx) >= candleWidth) {
                            previousClickTime = 0L;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                        }
                        // Smaller moves leave the anchor in place, so dx keeps growing until
                        // scrollCandles sees a full candle.
                        scrollCandles(dx, 1);
                        updateChartData();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting after a long press schedules the crosshair to end after refreshInterval,
                // stops further crosshair moves until then, and lets the parent intercept again.
                if (longPress) {
                    postDelayed(longPressRunnable, refreshInterval);
                    resetPending = true;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // After a one-finger drag, and while no older data is loading, the window is
                // snapped back into range and the listener gets the candle under the lift point
                // through onCandlePrepended.
                if (!longPress && !loading) {
                    if (touchState == TOUCH_DRAG) {
                        if (event.getPointerCount() <= 1) {
                            scrollCandles(0.0F, 0);
                            if (listener != null) {
                                listener.onCandlePrepended(getItemAt(event.getX()));
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to pinch mode, with the current pointer spread as the
                // zoom baseline.
                touchState = TOUCH_ZOOM;
                lastZoomDistance = pointerDistance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting a finger leaves pinch mode and drops the baseline.
                touchState = TOUCH_NONE;
                lastZoomDistance = 0;
                if(event.getPointerCount()==1){
                    if(listener!=null) listener.onReset();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel runs the long-press release cleanup in every case and leaves any drag or
                // pinch mode.
                postDelayed(longPressRunnable, refreshInterval);
                resetPending = true;
                getParent().requestDisallowInterceptTouchEvent(false);
                touchState = TOUCH_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Recomputes all ranges before drawing the lower area. The indicator set methods only post a
     * redraw, so this is where their new values enter the ranges.
     */
    void drawSecondaryDiagram(Canvas canvas) {
        updateChartData();
        switch (secondDiagram) {
            case DIAGRAM_VOL:
                drawVolumeBars(canvas);
                break;
            case DIAGRAM_MACD:
                drawMacdChart(canvas);
                break;
            case DIAGRAM_KDJ:
                drawKdjChart(canvas);
                break;
            case DIAGRAM_RSI:
                drawRsiChart(canvas);
                break;
            case DIAGRAM_BOLL:
                drawBollChart(canvas);
                break;
        }
    }

    /**
     * Draws each visible candle again in the lower area as a bar with an open tick on the left, a
     * close tick on the right and a high-low line. It then draws the upper, middle and lower bands
     * as connected segments, all scaled into minBoll to maxBoll.
     */
    private void drawBollChart(Canvas canvas) {
        float mStart = getLowerStartY();
        float mStop = getLowerStopY();
        float lastx = 0, lastupper = 0, lastlower = 0, lastmd = 0;

        for (int i = 0; i < showNum; i++) {
            if (startIndex + i >= bollData.getCount()) {
                break;
            }
            if (startIndex + i < 0) {
                continue;
            }
            BOLL item = bollData.getBollAt(startIndex + i);
            KLineEntity kLineEntity = klineData.getItem(startIndex + i);
            if (item == null || kLineEntity == null) {
                continue;
            }

            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float centerX = (left + right) / 2;

            // Candles with a zero open or close are skipped, as in drawCandles.
            if (Float.compare(kLineEntity.getOpen(), 0) == 0 || Float.compare(kLineEntity.getOpen(), 0) == 0 || Float.compare(kLineEntity.getClose(), 0) == 0) {
                continue;
            }

            // candle drawn in the lower chart
            float _openBoll1 = kLineEntity.getOpen();
            float _closeBoll1 = kLineEntity.getClose();
            float _highBoll1 = kLineEntity.getHigh();
            float _lowBoll1 = kLineEntity.getLow();

            // keep the open price within high and low
            if (_openBoll1 < kLineEntity.getLow()) {
                _openBoll1 = kLineEntity.getLow();
            }
            if (_openBoll1 > kLineEntity.getHigh()) {
                _openBoll1 = kLineEntity.getHigh();
            }

            // Pixels per price unit in the lower area. Example: a range of 9 to 11 over a 100 px
            // area gives 50, so a price of 10.5 lies 25 px below the area top.
            float y_Boll1 = getLowerChartHeight() / (maxBoll - minBoll);

            float _openY_Boll1 = (maxBoll - _openBoll1) * y_Boll1 + mStart;
            float _closeY_Boll1 = (maxBoll - _closeBoll1) * y_Boll1 + mStart;
            float _highY_Boll1 = (maxBoll - _highBoll1) * y_Boll1 + mStart;
            float _lowY_Boll1 = (maxBoll - _lowBoll1) * y_Boll1 + mStart;

            // Falling bars use axisPaint and rising bars gridPaint; a flat bar uses gridPaint when
            // the close is above the previous close. Unlike drawCandles, this choice does not
            // depend on riseColorRed.
            if (_openBoll1 > kLineEntity.getClose()) {
                canvas.drawLine(left, _openY_Boll1, centerX, _openY_Boll1, axisPaint);
                canvas.drawLine(centerX, _closeY_Boll1, right, _closeY_Boll1, axisPaint);
                canvas.drawLine(centerX, _highY_Boll1, centerX, _lowY_Boll1, axisPaint);
            } else if (Float.compare(_openBoll1, kLineEntity.getClose()) == 0) {
                if (kLineEntity.getClose() > kLineEntity.getPreClose()) {
                    canvas.drawLine(left, _openY_Boll1, right, _openY_Boll1, gridPaint);
                    canvas.drawLine(centerX, _highY_Boll1, centerX, _lowY_Boll1, gridPaint);
                } else {
                    canvas.drawLine(left, _openY_Boll1, right, _openY_Boll1, axisPaint);
                    canvas.drawLine(centerX, _highY_Boll1, centerX, _lowY_Boll1, axisPaint);
                }
            } else {
                canvas.drawLine(left, _openY_Boll1, centerX, _openY_Boll1, gridPaint);
                canvas.drawLine(centerX, _closeY_Boll1, right, _closeY_Boll1, gridPaint);
                canvas.drawLine(centerX, _highY_Boll1, centerX, _lowY_Boll1, gridPaint);
            }

            // A candle whose band values are incomplete still gets its bar; only the band segments
            // are skipped.
            if (item.getUpper() == null || item.getMd() == null || item.getLower() == null) {
                continue;
            }
            // Maps a band value up from the area bottom. Example: range 9 to 11 in an area 100 px
            // high ending at y 500 puts an upper band of 10.5 at 500 - 0.75 * 100 = 425.
            float upper = mStop - (float) (item.getUpper() - minBoll) / (maxBoll - minBoll) * getLowerChartHeight();
            float md = mStop - (float) (item.getMd() - minBoll) / (maxBoll - minBoll) * getLowerChartHeight();
            float lower = mStop - (float) (item.getLower() - minBoll) / (maxBoll - minBoll) * getLowerChartHeight();

            // The first plotted point only seeds the previous values; segments start with the
            // second one.
            if (i == 0 || lastx == 0) {
                lastupper = upper;
                lastlower = lower;
                lastmd = md;
                lastx = centerX;
                continue;
            }
            linePaint3.setStrokeWidth(DensityUtils.dp(context, 1));
            linePaint3.setColor(COLOR_CYAN);
            canvas.drawLine(lastx, lastupper, centerX, upper, linePaint3);
            linePaint3.setColor(COLOR_ORANGE);
            canvas.drawLine(lastx, lastmd, centerX, md, linePaint3);
            linePaint3.setColor(COLOR_PURPLE);
            canvas.drawLine(lastx, lastlower, centerX, lower, linePaint3);

            lastupper = upper;
            lastx = centerX;
            lastlower = lower;
            lastmd = md;
        }
        resetPaints();

        // Border lines and labels of the lower area; the max and min labels are only drawn when
        // the axis labels sit outside the chart.
        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint3);

        String labelTop = FormatUtils.formatUnitFloat(maxBoll);
        int labelWidth = getTextWidth(textPaint3, labelTop) + 5;
        int labelHeight = getTextHeight(textPaint3, labelTop);
        if (drawAxisLabelOutside) {
            canvas.drawText(labelTop, getChartLeft() - labelWidth, getLowerStartY() + labelHeight, textPaint3);
        }

        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint3);
        String labelBottom = FormatUtils.formatUnitFloat(minBoll);
        int labelWidthOfBottom = getTextWidth(textPaint3, labelBottom) + 5;
        if (drawAxisLabelOutside) {
            canvas.drawText(labelBottom, getChartLeft() - labelWidthOfBottom, getLowerStopY(), textPaint3);
        }

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint3);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint3);

        resetPaints();
    }

    /**
     * Draws the four border lines of the upper area.
     */
    private void drawUpperGrid(Canvas canvas) {
        gridPaint3.setColor(com.ixsaren.jcstock.common.ResourceUtils.getColor(getContext(), R.color.cor_pop_divider_lines));
        canvas.drawLine(getChartLeft(), getUpperStartY(), getChartRight(), getUpperStartY(), gridPaint3);
        canvas.drawLine(getChartLeft(), getUpperStopY(), getChartRight(), getUpperStopY(), gridPaint3);
        canvas.drawLine(getChartLeft(), getUpperStartY(), getChartLeft(), getUpperStopY(), gridPaint3);
        canvas.drawLine(getChartRight(), getUpperStartY(), getChartRight(), getUpperStopY(), gridPaint3);

        resetPaints();
    }

    /**
     * Draws every visible candle in the upper area along with its trade marker. It also stores
     * each drawn candle's color on the entity, which drawVolumeBars reads later in the same pass,
     * so this must run before the lower area is drawn.
     */
    void drawCandles(Canvas canvas) {
        // Marker hit areas are rebuilt from scratch each frame so taps only match markers now on
        // screen.
        markerRects.clear();
        markerItems.clear();
        for (int i = 0; i < showNum; ++i) {
            if (startIndex + i >= getDataCount()) {
                break;
            }
            KLineEntity kLineEntity = klineData.getItem(startIndex + i);
            if (kLineEntity == null) {
                continue;
            }
            if (Float.compare(kLineEntity.getOpen(), 0) == 0 || Float.compare(kLineEntity.getOpen(), 0) == 0 || Float.compare(kLineEntity.getClose(), 0) == 0) {
                continue;
            }
            float _open = kLineEntity.getOpen();

            // keep the open price within high and low
            if (_open < kLineEntity.getLow()) {
                _open = kLineEntity.getLow();
            }
            if (_open > kLineEntity.getHigh()) {
                _open = kLineEntity.getHigh();
            }
            // Y offsets from the top of the upper area; drawRectInUpper and drawLineInUpper add
            // getUpperStartY.
            float _openY = (maxPrice - _open) * scaleY;
            float _closeY = (maxPrice - kLineEntity.getClose()) * scaleY;
            float _highY = (maxPrice - kLineEntity.getHigh()) * scaleY;
            float _lowY = (maxPrice - kLineEntity.getLow()) * scaleY;

            // Each candle keeps 10% of its slot free on both sides. Example: candleWidth 10 and i
            // 2 give 21 to 29 with centre 25.
            float left = (float) (candleWidth * i + candleWidth * 0.1);
            float right = (float) (candleWidth * i + candleWidth * 0.9);
            float centerX = (left + right) / 2;

            // Falling candle: with riseColorRed it gets COLOR_GREEN and axisPaint, otherwise
            // COLOR_RED and gridPaint. A body under 3 px tall is drawn as a single line at its
            // middle so it stays visible.
            if (_open > kLineEntity.getClose()) {
                // 跌
                if (riseColorRed) {
                    kLineEntity.setColor(COLOR_GREEN);
                    if (Math.abs(_openY - _closeY) < 3) {
                        float yPrice = (_openY + _closeY) / 2;
                        drawLineInUpper(canvas, left, yPrice, right, yPrice, axisPaint);
                    } else {
                        drawRectInUpper(canvas, left, _openY, right, _closeY, axisPaint);
                    }
                    drawLineInUpper(canvas, centerX, _highY, centerX, _lowY, axisPaint);
                } else {
                    kLineEntity.setColor(COLOR_RED);
                    if (Math.abs(_openY - _closeY) < 3) {
                        float yPrice = (_openY + _closeY) / 2;
                        drawLineInUpper(canvas, left, yPrice, right, yPrice, gridPaint);
                    } else {
                        drawRectInUpper(canvas, left, _openY, right, _closeY, gridPaint);
                    }
                    drawLineInUpper(canvas, centerX, _highY, centerX, _lowY, gridPaint);
                }

            } else if (Float.compare(_open, kLineEntity.getClose()) == 0) {
                // 平盘
                if (kLineEntity.getClose() > kLineEntity.getPreClose()) {
                    // 涨
                    if (riseColorRed) {
                        // A candle whose open equals its close is drawn as a horizontal tick plus
                        // a high-low line, colored by whether the close is above the previous
                        // close.
                        kLineEntity.setColor(COLOR_RED);
                        drawLineInUpper(canvas, left, _openY, right, _openY, gridPaint);
                        drawLineInUpper(canvas, centerX, _highY, centerX, _lowY, gridPaint);
                    } else {
                        kLineEntity.setColor(COLOR_GREEN);
                        drawLineInUpper(canvas, left, _openY, right, _openY, axisPaint);
                        drawLineInUpper(canvas, centerX, _highY, centerX, _lowY, axisPaint);
                    }
                } else {
                    // 跌
                    if (riseColorRed) {
                        kLineEntity.setColor(COLOR_GREEN);
                        drawLineInUpper(canvas, left, _openY, right, _openY, axisPaint);
                        drawLineInUpper(canvas, centerX, _highY, centerX, _lowY, axisPaint);
                    } else {
                        kLineEntity.setColor(COLOR_RED);
                        drawLineInUpper(canvas, left, _openY, right, _openY, gridPaint);
                        drawLineInUpper(canvas, centerX, _highY, centerX, _lowY, gridPaint);
                    }
                }
            } else {
                // 涨
                if (riseColorRed) {
                    // Rising candle: the mirror of the falling case, with the close above the
                    // open, so the rectangle runs from _closeY down to _openY.
                    kLineEntity.setColor(COLOR_RED);
                    if (Math.abs(_openY - _closeY) < 3) {
                        float yPrice = (_closeY + _openY) / 2;
                        drawLineInUpper(canvas, left, yPrice, right, yPrice, gridPaint);
                    } else {
                        drawRectInUpper(canvas, left, _closeY, right, _openY, gridPaint);
                    }
                    drawLineInUpper(canvas, centerX, _highY, centerX, _lowY, gridPaint);
                } else {
                    kLineEntity.setColor(COLOR_GREEN);
                    if (Math.abs(_openY - _closeY) < 3) {
                        float yPrice = (_closeY + _openY) / 2;
                        drawLineInUpper(canvas, left, yPrice, right, yPrice, axisPaint);
                    } else {
                        drawRectInUpper(canvas, left, _closeY, right, _openY, axisPaint);
                    }
                    drawLineInUpper(canvas, centerX, _highY, centerX, _lowY, axisPaint);
                }

            }

            // draw the trade marker if necessary
            if (kLineEntity.getFullName() != null && StringUtils.isNumeric(kLineEntity.getFullName()) && Integer.valueOf(kLineEntity.getFullName()) > 0
                    && kLineEntity.getTradeStatus() != null) {
                // A marker is drawn only when getFullName holds a positive number and a trade
                // status is set. Status 2 prefers a marker below the low and falls back to above;
                // every other status prefers above and falls back to below. Positions are passed
                // in view coordinates by adding the chart left and the upper-area top.
                if (kLineEntity.getTradeStatus().intValue() == 2) {
                    if (isMarkerFits(_highY, _lowY, false)) {
                        drawTradeMarker(canvas, centerX + getChartLeft(), _highY + getUpperStartY(), _lowY + getUpperStartY(),
                                false, 2, kLineEntity);
                    } else {
                        drawTradeMarker(canvas, centerX + getChartLeft(), _highY + getUpperStartY(), _lowY + getUpperStartY(),
                                true, 2, kLineEntity);
                    }
                } else {
                    if (isMarkerFits(_highY, _lowY, true)) {
                        drawTradeMarker(canvas, centerX + getChartLeft(), _highY + getUpperStartY(), _lowY + getUpperStartY(),
                                true, kLineEntity.getTradeStatus(), kLineEntity);
                    } else {
                        drawTradeMarker(canvas, centerX + getChartLeft(), _highY + getUpperStartY(), _lowY + getUpperStartY(),
                                false, kLineEntity.getTradeStatus(), kLineEntity);
                    }
                }
            }
        }
    }

    /**
     * Creates the scroller, the gesture detector and every paint, and sets the marker geometry.
     * riseColorRed is read here to color the buy and sell marker paints, so a later change to it
     * does not recolor them.
     */
    private void initPaints(Context ctx) {
        context = ctx;
        scroller2 = new Scroller(ctx);
        // gridPaint and axisPaint are inherited; drawCandles and drawBollChart use gridPaint
        // (COLOR_RED) and axisPaint (COLOR_GREEN) for candle bodies and wicks.
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(DensityUtils.dp(context, 1));
        gridPaint.setColor(COLOR_RED);

        axisPaint = new Paint();
        axisPaint.setColor(COLOR_GREEN);
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(DensityUtils.dp(context, 1));
        axisPaint.setStyle(Paint.Style.FILL);

        linePaint3 = new Paint();
        linePaint3.setColor(Color.rgb(255, 89, 200));
        linePaint3.setAntiAlias(true);
        linePaint3.setStrokeWidth(DensityUtils.dp(context, 1));

        gridPaint3 = new Paint();
        gridPaint3.setColor(COLOR_GREY);
        gridPaint3.setAntiAlias(true);
        gridPaint3.setStrokeWidth(1);
        gridPaint3.setTextSize(DensityUtils.dp(context, 10));

        textPaint3 = new Paint();
        textPaint3.setColor(COLOR_GREY);
        textPaint3.setAntiAlias(true);
        textPaint3.setStrokeWidth(1);
        textPaint3.setTextSize(DensityUtils.dp(context, 10));
        // Loads the font through the Calligraphy TypefaceUtils into the inherited typeface field,
        // which resetPaints reuses.
        typeface = TypefaceUtils.load(ctx.getAssets(), "font/OpenSans_Regular.ttf");
        textPaint3.setTypeface(typeface);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.argb(5, 0, 0, 0));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(1);
        backgroundPaint.setTextSize(DensityUtils.dp(context, 10));

        // buy / sell marker paints
        buyMarkerPaint = new Paint();
        buyMarkerPaint.setAntiAlias(true);
        if (riseColorRed) {
            buyMarkerPaint.setColor(ResourceUtils.resolveColor(R.color.cor_EE5F21));
        } else {
            buyMarkerPaint.setColor(ResourceUtils.resolveColor(R.color.cor_public_fall));
        }
        buyMarkerPaint.setStyle(Paint.Style.STROKE);
        buyMarkerPaint.setStrokeWidth(1);
        buyMarkerPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));


        sellMarkerPaint = new Paint();
        sellMarkerPaint.setAntiAlias(true);
        if (riseColorRed) {
            sellMarkerPaint.setColor(ResourceUtils.resolveColor(R.color.cor_public_fall));
        } else {
            sellMarkerPaint.setColor(ResourceUtils.resolveColor(R.color.cor_EE5F21));
        }
        sellMarkerPaint.setStyle(Paint.Style.STROKE);
        sellMarkerPaint.setStrokeWidth(1);
        sellMarkerPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(ResourceUtils.resolveColor(R.color.cor_4577E1));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        // Marker stem length and circle radius, used by drawTradeMarker and isMarkerFits.
        barSpacing = DensityUtils.dp(context, 26);
        yAxisOffset = DensityUtils.dp(ctx, 6);

        // labelPaint draws the marker letters; emptyText is the trade button text; labelMargin is
        // in dp and converted where drawCrosshair places the button.
        labelPaint = new Paint();
        labelPaint.setColor(ResourceUtils.resolveColor(R.color.white));
        labelPaint.setAntiAlias(true);
        labelPaint.setStrokeWidth(2);
        labelPaint.setTextSize(DensityUtils.dp(ctx, 9));
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        emptyText = ctx.getString(R.string.str_buy_or_sell);
        labelMargin = 53;

        // A double tap sends onDataCleared and a long press starts the crosshair. Scrolling moves
        // the crosshair only during a long press and is otherwise left unconsumed, and a confirmed
        // single tap goes to onSingleTap.
        gestureDetector = new GestureDetector(ctx,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (listener != null) {
                    listener.onDataCleared();
                    return true;
                }
                return super.onDoubleTap(event);
            }

            @Override
            public void onLongPress(MotionEvent event) {
                onLongPressDetected(event);
            }

            @Override
            public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
                lastTouchX = event2.getX();
                if (longPress) {
                    postInvalidate();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return onSingleTap(event);
            }
        });
    }

    /**
     * Draws the overlay line values at selectedIndex3 in a row at the top of the upper area, over
     * a backdrop sized by getDetailWidth. onDraw calls it before drawSelectionOrHeader, so it
     * shows the index set during the previous frame.
     */
    public void drawLegend(Canvas canvas) {
        int textMargin = DensityUtils.dp(context, 10);
        int stringHeight = DensityUtils.dp(context, 12);
        // ma开始的位置
        float currentX = getChartLeft() + textMargin;
        float textOffsetY = getUpperStartY() + stringHeight;
        int indicatorSize = DensityUtils.dp(context, 3);
        int indicatorOffset = DensityUtils.dp(context, 5);
        canvas.drawRect(getChartLeft(), getUpperStartY(), currentX + getDetailWidth(), getUpperStartY() + stringHeight, backgroundPaint);
        for (int i = 0; i < stockLines.getSize(); ++i) {
            IndicatorLine stockLine = stockLines.getLine(i);
            ChartPoint2 item = stockLine.getPoint(selectedIndex3);
            if (item == null) {
                continue;
            }
            float price = item.getValue();
            String namePart = stockLine.getName() + "  ";
            String text = namePart + getPriceFormat().format(price);

            textPaint3.setColor(COLOR_GREY);
            canvas.drawText(text, currentX, textOffsetY, textPaint3);
            textPaint3.setColor(stockLine.getOrder());
            canvas.drawCircle(currentX - indicatorOffset, textOffsetY - indicatorOffset, indicatorSize, textPaint3);
            currentX += (float) (getTextWidth(textPaint3, text) + DensityUtils.dp(context, 20));
            textPaint3.setColor(COLOR_BLUE);
        }
        resetPaints();
    }

    /**
     * Draws the MACD histogram as vertical lines from the zero line, then the diff and dea lines,
     * then the axis.
     */
    private void drawMacdChart(Canvas canvas) {
        float mStart = getLowerStartY();
        float mStop = getLowerStopY();
        float y_0 = 0;
        // y轴 上方为阳Y， 下方为阴Y
        if (maxMacd != minMacd) {
            // Zero lies (0 - min) / (max - min) of the height above the bottom; with equal max and
            // min it goes mid-area. Example: min -2, max 6 and an 80 px area ending at 500 give y
            // 480.
            y_0 = mStop - (0 - minMacd) / (maxMacd - minMacd) * getLowerChartHeight();// y轴的0点位置
        } else {
            y_0 = (mStart + mStop) / 2;
        }
        gridPaint3.setColor(Color.argb(80, 102, 102, 102));
        canvas.drawLine(getChartLeft(), y_0, getChartRight(), y_0, gridPaint3);
        int stringlen = getTextWidth(textPaint3, "0.00") + 5;
        int stringHeight = getTextHeight(textPaint3, "0");
        if (drawAxisLabelOutside) {
            canvas.drawText("0.00", getChartLeft() - stringlen, stringHeight / 2f + y_0, textPaint3);
        }
        resetPaints();
        // Space above and below the zero line. A positive bar is scaled by maxMacd over the space
        // above and a negative one by minMacd over the space below, so each side's extreme fills
        // its side. Example: y_1 of 60, maxMacd 6 and a value of 3 give a 30 px bar.
        float y_1 = y_0 - mStart;// 上方标准线
        float y_2 = mStop - y_0;// 下方标准线
        gridPaint3.setStrokeWidth(DensityUtils.dp(context, 1));
        float lastX = 0, lastDiff = 0, lastDea = 0;
        for (int i = 0; i < showNum; ++i) {
            if (startIndex + i >= macdData.getSize()) {
                break;
            }
            if (startIndex + i < 0) {
                continue;
            }
            MACD item = macdData.getMacd(startIndex + i);
            if (item == null || item.getDea() == null || item.getMacd() == null || item.getDiff() == null) {
                continue;
            }
            float barHeight = 0;
            double barValue = item.getMacd();
            float centerX = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float rightX = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            centerX = (centerX + rightX) / 2;
            //柱子高度
            if (barValue > 0) {
                if (riseColorRed) {
                    gridPaint3.setColor(COLOR_RED);
                } else {
                    gridPaint3.setColor(COLOR_GREEN);
                }
                barHeight = (float) (barValue / maxMacd * y_1);
                canvas.drawLine(centerX, y_0 - barHeight, centerX, y_0, gridPaint3);
            } else if (barValue < 0) {
                if (riseColorRed) {
                    gridPaint3.setColor(COLOR_GREEN);
                } else {
                    gridPaint3.setColor(COLOR_RED);
                }
                barHeight = (float) (barValue / minMacd * y_2);
                canvas.drawLine(centerX, y_0 + barHeight, centerX, y_0, gridPaint3);
            }
            // Diff and dea use the full min-to-max mapping, the same scale that placed the zero
            // line.
            float mY1 = mStop - (float) (item.getDiff() - minMacd) / (maxMacd - minMacd) * getLowerChartHeight();
            float mY2 = mStop - (float) (item.getDea() - minMacd) / (maxMacd - minMacd) * getLowerChartHeight();
            // Segments join consecutive plotted points; the first one only seeds lastX.
            if (i != 0 && lastX != 0) {
                linePaint3.setStrokeWidth(DensityUtils.dp(context, 1));
                linePaint3.setColor(COLOR_CYAN);
                canvas.drawLine(lastX, lastDiff, centerX, mY1, linePaint3);
                linePaint3.setColor(COLOR_ORANGE);
                canvas.drawLine(lastX, lastDea, centerX, mY2, linePaint3);
            }
            lastX = centerX;
            lastDea = mY2;
            lastDiff = mY1;
        }
        resetPaints();
        drawMacdAxis(canvas);
    }

    /**
     * Draws the K, D and J lines in the lower area scaled into minKdj to maxKdj. It then draws the
     * borders, a middle reference line, and labels for max, min and their mean, which appear in
     * outside mode only.
     */
    private void drawKdjChart(Canvas canvas) {
        float mStop = getLowerStopY();
        float lastX = 0, lastK = 0, lastD = 0, lastJ = 0;

        for (int i = 0; i < showNum; i++) {
            if (startIndex + i >= kdjData.getSize()) {
                break;
            }
            if (startIndex + i < 0) {
                continue;
            }
            KDJ kdj = kdjData.getKdj(startIndex + i);
            if (kdj == null) {
                continue;
            }
            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float centerX = (left + right) / 2;
            if (kdj.getK() == null || kdj.getD() == null || kdj.getJ() == null) {
                continue;
            }

            float K = mStop - (float) (kdj.getK() - minKdj) / (maxKdj - minKdj) * getLowerChartHeight();
            float D = mStop - (float) (kdj.getD() - minKdj) / (maxKdj - minKdj) * getLowerChartHeight();
            float J = mStop - (float) (kdj.getJ() - minKdj) / (maxKdj - minKdj) * getLowerChartHeight();
            if (i == 0 || lastX == 0) {
                lastK = K;
                lastD = D;
                lastJ = J;
                lastX = centerX;
                continue;
            }
            linePaint3.setStrokeWidth(DensityUtils.dp(context, 1));
            linePaint3.setColor(COLOR_CYAN);
            canvas.drawLine(lastX, lastK, centerX, K, linePaint3);
            linePaint3.setColor(COLOR_ORANGE);
            canvas.drawLine(lastX, lastD, centerX, D, linePaint3);
            linePaint3.setColor(COLOR_PURPLE);
            canvas.drawLine(lastX, lastJ, centerX, J, linePaint3);
            lastK = K;
            lastX = centerX;
            lastD = D;
            lastJ = J;
        }
        resetPaints();

        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint3);

        String labelTop = FormatUtils.formatUnitFloat(maxKdj);
        int labelWidth = getTextWidth(textPaint3, labelTop) + 5;
        int labelHeight = getTextHeight(textPaint3, labelTop);
        if (drawAxisLabelOutside) {
            canvas.drawText(labelTop, getChartLeft() - labelWidth, getLowerStartY() + labelHeight, textPaint3);
        }

        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint3);
        String labelBottom = FormatUtils.formatUnitFloat(minKdj);
        int labelWidthOfBottom = getTextWidth(textPaint3, labelBottom) + 5;
        if (drawAxisLabelOutside) {
            canvas.drawText(labelBottom, getChartLeft() - labelWidthOfBottom, getLowerStopY(), textPaint3);
        }

        // middle reference line
        gridPaint3.setColor(Color.argb(80, 102, 102, 102));
        // The middle line sits halfway between the x-axis band bottom and the lower area bottom
        // and is labelled with the mean of max and min.
        float stopY = (getXAxisStopY() + getLowerStopY()) / 2;
        canvas.drawLine(getChartLeft(), stopY, getChartRight(), stopY, gridPaint3);

        String center = FormatUtils.formatUnitFloat((maxKdj + minKdj) / 2);
        int wCenter = getTextWidth(textPaint3, center) + 5;
        int hCenter = getTextHeight(textPaint3, center);
        if (drawAxisLabelOutside) {
            canvas.drawText(center, getChartLeft() - wCenter, stopY + hCenter / 2f, textPaint3);
        }
        resetPaints();

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint3);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint3);
        resetPaints();
    }

    /**
     * Same layout as drawKdjChart, for the three RSI series and the RSI range.
     */
    private void drawRsiChart(Canvas canvas) {
        float mStop = getLowerStopY();
        float lastX = 0, rsi1 = 0, rsi2 = 0, rsi3 = 0;

        for (int i = 0; i < showNum; i++) {
            if (startIndex + i >= rsiData.getSize()) {
                break;
            }
            if (startIndex + i < 0) {
                continue;
            }
            RSI rsi = rsiData.getRsi(startIndex + i);
            if (rsi == null) {
                continue;
            }
            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float centerX = (left + right) / 2;

            if (rsi.getRsi1() == null || rsi.getRsi2() == null || rsi.getRsi3() == null) {
                continue;
            }
            float mRsi1 = mStop - (float) (rsi.getRsi1() - minRsi) / (maxRsi - minRsi) * getLowerChartHeight();
            float mRsi2 = mStop - (float) (rsi.getRsi2() - minRsi) / (maxRsi - minRsi) * getLowerChartHeight();
            float mRsi3 = mStop - (float) (rsi.getRsi3() - minRsi) / (maxRsi - minRsi) * getLowerChartHeight();
            if (i == 0 || lastX == 0) {
                rsi1 = mRsi1;
                rsi2 = mRsi2;
                rsi3 = mRsi3;
                lastX = centerX;
                continue;
            }
            linePaint3.setStrokeWidth(DensityUtils.dp(context, 1));
            linePaint3.setColor(COLOR_CYAN);
            canvas.drawLine(lastX, rsi1, centerX, mRsi1, linePaint3);
            linePaint3.setColor(COLOR_ORANGE);
            canvas.drawLine(lastX, rsi2, centerX, mRsi2, linePaint3);
            linePaint3.setColor(COLOR_PURPLE);
            canvas.drawLine(lastX, rsi3, centerX, mRsi3, linePaint3);

            rsi1 = mRsi1;
            lastX = centerX;
            rsi2 = mRsi2;
            rsi3 = mRsi3;
        }
        resetPaints();

        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint3);

        String labelTop = FormatUtils.formatUnitFloat(maxRsi);
        int labelWidth = getTextWidth(textPaint3, labelTop) + 5;
        int labelHeight = getTextHeight(textPaint3, labelTop);
        if (drawAxisLabelOutside) {
            canvas.drawText(labelTop, getChartLeft() - labelWidth, getLowerStartY() + labelHeight, textPaint3);
        }

        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint3);
        String labelBottom = FormatUtils.formatUnitFloat(minRsi);
        int labelWidthOfBottom = getTextWidth(textPaint3, labelBottom) + 5;
        if (drawAxisLabelOutside) {
            canvas.drawText(labelBottom, getChartLeft() - labelWidthOfBottom, getLowerStopY(), textPaint3);
        }

        // middle reference line
        gridPaint3.setColor(Color.argb(80, 102, 102, 102));
        float stopY = (getXAxisStopY() + getLowerStopY()) / 2;
        canvas.drawLine(getChartLeft(), stopY, getChartRight(), stopY, gridPaint3);

        String center = FormatUtils.formatUnitFloat((maxRsi + minRsi) / 2);
        int wCenter = getTextWidth(textPaint3, center) + 5;
        int hCenter = getTextHeight(textPaint3, center);
        if (drawAxisLabelOutside) {
            canvas.drawText(center, getChartLeft() - wCenter, stopY + hCenter / 2f, textPaint3);
        }
        resetPaints();

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint3);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint3);
        gridPaint3.reset();
        resetPaints();
    }

    /**
     * Draws text at coordinates given relative to the content area's top-left corner.
     */
    public void drawTextWithOffset(Canvas canvas, String text, float x, float y, Paint paint) {
        canvas.drawText(text, x + getContentLeft(), y + getContentTop(), paint);
    }

    /**
     * Draws the lower-area borders and the MACD max and min labels. The top label is left out when
     * every value is negative (max at most 0 and min below 0), and the bottom label when none is
     * (max above 0 and min at least 0). Labels only appear in outside mode.
     */
    private void drawMacdAxis(Canvas canvas) {
        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartRight(), getLowerStartY(), gridPaint3);

        if (!(maxMacd <= 0 && minMacd < 0)) {
            String labelTop = FormatUtils.formatUnitFloat(maxMacd);
            int labelWidth = getTextWidth(textPaint3, labelTop) + 5;
            int labelHeight = getTextHeight(textPaint3, labelTop);
            if (drawAxisLabelOutside) {
                canvas.drawText(labelTop, getChartLeft() - labelWidth, getLowerStartY() + labelHeight, textPaint3);
            }
        }

        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint3);

        if (!(maxMacd > 0 && minMacd >= 0)) {
            String labelBottom = FormatUtils.formatUnitFloat(minMacd);
            int labelWidthOfBottom = getTextWidth(textPaint3, labelBottom) + 5;
            if (drawAxisLabelOutside) {
                canvas.drawText(labelBottom, getChartLeft() - labelWidthOfBottom, getLowerStopY(), textPaint3);
            }
        }

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint3);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint3);
        resetPaints();

    }

    /**
     * Writes the window's max, midpoint and min prices at the top, middle and bottom of the upper
     * area. Outside mode puts them left of the chart; inside mode puts them inside its left edge,
     * with the top and bottom labels nudged 5 px inward.
     */
    void drawPriceAxis(Canvas canvas) {
        gridPaint3.setColor(com.ixsaren.jcstock.common.ResourceUtils.getColor(getContext(), R.color.cor_pop_divider_lines));
        float midY = getUperChartHeight() / 2;
        float midPrice = (maxPrice + minPrice) / 2;
        String midAxis = getPriceFormat().format(midPrice);
        int labelWidth = getTextWidth(textPaint3, midAxis) + 5;
        int labelHeight = getTextHeight(textPaint3, midAxis);
        if (drawAxisLabelOutside) {
            canvas.drawText(midAxis, getChartLeft() - labelWidth, midY + getUpperStartY() + labelHeight / 2f, textPaint3);
        } else {
            canvas.drawText(midAxis, getChartLeft(), midY + getUpperStartY() + labelHeight / 2f, textPaint3);
        }

        String labelTop = getPriceFormat().format(maxPrice);
        labelWidth = getTextWidth(textPaint3, labelTop) + 5;
        labelHeight = getTextHeight(textPaint3, labelTop);
        if (drawAxisLabelOutside) {
            canvas.drawText(labelTop, getChartLeft() - labelWidth, getUpperStartY() + labelHeight, textPaint3);
        } else {
            canvas.drawText(labelTop, getChartLeft(), getUpperStartY() + labelHeight + 10 / 2f, textPaint3);
        }

        String labelBottom = getPriceFormat().format(minPrice);
        labelWidth = getTextWidth(textPaint3, labelBottom) + 5;
        if (drawAxisLabelOutside) {
            canvas.drawText(labelBottom, getChartLeft() - labelWidth, getUpperStopY(), textPaint3);

        } else {
            canvas.drawText(labelBottom, getChartLeft(), getUpperStopY() - 10 / 2f, textPaint3);

        }
        resetPaints();
    }

    /**
     * x is relative to the content left and y to the upper area top.
     */
    void drawRectInUpper(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
        left += getContentLeft();
        right += getContentLeft();
        canvas.drawRect(left, top + getUpperStartY(), right, bottom + getUpperStartY(), paint);
    }

    /**
     * x is relative to the chart left, unlike drawRectInUpper, which adds the content left; y is
     * relative to the upper area top.
     */
    void drawLineInUpper(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
        startX += getChartLeft();
        stopX += getChartLeft();
        canvas.drawLine(startX, startY + getUpperStartY(), stopX, stopY + getUpperStartY(), paint);
    }

    /**
     * Draws one trade marker: a dashed stem of barSpacing from the candle's high upward or from
     * its low downward, then a filled circle of radius yAxisOffset with its letter. The stem is
     * clamped so the circle stays inside the upper area. The circle's bounding square and the
     * candle are recorded for tap hit-testing; left, top and bottom are view coordinates.
     */
    void drawTradeMarker(Canvas canvas, float left, float top, float bottom, boolean up, int status, KLineEntity entity) {
        markerPath.reset();
        // Baseline shift that centres the letter in the circle. Example with ascent -9 and descent
        // 3: yGap is yAxisOffset + 3, so the baseline lands 3 px below the circle centre and the
        // glyph spans 6 px above to 6 px below it.
        float yGap = yAxisOffset - (labelPaint.getFontMetrics().descent + labelPaint.getFontMetrics().ascent) / 2;
        if (up) {
            markerPath.moveTo(left, top);
            // the marker line ends at the circle, kept inside the upper chart
            float lineEnd = top - barSpacing;
            // Keeps room for the whole circle, two radii, below the top of the upper area.
            if (lineEnd < getUpperStartY() + yAxisOffset * 2) {
                lineEnd = getUpperStartY() + yAxisOffset * 2;
            }
            markerPath.lineTo(left, lineEnd);
            if (status == 2) {
                // Style is set back to STROKE before each stem because the previous marker left
                // the paint at FILL.
                sellMarkerPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(markerPath, sellMarkerPaint);
                sellMarkerPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(left, lineEnd - yAxisOffset, yAxisOffset, sellMarkerPaint);
                canvas.drawText(sellTag, left - getTextWidth(labelPaint, sellTag) / 2, lineEnd - yAxisOffset * 2 + yGap, labelPaint);
            } else if (status == 1) {
                buyMarkerPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(markerPath, buyMarkerPaint);
                buyMarkerPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(left, lineEnd - yAxisOffset, yAxisOffset, buyMarkerPaint);
                canvas.drawText(buyTag, left - getTextWidth(labelPaint, buyTag) / 2, lineEnd - yAxisOffset * 2 + yGap, labelPaint);
            } else {
                linePaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(markerPath, linePaint);
                linePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(left, lineEnd - yAxisOffset, yAxisOffset, linePaint);
                canvas.drawText(holdTag, left - getTextWidth(labelPaint, holdTag) / 2, lineEnd - yAxisOffset * 2 + yGap, labelPaint);
            }
            // The hit area is the circle's bounding square, ending at the stem end.
            markerRects.add(new Rect((int) (left - yAxisOffset), (int) (lineEnd - 2 * yAxisOffset), (int) (left + yAxisOffset), (int) lineEnd));
            markerItems.add(entity);
        } else {
            // Below the candle the stem starts 1 px under the low and is clamped two radii above
            // the upper area bottom; the circle hangs below the stem end.
            markerPath.moveTo(left, bottom + 1);
            float lineEnd = bottom + barSpacing;
            if (lineEnd > getUpperStopY() - yAxisOffset * 2) {
                lineEnd = getUpperStopY() - yAxisOffset * 2;
            }
            markerPath.lineTo(left, lineEnd);
            if (status == 2) {
                sellMarkerPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(markerPath, sellMarkerPaint);
                sellMarkerPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(left, lineEnd + yAxisOffset, yAxisOffset, sellMarkerPaint);
                canvas.drawText(sellTag, left - getTextWidth(labelPaint, sellTag) / 2, yGap + lineEnd, labelPaint);
            } else if (status == 1) {
                buyMarkerPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(markerPath, buyMarkerPaint);
                buyMarkerPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(left, lineEnd + yAxisOffset, yAxisOffset, buyMarkerPaint);
                canvas.drawText(buyTag, left - getTextWidth(labelPaint, buyTag) / 2, yGap + lineEnd, labelPaint);
            } else {
                linePaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(markerPath, linePaint);
                linePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(left, lineEnd + yAxisOffset, yAxisOffset, linePaint);
                canvas.drawText(holdTag, left - getTextWidth(labelPaint, holdTag) / 2, yGap + lineEnd, labelPaint);
            }
            markerRects.add(new Rect((int) (left - yAxisOffset), (int) lineEnd, (int) (left + yAxisOffset), (int) (lineEnd + yAxisOffset * 2)));
            markerItems.add(entity);
        }
    }

    /**
     * While the scroller runs, its horizontal travel divided by showNum, less scrollOffset, shifts
     * the window through adjustStartIndex. When it stops, scrollOffset goes back to zero.
     */
    @Override
    public void computeScroll() {
        if (scroller2.computeScrollOffset()) {
            int moveIndexCount = (scroller2.getCurrX() - scroller2.getStartX()) / showNum;
            adjustStartIndex(moveIndexCount - scrollOffset);
            updateChartData();
            postInvalidate();
        } else {
            scrollOffset = 0;
        }
    }

    @Override
    void initPadding(Context context) {
        setContentPadding(DensityUtils.dp(this.context, 0.1f), DensityUtils.dp(this.context, 10),
                DensityUtils.dp(this.context, 0.1f), DensityUtils.dp(this.context, 10));
    }

    /**
     * Treats two calls less than 300 ms apart as a double click and resets the timer after a hit,
     * so a third quick tap starts a new pair. Example: downs at 1000 and 1250 ms return true. A
     * full-candle drag step in onTouchEvent also zeroes previousClickTime.
     */
    @Override
    boolean isDoubleClick() {
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - previousClickTime) < 300) {
            previousClickTime = 0L;
            return true;
        }
        previousClickTime = currentClickTime;
        return false;
    }

    KLineEntity getItemAt(float x) {
        return getItemAtIndex(getIndexAtX(x));
    }

    /**
     * Returns null when i is not below the candle count.
     */
    KLineEntity getItemAtIndex(int i) {
        if (klineData != null && klineData.getSize() > i) {
            return klineData.getItem(i);
        }
        return null;
    }

    /**
     * Top margin that centres text of the measured height in a band, or 0 when the text is taller.
     * Example: band 30 and text 12 give 9.
     */
    int getTextTopOffset(Paint paint, String str, float height) {
        float textHeight = Utils.calcTextHeight(paint, str);
        if (textHeight > height) {
            return 0;
        } else {
            return (int) ((height - textHeight) / 2);
        }
    }

    /**
     * @param i      the ith item
     * @param quotes 0 means quotes region
     *               1 means bottom-x
     *               2 means bottom-y
     */
    public float[] getCandleRect(int i, int quotes) {
        if (i < 0 || i >= getDataCount()) {
            return null;
        }
        // Candles left of the window have no rectangle.
        if (i < startIndex || i > getDataCount() - 1) {
            return null;
        }
        // The right edge stops 1 px short of the next slot. Example: startIndex 40, i 43,
        // candleWidth 10 and content left 5 give 35 to 44.
        float left = (i - startIndex) * candleWidth + getContentLeft();
        float right = (i + 1 - startIndex) * candleWidth + getContentLeft() - 1;
        // Candles whose slot reaches past the chart's right edge also have no rectangle.
        if (left > getChartRight() || right > getChartRight()) {
            return null;
        }
        if (quotes == 0) {
            return new float[]{left, getUpperStartY(), right, getUpperStopY()};
        } else if (quotes == 1) {
            return new float[]{left, getXAxisStartY(), right, getXAxisStopY()};
        } else if (quotes == 2) {
            return new float[]{left, getLowerStartY(), right, getLowerStopY()};
        }
        return null;
    }

    /**
     * Whether the window touches the oldest loaded candle; isAtEnd below checks the newest.
     */
    public boolean isAtStart() {
        return startIndex == 0;
    }

    public boolean isAtEnd() {
        return (startIndex + showNum) >= getDataCount();
    }

    /**
     * Null text measures 0.
     */
    int getTextWidth(Paint paint, String str) {
        if (str == null)
            return 0;
        return Utils.calcTextWidth(paint, str);
    }

    /**
     * @return the stockLines
     */
    public IndicatorLineGroup getStockLines() {
        return stockLines;
    }

    /**
     * Draws nothing until candles exist. The order matters: drawFrame sets the geometry and candle
     * colors the lower area uses, and drawSelectionOrHeader sets selectedIndex3 before
     * drawLineLegend reads it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!hasData())
        {
            return;
        }
        drawFrame(canvas);
        drawSecondaryDiagram(canvas);
        if (showAvgLineDetail) {
            drawLegend(canvas);
        }
        drawDateAxis(canvas);
        drawSelectionOrHeader(canvas);
        drawLineLegend(canvas);
    }

    public void setKlineType(String type) {
        this.klineType = type;
    }

    public void setExchangeType(String type) {
        this.exchangeType = type;
    }

    /**
     * The owner must call this once requested data has arrived; until then requestMoreData stays
     * blocked and release snaps stay off.
     */
    public void setFinishLoading() {
        loading = false;
    }

    /**
     * Selects the candle under lastTouchX and draws a horizontal dashed line at its close and a
     * vertical one through its centre, from the upper area top to the lower area bottom. When
     * showTradeButton is set, it also draws the trade button whose rectangle onSingleTap tests.
     */
    void drawCrosshair(Canvas canvas) {
        int i = getIndexAtX(lastTouchX);
        if (i < 0) {
            return;
        }
        selectedIndex3 = i;
        selectedItem = klineData.getItem(i);
        if (selectedItem == null) {
            return;
        }
        float _closeY = (maxPrice - selectedItem.getClose()) * scaleY;
        linePaint3.setColor(highlightColor);
        drawDashedLine(canvas, getChartLeft(), _closeY + getUpperStartY(), getChartRight(), _closeY + getUpperStartY(), linePaint3);

        float[] candleRect = getCandleRect(i, 0);
        if (candleRect == null) {
            return;
        }
        float centerX = (candleRect[0] + candleRect[2]) / 2;
        linePaint3.setColor(highlightColor);

        drawDashedLine(canvas, centerX, getUpperStartY(), centerX, getLowerStopY(), linePaint3);

        resetPaints();

        if (showTradeButton) {

            float rectDimenMargin = DensityUtils.dp(context, 3);
            float rectTop;
            float rectBottom;
            float leftRightHeight = _closeY;
            // The 22 dp button is centred on the close line but kept 3 dp inside the upper area at
            // either end.
            float centerRectHeight = DensityUtils.dp(context, 22) / 2;
            if (_closeY - centerRectHeight < 0) {
                rectTop = getUpperStartY() + DensityUtils.dp(context, 3);
                rectBottom = DensityUtils.dp(context, 22) + rectTop;
            } else if (centerRectHeight + leftRightHeight > getUperChartHeight()) {
                rectBottom = getUpperStartY() + getUperChartHeight() - DensityUtils.dp(context, 3);
                rectTop = rectBottom - DensityUtils.dp(context, 22);
            } else {
                rectTop = getUpperStartY() + leftRightHeight - centerRectHeight;
                rectBottom = DensityUtils.dp(context, 22) + rectTop;
            }

            float rectLeft;
            float rectRight;
            // The 65 dp button normally sits labelMargin dp from the chart right. When the candle
            // centre would fall within that space, it moves to the left side, axisWidth dp from
            // the chart left.
            if (centerX + DensityUtils.dp(context, 65) + DensityUtils.dp(context, labelMargin) > getChartRight()) {
                rectLeft = getChartLeft() + DensityUtils.dp(context, axisWidth);
                rectRight = DensityUtils.dp(context, 65) + rectLeft;
            } else {
                rectRight = getChartRight() - DensityUtils.dp(context, labelMargin);
                rectLeft = rectRight - DensityUtils.dp(context, 65);
            }

            // Stored so onSingleTap can test taps against the button.
            this.dateLabelRect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
            gridPaint3.setColor(context.getResources().getColor(R.color.cor_EE2F21));
            gridPaint3.setStyle(Paint.Style.FILL);
            gridPaint3.setAntiAlias(true);
            canvas.drawRoundRect(this.dateLabelRect, rectDimenMargin, rectDimenMargin, gridPaint3);

            textPaint3.setTextSize(DensityUtils.dp(context, 11));
            textPaint3.setColor(context.getResources().getColor(R.color.c4));
            Utils.calcTextHeight(textPaint3, emptyText);
            Utils.calcTextWidth(textPaint3, emptyText);
            this.fontMetrics = textPaint3.getFontMetricsInt();
            // Baseline that centres the text: the midpoint of the rectangle minus half of the
            // font's top-plus-bottom extent.
            float centerY = (rectBottom + rectTop - fontMetrics.bottom - fontMetrics.top) / 2.0f;
            textPaint3.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(emptyText, this.dateLabelRect.centerX(), centerY, textPaint3);
            resetPaints();
        } else {
            // Without the button the stored rectangle is emptied so taps cannot hit a stale one.
            if (this.dateLabelRect != null)
                this.dateLabelRect.setEmpty();
        }
    }

    /**
     * Draws a dashed line with x relative to the chart left. It changes the given paint's style,
     * width and dash, so callers reset their paints afterwards, and it replaces markerPath with a
     * new Path.
     */
    void drawDashedLine(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
        left += getChartLeft();
        right += getChartLeft();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        markerPath = new Path();
        markerPath.moveTo(left, top);
        markerPath.lineTo(right, bottom);
        canvas.drawPath(markerPath, paint);
    }

    /**
     * Puts the window on the newest candles. Example: 250 candles with showNum 90 give start 160;
     * 60 candles give 0.
     */
    void clampStartIndex()
    {
        if (getDataCount() > showNum) {
            startIndex = getDataCount() - showNum;
        } else {
            startIndex = 0;
        }
    }

    /**
     * During a long press, draws the crosshair and the selected candle's labels. Otherwise it
     * selects the newest candle, draws the indicator header for it, and empties the button
     * rectangle.
     */
    void drawSelectionOrHeader(Canvas canvas)
    {
        if (longPress) {
            drawCrosshair(canvas);
            drawSelectedInfo(canvas);
        }
        else
        {
            selectedIndex3 = klineData.getSize() - 1;
            drawIndicatorHeader(canvas);
            if (dateLabelRect != null) {
                dateLabelRect.setEmpty();
            }
        }
    }

    /**
     * For the candle under the finger, draws the close price label on the price axis, the date
     * label under the lower area and the lower indicator's values in the x-axis band. It sends
     * that candle to onCandleRemoved on every long-press frame.
     */
    void drawSelectedInfo(Canvas canvas) {
        int i = getIndexAtX(lastTouchX);
        if (i < 0) {
            return;
        }
        float[] candleRect = getCandleRect(i, 0);
        if (candleRect == null) {
            return;
        }

        KLineEntity kLineEntity = klineData.getItem(i);
        if (listener != null) {
            listener.onCandleRemoved(kLineEntity);
        }
        float _closeY = (maxPrice - kLineEntity.getClose()) * scaleY;

        String bottomValue = kLineEntity.getDateTime();

        // The close is formatted with AppUtils.formatFloatMarketTwo using getType().
        String leftValue = AppUtils.formatFloatMarketTwo(kLineEntity.getClose(), getType());
        int leftHeight = Utils.calcTextHeight(textPaint3, leftValue);
        int leftWidth = Utils.calcTextWidth(textPaint3, leftValue);

        int bottomHeight = Utils.calcTextHeight(textPaint3, bottomValue);
        int bottomWidth = Utils.calcTextWidth(textPaint3, bottomValue);

        gridPaint3.setColor(labelBackgroundColor);
        textPaint3.setColor(labelTextColor);
        float YAxisStepSize = DensityUtils.dp(context, 2);
        float bottomPadding = DensityUtils.dp(context, 5);
        int bottomLabelOffset = getTextTopOffset(textPaint3, bottomValue, getChartBottomDateHeight());
        // Outside mode puts the price label left of the chart with its baseline on the close line;
        // inside mode draws it inside the left edge, centred on that line.
        if (drawAxisLabelOutside) {

            canvas.drawRect(getChartLeft() - leftWidth - bottomPadding,
                    _closeY + getUpperStartY() - leftHeight - YAxisStepSize / 2,
                    getChartLeft(),
                    _closeY + getUpperStartY() + YAxisStepSize / 2, gridPaint3);
            canvas.drawText(leftValue, getChartLeft() - leftWidth - bottomPadding / 2, _closeY + getUpperStartY(), textPaint3);
        } else {
            canvas.drawRect(getChartLeft(),
                    getUpperStartY() + _closeY - leftHeight - YAxisStepSize / 2 + leftHeight / 2f,
                    getChartLeft() + leftWidth + bottomPadding,
                    getUpperStartY() + _closeY + YAxisStepSize / 2 + leftHeight / 2f, gridPaint3);
            canvas.drawText(leftValue, getChartLeft() + bottomPadding / 2, _closeY + getUpperStartY() + leftHeight / 2f, textPaint3);
        }

        float centerX = (candleRect[0] + candleRect[2]) / 2;

        // The date label is centred on the candle unless it would cross the chart's right edge, in
        // which case it is aligned to that edge.
        if (centerX - bottomWidth / 2f - bottomPadding / 2 + bottomWidth + bottomPadding < getChartRight()) {
            canvas.drawRect((candleRect[0] + candleRect[2]) / 2 - bottomWidth / 2f - bottomPadding / 2, getLowerStopY() + bottomLabelOffset - YAxisStepSize / 2, (candleRect[0] + candleRect[2]) / 2 + bottomWidth / 2f + bottomPadding / 2, getLowerStopY() + bottomHeight + bottomLabelOffset + YAxisStepSize, gridPaint3);
            canvas.drawText(bottomValue, (candleRect[0] + candleRect[2]) / 2 - bottomWidth / 2f, getLowerStopY() + bottomHeight + YAxisStepSize / 2 + bottomLabelOffset, textPaint3);
        } else {
            canvas.drawRect(getChartRight() - bottomPadding - bottomWidth, getLowerStopY() + bottomLabelOffset - YAxisStepSize / 2, getChartRight(), getLowerStopY() + bottomHeight + bottomLabelOffset + YAxisStepSize, gridPaint3);
            canvas.drawText(bottomValue, getChartRight() - bottomPadding / 2 - bottomWidth, getLowerStopY() + bottomHeight + bottomLabelOffset, textPaint3);
        }

        // The value read with getTimestamp is shown as the volume in COLOR_CYAN, in the raw unit
        // for HK and US exchanges and divided by 100 otherwise.
        if(secondDiagram==DIAGRAM_VOL){
            if(barData!=null && i < barData.getCount()) {
                float volume = barData.getPoint(i).getTimestamp();
                String temp="";
                if (AppSession.isHkExchange(exchangeType) || AppSession.isUsExchange(exchangeType)) {
                    temp = FormatUtils.formatUnitFloat(volume) + getContext().getString(R.string.str_stock_amount_unit);
                } else {
                    volume = volume / 100;
                    temp = FormatUtils.formatUnitFloat(volume) + context.getString(R.string.str_hand_1);
                }
                int offset = getTextTopOffset(textPaint3, temp, getXAxisHeight());
                float curX = getChartLeft() + 5;
                textPaint3.setColor(COLOR_CYAN);
                canvas.drawText(temp, curX, getXAxisStopY() - offset, textPaint3);
            }
        }
        else if(secondDiagram==DIAGRAM_MACD){
            // The other four indicators write three values in COLOR_CYAN, COLOR_ORANGE and
            // COLOR_PURPLE over a white backing at alpha 50 at the top-left of the lower area.
            // Spacing is 10 px for MACD and 5 px for the rest.
            if(macdData!=null && i<macdData.getSize()) {
                MACD item = macdData.getMacd(i);
                if (item.getDiff() != null && item.getMacd() != null && item.getDea() != null) {
                    double difStr = item.getDiff();
                    double deaStr = item.getDea();
                    double macdStr = item.getMacd();
                    String difTxt = "DIFF:" + FormatUtils.formatUnitDouble(difStr);
                    int stringDIFFWidth = getTextWidth(textPaint3, difTxt);
                    int stringDIFFHeight = getTextHeight(textPaint3, difTxt);
                    String deaTxt = "DEA:" + FormatUtils.formatUnitDouble(deaStr);
                    int stringDEAWidth = getTextWidth(textPaint3, deaTxt);
                    String macdTxt = "MACD:" + FormatUtils.formatUnitDouble(macdStr);
                    int stringMacdWidth = getTextWidth(textPaint3, macdTxt);

                    int offset = getTextTopOffset(textPaint3, difTxt, getXAxisHeight());
                    gridPaint3.setColor(ResourceUtils.resolveColor(com.ixsaren.jcstock.common.ResourceUtils.getColorResId(R.color.white)));
                    gridPaint3.setAlpha(50);
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + stringDIFFWidth + stringDEAWidth + stringMacdWidth + 30, getLowerStartY() + stringDIFFHeight + offset, gridPaint3);

                    float curX = getChartLeft() + 5;
                    textPaint3.setColor(COLOR_CYAN);
                    canvas.drawText(difTxt, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stringDIFFWidth + 10;
                    textPaint3.setColor(COLOR_ORANGE);
                    canvas.drawText(deaTxt, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stringDEAWidth + 10;
                    textPaint3.setColor(COLOR_PURPLE);
                    canvas.drawText(macdTxt, curX, getXAxisStopY() - offset, textPaint3);
                }
            }
        }
        else if(secondDiagram==DIAGRAM_KDJ){
            if(kdjData!=null && i<kdjData.getSize()) {
                KDJ item = kdjData.getKdj(i);
                if (item.getK() != null && item.getD() != null && item.getJ() != null) {
                    double stockKStr = item.getK();
                    double stockDStr = item.getD();
                    double stockJStr = item.getJ();
                    String stockK = "K:" + FormatUtils.formatUnitDouble(stockKStr);
                    int stockNWidth = getTextWidth(textPaint3, stockK);
                    int stockNHeight = getTextHeight(textPaint3, stockK);
                    String stockD = "D:" + FormatUtils.formatUnitDouble(stockDStr);
                    int stockAWidth = getTextWidth(textPaint3, stockD);
                    String stockJ = "J:" + FormatUtils.formatUnitDouble(stockJStr);
                    int stockBWidth = getTextWidth(textPaint3, stockJ);

                    int offset = getTextTopOffset(textPaint3, stockK, getXAxisHeight());
                    gridPaint3.setColor(ResourceUtils.resolveColor(com.ixsaren.jcstock.common.ResourceUtils.getColorResId(R.color.white)));
                    gridPaint3.setAlpha(50);
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + stockNWidth + stockAWidth + stockBWidth + 30, getLowerStartY() + stockNHeight + offset, gridPaint3);

                    float curX = getChartLeft() + 5;
                    textPaint3.setColor(COLOR_CYAN);
                    canvas.drawText(stockK, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockNWidth + 5;
                    textPaint3.setColor(COLOR_ORANGE);
                    canvas.drawText(stockD, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockAWidth + 5;
                    textPaint3.setColor(COLOR_PURPLE);
                    canvas.drawText(stockJ, curX, getXAxisStopY() - offset, textPaint3);
                }
            }
        }
        else if(secondDiagram==DIAGRAM_RSI){
            if(rsiData!=null && i<rsiData.getSize()) {
                RSI item = rsiData.getRsi(i);
                if (item.getRsi1() != null && item.getRsi2() != null && item.getRsi3() != null) {
                    double stockKStr = item.getRsi1();
                    double stockDStr = item.getRsi2();
                    double stockJStr = item.getRsi3();
                    String stockK = "RSI1:" + FormatUtils.formatUnitDouble(stockKStr);
                    int stockNWidth = getTextWidth(textPaint3, stockK);
                    int stockNHeight = getTextHeight(textPaint3, stockK);
                    String stockD = "RSI2:" + FormatUtils.formatUnitDouble(stockDStr);
                    int stockAWidth = getTextWidth(textPaint3, stockD);
                    String stockJ = "RSI3:" + FormatUtils.formatUnitDouble(stockJStr);
                    int stockBWidth = getTextWidth(textPaint3, stockJ);

                    int offset = getTextTopOffset(textPaint3, stockK, getXAxisHeight());
                    gridPaint3.setColor(ResourceUtils.resolveColor(com.ixsaren.jcstock.common.ResourceUtils.getColorResId(R.color.white)));
                    gridPaint3.setAlpha(50);
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + stockNWidth + stockAWidth + stockBWidth + 30, getLowerStartY() + stockNHeight + offset, gridPaint3);

                    float curX = getChartLeft() + 5;
                    textPaint3.setColor(COLOR_CYAN);
                    canvas.drawText(stockK, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockNWidth + 5;
                    textPaint3.setColor(COLOR_ORANGE);
                    canvas.drawText(stockD, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockAWidth + 5;
                    textPaint3.setColor(COLOR_PURPLE);
                    canvas.drawText(stockJ, curX, getXAxisStopY() - offset, textPaint3);
                }
            }
        }
        else if(secondDiagram==DIAGRAM_BOLL){
            if(bollData!=null && i<bollData.getCount()) {
                BOLL item = bollData.getBollAt(i);
                if (item.getUpper() != null && item.getMd() != null && item.getLower() != null) {
                    double stockKStr = item.getUpper();
                    double stockDStr = item.getMd();
                    double stockJStr = item.getLower();
                    String stockK = "UPPER:" + FormatUtils.formatUnitDouble(stockKStr);
                    int stockNWidth = getTextWidth(textPaint3, stockK);
                    int stockNHeight = getTextHeight(textPaint3, stockK);
                    String stockD = "MD:" + FormatUtils.formatUnitDouble(stockDStr);
                    int stockAWidth = getTextWidth(textPaint3, stockD);
                    String stockJ = "LOWER:" + FormatUtils.formatUnitDouble(stockJStr);
                    int stockBWidth = getTextWidth(textPaint3, stockJ);

                    int offset = getTextTopOffset(textPaint3, stockK, getXAxisHeight());
                    gridPaint3.setColor(ResourceUtils.resolveColor(com.ixsaren.jcstock.common.ResourceUtils.getColorResId(R.color.white)));
                    gridPaint3.setAlpha(50);
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + stockNWidth + stockAWidth + stockBWidth + 30, getLowerStartY() + stockNHeight + offset, gridPaint3);

                    float curX = getChartLeft() + 5;
                    textPaint3.setColor(COLOR_CYAN);
                    canvas.drawText(stockK, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockNWidth + 5;
                    textPaint3.setColor(COLOR_ORANGE);
                    canvas.drawText(stockD, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockAWidth + 5;
                    textPaint3.setColor(COLOR_PURPLE);
                    canvas.drawText(stockJ, curX, getXAxisStopY() - offset, textPaint3);
                }
            }
        }
        resetPaints();
    }

    /**
     * Draws one volume bar per visible candle in the color drawCandles stored on it, scaled so
     * that maxVolume fills the lower area. Example: volume 500 with maxVolume 2000 over an 80 px
     * area gives a 20 px bar.
     */
    private void drawVolumeBars(Canvas canvas) {
        for (int i = 0; i < showNum; i++) {
            if (startIndex + i >= barData.getCount()) {
                break;
            }
            if (startIndex + i < 0) {
                continue;
            }

            ChartPoint item = barData.getPoint(startIndex + i);
            KLineEntity kLineEntity = klineData.getItem(startIndex + i);
            if (item == null || kLineEntity == null) {
                continue;
            }
            int color = kLineEntity.getColor();
            double volume = item.getTimestamp();
            double vol_hieght = (volume / maxVolume * getLowerChartHeight());

            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float bottom = getLowerStopY();
            // The previous color is restored after each bar.
            int oldColor = gridPaint3.getColor();
            gridPaint3.setColor(color);
            canvas.drawRect(left, bottom - (float) vol_hieght, right, bottom, gridPaint3);
            gridPaint3.setColor(oldColor);
        }
        resetPaints();
        drawVolumeAxis(canvas);
    }

    /**
     * Writes the lower indicator's name and parameters, then its values at selectedIndex3, in the
     * x-axis band; drawSelectionOrHeader sets that index to the newest candle first. Values start
     * 10 px after the title and are spaced 5 px apart.
     */
    private void drawIndicatorHeader(Canvas canvas) {
        textPaint3.setStrokeWidth(1);
        if(secondDiagram==DIAGRAM_VOL){
            // header info, VOL
            int string1Length = getTextWidth(textPaint3, "VOL");
            int offset = getTextTopOffset(textPaint3, "VOL", getXAxisHeight());
            canvas.drawText("VOL", getChartLeft(), getXAxisStopY() - offset, textPaint3);

            // Volume units follow the same exchange rule as drawSelectedInfo.
            if (barData != null && selectedIndex3 < barData.getCount()) {
                float volume = barData.getPoint(selectedIndex3).getTimestamp();
                String temp;
                if (AppSession.isHkExchange(exchangeType) || AppSession.isUsExchange(exchangeType)) {
                    temp = FormatUtils.formatUnitFloat(Float.valueOf(volume)) + getContext().getString(R.string.str_stock_amount_unit);
                } else {
                    temp = FormatUtils.formatUnitFloat(Float.valueOf(volume / 100)) + context.getString(R.string.str_hand_1);
                }

                float curX = getChartLeft() + 10 + string1Length;
                textPaint3.setColor(COLOR_CYAN);
                canvas.drawText(temp, curX, getXAxisStopY() - offset, textPaint3);
            }
        }
        else if(secondDiagram==DIAGRAM_MACD){
            // header info, MACD
            int string1Length = getTextWidth(textPaint3, "MACD(12,26,9)");
            int offset = getTextTopOffset(textPaint3, "MACD", getXAxisHeight());
            canvas.drawText("MACD(12,26,9)", getChartLeft(), getXAxisStopY() - offset, textPaint3);

            if(macdData!=null && selectedIndex3<macdData.getSize()) {
                MACD item = macdData.getMacd(selectedIndex3);
                if (item.getDiff() != null && item.getMacd() != null && item.getDea() != null) {
                    double difStr = item.getDiff();
                    double deaStr = item.getDea();
                    double macdStr = item.getMacd();
                    String difTxt = "DIFF:" + FormatUtils.formatUnitDouble(difStr);
                    int stringDIFFWidth = getTextWidth(textPaint3, difTxt);
                    String deaTxt = "DEA:" + FormatUtils.formatUnitDouble(deaStr);
                    int stringDEAWidth = getTextWidth(textPaint3, deaTxt);
                    String macdTxt = "MACD:" + FormatUtils.formatUnitDouble(macdStr);

                    float curX = getChartLeft() + 10 + string1Length;
                    textPaint3.setColor(COLOR_CYAN);
                    canvas.drawText(difTxt, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stringDIFFWidth + 5;
                    textPaint3.setColor(COLOR_ORANGE);
                    canvas.drawText(deaTxt, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stringDEAWidth + 5;
                    textPaint3.setColor(COLOR_PURPLE);
                    canvas.drawText(macdTxt, curX, getXAxisStopY() - offset, textPaint3);
                }
            }
        }
        else if(secondDiagram==DIAGRAM_KDJ){
            // header info, KDJ
            int string1Length = getTextWidth(textPaint3, "KDJ(9,3,3)");
            int offset = getTextTopOffset(textPaint3, "KDJ", getXAxisHeight());
            canvas.drawText("KDJ(9,3,3)", getChartLeft(), getXAxisStopY() - offset, textPaint3);

            if(kdjData!=null && selectedIndex3<kdjData.getSize()) {
                KDJ item = kdjData.getKdj(selectedIndex3);
                if (item.getK() != null && item.getD() != null && item.getJ() != null) {
                    double stockKStr = item.getK();
                    double stockDStr = item.getD();
                    double stockJStr = item.getJ();
                    String stockK = "K:" + FormatUtils.formatUnitDouble(stockKStr);
                    int stockNWidth = getTextWidth(textPaint3, stockK);
                    String stockD = "D:" + FormatUtils.formatUnitDouble(stockDStr);
                    int stockAWidth = getTextWidth(textPaint3, stockD);
                    String stockJ = "J:" + FormatUtils.formatUnitDouble(stockJStr);

                    float curX = getChartLeft() + 10 + string1Length;
                    textPaint3.setColor(COLOR_CYAN);
                    canvas.drawText(stockK, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockNWidth + 5;
                    textPaint3.setColor(COLOR_ORANGE);
                    canvas.drawText(stockD, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockAWidth + 5;
                    textPaint3.setColor(COLOR_PURPLE);
                    canvas.drawText(stockJ, curX, getXAxisStopY() - offset, textPaint3);
                }
            }
        }
        else if(secondDiagram==DIAGRAM_RSI){
            // header info, RSI
            int string1Length = getTextWidth(textPaint3, "RSI(6,12,24)");
            int offset = getTextTopOffset(textPaint3, "RSI", getXAxisHeight());
            canvas.drawText("RSI(6,12,24)", getChartLeft(), getXAxisStopY() - offset, textPaint3);

            if(rsiData!=null && selectedIndex3<rsiData.getSize()) {
                RSI item = rsiData.getRsi(selectedIndex3);
                if (item.getRsi1() != null && item.getRsi2() != null && item.getRsi3() != null) {
                    double stockKStr = item.getRsi1();
                    double stockDStr = item.getRsi2();
                    double stockJStr = item.getRsi3();
                    String stockK = "RSI1:" + FormatUtils.formatUnitDouble(stockKStr);
                    int stockNWidth = getTextWidth(textPaint3, stockK);
                    String stockD = "RSI2:" + FormatUtils.formatUnitDouble(stockDStr);
                    int stockAWidth = getTextWidth(textPaint3, stockD);
                    String stockJ = "RSI3:" + FormatUtils.formatUnitDouble(stockJStr);

                    float curX = getChartLeft() + 10 + string1Length;
                    textPaint3.setColor(COLOR_CYAN);
                    canvas.drawText(stockK, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockNWidth + 5;
                    textPaint3.setColor(COLOR_ORANGE);
                    canvas.drawText(stockD, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockAWidth + 5;
                    textPaint3.setColor(COLOR_PURPLE);
                    canvas.drawText(stockJ, curX, getXAxisStopY() - offset, textPaint3);
                }
            }
        }
        else if(secondDiagram==DIAGRAM_BOLL){
            // header info, BOLL
            int string1Length = getTextWidth(textPaint3, "BOLL(20,2)");
            int offset = getTextTopOffset(textPaint3, "BOLL", getXAxisHeight());
            canvas.drawText("BOLL(20,2)", getChartLeft(), getXAxisStopY() - offset, textPaint3);

            if(bollData!=null && selectedIndex3<bollData.getCount()) {
                BOLL item = bollData.getBollAt(selectedIndex3);
                if (item.getUpper() != null && item.getMd() != null && item.getLower() != null) {
                    double stockKStr = item.getUpper();
                    double stockDStr = item.getMd();
                    double stockJStr = item.getLower();
                    String stockK = "UPPER:" + FormatUtils.formatUnitDouble(stockKStr);
                    int stockNWidth = getTextWidth(textPaint3, stockK);
                    String stockD = "MD:" + FormatUtils.formatUnitDouble(stockDStr);
                    int stockAWidth = getTextWidth(textPaint3, stockD);
                    String stockJ = "LOWER:" + FormatUtils.formatUnitDouble(stockJStr);

                    float curX = getChartLeft() + 10 + string1Length;
                    textPaint3.setColor(COLOR_CYAN);
                    canvas.drawText(stockK, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockNWidth + 5;
                    textPaint3.setColor(COLOR_ORANGE);
                    canvas.drawText(stockD, curX, getXAxisStopY() - offset, textPaint3);

                    curX = curX + stockAWidth + 5;
                    textPaint3.setColor(COLOR_PURPLE);
                    canvas.drawText(stockJ, curX, getXAxisStopY() - offset, textPaint3);
                }
            }
        }
        resetPaints();
    }

    /**
     * Merges newer candles at the tail. When the batch is smaller than the whole series, the
     * window start moves forward by the batch size less one. Example: start 100 and a batch of 3
     * give 102. Empty or null input does nothing.
     */
    public void appendData(List<KLineEntity> data) {
        if (data != null && data.size() > 0) {
            klineData.mergeTail(data);

            if (data.size() < klineData.getSize()) {
                startIndex = startIndex + data.size() - 1;
            }

            updateChartData();
            postInvalidate();
        }
    }

    /**
     * Loads candles. With addToTop, the window start becomes data.size(); otherwise the series is
     * replaced, and when the window would reach the end of the new data it jumps to the newest
     * candles. Empty or null input does nothing.
     */
    public void setData(List<KLineEntity> data, boolean addToTop) {
        if (data != null && data.size() > 0) {
            if (addToTop) {
                startIndex = data.size();
            } else {
                klineData.clear();
            }

            klineData.addItems(data, addToTop);

            if (!addToTop && startIndex + showNum >= data.size()) {
                clampStartIndex();
            }

            updateChartData();
            postInvalidate();
        }
    }

    /**
     * Sets the start with no clamping, range update or redraw.
     */
    public void setmStartDataIndex(int mStartDataIndex) {
        this.startIndex = mStartDataIndex;
    }

    public void setListener(KLineListener listener) {
        this.listener = listener;
    }

    /**
     * Updates the crosshair state and tells the listener the candle under lastTouchX and the new
     * state. It clears resetPending so moves track the finger again, and redraws when the
     * crosshair ends.
     */
    protected void setLongPress(boolean longPress) {
        this.longPress = longPress;
        if (this.listener != null) {
            this.listener.onCandleInserted(this.getItemAt(lastTouchX), longPress);
        }

        resetPending = false;
        if (!longPress)
            postInvalidate();
    }

    public void setShowAvgLineDetail(boolean showAvgLineDetail) {
        this.showAvgLineDetail = showAvgLineDetail;
    }

    public void setSecondDiagram(int diagram) {
        this.secondDiagram = diagram;
    }

    public KLineSeries getmKline() {
        return klineData;
    }

    /**
     * Passes the oldest loaded candle to onCandleChanged to ask for more data. The loading flag is
     * set first and blocks further requests until setFinishLoading.
     */
    public void requestMoreData() {
        if (!loading && listener != null) {
            loading = true;
            if (klineData.getSize() < 2) {
                return;
            }
            listener.onCandleChanged(klineData.getItem(0));
        }
    }

    /**
     * Recomputes the ranges for the current window in a fixed order: reset, candle range, widening
     * by overlay lines, then the lower-area range for secondDiagram. It runs on every drag step
     * and every draw, and each time sends the newest candle to onCandleSelected.
     */
    private void updateChartData() {
        resetPriceRange();
        computeKlineRange();
        computePriceRange();

        if (secondDiagram == DIAGRAM_VOL) {
            computeVolumeRange();
        } else if (secondDiagram == DIAGRAM_MACD) {
            computeMacdRange();
        } else if (secondDiagram == DIAGRAM_KDJ) {
            computeKdjRange();
        } else if (secondDiagram == DIAGRAM_RSI) {
            computeRsiRange();
        } else if (secondDiagram == DIAGRAM_BOLL) {
            computeBollRange();
        }
        if (listener != null && klineData.getSize() > 0) {
            // the newest bar for default selection
            listener.onCandleSelected(klineData.getItem(klineData.getSize() - 1));
        }
    }


    /**
     * Indicator setters store the data and post a redraw; the ranges are recomputed when
     * drawSecondaryDiagram calls updateChartData.
     */
    public void setMACDData(List<MACD> addItems, boolean addFlag) {
        macdData.addItems(addItems, addFlag);
        macdData.ensureRange();
        postInvalidate();
    }

    public void refreshMacd(List<MACD> addItems) {
        macdData.mergeTail(addItems);
        macdData.ensureRange();
        postInvalidate();
    }

    public void refreshKdj(List<KDJ> addItems) {
        kdjData.mergeTail(addItems);
        kdjData.ensureRange();
        postInvalidate();
    }

    public void setKDJData(List<KDJ> addItems, boolean addFlag) {
        kdjData.addItems(addItems, addFlag);
        kdjData.ensureRange();
        postInvalidate();
    }

    public void setRSIData(List<RSI> addItems, boolean addFlag) {
        rsiData.addItems(addItems, addFlag);
        rsiData.ensureRange();
        postInvalidate();
    }


    public void refreshRsi(List<RSI> addItems) {
        rsiData.mergeTail(addItems);
        rsiData.ensureRange();
        postInvalidate();
    }

    /**
     * The BOLL setters also attach the candle series to bollData.
     */
    public void setBOLLData(List<BOLL> addItems, boolean addFlag) {
        bollData.prependData(addItems, addFlag);
        bollData.setCalculator(klineData);
        bollData.ensureRange();
        postInvalidate();
    }


    public void setBollRefresh(List<BOLL> addItems) {
        bollData.appendData(addItems);
        bollData.setCalculator(klineData);
        bollData.ensureRange();
        postInvalidate();
    }

    public void setBarData(ArrayList<ChartPoint> data, boolean addFlag) {
        barData.addPoints(data, addFlag);
        barData.ensureRange();
        postInvalidate();
    }

    public void appendVolume(ArrayList<ChartPoint> data) {
        barData.appendPoints(data);
        barData.ensureRange();
        postInvalidate();
    }

    /**
     * Sets showNum with no clamping to the 20 to 200 zoom bounds and no recompute.
     */
    public void setShowNum(int num) {
        this.showNum = num;
    }

    /**
     * A null line is ignored; otherwise it is passed to stockLines.updateLine.
     */
    public void removeStockLine(IndicatorLine line) {
        if (line == null) {
            return;
        }
        stockLines.updateLine(line);
    }

}
