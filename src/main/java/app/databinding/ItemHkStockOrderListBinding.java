package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.BorderTextView;
import com.ixsaren.jcstock.view.StockMarketTipView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**港股委托列表单项
 */
public final class ItemHkStockOrderListBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvCode;

  @i0_2
  public final BorderTextView tvLimit;

  @i0_2
  public final TextView tvName;

  @i0_2
  public final TextView tvPrice;

  @i0_2
  public final AppCompatTextView tvPriceRate;

  @i0_2
  public final StockMarketTipView marketTip;

  /**
   * The parameters keep the long names taken from the layout IDs, and each is stored under a
   * shorter field name. For example, layoutliststockorderItemTvPricerate is stored as tvPriceRate.
   */
  private ItemHkStockOrderListBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView layoutliststockorderItemTvCode,
      @i0_2 BorderTextView layoutliststockorderItemTvLimit,
      @i0_2 TextView layoutliststockorderItemTvName,
      @i0_2 TextView layoutliststockorderItemTvPrice,
      @i0_2 AppCompatTextView layoutliststockorderItemTvPricerate,
      @i0_2 StockMarketTipView marketTip) {
    this.rootView = rootView;
    this.tvCode = layoutliststockorderItemTvCode;
    this.tvLimit = layoutliststockorderItemTvLimit;
    this.tvName = layoutliststockorderItemTvName;
    this.tvPrice = layoutliststockorderItemTvPrice;
    this.tvPriceRate = layoutliststockorderItemTvPricerate;
    this.marketTip = marketTip;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ItemHkStockOrderListBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemHkStockOrderListBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets layout params from parent but stays detached until
    // addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hk_stock_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemHkStockOrderListBinding bind(@i0_2 View rootView) {
    int id;
    // id tracks the ID being resolved. A null result breaks out with id still set, so the
    // exception names the first missing view. Checks run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.layoutliststockorder_item_tv_code;
      TextView layoutliststockorderItemTvCode = (TextView) d_2.a(rootView, id);
      if (layoutliststockorderItemTvCode == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_limit;
      // The cast assumes the view with this ID is a BorderTextView. A plain TextView there throws
      // ClassCastException instead of reaching the missing-view path.
      BorderTextView layoutliststockorderItemTvLimit = (BorderTextView) d_2.a(rootView, id);
      if (layoutliststockorderItemTvLimit == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_name;
      TextView layoutliststockorderItemTvName = (TextView) d_2.a(rootView, id);
      if (layoutliststockorderItemTvName == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_price;
      TextView layoutliststockorderItemTvPrice = (TextView) d_2.a(rootView, id);
      if (layoutliststockorderItemTvPrice == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_pricerate;
      AppCompatTextView layoutliststockorderItemTvPricerate =
          (AppCompatTextView) d_2.a(rootView, id);
      if (layoutliststockorderItemTvPricerate == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = (StockMarketTipView) d_2.a(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      return new ItemHkStockOrderListBinding((LinearLayout) rootView,
          layoutliststockorderItemTvCode, layoutliststockorderItemTvLimit,
          layoutliststockorderItemTvName, layoutliststockorderItemTvPrice,
          layoutliststockorderItemTvPricerate, marketTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
