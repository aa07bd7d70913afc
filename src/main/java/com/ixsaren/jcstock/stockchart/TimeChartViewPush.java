/*
 * Draws an intraday price chart as an Android view: a price line across the upper area with buy,
 * sell and trade markers, volume bars in the lower area, time and price axis labels, an optional
 * banner, and a long-press crosshair with a trade button. setStockData fills timeBeans. Each
 * onDraw then recomputes the price range with updateRange, derives the slot width dataFloor from
 * barWidthMax and the vertical scale zoomLevel, and runs the drawing steps in a fixed order so
 * that later layers paint over earlier ones. The drawing steps share a few Paint fields and call
 * resetPaints when they finish, so each step starts from default paints. Touch input passes
 * through a GestureDetector: a long press sets hasData (used as the crosshair flag) and the x
 * coordinate scale, moves update scale, and a delayed task ends the mode. setExchangeType picks
 * the axis time labels, the position of the middle divider and the slot count for each market and
 * session.
 */
package com.ixsaren.jcstock.stockchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.github.mikephil.charting.utils.Utils;
import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;

import androidx.annotation.NonNull;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import app.ui.SkinResMapper;

import java.util.ArrayList;
import java.util.List;

public class TimeChartViewPush extends ChartView {

	// ===========================================================
	// Constants
	private static final int DEFAULT_OFFSET = 20;

	// ===========================================================
	// Fields
	private MarketBean stockInfo;
	/**
	 * Replaced only when setExchangeType receives a non-null session. For the US regular period, 1
	 * and 2 select later close times and larger slot counts, and any other value selects the
	 * default.
	 */
	private int tradingSession;
	/**
	 * A cached value that getPrecloseValue overwrites from the first point whenever that point
	 * carries a preClosePx.
	 */
	private float precloseValue = 0.0F; //前收价
	/**
	 * Null or 0 draws the middle vertical divider in drawPriceGrid. The value 1 on a HK exchange
	 * selects the short session labels and the two-line banner.
	 */
	private Integer marketType;
	private String exchangeType;

	/**
	 * Also places the middle time label in drawXAxisLabels. setExchangeType sets a value for each
	 * market.
	 */
	private Float chartRatio = 0.5F;//x轴居中线位置，比例值

	/**
	 * Reusable path, reset at the start of every drawTradeMarker and drawDashLine call.
	 */
	Path markerPath = new Path();
	Paint.FontMetricsInt fontMetricsInt;
	/**
	 * drawSelectedTag sets this during drawing, and handleSingleTap reads it when the trade button
	 * is tapped. The button therefore reports the price of the last drawn crosshair point.
	 */
	TimeBean selectedBean;

	/**
	 * When true, drawWatermark skips the one-line banner for HK and US exchanges.
	 */
	private boolean level2 = false;

	/**
	 * These defaults match the branch setExchangeType uses for exchanges other than HK and US.
	 */
	private String openTimeLabel = "9:30";
	private String midTimeLabel = "11:30/13:00";
	private String closeTimeLabel = "15:00";

	private RectF lastRect = null;

	private RectF labelRect = null;

	private String detailTitle = "明细";

	/**
	 * True once the end of crosshair mode has been scheduled. While it is set, ACTION_MOVE no
	 * longer moves the crosshair. setLongPress clears it.
	 */
	boolean pendingLongPress = false;

	/**
	 * Equals the starting value of the running maximum in updateRange. getMaxRate and getMinRate
	 * return an empty string while a scale bound still equals it.
	 */
	private final float noValueSentinel = -0.0001F;
	private final float maxPriceSentinel = 100000000F;

	/**
	 * Chooses which setter invalidates the handicap area: setSellAndBuy when true, setTransaction
	 * when false.
	 */
	private boolean handicapRedraw = true;
	private ArrayList<HandicapItem> buyHandicaps;
	private ArrayList<HandicapItem> sellHandicaps;
	private TrustBean.StockTransactionList transactionList;

	private RectF overlayRect = null;

	private int defaultTextSize = 9;

	JcDecimalFormat decimalFormat = new JcDecimalFormat("0.00");

	Context viewContext;

	public void drawOverlay(Canvas canvas) {
		resetPaints();
	}


	/**
	 * Creates every paint and the gesture detector. All constructors call it, and it must run
	 * before any drawing, because resetPaints reuses the context and typeface set here.
	 */
	private void initPaints(Context context) {
		this.context = context;
		scroller = new Scroller(context);

		// gridPaint, axisPaint and linePaint are the stem and circle paints of the buy, sell and
		// trade markers in drawTradeMarker. riseColorRed swaps the buy and sell colors.
		gridPaint = new Paint();
		gridPaint.setAntiAlias(true);

		if (riseColorRed) {
			gridPaint.setColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(R.color.cor_EE5F21));
		} else {
			gridPaint.setColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(R.color.cor_public_fall));
		}
		gridPaint.setStyle(Paint.Style.STROKE);
		gridPaint.setStrokeWidth(1.0F);
		gridPaint.setPathEffect(new DashPathEffect(new float[]{5.0F, 5.0F}, 0));


		axisPaint = new Paint();
		axisPaint.setAntiAlias(true);
		if (riseColorRed) {
			axisPaint.setColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(R.color.cor_public_fall));
		} else {
			axisPaint.setColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(R.color.cor_EE5F21));
		}
		axisPaint.setStyle(Paint.Style.STROKE);
		axisPaint.setStrokeWidth(1.0F);
		axisPaint.setPathEffect(new DashPathEffect(new float[]{5.0F, 5.0F}, 0));

		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(R.color.cor_4577E1));
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(1.0F);
		linePaint.setPathEffect(new DashPathEffect(new float[]{5.0F, 5.0F}, 0));


		textPaint = new Paint();
		textPaint.setColor(Color.rgb(255, 89, 200));
		textPaint.setAntiAlias(true);
		textPaint.setStrokeWidth(DensityUtils.dp2px(this.context, 1.5f));


		fillPaint = new Paint();
		fillPaint.setColor(Color.rgb(102, 102, 102));
		fillPaint.setAntiAlias(true);
		fillPaint.setStrokeWidth(1);
		fillPaint.setTextSize(DensityUtils.dp2px(this.context, 10));

		riseBarPaint = new Paint();
		riseBarPaint.setColor(Color.rgb(102, 102, 102));
		riseBarPaint.setAntiAlias(true);
		riseBarPaint.setStrokeWidth(1);
		riseBarPaint.setTextSize(DensityUtils.dp2px(this.context, 10));
		// Loaded once from assets here; resetPaints applies it to every new riseBarPaint.
		typeface = TypefaceUtils.load(context.getAssets(), "font/OpenSans_Regular.ttf");
		riseBarPaint.setTypeface(typeface);

		fallBarPaint = new Paint();
		riseBarPaint.setColor(Color.rgb(102, 102, 102));
		riseBarPaint.setAntiAlias(true);
		riseBarPaint.setStrokeWidth(1);
		riseBarPaint.setTextSize(DensityUtils.dp2px(this.context, 9));

		// barSpacing is the marker stem length (26dp) and yAxisOffset the marker circle radius
		// (6dp). canDrawTag uses both to test whether a marker fits inside the chart.
		barSpacing = DensityUtils.dp2px(this.context, 26);
		yAxisOffset = DensityUtils.dp2px(context, 6);

		labelPaint = new Paint();
		labelPaint.setColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(R.color.white));
		labelPaint.setAntiAlias(true);
		labelPaint.setStrokeWidth(2);
		labelPaint.setTextSize(DensityUtils.dp2px(context, 9));
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);

		// exchangeType has not been assigned yet at this point, so barWidthMax is chosen again
		// when setExchangeType runs.
		resetState();

		// Software rendering is selected for this view. Paint shadow layers on lines, which
		// drawPriceLine uses, are not drawn by hardware acceleration on older platform versions.
		setLayerType(LAYER_TYPE_SOFTWARE, null);

		// Text of the trade button that drawSelectedTag draws.
		this.emptyText = context.getString(R.string.str_buy_or_sell);


		// Used as a dp value in drawSelectedTag for the gap between the trade button and the right
		// edge of the chart.
		labelMargin = 53;

		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onDoubleTap(MotionEvent event) {
				// A double tap asks the listener to refresh. The event is consumed only when a
				// listener is set.
				if (null != listener) {
					listener.onRefresh();
					return true;
				}
				return super.onDoubleTap(event);
			}


			@Override
			public void onLongPress(MotionEvent motionEvent) {
				handleLongPress(motionEvent);
			}

			//长按时滑动
			@Override
			public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY)
			{
				// scale holds the finger's x coordinate, which getIndexAt reads when the crosshair
				// is drawn. The redraw happens only in crosshair mode (hasData); otherwise the
				// scroll is not consumed.
				scale = moveEvent.getX();
				if (hasData) {
					postInvalidate();
					return true;
				}
				return false;
			}


			@Override
			public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
				return handleSingleTap(motionEvent);
			}
		});
	}

	public int getCount() {
		if (null == this.timeBeans) {
			return 0;
		}

		return this.timeBeans.size();
	}

	/**
	 * Returns [left, top, right, bottom] of a point's slot in one band: area 0 is the upper chart,
	 * 1 the time axis and 2 the lower chart. Returns null for any other area or for an index
	 * outside 0..count − 1. The slot width is dataFloor, and scrollIndex shifts which point comes
	 * first.
	 */
	public float[] getPointRect(int index, int area) {

		if (index < 0 || index >= getCount()) {
			return null;
		}

		float left = (index - scrollIndex) * this.dataFloor + getChartLeft();
		float right = (index + 1 - scrollIndex) * this.dataFloor + getContentLeft();
		if (area == 0)
			return new float[]{left, getUpperStartY(), right, getUpperStopY()};
		if (area == 1)
			return new float[]{left, getXAxisStartY(), right, getXAxisStopY()};
		if (area == 2)
			return new float[]{left, getLowerStartY(), right, getLowerStopY()};
		return null;
	}


	/**
	 * Maps a touch to a point index by dividing its offset from the content left edge by
	 * dataFloor, then clamps it to the data. For example, contentLeft 10, dataFloor 2 and x 25
	 * give 7. Returns −1 when the touch is outside the view, and also when there is no data,
	 * because the clamp then yields count − 1 = −1.
	 */
	public int getTouchIndex(float mouseX, float mouseY) {
		if (isHorizontallyInside(mouseX) && isVerticallyInside(mouseY)) {
			int index = (int) ((mouseX - getContentLeft()) / this.dataFloor) + scrollIndex;
			index = index < 0 ? 0 : index;
			return index > getCount() - 1 ? getCount() - 1 : index;
		}

		return -1;
	}

	/**
	 * Same mapping as getTouchIndex, but only the horizontal bounds are checked. The crosshair
	 * code passes scale, the last touch x.
	 */
	public int getIndexAt(float x) {
		if (isHorizontallyInside(x)) {
			int index = (int) ((x - getContentLeft()) / this.dataFloor) + scrollIndex;
			index = index < 0 ? 0 : index;
			return index > getCount() - 1 ? getCount() - 1 : index;
		}
		return -1;
	}

	/**
	 * Markers are drawn inside drawPriceLine, so this layer draws the price line together with its
	 * markers.
	 */
	void drawTradeLayer(Canvas canvas) {
		drawMarkers(canvas);
	}

	/**
	 * Draws one vertical bar per visible point, rising from the bottom of the lower chart. Its
	 * height is the point's volume divided by labelSpacing (the largest volume found by
	 * updateRange), times the lower chart height. For example, volume 500, maximum 2000 and height
	 * 80 give a 20 px bar. A null volume draws a zero-height bar.
	 */
	void drawVolumeBars(Canvas canvas) {

		for (int i = 0; (i < barWidthMax) && (i + scrollIndex < getCount()); i++) {

			TimeBean bean = this.timeBeans.get(i + scrollIndex);

			double volumeRatio = (bean.getLastVolumeTrade() == null ? 0.0 : bean.getLastVolumeTrade().longValue()) / labelSpacing;
			double height = volumeRatio * getLowerChartHeight();

			float left = dataFloor * i + getContentLeft();
			float right = dataFloor * i + this.dataFloor + getContentLeft();
			float bottom = getContentTop() + getUperChartHeight() + getXAxisHeight() + getLowerChartHeight();

			fillPaint.setColor(getVolumeColor(i));
			float lineWidth = DensityUtils.dp2px(context, 1);
			// When the slot is too narrow for a 1dp line plus one pixel, a fixed 2 px width is
			// used instead.
			if(right - left - lineWidth < 1){

				lineWidth = 2;
			}

			fillPaint.setStrokeWidth(lineWidth);

			float x = (right + left) / 2;
			canvas.drawLine(x, bottom - (float) height, x, bottom, fillPaint);
		}

		resetPaints();
	}

	/**
	 * Picks a bar color from the price movement. A rise over the previous point, or over the
	 * preclose for the first point, takes the rising color, and so does an unchanged price. A fall
	 * takes the other color, and for the first point a price equal to the preclose also counts as
	 * a fall. riseColorRed swaps which constant means rising. Any exception, such as an index past
	 * the list or a null price being unboxed, returns GRID_COLOR.
	 */
	public int getVolumeColor(int position) {

		try {

			if (null == this.timeBeans) {
				return GRID_COLOR;
			}


			float price = (this.timeBeans.get(position)).getLastPx();

			//如果是第一根大于前收,或者后面的大于前一根
			if (position == 0 && price > getPrecloseValue() || position != 0 && price > (this.timeBeans.get(position - 1)).getLastPx()) {


				if (riseColorRed) {
					return RISE_COLOR;
				} else {
					return FALL_COLOR;
				}

			} else if (position != 0 && Float.compare((this.timeBeans.get(position)).getLastPx(), (this.timeBeans.get(position - 1)).getLastPx()) == 0) {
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
		}
		return GRID_COLOR;

	}

	/**
	 * Draws text at coordinates relative to the top-left corner of the content area.
	 */
	public void drawOffsetText(Canvas canvas, String text, float x, float y, Paint paint) {
		canvas.drawText(text, x + getContentLeft(), y + getContentTop(), paint);
	}

	/**
	 * Draws the three crosshair labels for the point under scale: the price on the left edge, the
	 * change rate against the preclose on the right edge, and the point's time on the time axis.
	 * Index 0 and missing prices draw nothing. Otherwise the listener receives the bean and the
	 * preclose on every redraw.
	 */
	void drawCrosshairLabels(Canvas canvas) {

		int selectedIndex = getIndexAt(scale);
		if (selectedIndex <= 0) {
			return;
		}
		float[] pointRect = getPointRect(selectedIndex, 0);

		if (pointRect == null) {
			return;
		}

		// Cannot be null here, because getIndexAt returned a clamped index greater than 0.
		TimeBean bean = getBeanAt(selectedIndex);
		if (bean.getLastPx() == null) {
			return;
		}

		if (listener != null) {
			listener.onPointAdded(bean, getPrecloseValue());
		}

		// Uses the same price-to-y mapping as the price line, so the labels sit on the dashed
		// horizontal line that drawSelectedTag draws.
		float y = DEFAULT_OFFSET + (this.scaleMin - bean.getLastPx()) * this.zoomLevel;

		String timeText = bean.getCurrTime();
		String priceText = getPriceFormat().format(bean.getLastPx());

		int priceHeight = Utils.calcTextHeight(riseBarPaint, priceText);
		int priceWidth = Utils.calcTextWidth(riseBarPaint, priceText);
		int timeHeight = Utils.calcTextHeight(riseBarPaint, timeText);
		int timeWidth = Utils.calcTextWidth(riseBarPaint, timeText);


		fillPaint.setColor(gridColor);
		riseBarPaint.setColor(labelColor);

		float verticalPadding = DensityUtils.dp2px(this.context, 2);

		float horizontalPadding = DensityUtils.dp2px(this.context, 5);
		// In outside mode the price box sits left of the chart and the rate box right of it. The
		// other mode draws both boxes inside the chart edges.
		if (drawAxisLabelOutside) {

			canvas.drawRect(getChartLeft() - priceWidth - horizontalPadding, getChartStartY() + y - priceHeight - verticalPadding / 2, getChartLeft(),
					getChartStartY() + y + verticalPadding / 2, fillPaint);

			canvas.drawText(priceText, getChartLeft() - priceWidth - horizontalPadding / 2, getChartStartY() + y, riseBarPaint);


			String rate = formatRate(bean.getLastPx(), getPrecloseValue());

			int rateWidth = Utils.calcTextWidth(riseBarPaint, rate);

			canvas.drawRect(getChartRight(), getChartStartY() + y - priceHeight - verticalPadding / 2, getChartRight() + rateWidth + horizontalPadding / 2, getChartStartY()
					+ y + verticalPadding / 2, fillPaint);

			canvas.drawText(rate, getChartRight() + horizontalPadding / 4, y + getChartStartY(), riseBarPaint);


			float x = (pointRect[0] + pointRect[2]) / 2;

			canvas.drawRect(x - timeWidth / 2 - horizontalPadding / 2, getXAxisStartY(), x + timeWidth / 2 + horizontalPadding / 2,
					getXAxisStartY() + timeHeight + verticalPadding, fillPaint);

			canvas.drawText(timeText, (pointRect[0] + pointRect[2]) / 2 - timeWidth / 2, getXAxisStartY() + timeHeight + verticalPadding / 2, riseBarPaint);

		} else {

			canvas.drawRect(getChartLeft(), getChartStartY() + y - priceHeight - verticalPadding / 2, getChartLeft() + priceWidth + horizontalPadding,
					getChartStartY() + y + verticalPadding / 2, this.fillPaint);

			canvas.drawText(priceText, getChartLeft() + horizontalPadding / 2, getChartStartY() + y, this.riseBarPaint);

			String rate = formatRate(bean.getLastPx(), getPrecloseValue());

			int rateWidth = Utils.calcTextWidth(riseBarPaint, rate);

			canvas.drawRect(getChartRight() - rateWidth - horizontalPadding / 2, getChartStartY() + y - priceHeight - verticalPadding / 2, getChartRight(),
					getChartStartY() + y + verticalPadding / 2, fillPaint);

			canvas.drawText(rate, getChartRight() - rateWidth - horizontalPadding / 4, y + getChartStartY(), riseBarPaint);


			// In inside mode the time box is placed so that its text sits vertically centered in
			// the time axis band.
			int textOffset = getCenteredOffset(riseBarPaint, timeText, getXAxisHeight() - 2 * verticalPadding);
			float x = (pointRect[0] + pointRect[2]) / 2;

			canvas.drawRect(x - timeWidth / 2 - horizontalPadding / 2, getXAxisStopY() - textOffset - timeHeight - 2 * verticalPadding, (pointRect[0] + pointRect[2]) / 2
					+ timeWidth / 2 + horizontalPadding / 2, getXAxisStopY() - textOffset, fillPaint);

			textOffset = getCenteredOffset(riseBarPaint, timeText, getXAxisHeight());
			canvas.drawText(timeText, x - timeWidth / 2, getXAxisStopY() - textOffset, riseBarPaint);
		}


		resetPaints();
	}


	/**
	 * hasData doubles as the crosshair flag. Outside crosshair mode, the trade button rectangle is
	 * emptied so that taps no longer hit it.
	 */
	void drawCrosshair(Canvas canvas) {
		if (hasData) {
			drawSelectedTag(canvas);
			drawCrosshairLabels(canvas);
		} else {

			if (null != dateLabelRect) {
				dateLabelRect.setEmpty();
			}
		}

	}

	/**
	 * Draws the horizontal price grid of the upper chart with price labels and the dashed preclose
	 * line. It also draws the middle vertical divider at chartRatio when marketType is null or 0.
	 */
	void drawPriceGrid(Canvas canvas) {
		fillPaint.setColor(ResourceUtils.getColor(getContext(), R.color.cor_pop_divider_lines));
		if (marketType == null || marketType.intValue() == 0) {
			float x = getContentWidth() * chartRatio + getChartLeft();
			canvas.drawLine(x, getChartStartY(), x, getUpperStopY(), fillPaint);
		}
		// The index-chart layout has three lines (top inset, bottom inset and middle) and labels
		// only the middle price.
		if (isIndexChart()) {
			drawLine(canvas, 0.0F, DEFAULT_OFFSET, getContentWidth(), DEFAULT_OFFSET, fillPaint);
			drawLine(canvas, 0.0F, getUperChartHeight() - DEFAULT_OFFSET, getContentWidth(), getUperChartHeight() - DEFAULT_OFFSET, fillPaint);
			float middleY = getUperChartHeight() / 2.0F;
			drawLine(canvas, 0.0F, middleY, getContentWidth(), middleY, fillPaint);
			float middlePrice = (scaleMin + scaleMax) / 2.0F;
			String text = getPriceFormat().format(middlePrice);
			int textWidth = getTextWidth(riseBarPaint, text) + 5;
			int textHeight = getTextHeight(riseBarPaint, text);
			if (drawAxisLabelOutside) {
				canvas.drawText(text, getChartLeft() - textWidth, middleY + getChartStartY() + textHeight / 2, riseBarPaint);
			} else {
				fillPaint.setColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
				fillPaint.setAlpha(128);
				float halfHeight = textHeight / 2;
				canvas.drawRect(getChartLeft() + 1.0F, getChartStartY() + middleY - halfHeight, getChartLeft() + textWidth,
						getChartStartY() + middleY + halfHeight, fillPaint);
				canvas.drawText(text, getChartLeft(), middleY + getChartStartY() + halfHeight, riseBarPaint);
			}
		} else {
			float middlePrice = (scaleMax + scaleMin) / 2.0F;
			// updateRange leaves the highest price in scaleMin and the lowest in scaleMax.
			// lowerQuarterPrice therefore lies a quarter of the range above the lowest price, and
			// upperQuarterPrice three quarters above it. For example, scaleMin 11 and scaleMax 9
			// give 9.5 and 10.5.
			float lowerQuarterPrice = (scaleMin - scaleMax) / 4.0F + scaleMax;
			float upperQuarterPrice = (scaleMin - scaleMax) * 3.0F / 4.0F + scaleMax;

			// 前收价与某条分隔线重合时才在前收线旁标注价格
			boolean showPrecloseLabel = true;
			boolean precloseOnLine;
			// Each grid line is drawn only when the preclose differs from that line's price, so
			// the dashed preclose line is not drawn twice. A match sets precloseOnLine instead.
			if (getPrecloseValue() != scaleMin) {
				drawLine(canvas, 0.0F, DEFAULT_OFFSET, getContentWidth(), DEFAULT_OFFSET, fillPaint);
				precloseOnLine = false;
			} else {
				precloseOnLine = true;
			}
			if (getPrecloseValue() != scaleMax) {
				drawLine(canvas, 0.0F, getUperChartHeight() - DEFAULT_OFFSET, getContentWidth(), getUperChartHeight() - DEFAULT_OFFSET, fillPaint);
			} else {
				precloseOnLine = true;
			}
			if (getPrecloseValue() != middlePrice) {
				drawLine(canvas, 0.0F, getUperChartHeight() / 2.0F, getContentWidth(), getUperChartHeight() / 2.0F, fillPaint);
				String text = getPriceFormat().format(middlePrice);
				int textWidth = getTextWidth(riseBarPaint, text);
				int textHeight = getTextHeight(riseBarPaint, text);
				if (drawAxisLabelOutside) {
					drawOffsetText(canvas, text, -textWidth, getUperChartHeight() / 2.0F + textHeight / 2, riseBarPaint);
				} else {
					fillPaint.setColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
					fillPaint.setAlpha(128);
					float halfHeight = textHeight / 2;
					drawOffsetRect(canvas, 1.0F, getUperChartHeight() / 2.0F - halfHeight, textWidth, getUperChartHeight() / 2.0F + halfHeight, fillPaint);
					drawOffsetText(canvas, text, 0.0F, getUperChartHeight() / 2.0F + halfHeight, riseBarPaint);
				}
			} else {
				precloseOnLine = true;
			}
			// The label boxes changed fillPaint's color and alpha, so the paints are reset and the
			// divider color is set again before the next line.
			resetPaints();
			fillPaint.setColor(ResourceUtils.getColor(getContext(), R.color.cor_pop_divider_lines));
			if (getPrecloseValue() != lowerQuarterPrice) {
				// height × 3/4 − 10 equals 20 + 3/4 × (height − 40), which is the y of
				// lowerQuarterPrice under the price-line mapping. For example, height 240 gives
				// 170.
				float y = getUperChartHeight() * 3.0F / 4.0F - 10.0F;
				drawLine(canvas, 0.0F, y, getContentWidth(), y, fillPaint);
				String text = getPriceFormat().format(lowerQuarterPrice);
				int textWidth = getTextWidth(riseBarPaint, text);
				int textHeight = getTextHeight(riseBarPaint, text);
				if (drawAxisLabelOutside) {
					drawOffsetText(canvas, text, -textWidth, y + textHeight / 2, riseBarPaint);
				} else {
					fillPaint.setColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
					fillPaint.setAlpha(128);
					float halfHeight = textHeight / 2;
					drawOffsetRect(canvas, 1.0F, y - halfHeight, textWidth, y + halfHeight, fillPaint);
					drawOffsetText(canvas, text, 0.0F, y + halfHeight, riseBarPaint);
				}
			} else {
				precloseOnLine = true;
			}
			resetPaints();
			fillPaint.setColor(ResourceUtils.getColor(getContext(), R.color.cor_pop_divider_lines));
			if (getPrecloseValue() != upperQuarterPrice) {
				// height / 4 + 10 equals 20 + (height − 40) / 4, which is the y of
				// upperQuarterPrice. Height 240 gives 70.
				float y = getUperChartHeight() / 4.0F + 10.0F;
				drawLine(canvas, 0.0F, y, getContentWidth(), y, fillPaint);
				String text = getPriceFormat().format(upperQuarterPrice);
				int textWidth = getTextWidth(riseBarPaint, text);
				int textHeight = getTextHeight(riseBarPaint, text);
				if (drawAxisLabelOutside) {
					drawOffsetText(canvas, text, -textWidth, y + textHeight / 2, riseBarPaint);
				} else {
					fillPaint.setColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
					fillPaint.setAlpha(128);
					float halfHeight = textHeight / 2;
					drawOffsetRect(canvas, 1.0F, y - halfHeight, textWidth, y + halfHeight, fillPaint);
					drawOffsetText(canvas, text, 0.0F, y + halfHeight, riseBarPaint);
				}
				// Reached only when the preclose differs from upperQuarterPrice. Whether the
				// preclose label is drawn then depends on whether an earlier line matched the
				// preclose.
				showPrecloseLabel = precloseOnLine;
			}
			fillPaint.setColor(Color.rgb(0, 117, 175));
			// Same mapping as the price points: scaleMin lands at y 20 and scaleMax at height −
			// 20.
			float precloseY = (scaleMin - getPrecloseValue()) / (scaleMin - scaleMax) * (getUperChartHeight() - 40.0F) + DEFAULT_OFFSET;
			drawDashLine(canvas, 0.0F, precloseY, getContentWidth(), precloseY, fillPaint);
			// The preclose label is also skipped when the preclose equals either scale bound.
			if (showPrecloseLabel && (getPrecloseValue() != scaleMax && getPrecloseValue() != scaleMin)) {
				String text = getPriceFormat().format(getPrecloseValue());
				int textWidth = getTextWidth(riseBarPaint, text);
				int textHeight = getTextHeight(riseBarPaint, text);
				if (drawAxisLabelOutside) {
					drawOffsetText(canvas, text, -textWidth, precloseY + textHeight / 2, riseBarPaint);
				} else {
					fillPaint.setColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
					fillPaint.setAlpha(128);
					float halfHeight = textHeight / 2;
					float bottom = precloseY + halfHeight;
					drawOffsetRect(canvas, 1.0F, precloseY - halfHeight, textWidth, bottom, fillPaint);
					drawOffsetText(canvas, text, 0.0F, bottom, riseBarPaint);
				}
			}
		}
		resetPaints();
	}

	/**
	 * Draws a line in coordinates relative to the chart's left edge (getChartLeft) and top
	 * (getChartStartY).
	 */
	void drawLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
		float left = startX + getChartLeft();
		float right = stopX + getChartLeft();
		canvas.drawLine(left, startY + getChartStartY(), right, stopY + getChartStartY(), paint);
	}

	/**
	 * x values are relative to the chart's left edge and top is relative to the start of the lower
	 * chart. The bottom is always the bottom of the lower chart.
	 */
	void drawLowerRect(Canvas canvas, float left, float top, float right, Paint paint) {
		float rectLeft = left + getChartLeft();
		float rectRight = right + getChartLeft();
		canvas.drawRect(rectLeft, top + getLowerStartY(), rectRight, getLowerStopY(), paint);
	}

	void drawBackground(Canvas canvas) {
		textPaint.setColor(getResources().getColor(R.color.bg_dark_color));
		textPaint.setStyle(Paint.Style.FILL);
		canvas.drawRect(getChartLeft(), getUpperStartY(), getChartRight(), getUpperStopY(), textPaint);
		resetPaints();
	}

	/**
	 * Draws one marker at a price point given in view coordinates. The marker is a stem of
	 * barSpacing length going up (top true) or down, a circle of radius yAxisOffset at the stem's
	 * end, and the letter B, S or T. Type 2 uses axisPaint, type 1 gridPaint and any other value
	 * linePaint. The circle's bounds go into markerRects, with the bean at the same position in
	 * markerBeans, for tap hit-testing.
	 */
	void drawTradeMarker(Canvas canvas, float x, float y, boolean top, int type, TimeBean bean) {

		this.markerPath.reset();

		// Baseline shift that centers the letter vertically: the radius minus the midpoint of
		// ascent and descent. The baseline ends up at the circle center minus (ascent + descent) /
		// 2.
		float labelOffset = this.yAxisOffset - (this.labelPaint.getFontMetrics().descent + this.labelPaint.getFontMetrics().ascent) / 2;

		if (top) {

			this.markerPath.moveTo(x, y);
			float stemEndY = y - this.barSpacing;
			this.markerPath.lineTo(x, stemEndY);

			if (type == 2) {
				//卖标志

				this.axisPaint.setStyle(Paint.Style.STROKE);
				canvas.drawPath(this.markerPath, this.axisPaint);

				this.axisPaint.setStyle(Paint.Style.FILL);
				float radius = this.yAxisOffset;
				canvas.drawCircle(x, stemEndY - radius, radius, this.axisPaint);


				canvas.drawText(sellLabel, x - getTextWidth(this.labelPaint, sellLabel) / 2, stemEndY - 2 * this.yAxisOffset + labelOffset, this.labelPaint);

			} else if (type == 1) {

				this.gridPaint.setStyle(Paint.Style.STROKE);
				canvas.drawPath(this.markerPath, this.gridPaint);

				this.gridPaint.setStyle(Paint.Style.FILL);
				float radius = this.yAxisOffset;
				canvas.drawCircle(x, stemEndY - radius, radius, this.gridPaint);
				canvas.drawText(buyLabel, x - getTextWidth(this.labelPaint, buyLabel) / 2, stemEndY - 2 * this.yAxisOffset + labelOffset, this.labelPaint);
			} else {
				this.linePaint.setStyle(Paint.Style.STROKE);
				canvas.drawPath(this.markerPath, this.linePaint);
				this.linePaint.setStyle(Paint.Style.FILL);
				float radius = this.yAxisOffset;
				canvas.drawCircle(x, stemEndY - radius, radius, this.linePaint);

				canvas.drawText(this.tradeLabel, x - getTextWidth(this.labelPaint, this.tradeLabel) / 2, stemEndY - 2 * this.yAxisOffset + labelOffset, this.labelPaint);
			}

			float radius = this.yAxisOffset;
			this.markerRects.add(new Rect((int) (x - radius), (int) (stemEndY - 2.0F * radius), (int) (x + radius), (int) stemEndY));
			this.markerBeans.add(bean);

		} else {
			this.markerPath.moveTo(x, y + 1);
			float stemEndY = y + this.barSpacing;
			this.markerPath.lineTo(x, stemEndY);
			if (type == 2) {
				this.axisPaint.setStyle(Paint.Style.STROKE);
				canvas.drawPath(this.markerPath, this.axisPaint);
				this.axisPaint.setStyle(Paint.Style.FILL);
				float radius = this.yAxisOffset;
				canvas.drawCircle(x, stemEndY + radius, radius, this.axisPaint);
				canvas.drawText(sellLabel, x - getTextWidth(this.labelPaint, sellLabel) / 2, labelOffset + stemEndY, this.labelPaint);
			} else if (type == 1) {
				this.gridPaint.setStyle(Paint.Style.STROKE);
				canvas.drawPath(this.markerPath, this.gridPaint);
				this.gridPaint.setStyle(Paint.Style.FILL);
				float radius = this.yAxisOffset;
				canvas.drawCircle(x, stemEndY + radius, radius, this.gridPaint);
				canvas.drawText(buyLabel, x - getTextWidth(this.labelPaint, buyLabel) / 2, stemEndY + labelOffset, this.labelPaint);
			} else {
				this.linePaint.setStyle(Paint.Style.STROKE);
				canvas.drawPath(this.markerPath, this.linePaint);
				this.linePaint.setStyle(Paint.Style.FILL);
				float radius = this.yAxisOffset;
				canvas.drawCircle(x, stemEndY + radius, radius, this.linePaint);
				canvas.drawText(tradeLabel, x - getTextWidth(this.labelPaint, tradeLabel) / 2, labelOffset + stemEndY, this.labelPaint);
			}

			float radius = this.yAxisOffset;
			markerRects.add(new Rect((int) (x - radius), (int) stemEndY, (int) (x + radius), (int) (stemEndY + 2 * radius)));
			markerBeans.add(bean);

		}
	}

	/**
	 * Parallel lists, rebuilt on every drawPriceLine call. Entry i of markerRects is the tap area
	 * of entry i of markerBeans.
	 */
	private List<Rect> markerRects = new ArrayList<>();
	private List<TimeBean> markerBeans = new ArrayList<>();

	/**
	 * Run by cancelLongPressTask to leave crosshair mode.
	 */
	private void endLongPress()
	{

		setLongPress(false);

	}

	/**
	 * Tests whether a marker's stem plus circle diameter fits inside the upper chart above y (up
	 * true) or below it. For example, barSpacing 26 and yAxisOffset 6 need 38 px of room.
	 */
	protected boolean canDrawTag(float y, boolean up) {

		if (up) {
			return y - this.barSpacing - 2 * this.yAxisOffset > getUpperStartY();
		} else {
			return y + this.barSpacing + 2 * this.yAxisOffset < getUpperStopY();
		}
	}

	/**
	 * Draws nothing when there are no points.
	 */
	void drawMarkers(Canvas canvas) {

		if (null == this.timeBeans) {
			return;
		}
		if (getCount() < 1) {
			return;
		}
		drawPriceLine(canvas);

	}

	/**
	 * Joins the visible prices into a line with a drop shadow. Trade markers go on points whose
	 * bs_count is numeric and positive and whose trading flag is set. Points with a null or zero
	 * price are skipped, and the next valid point connects straight to the last drawn one across
	 * the gap.
	 */
	void drawPriceLine(Canvas canvas) {

		if (null == this.timeBeans) {
			return;
		}

		textPaint.setAntiAlias(true);
		textPaint.setColor(lineColor);

		// The shadow uses the line color at 40% alpha, which withAlpha turns into alpha 102.
		textPaint.setShadowLayer(DensityUtils.dp2px(context, 3), 0, DensityUtils.dp2px(context, 2), withAlpha(0.4F, textPaint.getColor()));

		// Cleared on every draw, so hit-testing in handleSingleTap sees only the markers drawn in
		// the last frame.
		this.markerRects.clear();
		this.markerBeans.clear();
		boolean hasPrevious = false;

		float previousX = 0;
		float previousY = 0;

		for (int i = 0; i < this.barWidthMax && i + scrollIndex < getCount(); i++) {

			float price = 0;

			TimeBean bean = this.timeBeans.get(i + scrollIndex);

			if (bean.getLastPx() == null) {

				price = 0.0F;
			} else {
				price = bean.getLastPx();
			}

			if (Float.compare(0.0F, price) != 0) {

				//x
				float x = ((float) (i * this.dataFloor + this.dataFloor * 0.9) + (float) (i * dataFloor + dataFloor * 0.1)) / 2;

				//y
				float y = DEFAULT_OFFSET + (this.scaleMin - price) * this.zoomLevel;

				// The first drawn point has no earlier point to connect to.
				if (hasPrevious) {
					drawLine(canvas, previousX + 0.0F, previousY, x, y, textPaint);
				}

				// bs_count is tested with StringUtils.isNumeric before Integer.valueOf parses it.
				if (bean.getBs_count() != null && StringUtils.isNumeric(bean.getBs_count()) && Integer.valueOf(bean.getBs_count()).intValue() > 0) {
					// 交易标志
					if (bean.getStock_trading_flag() != null) {
						// Markers are drawn in view coordinates, so the chart offsets are added
						// here rather than by drawLine.
						float markerX = getChartLeft() + x;
						float markerY = getChartStartY() + y;
						// Sell markers go below the point and buy or trade markers go above it.
						// When a marker does not fit, it goes on the opposite side without a
						// second check.
						if (bean.getStock_trading_flag() == typeSell) {  //卖
							if (canDrawTag(markerY, false)) {
								drawTradeMarker(canvas, markerX, markerY, false, typeSell, bean);
							} else {
								drawTradeMarker(canvas, markerX, markerY, true, typeSell, bean);
							}
						} else {// 买或者成交
							if (canDrawTag(markerY, true)) {
								drawTradeMarker(canvas, markerX, markerY, true, bean.getStock_trading_flag(), bean);
							} else {
								drawTradeMarker(canvas, markerX, markerY, false, bean.getStock_trading_flag(), bean);
							}
						}
					}
				}

				previousX = x;
				previousY = y;
				hasPrevious = true;

			}

		}

		resetPaints();

	}

	/**
	 * Draws the average price line with the same x and y mapping as drawPriceLine, skipping points
	 * whose average price is null or zero.
	 */
	void drawAvgPriceLine(Canvas canvas) {

		if (null == this.timeBeans) {
			return;
		}
		textPaint.setAntiAlias(true);
		boolean hasPrevious = false;
		float previousX = 0;
		float previousY = 0;

		for (int i = 0; i < this.barWidthMax && i + scrollIndex < getCount(); i++) {
			//均价线
			textPaint.setColor(context.getResources().getColor(R.color.cor_public_equal));
			float avgPrice = 0;

			TimeBean bean = this.timeBeans.get(i + scrollIndex);

			if (bean.getAvgPirce() == null) {

				avgPrice = 0.0F;
			} else {
				avgPrice = bean.getAvgPirce();
			}

			if (Float.compare(0.0F, avgPrice) != 0) {

				//x
				float x = ((float) (i * this.dataFloor + this.dataFloor * 0.9) + (float) (i * this.dataFloor + this.dataFloor * 0.1)) / 2;

				//y
				float y = DEFAULT_OFFSET + (this.scaleMin - avgPrice) * this.zoomLevel;


				if (hasPrevious) {
					drawLine(canvas, previousX + 0.0F, previousY, x, y, textPaint);
				}

				previousX = x;
				previousY = y;
				hasPrevious = true;

			}

		}

		resetPaints();

	}

	/**
	 * Replaces the alpha byte of an ARGB color with alpha × 255, clamped to 0..255. For example,
	 * 0.4 gives 102 and 1.5 is clamped to 255. The + acts like | because the low 24 bits of the
	 * shifted alpha are zero.
	 */
	public int withAlpha(float alpha, int color) {
		int scaledAlpha = (int) (255.0F * alpha);
		int nonNegativeAlpha = Math.max(0, scaledAlpha);
		int clampedAlpha = Math.min(255, nonNegativeAlpha);
		return (clampedAlpha << 24) + (color & 0xFFFFFF);
	}


	/**
	 * Builds a closed path: from the bottom of the upper chart up to the first valid price, along
	 * each price, down to the bottom at the last valid x, then back to the chart's left edge. The
	 * path is filled with a vertical gradient from the bottom color to the top color.
	 */
	void drawPriceArea(Canvas canvas) {
		if (null == this.timeBeans) {
			return;
		}
		Path path = new Path();
		float lastX = 0.0F;
		for (int i = 0; (i < this.barWidthMax) && (i + this.scrollIndex < getCount()); i++) {
			float price = 0.0F;
			TimeBean bean = this.timeBeans.get(i + this.scrollIndex);
			if (bean.getLastPx() == null) {
				price = 0.0F;
			} else {
				price = bean.getLastPx();
			}
			if (Float.compare(0.0F, price) != 0) {
				float x = ((float) (i * this.dataFloor + this.dataFloor * 0.9) + (float) (i * this.dataFloor + this.dataFloor * 0.1)) / 2.0F;
				float y = DEFAULT_OFFSET + (this.scaleMin - price) * this.zoomLevel;
				if (path.isEmpty()) {
					path.moveTo(getChartLeft() + x, getUpperStopY());
					path.lineTo(getChartLeft() + x, getChartStartY() + y);
				} else {
					path.lineTo(getChartLeft() + x, getChartStartY() + y);
				}
				lastX = x;
			}
		}
		path.lineTo(getChartLeft() + lastX, getUpperStopY());
		path.lineTo(getChartLeft(), getUpperStopY());
		this.textPaint.setColor(Color.GRAY);
		this.textPaint.setStyle(Paint.Style.FILL);

		LinearGradient gradient = new LinearGradient(getChartLeft(), getUpperStopY(), getChartLeft(), getUpperStartY(), new int[]{ResourceUtils
				.getColor(getContext(), R.color.white), Color.argb(76, 32, 186, 230)}, null, Shader.TileMode.REPEAT);
		this.textPaint.setShader(gradient);

		canvas.drawPath(path, this.textPaint);
		resetPaints();
	}

	/**
	 * Returns null only for a null or empty list. The index itself is not range-checked, so
	 * callers pass indices that getIndexAt has clamped.
	 */
	TimeBean getBeanAt(int index) {
		if ((null != this.timeBeans) && (getCount() > 0)) {
			return this.timeBeans.get(index);
		}
		return null;
	}

	/**
	 * Draws the crosshair's dashed horizontal line at the selected price and its dashed vertical
	 * line through the point's slot. When showTradeButton is set, it also draws the trade button
	 * and keeps its rectangle in dateLabelRect for handleSingleTap. The rectangle is emptied first
	 * so that an early return leaves no stale button to tap.
	 */
	void drawSelectedTag(Canvas canvas) {
		if (null != dateLabelRect) {
			dateLabelRect.setEmpty();
		}
		int index = getIndexAt(this.scale);
		if (index <= 0) {
			return;
		}
		// selectedIndex and selectedBean record the point behind the trade button.
		this.selectedIndex = index;


		this.selectedBean = getBeanAt(index);

		if ((this.selectedBean == null) || (this.selectedBean.getLastPx() == null)) {
			return;
		}

		float priceY = DEFAULT_OFFSET + (this.scaleMin - this.selectedBean.getLastPx()) * this.zoomLevel;

		this.textPaint.setColor(highlightColor);
		drawDashLine(canvas, getChartLeft(), getChartStartY() + priceY, getChartRight(), getChartStartY() + priceY, this.textPaint);
		resetPaints();

		float[] pointRect = getPointRect(index, 0);
		if (pointRect == null) {
			return;
		}

		float x = (pointRect[0] + pointRect[2]) / 2;
		this.textPaint.setColor(highlightColor);
		drawDashLine(canvas, x, getChartStartY(), x, getChartStopY(), this.textPaint);
		resetPaints();

		if (showTradeButton) {
			float cornerRadius = DensityUtils.dp2px(context, 3);
			float buttonTop ;
			float buttonBottom ;

			// The button is 22dp high and normally centered on the price line. Near the top it is
			// pinned 3dp below the chart start, and near the bottom 3dp above the bottom of the
			// upper chart.
			if(priceY - DensityUtils.dp2px(context, 22) / 2 < 0) {
				buttonTop = getChartStartY() + DensityUtils.dp2px(context, 3);
				buttonBottom = buttonTop + DensityUtils.dp2px(context, 22);
			} else if (priceY + DensityUtils.dp2px(context, 22) / 2 + DEFAULT_OFFSET > getUperChartHeight()){
				buttonBottom = getChartStartY() + getUperChartHeight() - DensityUtils.dp2px(context, 3);
				buttonTop = buttonBottom - DensityUtils.dp2px(context, 22);
			} else {
				buttonTop = getChartStartY() + priceY - DensityUtils.dp2px(context, 22) / 2;
				buttonBottom = buttonTop + DensityUtils.dp2px(context, 22);
			}

			float buttonLeft;
			float buttonRight;

			// The button is 65dp wide. If it would run into the right margin when placed after the
			// crosshair x, it moves to the left side, after axisWidth. Otherwise it is
			// right-aligned labelMargin from the chart's right edge.
			if (x + DensityUtils.dp2px(context, 65) + DensityUtils.dp2px(context, labelMargin) > getChartRight()) {
				buttonLeft = getChartLeft() + DensityUtils.dp2px(context, axisWidth);
				buttonRight = buttonLeft + DensityUtils.dp2px(context, 65);
			} else {
				buttonRight = getChartRight() - DensityUtils.dp2px(context, labelMargin);
				buttonLeft = buttonRight - DensityUtils.dp2px(context, 65);
			}

			dateLabelRect = new RectF(buttonLeft, buttonTop, buttonRight, buttonBottom);
			fillPaint.setColor(context.getResources().getColor(R.color.cor_EE2F21));

			fillPaint.setStyle(Paint.Style.FILL);

			fillPaint.setAntiAlias(true);

			canvas.drawRoundRect(dateLabelRect, cornerRadius, cornerRadius, fillPaint);
			riseBarPaint.setTextSize(DensityUtils.dp2px(context, 11));
			this.riseBarPaint.setColor(context.getResources().getColor(R.color.c4));
			int textHeight = Utils.calcTextHeight(this.riseBarPaint, this.emptyText);
			int textWidth = Utils.calcTextWidth(this.riseBarPaint, this.emptyText);
			this.fontMetricsInt = this.riseBarPaint.getFontMetricsInt();
			// Baseline that centers the text vertically in the button: (top + bottom − fm.bottom −
			// fm.top) / 2.
			float baselineY = (buttonTop + buttonBottom - this.fontMetricsInt.bottom - this.fontMetricsInt.top) / 2.0F;
			this.riseBarPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(this.emptyText, this.dateLabelRect.centerX(), baselineY, this.riseBarPaint);
			resetPaints();
		} else {
			if (null != dateLabelRect) {
				dateLabelRect.setEmpty();
			}
		}
	}


	/**
	 * Draws a 1 px dashed line in chart-relative coordinates. It changes the passed paint's style,
	 * width and path effect, so callers reset the paints afterwards.
	 */
	void drawDashLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {

		startX += getChartLeft();
		stopX += getChartLeft();
		startY += getChartStartY();
		stopY += getChartStartY();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1.0F);
		paint.setPathEffect(new DashPathEffect(new float[]{5.0F, 5.0F}, 0));
		this.markerPath.reset();
		this.markerPath.moveTo(startX, startY);
		this.markerPath.lineTo(stopX, stopY);
		canvas.drawPath(this.markerPath, paint);
	}

	/**
	 * Reads the first point's preClosePx when present and caches it in precloseValue. With no
	 * points, or a null preClosePx, it returns the cached value from setPrecloseValue or from an
	 * earlier read.
	 */
	float getPrecloseValue() {

		if (null == this.timeBeans || this.timeBeans.size() == 0) {

			return this.precloseValue;
		}
		Float preClosePx = (this.timeBeans.get(0)).getPreClosePx();
		if (preClosePx != null) {
			this.precloseValue = preClosePx.floatValue();
		}

		return this.precloseValue;
	}


	/**
	 * Gap that centers text of this paint within the given height. For example, 30 px of space and
	 * 10 px of text give 10; text taller than the space gives 0.
	 */
	int getCenteredOffset(Paint paint, String text, float available) {
		float textHeight = Utils.calcTextHeight(paint, text);

		return textHeight > available ? 0 : (int) ((available - textHeight) / 2.0F);
	}

	/**
	 * Null text measures 0 wide.
	 */
	int getTextWidth(Paint paint, String text) {
		int i = null == text ? 0 : Utils.calcTextWidth(paint, text);

		return i;
	}

	int getTextHeight(Paint paint, String text) {
		int height = Utils.calcTextHeight(paint, text);
		return height;
	}

	/**
	 * x is relative to the content's left edge and y to the chart start.
	 */
	void drawOffsetRect(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
		left += getContentLeft();
		right += getContentLeft();
		top += getChartStartY();
		bottom += getChartStartY();
		canvas.drawRect(left, top, right, bottom, paint);
	}

	/**
	 * Formats the change from preClose as a percentage. For example, 10.5 against 10 passes 5.0 to
	 * AppUtils.formatAmountWithUnit and prefixes a +. Equal values and a zero value give 0.00%. A
	 * zero preClose gives an empty string, and so does any pair that is neither above, below nor
	 * equal, such as NaN.
	 */
	String formatRate(float value, float preClose) {

		if (Float.compare(value, preClose) == 0) {
			return "0.00%";
		}

		if (value == 0) {
			return "0.00%";
		}

		if (preClose == 0) {
			return "";
		}

		if (value > preClose) {
			return new StringBuilder("+").append(AppUtils.formatAmountWithUnit(context, 100 * (value - preClose) / preClose, 2)).append("%")
					.toString();
		}
		if (value < preClose) {
			return new StringBuilder().append(AppUtils.formatAmountWithUnit(context, 100 * (value - preClose) / preClose, 2)).append("%")
					.toString();
		}

		return "";
	}

	/**
	 * Draws a rounded banner centered in the upper chart. marketType 1 on a HK exchange gets a
	 * two-line banner, HK or US exchanges with level2 off get a one-line banner, and any other
	 * case draws nothing.
	 */
	void drawWatermark(Canvas canvas)
	{
		String text = null;
		if (marketType != null && marketType == 1 && (AppSession.isHkExchange(exchangeType))) {

			float centerX = (getChartLeft() + getChartRight()) / 2;
			float centerY = (getUpperStartY() + getUpperStopY()) / 2;


			float bottom;
			float top;
			RectF bannerRect = new RectF();
			float width = DensityUtils.dp2px(context, 136);
			float height = DensityUtils.dp2px(context, 52);

			top = centerY - height / 2;
			bottom = centerY + height / 2;

			bannerRect.left = centerX - width / 2;
			bannerRect.right = centerX + width / 2;
			bannerRect.top = top;
			bannerRect.bottom = bottom;

			fillPaint.setStrokeWidth(0);
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setAntiAlias(true);

			// The banner colors are set only when ResourceUtils.currentSkinId matches one of two
			// fixed ids. Any other id keeps the colors left by the last resetPaints.
			int skinId = ResourceUtils.currentSkinId;
			if (skinId == 95533) {

				fillPaint.setColor(LIGHT_GREY_COLOR);
				fillPaint.setAlpha(39);
				this.riseBarPaint.setColor(DARK_GREY_COLOR);
				this.riseBarPaint.setAlpha(64);
			} else if (skinId == 95534) {
				fillPaint.setColor(BLACK_COLOR);
				fillPaint.setAlpha(77);
				this.riseBarPaint.setColor(LABEL_COLOR);
				this.riseBarPaint.setAlpha(102);
			}

			this.riseBarPaint.setTextSize(DensityUtils.dp2px(this.context, 25));
			canvas.drawRoundRect(bannerRect, 12, 12, fillPaint);


			text = context.getString(R.string.str_grey_market_trading);

			int textWidth = getTextWidth(this.riseBarPaint, text);
			int textHeight = getTextHeight(this.riseBarPaint, text);
			float padding = DensityUtils.dp2px(this.context, 6);

			// The first line is drawn padding below the banner's top and the second line padding
			// above its bottom.
			canvas.drawText(text, centerX - textWidth / 2.0F, top + padding + textHeight, this.riseBarPaint);

			this.riseBarPaint.setTextSize(DensityUtils.dp2px(this.context, 10));

			text = context.getString(R.string.str_timechart_watchmark_line2);
			textWidth = getTextWidth(this.riseBarPaint, text);
			textHeight = getTextHeight(this.riseBarPaint, text);

			canvas.drawText(text, centerX - textWidth / 2.0F, bottom - padding, this.riseBarPaint);

			resetPaints();
			return;
		} else if (!level2 && (AppSession.isHkExchange(this.exchangeType) || AppSession.isUsExchange(this.exchangeType))) {
			if (level2) {
				return;
			}
			float centerX = (getChartLeft() + getChartRight()) / 2;
			float centerY = (getUpperStartY() + getUpperStopY()) / 2;

			RectF bannerRect = new RectF();
			float width = DensityUtils.dp2px(this.context, 136);
			float height = DensityUtils.dp2px(this.context, 52);

			float top = centerY - height / 2;
			float bottom = centerY + height / 2;

			bannerRect.left = (centerX - width / 2);
			bannerRect.right = (centerX + width / 2);
			bannerRect.top = top;
			bannerRect.bottom = bottom;

			this.fillPaint.setStrokeWidth(0);
			this.fillPaint.setStyle(Paint.Style.FILL);
			this.fillPaint.setAntiAlias(true);

			int skinId = ResourceUtils.currentSkinId;
			if (skinId == 95533) {

				this.fillPaint.setColor(LIGHT_GREY_COLOR);
				this.fillPaint.setAlpha(39);
				this.riseBarPaint.setColor(DARK_GREY_COLOR);
				this.riseBarPaint.setAlpha(64);
			} else if (skinId == 95534) {
				fillPaint.setColor(BLACK_COLOR);
				fillPaint.setAlpha(77);
				this.riseBarPaint.setColor(LABEL_COLOR);
				this.riseBarPaint.setAlpha(102);
			}
			this.riseBarPaint.setTextSize(DensityUtils.dp2px(this.context, 25));
			canvas.drawRoundRect(bannerRect, 12, 12, this.fillPaint);


			// The one-line banner is 136 × 52dp, like the two-line one, with its single text line
			// vertically centered and raised by 3dp.
			text = context.getString(R.string.str_time_delay2);


			int textWidth = getTextWidth(this.riseBarPaint, text);
			int textHeight = getTextHeight(this.riseBarPaint, text);

			float off = DensityUtils.dp2px(this.context, 3);
			canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 2 - off, this.riseBarPaint);

			resetPaints();
			return;
		} else {
			return;
		}

	}

	/**
	 * Draws the chart borders and both sets of axis labels in the divider color, then resets the
	 * paints.
	 */
	void drawFrame(Canvas canvas) {

		fillPaint.setColor(ResourceUtils.getColor(getContext(), R.color.cor_pop_divider_lines));
		drawXAxisLabels(canvas);
		drawYAxisLabels(canvas);
		resetPaints();
	}

	/**
	 * There is no date band under the lower chart, so getChartStopY and getLowerChartHeight add
	 * nothing for it.
	 */
	@Override
	public float getChartBottomDateHeight() {
		return 0;
	}

	void setSkin(int skin) {
		this.skin = skin;
	}

	boolean isDefaultSkin() {
		return skin == 0;
	}

	private int skin = 0;

	/**
	 * Values of getStock_trading_flag that drawPriceLine and drawTradeMarker compare against.
	 */
	private final int typeNone = 0; //没有交易标处理


	private final int typeBuy = 1; //买入
	private final int typeSell = 2; //卖出
	private final int typeTrade = 3; //成交

	private final String buyLabel = "B";
	private final String sellLabel = "S";
	private final String tradeLabel = "T";

	/**
	 * When true, handleLongPress ignores long presses, so it never enters crosshair mode.
	 */
	private boolean longPressDisabled = false;

	private boolean showHandicapButton = true;

	private boolean showAvgPrice = true;
	/**
	 * Color of the price line and its shadow; setLineColor replaces it.
	 */
	private int lineColor = getResources().getColor(R.color.cor_public_rise);
	/**
	 * Color of the crosshair's dashed lines; setHightLineColor replaces it.
	 */
	private int highlightColor = com.android.base.develop.utils.other.ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2));
	/**
	 * Fill of the crosshair label boxes in drawCrosshairLabels.
	 */
	private int gridColor = com.android.base.develop.utils.other.ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.cor_D9E8F8));
	/**
	 * Text color of the crosshair labels.
	 */
	private int labelColor = com.android.base.develop.utils.other.ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2));


	public boolean isDisableLongpress() {
		return this.longPressDisabled;
	}


	public boolean isLevel2() {
		return this.level2;
	}

	/**
	 * Enters crosshair mode at the press position unless long press is disabled. A pending exit is
	 * cancelled, an event is reported with one of two string sets chosen by drawAxisLabelOutside,
	 * and a redraw is requested.
	 */
	public void handleLongPress(MotionEvent motionEvent) {
		if (!longPressDisabled) {
			setLongPress(true);
			removeCallbacks(cancelLongPressTask);
			if (drawAxisLabelOutside) {
				EventReporter.reportOrder(
						EventReporter.getResourceString(context, R.string.log_landscape_stock_detail),
						EventReporter.getResourceString(context, R.string.log_time_index),
						EventReporter.getResourceString(context, R.string.log_timechart_range), 2);
			} else {
				EventReporter.reportOrder(
						EventReporter.getResourceString(context, R.string.log_stock_detail),
						EventReporter.getResourceString(context, R.string.log_time_index),
						EventReporter.getResourceString(context, R.string.log_timechart_range), 2);
			}
			scale = motionEvent.getX();
			postInvalidate();
		}
	}

	/**
	 * In crosshair mode, a tap on the trade button reports the selected price, and a tap anywhere
	 * else ends the crosshair after 100 ms. Outside crosshair mode, taps are hit-tested against
	 * the trade markers and open a ChartStyle popup for that bean. When touch is disabled, the tap
	 * schedules the exit, or outside crosshair mode reports index 0 (the chart) to clickListener.
	 */
	public boolean handleSingleTap(MotionEvent motionEvent) {
		if (touchDisabled) {
			if (this.hasData) {
				postDelayed(this.cancelLongPressTask, refreshInterval);
			} else if (clickListener != null) {
				clickListener.onIndexSelected(0);
			}
		} else if (this.hasData) {
			postDelayed(this.cancelLongPressTask, refreshInterval);
			// pendingLongPress stops later moves from dragging the crosshair while the exit is
			// pending.
			this.pendingLongPress = true;
			// The button rectangle comes from the last drawSelectedTag. With no listener, the tap
			// falls through to a redraw and returns false.
			if ((dateLabelRect != null) && (this.dateLabelRect.contains((int) motionEvent.getX(), (int) motionEvent.getY()))) {
				if (this.listener != null) {
					this.listener.onPriceChanged(selectedBean.getLastPx());
					return true;
				}
			} else {

				pendingLongPress = true;
				postDelayed(this.cancelLongPressTask, 100);
			}
		} else {

			// Markers are tested in drawing order, and the first rectangle that contains the tap
			// wins.
			for(int i = 0; i < markerRects.size(); i++) {

				if(markerRects.get(i).contains((int) motionEvent.getX(), (int) motionEvent.getY())) {

					// Only one popup is open at a time.
					if(chartStyle != null) {
						chartStyle.dismiss();
					}

					TimeBean bean = markerBeans.get(i);

					chartStyle = new ChartStyle(context, exchangeType, bean, new ChartStyle.OnItemSelectListener() {
						@Override
						public void onSelect(@NonNull Object o) {
							if(null != listener) {
								listener.onPointSelected((TimeBean) o);
							}
						}
					});

					// The view's screen position turns marker coordinates into absolute popup
					// coordinates.
					int[] location = new int[2];
					getLocationOnScreen(location);

					// The marker's right edge is compared with half the chart width. Markers in
					// the left part get the popup 3dp left of their right edge; the others get it
					// 136dp left of their left edge. Both are placed 10dp above the marker's top.
					if(markerRects.get(i).right < (getChartRight() - getChartLeft()) / 2) {

						chartStyle.showAtLocation(this, Gravity.NO_GRAVITY,
								location[0] + markerRects.get(i).right - DensityUtils.dp2px(context, 3),
								location[1] + markerRects.get(i).top - DensityUtils.dp2px(context, 10));
					} else {

						chartStyle.showAtLocation(this, Gravity.NO_GRAVITY,
								location[0] + markerRects.get(i).left - DensityUtils.dp2px(context, 136),
								location[1] + markerRects.get(i).top - DensityUtils.dp2px(context, 10));
					}
					return true;
				}
			}
		}

		// Taps that hit no button or marker only cause a redraw and are not consumed.
		postInvalidate();

		return false;
	}

	/**
	 * Draws horizontal borders at the top and bottom of the upper chart, under the time axis and
	 * at the bottom of the lower chart. Then it draws the open time left-aligned, the middle label
	 * centered at chartRatio of the width and the close time right-aligned. All three share one
	 * baseline, centered using the close label's height.
	 */
	void drawXAxisLabels(Canvas canvas) {


		canvas.drawLine(getChartLeft(), getUpperStartY(), getChartRight(), getUpperStartY(), fillPaint);
		canvas.drawLine(getChartLeft(), getUpperStopY(), getChartRight(), getUpperStopY(), fillPaint);
		canvas.drawLine(getChartLeft(), getXAxisStopY(), getChartRight(), getXAxisStopY(), fillPaint);
		canvas.drawLine(getChartLeft(), getLowerStopY(), getChartRight(), getLowerStopY(), fillPaint);

		float midX = getContentWidth() * chartRatio;
		float midLabelWidth = getTextWidth(riseBarPaint, midTimeLabel);
		float closeLabelWidth = getTextWidth(riseBarPaint, closeTimeLabel);

		float labelOffset = getCenteredOffset(riseBarPaint, closeTimeLabel, getXAxisHeight());

		canvas.drawText(openTimeLabel, getChartLeft(), getXAxisStopY() - labelOffset, riseBarPaint);
		canvas.drawText(midTimeLabel, getChartLeft() + midX - midLabelWidth / 2.0F, getXAxisStopY() - labelOffset, riseBarPaint);
		canvas.drawText(closeTimeLabel, getChartRight() - closeLabelWidth, getXAxisStopY() - labelOffset, riseBarPaint);


	}

	/**
	 * Draws the vertical borders of both charts, the price and rate labels of the upper chart, and
	 * the largest-volume label of the lower chart. scaleMax (the lowest price) is labeled near the
	 * bottom and scaleMin (the highest) near the top, matching the y mapping. Inside mode adds the
	 * middle price on a translucent box.
	 */
	void drawYAxisLabels(Canvas canvas) {


		canvas.drawLine(getChartLeft(), getChartStartY(), getChartLeft(), getUpperStopY(), fillPaint);
		canvas.drawLine(getChartRight(), getChartStartY(), getChartRight(), getUpperStopY(), fillPaint);
		canvas.drawLine(getChartLeft(), getLowerStartY(), getChartLeft(), getLowerStopY(), fillPaint);
		canvas.drawLine(getChartRight(), getLowerStartY(), getChartRight(), getLowerStopY(), fillPaint);

		String maxText = getPriceFormat().format(scaleMax);
		String midText = getPriceFormat().format((scaleMin + scaleMax) / 2.0F);
		String minText = getPriceFormat().format(scaleMin);

		float maxWidth = getTextWidth(riseBarPaint, maxText);
		float midWidth = getTextWidth(riseBarPaint, midText);
		float minWidth = getTextWidth(riseBarPaint, minText);
		float minRateWidth = getTextWidth(riseBarPaint, getMinRate());
		float maxRateWidth = getTextWidth(riseBarPaint, getMaxRate());
		float labelHeight = getTextHeight(riseBarPaint, maxText);

		fillPaint.setColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
		fillPaint.setAlpha(128);
		if (drawAxisLabelOutside) {

			canvas.drawText(maxText, getChartLeft() - maxWidth, getUpperStopY() - DEFAULT_OFFSET + labelHeight / 2.0F, this.riseBarPaint);
			canvas.drawText(minText, getChartLeft() - minWidth, getUpperStartY() + DEFAULT_OFFSET + labelHeight / 2.0F, riseBarPaint);
			canvas.drawText(getMinRate(), getChartRight(), getUpperStopY() - DEFAULT_OFFSET + labelHeight / 2.0F, riseBarPaint);
			canvas.drawText(getMaxRate(), getChartRight(), getUpperStartY() + DEFAULT_OFFSET + labelHeight / 2.0F, riseBarPaint);
		} else {

			canvas.drawRect(getChartLeft() + 1.0F, getUpperStopY() - DEFAULT_OFFSET - labelHeight / 2.0F, getChartLeft() + maxWidth, getUpperStopY() - DEFAULT_OFFSET + labelHeight / 2.0F, fillPaint);
			canvas.drawText(maxText, getChartLeft(), getUpperStopY() - DEFAULT_OFFSET + labelHeight / 2.0F, this.riseBarPaint);

			canvas.drawRect(getChartLeft() + 1.0F, (getUpperStartY() + getUpperStopY()) / 2.0F - labelHeight / 2.0F, getChartLeft() + midWidth, (getUpperStartY() +
					getUpperStopY()) / 2.0F + labelHeight / 2.0F, fillPaint);

			canvas.drawText(midText, getChartLeft(), (getUpperStartY() + getUpperStopY()) / 2.0F + labelHeight / 2.0F, this.riseBarPaint);
			canvas.drawRect(getChartLeft() + 1.0F, getUpperStartY() + DEFAULT_OFFSET - labelHeight / 2.0F, getChartLeft() + minWidth, getUpperStartY() + DEFAULT_OFFSET +
					labelHeight / 2.0F, this.fillPaint);

			canvas.drawText(minText, getChartLeft(), getUpperStartY() + DEFAULT_OFFSET + labelHeight / 2.0F, this.riseBarPaint);
		}

		// labelSpacing, the largest volume, becomes the scale label of the lower chart. Options
		// and US or HK stocks use it as it is with their own unit; others divide it by 100 first,
		// so 25000 becomes 250.
		String volumeText = "";
		if(StockViewHelper.isOptionBean(stockInfo)) { //期权
			volumeText = FormatUtils.formatUnitFloat(labelSpacing) + context.getString(R.string.str_option_unit);
		} else if(AppSession.isUsExchange(exchangeType) || AppSession.isHkExchange(exchangeType)) { //美股,港股
			volumeText = FormatUtils.formatUnitFloat(labelSpacing) + context.getString(R.string.str_stock_amount_unit);
		} else {
			volumeText = FormatUtils.formatUnitFloat(labelSpacing / 100.0F) + context.getString(R.string.str_hand_1);
		}

		int textWidth = getTextWidth(riseBarPaint, volumeText) + 5;
		int textHeight = getTextHeight(riseBarPaint, volumeText);

		if(drawAxisLabelOutside) {

			canvas.drawText(volumeText, getChartLeft() - textWidth, getLowerStartY() + textHeight, riseBarPaint);
		} else {

			fillPaint.setColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
			fillPaint.setAlpha(128);
			canvas.drawRect(getChartLeft() + 1.0F,  getLowerStartY() + 1.0F, getChartLeft() + textWidth + 1.0F, textHeight + getLowerStartY() + 1.0F, fillPaint);
			canvas.drawText(volumeText, getChartLeft(), getLowerStartY() + textHeight, riseBarPaint);
		}


		resetPaints();
	}


	/**
	 * Replaces textPaint, fillPaint, riseBarPaint and fallBarPaint with new default paints. This
	 * drops any color, alpha, style, shader, shadow, alignment or text size the previous drawing
	 * step set. The marker and label paints are not touched, which is why drawTradeMarker sets
	 * their style each time.
	 */
	void resetPaints() {

		this.textPaint = new Paint();
		this.textPaint.setColor(GRID_COLOR);
		this.textPaint.setAntiAlias(true);
		this.textPaint.setStrokeWidth(DensityUtils.dp2px(this.context, 1));
		this.textPaint.setStyle(Paint.Style.FILL);

		this.fillPaint = new Paint();
		this.fillPaint.setColor(TEXT_GREY_COLOR);
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setStrokeWidth(1);
		this.fillPaint.setTextSize(DensityUtils.dp2px(this.context, 10));

		this.riseBarPaint = new Paint();
		this.riseBarPaint.setColor(TEXT_GREY_COLOR);
		this.riseBarPaint.setAntiAlias(true);
		this.riseBarPaint.setStrokeWidth(1);
		this.riseBarPaint.setTextSize(DensityUtils.dp2px(this.context, 9));
		this.riseBarPaint.setTypeface(typeface);

		this.fallBarPaint = new Paint();
		this.fallBarPaint.setColor(TEXT_GREY_COLOR);
		this.fallBarPaint.setAntiAlias(true);
		this.fallBarPaint.setStrokeWidth(1);
		this.fallBarPaint.setTextSize(DensityUtils.dp2px(this.context, 7));
	}

	/*
	 * 调整数据
	 *
	 * */

	public void resetState() {
		// Clears the scroll position and scale values and resets labelSpacing, so updateRange
		// rebuilds the largest volume from scratch. barWidthMax, the number of point slots across
		// the width, is set from exchangeType and marketType.
		this.dataFloor = 0.0F;
		this.dataMax = 0.0F;
		this.dataMin = 0.0F;

		scrollIndex = 0;
		viewWidth = 0.0F;
		if(TextUtils.equals(exchangeType, "HKEX")) {
			if(marketType != null && marketType == 1) {
				barWidthMax = 136;
			} else {
				barWidthMax = 333;
			}
		} else {

			if(AppSession.isUsExchange(this.exchangeType)) {

				barWidthMax = 392;
			} else {

				barWidthMax = 243;
			}
		}
		scaleMin = 0.0F;
		scaleMax = 0.0F;
		zoomLevel = 0.0F;
		labelSpacing = 0;
	}

	// ===========================================================
	// Listener methods
	public void setListener(TimeShareListener listener) {
		this.listener = listener;
	}

	public void setDisableLongpress(boolean disableLongpress) {
		this.longPressDisabled = disableLongpress;
	}



	public void setExchangeType(String type) {
        // This overload also passes session 0, which resets tradingSession. The other overloads
        // pass null and keep the current session.
        setExchangeType(type, null, null, 0);
	}

	public void setExchangeType(String type, Integer market) {
		setExchangeType(type, market, null, null);
	}

	public void setExchangeType(String type, Integer market, Integer period) {
        setExchangeType(type, market, period, null);
	}

	/**
	 * Sets the axis time labels, the middle divider fraction chartRatio and barWidthMax for the
	 * market. HK splits on market 1, and US splits on period (null or 0 for the regular session,
	 * −1, 1 or 2 for other windows) and on tradingSession. Every other exchange gets one default.
	 * A US period outside these values keeps the previous labels and counts. Nothing is redrawn
	 * here; the values apply at the next onDraw.
	 */
	public void setExchangeType(String type, Integer market, Integer period, Integer session) {

		exchangeType = type;
		marketType = market;

		if(session != null) {

			tradingSession = session;
		}

		if (AppSession.isHkExchange(exchangeType)) {

			if(market != null && market == 1) {
				this.openTimeLabel = "16:15";
				this.midTimeLabel = " ";
				this.closeTimeLabel = "18:30";
				this.chartRatio = 0.44117647F;

				barWidthMax = 136;
			} else {
				this.openTimeLabel = "9:30";
				this.midTimeLabel = "12:00/13:00";
				this.closeTimeLabel = "16:00";
				this.chartRatio = 0.45454547F; //调整与竖线的比例

				barWidthMax = 333;
			}
		} else if (AppSession.isUsExchange(exchangeType)) {

			if(period == null || period == 0) {

				this.openTimeLabel = "9:30";
				this.midTimeLabel = "13:00";

				if(tradingSession == 1) {

					this.closeTimeLabel = "16:15";
					this.chartRatio = 0.5159705F;

					barWidthMax = 407;
				} else if(tradingSession == 2) {
					this.closeTimeLabel = "17:00";
					this.chartRatio = 0.46666667F;

					barWidthMax = 452;
				} else {
					this.closeTimeLabel = "16:00";
					this.chartRatio = 0.53846157F;

					barWidthMax = 392;
				}
			} else if(period == -1) {//盘前

				this.openTimeLabel = "04:00";
				this.midTimeLabel = "06:00";
				this.closeTimeLabel = "09:30";
				this.chartRatio = 0.36363637F;

				this.barWidthMax = 332;
			} else if(period == 1) { //盘后

				this.openTimeLabel = "16:00";
				this.midTimeLabel = "18:00";
				this.closeTimeLabel = "20:00";
				this.chartRatio = 0.5F;

				this.barWidthMax = 242;

			} else if(period == 2) {

				this.openTimeLabel = "13:00";
				this.midTimeLabel = "15:00";
				this.closeTimeLabel = "17：00";
				this.chartRatio = 0.5F;

				this.barWidthMax = 242;
			}
		} else {

			this.openTimeLabel = "9:30";
			this.midTimeLabel = "11:30/13:00";
			this.closeTimeLabel = "15:00";
			this.chartRatio = 0.5F; //调整与竖线的比例

			barWidthMax = 243;
		}
	}
	/**
	 * Stores the order book lists and redraws only the handicap area, and only when handicapRedraw
	 * is true. setTransaction does the same when it is false.
	 */
	public void setSellAndBuy(ArrayList<HandicapItem> sellList, ArrayList<HandicapItem> buyList)
	{
		this.sellHandicaps = sellList;
		this.buyHandicaps = buyList;
		if (this.handicapRedraw) {
			invalidate((int) getHandicapLeft(), (int) getHandicapTop(), (int) getHandicapRight(), (int) getHandicapBottom());
		}
	}

	public void setTransaction(TrustBean.StockTransactionList transactions) {
		this.transactionList = transactions;
		if (!this.handicapRedraw) {
			invalidate((int) getHandicapLeft(), (int) getHandicapTop(), (int) getHandicapRight(), (int) getHandicapBottom());
		}
	}

	@Override
	public void setShowHandicap(boolean show) {
		// On US exchanges the handicap is forced off unless GlobalState.isOptionEnabled returns
		// true.
		if ((AppSession.isUsExchange(this.exchangeType)) && (!GlobalState.isOptionEnabled())) {
			show = false;
		}
		super.setShowHandicap(show);
	}

	public void setShowHandicapButton(boolean show) {
		this.showHandicapButton = show;
		invalidate((int) getHandicapLeft(), (int) getHandicapTop(), (int) getHandicapRight(), (int) getHandicapBottom());
	}

	public void setShowAvgPrice(boolean show) {
		this.showAvgPrice = show;
	}

	private boolean isIndexChart() {
		return false;
	}

	protected void onDrawBefore(Canvas canvas) {

	}

	protected void onDrawAfter(Canvas canvas) {

	}

	//每个点的数据
	public void setStockData(List<TimeBean> beans) {
		// Replaces the points with the given list's elements and recomputes the range. A null list
		// makes addAll throw NullPointerException. No redraw is requested here.
		if (!timeBeans.isEmpty()) {
			timeBeans.clear();
		}
		timeBeans.addAll(beans);
		updateRange();
	}


	//更新数据
	void updateRange() {

		// Computes the price range for the y mapping. scaleMins tracks the highest last price and
		// scaleMaxs the lowest positive one, and labelSpacing is raised to the largest volume. The
		// results are stored in scaleMin and scaleMax. This runs on every onDraw.
		float scaleMins = -0.0001F;
		float scaleMaxs = 100000000.0F;

		// With no points the range is the preclose ± 0.02; for example, 10 gives scaleMin 10.02
		// and scaleMax 9.98. The two bounds never match, so onDraw can compute zoomLevel.
		if (timeBeans == null || getCount() <= 0) {
			Float preclose = getPrecloseValue();
			if (preclose == null) {
				preclose = 0.0F;
			}

			scaleMin = preclose;
			scaleMax = preclose;
			if (Float.compare(scaleMin, scaleMax) == 0) {


				scaleMin = (float) (scaleMin + 0.02D);
				scaleMax = (float) (scaleMax - 0.02D);
			}
		} else {

			Float preClose = null;
			for (TimeBean  bean : timeBeans) {

				if (bean.getLastPx() != null) {
					if (bean.getLastPx() > scaleMins) {
						scaleMins = bean.getLastPx();
					}
					if ((bean.getLastPx() < scaleMaxs) && (bean.getLastPx() > 0.0F )) {
						scaleMaxs = bean.getLastPx();
					}
				}

				// labelSpacing is only ever raised here, until resetState clears it.
				if ((bean.getLastVolumeTrade()!= null) && (this.labelSpacing < bean.getLastVolumeTrade().longValue())) {
					this.labelSpacing = bean.getLastVolumeTrade().longValue();
				}

				// The first non-null preClosePx in list order is used.
				if (preClose == null) {
					preClose = bean.getPreClosePx();
				}
			}


			// Makes the range symmetric around the preclose using the larger of the two distances.
			// For example, preclose 10, highest 10.6 and lowest 9.8 give 10.6 and 9.4.
			if(isIndexChart()){
				//重新赋值
				if ((preClose != null) && (Float.compare(preClose.floatValue(), 0.0F) != 0)) {
					if (Math.abs(scaleMins - preClose.floatValue()) > Math.abs(scaleMaxs - preClose.floatValue())) {
						scaleMins = Math.abs(scaleMins - preClose.floatValue());
						scaleMaxs = Math.abs(scaleMins);
					} else {
						scaleMaxs = Math.abs(scaleMaxs - preClose.floatValue());
						scaleMins = Math.abs(scaleMaxs);
					}
					scaleMins += preClose.floatValue();
					scaleMaxs = preClose.floatValue() - scaleMaxs;
				}
				if (Float.compare(scaleMins, scaleMaxs) == 0) {
					scaleMins = (float) (scaleMins + 0.01D);
					scaleMaxs = (float) (scaleMaxs - 0.01D);
				}

				if (Float.compare(scaleMins, -0.0001F) == 0) {
					scaleMins = 0.01F;
				}
				if (Float.compare(scaleMaxs, 100000000.0F) == 0) {
					scaleMaxs = -0.01F;
				}

			}else {

				// Pulls the preclose inside the range so its dashed line stays on the chart. For
				// example, prices 10.2 to 10.5 with preclose 10 give 10.5 and 10.
				if ((preClose != null) && (Float.compare(preClose.floatValue(), 0.0F) != 0)) {
					if (Float.compare(preClose.floatValue(), scaleMins) == 1) {
						scaleMins = preClose.floatValue();
					}
					if (Float.compare(preClose.floatValue(), scaleMaxs) == -1) {
						scaleMaxs = preClose.floatValue();
					}
				}

				// A range with no spread is widened by 0.02 in each direction.
				if (Float.compare(scaleMins, scaleMaxs) == 0) {
					scaleMins = (float) (scaleMins + 0.02D);
					scaleMaxs = (float) (scaleMaxs - 0.02D);
				}
				// Bounds still at their start values mean that no point had a usable price; they
				// are replaced by 0.02 and −0.02.
				if (Float.compare(scaleMins, -0.0001F) == 0) {
					scaleMins = 0.02F;
				}
				if (Float.compare(scaleMaxs, 100000000.0F) == 0) {
					scaleMaxs = -0.02F;
				}
			}

			this.scaleMin = scaleMins;
			this.scaleMax = scaleMaxs;
		}

	}

	@Override
	void initPadding(Context context) {
		// Uses a 0.1dp padding on every side.
		setContentPadding(DensityUtils.dp2px(this.context, 0.1F), DensityUtils.dp2px(this.context, 0.1F), DensityUtils.dp2px(this.context, 0.1F), DensityUtils.dp2px(this.context, 0.1F));
	}

	public TimeChartViewPush(Context context) {
		super(context);
		this.viewContext = context;
		initPaints(context);
	}

	public TimeChartViewPush(Context context, boolean handicapShown) {
		super(context);
		// Sets showHandicap before initPaints runs.
		showHandicap = handicapShown;
		this.viewContext = context;
		initPaints(context);
	}

	public TimeChartViewPush(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.viewContext = context;
		initPaints(context);
	}

	public TimeChartViewPush(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.viewContext = context;
		initPaints(context);
	}

	public void setLevel2(boolean isLv2) {

		level2 = isLv2;
	}

	public void setLineColor(int color) {
		lineColor = color;
	}

	public void setHightLineColor(int color) {
		highlightColor = color;
	}

	/**
	 * Enters or leaves crosshair mode by setting hasData, notifies the listener and clears
	 * pendingLongPress. A redraw is requested only when leaving, because handleLongPress requests
	 * its own on entry.
	 */
	public void setLongPress(boolean longPress) {

		hasData = longPress;

		if (null != listener) {
			listener.onStateChanged(longPress);
		}
		pendingLongPress = false;

		if (!longPress) {
			postInvalidate();
		}


	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Sizes of 0, or of 10000 and above, are not passed to setChartDimens; the superclass
		// still receives them.
		if (w > 0 && h > 0 && w < 10000 && h < 10000)
			setChartDimens(w, h);
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		//更新数据
		updateRange();
		// dataFloor is the width of one point's slot. For example, content width 486 and
		// barWidthMax 243 give 2 px. The width is truncated to an int first.
		viewWidth = (int) getContentWidth();
		dataFloor = viewWidth / barWidthMax;

		// zoomLevel is pixels per price unit over the upper height minus both 20 px insets. When
		// the range is zero it keeps the value from the previous frame.
		if (Float.compare(scaleMin, scaleMax) != 0) {
			zoomLevel = (getUperChartHeight() - 40.0f) / (scaleMin - scaleMax);
		}
		//水印
		drawWatermark(canvas);
		//显示买入点
		drawTradeLayer(canvas);
		//显示成交量
		drawVolumeBars(canvas);

		// Later steps paint over earlier ones: banner, price line with markers, volume bars, then
		// the overlay, the frame and, last, the crosshair.
		drawOverlay(canvas);

		drawFrame(canvas);
		//交易水平线的显示
		drawCrosshair(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {

		// The gesture detector sees every event first and handles long press, scroll and taps. The
		// switch below adds the crosshair exit and the parent-intercept handling.
		this.gestureDetector.onTouchEvent(motionEvent);
		int action = motionEvent.getActionMasked();
		switch (action) {

			case MotionEvent.ACTION_DOWN:

				// isDoubleClick comes from the superclass; on a double click the listener
				// refreshes.
				if (isDoubleClick() && (null != this.listener)) {
					this.listener.onRefresh();
				}

				if (this.scroller != null && !this.scroller.isFinished()) {
					this.scroller.abortAnimation();
				}
				// ChartView.defaultLabelGap is static, so this value is shared by all chart views.
				// It is 1 after a down and 2 after a move outside crosshair mode.
				ChartView.defaultLabelGap = 1;
				break;
			case MotionEvent.ACTION_UP:
				// Lifting the finger schedules the crosshair exit after refreshInterval; a new
				// long press cancels it in handleLongPress.
				postDelayed(this.cancelLongPressTask, this.refreshInterval);
				this.pendingLongPress = true;
				this.getParent().requestDisallowInterceptTouchEvent(false);
				break;
			case MotionEvent.ACTION_MOVE:
				if (!this.pendingLongPress) {
					this.scale = motionEvent.getX();
				}
				// In crosshair mode the parent may not intercept, so the finger drags the
				// crosshair instead of scrolling the parent.
				if (this.hasData) {
					this.getParent().requestDisallowInterceptTouchEvent(true);
					this.postInvalidate();
				} else {
					ChartView.defaultLabelGap = 2;
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				postDelayed(this.cancelLongPressTask, this.refreshInterval);
				this.pendingLongPress = true;
				this.getParent().requestDisallowInterceptTouchEvent(false);
				break;
		}
		// Always consumes the event so that the view keeps receiving the rest of the gesture.
		return true;

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Every event decides whether the parent may intercept; interception is blocked while
		// crosshair mode is on.
		getParent().requestDisallowInterceptTouchEvent(hasData);


		return super.dispatchTouchEvent(ev);
	}



	/**
	 * Receives the refresh, crosshair point, price, selection and state callbacks. Each call site
	 * in this class checks it for null first.
	 */
	protected TimeShareListener listener;

	//长按事件
	Runnable cancelLongPressTask = () -> endLongPress();


	//列表
	private List<TimeBean> timeBeans = new ArrayList<>();

	public void setStockInfo(MarketBean stockInfo) {
		this.stockInfo = stockInfo;
	}
	/**
	 * Resets the scales and the click timestamps but keeps the points. clearData also removes the
	 * points, and clearAll does both.
	 */
	public void resetData() {
		resetState();
		previousClickTime = 0;
		currentClickTime = 0;
	}
	public void clearData() {
		resetState();
		if (this.timeBeans != null) {
			this.timeBeans.clear();
		}
	}

	public void clearAll() {
		clearData();
		previousClickTime = 0;
		currentClickTime = 0;
	}

	public String getExchangeType() {
		return this.exchangeType;
	}

	/**
	 * Rate of scaleMin, the highest price, against the preclose, drawn at the top right. Empty
	 * while scaleMin equals noValueSentinel.
	 */
	String getMaxRate() {

		if (Float.compare(this.scaleMin, noValueSentinel) == 0) {
			return "";
		}
		return formatRate(this.scaleMin, getPrecloseValue());
	}

	/**
	 * Rate of scaleMax, the lowest price, against the preclose, drawn at the bottom right. Empty
	 * while scaleMax equals noValueSentinel.
	 */
	String getMinRate() {

		if (Float.compare(this.scaleMax, noValueSentinel) == 0) {
			return "";
		}
		return formatRate(this.scaleMax, getPrecloseValue());
	}

	/**
	 * Null stores 0. getPrecloseValue replaces the stored value whenever the first point carries a
	 * preClosePx.
	 */
	public void setPrecloseValue(Float value) {
		//重置前收
		if (null == value) {
			precloseValue = 0;
			return;
		}
		precloseValue = value;
	}



	@Override
	public float getChartStopY() {

		// Bottom of the drawn chart: the chart start plus the optional label band, the upper
		// chart, the time axis, the lower chart and the date band.
		if (showChartLabel) {
			return getChartStartY() + getChartLabelHeight() + getUperChartHeight() + getXAxisHeight() + getLowerChartHeight() + getChartBottomDateHeight();
		}

		return getChartStartY() + getUperChartHeight() + getXAxisHeight() + getLowerChartHeight() + getChartBottomDateHeight();
	}

	@Override
	public float getLowerChartHeight() {
		// Unless lowerChartHeight is set, the lower chart takes whatever content height is left
		// after the other bands.
		if (showChartLabel) {
			return null == lowerChartHeight ? (getContentRect().height() - getUperChartHeight() - getXAxisHeight() - getChartLabelHeight() - getChartBottomDateHeight())
					: lowerChartHeight;

		} else {
			return null == lowerChartHeight ? (getContentRect().height() - getUperChartHeight() - getXAxisHeight() - getChartBottomDateHeight()) :
					lowerChartHeight;
		}
	}

}
