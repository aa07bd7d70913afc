/*
 * Binds the dialog_hk_stock_purchase layout: a LinearLayout root with an agreement ImageView,
 * three LinearLayout sections and thirteen TextViews, all required. inflate hands the freshly
 * inflated view to bind, which resolves each id in turn, stops at the first absent one to throw
 * with its resource name, and otherwise passes all seventeen children in one constructor call. The
 * resulting object holds only references to views; any displayed values live in those views, not
 * in this class.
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

public final class HkStockPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivAgreeProtocol;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutLoan;

  @NonNull
  public final LinearLayout llChangeOrder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeOrderKey;

  @NonNull
  public final TextView tvChangeOrderValue;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCouponKey;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvLoanMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupyName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseMethod;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so instances come only from bind, which guarantees every argument was found; the
   * argument order must match the call at the end of bind, since many parameters share the
   * TextView type and a swap would still compile.
   */
  private HkStockPurchaseBinding(@NonNull LinearLayout root, @NonNull ImageView ivAgreeProtocol,
      @NonNull LinearLayout layoutCoupon, @NonNull LinearLayout layoutLoan,
      @NonNull LinearLayout llChangeOrder, @NonNull TextView tvAmount,
      @NonNull TextView tvChangeOrderKey, @NonNull TextView tvChangeOrderValue,
      @NonNull TextView tvCode, @NonNull TextView tvCouponKey, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvLoanMoney, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOccupyName, @NonNull TextView tvPrice,
      @NonNull TextView tvPurchaseMethod, @NonNull TextView tvTip) {
    this.root = root;
    this.ivAgreeProtocol = ivAgreeProtocol;
    this.layoutCoupon = layoutCoupon;
    this.layoutLoan = layoutLoan;
    this.llChangeOrder = llChangeOrder;
    this.tvAmount = tvAmount;
    this.tvChangeOrderKey = tvChangeOrderKey;
    this.tvChangeOrderValue = tvChangeOrderValue;
    this.tvCode = tvCode;
    this.tvCouponKey = tvCouponKey;
    this.tvCouponMoney = tvCouponMoney;
    this.tvLoanMoney = tvLoanMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOccupyName = tvOccupyName;
    this.tvPrice = tvPrice;
    this.tvPurchaseMethod = tvPurchaseMethod;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HkStockPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkStockPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is passed: the parent then only shapes layout
    // params, and the explicit addView below performs the attach, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hk_stock_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is detected only after the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static HkStockPurchaseBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks follow this fixed sequence; with both iv_agree_protocol and tv_tip absent, only
      // iv_agree_protocol is named, since the first miss ends the block.
      id = R.id.iv_agree_protocol;
      ImageView ivAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeProtocol == null) {
        break missingId;
      }

      // Lookup goes by id, not visibility, so a section that exists but is GONE is still found.
      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_loan;
      LinearLayout layoutLoan = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoan == null) {
        break missingId;
      }

      id = R.id.ll_change_order;
      LinearLayout llChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llChangeOrder == null) {
        break missingId;
      }

      // Every TextView lookup relies on the generic return of findChildViewById; a view of another
      // class under one of these ids fails with ClassCastException at the assignment rather than
      // with the missing-view error.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_order_key;
      TextView tvChangeOrderKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrderKey == null) {
        break missingId;
      }

      id = R.id.tv_change_order_value;
      TextView tvChangeOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_key;
      TextView tvCouponKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponKey == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_loan_money;
      TextView tvLoanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_occupy_name;
      TextView tvOccupyName = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_method;
      TextView tvPurchaseMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseMethod == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast is the last check, so a
      // root that is not a LinearLayout surfaces here as ClassCastException.
      return new HkStockPurchaseBinding((LinearLayout) rootView, ivAgreeProtocol, layoutCoupon,
          layoutLoan, llChangeOrder, tvAmount, tvChangeOrderKey, tvChangeOrderValue, tvCode,
          tvCouponKey, tvCouponMoney, tvLoanMoney, tvMoney, tvName, tvOccupyName, tvPrice,
          tvPurchaseMethod, tvTip);
    }
    // getResourceName gives the "package:type/entry" form. A missing tv_tip reports "Missing
    // required view with ID: com.ixsaren.jcstock:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
