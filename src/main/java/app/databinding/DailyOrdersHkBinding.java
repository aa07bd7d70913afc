/*
 * Wraps the daily orders screen, whose root is a LinearLayout, and exposes eleven children as
 * typed fields, one of them a nested binding for an included date selector. Both inflate overloads
 * inflate without attaching, add the root to the parent by hand when asked, and hand it to bind.
 * bind searches the root for each id in a fixed order. It returns a binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first id that was absent.
 * Instances are immutable once built, since all fields are final and set only by the private
 * constructor.
 */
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
public final class DailyOrdersHkBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding, not a View, so the children of the included date selector
   * are reached through that binding's own fields.
   */
  @androidx.annotation.NonNull
  public final DateSelectorBinding layoutDateSelector;

  @androidx.annotation.NonNull
  public final LinearLayout llTransactionAmount;

  @androidx.annotation.NonNull
  public final JCListView lvOrderList;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RelativeLayout rlContentView;

  @androidx.annotation.NonNull
  public final PullToRefreshScrollView scrollviewDaily;

  @androidx.annotation.NonNull
  public final TextView tvEmptyOrder;

  @androidx.annotation.NonNull
  public final TextView tvTotalBuyAmount;

  @androidx.annotation.NonNull
  public final TextView tvTotalBuyAmountValue;

  @androidx.annotation.NonNull
  public final TextView tvTotalSellAmount;

  @androidx.annotation.NonNull
  public final TextView tvTotalSellAmountValue;

  private DailyOrdersHkBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull DateSelectorBinding layoutDateSelector, @androidx.annotation.NonNull LinearLayout llTransactionAmount,
      @androidx.annotation.NonNull JCListView lvOrderList, @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull RelativeLayout rlContentView, @androidx.annotation.NonNull PullToRefreshScrollView scrollviewDaily,
      @androidx.annotation.NonNull TextView tvEmptyOrder, @androidx.annotation.NonNull TextView tvTotalBuyAmount,
      @androidx.annotation.NonNull TextView tvTotalBuyAmountValue, @androidx.annotation.NonNull TextView tvTotalSellAmount,
      @androidx.annotation.NonNull TextView tvTotalSellAmountValue) {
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
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DailyOrdersHkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This shortcut inflates with no parent, so layout parameters on the root are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DailyOrdersHkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root, which bind
    // needs, while a non-null parent still shapes its layout parameters. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_daily_orders_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DailyOrdersHkBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching. Breaking out therefore leaves id on the
    // first view that was not found, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.layout_date_selector;
      // This lookup is not cast to a widget type, because the found view is passed to
      // DateSelectorBinding.bind rather than stored directly.
      View layoutDateSelector = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ten lookups
      // run. If a later lookup fails, this binding is dropped when the exception is thrown.
      DateSelectorBinding binding_layoutDateSelector = DateSelectorBinding.bind(layoutDateSelector);

      id = R.id.ll_transaction_amount;
      // Each cast assumes the view under this id has the stated type. A view of another type under
      // the same id throws ClassCastException here, not the missing-view exception.
      LinearLayout llTransactionAmount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTransactionAmount == null) {
        break missingId;
      }

      id = R.id.lv_order_list;
      JCListView lvOrderList = (JCListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_content_view;
      RelativeLayout rlContentView = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.scrollview_daily;
      PullToRefreshScrollView scrollviewDaily = (PullToRefreshScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDaily == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount;
      TextView tvTotalBuyAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount_value;
      TextView tvTotalBuyAmountValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount;
      TextView tvTotalSellAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount_value;
      TextView tvTotalSellAmountValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellAmountValue == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed. The root cast requires the
      // layout's top view to be a LinearLayout.
      return new DailyOrdersHkBinding((LinearLayout) rootView, binding_layoutDateSelector,
          llTransactionAmount, lvOrderList, progressBar, rlContentView, scrollviewDaily,
          tvEmptyOrder, tvTotalBuyAmount, tvTotalBuyAmountValue, tvTotalSellAmount,
          tvTotalSellAmountValue);
    }
    // The id of the first missing view becomes its full resource name, of the form
    // package:id/tv_empty_order, for the message. Because the checks run in the order above, only
    // the first of several missing views is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
