/*
 * Binds dialog_us_stock_purchase: a LinearLayout root with an agree-protocol image, two
 * LinearLayouts for margin percent and placing protocol, and ten TextViews for fee, amount, money,
 * occupied amount, purchase method and tip values. The inflate overloads create the tree and call
 * bind, which resolves all thirteen children in a fixed order. If every lookup succeeds, bind
 * returns a binding whose fields are all non-null. Otherwise the first absent id stops the
 * sequence and is named in a NullPointerException.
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

public final class UsStockPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once by bind, so callers can change text, images or
   * visibility but cannot swap the view objects.
   */
  @NonNull
  public final ImageView ivAgreeProtocol;

  @NonNull
  public final LinearLayout llMarginPercent;

  @NonNull
  public final LinearLayout llPlacingProtocol;

  @NonNull
  public final TextView strFee1;

  @NonNull
  public final TextView strFee2;

  @NonNull
  public final TextView strFee2Key;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMarginPercent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOccupyMoney;

  @NonNull
  public final TextView tvOccupyName;

  @NonNull
  public final TextView tvPurchaseMethod;

  @NonNull
  public final TextView tvTip;

  /**
   * The fields take the views in parameter order; the constructor does no checks of its own and
   * relies on bind having rejected nulls.
   */
  private UsStockPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreeProtocol,
      @NonNull LinearLayout llMarginPercent, @NonNull LinearLayout llPlacingProtocol,
      @NonNull TextView strFee1, @NonNull TextView strFee2, @NonNull TextView strFee2Key,
      @NonNull TextView tvAmount, @NonNull TextView tvMarginPercent, @NonNull TextView tvMoney,
      @NonNull TextView tvOccupyMoney, @NonNull TextView tvOccupyName,
      @NonNull TextView tvPurchaseMethod, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivAgreeProtocol = ivAgreeProtocol;
    this.llMarginPercent = llMarginPercent;
    this.llPlacingProtocol = llPlacingProtocol;
    this.strFee1 = strFee1;
    this.strFee2 = strFee2;
    this.strFee2Key = strFee2Key;
    this.tvAmount = tvAmount;
    this.tvMarginPercent = tvMarginPercent;
    this.tvMoney = tvMoney;
    this.tvOccupyMoney = tvOccupyMoney;
    this.tvOccupyName = tvOccupyName;
    this.tvPurchaseMethod = tvPurchaseMethod;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsStockPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsStockPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, not parent, and bind needs
    // that root. The addView below attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_us_stock_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsStockPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If several views are absent, only the first in this lookup order is reported. Example: with
    // both str_fee2 and tv_tip missing, the sequence stops at str_fee2, and the message names
    // str_fee2.
    missingId: {
      id = R.id.iv_agree_protocol;
      ImageView ivAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.ll_margin_percent;
      LinearLayout llMarginPercent = ViewBindings.findChildViewById(rootView, id);
      if (llMarginPercent == null) {
        break missingId;
      }

      id = R.id.ll_placing_protocol;
      LinearLayout llPlacingProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llPlacingProtocol == null) {
        break missingId;
      }

      id = R.id.str_fee1;
      TextView strFee1 = ViewBindings.findChildViewById(rootView, id);
      if (strFee1 == null) {
        break missingId;
      }

      id = R.id.str_fee2;
      TextView strFee2 = ViewBindings.findChildViewById(rootView, id);
      if (strFee2 == null) {
        break missingId;
      }

      id = R.id.str_fee2_key;
      TextView strFee2Key = ViewBindings.findChildViewById(rootView, id);
      if (strFee2Key == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_margin_percent;
      TextView tvMarginPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginPercent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_occupy_money;
      TextView tvOccupyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyMoney == null) {
        break missingId;
      }

      id = R.id.tv_occupy_name;
      TextView tvOccupyName = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupyName == null) {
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

      // Reached only after all thirteen lookups succeeded; the cast requires a LinearLayout root.
      return new UsStockPurchaseBinding((LinearLayout) rootView, ivAgreeProtocol, llMarginPercent,
          llPlacingProtocol, strFee1, strFee2, strFee2Key, tvAmount, tvMarginPercent, tvMoney,
          tvOccupyMoney, tvOccupyName, tvPurchaseMethod, tvTip);
    }
    // getResourceName turns the stored id back into a package:type/entry name, for example
    // package:id/tv_tip, so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
