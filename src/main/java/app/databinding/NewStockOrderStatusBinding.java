/*
 * Binds the layout_new_stock_order_status layout, whose LinearLayout root holds a
 * ConstraintLayout, three step icons, a StockMarketTipView, eleven TextViews and two plain views,
 * to typed public fields. inflate builds the tree and hands its root to bind. bind resolves each
 * of the nineteen children in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. When all are found it builds the binding through the private
 * constructor. Callers then read or update the views through the fields for as long as they hold
 * the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

/**
 * Every field is final and set once by the private constructor, so each binding stays tied to the
 * one view tree bind received.
 */
public final class NewStockOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by its id, so it is a different view from rootView even
   * though both are layouts.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  /**
   * Declared as the custom StockMarketTipView, so the view under market_tip must be of that type
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtnChangeorder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Time;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Time;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Time;

  /**
   * The two connector fields are typed as plain View, so any widget carrying v_step1to2 or
   * v_step2to3 satisfies the binding.
   */
  @NonNull
  public final View vStep1to2;

  @NonNull
  public final View vStep2to3;

  /**
   * Takes the views already resolved by bind, in field order, and does no checks of its own; this
   * is why it stays private and bind is the only way in.
   */
  private NewStockOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull StockMarketTipView marketTip, @NonNull TextView tvBtn,
      @NonNull TextView tvBtnChangeorder, @NonNull TextView tvCode, @NonNull TextView tvMarket,
      @NonNull TextView tvName, @NonNull TextView tvOrderStatus, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1Time, @NonNull TextView tvStep2, @NonNull TextView tvStep2Time,
      @NonNull TextView tvStep3, @NonNull TextView tvStep3Time, @NonNull View vStep1to2,
      @NonNull View vStep2to3) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.marketTip = marketTip;
    this.tvBtn = tvBtn;
    this.tvBtnChangeorder = tvBtnChangeorder;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStep1 = tvStep1;
    this.tvStep1Time = tvStep1Time;
    this.tvStep2 = tvStep2;
    this.tvStep2Time = tvStep2Time;
    this.tvStep3 = tvStep3;
    this.tvStep3Time = tvStep3Time;
    this.vStep1to2 = vStep1to2;
    this.vStep2to3 = vStep2to3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params while attach is false; the root is added to
    // it below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_stock_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the earliest in
      // this sequence, starting with constraintlayout.
      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.market_tip;
      // findChildViewById returns whatever view has this id, and the assignment to
      // StockMarketTipView is where a mismatched type would throw.
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_changeorder;
      TextView tvBtnChangeorder = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChangeorder == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step1_time;
      TextView tvStep1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Time == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step2_time;
      TextView tvStep2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Time == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step3_time;
      TextView tvStep3Time = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Time == null) {
        break missingId;
      }

      id = R.id.v_step1to2;
      // As a plain View, this lookup only checks that something with the id exists, not its widget
      // type.
      View vStep1to2 = ViewBindings.findChildViewById(rootView, id);
      if (vStep1to2 == null) {
        break missingId;
      }

      id = R.id.v_step2to3;
      View vStep2to3 = ViewBindings.findChildViewById(rootView, id);
      if (vStep2to3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have found a view; the root itself must still be a
      // LinearLayout or this cast throws ClassCastException.
      return new NewStockOrderStatusBinding((LinearLayout) rootView, constraintlayout, ivStep1,
          ivStep2, ivStep3, marketTip, tvBtn, tvBtnChangeorder, tvCode, tvMarket, tvName,
          tvOrderStatus, tvStep1, tvStep1Time, tvStep2, tvStep2Time, tvStep3, tvStep3Time,
          vStep1to2, vStep2to3);
    }
    // Example: if everything through tv_step2_time is present but tv_step3 is absent, id holds
    // R.id.tv_step3 when the block is left, the last three lookups never run, and the exception
    // names tv_step3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
