/*
 * Holds typed references to the views of one listitem_stock_handicap_five row: a detail
 * LinearLayout, a divider view and three TextViews for count, name and price. inflate creates the
 * row and passes its root to bind, which resolves every child id in turn and fails fast on the
 * first missing one. The resulting instance is immutable, so a holder can keep it and update the
 * text fields whenever it binds new data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HandicapFiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStockDetail;

  /**
   * Typed as plain View, so the divider's widget class in the layout is checked only to be a View.
   */
  @NonNull
  public final View stockDetailDivide;

  @NonNull
  public final TextView tvStockDetailCount;

  @NonNull
  public final TextView tvStockDetailName;

  @NonNull
  public final TextView tvStockDetailPrice;

  private HandicapFiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStockDetail, @NonNull View stockDetailDivide,
      @NonNull TextView tvStockDetailCount, @NonNull TextView tvStockDetailName,
      @NonNull TextView tvStockDetailPrice) {
    this.rootView = rootView;
    this.llStockDetail = llStockDetail;
    this.stockDetailDivide = stockDetailDivide;
    this.tvStockDetailCount = tvStockDetailCount;
    this.tvStockDetailName = tvStockDetailName;
    this.tvStockDetailPrice = tvStockDetailPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandicapFiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandicapFiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent provide layout parameters.
    // The explicit addView then attaches only when asked, and a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.listitem_stock_handicap_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandicapFiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Five lookups run in declaration order, and id is overwritten before each one. When a lookup
    // returns null, the labelled break leaves id naming that view. For example, a row lacking only
    // tv_stock_detail_name reports that id even though tv_stock_detail_count was found.
    missingId: {
      id = R.id.ll_stock_detail;
      LinearLayout llStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStockDetail == null) {
        break missingId;
      }

      id = R.id.stock_detail_divide;
      View stockDetailDivide = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailDivide == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_count;
      TextView tvStockDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_name;
      TextView tvStockDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailName == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_price;
      TextView tvStockDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailPrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is what lets getRoot return LinearLayout; a differently
      // typed root throws ClassCastException here.
      return new HandicapFiveItemBinding((LinearLayout) rootView, llStockDetail, stockDetailDivide,
          tvStockDetailCount, tvStockDetailName, tvStockDetailPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
