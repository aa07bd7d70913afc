package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for layout_adapter_stock_transaction. It needs fifteen child views, and the left and
 * right halves each need a container, a Group, a list and their no-data views.
 */
public final class LayoutAdapterStockTransactionBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final ImageView ivLeftNodata;

  @i0_2
  public final ImageView ivRightNodata;

  @i0_2
  public final ConstraintLayout layoutLeft;

  @i0_2
  public final Group layoutLeftGroup;

  @i0_2
  public final ConstraintLayout layoutRight;

  @i0_2
  public final Group layoutRightGroup;

  @i0_2
  public final RecyclerView rvLeft;

  @i0_2
  public final RecyclerView rvRight;

  @i0_2
  public final TextView tvLeftNodata;

  @i0_2
  public final TextView tvMore;

  @i0_2
  public final TextView tvRightNodata;

  @i0_2
  public final TextView tvStatistic;

  @i0_2
  public final TextView tvTick;

  @i0_2
  public final TextView tvTitle;

  @i0_2
  public final View view;

  private LayoutAdapterStockTransactionBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 ImageView ivLeftNodata, @i0_2 ImageView ivRightNodata,
      @i0_2 ConstraintLayout layoutLeft, @i0_2 Group layoutLeftGroup,
      @i0_2 ConstraintLayout layoutRight, @i0_2 Group layoutRightGroup,
      @i0_2 RecyclerView rvLeft, @i0_2 RecyclerView rvRight, @i0_2 TextView tvLeftNodata,
      @i0_2 TextView tvMore, @i0_2 TextView tvRightNodata, @i0_2 TextView tvStatistic,
      @i0_2 TextView tvTick, @i0_2 TextView tvTitle, @i0_2 View view) {
    this.rootView = rootView;
    this.ivLeftNodata = ivLeftNodata;
    this.ivRightNodata = ivRightNodata;
    this.layoutLeft = layoutLeft;
    this.layoutLeftGroup = layoutLeftGroup;
    this.layoutRight = layoutRight;
    this.layoutRightGroup = layoutRightGroup;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvLeftNodata = tvLeftNodata;
    this.tvMore = tvMore;
    this.tvRightNodata = tvRightNodata;
    this.tvStatistic = tvStatistic;
    this.tvTick = tvTick;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LayoutAdapterStockTransactionBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LayoutAdapterStockTransactionBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.layout_adapter_stock_transaction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LayoutAdapterStockTransactionBinding bind(@i0_2 View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_left_nodata;
      ImageView ivLeftNodata = (ImageView) d_2.a(rootView, id);
      if (ivLeftNodata == null) {
        break missingId;
      }

      id = R.id.iv_right_nodata;
      ImageView ivRightNodata = (ImageView) d_2.a(rootView, id);
      if (ivRightNodata == null) {
        break missingId;
      }

      id = R.id.layout_left;
      ConstraintLayout layoutLeft = (ConstraintLayout) d_2.a(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      // The Group must be found as a view here just like the visible children, or binding fails.
      id = R.id.layout_left_group;
      Group layoutLeftGroup = (Group) d_2.a(rootView, id);
      if (layoutLeftGroup == null) {
        break missingId;
      }

      id = R.id.layout_right;
      ConstraintLayout layoutRight = (ConstraintLayout) d_2.a(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_right_group;
      Group layoutRightGroup = (Group) d_2.a(rootView, id);
      if (layoutRightGroup == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rv_left is declared as a different view type.
      id = R.id.rv_left;
      RecyclerView rvLeft = (RecyclerView) d_2.a(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = (RecyclerView) d_2.a(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_left_nodata;
      TextView tvLeftNodata = (TextView) d_2.a(rootView, id);
      if (tvLeftNodata == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) d_2.a(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_right_nodata;
      TextView tvRightNodata = (TextView) d_2.a(rootView, id);
      if (tvRightNodata == null) {
        break missingId;
      }

      id = R.id.tv_statistic;
      TextView tvStatistic = (TextView) d_2.a(rootView, id);
      if (tvStatistic == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      TextView tvTick = (TextView) d_2.a(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id named view is stored as a plain View with no cast, so any view type satisfies it.
      id = R.id.view;
      View view = d_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed.
      return new LayoutAdapterStockTransactionBinding((ConstraintLayout) rootView, ivLeftNodata,
          ivRightNodata, layoutLeft, layoutLeftGroup, layoutRight, layoutRightGroup, rvLeft,
          rvRight, tvLeftNodata, tvMore, tvRightNodata, tvStatistic, tvTick, tvTitle, view);
    }
    // For example, if iv_left_nodata and iv_right_nodata are found but layout_left is absent, id
    // holds R.id.layout_left and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
