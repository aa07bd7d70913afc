/*
 * Holds typed references to the views of the activity_exchange_detail_hk layout, so callers can
 * use them without repeated lookups. Callers get an instance from inflate, which builds the view
 * tree from that layout and passes its root to bind, or from bind directly, given a tree inflated
 * elsewhere. bind looks up each of the twenty-two child views by ID in a fixed order. It builds
 * the object only when every one is found; the first missing ID aborts with an exception that
 * names it. All fields are final, so an instance always points at the tree it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;

public final class ExchangeDetailHkBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a descendant found by ID under the root. They are non-null by
   * construction, because bind refuses to build the object if any lookup fails.
   */
  @NonNull
  public final BubbleLayout bubblelayout;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ListView exchangeDetailLvOrderList;

  @NonNull
  public final LinearLayout finishedOrderHeader;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAverageView;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llTriggerCondition;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeputeSeq;

  @NonNull
  public final TextView tvDir;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStopOut;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradedAmount;

  @NonNull
  public final TextView tvTriggerCondition;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ExchangeDetailHkBinding(@NonNull LinearLayout rootView, @NonNull BubbleLayout bubblelayout,
      @NonNull RelativeLayout contentView, @NonNull ListView exchangeDetailLvOrderList,
      @NonNull LinearLayout finishedOrderHeader, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llAverageView, @NonNull LinearLayout llOrderType,
      @NonNull LinearLayout llTriggerCondition, @NonNull TextView tvAmount,
      @NonNull TextView tvAveragePrice, @NonNull TextView tvCode, @NonNull TextView tvDeputeSeq,
      @NonNull TextView tvDir, @NonNull TextView tvName, @NonNull TextView tvOrderType,
      @NonNull TextView tvPrice, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvStopOut, @NonNull TextView tvTime, @NonNull TextView tvTradedAmount,
      @NonNull TextView tvTriggerCondition) {
    this.rootView = rootView;
    this.bubblelayout = bubblelayout;
    this.contentView = contentView;
    this.exchangeDetailLvOrderList = exchangeDetailLvOrderList;
    this.finishedOrderHeader = finishedOrderHeader;
    this.ivStatus = ivStatus;
    this.llAverageView = llAverageView;
    this.llOrderType = llOrderType;
    this.llTriggerCondition = llTriggerCondition;
    this.tvAmount = tvAmount;
    this.tvAveragePrice = tvAveragePrice;
    this.tvCode = tvCode;
    this.tvDeputeSeq = tvDeputeSeq;
    this.tvDir = tvDir;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvStopOut = tvStopOut;
    this.tvTime = tvTime;
    this.tvTradedAmount = tvTradedAmount;
    this.tvTriggerCondition = tvTriggerCondition;
  }

  /**
   * Returns the root that was passed to bind; this is the view a caller sets as content or adds to
   * a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root get no container to
   * apply to; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ExchangeDetailHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDetailHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With false, the inflater returns the
    // layout's own root rather than the parent, which is what bind needs, while a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_exchange_detail_hk, parent, false);
    // Attaching is done by hand here instead, so parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static ExchangeDetailHkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the throw below, with id still holding the view that was not found.
    missingId: {
      id = R.id.bubblelayout;
      // A null result means no view under rootView carries this ID, or the one found could not be
      // returned.
      BubbleLayout bubblelayout = ViewBindings.findChildViewById(rootView, id);
      if (bubblelayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.exchange_detail_lv_order_list;
      ListView exchangeDetailLvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailLvOrderList == null) {
        break missingId;
      }

      id = R.id.finished_order_header;
      LinearLayout finishedOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (finishedOrderHeader == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_average_view;
      LinearLayout llAverageView = ViewBindings.findChildViewById(rootView, id);
      if (llAverageView == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_trigger_condition;
      LinearLayout llTriggerCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTriggerCondition == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both tv_code and tv_name were absent, only tv_code
      // would be reported.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_depute_Seq;
      TextView tvDeputeSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvDeputeSeq == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      TextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      id = R.id.tv_traded_amount;
      TextView tvTradedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradedAmount == null) {
        break missingId;
      }

      id = R.id.tv_trigger_condition;
      TextView tvTriggerCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerCondition == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ExchangeDetailHkBinding((LinearLayout) rootView, bubblelayout, contentView,
          exchangeDetailLvOrderList, finishedOrderHeader, ivStatus, llAverageView, llOrderType,
          llTriggerCondition, tvAmount, tvAveragePrice, tvCode, tvDeputeSeq, tvDir, tvName,
          tvOrderType, tvPrice, tvReason, tvStatus, tvStopOut, tvTime, tvTradedAmount,
          tvTriggerCondition);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, ending
    // in id/tv_status if that view was absent, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view surfaces as this NullPointerException; a partially filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
