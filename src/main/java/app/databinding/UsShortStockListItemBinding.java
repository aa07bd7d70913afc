/*
 * Binds R.layout.item_us_short_stock_list, a LinearLayout root with eleven required descendants:
 * five LinearLayouts, four TextViews, an AppCompatTextView and a StockMarketTipView. inflate
 * builds the tree and passes it to bind. bind looks the views up by id in a fixed order, breaks
 * out at the first null, and throws a NullPointerException naming that id. If every lookup
 * succeeds, bind calls the private constructor, so each instance carries non-null references to
 * all eleven views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class UsShortStockListItemBinding implements ViewBinding {
  /**
   * Item root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Bound from R.id.ll_applyfor_short_stock, spelled differently from the field. The same holds
   * for llStockView, which comes from ll_stockview, and tvLastPrice, which comes from
   * tv_lastprice.
   */
  @NonNull
  public final LinearLayout llApplyForShortStock;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final LinearLayout llRiseFallRate;

  @NonNull
  public final LinearLayout llStockView;

  /**
   * Declared as StockMarketTipView, so the view under market_tip must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Declared as AppCompatTextView, so tv_rise_fall_rate must resolve to that class or a subclass,
   * not a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvRiseFallRate;

  /**
   * Reached only from bind once all eleven lookups have returned non-null views.
   */
  private UsShortStockListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout llApplyForShortStock, @NonNull LinearLayout llPop,
      @NonNull LinearLayout llRiseFallRate, @NonNull LinearLayout llStockView,
      @NonNull StockMarketTipView marketTip, @NonNull TextView tvCode,
      @NonNull TextView tvLastPrice, @NonNull TextView tvName, @NonNull TextView tvRate,
      @NonNull AppCompatTextView tvRiseFallRate) {
    this.rootView = rootView;
    this.header = header;
    this.llApplyForShortStock = llApplyForShortStock;
    this.llPop = llPop;
    this.llRiseFallRate = llRiseFallRate;
    this.llStockView = llStockView;
    this.marketTip = marketTip;
    this.tvCode = tvCode;
    this.tvLastPrice = tvLastPrice;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRiseFallRate = tvRiseFallRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. The caller receives a detached item and must add
   * getRoot itself.
   */
  @NonNull
  public static UsShortStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsShortStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the item root rather than parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_us_short_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsShortStockListItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If llPop and tvRate were both missing, the lookups for header and ll_applyfor_short_stock
    // would pass and the block would break at ll_pop. id would be R.id.ll_pop, and tv_rate would
    // never be reached.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_applyfor_short_stock;
      LinearLayout llApplyForShortStock = ViewBindings.findChildViewById(rootView, id);
      if (llApplyForShortStock == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_stockview;
      LinearLayout llStockView = ViewBindings.findChildViewById(rootView, id);
      if (llStockView == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_lastprice;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall_rate;
      AppCompatTextView tvRiseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseFallRate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of a different
      // class throws ClassCastException here.
      return new UsShortStockListItemBinding((LinearLayout) rootView, header, llApplyForShortStock,
          llPop, llRiseFallRate, llStockView, marketTip, tvCode, tvLastPrice, tvName, tvRate,
          tvRiseFallRate);
    }
    // Resolves the int id saved at the break into its resource name. The name is then appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
