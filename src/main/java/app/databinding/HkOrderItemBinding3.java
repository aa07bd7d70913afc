/*
 * Gives typed access to the children of the listitem_order_hk_new layout, whose root is a
 * LinearLayout. inflate loads the layout and forwards its root to bind. bind resolves twenty-one
 * child IDs one after another, and if one is absent it throws a NullPointerException naming it;
 * otherwise it hands every view to the private constructor. The fields are final, so each binding
 * stays tied to the one view tree it was built from. Besides platform views, one child must be a
 * StockMarketTipView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

/**
 * The private constructor is called only from bind, so every instance has passed the full presence
 * check for all twenty-one children.
 */
public final class HkOrderItemBinding3 implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelOrderIcon;

  @NonNull
  public final ImageView changeOrderIcon;

  @NonNull
  public final RelativeLayout cancelOrderLayout;

  @NonNull
  public final RelativeLayout changeOrderLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView amountDescText;

  @NonNull
  public final TextView cancelOrderText;

  @NonNull
  public final TextView changeOrderText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceDescText;

  @NonNull
  public final ImageView stockMarketIcon;

  @NonNull
  public final TextView stockAmountText;

  @NonNull
  public final TextView stockBuyOrSellText;

  @NonNull
  public final TextView stockMarketText;

  @NonNull
  public final RelativeLayout marketLayout;

  /**
   * Declared as StockMarketTipView, so the market_tip element must be that class or a subclass. A
   * plain view under that ID passes the null check but throws ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tradeAmountText;

  @NonNull
  public final TextView tradeAmountDescText;

  @NonNull
  public final TextView tradeFlagText;

  /**
   * Most parameters are TextViews and their order differs from the lookup order in bind. The call
   * in bind must line them up by position, because a swapped pair would compile and silently bind
   * the wrong views.
   */
  private HkOrderItemBinding3(@NonNull LinearLayout rootView, @NonNull ImageView cancelOrderIcon,
      @NonNull ImageView changeOrderIcon, @NonNull RelativeLayout cancelOrderLayout,
      @NonNull RelativeLayout changeOrderLayout, @NonNull View divider,
      @NonNull TextView amountDescText, @NonNull TextView cancelOrderText,
      @NonNull TextView changeOrderText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView priceDescText, @NonNull ImageView stockMarketIcon,
      @NonNull TextView stockAmountText, @NonNull TextView stockBuyOrSellText,
      @NonNull TextView stockMarketText, @NonNull RelativeLayout marketLayout,
      @NonNull StockMarketTipView marketTip, @NonNull TextView timeText,
      @NonNull TextView tradeAmountText, @NonNull TextView tradeAmountDescText,
      @NonNull TextView tradeFlagText) {
    // Only assignments; all presence and type checks already ran in bind.
    this.rootView = rootView;
    this.cancelOrderIcon = cancelOrderIcon;
    this.changeOrderIcon = changeOrderIcon;
    this.cancelOrderLayout = cancelOrderLayout;
    this.changeOrderLayout = changeOrderLayout;
    this.divider = divider;
    this.amountDescText = amountDescText;
    this.cancelOrderText = cancelOrderText;
    this.changeOrderText = changeOrderText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceDescText = priceDescText;
    this.stockMarketIcon = stockMarketIcon;
    this.stockAmountText = stockAmountText;
    this.stockBuyOrSellText = stockBuyOrSellText;
    this.stockMarketText = stockMarketText;
    this.marketLayout = marketLayout;
    this.marketTip = marketTip;
    this.timeText = timeText;
    this.tradeAmountText = tradeAmountText;
    this.tradeAmountDescText = tradeAmountDescText;
    this.tradeFlagText = tradeFlagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static HkOrderItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes do not become LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkOrderItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the item root; true would return parent, and bind
    // would search the wrong tree. Passing parent still lets LayoutParams be built for the root.
    View root = inflater.inflate(R.layout.listitem_order_hk_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    // Attaching comes before bind, so the root is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these IDs, such as one inflated elsewhere; the root must be a
   * LinearLayout.
   */
  @NonNull
  public static HkOrderItemBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves the block with id still set to the ID that failed, which the code after
    // the block turns into the error message.
    missingId: {
      // IDs are tried in alphabetical order (iv_, ll_, market_tip, tv_, v_divide). With several
      // missing, the earliest in that order is the one reported.
      id = R.id.iv_cancel_order;
      ImageView cancelOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_chang_order;
      ImageView changeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_stock_market;
      ImageView stockMarketIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockMarketIcon == null) {
        break missingId;
      }

      id = R.id.ll_cancel_order;
      RelativeLayout cancelOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_chang_order;
      RelativeLayout changeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_market;
      RelativeLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      // Example: if iv_cancel_order through ll_market are present but market_tip is absent, id is
      // R.id.market_tip at the break. The message names market_tip, and none of the tv_ IDs are
      // searched.
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_amount_des;
      TextView amountDescText = ViewBindings.findChildViewById(rootView, id);
      if (amountDescText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView cancelOrderText = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderText == null) {
        break missingId;
      }

      id = R.id.tv_chang_order;
      TextView changeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView priceDescText = ViewBindings.findChildViewById(rootView, id);
      if (priceDescText == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount;
      TextView stockAmountText = ViewBindings.findChildViewById(rootView, id);
      if (stockAmountText == null) {
        break missingId;
      }

      id = R.id.tv_stock_buy_or_sell;
      TextView stockBuyOrSellText = ViewBindings.findChildViewById(rootView, id);
      if (stockBuyOrSellText == null) {
        break missingId;
      }

      id = R.id.tv_stock_market;
      TextView stockMarketText = ViewBindings.findChildViewById(rootView, id);
      if (stockMarketText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_trade_amount;
      TextView tradeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountText == null) {
        break missingId;
      }

      id = R.id.tv_trade_amount_des;
      TextView tradeAmountDescText = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountDescText == null) {
        break missingId;
      }

      id = R.id.tv_trade_flag;
      TextView tradeFlagText = ViewBindings.findChildViewById(rootView, id);
      if (tradeFlagText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the twenty-one children exists.
      id = R.id.v_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast happens only here, so a non-LinearLayout root throws ClassCastException
      // after all lookups succeed.
      return new HkOrderItemBinding3((LinearLayout) rootView, cancelOrderIcon, changeOrderIcon,
          cancelOrderLayout, changeOrderLayout, divider, amountDescText, cancelOrderText,
          changeOrderText, nameText, priceText, priceDescText, stockMarketIcon, stockAmountText,
          stockBuyOrSellText, stockMarketText, marketLayout, marketTip, timeText, tradeAmountText,
          tradeAmountDescText, tradeFlagText);
    }
    // Reached only via a break; getResourceName yields the package:type/entry form of the failed
    // ID, for example ending in id/market_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return true, and no partly bound
    // object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
