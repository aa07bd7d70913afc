/*
 * Maps a two-panel transaction layout, rooted in a ConstraintLayout, to fifteen typed fields. Each
 * of the left and right panels has its own ConstraintLayout, Group, RecyclerView and no-data image
 * and text. These sit beside a title, a "more" text, statistic and tick texts, and one plain view.
 * The inflate overloads build the tree and pass its root to bind, which resolves all fifteen ids
 * in field order. bind throws on the first absent id, so a returned binding always has every panel
 * view present. The class sets no adapter, data or visibility on any of these views.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAdapterStockTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftNodata;

  @NonNull
  public final ImageView ivRightNodata;

  /**
   * The left panel's own ConstraintLayout. It is found by id among the root's descendants, so it
   * is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutLeft;

  /**
   * A ConstraintLayout Group changes visibility for the views it references in the layout. Setting
   * this one's visibility affects those views together rather than the Group alone.
   */
  @NonNull
  public final Group layoutLeftGroup;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final Group layoutRightGroup;

  /**
   * The left list's RecyclerView. Nothing in this class gives it an adapter or layout manager, so
   * callers must attach both before it shows items.
   */
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvLeftNodata;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRightNodata;

  @NonNull
  public final TextView tvStatistic;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with the id view. It is stored without a cast, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View view;

  private LayoutAdapterStockTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftNodata, @NonNull ImageView ivRightNodata,
      @NonNull ConstraintLayout layoutLeft, @NonNull Group layoutLeftGroup,
      @NonNull ConstraintLayout layoutRight, @NonNull Group layoutRightGroup,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvLeftNodata,
      @NonNull TextView tvMore, @NonNull TextView tvRightNodata, @NonNull TextView tvStatistic,
      @NonNull TextView tvTick, @NonNull TextView tvTitle, @NonNull View view) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterStockTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout_ attributes are not applied
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterStockTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value here is the panel root that bind needs. Attaching
    // would return the parent instead. attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_adapter_stock_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterStockTransactionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Fifteen lookups run in field order, left-panel views before right-panel views within each
    // kind. Each one breaks out as soon as a result is null. For example, if rv_right is the first
    // missing id, the later tv_* and view lookups are skipped and id stays R.id.rv_right.
    missingId: {
      id = R.id.iv_left_nodata;
      ImageView ivLeftNodata = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftNodata == null) {
        break missingId;
      }

      id = R.id.iv_right_nodata;
      ImageView ivRightNodata = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightNodata == null) {
        break missingId;
      }

      id = R.id.layout_left;
      ConstraintLayout layoutLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_left_group;
      // The Group lookup is cast like any other view. It must exist as a descendant for bind to
      // succeed, even though a Group draws nothing itself.
      Group layoutLeftGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftGroup == null) {
        break missingId;
      }

      id = R.id.layout_right;
      ConstraintLayout layoutRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_right_group;
      Group layoutRightGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (layoutRightGroup == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_left_nodata;
      TextView tvLeftNodata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNodata == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_right_nodata;
      TextView tvRightNodata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightNodata == null) {
        break missingId;
      }

      id = R.id.tv_statistic;
      TextView tvStatistic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatistic == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      TextView tvTick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The local named view shadows nothing in scope. It holds the lookup for R.id.view and is
      // passed as the last constructor argument.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Because many arguments share
      // a type, a swap would still compile and quietly bind the wrong views.
      return new LayoutAdapterStockTransactionBinding((ConstraintLayout) rootView, ivLeftNodata,
          ivRightNodata, layoutLeft, layoutLeftGroup, layoutRight, layoutRightGroup, rvLeft,
          rvRight, tvLeftNodata, tvMore, tvRightNodata, tvStatistic, tvTick, tvTitle, view);
    }
    // Builds the message from the resource name of whichever id caused the break, for example one
    // ending in id/tv_tick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
