/*
 * Holds direct references to the views of the stock exchange trade screen layout that bind looks
 * up, so callers can reach them without searching by id again. A caller either inflates the layout
 * through one of the inflate methods, which always end in bind, or passes an already inflated view
 * straight to bind. bind resolves each required child by id in a fixed order and builds an
 * instance only when every lookup succeeds. The first absent view stops the process with a
 * NullPointerException that names its resource. All fields are final and set once by the private
 * constructor, so an instance does not change after bind returns.
 */
package app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.ixsaren.jcstock.view.DragTopLayout;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implementing ViewBinding lets generic code obtain the inflated layout through getRoot without
 * knowing this concrete type.
 */
public final class StockExchangeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores this same RelativeLayout object in
   * tradeRoot as well, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final DragTopLayout dlBuysell;

  @NonNull
  public final TextView pricedown;

  @NonNull
  public final TextView priceup;

  @NonNull
  public final EditText stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final EditText tradeAmount;

  @NonNull
  public final EditText tradePrice;

  /**
   * Switch widget from the SwitchButton library; bind requires it like every other view and fails
   * if the layout does not provide it.
   */
  @NonNull
  public final SwitchButton tradeSwitch;

  @NonNull
  public final ImageView selectorTrade;

  @NonNull
  public final LinearLayout buysellStockdetail;

  @NonNull
  public final LinearLayout tradeLayout;

  @NonNull
  public final ListView askbidList;

  @NonNull
  public final ListView resultList;

  @NonNull
  public final PagingEnabledViewPager positionPager;

  @NonNull
  public final RadioButton dailyOrdersRadio;

  @NonNull
  public final RadioButton positionRadio;

  @NonNull
  public final RadioGroup optionsTradeGroup;

  @NonNull
  public final RelativeLayout tradeTypeSwitch;

  /**
   * Not found by id: bind fills it with rootView cast to RelativeLayout, so it is identical to the
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout tradeRoot;

  @NonNull
  public final OverScrollableScrollView scrollviewBuySell;

  @NonNull
  public final FrameLayout timeChart;

  /**
   * Both keyboard views are required; bind throws if either R.id.trade_keyboard_view or
   * R.id.trade_keyboard_view_backup is absent.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final KeyboardView keyboardViewBackup;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView buysellStockdetailChange;

  @NonNull
  public final TextView buysellStockdetailName;

  @NonNull
  public final TextView buysellStockdetailPrice;

  @NonNull
  public final TextView buysellStockdetailRate;

  @NonNull
  public final TextView half;

  @NonNull
  public final TextView limitDown;

  @NonNull
  public final TextView limitDownValue;

  @NonNull
  public final TextView limitUp;

  @NonNull
  public final TextView limitUpValue;

  @NonNull
  public final TextView maxAmount;

  @NonNull
  public final TextView quarter;

  @NonNull
  public final TextView stockAmount;

  @NonNull
  public final TextView tradeOrderErrorMessage;

  @NonNull
  public final TextView tradeType;

  /**
   * Private so that the only way to get an instance is bind, which has already checked every
   * argument for null; each argument is copied to the field of the same name.
   */
  private StockExchangeBinding(@NonNull RelativeLayout root, @NonNull DragTopLayout dlBuysell,
      @NonNull TextView pricedown, @NonNull TextView priceup, @NonNull EditText stockCode,
      @NonNull TextView stockName, @NonNull EditText tradeAmount, @NonNull EditText tradePrice,
      @NonNull SwitchButton tradeSwitch, @NonNull ImageView selectorTrade,
      @NonNull LinearLayout buysellStockdetail, @NonNull LinearLayout tradeLayout,
      @NonNull ListView askbidList, @NonNull ListView resultList,
      @NonNull PagingEnabledViewPager positionPager, @NonNull RadioButton dailyOrdersRadio,
      @NonNull RadioButton positionRadio, @NonNull RadioGroup optionsTradeGroup,
      @NonNull RelativeLayout tradeTypeSwitch, @NonNull RelativeLayout tradeRoot,
      @NonNull OverScrollableScrollView scrollviewBuySell, @NonNull FrameLayout timeChart,
      @NonNull KeyboardView keyboardView, @NonNull KeyboardView keyboardViewBackup,
      @NonNull TextView all, @NonNull TextView buy, @NonNull TextView buysellStockdetailChange,
      @NonNull TextView buysellStockdetailName, @NonNull TextView buysellStockdetailPrice,
      @NonNull TextView buysellStockdetailRate, @NonNull TextView half,
      @NonNull TextView limitDown, @NonNull TextView limitDownValue, @NonNull TextView limitUp,
      @NonNull TextView limitUpValue, @NonNull TextView maxAmount, @NonNull TextView quarter,
      @NonNull TextView stockAmount, @NonNull TextView tradeOrderErrorMessage,
      @NonNull TextView tradeType) {
    this.root = root;
    this.dlBuysell = dlBuysell;
    this.pricedown = pricedown;
    this.priceup = priceup;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.tradeAmount = tradeAmount;
    this.tradePrice = tradePrice;
    this.tradeSwitch = tradeSwitch;
    this.selectorTrade = selectorTrade;
    this.buysellStockdetail = buysellStockdetail;
    this.tradeLayout = tradeLayout;
    this.askbidList = askbidList;
    this.resultList = resultList;
    this.positionPager = positionPager;
    this.dailyOrdersRadio = dailyOrdersRadio;
    this.positionRadio = positionRadio;
    this.optionsTradeGroup = optionsTradeGroup;
    this.tradeTypeSwitch = tradeTypeSwitch;
    this.tradeRoot = tradeRoot;
    this.scrollviewBuySell = scrollviewBuySell;
    this.timeChart = timeChart;
    this.keyboardView = keyboardView;
    this.keyboardViewBackup = keyboardViewBackup;
    this.all = all;
    this.buy = buy;
    this.buysellStockdetailChange = buysellStockdetailChange;
    this.buysellStockdetailName = buysellStockdetailName;
    this.buysellStockdetailPrice = buysellStockdetailPrice;
    this.buysellStockdetailRate = buysellStockdetailRate;
    this.half = half;
    this.limitDown = limitDown;
    this.limitDownValue = limitDownValue;
    this.limitUp = limitUp;
    this.limitUpValue = limitUpValue;
    this.maxAmount = maxAmount;
    this.quarter = quarter;
    this.stockAmount = stockAmount;
    this.tradeOrderErrorMessage = tradeOrderErrorMessage;
    this.tradeType = tradeType;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static StockExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is called
   * on it.
   */
  @NonNull
  public static StockExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root instead of
    // parent. When parent is non-null, inflate still uses it to build the root's layout params,
    // and the root is then attached by hand below.
    View root = inflater.inflate(R.layout.layout_stock_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout root here, never parent, because of the false flag above.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast to one for both root and tradeRoot; any
   * other type makes bind throw ClassCastException once every lookup has succeeded. Lookups run in
   * the order written, so if several views are absent, the exception names only the first one in
   * that order.
   */
  @NonNull
  public static StockExchangeBinding bind(@NonNull View rootView) {
    // On any missing child view, id holds the id that failed to resolve.
    int id;
    // The labeled block exits in exactly two ways: through the return at its end when every view
    // is found, or through a break on the first null. Code after the block therefore runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that was just
      // tried. For example, if every view up to tv_buysell_stockdetailrate is found but tv_half is
      // not, the block exits with id equal to R.id.tv_half.
      id = R.id.dl_buysell;
      DragTopLayout dlBuysell = ViewBindings.findChildViewById(rootView, id);
      if (dlBuysell == null) {
        break missingId;
      }

      id = R.id.id_pricedown;
      TextView pricedown = ViewBindings.findChildViewById(rootView, id);
      if (pricedown == null) {
        break missingId;
      }

      id = R.id.id_priceup;
      TextView priceup = ViewBindings.findChildViewById(rootView, id);
      if (priceup == null) {
        break missingId;
      }

      id = R.id.id_stockcode;
      EditText stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.id_stockname;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.id_trade_amount;
      EditText tradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmount == null) {
        break missingId;
      }

      id = R.id.id_trade_price;
      EditText tradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tradePrice == null) {
        break missingId;
      }

      id = R.id.id_trade_switch;
      SwitchButton tradeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tradeSwitch == null) {
        break missingId;
      }

      id = R.id.iv_selector_trade;
      ImageView selectorTrade = ViewBindings.findChildViewById(rootView, id);
      if (selectorTrade == null) {
        break missingId;
      }

      id = R.id.ll_buysell_stockdetail;
      LinearLayout buysellStockdetail = ViewBindings.findChildViewById(rootView, id);
      if (buysellStockdetail == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout tradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeLayout == null) {
        break missingId;
      }

      id = R.id.lv_askbid_list;
      ListView askbidList = ViewBindings.findChildViewById(rootView, id);
      if (askbidList == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ListView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.pager_position;
      PagingEnabledViewPager positionPager = ViewBindings.findChildViewById(rootView, id);
      if (positionPager == null) {
        break missingId;
      }

      id = R.id.rb_daily_orders;
      RadioButton dailyOrdersRadio = ViewBindings.findChildViewById(rootView, id);
      if (dailyOrdersRadio == null) {
        break missingId;
      }

      id = R.id.rb_position;
      RadioButton positionRadio = ViewBindings.findChildViewById(rootView, id);
      if (positionRadio == null) {
        break missingId;
      }

      id = R.id.rg_options_trade;
      RadioGroup optionsTradeGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsTradeGroup == null) {
        break missingId;
      }

      id = R.id.rl_trade_type_switch;
      RelativeLayout tradeTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypeSwitch == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no break follows. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout tradeRoot = (RelativeLayout) rootView;

      id = R.id.scrollview_buy_sell;
      OverScrollableScrollView scrollviewBuySell = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewBuySell == null) {
        break missingId;
      }

      id = R.id.time_chart;
      FrameLayout timeChart = ViewBindings.findChildViewById(rootView, id);
      if (timeChart == null) {
        break missingId;
      }

      id = R.id.trade_keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.trade_keyboard_view_backup;
      KeyboardView keyboardViewBackup = ViewBindings.findChildViewById(rootView, id);
      if (keyboardViewBackup == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.tv_buysell_stockdetailchange;
      TextView buysellStockdetailChange = ViewBindings.findChildViewById(rootView, id);
      if (buysellStockdetailChange == null) {
        break missingId;
      }

      id = R.id.tv_buysell_stockdetailname;
      TextView buysellStockdetailName = ViewBindings.findChildViewById(rootView, id);
      if (buysellStockdetailName == null) {
        break missingId;
      }

      id = R.id.tv_buysell_stockdetailprice;
      TextView buysellStockdetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (buysellStockdetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_buysell_stockdetailrate;
      TextView buysellStockdetailRate = ViewBindings.findChildViewById(rootView, id);
      if (buysellStockdetailRate == null) {
        break missingId;
      }

      id = R.id.tv_half;
      TextView half = ViewBindings.findChildViewById(rootView, id);
      if (half == null) {
        break missingId;
      }

      id = R.id.tv_limitdown;
      TextView limitDown = ViewBindings.findChildViewById(rootView, id);
      if (limitDown == null) {
        break missingId;
      }

      id = R.id.tv_limitdown_value;
      TextView limitDownValue = ViewBindings.findChildViewById(rootView, id);
      if (limitDownValue == null) {
        break missingId;
      }

      id = R.id.tv_limitup;
      TextView limitUp = ViewBindings.findChildViewById(rootView, id);
      if (limitUp == null) {
        break missingId;
      }

      id = R.id.tv_limitup_value;
      TextView limitUpValue = ViewBindings.findChildViewById(rootView, id);
      if (limitUpValue == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.tv_quarter;
      TextView quarter = ViewBindings.findChildViewById(rootView, id);
      if (quarter == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount;
      TextView stockAmount = ViewBindings.findChildViewById(rootView, id);
      if (stockAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_ordererrormessage;
      TextView tradeOrderErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrderErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tradeType = ViewBindings.findChildViewById(rootView, id);
      if (tradeType == null) {
        break missingId;
      }

      // rootView is passed twice, cast to RelativeLayout, once as root and once as tradeRoot. The
      // remaining arguments must follow the constructor's parameter order, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new StockExchangeBinding((RelativeLayout) rootView, dlBuysell, pricedown, priceup,
          stockCode, stockName, tradeAmount, tradePrice, tradeSwitch, selectorTrade,
          buysellStockdetail, tradeLayout, askbidList, resultList, positionPager, dailyOrdersRadio,
          positionRadio, optionsTradeGroup, tradeTypeSwitch, tradeRoot, scrollviewBuySell,
          timeChart, keyboardView, keyboardViewBackup, all, buy, buysellStockdetailChange,
          buysellStockdetailName, buysellStockdetailPrice, buysellStockdetailRate, half, limitDown,
          limitDownValue, limitUp, limitUpValue, maxAmount, quarter, stockAmount,
          tradeOrderErrorMessage, tradeType);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // missing view by its layout id rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised even though no null is dereferenced; a missing required view
    // is reported as an error at bind time instead of producing a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
