/*
 * Binds the order-list layout: inflate builds the view tree from its layout resource and passes
 * the root to bind, which finds eight required children by id. Six are included layouts, each
 * wrapped by its own binding class, and two are plain widgets, a RecyclerView and a
 * SmartRefreshLayout. bind checks them in a fixed order and hands them to the private constructor
 * only when all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout only after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AbnormalListBinding layoutAbnormal;

  @NonNull
  public final NoDataListBinding layoutEmptyStock;

  /**
   * Filled from id layout_header and built by OrderListHeaderBinding2, while header2Layout comes
   * from layout_header2 and uses OrderListHeaderBinding; keep each id paired with its class when
   * editing.
   */
  @NonNull
  public final OrderListHeaderBinding2 layoutHeader;

  @NonNull
  public final OrderListHeaderBinding header2Layout;

  @NonNull
  public final OrderListHeaderTopBinding headerTopLayout;

  @NonNull
  public final LayoutOrderSelectCodeViewBinding searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private OrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AbnormalListBinding layoutAbnormal,
      @NonNull NoDataListBinding layoutEmptyStock,
      @NonNull OrderListHeaderBinding2 layoutHeader,
      @NonNull OrderListHeaderBinding header2Layout,
      @NonNull OrderListHeaderTopBinding headerTopLayout,
      @NonNull LayoutOrderSelectCodeViewBinding searchLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutEmptyStock = layoutEmptyStock;
    this.layoutHeader = layoutHeader;
    this.header2Layout = header2Layout;
    this.headerTopLayout = headerTopLayout;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params shape the root without attaching it;
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.layout_order_list_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.layout_abnormal;
      // Included layouts are looked up as plain View with no cast, then wrapped by their own
      // binding class's bind.
      View layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
      AbnormalListBinding binding_layoutAbnormal = AbnormalListBinding.bind(layoutAbnormal);

      id = R.id.layout_empty_stock;
      View layoutEmptyStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyStock == null) {
        break missingId;
      }
      NoDataListBinding binding_layoutEmptyStock = NoDataListBinding.bind(layoutEmptyStock);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      OrderListHeaderBinding2 binding_layoutHeader = OrderListHeaderBinding2.bind(layoutHeader);

      id = R.id.layout_header2;
      View header2Layout = ViewBindings.findChildViewById(rootView, id);
      if (header2Layout == null) {
        break missingId;
      }
      OrderListHeaderBinding binding_header2Layout = OrderListHeaderBinding.bind(header2Layout);

      id = R.id.layout_header_top;
      View headerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTopLayout == null) {
        break missingId;
      }
      OrderListHeaderTopBinding binding_headerTopLayout = OrderListHeaderTopBinding.bind(headerTopLayout);

      id = R.id.layout_search;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutOrderSelectCodeViewBinding binding_searchLayout = LayoutOrderSelectCodeViewBinding.bind(searchLayout);

      id = R.id.recycler_view;
      // Plain widgets are cast straight to their class, so a view with this id but another type
      // fails with ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast is the last step.
      return new OrderListBinding((ConstraintLayout) rootView, binding_layoutAbnormal,
          binding_layoutEmptyStock, binding_layoutHeader, binding_header2Layout,
          binding_headerTopLayout, binding_searchLayout, recyclerView, refreshLayout);
    }
    // For example, a missing refresh_layout gives "Missing required view with ID:
    // com.ixsaren.jcstock:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
