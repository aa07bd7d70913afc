/*
 * Binds the trade_page1_sim layout to typed fields: three Buttons, a LinearLayout, a
 * RelativeLayout and a TextView, under a LinearLayout root. Either inflate overload builds the
 * tree and passes the root to bind. bind looks up each child by id in a fixed order, then builds
 * the binding in a single constructor call. If any lookup comes back null, bind stops and throws a
 * NullPointerException whose message names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class TradePage1SimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from bottom_button_layout; the binding only exposes it, with no listeners attached.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button buyStock;

  @NonNull
  public final Button cancelOrder;

  /**
   * Typed as RelativeLayout although its id rd_query shares the rd_ prefix of the three Button
   * lookups; the declared type, not the prefix, decides the cast.
   */
  @NonNull
  public final RelativeLayout queryLayout;

  @NonNull
  public final Button sellStock;

  /**
   * Bound from id rl_sell_all_stock as a TextView; a Button there would also pass the cast, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView sellAllStock;

  private TradePage1SimBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button buyStock,
      @NonNull Button cancelOrder, @NonNull RelativeLayout queryLayout,
      @NonNull Button sellStock, @NonNull TextView sellAllStock) {
    this.root = root;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buyStock = buyStock;
    this.cancelOrder = cancelOrder;
    this.queryLayout = queryLayout;
    this.sellStock = sellStock;
    this.sellAllStock = sellAllStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradePage1SimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradePage1SimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens in the branch below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_page1_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradePage1SimBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // Runs only after bottom_button_layout was found; each later step likewise depends on all
      // earlier lookups succeeding.
      id = R.id.rd_buy_stock;
      Button buyStock = ViewBindings.findChildViewById(rootView, id);
      if (buyStock == null) {
        break missingId;
      }

      id = R.id.rd_cancel_order;
      Button cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.rd_query;
      RelativeLayout queryLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryLayout == null) {
        break missingId;
      }

      id = R.id.rd_sell_stock;
      Button sellStock = ViewBindings.findChildViewById(rootView, id);
      if (sellStock == null) {
        break missingId;
      }

      id = R.id.rl_sell_all_stock;
      TextView sellAllStock = ViewBindings.findChildViewById(rootView, id);
      if (sellAllStock == null) {
        break missingId;
      }

      // The Buttons sit at argument positions two, three and five, so swapping any two would
      // compile and silently bind the wrong button to a field.
      return new TradePage1SimBinding((LinearLayout) rootView, bottomButtonLayout, buyStock,
          cancelOrder, queryLayout, sellStock, sellAllStock);
    }
    // A tree missing both rd_query and rl_sell_all_stock reports only rd_query, the one looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
