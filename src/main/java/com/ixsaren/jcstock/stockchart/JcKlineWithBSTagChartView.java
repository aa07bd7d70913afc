/*
 * Renders a candlestick chart inside a custom view: an upper panel with candles, indicator
 * polylines and buy/sell tag bitmaps keyed by bar date, a lower panel showing one of volume, MACD,
 * KDJ, RSI or BOLL, a date row, and either legends or a long-press crosshair with a tooltip.
 * startIndex and visibleBarCount define the window into klineSeries that every drawing and
 * hit-test method reads, and the volume and indicator series are indexed in step with the candles.
 * recalculateViewport derives the visible price range and the active lower panel's range from that
 * window, while updateBollRangeAndDraw derives barWidth and pixelsPerPrice, which convert every x
 * and y position. Touch handling moves the window on drag, resizes it on pinch, toggles a
 * crosshair on long press, selects trade tags on tap and reports bars through KLineListener, while
 * the data setters fill the series and post a redraw. onDraw runs the panels in a fixed order,
 * because later steps read values that earlier ones set.
 */
package com.ixsaren.jcstock.stockchart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.github.mikephil.charting.utils.Utils;
import com.ixsaren.jcstock.busi.POJO.klineindex.BOLL;
import com.ixsaren.jcstock.busi.POJO.klineindex.KDJ;
import com.ixsaren.jcstock.busi.POJO.klineindex.MACD;
import com.ixsaren.jcstock.busi.POJO.klineindex.RSI;
import com.ixsaren.jcstock.busi.POJO.pms.PMSTradeInfoRecord;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * K线自定义View
 */
public class JcKlineWithBSTagChartView extends ChartView {

    // 当前触摸模式
    private static int touchMode;

    /**
     * touchMode takes these values. ACTION_POINTER_DOWN sets MODE_ZOOM, a non-zoom ACTION_MOVE
     * sets MODE_DRAG, and ACTION_CANCEL or ACTION_POINTER_UP return it to MODE_NONE2. Only
     * MODE_DRAG lets ACTION_UP snap the window back, and only MODE_ZOOM routes moves into
     * zoomChart.
     */
    private static final int MODE_NONE2 = 0; // 初始化
    private static final int MODE_TAP = 1; // 按压 + 抬起
    private static final int MODE_DRAG = 2; // 拖动
    private static final int MODE_ZOOM = 3; // 缩放

    /**
     * Window size restored by resetAllData, and by resetChart when isInit is true. It is larger
     * than maxShowNum, so after a reset the first pinch that narrows the window jumps straight to
     * 40 bars through zoomChart's clamp. A widening pinch at that point is refused, because the
     * count already exceeds the maximum.
     */
    private final int defaultShowNum = 90; // 默认显示数据个数
    private final static int crosshairColor = Color.rgb(102, 102, 102);// 十字线颜色
    private final static int colorWhite = Color.rgb(254, 253, 254);// 白色
    private final static int tagBackgroundColor = Color.rgb(83, 105, 129);// 选中价格、日期标签的背景
    private final static int colorAccentBlue = Color.rgb(5, 186, 244);// 文字颜色

    private final static int textColor = Color.rgb(102, 102, 102);// 文字颜色

    /**
     * riseColorRed decides which of colorUp and colorDown marks a bar whose close is above its
     * open. drawCandles stores the chosen value on each KLineEntity, so the volume bars repeat the
     * candle colors.
     */
    private final static int colorUp = Color.rgb(43, 185, 116);
    private final static int colorDown = Color.rgb(250, 93, 93);
    private final static int colorMa1 = Color.rgb(52, 140, 233);
    private final static int colorMa2 = Color.rgb(252, 186, 57);
    private final static int colorMa3 = Color.rgb(82, 77, 180);

    //副图类型
    // 柱状图(成交量)
    public static final int SECOND_VOL = 11;
    // macd
    public static final int SECOND_MACD = 12;
    // kdj
    public static final int SECOND_KDJ = 13;
    // rsi
    public static final int SECOND_RSI = 14;
    // boll
    public static final int SECOND_BOLL = 15;

    // 当前显示的K线个数
    private int visibleBarCount = 90;
    // 整个图表的最小显示数目
    private int minShowNum = 14;
    // 整个图表的最大显示数目
    private int maxShowNum = 40;
    // 屏幕上显示的最高价格
    private float visiblePriceHigh = 0;
    // 屏幕上显示的最低价格
    private float visiblePriceLow = 0;
    // K线显示的开始索引
    private int startIndex = 0;
    // 手指按下时的初始坐标
    float lastTouchX = 0;
    /**
     * Raw screen coordinates of the drag anchor. They are set on ACTION_DOWN and moved only after
     * a drag has covered at least one bar width. lastTouchX equal to 0 means there is no anchor:
     * the zoom branch sets it to 0, so a finger left down after a pinch does not drag until the
     * next ACTION_DOWN.
     */
    float lastTouchY = 0;
    // k线宽 = 中间完整k线 + 左右两部分间隙
    private float barWidth = 0;
    // 可显示内容的宽度像素
    private int chartWidthPx = 0;
    // 每个价格所占的像素
    private float pixelsPerPrice = 0;
    private float upperOffsetY = 0; // 标签点击区域相对绘制位置的纵向偏移, 标签绘制时未加偏移
    // 是否正在长按
    private boolean longPressing = false;
    // 是否正在加载更多(左滑)
    private boolean loadingMore = false;
    // 当前选择的K线索引(长按K线选择中)
    private int selectedIndex2 = 0;
    // 该值用来标记两个点之间的距离变化
    private float lastPinchSpan = 0;
    // 是否展示均线详情
    private boolean showAvgLine = false;
    // 轴标签与轴的间距
    private int axisLabelGap = 10;

    // 小数点保留两位
    JcDecimalFormat decimalFormat = new JcDecimalFormat("0.00");
    // 副图类型
    private int secondDiagramType = SECOND_VOL;
    /**
     * flagZero and flagOne serve several roles: pointer indices in getPinchDelta, the
     * getCandleRect type in drawDateGrid, the area codes passed to onIndexSelected, and the reset
     * value for the visible price range.
     */
    private final int flagZero = 0;
    private final int flagOne = 1;

    /**
     * The series are read in parallel, so index n in each of them describes the same bar as
     * klineSeries.getItem(n). Every drawing loop reads index startIndex + i and checks it against
     * the size of the series it is reading.
     */
    private KLineSeries klineSeries = new KLineSeries();//k线图
    private IndicatorLineGroup stockLineGroup = new IndicatorLineGroup();//走势线
    private ValueDataSet volumeSeries = new ValueDataSet();//成交量
    private MacdSeries macdSeries = new MacdSeries();//macd指标
    private KdjSeries kdjSeries = new KdjSeries();//kdj指标
    private RsiSeries rsiSeries = new RsiSeries();//rsi指标
    private BollDataSet bollSeries = new BollDataSet();// BOLL 数据集合

    /**
     * Decoded during field initialisation. initPaints then replaces all four with square scaled
     * copies: tagSize dp for the selected variants and tagSize - 5 dp for the normal ones.
     */
    private Bitmap buyTagNormal = BitmapFactory.decodeResource(getResources(),
            com.ixsaren.jcstock.R.drawable.img_buy_normal_tag);
    private Bitmap buyTagSelected = BitmapFactory.decodeResource(getResources(),
            com.ixsaren.jcstock.R.drawable.img_buy_select_tag);
    private Bitmap sellTagNormal = BitmapFactory.decodeResource(getResources(),
            com.ixsaren.jcstock.R.drawable.img_sell_normal_tag);
    private Bitmap sellTagSelected = BitmapFactory.decodeResource(getResources(),
            com.ixsaren.jcstock.R.drawable.img_sell_select_tag);
    /**
     * Created in initPaints. While it still reports an offset, computeScroll turns its horizontal
     * travel into whole bars and moves the window. ACTION_DOWN aborts any run in progress, so a
     * new touch stops the motion.
     */
    private Scroller flingScroller;
    /**
     * Each range is recomputed from the visible window by its matching update method in
     * recalculateViewport, but only for the lower panel that secondDiagramType currently selects.
     * The other ranges keep their last values until their panel is selected again. clearAllData
     * and resetAllData set all of them to 0.
     */
    private float volumeMax; // 成交量的最大值
    private float macdMax, macdMin; // MACD 指标的最大值和最小值
    private float kdjMax, kdjMin; // KDJ 指标的最大值和最小值
    private float rsiMax, rsiMin; // RSI 指标的最大值和最小值
    private float bollMax, bollMin; // BOLL 指标的最大值和最小值
    private OnTradeTagClickListener tradeTagClickListener; // 交易标签点击监听器
    private KLineListener klineListener; // K 线图监听器
    /**
     * drawCandles compares this by reference with the map values to pick the selected bitmap.
     * onSingleTapUp sets it when a tap lands on a tag, and clearSelectedTrade resets it on every
     * ACTION_DOWN, so a selection lasts until the next touch.
     */
    private PMSTradeInfoRecord selectedTradeRecord; // 当前选中的交易记录
    /**
     * Subtracted from the bar offset that computeScroll derives from flingScroller, and set back
     * to 0 once the scroller reports no further offset.
     */
    private int scrollOffsetBase; // 原始偏移值，用于计算滚动的偏移量
    /**
     * downPaint, upPaint and detailBackgroundPaint are built once in initPaints. linePaint2,
     * gridPaint2 and textPaint2 are rebuilt by resetPaints after most drawing steps, so a color,
     * alpha or stroke width set for one element does not carry into the next. A reference to one
     * of those three kept across a resetPaints call points at the discarded object.
     */
    private Paint downPaint;
    private Paint upPaint;
    private Paint linePaint2;
    private Paint gridPaint2;
    private Paint textPaint2;
    private Paint detailBackgroundPaint;
    // 长按时手指的横坐标
    float touchRawX;
    /**
     * Tags are drawn as squares: tagSize dp when selected and tagSize - 5 dp otherwise.
     */
    private int tagSize = 22; // 标签大小
    /**
     * Both paddings equal the selected tag size in pixels. updateBollRangeAndDraw subtracts them
     * from the upper panel height before computing pixelsPerPrice, and every upper y adds
     * tagPaddingTop. As a result the highest price sits one tag height below the panel top and the
     * lowest sits one tag height above the bottom, which leaves room for sell tags above highs and
     * buy tags below lows.
     */
    private int tagPaddingTop = com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize); // 标签的顶部填充
    private int tagPaddingBottom = com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize); // 标签的底部填充

    // HashMap< 日期，交易记录 >
    private Map<String, PMSTradeInfoRecord> buyRecordMap = new HashMap<>();
    /**
     * Keys are looked up with KLineEntity.getDateTime, so a record only shows when its key string
     * equals a bar's date text exactly. Each bar date can hold at most one buy record and one sell
     * record.
     */
    private Map<String, PMSTradeInfoRecord> sellRecordMap = new HashMap<>();

    // 交易标签点击监听
    public interface OnTradeTagClickListener {
        // 标签
        void onTagClick(PMSTradeInfoRecord pmsTradeInfoRecord);
    }


    /**
     * Every constructor runs initPaints before it assigns viewContext. viewContext is read only
     * when white label backgrounds are drawn, which happens after construction.
     */
    public JcKlineWithBSTagChartView(Context context) {
        super(context);
        initPaints(context);
        viewContext = context;
    }

    private Context viewContext;

    public JcKlineWithBSTagChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
        viewContext = context;
    }

    public JcKlineWithBSTagChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
        viewContext = context;
    }


    /**
     * Worked example: if the scroller has travelled 900 px since its start and 90 bars are
     * visible, integer division gives 10. With scrollOffsetBase 0, scrollByIndex(10) then moves
     * startIndex 10 bars toward index 0, while travel of 89 px gives 0 and no move. postInvalidate
     * schedules the next frame, which calls this method again.
     */
    @Override
    public void computeScroll() {
        if (flingScroller.computeScrollOffset()) {
            int currentOffset = (flingScroller.getCurrX() - flingScroller.getStartX()) / visibleBarCount - scrollOffsetBase;
            scrollByIndex(currentOffset);
            recalculateViewport();
            postInvalidate();
        } else {
            scrollOffsetBase = 0; // 偏移量
        }
    }

    protected void drawBeforeChart(Canvas canvas) {
    }

    protected void drawAfterChart(Canvas canvas) {
    }

    /**
     * 检查是否有数据可用
      */
    boolean hasData() {
        // onDraw draws nothing while this is false, so every drawing method reached from onDraw
        // can assume klineSeries holds at least one bar.
        return stockLineGroup != null && klineSeries.getSize() > 0;
    }

    /**
     * 重置价格范围
     */
    void resetPriceRange() {
        // 重置当前屏幕的最高最低信息
        visiblePriceLow = flagZero;
        // recalculateViewport calls this first, and updateKlineRange then overwrites both values
        // from the candles.
        visiblePriceHigh = flagZero;
    }

    /**
     * 绘制日期网格和日期标签
     */
    private void drawDateGrid(Canvas canvas) {
        // The loop index counts from the start of the whole series, not from startIndex, so only
        // indices that getCandleRect places inside the visible window produce a line and a label.
        // Worked example: 90 visible bars give step 30, so indices run 9, 39, 69 and so on,
        // stopping before dataCount - 9. With startIndex 50 over 200 bars, 9 and 39 return null
        // and are skipped, and labels appear at 69, 99 and 129.
        gridPaint2.setColor(Color.argb(30, 102, 102, 102));
        // 每隔三分之一的显示个数显示一个日期标签
        int step = visibleBarCount / 3;
        // 确保日期标签的起始和结束位置不会过于靠近图表的边缘
        for (int index = visibleBarCount / 10; index < getDataCount() - (visibleBarCount / 10); index = index + step) {
            // 获取对应索引的蜡烛图数据的矩形区域
            float[] rect = getCandleRect(index, flagOne);
            if (rect == null) {
                continue;
            }
            // 垂直线，表示当前蜡烛图的中间
            canvas.drawLine((rect[0] + rect[2]) / 2.0F, rect[1], (rect[0] + rect[2]) / 2.0F, getUpperStartY(), gridPaint2);
            canvas.drawLine((rect[0] + rect[2]) / 2.0F, rect[3], (rect[0] + rect[2]) / 2.0F, getLowerStopY(), gridPaint2);
            // 日期标签显示,蜡烛图对应的数据点的日期
            String dateTime = klineSeries.getItem(index).getDateTime();
            int textOffsetX = getCenteredOffset(textPaint2, dateTime, getChartBottomDateHeight());
            int offsetX = getTextWidth(textPaint2, dateTime) / 2;
            // The label starts half its width to the left of the slot's left edge, rect[0], not of
            // its center. Its baseline is the chart bottom plus the offset that centers the text
            // within getChartBottomDateHeight.
            canvas.drawText(dateTime, rect[0] - offsetX, getChartStopY() + textOffsetX, textPaint2);
        }
    }

    /**
     * 在副图绘制K线和布林线指标
     */
    private void drawBollChart(Canvas canvas) {
        // Unlike the upper panel, candles here are drawn as OHLC bars: a tick to the left at the
        // open, a tick to the right at the close, and a vertical high-low line. All of them are
        // scaled to bollMin..bollMax, so they share one axis with the three bands. x positions add
        // getContentLeft directly because canvas.drawLine is called without drawUpperLine's
        // offsets.
        float baseY = getLowerStartY();
        float maxBollLineValue = getLowerStopY();

        float lastX = 0;
        float lastUpperLineY = 0;
        float lastMDY = 0;
        float lastLowerLineY = 0;

        for (int i = 0; i < visibleBarCount; i++) {
            if (startIndex + i < bollSeries.getCount()) {
                if (startIndex + i < 0) {
                    continue;
                }

                BOLL bollPoint = bollSeries.getBollAt(startIndex + i); // 获取布林线实体
                KLineEntity klineEntity = klineSeries.getItem(startIndex + i); // 获取 K 线数据实体
                if (bollPoint == null || klineEntity == null) {
                    continue;
                }

                // Each bar owns a slot barWidth wide and is drawn in the middle 80% of it. Worked
                // example: barWidth 10 and i = 3 give left 31, right 39 and centerX 35, each plus
                // getContentLeft.
                float left = (float) (barWidth * i + barWidth * 0.1) + getContentLeft();
                float right = (float) (barWidth * i + barWidth * 0.9) + getContentLeft();
                float centerX = (left + right) / 2; // 中心线的 x 坐标

                float rectOpen = 0;
                float rectClose = 0;
                float rectHigh = 0;
                float rectLow = 0;

                // 开盘价或收盘价为 0 时跳过
                if (Float.compare(klineEntity.getOpen(), 0) == 0 || Float.compare(klineEntity.getOpen(), 0) == 0 || Float.compare(klineEntity.getClose(), 0) == 0) {
                    continue;
                } else {
                    float openPrice = klineEntity.getOpen(); // K 线的开盘价
                    // The open is clamped into [low, high] so that its tick never sits outside the
                    // high-low line.
                    if (openPrice < klineEntity.getLow()) {
                        openPrice = klineEntity.getLow(); // 如果开盘价低于最低价，将开盘价设置为最低价
                    }
                    if (openPrice > klineEntity.getHigh()) {
                        openPrice = klineEntity.getHigh(); // 如果开盘价高于最高价，将开盘价设置为最高价
                    }
                    // Worked example: a lower panel 100 px high and a range from bollMin 10 to
                    // bollMax 20 give 10 px per unit. A price of 15 then lands 50 px below baseY,
                    // at the middle of the panel.
                    float bollPerPrice = getLowerChartHeight() / (bollMax - bollMin); // 每个价格所占的像素

                    rectOpen = baseY + (bollMax - openPrice) * bollPerPrice; // 计算开盘价对应的 y 坐标
                    rectClose = baseY + (bollMax - klineEntity.getClose()) * bollPerPrice; // 计算收盘价对应的 y 坐标
                    rectHigh = baseY + (bollMax - klineEntity.getHigh()) * bollPerPrice; // 计算最高价对应的 y 坐标
                    rectLow = baseY + (bollMax - klineEntity.getLow()) * bollPerPrice; // 计算最低价对应的 y 坐标

                    // 绘制开盘、收盘刻度和影线
                    if (openPrice > klineEntity.getClose()) {
                        canvas.drawLine(left, rectOpen, centerX, rectOpen, upPaint);
                        canvas.drawLine(centerX, rectClose, right, rectClose, upPaint);
                        canvas.drawLine(centerX, rectHigh, centerX, rectLow, upPaint);
                    } else if (Float.compare(openPrice, klineEntity.getClose()) == 0) {
                        if (klineEntity.getClose() > klineEntity.getPreClose()) {
                            canvas.drawLine(left, rectOpen, right, rectOpen, downPaint);
                            canvas.drawLine(centerX, rectHigh, centerX, rectLow, downPaint);
                        } else {
                            canvas.drawLine(left, rectOpen, right, rectOpen, upPaint);
                            canvas.drawLine(centerX, rectHigh, centerX, rectLow, upPaint);
                        }
                    } else {
                        canvas.drawLine(left, rectOpen, centerX, rectOpen, downPaint);
                        canvas.drawLine(centerX, rectClose, right, rectClose, downPaint);
                        canvas.drawLine(centerX, rectHigh, centerX, rectLow, downPaint);
                    }
                }

                if (bollPoint.getUpper() != null && bollPoint.getMd() != null && bollPoint.getLower() != null) {
                    // The bands use the same mapping as the bars, measured from the bottom:
                    // bollMin maps to getLowerStopY and bollMax to the panel top. With the numbers
                    // above, an md of 15 lands at the panel middle, exactly where a price of 15
                    // does.
                    float upperLineY = maxBollLineValue - (float) (bollPoint.getUpper() - bollMin) / (bollMax - bollMin) * getLowerChartHeight(); // 计算上轨对应的 y 坐标
                    float mdY = maxBollLineValue - (float) (bollPoint.getMd() - bollMin) / (bollMax - bollMin) * getLowerChartHeight(); // 计算中轨对应的 y 坐标
                    float lowerLineY = maxBollLineValue - (float) (bollPoint.getLower() - bollMin) / (bollMax - bollMin) * getLowerChartHeight(); // 计算下轨对应的 y 坐标

                    // A segment needs a previous point. lastX stays 0 until the first band point
                    // is stored, so the first visible point only records its position and each
                    // later point connects back to the one before it.
                    if (i != 0 && lastX != 0) {
                        linePaint2.setStrokeWidth(DensityUtils.dp2px(context, 1f)); // 设置线宽为 1dp
                        linePaint2.setColor(colorMa1); // 设置线条颜色
                        canvas.drawLine(lastX, lastUpperLineY, centerX, upperLineY, linePaint2); // 绘制上轨线
                        linePaint2.setColor(colorMa2); // 设置线条颜色
                        canvas.drawLine(lastX, lastMDY, centerX, mdY, linePaint2); // 绘制中轨线
                        linePaint2.setColor(colorMa3); // 设置线条颜色
                        canvas.drawLine(lastX, lastLowerLineY, centerX, lowerLineY, linePaint2); // 绘制下轨线
                    }

                    lastX = centerX; // 更新最后一个点的 x 坐标
                    lastUpperLineY = upperLineY; // 更新最后一个点的上轨线 y 坐标
                    lastMDY = mdY; // 更新最后一个点的中轨线 y 坐标
                    lastLowerLineY = lowerLineY; // 更新最后一个点的下轨线 y 坐标
                }
            }
        }
        // 重置画笔
        resetPaints();

        // Frame and labels: the max label sits just under the panel top and the min label on its
        // bottom edge. Both are right-aligned against the chart's left edge and are drawn only
        // when labels are placed outside the chart.
        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint2); // x轴的画横线

        // 布林值的最大值
        String yLab = FormatUtils.formatUnitFloat(bollMax); // 价格标注文本
        int yLabWidth = getTextWidth(textPaint2, yLab) + 5; // 最大/最小值标注的宽度
        int yLabHeight = getTextHeight(textPaint2, yLab); //  最大/最小值标注的高度
        if (drawAxisLabelOutside) {
            canvas.drawText(yLab, getChartLeft() - yLabWidth, getLowerStartY() + yLabHeight, textPaint2);
        }

        // 副图最底部横线
        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint2); // x轴的画横线

        // 布林值的最小值
        String yLab2 = FormatUtils.formatUnitFloat(bollMin); // 价格标注文本
        int yLabWidth2 = getTextWidth(textPaint2, yLab2) + 5; // 最大/最小值标注的宽度
        int yLabHeight2 = getTextHeight(textPaint2, yLab2); //  最大/最小值标注的高度
        if (drawAxisLabelOutside) {
            canvas.drawText(yLab2, getChartLeft() - yLabWidth2, getLowerStopY(), textPaint2);
        }

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint2); // y轴（左）
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint2); // y轴(右)

        resetPaints();
    }

    /**
     * 缩放图表
     *
     * @param scaleFactor 缩放因子，大于 1.0 时减少显示条数，否则增加显示条数
     */
    private boolean zoomChart(float scaleFactor) {
        // 根据缩放因子调整显示条数，保证不超过最小最大显示条数限制
        int speed = 2; // 每次调整的条数
        // Each accepted pinch step changes the window by at most two bars and then clamps it to
        // [minShowNum, maxShowNum]. Worked example with 30 visible bars from startIndex 50: a
        // spreading pinch gives 28 bars from 51, so both edges move inward by one. A closing pinch
        // with newer bars to the right gives 32 bars from 49. Every branch returns true, so the
        // pinch counts as consumed.
        if (touchDisabled) {
            return true;
        }
        if (scaleFactor > 1.0f) {
            if (visibleBarCount <= minShowNum) {
                return true;
            }
            visibleBarCount -= speed;
            shiftStartIndex(true);
        } else {
            if (visibleBarCount >= maxShowNum) {
                return true;
            } else {
                // The window widens by two bars while more bars exist to the right of it,
                // otherwise by one. shiftStartIndex also adds one bar on the left, so at the right
                // end the window grows only leftward: its right edge, start + count, stays the
                // same.
                speed = startIndex + visibleBarCount < getDataCount() ? 2 : 1;
            }

            // Once the window already covers every loaded bar there is nothing left to reveal.
            // Widening then asks for more history instead and leaves the window unchanged.
            if (visibleBarCount >= getDataCount()) {
                // 加载更多数据
                requestMoreHistory();
                return true;
            } else {
                shiftStartIndex(false);
                visibleBarCount += speed;
            }
        }
        if (visibleBarCount < minShowNum) {
            visibleBarCount = minShowNum;
        }
        if (visibleBarCount > maxShowNum) {
            visibleBarCount = maxShowNum;
        }
        recalculateViewport();
        postInvalidate();
        return true;
    }

    /**
     * 缩放时将起始索引前移或后移一位
     */
    private void shiftStartIndex(boolean forward) {
        // Keeps startIndex within [0, dataCount - 1]. The upper clamp runs last, so with no bars
        // loaded it leaves startIndex at -1; the drawing loops skip negative indices.
        if (forward) {
            startIndex++;
        } else {
            startIndex--;
        }
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (startIndex >= getDataCount() - 1) {
            startIndex = getDataCount() - 1;
        }
    }

    /**
     * 绘制MACD副图
     */
    private void drawMacdChart(Canvas canvas) {
        // macdBaseY is the zero line. Worked example: macdMax 2, macdMin -1 and a lower panel from
        // y 210 to y 300 give 300 - (1 / 3) * 90 = 270, so 60 px lie above zero and 30 px below.
        // When max equals min, the zero line goes to the panel middle instead of dividing by zero.
        float baseY = getLowerStartY();
        float maxProportionHeight = getLowerStopY();
        float macdBaseY;

        // macd零线y坐标
        if (macdMax != macdMin) {
            macdBaseY = maxProportionHeight - (0f - macdMin) / (macdMax - macdMin) * getLowerChartHeight();
        } else {
            macdBaseY = (baseY + maxProportionHeight) / 2.0F;
        }

        // 零线及其标签
        gridPaint2.setColor(Color.argb(80, 102, 102, 102));
        canvas.drawLine(getChartLeft(), macdBaseY, getChartRight(), macdBaseY, gridPaint2);
        int zeroLabWidth = getTextWidth(textPaint2, "0.00") + 5;
        int zeroLabHeight = getTextHeight(textPaint2, "0");
        if (drawAxisLabelOutside) {
            canvas.drawText("0.00", getChartLeft() - zeroLabWidth, zeroLabHeight / 2 + macdBaseY, textPaint2);
        }
        resetPaints();

        // 零线上方和下方的高度
        float upperHeight = macdBaseY - baseY;
        float lowerHeight = maxProportionHeight - macdBaseY;
        gridPaint2.setStrokeWidth(DensityUtils.dp2px(context, 1f));

        float lastDIFFLineY = 0;
        float lastX = 0;
        float lastDEALineY = 0;
        for (int i = 0; i < visibleBarCount && startIndex + i < macdSeries.getSize(); i++) {
            if (startIndex + i < 0) {
                continue;
            }
            MACD macdPoint = macdSeries.getMacd(startIndex + i);
            if (macdPoint == null || macdPoint.getDea() == null || macdPoint.getMacd() == null || macdPoint.getDiff() == null) {
                continue;
            }
            double macdValue = macdPoint.getMacd();
            float left = (float) (barWidth * i + barWidth * 0.1) + getContentLeft();
            float centerX = (left + ((float) (i * barWidth + barWidth * 0.9) + getContentLeft())) / 2.0F;
            // MACD 柱
            if (macdValue > 0.0) {
                // riseColorRed swaps the histogram colors. When it is true, positive bars use
                // colorDown and negative bars use colorUp; when false, the reverse.
                if (riseColorRed) {
                    gridPaint2.setColor(colorDown);
                } else {
                    gridPaint2.setColor(colorUp);
                }
                canvas.drawLine(centerX, macdBaseY - (float) (macdValue / macdMax * upperHeight), centerX, macdBaseY, gridPaint2);
            } else if (macdValue < 0.0) {
                if (riseColorRed) {
                    gridPaint2.setColor(colorUp);
                } else {
                    gridPaint2.setColor(colorDown);
                }
                canvas.drawLine(centerX, macdBaseY + (float) (macdValue / macdMin * lowerHeight), centerX, macdBaseY, gridPaint2);
            }
            // DIFF and DEA use the full macdMin..macdMax mapping, which puts 0 exactly at
            // macdBaseY, so the lines and the histogram share one scale.
            float diffY = maxProportionHeight - (float) (macdPoint.getDiff() - macdMin) / (macdMax - macdMin) * getLowerChartHeight();
            float deaY = maxProportionHeight - (float) (macdPoint.getDea() - macdMin) / (macdMax - macdMin) * getLowerChartHeight();
            if (i != 0 && lastX != 0) {
                linePaint2.setStrokeWidth(DensityUtils.dp2px(context, 1f));
                linePaint2.setColor(colorMa1);
                canvas.drawLine(lastX, lastDIFFLineY, centerX, diffY, linePaint2); // DIFF 线
                linePaint2.setColor(colorMa2);
                canvas.drawLine(lastX, lastDEALineY, centerX, deaY, linePaint2); // DEA 线
            }
            lastDIFFLineY = diffY;
            lastDEALineY = deaY;
            lastX = centerX;
        }
        resetPaints();
        drawMacdFrame(canvas);
    }

    /**
     * 绘制MACD副图的边框和最大最小值标签
     */
    private void drawMacdFrame(Canvas canvas) {
        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartRight(), getLowerStartY(), gridPaint2); // x轴的画横线
        // The max label is skipped only when the whole range is negative, and the min label only
        // when the range is non-negative with a positive max. Worked examples: max 3 and min 0.5
        // show only the max; max -0.2 and min -1 show only the min; max 0 and min 0 show both.
        if (!(macdMax <= 0 && macdMin < 0)) {
            //MacD 最大值
            String yLab = FormatUtils.formatUnitFloat(macdMax); // 价格标注文本
            int yLabWidth = getTextWidth(textPaint2, yLab) + 5; // 最大/最小值标注的宽度
            int yLabHeight = getTextHeight(textPaint2, yLab); //  最大/最小值标注的高度
            if (drawAxisLabelOutside) {
                canvas.drawText(yLab, getChartLeft() - yLabWidth, getLowerStartY() + yLabHeight, textPaint2);
            }
        }

        // 副图最底部横线
        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint2); // x轴的画横线
        if (!(macdMax > 0 && macdMin >= 0)) {
            //MacD 最小值
            String yLab = FormatUtils.formatUnitFloat(macdMin); // 价格标注文本
            int yLabWidth = getTextWidth(textPaint2, yLab) + 5; // 最大/最小值标注的宽度
            int yLabHeight = getTextHeight(textPaint2, yLab); //  最大/最小值标注的高度
            if (drawAxisLabelOutside) {
                canvas.drawText(yLab, getChartLeft() - yLabWidth, getLowerStopY(), textPaint2);
            }
        }

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint2); // y轴（左）
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint2); // y轴(右)

        resetPaints();
    }

    /**
     * 绘制成交量柱图
     */
    private void drawVolumeChart(Canvas canvas) {
        // Bars take their color from KLineEntity.getColor, which drawCandles sets earlier in the
        // same onDraw because the upper panel is drawn before drawMainChart. A bar whose candle
        // was skipped keeps the color its entity already held. The value comes from
        // ChartPoint.getTimestamp and is shown as a share of volumeMax: 500 against 2000 in an 80
        // px panel gives a 20 px bar rising from getLowerStopY.
        for (int i = 0; i < visibleBarCount; i++) {
            if (startIndex + i < volumeSeries.getCount() && (startIndex + i >= 0)) {
                // 成交量数据
                ChartPoint barChartPoint = volumeSeries.getPoint(startIndex + i);
                KLineEntity klineEntity = klineSeries.getItem(startIndex + i);
                if (barChartPoint == null || klineEntity == null) {
                    continue;
                }
                int kLineColor = klineEntity.getColor();
                // 获取值
                double barValue = 0;
                barValue = barChartPoint.getTimestamp();

                // 计算柱子高度比例
                double pro = barValue / volumeMax;
                pro = pro * getLowerChartHeight();
                float left = (float) (barWidth * i + barWidth * 0.1) + getContentLeft();
                float right = (float) (barWidth * i + barWidth * 0.9) + getContentLeft();
                float top = getLowerStopY() - (float) pro;
                float bottom = getLowerStopY();
                // 绘制柱子，颜色与对应K线一致
                int prevColor = gridPaint2.getColor();
                gridPaint2.setColor(kLineColor);
                canvas.drawRect(left, top, right, bottom, gridPaint2);
                gridPaint2.setColor(prevColor);
            }
        }

        resetPaints();
        drawVolumeAxis(canvas);
    }

    /**
     * 绘制成交量副图的边框和最大值标签
     */
    void drawVolumeAxis(Canvas canvas) {
        // The frame is drawn first. gridPaint2.reset then clears its color and stroke, so the
        // translucent label background below starts from a plain paint.
        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint2);
        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint2);
        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint2); // y轴（左）
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint2); // y轴(右)

        gridPaint2.reset();

        // Shown as volumeMax / 100, the same division that drawSecondDiagramLegend and
        // drawSelectedTooltip apply to single bar values, so the axis and legend numbers are on
        // one scale.
        String title1 = FormatUtils.formatUnitFloat(volumeMax / 100.0F);

        int w1 = getTextWidth(textPaint2, title1) + 5; // 标签宽度
        int h1 = getTextHeight(textPaint2, title1); // 标签高度
        if (drawAxisLabelOutside) {
            canvas.drawText(title1, getChartLeft() - w1, getLowerStartY() + h1, textPaint2);
        } else {
            // 标签画在图内时先绘制半透明背景
            gridPaint2.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
            gridPaint2.setAlpha(128); // Transparency (0-255)
            canvas.drawRect(
                    getChartLeft() + 1,
                    getLowerStartY() + 1,
                    getChartLeft() + w1 + 1,
                    getLowerStartY() + h1 + 1,
                    gridPaint2);
            canvas.drawText(title1, getChartLeft(), getLowerStartY() + h1, textPaint2);
        }

        resetPaints();
    }

    /**
     * 更新和绘制KDJ指标图表
     */
    private void drawKdjChart(Canvas canvas) {
        // KDJ 区域底部 Y 坐标
        float maxProportionHeight = getLowerStopY();

        // K, D and J are drawn as three polylines scaled to kdjMin..kdjMax, followed by a frame
        // with min, middle and max labels. A point missing any of the three values is skipped
        // without resetting lastX, so the next segment bridges it.
        float kY = 0;
        float lastX = 0;
        float lastKLineY = 0;
        float dY = 0;
        float lastDLineY = 0;
        float jY = 0;
        float lastJLineY = 0;

        // 遍历 KDJ 指标数据
        for (int i = 0; i < visibleBarCount; i++) {
            // 确保指标数据的索引不越界
            if (startIndex + i >= kdjSeries.getSize()) {
                continue;
            }

            // 确保指标数据的索引不小于 0
            if (startIndex + i < 0) {
                continue;
            }

            // 获取当前 KDJ 指标数据点
            KDJ kdjPoint = kdjSeries.getKdj(startIndex + i);

            // 确保当前 KDJ 指标数据点不为空
            if (kdjPoint == null) {
                continue;
            }

            // 计算当前 KDJ 指标绘制的 X 坐标位置
            float left = (float) (barWidth * i + barWidth * 0.1) + getContentLeft();
            float right = (float) (barWidth * i + barWidth * 0.9) + getContentLeft();
            float centerX = (left + right) / 2.0F;

            // 确保 K、D、J 指标值不为空
            if (kdjPoint.getK() == null || kdjPoint.getD() == null || kdjPoint.getJ() == null) {
                continue;
            }

            // 计算 K、D、J 指标绘制的 Y 坐标位置
            kY = maxProportionHeight - (float) (kdjPoint.getK() - kdjMin) / (kdjMax - kdjMin) * getLowerChartHeight(); // K 值线 Y 坐标
            dY = maxProportionHeight - (float) (kdjPoint.getD() - kdjMin) / (kdjMax - kdjMin) * getLowerChartHeight(); // D 值线 Y 坐标
            jY = maxProportionHeight - (float) (kdjPoint.getJ() - kdjMin) / (kdjMax - kdjMin) * getLowerChartHeight(); // J 值线 Y 坐标

            // 绘制 K、D、J 指标线
            if (i != 0 && lastX != 0) {
                linePaint2.setStrokeWidth(DensityUtils.dp2px(context, 1f)); // 设置画笔宽度为 1dp
                linePaint2.setColor(colorMa1);
                canvas.drawLine(lastX, lastKLineY, centerX, kY, linePaint2); // 绘制 K 值线
                linePaint2.setColor(colorMa2);
                canvas.drawLine(lastX, lastDLineY, centerX, dY, linePaint2); // 绘制 D 值线
                linePaint2.setColor(colorMa3);
                canvas.drawLine(lastX, lastJLineY, centerX, jY, linePaint2); // 绘制 J 值线
            }

            // 保存当前 KDJ 指标数据点的信息，用于下一次循环计算
            lastX = centerX;
            lastKLineY = kY;
            lastDLineY = dY;
            lastJLineY = jY;
        }

        resetPaints();

        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint2); // x轴的画横线

        // KDJ 指标最大值标签
        String yLab = FormatUtils.formatUnitFloat(kdjMax); // 指标最大值标签
        int yLabWidth = getTextWidth(textPaint2, yLab) + 5;
        int yLabHeight = getTextHeight(textPaint2, yLab);
        if (drawAxisLabelOutside) {
            canvas.drawText(yLab, getChartLeft() - yLabWidth, getLowerStartY() + yLabHeight, textPaint2);
        }

        // 副图最底部横线
        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint2); // x轴的画横线

        // KDJ 指标最小值标签
        String yLab2 = FormatUtils.formatUnitFloat(kdjMin); // 指标最小值标签
        int yLabWidth2 = getTextWidth(textPaint2, yLab2) + 5;
        int yLabHeight2 = getTextHeight(textPaint2, yLab2);
        if (drawAxisLabelOutside) {
            canvas.drawText(yLab2, getChartLeft() - yLabWidth2, getLowerStopY(), textPaint2);
        }

        //K线副图 数值中间分界线
        gridPaint2.setColor(Color.argb(80, 102, 102, 102));
        // The middle grid line sits halfway between getXAxisStopY and getLowerStopY. It is
        // labelled with the midpoint of the range, for example 50 for a range of 0..100.
        float t = (getXAxisStopY() + getLowerStopY()) / 2.0F;
        canvas.drawLine(getChartLeft(), t, getChartRight(), t, gridPaint2);

        // KDJ 指标中间值标签
        String yLab3 = FormatUtils.formatUnitFloat((kdjMax + kdjMin) / 2.0F); // KDJ 指标中间值标签
        int yLabWidth3 = getTextWidth(textPaint2, yLab3) + 5;
        int yLabHeight3 = getTextHeight(textPaint2, yLab3);
        if (drawAxisLabelOutside) {
            canvas.drawText(yLab3, getChartLeft() - yLabWidth3, t + yLabHeight3 / 2, textPaint2);
        }

        resetPaints();

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint2); // y轴（左）
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint2); // y轴(右)

        resetPaints();
    }

    /**
     * 更新和绘制RSI指标图表
     */
    private void drawRsiChart(Canvas canvas) {
        // RSI 区域底部 Y 坐标
        float maxProportionHeight = getLowerStopY();

        // Same layout and mapping as drawKdjChart, applied to RSI1, RSI2 and RSI3 over
        // rsiMin..rsiMax. For a range of 20..80 in a 60 px panel ending at y 400, an RSI1 of 50
        // sits at y 370 and the middle label reads 50.
        float rsi1Y = 0;
        float lastX = 0;
        float lastRsi1Y = 0;
        float rsi2Y = 0;
        float lastRsi2Y = 0;
        float rsi3Y = 0;
        float lastRsi3Y = 0;

        // 遍历 RSI 指标数据
        for (int i = 0; i < visibleBarCount; i++) {
            // 确保指标数据的索引不越界
            if (startIndex + i >= rsiSeries.getSize()) {
                continue;
            }

            // 确保指标数据的索引不小于 0
            if (startIndex + i < 0) {
                continue;
            }

            // 获取当前 RSI 指标数据点
            RSI rsiPoint = rsiSeries.getRsi(startIndex + i);

            // 确保当前 RSI 指标数据点不为空
            if (rsiPoint == null) {
                continue;
            }

            // 计算当前 RSI 指标绘制的 X 坐标位置
            float left = (float) (barWidth * i + barWidth * 0.1) + getContentLeft();
            float right = (float) (barWidth * i + barWidth * 0.9) + getContentLeft();
            float centerX = (left + right) / 2.0F;

            // 确保 RSI1、RSI2、RSI3 值不为空
            if (rsiPoint.getRsi1() == null || rsiPoint.getRsi2() == null || rsiPoint.getRsi3() == null) {
                continue;
            }

            // 计算 RSI1、RSI2、RSI3 绘制的 Y 坐标位置
            rsi1Y = maxProportionHeight - (float) (rsiPoint.getRsi1() - rsiMin) / (rsiMax - rsiMin) * getLowerChartHeight(); // RSI1 Y 坐标
            rsi2Y = maxProportionHeight - (float) (rsiPoint.getRsi2() - rsiMin) / (rsiMax - rsiMin) * getLowerChartHeight(); // RSI2 Y 坐标
            rsi3Y = maxProportionHeight - (float) (rsiPoint.getRsi3() - rsiMin) / (rsiMax - rsiMin) * getLowerChartHeight(); // RSI3 Y 坐标

            // 绘制 RSI1、RSI2、RSI3 线
            if (i != 0 && lastX != 0) {
                linePaint2.setStrokeWidth(DensityUtils.dp2px(context, 1f)); // 设置画笔宽度为 1dp
                linePaint2.setColor(colorMa1);
                canvas.drawLine(lastX, lastRsi1Y, centerX, rsi1Y, linePaint2); // 绘制 RSI1 线
                linePaint2.setColor(colorMa2);
                canvas.drawLine(lastX, lastRsi2Y, centerX, rsi2Y, linePaint2); // 绘制 RSI2 线
                linePaint2.setColor(colorMa3);
                canvas.drawLine(lastX, lastRsi3Y, centerX, rsi3Y, linePaint2); // 绘制 RSI3 线
            }

            // 保存当前 RSI 指标数据点的信息，用于下一次循环计算
            lastX = centerX;
            lastRsi1Y = rsi1Y;
            lastRsi2Y = rsi2Y;
            lastRsi3Y = rsi3Y;
        }

        resetPaints();

        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), gridPaint2); // x轴的画横线

        // RSI 指标最大值标签
        String yLab = FormatUtils.formatUnitFloat(rsiMax); // rsi最大值标签
        int yLabWidth = getTextWidth(textPaint2, yLab) + 5;
        int yLabHeight = getTextHeight(textPaint2, yLab);
        if (drawAxisLabelOutside) {
            canvas.drawText(yLab, getChartLeft() - yLabWidth, getLowerStartY() + yLabHeight, textPaint2);
        }

        // 副图最底部横线
        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), gridPaint2); // x轴的画横线

        // RSI 指标最小值标签
        String yLab2 = FormatUtils.formatUnitFloat(rsiMin); // rsi最小值标签
        int yLabWidth2 = getTextWidth(textPaint2, yLab2) + 5;
        int yLabHeight2 = getTextHeight(textPaint2, yLab2);
        if (drawAxisLabelOutside) {
            canvas.drawText(yLab2, getChartLeft() - yLabWidth2, getLowerStopY(), textPaint2);
        }

        // K线副图 数值中间分界线
        gridPaint2.setColor(Color.argb(80, 102, 102, 102));
        float t = (getXAxisStopY() + getLowerStopY()) / 2.0F;
        canvas.drawLine(getChartLeft(), t, getChartRight(), t, gridPaint2);

        // RSI 指标中间值标签
        String yLab3 = FormatUtils.formatUnitFloat((rsiMax + rsiMin) / 2.0F); // rsi中间值标签
        int yLabWidth3 = getTextWidth(textPaint2, yLab3) + 5;
        int yLabHeight3 = getTextHeight(textPaint2, yLab3);
        if (drawAxisLabelOutside) {
            canvas.drawText(yLab3, getChartLeft() - yLabWidth3, t + yLabHeight3 / 2, textPaint2);
        }

        resetPaints();

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), gridPaint2); // y轴（左）
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), gridPaint2); // y轴(右)

        gridPaint2.reset();
        resetPaints();
    }

    /**
     * 绘制副图标题及选中K线对应的指标值
     */
    private void drawSecondDiagramLegend(Canvas canvas) {
        // The active panel's title is written at the left of the band above the lower panel.
        // Starting 10 px after it come the values at selectedIndex2 in colorMa1, colorMa2 and
        // colorMa3, each 5 px after the previous text. drawCrosshair calls this only when no long
        // press is active, after setting selectedIndex2 to the last bar, so the latest values are
        // shown.
        textPaint2.setStrokeWidth(1);

        // 副图指标的标题名
        if (secondDiagramType == SECOND_VOL) {
            String title = "VOL"; // 标题文本
            int w = getTextWidth(textPaint2, title); // 标题文本宽度
            int h = getTextHeight(textPaint2, title); // 标题文本高度
            // The baseline is getXAxisStopY minus the offset that centers text within
            // getXAxisHeight. The indicator branches measure that offset on the short name, such
            // as MACD, not on the full title with its parameters.
            int dx = getCenteredOffset(textPaint2, title, getXAxisHeight()); // 文本居中偏移量

            canvas.drawText(title, getChartLeft(), getXAxisStopY() - dx, textPaint2); // 绘制标题
            // 被选中的柱状图数据
            if (volumeSeries != null && selectedIndex2 < volumeSeries.getCount()) {
                float barValue = volumeSeries.getPoint(selectedIndex2).getTimestamp();
                // Volume values are shown divided by 100, matching the axis label drawn in
                // drawVolumeAxis.
                String label = FormatUtils.formatUnitFloat(barValue / 100);
                int labelWidth = getTextWidth(textPaint2, label);
                int labelHeight = getTextHeight(textPaint2, label);
                float x = getChartLeft() + 10 + w;
                textPaint2.setColor(colorMa1);
                canvas.drawText(label, x, getXAxisStopY() - dx, textPaint2); // 绘制文本到画布上
            }
        } else if (secondDiagramType == SECOND_MACD) {
            //MACD指标的标题名
            String title = "MACD(12,26,9)"; // 标题文本
            int w = getTextWidth(textPaint2, title); // 标题文本宽度
            int h = getTextHeight(textPaint2, title); // 标题文本高度
            int dx = getCenteredOffset(textPaint2, "MACD", getXAxisHeight()); // 文本居中偏移量

            canvas.drawText(title, getChartLeft(), getXAxisStopY() - dx, textPaint2); // 绘制标题
            // 被选中的MACD数据
            if (macdSeries != null && selectedIndex2 < macdSeries.getSize()) {
                MACD macdPoint = macdSeries.getMacd(selectedIndex2);
                if (macdPoint.getDiff() != null && macdPoint.getMacd() != null && macdPoint.getDea() != null) {
                    double diff = macdPoint.getDiff(); // DIFF指标的值
                    double dea = macdPoint.getDea(); // DEA指标的值
                    double ma = macdPoint.getMacd(); // MACD柱状指标的值

                    String text1 = "DIFF:" + FormatUtils.formatUnitDouble(diff);
                    int text1Width = getTextWidth(textPaint2, text1); // 计算DIFF文本的宽度
                    int text1Height = getTextHeight(textPaint2, text1); // 计算DIFF文本的高度
                    String text2 = "DEA:" + FormatUtils.formatUnitDouble(dea);
                    int text2Width = getTextWidth(textPaint2, text2); // 计算DEA文本的宽度
                    String text3 = "MACD:" + FormatUtils.formatUnitDouble(ma);
                    int text3Width = getTextWidth(textPaint2, text3); // 计算MACD文本的宽度

                    float x = getChartLeft() + 10 + w;

                    textPaint2.setColor(colorMa1);
                    canvas.drawText(text1, x, getXAxisStopY() - dx, textPaint2); // 绘制DIFF指标文本

                    x += text1Width + 5;
                    textPaint2.setColor(colorMa2);
                    canvas.drawText(text2, x, getXAxisStopY() - dx, textPaint2); // 绘制DEA指标文本

                    textPaint2.setColor(colorMa3);
                    x += text2Width + 5;
                    canvas.drawText(text3, x, getXAxisStopY() - dx, textPaint2);
                }
            }
        } else if (secondDiagramType == SECOND_KDJ) {
            //KDJ指标的标题名
            String title = "KDJ(9,3,3)"; // 标题文本
            int w = getTextWidth(textPaint2, title); // 标题文本宽度
            int h = getTextHeight(textPaint2, title); // 标题文本高度
            int dx = getCenteredOffset(textPaint2, "KDJ", getXAxisHeight());

            canvas.drawText(title, getChartLeft(), getXAxisStopY() - dx, textPaint2);
            // 被选中的KDJ数据
            if (kdjSeries != null && selectedIndex2 < kdjSeries.getSize()) {
                KDJ kdjPoint = kdjSeries.getKdj(selectedIndex2); // 获取当前选中的k线的KDJ数据
                if (kdjPoint.getK() != null && kdjPoint.getD() != null && kdjPoint.getJ() != null) {
                    double k = kdjPoint.getK(); // K指标的值
                    double d = kdjPoint.getD(); // D指标的值
                    double j = kdjPoint.getJ(); // J指标的值

                    String text1 = "K:" + FormatUtils.formatUnitDouble(k);
                    int text1Width = getTextWidth(textPaint2, text1); // 计算K文本的宽度
                    int text1Height = getTextHeight(textPaint2, text1); // 计算K文本的高度

                    String text2 = "D:" + FormatUtils.formatUnitDouble(d);
                    int text2Width = getTextWidth(textPaint2, text2); // 计算D文本的宽度

                    String text3 = "J:" + FormatUtils.formatUnitDouble(j);
                    int text3Width = getTextWidth(textPaint2, text3); // 计算J文本的宽度

                    float x = getChartLeft() + 10 + w;

                    textPaint2.setColor(colorMa1);
                    canvas.drawText(text1, x, getXAxisStopY() - dx, textPaint2); // 绘制K指标文本

                    x += text1Width + 5;
                    textPaint2.setColor(colorMa2);
                    canvas.drawText(text2, x, getXAxisStopY() - dx, textPaint2); // 绘制D指标文本

                    textPaint2.setColor(colorMa3);
                    x += text2Width + 5;
                    canvas.drawText(text3, x, getXAxisStopY() - dx, textPaint2); // 绘制J指标文本
                }
            }
        } else if (secondDiagramType == SECOND_RSI) {
            //RSI指标的标题名
            String title = "RSI(6,12,24)"; // 标题文本
            int w = getTextWidth(textPaint2, title);
            int h = getTextHeight(textPaint2, title);
            int dx = getCenteredOffset(textPaint2, "RSI", getXAxisHeight());

            canvas.drawText(title, getChartLeft(), getXAxisStopY() - dx, textPaint2);
            // 被选中的RSI数据
            if (rsiSeries != null && selectedIndex2 < rsiSeries.getSize()) {
                RSI rsiPoint = rsiSeries.getRsi(selectedIndex2);
                if (rsiPoint.getRsi1() != null && rsiPoint.getRsi2() != null && rsiPoint.getRsi3() != null) {
                    double rsi1 = rsiPoint.getRsi1();
                    double rsi2 = rsiPoint.getRsi2();
                    double rsi3 = rsiPoint.getRsi3();

                    String text1 = "RSI1:" + FormatUtils.formatUnitDouble(rsi1);
                    int text1Width = getTextWidth(textPaint2, text1); // 计算RSI1文本的宽度
                    int text1Height = getTextHeight(textPaint2, text1); // 计算RSI1文本的高度

                    String text2 = "RSI2:" + FormatUtils.formatUnitDouble(rsi2);
                    int text2Width = getTextWidth(textPaint2, text2); // 计算RSI2文本的宽度

                    String text3 = "RSI3:" + FormatUtils.formatUnitDouble(rsi3);
                    int text3Width = getTextWidth(textPaint2, text3); // 计算RSI3文本的宽度

                    float x = getChartLeft() + 10 + w;

                    textPaint2.setColor(colorMa1);
                    canvas.drawText(text1, x, getXAxisStopY() - dx, textPaint2); // 绘制RSI1指标文本

                    x += text1Width + 5;
                    textPaint2.setColor(colorMa2);
                    canvas.drawText(text2, x, getXAxisStopY() - dx, textPaint2); // 绘制RSI2指标文本

                    textPaint2.setColor(colorMa3);
                    x += text2Width + 5;
                    canvas.drawText(text3, x, getXAxisStopY() - dx, textPaint2); // 绘制RSI3指标文本
                }
            }
        } else if (secondDiagramType == SECOND_BOLL) {
            //BOLL指标的标题名
            String title = "BOLL(20,2)"; // 标题文本
            int w = getTextWidth(textPaint2, title);
            int h = getTextHeight(textPaint2, title);
            int dx = getCenteredOffset(textPaint2, "BOLL", getXAxisHeight());

            canvas.drawText(title, getChartLeft(), getXAxisStopY() - dx, textPaint2);
            // 被选中的BOLL数据
            if (bollSeries != null && selectedIndex2 < bollSeries.getCount()) {
                BOLL bollPoint = bollSeries.getBollAt(selectedIndex2); // 获取BOLL指标的数据
                if (bollPoint.getUpper() != null && bollPoint.getMd() != null && bollPoint.getLower() != null) {
                    double upper = bollPoint.getUpper();
                    double md = bollPoint.getMd();
                    double lower = bollPoint.getLower();

                    String text1 = "UPPER:" + FormatUtils.formatUnitDouble(upper);
                    int text1Width = getTextWidth(textPaint2, text1); // 计算UPPER文本的宽度
                    int text1Height = getTextHeight(textPaint2, text1); // 计算UPPER文本的高度

                    String text2 = "MD:" + FormatUtils.formatUnitDouble(md);
                    int text2Width = getTextWidth(textPaint2, text2); // 计算MD文本的宽度

                    String text3 = "LOWER:" + FormatUtils.formatUnitDouble(lower);
                    int text3Width = getTextWidth(textPaint2, text3); // 计算LOWER文本的宽度

                    float x = getChartLeft() + 10 + w;

                    textPaint2.setColor(colorMa1);
                    canvas.drawText(text1, x, getXAxisStopY() - dx, textPaint2); // 绘制UPPER指标文本

                    x += text1Width + 5;
                    textPaint2.setColor(colorMa2);
                    canvas.drawText(text2, x, getXAxisStopY() - dx, textPaint2); // 绘制MD指标文本

                    textPaint2.setColor(colorMa3);
                    x += text2Width + 5;
                    canvas.drawText(text3, x, getXAxisStopY() - dx, textPaint2); // 绘制LOWER指标文本
                }
            }
        }

        resetPaints();
    }

    /**
     * 请求更多的历史数据
     */
    public void requestMoreHistory() {
        // 如果正在加载更多数据，直接返回
        if (loadingMore){
            return;
        }
        // Only one history request is outstanding at a time. loadingMore stays true until
        // setFinishLoading, and while it is set, both this method and the ACTION_UP snap in
        // onTouchEvent do nothing. With no listener, or with fewer than two bars, nothing is
        // requested and the flag stays false. The bar at index 0 is handed to onCandleChanged as
        // the reference for the request.
        if (klineListener != null) {
            // 数据不足两条时不请求
            if (klineSeries.getSize() < 2) {
                return;
            }
            // 标记正在加载更多数据
            loadingMore = true;
            // 以第一条K线请求更多的历史数据
            klineListener.onCandleChanged(klineSeries.getItem(0));
        }
    }

    /**
     * 移动K线图
     * mode=0 表示手指抬起时修正起始下标，mode=1 表示滑动中
     */
    private void scrollChart(float scrollPx, int mode) {
        // 如果触摸效果被禁用，则直接返回
        if (touchDisabled) {
            return;
        }
        // 模式0时，如果起始下标加上显示条数超过K线总数，则修正起始下标
        if (mode == 0) {
            // Mode 0 runs on finger up and only repairs a window that runs past the last bar.
            // Worked example: 100 bars, 40 visible and startIndex 70 move the start to 60, so the
            // window ends on the last bar; with only 30 bars the start becomes 0. Either way the
            // method returns without applying scrollPx, and a window that starts at 0 is left
            // alone.
            if (startIndex > 0 && startIndex + visibleBarCount > klineSeries.getSize()) {
                boolean modify = false;
                if (visibleBarCount < klineSeries.getSize()) {
                    modify = true;
                    startIndex = klineSeries.getSize() - visibleBarCount; // 重新计算滚动起始下标
                }
                // 如果要显示的数据比K线图总数据还多，则重置起始下标
                if (visibleBarCount >= klineSeries.getSize()) {
                    modify = true;
                    startIndex = 0;
                }
                if (modify) {
                    recalculateViewport();
                    postInvalidate();
                }
                return;
            }
        }

        // 如果滚动的距离小于一个数据的宽度，则直接返回
        if (Math.abs(scrollPx) < barWidth) {
            return;
        }

        // 计算滚动的条数（四舍五入）
        int newIndex = (int) ((Math.abs(scrollPx) + (barWidth * 0.5)) / barWidth);

        // 重新计算滚动起始下标
        int tempStartIndex = startIndex;
        // The bar count is rounded to the nearest whole bar: with barWidth 10, a drag of -26 px
        // gives (26 + 5) / 10 = 3 bars. Moves under one bar width have already returned. A
        // negative drag, with the finger moving left, advances startIndex toward higher indices; a
        // positive drag moves it back toward index 0.
        if (scrollPx < 0) {
            tempStartIndex += newIndex;
        } else if (scrollPx > 0) {
            tempStartIndex -= newIndex;
        }
        // 滑到最左侧时请求更多历史数据
        if (tempStartIndex < 0) {
            // Dragging past index 0 asks for more history and pins the window at the first bar.
            requestMoreHistory();
            tempStartIndex = 0;
        }
        // An index past the last candle is held at the last candle.
        if (tempStartIndex > getDataCount() - 1) {
            tempStartIndex = Math.max(0, getDataCount() - 1);
        }
        startIndex = tempStartIndex;

        // The listener hears about the bar that has just come into view. Moving forward, that is
        // the bar right after the new window, at startIndex + visibleBarCount. Moving back, it is
        // the new first bar, passed with true as the second argument.
        if (klineListener != null) {
            if (newIndex > 0 && scrollPx < 0) {
                if (startIndex + visibleBarCount < klineSeries.getSize()) {
                    klineListener.onCandleUpdated(klineSeries.getItem(startIndex + visibleBarCount), false);
                }
            } else if (newIndex > 0 && scrollPx > 0) {
                if (startIndex < klineSeries.getSize()) {
                    klineListener.onCandleUpdated(klineSeries.getItem(startIndex), true);
                }
            }
        }

        recalculateViewport();
        postInvalidate();
    }


    /**
     * 两个手指之间的横向距离
     */
    private float getPinchDelta(MotionEvent event) {
        // The result is signed: pointer 0's x minus pointer 1's x, so its sign depends on which
        // finger is on the left. zoomChart sees a ratio above 1 when the fingers move apart, as
        // long as they do not cross.
        float spanDelta = event.getX(flagZero) - event.getX(flagOne);
        return spanDelta;
    }

    /**
     * 按给定的条数移动起始索引
     */
    public void scrollByIndex(int step) {
        // A positive step moves the window toward index 0. Calls are ignored while the window
        // already runs past the data. The result is clamped so the window ends no later than the
        // last bar and never starts below 0. Worked example: 100 bars, 40 visible, startIndex 30
        // and step -40 give 70, which is pulled back to 60. Only the ranges are recomputed here;
        // the caller schedules the redraw.
        if (touchDisabled) {
            return;
        }
        if (startIndex + visibleBarCount > getDataCount()) {
            return;
        }
        startIndex -= step;

        if (startIndex + visibleBarCount > getDataCount()) {
            startIndex = getDataCount() - visibleBarCount; // 重新计算滚动起始下标
        }

        // 小于 1 归 0
        if (startIndex < 1) {
            startIndex = 0;
        }
        recalculateViewport();
    }

    /**
     * 清除指标数据
     */
    public void clearAllData() {
        // Only the four indicator series and their ranges are cleared; candles, indicator lines,
        // volume and the window position stay. Exceptions are printed and swallowed.
        try {
            macdSeries.clear();
            kdjSeries.clear();
            rsiSeries.clear();
            bollSeries.clear();
            // 重置指标值的最大值和最小值
            macdMax = 0;
            macdMin = 0;
            kdjMax = 0;
            kdjMin = 0;
            rsiMax = 0;
            rsiMin = 0;
            bollMax = 0;
            bollMin = 0;
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除K线数据并重置显示位置
     */
    public void resetChartState() {
        resetChart(true, false);
    }

    /**
     * 清除K线、均线和成交量数据
     *
     * @param isInit           是否重置起始下标和显示条数
     * @param disableTagScroll 是否取消长按状态
     */
    public void resetChart(boolean isInit, boolean disableTagScroll) {
        // Clears candles, lines and volume but keeps the MACD, KDJ, RSI and BOLL data. Touch
        // anchors and cached geometry are zeroed. The window returns to the first bar and the
        // default count only when isInit is true; otherwise startIndex and visibleBarCount carry
        // over to the data loaded next.
        try{
            klineSeries.clear();
            stockLineGroup.clear();
            volumeSeries.clear();
            if (disableTagScroll){
                setLongPress(false);
            }
            lastTouchX = 0;
            lastTouchY = 0;
            // k线的宽度
            barWidth = 0;
            // 图表宽度
            chartWidthPx = 0;
            if (isInit) {
                startIndex = 0; // K线图初始下标
                visibleBarCount = defaultShowNum;// K线显示默认
            }
            // 屏幕所能显示的最高，最低价格
            visiblePriceHigh = 0;
            visiblePriceLow = 0;
            postInvalidate();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 清除所有数据并取消长按状态
     */
    public void clearAll() {
        resetAllData(true);
    }

    /**
     * 清除所有数据
     *
     * @param disableTagScroll 是否取消长按状态
     */
    public void resetAllData(boolean disableTagScroll) {
        // Full reset of every series, range, touch anchor and geometry value. Unlike resetChart,
        // the window is always restored to startIndex 0 with defaultShowNum bars.
        try{
            klineSeries.clear();
            stockLineGroup.clear();
            volumeSeries.clear();
            macdSeries.clear();
            kdjSeries.clear();
            rsiSeries.clear();
            bollSeries.clear();
            if (disableTagScroll){
                setLongPress(false);
            }
            lastTouchX = 0;
            lastTouchY = 0;
            // k线的宽度；图表的宽度
            barWidth = 0;
            chartWidthPx = 0;
            startIndex = 0; // K线图初始下标
            visibleBarCount = defaultShowNum;// K线显示默认

            // 屏幕所能显示的最高，最低价格
            visiblePriceHigh = 0;
            visiblePriceLow = 0;
            macdMax  = 0;
            macdMin  = 0;
            kdjMax  = 0;
            kdjMin  = 0;
            rsiMax  = 0;
            rsiMin  = 0;
            bollMax  = 0;
            bollMin  = 0;
            postInvalidate();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 将显示范围移到最新的数据
     */
    void scrollToLatest() {
        // Places the window so that it ends on the last bar: 120 bars with 40 visible give
        // startIndex 80. When all bars fit, the window starts at 0. No range is recomputed and no
        // redraw is posted.
        int dataCount = getDataCount();
        if (dataCount > visibleBarCount) {
            startIndex = dataCount - visibleBarCount;
        } else {
            startIndex = 0;
        }
    }

    /**
     * 设置副图类型
     */
    public void setSecondDiagram(int secondDiagramType) {
        // No range is computed and no redraw is posted here. The next onDraw calls
        // recalculateViewport through drawMainChart, which fills in the new panel's range before
        // drawing it. Values other than the five panel constants draw no lower panel.
        this.secondDiagramType = secondDiagramType;
    }

    /**
     * 初始化画笔和标签图片
     */
    private void initPaints(Context context) {
        // This runs from each constructor before viewContext is assigned, so it must use the argument
        // or this.context. The bitmaps were already decoded by field initializers, which run after
        // super() returns.
        this.context = context;
        // 创建 flingScroller 对象
        flingScroller = new Scroller(context);

        // 红色
        downPaint = new Paint();
        downPaint.setAntiAlias(true);
        downPaint.setStrokeWidth(DensityUtils.dp2px(this.context, 1f));
        downPaint.setColor(colorDown);

        // 绿色
        upPaint = new Paint();
        upPaint.setColor(colorUp);
        upPaint.setAntiAlias(true);
        upPaint.setStrokeWidth(DensityUtils.dp2px(this.context, 1f));
        upPaint.setStyle(Paint.Style.FILL);

        // 线条
        linePaint2 = new Paint();
        // linePaint2 starts with a default color that each indicator drawing overrides.
        // resetPaints later rebuilds the three shared paints with these same settings.
        linePaint2.setColor(Color.rgb(255, 89, 200));
        linePaint2.setAntiAlias(true);
        linePaint2.setStrokeWidth(DensityUtils.dp2px(this.context, 1f));

        gridPaint2 = new Paint();
        gridPaint2.setColor(textColor);
        gridPaint2.setAntiAlias(true);
        gridPaint2.setStrokeWidth(1);
        gridPaint2.setTextSize(DensityUtils.dp2px(this.context, 10f));

        textPaint2 = new Paint();
        textPaint2.setColor(textColor);
        textPaint2.setAntiAlias(true);
        textPaint2.setStrokeWidth(1);
        textPaint2.setTextSize(DensityUtils.dp2px(this.context, 10f));

        detailBackgroundPaint = new Paint();
        detailBackgroundPaint.setColor(Color.argb(5, 0, 0, 0));
        detailBackgroundPaint.setAntiAlias(true);
        detailBackgroundPaint.setStrokeWidth(1);
        detailBackgroundPaint.setTextSize(DensityUtils.dp2px(this.context, 10f));

        // 选中的标签比未选中的大
        buyTagSelected = Bitmap.createScaledBitmap(buyTagSelected, com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize), com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize), true);
        // Selected and normal sizes differ by 5 dp. Width and height are given the same value, so
        // every tag bitmap is square, and code elsewhere uses a tag's width as its height.
        buyTagNormal = Bitmap.createScaledBitmap(buyTagNormal, com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize - 5), com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize - 5), true);
        sellTagSelected = Bitmap.createScaledBitmap(sellTagSelected, com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize), com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize), true);
        sellTagNormal = Bitmap.createScaledBitmap(sellTagNormal, com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize - 5), com.ixsaren.jcstock.common.DensityUtils.dp2px(getContext(), tagSize - 5), true);
    }

    /**
     * 重置画笔
     */
    void resetPaints() {
        // New Paint objects are created instead of adjusting the old ones, so a setAlpha, setColor
        // or reset made during one drawing step never reaches the next. Stroke and text sizes
        // match initPaints.
        linePaint2 = new Paint();
        linePaint2.setColor(Color.rgb(255, 89, 200));
        linePaint2.setAntiAlias(true);
        linePaint2.setStrokeWidth(DensityUtils.dp2px(context, 1f));

        gridPaint2 = new Paint();
        gridPaint2.setColor(textColor);
        gridPaint2.setAntiAlias(true);
        gridPaint2.setStrokeWidth(1);
        gridPaint2.setTextSize(DensityUtils.dp2px(context, 10f));

        textPaint2 = new Paint();
        textPaint2.setColor(textColor);
        textPaint2.setAntiAlias(true);
        textPaint2.setStrokeWidth(1);
        textPaint2.setTextSize(DensityUtils.dp2px(context, 10f));
    }

    /**
     * 根据当前显示范围重新计算价格和指标的范围
     */
    private void recalculateViewport() {
        // 重置价格范围
        resetPriceRange();
        // 当前显示范围内K线的最高最低价
        updateKlineRange();
        // 结合均线更新价格范围
        computePriceRange();
        // 根据副图类型更新对应指标的范围
        if (secondDiagramType == SECOND_VOL) {
            // Order matters here. updateKlineRange replaces the price range with the candles'
            // range, and computePriceRange can only widen it with indicator-line values, so the
            // two must run in this sequence after the reset. Only the lower panel currently shown
            // gets a fresh range.
            updateVolumeRange();
        } else if (secondDiagramType == SECOND_MACD) {
            updateMacdRange();
        } else if (secondDiagramType == SECOND_KDJ) {
            updateKdjRange();
        } else if (secondDiagramType == SECOND_RSI) {
            updateRsiRange();
        } else if (secondDiagramType == SECOND_BOLL) {
            updateBollRange();
        }
        // Every recalculation, including the one inside each onDraw, reports the last bar to
        // onCandleSelected, whatever the scroll position or selection.
        if (klineListener != null && klineSeries.getSize() > 0) {
            klineListener.onCandleSelected(klineSeries.getItem(klineSeries.getSize() - 1));
        }
    }

    /**
     * 根据副图类型绘制副图
     */
    void drawMainChart(Canvas canvas) {
        // This recalculation happens after updateBollRangeAndDraw has drawn the upper panel. The
        // upper panel therefore uses the prices from the previous recalculation, done by
        // scrolling, zooming or a data setter, while the lower panel always uses ranges from this
        // frame.
        recalculateViewport();
        switch (secondDiagramType) {
            case SECOND_VOL:
                drawVolumeChart(canvas);
                break;
            case SECOND_MACD:
                drawMacdChart(canvas);
                break;
            case SECOND_KDJ:
                drawKdjChart(canvas);
                break;
            case SECOND_RSI:
                drawRsiChart(canvas);
                break;
            case SECOND_BOLL:
                drawBollChart(canvas);
                break;
            default:
                break;
        }
    }

    /**
     * 计算K线宽度和每个价格的像素后绘制上半部分的主图
     */
    void updateBollRangeAndDraw(Canvas canvas) {
        // 获取图表区域的宽度
        float colunm = getContentWidth();
        // 设置图表区域的宽度
        chartWidthPx = (int) colunm;
        // 设置每个K线柱的宽度
        barWidth = chartWidthPx / (float) visibleBarCount;

        // 计算每个价格的像素数
        if (Float.compare(visiblePriceHigh, visiblePriceLow) != 0) {
            // Worked example: a content width of 900 px with 90 visible bars gives barWidth 10. An
            // upper panel 300 px high with 40 px paddings leaves 220 px, and a range from 10.3 to
            // 12.5 then gives 100 px per unit, so 12.5 maps to y 40 and 10.3 to y 260. When high
            // equals low, the previous pixelsPerPrice is kept.
            pixelsPerPrice = (getUperChartHeight() - tagPaddingTop - tagPaddingBottom) / (visiblePriceHigh - visiblePriceLow);
        }
        // 绘制K线蜡烛图
        drawCandles(canvas);
        // 绘制指标线
        drawStockLines(canvas);
        // 绘制上半部分边框
        drawUpperFrame(canvas);
        // 绘制价格轴
        drawPriceAxis(canvas);
    }

    /**
     * 绘制上半部分边框
     */
    private void drawUpperFrame(Canvas canvas) {
        canvas.drawLine(getChartLeft(), getUpperStartY(), getChartRight(), getUpperStartY(), gridPaint2);
        canvas.drawLine(getChartLeft(), getUpperStopY(), getChartRight(), getUpperStopY(), gridPaint2);
        canvas.drawLine(getChartLeft(), getUpperStartY(), getChartLeft(), getUpperStopY(), gridPaint2);
        canvas.drawLine(getChartRight(), getUpperStartY(), getChartRight(), getUpperStopY(), gridPaint2);
        resetPaints();
    }

    /**
     * 绘制主图的最高价、中间价和最低价标签
     */
    void drawPriceAxis(Canvas canvas) {
        // The middle line at half the upper panel height matches where (high + low) / 2 maps,
        // because the top and bottom paddings are equal. With the numbers from the pixelsPerPrice
        // example, 11.4 maps to 40 + 110 = 150, half of 300. The high and low labels are offset by
        // tagPaddingTop for the same reason, so each sits at the y its price maps to.
        gridPaint2.setColor(Color.argb(80, 102, 102, 102));
        float middleY = getUperChartHeight() / 2.0F;
        drawUpperLine(canvas, 0.0F, middleY, getContentWidth(), middleY, gridPaint2);

        // 中间价
        String middleLab = AppUtils.formatFloatMarketTwo((visiblePriceHigh + visiblePriceLow) / 2.0F, getType());
        int middleLabWidth = getTextWidth(textPaint2, middleLab) + 5;
        int middleLabHeight = getTextHeight(textPaint2, middleLab);
        if (drawAxisLabelOutside) {
            canvas.drawText(middleLab, getChartLeft() - middleLabWidth, middleY + getUpperStartY() + middleLabHeight / 2, textPaint2);
        } else {
            canvas.drawText(middleLab, getChartLeft(), middleY + getUpperStartY() + middleLabHeight / 2, textPaint2);
        }

        // 最高价
        String highLab = AppUtils.formatFloatMarketTwo(visiblePriceHigh, getType());
        int highLabWidth = getTextWidth(textPaint2, highLab) + 5;
        int highLabHeight = getTextHeight(textPaint2, highLab);
        if (drawAxisLabelOutside) {
            canvas.drawText(highLab, getChartLeft() - highLabWidth, getUpperStartY() + highLabHeight + tagPaddingTop, textPaint2);
        } else {
            canvas.drawText(highLab, getChartLeft(), getUpperStartY() + highLabHeight + axisLabelGap / 2 + tagPaddingTop, textPaint2);
        }

        // 最低价
        String lowLab = AppUtils.formatFloatMarketTwo(visiblePriceLow, getType());
        int lowLabWidth = getTextWidth(textPaint2, lowLab) + 5;
        int lowLabHeight = getTextHeight(textPaint2, lowLab);
        if (drawAxisLabelOutside) {
            canvas.drawText(lowLab, getChartLeft() - lowLabWidth, getUpperStopY() - tagPaddingTop, textPaint2);
        } else {
            canvas.drawText(lowLab, getChartLeft(), getUpperStopY() - axisLabelGap / 2 - tagPaddingTop, textPaint2);
        }
        resetPaints();
    }

    /**
     * 绘制所有指标线
     */
    void drawStockLines(Canvas canvas) {
        // 遍历所有指标线
        for (int i = 0; i < stockLineGroup.getSize(); i++) {
            // 获取当前指标线
            IndicatorLine stockLine = stockLineGroup.getLine(i);
            // 绘制当前指标线
            drawStockLine(canvas, stockLine);
        }
    }

    /**
     * 长按时绘制十字线和选中数据，否则绘制副图标题及最新数据
     */
    void drawCrosshair(Canvas canvas) {
        // During a long press, each of the three helpers finds the bar under touchRawX again.
        // drawHorizontalCrosshair also stores that bar in selectedIndex2, so drawMaLegend, which
        // onDraw calls afterwards, shows that bar's averages. Without a long press, selectedIndex2
        // returns to the last bar and the lower-panel legend shows the latest values.
        if (longPressing) {
            // 绘制水平十字线
            drawHorizontalCrosshair(canvas);

            // 绘制Kline被选中的垂直线
            drawSelectedVerticalLine(canvas);

            // 绘制被选中的 Tooltip
            drawSelectedTooltip(canvas);
        } else {
            selectedIndex2 = klineSeries.getSize() - 1;
            drawSecondDiagramLegend(canvas);
        }
    }

    /**
     * 绘制选中K线的价格框、日期框和副图指标值
     */
    void drawSelectedTooltip(Canvas canvas) {
        // getIndexAtX returns -1 horizontally outside the chart, and getCandleRect returns null
        // for bars outside the window, so nothing is drawn for a finger past either edge. The
        // pressed entity is reported through onCandleRemoved on every frame drawn during the
        // press.
        int index = getIndexAtX(touchRawX); // 获取触摸位置对应的K线索引
        if (index < 0) {
            return;
        }
        float[] rect = getCandleRect(index, 0); // 获取K线的矩形区域
        if (rect == null) return;
        KLineEntity entity = klineSeries.getItem(index); // 获取K线的信息

        if (klineListener != null) {
            klineListener.onCandleRemoved(entity);
        }

        // Uses the same y mapping as drawCandles, relative to getUpperStartY. Worked example:
        // visiblePriceHigh 12, close 11, pixelsPerPrice 100 and tagPaddingTop 40 give 140 px below
        // the panel top, where the horizontal crosshair is also drawn.
        float y = (visiblePriceHigh - entity.getClose()) * pixelsPerPrice + tagPaddingTop;

        String dateText = entity.getDateTime(); // K线 日期
        String priceText = AppUtils.formatFloatMarketTwo(entity.getClose(), getType()); // 价格标签
        int priceTextHeight = Utils.calcTextHeight(textPaint2, priceText); // 价格标签的高度
        int priceTextWidth = Utils.calcTextWidth(textPaint2, priceText); // 价格标签的宽度

        int dateTextHeight = Utils.calcTextHeight(textPaint2, dateText); // 日期标签的高度
        int dateTextWidth = Utils.calcTextWidth(textPaint2, dateText); // 日期标签的宽度

        gridPaint2.setColor(tagBackgroundColor);
        textPaint2.setColor(colorWhite);

        float yPadding = DensityUtils.dp2px(context, 4f); // 标签上下边距
        float xPadding = DensityUtils.dp2px(context, 8f); // 标签左右边距
        // The price box is drawn left of the chart when labels are outside it, otherwise just
        // inside its left edge. In both cases the text baseline sits on the crosshair's y.
        if (drawAxisLabelOutside) {
            // 在图表左侧外部绘制价格标签
            canvas.drawRect(
                    getChartLeft() - priceTextWidth - xPadding,
                    getUpperStartY() + y - priceTextHeight - yPadding / 2,
                    getChartLeft(),
                    y + getUpperStartY() + yPadding / 2,
                    gridPaint2);

            canvas.drawText(priceText, getChartLeft() - priceTextWidth - xPadding / 2, y + getUpperStartY(), textPaint2);
        } else {
            canvas.drawRect(
                    getChartLeft(),
                    getUpperStartY() + y - priceTextHeight - yPadding / 2,
                    getChartLeft() + priceTextWidth + xPadding,
                    yPadding / 2 + (getUpperStartY() + y),
                    gridPaint2);

            canvas.drawText(priceText, getChartLeft() + xPadding / 2, y + getUpperStartY(), textPaint2);
        }

        float x = (rect[0] + rect[2]) / 2.0F;
        float halfDateWidth = dateTextWidth / 2;

        //绘制时间框
        if (x - halfDateWidth - xPadding / 2 + dateTextWidth + xPadding < getChartRight()) {
            canvas.drawRect(x - halfDateWidth - xPadding / 2,
                    getLowerStopY(),
                    x + halfDateWidth + xPadding / 2,
                    getLowerStopY() + dateTextHeight + yPadding,
                    gridPaint2);
            canvas.drawText(dateText, x - halfDateWidth, getLowerStopY() + dateTextHeight + yPadding / 2, textPaint2);
        } else {
            // 靠右时贴着右边界绘制
            canvas.drawRect(getChartRight() - xPadding - dateTextWidth,
                    getLowerStopY(),
                    getChartRight(),
                    getLowerStopY() + dateTextHeight + yPadding,
                    gridPaint2);
            canvas.drawText(dateText, getChartRight() - xPadding / 2 - dateTextWidth, getLowerStopY() + dateTextHeight + yPadding / 2, textPaint2);
        }

        // 副图指标值
        if (secondDiagramType == SECOND_VOL) {
            if (volumeSeries != null && index < volumeSeries.getCount()) {
                float barValue = volumeSeries.getPoint(index).getTimestamp();
                String label = FormatUtils.formatUnitFloat(barValue / 100);
                int labelWidth = getTextWidth(textPaint2, label);
                int labelHeight = getTextHeight(textPaint2, label);
                float dy = getCenteredOffset(textPaint2, label, getXAxisHeight());
                float xx = getChartLeft() + 5;
                textPaint2.setColor(colorMa1);
                canvas.drawText(label, xx, getXAxisStopY() - dy, textPaint2); // 绘制文本到画布上
            }
        } else if (secondDiagramType == SECOND_MACD) {
            if (macdSeries != null && index < macdSeries.getSize()) {
                MACD macdPoint = macdSeries.getMacd(index);
                if (macdPoint.getDiff() != null && macdPoint.getMacd() != null && macdPoint.getDea() != null) {
                    double diff = macdPoint.getDiff();
                    double dea = macdPoint.getDea();
                    double ma = macdPoint.getMacd();

                    String sDIFFText = "DIFF:" + FormatUtils.formatUnitDouble(diff);
                    int sdiffTextWidth = getTextWidth(textPaint2, sDIFFText); // 计算DIFF文本的宽度
                    int sdiffTextHeight = getTextHeight(textPaint2, sDIFFText); // 计算DIFF文本的高度

                    String sDEAText = "DEA:" + FormatUtils.formatUnitDouble(dea);
                    int sdeaTextWidth = getTextWidth(textPaint2, sDEAText); // 计算DEA文本的宽度

                    String sMACDText = "MACD:" + FormatUtils.formatUnitDouble(ma);
                    int smacdTextWidth = getTextWidth(textPaint2, sMACDText); // 计算MACD文本的宽度

                    float dy = getCenteredOffset(textPaint2, sDIFFText, getXAxisHeight());

                    gridPaint2.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                    gridPaint2.setAlpha(50); // 设置透明度为50

                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + sdiffTextWidth + sdeaTextWidth + smacdTextWidth + 30, getLowerStartY() + sdiffTextHeight + dy, gridPaint2);

                    float x2 = getChartLeft() + 5;

                    textPaint2.setColor(colorMa1);
                    canvas.drawText(sDIFFText, x2, getXAxisStopY() - dy, textPaint2); // 绘制DIFF指标文本

                    x2 += sdiffTextWidth + 10;
                    textPaint2.setColor(colorMa2);
                    canvas.drawText(sDEAText, x2, getXAxisStopY() - dy, textPaint2); // 绘制DEA指标文本

                    textPaint2.setColor(colorMa3);
                    x2 += sdeaTextWidth + 10;
                    canvas.drawText(sMACDText, x2, getXAxisStopY() - dy, textPaint2);
                }
            }
        } else if (secondDiagramType == SECOND_KDJ) {
            if (kdjSeries != null && index < kdjSeries.getSize()) {
                KDJ kdj = kdjSeries.getKdj(index); // 获取当前选中的k线的KDJ数据
                if (kdj.getK() != null && kdj.getD() != null && kdj.getJ() != null) {
                    double k = kdj.getK(); // K指标的值
                    double d = kdj.getD(); // D指标的值
                    double j = kdj.getJ(); // J指标的值

                    String sKText = "K:" + FormatUtils.formatUnitDouble(k);
                    int skTextWidth = getTextWidth(textPaint2, sKText); // 计算K文本的宽度
                    int skTextHeight = getTextHeight(textPaint2, sKText); // 计算K文本的高度

                    String sDText = "D:" + FormatUtils.formatUnitDouble(d);
                    int sdTextTextWidth = getTextWidth(textPaint2, sDText); // 计算D文本的宽度

                    String sJText = "J:" + FormatUtils.formatUnitDouble(j);
                    int smacdTextWidth = getTextWidth(textPaint2, sJText); // 计算J文本的宽度

                    float dy = getCenteredOffset(textPaint2, sKText, getXAxisHeight());

                    gridPaint2.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                    gridPaint2.setAlpha(50); // 设置透明度为50
                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + skTextWidth + sdTextTextWidth + smacdTextWidth + 30, getLowerStartY() + skTextHeight + dy, gridPaint2);

                    float x2 = getChartLeft() + 5;
                    textPaint2.setColor(colorMa1);
                    canvas.drawText(sKText, x2, getXAxisStopY() - dy, textPaint2); // 绘制K指标文本

                    x2 += skTextWidth + 5;
                    textPaint2.setColor(colorMa2);
                    canvas.drawText(sDText, x2, getXAxisStopY() - dy, textPaint2); // 绘制D指标文本

                    textPaint2.setColor(colorMa3);
                    x2 += sdTextTextWidth + 5;
                    canvas.drawText(sJText, x2, getXAxisStopY() - dy, textPaint2); // 绘制J指标文本
                }
            }
        } else if (secondDiagramType == SECOND_RSI) {
            if (rsiSeries != null && index < rsiSeries.getSize()) {
                RSI rsiPoint = rsiSeries.getRsi(index);
                if (rsiPoint.getRsi1() != null && rsiPoint.getRsi2() != null && rsiPoint.getRsi3() != null) {
                    double rsi1 = rsiPoint.getRsi1();
                    double rsi2 = rsiPoint.getRsi2();
                    double rsi3 = rsiPoint.getRsi3();

                    String rsi1Text = "RSI1:" + FormatUtils.formatUnitDouble(rsi1);
                    int rsi1TextWidth = getTextWidth(textPaint2, rsi1Text); // 计算RSI1文本的宽度
                    int rsiTextHeight = getTextHeight(textPaint2, rsi1Text); // 计算RSI1文本的高度

                    String rsi2Text = "RSI2:" + FormatUtils.formatUnitDouble(rsi2);
                    int rsi2TextWidth = getTextWidth(textPaint2, rsi2Text); // 计算RSI2文本的宽度

                    String rsi3Text = "RSI3:" + FormatUtils.formatUnitDouble(rsi3);
                    int rsi3TextWidth = getTextWidth(textPaint2, rsi3Text);

                    float dy = getCenteredOffset(textPaint2, rsi1Text, getXAxisHeight());

                    gridPaint2.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                    gridPaint2.setAlpha(50); // 设置透明度为50

                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + rsi1TextWidth + rsi2TextWidth + rsi3TextWidth + 30, getLowerStartY() + rsiTextHeight + dy, gridPaint2);

                    float x2 = getChartLeft() + 5;
                    textPaint2.setColor(colorMa1);
                    canvas.drawText(rsi1Text, x2, getXAxisStopY() - dy, textPaint2); // 绘制RSI1指标文本

                    x2 += rsi1TextWidth + 5;
                    textPaint2.setColor(colorMa2);
                    canvas.drawText(rsi2Text, x2, getXAxisStopY() - dy, textPaint2); // 绘制RSI2指标文本

                    textPaint2.setColor(colorMa3);
                    x2 += rsi2TextWidth + 5;
                    canvas.drawText(rsi3Text, x2, getXAxisStopY() - dy, textPaint2); // 绘制RSI3指标文本
                }
            }
        } else if (secondDiagramType == SECOND_BOLL) {
            if (bollSeries != null && index < bollSeries.getCount()) {
                BOLL bollPoint = bollSeries.getBollAt(index); // 获取BOLL指标的数据
                if (bollPoint.getUpper() != null && bollPoint.getMd() != null && bollPoint.getLower() != null) {
                    double upper = bollPoint.getUpper();
                    double md = bollPoint.getMd();
                    double lower = bollPoint.getLower();

                    String upperText = "UPPER:" + FormatUtils.formatUnitDouble(upper);
                    int upperTextWidth = getTextWidth(textPaint2, upperText);
                    int upperTextHeight = getTextHeight(textPaint2, upperText);

                    String mdText = "MD:" + FormatUtils.formatUnitDouble(md);
                    int mdTextWidth = getTextWidth(textPaint2, mdText);

                    String lowerText = "LOWER:" + FormatUtils.formatUnitDouble(lower);
                    int lowerTextWidth = getTextWidth(textPaint2, lowerText);

                    float dy = getCenteredOffset(textPaint2, upperText, getXAxisHeight());

                    gridPaint2.setColor(viewContext.getResources().getColor(ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                    gridPaint2.setAlpha(50); // 设置透明度为50

                    canvas.drawRect(getChartLeft(), getLowerStartY(), getChartLeft() + upperTextWidth + mdTextWidth + lowerTextWidth + 30, getLowerStartY() + upperTextHeight + dy, gridPaint2);

                    float x2 = getChartLeft() + 5;
                    textPaint2.setColor(colorMa1);
                    canvas.drawText(upperText, x2, getXAxisStopY() - dy, textPaint2); // 绘制UPPER指标文本

                    x2 += upperTextWidth + 5;
                    textPaint2.setColor(colorMa2);
                    canvas.drawText(mdText, x2, getXAxisStopY() - dy, textPaint2); // 绘制MD指标文本

                    textPaint2.setColor(colorMa3);
                    x2 += mdTextWidth + 5;
                    canvas.drawText(lowerText, x2, getXAxisStopY() - dy, textPaint2); // 绘制LOWER指标文本
                }
            }
        }
        resetPaints();
    }

    /**
     * 绘制水平十字线，并记录当前选中的K线索引
     */
    void drawHorizontalCrosshair(Canvas canvas) {
        // selectedIndex2 is updated before the entity check, so the lower legend and the MA legend
        // follow the finger even when the entity lookup returns null.
        int index = getIndexAtX(touchRawX);
        if (index < 0) {
            return;
        }
        // selectedIndex2 用来表示副图指标对应的x值，也就是当前选中的k线索引
        selectedIndex2 = index;
        KLineEntity entity = klineSeries.getItem(index);
        if (entity == null) {
            return;
        }

        float y = (visiblePriceHigh - entity.getClose()) * pixelsPerPrice + tagPaddingTop; // 计算当前选中点的Y坐标

        linePaint2.setColor(crosshairColor); // 设置画笔颜色为十字线颜色

        canvas.drawLine(getChartLeft(), y + getUpperStartY(), getChartRight(), y + getUpperStartY(), linePaint2); // 绘制横线

        resetPaints();
    }

    /**
     * 绘制K线被选中的垂直线
     */
    void drawSelectedVerticalLine(Canvas canvas) {
        // The vertical line runs through the pressed candle's center, from the top of the upper
        // panel to the bottom of the lower one, crossing the x-axis band.
        int index = getIndexAtX(touchRawX); // 获取当前选中的K线索引
        if (index < 0) {
            return;
        }

        float[] rect = getCandleRect(index, 0);

        if (rect == null) {
            return;
        }

        linePaint2.setColor(crosshairColor);
        canvas.drawLine((rect[0] + rect[2]) / 2.0F, getUpperStartY(), (rect[0] + rect[2]) / 2.0F, getLowerStopY(), linePaint2); // 绘制竖线
        resetPaints();
    }


    /**
     * 在主图顶部绘制均线详情（带半透明背景）
     */
    public void drawDetailLegend(Canvas canvas) {
        // Each indicator line's name and its value at selectedIndex2 are laid out left to right.
        // The text baseline is 12 dp below the panel top, and a dot of radius 3 dp in the line's
        // getOrder color sits 5 dp up and left of the text start, followed by a 20 dp gap. The
        // background width comes from getDetailWidth, measured before any text is drawn. Lines
        // with no point at selectedIndex2 are left out.
        int xPadding = DensityUtils.dp2px(context, 10f); // 文本的左边距
        int textOffsetY = DensityUtils.dp2px(context, 12f); // 文本距离矩形顶部的偏移量
        // start x point
        float x = getChartLeft() + xPadding;
        float y = getUpperStartY() + textOffsetY; // 文字基线
        int pointRadius = DensityUtils.dp2px(context, 3f);
        int pointOffset = DensityUtils.dp2px(context, 5f);

        canvas.drawRect(getChartLeft(), getUpperStartY(), x + getDetailWidth(), getUpperStartY() + textOffsetY, detailBackgroundPaint); // 绘制半透明矩形框

        for (int i = 0; i < stockLineGroup.getSize(); i++) {
            IndicatorLine stockLine = stockLineGroup.getLine(i);

            ChartPoint2 point = stockLine.getPoint(selectedIndex2);
            if (point == null) {
                continue;
            }
            float value = point.getValue();

            String f = stockLine.getName() + "  ";
            String text = f + AppUtils.formatFloatMarketTwo(value, getType());

            textPaint2.setColor(textColor);
            canvas.drawText(text, x, y, textPaint2);

            // 均线颜色的小圆点
            textPaint2.setColor(stockLine.getOrder());
            canvas.drawCircle(x - pointOffset, y - pointOffset, pointRadius, textPaint2);

            // next x point
            x = x + getTextWidth(textPaint2, text) + DensityUtils.dp2px(context, 20f);

            textPaint2.setColor(colorAccentBlue);
        }

        resetPaints(); // 重置画笔样式
    }

    /**
     * 绘制蜡烛图和买卖标签
     */
    void drawCandles(Canvas canvas) {
        // 开盘y坐标
        float open = 0;
        // 收盘y坐标
        float close = 0;
        // 最高y坐标
        float high = 0;
        // 最低y坐标
        float low = 0;

        // All positions in this method are relative to the upper panel: x starts at 0 for the
        // first visible slot and y at the panel top, and drawUpperLine and drawUpperRect add the
        // panel offsets. Each drawn bar's chosen color is stored on its KLineEntity, and
        // drawVolumeChart reads it later in the same frame.
        float lineBarLeft = 0;
        float lineBarRight = 0;

        float left = 0;
        float right = 0;
        float centerX = 0;

        // 画k线柱子
        for (int i = 0; i < visibleBarCount; i++) {
            // 没有数据
            if (startIndex + i >= getDataCount()) {
                continue;
            }
            KLineEntity kline = klineSeries.getItem(startIndex + i);
            if (kline == null) {
                continue;
            }
            // Bars with an open or close of exactly 0 are skipped entirely, including any trade
            // tag for their date.
            if (Float.compare(kline.getOpen(), 0) == 0) {
                continue;
            }
            if (Float.compare(kline.getOpen(), 0) == 0) {
                continue;
            }
            if (Float.compare(kline.getClose(), 0) == 0) {
                continue;
            }

            // Clamping the open into [low, high] keeps the body inside the wick.
            float rectOpen = kline.getOpen();
            if (rectOpen < kline.getLow()) {
                rectOpen = kline.getLow();
            }
            if (rectOpen > kline.getHigh()) {
                rectOpen = kline.getHigh();
            }
            // Worked example: with visiblePriceHigh 12, pixelsPerPrice 100 and tagPaddingTop 40,
            // an open of 11.5 maps to 90 and a close of 11 to 140, a 50 px body. A high of 12 maps
            // to 40, the top of the usable area.
            open = (visiblePriceHigh - rectOpen) * pixelsPerPrice + tagPaddingTop;
            close = (visiblePriceHigh - kline.getClose()) * pixelsPerPrice + tagPaddingTop;
            high = (visiblePriceHigh - kline.getHigh()) * pixelsPerPrice + tagPaddingTop;
            low = (visiblePriceHigh - kline.getLow()) * pixelsPerPrice + tagPaddingTop;

            left = (float) (barWidth * i + barWidth * 0.1);
            right = (float) (i * barWidth + barWidth * 0.9);

            // 影线的横坐标
            centerX = (right + left) / 2.0F;

            // Color rule: an open above the close uses colorUp when riseColorRed is true and
            // colorDown otherwise, and an open below the close uses the opposite pair. An equal
            // open and close take the open-below-close colors when the close is above the previous
            // close, and the open-above-close colors otherwise.
            if (rectOpen > kline.getClose()) {
                if (riseColorRed) {
                    kline.setColor(colorUp);
                    lineBarLeft = left;
                    lineBarRight = right;
                    // 实体太矮时画成一条线
                    if (Math.abs(open - close) < 3.0F) {
                        drawUpperLine(canvas, lineBarLeft, (open + close) / 2.0F, lineBarRight, (open + close) / 2.0F, upPaint);
                    } else {
                        drawUpperRect(canvas, lineBarLeft, open, lineBarRight, close, upPaint);
                    }
                    drawUpperLine(canvas, centerX, high, centerX, low, upPaint);
                } else {
                    kline.setColor(colorDown);
                    lineBarLeft = left;
                    lineBarRight = right;
                    if (Math.abs(open - close) < 3.0F) {
                        drawUpperLine(canvas, lineBarLeft, (open + close) / 2.0F, lineBarRight, (open + close) / 2.0F, downPaint);
                    } else {
                        drawUpperRect(canvas, lineBarLeft, open, lineBarRight, close, downPaint);
                    }
                    drawUpperLine(canvas, centerX, high, centerX, low, downPaint);
                }
            } else if (Float.compare(rectOpen, kline.getClose()) == 0) {
                if (kline.getClose() > kline.getPreClose()) {
                    if (riseColorRed) {
                        kline.setColor(colorDown);
                        drawUpperLine(canvas, left, open, right, open, downPaint);
                        drawUpperLine(canvas, centerX, high, centerX, low, downPaint);
                    } else {
                        kline.setColor(colorUp);
                        drawUpperLine(canvas, left, open, right, open, upPaint);
                        drawUpperLine(canvas, centerX, high, centerX, low, upPaint);
                    }
                } else {
                    if (riseColorRed) {
                        kline.setColor(colorUp);
                        drawUpperLine(canvas, left, open, right, open, upPaint);
                        drawUpperLine(canvas, centerX, high, centerX, low, upPaint);
                    } else {
                        kline.setColor(colorDown);
                        drawUpperLine(canvas, left, open, right, open, downPaint);
                        drawUpperLine(canvas, centerX, high, centerX, low, downPaint);
                    }
                }
            } else {
                if (riseColorRed) {
                    kline.setColor(colorDown);
                    if (Math.abs(open - close) < 3.0F) {
                        drawUpperLine(canvas, left, (close + open) / 2.0F, right, (close + open) / 2.0F, downPaint);
                    } else {
                        drawUpperRect(canvas, left, close, right, open, downPaint);
                    }
                    drawUpperLine(canvas, centerX, high, centerX, low, downPaint);
                } else {
                    kline.setColor(colorUp);
                    if (Math.abs(open - close) < 3.0F) {
                        drawUpperLine(canvas, left, (close + open) / 2.0F, right, (close + open) / 2.0F, upPaint);
                    } else {
                        drawUpperRect(canvas, left, close, right, open, upPaint);
                    }
                    drawUpperLine(canvas, centerX, high, centerX, low, upPaint);
                }
            }

            //判断是否显示选中的交易标签
            boolean showSelectedBuyTag = (buyRecordMap.get(kline.getDateTime()) != null)
                    && (selectedTradeRecord == buyRecordMap.get(kline.getDateTime()));
            boolean showSelectedSellTag = (sellRecordMap.get(kline.getDateTime()) != null)
                    && (selectedTradeRecord == sellRecordMap.get(kline.getDateTime()));
            //买入标签，画在最低价下方
            if (buyRecordMap.get(kline.getDateTime()) != null) {
                Bitmap buyTag = getBuyTagBitmap(showSelectedBuyTag);
                // The buy tag's top edge sits on the low's y, centered on the candle. The sell
                // tag's bottom edge sits on the high's y, using its width as its height because
                // tags are square. A log line with the buy tag's vertical span is written for each
                // buy tag drawn.
                canvas.drawBitmap(buyTag, getChartLeft() + centerX - buyTag.getWidth() / 2, getUpperStartY() + low, null);
                Log.e("********", "最低点："
                        + (getUpperStartY() + low + buyTagNormal.getHeight())
                        + "    最高点：" + (low + getUpperStartY()));
            }

            //卖出标签，画在最高价上方
            if (sellRecordMap.get(kline.getDateTime()) != null) {
                Bitmap sellTag = getSellTagBitmap(showSelectedSellTag);
                canvas.drawBitmap(sellTag, centerX + getChartLeft() - sellTag.getWidth() / 2, high + getUpperStartY() - sellTag.getWidth(), null);
            }
        }

    }

    /**
     * The order of calls carries state. updateBollRangeAndDraw sets barWidth, pixelsPerPrice and
     * the candle colors that the lower panel, date grid and crosshair read. drawCrosshair sets
     * selectedIndex2 before drawMaLegend reads it, while drawDetailLegend runs earlier and uses
     * the index left by the previous frame. Nothing is drawn when there are no candles.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            return;
        }
        canvas.save();
        updateBollRangeAndDraw(canvas);
        drawMainChart(canvas);
        if (showAvgLine) {
            drawDetailLegend(canvas);
        }
        drawDateGrid(canvas);
        drawCrosshair(canvas);
        drawMaLegend(canvas);
    }

    /**
     * 处理拖动、缩放等触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 手势监听
        gestureDetector.onTouchEvent(event);

        // gestureDetector sees every event first and drives onLongPress, onSingleTapUp and
        // onFling; the switch then handles anchors, zoom and drag. Unless a branch returns early,
        // the listener is told the bar under touchRawX before super handles the event.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                // A new touch clears any tag selection, checks for a double tap and reports it as
                // onDataCleared, stops a running fling, and records the drag anchor in screen
                // coordinates.
                clearSelectedTrade();
                boolean isDoubleClick = isDoubleClick();
                if (isDoubleClick && klineListener != null) {
                    klineListener.onDataCleared();
                }
                // 停止当前正在进行的fling
                if (flingScroller != null) {
                    if (!flingScroller.isFinished()) {
                        flingScroller.abortAnimation();
                    }
                }
                lastTouchX = event.getRawX(); // getRawX是触摸位置相对于屏幕的坐标
                lastTouchY = event.getRawY();
                break;
            // 抬起
            case MotionEvent.ACTION_UP:
                // The snap only follows a single-pointer drag that is neither a long press nor a
                // zoom, and not while history is loading. The parent is allowed to intercept
                // again, scrollChart in mode 0 pulls an overrunning window back, and the bar under
                // the lifted finger goes to onCandleAppended.
                if (touchMode != MODE_ZOOM && !longPressing && !loadingMore && touchMode == MODE_DRAG && event.getPointerCount() <= 1) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    scrollChart(0, 0);
                    if (klineListener != null) {
                        klineListener.onCandleAppended(getKlineEntityAtX(event.getRawX()));
                    }
                }
                break;
            // 取消
            case MotionEvent.ACTION_CANCEL:
                longPressing = false;
                touchMode = MODE_NONE2; // 触摸模式设为无
                break;
            // 第二个手指按下
            case MotionEvent.ACTION_POINTER_DOWN:
                // The early return keeps this pointer event away from the listener notification at
                // the end and from super.
                touchMode = MODE_ZOOM; // 触摸模式设置为缩放
                lastPinchSpan = getPinchDelta(event); // 获取两个手指之间的横向距离
                return true;
            // 非最后一个手指抬起
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = MODE_NONE2;
                lastPinchSpan = 0;
                break;
            // 滑动
            case MotionEvent.ACTION_MOVE:
                touchRawX = event.getRawX();
                // During a long press, moves only update touchRawX and redraw the crosshair; the
                // window does not scroll.
                if (longPressing) {
                    postInvalidate();
                    return true;
                }
                if (klineListener != null) {
                    KLineEntity klineEntity = getKlineEntityAtX(event.getRawX());
                    klineListener.onCandlePrepended(klineEntity);
                }

                if (touchMode == MODE_ZOOM) {
                    lastTouchX = 0f;
                    if (event.getPointerCount() < 2) { // 小于两个手指不触发
                        return true;
                    } else {
                        float currentPointDistance = getPinchDelta(event);
                        // 距离变化超过10像素才缩放
                        if (currentPointDistance > lastPinchSpan + 10 || currentPointDistance < lastPinchSpan - 10) {
                            if (Float.compare(lastPinchSpan, 0) != 0) {
                                float scaleFactor = currentPointDistance / lastPinchSpan;
                                zoomChart(scaleFactor);
                            }
                        }
                        lastPinchSpan = currentPointDistance;
                        return true;
                    }
                } else {
                    touchMode = MODE_DRAG;
                    // A lastTouchX of 0 means there is no anchor, which is the state after a
                    // pinch, so movement is ignored until the next ACTION_DOWN.
                    if (Float.compare(lastTouchX, 0) != 0) {
                        getParent().requestDisallowInterceptTouchEvent(true); // 不允许父控件拦截事件
                        float dx = event.getRawX() - lastTouchX;
                        // 纵向移动不小于横向移动时交给父容器处理
                        if (Float.compare(Math.abs(event.getRawY() - lastTouchY), Math.abs(dx)) >= 0) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                        // The anchor moves only after at least one bar width, so smaller moves add
                        // up across events, and scrollChart itself ignores distances under one
                        // bar. Clearing previousClickTime keeps the next ACTION_DOWN from counting
                        // as a double tap.
                        if (Math.abs(dx) >= barWidth) {
                            previousClickTime = 0;// 滑动后不再判定为双击
                            lastTouchX = event.getRawX();
                            lastTouchY = event.getRawY();
                        }
                        scrollChart(dx, 1);
                        recalculateViewport();
                    }
                }
                break;
            default:
                break;
        }

        // Sent with false after almost every event. touchRawX changes only on ACTION_MOVE and
        // onLongPress, so right after a fresh ACTION_DOWN the bar reported is the one from the
        // previous gesture.
        if (!longPressing && klineListener != null) {
            KLineEntity klineEntity = getKlineEntityAtX(touchRawX);
            klineListener.onCandleInserted(klineEntity, false);
        }

        return super.onTouchEvent(event);
    }

    /**
     * 当视图尺寸改变时被调用
     * <p>
     * w：新宽度
     * h：新高度
     * oldw：旧宽度
     * oldh：旧高度
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only sizes between 1 and 9999 px in both directions reach setChartDimens. For any other
        // size the previous chart dimensions stay, while super still receives the new ones.
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            setChartDimens(w, h);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 更新指标线
     */
    public void appendStockLine(IndicatorLine stockLine) {
        // Passes the line to stockLineGroup.updateLine. A null line is ignored and no redraw is
        // posted, so the change appears on the next draw.
        if (stockLine == null) {
            return;
        }
        stockLineGroup.updateLine(stockLine);
    }

    /**
     * 添加指标线数据
     */
    public void addStockLine(IndicatorLine stockLine, boolean addToHead) {
        // Passes the line to stockLineGroup.mergeLine with addToHead. A null line is ignored and
        // no redraw is posted here.
        if (stockLine == null) {
            return;
        }
        stockLineGroup.mergeLine(stockLine, addToHead);
    }

    /**
     * 追加K线数据
     */
    public void appendKlineData(List<KLineEntity> pl) {
        // After mergeTail, startIndex moves by pl.size() - 1: with startIndex 60 and 5 new bars it
        // becomes 64. A null or empty list changes nothing.
        if (pl != null && pl.size() > 0) {
            klineSeries.mergeTail(pl);
            startIndex = startIndex + pl.size() - 1;
            recalculateViewport();
            postInvalidate();
        }
    }

    /**
     * 设置K线数据
     *
     * @param addToHead 是否加在已有数据之前
     */
    public void setData(List<KLineEntity> pl, boolean addToHead) {
        // With addToHead, the window starts at pl.size(), the position the former first bar takes
        // when all of pl is placed in front of it. Otherwise the series is replaced. Then
        // startIndex + visibleBarCount equals pl.size(), so scrollToLatest always runs: 200 bars
        // with 90 visible start at 110, and 50 bars give -40, which becomes 0.
        if (pl != null && pl.size() > 0) {
            if (addToHead) {
                startIndex = pl.size();
            } else {
                klineSeries.clear();
                startIndex = pl.size() - visibleBarCount;
            }
            klineSeries.addItems(pl, addToHead);
            if (!addToHead && startIndex + visibleBarCount >= pl.size()) {
                scrollToLatest();
            }
            recalculateViewport();
            postInvalidate();
        }
    }

    /**
     * 更新成交量数据
     */
    public void updateVolumeData(ArrayList<ChartPoint> pl) {
        // Replaces the volume points. volumeMax is refreshed on the next draw, where drawMainChart
        // recalculates the range before the bars are drawn.
        volumeSeries.setPoints(pl);
        volumeSeries.ensureRange();
        postInvalidate();
    }

    /**
     * 添加 MACD 数据到 K 线图
     *
     * @param pl         MACD 数据列表
     * @param addToFront 是否将数据添加到前面
     */
    public void setMACDData(List<MACD> pl, boolean addToFront) {
        // Drawing reads macdSeries at the same index as the candle, so prepending here lines up
        // only when the candles were prepended by the same number of items.
        macdSeries.addItems(pl, addToFront);
        macdSeries.ensureRange();
        postInvalidate();
    }

    /**
     * Merges through mergeTail. The visible MACD range is recomputed on the next draw if MACD is
     * the active panel.
     */
    public void updateMacdData(List<MACD> pl) {
        macdSeries.mergeTail(pl);
        macdSeries.ensureRange();
        postInvalidate();
    }


    /**
     * 在 K 线图中添加 KDJ 数据
     *
     * @param pl           要添加的 KDJ 数据列表
     * @param addToHistory 是否将数据添加到历史记录中
     */
    public void setKDJData(List<KDJ> pl, boolean addToHistory) {
        // kdjSeries is read at the candle's index, so the same alignment applies as for the MACD
        // data; addToHistory goes straight to addItems.
        kdjSeries.addItems(pl, addToHistory);
        kdjSeries.ensureRange();
        postInvalidate();
    }

    /**
     * Merges through mergeTail. The KDJ range is recomputed on the next draw if KDJ is the active
     * panel.
     */
    public void updateKdjData(List<KDJ> pl) {
        kdjSeries.mergeTail((pl));
        kdjSeries.ensureRange();
        postInvalidate();
    }

    /**
     * 在 K 线图中添加 RSI 数据
     *
     * @param pl           要添加的 RSI 数据列表
     * @param addToHistory 是否将数据添加到历史记录中
     */
    public void setRSIData(List<RSI> pl, boolean addToHistory) {
        // rsiSeries is read at the candle's index, so prepended RSI data must match the number of
        // prepended candles to line up.
        rsiSeries.addItems(pl, addToHistory);
        rsiSeries.ensureRange();
        postInvalidate();
    }

    /**
     * Merges through mergeTail. The RSI range is recomputed on the next draw if RSI is the active
     * panel.
     */
    public void updateRsiData(List<RSI> pl) {
        rsiSeries.mergeTail(pl);
        rsiSeries.ensureRange();
        postInvalidate();
    }

    /**
     * 在 K 线图中添加 BOLL 数据
     *
     * @param pl           要添加的 BOLL 数据列表
     * @param addToHistory 是否将数据添加到历史记录中
     */
    public void setBOLLData(List<BOLL> pl, boolean addToHistory) {
        // Besides the data, the set is linked to klineSeries through setCalculator.
        // updateBollRange sets that link again before every range computation, so it matches the
        // current candles at draw time.
        bollSeries.prependData(pl, addToHistory);
        bollSeries.setCalculator(klineSeries);
        bollSeries.ensureRange();
        postInvalidate();
    }

    /**
     * Passes a copy of pl together with klineSeries to setData, then runs the same calculator,
     * range and redraw steps as setBOLLData.
     */
    public void updateBollData(List<BOLL> pl) {
        bollSeries.setData(new ArrayList<>(pl), klineSeries);
        bollSeries.setCalculator(klineSeries);
        bollSeries.ensureRange();
        postInvalidate();
    }

    /**
     * 在 K 线图中添加成交量数据
     *
     * @param pl           要添加的成交量数据列表
     * @param addToHistory 是否将数据添加到历史记录中
     */
    public void setBarData(ArrayList<ChartPoint> pl, boolean addToHistory) {
        // Adds the volume points at the front or the back through addPoints. The maximum used for
        // bar heights is recomputed in the next draw.
        volumeSeries.addPoints(pl, addToHistory);
        volumeSeries.ensureRange();

        postInvalidate();
    }

    public void setOnTradeTagClickListener(OnTradeTagClickListener tradeTagClickListener) {
        this.tradeTagClickListener = tradeTagClickListener;
    }

    public void setListener(KLineListener klineListener) {
        this.klineListener = klineListener;
    }

    public void setBuyRecordData(Map<String, PMSTradeInfoRecord> map) {
        // A null or empty map is ignored and the current buy tags stay; a non-empty map replaces
        // every previous buy record.
        if (map != null && map.size() > 0) {
            buyRecordMap.clear();
            buyRecordMap.putAll(map);
            postInvalidate();
        }
    }

    /**
     * Returns the internal map itself, so changes made through it show up in the tags on the next
     * draw.
     */
    public Map<String, PMSTradeInfoRecord> getBuyRecordData() {
        return buyRecordMap;
    }

    public void setSellRecordMap(Map<String, PMSTradeInfoRecord> map) {
        // Same rule as for buy records: a null or empty map leaves the current sell tags, and a
        // non-empty one replaces all of them.
        if (map != null && map.size() > 0) {
            sellRecordMap.clear();
            sellRecordMap.putAll(map);
            postInvalidate();
        }
    }

    public Map<String, PMSTradeInfoRecord> getSellRecordData() {
        return sellRecordMap;
    }

    public IndicatorLineGroup getStockLines() {
        return stockLineGroup;
    }

    /**
     * Returns the series this view draws. Changes made through it skip the window and range
     * updates that setData performs.
     */
    public KLineSeries getmKline() {
        return klineSeries;
    }

    /**
     * Must be called once a history request has been served. Until then requestMoreHistory does
     * nothing and ACTION_UP skips the window snap.
     */
    public void setFinishLoading() {
        loadingMore = false;
    }

    /**
     * Read in onDraw; no redraw is posted here.
     */
    public void setShowAvgLineDetail(boolean showAvgLine) {
        this.showAvgLine = showAvgLine;
    }

    /**
     * If the new count runs past the data, the start is pulled back so the window ends on the last
     * bar, and it can go negative: 30 bars with 40 visible give startIndex -10, and the drawing
     * loops skip those slots. Only the price range is refreshed here; barWidth follows on the next
     * draw, which this method does not request.
     */
    public void setShowNum(int visibleBarCount) {
        this.visibleBarCount = visibleBarCount;
        if (startIndex + visibleBarCount > getDataCount()) {
            startIndex = getDataCount() - this.visibleBarCount;
        }
        updateKlineRange();
    }

    public boolean isScrolledToStart() {
        return startIndex == 0;
    }

    /**
     * True when the window reaches or passes the last bar, for example startIndex 60 with 40
     * visible over 100 bars.
     */
    public boolean isScrolledToEnd() {
        return startIndex + visibleBarCount >= getDataCount();
    }

    /**
     * 设置长按状态
     */
    protected void setLongPress(boolean longPressing) {
        // The listener is told the bar under touchRawX and the new state. While pressing, the
        // parent may not intercept touches, so a scrolling container cannot take over the
        // crosshair drag.
        this.longPressing = longPressing;
        if (klineListener != null) {
            klineListener.onCandleInserted(getKlineEntityAtX(touchRawX), this.longPressing);
        }
        if (longPressing) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * 清除选中的交易
     */
    public void clearSelectedTrade() {
        // Redraws only when a selection existed, so the call made on every ACTION_DOWN costs
        // nothing otherwise.
        if (selectedTradeRecord == null) {
            return;
        }

        selectedTradeRecord = null;
        postInvalidate();
    }

    /**
     * 用均线数据扩展当前屏幕上的最高和最低价格
     */
    void computePriceRange() {
        // low starts at Float.MAX_VALUE, so if it is unchanged afterwards no usable point was
        // found. Only nonzero points inside the window count, and they can only widen the candle
        // range. With candles spanning 10 to 12 and a moving average dipping to 9.8,
        // visiblePriceLow becomes 9.8; a line that stays within 10 to 12 leaves both ends as they
        // were.
        float low = Float.MAX_VALUE, high = Float.MIN_VALUE;

        for (int i = 0; i < stockLineGroup.getSize(); i++) {
            IndicatorLine getLine = stockLineGroup.getLine(i);

            // 遍历当前屏幕能显示的所有点，找最高最低值
            for (int j = startIndex; j < getLine.getSize() && j < startIndex + visibleBarCount; j++) {
                ChartPoint2 getPoint = getLine.getPoint(j);
                // 过滤0值
                if (getPoint != null && Float.compare(0, getPoint.getValue()) != 0) {
                    if (!(low < getPoint.getValue())){
                        low =  getPoint.getValue();
                    }
                    if (!(high > getPoint.getValue())){
                        high =  getPoint.getValue();
                    }
                }
            }
        }

        if (Float.compare(low, Float.MAX_VALUE) != 0){
            visiblePriceLow = !(low < visiblePriceLow) ? visiblePriceLow : low;
        }
        if (Float.compare(visiblePriceHigh, Float.MIN_VALUE) != 0){
            visiblePriceHigh = !(high > visiblePriceHigh) ? visiblePriceHigh : high;
        }
    }

    /**
     * 在内容区域内按偏移绘制文本
     */
    public void drawContentText(Canvas canvas, String text, int start, int end, float x, float y, Paint paint) {
        // Shifts x and y by the content area's left and top before drawing the whole text.
        canvas.drawText(text, x + getContentLeft(), y + getContentTop(), paint);
    }

    /**
     * Consuming the fling here starts no momentum scroll; drag movement is handled in
     * onTouchEvent.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    /**
     * 单击处理：长按状态下取消长按，否则检测点击的区域或交易标签
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The method works in two modes. With touchDisabled, a tap ends a long press or, if there
        // is none, reports the tapped panel to clickListener: 0 for upper, 1 for lower. Otherwise
        // a tap ends any long press and then tests the trade tags of the tapped bar. A redraw is
        // posted unless the clickListener branch has already returned.
        if (touchDisabled) {
            if (longPressing) {
                setLongPress(false);
                if (klineListener != null) {
                    klineListener.onCandleRemoved(null);
                }
            } else if (clickListener != null) {
                RectF upper = new RectF(getLeft(), getUpperStartY(), getChartRight(), getUpperStopY());
                if (isInsideRect(e.getX(), e.getY(), upper)) {
                    // 点击了主图区域
                    if (clickListener != null) {
                        clickListener.onIndexSelected(flagZero);
                    }
                    return super.onSingleTapUp(e);
                }

                RectF lower = new RectF(getLeft(), getLowerStartY(), getChartRight(), getLowerStopY());
                if (isInsideRect(e.getX(), e.getY(), lower)) {
                    // 点击了副图区域
                    if (clickListener != null) {
                        clickListener.onIndexSelected(flagOne);
                    }
                    return super.onSingleTapUp(e);
                }
                return super.onSingleTapUp(e);
            }

        } else {
            if (longPressing) {
                setLongPress(false);
                if (klineListener != null) {
                    klineListener.onCandleRemoved(null);
                }
            }

            if (tradeTagClickListener != null) {
                Log.e("**********", "" + (int) (e.getX() / barWidth));
                // 根据触摸坐标的x位置，计算用户单击了哪个K线
                int barIndex = (int) ((e.getX() - getContentLeft()) / barWidth);
                // Worked example: contentLeft 40, barWidth 10 and a tap at x 125 give slot 8, so
                // with startIndex 50 the tapped bar is index 58. ACTION_DOWN has already cleared
                // selectedTradeRecord, so it is null here unless the buy test below matches. That
                // is why a buy tag wins when a tap hits both tags of one bar.
                if (startIndex + barIndex >= 0 && startIndex + barIndex < klineSeries.getSize()) {
                    KLineEntity klineEntity = klineSeries.getItem(startIndex + barIndex);
                    if (buyRecordMap.get(klineEntity.getDateTime()) != null) {
                        // A buy tag counts as hit from half a tag height above its low line down
                        // to 1.5 tag heights below it.
                        float high = (visiblePriceHigh - klineEntity.getLow()) * pixelsPerPrice + tagPaddingTop + upperOffsetY;
                        // 判断触摸事件是否落在买入标签对应的垂直区域内
                        if (e.getY() < getUpperStartY() + high + buyTagNormal.getHeight() * 1.5
                                && e.getY() > high + getUpperStartY() - buyTagNormal.getHeight() / 2) {
                            // With the low's y at 200 and 50 px tags, taps between y 175 and y 275
                            // select the buy record and notify the listener.
                            selectedTradeRecord = buyRecordMap.get(klineEntity.getDateTime());
                            tradeTagClickListener.onTagClick(selectedTradeRecord);
                        }
                    }
                    if (sellRecordMap.get(klineEntity.getDateTime()) != null && selectedTradeRecord == null) {
                        // 未选中买入标签时，判断触摸事件是否落在卖出标签上
                        float high = (visiblePriceHigh - klineEntity.getHigh()) * pixelsPerPrice + tagPaddingTop + upperOffsetY;
                        // The sell zone mirrors the buy zone: from 1.5 tag heights above the
                        // high's y down to half a tag height below it. With the high at y 100 and
                        // 50 px tags, taps between 25 and 125 select the sell record.
                        if (e.getY() > getUpperStartY() + high - sellTagNormal.getWidth() * 1.5
                                && e.getY() < high + getUpperStartY() + buyTagNormal.getHeight() / 2) {
                            selectedTradeRecord = sellRecordMap.get(klineEntity.getDateTime());
                            tradeTagClickListener.onTagClick(selectedTradeRecord);
                        }
                    }
                    if (selectedTradeRecord != null) {
                        postInvalidate();
                    }

                }
            }
        }
        postInvalidate();
        return super.onSingleTapUp(e);
    }

    /**
     * 长按进入十字线模式
     */
    @Override
    public void onLongPress(MotionEvent e) {
        // setLongPress runs before touchRawX is updated, so its listener call reports the bar
        // under the previous touch x, while the redraw that follows uses the new one. A usage
        // event is logged, with the first label chosen by drawAxisLabelOutside.
        setLongPress(true);
        if (drawAxisLabelOutside) {
            AppUtils.uploadTradeLog("横屏个股详情", "行情走势", "K线图区域", 2);
        } else {
            AppUtils.uploadTradeLog("竖屏个股详情", "行情走势", "K线图区域", 2);
        }
        touchRawX = e.getRawX();
        postInvalidate();
    }

    /**
     * 根据传入的X坐标获取对应的K线图数据
     *
     * @param x 触摸事件的X坐标
     * @return 对应的KlineEntity对象，如果找不到则返回null
     */
    KLineEntity getKlineEntityAtX(float x) {
        // 获取触摸事件的索引
        int index = getIndexAtX(x);
        // Maps the screen x to a bar index with getIndexAtX and then looks that index up in
        // klineSeries.
        return getKlineEntityByIndex(index);
    }

    /**
     * 获取K线图的起始数据对象
     */
    KLineEntity getKlineEntityStart() {
        // Returns null when no bar exists at startIndex, for example after the data shrank below
        // the window start.
        if (klineSeries == null) {
            return null;
        }
        if (klineSeries.getSize() <= startIndex) {
            return null;
        }
        return klineSeries.getItem(startIndex);
    }

    /**
     * 获取K线图的结束数据对象
     */
    KLineEntity getKlineEntityStop() {
        // Returns the window's last bar, or null when the window runs past the data: 100 bars with
        // startIndex 70 and 40 visible ask for index 109.
        if (klineSeries == null) {
            return null;
        }
        if (klineSeries.getSize() <= startIndex + visibleBarCount - 1) {
            return null;
        }
        return klineSeries.getItem(startIndex + visibleBarCount - 1);
    }

    /**
     * 在图表标题区域绘制各均线的当前值
     */
    void drawMaLegend(Canvas canvas) {

        // Writes each indicator line's name and value at selectedIndex2 in the label row above the
        // upper panel, vertically centered in getChartLabelHeight. It uses the same dot and 20 dp
        // spacing as drawDetailLegend but draws no background. During a long press selectedIndex2
        // is the pressed bar, otherwise the last bar.
        if (showChartLabel) {
            int xPadding = DensityUtils.dp2px(context, 8f);
            int yPadding = getCenteredOffset(textPaint2, "MA", getChartLabelHeight());
            // start x point
            float x = xPadding + getChartLeft();
            float y = yPadding + getChartStartY() + 2; // 文字基线
            int pointRadius = DensityUtils.dp2px(context, 3f);
            int pointOffset = DensityUtils.dp2px(context, 5f);

            for (int i = 0; i < stockLineGroup.getSize(); i++) {
                IndicatorLine stockLine = stockLineGroup.getLine(i);
                ChartPoint2 point = stockLine.getPoint(selectedIndex2);
                if (point == null) {
                    continue;
                }
                float value = point.getValue();
                String f = stockLine.getName() + "  ";
                String text = f + AppUtils.formatFloatMarketTwo(value, getType());

                textPaint2.setColor(textColor);
                canvas.drawText(text, x, y, textPaint2);

                textPaint2.setColor(stockLine.getOrder());
                canvas.drawCircle(x - pointOffset, y - pointOffset, pointRadius, textPaint2);

                // next x point
                x = x + getTextWidth(textPaint2, text) + DensityUtils.dp2px(context, 20f);

                textPaint2.setColor(colorAccentBlue);
            }

            resetPaints(); // 重置画笔样式
        }
    }

    /**
     * Sums each text width plus a 20 dp gap, or a 5 dp gap after the last line. For example, texts
     * of 80 px and 90 px with gaps of 40 px and 10 px give 220 px.
     */
    float getDetailWidth() {
        float x = 0;
        for (int i = 0; i < stockLineGroup.getSize(); i++) {
            IndicatorLine stockLine = stockLineGroup.getLine(i);

            ChartPoint2 point = stockLine.getPoint(selectedIndex2);
            if (point == null) {
                continue;
            }
            float value = point.getValue();

            String f = stockLine.getName() + "  ";
            String text = f + AppUtils.formatFloatAmountWithUnit(context, value, 2);

            // next x point
            x = x + (getTextWidth(textPaint2, text) + (i == stockLineGroup.getSize() - 1 ? DensityUtils.dp2px(context, 5f) : DensityUtils.dp2px(context, 20f)));
        }

        return x;
    }

    /**
     * 计算当前显示范围内K线的最高最低价
     */
    void updateKlineRange() {
        // 只更新屏幕区间内的数据
        klineSeries.computeRange(startIndex, startIndex + visibleBarCount);

        // computeRange gets an end of startIndex + visibleBarCount, which may lie past the last
        // bar. Equal extremes are spread by 0.01 each way, so 10.5 and 10.5 become 10.49 and 10.51
        // and the price span is not zero.
        visiblePriceLow = klineSeries.getMinValue();
        visiblePriceHigh = klineSeries.getMaxValue();
        // 最大最小相同时，上下各留出 0.01
        if (Float.compare(visiblePriceLow, visiblePriceHigh) == 0) {
            visiblePriceLow = (float) (visiblePriceLow - 0.01);
            visiblePriceHigh = (float) (visiblePriceHigh + 0.01);
        }
    }

    /**
     * 计算屏幕区间内的最大成交量
     */
    void updateVolumeRange() {
        // 只更新屏幕区间内的数据
        volumeSeries.computeRange(startIndex, startIndex + visibleBarCount);
        // Only the maximum is kept, because volume bars start at the panel bottom, which stands
        // for 0.
        volumeMax = volumeSeries.getMaxValue();
    }

    /**
     * 设置BollDataSet的计算源后计算屏幕区间内的最大最小值
     */
    void updateBollRange() {
        // 先设置BollDataSet的计算源
        bollSeries.setCalculator(klineSeries);
        // 更新屏幕区间内的数据
        bollSeries.computeRange(startIndex, startIndex + visibleBarCount);

        // 取出计算结果，最大最小值
        bollMax = (float) bollSeries.getHigh();
        // bollMax and bollMin bound both the OHLC bars and the three bands in drawBollChart.
        bollMin = (float) bollSeries.getLow();
    }

    /**
     * 计算屏幕区间内MACD的最大值和最小值
     */
    void updateMacdRange() {
        macdSeries.computeRange(startIndex, startIndex + visibleBarCount);

        // This range bounds both the histogram and the DIFF and DEA lines; drawMacdChart places
        // the zero line where 0 falls inside it.
        macdMax = (float) macdSeries.getMaxValue();
        macdMin = (float) macdSeries.getMinValue();
    }

    /**
     * 计算屏幕区间内KDJ的最大值和最小值
     */
    void updateKdjRange() {
        kdjSeries.computeRange(startIndex, startIndex + visibleBarCount);

        // Bounds all three KDJ lines and sets the min, middle and max labels.
        kdjMax = (float) kdjSeries.getMaxValue();
        kdjMin = (float) kdjSeries.getMinValue();
    }

    /**
     * 计算屏幕区间内RSI的最大值和最小值
     */
    void updateRsiRange() {
        rsiSeries.computeRange(startIndex, startIndex + visibleBarCount);

        // Bounds all three RSI lines and sets the min, middle and max labels.
        rsiMax = (float) rsiSeries.getMaxValue();
        rsiMin = (float) rsiSeries.getMinValue();
    }

    /**
     * 在图表的上半部分绘制一条指标线
     */
    void drawStockLine(Canvas canvas, IndicatorLine stockLine) {
        // Draws one polyline across the window in the line's getOrder color. The loop stops at the
        // end of the line's data. Missing points and points of exactly 0 are skipped without
        // clearing the last point, so the polyline bridges them. Coordinates are relative, and
        // drawUpperLine adds the panel offsets.
        if (stockLine == null) {
            return;
        }
        // X坐标
        float lastX = 0;
        float currentX = 0;
        // Y坐标
        float lastY = 0;
        float currentY = 0;

        for (int i = 0; i < visibleBarCount; i++) {
            if (startIndex + i >= stockLine.getSize()) {
                break;// 跳出循环
            }

            linePaint2.setColor(stockLine.getOrder());

            ChartPoint2 point = stockLine.getPoint(startIndex + i);

            if (point == null) {
                continue;
            }
            float value = point.getValue(); // 指定值
            if (Float.compare(0, value) != 0) {
                float left = (float) (barWidth * i + barWidth * 0.1);
                float right = (float) (i * barWidth + barWidth * 0.9);

                currentX = (right + left) / 2.0F;
                currentY = (visiblePriceHigh - value) * pixelsPerPrice + tagPaddingTop;

                if (i != 0 && lastX != 0) {
                    drawUpperLine(canvas, lastX + 0, lastY, currentX, currentY, linePaint2);
                }

                lastX = currentX;
                lastY = currentY;
            }
        }
    }

    /**
     * 获取指定K线在主图(type=0)、日期栏(type=1)或副图(type=2)中的矩形区域
     */
    public float[] getCandleRect(int i, int type) {
        // Worked example: startIndex 50, barWidth 10 and contentLeft 40 give index 52 the span x
        // 60 to 69; the -1 leaves a pixel between neighbours. Indices before the window or past
        // the data, and slots that would cross getChartRight, give null. type picks the vertical
        // band: upper panel, x-axis band or lower panel; any other type gives null.
        if (i < 0 || i >= getDataCount()) {
            return null;
        }

        if (i < startIndex || i > getDataCount() - 1) {
            return null;
        }

        // 计算当前索引对应的蜡烛图矩形位置
        float left = ((i - startIndex) * barWidth) + getContentLeft();
        float right = ((i + 1 - startIndex) * barWidth) + getContentLeft() - 1;

        // 超出图表区域时不返回
        if (left > getChartRight() || right > getChartRight()) {
            return null;
        }
        if (type == 0) {
            return (new float[]{left, getUpperStartY(), right, getUpperStopY()});
        } else if (type == 1) {
            return new float[]{left, getXAxisStartY(), right, getXAxisStopY()};
        } else if (type == 2) {
            return new float[]{left, getLowerStartY(), right, getLowerStopY()};
        }
        return null;
    }

    /**
     * 在主图区域画线
     */
    void drawUpperLine(Canvas canvas, float left, float open, float right, float close, Paint paint) {
        // Adds getChartLeft to x and getUpperStartY to y, turning upper-panel coordinates into
        // view coordinates.
        canvas.drawLine(left + getChartLeft(), open + getUpperStartY(), right + getChartLeft(), close + getUpperStartY(), paint);
    }

    /**
     * 在主图区域画矩形
     */
    void drawUpperRect(Canvas canvas, float left, float open, float right, float close, Paint paint) {
        // Offsets x by getContentLeft and y by getUpperStartY.
        canvas.drawRect(left + getContentLeft(), open + getUpperStartY(), right + getContentLeft(), close + getUpperStartY(), paint);
    }

    /**
     * 在副图区域画矩形，底边为副图底部
     */
    void drawLowerRect(Canvas canvas, float left, float open, float right, Paint paint) {
        // Draws from the given top y down to the lower panel's bottom, offsetting x by
        // getChartLeft.
        float left1 = left + getChartLeft();
        float right1 = right + getChartLeft();
        canvas.drawRect(left1, open + getLowerStartY(), right1, getLowerStopY(), paint);
    }

    /**
     * 根据给定的坐标获取K线索引
     *
     * @return 当前坐标所在索引，不在图表内时返回-1
     */
    public int getIndexAt(float x, float y) {
        // Worked example: contentLeft 40, barWidth 10, startIndex 50 and x 125 give (85 / 10) = 8,
        // so index 58. Results are clamped to [0, dataCount - 1], and -1 means the point is
        // outside the chart; with no bars, the clamp itself also gives -1.
        if (isHorizontallyInside(x) && isVerticallyInside(y)) {
            int index = (int) ((x - getContentLeft()) / barWidth) + startIndex;
            if (index < 0) {
                index = 0;
            }
            return index > getDataCount() - 1 ? getDataCount() - 1 : index;
        }
        return -1;
    }

    public int getIndexAtX(float x) {
        // Same as getIndexAt without the vertical test. Callers here pass raw screen x from touch
        // events.
        if (isHorizontallyInside(x)) {
            int index = (int) ((x - getContentLeft()) / barWidth) + startIndex;
            if (index < 0) {
                index = 0;
            }
            return index > getDataCount() - 1 ? getDataCount() - 1 : index;
        }
        return -1;
    }

    /**
     * 根据索引获取KlineEntity对象
     *
     * @param index 索引
     * @return 对应的KlineEntity对象，如果索引无效则返回null
     */
    KLineEntity getKlineEntityByIndex(int index) {
        // Returns null for an index at or past the end of the series.
        if (klineSeries != null && klineSeries.getSize() > index) {
            return klineSeries.getItem(index);
        }
        return null;
    }

    /**
     * 获取买入标签图片
     *
     * @param isSelected 是否被选中
     */
    public Bitmap getBuyTagBitmap(boolean isSelected) {
        if (isSelected) {
            return buyTagSelected;
        }
        return buyTagNormal;
    }

    /**
     * 获取卖出标签图片
     *
     * @param isSelected 是否被选中
     */
    public Bitmap getSellTagBitmap(boolean isSelected) {
        if (isSelected) {
            return sellTagSelected;
        }
        return sellTagNormal;
    }

    /**
     * 获取给定字符串在画笔下的文本宽度
     */
    int getTextWidth(Paint paint, String str) {
        // Null text measures 0 wide.
        if (str == null) {
            return 0;
        }
        return Utils.calcTextWidth(paint, str);
    }

    /**
     * 获取给定字符串在画笔下的文本高度
     */
    int getTextHeight(Paint paint, String str) {
        return Utils.calcTextHeight(paint, str);
    }

    /**
     * 获取完整的K线图数据条目数量
     */
    public int getDataCount() {
        // Every window bound in this class uses the candle count. Volume and indicator loops check
        // their own series sizes separately.
        return klineSeries.getSize();
    }

    /**
     * 获取显示数据条目数量
     */
    public int getShowDataNum() {
        return visibleBarCount;
    }

    /**
     * 检测双击触发
     */
    @Override
    boolean isDoubleClick() {
        // Worked example: a press at 1000 ms stores 1000. A press at 1250 ms falls within 300 ms,
        // returns true and resets the stored time to 0, so a third quick press starts a new pair.
        // A drag of at least one bar also clears the stored time in onTouchEvent.
        long currentTimeMillis = System.currentTimeMillis();
        currentClickTime = currentTimeMillis;
        final long interval = 300L;
        if (currentTimeMillis - previousClickTime < interval) {
            previousClickTime = 0L;
            return true;
        }
        previousClickTime = currentTimeMillis;
        return false;
    }

    /**
     * 文本在给定高度内垂直居中时的偏移量
     */
    int getCenteredOffset(Paint paint, String str, float height) {
        // Worked example: a height of 40 and text 12 px tall give an offset of 14. Text taller
        // than the height gives 0 instead of a negative offset.
        float textHeight = Utils.calcTextHeight(paint, str);
        if (textHeight > height) {
            return 0;
        }
        return (int) ((height - textHeight) / 2.0F);
    }

}
