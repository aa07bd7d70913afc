/*
 * Binds the layout_stock_view_new_list layout, rooted at a SmartRefreshLayout, and exposes four
 * sub-trees as their own binding objects plus a RecyclerView. bind finds each sub-tree's root by
 * id and immediately passes it to that binding class's bind. An exception from one of those calls
 * leaves this method before any later lookup runs. The root is also exposed as refreshLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StockViewListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final StockBuySellGearBinding layoutBuyAndSellGear;

  @NonNull
  public final StockDetailsBinding layoutDetails;

  @NonNull
  public final LayoutAdapterMarketPrompt2Binding layoutPrompt2;

  @NonNull
  public final StockChartBinding layoutStockChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private StockViewListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StockBuySellGearBinding layoutBuyAndSellGear,
      @NonNull StockDetailsBinding layoutDetails,
      @NonNull LayoutAdapterMarketPrompt2Binding layoutPrompt2,
      @NonNull StockChartBinding layoutStockChart, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutBuyAndSellGear = layoutBuyAndSellGear;
    this.layoutDetails = layoutDetails;
    this.layoutPrompt2 = layoutPrompt2;
    this.layoutStockChart = layoutStockChart;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind always receives the SmartRefreshLayout
    // root, even when a parent is given.
    View root = inflater.inflate(R.layout.layout_stock_view_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockViewListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_buy_and_sell_gear;
      // Found as a plain View because only its sub-binding needs the concrete type. Any exception
      // thrown by StockBuySellGearBinding.bind propagates out of this method before layout_details
      // is looked up.
      View layoutBuyAndSellGear = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyAndSellGear == null) {
        break missingId;
      }
      StockBuySellGearBinding binding_layoutBuyAndSellGear = StockBuySellGearBinding.bind(layoutBuyAndSellGear);

      id = R.id.layout_details;
      View layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }
      // Sub-bindings are created one at a time in lookup order, so a failure in this call means
      // layout_prompt2 and later ids were never checked.
      StockDetailsBinding binding_layoutDetails = StockDetailsBinding.bind(layoutDetails);

      id = R.id.layout_prompt2;
      View layoutPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrompt2 == null) {
        break missingId;
      }
      LayoutAdapterMarketPrompt2Binding binding_layoutPrompt2 = LayoutAdapterMarketPrompt2Binding.bind(layoutPrompt2);

      id = R.id.layout_stock_chart;
      View layoutStockChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockChart == null) {
        break missingId;
      }
      StockChartBinding binding_layoutStockChart = StockChartBinding.bind(layoutStockChart);

      id = R.id.recycler_view;
      // This id is recycler_view, with an underscore, so it is a different resource from the
      // recyclerView id used by other bindings.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is the root itself, cast without a lookup. The root must be a
      // SmartRefreshLayout or this cast throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rootView and refreshLayout are the same object, so getRoot and refreshLayout return the
      // same view.
      return new StockViewListBinding((SmartRefreshLayout) rootView, binding_layoutBuyAndSellGear,
          binding_layoutDetails, binding_layoutPrompt2, binding_layoutStockChart, recyclerView,
          refreshLayout);
    }
    // Only a null from one of the five outer lookups reaches this line; an exception from a
    // sub-binding's bind propagates past it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
