/*
 * Holds typed references to the views of one daily-order list row, so callers reach each child
 * without repeating id lookups. Either inflate overload builds the row from its layout resource
 * and hands the new view to bind. bind finds every required child by id, stops at the first one
 * that is absent, and otherwise passes them all to the private constructor. Callers that already
 * hold an inflated row call bind directly. Every reference is final and set once, so a binding
 * stays tied to the view tree it was built from, and a reinflated row needs a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

/**
 * Instances come only from bind, because the constructor is private; getRoot meets the ViewBinding
 * contract by returning the row's top-level LinearLayout.
 */
public final class DailyOrderItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout btnMinus;

  @NonNull
  public final FrameLayout btnPlus;

  /**
   * Guidelines are looked up like any other child, so bind fails if either one is absent, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCancelOrder;

  @NonNull
  public final ImageView ivChangeOrder;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final ConstraintLayout llBottomView;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llChangeOrder;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llStockDetail;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final ConstraintLayout llView3;

  @NonNull
  public final LinearLayout llView4;

  /**
   * The layout must declare this exact class or a subclass at market_tip; otherwise the assignment
   * in bind throws ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStopOut;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeFlag;

  /**
   * Only stores the references and checks nothing, so bind must confirm that each one is non-null
   * before calling it.
   */
  private DailyOrderItemBinding(@NonNull LinearLayout root, @NonNull FrameLayout btnMinus,
      @NonNull FrameLayout btnPlus, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivCancelOrder, @NonNull ImageView ivChangeOrder,
      @NonNull ImageView ivStatus, @NonNull LinearLayout layoutStatus,
      @NonNull ConstraintLayout llBottomView, @NonNull LinearLayout llCancelOrder,
      @NonNull LinearLayout llChangeOrder, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llOrderDetail, @NonNull LinearLayout llStockDetail,
      @NonNull LinearLayout llView1, @NonNull LinearLayout llView2,
      @NonNull ConstraintLayout llView3, @NonNull LinearLayout llView4,
      @NonNull StockMarketTipView marketTip, @NonNull TextView tvAmount,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvChangeOrder, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStopOut, @NonNull TextView tvTime, @NonNull TextView tvTradeFlag) {
    this.root = root;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCancelOrder = ivCancelOrder;
    this.ivChangeOrder = ivChangeOrder;
    this.ivStatus = ivStatus;
    this.layoutStatus = layoutStatus;
    this.llBottomView = llBottomView;
    this.llCancelOrder = llCancelOrder;
    this.llChangeOrder = llChangeOrder;
    this.llContent = llContent;
    this.llOrderDetail = llOrderDetail;
    this.llStockDetail = llStockDetail;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.marketTip = marketTip;
    this.tvAmount = tvAmount;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChangeOrder = tvChangeOrder;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStopOut = tvStopOut;
    this.tvTime = tvTime;
    this.tvTradeFlag = tvTradeFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the row detached, so the root's layout_ attributes have no
   * container to build LayoutParams from.
   */
  @NonNull
  public static DailyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type from
    // the root's attributes. attachToRoot is false here so that the call returns the row itself
    // rather than the parent, and bind receives the correct view.
    View root = inflater.inflate(R.layout.listitem_daily_order2021, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException, so any
    // caller asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 29 required children in a fixed order, and on success wraps them with rootView in
   * a new binding. It never returns null: either every child is found or an exception is thrown.
   */
  @NonNull
  public static DailyOrderItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it; control
    // can leave the block normally only through the return at its end.
    missingId: {
      // Each step writes id before its lookup, so a break leaves the id of the failing view in
      // place for the message.
      id = R.id.btn_minus;
      // The lookup is generic and the result is cast to the declared type on assignment, so a view
      // of a different class at this id throws ClassCastException rather than breaking out.
      FrameLayout btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      FrameLayout btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_cancel_order;
      ImageView ivCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelOrder == null) {
        break missingId;
      }

      id = R.id.iv_change_order;
      ImageView ivChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOrder == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      ConstraintLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_cancel_order;
      LinearLayout llCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrder == null) {
        break missingId;
      }

      id = R.id.ll_change_order;
      LinearLayout llChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llChangeOrder == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_order_detail;
      LinearLayout llOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_stock_detail;
      LinearLayout llStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStockDetail == null) {
        break missingId;
      }

      id = R.id.ll_view_1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view_2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.ll_view_3;
      ConstraintLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.ll_view_4;
      LinearLayout llView4 = ViewBindings.findChildViewById(rootView, id);
      if (llView4 == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      // Order decides which view is reported: if both tv_amount and tv_code are missing, tv_amount
      // is checked first and is the only one named in the message.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_change_order;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_stop_out;
      TextView tvStopOut = ViewBindings.findChildViewById(rootView, id);
      if (tvStopOut == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_flag;
      TextView tvTradeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFlag == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top-level element is a LinearLayout; any other root
      // throws ClassCastException here, after all children were already found.
      return new DailyOrderItemBinding((LinearLayout) rootView, btnMinus, btnPlus, guideline1,
          guideline2, ivCancelOrder, ivChangeOrder, ivStatus, layoutStatus, llBottomView,
          llCancelOrder, llChangeOrder, llContent, llOrderDetail, llStockDetail, llView1, llView2,
          llView3, llView4, marketTip, tvAmount, tvCancelOrder, tvChangeOrder, tvCode, tvName,
          tvPrice, tvStatus, tvStopOut, tvTime, tvTradeFlag);
    }
    // Turns the numeric id into its full resource name, so the message names the view by its
    // layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception and not as a null binding, so a returned binding always has
    // every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
