/*
 * Binds the quick trade-change popup. Its LinearLayout root holds amount and price inputs, up and
 * down buttons with their labels for price and share count, a close icon, amount and margin-amount
 * rows, and TextViews for buy, confirm, stock code, name, amounts and way. inflate creates the
 * view and delegates to bind, which resolves twenty views one by one. The root needs no lookup and
 * is also exposed as rootLayout. Construction happens only when every lookup succeeds; the first
 * missing id is reported in a NullPointerException, so no field of a built binding is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeFastChangePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input for the trade amount, found by R.id.et_trade_amount.
   */
  @NonNull
  public final EditText tradeAmountInput;

  @NonNull
  public final EditText tradePriceInput;

  /**
   * The four FrameLayouts under id_pricedown, id_priceup, id_stock_num_down and id_stock_num_up.
   * Each has a matching TextView (priceDownText and so on) looked up separately by its tv_ id.
   */
  @NonNull
  public final FrameLayout priceDownButton;

  @NonNull
  public final FrameLayout priceUpButton;

  @NonNull
  public final FrameLayout stockNumDownButton;

  @NonNull
  public final FrameLayout stockNumUpButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Rows for the amount and margin amount, whose values sit in stockAmountText and
   * stockMarginAmountText.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout marginAmountLayout;

  /**
   * The same object as rootView and getRoot(). It is taken by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView priceDownText;

  @NonNull
  public final TextView priceUpText;

  @NonNull
  public final TextView stockAmountText;

  @NonNull
  public final TextView stockCodeText;

  @NonNull
  public final TextView stockMarginAmountText;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final TextView stockNumDownText;

  @NonNull
  public final TextView stockNumUpText;

  @NonNull
  public final TextView wayText;

  /**
   * Private, with twenty-one parameters. Most are TextView or FrameLayout in a row, so the order
   * must match the call in bind exactly, because a swapped pair would still compile and bind the
   * wrong view.
   */
  private TradeFastChangePopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tradeAmountInput, @NonNull EditText tradePriceInput,
      @NonNull FrameLayout priceDownButton, @NonNull FrameLayout priceUpButton,
      @NonNull FrameLayout stockNumDownButton, @NonNull FrameLayout stockNumUpButton,
      @NonNull ImageView closeIcon, @NonNull LinearLayout amountLayout,
      @NonNull LinearLayout marginAmountLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView buyText, @NonNull TextView confirmText, @NonNull TextView priceDownText,
      @NonNull TextView priceUpText, @NonNull TextView stockAmountText,
      @NonNull TextView stockCodeText, @NonNull TextView stockMarginAmountText,
      @NonNull TextView stockNameText, @NonNull TextView stockNumDownText,
      @NonNull TextView stockNumUpText, @NonNull TextView wayText) {
    this.rootView = rootView;
    this.tradeAmountInput = tradeAmountInput;
    this.tradePriceInput = tradePriceInput;
    this.priceDownButton = priceDownButton;
    this.priceUpButton = priceUpButton;
    this.stockNumDownButton = stockNumDownButton;
    this.stockNumUpButton = stockNumUpButton;
    this.closeIcon = closeIcon;
    this.amountLayout = amountLayout;
    this.marginAmountLayout = marginAmountLayout;
    this.rootLayout = rootLayout;
    this.buyText = buyText;
    this.confirmText = confirmText;
    this.priceDownText = priceDownText;
    this.priceUpText = priceUpText;
    this.stockAmountText = stockAmountText;
    this.stockCodeText = stockCodeText;
    this.stockMarginAmountText = stockMarginAmountText;
    this.stockNameText = stockNameText;
    this.stockNumDownText = stockNumDownText;
    this.stockNumUpText = stockNumUpText;
    this.wayText = wayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFastChangePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFastChangePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params. Attaching happens below and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_trade_fast_change_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFastChangePopupBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. After a break it still names the view that was not
    // found, and the error path builds its message from it.
    int id;
    // Lookup order: trade amount and price inputs, the four button frames, the close icon, the
    // amount and margin-amount rows, then the eleven TextViews. With several views missing, only
    // the earliest in this sequence is named.
    missingId: {
      id = R.id.et_trade_amount;
      EditText tradeAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountInput == null) {
        break missingId;
      }

      id = R.id.et_trade_price;
      EditText tradePriceInput = ViewBindings.findChildViewById(rootView, id);
      if (tradePriceInput == null) {
        break missingId;
      }

      id = R.id.id_pricedown;
      FrameLayout priceDownButton = ViewBindings.findChildViewById(rootView, id);
      if (priceDownButton == null) {
        break missingId;
      }

      id = R.id.id_priceup;
      FrameLayout priceUpButton = ViewBindings.findChildViewById(rootView, id);
      if (priceUpButton == null) {
        break missingId;
      }

      id = R.id.id_stock_num_down;
      FrameLayout stockNumDownButton = ViewBindings.findChildViewById(rootView, id);
      if (stockNumDownButton == null) {
        break missingId;
      }

      id = R.id.id_stock_num_up;
      FrameLayout stockNumUpButton = ViewBindings.findChildViewById(rootView, id);
      if (stockNumUpButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.ll_margin_amount;
      LinearLayout marginAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginAmountLayout == null) {
        break missingId;
      }

      // No lookup and no id change here. The cast runs before the remaining lookups, so a root
      // that is not a LinearLayout throws ClassCastException at this point, even if tv_buy or
      // later views are also absent.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // If tv_buy is the only absent view, id becomes R.id.tv_buy, the block is left, and the
      // message ends in ":id/tv_buy".
      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_pricedown;
      TextView priceDownText = ViewBindings.findChildViewById(rootView, id);
      if (priceDownText == null) {
        break missingId;
      }

      id = R.id.tv_priceup;
      TextView priceUpText = ViewBindings.findChildViewById(rootView, id);
      if (priceUpText == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount;
      TextView stockAmountText = ViewBindings.findChildViewById(rootView, id);
      if (stockAmountText == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView stockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeText == null) {
        break missingId;
      }

      id = R.id.tv_stock_margin_amount;
      TextView stockMarginAmountText = ViewBindings.findChildViewById(rootView, id);
      if (stockMarginAmountText == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // The share-count labels are checked after the stock name and before tv_way, so tv_way is
      // reported only when everything before it was found.
      id = R.id.tv_stock_num_down;
      TextView stockNumDownText = ViewBindings.findChildViewById(rootView, id);
      if (stockNumDownText == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_up;
      TextView stockNumUpText = ViewBindings.findChildViewById(rootView, id);
      if (stockNumUpText == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView wayText = ViewBindings.findChildViewById(rootView, id);
      if (wayText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded. rootView and rootLayout are passed as the
      // same object, so getRoot() and rootLayout give one view.
      return new TradeFastChangePopupBinding((LinearLayout) rootView, tradeAmountInput,
          tradePriceInput, priceDownButton, priceUpButton, stockNumDownButton, stockNumUpButton,
          closeIcon, amountLayout, marginAmountLayout, rootLayout, buyText, confirmText,
          priceDownText, priceUpText, stockAmountText, stockCodeText, stockMarginAmountText,
          stockNameText, stockNumDownText, stockNumUpText, wayText);
    }
    // Reached only by break. getResourceName yields the "package:id/name" form of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
