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

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for list_item_trading_order_list. All sixteen child views are required, and none of the
 * fields is ever null.
 */
public final class TradingOrderListItemBinding implements c_2 {
  @i0_2
  private final ConstraintLayout root;

  /**
   * The five guidelines are held like any other view. Removing one from the XML makes bind throw,
   * even if no code reads it.
   */
  @i0_2
  public final Guideline guidelineCurrency;

  @i0_2
  public final Guideline guidelineDate;

  @i0_2
  public final Guideline guidelineEnd;

  @i0_2
  public final Guideline guidelineEnd2;

  @i0_2
  public final Guideline guidelineLeft;

  @i0_2
  public final ImageView ivArrow;

  @i0_2
  public final TextView tvCode;

  @i0_2
  public final TextView tvDate;

  @i0_2
  public final TextView tvName;

  @i0_2
  public final AppCompatTextView tvNumber;

  @i0_2
  public final TextView tvOddStock;

  @i0_2
  public final AppCompatTextView tvPrice;

  @i0_2
  public final TextView tvSellOrBuy;

  @i0_2
  public final TextView tvStatus;

  @i0_2
  public final TextView tvTime;

  @i0_2
  public final View viewBottom;

  private TradingOrderListItemBinding(@i0_2 ConstraintLayout root,
      @i0_2 Guideline guidelineCurrency, @i0_2 Guideline guidelineDate,
      @i0_2 Guideline guidelineEnd, @i0_2 Guideline guidelineEnd2,
      @i0_2 Guideline guidelineLeft, @i0_2 ImageView ivArrow, @i0_2 TextView tvCode,
      @i0_2 TextView tvDate, @i0_2 TextView tvName, @i0_2 AppCompatTextView tvNumber,
      @i0_2 TextView tvOddStock, @i0_2 AppCompatTextView tvPrice,
      @i0_2 TextView tvSellOrBuy, @i0_2 TextView tvStatus, @i0_2 TextView tvTime,
      @i0_2 View viewBottom) {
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
  @i0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @i0_2
  public static TradingOrderListItemBinding inflate(@i0_2 LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from a container. For a list row, prefer the
    // three-argument form with the list as parent.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TradingOrderListItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row's layout_* attributes resolve without adding
    // it. For example, a list adapter would call inflate(inflater, parent, false).
    View root = inflater.inflate(R.layout.list_item_trading_order_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TradingOrderListItemBinding bind(@i0_2 View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing. A
    // row missing both tv_code and tv_status reports tv_code, because tv_code is checked first.
    missingId: {
      id = R.id.guideline_currency;
      Guideline guidelineCurrency = d_2.a(rootView, id);
      if (guidelineCurrency == null) {
        break missingId;
      }

      id = R.id.guideline_date;
      Guideline guidelineDate = d_2.a(rootView, id);
      if (guidelineDate == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = d_2.a(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end2;
      Guideline guidelineEnd2 = d_2.a(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = d_2.a(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = d_2.a(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = d_2.a(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = d_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = d_2.a(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_odd_stock;
      TextView tvOddStock = d_2.a(rootView, id);
      if (tvOddStock == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = d_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_or_buy;
      TextView tvSellOrBuy = d_2.a(rootView, id);
      if (tvSellOrBuy == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = d_2.a(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = d_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = d_2.a(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all sixteen children are found. A different root
      // type throws ClassCastException rather than the missing-view error.
      return new TradingOrderListItemBinding((ConstraintLayout) rootView, guidelineCurrency,
          guidelineDate, guidelineEnd, guidelineEnd2, guidelineLeft, ivArrow, tvCode, tvDate, tvName,
          tvNumber, tvOddStock, tvPrice, tvSellOrBuy, tvStatus, tvTime, viewBottom);
    }
    // Builds the message from the ID's resource name, so the failing view can be identified by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
