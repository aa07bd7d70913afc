/*
 * Binds the views of layout_trade_cancel_order_popupwindow into typed final fields. Either inflate
 * method inflates that layout and calls bind, which resolves twelve child views by id and uses the
 * root LinearLayout itself as contentLayout. A missing child ends binding with a
 * NullPointerException that names the first absent id in lookup order. Otherwise the private
 * constructor receives every view and the binding is returned.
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

/**
 *  交易撤单弹窗
 */
public final class TradeCancelOrderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  /**
   * llOrderType and llTriggerPrice are LinearLayout containers, so setting the visibility of
   * either one also applies to the views inside it.
   */
  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llTriggerPrice;

  /**
   * Same object as root; bind takes it from rootView instead of searching by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvTriggerPrice;

  @NonNull
  public final TextView tvWay;

  /**
   * Argument order must match the call in bind; many parameters share the TextView type, so a
   * swapped pair would still compile and bind the wrong views.
   */
  private TradeCancelOrderPopupBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llTriggerPrice,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvAccount, @NonNull TextView tvConfirm,
      @NonNull TextView tvOrderType, @NonNull TextView tvStockCode, @NonNull TextView tvStockName,
      @NonNull TextView tvStockNum, @NonNull TextView tvStockPrice, @NonNull TextView tvTriggerPrice,
      @NonNull TextView tvWay) {
    this.root = root;
    this.ivClose = ivClose;
    this.llOrderType = llOrderType;
    this.llTriggerPrice = llTriggerPrice;
    this.contentLayout = contentLayout;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
    this.tvOrderType = tvOrderType;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvStockNum = tvStockNum;
    this.tvStockPrice = tvStockPrice;
    this.tvTriggerPrice = tvTriggerPrice;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeCancelOrderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static TradeCancelOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // The returned view then stays the popup root, which bind requires.
    View root = inflater.inflate(R.layout.layout_trade_cancel_order_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeCancelOrderPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run from iv_close to tv_way. For example, a layout lacking both ll_trigger_price and
    // tv_way reports ll_trigger_price, because the block is left at the first null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_trigger_price;
      LinearLayout llTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTriggerPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first three
      // lookups have already succeeded.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_trigger_price;
      TextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      return new TradeCancelOrderPopupBinding((LinearLayout) rootView, ivClose, llOrderType,
          llTriggerPrice, contentLayout, tvAccount, tvConfirm, tvOrderType, tvStockCode,
          tvStockName, tvStockNum, tvStockPrice, tvTriggerPrice, tvWay);
    }
    // Reached only through a break; id then holds the failed lookup's id, and getResourceName
    // converts it to its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
