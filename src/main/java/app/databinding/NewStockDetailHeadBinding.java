/*
 * Exposes nineteen typed views of the item_new_stock_detail_head layout under a LinearLayout root:
 * two images, five LinearLayout containers and twelve text views. Callers either inflate, which
 * builds the tree and passes it on, or call bind on an existing tree. Bind resolves each view
 * once, in declaration order, and throws naming the first id it cannot find. Every field is final
 * and set only through bind, so a held instance never has a null view.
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

public final class NewStockDetailHeadBinding implements ViewBinding {
  /**
   * Not looked up: bind takes it from its argument, so it is whatever view was passed there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivMargin;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llChangeorderView;

  @NonNull
  public final LinearLayout llCouponView;

  @NonNull
  public final LinearLayout llMargin;

  @NonNull
  public final LinearLayout llMarginView;

  /**
   * Bound to tv_change_order, with an underscore between the words, unlike ll_changeorder_view.
   * The two ids are distinct and both required.
   */
  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPurchaseAccount;

  @NonNull
  public final TextView tvPurchaseInstructions;

  @NonNull
  public final TextView tvPurchaseTypeAmount;

  @NonNull
  public final TextView tvPurchaseTypeAmountDes;

  @NonNull
  public final TextView tvPurchaseTypeName;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockMarker;

  @NonNull
  public final TextView tvStockName;

  /**
   * Parameter order must match the argument list in bind exactly. Twelve parameters share the
   * TextView type, so a swapped pair would still compile and put text in the wrong view.
   */
  private NewStockDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCash,
      @NonNull ImageView ivMargin, @NonNull LinearLayout llCash,
      @NonNull LinearLayout llChangeorderView, @NonNull LinearLayout llCouponView,
      @NonNull LinearLayout llMargin, @NonNull LinearLayout llMarginView,
      @NonNull TextView tvChangeOrder, @NonNull TextView tvCoupon, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvPercent, @NonNull TextView tvPurchaseAccount,
      @NonNull TextView tvPurchaseInstructions, @NonNull TextView tvPurchaseTypeAmount,
      @NonNull TextView tvPurchaseTypeAmountDes, @NonNull TextView tvPurchaseTypeName,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockMarker,
      @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.ivCash = ivCash;
    this.ivMargin = ivMargin;
    this.llCash = llCash;
    this.llChangeorderView = llChangeorderView;
    this.llCouponView = llCouponView;
    this.llMargin = llMargin;
    this.llMarginView = llMarginView;
    this.tvChangeOrder = tvChangeOrder;
    this.tvCoupon = tvCoupon;
    this.tvMaxAmount = tvMaxAmount;
    this.tvPercent = tvPercent;
    this.tvPurchaseAccount = tvPurchaseAccount;
    this.tvPurchaseInstructions = tvPurchaseInstructions;
    this.tvPurchaseTypeAmount = tvPurchaseTypeAmount;
    this.tvPurchaseTypeAmountDes = tvPurchaseTypeAmountDes;
    this.tvPurchaseTypeName = tvPurchaseTypeName;
    this.tvStockCode = tvStockCode;
    this.tvStockMarker = tvStockMarker;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment: the root is built without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the layout's root take the parent's layout
    // params while inflate still returns that root, not the parent. addView then attaches it when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_new_stock_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block with id naming the lookup that failed. Later views
    // are not searched, so only the first absent id is ever reported.
    missingId: {
      id = R.id.iv_cash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.iv_margin;
      ImageView ivMargin = ViewBindings.findChildViewById(rootView, id);
      if (ivMargin == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_changeorder_view;
      LinearLayout llChangeorderView = ViewBindings.findChildViewById(rootView, id);
      if (llChangeorderView == null) {
        break missingId;
      }

      id = R.id.ll_coupon_view;
      LinearLayout llCouponView = ViewBindings.findChildViewById(rootView, id);
      if (llCouponView == null) {
        break missingId;
      }

      id = R.id.ll_margin;
      LinearLayout llMargin = ViewBindings.findChildViewById(rootView, id);
      if (llMargin == null) {
        break missingId;
      }

      id = R.id.ll_margin_view;
      LinearLayout llMarginView = ViewBindings.findChildViewById(rootView, id);
      if (llMarginView == null) {
        break missingId;
      }

      id = R.id.tv_change_order;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_purchase_account;
      TextView tvPurchaseAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAccount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_instructions;
      TextView tvPurchaseInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseInstructions == null) {
        break missingId;
      }

      id = R.id.tv_purchase_type_amount;
      TextView tvPurchaseTypeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTypeAmount == null) {
        break missingId;
      }

      // tv_purchase_type_amount_des is a separate id from tv_purchase_type_amount, and both must
      // be present.
      id = R.id.tv_purchase_type_amount_des;
      TextView tvPurchaseTypeAmountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTypeAmountDes == null) {
        break missingId;
      }

      id = R.id.tv_purchase_type_name;
      TextView tvPurchaseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTypeName == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_marker;
      TextView tvStockMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMarker == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // The root cast is done only here, after all nineteen lookups, so a root of the wrong type
      // fails with ClassCastException only when every child exists.
      return new NewStockDetailHeadBinding((LinearLayout) rootView, ivCash, ivMargin, llCash,
          llChangeorderView, llCouponView, llMargin, llMarginView, tvChangeOrder, tvCoupon,
          tvMaxAmount, tvPercent, tvPurchaseAccount, tvPurchaseInstructions, tvPurchaseTypeAmount,
          tvPurchaseTypeAmountDes, tvPurchaseTypeName, tvStockCode, tvStockMarker, tvStockName);
    }
    // Example: if ll_coupon_view is absent, the four lookups before it succeed and id is
    // R.id.ll_coupon_view at the break. The message then ends with that id's resource name, of the
    // form package:id/ll_coupon_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
