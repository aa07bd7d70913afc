/*
 * Binds R.layout.layout_hscroll_market_index, whose root is a PullToRefreshScrollView holding a
 * JCListView, a ProgressBar and an included header bound through HorizontalListItemBinding. bind
 * checks lv_stock_index, pb_stock_index and stock_index_head in that order and fails with the
 * first missing id. The root doubles as the scrollView field, so the same object is reachable
 * through both getRoot and scrollView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class HscrollMarketIndexBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final PullToRefreshScrollView rootView;

  @androidx.annotation.NonNull
  public final JCListView stockIndexList;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  /**
   * Same reference as rootView. It is not looked up by id but taken from the cast root.
   */
  @androidx.annotation.NonNull
  public final PullToRefreshScrollView scrollView;

  /**
   * Held as a nested binding, so the header's children are reached through its fields, not through
   * a raw view.
   */
  @androidx.annotation.NonNull
  public final HorizontalListItemBinding stockIndexHead;

  private HscrollMarketIndexBinding(@androidx.annotation.NonNull PullToRefreshScrollView rootView,
      @androidx.annotation.NonNull JCListView stockIndexList, @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull PullToRefreshScrollView scrollView,
      @androidx.annotation.NonNull HorizontalListItemBinding stockIndexHead) {
    this.rootView = rootView;
    this.stockIndexList = stockIndexList;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.stockIndexHead = stockIndexHead;
  }

  @Override
  @androidx.annotation.NonNull
  public PullToRefreshScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HscrollMarketIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HscrollMarketIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true the root is added to parent afterwards,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_hscroll_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HscrollMarketIndexBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lv_stock_index;
      JCListView stockIndexList = (JCListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stockIndexList == null) {
        break missingId;
      }

      id = R.id.pb_stock_index;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is used directly instead of a lookup by id. The cast throws ClassCastException if
      // the passed view is not a PullToRefreshScrollView.
      PullToRefreshScrollView scrollView = (PullToRefreshScrollView) rootView;

      id = R.id.stock_index_head;
      View stockIndexHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stockIndexHead == null) {
        break missingId;
      }
      // A header missing one of its own required children throws from
      // HorizontalListItemBinding.bind, naming that inner id rather than stock_index_head.
      HorizontalListItemBinding binding_stockIndexHead = HorizontalListItemBinding.bind(stockIndexHead);

      return new HscrollMarketIndexBinding((PullToRefreshScrollView) rootView, stockIndexList,
          progressBar, scrollView, binding_stockIndexHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
