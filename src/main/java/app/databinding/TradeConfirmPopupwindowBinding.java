/*
 * Binds the layout_trade_confirm_popupwindow layout to one holder of final fields: a LinearLayout
 * root with a check box, eight LinearLayout groups and nineteen text views. Callers inflate the
 * layout or pass an existing root to bind. bind resolves those 28 children in a fixed order and
 * constructs the binding only if every one is present. rootAlias is not a child but the root
 * itself, so it and getRoot return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeConfirmPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout layoutAttachOrder;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutNormalOrder;

  @NonNull
  public final LinearLayout layoutNormalOrder2;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout layoutPremarket;

  @NonNull
  public final LinearLayout layoutTermofvalidity;

  @NonNull
  public final LinearLayout llConditionnalOrder;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final TextView tvAttachOrderPrice;

  @NonNull
  public final TextView tvAttachOrderPriceTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMaturity;

  @NonNull
  public final TextView tvPremarket;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvStockAmount;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvStockNumTips;

  @NonNull
  public final TextView tvStockPrice;

  @NonNull
  public final TextView tvStrike;

  @NonNull
  public final TextView tvTermofvalidity;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTriggerCondition;

  @NonNull
  public final TextView tvWarningText;

  @NonNull
  public final TextView tvWay;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a constructed instance
   * is null. Many parameters share a type, so the argument order in bind must match this list; a
   * swap would still compile but would wire the wrong views.
   */
  private TradeConfirmPopupwindowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull LinearLayout layoutAttachOrder, @NonNull LinearLayout layoutCheck,
      @NonNull LinearLayout layoutNormalOrder, @NonNull LinearLayout layoutNormalOrder2,
      @NonNull LinearLayout layoutOption, @NonNull LinearLayout layoutPremarket,
      @NonNull LinearLayout layoutTermofvalidity, @NonNull LinearLayout llConditionnalOrder,
      @NonNull LinearLayout rootAlias, @NonNull TextView tvAttachOrderPrice,
      @NonNull TextView tvAttachOrderPriceTips, @NonNull TextView tvConfirm,
      @NonNull TextView tvMaturity, @NonNull TextView tvPremarket, @NonNull TextView tvPriceTips,
      @NonNull TextView tvStockAmount, @NonNull TextView tvStockCode, @NonNull TextView tvStockName,
      @NonNull TextView tvStockNum, @NonNull TextView tvStockNumTips,
      @NonNull TextView tvStockPrice, @NonNull TextView tvStrike,
      @NonNull TextView tvTermofvalidity, @NonNull TextView tvTip, @NonNull TextView tvTradeType,
      @NonNull TextView tvTriggerCondition, @NonNull TextView tvWarningText,
      @NonNull TextView tvWay) {
    // Only references are stored and nothing is checked here, which is why bind does all null
    // checks first.
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.layoutAttachOrder = layoutAttachOrder;
    this.layoutCheck = layoutCheck;
    this.layoutNormalOrder = layoutNormalOrder;
    this.layoutNormalOrder2 = layoutNormalOrder2;
    this.layoutOption = layoutOption;
    this.layoutPremarket = layoutPremarket;
    this.layoutTermofvalidity = layoutTermofvalidity;
    this.llConditionnalOrder = llConditionnalOrder;
    this.rootAlias = rootAlias;
    this.tvAttachOrderPrice = tvAttachOrderPrice;
    this.tvAttachOrderPriceTips = tvAttachOrderPriceTips;
    this.tvConfirm = tvConfirm;
    this.tvMaturity = tvMaturity;
    this.tvPremarket = tvPremarket;
    this.tvPriceTips = tvPriceTips;
    this.tvStockAmount = tvStockAmount;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvStockNum = tvStockNum;
    this.tvStockNumTips = tvStockNumTips;
    this.tvStockPrice = tvStockPrice;
    this.tvStrike = tvStrike;
    this.tvTermofvalidity = tvTermofvalidity;
    this.tvTip = tvTip;
    this.tvTradeType = tvTradeType;
    this.tvTriggerCondition = tvTriggerCondition;
    this.tvWarningText = tvWarningText;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeConfirmPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent creates a root with no layout params taken from any parent, and leaves
    // it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeConfirmPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false, so the root gets layout params from it without being
    // added. The flag check below adds it, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_trade_confirm_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated instance of this layout, not only ones made by inflate, but its root must
   * be a LinearLayout.
   */
  @NonNull
  public static TradeConfirmPopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id on that view, so with
    // several absent views only the earliest is named. For instance, if tv_tip and tv_way are both
    // missing, the message names tv_tip.
    missingId: {
      id = R.id.cb_agree;
      // The generic lookup casts at this assignment, so a view other than a CheckBox under
      // cb_agree throws ClassCastException instead of breaking out.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.layout_attach_order;
      LinearLayout layoutAttachOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachOrder == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_normal_order;
      LinearLayout layoutNormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalOrder == null) {
        break missingId;
      }

      // layout_normal_order2 is a separate id from layout_normal_order, looked up right after it;
      // both must be present.
      id = R.id.layout_normal_order2;
      LinearLayout layoutNormalOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalOrder2 == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_premarket;
      LinearLayout layoutPremarket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremarket == null) {
        break missingId;
      }

      id = R.id.layout_termofvalidity;
      LinearLayout layoutTermofvalidity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermofvalidity == null) {
        break missingId;
      }

      // Last of the group lookups; if it is missing, the rootAlias cast below never runs.
      id = R.id.ll_conditionnal_order;
      LinearLayout llConditionnalOrder = ViewBindings.findChildViewById(rootView, id);
      if (llConditionnalOrder == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own entry is taken
      // by casting rootView. This cast runs after the first nine lookups, and a root that is not a
      // LinearLayout throws ClassCastException here instead of reaching the missing-view path.
      LinearLayout rootAlias = (LinearLayout) rootView;

      // The text view lookups start here under the same break rule, and none of them runs unless
      // the root cast above succeeded.
      id = R.id.tv_attach_order_price;
      TextView tvAttachOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_attach_order_price_tips;
      TextView tvAttachOrderPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachOrderPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_maturity;
      TextView tvMaturity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturity == null) {
        break missingId;
      }

      id = R.id.tv_premarket;
      TextView tvPremarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPremarket == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_stock_amount;
      TextView tvStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmount == null) {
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

      // tv_stock_num and tv_stock_num_tips are distinct ids, each checked on its own.
      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_tips;
      TextView tvStockNumTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumTips == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      TextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_strike;
      TextView tvStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvStrike == null) {
        break missingId;
      }

      id = R.id.tv_termofvalidity;
      TextView tvTermofvalidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTermofvalidity == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_trigger_condition;
      TextView tvTriggerCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerCondition == null) {
        break missingId;
      }

      id = R.id.tv_warning_text;
      TextView tvWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningText == null) {
        break missingId;
      }

      // This is the final lookup; passing it means all 28 required children were found.
      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. The earlier rootAlias cast has already
      // succeeded, so both fields hold the same LinearLayout.
      return new TradeConfirmPopupwindowBinding((LinearLayout) rootView, cbAgree, layoutAttachOrder,
          layoutCheck, layoutNormalOrder, layoutNormalOrder2, layoutOption, layoutPremarket,
          layoutTermofvalidity, llConditionnalOrder, rootAlias, tvAttachOrderPrice,
          tvAttachOrderPriceTips, tvConfirm, tvMaturity, tvPremarket, tvPriceTips, tvStockAmount,
          tvStockCode, tvStockName, tvStockNum, tvStockNumTips, tvStockPrice, tvStrike,
          tvTermofvalidity, tvTip, tvTradeType, tvTriggerCondition, tvWarningText, tvWay);
    }
    // Reached only by a break. id names the missing view, and getResourceName turns it into its
    // package-qualified entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
