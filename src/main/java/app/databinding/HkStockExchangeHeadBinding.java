/*
 * Holds typed references to the views in the layout layout_hk_stock_exchange_2018_head, whose root
 * is a LinearLayout. A caller either inflates that layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * view by its resource ID and hands them all to the private constructor. If any required view is
 * absent, bind throws instead of returning a partly filled object, so every public field of a
 * returned instance is non-null. The fields are final and set once, so they keep pointing at the
 * views found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.support.ExtreListView;

/**
 * Implements ViewBinding so that code which handles any binding can reach the layout root through
 * getRoot; the constructor is private, so instances come only from bind.
 */
public final class HkStockExchangeHeadBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot, which narrows the return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.edit_trade_type and declared as a TextView, not an EditText, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView editTradeType;

  /**
   * This and the next three fields are FrameLayout containers bound to R.id.id_pricedown,
   * id_priceup, id_stock_num_down and id_stock_num_up; tvPricedown, tvPriceup, tvStockNumDown and
   * tvStockNumUp are separate TextView fields bound to IDs of their own.
   */
  @NonNull
  public final FrameLayout idPricedown;

  @NonNull
  public final FrameLayout idPriceup;

  @NonNull
  public final FrameLayout idStockNumDown;

  @NonNull
  public final FrameLayout idStockNumUp;

  /**
   * idStockcode, idTradeAmount and idTradePrice are the only EditText fields, so their text can be
   * read and edited through the Editable that getText returns; idStockname, placed between them,
   * is only a TextView.
   */
  @NonNull
  public final EditText idStockcode;

  @NonNull
  public final TextView idStockname;

  @NonNull
  public final EditText idTradeAmount;

  @NonNull
  public final EditText idTradePrice;

  /**
   * ivAgree and ivDisagree are ImageViews bound to R.id.iv_agree and R.id.iv_disagree, distinct
   * from the LinearLayouts llPremarketAgree and llPremarketDisagree further down.
   */
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivDisagree;

  /**
   * The ll-prefixed fields from here to llUsLimmit are all LinearLayouts, each bound to the ID
   * spelled with the same words in snake case, for example llApplyforShort to
   * R.id.ll_applyfor_short.
   */
  @NonNull
  public final LinearLayout llApplyforShort;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llBuyAmount;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llClosePositionAmount;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llPremarketAgree;

  @NonNull
  public final LinearLayout llPremarketDisagree;

  @NonNull
  public final LinearLayout llPremarketOnoff;

  @NonNull
  public final LinearLayout llPremarketTradeTag;

  @NonNull
  public final LinearLayout llSellAmount;

  @NonNull
  public final LinearLayout llShortAmount;

  @NonNull
  public final LinearLayout llStockDetailPremarket;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final LinearLayout llTradeStockdetail;

  /**
   * The spelling limmit is part of the ID R.id.ll_us_limmit and must match the layout exactly;
   * tvUsLimit is bound to R.id.tv_us_limit, spelled with one m.
   */
  @NonNull
  public final LinearLayout llUsLimmit;

  /**
   * Typed as ExtreListView, the one field whose type is not a platform widget, so the view with
   * R.id.lv_askbid_list must be that class or a subclass.
   */
  @NonNull
  public final ExtreListView lvAskbidList;

  /**
   * A plain ListView bound to R.id.lv_result, separate from lvAskbidList.
   */
  @NonNull
  public final ListView lvResult;

  /**
   * rlCashMaxbuy and rlTradingUnit carry an rl prefix but are typed LinearLayout, so the views
   * with R.id.rl_cash_maxbuy and R.id.rl_trading_unit must be LinearLayouts or subclasses.
   */
  @NonNull
  public final LinearLayout rlCashMaxbuy;

  @NonNull
  public final LinearLayout rlTradingUnit;

  /**
   * ImageView bound to R.id.trade_type_arrow.
   */
  @NonNull
  public final ImageView tradeTypeArrow;

  /**
   * The tv-prefixed fields from here to the end are all TextViews bound to their snake-case IDs;
   * two IDs split words differently from their names: tvStockRiseFallValue uses
   * R.id.tv_stock_risefall_value and tvStockRiseFallValuePremarket uses
   * R.id.tv_stock_risefall_value_premarket.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvClosePositionAmount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLockView;

  @NonNull
  public final TextView tvMaxBuyCashKey;

  @NonNull
  public final TextView tvMaxSellCashKey;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPremarketTimeTag;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitValue;

  @NonNull
  public final TextView tvPricedown;

  @NonNull
  public final TextView tvPriceup;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShortAmount;

  @NonNull
  public final TextView tvStockAmount;

  @NonNull
  public final TextView tvStockAmountSell;

  @NonNull
  public final TextView tvStockCashAmount;

  /**
   * tvStockName, tvStockPrice, tvStockRate and tvStockRiseFallValue each have a Premarket
   * counterpart bound to a different ID ending in _premarket, so setting text on one leaves the
   * other unchanged.
   */
  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockNamePremarket;

  @NonNull
  public final TextView tvStockNumDown;

  @NonNull
  public final TextView tvStockNumUp;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvStockPricePremarket;

  @NonNull
  public final TextView tvStockRate;

  @NonNull
  public final TextView tvStockRatePremarket;

  @NonNull
  public final TextView tvStockRiseFallValue;

  @NonNull
  public final TextView tvStockRiseFallValuePremarket;

  @NonNull
  public final TextView tvTradeOrdererrormessage;

  @NonNull
  public final TextView tvTradingUnit;

  @NonNull
  public final TextView tvTradingUnitKey;

  @NonNull
  public final TextView tvUsLimit;

  /**
   * Stores each view in the field of the same name. The arguments are positional and many
   * neighbours share a type, such as long runs of TextViews, so the call in bind must list them in
   * exactly this order; a swap would still compile.
   */
  private HkStockExchangeHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView editTradeType,
      @NonNull FrameLayout idPricedown, @NonNull FrameLayout idPriceup,
      @NonNull FrameLayout idStockNumDown, @NonNull FrameLayout idStockNumUp,
      @NonNull EditText idStockcode, @NonNull TextView idStockname, @NonNull EditText idTradeAmount,
      @NonNull EditText idTradePrice, @NonNull ImageView ivAgree, @NonNull ImageView ivDisagree,
      @NonNull LinearLayout llApplyforShort, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llBuyAmount, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llClosePositionAmount, @NonNull LinearLayout llLock,
      @NonNull LinearLayout llPremarketAgree, @NonNull LinearLayout llPremarketDisagree,
      @NonNull LinearLayout llPremarketOnoff, @NonNull LinearLayout llPremarketTradeTag,
      @NonNull LinearLayout llSellAmount, @NonNull LinearLayout llShortAmount,
      @NonNull LinearLayout llStockDetailPremarket, @NonNull LinearLayout llTrade,
      @NonNull LinearLayout llTradeStockdetail, @NonNull LinearLayout llUsLimmit,
      @NonNull ExtreListView lvAskbidList, @NonNull ListView lvResult,
      @NonNull LinearLayout rlCashMaxbuy, @NonNull LinearLayout rlTradingUnit,
      @NonNull ImageView tradeTypeArrow, @NonNull TextView tvBuy, @NonNull TextView tvChangeOrder,
      @NonNull TextView tvClosePositionAmount, @NonNull TextView tvLimit,
      @NonNull TextView tvLockView, @NonNull TextView tvMaxBuyCashKey,
      @NonNull TextView tvMaxSellCashKey, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvPremarketTimeTag, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceUnitValue, @NonNull TextView tvPricedown,
      @NonNull TextView tvPriceup, @NonNull TextView tvSell, @NonNull TextView tvShortAmount,
      @NonNull TextView tvStockAmount, @NonNull TextView tvStockAmountSell,
      @NonNull TextView tvStockCashAmount, @NonNull TextView tvStockName,
      @NonNull TextView tvStockNamePremarket, @NonNull TextView tvStockNumDown,
      @NonNull TextView tvStockNumUp, @NonNull TextView tvStockPrice,
      @NonNull TextView tvStockPricePremarket, @NonNull TextView tvStockRate,
      @NonNull TextView tvStockRatePremarket, @NonNull TextView tvStockRiseFallValue,
      @NonNull TextView tvStockRiseFallValuePremarket, @NonNull TextView tvTradeOrdererrormessage,
      @NonNull TextView tvTradingUnit, @NonNull TextView tvTradingUnitKey,
      @NonNull TextView tvUsLimit) {
    // There are no null checks here; the annotations state the contract, and bind enforces it by
    // throwing before the constructor is reached whenever a view is missing.
    this.rootView = rootView;
    this.editTradeType = editTradeType;
    this.idPricedown = idPricedown;
    this.idPriceup = idPriceup;
    this.idStockNumDown = idStockNumDown;
    this.idStockNumUp = idStockNumUp;
    this.idStockcode = idStockcode;
    this.idStockname = idStockname;
    this.idTradeAmount = idTradeAmount;
    this.idTradePrice = idTradePrice;
    this.ivAgree = ivAgree;
    this.ivDisagree = ivDisagree;
    this.llApplyforShort = llApplyforShort;
    this.llBuy = llBuy;
    this.llBuyAmount = llBuyAmount;
    this.llChange = llChange;
    this.llClosePositionAmount = llClosePositionAmount;
    this.llLock = llLock;
    this.llPremarketAgree = llPremarketAgree;
    this.llPremarketDisagree = llPremarketDisagree;
    this.llPremarketOnoff = llPremarketOnoff;
    this.llPremarketTradeTag = llPremarketTradeTag;
    this.llSellAmount = llSellAmount;
    this.llShortAmount = llShortAmount;
    this.llStockDetailPremarket = llStockDetailPremarket;
    this.llTrade = llTrade;
    this.llTradeStockdetail = llTradeStockdetail;
    this.llUsLimmit = llUsLimmit;
    this.lvAskbidList = lvAskbidList;
    this.lvResult = lvResult;
    this.rlCashMaxbuy = rlCashMaxbuy;
    this.rlTradingUnit = rlTradingUnit;
    this.tradeTypeArrow = tradeTypeArrow;
    this.tvBuy = tvBuy;
    this.tvChangeOrder = tvChangeOrder;
    this.tvClosePositionAmount = tvClosePositionAmount;
    this.tvLimit = tvLimit;
    this.tvLockView = tvLockView;
    this.tvMaxBuyCashKey = tvMaxBuyCashKey;
    this.tvMaxSellCashKey = tvMaxSellCashKey;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPremarketTimeTag = tvPremarketTimeTag;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitValue = tvPriceUnitValue;
    this.tvPricedown = tvPricedown;
    this.tvPriceup = tvPriceup;
    this.tvSell = tvSell;
    this.tvShortAmount = tvShortAmount;
    this.tvStockAmount = tvStockAmount;
    this.tvStockAmountSell = tvStockAmountSell;
    this.tvStockCashAmount = tvStockCashAmount;
    this.tvStockName = tvStockName;
    this.tvStockNamePremarket = tvStockNamePremarket;
    this.tvStockNumDown = tvStockNumDown;
    this.tvStockNumUp = tvStockNumUp;
    this.tvStockPrice = tvStockPrice;
    this.tvStockPricePremarket = tvStockPricePremarket;
    this.tvStockRate = tvStockRate;
    this.tvStockRatePremarket = tvStockRatePremarket;
    this.tvStockRiseFallValue = tvStockRiseFallValue;
    this.tvStockRiseFallValuePremarket = tvStockRiseFallValuePremarket;
    this.tvTradeOrdererrormessage = tvTradeOrdererrormessage;
    this.tvTradingUnit = tvTradingUnit;
    this.tvTradingUnitKey = tvTradingUnitKey;
    this.tvUsLimit = tvUsLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static HkStockExchangeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced; with no parent, LayoutInflater creates no LayoutParams from the root's layout
    // attributes, which the three-argument form keeps when a parent is given.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static HkStockExchangeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: with true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build LayoutParams of
    // the parent's type for the root.
    View root = inflater.inflate(R.layout.layout_hk_stock_exchange_2018_head, parent, false);
    if (attachToParent) {
      // Added by hand so that root stays the layout's own LinearLayout; addView without an index
      // appends it as the parent's last child.
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside parent before bind runs, so if bind
    // throws, parent keeps the newly added view.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate. The root must be a LinearLayout for the
   * final cast, and each found view must be of its local's declared type or a subclass, because
   * the generic result of findChildViewById is cast on assignment; a wrong type throws
   * ClassCastException rather than the NullPointerException below. Lookups search the descendants
   * of rootView, and if an ID appears more than once only one match is returned.
   */
  @NonNull
  public static HkStockExchangeHeadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // A labeled block, not a loop: break missingId jumps past the block, and reaching the return
    // inside it means every lookup succeeded. Later lookups are skipped, so a second missing view
    // is reported only once the first one is present.
    missingId: {
      // Lookups follow the field order, so the ID in an exception shows how far binding got; for
      // example, a missing R.id.ll_buy means the twelve views before it, from editTradeType
      // through llApplyforShort, were all found.
      id = R.id.edit_trade_type;
      TextView editTradeType = ViewBindings.findChildViewById(rootView, id);
      if (editTradeType == null) {
        break missingId;
      }

      id = R.id.id_pricedown;
      FrameLayout idPricedown = ViewBindings.findChildViewById(rootView, id);
      if (idPricedown == null) {
        break missingId;
      }

      id = R.id.id_priceup;
      FrameLayout idPriceup = ViewBindings.findChildViewById(rootView, id);
      if (idPriceup == null) {
        break missingId;
      }

      id = R.id.id_stock_num_down;
      FrameLayout idStockNumDown = ViewBindings.findChildViewById(rootView, id);
      if (idStockNumDown == null) {
        break missingId;
      }

      id = R.id.id_stock_num_up;
      FrameLayout idStockNumUp = ViewBindings.findChildViewById(rootView, id);
      if (idStockNumUp == null) {
        break missingId;
      }

      id = R.id.id_stockcode;
      EditText idStockcode = ViewBindings.findChildViewById(rootView, id);
      if (idStockcode == null) {
        break missingId;
      }

      id = R.id.id_stockname;
      TextView idStockname = ViewBindings.findChildViewById(rootView, id);
      if (idStockname == null) {
        break missingId;
      }

      id = R.id.id_trade_amount;
      EditText idTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (idTradeAmount == null) {
        break missingId;
      }

      id = R.id.id_trade_price;
      EditText idTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (idTradePrice == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_disagree;
      ImageView ivDisagree = ViewBindings.findChildViewById(rootView, id);
      if (ivDisagree == null) {
        break missingId;
      }

      id = R.id.ll_applyfor_short;
      LinearLayout llApplyforShort = ViewBindings.findChildViewById(rootView, id);
      if (llApplyforShort == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_amount;
      LinearLayout llBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAmount == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_close_position_amount;
      LinearLayout llClosePositionAmount = ViewBindings.findChildViewById(rootView, id);
      if (llClosePositionAmount == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_premarket_agree;
      LinearLayout llPremarketAgree = ViewBindings.findChildViewById(rootView, id);
      if (llPremarketAgree == null) {
        break missingId;
      }

      id = R.id.ll_premarket_disagree;
      LinearLayout llPremarketDisagree = ViewBindings.findChildViewById(rootView, id);
      if (llPremarketDisagree == null) {
        break missingId;
      }

      id = R.id.ll_premarket_onoff;
      LinearLayout llPremarketOnoff = ViewBindings.findChildViewById(rootView, id);
      if (llPremarketOnoff == null) {
        break missingId;
      }

      id = R.id.ll_premarket_trade_tag;
      LinearLayout llPremarketTradeTag = ViewBindings.findChildViewById(rootView, id);
      if (llPremarketTradeTag == null) {
        break missingId;
      }

      id = R.id.ll_sell_amount;
      LinearLayout llSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSellAmount == null) {
        break missingId;
      }

      id = R.id.ll_short_amount;
      LinearLayout llShortAmount = ViewBindings.findChildViewById(rootView, id);
      if (llShortAmount == null) {
        break missingId;
      }

      id = R.id.ll_stock_detail_premarket;
      LinearLayout llStockDetailPremarket = ViewBindings.findChildViewById(rootView, id);
      if (llStockDetailPremarket == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
      if (llTrade == null) {
        break missingId;
      }

      id = R.id.ll_trade_stockdetail;
      LinearLayout llTradeStockdetail = ViewBindings.findChildViewById(rootView, id);
      if (llTradeStockdetail == null) {
        break missingId;
      }

      id = R.id.ll_us_limmit;
      LinearLayout llUsLimmit = ViewBindings.findChildViewById(rootView, id);
      if (llUsLimmit == null) {
        break missingId;
      }

      id = R.id.lv_askbid_list;
      // Assigned to ExtreListView, so a view with this ID that is a plain ListView fails the cast
      // at this assignment.
      ExtreListView lvAskbidList = ViewBindings.findChildViewById(rootView, id);
      if (lvAskbidList == null) {
        break missingId;
      }

      id = R.id.lv_result;
      ListView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.rl_cash_maxbuy;
      // Assigned to LinearLayout like the ll lookups, whatever the rl prefix suggests; the same
      // holds for rlTradingUnit below.
      LinearLayout rlCashMaxbuy = ViewBindings.findChildViewById(rootView, id);
      if (rlCashMaxbuy == null) {
        break missingId;
      }

      id = R.id.rl_trading_unit;
      LinearLayout rlTradingUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlTradingUnit == null) {
        break missingId;
      }

      id = R.id.trade_type_arrow;
      ImageView tradeTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (tradeTypeArrow == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_change_order;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_close_position_amount;
      TextView tvClosePositionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePositionAmount == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_lock_view;
      TextView tvLockView = ViewBindings.findChildViewById(rootView, id);
      if (tvLockView == null) {
        break missingId;
      }

      id = R.id.tv_max_buy_cash_key;
      TextView tvMaxBuyCashKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuyCashKey == null) {
        break missingId;
      }

      id = R.id.tv_max_sell_cash_key;
      TextView tvMaxSellCashKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSellCashKey == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_premarket_time_tag;
      TextView tvPremarketTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPremarketTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_value;
      TextView tvPriceUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_pricedown;
      TextView tvPricedown = ViewBindings.findChildViewById(rootView, id);
      if (tvPricedown == null) {
        break missingId;
      }

      id = R.id.tv_priceup;
      TextView tvPriceup = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceup == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_short_amount;
      TextView tvShortAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAmount == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount;
      TextView tvStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmount == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount_sell;
      TextView tvStockAmountSell = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmountSell == null) {
        break missingId;
      }

      id = R.id.tv_stock_cash_amount;
      TextView tvStockCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_premarket;
      TextView tvStockNamePremarket = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNamePremarket == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_down;
      TextView tvStockNumDown = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumDown == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_up;
      TextView tvStockNumUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumUp == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_price_premarket;
      TextView tvStockPricePremarket = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPricePremarket == null) {
        break missingId;
      }

      id = R.id.tv_stock_rate;
      TextView tvStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRate == null) {
        break missingId;
      }

      id = R.id.tv_stock_rate_premarket;
      TextView tvStockRatePremarket = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRatePremarket == null) {
        break missingId;
      }

      id = R.id.tv_stock_risefall_value;
      // The ID writes risefall as one word, unlike the field name, so a search for rise_fall in
      // the layout will not find it.
      TextView tvStockRiseFallValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRiseFallValue == null) {
        break missingId;
      }

      id = R.id.tv_stock_risefall_value_premarket;
      TextView tvStockRiseFallValuePremarket = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRiseFallValuePremarket == null) {
        break missingId;
      }

      id = R.id.tv_trade_ordererrormessage;
      TextView tvTradeOrdererrormessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeOrdererrormessage == null) {
        break missingId;
      }

      id = R.id.tv_trading_unit;
      TextView tvTradingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingUnit == null) {
        break missingId;
      }

      id = R.id.tv_trading_unit_key;
      TextView tvTradingUnitKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingUnitKey == null) {
        break missingId;
      }

      id = R.id.tv_us_limit;
      TextView tvUsLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsLimit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast of rootView is not
      // checked by any lookup above, so a root that is not a LinearLayout fails here with
      // ClassCastException, after all lookups have already succeeded.
      return new HkStockExchangeHeadBinding((LinearLayout) rootView, editTradeType,
          idPricedown, idPriceup, idStockNumDown, idStockNumUp, idStockcode, idStockname,
          idTradeAmount, idTradePrice, ivAgree, ivDisagree, llApplyforShort, llBuy, llBuyAmount,
          llChange, llClosePositionAmount, llLock, llPremarketAgree, llPremarketDisagree,
          llPremarketOnoff, llPremarketTradeTag, llSellAmount, llShortAmount,
          llStockDetailPremarket, llTrade, llTradeStockdetail, llUsLimmit, lvAskbidList, lvResult,
          rlCashMaxbuy, rlTradingUnit, tradeTypeArrow, tvBuy, tvChangeOrder, tvClosePositionAmount,
          tvLimit, tvLockView, tvMaxBuyCashKey, tvMaxSellCashKey, tvOrderAmount,
          tvPremarketTimeTag, tvPriceUnit, tvPriceUnitValue, tvPricedown, tvPriceup, tvSell,
          tvShortAmount, tvStockAmount, tvStockAmountSell, tvStockCashAmount, tvStockName,
          tvStockNamePremarket, tvStockNumDown, tvStockNumUp, tvStockPrice, tvStockPricePremarket,
          tvStockRate, tvStockRatePremarket, tvStockRiseFallValue, tvStockRiseFallValuePremarket,
          tvTradeOrdererrormessage, tvTradingUnit, tvTradingUnitKey, tvUsLimit);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, of the form package:id/entry, so the message names the missing view rather than giving
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views;
    // the message string is built only on this failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
