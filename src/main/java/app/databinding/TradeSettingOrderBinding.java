/*
 * Binds activity_trade_setting_order, a LinearLayout-rooted layout made mostly of UserCenterItem
 * rows, to typed final fields. inflate builds the layout detached, attaches it to a parent only
 * when asked, and then calls bind. bind first resolves common_title_id, an included layout that it
 * wraps in a FragmentTitleBinding. It then resolves fourteen UserCenterItem rows and three
 * LinearLayout groups, stopping at the first absent id with an exception that names it. Once
 * built, the binding holds fixed references and does no further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.UserCenterItem;

public final class TradeSettingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id common_title_id, not the view itself.
   * Callers reach the included title's views through this object.
   */
  @NonNull
  public final FragmentTitleBinding commonTitle;

  /**
   * Each UserCenterItem field is typed to that custom class. If the layout holds another view
   * class under one of these ids, the typed assignment in bind throws ClassCastException instead
   * of the missing-id error.
   */
  @NonNull
  public final UserCenterItem itemFillHk;

  @NonNull
  public final UserCenterItem itemFillHkWarrent;

  @NonNull
  public final UserCenterItem itemFillUs;

  @NonNull
  public final UserCenterItem itemFillUsOption;

  @NonNull
  public final UserCenterItem itemHkBuy;

  @NonNull
  public final UserCenterItem itemHkSell;

  @NonNull
  public final UserCenterItem itemHkTakeProfit;

  @NonNull
  public final UserCenterItem itemOrdertypeAttachorder;

  @NonNull
  public final UserCenterItem itemOrdertypeHk;

  @NonNull
  public final UserCenterItem itemOrdertypeUs;

  @NonNull
  public final UserCenterItem itemOrdertypeUsOption;

  @NonNull
  public final UserCenterItem itemUsBuy;

  @NonNull
  public final UserCenterItem itemUsSell;

  @NonNull
  public final UserCenterItem itemUsTakeProfit;

  @NonNull
  public final LinearLayout layoutFillPrice;

  @NonNull
  public final LinearLayout layoutFillQty;

  @NonNull
  public final LinearLayout layoutOrderType;

  /**
   * Private, so instances come only from bind, after all eighteen lookups have passed their null
   * checks.
   */
  private TradeSettingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentTitleBinding commonTitle, @NonNull UserCenterItem itemFillHk,
      @NonNull UserCenterItem itemFillHkWarrent, @NonNull UserCenterItem itemFillUs,
      @NonNull UserCenterItem itemFillUsOption, @NonNull UserCenterItem itemHkBuy,
      @NonNull UserCenterItem itemHkSell, @NonNull UserCenterItem itemHkTakeProfit,
      @NonNull UserCenterItem itemOrdertypeAttachorder, @NonNull UserCenterItem itemOrdertypeHk,
      @NonNull UserCenterItem itemOrdertypeUs, @NonNull UserCenterItem itemOrdertypeUsOption,
      @NonNull UserCenterItem itemUsBuy, @NonNull UserCenterItem itemUsSell,
      @NonNull UserCenterItem itemUsTakeProfit, @NonNull LinearLayout layoutFillPrice,
      @NonNull LinearLayout layoutFillQty, @NonNull LinearLayout layoutOrderType) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.itemFillHk = itemFillHk;
    this.itemFillHkWarrent = itemFillHkWarrent;
    this.itemFillUs = itemFillUs;
    this.itemFillUsOption = itemFillUsOption;
    this.itemHkBuy = itemHkBuy;
    this.itemHkSell = itemHkSell;
    this.itemHkTakeProfit = itemHkTakeProfit;
    this.itemOrdertypeAttachorder = itemOrdertypeAttachorder;
    this.itemOrdertypeHk = itemOrdertypeHk;
    this.itemOrdertypeUs = itemOrdertypeUs;
    this.itemOrdertypeUsOption = itemOrdertypeUsOption;
    this.itemUsBuy = itemUsBuy;
    this.itemUsSell = itemUsSell;
    this.itemUsTakeProfit = itemUsTakeProfit;
    this.layoutFillPrice = layoutFillPrice;
    this.layoutFillQty = layoutFillQty;
    this.layoutOrderType = layoutOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeSettingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeSettingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the parent is added to on the next lines. A true
    // attachToParent therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_trade_setting_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeSettingOrderBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so a failed check can still report which view was
    // missing.
    int id;
    // Every lookup that returns null breaks out of this labeled block, so the constructor call is
    // reached only if all eighteen views exist. For example, if common_title_id and item_fill_hk
    // resolve but item_fill_hk_warrent does not, id still equals R.id.item_fill_hk_warrent at the
    // break.
    missingId: {
      id = R.id.common_title_id;
      // Looked up as a plain View, because the FragmentTitleBinding built from it is what gets
      // stored.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never sees null. Anything it throws
      // leaves this method directly, skipping the missing-id message.
      FragmentTitleBinding binding_commonTitle = FragmentTitleBinding.bind(commonTitle);

      id = R.id.item_fill_hk;
      UserCenterItem itemFillHk = ViewBindings.findChildViewById(rootView, id);
      if (itemFillHk == null) {
        break missingId;
      }

      id = R.id.item_fill_hk_warrent;
      UserCenterItem itemFillHkWarrent = ViewBindings.findChildViewById(rootView, id);
      if (itemFillHkWarrent == null) {
        break missingId;
      }

      id = R.id.item_fill_us;
      UserCenterItem itemFillUs = ViewBindings.findChildViewById(rootView, id);
      if (itemFillUs == null) {
        break missingId;
      }

      id = R.id.item_fill_us_option;
      UserCenterItem itemFillUsOption = ViewBindings.findChildViewById(rootView, id);
      if (itemFillUsOption == null) {
        break missingId;
      }

      id = R.id.item_hk_buy;
      UserCenterItem itemHkBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemHkBuy == null) {
        break missingId;
      }

      id = R.id.item_hk_sell;
      UserCenterItem itemHkSell = ViewBindings.findChildViewById(rootView, id);
      if (itemHkSell == null) {
        break missingId;
      }

      id = R.id.item_hk_take_profit;
      UserCenterItem itemHkTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemHkTakeProfit == null) {
        break missingId;
      }

      id = R.id.item_ordertype_attachorder;
      UserCenterItem itemOrdertypeAttachorder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdertypeAttachorder == null) {
        break missingId;
      }

      id = R.id.item_ordertype_hk;
      UserCenterItem itemOrdertypeHk = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdertypeHk == null) {
        break missingId;
      }

      id = R.id.item_ordertype_us;
      UserCenterItem itemOrdertypeUs = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdertypeUs == null) {
        break missingId;
      }

      id = R.id.item_ordertype_us_option;
      UserCenterItem itemOrdertypeUsOption = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdertypeUsOption == null) {
        break missingId;
      }

      id = R.id.item_us_buy;
      UserCenterItem itemUsBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemUsBuy == null) {
        break missingId;
      }

      id = R.id.item_us_sell;
      UserCenterItem itemUsSell = ViewBindings.findChildViewById(rootView, id);
      if (itemUsSell == null) {
        break missingId;
      }

      id = R.id.item_us_take_profit;
      UserCenterItem itemUsTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (itemUsTakeProfit == null) {
        break missingId;
      }

      id = R.id.layout_fill_price;
      LinearLayout layoutFillPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFillPrice == null) {
        break missingId;
      }

      id = R.id.layout_fill_qty;
      LinearLayout layoutFillQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFillQty == null) {
        break missingId;
      }

      id = R.id.layout_order_type;
      LinearLayout layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Fourteen of them share the
      // type UserCenterItem, so a swap would compile but attach fields to the wrong rows. The cast
      // requires a LinearLayout root.
      return new TradeSettingOrderBinding((LinearLayout) rootView, binding_commonTitle, itemFillHk,
          itemFillHkWarrent, itemFillUs, itemFillUsOption, itemHkBuy, itemHkSell, itemHkTakeProfit,
          itemOrdertypeAttachorder, itemOrdertypeHk, itemOrdertypeUs, itemOrdertypeUsOption,
          itemUsBuy, itemUsSell, itemUsTakeProfit, layoutFillPrice, layoutFillQty, layoutOrderType);
    }
    // getResourceName turns the remembered id into its package:type/entry name. The failure is
    // then raised as a NullPointerException carrying that name, so no field is ever left null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
