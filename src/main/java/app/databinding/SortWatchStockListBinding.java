package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.view.SortingTextView;
import com.ixsaren.jcstock.R;

public final class SortWatchStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoEdit;

  @NonNull
  public final ImageView ivGoLandscape;

  @NonNull
  public final ImageView ivGoSetting;

  @NonNull
  public final ImageView ivReset;

  /**
   * Both sort headers are typed as SortingTextView, so the layout must place that class, or a
   * subclass, at these ids.
   */
  @NonNull
  public final SortingTextView tvLatestPriceSort;

  @NonNull
  public final SortingTextView tvRiseRateSort;

  /**
   * The two line fields are typed as plain View, so any widget at their ids is accepted and only
   * their absence can fail.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private SortWatchStockListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoEdit,
      @NonNull ImageView ivGoLandscape, @NonNull ImageView ivGoSetting, @NonNull ImageView ivReset,
      @NonNull SortingTextView tvLatestPriceSort, @NonNull SortingTextView tvRiseRateSort,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivGoEdit = ivGoEdit;
    this.ivGoLandscape = ivGoLandscape;
    this.ivGoSetting = ivGoSetting;
    this.ivReset = ivReset;
    this.tvLatestPriceSort = tvLatestPriceSort;
    this.tvRiseRateSort = tvRiseRateSort;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortWatchStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortWatchStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the next step; if attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.include_layout_sort_watch_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortWatchStockListBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child view that is missing.
    int id;
    // The id of the current lookup is stored before each search, so after a break id identifies
    // the view that was absent. Views later in the order are then never looked up.
    missingId: {
      id = R.id.iv_go_edit;
      ImageView ivGoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGoEdit == null) {
        break missingId;
      }

      id = R.id.iv_go_landscape;
      ImageView ivGoLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLandscape == null) {
        break missingId;
      }

      id = R.id.iv_go_setting;
      ImageView ivGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSetting == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.tv_latest_price_sort;
      // The result is cast to SortingTextView on assignment, so a different widget class here
      // throws ClassCastException rather than the missing-id error.
      SortingTextView tvLatestPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestPriceSort == null) {
        break missingId;
      }

      id = R.id.tv_rise_rate_sort;
      SortingTextView tvRiseRateSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseRateSort == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SortWatchStockListBinding((ConstraintLayout) rootView, ivGoEdit, ivGoLandscape,
          ivGoSetting, ivReset, tvLatestPriceSort, tvRiseRateSort, viewLineBottom, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
