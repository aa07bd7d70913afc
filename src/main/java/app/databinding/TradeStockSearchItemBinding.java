package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

/**
 * Typed holder for a stock search result row, including a custom StockMarketTipView. Only bind
 * constructs it, once all seven child views are found.
 */
public final class TradeStockSearchItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout contentView;

  @i0_2
  public final ImageView ivAdd;

  @i0_2
  public final LinearLayout llAdd;

  @i0_2
  public final LinearLayout llNamecode;

  @i0_2
  public final StockMarketTipView marketTip;

  @i0_2
  public final TextView tvStockcode;

  @i0_2
  public final TextView tvStockname;

  private TradeStockSearchItemBinding(@i0_2 LinearLayout rootView,
      @i0_2 LinearLayout contentView, @i0_2 ImageView ivAdd, @i0_2 LinearLayout llAdd,
      @i0_2 LinearLayout llNamecode, @i0_2 StockMarketTipView marketTip,
      @i0_2 TextView tvStockcode, @i0_2 TextView tvStockname) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivAdd = ivAdd;
    this.llAdd = llAdd;
    this.llNamecode = llNamecode;
    this.marketTip = marketTip;
    this.tvStockcode = tvStockcode;
    this.tvStockname = tvStockname;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static TradeStockSearchItemBinding inflate(@i0_2 LayoutInflater inflater) {
    // No parent and no attach; the row has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TradeStockSearchItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so inflate returns the row, which bind needs. The parent is
    // passed only for its layout params.
    View root = inflater.inflate(R.layout.listitem_trade_stock_search, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TradeStockSearchItemBinding bind(@i0_2 View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each null lookup jumps past the return with id set to that resource. The exception below
    // reports the first missing view in this order.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) d_2.a(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) d_2.a(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) d_2.a(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_namecode;
      LinearLayout llNamecode = (LinearLayout) d_2.a(rootView, id);
      if (llNamecode == null) {
        break missingId;
      }

      id = R.id.market_tip;
      // A view with this id that is not a StockMarketTipView fails this cast with
      // ClassCastException, not the missing-view exception.
      StockMarketTipView marketTip = (StockMarketTipView) d_2.a(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_stockcode;
      TextView tvStockcode = (TextView) d_2.a(rootView, id);
      if (tvStockcode == null) {
        break missingId;
      }

      id = R.id.tv_stockname;
      TextView tvStockname = (TextView) d_2.a(rootView, id);
      if (tvStockname == null) {
        break missingId;
      }

      return new TradeStockSearchItemBinding((LinearLayout) rootView, contentView, ivAdd, llAdd,
          llNamecode, marketTip, tvStockcode, tvStockname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
