/*
 * Inflates or wraps the item_ipo_result layout and keeps typed references to its LinearLayout root
 * and four required children. Either inflate overload builds a new view tree and passes it to
 * bind. bind resolves each id once and fails fast if any is absent, so callers read the final
 * fields rather than searching the tree.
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
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class ItemIpoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStockCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemIpoResultBinding(@NonNull LinearLayout rootView,
      @NonNull StockMarketTipView marketTip, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvStockCode) {
    this.rootView = rootView;
    this.marketTip = marketTip;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvStockCode = tvStockCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies LayoutParams. Attaching is done separately below, and a true flag then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ipo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpoResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and break at the first null, so with both tv_amount and tv_name
    // missing the message names tv_amount.
    missingId: {
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemIpoResultBinding((LinearLayout) rootView, marketTip, tvAmount, tvName,
          tvStockCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
