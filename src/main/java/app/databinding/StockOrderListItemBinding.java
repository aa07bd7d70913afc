/*
 * Binds one row of the stock order list: a LinearLayout root with an extra-order LinearLayout and
 * TextViews for code, extra-order text, limit, name, price and price rate. inflate creates the row
 * from its layout and calls bind. bind resolves the seven children in a fixed order and throws a
 * NullPointerException naming the first one not found. Two children have narrower types than
 * TextView, so the view under those ids must have that class as well as exist.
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
import com.ixsaren.jcstock.view.BorderTextView;

public final class StockOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout extraOrderLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView extraOrderText;

  /**
   * Typed as BorderTextView, so the view under layoutliststockorder_item_tv_limit must be that
   * class or a subclass.
   */
  @NonNull
  public final BorderTextView limitText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as AppCompatTextView, so a plain TextView under layoutliststockorder_item_tv_pricerate
   * does not fit this field.
   */
  @NonNull
  public final AppCompatTextView priceRateText;

  /**
   * Private, and filled only from bind. The argument order must match the call at the end of bind,
   * because several neighbouring parameters share the TextView type and a swap would still
   * compile.
   */
  private StockOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraOrderLayout, @NonNull TextView codeText,
      @NonNull TextView extraOrderText, @NonNull BorderTextView limitText,
      @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull AppCompatTextView priceRateText) {
    this.rootView = rootView;
    this.extraOrderLayout = extraOrderLayout;
    this.codeText = codeText;
    this.extraOrderText = extraOrderText;
    this.limitText = limitText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceRateText = priceRateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attachment is done on the following lines and
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_stock_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: extra-order layout, code, extra-order text, limit, name, price, price rate.
    // When several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.layoutliststockorder_item_ll_extraorder;
      LinearLayout extraOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraOrderLayout == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_extraorder;
      TextView extraOrderText = ViewBindings.findChildViewById(rootView, id);
      if (extraOrderText == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_limit;
      // The generic lookup is cast to BorderTextView at this assignment. A view of another class
      // under this id throws ClassCastException here rather than the missing-view error.
      BorderTextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_pricerate;
      // As with limitText, a wrong view class here fails with ClassCastException, not with the
      // NullPointerException below.
      AppCompatTextView priceRateText = ViewBindings.findChildViewById(rootView, id);
      if (priceRateText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must be a LinearLayout.
      return new StockOrderListItemBinding((LinearLayout) rootView, extraOrderLayout, codeText,
          extraOrderText, limitText, nameText, priceText, priceRateText);
    }
    // For example, if only layoutliststockorder_item_tv_price is absent, id is that identifier
    // here, and the message ends in ":id/layoutliststockorder_item_tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
