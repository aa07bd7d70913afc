/*
 * Draws an intraday price chart: the price line with a gradient fill and any other series in the
 * upper area, volume bars in the lower area, a time axis between them, and an optional side panel
 * with bid/ask levels or recent trades. Each onDraw recomputes the value range from the series
 * (updateRange), derives the slot width and the vertical scale, then paints the layers back to
 * front and draws the crosshair last. Touch handling turns crosshair mode on and off through
 * setLongPress, moves touchX, and hit-tests the rectangles that were recorded during drawing to
 * report tab clicks to OnChartClickListener. setExchangeType must run before the first draw
 * because it supplies the time labels, the divider ratio and the slot count. Most drawing helpers
 * end by rebuilding the shared paints through resetPaints, so paint settings never carry from one
 * helper to the next.
 */
package com.ixsaren.jcstock.stockchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.github.mikephil.charting.utils.Utils;
import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import java.util.ArrayList;

/**
 * 分时图
 *
 */
public class TimeChartView extends ChartView {
    /**
     * Receives crosshair values from drawCrosshairLabels, visibility changes from setLongPress,
     * and refresh requests from a double tap in onTouchEvent.
     */
    protected IndicatorRenderer mListener;// 分时图触摸时十字线监听器
    /**
     * The series at mSeriesIndex is the price line, and its latest value becomes the reference
     * price. Series 1 is read as the second crosshair value. Every series is drawn as a line and
     * scanned for the value range.
     */
    private IndicatorLineGroup mSeriesData;// 分时图数据
    Context mContext;
    /**
     * Sell-side and buy-side levels are replaced together by setSellAndBuy. drawHandicap and
     * drawDepthOrTrades return early while the buy list is null.
     */
    private ArrayList<HandicapItem> mSellList;
    private ArrayList<HandicapItem> mBuyList;
    /**
     * Trade rows shown when the right tab is selected, or below the two quote rows in the compact
     * panel drawn by drawHandicap.
     */
    private TrustBean.StockTransactionList mTransactions;
    private String mExchangeType;
    private boolean mLongPressDisabled = false;
    /**
     * Upper cutoff used by updateRange: a series maximum at or above this value is left out of the
     * top bound.
     */
    private final float mMaxSentinel = 100000000f;
    /**
     * Compared exactly against the range bounds. getMaxRate and getMinRate return an empty rate
     * when a bound equals it, and updateRange replaces a top bound equal to it with a small
     * positive value.
     */
    private final float mMinSentinel = -0.0001f;
    private MarketBean mStockInfo;
    /**
     * Time-axis texts drawn at the left edge, at the divider and at the right edge.
     * setExchangeType replaces them for each exchange and session.
     */
    private String mFirstTimeLabel = "9:30";
    private String mMiddleTimeLabel = "11:30/13:00";
    private String mLastTimeLabel = "15:00";
    /**
     * Fraction of the content width where the middle time label and the session divider sit. It
     * stays null until setExchangeType runs, and the draw code unboxes it, so drawing needs that
     * call first.
     */
    private Float mAxisRatio;

    /**
     * Volume points for the lower area. Their maximum becomes labelSpacing in drawVolumeBars and
     * scales every bar.
     */
    private ValueDataSet mBarData = new ValueDataSet();// 成交量数据
    /**
     * Index in mSeriesData of the price series that drives the fill, bar colors, crosshair values
     * and reference price.
     */
    int mSeriesIndex = 0;//图形系列索引
    /**
     * A value of 1 on a Hong Kong exchange selects the night-session labels and the watermark.
     * Null or 0 draws the session divider line.
     */
    private Integer mLevelMode;// 交易时段模式，1 为夜盘
    private int mRowCount = 9;
    JcDecimalFormat mDecimalFormat = new JcDecimalFormat("0.00");
    /**
     * Set by setSkin. isDefaultSkin treats 0 as the default skin.
     */
    private int mSkin = 0;

    public TimeChartView(Context context) {
        super(context);
        this.mContext = context;
        initPaints(context);
    }

    /**
     * Assigns showHandicap directly, so the quote-authorization check in setShowHandicap does not
     * apply to this constructor.
     */
    public TimeChartView(Context context, boolean showHandicap) {
        super(context);
        this.showHandicap = showHandicap;
        this.mContext = context;
        initPaints(context);
    }

    public TimeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initPaints(context);
    }

    public TimeChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initPaints(context);
    }

    /**
     * Builds the starting paints and the scroller, then calls resetState. mExchangeType is still
     * null at this point, so resetState picks the 243-slot default until setExchangeType changes
     * barWidthMax. The first helper that calls resetPaints replaces these paint settings.
     */
    private void initPaints(Context context) {
        this.context = context;
        scroller = new Scroller(context);
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(RISE_COLOR);
        axisPaint = new Paint();
        axisPaint.setColor(FALL_COLOR);
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.rgb(255, 89, 200));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(DensityUtils.dp(this.context, 1));
        fillPaint = new Paint();
        fillPaint.setColor(Color.rgb(102, 102, 102));
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(1);
        fillPaint.setTextSize(DensityUtils.dp(this.context, 10));
        riseBarPaint = new Paint();
        riseBarPaint.setColor(Color.rgb(102, 102, 102));
        riseBarPaint.setAntiAlias(true);
        riseBarPaint.setStrokeWidth(1);
        riseBarPaint.setTextSize(DensityUtils.dp(this.context, 10));
        fallBarPaint = new Paint();
        riseBarPaint.setColor(Color.rgb(102, 102, 102));
        riseBarPaint.setAntiAlias(true);
        riseBarPaint.setStrokeWidth(1);
        riseBarPaint.setTextSize(DensityUtils.dp(this.context, 9));
        resetState();
    }

    /**
     * True only when both bounds are non-zero. After resetState both are 0, so it stays false
     * until updateRange has set a range.
     */
    boolean hasValidRange() {
        // Max and Min Y must be valid
        return Float.compare(scaleMin, 0) != 0 && Float.compare(scaleMax, 0) != 0;
    }

    /**
     * Content padding is 10dp for the first argument and 5dp for the other three, each converted
     * for the screen density.
     */
    @Override
    void initPadding(Context context) {
        setContentPadding(DensityUtils.dp(this.context, 10), DensityUtils.dp(this.context, 5),
                DensityUtils.dp(this.context, 5), DensityUtils.dp(this.context, 5));
    }

    /**
     * Draws four horizontal borders: the top and bottom of the upper area, the bottom of the time
     * axis and the bottom of the lower area. It then draws the three time labels in the axis band.
     */
    void drawAxisLines(Canvas canvas) {

        canvas.drawLine(getChartLeft(), getUpperStartY(), getChartRight(), getUpperStartY(), fillPaint);
        canvas.drawLine(getChartLeft(), getUpperStopY(), getChartRight(), getUpperStopY(), fillPaint);
        canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), fillPaint);
        canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), fillPaint);

        // axisX is measured from chart left. For example, a content width of 400 px with a ratio
        // of 0.5 puts the middle label's centre 200 px in.
        float axisX = 0;
        // 获得横坐标位置
        axisX = getContentWidth() * mAxisRatio;

        // 获取三个X坐标值的起始位置
        float middleLabelWidth = getTextWidth(riseBarPaint, mMiddleTimeLabel);
        float lastLabelWidth = getTextWidth(riseBarPaint, mLastTimeLabel);
        // Vertically centres the labels in the axis band. For example, a 30 px band with 12 px
        // text gives an offset of 9, and the baseline sits 9 px above the band's bottom.
        float labelOffset = getTextOffset(riseBarPaint, mLastTimeLabel, getXAxisHeight());

        // The first label is left-aligned at chart left, the middle label is centred on the
        // divider, and the last label is right-aligned so it ends at chart right.
        canvas.drawText(mFirstTimeLabel, getChartLeft(), getXAxisStopY() - labelOffset, riseBarPaint);
        canvas.drawText(mMiddleTimeLabel, getChartLeft() + axisX - middleLabelWidth / 2, getXAxisStopY()
                - labelOffset, riseBarPaint);
        canvas.drawText(mLastTimeLabel, getChartRight() - lastLabelWidth, getXAxisStopY() - labelOffset, riseBarPaint);
    }

    /**
     * Draws the vertical borders of both areas, the two bound prices and their percentage changes
     * at the corners of the upper area, and the volume scale label at the top of the lower area.
     */
    void drawYAxisLabels(Canvas canvas) {
        canvas.drawLine(getChartLeft(), getChartStartY(), getChartLeft(), getUpperStopY(), fillPaint);
        canvas.drawLine(getChartRight(), getChartStartY(), getChartRight(), getUpperStopY(), fillPaint);

        canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), fillPaint);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), fillPaint);
        canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), fillPaint);
        String stockType = getStockType();
        // 绘制刻度尺
        String max = AppUtils.formatFloatMarketTwo(scaleMax, stockType);
        String min = AppUtils.formatFloatMarketTwo(scaleMin, stockType);
        float maxLength = getTextWidth(riseBarPaint, max);
        float minLength = getTextWidth(riseBarPaint, min);
        float maxPercent = getTextWidth(riseBarPaint, getMaxRate());
        float minPercent = getTextWidth(riseBarPaint, getMinRate());
        float maxHeight = getTextHeight(riseBarPaint, max);
        // 绘制背景
        fillPaint.setColor(mContext.getResources().getColor(ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
        fillPaint.setAlpha(128);
        // Outside mode puts price labels to the left of the chart and rate labels to the right.
        // Inside mode aligns rates against chart right and puts a translucent box behind every
        // label.
        if (drawAxisLabelOutside) {
            float x = getChartLeft() - maxLength, y = getUpperStopY() - 20;
            canvas.drawText(max, x, y + maxHeight / 2.0f, riseBarPaint);
            canvas.drawText(min, getChartLeft() - minLength, getUpperStartY() + 20 + maxHeight / 2.0f,
                    riseBarPaint);
            canvas.drawText(getMinRate(), getChartRight(), getUpperStopY() - 20 + maxHeight / 2.0f,
                    riseBarPaint);
            canvas.drawText(getMaxRate(), getChartRight(), getUpperStartY() + 20 + maxHeight / 2.0f,
                    riseBarPaint);
        } else {
            canvas.drawRect(getChartLeft() + 1, getUpperStopY() - 20 - maxHeight / 2.0f, getChartLeft()
                    + maxLength, getUpperStopY() - 20 + maxHeight / 2.0f, fillPaint);
            canvas.drawText(max, getChartLeft(), getUpperStopY() - 20 + maxHeight / 2.0f, riseBarPaint);
            canvas.drawRect(getChartLeft() + 1, getUpperStartY() + 20 - maxHeight / 2.0f, getChartLeft()
                    + minLength, getUpperStartY() + 20 + maxHeight / 2.0f, fillPaint);
            canvas.drawText(min, getChartLeft(), getUpperStartY() + 20 + maxHeight / 2.0f, riseBarPaint);
            canvas.drawRect(getChartRight() - minPercent, getUpperStopY() - 20 - maxHeight / 2.0f,
                    getChartRight() - 1, getUpperStopY() - 20 + maxHeight / 2.0f, fillPaint);
            canvas.drawText(getMinRate(), getChartRight() - minPercent, getUpperStopY() + maxHeight / 2.0f
                    - 20, riseBarPaint);
            canvas.drawRect(getChartRight() - maxPercent, getUpperStartY() + 20 - maxHeight / 2.0f,
                    getChartRight() - 1, getUpperStartY() + 20 + maxHeight / 2.0f, fillPaint);
            canvas.drawText(getMaxRate(), getChartRight() - maxPercent, getUpperStartY() + 20
                    + maxHeight / 2.0f, riseBarPaint);
        }

        // 绘制成交量刻度尺
        String volume = AppSession.isUsExchange(mExchangeType) || AppSession.isHkExchange(mExchangeType) ? (FormatUtils.formatUnitFloat(labelSpacing) + mContext.getString(com.ixsaren.jcstock.R.string.str_stock_amount_unit))
                : (FormatUtils.formatUnitFloat((labelSpacing / 100f)) + mContext.getString(com.ixsaren.jcstock.R.string.str_hand_1));
        // The scale shows labelSpacing, which drawVolumeBars sets earlier in onDraw to the largest
        // volume. US and HK show the raw value with the share unit. Others divide by 100 and use
        // the lot unit, so 250000 is shown as 2500 before unit formatting. The width gets 5 px of
        // padding.
        int width = getTextWidth(riseBarPaint, volume) + 5;
        int height = getTextHeight(riseBarPaint, volume);
        if (drawAxisLabelOutside) {
            canvas.drawText(volume, getChartLeft() - width, getLowerStartY() + height, riseBarPaint);
        } else {
            fillPaint.setColor(mContext.getResources().getColor(ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
            fillPaint.setAlpha(128);
            canvas.drawRect(getChartLeft() + 1, getLowerStartY() + 1, getChartLeft() + width + 1, getLowerStartY() + height + 1, fillPaint);
            canvas.drawText(volume, getChartLeft(), getLowerStartY() + height, riseBarPaint);
        }

        // Drops the alpha-128 white fill so that drawAxisLabel starts from default paints.
        resetPaints();
    }

    /**
     * The bottom of the chart is the sum of the stacked heights from chart start. The label strip
     * counts only when showChartLabel is set, and the bottom date strip is 0 in this class.
     */
    @Override
    public float getChartStopY() {
        float height;
        if (showChartLabel) {
            height = getChartStartY() + getChartLabelHeight() + getUperChartHeight() + getXAxisHeight()
                    + getLowerChartHeight();
        } else {
            height = getChartStartY() + getUperChartHeight() + getXAxisHeight() + getLowerChartHeight();
        }
        return height + getChartBottomDateHeight();
    }

    /**
     * An explicit lowerChartHeight wins. Otherwise the lower area takes whatever content height is
     * left after the upper area, the axis band, the optional label strip and the date strip.
     */
    @Override
    public float getLowerChartHeight() {
        if (showChartLabel) {
            return lowerChartHeight == null ? getContentRect().height() - getUperChartHeight() - getXAxisHeight() - getChartLabelHeight() - getChartBottomDateHeight() : lowerChartHeight;
        } else {
            return lowerChartHeight == null ? getContentRect().height() - getUperChartHeight() - getXAxisHeight() - getChartBottomDateHeight() : lowerChartHeight;
        }
    }

    @Override
    public float getChartBottomDateHeight() {
        return 0;
    }

    /**
     * Percentage change of scaleMin, the top bound, drawn at the top right. It is empty when
     * scaleMin equals mMinSentinel.
     */
    String getMaxRate() {
        if (Float.compare(scaleMin, mMinSentinel) == 0) {
            return "";
        } else {
            return formatRate(scaleMin, getPrecloseValue());
        }
    }

    /**
     * Percentage change of scaleMax, the bottom bound, drawn at the bottom right. It is empty when
     * scaleMax equals mMinSentinel.
     */
    String getMinRate() {
        if (Float.compare(scaleMax, mMinSentinel) == 0) {
            return "";
        } else {
            return formatRate(scaleMax, getPrecloseValue());
        }
    }

    // 计算相对昨收的涨跌幅文本
    String formatRate(float value, float preclose) {
        // The checks run in order. A value equal to the reference, or a value of 0, gives "0.00%".
        // A zero reference gives empty text. Otherwise the result is the change in percent with
        // two decimals, and only gains get a "+" prefix. Example: 10.5 against 10 gives
        // 0.5*100/10, so "+5.00%".
        if (Float.compare(value, preclose) == 0) {
            return "0.00%";
        }
        if (value == 0.0f) {
            return "0.00%";
        }
        if (preclose == 0.0f) {
            return "";
        }
        if (value > preclose) {
            return "+" + AppUtils.formatDecimal(context, (value - preclose) * 100.0f / preclose, 2) + "%";
        }
        if (value < preclose) {
            return AppUtils.formatDecimal(context, (value - preclose) * 100.0f / preclose, 2) + "%";
        }
        // Reached only when a comparison involves NaN, since every ordered comparison above then
        // fails.
        return "";
    }

    /**
     * Draws the session divider, the horizontal grid with intermediate price labels, and the
     * dashed reference-price line in the upper area. Labels are drawn on the left, either outside
     * the chart or over translucent boxes.
     */
    void drawAxisLabel(Canvas canvas) {
        fillPaint.setColor(Color.argb(80, 102, 102, 102));
        String min;
        int height;
        int width;
        float value;

        // The divider is drawn only when mLevelMode is null or 0. It uses the same mAxisRatio
        // position as the middle time label.
        if (mLevelMode == null || mLevelMode == 0) {
            float x1 = getChartLeft() + getContentWidth() * mAxisRatio, y1 = getChartStartY();
            canvas.drawLine(x1, y1, getChartLeft() + getContentWidth() * mAxisRatio,
                    getUpperStopY(), fillPaint);
        }

        if (isStaticRange()) {
            drawChartLine(canvas, 0, 20, getContentWidth(), 20, fillPaint);
            drawChartLine(canvas, 0, getUperChartHeight() - 20, getContentWidth(),
                    getUperChartHeight() - 20, fillPaint);
            drawChartLine(canvas, 0, getUperChartHeight() / 2.0f, getContentWidth(),
                    getUperChartHeight() / 2.0f, fillPaint);

            value = (scaleMax + scaleMin) / 2;
            min = AppUtils.formatFloatMarketTwo(value, getStockType());
            width = 5 + getTextWidth(riseBarPaint, min);
            height = getTextHeight(riseBarPaint, min);
            if (drawAxisLabelOutside) {
                canvas.drawText(min, getChartLeft() - width,
                        getUperChartHeight() / 2.0f + getChartStartY() + height / 2, riseBarPaint);
            } else {
                fillPaint.setColor(mContext.getResources().getColor(
                        ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                fillPaint.setAlpha(128);
                canvas.drawRect(getChartLeft() + 1, getChartStartY() + getUperChartHeight() / 2.0f
                        - height / 2, getChartLeft() + width, getChartStartY()
                        + getUperChartHeight() / 2.0f + height / 2, fillPaint);
                canvas.drawText(min, getChartLeft(), getUperChartHeight() / 2.0f + getChartStartY()
                        + height / 2, riseBarPaint);
            }

        } else {
            // 计算各分割刻度值；昨收与任一刻度重合时单独标出昨收
            value = (scaleMax + scaleMin) / 2;
            boolean showPreclose = false;
            // value2 is a quarter of the range above the bottom bound, and valueTop is three
            // quarters. Through the mapping (scaleMin - v) * zoomLevel + 20 over an upper height
            // H, they land at 3H/4 - 10 and H/4 + 10. Example: bounds 11 and 9 give value2 9.5,
            // valueTop 10.5 and a midpoint of 10.
            float value2 = scaleMax + (scaleMin - scaleMax) / 4.0f;
            float valueTop = scaleMax + (scaleMin - scaleMax) * 3.0f / 4.0f;

            // Each grid line is skipped when the reference price equals its value exactly, and
            // showPreclose is then raised so the reference label appears on the dashed line. The
            // lines at 20 and H - 20 mark scaleMin and scaleMax.
            if (getPrecloseValue() != scaleMin) {
                drawChartLine(canvas, 0, 20, getContentWidth(), 20, fillPaint);
            } else {
                showPreclose = true;
            }
            if (getPrecloseValue() != scaleMax) {
                drawChartLine(canvas, 0, getUperChartHeight() - 20, getContentWidth(),
                        getUperChartHeight() - 20, fillPaint);
            } else {
                showPreclose = true;
            }
            if (getPrecloseValue() != value) {
                drawChartLine(canvas, 0, getUperChartHeight() / 2.0f, getContentWidth(),
                        getUperChartHeight() / 2.0f, fillPaint);
                min = AppUtils.formatFloatMarketTwo(value, getStockType());
                width = getTextWidth(riseBarPaint, min);
                height = getTextHeight(riseBarPaint, min);
                if (drawAxisLabelOutside) {
                    drawChartText(canvas, min, -width, getUperChartHeight() / 2.0f + height / 2,
                            riseBarPaint);
                } else {
                    fillPaint.setColor(mContext.getResources().getColor(
                            ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                    fillPaint.setAlpha(128);
                    drawChartRect(canvas, 1, getUperChartHeight() / 2.0f - height / 2, width,
                            getUperChartHeight() / 2.0f + height / 2, fillPaint);
                    drawChartText(canvas, min, 0, getUperChartHeight() / 2.0f + height / 2,
                            riseBarPaint);
                }
            } else {
                showPreclose = true;
            }
            // Reset between ticks because the inside-label branch leaves fillPaint white at alpha
            // 128. The grey grid color is set again before the next line.
            resetPaints();
            fillPaint.setColor(Color.argb(80, 102, 102, 102));
            if (getPrecloseValue() != value2) {
                drawChartLine(canvas, 0, getUperChartHeight() * 3 / 4.0f - 10, getContentWidth(),
                        getUperChartHeight() * 3 / 4.0f - 10, fillPaint);// value 1
                min = AppUtils.formatFloatMarketTwo(value2, getStockType());
                width = getTextWidth(riseBarPaint, min);
                height = getTextHeight(riseBarPaint, min);
                if (drawAxisLabelOutside) {
                    drawChartText(canvas, min, -width, getUperChartHeight() * 3 / 4.0f - 10 + height
                            / 2, riseBarPaint);// 3/4
                } else {
                    fillPaint.setColor(mContext.getResources().getColor(
                            ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                    // 绘制背景
                    fillPaint.setAlpha(128);
                    drawChartRect(canvas, 1, getUperChartHeight() * 3 / 4.0f - 10 - height / 2, width,
                            getUperChartHeight() * 3 / 4.0f - 10 + height / 2, fillPaint);
                    drawChartText(canvas, min, 0, getUperChartHeight() * 3 / 4.0f - 10 + height / 2,
                            riseBarPaint);
                }
            } else {
                showPreclose = true;
            }
            resetPaints();
            fillPaint.setColor(Color.argb(80, 102, 102, 102));
            if (getPrecloseValue() != valueTop) {
                drawChartLine(canvas, 0, getUperChartHeight() / 4.0f + 10, getContentWidth(),
                        getUperChartHeight() / 4.0f + 10, fillPaint); // value 3
                min = AppUtils.formatFloatMarketTwo(valueTop, getStockType());
                width = getTextWidth(riseBarPaint, min);
                height = getTextHeight(riseBarPaint, min);
                if (drawAxisLabelOutside) {
                    drawChartText(canvas, min, -width, getUperChartHeight() / 4.0f + 10 + height / 2,
                            riseBarPaint);// 1/4
                } else {
                    fillPaint.setColor(mContext.getResources().getColor(
                            ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                    // 绘制背景
                    fillPaint.setAlpha(128);
                    drawChartRect(canvas, 1, getUperChartHeight() / 4.0f + 10 - height / 2, width,
                            getUperChartHeight() / 4.0f + 10 + height / 2, fillPaint);
                    drawChartText(canvas, min, 0, getUperChartHeight() / 4.0f + 10 + height / 2,
                            riseBarPaint);
                }
            } else {
                showPreclose = true;
            }
            fillPaint.setColor(Color.rgb(0, 117, 175));
            // The same mapping as zoomLevel, written out: (scaleMin - reference) / (scaleMin -
            // scaleMax) scaled to H - 40, plus the 20 px margin. Example: H of 240, bounds 11 and
            // 9 and reference 10 give 0.5 * 200 + 20 = 120.
            float yOfValue = (scaleMin - getPrecloseValue()) / (scaleMin - scaleMax)
                    * (getUperChartHeight() - 40) + 20;
            drawDashLine(canvas, 0, yOfValue, getContentWidth(), yOfValue, fillPaint);
            // The reference label appears only when it replaced a grid tick, and not at the top or
            // bottom, where drawYAxisLabels already prints the bound.
            if (showPreclose) {
                if (getPrecloseValue() != scaleMax && getPrecloseValue() != scaleMin) {
                    min = AppUtils.formatFloatMarketTwo(getPrecloseValue(), getStockType());
                    width = getTextWidth(riseBarPaint, min);
                    height = getTextHeight(riseBarPaint, min);
                    if (drawAxisLabelOutside) {
                        drawChartText(canvas, min, -width, yOfValue + height / 2, riseBarPaint);
                    } else {
                        fillPaint.setColor(mContext.getResources().getColor(
                                ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.white)));
                        // 绘制背景
                        fillPaint.setAlpha(128);
                        drawChartRect(canvas, 1, yOfValue - height / 2, width, yOfValue + height / 2,
                                fillPaint);
                        drawChartText(canvas, min, 0, yOfValue + height / 2, riseBarPaint);
                    }
                }
            }
        }
        resetPaints();// set paint to default
    }

    /**
     * Replaces all four paints with new objects. Any color, alpha, shader, text size, alignment or
     * dash set by a helper is therefore discarded. fallBarPaint gets 7dp text and is used for long
     * numbers in the side panel.
     */
    void resetPaints() {
        textPaint = new Paint();
        textPaint.setColor(GRID_COLOR);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(DensityUtils.dp(context, 1));
        textPaint.setStyle(Paint.Style.FILL);
        fillPaint = new Paint();
        fillPaint.setColor(TEXT_GREY_COLOR);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(1);
        fillPaint.setTextSize(DensityUtils.dp(context, 10));
        riseBarPaint = new Paint();
        riseBarPaint.setColor(TEXT_GREY_COLOR);
        riseBarPaint.setAntiAlias(true);
        riseBarPaint.setStrokeWidth(1);
        riseBarPaint.setTextSize(DensityUtils.dp(context, 9));
        fallBarPaint = new Paint();
        fallBarPaint.setColor(TEXT_GREY_COLOR);
        fallBarPaint.setAntiAlias(true);
        fallBarPaint.setStrokeWidth(1);
        fallBarPaint.setTextSize(DensityUtils.dp(context, 7));
    }

    /**
     * Draws the borders first, then the bound labels, then the ticks and the reference line.
     * drawYAxisLabels reads labelSpacing, so this must run after drawVolumeBars in onDraw.
     */
    void drawBase(Canvas canvas) {
        drawAxisLines(canvas);
        drawYAxisLabels(canvas);
        drawAxisLabel(canvas);
    }

    // 绘制虚线
    void drawDashLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
        // Coordinates are relative to chart left and chart start Y. Sets stroke style and a dash
        // of 5 px on, 5 px off on the paint passed in, and these stay on it until resetPaints.
        startX += getChartLeft();
        stopX += getChartLeft();
        startY += getChartStartY();
        stopY += getChartStartY();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        DashPathEffect effects = new DashPathEffect(new float[]{5, 5}, 0);
        paint.setPathEffect(effects);
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, paint);
    }

    // 绘制区域
    void drawChartRect(Canvas canvas, float startX, float startY, float stopX, float stopY,
                       Paint paint) {
        // x is offset by content left and y by chart start Y.
        startX += getContentLeft();
        stopX += getContentLeft();
        startY += getChartStartY();
        stopY += getChartStartY();
        canvas.drawRect(startX, startY, stopX, stopY, paint);
    }

    // 绘制矩形方块(成交量)
    void drawLowerRect(Canvas canvas, float startX, float startY, float stopX, Paint paint) {
        // The bar runs from startY below the lower area's top down to the lower area's bottom, so
        // startY sets the gap above the bar.
        startX += getChartLeft();
        stopX += getChartLeft();
        canvas.drawRect(startX, startY + getLowerStartY(), stopX, getLowerStopY(), paint);
    }

    /**
     * The crosshair layers are drawn only while hasData is set, a flag that setLongPress toggles.
     */
    void drawCrosshairLayer(Canvas canvas) {
        if (hasData) {
            drawLastPriceLine(canvas);
            drawCenterLine(canvas);
            drawCrosshairLabels(canvas);
        }
    }

    /**
     * Both ends are shifted by chart left and chart start Y, so callers pass positions relative to
     * the upper area.
     */
    void drawChartLine(Canvas canvas, float startX, float startY, float stopX, float stopY,
                       Paint paint) {
        startX += getChartLeft();
        stopX += getChartLeft();
        canvas.drawLine(startX, startY + getChartStartY(), stopX, stopY + getChartStartY(), paint);
    }

    /**
     * Shifted by content left and content top. The y used by the tick labels is therefore measured
     * from the content top.
     */
    public void drawChartText(Canvas canvas, String text, float x, float y, Paint paint) {
        x += getContentLeft();
        y += getContentTop();
        canvas.drawText(text, x, y, paint);
    }

    /**
     * getIndexAtX returns -1 outside the chart and clamps inside it. Index 0 is handled like no
     * selection, so the first slot never shows a crosshair. The accepted index is stored in
     * selectedIndex.
     */
    void drawLastPriceLine(Canvas canvas) {
        int index = getIndexAtX(touchX);
        if (index <= 0) {
            return;
        } else {
            selectedIndex = index;
        }

        ChartPoint2 point1 = getLineItem(index);
        if (point1 == null) {
            return;
        }

        // The same y mapping as the series: the top bound maps to 20 and the bottom bound to H -
        // 20.
        float point1Y = (scaleMin - point1.getValue()) * zoomLevel + 20;
        // 绘制最新价线
        textPaint.setColor(GREY_LINE_COLOR);
        canvas.drawLine(getChartLeft(), point1Y + getChartStartY(), getChartRight(),
                point1Y + getChartStartY(), textPaint);
        resetPaints();// 重置为默认画笔
    }

    /**
     * Sends the crosshair values to mListener, then draws a price box at the left edge, a
     * percentage box at the right edge and a time box on the time axis, centred under the touched
     * slot.
     */
    void drawCrosshairLabels(Canvas canvas) {
        int index = getIndexAtX(touchX);
        if (index <= 0) {
            return;
        }
        // 获取当前索引所在点的坐标
        float[] point = getPointRect(index, 0);
        if (point == null) {
            return;
        }

        ChartPoint2 point1 = getLineItem(index);
        ChartPoint2 point2 = getSecondSeriesItem(index);
        ChartPoint barPoint = getBarItem(index);
        if (this.mListener != null) {
            // Passes the price point, the second-series point, the volume point and the reference
            // price. onSingleTapUp clears this display by sending nulls and -1.
            this.mListener.drawSegment(point1, point2, barPoint, getPrecloseValue());
        }

        float point1Y = (scaleMin - point1.getValue()) * zoomLevel + 20;// point1的值的Y坐标

        String timeText = point1.getLabel();
        String stockType = getStockType();
        String priceText = AppUtils.formatFloatMarketTwo(point1.getValue(), stockType);
        int priceHeight = Utils.calcTextHeight(riseBarPaint, priceText);
        int priceWidth = Utils.calcTextWidth(riseBarPaint, priceText);
        int timeHeight = Utils.calcTextHeight(riseBarPaint, timeText);
        int timeWidth = Utils.calcTextWidth(riseBarPaint, timeText);
        // Boxes are filled with LABEL_COLOR and text is drawn in BACKGROUND_COLOR, so the text
        // reads against the box rather than the chart.
        fillPaint.setColor(LABEL_COLOR);
        riseBarPaint.setColor(BACKGROUND_COLOR);// 设置画笔颜色

        // A box is the text height plus 4dp tall, with the baseline at the price's y. The 8dp
        // padding is split around the text horizontally.
        float labelHeight = DensityUtils.dp(context, 4);
        float padding = DensityUtils.dp(context, 8);

        // In outside mode the boxes grow outward from the chart edges. In the else branch they
        // start at the edges and grow inward.
        if (drawAxisLabelOutside) {
            // 左标签：位于数据区域左边界外
            canvas.drawRect(
                    getChartLeft() - priceWidth - padding,
                    point1Y + getChartStartY() - priceHeight - labelHeight / 2,
                    getChartLeft(),
                    point1Y + getChartStartY() + labelHeight / 2,
                    fillPaint
            );
            canvas.drawText(priceText, getChartLeft() - priceWidth - padding / 2,
                    point1Y + getChartStartY(),
                    riseBarPaint);

            // 右标签：涨跌幅，位于数据区域右边界外
            String rateText = formatRate(point1.getValue(), getPrecloseValue()); // 如 "+0.00%"
            int rateWidth = Utils.calcTextWidth(riseBarPaint, rateText);
            canvas.drawRect(
                    getChartRight(),
                    point1Y + getChartStartY() - priceHeight - labelHeight / 2,
                    getChartRight() + rateWidth + padding / 2,
                    point1Y + getChartStartY() + labelHeight / 2,
                    fillPaint
            );
            canvas.drawText(rateText, getChartRight() + padding / 4,
                    point1Y + getChartStartY(),
                    riseBarPaint);

            // 时间标签背景
            float centerX = (point[0] + point[2]) / 2f;
            float halfWidth = timeWidth / 2;
            canvas.drawRect(centerX - halfWidth - padding / 2, getXAxisStartY(),
                    (point[0] + point[2]) / 2f + halfWidth + padding / 2,
                    getXAxisStartY() + timeHeight + labelHeight, fillPaint);
        } else {
            // 左标签：从数据区域左边界开始
            canvas.drawRect(getChartLeft(), point1Y + getChartStartY() - priceHeight - labelHeight
                    / 2, getChartLeft() + priceWidth + padding, point1Y + getChartStartY() + labelHeight / 2,
                    fillPaint);
            canvas.drawText(priceText, getChartLeft() + padding / 2, point1Y + getChartStartY(),
                    riseBarPaint);

            // 右标签：涨跌幅，位于数据区域右边界内
            String rateText = formatRate(point1.getValue(), getPrecloseValue());// 如 "+0.00%"
            int rateWidth = Utils.calcTextWidth(riseBarPaint, rateText);
            canvas.drawRect(
                    getChartRight() - rateWidth - padding / 2,
                    point1Y + getChartStartY() - priceHeight - labelHeight / 2,
                    getChartRight(),
                    point1Y + getChartStartY() + labelHeight / 2,
                    fillPaint
            );
            canvas.drawText(rateText, getChartRight() - rateWidth - padding / 4.0f,
                    point1Y + getChartStartY(),
                    riseBarPaint);

            // 时间标签背景
            float centerX = (point[0] + point[2]) / 2f;
            float halfWidth = timeWidth / 2;
            canvas.drawRect(centerX - halfWidth - padding / 2, getXAxisStartY(),
                    (point[0] + point[2]) / 2f + halfWidth + padding / 2,
                    getXAxisStartY() + timeHeight + labelHeight, fillPaint);
        }
        // 时间标签
        canvas.drawText(timeText, (point[0] + point[2]) / 2 - timeWidth / 2, getXAxisStartY() + timeHeight
                + labelHeight / 2, riseBarPaint);

        resetPaints();// 重置为默认画笔
    }

    /**
     * Format hint taken from the stock info, or null when either object is missing. It is passed
     * to formatFloatMarketTwo to choose the price format.
     */
    String getStockType() {
        return mStockInfo != null && mStockInfo.getStockInfo() != null ? mStockInfo
                .getStockInfo().getFormatAssist() : null;
    }

    // 绘制中心线
    void drawCenterLine(Canvas canvas) {
        // A vertical line through the centre of the touched slot, from chart start down to
        // getChartStopY, so it crosses both areas.
        int index = getIndexAtX(touchX);
        if (index <= 0) {
            return;
        }
        // 获取当前索引所在点的坐标
        float[] point = getPointRect(index, 0);
        if (point == null) {
            return;
        }
        textPaint.setColor(GREY_LINE_COLOR);
        canvas.drawLine((point[0] + point[2]) / 2f, getChartStartY(), (point[0] + point[2]) / 2f,
                getChartStopY(), textPaint);
        resetPaints();// 重置为默认画笔
    }

    void drawUpperBackground(Canvas canvas) {
        textPaint.setColor(getResources().getColor(com.ixsaren.jcstock.R.color.bg_dark_color)); // 设置画笔颜色
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(getChartLeft(), getUpperStartY(), getChartRight(), getUpperStopY(),
                textPaint);
        resetPaints();// 重置为默认画笔
    }

    /**
     * Returns null when there is no data or mSeriesIndex is past the series count. Otherwise the
     * point at index comes from the price series.
     */
    ChartPoint2 getLineItem(int index) {
        if (mSeriesData == null || (mSeriesIndex >= mSeriesData.getSize())) {
            return null;
        } else {
            return mSeriesData.getLine(mSeriesIndex).getPoint(index);
        }
    }

    /**
     * Reads series 1 only, and returns null when fewer than two series exist.
     */
    ChartPoint2 getSecondSeriesItem(int index) {
        if (mSeriesData == null || (mSeriesData.getSize() <= 1)) {
            return null;
        } else {
            IndicatorLine line = mSeriesData.getLine(1);
            if (line == null) {
                return null;
            } else {
                return line.getPoint(index);
            }
        }
    }

    /**
     * No bounds check here; the result depends on ValueDataSet.getPoint for indices without a
     * volume point.
     */
    ChartPoint getBarItem(int index) {
        return mBarData.getPoint(index);
    }

    /**
     * 获取文本的垂直偏移量
     *
     * @param text   文本
     * @param height 文本所在的容器高度
     * @return int类型的最小偏移量
     */
    int getTextOffset(Paint paint, String text, float height) {
        // Example: a 30 px container with 12 px text returns 9. Text taller than the container
        // returns 0.
        float textHeight = Utils.calcTextHeight(paint, text); // 获取文本的高度
        if (textHeight > height) {
            return 0;
        } else {
            return (int) ((height - textHeight) / 2.0f);
        }
    }

    // 返回指定位置的索引
    public int getIndexAt(float x, float y) {
        // Like getIndexAtX but also requires y inside the chart. Example: 37 px past content left
        // with a spacing of 4 and scrollIndex 0 gives 9, then clamps to count - 1. With no data
        // the clamp yields -1.
        if (isHorizontallyInside(x) && isVerticallyInside(y)) {
            int index = (int) ((x - getContentLeft()) / barSpacing) + scrollIndex;
            if (index < 0) {
                index = 0;
            }
            if (index > getCount() - 1) {
                index = getCount() - 1;
            }
            return index;
        } else {
            return -1;
        }
    }

    // 返回X坐标所在的索引
    public int getIndexAtX(float x) {
        // Example: x 37 px past content left, barSpacing 4 and scrollIndex 2 give 9 + 2 = 11,
        // capped at count - 1. The drawing helpers treat results of 0 or less as no selection.
        if (isHorizontallyInside(x)) {
            int index = (int) ((x - getContentLeft()) / barSpacing) + scrollIndex;
            if (index < 0) {
                index = 0;
            }
            if (index > getCount() - 1) {
                index = getCount() - 1;
            }
            return index;
        } else {
            return -1;
        }
    }

    /* 取得文本宽度 */
    int getTextWidth(Paint paint, String text) {
        // Null text measures as 0. getTextHeight has no such check.
        if (null == text) {
            return 0;
        }
        return Utils.calcTextWidth(paint, text);
    }

    int getTextHeight(Paint paint, String s) {
        return Utils.calcTextHeight(paint, s);
    }

    /**
     * Number of points in the price series, or 0 without data or with mSeriesIndex out of range.
     * It caps the indices that touch lookups return.
     */
    public int getCount() {
        if (mSeriesData == null) {
            return 0;
        }
        if (mSeriesIndex > mSeriesData.getSize() - 1) {
            return 0;
        }
        return mSeriesData.getLine(mSeriesIndex).getSize();
    }

    public String getExchangeType() {
        return mExchangeType;
    }

    /**
     * 根据索引返回指定区域(0:上图, 1:X轴, 2:下图)的矩形坐标，索引不在范围内时返回 null
     **/
    public float[] getPointRect(int index, int scope) {
        // Slot bounds: left is based on chart left and right on content left, each shifted back by
        // scrollIndex. scope selects the vertical band. Any other scope, or an index outside
        // 0..count-1, returns null.
        if (index >= 0 && index < getCount()) {
            // 得到图形平均宽度
            float spacing = barSpacing;
            // 计算横坐标位置
            float left = (index - scrollIndex) * spacing + getChartLeft();
            float right = (index + 1 - scrollIndex) * spacing + getContentLeft();

            if (scope == 0) {
                return new float[]{left, getUpperStartY(), right, getUpperStopY()};
            } else if (scope == 1) {
                return new float[]{left, getXAxisStartY(), right, getXAxisStopY()};
            } else if (scope == 2) {
                return new float[]{left, getLowerStartY(), right, getLowerStopY()};
            }
        }
        return null;
    }

    /* 绘制遮罩层 */
    public void drawOverlay(Canvas canvas) {
        // Only resets the paints, so later layers start from the defaults.
        resetPaints();// 重置为默认画笔
    }

    /**
     * One trade row: the time at the left, the price after a column as wide as "00:00" plus 10 px,
     * and the quantity right-aligned 7 px inside the panel width. Missing values print "--".
     */
    void drawTrustItem(Canvas canvas, TrustBean item, float xOffset, float yOffset) {
        if (item == null) {
            return;
        }
        riseBarPaint.setColor(mContext.getResources().getColor(
                ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.cor_public_topic_headings)));
        // <------------画笔设置

        float width = getHandicapWidth();
        /* 画时间 */
        if (TextUtils.isEmpty(item.getTime())) {
            canvas.drawText("--",
                    xOffset, yOffset, riseBarPaint);
        } else {
            canvas.drawText(item.getTime(),
                    xOffset, yOffset, riseBarPaint);
        }
        int tempWidth = getTextWidth(riseBarPaint, "00:00");

        /* 画成交笔数 */
        String numStr = FormatUtils.formatUnitLong(item.getOrderQty());
        // A null quantity prints "--". A zero quantity prints "0" when a non-zero price exists and
        // "--" otherwise. Any other quantity keeps its formatted value.
        if (item.getOrderQty() != null) {
            if (item.getOrderQty() == 0) {
                // 有成交且无成交量的添0,无成交的添--
                if (item.getPrice() != null && item.getPrice() != 0.0f) {
                    numStr = "0";
                } else {
                    numStr = "--";
                }
            }
        } else {
            numStr = "--";
        }
        // 买卖方颜色设置
        if ("B".equals(item.getTag())) {
            if (riseColorRed) {
                riseBarPaint.setColor(mContext.getResources().getColor(
                        com.ixsaren.jcstock.R.color.cor_public_rise));
            } else {
                riseBarPaint.setColor(mContext.getResources().getColor(
                        com.ixsaren.jcstock.R.color.cor_public_fall));
            }
        } else if ("S".equals(item.getTag())) {
            riseBarPaint.setColor(mContext.getResources().getColor(
                    com.ixsaren.jcstock.R.color.cor_public_fall));
            if (riseColorRed) {
                riseBarPaint.setColor(mContext.getResources().getColor(
                        com.ixsaren.jcstock.R.color.cor_public_fall));
            } else {
                riseBarPaint.setColor(mContext.getResources().getColor(
                        com.ixsaren.jcstock.R.color.cor_public_rise));
            }
        }

        // Quantities longer than 6 characters switch to fallBarPaint, which has 7dp grey text
        // after resetPaints, so they fit in the column. Shorter ones keep the side color.
        if (numStr.length() > 6) {
            float tempNum = getTextWidth(fallBarPaint, numStr);
            canvas.drawText(numStr, xOffset + width - tempNum - 7, yOffset, fallBarPaint);
        } else {
            float tempNum = getTextWidth(riseBarPaint, numStr);
            canvas.drawText(numStr, xOffset + width - tempNum - 7, yOffset, riseBarPaint);
        }
        /* 此处设置最新价字段的颜色 */
        Float price = item.getPrice();
        int colorId;
        // A missing or zero price is colored as unchanged (difference 0). Otherwise the color
        // follows the sign of price minus reference.
        if (price == null || price == 0.0f) {
            colorId = AppUtils.getStockColor(0f, mStockInfo);
        } else {
            colorId = AppUtils.getStockColor(price - getPrecloseValue(), mStockInfo);
        }
        int color = mContext.getResources().getColor(colorId);
        riseBarPaint.setColor(color);

        /* 画价格 */
        String priceStr = null;
        String stockType = mStockInfo == null || mStockInfo.getStockInfo() == null ? null
                : mStockInfo.getStockInfo().getFormatAssist(); // 传进去

        if (price == null || price.isNaN()) {
            priceStr = "--";
        } else {
            priceStr = AppUtils.formatFloatMarketTwo(price, stockType);
        }
        // Prices longer than 7 characters use the smaller fallBarPaint.
        if (priceStr.length() > 7) {
            canvas.drawText(priceStr, xOffset + tempWidth + 10, yOffset, fallBarPaint);
        } else {
            canvas.drawText(priceStr, xOffset + tempWidth + 10, yOffset, riseBarPaint);
        }
        resetPaints();
    }

    /**
     * The left tab text switches to the ten-level label when mLevel2 is set.
     */
    private String getLeftText() {
        String label = "五档";
        if (mLevel2) {
            label = "十档";
        }
        return label;
    }

    private String mDetailLabel = "明细";
    /**
     * Tap areas recorded by drawLevelSwitch. They stay null until the switch has been drawn, and
     * onSingleTapUp skips them while null.
     */
    private RectF mBuyButtonRect = null;
    private RectF mSellButtonRect = null;

    /**
     * true shows depth levels and false shows trades. It changes only through tab taps that have a
     * listener.
     */
    private boolean mLeftChecked = true;
    private boolean mShowHandicapButton = true;

    /**
     * Refresh tap area. drawHandicapBackground sets it to the two quote rows, and
     * drawRefreshButton overwrites it when the button is shown.
     */
    private RectF mRefreshRect = null;
    /**
     * Codes passed to OnChartClickListener: chart area, left tab, right tab and refresh area.
     */
    private final int mTabDetail = 0x00;
    private final int mTabTime = 0x01;
    private final int mTabTrust = 0x02;
    private final int mTabRefresh = 0x03;

    private OnChartClickListener onChartClickListener;

    /**
     * Taps on the chart and on the handicap tabs report the tab (mTabDetail, mTabTime, mTabTrust or
     * mTabRefresh).
     */
    public interface OnChartClickListener {
        void onClick(int tab);
    }

    /**
     * RectF.contains includes the left and top edges and excludes the right and bottom edges.
     */
    private boolean isPointInRect(float x, float y, RectF rect) {
        return rect.contains(x, y);
    }

    /**
     * Fills, then outlines, the same rectangle with the panel colors. It also records that
     * rectangle as mRefreshRect, so in US mode, where no button is drawn, taps on the quote rows
     * report mTabRefresh.
     */
    private void drawHandicapBackground(Canvas canvas, float offsetTop, float height) {
        float left = getHandicapLeft() - DensityUtils.dp(context, 2);
        float right = getHandicapRight();
        float top = offsetTop;
        float bottom = offsetTop + height;
        mRefreshRect = new RectF(left, offsetTop, right, offsetTop + height);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ResourceUtils.getColor(mContext, com.ixsaren.jcstock.R.color.cor_layout_time_chart_handicap_bg));
        canvas.drawRect(left, top, right - 2, bottom, fillPaint);

        fillPaint.setColor(ResourceUtils.getColor(mContext, com.ixsaren.jcstock.R.color.cor_layout_time_chart_handicap_stroke));
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, right - 2, bottom, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);

        resetPaints();
    }

    /**
     * One quote row. The baseline is shifted down by a quarter of the row height, the level label
     * takes the rise color for the sell side (isTop) and the fall color for the buy side, and the
     * amount and price columns follow drawTrustItem's layout.
     */
    void drawHandicapRow(Canvas canvas, HandicapItem item, float xOffset, float yOffset,
                         float height,
                         boolean isTop) {
        if (item == null) {
            return;
        }

        // Example: a 20 px row moves the baseline 5 px down.
        yOffset += height / 4f;

        // 档
        if (isTop) {
            riseBarPaint.setColor(mContext.getResources().getColor(
                    ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.cor_public_rise)));
        } else {
            riseBarPaint.setColor(mContext.getResources().getColor(
                    ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.cor_public_fall)));
        }
        canvas.drawText(item.getLabel(), xOffset, yOffset, riseBarPaint);

        // <------------画笔设置
        riseBarPaint.setColor(mContext.getResources().getColor(
                ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.cor_public_topic_headings)));

        float width = getHandicapWidth();

        int tempWidth = getTextWidth(riseBarPaint, "00:00");

        // 美股、港股数量不除以100
        String numStr = null;
        // US and HK amounts are formatted as they are. Other exchanges divide by 100 first, so
        // 35000 is shown as 350 plus unit formatting. A null amount prints "--".
        if (item.getAmount() == null) {
            numStr = "--";
        } else {
            if (AppSession.isUsExchange(mExchangeType) || AppSession.isHkExchange(mExchangeType)) {
                numStr = item.getAmount() == null ? "--" : FormatUtils.formatUnitLong(item
                        .getAmount());
            } else {
                numStr = item.getAmount() == null ? "--" : FormatUtils.formatUnitLong(item
                        .getAmount() / 100);
            }
        }
        // Amounts longer than 7 characters switch to the 7dp fallBarPaint.
        if (numStr != null && numStr.length() > 7) {
            float tempNum = getTextWidth(fallBarPaint, numStr);
            canvas.drawText(numStr, xOffset + width - tempNum - 7, yOffset, fallBarPaint);
        } else {
            float tempNum = getTextWidth(riseBarPaint, numStr);
            canvas.drawText(numStr, xOffset + width - tempNum - 7, yOffset, riseBarPaint);
        }

        /* 此处设置最新价字段的颜色 */
        int colorId;
        Float price = item.getPrice();
        // A missing price asks getStockColor for the color of a null change.
        if (price == null) {
            colorId = AppUtils.getStockColor(null, mStockInfo);
        } else {
            colorId = AppUtils.getStockColor(price - getPrecloseValue(), mStockInfo);
        }

        int color = mContext.getResources().getColor(colorId);
        riseBarPaint.setColor(color);

        // <-------------画笔设置

        /* 画价格 */
        String priceStr = null;
        String stockType = mStockInfo == null || mStockInfo.getStockInfo() == null ? null
                : mStockInfo.getStockInfo().getFormatAssist(); // 传进去

        if (price == null || price.isNaN()) {
            priceStr = "--";
        } else {
            priceStr = AppUtils.formatFloatMarketTwo(price, stockType);
        }
        if (priceStr.length() > 7) {
            canvas.drawText(priceStr, xOffset + tempWidth + 10, yOffset, fallBarPaint);
        } else {
            canvas.drawText(priceStr, xOffset + tempWidth + 10, yOffset, riseBarPaint);
        }

        resetPaints();
    }

    /**
     * Draws a blue 11dp centred caption on a filled strip from offsetTop to 5 px below the panel
     * bottom, 5dp short of the right edge. The strip is recorded as mRefreshRect for taps.
     */
    private void drawRefreshButton(Canvas canvas, float offsetTop) {
        float left = getHandicapLeft();
        float right = getHandicapRight() - DensityUtils.dp(context, 5);
        float top = offsetTop;
        float bottom = getHandicapBottom() + 5;
        mRefreshRect = new RectF(left, top, right, bottom);
        riseBarPaint.setColor(context.getResources().getColor(com.ixsaren.jcstock.R.color.theme_blue));
        riseBarPaint.setTextSize(DensityUtils.dp(context, 11));

        fillPaint.setColor(ResourceUtils.getColor(mContext, com.ixsaren.jcstock.R.color.cor_layout_refresh_btn_bg));
        canvas.drawRect(left, top, right - 2, bottom, fillPaint);
        Paint.FontMetricsInt fontMetricsInt = riseBarPaint.getFontMetricsInt();
        // Centres text vertically: the baseline is the midpoint of the rectangle corrected by the
        // font's top and bottom metrics. Example: a rectangle from 100 to 140 with top -12 and
        // bottom 3 gives (240 - 3 + 12) / 2, truncated to 124.
        int BaseLineY = (int) ((mRefreshRect.bottom + mRefreshRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);
        riseBarPaint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText("点此刷新行情", mRefreshRect.centerX(),
                BaseLineY, riseBarPaint);

        resetPaints();
    }

    /**
     * Compact panel: two quote rows and then trades. onDraw uses it for US without a refresh
     * button and for HK without level 2 with one.
     */
    private void drawHandicap(Canvas canvas, boolean showRefresh) {
        if (!showHandicap || mBuyList == null) {
            return;
        }
        float baseHeight = getTextHeight(riseBarPaint, "TEXT_HEIGHT");
        // A row is 2.15 times the text height. count is the number of whole rows that fit, minus 3
        // with refresh or minus 2 without. Example: a 300 px content height with 10 px text gives
        // 21.5 px rows; 300 / 21.5 = 13.95, minus 3 and truncated, gives 10.
        float height = baseHeight * 2.15f;
        int count;
        if (showRefresh) {
            count = (int) (getContentHeight() / height - 3);
        } else {
            count = (int) (getContentHeight() / height - 2);
        }

        float offsetTop = getHandicapTop();

        // 绘制背景
        drawHandicapBackground(canvas, offsetTop, height * 2);

        HandicapItem item = null;
        float yOffset = baseHeight;
        float yValue;
        // 填充第一个
        item = mBuyList.isEmpty() ? null : mBuyList.get(mBuyList.size() - 1);
        // The first row is the last buy entry in fall color. The second row is the first sell
        // entry in rise color.
        drawHandicapRow(canvas, item, getHandicapLeft(), offsetTop + yOffset, height, false);
        yOffset += height;
        // 填充第二个
        item = mSellList.isEmpty() ? null : mSellList.get(0);
        drawHandicapRow(canvas, item, getHandicapLeft(), offsetTop + yOffset, height, true);
        yOffset += height;
        // Trade rows start below the two quote rows plus 5 px.
        yValue = yOffset + (getHandicapTop() + 5);
        // 如果有刷新按钮就绘制刷新按钮
        if (showRefresh) {
            drawRefreshButton(canvas, getContentHeight() - height);
        }

        // 绘制交易信息
        if (mTransactions != null) {
            // 交易项从下往上画
            count -= 1;
            // Indices from count - 1 down to 0 are drawn top to bottom, so index 0 comes last. An
            // index beyond the list size is skipped without using a row. In the example above,
            // indices 9 to 0 are tried.
            for (int i = count; i >= 0; i--) {
                if (i < mTransactions.size()) {
                    drawTrustItem(canvas, mTransactions.get(i), getHandicapLeft(), yValue);
                    yValue += height;
                }
            }
        }
    }

    /**
     * A null level mode selects the day session.
     */
    public void setExchangeType(String exchangeType) {
        setExchangeType(exchangeType, null);
    }

    /**
     * Chooses the time labels, mAxisRatio and barWidthMax, the number of slots spread across the
     * content width. HK uses levelMode 1 for the night session, and exchanges that are neither HK
     * nor US get the 15:00 layout with a ratio of 0.5. Nothing is redrawn here; the values apply
     * from the next onDraw.
     */
    public void setExchangeType(String exchangeType, Integer levelMode) {
        mExchangeType = exchangeType;
        mLevelMode = levelMode;
        if (AppSession.isHkExchange(exchangeType)) {

            if (levelMode != null && levelMode == 1) {// 夜盘模式
                mFirstTimeLabel = "16:15";
                mMiddleTimeLabel = " ";
                mLastTimeLabel = "18:30";
                mAxisRatio = 0.44117647f;
                barWidthMax = 136;
            } else {
                mFirstTimeLabel = "9:30";
                mMiddleTimeLabel = "12:00/13:00";
                mLastTimeLabel = "16:00";
                mAxisRatio = 0.45454547f;
                barWidthMax = 333;
            }

        } else if (AppSession.isUsExchange(mExchangeType)) {
            mFirstTimeLabel = "9:30";
            mMiddleTimeLabel = "13:00";
            mLastTimeLabel = "16:00";
            mAxisRatio = 0.53846157f;
            barWidthMax = 392;
        } else {
            mFirstTimeLabel = "9:30";
            mMiddleTimeLabel = "11:30/13:00";
            mLastTimeLabel = "15:00";
            mAxisRatio = 0.5f;
            barWidthMax = 243;
        }
    }

    /* 绘制买卖盘的第几档(间接被调用) */
    void drawHandicapItem(Canvas canvas, HandicapItem item, float xOffset, float yOffset) {
        // Same column layout as drawHandicapRow, but the level label uses the heading color and
        // the baseline is not shifted. drawDepthOrTrades uses it for each level.
        if (item == null) {
            return;
        }
        // <-------------画笔设置
        riseBarPaint.setColor(mContext.getResources().getColor(
                ResourceUtils.resolveColorRes(com.ixsaren.jcstock.R.color.cor_public_topic_headings)));
        // <-------------画笔设置

        float width = getHandicapWidth();

        // 档
        canvas.drawText(item.getLabel(), xOffset, yOffset, riseBarPaint);

        int tempWidth = getTextWidth(riseBarPaint, "00:00");
        // 美股、港股数量不除以100
        String numStr = null;
        if (item.getAmount() == null) {
            numStr = "--";
        } else {
            if (AppSession.isUsExchange(mExchangeType) || AppSession.isHkExchange(mExchangeType)) {
                numStr = item.getAmount() == null ? "--" : FormatUtils.formatUnitLong(item
                        .getAmount());
            } else {
                numStr = item.getAmount() == null ? "--" : FormatUtils.formatUnitLong(item
                        .getAmount() / 100);
            }
        }
        if (numStr != null && numStr.length() > 7) {
            float tempNum = getTextWidth(fallBarPaint, numStr);
            canvas.drawText(numStr, xOffset + width - tempNum - 7, yOffset, fallBarPaint);
        } else {
            float tempNum = getTextWidth(riseBarPaint, numStr);
            canvas.drawText(numStr, xOffset + width - tempNum - 7, yOffset, riseBarPaint);
        }

        /* 此处设置最新价字段的颜色 */
        int colorId;
        Float price = item.getPrice();
        if (price == null) {
            colorId = AppUtils.getStockColor(null, mStockInfo);
        } else {
            colorId = AppUtils.getStockColor(price - getPrecloseValue(), mStockInfo);
        }

        int color = mContext.getResources().getColor(colorId);
        riseBarPaint.setColor(color);

        // <-------------画笔设置

        /* 画价格 */
        String priceStr = null;
        String stockType = mStockInfo == null || mStockInfo.getStockInfo() == null ? null
                : mStockInfo.getStockInfo().getFormatAssist(); // 传进去

        if (price == null || price.isNaN()) {
            priceStr = "--";
        } else {
            priceStr = AppUtils.formatFloatMarketTwo(price, stockType);
        }
        if (priceStr.length() > 7) {
            canvas.drawText(priceStr, xOffset + tempWidth + 10, yOffset, fallBarPaint);
        } else {
            canvas.drawText(priceStr, xOffset + tempWidth + 10, yOffset, riseBarPaint);
        }

        resetPaints();
    }

    public boolean getLeftChecked() {
        return mLeftChecked;
    }

    /* 绘制档位/明细切换按钮 */
    void drawLevelSwitch(Canvas canvas) {
        // Left half is the levels tab and right half the detail tab, in a 23dp band above the
        // panel bottom ending 10dp before the right edge. The selected tab is blue and underlined,
        // and the other is grey.
        if (!mShowHandicapButton) {
            return;
        }
        float left = getHandicapLeft();
        float top = getHandicapBottom() - DensityUtils.dp(context, 23);
        float right = getHandicapRight() - DensityUtils.dp(context, 10);
        float bottom = getHandicapBottom();
        float middle = (right - left) / 2 + left;

        mBuyButtonRect = new RectF(left, top, middle - 1, bottom);

        if (mLeftChecked) {
            riseBarPaint.setColor(context.getResources().getColor(com.ixsaren.jcstock.R.color.theme_blue));
        } else {
            riseBarPaint.setColor(context.getResources().getColor(com.ixsaren.jcstock.R.color.openaccout_gray));
        }
        riseBarPaint.setTextSize(DensityUtils.dp(context, 13));

        String buy = getLeftText();
        float buyWidth = getTextWidth(riseBarPaint, buy);
        float buyHeight = getTextHeight(riseBarPaint, buy);
        // Each label is centred in its half, and the baseline sits two thirds of the free vertical
        // space above the bottom.
        float buyX = left + (middle - 1 - left - buyWidth) / 2;
        float buyY = bottom - (bottom - top - buyHeight) * 2 / 3;
        canvas.drawText(buy, buyX, buyY, riseBarPaint);
        resetPaints();

        fillPaint.setColor(Color.argb(50, 102, 102, 102));
        canvas.drawLine(middle, top, middle, bottom, fillPaint);
        resetPaints();

        mSellButtonRect = new RectF(middle, top, right, bottom);
        if (!mLeftChecked) {
            riseBarPaint.setColor(context.getResources().getColor(com.ixsaren.jcstock.R.color.theme_blue));
        } else {
            riseBarPaint.setColor(context.getResources().getColor(com.ixsaren.jcstock.R.color.openaccout_gray));
        }
        riseBarPaint.setTextSize(DensityUtils.dp(context, 13));

        float sellWidth = getTextWidth(riseBarPaint, mDetailLabel);
        float sellHeight = getTextHeight(riseBarPaint, mDetailLabel);
        float sellX = middle + (right - middle - buyWidth) / 2;
        float sellY = buyY;
        canvas.drawText(mDetailLabel, sellX, sellY, riseBarPaint);

        fillPaint.setColor(context.getResources().getColor(com.ixsaren.jcstock.R.color.theme_blue));
        fillPaint.setStrokeWidth(DensityUtils.dp(context, 2));
        // The underline is 2dp thick, placed 3dp above the label's baseline plus its height, under
        // whichever tab is selected.
        if (mLeftChecked) {
            canvas.drawLine(buyX - DensityUtils.dp(context, 3), buyY + buyHeight
                            - DensityUtils.dp(context, 3),
                    buyX + buyWidth + DensityUtils.dp(context, 4), buyY + buyHeight
                            - DensityUtils.dp(context, 3), fillPaint);
        } else {
            canvas.drawLine(sellX - DensityUtils.dp(context, 3), sellY + sellHeight
                            - DensityUtils.dp(context, 3),
                    sellX + sellWidth + DensityUtils.dp(context, 3), sellY + sellHeight
                            - DensityUtils.dp(context, 3), fillPaint);
        }
        resetPaints();
    }


    /**
     * Drawn only for the HK night session: a 136dp by 52dp rounded box centred in the upper area
     * with a 25dp first line and a 10dp second line.
     */
    void drawWatermark(Canvas canvas) {
        if (mLevelMode != null && mLevelMode == 1
                && AppSession.isHkExchange(mExchangeType)) {
            float centerX = (getChartLeft() + getChartRight()) / 2;
            float centerY = (getUpperStartY() + getUpperStopY()) / 2;
            float markWidth = DensityUtils.dp(mContext, 136);
            float markHeight = DensityUtils.dp(mContext, 52);
            float l = centerX - markWidth / 2;
            float t = centerY - markHeight / 2;
            float r = markWidth / 2 + centerX;
            float b = centerY + markHeight / 2;
            RectF rectF = new RectF(l, t, r, b);
            fillPaint.setStrokeWidth(0);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
            int skinType = ResourceUtils.currentSkinId;
            // Two skin ids choose the box and text colors. Any other skin keeps the grey defaults
            // from resetPaints.
            if (skinType == 95533) {
                fillPaint.setColor(LIGHT_GREY_COLOR);
                fillPaint.setAlpha(39);
                riseBarPaint.setColor(DARK_GREY_COLOR);
                riseBarPaint.setAlpha(64);
            } else if (skinType == 95534) {
                fillPaint.setColor(BLACK_COLOR);
                fillPaint.setAlpha(77);
                riseBarPaint.setColor(LABEL_COLOR);
                riseBarPaint.setAlpha(102);
            }
            riseBarPaint.setTextSize(DensityUtils.dp(mContext, 25));
            canvas.drawRoundRect(rectF, 12, 12, fillPaint);
            String line1 = mContext.getString(com.ixsaren.jcstock.R.string.str_grey_market_trading);
            int line1Width = getTextWidth(riseBarPaint, line1);
            int line1Height = getTextHeight(riseBarPaint, line1);
            float offspace = DensityUtils.dp(mContext, 6);
            // The first baseline is 6dp below the box top plus the line height. The second
            // baseline is 6dp above the box bottom.
            canvas.drawText(line1, centerX - line1Width / 2, t + offspace + line1Height, riseBarPaint);

            riseBarPaint.setTextSize(DensityUtils.dp(mContext, 10));
            String line2 = mContext.getString(com.ixsaren.jcstock.R.string.str_timechart_watchmark_line2);
            int line2Width = getTextWidth(riseBarPaint, line2);
            int line2Height = getTextHeight(riseBarPaint, line2);
            canvas.drawText(line2, centerX - line2Width / 2, b - offspace, riseBarPaint);
            resetPaints();
        }
    }

    // <-----------------------------------------设置-------------------------------------------->

    /* 设置触摸十字线的监听器 */
    public void setListener(IndicatorRenderer listener) {
        mListener = listener;
    }

    /**
     * Draws one series as a polyline across the visible slots, starting at scrollIndex and capped
     * at barWidthMax. The color comes from series.getOrder().
     */
    void drawAverageLine(Canvas canvas, IndicatorLine series) {
        if (series == null) {
            return;
        }
        textPaint.setAntiAlias(true);
        boolean hasStart = false;
        float startX = 0.0f, stopX;
        float startY = 0.0f, stopY;

        for (int i = 0; i < barWidthMax && (scrollIndex + i) < series.getSize(); i++) {
            // 设置均线颜色
            textPaint.setColor(series.getOrder());

            float value = series.getPoint(scrollIndex + i).getValue();

            // Zero values are skipped. The next non-zero point joins the last drawn one, so gaps
            // are bridged by a straight segment.
            if (Float.compare(0.0f, value) == 0) {
                continue;
            }
            // The average of the 10% and 90% points of the slot is its centre, (i + 0.5) *
            // barSpacing. Example: spacing 4 and i 2 give 10.
            stopX = ((float) (barSpacing * i + barSpacing * 0.9) + (float) (barSpacing * i + barSpacing * 0.1)) / 2;
            stopY = (scaleMin - (float) value) * zoomLevel + 20;
            // The first non-zero point only sets the start. Segments begin from the second point.
            if (hasStart) {
                drawChartLine(canvas, startX + 0, startY, stopX, stopY, textPaint);
            }
            startX = stopX;
            startY = stopY;
            hasStart = true;
        }

        /* 重置为默认画笔 */
        resetPaints();
    }

    /**
     * Builds a closed path under the visible non-zero points of one series and fills it with a
     * vertical gradient.
     */
    void drawAreaFill(Canvas canvas, IndicatorLine series) {
        if (series == null) {
            return;
        }
        float stopX = 0;
        float stopY;

        Path path = new Path();

        for (int i = 0; i < barWidthMax && (scrollIndex + i) < series.getSize(); i++) {
            float value = series.getPoint(scrollIndex + i).getValue();

            if (Float.compare(0.0f, value) == 0) {
                continue;
            }
            stopX = ((float) (barSpacing * i + barSpacing * 0.9) + (float) (barSpacing * i + barSpacing * 0.1)) / 2;
            stopY = (scaleMin - (float) value) * zoomLevel + 20;
            // The fill path starts on the bottom edge under the first non-zero slot.
            if (path.isEmpty()) {
                path.moveTo(getChartLeft() + stopX, getUpperStopY());
                path.lineTo(getChartLeft() + stopX, getChartStartY() + stopY);
            } else {
                path.lineTo(getChartLeft() + stopX, getChartStartY() + stopY);
            }
        }

        // Drops to the bottom edge under the last point, then runs along the bottom to chart left.
        // drawPath fills with the implied edge back to the start.
        path.lineTo(getChartLeft() + stopX, getUpperStopY());
        path.lineTo(getChartLeft(), getUpperStopY());

        // 使用Path绘制颜色渐变区域
        textPaint.setColor(Color.GRAY);
        textPaint.setStyle(Paint.Style.FILL);
        if (isDefaultSkin()) {
            // The gradient runs from alpha 30 at the bottom of the upper area to alpha 100 at its
            // top, so the fill fades towards the baseline.
            LinearGradient linearGradient = new LinearGradient(getChartLeft(), getUpperStopY(),
                    getChartLeft(), getUpperStartY(), new int[]{Color.argb(30, 71, 115, 185),
                    Color.argb(100, 71, 115, 185)}, null, Shader.TileMode.REPEAT);

            textPaint.setShader(linearGradient);
        } else {
            LinearGradient linearGradient = new LinearGradient(getChartLeft(), getUpperStopY(),
                    getChartLeft(), getUpperStartY(), new int[]{Color.argb(30, 71, 115, 185),
                    Color.argb(100, 71, 115, 185)}, null, Shader.TileMode.REPEAT);
            textPaint.setShader(linearGradient);

        }
        canvas.drawPath(path, textPaint);

        resetPaints();
    }

    // 绘制指标曲线
    void drawIndicatorSeries(Canvas canvas) {
        // Only the price series is filled. Lines are drawn from the last series to the first, so
        // series 0 ends on top.
        if (mSeriesData == null || mSeriesData.getSize() < (mSeriesIndex + 1)) {
            return;
        }
        drawAreaFill(canvas, mSeriesData.getLine(mSeriesIndex));
        for (int i = mSeriesData.getSize() - 1; i >= 0; i--) {
            drawAverageLine(canvas, mSeriesData.getLine(i));
        }
    }

    void drawIndicators(Canvas canvas) {
        drawIndicatorSeries(canvas);
    }

    // 绘制底部成交量柱
    void drawVolumeBars(Canvas canvas) {
        // Each bar's height is value / labelSpacing times the lower height. Example: a maximum of
        // 5000, a value of 1250 and an 80 px area give a 20 px bar, drawn upward from the lower
        // area's bottom.
        labelSpacing = mBarData.getMaxValue();

        for (int i = 0; i < barWidthMax && (scrollIndex + i) < mBarData.getCount(); i++) {
            ChartPoint tempPoint = mBarData.getPoint(scrollIndex + i);
            double bar = (((double) tempPoint.getValue()) / labelSpacing) * getLowerChartHeight();
            float left = barSpacing * i + getContentLeft();
            float right = barSpacing * i + barSpacing + getContentLeft();
            float base = getContentTop() + getUperChartHeight() + getXAxisHeight() + getLowerChartHeight();

            // The color comes from getBarColor with the on-screen slot i.
            fillPaint.setColor(getBarColor(i));
            float strokeWidth = DensityUtils.dp(context, 1);
            // The stroke is 1dp, or 2 px when the slot minus the stroke would be less than 1 px.
            if ((right - left - strokeWidth) < 1) {
                strokeWidth = 2;
            }
            fillPaint.setStrokeWidth(strokeWidth);
            float centerX = (left + right) / 2;

            canvas.drawLine(centerX, base - (float) bar, centerX, base, fillPaint);
        }
        resetPaints();
    }

    /**
     * Higher than the previous point (or than the reference for index 0), or equal to it, takes
     * the rise side. Lower takes the other side. RISE_COLOR and FALL_COLOR swap when riseColorRed
     * is false. No data, or any exception during the lookup, gives GRID_COLOR.
     */
    public int getBarColor(int index) {
        try {
            if (mSeriesData == null) {
                return GRID_COLOR;
            }
            IndicatorLine series = mSeriesData.getLine(mSeriesIndex);
            float open = series.getPoint(index).getValue();
            // index == 0 时与昨收比较，否则与前一个值比较
            if ((index == 0 && (open > getPrecloseValue()))
                    || (index != 0 && (open > series.getPoint(index - 1).getValue()))) {// 大于前一个数
                if (riseColorRed) {
                    return RISE_COLOR;
                } else {
                    return FALL_COLOR;
                }
            } else if (index != 0 && (Float.compare(series.getPoint(index).getValue(), series.getPoint(index - 1).getValue()) == 0)) {// 和前一个数相等
                if (riseColorRed) {
                    return RISE_COLOR;
                } else {
                    return FALL_COLOR;
                }
            } else {
                if (riseColorRed) {
                    return FALL_COLOR;
                } else {
                    return RISE_COLOR;
                }
            }
        } catch (Exception e) {
            return GRID_COLOR;
        }

    }

    /**
     * Draw order: range, spacing and scale first, then watermark, series, volume, grid and labels,
     * side panel, and crosshair on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateRange();

        // viewWidth is stored, and each slot gets width / barWidthMax. Example: 972 px over 243
        // slots gives 4 px.
        barSpacing = (viewWidth = (int) getContentWidth()) / barWidthMax;
        // 根据图像数据更新刻度的放大系数
        if (Float.compare(scaleMin, scaleMax) != 0) {
            // zoomLevel is pixels per price unit. Example: H of 240 with bounds 11 and 9 gives 200
            // / 2 = 100. It is only recomputed when the bounds differ, and updateRange widens
            // equal bounds.
            zoomLevel = ((getUperChartHeight() - 40) / (scaleMin - scaleMax));
        }
        drawWatermark(canvas);
        drawIndicators(canvas);

        drawVolumeBars(canvas);
        drawOverlay(canvas);

        drawBase(canvas);
        // US always gets the compact panel without refresh, HK without level 2 gets it with
        // refresh, and everything else gets the tabbed depth/trades panel.
        if (AppSession.isUsExchange(mExchangeType)) {
            drawHandicap(canvas, false);
        } else if (AppSession.isHkExchange(mExchangeType) && !mLevel2) {
            drawHandicap(canvas, true);
        } else {
            drawDepthOrTrades(canvas);

        }
        drawCrosshairLayer(canvas);
    }

    /**
     * Unless long press is disabled, enters crosshair mode, logs the gesture, records the x
     * position and redraws.
     */
    @Override
    public void onLongPress(MotionEvent event) {
        if (!mLongPressDisabled) {
            setLongPress(true);
            if (drawAxisLabelOutside) {
                // Outside labels mark the landscape page, so a different page name is logged in
                // that case.
                EventReporter.reportOrder(EventReporter.getResourceString(mContext, com.ixsaren.jcstock.R.string.log_landscape_stock_detail),
                        EventReporter.getResourceString(mContext, com.ixsaren.jcstock.R.string.log_time_index),
                        EventReporter.getResourceString(mContext, com.ixsaren.jcstock.R.string.log_timechart_range), 2);
            } else {
                EventReporter.reportOrder(EventReporter.getResourceString(mContext, com.ixsaren.jcstock.R.string.log_stock_detail),
                        EventReporter.getResourceString(mContext, com.ixsaren.jcstock.R.string.log_time_index),
                        EventReporter.getResourceString(mContext, com.ixsaren.jcstock.R.string.log_timechart_range), 2);
            }
            touchX = event.getX();
            postInvalidate();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // When touchDisabled is set, a tap either leaves crosshair mode or is hit-tested against
        // the chart and the panel tabs.
        if (touchDisabled) {
            if (hasData) {
                setLongPress(false);
                if (mListener != null) {
                    mListener.drawSegment(null, null, null, -1.0f);
                }
            } else {
                // Taps on the chart area report mTabDetail before any tab test is tried.
                RectF chartRect = new RectF(getChartLeft(), getUpperStartY(), getChartRight(), getLowerStopY());
                if (isPointInRect(event.getX(), event.getY(), chartRect)) {
                    OnChartClickListener listener = onChartClickListener;
                    if (listener != null) {
                        listener.onClick(mTabDetail);
                    }
                    return super.onSingleTapUp(event);
                }
                // A tab switch happens only when it changes the selection and a listener exists.
                // Without a listener mLeftChecked stays as it is.
                if (mBuyButtonRect != null && showHandicap && isPointInRect(event.getX(), event.getY(), mBuyButtonRect)) {
                    if (!mLeftChecked) {
                        OnChartClickListener listener = onChartClickListener;
                        if (listener != null) {
                            mLeftChecked = true;
                            listener.onClick(mTabTime);
                            postInvalidate();
                        }
                    }
                    return super.onSingleTapUp(event);
                }
                if (mSellButtonRect != null && showHandicap && isPointInRect(event.getX(), event.getY(), mSellButtonRect)) {
                    if (mLeftChecked) {
                        OnChartClickListener listener = onChartClickListener;
                        if (listener != null) {
                            mLeftChecked = false;
                            listener.onClick(mTabTrust);
                            postInvalidate();
                        }
                    }
                    return super.onSingleTapUp(event);
                }
                // The refresh area reports mTabRefresh every time it is tapped.
                if (mRefreshRect != null && showHandicap && isPointInRect(event.getX(), event.getY(), mRefreshRect)) {
                    OnChartClickListener listener = onChartClickListener;
                    if (listener != null) {
                        listener.onClick(mTabRefresh);
                    }
                    return super.onSingleTapUp(event);
                }
            }
        } else if (hasData) {
            setLongPress(false);
            if (mListener != null) {
                mListener.drawSegment(null, null, null, -1.0f);
            }
        }
        // All other taps redraw and return false.
        postInvalidate();
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes outside 1 to 9999 do not update the chart dimensions, but super still receives
        // them.
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            setChartDimens(w, h);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed first so the detector can call onLongPress and onSingleTapUp.
        gestureDetector.onTouchEvent(event);
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            // A double tap on ACTION_DOWN asks the listener to refresh.
            if (isDoubleClick()) {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
            // Stops any running fling before the new gesture.
            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
            }
            // defaultLabelGap is static and shared by every ChartView. It is set to 1 on
            // ACTION_DOWN and to 2 on a move outside crosshair mode.
            ChartView.defaultLabelGap = 1;
        } else if (action == MotionEvent.ACTION_MOVE) {
            touchX = event.getX();
            if (hasData) {
                postInvalidate();
            } else {
                ChartView.defaultLabelGap = 2;
            }
        }
        // Always returns true so that the view keeps receiving the whole gesture.
        return true;
    }

    /**
     * Full side panel: the tab switch, then either the depth levels or the trade list, depending
     * on mLeftChecked.
     */
    void drawDepthOrTrades(Canvas canvas) {
        if (!showHandicap || mBuyList == null) {
            return;
        }
        drawLevelSwitch(canvas);

        if (mLeftChecked) {
            // The row step is the content height divided by 23, 21, 12 or 11, depending on level 2
            // and whether the tab switch is shown. Example: 330 px over 11 gives 30 px.
            float chartStart = getContentHeight();
            int count = 0;
            // 根据不同类型取不同数值做绘图定位
            if (mLevel2 && mShowHandicapButton) {
                chartStart = chartStart / 23;
            } else if (mLevel2) {
                chartStart = chartStart / 21;
            } else if (mShowHandicapButton) {
                chartStart = chartStart / 12;
            } else {
                chartStart = chartStart / 11;
            }

            float baseHeight = getTextHeight(riseBarPaint, "TEXT_HEIGHT");

            // Without level 2 only the last five buy entries are drawn: a size of 10 starts at 5,
            // a size of 5 at 0, and other sizes at size - 5, clamped to 0. Example: 8 entries
            // start at 3.
            if (!mLevel2) { // 只取5个
                if (mBuyList.size() == 10) {
                    count = 5;
                } else if (mBuyList.size() == 5) {
                    count = 0;
                } else {
                    count = mBuyList.size() - 5;
                }
                if (count < 0) {
                    count = 0;
                }
            }
            float yOffset = baseHeight;
            for (int i = count; i < mBuyList.size(); i++) {
                drawHandicapItem(canvas, mBuyList.get(i), getHandicapLeft(), getHandicapTop() + yOffset);
                yOffset += chartStart;
            }
            fillPaint.setColor(Color.argb(50, 102, 102, 102));

            // The separator is half a text height above the next free row position, below the last
            // buy row.
            float y = (2 * yOffset - baseHeight) / 2;
            canvas.drawLine(getHandicapLeft(), getHandicapTop() + y, getHandicapRight()
                    - DensityUtils.dp(context, 10), getHandicapTop() + y, fillPaint);

            // 添加行距
            yOffset += chartStart;
            // Draws up to 5 sell entries, or 10 with level 2, and stops early when the list is
            // shorter.
            int sellSize = 5;

            if (mLevel2) {
                sellSize = 10;
            }
            for (int i = 0; i < sellSize; i++) {
                if (i >= mSellList.size()) {
                    break;
                }
                drawHandicapItem(canvas, mSellList.get(i), getHandicapLeft(), getHandicapTop() + yOffset);
                yOffset += chartStart;
            }
        } else if (mTransactions != null) {
            // The trade row step is the content height over 22 with the switch shown or over 20
            // without it. More than 20 trades draws indices 19 to 0; otherwise all are drawn from
            // last to first, so index 0 is at the bottom.
            float yOffset = getTextHeight(riseBarPaint, "TEXT_HEIGHT");
            float chartYOffset;
            if (mShowHandicapButton) {
                chartYOffset = getContentHeight() / 22;
            } else {
                chartYOffset = getContentHeight() / 20;
            }
            if (mTransactions.size() > 20) {
                for (int i = 19; i >= 0; i--) {
                    if (i >= mTransactions.size()) {
                        break;
                    }

                    drawTrustItem(canvas, mTransactions.get(i), getHandicapLeft(), getHandicapTop() + yOffset);
                    yOffset += chartYOffset;
                }
            } else {
                for (int i = mTransactions.size() - 1; i >= 0; i--) {
                    drawTrustItem(canvas, mTransactions.get(i), getHandicapLeft(), getHandicapTop() + yOffset);
                    yOffset += chartYOffset;
                }
            }
        }
        resetPaints();
    }

    private boolean isStaticRange() {
        return false;
    }

    boolean isDefaultSkin() {
        return mSkin == 0;
    }

    public boolean isDisableLongpress() {
        return mLongPressDisabled;
    }

    public boolean isLevel2() {
        return mLevel2;
    }

    /**
     * Sets scaleMin to the top bound and scaleMax to the bottom bound for the current series and
     * reference price.
     */
    void updateRange() {
        if (mSeriesData == null || mSeriesData.getSize() <= 0) {
            // Without data the range is centred on the reference: 10 gives 10.02 and 9.98, and a 0
            // reference gives 0.02 and -0.02.
            Float baseValue = getPrecloseValue();
            if (baseValue == null) {
                baseValue = 0f;
            }

            scaleMin = baseValue;
            scaleMax = baseValue;
            if (Float.compare(scaleMin, scaleMax) == 0) {
                scaleMin += 0.02;
                scaleMax -= 0.02;
            }
            return;
        }

        // refreshIfStale(true) runs before max and min are read. The starting bounds come from
        // series 0 without the cutoff and positivity filters applied to the loop.
        IndicatorLine firstSeries = mSeriesData.getLine(0);
        firstSeries.refreshIfStale(true);
        float topValue = firstSeries.getMaxValue();
        float botValue = firstSeries.getMinValue();

        for (int i = 0; i < mSeriesData.getSize(); i++) {
            IndicatorLine series = mSeriesData.getLine(i);
            series.refreshIfStale(true);
            float maxValue = series.getMaxValue();
            float minValue = series.getMinValue();

            // Only maxima below mMaxSentinel can raise the top, and only positive minima can lower
            // the bottom.
            if (maxValue < mMaxSentinel) {
                if (maxValue > topValue) {
                    topValue = maxValue;
                }
            }
            if (minValue > 0) {
                if (minValue < botValue) {
                    botValue = minValue;
                }
            }
        }

        Float preClose = getPrecloseValue();

        if (isStaticRange()) {// 以昨收为中心对称
            if (preClose != null && Float.compare(preClose, 0f) != 0) {
                float maxDistance = Math.abs(topValue - preClose);
                float minDistance = Math.abs(preClose - botValue);
                float rage = maxDistance > minDistance ? maxDistance : minDistance;
                topValue = preClose + rage;
                botValue = preClose - rage;
            }
            if (Float.compare(topValue, botValue) == 0) {
                topValue += 0.01;
                botValue -= 0.01;
            }
            if (Float.compare(topValue, mMinSentinel) == 0) {
                topValue = 0.01f;
            }
            if (Float.compare(botValue, mMaxSentinel) == 0) {
                botValue = -0.01f;
            }
            scaleMin = topValue;
            scaleMax = botValue;
        } else {
            // A non-zero reference is pulled inside the range. Example: series max 10.3, min 9.9
            // and reference 10.5 give bounds 10.5 and 9.9.
            if (preClose != null && Float.compare(preClose, 0f) != 0) {
                if (Float.compare(preClose, topValue) == 1) {
                    topValue = preClose;
                }
                if (Float.compare(preClose, botValue) == -1) {
                    botValue = preClose;
                }
            }
            // Equal bounds are widened by 0.02 on each side, and bounds that equal a sentinel are
            // replaced by ±0.02, so zoomLevel never divides by zero.
            if (Float.compare(topValue, botValue) == 0) {
                topValue += 0.02;
                botValue -= 0.02;
            }
            if (Float.compare(topValue, mMinSentinel) == 0) {
                topValue = 0.02f;
            }
            if (Float.compare(botValue, mMaxSentinel) == 0) {
                botValue = -0.02f;
            }

            // The names are inverted relative to their values: scaleMin keeps the top bound and
            // scaleMax the bottom, which every y mapping in this class relies on.
            scaleMin = topValue;
            scaleMax = botValue;

        }

    }

    /**
     * Updates the range at once but does not invalidate. The caller must request a redraw.
     */
    public void setData(IndicatorLineGroup data) {
        mSeriesData = data;
        updateRange();
    }

    /**
     * Replaces the volume points and updates their range. The bar heights follow on the next
     * onDraw.
     */
    public void setBarData(ArrayList<ChartPoint> list) {
        mBarData.setPoints(list);
        mBarData.ensureRange();
    }

    /**
     * 重置 TimeChartView 的所有状态与数据到初始 ( new() )
     * 不会重置listener和clickListener
     */
    public void reset() {
        // Returns data and scroll state to their starting values while keeping mListener, the
        // click listener, the exchange settings and the side-panel lists.
        resetState();
        mSeriesData = null;
        mBarData.clear();
        dataFloor = 0;
        dataMax = 0;
    }

    /**
     * Zeroes the scroll, spacing and range fields and resets barWidthMax from the current
     * exchange. The HK night check here compares the code with "HKEX" directly instead of using
     * AppSession.isHkExchange.
     */
    public void resetState() {
        dataMax = 0;
        dataMin = 0;
        barSpacing = 0;
        viewWidth = 0;
        scrollIndex = 0;
        if (TextUtils.equals(mExchangeType, "HKEX")) {// HKEX 有日夜盘
            if (mLevelMode != null && mLevelMode == 1) {// 夜盘模式
                barWidthMax = 136;
            } else {// 日盘模式
                barWidthMax = 333;
            }

        } else if (AppSession.isUsExchange(mExchangeType)) {
            barWidthMax = 392;

        } else {
            barWidthMax = 243;
        }
        scaleMin = 0;
        scaleMax = 0;
        zoomLevel = 0;
    }

    public void setDisableLongpress(boolean disable) {
        mLongPressDisabled = disable;
    }

    /**
     * hasData serves as the crosshair-mode flag. The listener is told whenever it changes.
     */
    public void setLongPress(boolean longPress) {
        this.hasData = longPress;
        if (mListener != null) {
            mListener.onVisibilityChanged(longPress);
        }
    }

    /**
     * Invalidates only the panel area, and only when the depth tab is visible. Otherwise the next
     * full redraw uses the new lists.
     */
    public void setSellAndBuy(ArrayList<HandicapItem> buyList,
                              ArrayList<HandicapItem> sellList) {
        mBuyList = buyList;
        mSellList = sellList;
        if (mLeftChecked) {
            invalidate((int) getHandicapLeft(), (int) getHandicapTop(), (int) getHandicapRight(),
                    (int) getHandicapBottom());
        }
    }

    @Override
    public void setShowHandicap(boolean show) {
        // US exchanges without US quote authorization always get false, so setExchangeType should
        // run before this call.
        super.setShowHandicap(AppSession.isUsExchange(mExchangeType) && !GlobalState.isUsQuoteAuthorized() ? false : show);
    }

    /**
     * Changes the row spacing in drawDepthOrTrades and whether the tab switch is drawn, so the
     * panel area is invalidated.
     */
    public void setShowHandicapButton(boolean showButton) {
        mShowHandicapButton = showButton;
        invalidate((int) getHandicapLeft(), (int) getHandicapTop(), (int) getHandicapRight(), (int) getHandicapBottom());
    }

    void setSkin(int skin) {
        mSkin = skin;
    }

    public void setStockInfo(MarketBean stockInfo) {
        mStockInfo = stockInfo;
    }

    /**
     * Invalidates the panel area only when the trades tab is visible.
     */
    public void setTransaction(TrustBean.StockTransactionList trans) {
        mTransactions = trans;
        if (!mLeftChecked) {
            invalidate((int) getHandicapLeft(), (int) getHandicapTop(), (int) getHandicapRight(),
                    (int) getHandicapBottom());
        }
    }

    private boolean mLevel2 = false;

    public void setLevel2(boolean level2) {
        mLevel2 = level2;
    }

    /**
     * With data, the latest value of the price series overwrites mPrecloseValue and is returned. A
     * value from setPrecloseValue therefore only applies while no usable series exists.
     */
    float getPrecloseValue() {
        if (mSeriesData == null || mSeriesIndex >= mSeriesData.getSize()) {
            return mPrecloseValue;
        } else {
            mPrecloseValue = mSeriesData.getLine(mSeriesIndex).getLatestValue();
            return mPrecloseValue;
        }
    }

    private float mPrecloseValue = 0;

    /**
     * 设置昨收
     */
    public void setPrecloseValue(Float value) {
        // A null value becomes 0. formatRate then returns empty text, and updateRange stops
        // pulling the range towards the reference.
        if (value == null) {
            mPrecloseValue = 0;
        } else {
            mPrecloseValue = value.floatValue();
        }
    }

    protected void drawExtra(Canvas canvas) {
    }

    protected void drawChartBackground(Canvas canvas) {
    }

}
