/*
 * Holds typed references to the views of an order list row, including two custom views,
 * BorderTextView and StockMarketTipView. inflate creates the row from its layout and hands the
 * root to bind; bind can also be called directly on a row view inflated elsewhere. bind resolves
 * each ID in order and throws a NullPointerException naming the first one it cannot find, so every
 * public field is non-null once construction succeeds. The public field names are shorter than the
 * layout IDs they come from, for example tvCode for layoutliststockorder_item_tv_code.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**港股委托列表单项
 */
public final class ItemHkStockOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final BorderTextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceRate;

  @NonNull
  public final StockMarketTipView marketTip;

  /**
   * Parameter names follow the long layout IDs while the fields use short names; the parameter
   * order must match the call at the end of bind.
   */
  private ItemHkStockOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutliststockorderItemTvCode,
      @NonNull BorderTextView layoutliststockorderItemTvLimit,
      @NonNull TextView layoutliststockorderItemTvName,
      @NonNull TextView layoutliststockorderItemTvPrice,
      @NonNull AppCompatTextView layoutliststockorderItemTvPricerate,
      @NonNull StockMarketTipView marketTip) {
    this.rootView = rootView;
    this.tvCode = layoutliststockorderItemTvCode;
    this.tvLimit = layoutliststockorderItemTvLimit;
    this.tvName = layoutliststockorderItemTvName;
    this.tvPrice = layoutliststockorderItemTvPrice;
    this.tvPriceRate = layoutliststockorderItemTvPricerate;
    this.marketTip = marketTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkStockOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root are not turned into layout parameters
    // until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkStockOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hk_stock_order_list, parent, false);
    // parent must be non-null when this is true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkStockOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutliststockorder_item_tv_code;
      TextView layoutliststockorderItemTvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutliststockorderItemTvCode == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_limit;
      // A view with this ID that is not a BorderTextView fails the cast with a ClassCastException
      // rather than the missing-view exception.
      BorderTextView layoutliststockorderItemTvLimit = (BorderTextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutliststockorderItemTvLimit == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_name;
      TextView layoutliststockorderItemTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutliststockorderItemTvName == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_price;
      TextView layoutliststockorderItemTvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutliststockorderItemTvPrice == null) {
        break missingId;
      }

      id = R.id.layoutliststockorder_item_tv_pricerate;
      AppCompatTextView layoutliststockorderItemTvPricerate =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutliststockorderItemTvPricerate == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = (StockMarketTipView) ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's root element is one.
      return new ItemHkStockOrderListBinding((LinearLayout) rootView,
          layoutliststockorderItemTvCode, layoutliststockorderItemTvLimit,
          layoutliststockorderItemTvName, layoutliststockorderItemTvPrice,
          layoutliststockorderItemTvPricerate, marketTip);
    }
    // id holds the first ID that failed, because each break leaves the block right after that ID
    // was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
