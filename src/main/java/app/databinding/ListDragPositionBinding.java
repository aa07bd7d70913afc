/*
 * Binds the layout_drag_position_list layout to nine typed children: a DragSortListView, two image
 * views, a settings container, an included title and four text views. inflate creates the tree
 * under an optional parent and delegates to bind. bind checks the ids one by one and builds the
 * instance only when every lookup succeeds. The included title is exposed as a CommonTitleBinding
 * obtained from that class's own bind. A failed lookup ends in a NullPointerException that names
 * the first missing id in lookup order.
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
import com.ixsaren.jcstock.R;
import com.mobeta.android.dslv.DragSortListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListDragPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This list view comes from the external drag-sort library. Its type is checked only by the cast
   * in bind, so the layout must declare that class under drag_listview.
   */
  @NonNull
  public final DragSortListView dragListview;

  @NonNull
  public final ImageView ivClearedToday;

  @NonNull
  public final ImageView ivIntelligentPositionSorting;

  @NonNull
  public final LinearLayout layoutStockCodeSetting;

  /**
   * Holds a binding created by CommonTitleBinding.bind for the view found at layout_top, rather
   * than a raw View.
   */
  @NonNull
  public final CommonTitleBinding layoutTop;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead3;

  @NonNull
  public final TextView tvIntelligentPositionSorting;

  @NonNull
  public final TextView tvIntelligentPositionSortingTips;

  private ListDragPositionBinding(@NonNull LinearLayout rootView,
      @NonNull DragSortListView dragListview, @NonNull ImageView ivClearedToday,
      @NonNull ImageView ivIntelligentPositionSorting,
      @NonNull LinearLayout layoutStockCodeSetting, @NonNull CommonTitleBinding layoutTop,
      @NonNull TextView tvHead1, @NonNull TextView tvHead3,
      @NonNull TextView tvIntelligentPositionSorting,
      @NonNull TextView tvIntelligentPositionSortingTips) {
    this.rootView = rootView;
    this.dragListview = dragListview;
    this.ivClearedToday = ivClearedToday;
    this.ivIntelligentPositionSorting = ivIntelligentPositionSorting;
    this.layoutStockCodeSetting = layoutStockCodeSetting;
    this.layoutTop = layoutTop;
    this.tvHead1 = tvHead1;
    this.tvHead3 = tvHead3;
    this.tvIntelligentPositionSorting = tvIntelligentPositionSorting;
    this.tvIntelligentPositionSortingTips = tvIntelligentPositionSortingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDragPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDragPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent adds the root with addView
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drag_position_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDragPositionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.drag_listview;
      DragSortListView dragListview = (DragSortListView) ViewBindings.findChildViewById(rootView, id);
      if (dragListview == null) {
        break missingId;
      }

      id = R.id.iv_cleared_today;
      ImageView ivClearedToday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearedToday == null) {
        break missingId;
      }

      id = R.id.iv_intelligent_position_sorting;
      ImageView ivIntelligentPositionSorting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIntelligentPositionSorting == null) {
        break missingId;
      }

      id = R.id.layout_stock_code_setting;
      LinearLayout layoutStockCodeSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStockCodeSetting == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind runs before the four text views are looked up. If it throws, that
      // exception leaves this method instead of the missing-id message.
      CommonTitleBinding binding_layoutTop = CommonTitleBinding.bind(layoutTop);

      id = R.id.tv_head1;
      TextView tvHead1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tv_head3;
      TextView tvHead3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHead3 == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_position_sorting;
      TextView tvIntelligentPositionSorting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentPositionSorting == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_position_sorting_tips;
      TextView tvIntelligentPositionSortingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentPositionSortingTips == null) {
        break missingId;
      }

      // Every argument is a local shown to be non-null above. The root cast means only this
      // layout's top LinearLayout may be passed in.
      return new ListDragPositionBinding((LinearLayout) rootView, dragListview, ivClearedToday,
          ivIntelligentPositionSorting, layoutStockCodeSetting, binding_layoutTop, tvHead1, tvHead3,
          tvIntelligentPositionSorting, tvIntelligentPositionSortingTips);
    }
    // For example, if drag_listview through layout_top are all found but tv_head1 is not, id holds
    // R.id.tv_head1 here. The thrown message then ends with that resource's name, in the form
    // package:id/tv_head1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
