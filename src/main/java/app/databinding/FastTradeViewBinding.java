package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import b.i0_2;
import b.j0_2;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ShadowLayout;
import com.ixsaren.jcstock.view.TradePlusMinusEditView;
import l0.c_2;
import l0.d_2;

/**
 * Holds the views of R.layout.layout_trade_fast_trade. Every field is set once in the private
 * constructor, so a binding exists only when all thirty-three views were found.
 */
public final class FastTradeViewBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final Group group2;

  @i0_2
  public final Group group3;

  @i0_2
  public final Group group4;

  @i0_2
  public final ImageView ivClose;

  @i0_2
  public final ImageView ivOrderamount;

  @i0_2
  public final ImageView ivPriceType;

  @i0_2
  public final ImageView ivTotrade;

  @i0_2
  public final LinearLayout layoutLine1Key4;

  @i0_2
  public final ConstraintLayout layoutOrderamount;

  @i0_2
  public final ShadowLayout layoutShadow;

  @i0_2
  public final LinearLayout layoutTrade;

  /**
   * Same object as rootView, so the outer LinearLayout can be reached both through this field and
   * through getRoot().
   */
  @i0_2
  public final LinearLayout root;

  @i0_2
  public final TextView tvBuy;

  @i0_2
  public final TextView tvLine1Key1;

  @i0_2
  public final TextView tvLine1Key2;

  @i0_2
  public final TextView tvLine1Key3;

  @i0_2
  public final TextView tvLine1Key4;

  @i0_2
  public final TextView tvLine1Key4Tag;

  @i0_2
  public final TextView tvLine1Value1;

  @i0_2
  public final TextView tvLine1Value2;

  @i0_2
  public final TextView tvLine1Value3;

  @i0_2
  public final TextView tvLine1Value4;

  @i0_2
  public final TextView tvOK;

  @i0_2
  public final TextView tvOrderamount;

  @i0_2
  public final TextView tvOrdertype;

  @i0_2
  public final TextView tvOrdertypeValue;

  @i0_2
  public final TextView tvPrice;

  @i0_2
  public final TextView tvSell;

  @i0_2
  public final TextView tvTitle;

  @i0_2
  public final TextView tvTotalAmount;

  @i0_2
  public final BubbleLayout viewAmountLayout;

  @i0_2
  public final TradePlusMinusEditView viewOrderamount;

  @i0_2
  public final TradePlusMinusEditView viewOrderprice;

  private FastTradeViewBinding(@i0_2 LinearLayout rootView, @i0_2 Group group2,
      @i0_2 Group group3, @i0_2 Group group4, @i0_2 ImageView ivClose,
      @i0_2 ImageView ivOrderamount, @i0_2 ImageView ivPriceType, @i0_2 ImageView ivTotrade,
      @i0_2 LinearLayout layoutLine1Key4, @i0_2 ConstraintLayout layoutOrderamount,
      @i0_2 ShadowLayout layoutShadow, @i0_2 LinearLayout layoutTrade,
      @i0_2 LinearLayout root, @i0_2 TextView tvBuy, @i0_2 TextView tvLine1Key1,
      @i0_2 TextView tvLine1Key2, @i0_2 TextView tvLine1Key3, @i0_2 TextView tvLine1Key4,
      @i0_2 TextView tvLine1Key4Tag, @i0_2 TextView tvLine1Value1,
      @i0_2 TextView tvLine1Value2, @i0_2 TextView tvLine1Value3,
      @i0_2 TextView tvLine1Value4, @i0_2 TextView tvOK, @i0_2 TextView tvOrderamount,
      @i0_2 TextView tvOrdertype, @i0_2 TextView tvOrdertypeValue, @i0_2 TextView tvPrice,
      @i0_2 TextView tvSell, @i0_2 TextView tvTitle, @i0_2 TextView tvTotalAmount,
      @i0_2 BubbleLayout viewAmountLayout, @i0_2 TradePlusMinusEditView viewOrderamount,
      @i0_2 TradePlusMinusEditView viewOrderprice) {
    this.rootView = rootView;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.ivClose = ivClose;
    this.ivOrderamount = ivOrderamount;
    this.ivPriceType = ivPriceType;
    this.ivTotrade = ivTotrade;
    this.layoutLine1Key4 = layoutLine1Key4;
    this.layoutOrderamount = layoutOrderamount;
    this.layoutShadow = layoutShadow;
    this.layoutTrade = layoutTrade;
    this.root = root;
    this.tvBuy = tvBuy;
    this.tvLine1Key1 = tvLine1Key1;
    this.tvLine1Key2 = tvLine1Key2;
    this.tvLine1Key3 = tvLine1Key3;
    this.tvLine1Key4 = tvLine1Key4;
    this.tvLine1Key4Tag = tvLine1Key4Tag;
    this.tvLine1Value1 = tvLine1Value1;
    this.tvLine1Value2 = tvLine1Value2;
    this.tvLine1Value3 = tvLine1Value3;
    this.tvLine1Value4 = tvLine1Value4;
    this.tvOK = tvOK;
    this.tvOrderamount = tvOrderamount;
    this.tvOrdertype = tvOrdertype;
    this.tvOrdertypeValue = tvOrdertypeValue;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.viewAmountLayout = viewAmountLayout;
    this.viewOrderamount = viewOrderamount;
    this.viewOrderprice = viewOrderprice;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static FastTradeViewBinding inflate(@i0_2 LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and stays detached;
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static FastTradeViewBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attaching. The parent only supplies layout
    // params, and attaching happens below, so bind() receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_trade_fast_trade, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static FastTradeViewBinding bind(@i0_2 View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // Lookups run in field order and break out on the first null. Only the first missing id is
    // reported, and later ids are not checked.
    missingId: {
      id = R.id.group_2;
      Group group2 = d_2.a(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = d_2.a(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_4;
      Group group4 = d_2.a(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = d_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_orderamount;
      ImageView ivOrderamount = d_2.a(rootView, id);
      if (ivOrderamount == null) {
        break missingId;
      }

      id = R.id.iv_price_type;
      ImageView ivPriceType = d_2.a(rootView, id);
      if (ivPriceType == null) {
        break missingId;
      }

      id = R.id.iv_totrade;
      ImageView ivTotrade = d_2.a(rootView, id);
      if (ivTotrade == null) {
        break missingId;
      }

      id = R.id.layout_line1_key4;
      LinearLayout layoutLine1Key4 = d_2.a(rootView, id);
      if (layoutLine1Key4 == null) {
        break missingId;
      }

      id = R.id.layout_orderamount;
      ConstraintLayout layoutOrderamount = d_2.a(rootView, id);
      if (layoutOrderamount == null) {
        break missingId;
      }

      id = R.id.layout_shadow;
      ShadowLayout layoutShadow = d_2.a(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.layout_trade;
      LinearLayout layoutTrade = d_2.a(rootView, id);
      if (layoutTrade == null) {
        break missingId;
      }

      // There is no lookup for this one because the root is the view passed in. The cast throws
      // ClassCastException if the root is not a LinearLayout, but only after the eleven lookups
      // above succeed. A missing earlier id is reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = d_2.a(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_line1_key1;
      TextView tvLine1Key1 = d_2.a(rootView, id);
      if (tvLine1Key1 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key2;
      TextView tvLine1Key2 = d_2.a(rootView, id);
      if (tvLine1Key2 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key3;
      TextView tvLine1Key3 = d_2.a(rootView, id);
      if (tvLine1Key3 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key4;
      TextView tvLine1Key4 = d_2.a(rootView, id);
      if (tvLine1Key4 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key4_tag;
      TextView tvLine1Key4Tag = d_2.a(rootView, id);
      if (tvLine1Key4Tag == null) {
        break missingId;
      }

      id = R.id.tv_line1_value1;
      TextView tvLine1Value1 = d_2.a(rootView, id);
      if (tvLine1Value1 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value2;
      TextView tvLine1Value2 = d_2.a(rootView, id);
      if (tvLine1Value2 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value3;
      TextView tvLine1Value3 = d_2.a(rootView, id);
      if (tvLine1Value3 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value4;
      TextView tvLine1Value4 = d_2.a(rootView, id);
      if (tvLine1Value4 == null) {
        break missingId;
      }

      id = R.id.tv_OK;
      TextView tvOK = d_2.a(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tv_orderamount;
      TextView tvOrderamount = d_2.a(rootView, id);
      if (tvOrderamount == null) {
        break missingId;
      }

      id = R.id.tv_ordertype;
      TextView tvOrdertype = d_2.a(rootView, id);
      if (tvOrdertype == null) {
        break missingId;
      }

      id = R.id.tv_ordertype_value;
      TextView tvOrdertypeValue = d_2.a(rootView, id);
      if (tvOrdertypeValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = d_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = d_2.a(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = d_2.a(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_amount_layout;
      BubbleLayout viewAmountLayout = d_2.a(rootView, id);
      if (viewAmountLayout == null) {
        break missingId;
      }

      id = R.id.view_orderamount;
      TradePlusMinusEditView viewOrderamount = d_2.a(rootView, id);
      if (viewOrderamount == null) {
        break missingId;
      }

      id = R.id.view_orderprice;
      TradePlusMinusEditView viewOrderprice = d_2.a(rootView, id);
      if (viewOrderprice == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and root end up as one object.
      return new FastTradeViewBinding((LinearLayout) rootView, group2, group3, group4, ivClose,
          ivOrderamount, ivPriceType, ivTotrade, layoutLine1Key4, layoutOrderamount, layoutShadow,
          layoutTrade, root, tvBuy, tvLine1Key1, tvLine1Key2, tvLine1Key3, tvLine1Key4,
          tvLine1Key4Tag, tvLine1Value1, tvLine1Value2, tvLine1Value3, tvLine1Value4, tvOK,
          tvOrderamount, tvOrdertype, tvOrdertypeValue, tvPrice, tvSell, tvTitle, tvTotalAmount,
          viewAmountLayout, viewOrderamount, viewOrderprice);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view, so a layout that drops or renames an id fails here instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
