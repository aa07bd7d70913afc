/*
 * Binds the list_item_trading_order_list row layout, a ConstraintLayout, and exposes its five
 * guidelines, arrow image, bottom view and nine text views as typed fields. inflate creates the
 * row and passes its root to bind, and bind can also be applied directly to an existing row of the
 * same layout. bind finds all sixteen children in the declared field order, and the constructor
 * runs only after every one is found, so none of the fields is ever null. The first absent child
 * stops the lookups and is reported by ID in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradingOrderListItemBinding implements ViewBinding {
  /**
   * The row's top-level view; bind casts the supplied root to ConstraintLayout to fill it, so a
   * root of another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The guideline fields are required like any other child, so removing a guideline from the
   * layout makes bind throw even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineCurrency;

  @NonNull
  public final Guideline guidelineDate;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * tvNumber and tvPrice are declared as AppCompatTextView, so the layout's views with those IDs
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvOddStock;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvSellOrBuy;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  private TradingOrderListItemBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline guidelineCurrency, @NonNull Guideline guidelineDate,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineLeft, @NonNull ImageView ivArrow, @NonNull TextView tvCode,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull TextView tvOddStock, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvSellOrBuy, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.root = root;
    this.guidelineCurrency = guidelineCurrency;
    this.guidelineDate = guidelineDate;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineLeft = guidelineLeft;
    this.ivArrow = ivArrow;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOddStock = tvOddStock;
    this.tvPrice = tvPrice;
    this.tvSellOrBuy = tvSellOrBuy;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradingOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root, which bind casts and
    // wraps, rather than parent; parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.list_item_trading_order_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingOrderListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The label gives every failed lookup one exit: break skips the constructor and reaches the
    // throw, with id set to the ID that failed.
    missingId: {
      id = R.id.guideline_currency;
      Guideline guidelineCurrency = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCurrency == null) {
        break missingId;
      }

      id = R.id.guideline_date;
      Guideline guidelineDate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDate == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // tv_odd_stock must exist in the layout like every other child, whatever its visibility is
      // at run time.
      id = R.id.tv_odd_stock;
      TextView tvOddStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOddStock == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_or_buy;
      TextView tvSellOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOrBuy == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; several
      // neighbouring parameters share a type, so swapping two of them would still compile.
      return new TradingOrderListItemBinding((ConstraintLayout) rootView, guidelineCurrency,
          guidelineDate, guidelineEnd, guidelineEnd2, guidelineLeft, ivArrow, tvCode, tvDate, tvName,
          tvNumber, tvOddStock, tvPrice, tvSellOrBuy, tvStatus, tvTime, viewBottom);
    }
    // Example: if tv_price is missing, the eleven earlier lookups succeed, id holds tv_price's ID,
    // and the message ends with its full resource name of the form package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
