/*
 * Gives typed access to the views of the trade confirmation grid layout. inflate creates the view
 * tree and always hands its root to bind, which collects the required text views into final
 * fields. The root LinearLayout is exposed both as root and as gridLayout. bind throws a
 * NullPointerException naming the first id it cannot find.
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

public final class TradeConfirmGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final TextView buyAmount;

  @NonNull
  public final TextView buyGap;

  @NonNull
  public final TextView gap;

  @NonNull
  public final TextView orderBase;

  @NonNull
  public final TextView sellAmount;

  @NonNull
  public final TextView sellGap;

  @NonNull
  public final TextView validPriceRange;

  /**
   * Private so that instances come only from bind after every view has been checked for null;
   * gridLayout receives the same object as root.
   */
  private TradeConfirmGridBinding(@NonNull LinearLayout root, @NonNull LinearLayout gridLayout,
      @NonNull TextView buyAmount, @NonNull TextView buyGap, @NonNull TextView gap,
      @NonNull TextView orderBase, @NonNull TextView sellAmount, @NonNull TextView sellGap,
      @NonNull TextView validPriceRange) {
    this.root = root;
    this.gridLayout = gridLayout;
    this.buyAmount = buyAmount;
    this.buyGap = buyGap;
    this.gap = gap;
    this.orderBase = orderBase;
    this.sellAmount = sellAmount;
    this.sellGap = sellGap;
    this.validPriceRange = validPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeConfirmGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeConfirmGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent, so bind always
    // receives the grid's own root; attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.layout_trade_confirm_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeConfirmGridBinding bind(@NonNull View rootView) {
    // On any missing child view, id holds the id that failed to resolve.
    int id;
    // Leaving the block by break means a lookup failed; success leaves only through the return at
    // its end.
    missingId: {
      // Cast, not a lookup, so it cannot cause a break; a root that is not a LinearLayout throws
      // ClassCastException here, before any child is searched.
      LinearLayout gridLayout = (LinearLayout) rootView;

      // id is set before each search so the failure path below reports the view that was just
      // tried; with several views absent, the earliest in this order is named.
      id = R.id.tv_grid_buy_amount;
      TextView buyAmount = ViewBindings.findChildViewById(rootView, id);
      if (buyAmount == null) {
        break missingId;
      }

      id = R.id.tv_grid_buy_gap;
      TextView buyGap = ViewBindings.findChildViewById(rootView, id);
      if (buyGap == null) {
        break missingId;
      }

      id = R.id.tv_grid_gap;
      TextView gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.tv_grid_order_base;
      TextView orderBase = ViewBindings.findChildViewById(rootView, id);
      if (orderBase == null) {
        break missingId;
      }

      id = R.id.tv_grid_sell_amount;
      TextView sellAmount = ViewBindings.findChildViewById(rootView, id);
      if (sellAmount == null) {
        break missingId;
      }

      id = R.id.tv_grid_sell_gap;
      TextView sellGap = ViewBindings.findChildViewById(rootView, id);
      if (sellGap == null) {
        break missingId;
      }

      id = R.id.tv_grid_valid_price_range;
      TextView validPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (validPriceRange == null) {
        break missingId;
      }

      return new TradeConfirmGridBinding((LinearLayout) rootView, gridLayout, buyAmount, buyGap,
          gap, orderBase, sellAmount, sellGap, validPriceRange);
    }
    // Reached only after a break; getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
