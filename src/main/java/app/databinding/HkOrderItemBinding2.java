/*
 * Holds typed references to the 24 child views of the listitem_order_hk_new_2018 row under a
 * LinearLayout root: four ImageViews, four LinearLayout containers, a StockMarketTipView, fourteen
 * TextViews and a divider View. inflate builds the row and passes it to bind. bind looks up all 24
 * by id in a fixed order and calls the private constructor only after every lookup succeeds, so no
 * partly filled binding can exist. Callers reach each view through its public final field.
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
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class HkOrderItemBinding2 implements ViewBinding {
  /**
   * Root of the row; bind casts the inflated view to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelOrderIcon;

  @NonNull
  public final ImageView changeOrderIcon;

  @NonNull
  public final ImageView stockDetailIcon;

  @NonNull
  public final ImageView stockMarketIcon;

  @NonNull
  public final LinearLayout cancelOrderLayout;

  @NonNull
  public final LinearLayout changeOrderLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout marketLayout;

  /**
   * A custom view class of the app; the view with id market_tip must be this class or a subclass,
   * or the cast on assignment in bind fails.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView amountDesc;

  @NonNull
  public final TextView cancelOrderText;

  @NonNull
  public final TextView changeOrderText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView stockAmountText;

  @NonNull
  public final TextView stockBuyOrSellText;

  @NonNull
  public final TextView stockDetailText;

  @NonNull
  public final TextView stockMarketText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tradeAmountText;

  @NonNull
  public final TextView tradeAmountDesc;

  @NonNull
  public final TextView tradeFlagText;

  @NonNull
  public final View divideView;

  /**
   * Private, so every instance comes from bind, which passes only non-null views found under the
   * same root; the arguments follow the same order as bind's lookups.
   */
  private HkOrderItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView cancelOrderIcon,
      @NonNull ImageView changeOrderIcon, @NonNull ImageView stockDetailIcon,
      @NonNull ImageView stockMarketIcon, @NonNull LinearLayout cancelOrderLayout,
      @NonNull LinearLayout changeOrderLayout, @NonNull LinearLayout detailLayout,
      @NonNull LinearLayout marketLayout, @NonNull StockMarketTipView marketTip,
      @NonNull TextView amountDesc, @NonNull TextView cancelOrderText,
      @NonNull TextView changeOrderText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView priceDesc, @NonNull TextView stockAmountText,
      @NonNull TextView stockBuyOrSellText, @NonNull TextView stockDetailText,
      @NonNull TextView stockMarketText, @NonNull TextView timeText,
      @NonNull TextView tradeAmountText, @NonNull TextView tradeAmountDesc,
      @NonNull TextView tradeFlagText, @NonNull View divideView) {
    this.rootView = rootView;
    this.cancelOrderIcon = cancelOrderIcon;
    this.changeOrderIcon = changeOrderIcon;
    this.stockDetailIcon = stockDetailIcon;
    this.stockMarketIcon = stockMarketIcon;
    this.cancelOrderLayout = cancelOrderLayout;
    this.changeOrderLayout = changeOrderLayout;
    this.detailLayout = detailLayout;
    this.marketLayout = marketLayout;
    this.marketTip = marketTip;
    this.amountDesc = amountDesc;
    this.cancelOrderText = cancelOrderText;
    this.changeOrderText = changeOrderText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceDesc = priceDesc;
    this.stockAmountText = stockAmountText;
    this.stockBuyOrSellText = stockBuyOrSellText;
    this.stockDetailText = stockDetailText;
    this.stockMarketText = stockMarketText;
    this.timeText = timeText;
    this.tradeAmountText = tradeAmountText;
    this.tradeAmountDesc = tradeAmountDesc;
    this.tradeFlagText = tradeFlagText;
    this.divideView = divideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkOrderItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved, which matters when
    // the row is later added to a container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkOrderItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on here. With true, inflate would return parent, and bind
    // would then cast and search the parent instead of the row. When asked, attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.listitem_order_hk_new_2018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkOrderItemBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding its value, skipping the
    // return and reaching the throw. The ids are checked in alphabetical order of their names, and
    // that order decides which one is reported when several are missing.
    missingId: {
      id = R.id.iv_cancel_order;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view
      // with this id but another class raises ClassCastException instead of the missing-view
      // error.
      ImageView cancelOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_change_order;
      ImageView changeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_stock_detail;
      ImageView stockDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailIcon == null) {
        break missingId;
      }

      id = R.id.iv_stock_market;
      ImageView stockMarketIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockMarketIcon == null) {
        break missingId;
      }

      id = R.id.ll_cancel_order;
      LinearLayout cancelOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_change_order;
      LinearLayout changeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      // findChildViewById matches only by id, so the class check for the custom view happens in
      // the cast to StockMarketTipView.
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      // The TextView lookups all work alike: a null result stops binding, and a non-TextView with
      // the id fails the cast.
      id = R.id.tv_amount_des;
      TextView amountDesc = ViewBindings.findChildViewById(rootView, id);
      if (amountDesc == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView cancelOrderText = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderText == null) {
        break missingId;
      }

      id = R.id.tv_change_order;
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
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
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

      id = R.id.tv_stock_detail;
      TextView stockDetailText = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailText == null) {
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
      TextView tradeAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_trade_flag;
      TextView tradeFlagText = ViewBindings.findChildViewById(rootView, id);
      if (tradeFlagText == null) {
        break missingId;
      }

      // The divider is held as a plain View, so a view of any class with id v_divide satisfies
      // this lookup.
      id = R.id.v_divide;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root cast can still throw
      // ClassCastException if the root is not a LinearLayout, even though every child was found.
      return new HkOrderItemBinding2((LinearLayout) rootView, cancelOrderIcon, changeOrderIcon,
          stockDetailIcon, stockMarketIcon, cancelOrderLayout, changeOrderLayout, detailLayout,
          marketLayout, marketTip, amountDesc, cancelOrderText, changeOrderText, nameText,
          priceText, priceDesc, stockAmountText, stockBuyOrSellText, stockDetailText,
          stockMarketText, timeText, tradeAmountText, tradeAmountDesc, tradeFlagText, divideView);
    }
    // id still holds the failing lookup's value. For example, if only tv_time is missing, every
    // earlier lookup succeeds and the message ends with the full resource name of tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
