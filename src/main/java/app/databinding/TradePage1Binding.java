/*
 * Wraps a trade page whose root is a LinearLayout and exposes a bottom button row, three Buttons
 * and two RelativeLayouts as typed fields. All inflate paths end in bind. bind searches the root
 * for six ids in a fixed order and either constructs the binding through the private constructor
 * or throws a NullPointerException naming the first absent id. All fields are final, so a binding
 * always refers to the same views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;

/**
 * View binding for the {@code trade_page1} layout.
 */
public final class TradePage1Binding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout bottomButtonLayout;

  @androidx.annotation.NonNull
  public final Button rdBuyStock;

  @androidx.annotation.NonNull
  public final Button rdCancelOrder;

  /**
   * rdPrimary and rdQuery are RelativeLayouts, not Buttons, even though they share the rd prefix
   * with the three Button fields. Code using them gets only layout-level methods.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rdPrimary;

  @androidx.annotation.NonNull
  public final RelativeLayout rdQuery;

  @androidx.annotation.NonNull
  public final Button rdSellStock;

  private TradePage1Binding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout bottomButtonLayout, @androidx.annotation.NonNull Button rdBuyStock,
      @androidx.annotation.NonNull Button rdCancelOrder, @androidx.annotation.NonNull RelativeLayout rdPrimary,
      @androidx.annotation.NonNull RelativeLayout rdQuery, @androidx.annotation.NonNull Button rdSellStock) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.rdBuyStock = rdBuyStock;
    this.rdCancelOrder = rdCancelOrder;
    this.rdPrimary = rdPrimary;
    this.rdQuery = rdQuery;
    this.rdSellStock = rdSellStock;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TradePage1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This shortcut passes no parent and false, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TradePage1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the new root rather than the parent, which is
    // what bind needs. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.trade_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TradePage1Binding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup, so the break leaves id on the missing view. For
    // example, if the first three views are found and rd_primary is not, the message names
    // rd_primary and the last two ids are never checked.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.rd_buy_stock;
      Button rdBuyStock = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rdBuyStock == null) {
        break missingId;
      }

      id = R.id.rd_cancel_order;
      Button rdCancelOrder = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rdCancelOrder == null) {
        break missingId;
      }

      id = R.id.rd_primary;
      RelativeLayout rdPrimary = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rdPrimary == null) {
        break missingId;
      }

      id = R.id.rd_query;
      RelativeLayout rdQuery = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rdQuery == null) {
        break missingId;
      }

      id = R.id.rd_sell_stock;
      Button rdSellStock = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rdSellStock == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeed. The root cast requires the layout's top
      // view to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new TradePage1Binding((LinearLayout) rootView, bottomButtonLayout, rdBuyStock,
          rdCancelOrder, rdPrimary, rdQuery, rdSellStock);
    }
    // The stored id becomes its full resource name, of the form package:id/rd_primary, so the
    // exception names the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
