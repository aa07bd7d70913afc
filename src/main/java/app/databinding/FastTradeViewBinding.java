/*
 * Binds the layout_trade_fast_trade layout, a LinearLayout whose descendants include text views
 * with buy, sell, price and amount ids, two TradePlusMinusEditView editors, a row of four
 * key/value text pairs, three constraint Groups, a BubbleLayout and a ShadowLayout. The inflate
 * overloads inflate the layout and always finish in bind, and bind is also the entry point for an
 * already inflated tree. bind resolves each id in turn and builds the binding only once every view
 * has been found, so every public field is non-null for the life of the instance. The binding only
 * holds references and does not change any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ShadowLayout;
import com.ixsaren.jcstock.view.TradePlusMinusEditView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the private constructor, so an instance stays tied to the
 * one view tree it was built from. A new tree needs a new bind call.
 */
public final class FastTradeViewBinding implements ViewBinding {
  /**
   * The same object as the public root field. It is kept private and exposed through getRoot to
   * satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOrderamount;

  @NonNull
  public final ImageView ivPriceType;

  @NonNull
  public final ImageView ivTotrade;

  @NonNull
  public final LinearLayout layoutLine1Key4;

  @NonNull
  public final ConstraintLayout layoutOrderamount;

  @NonNull
  public final ShadowLayout layoutShadow;

  @NonNull
  public final LinearLayout layoutTrade;

  /**
   * Not found by id: bind sets it to the cast root view, so it is identical to getRoot() and can
   * never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLine1Key1;

  @NonNull
  public final TextView tvLine1Key2;

  @NonNull
  public final TextView tvLine1Key3;

  @NonNull
  public final TextView tvLine1Key4;

  @NonNull
  public final TextView tvLine1Key4Tag;

  @NonNull
  public final TextView tvLine1Value1;

  @NonNull
  public final TextView tvLine1Value2;

  @NonNull
  public final TextView tvLine1Value3;

  @NonNull
  public final TextView tvLine1Value4;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOrderamount;

  @NonNull
  public final TextView tvOrdertype;

  @NonNull
  public final TextView tvOrdertypeValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final BubbleLayout viewAmountLayout;

  @NonNull
  public final TradePlusMinusEditView viewOrderamount;

  @NonNull
  public final TradePlusMinusEditView viewOrderprice;

  /**
   * Private, and only bind calls it after all lookups succeed, so no argument reaches here null.
   * The argument order must match the final call in bind, because many parameters share the
   * TextView type and a swap would still compile.
   */
  private FastTradeViewBinding(@NonNull LinearLayout rootView, @NonNull Group group2,
      @NonNull Group group3, @NonNull Group group4, @NonNull ImageView ivClose,
      @NonNull ImageView ivOrderamount, @NonNull ImageView ivPriceType, @NonNull ImageView ivTotrade,
      @NonNull LinearLayout layoutLine1Key4, @NonNull ConstraintLayout layoutOrderamount,
      @NonNull ShadowLayout layoutShadow, @NonNull LinearLayout layoutTrade,
      @NonNull LinearLayout root, @NonNull TextView tvBuy, @NonNull TextView tvLine1Key1,
      @NonNull TextView tvLine1Key2, @NonNull TextView tvLine1Key3, @NonNull TextView tvLine1Key4,
      @NonNull TextView tvLine1Key4Tag, @NonNull TextView tvLine1Value1,
      @NonNull TextView tvLine1Value2, @NonNull TextView tvLine1Value3,
      @NonNull TextView tvLine1Value4, @NonNull TextView tvOK, @NonNull TextView tvOrderamount,
      @NonNull TextView tvOrdertype, @NonNull TextView tvOrdertypeValue, @NonNull TextView tvPrice,
      @NonNull TextView tvSell, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull BubbleLayout viewAmountLayout, @NonNull TradePlusMinusEditView viewOrderamount,
      @NonNull TradePlusMinusEditView viewOrderprice) {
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

  /**
   * Returns the outermost LinearLayout, which is the view to add to a window or container when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastTradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastTradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because with true the inflater would
    // return the parent instead of the inflated root and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_trade_fast_trade, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView on a null parent
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastTradeViewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code below, with id left on the failing view.
    missingId: {
      id = R.id.group_2;
      // Group is a ConstraintLayout helper. It is fetched by id like any other view, and a missing
      // one aborts bind in the same way as a missing text view.
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_4;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_orderamount;
      ImageView ivOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderamount == null) {
        break missingId;
      }

      id = R.id.iv_price_type;
      ImageView ivPriceType = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceType == null) {
        break missingId;
      }

      id = R.id.iv_totrade;
      ImageView ivTotrade = ViewBindings.findChildViewById(rootView, id);
      if (ivTotrade == null) {
        break missingId;
      }

      id = R.id.layout_line1_key4;
      LinearLayout layoutLine1Key4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1Key4 == null) {
        break missingId;
      }

      id = R.id.layout_orderamount;
      ConstraintLayout layoutOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderamount == null) {
        break missingId;
      }

      id = R.id.layout_shadow;
      // ShadowLayout, and the later BubbleLayout and TradePlusMinusEditView, are specific view
      // classes. If the layout placed a different class at these ids, the implicit cast at
      // assignment would throw a ClassCastException before the null check.
      ShadowLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.layout_trade;
      LinearLayout layoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrade == null) {
        break missingId;
      }

      // Taken from rootView itself rather than by id, so this step cannot fail. The same cast is
      // repeated for the constructor's first argument.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_line1_key1;
      TextView tvLine1Key1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key1 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key2;
      TextView tvLine1Key2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key2 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key3;
      TextView tvLine1Key3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key3 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key4;
      TextView tvLine1Key4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key4 == null) {
        break missingId;
      }

      id = R.id.tv_line1_key4_tag;
      TextView tvLine1Key4Tag = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Key4Tag == null) {
        break missingId;
      }

      id = R.id.tv_line1_value1;
      TextView tvLine1Value1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Value1 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value2;
      TextView tvLine1Value2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Value2 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value3;
      TextView tvLine1Value3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Value3 == null) {
        break missingId;
      }

      id = R.id.tv_line1_value4;
      TextView tvLine1Value4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Value4 == null) {
        break missingId;
      }

      id = R.id.tv_OK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tv_orderamount;
      TextView tvOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderamount == null) {
        break missingId;
      }

      id = R.id.tv_ordertype;
      TextView tvOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype == null) {
        break missingId;
      }

      id = R.id.tv_ordertype_value;
      TextView tvOrdertypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertypeValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_amount_layout;
      BubbleLayout viewAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountLayout == null) {
        break missingId;
      }

      id = R.id.view_orderamount;
      TradePlusMinusEditView viewOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderamount == null) {
        break missingId;
      }

      id = R.id.view_orderprice;
      TradePlusMinusEditView viewOrderprice = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderprice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new FastTradeViewBinding((LinearLayout) rootView, group2, group3, group4, ivClose,
          ivOrderamount, ivPriceType, ivTotrade, layoutLine1Key4, layoutOrderamount, layoutShadow,
          layoutTrade, root, tvBuy, tvLine1Key1, tvLine1Key2, tvLine1Key3, tvLine1Key4,
          tvLine1Key4Tag, tvLine1Value1, tvLine1Value2, tvLine1Value3, tvLine1Value4, tvOK,
          tvOrderamount, tvOrdertype, tvOrdertypeValue, tvPrice, tvSell, tvTitle, tvTotalAmount,
          viewAmountLayout, viewOrderamount, viewOrderprice);
    }
    // Worked case: if tv_sell is the only missing view, the 26 lookups before it succeed, id holds
    // R.id.tv_sell, and the message ends with that id's resource name, of the form
    // package:id/tv_sell.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same NullPointerException type, so a caller catching it can
    // tell which id failed only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
