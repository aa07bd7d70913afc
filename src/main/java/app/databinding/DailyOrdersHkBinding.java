package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

/**
 * View binding for the {@code activity_daily_orders_hk} layout.
 */
public final class DailyOrdersHkBinding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final DateSelectorBinding layoutDateSelector;

  @b.i0_2
  public final LinearLayout llTransactionAmount;

  @b.i0_2
  public final JCListView lvOrderList;

  @b.i0_2
  public final ProgressBar progressBar;

  @b.i0_2
  public final RelativeLayout rlContentView;

  @b.i0_2
  public final PullToRefreshScrollView scrollviewDaily;

  @b.i0_2
  public final TextView tvEmptyOrder;

  @b.i0_2
  public final TextView tvTotalBuyAmount;

  @b.i0_2
  public final TextView tvTotalBuyAmountValue;

  @b.i0_2
  public final TextView tvTotalSellAmount;

  @b.i0_2
  public final TextView tvTotalSellAmountValue;

  private DailyOrdersHkBinding(@b.i0_2 LinearLayout rootView,
      @b.i0_2 DateSelectorBinding layoutDateSelector, @b.i0_2 LinearLayout llTransactionAmount,
      @b.i0_2 JCListView lvOrderList, @b.i0_2 ProgressBar progressBar,
      @b.i0_2 RelativeLayout rlContentView, @b.i0_2 PullToRefreshScrollView scrollviewDaily,
      @b.i0_2 TextView tvEmptyOrder, @b.i0_2 TextView tvTotalBuyAmount,
      @b.i0_2 TextView tvTotalBuyAmountValue, @b.i0_2 TextView tvTotalSellAmount,
      @b.i0_2 TextView tvTotalSellAmountValue) {
    this.rootView = rootView;
    this.layoutDateSelector = layoutDateSelector;
    this.llTransactionAmount = llTransactionAmount;
    this.lvOrderList = lvOrderList;
    this.progressBar = progressBar;
    this.rlContentView = rlContentView;
    this.scrollviewDaily = scrollviewDaily;
    this.tvEmptyOrder = tvEmptyOrder;
    this.tvTotalBuyAmount = tvTotalBuyAmount;
    this.tvTotalBuyAmountValue = tvTotalBuyAmountValue;
    this.tvTotalSellAmount = tvTotalSellAmount;
    this.tvTotalSellAmountValue = tvTotalSellAmountValue;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static DailyOrdersHkBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static DailyOrdersHkBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below so that bind receives this inflated root. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_daily_orders_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static DailyOrdersHkBinding bind(@b.i0_2 View rootView) {
    // id tracks the current lookup. A break leaves it on the first missing view, and the message
    // below names that resource.
    int id;
    missingId: {
      id = R.id.layout_date_selector;
      // Fetched as a plain View because the included layout is handed to DateSelectorBinding
      // rather than cast here.
      View layoutDateSelector = l0.d_2.a(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      // The included layout is bound before the remaining IDs are checked. If that bind throws,
      // its exception propagates and the views below are never looked up.
      DateSelectorBinding binding_layoutDateSelector = DateSelectorBinding.bind(layoutDateSelector);

      id = R.id.ll_transaction_amount;
      LinearLayout llTransactionAmount = (LinearLayout) l0.d_2.a(rootView, id);
      if (llTransactionAmount == null) {
        break missingId;
      }

      id = R.id.lv_order_list;
      // A view with this ID that is not a JCListView fails the cast with ClassCastException, not
      // the missing-view NullPointerException.
      JCListView lvOrderList = (JCListView) l0.d_2.a(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) l0.d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_content_view;
      RelativeLayout rlContentView = (RelativeLayout) l0.d_2.a(rootView, id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.scrollview_daily;
      PullToRefreshScrollView scrollviewDaily = (PullToRefreshScrollView) l0.d_2.a(rootView, id);
      if (scrollviewDaily == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = (TextView) l0.d_2.a(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount;
      TextView tvTotalBuyAmount = (TextView) l0.d_2.a(rootView, id);
      if (tvTotalBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount_value;
      TextView tvTotalBuyAmountValue = (TextView) l0.d_2.a(rootView, id);
      if (tvTotalBuyAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount;
      TextView tvTotalSellAmount = (TextView) l0.d_2.a(rootView, id);
      if (tvTotalSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount_value;
      TextView tvTotalSellAmountValue = (TextView) l0.d_2.a(rootView, id);
      if (tvTotalSellAmountValue == null) {
        break missingId;
      }

      // Every field is non-null here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DailyOrdersHkBinding((LinearLayout) rootView, binding_layoutDateSelector,
          llTransactionAmount, lvOrderList, progressBar, rlContentView, scrollviewDaily,
          tvEmptyOrder, tvTotalBuyAmount, tvTotalBuyAmountValue, tvTotalSellAmount,
          tvTotalSellAmountValue);
    }
    // Turns the numeric ID into its resource name so the message identifies the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
