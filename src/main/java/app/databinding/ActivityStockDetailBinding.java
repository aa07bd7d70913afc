/*
 * Binds the activity_stock_detail layout to typed view references. inflate inflates the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child id in a fixed order under that root and stops at the first id it can't find,
 * throwing with that id's resource name. Otherwise it passes every found view, by position, to the
 * private constructor. The resulting object holds only final references, so each field points at
 * the same view for the binding's whole lifetime, and it never queries the view tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;

/**
 * Implements ViewBinding so callers can handle it through getRoot. Instances come only from the
 * static inflate and bind methods, because the constructor is private.
 */
public final class ActivityStockDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * root it is given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null. bind builds the binding only after every lookup
   * succeeds, so code holding a binding never needs to null-check these references.
   */
  @NonNull
  public final TextView closeValueTv;

  /**
   * Filled from the id common_title_id, whose name carries an id suffix that the field name drops.
   */
  @NonNull
  public final LinearLayout commonTitle;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout highTitle;

  @NonNull
  public final TextView highTv;

  @NonNull
  public final ImageView ivKlineSelector;

  @NonNull
  public final ImageView ivStockInfoRefresh;

  @NonNull
  public final ImageView ivStockKlineRefresh;

  @NonNull
  public final ImageView ivStockName;

  /**
   * View type from the project's stockchart package. bind assigns the looked-up view straight to
   * this type, so an element with this id but another class fails with a ClassCastException inside
   * bind.
   */
  @NonNull
  public final KlineChartView klineChart;

  @NonNull
  public final RelativeLayout klineChartContainer;

  /**
   * The buy-one, sell-one and combined rows are three separate required lookups. The binding never
   * links them; any visibility toggling between them is left to calling code.
   */
  @NonNull
  public final LinearLayout llBuyOne;

  @NonNull
  public final LinearLayout llBuySellOnlyone;

  @NonNull
  public final LinearLayout llSellOne;

  @NonNull
  public final LinearLayout llStockHandicap;

  @NonNull
  public final LinearLayout llTimeChart;

  @NonNull
  public final TextView lowTv;

  /**
   * Three ListView fields that the binding only holds. Adapters and item handling must be supplied
   * by the caller.
   */
  @NonNull
  public final ListView lvSeconddiagram;

  @NonNull
  public final ListView lvStockHandicap;

  @NonNull
  public final ListView lvStockHandicapTime;

  @NonNull
  public final TextView openTv;

  /**
   * Four independent ProgressBar references. Their initial state comes from the layout until
   * calling code changes it.
   */
  @NonNull
  public final ProgressBar progressBarKline;

  @NonNull
  public final ProgressBar progressBarRefreshKline;

  @NonNull
  public final ProgressBar progressBarRefreshKtime;

  @NonNull
  public final ProgressBar progressBarTimer;

  /**
   * The RadioButton fields and the three RadioGroup fields below are separate lookups. Which
   * button sits in which group is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbFifteenKline;

  @NonNull
  public final RadioButton rbFiveKline;

  @NonNull
  public final RadioButton rbKline;

  @NonNull
  public final RadioButton rbMonthKline;

  @NonNull
  public final RadioButton rbOneKline;

  @NonNull
  public final RadioButton rbSixtyKline;

  @NonNull
  public final RadioButton rbStockBufuquan;

  @NonNull
  public final RadioButton rbStockHandicap;

  @NonNull
  public final RadioButton rbStockHandicapDetail;

  @NonNull
  public final RadioButton rbStockHoufuquan;

  @NonNull
  public final RadioButton rbStockQianfuquan;

  @NonNull
  public final RadioButton rbThirtyKline;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioButton rbWeekKline;

  /**
   * Group references are the place to attach checked-change listeners if a change anywhere in a
   * group should be handled together.
   */
  @NonNull
  public final RadioGroup rgKline;

  @NonNull
  public final RadioGroup rgStockFuquan;

  @NonNull
  public final RadioGroup rgStockHandicapChange;

  @NonNull
  public final TextView riseAndFallRate;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View stockDetailDivide;

  /**
   * Project chart type, looked up and assigned like klineChart, so the same ClassCastException
   * rule applies to its id.
   */
  @NonNull
  public final TimeChartViewPush timeChart;

  @NonNull
  public final RelativeLayout timeChartContainer;

  @NonNull
  public final LinearLayout timeLineTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvgPrice;

  /**
   * Despite the tv prefix, this is an ImageView, so TextView setters aren't available on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRateValue;

  /**
   * Six TextViews for the buy-one and sell-one rows, covering count, label and price. Each is its
   * own required lookup, so the layout must contain all six ids.
   */
  @NonNull
  public final TextView tvStockDetailCountBuyOne;

  @NonNull
  public final TextView tvStockDetailCountSellOne;

  @NonNull
  public final TextView tvStockDetailLableBuyOne;

  @NonNull
  public final TextView tvStockDetailLableSellOne;

  @NonNull
  public final TextView tvStockDetailPriceBuyOne;

  @NonNull
  public final TextView tvStockDetailPriceSellOne;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTime;

  /**
   * A LinearLayout rather than a TextView. bind fills it from the id tv_titile, not tv_title.
   */
  @NonNull
  public final LinearLayout tvTitle;

  @NonNull
  public final TextView tvTradeTip;

  @NonNull
  public final View vSeconddiagramDivide;

  /**
   * A TextView despite the view prefix in its name.
   */
  @NonNull
  public final TextView viewSpaceForListview;

  /**
   * Private and called only from bind. Arguments are positional and many share a type, so
   * reordering a parameter here without matching the call in bind would still compile but wire
   * views to the wrong fields.
   */
  private ActivityStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeValueTv, @NonNull LinearLayout commonTitle,
      @NonNull TextView dateTv, @NonNull LinearLayout highTitle, @NonNull TextView highTv,
      @NonNull ImageView ivKlineSelector, @NonNull ImageView ivStockInfoRefresh,
      @NonNull ImageView ivStockKlineRefresh, @NonNull ImageView ivStockName,
      @NonNull KlineChartView klineChart, @NonNull RelativeLayout klineChartContainer,
      @NonNull LinearLayout llBuyOne, @NonNull LinearLayout llBuySellOnlyone,
      @NonNull LinearLayout llSellOne, @NonNull LinearLayout llStockHandicap,
      @NonNull LinearLayout llTimeChart, @NonNull TextView lowTv,
      @NonNull ListView lvSeconddiagram, @NonNull ListView lvStockHandicap,
      @NonNull ListView lvStockHandicapTime, @NonNull TextView openTv,
      @NonNull ProgressBar progressBarKline, @NonNull ProgressBar progressBarRefreshKline,
      @NonNull ProgressBar progressBarRefreshKtime, @NonNull ProgressBar progressBarTimer,
      @NonNull RadioButton rbFifteenKline, @NonNull RadioButton rbFiveKline,
      @NonNull RadioButton rbKline, @NonNull RadioButton rbMonthKline,
      @NonNull RadioButton rbOneKline, @NonNull RadioButton rbSixtyKline,
      @NonNull RadioButton rbStockBufuquan, @NonNull RadioButton rbStockHandicap,
      @NonNull RadioButton rbStockHandicapDetail, @NonNull RadioButton rbStockHoufuquan,
      @NonNull RadioButton rbStockQianfuquan, @NonNull RadioButton rbThirtyKline,
      @NonNull RadioButton rbTime, @NonNull RadioButton rbWeekKline, @NonNull RadioGroup rgKline,
      @NonNull RadioGroup rgStockFuquan, @NonNull RadioGroup rgStockHandicapChange,
      @NonNull TextView riseAndFallRate, @NonNull View stockDetailDivide,
      @NonNull TimeChartViewPush timeChart, @NonNull RelativeLayout timeChartContainer,
      @NonNull LinearLayout timeLineTitle, @NonNull TextView tvAmount, @NonNull TextView tvAvgPrice,
      @NonNull ImageView tvClose, @NonNull TextView tvDate, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvRate, @NonNull TextView tvRate1,
      @NonNull TextView tvRateValue, @NonNull TextView tvStockDetailCountBuyOne,
      @NonNull TextView tvStockDetailCountSellOne, @NonNull TextView tvStockDetailLableBuyOne,
      @NonNull TextView tvStockDetailLableSellOne, @NonNull TextView tvStockDetailPriceBuyOne,
      @NonNull TextView tvStockDetailPriceSellOne, @NonNull TextView tvStockName,
      @NonNull TextView tvTime, @NonNull LinearLayout tvTitle, @NonNull TextView tvTradeTip,
      @NonNull View vSeconddiagramDivide, @NonNull TextView viewSpaceForListview) {
    // Stores references only; no view is inspected or changed while the binding is built.
    this.rootView = rootView;
    this.closeValueTv = closeValueTv;
    this.commonTitle = commonTitle;
    this.dateTv = dateTv;
    this.highTitle = highTitle;
    this.highTv = highTv;
    this.ivKlineSelector = ivKlineSelector;
    this.ivStockInfoRefresh = ivStockInfoRefresh;
    this.ivStockKlineRefresh = ivStockKlineRefresh;
    this.ivStockName = ivStockName;
    this.klineChart = klineChart;
    this.klineChartContainer = klineChartContainer;
    this.llBuyOne = llBuyOne;
    this.llBuySellOnlyone = llBuySellOnlyone;
    this.llSellOne = llSellOne;
    this.llStockHandicap = llStockHandicap;
    this.llTimeChart = llTimeChart;
    this.lowTv = lowTv;
    this.lvSeconddiagram = lvSeconddiagram;
    this.lvStockHandicap = lvStockHandicap;
    this.lvStockHandicapTime = lvStockHandicapTime;
    this.openTv = openTv;
    this.progressBarKline = progressBarKline;
    this.progressBarRefreshKline = progressBarRefreshKline;
    this.progressBarRefreshKtime = progressBarRefreshKtime;
    this.progressBarTimer = progressBarTimer;
    this.rbFifteenKline = rbFifteenKline;
    this.rbFiveKline = rbFiveKline;
    this.rbKline = rbKline;
    this.rbMonthKline = rbMonthKline;
    this.rbOneKline = rbOneKline;
    this.rbSixtyKline = rbSixtyKline;
    this.rbStockBufuquan = rbStockBufuquan;
    this.rbStockHandicap = rbStockHandicap;
    this.rbStockHandicapDetail = rbStockHandicapDetail;
    this.rbStockHoufuquan = rbStockHoufuquan;
    this.rbStockQianfuquan = rbStockQianfuquan;
    this.rbThirtyKline = rbThirtyKline;
    this.rbTime = rbTime;
    this.rbWeekKline = rbWeekKline;
    this.rgKline = rgKline;
    this.rgStockFuquan = rgStockFuquan;
    this.rgStockHandicapChange = rgStockHandicapChange;
    this.riseAndFallRate = riseAndFallRate;
    this.stockDetailDivide = stockDetailDivide;
    this.timeChart = timeChart;
    this.timeChartContainer = timeChartContainer;
    this.timeLineTitle = timeLineTitle;
    this.tvAmount = tvAmount;
    this.tvAvgPrice = tvAvgPrice;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvRate = tvRate;
    this.tvRate1 = tvRate1;
    this.tvRateValue = tvRateValue;
    this.tvStockDetailCountBuyOne = tvStockDetailCountBuyOne;
    this.tvStockDetailCountSellOne = tvStockDetailCountSellOne;
    this.tvStockDetailLableBuyOne = tvStockDetailLableBuyOne;
    this.tvStockDetailLableSellOne = tvStockDetailLableSellOne;
    this.tvStockDetailPriceBuyOne = tvStockDetailPriceBuyOne;
    this.tvStockDetailPriceSellOne = tvStockDetailPriceSellOne;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTradeTip = tvTradeTip;
    this.vSeconddiagramDivide = vSeconddiagramDivide;
    this.viewSpaceForListview = viewSpaceForListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than parent. bind then searches and casts that root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_stock_detail, parent, false);
    // Attaching happens separately through addView. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree contains every required id, not only one produced by
   * inflate. Lookups run in the order below, and the first miss ends the search.
   */
  @NonNull
  public static ActivityStockDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last attempted id when a break
    // jumps past the block.
    int id;
    // Labeled block used as a forward jump. Each break missingId skips the remaining lookups and
    // the construction, landing at the error path after the block.
    missingId: {
      // Each step sets id before its lookup so the error path can name exactly the view that was
      // missing. For example, if close_value_tv is absent, id still holds R.id.close_value_tv at
      // the break, and the message names close_value_tv.
      id = R.id.close_value_tv;
      // findChildViewById returns null when no view under rootView carries the id. The variable it
      // is assigned to fixes the type the result is cast to.
      TextView closeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (closeValueTv == null) {
        break missingId;
      }

      id = R.id.common_title_id;
      LinearLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.high_title;
      LinearLayout highTitle = ViewBindings.findChildViewById(rootView, id);
      if (highTitle == null) {
        break missingId;
      }

      id = R.id.high_tv;
      TextView highTv = ViewBindings.findChildViewById(rootView, id);
      if (highTv == null) {
        break missingId;
      }

      id = R.id.iv_kline_selector;
      ImageView ivKlineSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivKlineSelector == null) {
        break missingId;
      }

      id = R.id.iv_stock_info_refresh;
      ImageView ivStockInfoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivStockInfoRefresh == null) {
        break missingId;
      }

      id = R.id.iv_stock_kline_refresh;
      ImageView ivStockKlineRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivStockKlineRefresh == null) {
        break missingId;
      }

      id = R.id.iv_stock_name;
      ImageView ivStockName = ViewBindings.findChildViewById(rootView, id);
      if (ivStockName == null) {
        break missingId;
      }

      // Same lookup shape as the others; the assignment to KlineChartView is where a view of the
      // wrong class would throw.
      id = R.id.kline_chart;
      KlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.kline_chart_container;
      RelativeLayout klineChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (klineChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_buy_one;
      LinearLayout llBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (llBuyOne == null) {
        break missingId;
      }

      id = R.id.ll_buy_sell_onlyone;
      LinearLayout llBuySellOnlyone = ViewBindings.findChildViewById(rootView, id);
      if (llBuySellOnlyone == null) {
        break missingId;
      }

      id = R.id.ll_sell_one;
      LinearLayout llSellOne = ViewBindings.findChildViewById(rootView, id);
      if (llSellOne == null) {
        break missingId;
      }

      id = R.id.ll_stock_handicap;
      LinearLayout llStockHandicap = ViewBindings.findChildViewById(rootView, id);
      if (llStockHandicap == null) {
        break missingId;
      }

      id = R.id.ll_time_chart;
      LinearLayout llTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChart == null) {
        break missingId;
      }

      id = R.id.low_tv;
      TextView lowTv = ViewBindings.findChildViewById(rootView, id);
      if (lowTv == null) {
        break missingId;
      }

      id = R.id.lv_seconddiagram;
      ListView lvSeconddiagram = ViewBindings.findChildViewById(rootView, id);
      if (lvSeconddiagram == null) {
        break missingId;
      }

      id = R.id.lv_stock_handicap;
      ListView lvStockHandicap = ViewBindings.findChildViewById(rootView, id);
      if (lvStockHandicap == null) {
        break missingId;
      }

      id = R.id.lv_stock_handicap_time;
      ListView lvStockHandicapTime = ViewBindings.findChildViewById(rootView, id);
      if (lvStockHandicapTime == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_kline;
      ProgressBar progressBarKline = ViewBindings.findChildViewById(rootView, id);
      if (progressBarKline == null) {
        break missingId;
      }

      id = R.id.progress_bar_refresh_kline;
      ProgressBar progressBarRefreshKline = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRefreshKline == null) {
        break missingId;
      }

      id = R.id.progress_bar_refresh_ktime;
      ProgressBar progressBarRefreshKtime = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRefreshKtime == null) {
        break missingId;
      }

      id = R.id.progress_bar_timer;
      ProgressBar progressBarTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimer == null) {
        break missingId;
      }

      // Every RadioButton is required. Removing any of these ids from the layout makes bind throw,
      // even if calling code never uses that button.
      id = R.id.rb_fifteen_kline;
      RadioButton rbFifteenKline = ViewBindings.findChildViewById(rootView, id);
      if (rbFifteenKline == null) {
        break missingId;
      }

      id = R.id.rb_five_kline;
      RadioButton rbFiveKline = ViewBindings.findChildViewById(rootView, id);
      if (rbFiveKline == null) {
        break missingId;
      }

      id = R.id.rb_kline;
      RadioButton rbKline = ViewBindings.findChildViewById(rootView, id);
      if (rbKline == null) {
        break missingId;
      }

      id = R.id.rb_month_kline;
      RadioButton rbMonthKline = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthKline == null) {
        break missingId;
      }

      id = R.id.rb_one_kline;
      RadioButton rbOneKline = ViewBindings.findChildViewById(rootView, id);
      if (rbOneKline == null) {
        break missingId;
      }

      id = R.id.rb_sixty_kline;
      RadioButton rbSixtyKline = ViewBindings.findChildViewById(rootView, id);
      if (rbSixtyKline == null) {
        break missingId;
      }

      id = R.id.rb_stock_bufuquan;
      RadioButton rbStockBufuquan = ViewBindings.findChildViewById(rootView, id);
      if (rbStockBufuquan == null) {
        break missingId;
      }

      id = R.id.rb_stock_handicap;
      RadioButton rbStockHandicap = ViewBindings.findChildViewById(rootView, id);
      if (rbStockHandicap == null) {
        break missingId;
      }

      id = R.id.rb_stock_handicap_detail;
      RadioButton rbStockHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbStockHandicapDetail == null) {
        break missingId;
      }

      id = R.id.rb_stock_houfuquan;
      RadioButton rbStockHoufuquan = ViewBindings.findChildViewById(rootView, id);
      if (rbStockHoufuquan == null) {
        break missingId;
      }

      id = R.id.rb_stock_qianfuquan;
      RadioButton rbStockQianfuquan = ViewBindings.findChildViewById(rootView, id);
      if (rbStockQianfuquan == null) {
        break missingId;
      }

      id = R.id.rb_thirty_kline;
      RadioButton rbThirtyKline = ViewBindings.findChildViewById(rootView, id);
      if (rbThirtyKline == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_week_kline;
      RadioButton rbWeekKline = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekKline == null) {
        break missingId;
      }

      // The three RadioGroup lookups come after all the buttons. If both a button and a group were
      // missing, the button's id is the one reported.
      id = R.id.rg_kline;
      RadioGroup rgKline = ViewBindings.findChildViewById(rootView, id);
      if (rgKline == null) {
        break missingId;
      }

      id = R.id.rg_stock_fuquan;
      RadioGroup rgStockFuquan = ViewBindings.findChildViewById(rootView, id);
      if (rgStockFuquan == null) {
        break missingId;
      }

      id = R.id.rg_stock_handicap_change;
      RadioGroup rgStockHandicapChange = ViewBindings.findChildViewById(rootView, id);
      if (rgStockHandicapChange == null) {
        break missingId;
      }

      id = R.id.rise_and_fall_rate;
      TextView riseAndFallRate = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallRate == null) {
        break missingId;
      }

      id = R.id.stock_detail_divide;
      View stockDetailDivide = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailDivide == null) {
        break missingId;
      }

      // Assigned to the project chart type TimeChartViewPush, so a plain view with this id would
      // fail the assignment rather than reach the missing-id path.
      id = R.id.time_chart;
      TimeChartViewPush timeChart = ViewBindings.findChildViewById(rootView, id);
      if (timeChart == null) {
        break missingId;
      }

      id = R.id.time_chart_container;
      RelativeLayout timeChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeChartContainer == null) {
        break missingId;
      }

      id = R.id.time_line_title;
      LinearLayout timeLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeLineTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      // Assigned as ImageView. A TextView under tv_close would throw a ClassCastException here
      // instead of reaching the missing-id message.
      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_count_buy_one;
      TextView tvStockDetailCountBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailCountBuyOne == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_count_sell_one;
      TextView tvStockDetailCountSellOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailCountSellOne == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_lable_buy_one;
      TextView tvStockDetailLableBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailLableBuyOne == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_lable_sell_one;
      TextView tvStockDetailLableSellOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailLableSellOne == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_price_buy_one;
      TextView tvStockDetailPriceBuyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailPriceBuyOne == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_price_sell_one;
      TextView tvStockDetailPriceSellOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailPriceSellOne == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Looks up tv_titile; the field it fills is named tvTitle.
      id = R.id.tv_titile;
      LinearLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_tip;
      TextView tvTradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTip == null) {
        break missingId;
      }

      id = R.id.v_seconddiagram_divide;
      View vSeconddiagramDivide = ViewBindings.findChildViewById(rootView, id);
      if (vSeconddiagramDivide == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every field the constructor needs is
      // non-null.
      id = R.id.view_space_for_listview;
      TextView viewSpaceForListview = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceForListview == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast of rootView to LinearLayout throws a
      // ClassCastException if bind was given a root of another type, and the missing-id path does
      // not catch it.
      return new ActivityStockDetailBinding((LinearLayout) rootView, closeValueTv, commonTitle,
          dateTv, highTitle, highTv, ivKlineSelector, ivStockInfoRefresh, ivStockKlineRefresh,
          ivStockName, klineChart, klineChartContainer, llBuyOne, llBuySellOnlyone, llSellOne,
          llStockHandicap, llTimeChart, lowTv, lvSeconddiagram, lvStockHandicap, lvStockHandicapTime,
          openTv, progressBarKline, progressBarRefreshKline, progressBarRefreshKtime,
          progressBarTimer, rbFifteenKline, rbFiveKline, rbKline, rbMonthKline, rbOneKline,
          rbSixtyKline, rbStockBufuquan, rbStockHandicap, rbStockHandicapDetail, rbStockHoufuquan,
          rbStockQianfuquan, rbThirtyKline, rbTime, rbWeekKline, rgKline, rgStockFuquan,
          rgStockHandicapChange, riseAndFallRate, stockDetailDivide, timeChart, timeChartContainer,
          timeLineTitle, tvAmount, tvAvgPrice, tvClose, tvDate, tvPrice, tvPrice1, tvRate, tvRate1,
          tvRateValue, tvStockDetailCountBuyOne, tvStockDetailCountSellOne,
          tvStockDetailLableBuyOne, tvStockDetailLableSellOne, tvStockDetailPriceBuyOne,
          tvStockDetailPriceSellOne, tvStockName, tvTime, tvTitle, tvTradeTip, vSeconddiagramDivide,
          viewSpaceForListview);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // in the form package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's non-null result. For example, a missing
    // tv_trade_tip yields a message ending in id/tv_trade_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
