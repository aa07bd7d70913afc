/*
 * Binds the trade stock search row layout, whose root is a LinearLayout. It holds four containers,
 * an ImageView, a StockMarketTipView and two TextViews. inflate builds the tree from
 * R.layout.listitem_trade_stock_search and passes it to bind. bind looks up each of the seven
 * children in a fixed order and throws NullPointerException naming the first absent one. A
 * returned binding therefore has every field set.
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

public final class TradeStockSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llNamecode;

  /**
   * Found by the id market_tip and cast to StockMarketTipView. The layout must declare that exact
   * class or a subclass there.
   */
  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvStockcode;

  @NonNull
  public final TextView tvStockname;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private TradeStockSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImageView ivAdd, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llNamecode, @NonNull StockMarketTipView marketTip,
      @NonNull TextView tvStockcode, @NonNull TextView tvStockname) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeStockSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the row without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeStockSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the returned view. Attachment, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_trade_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeStockSearchItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // content_view is checked first, so it is the id reported whenever it is missing, even if
      // later views are also absent.
      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_namecode;
      LinearLayout llNamecode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNamecode == null) {
        break missingId;
      }

      id = R.id.market_tip;
      // A view with this id but a different class throws ClassCastException here, not the
      // missing-view error.
      StockMarketTipView marketTip = (StockMarketTipView) ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_stockcode;
      TextView tvStockcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStockcode == null) {
        break missingId;
      }

      id = R.id.tv_stockname;
      TextView tvStockname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStockname == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. Swapping two LinearLayouts would compile
      // but put the wrong container in each field.
      return new TradeStockSearchItemBinding((LinearLayout) rootView, contentView, ivAdd, llAdd,
          llNamecode, marketTip, tvStockcode, tvStockname);
    }
    // For example, if tv_stockname alone is absent, the six earlier checks pass, id equals
    // R.id.tv_stockname, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
