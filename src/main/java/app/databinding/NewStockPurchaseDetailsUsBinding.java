/*
 * Binds the activity_new_stock_purchase_details_us layout, rooted at an
 * AutoKeyboardConstraintLayout, to typed final fields. inflate builds the layout detached, adds it
 * to a parent only when asked and then hands the root to bind. bind resolves twenty-four ids in
 * alphabetical order of their fields and fails on the first one it cannot find. Two of those ids,
 * layout_title and view_tips, are passed on to CommonTitleBinding.bind and HolidayTipBinding.bind,
 * and the binding stores those nested bindings instead of the raw views. Once built, the object
 * exposes the root through getRoot and is never changed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.view.AutoKeyboardConstraintLayout;
import com.ixsaren.jcstock.R;

public final class NewStockPurchaseDetailsUsBinding implements ViewBinding {
  @NonNull
  private final AutoKeyboardConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivMargin;

  @NonNull
  public final CommonTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llMargin;

  @NonNull
  public final LinearLayout llMarginAccountView;

  @NonNull
  public final LinearLayout llMarginView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMoretips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderFee2;

  @NonNull
  public final TextView tvOrderFee3;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvPurchaseTypeName;

  @NonNull
  public final TextView tvUsable;

  @NonNull
  public final HolidayTipBinding viewTips;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private NewStockPurchaseDetailsUsBinding(
      @NonNull AutoKeyboardConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout contentView, @NonNull EditText etAmount,
      @NonNull ImageView imgArrowRight, @NonNull ImageView ivCash, @NonNull ImageView ivMargin,
      @NonNull CommonTitleBinding layoutTitle, @NonNull LinearLayout llCash,
      @NonNull LinearLayout llMargin, @NonNull LinearLayout llMarginAccountView,
      @NonNull LinearLayout llMarginView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvAccountType, @NonNull TextView tvAmountTips, @NonNull TextView tvCode,
      @NonNull TextView tvMoretips, @NonNull TextView tvName, @NonNull TextView tvOrderFee2,
      @NonNull TextView tvOrderFee3, @NonNull TextView tvPercent, @NonNull TextView tvProtocol,
      @NonNull TextView tvPurchaseTypeName, @NonNull TextView tvUsable,
      @NonNull HolidayTipBinding viewTips) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.etAmount = etAmount;
    this.imgArrowRight = imgArrowRight;
    this.ivCash = ivCash;
    this.ivMargin = ivMargin;
    this.layoutTitle = layoutTitle;
    this.llCash = llCash;
    this.llMargin = llMargin;
    this.llMarginAccountView = llMarginAccountView;
    this.llMarginView = llMarginView;
    this.rlHeader = rlHeader;
    this.tvAccountType = tvAccountType;
    this.tvAmountTips = tvAmountTips;
    this.tvCode = tvCode;
    this.tvMoretips = tvMoretips;
    this.tvName = tvName;
    this.tvOrderFee2 = tvOrderFee2;
    this.tvOrderFee3 = tvOrderFee3;
    this.tvPercent = tvPercent;
    this.tvProtocol = tvProtocol;
    this.tvPurchaseTypeName = tvPurchaseTypeName;
    this.tvUsable = tvUsable;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockPurchaseDetailsUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockPurchaseDetailsUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested; the attach happens on the
    // next lines. Passing parent here only lets the inflater build suitable layout parameters.
    View root = inflater.inflate(R.layout.activity_new_stock_purchase_details_us, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockPurchaseDetailsUsBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup as it runs, so a failed check still knows which view was
    // missing.
    int id;
    // The first lookup that returns null breaks out of this labeled block and skips the
    // constructor call. Only when all twenty-four views are found does the return inside the block
    // run.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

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

      id = R.id.layout_title;
      // Looked up as a plain View, because the nested binding below is what gets stored.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Anything thrown by
      // that call leaves this method directly, without passing through the missing-id message
      // below.
      CommonTitleBinding binding_layoutTitle = CommonTitleBinding.bind(layoutTitle);

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_margin;
      LinearLayout llMargin = ViewBindings.findChildViewById(rootView, id);
      if (llMargin == null) {
        break missingId;
      }

      id = R.id.ll_margin_account_view;
      LinearLayout llMarginAccountView = ViewBindings.findChildViewById(rootView, id);
      if (llMarginAccountView == null) {
        break missingId;
      }

      id = R.id.ll_margin_view;
      LinearLayout llMarginView = ViewBindings.findChildViewById(rootView, id);
      if (llMarginView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_amount_tips;
      TextView tvAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_moretips;
      TextView tvMoretips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoretips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_fee2;
      TextView tvOrderFee2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFee2 == null) {
        break missingId;
      }

      id = R.id.tv_order_fee3;
      TextView tvOrderFee3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFee3 == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_purchase_type_name;
      TextView tvPurchaseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTypeName == null) {
        break missingId;
      }

      id = R.id.tv_usable;
      TextView tvUsable = ViewBindings.findChildViewById(rootView, id);
      if (tvUsable == null) {
        break missingId;
      }

      id = R.id.view_tips;
      // Like layout_title, this is looked up as a plain View and wrapped in a nested binding
      // before it is stored.
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }
      // Called only after the null check. Any exception it throws propagates unchanged instead of
      // being reported as a missing id here.
      HolidayTipBinding binding_viewTips = HolidayTipBinding.bind(viewTips);

      // The arguments must follow the constructor's parameter order. Eleven of them are TextViews,
      // so swapping two would still compile but would bind fields to the wrong views. The cast
      // also requires the root to be an AutoKeyboardConstraintLayout.
      return new NewStockPurchaseDetailsUsBinding((AutoKeyboardConstraintLayout) rootView, btnOk,
          contentView, etAmount, imgArrowRight, ivCash, ivMargin, binding_layoutTitle, llCash,
          llMargin, llMarginAccountView, llMarginView, rlHeader, tvAccountType, tvAmountTips, tvCode,
          tvMoretips, tvName, tvOrderFee2, tvOrderFee3, tvPercent, tvProtocol, tvPurchaseTypeName,
          tvUsable, binding_viewTips);
    }
    // For example, if every earlier view is found but tv_usable is not, id still holds
    // R.id.tv_usable. The message then ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
