/*
 * Binds six required child views of the trade_page1_hk layout: three Buttons, two RelativeLayouts
 * and a LinearLayout, all under a LinearLayout root. inflate builds the view tree and passes it to
 * bind, which looks the children up by ID one at a time. The binding is constructed only when all
 * six are found. Otherwise a NullPointerException names the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradePage1HkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button buyStockButton;

  @NonNull
  public final Button cancelOrderButton;

  /**
   * Looked up by rd_primary and cast to RelativeLayout on assignment.
   */
  @NonNull
  public final RelativeLayout primaryLayout;

  @NonNull
  public final RelativeLayout queryLayout;

  @NonNull
  public final Button sellStockButton;

  private TradePage1HkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button buyStockButton,
      @NonNull Button cancelOrderButton, @NonNull RelativeLayout primaryLayout,
      @NonNull RelativeLayout queryLayout, @NonNull Button sellStockButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buyStockButton = buyStockButton;
    this.cancelOrderButton = cancelOrderButton;
    this.primaryLayout = primaryLayout;
    this.queryLayout = queryLayout;
    this.sellStockButton = sellStockButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradePage1HkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradePage1HkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The explicit addView below attaches the root when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_page1_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradePage1HkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id holding that view's ID.
    int id;
    // Example: if rd_buy_stock and rd_cancel_order exist but rd_primary does not, the third lookup
    // breaks out with id equal to R.id.rd_primary. The message names it, and rd_query and
    // rd_sell_stock are never searched.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.rd_buy_stock;
      Button buyStockButton = ViewBindings.findChildViewById(rootView, id);
      if (buyStockButton == null) {
        break missingId;
      }

      id = R.id.rd_cancel_order;
      Button cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.rd_primary;
      RelativeLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.rd_query;
      RelativeLayout queryLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryLayout == null) {
        break missingId;
      }

      id = R.id.rd_sell_stock;
      Button sellStockButton = ViewBindings.findChildViewById(rootView, id);
      if (sellStockButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new TradePage1HkBinding((LinearLayout) rootView, bottomButtonLayout, buyStockButton,
          cancelOrderButton, primaryLayout, queryLayout, sellStockButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
