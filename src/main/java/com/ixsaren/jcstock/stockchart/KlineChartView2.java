/*
 * Draws a candlestick chart in an upper pane, with indicator lines over it, and one selectable
 * lower pane showing volume, MACD, KDJ, RSI or BOLL. Data arrives through setters that merge lists
 * into series objects. onDraw then paints the window of showNum slots that starts at
 * startDataIndex, and that window is shared by every draw, range and hit-test method. drawChart
 * recomputes candleWidth and priceScale each frame from the prices left by the last
 * refreshIndicatorData call. drawSecondary refreshes all ranges before painting the lower pane.
 * onTouchEvent turns one-finger drags into scrollByDistance calls and two-finger moves into
 * zoomChart calls, and reports to listener along the way. requestMoreData and setFinishLoading
 * bracket each request for more data through loadingMore.
 */
package com.ixsaren.jcstock.stockchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.github.mikephil.charting.utils.Utils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.klineindex.BOLL;
import com.ixsaren.jcstock.busi.POJO.klineindex.KDJ;
import com.ixsaren.jcstock.busi.POJO.klineindex.MACD;
import com.ixsaren.jcstock.busi.POJO.klineindex.RSI;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.AppSession;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class KlineChartView2 extends ChartView {

    /**
     * Touch modes kept in touchState. IDLE_MODE and PRESS_MODE are also passed as the type
     * argument of scrollByDistance, where only IDLE_MODE selects the snap-back branch used on
     * finger up.
     */
    private static final int IDLE_MODE = 0;
    private static final int PRESS_MODE = 1;
    private static final int DRAG_MODE = 2;
    private static final int ZOOM_MODE = 3;
    /**
     * Declared static, so every instance of this view reads and writes the same mode. onTouchEvent
     * sets ZOOM_MODE when a second pointer goes down and DRAG_MODE on a single-finger move. It
     * sets IDLE_MODE on cancel or when a pointer goes up.
     */
    private static int touchState = IDLE_MODE;

    /**
     * Values for setSecondDiagram. refreshIndicatorData, drawSecondary, drawIndicatorLegend and
     * drawHighlightLabels all switch on them, so any other value leaves the lower pane without a
     * range, drawing or legend.
     */
    public static final int SECONDARY_VOLUME = 11;
    public static final int SECONDARY_MACD = 12;
    public static final int SECONDARY_KDJ = 13;
    public static final int SECONDARY_RSI = 14;
    public static final int SECONDARY_BOLL = 15;

    /**
     * UP_COLOR and DOWN_COLOR swap roles depending on riseColorRed. MA_COLOR_1, MA_COLOR_2 and
     * MA_COLOR_3 colour the first, second and third series of whichever lower indicator is shown,
     * and its legend text.
     */
    private static final int CROSSHAIR_COLOR = Color.rgb(0x66, 0x66, 0x66);
    private static final int TOOLTIP_TEXT_COLOR = Color.rgb(0xfe, 0xfd, 0xfe);
    private static final int TOOLTIP_BG_COLOR = Color.rgb(83, 105, 129);
    private static final int LABEL_COLOR2 = Color.rgb(0x05, 0xba, 0xf4);
    private static final int AXIS_TEXT_COLOR = Color.rgb(0x66, 0x66, 0x66);
    private static final int DOWN_COLOR = Color.rgb(0x2b, 0xb9, 0x74);
    private static final int UP_COLOR = Color.rgb(0xfa, 0x5d, 0x5d);
    private static final int MA_COLOR_1 = Color.rgb(0x34, 0x8c, 0xe9);
    private static final int MA_COLOR_2 = Color.rgb(0xfc, 0xba, 0x39);
    private static final int MA_COLOR_3 = Color.rgb(0x52, 0x4d, 0xb4);

    /**
     * Receives selection, scroll, paging and long-press callbacks. Each call site here checks it
     * for null before use.
     */
    private KLineListener listener;
    /**
     * Raw screen X of the last long press or move. The crosshair, the highlight labels and
     * setLongPress map it to a candle index through getIndexAtX.
     */
    float touchRawX;
    float touchDownX;
    float touchDownY;
    float flingStartX;
    /**
     * initPaints builds upPaint and downPaint once and never replaces them. linePaint4, gridPaint4
     * and textPaint4 are recoloured freely while drawing and are replaced with fresh objects by
     * resetPaints.
     */
    private Paint upPaint;
    private Paint downPaint;
    private Paint linePaint4;
    private Paint gridPaint4;
    private Paint textPaint4;
    private Paint backgroundPaint;
    /**
     * klineType is only passed to event reporting on long press. exchangeType decides whether
     * volume is shown raw or divided by 100.
     */
    private String klineType;
    private String exchangeType;
    /**
     * Value ranges of the lower panes for the visible window. The update*Range methods fill them,
     * and the matching draw method reads them to turn values into Y positions. clearIndicatorData
     * and resetAllIndicators zero them.
     */
    private float maxVolume;
    private float maxMacdValue;
    private float minMacdValue;
    private float maxKdjValue;
    private float minKdjValue;
    private float maxRsiValue;
    private float minRsiValue;
    private float maxBollValue;
    private float minBollValue;

    /**
     * computeScroll subtracts lastScrollOffset from the step count it derives from scroller3, and
     * sets it back to 0 once the scroller has finished.
     */
    private int lastScrollOffset;
    /**
     * Created in initPaints. onTouchEvent aborts any running animation on ACTION_DOWN, and
     * computeScroll polls it.
     */
    private Scroller scroller3;

    /**
     * zoomChart keeps showNum within minShowNum and maxShowNum, while setShowNum assigns it
     * without clamping. resetChart and resetAllIndicators restore defaultShowNum.
     */
    private final int defaultShowNum = 90;
    private int showNum = defaultShowNum;
    private int minShowNum = 20;
    private int maxShowNum = 200;
    /**
     * Price range of the upper pane. The drawing code maps a price p to y = (maxPrice - p) *
     * priceScale below the pane top, so maxPrice sits at the top edge and minPrice at the bottom.
     */
    private float maxPrice = 0;
    private float minPrice = 0;
    /**
     * Data index of the leftmost visible slot. Slot i on screen shows item startDataIndex + i of
     * every series.
     */
    private int startDataIndex = 0;
    float lastTouchX = 0;
    float lastTouchY = 0;
    /**
     * Pixel width of one slot, set in drawChart as content width / showNum: 900 px and 90 slots
     * give 10 px. It is 0 before the first drawChart and after either reset method.
     */
    private float candleWidth = 0;
    private int chartWidthPx = 0;

    private float priceScale = 0;
    /**
     * True while the crosshair is shown. It is set through setLongPress and cleared by a tap or by
     * ACTION_CANCEL.
     */
    private boolean longPressed = false;
    /**
     * requestMoreData sets this flag and only setFinishLoading clears it, so the listener gets at
     * most one onCandleChanged call per loading cycle. While it is set, ACTION_UP skips the
     * snap-back scroll.
     */
    private boolean loadingMore = false;
    /**
     * Index whose values the legends show. drawHighlight sets it to the newest candle when there
     * is no long press, and drawCrosshairLine sets it to the touched candle.
     */
    private int selectedIndex4 = 0;
    /**
     * Signed X gap between the first two pointers, taken when the second finger lands and
     * refreshed on each zoom move. 0 means there is no baseline, and zoomChart is not called while
     * it is 0.
     */
    private float pinchStartDistance = 0;
    /**
     * When true, onDraw paints the indicator-line detail bar across the top of the upper pane.
     */
    private boolean showAvgLineDetail = false;

    /**
     * Half of this many pixels pads the max and min price labels from the pane edges when they are
     * drawn inside the chart.
     */
    private int yAxisLabelOffset = 10;
    JcDecimalFormat priceFormat2 = new JcDecimalFormat("0.00");
    private int secondaryType = SECONDARY_VOLUME;

    private final int defaultType = 0;
    private final int defaultState = 1;

    /**
     * Every series is indexed in step with klineData. Volume, MACD, KDJ, RSI and BOLL entry n are
     * all drawn in the slot of candle n, so appends and prepends must keep the series aligned.
     */
    private KLineSeries klineData = new KLineSeries();
    private IndicatorLineGroup stockLineData = new IndicatorLineGroup();
    private ValueDataSet barData = new ValueDataSet();
    private MacdSeries macdData = new MacdSeries();
    private KdjSeries kdjData = new KdjSeries();
    private RsiSeries rsiData = new RsiSeries();
    private BollDataSet bollData = new BollDataSet();
    /**
     * Stored by each constructor after initPaints has run. It supplies the resources for event
     * reporting and for the white label backings.
     */
    private Context viewContext;

    /**
     * Rebuilds every range for the current window. Prices are zeroed, set from the candles, then
     * widened by the indicator lines, which is why updatePriceRange must run after
     * updateKlineRange. Only the active lower pane's range is updated. Each call also reports the
     * newest candle to the listener, not the selected one.
     */
    private void refreshIndicatorData() {
        resetPriceRange();
        updateKlineRange();
        updatePriceRange();
        switch (secondaryType) {
            case SECONDARY_BOLL:
                updateBollRange();
                break;
            case SECONDARY_KDJ:
                updateKdjRange();
                break;
            case SECONDARY_MACD:
                updateMacdRange();
                break;
            case SECONDARY_RSI:
                updateRsiRange();
                break;
            case SECONDARY_VOLUME:
                updateVolumeRange();
                break;
        }
        if (listener != null && klineData.getSize() > 0) {
            listener.onCandleSelected(klineData.getItem(klineData.getSize() - 1));
        }
    }

    /**
     * Draws the BOLL pane. Each slot gets a small price bar scaled to the BOLL range: an open tick
     * on the left, a close tick on the right and a high-low wick. The upper, middle and lower
     * bands are then drawn as lines joining consecutive entries.
     */
    private void drawBollChart(Canvas canvas) {
        float bTop = getLowerStartY();
        float bBottom = getLowerStopY();
        float preX = 0;
        float preUp = 0;
        float preMd = 0;
        float preLow = 0;
        // The loop stops after showNum slots or at the end of bollData. Negative data indices are
        // skipped rather than clamped, so slot i stays paired with item startDataIndex + i.
        for (int i = 0; i < showNum && (startDataIndex + i) < bollData.getCount(); i++) {
            if (startDataIndex + i < 0) {
                continue;
            }
            BOLL bollLine = bollData.getBollAt(startDataIndex + i);
            KLineEntity klineItem = klineData.getItem(startDataIndex + i);
            if (bollLine == null || klineItem == null) continue;
            // The bar fills the middle 80% of its slot. With candleWidth 10 and i = 3 this gives
            // left 31, right 39 and middle 35, plus getContentLeft.
            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float middle = (left + right) / 2;
            // Candles with a zero open or close are skipped, as drawCandles also does.
            if (Float.compare(klineItem.getOpen(), 0) == 0
                    || Float.compare(klineItem.getOpen(), 0) == 0
                    || Float.compare(klineItem.getClose(), 0) == 0) continue;
            // The open is clamped into the low-high range so the open tick never falls outside the
            // wick.
            float compareOpen = klineItem.getOpen();
            if (compareOpen < klineItem.getLow()) compareOpen = klineItem.getLow();
            if (compareOpen > klineItem.getHigh()) compareOpen = klineItem.getHigh();
            // Pixels per BOLL unit. With a range of 10 to 20 over a 100 px pane, ppy is 10, so a
            // price of 18 lands 20 px below bTop.
            float ppy = getLowerChartHeight() / (maxBollValue - minBollValue);

            // Despite the names, closeY is the Y of the clamped open and startY is the Y of the
            // close.
            float closeY = bTop + (maxBollValue - compareOpen) * ppy;
            float startY = bTop + (maxBollValue - klineItem.getClose()) * ppy;
            float topY = bTop + (maxBollValue - klineItem.getHigh()) * ppy;
            float bottomY = bTop + (maxBollValue - klineItem.getLow()) * ppy;
            Paint risePaint = riseColorRed ? upPaint : downPaint;
            Paint fallPaint = riseColorRed ? downPaint : upPaint;
            // An open above the close is drawn as a fall. An open equal to the close takes its
            // colour from comparing the close with the previous close. Anything else is a rise.
            if (compareOpen > klineItem.getClose()) {
                canvas.drawLine(left, closeY, middle, closeY, fallPaint);
                canvas.drawLine(middle, startY, right, startY, fallPaint);
                canvas.drawLine(middle, topY, middle, bottomY, fallPaint);

            } else if (Float.compare(compareOpen, klineItem.getClose()) == 0) {
                if (klineItem.getClose() > klineItem.getPreClose()) {
                    canvas.drawLine(left, closeY, right, closeY, risePaint);
                    canvas.drawLine(middle, topY, middle, bottomY, risePaint);
                } else {
                    canvas.drawLine(left, closeY, right, closeY, fallPaint);
                    canvas.drawLine(middle, topY, middle, bottomY, fallPaint);
                }
            } else {
                canvas.drawLine(left, closeY, middle, closeY, risePaint);
                canvas.drawLine(middle, startY, right, startY, risePaint);
                canvas.drawLine(middle, topY, middle, bottomY, risePaint);
            }
            // An entry with any null band still gets its price bar, but no line segment. preX
            // keeps its old value, so the next complete entry connects back across the gap.
            if (bollLine.getUpper() == null || bollLine.getMd() == null || bollLine.getLower() == null)
                continue;
            double barUp = bollLine.getUpper();
            // Band values map with the same range as the bars. With a range of 10 to 20 and a 100
            // px pane, an upper band of 15 sits 50 px above bBottom.
            float up = bBottom - (float) (barUp - minBollValue) / (maxBollValue - minBollValue) * (getLowerChartHeight());
            double barMd = bollLine.getMd();
            float md = bBottom - (float) (barMd - minBollValue) / (maxBollValue - minBollValue) * (getLowerChartHeight());
            double barLow = bollLine.getLower();
            float low = bBottom - (float) (barLow - minBollValue) / (maxBollValue - minBollValue) * (getLowerChartHeight());
            // preX of 0 means no earlier point exists. The first drawable slot only records its
            // point, and later slots draw a segment from the previous point to this one.
            if (i != 0 && preX != 0) {
                linePaint4.setStrokeWidth(DensityUtils.dpToPx(context, 1));
                linePaint4.setColor(MA_COLOR_1);
                canvas.drawLine(preX, preUp, middle, up, linePaint4);

                linePaint4.setColor(MA_COLOR_2);
                canvas.drawLine(preX, preMd, middle, md, linePaint4);

                linePaint4.setColor(MA_COLOR_3);
                canvas.drawLine(preX, preLow, middle, low, linePaint4);

            }
            preUp = up;
            preX = middle;
            preLow = low;
            preMd = md;
        }
        // Fresh paints keep the band colours and stroke width set above out of the frame lines
        // below.
        resetPaints();
        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint4);

        String topLabel = FormatUtils.formatUnitFloat(maxBollValue);
        // A 5 px gap separates each outside label from the chart's left edge. The labels are only
        // drawn when drawAxisLabelOutside is set.
        int topLabelWidth = getTextWidth(textPaint4, topLabel) + 5;
        int topLabelHeight = getTextHeight(textPaint4, topLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(topLabel, getChartLeft() - topLabelWidth, getLowerStartY() + topLabelHeight, textPaint4);
        }

        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint4);

        String bottomLabel = FormatUtils.formatUnitFloat(minBollValue);
        int bottomLabelWidth = getTextWidth(textPaint4, bottomLabel) + 5;
        int bottomLabelHeight = getTextHeight(textPaint4, bottomLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(bottomLabel, getChartLeft() - bottomLabelWidth, getLowerStopY(), textPaint4);
        }

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint4);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint4);

        resetPaints();
    }

    /**
     * Draws faint vertical grid lines with date labels. Lines start a tenth of showNum into the
     * data and then repeat every third of showNum, using absolute indices, so they scroll with the
     * candles. With showNum 90 the candidates are indices 9, 39, 69 and so on. getCandleRect
     * returns null for indices left of the window or past the right edge, so only visible ones are
     * drawn.
     */
    private void drawVerticalGrid(Canvas canvas) {
        gridPaint4.setColor(Color.argb(30, 0x66, 0x66, 0x66));
        int start = 0;
        int interval = (int) (showNum / 3.0);
        for (int i = start + (int) (showNum / 10.0); i < getDataCount() - (int) (showNum / 10.0); i = i + interval) {
            // Part 1 is the X-axis band between the panes. Each line runs from the band's top up
            // to the upper pane top and from its bottom down to the lower pane bottom, leaving the
            // band itself clear.
            float[] rect = getCandleRect(i, 1);
            if (rect != null) {
                canvas.drawLine((rect[0] + rect[2]) / 2, rect[1], (rect[0] + rect[2]) / 2, getUpperStartY(), gridPaint4);
                canvas.drawLine((rect[0] + rect[2]) / 2, rect[3], (rect[0] + rect[2]) / 2, getLowerStopY(), gridPaint4);
                KLineEntity item = klineData.getItem(i);
                String date = item.getDateTime();
                int yStart = getTextCenterOffset(textPaint4, date, getChartBottomDateHeight());
                int textWidth = getTextWidth(textPaint4, date) / 2;
                // The date is centred on the slot's left edge, and the band height below
                // getChartStopY centres it vertically.
                canvas.drawText(date, rect[0] - textWidth, getChartStopY() + yStart, textPaint4);
            }
        }
    }

    /**
     * Returns the signed horizontal distance between pointers 0 and 1; vertical movement is
     * ignored. zoomChart only compares the ratio of two readings with 1, so a move from 200 to 220
     * gives 1.1 and shows fewer candles.
     */
    private float pinchDistance(MotionEvent event) {
        return event.getX(0) - event.getX(1);
    }

    /**
     * Draws the K, D and J lines in the first, second and third indicator colours, scaled to the
     * KDJ range. It then draws the pane frame, the max and min labels, and a midline.
     */
    private void drawKdjChart(Canvas canvas) {
        float bTop = getLowerStartY();
        float bBottom = getLowerStopY();
        float preX = 0;
        float preK = 0;
        float preD = 0;
        float preJ = 0;
        for (int i = 0; i < showNum && (startDataIndex + i) < kdjData.getSize(); i++) {
            if (startDataIndex + i < 0) {
                continue;
            }
            KDJ kdjLine = kdjData.getKdj(startDataIndex + i);
            if (kdjLine == null) {
                continue;
            }
            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float middle = (left + right) / 2;
            // A slot with any null value leaves preX unchanged, so the next complete slot connects
            // back across the gap.
            if (kdjLine.getK() != null && kdjLine.getD() != null && kdjLine.getJ() != null) {
                double barK = kdjLine.getK();
                float kY = bBottom - (float) (barK - minKdjValue) / (maxKdjValue - minKdjValue) * (getLowerChartHeight());
                double barD = kdjLine.getD();
                float dY = bBottom - (float) (barD - minKdjValue) / (maxKdjValue - minKdjValue) * (getLowerChartHeight());
                double barJ = kdjLine.getJ();
                float jY = bBottom - (float) (barJ - minKdjValue) / (maxKdjValue - minKdjValue) * (getLowerChartHeight());
                if (i != 0 && preX != 0) {
                    linePaint4.setStrokeWidth(DensityUtils.dpToPx(context, 1));
                    linePaint4.setColor(MA_COLOR_1);
                    canvas.drawLine(preX, preK, middle, kY, linePaint4);

                    linePaint4.setColor(MA_COLOR_2);
                    canvas.drawLine(preX, preD, middle, dY, linePaint4);

                    linePaint4.setColor(MA_COLOR_3);
                    canvas.drawLine(preX, preJ, middle, jY, linePaint4);
                }

                preK = kY;
                preX = middle;
                preD = dY;
                preJ = jY;
            }
        }
        resetPaints();
        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint4);

        String topLabel = FormatUtils.formatUnitFloat(maxKdjValue);
        int topLabelWidth = getTextWidth(textPaint4, topLabel) + 5;
        int topLabelHeight = getTextHeight(textPaint4, topLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(topLabel, getChartLeft() - topLabelWidth, getLowerStartY() + topLabelHeight, textPaint4);
        }

        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint4);

        String bottomLabel = FormatUtils.formatUnitFloat(minKdjValue);
        int bottomLabelWidth = getTextWidth(textPaint4, bottomLabel) + 5;
        int bottomLabelHeight = getTextHeight(textPaint4, bottomLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(bottomLabel, getChartLeft() - bottomLabelWidth, getLowerStopY(), textPaint4);
        }

        // The midline is drawn halfway between the band bottom and the pane bottom and labelled
        // with the range midpoint: a range of 0 to 100 is labelled 50.
        gridPaint4.setColor(Color.argb(80, 0x66, 0x66, 0x66));
        float middleY = (getXAxisStopY() + getLowerStopY()) / 2;
        canvas.drawLine(getChartLeft(), middleY, getChartRight(), middleY, gridPaint4);

        String middleLabel = FormatUtils.formatUnitFloat((maxKdjValue + minKdjValue) / 2);
        int middleLabelWidth = getTextWidth(textPaint4, middleLabel) + 5;
        int middleLabelHeight = getTextHeight(textPaint4, middleLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(middleLabel, getChartLeft() - middleLabelWidth, middleY + middleLabelHeight / 2, textPaint4);
        }

        resetPaints();

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint4);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint4);

        resetPaints();
    }

    /**
     * A factor above 1 (fingers spreading) removes 2 slots and moves the start one candle right.
     * Any other factor adds up to 2 slots and moves the start one candle left. Each call changes
     * showNum by at most 2, however large the factor is. The return value is always true and
     * carries no status.
     */
    private boolean zoomChart(float factor) {
        if (factor > 1) {
            if (showNum <= minShowNum) {
                return true;
            }
            showNum = showNum - 2;
            moveStartIndex(true);
        } else {
            if (showNum >= maxShowNum) {
                return true;
            }
            // The step is 2 while candles exist past the window and 1 otherwise. With start 10,
            // showNum 90 and 100 candles, 100 < 100 is false, so the step is 1.
            int step = startDataIndex + showNum < getDataCount() ? 2 : 1;

            // When every candle already fits and the view starts at index 0, zooming out asks for
            // more data instead of adding slots.
            if (showNum >= getDataCount() && startDataIndex == 0) {
                requestMoreData();
                return true;
            }
            moveStartIndex(false);
            showNum += step;
        }

        // These clamps catch values that passed the limit checks above, such as 21 - 2 = 19, which
        // becomes 20.
        if (showNum < minShowNum) showNum = minShowNum;
        if (showNum > maxShowNum) showNum = maxShowNum;

        // The two flags report the same conditions as isAtStart and isAtEnd after the change.
        if (listener != null) {
            listener.onViewportChanged(
                    startDataIndex == 0,
                    startDataIndex + showNum >= klineData.getSize());
        }

        refreshIndicatorData();
        postInvalidate();
        return true;
    }

    /**
     * hScale is the Y of zero in the MACD range. A range of -2 to 2 on a 100 px pane puts it 50 px
     * above bBottom. When max equals min, the pane middle is used instead.
     */
    private void drawMacdChart(Canvas canvas) {
        float bTop = getLowerStartY();
        float bBottom = getLowerStopY();
        float hScale;
        if (maxMacdValue != minMacdValue) {
            hScale = bBottom - (float) (0 - minMacdValue) / (maxMacdValue - minMacdValue) * (getLowerChartHeight());
        } else {
            hScale = (bBottom + bTop) / 2;
        }
        gridPaint4.setColor(Color.argb(80, 0x66, 0x66, 0x66));
        canvas.drawLine(getChartLeft(), hScale, getChartRight(), hScale, gridPaint4);

        // The zero line's label is the fixed text "0.00". Its height is measured on "0" alone.
        String zeroLabel = "0.00";
        int zeroLabelWidth = getTextWidth(textPaint4, zeroLabel) + 5;
        int zeroLabelHeight = getTextHeight(textPaint4, "0");

        if (drawAxisLabelOutside) {
            canvas.drawText(zeroLabel, getChartLeft() - zeroLabelWidth, hScale + zeroLabelHeight / 2, textPaint4);
        }

        resetPaints();

        // These are the pixel heights above and below zero. A positive bar is value / max of the
        // upper part and a negative bar is value / min of the lower part, so both extremes reach
        // the pane edges. With max 2 and a 50 px upper part, a value of 1 rises 25 px.
        float vHeightPlus = hScale - bTop;
        float vHeightMinus = bBottom - hScale;
        // Histogram bars are 1 dp lines, coloured per bar. A value of exactly 0 draws no bar.
        gridPaint4.setStrokeWidth(DensityUtils.dpToPx(context, 1));
        float preX = 0;
        float preDiff = 0;
        float preDea = 0;
        for (int i = 0; i < showNum && (startDataIndex + i) < macdData.getSize(); i++) {
            if (startDataIndex + i < 0) {
                continue;
            }
            MACD macdValue = macdData.getMacd(startDataIndex + i);
            if (macdValue == null) continue;
            if (macdValue.getDea() == null || macdValue.getMacd() == null || macdValue.getDiff() == null)
                continue;
            double value = macdValue.getMacd();
            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float middle = (left + right) / 2;
            // When riseColorRed is set, positive bars use UP_COLOR and negative bars DOWN_COLOR;
            // otherwise the two are swapped.
            if (value > 0) {
                if (riseColorRed) {
                    gridPaint4.setColor(UP_COLOR);
                } else {
                    gridPaint4.setColor(DOWN_COLOR);
                }
                canvas.drawLine(middle, hScale - (float) (value / maxMacdValue * vHeightPlus), middle, hScale, gridPaint4);
            } else if (value < 0) {
                if (riseColorRed) {
                    gridPaint4.setColor(DOWN_COLOR);
                } else {
                    gridPaint4.setColor(UP_COLOR);
                }
                canvas.drawLine(middle, hScale + (float) (value / minMacdValue * vHeightMinus), middle, hScale, gridPaint4);
            }

            //绘制DEA/DIFF
            double diff = macdValue.getDiff();
            // DIFF and DEA use the whole min-max span, unlike the bars, which split it at zero.
            float diffY = bBottom - (float) (diff - minMacdValue) / (maxMacdValue - minMacdValue) * (getLowerChartHeight());
            double dea = macdValue.getDea();
            float deaY = bBottom - (float) (dea - minMacdValue) / (maxMacdValue - minMacdValue) * (getLowerChartHeight());
            // Each segment joins the previous complete entry to this one, in the first and second
            // indicator colours.
            if (i != 0 && preX != 0) {
                linePaint4.setStrokeWidth(DensityUtils.dpToPx(context, 1));
                linePaint4.setColor(MA_COLOR_1);
                canvas.drawLine(preX, preDiff, middle, diffY, linePaint4);

                //绘制DEA
                linePaint4.setColor(MA_COLOR_2);
                canvas.drawLine(preX, preDea, middle, deaY, linePaint4);
            }
            preDea = deaY;
            preDiff = diffY;
            preX = middle;
        }
        resetPaints();

        drawMacdAxis(canvas);

    }

    /**
     * Draws the lower pane frame with its max and min labels. The top label is skipped when max <=
     * 0 and min < 0, and the bottom label is skipped when max > 0 and min >= 0.
     */
    private void drawMacdAxis(Canvas canvas) {

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartRight(), getLowerStartY(), gridPaint4);
        if (!(maxMacdValue <= 0 && minMacdValue < 0)) {
            String topLabel = FormatUtils.formatUnitFloat(maxMacdValue);
            int topLabelWidth = getTextWidth(textPaint4, topLabel) + 5;
            int topLabelHeight = getTextHeight(textPaint4, topLabel);

            if (drawAxisLabelOutside) {
                canvas.drawText(topLabel, getChartLeft() - topLabelWidth, getLowerStartY() + topLabelHeight, textPaint4);
            }
        }
        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint4);

        if (!(maxMacdValue > 0 && minMacdValue >= 0)) {
            String bottomLabel = FormatUtils.formatUnitFloat(minMacdValue);
            int bottomLabelWidth = getTextWidth(textPaint4, bottomLabel) + 5;
            int bottomLabelHeight = getTextHeight(textPaint4, bottomLabel);

            if (drawAxisLabelOutside) {
                canvas.drawText(bottomLabel, getChartLeft() - bottomLabelWidth, getLowerStopY(), textPaint4);
            }
        }
        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint4);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint4);
        resetPaints();
    }

    /**
     * Draws the three RSI lines in the first, second and third indicator colours. It then draws
     * the frame, the max and min labels, and a midline labelled with the range midpoint.
     */
    private void drawRsiChart(Canvas canvas) {
        float bTop = getLowerStartY();
        float bBottom = getLowerStopY();
        float preX = 0;
        float preRsi1 = 0;
        float preRsi2 = 0;
        float preRsi3 = 0;
        for (int i = 0; i < showNum && (startDataIndex + i) < rsiData.getSize(); i++) {
            if (startDataIndex + i < 0) {
                continue;
            }
            RSI rsi = rsiData.getRsi(startDataIndex + i);
            if (rsi == null) {
                continue;
            }
            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float middle = (left + right) / 2;
            // A slot with any null value leaves preX unchanged, so the next complete slot connects
            // back across the gap.
            if (rsi.getRsi1() != null && rsi.getRsi2() != null && rsi.getRsi3() != null) {
                //绘制RSI1
                double rsi1 = rsi.getRsi1();
                float rsi1Y = bBottom - (float) (rsi1 - minRsiValue) / (maxRsiValue - minRsiValue) * (getLowerChartHeight());

                //绘制RSI2
                double rsi2 = rsi.getRsi2();
                float rsi2Y = bBottom - (float) (rsi2 - minRsiValue) / (maxRsiValue - minRsiValue) * (getLowerChartHeight());

                //绘制RSI3
                double rsi3 = rsi.getRsi3();
                float rsi3Y = bBottom - (float) (rsi3 - minRsiValue) / (maxRsiValue - minRsiValue) * (getLowerChartHeight());
                if (i != 0 && preX != 0) {
                    linePaint4.setStrokeWidth(DensityUtils.dpToPx(context, 1));
                    linePaint4.setColor(MA_COLOR_1);
                    canvas.drawLine(preX, preRsi1, middle, rsi1Y, linePaint4);

                    linePaint4.setColor(MA_COLOR_2);
                    canvas.drawLine(preX, preRsi2, middle, rsi2Y, linePaint4);

                    linePaint4.setColor(MA_COLOR_3);
                    canvas.drawLine(preX, preRsi3, middle, rsi3Y, linePaint4);
                }
                preRsi2 = rsi2Y;
                preX = middle;
                preRsi1 = rsi1Y;
                preRsi3 = rsi3Y;
            }
        }
        resetPaints();
        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint4);

        String topLabel = FormatUtils.formatUnitFloat(maxRsiValue);
        int topLabelWidth = getTextWidth(textPaint4, topLabel) + 5;
        int topLabelHeight = getTextHeight(textPaint4, topLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(topLabel, getChartLeft() - topLabelWidth, getLowerStartY() + topLabelHeight, textPaint4);
        }

        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint4);

        String bottomLabel = FormatUtils.formatUnitFloat(minRsiValue);
        int bottomLabelWidth = getTextWidth(textPaint4, bottomLabel) + 5;
        int bottomLabelHeight = getTextHeight(textPaint4, bottomLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(bottomLabel, getChartLeft() - bottomLabelWidth, getLowerStopY(), textPaint4);
        }

        gridPaint4.setColor(Color.argb(80, 0x66, 0x66, 0x66));
        float middleY = (getXAxisStopY() + getLowerStopY()) / 2;
        canvas.drawLine(getChartLeft(), middleY, getChartRight(), middleY, gridPaint4);

        String middleLabel = FormatUtils.formatUnitFloat((maxRsiValue + minRsiValue) / 2);
        int middleLabelWidth = getTextWidth(textPaint4, middleLabel) + 5;
        int middleLabelHeight = getTextHeight(textPaint4, middleLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(middleLabel, getChartLeft() - middleLabelWidth, middleY + middleLabelHeight / 2, textPaint4);
        }

        resetPaints();

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint4);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint4);
        gridPaint4.reset();

        resetPaints();
    }

    /**
     * Writes the active pane's title and the values at selectedIndex4 into the band above the
     * lower pane. The baseline is the band bottom minus the centring offset. The values start 10
     * px right of the title, are spaced 5 px apart, and are coloured in the three indicator
     * colours.
     */
    private void drawIndicatorLegend(Canvas canvas) {
        textPaint4.setStrokeWidth(1);
        if (secondaryType == SECONDARY_VOLUME) {
            int firstWidth;
            int firstHeight;
            String power = "VOL";
            firstWidth = getTextWidth(textPaint4, power);
            firstHeight = getTextHeight(textPaint4, power);
            int firstYStart = getTextCenterOffset(textPaint4, power, getXAxisHeight());
            canvas.drawText(power, getChartLeft(), getXAxisStopY() - firstYStart, textPaint4);
            if (barData != null && selectedIndex4 < barData.getCount()) {
                String text;
                // The volume is read from the point's getTimestamp value.
                float value = barData.getPoint(selectedIndex4).getTimestamp();
                // When isHkExchange or isUsExchange holds, the raw value is shown with the
                // str_stock_amount_unit suffix. Otherwise it is divided by 100 and given the
                // str_hand_1 suffix, so 250000 is formatted from 2500.
                if (AppSession.isHkExchange(exchangeType) || AppSession.isUsExchange(exchangeType)) {
                    text = FormatUtils.formatUnitFloat(value) + getContext().getString(R.string.str_stock_amount_unit);
                } else {
                    text = FormatUtils.formatUnitFloat(value / 100) + context.getString(R.string.str_hand_1);
                }
                int width = getTextWidth(textPaint4, text);
                int height = getTextHeight(textPaint4, text);
                float x = getChartLeft() + 10 + firstWidth;
                textPaint4.setColor(MA_COLOR_1);
                canvas.drawText(text, x, getXAxisStopY() - firstYStart, textPaint4);
            }
        } else if (secondaryType == SECONDARY_MACD) {
            int titleWidth;
            int titleHeight;
            String title = "MACD(12,26,9)";
            titleWidth = getTextWidth(textPaint4, title);
            titleHeight = getTextHeight(textPaint4, title);
            // Vertical centring is measured on the short word rather than the full title.
            int titleYStart = getTextCenterOffset(textPaint4, "MACD", getXAxisHeight());
            canvas.drawText(title, getChartLeft(), getXAxisStopY() - titleYStart, textPaint4);

            if (macdData != null && selectedIndex4 < macdData.getSize()) {
                MACD macdLine = macdData.getMacd(selectedIndex4);
                if (macdLine.getDiff() != null && macdLine.getMacd() != null && macdLine.getDea() != null) {
                    double diffVal = macdLine.getDiff();
                    double deaVal = macdLine.getDea();
                    double macdVal = macdLine.getMacd();
                    String text1 = "DIFF:" + FormatUtils.formatUnitDouble(diffVal);
                    int text1Width = getTextWidth(textPaint4, text1);
                    int text1Height = getTextHeight(textPaint4, text1);

                    String text2 = "DEA:" + FormatUtils.formatUnitDouble(deaVal);
                    int text2Width = getTextWidth(textPaint4, text2);

                    String text3 = "MACD:" + FormatUtils.formatUnitDouble(macdVal);
                    int text3Width = getTextWidth(textPaint4, text3);

                    float startx = getChartLeft() + 10 + titleWidth;
                    textPaint4.setColor(MA_COLOR_1);
                    canvas.drawText(text1, startx, getXAxisStopY() - titleYStart, textPaint4);
                    startx = startx + text1Width + 5;
                    textPaint4.setColor(MA_COLOR_2);
                    canvas.drawText(text2, startx, getXAxisStopY() - titleYStart, textPaint4);
                    startx = startx + text2Width + 5;
                    textPaint4.setColor(MA_COLOR_3);
                    canvas.drawText(text3, startx, getXAxisStopY() - titleYStart, textPaint4);
                }
            }
        } else if (secondaryType == SECONDARY_KDJ) {
            int titleWidth;
            int titleHeight;
            String title = "KDJ(9,3,3)";
            titleWidth = getTextWidth(textPaint4, title);
            titleHeight = getTextHeight(textPaint4, title);

            int titleYStart = getTextCenterOffset(textPaint4, "KDJ", getXAxisHeight());
            canvas.drawText(title, getChartLeft(), getXAxisStopY() - titleYStart, textPaint4);

            if (kdjData != null && selectedIndex4 < kdjData.getSize()) {
                KDJ kdjLine = kdjData.getKdj(selectedIndex4);
                if (kdjLine.getK() != null && kdjLine.getD() != null && kdjLine.getJ() != null) {
                    double kVal = kdjLine.getK();
                    double dVal = kdjLine.getD();
                    double jVal = kdjLine.getJ();
                    String text1 = "K:" + FormatUtils.formatUnitDouble(kVal);
                    int text1Width = getTextWidth(textPaint4, text1);
                    int text1Height = getTextHeight(textPaint4, text1);

                    String text2 = "D:" + FormatUtils.formatUnitDouble(dVal);
                    int text2Width = getTextWidth(textPaint4, text2);

                    String text3 = "J:" + FormatUtils.formatUnitDouble(jVal);
                    int text3Width = getTextWidth(textPaint4, text3);

                    float startx = getChartLeft() + 10 + titleWidth;
                    textPaint4.setColor(MA_COLOR_1);
                    canvas.drawText(text1, startx, getXAxisStopY() - titleYStart, textPaint4);
                    startx = startx + text1Width + 5;
                    textPaint4.setColor(MA_COLOR_2);
                    canvas.drawText(text2, startx, getXAxisStopY() - titleYStart, textPaint4);
                    startx = startx + text2Width + 5;
                    textPaint4.setColor(MA_COLOR_3);
                    canvas.drawText(text3, startx, getXAxisStopY() - titleYStart, textPaint4);
                }
            }
        } else if (secondaryType == SECONDARY_RSI) {
            int titleWidth;
            int titleHeight;
            String title = "RSI(6,12,24)";
            titleWidth = getTextWidth(textPaint4, title);
            titleHeight = getTextHeight(textPaint4, title);
            int titleYStart = getTextCenterOffset(textPaint4, "RSI", getXAxisHeight());

            canvas.drawText(title, getChartLeft(), getXAxisStopY() - titleYStart, textPaint4);

            if (rsiData != null && selectedIndex4 < rsiData.getSize()) {
                RSI rsiLine = rsiData.getRsi(selectedIndex4);
                if (rsiLine.getRsi1() != null && rsiLine.getRsi2() != null && rsiLine.getRsi3() != null) {
                    double rsi1 = rsiLine.getRsi1();
                    double rsi2 = rsiLine.getRsi2();
                    double rsi3 = rsiLine.getRsi3();

                    String text1 = "RSI1:" + FormatUtils.formatUnitDouble(rsi1);
                    int text1Width = getTextWidth(textPaint4, text1);
                    int text1Height = getTextHeight(textPaint4, text1);

                    String text2 = "RSI2:" + FormatUtils.formatUnitDouble(rsi2);
                    int text2Width = getTextWidth(textPaint4, text2);

                    String text3 = "RSI3:" + FormatUtils.formatUnitDouble(rsi3);
                    int text3Width = getTextWidth(textPaint4, text3);

                    float startx = getChartLeft() + 10 + titleWidth;
                    textPaint4.setColor(MA_COLOR_1);
                    canvas.drawText(text1, startx, getXAxisStopY() - titleYStart, textPaint4);
                    startx = startx + text1Width + 5;
                    textPaint4.setColor(MA_COLOR_2);
                    canvas.drawText(text2, startx, getXAxisStopY() - titleYStart, textPaint4);
                    startx = startx + text2Width + 5;
                    textPaint4.setColor(MA_COLOR_3);
                    canvas.drawText(text3, startx, getXAxisStopY() - titleYStart, textPaint4);
                }
            }
        } else if (secondaryType == SECONDARY_BOLL) {
            int titleWidth;
            int titleHeight;
            String title = "BOLL(20,2)";
            titleWidth = getTextWidth(textPaint4, title);
            titleHeight = getTextHeight(textPaint4, title);
            int titleYStart = getTextCenterOffset(textPaint4, "BOLL", getXAxisHeight());

            canvas.drawText(title, getChartLeft(), getXAxisStopY() - titleYStart, textPaint4);

            if (bollData != null && selectedIndex4 < bollData.getCount()) {
                BOLL bollLine = bollData.getBollAt(selectedIndex4);
                if (bollLine.getUpper() != null && bollLine.getMd() != null && bollLine.getLower() != null) {
                    double upper = bollLine.getUpper();
                    double md = bollLine.getMd();
                    double lower = bollLine.getLower();

                    String text1 = "UPPER:" + FormatUtils.formatUnitDouble(upper);
                    int text1Width = getTextWidth(textPaint4, text1);
                    int text1Height = getTextHeight(textPaint4, text1);

                    String text2 = "MD:" + FormatUtils.formatUnitDouble(md);
                    int text2Width = getTextWidth(textPaint4, text2);

                    String text3 = "LOWER:" + FormatUtils.formatUnitDouble(lower);
                    int text3Width = getTextWidth(textPaint4, text3);

                    float startx = getChartLeft() + 10 + titleWidth;
                    textPaint4.setColor(MA_COLOR_1);
                    canvas.drawText(text1, startx, getXAxisStopY() - titleYStart, textPaint4);
                    startx = startx + text1Width + 5;
                    textPaint4.setColor(MA_COLOR_2);
                    canvas.drawText(text2, startx, getXAxisStopY() - titleYStart, textPaint4);
                    startx = startx + text2Width + 5;
                    textPaint4.setColor(MA_COLOR_3);
                    canvas.drawText(text3, startx, getXAxisStopY() - titleYStart, textPaint4);
                }
            }
        }
        resetPaints();
    }

    /**
     * Frames the upper pane in the divider colour from resources.
     */
    private void drawUpperDividers(Canvas canvas) {
        gridPaint4.setColor(
                ResourceUtils.getColorCompat(getContext(), R.color.cor_pop_divider_lines));

        canvas.drawLine(getChartLeft(), getUpperStartY(), getChartRight(), getUpperStartY(), gridPaint4);

        canvas.drawLine(getChartLeft(), getUpperStopY(), getChartRight(), getUpperStopY(), gridPaint4);

        canvas.drawLine(getChartLeft(), getUpperStartY(), getChartLeft(), getUpperStopY(), gridPaint4);

        canvas.drawLine(getChartRight(), getUpperStartY(), getChartRight(), getUpperStopY(), gridPaint4);

        resetPaints();
    }

    /**
     * Draws one volume bar per visible slot, filled with the colour drawCandles stored on the
     * candle earlier in the same onDraw. Bar height is volume / maxVolume of the pane height: 500
     * of a 2000 maximum on an 80 px pane gives 20 px.
     */
    private void drawVolumeChart(Canvas canvas) {
        for (int i = 0; i < showNum && (startDataIndex + i) < barData.getCount(); i++) {
            if (startDataIndex + i < 0) {
                continue;
            }
            // This local shadows the field, so the series is reached through this.barData.
            ChartPoint barData = this.barData.getPoint(startDataIndex + i);
            KLineEntity item = klineData.getItem(startDataIndex + i);
            if (barData == null || item == null) continue;
            int color = item.getColor();
            double volume = barData.getTimestamp();
            double calcValue = volume / maxVolume * getLowerChartHeight();
            float left = (float) (candleWidth * i + candleWidth * 0.1) + getContentLeft();
            float right = (float) (candleWidth * i + candleWidth * 0.9) + getContentLeft();
            float drawStop = getLowerStopY();
            // The paint's colour is restored after each bar so the next slot starts from the same
            // state.
            int oldColor = gridPaint4.getColor();
            gridPaint4.setColor(color);
            canvas.drawRect(left, drawStop - (float) calcValue, right, drawStop, gridPaint4);
            gridPaint4.setColor(oldColor);
        }
        resetPaints();

        drawBottomDividers(canvas);
    }

    /**
     * Called by every constructor before viewContext is set. It assigns the inherited context
     * field, creates the scroller and builds the paints. linePaint4, gridPaint4 and textPaint4 get
     * the same settings resetPaints uses.
     */
    private void initPaints(Context context) {
        this.context = context;
        scroller3 = new Scroller(context);

        upPaint = new Paint();
        upPaint.setAntiAlias(true);
        upPaint.setStrokeWidth(DensityUtils.dpToPx(this.context, 1));
        upPaint.setColor(UP_COLOR);

        downPaint = new Paint();
        downPaint.setColor(DOWN_COLOR);
        downPaint.setAntiAlias(true);
        downPaint.setStrokeWidth(DensityUtils.dpToPx(this.context, 1));
        downPaint.setStyle(Paint.Style.FILL);

        linePaint4 = new Paint();
        linePaint4.setColor(Color.rgb(0xff, 0x59, 0xc8));
        linePaint4.setAntiAlias(true);
        linePaint4.setStrokeWidth(DensityUtils.dpToPx(this.context, 1));

        gridPaint4 = new Paint();
        gridPaint4.setColor(AXIS_TEXT_COLOR);
        gridPaint4.setAntiAlias(true);
        gridPaint4.setStrokeWidth(1);
        gridPaint4.setTextSize(DensityUtils.dpToPx(this.context, 10));

        textPaint4 = new Paint();
        textPaint4.setColor(AXIS_TEXT_COLOR);
        textPaint4.setAntiAlias(true);
        textPaint4.setStrokeWidth(1);
        textPaint4.setTextSize(DensityUtils.dpToPx(this.context, 10));

        // The font is loaded once here, and resetPaints reuses it for each new text paint.
        typeface = TypefaceUtils.load(this.context.getAssets(), "font/OpenSans_Regular.ttf");
        textPaint4.setTypeface(typeface);

        backgroundPaint = new Paint();
        // Nearly transparent black (alpha 5 of 255) used behind the detail bar.
        backgroundPaint.setColor(Color.argb(5, 0, 0, 0));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(1);
        backgroundPaint.setTextSize(DensityUtils.dpToPx(context, 10));
    }

    /**
     * Turns a horizontal drag distance into a whole number of candles and shifts startDataIndex. A
     * negative distance (finger moving left) raises the index, and a positive one lowers it. Each
     * shift reports the candle entering the view, then refreshes the ranges and redraws.
     */
    private void scrollByDistance(float distance, int type) {
        if (touchDisabled) {
            return;
        }
        // The IDLE_MODE call made on finger up only pulls the window back when it runs past the
        // last candle. With 100 candles, showNum 90 and start 20, the start becomes 10; with 50
        // candles it becomes 0.
        if (type == IDLE_MODE) {
            if (startDataIndex > 0 && startDataIndex + showNum > klineData.getSize()) {
                boolean changed = false;
                if (showNum < klineData.getSize()) {
                    changed = true;
                    startDataIndex = klineData.getSize() - showNum;
                }

                if (showNum >= klineData.getSize()) {
                    changed = true;
                    startDataIndex = 0;
                }

                if (changed) {
                    refreshIndicatorData();
                    postInvalidate();
                }
                return;
            }
        }
        // Distances under one candle width are ignored, and larger ones round to the nearest
        // candle. With candleWidth 10, a distance of -26 gives (26 + 5) / 10 = 3 candles forward.
        if (Math.abs(distance) < candleWidth) {
            return;
        }
        int movement = (int) ((Math.abs(distance) + candleWidth * 0.5) / candleWidth);
        int newIndex = startDataIndex;
        if (distance < 0) {
            newIndex += movement;
        } else if (distance > 0) {
            newIndex -= movement;
        }
        // Moving before index 0 asks for more data and pins the start at 0.
        if (newIndex < 0) {
            requestMoreData();
            newIndex = 0;
        }

        // The upper clamp is the last candle, not size - showNum, so a drag can leave the window
        // partly empty until the IDLE_MODE call on finger up pulls it back.
        if (newIndex > getDataCount() - 1) {
            newIndex = getDataCount() - 1;
        }
        startDataIndex = newIndex;

        // The listener gets the candle just past the right edge with false, or the new leftmost
        // candle with true.
        if (listener != null) {
            if (movement > 0 && distance < 0 && (startDataIndex + showNum) < klineData.getSize()) {
                listener.onCandleUpdated(klineData.getItem(startDataIndex + showNum), false);
            } else if (movement > 0 && distance > 0 && startDataIndex < klineData.getSize()) {
                listener.onCandleUpdated(klineData.getItem(startDataIndex), true);
            }
        }

        refreshIndicatorData();
        postInvalidate();
    }

    /**
     * Moves the start by one candle and clamps it to 0 through the last index. With no candles the
     * second clamp sets it to -1, which the indicator draw loops skip.
     */
    private void moveStartIndex(boolean addFlag) {
        if (addFlag) {
            startDataIndex++;
        } else {
            startDataIndex--;
        }
        if (startDataIndex < 0) {
            startDataIndex = 0;
        }
        if (startDataIndex >= getDataCount() - 1) {
            startDataIndex = getDataCount() - 1;
        }
    }

    /**
     * Passes the current window's first index and first index + showNum to the series, then
     * narrows its extremes to float for the pane mapping.
     */
    void updateMacdRange() {
        macdData.computeRange(startDataIndex, startDataIndex + showNum);
        maxMacdValue = (float) macdData.getMaxValue();
        minMacdValue = (float) macdData.getMinValue();
    }

    /**
     * Empties the four indicator series and zeroes their ranges but keeps candles, volume bars and
     * lines. Exceptions are printed and swallowed.
     */
    public void clearIndicatorData() {
        try {
            macdData.clear();
            kdjData.clear();
            rsiData.clear();
            bollData.clear();
            maxMacdValue = minMacdValue = maxKdjValue = minKdjValue = maxRsiValue = minRsiValue = maxBollValue = minBollValue = 0;
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void updateRsiRange() {
        rsiData.computeRange(startDataIndex, startDataIndex + showNum);
        maxRsiValue = (float) rsiData.getMaxValue();
        minRsiValue = (float) rsiData.getMinValue();
    }

    /**
     * stockLineData is created with the field and never reassigned here, so in practice the answer
     * rests on the candle count.
     */
    boolean hasKlineData() {
        return stockLineData != null && klineData.getSize() > 0;
    }

    /**
     * Runs only when showChartLabel is set. For each indicator line with a point at
     * selectedIndex4, it writes the line's name and price in the label band above the upper pane.
     * Before each entry it draws a dot in the getOrder colour, which drawStockLine also uses for
     * the line.
     */
    void drawMaLegend(Canvas canvas) {
        if (!showChartLabel) {
            return;
        }
        int offset = DensityUtils.dpToPx(context, 8);
        int yTextStart = getTextCenterOffset(textPaint4, "MA", getChartLabelHeight());
        float startx = getChartLeft() + offset;
        float starty = getChartStartY() + yTextStart + 2;
        int radius = DensityUtils.dpToPx(context, 3);
        int devide = DensityUtils.dpToPx(context, 5);
        for (int i = 0; i < stockLineData.getSize(); i++) {
            IndicatorLine stockLine = stockLineData.getLine(i);
            ChartPoint2 data = stockLine.getPoint(selectedIndex4);
            if (data != null) {
                float value = data.getValue();
                String text = stockLine.getName() + "  ";
                text = text + getPriceFormat().format(value);
                textPaint4.setColor(AXIS_TEXT_COLOR);
                canvas.drawText(text, startx, starty, textPaint4);

                textPaint4.setColor(stockLine.getOrder());
                // The dot is centred 5 dp left of and above the text's start point.
                canvas.drawCircle(startx - devide, starty - devide, radius, textPaint4);

                // Each entry advances x by its text width plus 20 dp.
                startx = startx + getTextWidth(textPaint4, text) + DensityUtils.dpToPx(context, 20);
                textPaint4.setColor(LABEL_COLOR2);
            }

        }
        resetPaints();
    }

    /**
     * Places the window on the newest candles: 150 candles with showNum 90 give a start of 60.
     * With showNum or fewer candles the start is 0.
     */
    void resetStartIndex() {
        int size = getDataCount();
        if (size > showNum) {
            startDataIndex = size - showNum;
        } else {
            startDataIndex = 0;
        }
    }

    /**
     * Hands the list to bollData and links the candle series to it. Ranges are not recomputed
     * here; drawSecondary does that on the next onDraw.
     */
    public void setBollList(List<BOLL> data) {
        bollData.appendData(data);
        bollData.setCalculator(klineData);
        bollData.ensureRange();
        postInvalidate();
    }

    /**
     * Paints a translucent 12 dp strip at the top of the upper pane, sized by getDetailWidth, then
     * writes each line's name and value at selectedIndex4 in it. Each entry has a coloured dot,
     * with the same spacing getDetailWidth assumes.
     */
    public void drawDetailBar(Canvas canvas) {
        int offset = DensityUtils.dpToPx(context, 10);
        int height = DensityUtils.dpToPx(context, 12);
        float startx = getChartLeft() + offset;
        float starty = getUpperStartY() + height;
        int radius = DensityUtils.dpToPx(context, 3);
        int devide = DensityUtils.dpToPx(context, 5);
        //背景
        canvas.drawRect(getChartLeft(), getUpperStartY(), startx + getDetailWidth(), getUpperStartY() + height, backgroundPaint);
        for (int i = 0; i < stockLineData.getSize(); i++) {
            IndicatorLine stockLine = stockLineData.getLine(i);
            ChartPoint2 data = stockLine.getPoint(selectedIndex4);
            if (data != null) {
                float value = data.getValue();
                String text = stockLine.getName() + "  ";
                text = text + getPriceFormat().format(value);
                textPaint4.setColor(AXIS_TEXT_COLOR);
                canvas.drawText(text, startx, starty, textPaint4);

                textPaint4.setColor(stockLine.getOrder());
                canvas.drawCircle(startx - devide, starty - devide, radius, textPaint4);

                startx = startx + getTextWidth(textPaint4, text) + DensityUtils.dpToPx(context, 20);
                textPaint4.setColor(LABEL_COLOR2);
            }
        }
        resetPaints();
    }

    /**
     * Ranges are refreshed on the next onDraw, not here.
     */
    public void setBarList(ArrayList<ChartPoint> data) {
        barData.appendPoints(data);
        barData.ensureRange();
        postInvalidate();
    }

    /**
     * Merges the items through mergeTail. When the series now holds more items than were passed,
     * the start is moved forward by data.size() - 1. For example, 20 items merged into a series
     * that ends with 120, with start 30, make the start 49. An empty or null list changes nothing.
     */
    public void appendKlineData(List<KLineEntity> data) {
        if (data != null && data.size() > 0) {
            klineData.mergeTail(data);

            if (data.size() < klineData.getSize()) {
                startDataIndex = startDataIndex + data.size() - 1;
            }

            refreshIndicatorData();
            postInvalidate();
        }
    }

    /**
     * While long-pressed, draws the crosshair and the value labels for the touched candle.
     * Otherwise it resets selectedIndex4 to the newest candle and draws the lower legend. Legends
     * therefore follow the finger only during a long press.
     */
    void drawHighlight(Canvas canvas) {
        if (longPressed) {
            drawCrosshairLine(canvas);
            drawCrosshairVertical(canvas);
            drawHighlightLabels(canvas);
        } else {
            selectedIndex4 = klineData.getSize() - 1;
            drawIndicatorLegend(canvas);
        }
    }

    public void setKdjList(List<KDJ> data) {
        kdjData.mergeTail(data);
        kdjData.ensureRange();
        postInvalidate();
    }

    /**
     * Maps touchRawX to a candle and makes it the selected index for the legends drawn later in
     * onDraw. It then draws a horizontal line at the candle's close: with maxPrice 12, a close of
     * 11 and priceScale 20, the line sits 20 px below the upper pane top.
     */
    void drawCrosshairLine(Canvas canvas) {
        int index = getIndexAtX(touchRawX);
        // getIndexAtX returns a negative index only when there are no candles.
        if (index < 0) {
            return;
        }
        selectedIndex4 = index;
        KLineEntity entity = klineData.getItem(index);
        if (entity == null) {
            return;
        }
        float y = (maxPrice - entity.getClose()) * priceScale;
        linePaint4.setColor(CROSSHAIR_COLOR);
        canvas.drawLine(getChartLeft(), y + getUpperStartY(), getChartRight(), y + getUpperStartY(), linePaint4);
        resetPaints();
    }

    /**
     * Null lines are ignored. Otherwise the line goes to updateLine on the group and shows up on
     * the next redraw.
     */
    public void addStockLine(IndicatorLine stockLine) {
        if (stockLine == null) {
            return;
        }
        stockLineData.updateLine(stockLine);
    }

    /**
     * Runs on every redraw while long-pressed. It passes the touched candle to
     * listener.onCandleRemoved, boxes the close price beside the price axis and the date under the
     * lower pane, and writes the lower pane's values for that candle.
     */
    void drawHighlightLabels(Canvas canvas) {
        int index = getIndexAtX(touchRawX);
        if (index < 0) {
            return;
        }

        float[] rect = getCandleRect(index, 0);
        if (rect == null) {
            return;
        }
        KLineEntity entity = klineData.getItem(index);
        if (listener != null) {
            listener.onCandleRemoved(entity);
        }
        float y = (maxPrice - entity.getClose()) * priceScale;

        String dateText = entity.getDateTime();
        String lableText = AppUtils.formatFloatMarketTwo(entity.getClose(), getType());
        int lableTextHeight = Utils.calcTextHeight(textPaint4, lableText);
        int lableTextWidth = Utils.calcTextWidth(textPaint4, lableText);

        int dateTextHeight = Utils.calcTextHeight(textPaint4, dateText);
        int dateTextWidth = Utils.calcTextWidth(textPaint4, dateText);

        gridPaint4.setColor(TOOLTIP_BG_COLOR);
        textPaint4.setColor(TOOLTIP_TEXT_COLOR);

        float vOffset = DensityUtils.dpToPx(context, 4);
        float hOffset = DensityUtils.dpToPx(context, 8);
        // In outside mode the price box ends at the chart's left edge; in inside mode it starts
        // there. Either way its baseline is the close price's Y.
        if (drawAxisLabelOutside) {
            canvas.drawRect(getChartLeft() - lableTextWidth - hOffset, getUpperStartY() + y - lableTextHeight - vOffset / 2, getChartLeft(), getUpperStartY() + y + vOffset / 2, gridPaint4);
            canvas.drawText(lableText, getChartLeft() - lableTextWidth - hOffset / 2, getUpperStartY() + y, textPaint4);
        } else {
            canvas.drawRect(getChartLeft(), getUpperStartY() + y - lableTextHeight - vOffset / 2, getChartLeft() + lableTextWidth + hOffset, getUpperStartY() + y + vOffset / 2, gridPaint4);
            canvas.drawText(lableText, getChartLeft() + hOffset / 2, getUpperStartY() + y, textPaint4);
        }

        // The date box is centred on the candle unless its right edge would pass getChartRight. In
        // that case it is right-aligned to the chart edge.
        if ((rect[0] + rect[2]) / 2 - dateTextWidth / 2 - hOffset / 2 + dateTextWidth + hOffset < getChartRight()) {
            canvas.drawRect((rect[0] + rect[2]) / 2 - dateTextWidth / 2 - hOffset / 2, getLowerStopY(), (rect[0] + rect[2]) / 2 + dateTextWidth / 2 + hOffset / 2, getLowerStopY() + dateTextHeight + vOffset, gridPaint4);
            canvas.drawText(dateText, (rect[0] + rect[2]) / 2 - dateTextWidth / 2, getLowerStopY() + dateTextHeight + vOffset / 2, textPaint4);
        } else {
            canvas.drawRect(getChartRight() - hOffset - dateTextWidth, getLowerStopY(), getChartRight(), getLowerStopY() + dateTextHeight + vOffset, gridPaint4);
            canvas.drawText(dateText, getChartRight() - hOffset / 2 - dateTextWidth, getLowerStopY() + dateTextHeight + vOffset / 2, textPaint4);
        }

        if (secondaryType == SECONDARY_VOLUME) {
            if (barData != null && index < barData.getCount()) {
                String text;
                float value = barData.getPoint(index).getTimestamp();
                if (AppSession.isHkExchange(exchangeType) || AppSession.isUsExchange(exchangeType)) {
                    text = FormatUtils.formatUnitFloat(value) + getContext().getString(R.string.str_stock_amount_unit);
                } else {
                    text = FormatUtils.formatUnitFloat(value / 100) + context.getString(R.string.str_hand_1);
                }
                int width = getTextWidth(textPaint4, text);
                int height = getTextHeight(textPaint4, text);
                int starty = getTextCenterOffset(textPaint4, text, getXAxisHeight());
                float startx = getChartLeft() + 5;
                textPaint4.setColor(MA_COLOR_1);
                canvas.drawText(text, startx, getXAxisStopY() - starty, textPaint4);
            }
        } else if (secondaryType == SECONDARY_MACD) {
            if (macdData != null && index < macdData.getSize()) {
                MACD macdLine = macdData.getMacd(index);
                if (macdLine.getDiff() != null && macdLine.getMacd() != null && macdLine.getDea() != null) {
                    double diffVal = macdLine.getDiff();
                    double deaVal = macdLine.getDea();
                    double macdVal = macdLine.getMacd();
                    String text1 = "DIFF:" + FormatUtils.formatUnitDouble(diffVal);
                    int text1Width = getTextWidth(textPaint4, text1);
                    int text1Height = getTextHeight(textPaint4, text1);

                    String text2 = "DEA:" + FormatUtils.formatUnitDouble(deaVal);
                    int text2Width = getTextWidth(textPaint4, text2);
                    String text3 = "MACD:" + FormatUtils.formatUnitDouble(macdVal);
                    int text3Width = getTextWidth(textPaint4, text3);

                    int starty = getTextCenterOffset(textPaint4, text1, getXAxisHeight());

                    // White at alpha 50 backs the values. The backing is as wide as the three
                    // texts plus 30 px.
                    gridPaint4.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
                    gridPaint4.setAlpha(50);
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + text1Width + text2Width + text3Width + 30, getLowerStartY() + text1Height + starty, gridPaint4);

                    // MACD values are spaced 10 px apart here, while the other panes use 5 px.
                    float startx = getChartLeft() + 5;
                    textPaint4.setColor(MA_COLOR_1);
                    canvas.drawText(text1, startx, getXAxisStopY() - starty, textPaint4);
                    startx = startx + text1Width + 10;
                    textPaint4.setColor(MA_COLOR_2);
                    canvas.drawText(text2, startx, getXAxisStopY() - starty, textPaint4);
                    startx = startx + text2Width + 10;
                    textPaint4.setColor(MA_COLOR_3);
                    canvas.drawText(text3, startx, getXAxisStopY() - starty, textPaint4);
                }
            }
        } else if (secondaryType == SECONDARY_KDJ) {
            if (kdjData != null && index < kdjData.getSize()) {
                KDJ kdjLine = kdjData.getKdj(index);
                if (kdjLine.getK() != null && kdjLine.getD() != null && kdjLine.getJ() != null) {
                    double kVal = kdjLine.getK();
                    double dVal = kdjLine.getD();
                    double jVal = kdjLine.getJ();
                    String text1 = "K:" + FormatUtils.formatUnitDouble(kVal);
                    int text1Width = getTextWidth(textPaint4, text1);
                    int text1Height = getTextHeight(textPaint4, text1);
                    String text2 = "D:" + FormatUtils.formatUnitDouble(dVal);
                    int text2Width = getTextWidth(textPaint4, text2);
                    String text3 = "J:" + FormatUtils.formatUnitDouble(jVal);
                    int text3Width = getTextWidth(textPaint4, text3);

                    int starty = getTextCenterOffset(textPaint4, text1, getXAxisHeight());

                    gridPaint4.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
                    gridPaint4.setAlpha(50);
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + text1Width + text2Width + text3Width + 30, getLowerStartY() + text1Height + starty, gridPaint4);

                    float startx = getChartLeft() + 5;
                    textPaint4.setColor(MA_COLOR_1);
                    canvas.drawText(text1, startx, getXAxisStopY() - starty, textPaint4);
                    startx = startx + text1Width + 5;
                    textPaint4.setColor(MA_COLOR_2);
                    canvas.drawText(text2, startx, getXAxisStopY() - starty, textPaint4);
                    startx = startx + text2Width + 5;
                    textPaint4.setColor(MA_COLOR_3);
                    canvas.drawText(text3, startx, getXAxisStopY() - starty, textPaint4);
                }
            }
        } else if (secondaryType == SECONDARY_RSI) {
            if (rsiData != null && index < rsiData.getSize()) {
                RSI rsiLine = rsiData.getRsi(index);
                if (rsiLine.getRsi1() != null && rsiLine.getRsi2() != null && rsiLine.getRsi3() != null) {
                    double rsi1 = rsiLine.getRsi1();
                    double rsi2 = rsiLine.getRsi2();
                    double rsi3 = rsiLine.getRsi3();

                    String text1 = "RSI1:" + FormatUtils.formatUnitDouble(rsi1);
                    int text1Width = getTextWidth(textPaint4, text1);
                    int text1Height = getTextHeight(textPaint4, text1);

                    String text2 = "RSI2:" + FormatUtils.formatUnitDouble(rsi2);
                    int text2Width = getTextWidth(textPaint4, text2);
                    String text3 = "RSI3:" + FormatUtils.formatUnitDouble(rsi3);
                    int text3Width = getTextWidth(textPaint4, text3);

                    int starty = getTextCenterOffset(textPaint4, text1, getXAxisHeight());

                    gridPaint4.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
                    gridPaint4.setAlpha(50);
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + text1Width + text2Width + text3Width + 30, getLowerStartY() + text1Height + starty, gridPaint4);

                    float startx = getChartLeft() + 5;
                    textPaint4.setColor(MA_COLOR_1);
                    canvas.drawText(text1, startx, getXAxisStopY() - starty, textPaint4);
                    startx = startx + text1Width + 5;
                    textPaint4.setColor(MA_COLOR_2);
                    canvas.drawText(text2, startx, getXAxisStopY() - starty, textPaint4);
                    startx = startx + text2Width + 5;
                    textPaint4.setColor(MA_COLOR_3);
                    canvas.drawText(text3, startx, getXAxisStopY() - starty, textPaint4);
                }
            }
        } else if (secondaryType == SECONDARY_BOLL) {
            if (bollData != null && index < bollData.getCount()) {
                BOLL bollLine = bollData.getBollAt(index);
                if (bollLine.getUpper() != null && bollLine.getMd() != null && bollLine.getLower() != null) {
                    double upper = bollLine.getUpper();
                    double md = bollLine.getMd();
                    double lower = bollLine.getLower();

                    String text1 = "UPPER:" + FormatUtils.formatUnitDouble(upper);
                    int text1Width = getTextWidth(textPaint4, text1);
                    int text1Height = getTextHeight(textPaint4, text1);
                    String text2 = "MD:" + FormatUtils.formatUnitDouble(md);
                    int text2Width = getTextWidth(textPaint4, text2);
                    String text3 = "LOWER:" + FormatUtils.formatUnitDouble(lower);
                    int text3Width = getTextWidth(textPaint4, text3);

                    int starty = getTextCenterOffset(textPaint4, text1, getXAxisHeight());

                    gridPaint4.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
                    gridPaint4.setAlpha(50);
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + text1Width + text2Width + text3Width + 30, getLowerStartY() + text1Height + starty, gridPaint4);

                    float startx = getChartLeft() + 5;
                    textPaint4.setColor(MA_COLOR_1);
                    canvas.drawText(text1, startx, getXAxisStopY() - starty, textPaint4);
                    startx = startx + text1Width + 5;
                    textPaint4.setColor(MA_COLOR_2);
                    canvas.drawText(text2, startx, getXAxisStopY() - starty, textPaint4);
                    startx = startx + text2Width + 5;
                    textPaint4.setColor(MA_COLOR_3);
                    canvas.drawText(text3, startx, getXAxisStopY() - starty, textPaint4);
                }
            }
        }
        resetPaints();
    }

    /**
     * Ranges are refreshed on the next onDraw, not here.
     */
    public void setMACDList(List<MACD> data) {
        macdData.mergeTail(data);
        macdData.ensureRange();
        postInvalidate();
    }

    public void setRSIList(List<RSI> data) {
        rsiData.mergeTail(data);
        rsiData.ensureRange();
        postInvalidate();
    }

    /**
     * Draws one candle per visible slot in upper-pane coordinates, which drawUpperLine and
     * drawUpperRect offset. Each candle's colour is stored with setColor so drawVolumeChart can
     * fill the matching bar later in the same frame. Candles with a zero open or close are
     * skipped.
     */
    void drawCandles(Canvas canvas) {
        for (int i = 0; i < showNum && (startDataIndex + i) < getDataCount(); i++) {
            KLineEntity item = klineData.getItem(startDataIndex + i);
            if (item == null || Float.compare(item.getOpen(), 0) == 0
                    || Float.compare(item.getOpen(), 0) == 0
                    || Float.compare(item.getClose(), 0) == 0) continue;
            // The open is clamped into the low-high range so the body never extends past the wick.
            float compareOpen = item.getOpen();
            if (compareOpen < item.getLow()) compareOpen = item.getLow();
            if (compareOpen > item.getHigh()) compareOpen = item.getHigh();
            // Y grows downward from maxPrice: with maxPrice 12 and priceScale 20, an open of 11.5
            // is 10 px down. As in drawBollChart, closeY holds the open and startY the close.
            float closeY = (maxPrice - compareOpen) * priceScale;
            float startY = (maxPrice - item.getClose()) * priceScale;
            float topY = (maxPrice - item.getHigh()) * priceScale;
            float bottomY = (maxPrice - item.getLow()) * priceScale;
            float left = (float) (candleWidth * i + candleWidth * 0.1);
            float right = (float) (candleWidth * i + candleWidth * 0.9);
            float middle = (right + left) / 2;
            // With riseColorRed a fall uses DOWN_COLOR; otherwise it uses UP_COLOR. The rise
            // branch below mirrors this.
            if (compareOpen > item.getClose()) {
                if (riseColorRed) {
                    item.setColor(DOWN_COLOR);
                    // A body under 3 px tall is drawn as one horizontal line at its midpoint so it
                    // stays visible.
                    if (Math.abs(closeY - startY) < 3) {
                        float middleOC = (closeY + startY) / 2;
                        drawUpperLine(canvas, left, middleOC, right, middleOC, downPaint);
                    } else {
                        drawUpperRect(canvas, left, closeY, right, startY, downPaint);
                    }
                    drawUpperLine(canvas, middle, topY, middle, bottomY, downPaint);
                } else {
                    item.setColor(UP_COLOR);
                    if (Math.abs(closeY - startY) < 3) {
                        float middleOC = (closeY + startY) / 2;
                        drawUpperLine(canvas, left, middleOC, right, middleOC, upPaint);
                    } else {
                        drawUpperRect(canvas, left, closeY, right, startY, upPaint);
                    }
                    drawUpperLine(canvas, middle, topY, middle, bottomY, upPaint);
                }


            } else if (Float.compare(compareOpen, item.getClose()) == 0) {
                if (item.getClose() > item.getPreClose()) {
                    if (riseColorRed) {
                        item.setColor(UP_COLOR);
                        drawUpperLine(canvas, left, closeY, right, closeY, upPaint);
                        drawUpperLine(canvas, middle, topY, middle, bottomY, upPaint);
                    } else {
                        item.setColor(DOWN_COLOR);
                        drawUpperLine(canvas, left, closeY, right, closeY, downPaint);
                        drawUpperLine(canvas, middle, topY, middle, bottomY, downPaint);
                    }
                } else {
                    if (riseColorRed) {
                        item.setColor(DOWN_COLOR);
                        drawUpperLine(canvas, left, closeY, right, closeY, downPaint);
                        drawUpperLine(canvas, middle, topY, middle, bottomY, downPaint);
                    } else {
                        item.setColor(UP_COLOR);
                        drawUpperLine(canvas, left, closeY, right, closeY, upPaint);
                        drawUpperLine(canvas, middle, topY, middle, bottomY, upPaint);
                    }

                }
            } else {
                if (riseColorRed) {
                    item.setColor(UP_COLOR);
                    if (Math.abs(closeY - startY) < 3) {
                        float middleOC = (closeY + startY) / 2;
                        drawUpperLine(canvas, left, middleOC, right, middleOC, upPaint);
                    } else {
                        drawUpperRect(canvas, left, startY, right, closeY, upPaint);
                    }
                    drawUpperLine(canvas, middle, topY, middle, bottomY, upPaint);
                } else {
                    item.setColor(DOWN_COLOR);
                    if (Math.abs(closeY - startY) < 3) {
                        float middleOC = (closeY + startY) / 2;
                        drawUpperLine(canvas, left, middleOC, right, middleOC, downPaint);
                    } else {
                        drawUpperRect(canvas, left, startY, right, closeY, downPaint);
                    }
                    drawUpperLine(canvas, middle, topY, middle, bottomY, downPaint);
                }

            }
        }
    }

    /**
     * Draws a midline across the upper pane and three price labels: the midpoint at the line,
     * maxPrice at the top and minPrice at the bottom. They are placed left of the chart when
     * drawAxisLabelOutside is set and just inside it otherwise.
     */
    void drawPriceAxis(Canvas canvas) {
        gridPaint4.setColor(
                ResourceUtils.getColorCompat(getContext(), R.color.cor_pop_divider_lines));

        float horizontalY = getUperChartHeight() / 2;
        drawUpperLine(canvas, 0, horizontalY, getContentWidth(), horizontalY, gridPaint4);

        float priceTextY = horizontalY;

        float middlePrice = (maxPrice + minPrice) / 2;
        String middle = getPriceFormat().format(middlePrice);
        int middleWidth = getTextWidth(textPaint4, middle) + 5;
        int middleHeight = getTextHeight(textPaint4, middle);

        if (drawAxisLabelOutside) {
            canvas.drawText(middle, getChartLeft() - middleWidth, priceTextY + getUpperStartY() + middleHeight / 2, textPaint4);
        } else {
            canvas.drawText(middle, getChartLeft(), priceTextY + getUpperStartY() + middleHeight / 2, textPaint4);
        }

        String maxLabel = getPriceFormat().format(maxPrice);
        int maxWidth = getTextWidth(textPaint4, maxLabel) + 5;
        int maxHeight = getTextHeight(textPaint4, maxLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(maxLabel, getChartLeft() - maxWidth, getUpperStartY() + maxHeight, textPaint4);
        } else {
            canvas.drawText(maxLabel, getChartLeft(), getUpperStartY() + maxHeight + yAxisLabelOffset / 2, textPaint4);
        }

        String minLabel = getPriceFormat().format(minPrice);
        int minWidth = getTextWidth(textPaint4, minLabel) + 5;
        int minHeight = getTextHeight(textPaint4, minLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(minLabel, getChartLeft() - minWidth, getUpperStopY(), textPaint4);
        } else {
            canvas.drawText(minLabel, getChartLeft(), getUpperStopY() - yAxisLabelOffset / 2, textPaint4);
        }
        resetPaints();
    }

    /**
     * Fills from the lower pane top plus top down to the pane bottom, with x shifted by the
     * chart's left edge.
     */
    void drawLowerRect(Canvas canvas, float left, float top, float right, Paint paint) {
        left = left + getChartLeft();
        right = right + getChartLeft();
        canvas.drawRect(left, getLowerStartY() + top, right, getLowerStopY(), paint);
    }

    /**
     * Refreshes every range before drawing the chosen lower pane, so that pane always matches the
     * current window. The upper pane, drawn earlier in onDraw, uses the prices from the previous
     * refresh.
     */
    void drawSecondary(Canvas canvas) {
        refreshIndicatorData();
        switch (secondaryType) {
            case SECONDARY_VOLUME:
                drawVolumeChart(canvas);
                break;
            case SECONDARY_MACD:
                drawMacdChart(canvas);
                break;
            case SECONDARY_KDJ:
                drawKdjChart(canvas);
                break;
            case SECONDARY_RSI:
                drawRsiChart(canvas);
                break;
            case SECONDARY_BOLL:
                drawBollChart(canvas);
                break;
        }
    }

    /**
     * Joins consecutive non-zero values of one indicator line in its getOrder colour. Nulls and
     * zeros are skipped without clearing preX, so the line bridges them. If slot 0 had no point,
     * the first point after it is joined to itself, which draws nothing visible.
     */
    void drawStockLine(Canvas canvas, IndicatorLine stockLine) {
        if (stockLine == null) {
            return;
        }
        float preX = 0;
        float preY = 0;
        for (int i = 0; i < showNum && (startDataIndex + i) < stockLine.getSize(); i++) {
            linePaint4.setColor(stockLine.getOrder());

            ChartPoint2 el = stockLine.getPoint(startDataIndex + i);
            if (el == null) continue;
            float curVal = el.getValue();
            if (Float.compare(0, curVal) == 0) continue;
            float left = (float) (candleWidth * i + candleWidth * 0.1);
            float right = (float) (candleWidth * i + candleWidth * 0.9);
            float middle = (right + left) / 2;
            float addTo = 0;
            float py = (maxPrice - curVal) * priceScale;
            if (i != 0) {
                if (Float.compare(0, preX) == 0) {
                    preX = middle;
                    preY = py;
                }
                drawUpperLine(canvas, preX + addTo, preY, middle, py, linePaint4);
            }
            preX = middle;
            preY = py;
        }
    }


    /**
     * Draws each line of the group in turn, in group order.
     */
    void drawStockLines(Canvas canvas) {
        for (int i = 0; i < stockLineData.getSize(); i++) {
            IndicatorLine stockLine = stockLineData.getLine(i);
            drawStockLine(canvas, stockLine);
        }
    }

    /**
     * Shifts the text by the content area's left and top. The startx and starty parameters play no
     * part in the position.
     */
    public void drawOffsetText(Canvas canvas, String text, int startx, int starty, float x, float y, Paint paint) {
        canvas.drawText(text, x + getContentLeft(), y + getContentTop(), paint);
    }

    /**
     * X is shifted by getChartLeft and Y by the upper pane top. drawUpperRect shifts X by
     * getContentLeft instead.
     */
    void drawUpperLine(Canvas canvas, float sx, float sy, float ex, float ey, Paint paint) {
        sx += getChartLeft();
        ex += getChartLeft();
        canvas.drawLine(sx, sy + getUpperStartY(), ex, ey + getUpperStartY(), paint);
    }

    void drawUpperRect(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
        left = left + getContentLeft();
        right = right + getContentLeft();
        canvas.drawRect(left, top + getUpperStartY(), right, bottom + getUpperStartY(), paint);
    }

    /**
     * Sets the layout values for the frame before anything uses them. Content width 900 and
     * showNum 90 give candleWidth 10, and a price range of 10 to 12 in a 200 px pane gives
     * priceScale 100. updateKlineRange widens an equal min and max by 0.01 on each side, so the
     * divisor is non-zero after a refresh.
     */
    void drawChart(Canvas canvas) {
        chartWidthPx = (int) getContentWidth();

        candleWidth = (float) chartWidthPx / showNum;

        priceScale = getUperChartHeight() / (maxPrice - minPrice);

        drawCandles(canvas);

        drawStockLines(canvas);

        drawUpperDividers(canvas);

        drawPriceAxis(canvas);
    }

    /**
     * Draws a vertical line through the centre of the touched candle, from the top of the upper
     * pane to the bottom of the lower pane.
     */
    void drawCrosshairVertical(Canvas canvas) {

        int index = getIndexAtX(touchRawX);
        if (index < 0) {
            return;
        }

        float[] rect = getCandleRect(index, 0);
        if (rect == null) {
            return;
        }

        linePaint4.setColor(CROSSHAIR_COLOR);
        canvas.drawLine((rect[0] + rect[2]) / 2, getUpperStartY(), (rect[0] + rect[2]) / 2, getLowerStopY(), linePaint4);
        resetPaints();
    }

    /**
     * Each constructor runs initPaints before storing viewContext. initPaints also assigns the
     * inherited context field.
     */
    public KlineChartView2(Context context) {
        super(context);
        initPaints(context);
        this.viewContext = context;
    }

    public KlineChartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
        this.viewContext = context;
    }

    public KlineChartView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
        this.viewContext = context;
    }

    /**
     * While scroller3 is running, converts its X travel into steps by dividing by showNum, and
     * scrolls by the change since lastScrollOffset. A travel of 270 px with showNum 90 gives 3,
     * which moves the start 3 candles toward index 0.
     */
    @Override
    public void computeScroll() {
        if (scroller3.computeScrollOffset()) {
            int diff = scroller3.getCurrX() - scroller3.getStartX();
            int newScroll = diff / showNum;
            scrollIndex(newScroll - lastScrollOffset);
            refreshIndicatorData();
            postInvalidate();
        } else {
            lastScrollOffset = 0;
        }
    }

    /**
     * Frames the lower pane and labels maxVolume at its top. The label uses the same divide-by-100
     * rule as the legend for exchanges other than those matched by isHkExchange or isUsExchange.
     */
    void drawBottomDividers(Canvas canvas) {
        gridPaint4.setColor(
                ResourceUtils.getColorCompat(getContext(), R.color.cor_pop_divider_lines));

        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint4);

        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint4);

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint4);

        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint4);

        // Clearing gridPaint4 here removes the divider colour before it is reused as the label's
        // backing.
        gridPaint4.reset();
        float value = maxVolume;
        if (!AppSession.isHkExchange(exchangeType) && !AppSession.isUsExchange(exchangeType)) {
            value = maxVolume / 100;
        }
        String topLabel = FormatUtils.formatUnitFloat(value);
        int topLabelWidth = getTextWidth(textPaint4, topLabel) + 5;
        int topLabelHeight = getTextHeight(textPaint4, topLabel);

        if (drawAxisLabelOutside) {
            canvas.drawText(topLabel, getChartLeft() - topLabelWidth, getLowerStartY() + topLabelHeight, textPaint4);
        } else {
            // In inside mode the label sits on a half-transparent white box (alpha 128) so candles
            // under it stay readable.
            gridPaint4.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
            gridPaint4.setAlpha(128);
            canvas.drawRect(getChartLeft() + 1, getLowerStartY() + 1, getChartLeft() + topLabelWidth + 1, getLowerStartY() + topLabelHeight + 1, gridPaint4);
            canvas.drawText(topLabel, getChartLeft(), getLowerStartY() + topLabelHeight, textPaint4);
        }

        resetPaints();
    }

    KLineEntity getEntityAtX(float x) {
        return getKlineEntity(getIndexAtX(x));
    }

    /**
     * Returns null when the index is at or beyond the series size.
     */
    KLineEntity getKlineEntity(int index) {
        if (klineData != null && klineData.getSize() > index) {
            return klineData.getItem(index);
        }
        return null;
    }

    /**
     * Returns the top padding that centres text of its measured height in a band: a 30 px band and
     * 12 px text give 9. Text taller than the band gives 0. Callers subtract the result from the
     * band bottom to get the baseline.
     */
    int getTextCenterOffset(Paint tp, String text, float contentHeight) {
        float h2 = Utils.calcTextHeight(tp, text);
        if (h2 > contentHeight)
            return 0;
        return (int) ((contentHeight - h2) / 2);
    }

    /**
     * Consuming the fling here starts no scroll animation.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    public int getDataCount() {
        return klineData.getSize();
    }

    /**
     * Adds the width of each entry drawDetailBar will write at selectedIndex4, plus 20 dp after
     * each entry and 5 dp after the last line in the group. If that last line has no point, no 5
     * dp is added.
     */
    float getDetailWidth() {
        float width = 0;
        for (int i = 0; i < stockLineData.getSize(); i++) {
            IndicatorLine stockLine = stockLineData.getLine(i);
            ChartPoint2 data = stockLine.getPoint(selectedIndex4);
            if (data != null) {
                float value = data.getValue();
                String text = stockLine.getName() + "  ";
                text = text + getPriceFormat().format(value);

                width = width + getTextWidth(textPaint4, text) + (i == stockLineData.getSize() - 1 ? DensityUtils.dpToPx(context, 5) : DensityUtils.dpToPx(context, 20));
            }

        }
        return width;
    }

    /**
     * Returns the leftmost visible candle, or null when the start is beyond the data.
     */
    KLineEntity getKlineEntityStart() {
        if (klineData == null) {
            return null;
        }
        KLineEntity kLineEntity;
        if (klineData.getSize() > startDataIndex) {
            kLineEntity = klineData.getItem(startDataIndex);
        } else {
            return null;
        }
        return kLineEntity;
    }

    /**
     * Returns the candle in the last slot, or null when the window runs past the data. With 100
     * candles, start 20 and showNum 90, index 109 is missing, so the result is null.
     */
    KLineEntity getKlineEntityStop() {
        if (klineData == null) {
            return null;
        }
        KLineEntity kLineEntity;
        if (klineData.getSize() > startDataIndex + showNum - 1) {
            kLineEntity = klineData.getItem(startDataIndex + showNum - 1);
        } else {
            return null;
        }
        return kLineEntity;
    }

    public IndicatorLineGroup getStockLines() {
        return stockLineData;
    }

    public KLineSeries getmKline() {
        return klineData;
    }

    /**
     * Returns left, top, right and bottom of a candle's slot in the upper pane for part 0, the
     * X-axis band for 1, or the lower pane for 2. It returns null for other parts, for indices
     * outside the data or before the window, and when the slot ends past getChartRight. With start
     * 10 and candleWidth 10, index 12 spans 20 to 29 plus getContentLeft; right stops one pixel
     * short of the next slot.
     */
    public float[] getCandleRect(int index, int part) {
        if (index < 0 || index >= getDataCount() || index < startDataIndex || index > getDataCount() - 1) {
            return null;
        }
        float left = (index - startDataIndex) * candleWidth + getContentLeft();
        float right = (index + 1 - startDataIndex) * candleWidth + getContentLeft() - 1;
        if (left > getChartRight() || right > getChartRight()) {
            return null;
        }
        if (part == 0) {
            return new float[]
                    {left, getUpperStartY(), right,
                            getUpperStopY()};
        } else if (part == 1) {
            return new float[]
                    {left, getXAxisStartY(), right,
                            getXAxisStopY()};
        } else if (part == 2) {
            return new float[]
                    {left, getLowerStartY(), right,
                            getLowerStopY()};
        }
        return null;
    }

    /**
     * Two ACTION_DOWNs within 300 ms count as a double click. previousClickTime is zeroed after a
     * hit so a third tap starts a new pair. onTouchEvent also zeroes it once a drag moves a full
     * candle.
     */
    @Override
    boolean isDoubleClick() {
        currentClickTime = System.currentTimeMillis();
        int DOUBLE_CLICK = 300;
        if (currentClickTime - previousClickTime < DOUBLE_CLICK) {
            previousClickTime = 0;
            return true;
        } else {
            previousClickTime = currentClickTime;
            return false;
        }
    }

    int getTextHeight(Paint tp, String text) {
        return Utils.calcTextHeight(tp, text);
    }

    /**
     * A null string measures as 0 wide.
     */
    int getTextWidth(Paint textPaint, String str) {
        if (str == null) {
            return 0;
        }
        return Utils.calcTextWidth(textPaint, str);

    }

    /**
     * Returns -1 outside the chart; otherwise maps x to a slot and clamps it to the data. With
     * content left 40, candleWidth 10 and start 50, x = 95 gives slot 5, which is index 55.
     */
    public int getIndexAt(float x, float y) {
        if (!isHorizontallyInside(x) || !isVerticallyInside(y)) {
            return -1;
        }
        int position = (int) ((x - getContentLeft()) / candleWidth) + startDataIndex;
        if (position < 0) {
            position = 0;
        }
        if (position > getDataCount() - 1) {
            return getDataCount() - 1;
        }
        return position;
    }

    /**
     * Inside the chart this uses the same mapping as getIndexAt. When isRightEdgeAfter(x) is
     * false, it uses the slot at getContentRight, clamped to the last candle: with 900 px,
     * candleWidth 10 and start 20 that is 110. Otherwise it returns startDataIndex. The result is
     * never below 0 unless there are no candles.
     */
    public int getIndexAtX(float x) {
        if (isHorizontallyInside(x)) {
            int position = (int) ((x - getContentLeft()) / candleWidth) + startDataIndex;
            if (position < 0) {
                position = 0;
            }
            if (position > getDataCount() - 1) {
                return getDataCount() - 1;
            }
            return position;
        }
        int position;
        if (!isRightEdgeAfter(x)) {
            position = (int) ((getContentRight() - getContentLeft()) / candleWidth) + startDataIndex;
            if (position < 0) {
                position = 0;
            }
            if (position > getDataCount() - 1) {
                return getDataCount() - 1;
            }
            return position;
        }
        position = (int) (0 / candleWidth) + startDataIndex;
        if (position < 0) {
            position = 0;
        }
        if (position > getDataCount() - 1) {
            return getDataCount() - 1;
        }
        return position;
    }

    public boolean isAtStart() {
        return startDataIndex == 0;
    }

    public boolean isAtEnd() {
        // True when the window reaches or passes the last candle.
        return startDataIndex + showNum >= getDataCount();
    }

    protected void drawAfterGrid(Canvas canvas) {

    }

    protected void drawBeforeGrid(Canvas canvas) {

    }

    /**
     * Draw order matters here. drawChart sets candleWidth and priceScale and colours the candles.
     * drawSecondary refreshes the ranges and uses those colours for volume. drawHighlight may
     * change selectedIndex4 before drawMaLegend reads it. Without candles nothing is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasKlineData()) {
            return;
        }
        canvas.save();

        drawChart(canvas);

        drawSecondary(canvas);

        if (showAvgLineDetail) {
            drawDetailBar(canvas);
        }

        drawVerticalGrid(canvas);

        drawHighlight(canvas);

        drawMaLegend(canvas);
    }

    /**
     * Reports the long press under one of two log strings chosen by drawAxisLabelOutside. It then
     * records the raw X and enters crosshair mode, which setLongPress announces to the listener.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        if (drawAxisLabelOutside) {
            EventReporter.reportOrder(EventReporter.getResourceString(viewContext, R.string.log_landscape_stock_detail), klineType, EventReporter.getResourceString(viewContext, R.string.log_kline_range), 2);
        } else {
            EventReporter.reportOrder(EventReporter.getResourceString(viewContext, R.string.log_stock_detail), klineType, EventReporter.getResourceString(viewContext, R.string.log_kline_range), 2);
        }
        touchRawX = e.getRawX();
        setLongPress(true);
        postInvalidate();
    }

    /**
     * A tap ends a long press and passes null to listener.onCandleRemoved. When touchDisabled is
     * set and no long press is active, a tap in the upper pane sends 0 and one in the lower pane
     * sends 1 to clickListener. Those cases return before the redraw below.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (touchDisabled) {
            if (longPressed) {
                setLongPress(false);
                if (listener != null) {
                    listener.onCandleRemoved(null);
                }
            } else {
                if (clickListener != null) {
                    // The left bound is the view's own left position, from getLeft, and the right
                    // bound is the chart's right edge.
                    RectF upperRect = new RectF(getLeft(), getUpperStartY(), getChartRight(), getUpperStopY());
                    if (isInsideRect(e.getX(), e.getY(), upperRect)) {
                        if (clickListener != null) {
                            clickListener.onIndexSelected(0);
                        }

                        return super.onSingleTapUp(e);
                    }
                    RectF lowerRect = new RectF(getLeft(), getLowerStartY(), getChartRight(), getLowerStopY());
                    if (isInsideRect(e.getX(), e.getY(), lowerRect)) {
                        if (clickListener != null) {
                            clickListener.onIndexSelected(1);
                        }

                        return super.onSingleTapUp(e);
                    }
                    return super.onSingleTapUp(e);
                }
            }
        } else {
            if (longPressed) {
                setLongPress(false);
                if (listener != null) {
                    listener.onCandleRemoved(null);
                }
            }
        }

        postInvalidate();
        return super.onSingleTapUp(e);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        // Only sizes from 1 to 9999 on both axes reach setChartDimens. The superclass is called
        // for every size.
        if (width > 0 && height > 0 && width < 10000 && height < 10000) {
            setChartDimens(width, height);
        }
        super.onSizeChanged(width, height, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is passed to gestureDetector before this method handles it.
        gestureDetector.onTouchEvent(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A double tap calls onDataCleared before the usual down handling.
                if (isDoubleClick()) {
                    if (listener != null) {
                        listener.onDataCleared();
                    }
                }
                if (scroller3 != null && !scroller3.isFinished()) {
                    scroller3.abortAnimation();
                }
                // The down position becomes the drag anchor.
                lastTouchX = event.getRawX();
                break;
            // A second finger switches to zoom mode and records the baseline distance. Returning
            // here skips the superclass handler.
            case MotionEvent.ACTION_POINTER_DOWN:
                touchState = ZOOM_MODE;
                pinchStartDistance = pinchDistance(event);
                return true;
            case MotionEvent.ACTION_MOVE: {
                touchRawX = event.getRawX();
                // The candle under the finger is reported on every move, including during zoom and
                // long press.
                if (listener != null) {
                    listener.onCandlePrepended(getEntityAtX(touchRawX));
                }
                // During a long press a move only redraws the crosshair, and only while the finger
                // is inside the chart; it never scrolls.
                if (longPressed) {
                    if (isHorizontallyInside(touchRawX)) {
                        postInvalidate();
                    }
                    return true;
                }
                // Zeroing lastTouchX disables dragging until the next ACTION_DOWN, so the window
                // does not jump when one finger lifts after a pinch.
                if (touchState == ZOOM_MODE) {
                    lastTouchX = 0;
                    if (event.getPointerCount() < 2) {
                        return true;
                    }
                    float pinchStopDistance = pinchDistance(event);
                    // Changes within 3 px are ignored. Because the baseline is updated after every
                    // move, zoom works in steps: 200 then 206 gives a ratio of 1.03, which removes
                    // slots.
                    if ((pinchStopDistance > pinchStartDistance + 3) || (pinchStopDistance < pinchStartDistance - 3)) {
                        if (Float.compare(pinchStartDistance, 0) != 0) {
                            zoomChart(pinchStopDistance / pinchStartDistance);
                        }
                    }
                    pinchStartDistance = pinchStopDistance;
                    return true;
                }
                touchState = DRAG_MODE;
                // The anchor moves only once the finger has travelled a full candle, and
                // scrollByDistance ignores anything shorter. Each shift therefore happens on the
                // same move that resets the anchor, and each pixel of travel is applied once.
                if (Float.compare(lastTouchX, 0) != 0) {
                    float deltaX = event.getRawX() - lastTouchX;
                    if (Math.abs(deltaX) >= candleWidth) {
                        previousClickTime = 0;
                        lastTouchX = event.getRawX();
                        lastTouchY = event.getRawY();
                    }
                    scrollByDistance(deltaX, PRESS_MODE);
                    refreshIndicatorData();
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // After a drag, unless zooming, long-pressed or loading, the IDLE_MODE call pulls
                // an overrun window back. The candle under the finger is then passed to
                // onCandleAppended.
                if (touchState != ZOOM_MODE && !longPressed && !loadingMore) {
                    if (touchState == DRAG_MODE) {
                        if (event.getPointerCount() <= 1) {
                            scrollByDistance(0, IDLE_MODE);
                            if (listener != null) {
                                listener.onCandleAppended(getEntityAtX(event.getRawX()));
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                longPressed = false;
                touchState = IDLE_MODE;
                break;
            // Lifting a finger during a pinch ends zoom mode and clears the baseline.
            case MotionEvent.ACTION_POINTER_UP: {
                touchState = IDLE_MODE;
                pinchStartDistance = 0;
                if (event.getPointerCount() == 1) {
                    if (listener != null) {
                        listener.onReset();
                    }
                }
                break;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * The flag is set before the size check, so with fewer than two candles it stays set without
     * any request until setFinishLoading. Otherwise the first candle is passed to onCandleChanged.
     */
    public void requestMoreData() {
        if (!loadingMore && listener != null) {
            loadingMore = true;
            if (klineData.getSize() < 2) {
                return;
            }
            listener.onCandleChanged(klineData.getItem(0));
        }
    }

    /**
     * Does nothing while the window runs past the last candle. Otherwise it moves the start back
     * by movement, so a positive value moves toward index 0, and clamps it to 0 through size -
     * showNum. Start 10 and movement 3 give 7.
     */
    public void scrollIndex(int movement) {
        if (startDataIndex + showNum > getDataCount()) {
            return;
        }
        startDataIndex -= movement;
        if (startDataIndex + showNum > getDataCount()) {
            startDataIndex = getDataCount() - showNum;
        }
        if (startDataIndex < 1) {
            startDataIndex = 0;
        }
    }

    /**
     * Both signs add movement, so a positive value moves toward newer candles. A result past the
     * last candle wraps to 0. A window that would overrun is pinned to size - showNum when there
     * are more than showNum candles: 200 candles, showNum 90, start 100 and movement 20 give 110.
     */
    public void moveIndex(int movement) {
        int newIndex = startDataIndex;
        if (movement < 0) {
            newIndex += movement;
        } else if (movement > 0) {
            newIndex += movement;
        }
        if (newIndex < 0) {
            requestMoreData();
            newIndex = 0;
        }
        if (newIndex > getDataCount() - 1) {
            newIndex = 0;
        }
        if (newIndex + showNum > getDataCount() && getDataCount() > showNum) {
            newIndex = getDataCount() - showNum;
        }
        startDataIndex = newIndex;

        if (listener != null) {
            // The listener gets the candle just past the right edge with false, or the new
            // leftmost candle with true.
            if (movement > 0) {
                if ((startDataIndex + showNum) < klineData.getSize()) {
                    listener.onCandleUpdated(klineData.getItem(startDataIndex + showNum), false);
                }
            } else if (movement < 0) {
                if (startDataIndex < klineData.getSize()) {
                    listener.onCandleUpdated(klineData.getItem(startDataIndex), true);
                }
            }
        }

        refreshIndicatorData();
        postInvalidate();
    }

    /**
     * Passes the list and flag to prependData, relinks the candle series, and leaves range work to
     * the next onDraw.
     */
    public void setBOLLData(List<BOLL> list, boolean addFlag) {
        bollData.prependData(list, addFlag);
        bollData.setCalculator(klineData);
        bollData.ensureRange();
        postInvalidate();
    }

    public void setBarData(ArrayList<ChartPoint> maBar, boolean addFlag) {
        barData.addPoints(maBar, addFlag);
        barData.ensureRange();
        postInvalidate();
    }

    /**
     * A null or empty list changes nothing. With addFlag, the start becomes the number of new
     * items, so 50 items put it at 50. Without it the series is cleared first. resetStartIndex
     * then runs only when the current window reaches the end of the new data; for example, 60
     * items with start 0 and showNum 90 give start 0. A window that ends before the new data's end
     * keeps its start.
     */
    public void setData(List<KLineEntity> data, boolean addFlag) {
        if (data == null || data.size() <= 0) {
            return;
        }
        if (addFlag) {
            startDataIndex = data.size();
        } else {
            klineData.clear();
        }
        klineData.addItems(data, addFlag);

        if (!addFlag && startDataIndex + showNum >= data.size()) {
            resetStartIndex();
        }

        refreshIndicatorData();
        postInvalidate();
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    /**
     * This is the only place loadingMore is cleared, which allows requestMoreData to call the
     * listener again.
     */
    public void setFinishLoading() {
        loadingMore = false;
    }

    public void setKDJData(List<KDJ> data, boolean addFlag) {
        kdjData.addItems(data, addFlag);
        kdjData.ensureRange();
        postInvalidate();
    }

    public void setKlineType(String klineType) {
        this.klineType = klineType;
    }

    public void setListener(KLineListener listener) {
        this.listener = listener;
    }

    /**
     * Every change, including turning the crosshair off, is reported with the candle under
     * touchRawX.
     */
    protected void setLongPress(boolean longPressed) {
        this.longPressed = longPressed;
        if (listener != null) {
            listener.onCandleInserted(getEntityAtX(touchRawX), this.longPressed);
        }
    }

    public void setMACDData(List<MACD> data, boolean addFlag) {
        macdData.addItems(data, addFlag);
        macdData.ensureRange();
        postInvalidate();
    }

    /**
     * Ranges are refreshed on the next onDraw, not here.
     */
    public void setRSIData(List<RSI> data, boolean addFag) {
        rsiData.addItems(data, addFag);
        rsiData.ensureRange();
        postInvalidate();
    }

    /**
     * No redraw is requested. The new pane's range and drawing come with the next onDraw.
     */
    public void setSecondDiagram(int diagramType) {
        secondaryType = diagramType;
    }

    public void setShowAvgLineDetail(boolean showAvgLineDetail) {
        this.showAvgLineDetail = showAvgLineDetail;
    }

    /**
     * No clamp and no redraw. candleWidth follows on the next drawChart.
     */
    public void setShowNum(int num) {
        showNum = num;
    }

    /**
     * Assigns the argument directly as the window start, without clamping.
     */
    public void setmStartDataIndex(int type) {
        startDataIndex = type;
    }

    /**
     * Null lines are ignored. The line and the addLast flag go to mergeLine on the group.
     */
    public void mergeStockLine(IndicatorLine line, boolean addLast) {
        if (line == null) {
            return;
        }
        stockLineData.mergeLine(line, addLast);
    }

    /**
     * Clears candles, lines and volume and resets the window. Indicator series, their ranges and
     * loadingMore are left as they are.
     */
    public void resetView() {
        resetChart(true, false);
    }

    /**
     * maxVolume scales the bar heights in drawVolumeChart and the top label in drawBottomDividers.
     */
    void updateVolumeRange() {
        barData.computeRange(startDataIndex, startDataIndex + showNum);
        maxVolume = barData.getMaxValue();
    }

    /**
     * Clears candles, lines and volume, and zeroes touch anchors, sizes and the price range. When
     * reset is true it also returns the window to index 0 and defaultShowNum. When showPress is
     * true it ends the long press and notifies the listener. Exceptions are printed and swallowed.
     */
    public void resetChart(boolean reset, boolean showPress) {
        try {
            klineData.clear();
            stockLineData.clear();
            barData.clear();
            if (showPress) {
                setLongPress(false);
            }
            lastTouchX = 0;
            lastTouchY = 0;
            candleWidth = 0;
            chartWidthPx = 0;
            if (reset) {
                startDataIndex = 0;
                showNum = defaultShowNum;
            }
            maxPrice = 0;
            minPrice = 0;
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the visible non-zero points of every indicator line and only widens the range
     * updateKlineRange set, so the upper pane fits both candles and lines. Candles from 10 to 12
     * with a line low of 9.8 give a range of 9.8 to 12.
     */
    void updatePriceRange() {
        float min = Float.MAX_VALUE;
        float max = Float.MIN_VALUE;
        for (int i = 0; i < stockLineData.getSize(); i++) {
            IndicatorLine stockLine = stockLineData.getLine(i);
            for (int j = startDataIndex; j < stockLine.getSize() && j < startDataIndex + showNum; j++) {
                ChartPoint2 data = stockLine.getPoint(j);
                if (data == null) {
                    continue;
                }
                if (Float.compare(0, data.getValue()) != 0) {
                    if (!(min < data.getValue())) {
                        min = data.getValue();
                    }
                    if (!(max > data.getValue())) {
                        max = data.getValue();
                    }
                }
            }
        }
        // With no points, min stays at Float.MAX_VALUE and the update is skipped. max stays at
        // Float.MIN_VALUE, the smallest positive float, which never exceeds a positive maxPrice.
        if (Float.compare(min, Float.MAX_VALUE) != 0) {
            minPrice = min < minPrice ? min : minPrice;
        }
        if (Float.compare(maxPrice, Float.MIN_VALUE) != 0) {
            maxPrice = max > maxPrice ? max : maxPrice;
        }
    }

    public void resetAll() {
        resetAllIndicators(true);
    }

    /**
     * Links the candle series before computing, then takes the pane range from getHigh and getLow.
     * drawBollChart scales both its price bars and its bands to this range.
     */
    void updateBollRange() {
        bollData.setCalculator(klineData);
        bollData.computeRange(startDataIndex, startDataIndex + showNum);
        maxBollValue = (float) bollData.getHigh();
        minBollValue = (float) bollData.getLow();
    }

    /**
     * Clears every series, including the indicators, and zeroes every range, touch anchor and
     * size. The window returns to index 0 and defaultShowNum. showPress ends the long press and
     * notifies the listener. loadingMore is not touched.
     */
    public void resetAllIndicators(boolean showPress) {
        try {
            klineData.clear();
            stockLineData.clear();
            barData.clear();
            macdData.clear();
            kdjData.clear();
            rsiData.clear();
            bollData.clear();
            if (showPress) {
                setLongPress(false);
            }
            lastTouchX = 0;
            lastTouchY = 0;
            candleWidth = 0;
            chartWidthPx = 0;
            startDataIndex = 0;
            showNum = defaultShowNum;

            maxPrice = 0;
            minPrice = 0;
            maxMacdValue = minMacdValue = maxKdjValue = minKdjValue = maxRsiValue = minRsiValue = maxBollValue = minBollValue = 0;
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void updateKdjRange() {
        kdjData.computeRange(startDataIndex, startDataIndex + showNum);
        maxKdjValue = (float) kdjData.getMaxValue();
        minKdjValue = (float) kdjData.getMinValue();
    }

    /**
     * Builds new line, grid and text paints with the initial settings and font. Draw methods call
     * it after recolouring, so no colour or stroke carries over to the next step.
     */
    void resetPaints() {
        linePaint4 = new Paint();
        linePaint4.setColor(Color.rgb(0xff, 0x59, 0xc8));
        linePaint4.setAntiAlias(true);
        linePaint4.setStrokeWidth(DensityUtils.dpToPx(context, 1));

        gridPaint4 = new Paint();
        gridPaint4.setColor(AXIS_TEXT_COLOR);
        gridPaint4.setAntiAlias(true);
        gridPaint4.setStrokeWidth(1);
        gridPaint4.setTextSize(DensityUtils.dpToPx(context, 10));

        textPaint4 = new Paint();
        textPaint4.setColor(AXIS_TEXT_COLOR);
        textPaint4.setAntiAlias(true);
        textPaint4.setStrokeWidth(1);
        textPaint4.setTextSize(DensityUtils.dpToPx(context, 10));
        textPaint4.setTypeface(typeface);
    }

    /**
     * Takes the price range of the visible window from the candle series. A flat range is widened
     * by 0.01 on each side, so 10 and 10 become 9.99 and 10.01, which keeps priceScale finite.
     */
    void updateKlineRange() {
        klineData.computeRange(startDataIndex, startDataIndex + showNum);
        minPrice = klineData.getMinValue();
        maxPrice = klineData.getMaxValue();

        if (Float.compare(minPrice, maxPrice) == 0) {
            minPrice = (float) (minPrice - 0.01);
            maxPrice = (float) (maxPrice + 0.01);
        }
    }

    /**
     * Runs first in refreshIndicatorData. updateKlineRange then overwrites both values.
     */
    void resetPriceRange() {
        minPrice = maxPrice = 0;
    }

}
