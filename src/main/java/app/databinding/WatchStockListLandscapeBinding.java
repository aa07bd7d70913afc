/*
 * Binds the layout_watch_stock_list_landscape layout, whose root is a FrameLayout. inflate
 * inflates it, optionally adds it to a parent and passes the root to bind. bind looks up thirteen
 * required children by id and fails with a NullPointerException naming the first one missing;
 * otherwise it builds a holder of final typed references. Unlike the list-item bindings, one
 * field, rootFrame, is not looked up at all but is the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.base.view.SortingTextView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.view.support.PullToRefreshRadioListView;

/**
 * Fields are final and set only by the private constructor, which is reached only from bind.
 */
public final class WatchStockListLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final CHScrollView itemScrollTitle;

  @NonNull
  public final FrameLayout layoutChart;

  @NonNull
  public final LinearLayout llKeys;

  @NonNull
  public final PullToRefreshRadioListView lvTable;

  /**
   * Refers to the same object as root, since bind fills both from rootView; it is public, so
   * callers can reach the root frame without getRoot.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The eight SortingTextView fields come from separate lookups, and each is required, so a layout
   * missing any of tv_name_1 to tv_name_8 fails in bind.
   */
  @NonNull
  public final SortingTextView tvName1;

  @NonNull
  public final SortingTextView tvName2;

  @NonNull
  public final SortingTextView tvName3;

  @NonNull
  public final SortingTextView tvName4;

  @NonNull
  public final SortingTextView tvName5;

  @NonNull
  public final SortingTextView tvName6;

  @NonNull
  public final SortingTextView tvName7;

  @NonNull
  public final SortingTextView tvName8;

  private WatchStockListLandscapeBinding(@NonNull FrameLayout root,
      @NonNull RelativeLayout contentView, @NonNull CHScrollView itemScrollTitle,
      @NonNull FrameLayout layoutChart, @NonNull LinearLayout llKeys,
      @NonNull PullToRefreshRadioListView lvTable, @NonNull FrameLayout rootFrame,
      @NonNull SortingTextView tvName1, @NonNull SortingTextView tvName2,
      @NonNull SortingTextView tvName3, @NonNull SortingTextView tvName4,
      @NonNull SortingTextView tvName5, @NonNull SortingTextView tvName6,
      @NonNull SortingTextView tvName7, @NonNull SortingTextView tvName8) {
    this.root = root;
    this.contentView = contentView;
    this.itemScrollTitle = itemScrollTitle;
    this.layoutChart = layoutChart;
    this.llKeys = llKeys;
    this.lvTable = lvTable;
    this.rootFrame = rootFrame;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.tvName7 = tvName7;
    this.tvName8 = tvName8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatchStockListLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, only supplies layout params; the root is added to it only when
   * attachToParent is true, and true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static WatchStockListLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the FrameLayout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.layout_watch_stock_list_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in field order, and the first null lookup ends the search.
   */
  @NonNull
  public static WatchStockListLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.item_scroll_title;
      CHScrollView itemScrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemScrollTitle == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      FrameLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.ll_keys;
      LinearLayout llKeys = ViewBindings.findChildViewById(rootView, id);
      if (llKeys == null) {
        break missingId;
      }

      id = R.id.lv_table;
      PullToRefreshRadioListView lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      // No lookup or null check: the root itself becomes rootFrame. The cast sits between lookups,
      // so a root that is not a FrameLayout throws ClassCastException only after the first five
      // lookups succeed, and a missing view among those five is reported first.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.tv_name_1;
      SortingTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      SortingTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      SortingTextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name_4;
      SortingTextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tv_name_5;
      SortingTextView tvName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvName5 == null) {
        break missingId;
      }

      id = R.id.tv_name_6;
      SortingTextView tvName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvName6 == null) {
        break missingId;
      }

      id = R.id.tv_name_7;
      SortingTextView tvName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvName7 == null) {
        break missingId;
      }

      id = R.id.tv_name_8;
      SortingTextView tvName8 = ViewBindings.findChildViewById(rootView, id);
      if (tvName8 == null) {
        break missingId;
      }

      // The root is cast again here for root, so root and rootFrame hold the same FrameLayout.
      return new WatchStockListLandscapeBinding((FrameLayout) rootView, contentView, itemScrollTitle, layoutChart, llKeys, lvTable, rootFrame, tvName1, tvName2, tvName3, tvName4, tvName5, tvName6, tvName7, tvName8);
    }
    // id still holds the failed lookup's id, since no assignment to it follows a break, and its
    // resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
