/*
 * Gives typed references into the item_sliding_drawer_common_item layout. inflate creates the
 * tree, and bind collects nine views by id, casts the root to ConstraintLayout and passes
 * everything to the private constructor. The root is passed twice, once as rootView and once as
 * contentLayout, so both fields point to the same object. The binding keeps no state beyond these
 * final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SlidingDrawerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llApplyforShortStock;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text1Value;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2Value;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTopName;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ImageView viewSpace;

  private SlidingDrawerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout llApplyforShortStock,
      @NonNull TextView text1, @NonNull TextView text1Value, @NonNull TextView text2,
      @NonNull TextView text2Value, @NonNull TextView tvAction, @NonNull TextView tvTopName,
      @NonNull View viewBottomLine, @NonNull ImageView viewSpace) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.llApplyforShortStock = llApplyforShortStock;
    this.text1 = text1;
    this.text1Value = text1Value;
    this.text2 = text2;
    this.text2Value = text2Value;
    this.tvAction = tvAction;
    this.tvTopName = tvTopName;
    this.viewBottomLine = viewBottomLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, with parent used for layout params only. attachToParent
    // true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sliding_drawer_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, from ll_applyfor_short_stock to view_space, and the first
   * absent one is reported. findChildViewById only searches the views below rootView.
   */
  @NonNull
  public static SlidingDrawerItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_applyfor_short_stock;
      LinearLayout llApplyforShortStock = ViewBindings.findChildViewById(rootView, id);
      if (llApplyforShortStock == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_1_value;
      TextView text1Value = ViewBindings.findChildViewById(rootView, id);
      if (text1Value == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_2_value;
      TextView text2Value = ViewBindings.findChildViewById(rootView, id);
      if (text2Value == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child found by id, since findChildViewById
      // would not match rootView. For a root that is not a ConstraintLayout, this cast throws
      // ClassCastException before view_space is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.view_space;
      ImageView viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new SlidingDrawerItemBinding((ConstraintLayout) rootView, contentLayout,
          llApplyforShortStock, text1, text1Value, text2, text2Value, tvAction, tvTopName,
          viewBottomLine, viewSpace);
    }
    // If text_2_value and view_space are both absent, the lookup stops at text_2_value and the
    // message names that id, because view_space is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
