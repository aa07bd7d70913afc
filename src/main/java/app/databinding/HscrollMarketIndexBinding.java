package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

/**
 * Binding for layout_hscroll_market_index, whose root is itself the PullToRefreshScrollView, so
 * rootView and scrollView hold the same object.
 */
public final class HscrollMarketIndexBinding implements l0.c_2 {
  @b.i0_2
  private final PullToRefreshScrollView rootView;

  @b.i0_2
  public final JCListView stockIndexList;

  @b.i0_2
  public final ProgressBar progressBar;

  @b.i0_2
  public final PullToRefreshScrollView scrollView;

  @b.i0_2
  public final HorizontalListItemBinding stockIndexHead;

  private HscrollMarketIndexBinding(@b.i0_2 PullToRefreshScrollView rootView,
      @b.i0_2 JCListView stockIndexList, @b.i0_2 ProgressBar progressBar,
      @b.i0_2 PullToRefreshScrollView scrollView,
      @b.i0_2 HorizontalListItemBinding stockIndexHead) {
    this.rootView = rootView;
    this.stockIndexList = stockIndexList;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.stockIndexHead = stockIndexHead;
  }

  @Override
  @b.i0_2
  public PullToRefreshScrollView getRoot() {
    return rootView;
  }

  @b.i0_2
  public static HscrollMarketIndexBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static HscrollMarketIndexBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hscroll_market_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static HscrollMarketIndexBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lv_stock_index;
      JCListView stockIndexList = (JCListView) l0.d_2.a(rootView, id);
      if (stockIndexList == null) {
        break missingId;
      }

      id = R.id.pb_stock_index;
      ProgressBar progressBar = (ProgressBar) l0.d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // scrollView needs no lookup: it is the root itself and cannot be missing. At this point id
      // still holds pb_stock_index.
      PullToRefreshScrollView scrollView = (PullToRefreshScrollView) rootView;

      id = R.id.stock_index_head;
      // Fetched as a plain View and passed to HorizontalListItemBinding.bind, so its type is
      // handled there rather than here.
      View stockIndexHead = l0.d_2.a(rootView, id);
      if (stockIndexHead == null) {
        break missingId;
      }
      HorizontalListItemBinding binding_stockIndexHead = HorizontalListItemBinding.bind(stockIndexHead);

      // rootView is cast here and again for scrollView. Both refer to one object, so getRoot()
      // returns the same instance as scrollView.
      return new HscrollMarketIndexBinding((PullToRefreshScrollView) rootView, stockIndexList,
          progressBar, scrollView, binding_stockIndexHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
