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
public final class TradePage1Binding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final LinearLayout bottomButtonLayout;

  @b.i0_2
  public final Button rdBuyStock;

  @b.i0_2
  public final Button rdCancelOrder;

  @b.i0_2
  public final RelativeLayout rdPrimary;

  @b.i0_2
  public final RelativeLayout rdQuery;

  @b.i0_2
  public final Button rdSellStock;

  private TradePage1Binding(@b.i0_2 LinearLayout rootView,
      @b.i0_2 LinearLayout bottomButtonLayout, @b.i0_2 Button rdBuyStock,
      @b.i0_2 Button rdCancelOrder, @b.i0_2 RelativeLayout rdPrimary,
      @b.i0_2 RelativeLayout rdQuery, @b.i0_2 Button rdSellStock) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.rdBuyStock = rdBuyStock;
    this.rdCancelOrder = rdCancelOrder;
    this.rdPrimary = rdPrimary;
    this.rdQuery = rdQuery;
    this.rdSellStock = rdSellStock;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static TradePage1Binding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static TradePage1Binding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so bind always sees the inflated root. The parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.trade_page1, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static TradePage1Binding bind(@b.i0_2 View rootView) {
    // id is reassigned before each lookup, so after a break it names the first missing view, in
    // the order written below.
    int id;
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = (LinearLayout) l0.d_2.a(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.rd_buy_stock;
      // A view with this ID of another type fails the cast with ClassCastException. Only an absent
      // view reaches the missing-ID error.
      Button rdBuyStock = (Button) l0.d_2.a(rootView, id);
      if (rdBuyStock == null) {
        break missingId;
      }

      id = R.id.rd_cancel_order;
      Button rdCancelOrder = (Button) l0.d_2.a(rootView, id);
      if (rdCancelOrder == null) {
        break missingId;
      }

      id = R.id.rd_primary;
      RelativeLayout rdPrimary = (RelativeLayout) l0.d_2.a(rootView, id);
      if (rdPrimary == null) {
        break missingId;
      }

      id = R.id.rd_query;
      RelativeLayout rdQuery = (RelativeLayout) l0.d_2.a(rootView, id);
      if (rdQuery == null) {
        break missingId;
      }

      id = R.id.rd_sell_stock;
      Button rdSellStock = (Button) l0.d_2.a(rootView, id);
      if (rdSellStock == null) {
        break missingId;
      }

      // All six views were found. The root itself must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new TradePage1Binding((LinearLayout) rootView, bottomButtonLayout, rdBuyStock,
          rdCancelOrder, rdPrimary, rdQuery, rdSellStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
