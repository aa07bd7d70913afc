/*
 * Holds typed references to the views of the activity_trade_setting_order_next layout, whose root
 * is a LinearLayout, plus a nested CommonTitleBinding for the view under common_title_id. inflate
 * creates the tree and hands its root to bind, which checks twenty-one ids in a fixed order. The
 * first is found as a plain View and wrapped by CommonTitleBinding.bind; the rest are assigned
 * straight to typed locals. If any lookup returns null, bind throws a NullPointerException naming
 * that id; otherwise every field of the new instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeSettingOrderNextBinding implements ViewBinding {
  /**
   * Private top view returned by getRoot. bind casts the supplied view to LinearLayout to fill it,
   * so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a second binding object, built from the view found under common_title_id. The
   * title's own children are reached through it, not through fields of this class.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etShareAmount;

  /**
   * bind looks up the RadioGroup fields and the RadioButton fields each directly under the root. A
   * button reference therefore does not depend on which group contains it.
   */
  @NonNull
  public final RadioGroup layoutFillPrice;

  @NonNull
  public final RadioGroup layoutFillPriceTakeProfit;

  @NonNull
  public final RadioGroup layoutFillQty;

  @NonNull
  public final RadioGroup layoutOrderType;

  @NonNull
  public final LinearLayout layoutQtyCustom;

  @NonNull
  public final RadioButton rbOrdertypeLimit;

  @NonNull
  public final RadioButton rbOrdertypeMarket;

  @NonNull
  public final RadioButton rbPriceBid1;

  @NonNull
  public final RadioButton rbPriceLimit;

  @NonNull
  public final RadioButton rbPriceMarket;

  @NonNull
  public final RadioButton rbPriceOffer1;

  @NonNull
  public final RadioButton rbQtyCustom;

  @NonNull
  public final RadioButton rbQtyNone;

  @NonNull
  public final RadioButton rbQtyOne;

  @NonNull
  public final RadioButton rbTakeProfitPriceNothing;

  @NonNull
  public final RadioButton rbTakeProfitPriceOne;

  @NonNull
  public final RadioButton rbTakeProfitPriceTick;

  @NonNull
  public final TextView tvShareAmountKey;

  @NonNull
  public final TextView tvTakeProfitPriceTick;

  /**
   * Private, so instances come only from bind. Its arguments arrive in field order and have all
   * been null-checked.
   */
  private TradeSettingOrderNextBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etShareAmount,
      @NonNull RadioGroup layoutFillPrice, @NonNull RadioGroup layoutFillPriceTakeProfit,
      @NonNull RadioGroup layoutFillQty, @NonNull RadioGroup layoutOrderType,
      @NonNull LinearLayout layoutQtyCustom, @NonNull RadioButton rbOrdertypeLimit,
      @NonNull RadioButton rbOrdertypeMarket, @NonNull RadioButton rbPriceBid1,
      @NonNull RadioButton rbPriceLimit, @NonNull RadioButton rbPriceMarket,
      @NonNull RadioButton rbPriceOffer1, @NonNull RadioButton rbQtyCustom,
      @NonNull RadioButton rbQtyNone, @NonNull RadioButton rbQtyOne,
      @NonNull RadioButton rbTakeProfitPriceNothing, @NonNull RadioButton rbTakeProfitPriceOne,
      @NonNull RadioButton rbTakeProfitPriceTick, @NonNull TextView tvShareAmountKey,
      @NonNull TextView tvTakeProfitPriceTick) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etShareAmount = etShareAmount;
    this.layoutFillPrice = layoutFillPrice;
    this.layoutFillPriceTakeProfit = layoutFillPriceTakeProfit;
    this.layoutFillQty = layoutFillQty;
    this.layoutOrderType = layoutOrderType;
    this.layoutQtyCustom = layoutQtyCustom;
    this.rbOrdertypeLimit = rbOrdertypeLimit;
    this.rbOrdertypeMarket = rbOrdertypeMarket;
    this.rbPriceBid1 = rbPriceBid1;
    this.rbPriceLimit = rbPriceLimit;
    this.rbPriceMarket = rbPriceMarket;
    this.rbPriceOffer1 = rbPriceOffer1;
    this.rbQtyCustom = rbQtyCustom;
    this.rbQtyNone = rbQtyNone;
    this.rbQtyOne = rbQtyOne;
    this.rbTakeProfitPriceNothing = rbTakeProfitPriceNothing;
    this.rbTakeProfitPriceOne = rbTakeProfitPriceOne;
    this.rbTakeProfitPriceTick = rbTakeProfitPriceTick;
    this.tvShareAmountKey = tvShareAmountKey;
    this.tvTakeProfitPriceTick = tvTakeProfitPriceTick;
  }

  /**
   * Returns the same view given to bind, narrowed to LinearLayout by covariant overriding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSettingOrderNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static TradeSettingOrderNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the call returns the layout root rather than
    // parent. The root is then attached manually, and bind still receives the root in both cases.
    View root = inflater.inflate(R.layout.activity_trade_setting_order_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSettingOrderNextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup. Breaking out of this block therefore leaves id equal to the
    // view that failed, and the lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.common_title_id;
      // Found as a plain View because only its presence is checked here; typing its children is
      // left to CommonTitleBinding.bind.
      View commonTitleId = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleId == null) {
        break missingId;
      }
      // Runs before any later id is checked, so anything CommonTitleBinding.bind does with this
      // subtree happens first. The null check above covers only the subtree's root view.
      CommonTitleBinding commonTitle = CommonTitleBinding.bind(commonTitleId);

      id = R.id.et_share_amount;
      // Assigning the generic lookup result to EditText casts it, so a view of another class under
      // et_share_amount fails with ClassCastException.
      EditText etShareAmount = ViewBindings.findChildViewById(rootView, id);
      if (etShareAmount == null) {
        break missingId;
      }

      id = R.id.layout_fill_price;
      RadioGroup layoutFillPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFillPrice == null) {
        break missingId;
      }

      id = R.id.layout_fill_price_take_profit;
      RadioGroup layoutFillPriceTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFillPriceTakeProfit == null) {
        break missingId;
      }

      id = R.id.layout_fill_qty;
      RadioGroup layoutFillQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFillQty == null) {
        break missingId;
      }

      id = R.id.layout_order_type;
      RadioGroup layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) {
        break missingId;
      }

      id = R.id.layout_qty_custom;
      LinearLayout layoutQtyCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutQtyCustom == null) {
        break missingId;
      }

      id = R.id.rb_ordertype_limit;
      RadioButton rbOrdertypeLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdertypeLimit == null) {
        break missingId;
      }

      id = R.id.rb_ordertype_market;
      RadioButton rbOrdertypeMarket = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdertypeMarket == null) {
        break missingId;
      }

      id = R.id.rb_price_bid1;
      RadioButton rbPriceBid1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceBid1 == null) {
        break missingId;
      }

      id = R.id.rb_price_limit;
      RadioButton rbPriceLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceLimit == null) {
        break missingId;
      }

      id = R.id.rb_price_market;
      RadioButton rbPriceMarket = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceMarket == null) {
        break missingId;
      }

      id = R.id.rb_price_offer1;
      RadioButton rbPriceOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceOffer1 == null) {
        break missingId;
      }

      id = R.id.rb_qty_custom;
      RadioButton rbQtyCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbQtyCustom == null) {
        break missingId;
      }

      id = R.id.rb_qty_none;
      RadioButton rbQtyNone = ViewBindings.findChildViewById(rootView, id);
      if (rbQtyNone == null) {
        break missingId;
      }

      id = R.id.rb_qty_one;
      RadioButton rbQtyOne = ViewBindings.findChildViewById(rootView, id);
      if (rbQtyOne == null) {
        break missingId;
      }

      id = R.id.rb_take_profit_price_nothing;
      RadioButton rbTakeProfitPriceNothing = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeProfitPriceNothing == null) {
        break missingId;
      }

      id = R.id.rb_take_profit_price_one;
      RadioButton rbTakeProfitPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeProfitPriceOne == null) {
        break missingId;
      }

      id = R.id.rb_take_profit_price_tick;
      RadioButton rbTakeProfitPriceTick = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeProfitPriceTick == null) {
        break missingId;
      }

      id = R.id.tv_share_amount_key;
      TextView tvShareAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAmountKey == null) {
        break missingId;
      }

      // Last of the twenty-one checks. When it passes, every local handed to the constructor below
      // is non-null.
      id = R.id.tv_take_profit_price_tick;
      TextView tvTakeProfitPriceTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitPriceTick == null) {
        break missingId;
      }

      // The root cast here is the only place the class of rootView is enforced.
      return new TradeSettingOrderNextBinding((LinearLayout) rootView, commonTitle, etShareAmount,
          layoutFillPrice, layoutFillPriceTakeProfit, layoutFillQty, layoutOrderType,
          layoutQtyCustom, rbOrdertypeLimit, rbOrdertypeMarket, rbPriceBid1, rbPriceLimit,
          rbPriceMarket, rbPriceOffer1, rbQtyCustom, rbQtyNone, rbQtyOne, rbTakeProfitPriceNothing,
          rbTakeProfitPriceOne, rbTakeProfitPriceTick, tvShareAmountKey, tvTakeProfitPriceTick);
    }
    // Example: if the first six lookups succeed and layout_qty_custom is absent, id holds
    // R.id.layout_qty_custom when the block is left. The message then becomes the prefix followed
    // by a name of the form package:id/layout_qty_custom.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name makes an incomplete layout fail at bind time, not at a
    // later null dereference of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
