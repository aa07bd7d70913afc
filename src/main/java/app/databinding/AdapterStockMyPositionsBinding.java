/*
 * Holds typed references to the children of the stock positions list item layout, so callers can
 * reach each child without looking it up by id again. Either inflate overload creates the root
 * view and hands it to bind. bind resolves each required child by id in a fixed order, wraps the
 * two included header layouts in their own bindings, and passes everything to the private
 * constructor. A missing child stops binding with a NullPointerException that names its resource
 * id. Every field is final, so one instance always maps to the one view tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

/**
 * After construction every public field is non-null. getRoot returns the outer ConstraintLayout,
 * while layoutPosition is a separate ConstraintLayout found by id inside it.
 */
public final class AdapterStockMyPositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout layoutErrorview;

  /**
   * This is not a view but the binding of an included layout. OrderListHeaderStockBinding.bind
   * builds it from the child found at layout_header, and its own fields reach into that subtree.
   */
  @NonNull
  public final OrderListHeaderStockBinding layoutHeader;

  /**
   * Also a nested binding: DailyOrderHeaderBinding2.bind builds it from the child found at
   * layout_header_today.
   */
  @NonNull
  public final DailyOrderHeaderBinding2 layoutHeaderToday;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final ConstraintLayout layoutPosition;

  @NonNull
  public final LinearLayout layoutTodayOrder;

  @NonNull
  public final JCListView listviewToday;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A tab control from the com.flyco.tablayout library. bind assigns the lookup result to this
   * type, so a layout element of a different class fails with ClassCastException there.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCostPriceDes;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvMarketValueDes;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSeeMoreToday;

  @NonNull
  public final TextView tvShares;

  @NonNull
  public final TextView tvSharesDes;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDes;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTop2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor does no checks of its own and just stores the references.
   */
  private AdapterStockMyPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull LinearLayout layoutErrorview, @NonNull OrderListHeaderStockBinding layoutHeader,
      @NonNull DailyOrderHeaderBinding2 layoutHeaderToday, @NonNull LinearLayout layoutOrder,
      @NonNull ConstraintLayout layoutPosition, @NonNull LinearLayout layoutTodayOrder,
      @NonNull JCListView listviewToday, @NonNull RecyclerView recyclerView,
      @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvCostPrice,
      @NonNull TextView tvCostPriceDes, @NonNull TextView tvMarketValue,
      @NonNull TextView tvMarketValueDes, @NonNull TextView tvSeeMore,
      @NonNull TextView tvSeeMoreToday, @NonNull TextView tvShares, @NonNull TextView tvSharesDes,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalDes, @NonNull View viewBottom,
      @NonNull View viewLine0, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewTop, @NonNull View viewTop2) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.layoutErrorview = layoutErrorview;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderToday = layoutHeaderToday;
    this.layoutOrder = layoutOrder;
    this.layoutPosition = layoutPosition;
    this.layoutTodayOrder = layoutTodayOrder;
    this.listviewToday = listviewToday;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvCostPrice = tvCostPrice;
    this.tvCostPriceDes = tvCostPriceDes;
    this.tvMarketValue = tvMarketValue;
    this.tvMarketValueDes = tvMarketValueDes;
    this.tvSeeMore = tvSeeMore;
    this.tvSeeMoreToday = tvSeeMoreToday;
    this.tvShares = tvShares;
    this.tvSharesDes = tvSharesDes;
    this.tvTotal = tvTotal;
    this.tvTotalDes = tvTotalDes;
    this.viewBottom = viewBottom;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewTop = viewTop;
    this.viewTop2 = viewTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStockMyPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStockMyPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent can still supply layout
    // params to the root; the manual addView below then attaches it. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_adapter_stock_my_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterStockMyPositionsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one falls through to the error below.
    int id;
    // The labelled block works as a forward jump. Each failed lookup breaks out with id still
    // holding the id that failed, and only a full pass reaches the return.
    missingId: {
      id = R.id.errorview_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.layout_errorview;
      LinearLayout layoutErrorview = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorview == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Fetched as a plain View because only its subtree matters. Binding it on the next step can
      // throw its own missing-view error for children of the included header, and that happens
      // before any later id here is checked.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      OrderListHeaderStockBinding binding_layoutHeader = OrderListHeaderStockBinding.bind(layoutHeader);

      id = R.id.layout_header_today;
      View layoutHeaderToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderToday == null) {
        break missingId;
      }
      DailyOrderHeaderBinding2 binding_layoutHeaderToday = DailyOrderHeaderBinding2.bind(layoutHeaderToday);

      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_position;
      ConstraintLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPosition == null) {
        break missingId;
      }

      id = R.id.layout_today_order;
      LinearLayout layoutTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayOrder == null) {
        break missingId;
      }

      id = R.id.listview_today;
      JCListView listviewToday = ViewBindings.findChildViewById(rootView, id);
      if (listviewToday == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_cost_price_des;
      TextView tvCostPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_market_value_des;
      TextView tvMarketValueDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValueDes == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_see_more_today;
      TextView tvSeeMoreToday = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreToday == null) {
        break missingId;
      }

      id = R.id.tv_shares;
      TextView tvShares = ViewBindings.findChildViewById(rootView, id);
      if (tvShares == null) {
        break missingId;
      }

      id = R.id.tv_shares_des;
      TextView tvSharesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesDes == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_des;
      TextView tvTotalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDes == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line_0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top2;
      View viewTop2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTop2 == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, even after every lookup succeeded.
      return new AdapterStockMyPositionsBinding((ConstraintLayout) rootView, errorImage, errorText,
          layoutErrorview, binding_layoutHeader, binding_layoutHeaderToday, layoutOrder,
          layoutPosition, layoutTodayOrder, listviewToday, recyclerView, tabLayout, tvCostPrice,
          tvCostPriceDes, tvMarketValue, tvMarketValueDes, tvSeeMore, tvSeeMoreToday, tvShares,
          tvSharesDes, tvTotal, tvTotalDes, viewBottom, viewLine0, viewLine1, viewLine2, viewLine3,
          viewTop, viewTop2);
    }
    // Example: if tv_shares is absent, every lookup before it succeeded and id equals
    // R.id.tv_shares. The message becomes "Missing required view with ID: " followed by the full
    // resource name, in the form package:id/tv_shares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
