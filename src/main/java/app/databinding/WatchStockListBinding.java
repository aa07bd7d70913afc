/*
 * Binds the layout_watch_stock_list layout, whose root is a SmartRefreshLayout, into typed,
 * non-null fields. Four of its children are included layouts: bind finds each one's view by id and
 * passes it to that layout's own binding class, storing the nested binding rather than the raw
 * view. The remaining child is a RecyclerView, and the refresh layout is the root itself. A
 * missing id stops bind with a NullPointerException naming it, so a binding is returned only when
 * every lookup succeeded.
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

public final class WatchStockListBinding implements ViewBinding {
  /**
   * rootView and refreshLayout end up holding the same SmartRefreshLayout object, so either can be
   * used for refresh calls.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The four layout fields hold nested bindings, so their inner views are reached through them,
   * for example layoutSort.getRoot() for the sort layout's root.
   */
  @NonNull
  public final AbnormalListBinding layoutAbnormal;

  @NonNull
  public final TipBottomBinding layoutBottomTip;

  @NonNull
  public final LayoutEmptyStockListBinding layoutEmptyStock;

  @NonNull
  public final SortWatchStockListBinding layoutSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private so bind is the only path to an instance and every field has been found and bound.
   */
  private WatchStockListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AbnormalListBinding layoutAbnormal, @NonNull TipBottomBinding layoutBottomTip,
      @NonNull LayoutEmptyStockListBinding layoutEmptyStock,
      @NonNull SortWatchStockListBinding layoutSort, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutBottomTip = layoutBottomTip;
    this.layoutEmptyStock = layoutEmptyStock;
    this.layoutSort = layoutSort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored until a caller adds the view to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_watch_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchStockListBinding bind(@NonNull View rootView) {
    // Each lookup below breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves it naming the first missing view, in
    // the order layout_abnormal, layout_bottom_tip, layout_empty_stock, layout_sort,
    // recycler_view.
    missingId: {
      id = R.id.layout_abnormal;
      View layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
      // Each included view is bound right after it is found, so its nested binding is built before
      // the next id is tried.
      AbnormalListBinding binding_layoutAbnormal = AbnormalListBinding.bind(layoutAbnormal);

      id = R.id.layout_bottom_tip;
      View layoutBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTip == null) {
        break missingId;
      }
      TipBottomBinding binding_layoutBottomTip = TipBottomBinding.bind(layoutBottomTip);

      id = R.id.layout_empty_stock;
      View layoutEmptyStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyStock == null) {
        break missingId;
      }
      LayoutEmptyStockListBinding binding_layoutEmptyStock = LayoutEmptyStockListBinding.bind(layoutEmptyStock);

      id = R.id.layout_sort;
      View layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }
      SortWatchStockListBinding binding_layoutSort = SortWatchStockListBinding.bind(layoutSort);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made here: refresh_layout is the root view itself, so it is taken by casting
      // the root.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root is cast again for the rootView argument; a root that is not a SmartRefreshLayout
      // would already have thrown ClassCastException on the line above.
      return new WatchStockListBinding((SmartRefreshLayout) rootView, binding_layoutAbnormal,
          binding_layoutBottomTip, binding_layoutEmptyStock, binding_layoutSort, recyclerView,
          refreshLayout);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
