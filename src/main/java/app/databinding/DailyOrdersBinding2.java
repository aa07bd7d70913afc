/*
 * Inflates the activity_daily_orders_2021 layout, or takes a view already inflated from it, and
 * resolves its order list, progress bar, content layout, pull-to-refresh scroll view and two text
 * views into final fields, so callers reach each view without their own lookups. Both inflate
 * overloads end in bind, which does every lookup in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout, and it
 * also serves as listContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;

public final class DailyOrdersBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView orderList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds the same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final PullToRefreshScrollView scrollView;

  @NonNull
  public final TextView emptyOrderText;

  @NonNull
  public final TextView seeMoreText;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * views is null.
   */
  private DailyOrdersBinding2(@NonNull LinearLayout rootView, @NonNull ListView orderList,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout listContainer, @NonNull PullToRefreshScrollView scrollView,
      @NonNull TextView emptyOrderText, @NonNull TextView seeMoreText) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.scrollView = scrollView;
    this.emptyOrderText = emptyOrderText;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOrdersBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOrdersBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it. Adding the view to the parent is then done by hand below, and only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.activity_daily_orders_2021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOrdersBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.lv_order_list;
      ListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_content_view;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself stands in as the list container. A
      // root that is not a LinearLayout fails with a ClassCastException.
      LinearLayout listContainer = (LinearLayout) rootView;

      id = R.id.scrollview_daily;
      PullToRefreshScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView emptyOrderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderText == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      return new DailyOrdersBinding2((LinearLayout) rootView, orderList, progressBar, contentLayout,
          listContainer, scrollView, emptyOrderText, seeMoreText);
    }
    // Reached only through a break, when id holds the last id tried. For example, if lv_order_list
    // is found but progress_bar is not, the message names progress_bar and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
