/*
 * Binds a hot-ETF list item: a LinearLayout root with a market tip view and text views for
 * industry, name and rate. inflate builds the tree and passes it to bind, which resolves the four
 * child IDs in order. It throws a NullPointerException naming the first missing ID; otherwise it
 * constructs the binding.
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

public final class UsHotEtfBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The StockMarketTipView found under market_tip. Any other class there makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView industryName;

  /**
   * Bound from tv_name, while industryName comes from tv_industryname.
   */
  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView rate;

  private UsHotEtfBinding2(@NonNull LinearLayout rootView, @NonNull StockMarketTipView marketTip,
      @NonNull TextView industryName, @NonNull TextView stockName, @NonNull TextView rate) {
    this.rootView = rootView;
    this.marketTip = marketTip;
    this.industryName = industryName;
    this.stockName = stockName;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsHotEtfBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static UsHotEtfBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_us_hot_etf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsHotEtfBinding2 bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // If tv_name is absent, the block exits with id equal to R.id.tv_name, and tv_rate is never
    // searched.
    missingId: {
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_industryname;
      TextView industryName = ViewBindings.findChildViewById(rootView, id);
      if (industryName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after all four children have been found.
      return new UsHotEtfBinding2((LinearLayout) rootView, marketTip, industryName, stockName,
          rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
