/*
 * Wraps one inflated list-item layout and hands callers typed references to its child views.
 * Creation runs one way: either inflate overload inflates the layout resource, optionally adds it
 * to a parent, and passes the root to bind. bind looks up every required child by id and only then
 * calls the private constructor. If any lookup fails, bind throws a NullPointerException naming
 * the missing resource instead of returning an object, so a held instance always has every field
 * set. The instance holds no other state, and its references never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AutoSizeTextView;
import com.ixsaren.jcstock.view.StockMarketTipView;

/**
 * Every field is final and assigned once by the constructor, so the references stay tied to the
 * same view hierarchy for the life of the object; changing what the views show goes through these
 * references, not through this class.
 */
public final class ListitemDailyOrderHk2018Binding implements ViewBinding {
  /**
   * The same object that bind received as rootView, cast to LinearLayout; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCancelOrder;

  @NonNull
  public final ImageView ivChangeOrder;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStockDetail;

  @NonNull
  public final ImageView ivStockMarket;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llChangeOrder;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  /**
   * Typed as StockMarketTipView, so callers can use that class's members without a cast; bind
   * throws ClassCastException if the market_tip view is some other class.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStockDetail;

  @NonNull
  public final TextView tvStockMarket;

  @NonNull
  public final TextView tvStopOut;

  @NonNull
  public final TextView tvTime;

  /**
   * The only time field declared as AutoSizeTextView rather than TextView, so that class's members
   * are reachable here without a cast.
   */
  @NonNull
  public final AutoSizeTextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTradeFlag;

  /**
   * Private, so bind is the only way in; it receives views that bind has already checked for null,
   * which is why they are stored without checks. The arguments are positional and many share a
   * type, so swapping two LinearLayout or TextView arguments would still compile but bind the
   * wrong view.
   */
  private ListitemDailyOrderHk2018Binding(@NonNull LinearLayout root, @NonNull ImageView ivBuy,
      @NonNull ImageView ivCancelOrder, @NonNull ImageView ivChangeOrder,
      @NonNull ImageView ivSell, @NonNull ImageView ivStatus, @NonNull ImageView ivStockDetail,
      @NonNull ImageView ivStockMarket, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llCancelOrder,
      @NonNull LinearLayout llChangeOrder, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llMarket, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSell, @NonNull LinearLayout llTime, @NonNull LinearLayout llView2,
      @NonNull LinearLayout llView3, @NonNull StockMarketTipView marketTip,
      @NonNull TextView tvActualPrice, @NonNull TextView tvAmount, @NonNull TextView tvBuy,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvChangeOrder,
      @NonNull TextView tvDealAmount, @NonNull TextView tvName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvSell, @NonNull TextView tvStatus, @NonNull TextView tvStockDetail,
      @NonNull TextView tvStockMarket, @NonNull TextView tvStopOut, @NonNull TextView tvTime,
      @NonNull AutoSizeTextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTradeFlag) {
    this.root = root;
    this.ivBuy = ivBuy;
    this.ivCancelOrder = ivCancelOrder;
    this.ivChangeOrder = ivChangeOrder;
    this.ivSell = ivSell;
    this.ivStatus = ivStatus;
    this.ivStockDetail = ivStockDetail;
    this.ivStockMarket = ivStockMarket;
    this.llBottomView = llBottomView;
    this.llBuy = llBuy;
    this.llCancelOrder = llCancelOrder;
    this.llChangeOrder = llChangeOrder;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llMarket = llMarket;
    this.llPrice = llPrice;
    this.llSell = llSell;
    this.llTime = llTime;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.marketTip = marketTip;
    this.tvActualPrice = tvActualPrice;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChangeOrder = tvChangeOrder;
    this.tvDealAmount = tvDealAmount;
    this.tvName = tvName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvSell = tvSell;
    this.tvStatus = tvStatus;
    this.tvStockDetail = tvStockDetail;
    this.tvStockMarket = tvStockMarket;
    this.tvStopOut = tvStopOut;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTradeFlag = tvTradeFlag;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, letting callers use the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the layout is inflated with no parent; LayoutInflater then
   * ignores the root element's layout_ attributes, and the caller supplies layout params when it
   * adds the view somewhere.
   */
  @NonNull
  public static ListitemDailyOrderHk2018Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the layout params for the root, and attachToParent decides
   * only whether the root is also added to it. Passing true with a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static ListitemDailyOrderHk2018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater.inflate returns the parent rather
    // than the new root when it attaches, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.listitem_daily_order_hk_2018, parent, false);
    if (attachToParent) {
      // Added after inflation so the root joins the parent with the params computed from it; the
      // binding is still built from the root, not from the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout anywhere. Each lookup searches the children of
   * rootView in the same order as the fields and stops at the first miss. The root itself must be
   * a LinearLayout; that cast happens only after all thirty-seven lookups succeed, so a wrong root
   * type shows up as ClassCastException, not as a missing id.
   */
  @NonNull
  public static ListitemDailyOrderHk2018Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on, so each assignment must come before its
    // lookup.
    int id;
    // Labeled block: the success path returns from inside it, so control reaches the code after it
    // only through a break, meaning some lookup returned null.
    missingId: {
      // If several views are absent, only the first in this order is reported; for example, with
      // both iv_buy and tv_name missing, the exception names iv_buy.
      id = R.id.iv_buy;
      // The result is cast to the declared variable type at this assignment, so a view with this
      // id but of another class throws ClassCastException rather than breaking out.
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_cancel_order;
      ImageView ivCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelOrder == null) {
        break missingId;
      }

      id = R.id.iv_change_order;
      ImageView ivChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOrder == null) {
        break missingId;
      }

      id = R.id.iv_sell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_stock_detail;
      ImageView ivStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivStockDetail == null) {
        break missingId;
      }

      id = R.id.iv_stock_market;
      ImageView ivStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivStockMarket == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_cancel_order;
      LinearLayout llCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrder == null) {
        break missingId;
      }

      id = R.id.ll_change_order;
      LinearLayout llChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llChangeOrder == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_view_2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.ll_view_3;
      LinearLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_change_order;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_deal_amount;
      TextView tvDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail;
      TextView tvStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetail == null) {
        break missingId;
      }

      id = R.id.tv_stock_market;
      TextView tvStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMarket == null) {
        break missingId;
      }

      id = R.id.tv_stop_out;
      TextView tvStopOut = ViewBindings.findChildViewById(rootView, id);
      if (tvStopOut == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      AutoSizeTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_trade_flag;
      TextView tvTradeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFlag == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each argument is non-null; the argument
      // order must match the constructor's parameter list exactly.
      return new ListitemDailyOrderHk2018Binding((LinearLayout) rootView, ivBuy, ivCancelOrder,
          ivChangeOrder, ivSell, ivStatus, ivStockDetail, ivStockMarket, llBottomView, llBuy,
          llCancelOrder, llChangeOrder, llContent, llDetail, llMarket, llPrice, llSell, llTime,
          llView2, llView3, marketTip, tvActualPrice, tvAmount, tvBuy, tvCancelOrder, tvChangeOrder,
          tvDealAmount, tvName, tvOrderPrice, tvSell, tvStatus, tvStockDetail, tvStockMarket,
          tvStopOut, tvTime, tvTime1, tvTime2, tvTradeFlag);
    }
    // Turns the saved numeric id into its resource name, in package:type/entry form, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which keeps bind's
    // @NonNull promise; a caller that may pass a different layout has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
