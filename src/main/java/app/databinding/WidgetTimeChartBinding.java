/*
 * Binds the widget_time_chart layout, whose root is a RelativeLayout, to twenty-two typed fields.
 * Twenty-one are child views resolved by id, and timeChartRoot is the root itself. The inflate
 * overloads build the tree and hand it to bind. bind resolves each id in a fixed order, aborting
 * at the first miss with an exception that names it. A returned instance therefore has every field
 * non-null, and the fields keep pointing at the same live views for the instance's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;

public final class WidgetTimeChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStockInfoRefresh;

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
  public final ListView lvStockHandicap;

  @NonNull
  public final ListView lvStockHandicapTime;

  @NonNull
  public final RadioButton rbStockHandicap;

  @NonNull
  public final RadioButton rbStockHandicapDetail;

  @NonNull
  public final RadioGroup rgStockHandicapChange;

  /**
   * Declared as plain View, so any widget type may carry this id without failing the cast.
   */
  @NonNull
  public final View stockDetailDivide;

  /**
   * Custom chart view class; whatever carries time_chart in the layout must be this class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TimeChartViewPush timeChart;

  @NonNull
  public final RelativeLayout timeChartRoot;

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
  public final TextView tvUpdateLevelOne;

  /**
   * Typed as TextView, so the layout must place a TextView or subclass under
   * view_space_for_listview.
   */
  @NonNull
  public final TextView viewSpaceForListview;

  /**
   * Arguments are positional and many neighbours share a type, such as the eight trailing
   * TextViews. Swapping two in the call at the end of bind compiles silently but binds the wrong
   * views.
   */
  private WidgetTimeChartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStockInfoRefresh,
      @NonNull LinearLayout llBuyOne, @NonNull LinearLayout llBuySellOnlyone,
      @NonNull LinearLayout llSellOne, @NonNull LinearLayout llStockHandicap,
      @NonNull LinearLayout llTimeChart, @NonNull ListView lvStockHandicap,
      @NonNull ListView lvStockHandicapTime, @NonNull RadioButton rbStockHandicap,
      @NonNull RadioButton rbStockHandicapDetail, @NonNull RadioGroup rgStockHandicapChange,
      @NonNull View stockDetailDivide, @NonNull TimeChartViewPush timeChart,
      @NonNull RelativeLayout timeChartRoot, @NonNull TextView tvStockDetailCountBuyOne,
      @NonNull TextView tvStockDetailCountSellOne, @NonNull TextView tvStockDetailLableBuyOne,
      @NonNull TextView tvStockDetailLableSellOne, @NonNull TextView tvStockDetailPriceBuyOne,
      @NonNull TextView tvStockDetailPriceSellOne, @NonNull TextView tvUpdateLevelOne,
      @NonNull TextView viewSpaceForListview) {
    this.rootView = rootView;
    this.ivStockInfoRefresh = ivStockInfoRefresh;
    this.llBuyOne = llBuyOne;
    this.llBuySellOnlyone = llBuySellOnlyone;
    this.llSellOne = llSellOne;
    this.llStockHandicap = llStockHandicap;
    this.llTimeChart = llTimeChart;
    this.lvStockHandicap = lvStockHandicap;
    this.lvStockHandicapTime = lvStockHandicapTime;
    this.rbStockHandicap = rbStockHandicap;
    this.rbStockHandicapDetail = rbStockHandicapDetail;
    this.rgStockHandicapChange = rgStockHandicapChange;
    this.stockDetailDivide = stockDetailDivide;
    this.timeChart = timeChart;
    this.timeChartRoot = timeChartRoot;
    this.tvStockDetailCountBuyOne = tvStockDetailCountBuyOne;
    this.tvStockDetailCountSellOne = tvStockDetailCountSellOne;
    this.tvStockDetailLableBuyOne = tvStockDetailLableBuyOne;
    this.tvStockDetailLableSellOne = tvStockDetailLableSellOne;
    this.tvStockDetailPriceBuyOne = tvStockDetailPriceBuyOne;
    this.tvStockDetailPriceSellOne = tvStockDetailPriceSellOne;
    this.tvUpdateLevelOne = tvUpdateLevelOne;
    this.viewSpaceForListview = viewSpaceForListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_time_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives one failure exit. A null lookup breaks to the throw, success returns
    // inside, and only the first missing id in this order is reported.
    missingId: {
      id = R.id.iv_stock_info_refresh;
      // findChildViewById searches below the root and returns null on no match. The cast to the
      // declared type happens at this assignment.
      ImageView ivStockInfoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivStockInfoRefresh == null) {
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

      id = R.id.rb_stock_handicap;
      // The radio buttons are looked up directly under the root, independently of
      // rgStockHandicapChange. Each must be present by id whether or not it sits inside that
      // group.
      RadioButton rbStockHandicap = ViewBindings.findChildViewById(rootView, id);
      if (rbStockHandicap == null) {
        break missingId;
      }

      id = R.id.rb_stock_handicap_detail;
      RadioButton rbStockHandicapDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbStockHandicapDetail == null) {
        break missingId;
      }

      id = R.id.rg_stock_handicap_change;
      RadioGroup rgStockHandicapChange = ViewBindings.findChildViewById(rootView, id);
      if (rgStockHandicapChange == null) {
        break missingId;
      }

      id = R.id.stock_detail_divide;
      View stockDetailDivide = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailDivide == null) {
        break missingId;
      }

      id = R.id.time_chart;
      TimeChartViewPush timeChart = ViewBindings.findChildViewById(rootView, id);
      if (timeChart == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because it is the root itself. A layout rooted in
      // anything but a RelativeLayout throws ClassCastException here, after the first thirteen
      // lookups have passed.
      RelativeLayout timeChartRoot = (RelativeLayout) rootView;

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

      id = R.id.tv_update_level_one;
      TextView tvUpdateLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLevelOne == null) {
        break missingId;
      }

      id = R.id.view_space_for_listview;
      // Last lookup; reaching the return below means all twenty-one ids were found.
      TextView viewSpaceForListview = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceForListview == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as timeChartRoot.
      return new WidgetTimeChartBinding((RelativeLayout) rootView, ivStockInfoRefresh, llBuyOne,
          llBuySellOnlyone, llSellOne, llStockHandicap, llTimeChart, lvStockHandicap,
          lvStockHandicapTime, rbStockHandicap, rbStockHandicapDetail, rgStockHandicapChange,
          stockDetailDivide, timeChart, timeChartRoot, tvStockDetailCountBuyOne,
          tvStockDetailCountSellOne, tvStockDetailLableBuyOne, tvStockDetailLableSellOne,
          tvStockDetailPriceBuyOne, tvStockDetailPriceSellOne, tvUpdateLevelOne,
          viewSpaceForListview);
    }
    // getResourceName converts the failing id to its package:type/entry name. For example, a
    // missing time_chart view gives a message ending in id/time_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
