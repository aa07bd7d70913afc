package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.base.view.CommonLineLayout;
import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for layout_us_confirmation_subscription. Every view field is set once in the constructor
 * and is never null, because bind throws instead of building a partial binding.
 */
public final class UsConfirmationSubscriptionBinding implements c_2 {
  @i0_2
  private final ScrollView root;

  @i0_2
  public final CommonLineLayout layout1;

  @i0_2
  public final CommonLineLayout layout2;

  @i0_2
  public final CommonLineLayout layout3;

  @i0_2
  public final CommonLineLayout layout4;

  @i0_2
  public final CommonLineLayout layout5;

  @i0_2
  public final CommonLineLayout layout6;

  @i0_2
  public final CommonLineLayout layout7;

  @i0_2
  public final StockViewTitleBinding2 layoutTitle;

  @i0_2
  public final TextView tvConfirm;

  @i0_2
  public final TextView tvStockCode;

  @i0_2
  public final TextView tvStockName;

  @i0_2
  public final View viewTop;

  private UsConfirmationSubscriptionBinding(@i0_2 ScrollView root,
      @i0_2 CommonLineLayout layout1, @i0_2 CommonLineLayout layout2,
      @i0_2 CommonLineLayout layout3, @i0_2 CommonLineLayout layout4,
      @i0_2 CommonLineLayout layout5, @i0_2 CommonLineLayout layout6,
      @i0_2 CommonLineLayout layout7, @i0_2 StockViewTitleBinding2 layoutTitle,
      @i0_2 TextView tvConfirm, @i0_2 TextView tvStockCode, @i0_2 TextView tvStockName,
      @i0_2 View viewTop) {
    this.root = root;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layoutTitle = layoutTitle;
    this.tvConfirm = tvConfirm;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.viewTop = viewTop;
  }

  @Override
  @i0_2
  public ScrollView getRoot() {
    return root;
  }

  @i0_2
  public static UsConfirmationSubscriptionBinding inflate(@i0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to create LayoutParams
    // from. Use the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static UsConfirmationSubscriptionBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams resolve against it. Attaching happens
    // below instead. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_us_confirmation_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static UsConfirmationSubscriptionBinding bind(@i0_2 View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id holding the lookup that just failed. The order of these lookups
    // therefore decides which ID is reported when several are missing.
    missingId: {
      id = R.id.layout_1;
      CommonLineLayout layout1 = d_2.a(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      CommonLineLayout layout2 = d_2.a(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      CommonLineLayout layout3 = d_2.a(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      CommonLineLayout layout4 = d_2.a(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      CommonLineLayout layout5 = d_2.a(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      CommonLineLayout layout6 = d_2.a(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_7;
      CommonLineLayout layout7 = d_2.a(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = d_2.a(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title is bound before the remaining lookups run. Any failure it raises
      // appears before a missing tv_confirm, tv_stock_code, tv_stock_name or view_top could be
      // reported.
      StockViewTitleBinding2 binding_layoutTitle = StockViewTitleBinding2.bind(layoutTitle);

      id = R.id.tv_confirm;
      TextView tvConfirm = d_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = d_2.a(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = d_2.a(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = d_2.a(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout whose root is not a ScrollView
      // fails here with ClassCastException, not with the missing-view message.
      return new UsConfirmationSubscriptionBinding((ScrollView) rootView, layout1, layout2, layout3,
          layout4, layout5, layout6, layout7, binding_layoutTitle, tvConfirm, tvStockCode,
          tvStockName, viewTop);
    }
    // Reached only through a break, so id is always the first required view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
