/*
 * Binds the activity_stocklist_orders layout to typed fields: a LinearLayout root holding a list
 * of type JCListView, a progress bar, a pull-to-refresh scroll view, and a retry area with an
 * error image and text. Callers either inflate the layout or bind an existing root; both go
 * through bind, which requires six child ids and throws, naming the first absent one. The fields
 * are plain references; choosing among the list, the progress bar and the retry area is left to
 * the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockListOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorviewImage;

  @NonNull
  public final TextView errorviewText;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final PullToRefreshScrollView pullToRefreshScrollView;

  /**
   * A RelativeLayout, so the retry_reload id must stay on a RelativeLayout or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout retryReload;

  /**
   * Bound to the id activity_stocklist_orders_lv_stock_list; the field drops the activity_ prefix,
   * as progressbar does for activity_stocklist_orders_progressbar.
   */
  @NonNull
  public final JCListView stocklistOrdersLvStockList;

  private StockListOrdersBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorviewImage,
      @NonNull TextView errorviewText, @NonNull ProgressBar progressbar,
      @NonNull PullToRefreshScrollView pullToRefreshScrollView, @NonNull RelativeLayout retryReload,
      @NonNull JCListView stocklistOrdersLvStockList) {
    this.rootView = rootView;
    this.errorviewImage = errorviewImage;
    this.errorviewText = errorviewText;
    this.progressbar = progressbar;
    this.pullToRefreshScrollView = pullToRefreshScrollView;
    this.retryReload = retryReload;
    this.stocklistOrdersLvStockList = stocklistOrdersLvStockList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root for bind; a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_stocklist_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListOrdersBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    missingId: {
      // The list is checked first, so if it and any other view are both absent, the exception
      // names the list id.
      id = R.id.activity_stocklist_orders_lv_stock_list;
      JCListView stocklistOrdersLvStockList = ViewBindings.findChildViewById(rootView, id);
      if (stocklistOrdersLvStockList == null) {
        break missingId;
      }

      id = R.id.activity_stocklist_orders_progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.errorview_image;
      ImageView errorviewImage = ViewBindings.findChildViewById(rootView, id);
      if (errorviewImage == null) {
        break missingId;
      }

      id = R.id.errorview_text;
      TextView errorviewText = ViewBindings.findChildViewById(rootView, id);
      if (errorviewText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_scroll_view;
      PullToRefreshScrollView pullToRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshScrollView == null) {
        break missingId;
      }

      id = R.id.retry_reload;
      RelativeLayout retryReload = ViewBindings.findChildViewById(rootView, id);
      if (retryReload == null) {
        break missingId;
      }

      // All six lookups have succeeded here; only the root cast can still fail, with
      // ClassCastException if the root is not a LinearLayout.
      return new StockListOrdersBinding((LinearLayout) rootView, errorviewImage, errorviewText,
          progressbar, pullToRefreshScrollView, retryReload, stocklistOrdersLvStockList);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
