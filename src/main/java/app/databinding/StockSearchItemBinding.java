/*
 * Binds the listitem_stock_search layout, exposing an add icon and its LinearLayout, a
 * StockMarketTipView and a TextView for stock name and code, all under a LinearLayout root. Both
 * inflate overloads feed bind. bind resolves the four children in order and throws on the first
 * missing one, so callers that receive a binding can use every field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class StockSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView stockNameCode;

  private StockSearchItemBinding(@NonNull LinearLayout root, @NonNull ImageView addIcon,
      @NonNull LinearLayout addLayout, @NonNull StockMarketTipView marketTip,
      @NonNull TextView stockNameCode) {
    this.root = root;
    this.addIcon = addIcon;
    this.addLayout = addLayout;
    this.marketTip = marketTip;
    this.stockNameCode = stockNameCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is listitem_stock_search, and bind checks the IDs of that layout.
    View root = inflater.inflate(R.layout.listitem_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSearchItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    // Each step records its ID before searching. If iv_add and ll_add exist but market_tip does
    // not, id ends as market_tip, and tv_stocknamecode is skipped.
    missingId: {
      id = R.id.iv_add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_stocknamecode;
      TextView stockNameCode = ViewBindings.findChildViewById(rootView, id);
      if (stockNameCode == null) {
        break missingId;
      }

      // addIcon and addLayout are different views with different types, so a mix-up in argument
      // order here would fail to compile. The casts on rootView are still checked only at runtime.
      return new StockSearchItemBinding((LinearLayout) rootView, addIcon, addLayout, marketTip,
          stockNameCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
