/*
 * Holds the views of the listitem_stock_handicap_new layout. inflate builds the layout and hands
 * it to bind. bind checks six child ids in a fixed order, stops at the first missing one and
 * throws a NullPointerException carrying its resource name. Unlike the other fields, container is
 * not looked up by id: it is the root view itself, so container and getRoot() return the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.text.GradientTextView;

public final class ListItemStockHandicapNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stockDetail;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries stock_detail_divide.
   */
  @NonNull
  public final View divider;

  /**
   * The lookup result is cast to GradientTextView when assigned. A view of another class under
   * tv_stock_detail_count or tv_stock_detail_name makes bind throw ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final GradientTextView stockDetailCount;

  @NonNull
  public final GradientTextView stockDetailName;

  @NonNull
  public final AppCompatTextView stockDetailPrice;

  @NonNull
  public final TextView tag;

  private ListItemStockHandicapNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stockDetail, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull GradientTextView stockDetailCount, @NonNull GradientTextView stockDetailName,
      @NonNull AppCompatTextView stockDetailPrice, @NonNull TextView tag) {
    this.rootView = rootView;
    this.stockDetail = stockDetail;
    this.container = container;
    this.divider = divider;
    this.stockDetailCount = stockDetailCount;
    this.stockDetailName = stockDetailName;
    this.stockDetailPrice = stockDetailPrice;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStockHandicapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStockHandicapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_stock_handicap_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStockHandicapNewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_stock_detail;
      LinearLayout stockDetail = ViewBindings.findChildViewById(rootView, id);
      if (stockDetail == null) {
        break missingId;
      }

      // The root needs no lookup, so this step leaves id unchanged. A ClassCastException here
      // means the layout's outer element is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.stock_detail_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_count;
      GradientTextView stockDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_name;
      GradientTextView stockDetailName = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailName == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_price;
      AppCompatTextView stockDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ListItemStockHandicapNewBinding((LinearLayout) rootView, stockDetail, container,
          divider, stockDetailCount, stockDetailName, stockDetailPrice, tag);
    }
    // Reached only through a break, when id holds the first of the six looked-up ids that was not
    // found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
