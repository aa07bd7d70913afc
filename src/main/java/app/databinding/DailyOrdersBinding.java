/*
 * Binds the daily orders screen: a LinearLayout root holding a date selector, a header, a
 * pull-to-refresh list, a content area, and labels for the buy and sell totals with their values.
 * inflate creates the layout and hands the root to bind. bind finds nine children in a fixed order
 * and wraps two of them, the date selector and the header, in their own binding classes. A missing
 * child stops the lookup and raises an exception naming that ID, so no partly filled binding is
 * ever returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

public final class DailyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object returned by DateSelectorBinding.bind for the layout_date_selector
   * view, not the raw view.
   */
  @NonNull
  public final DateSelectorBinding layoutDateSelector;

  @NonNull
  public final LinearLayout llTransactionAmount;

  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final PullToRefreshListView scrollviewDaily;

  /**
   * Like layoutDateSelector, this stores a nested binding, built by DailyOrderHeaderBinding.bind
   * on the view with the title_normal ID.
   */
  @NonNull
  public final DailyOrderHeaderBinding titleNormal;

  @NonNull
  public final TextView tvTotalBuyAmount;

  @NonNull
  public final TextView tvTotalBuyAmountValue;

  @NonNull
  public final TextView tvTotalSellAmount;

  @NonNull
  public final TextView tvTotalSellAmountValue;

  private DailyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull DateSelectorBinding layoutDateSelector, @NonNull LinearLayout llTransactionAmount,
      @NonNull RelativeLayout rlContentView, @NonNull PullToRefreshListView scrollviewDaily,
      @NonNull DailyOrderHeaderBinding titleNormal, @NonNull TextView tvTotalBuyAmount,
      @NonNull TextView tvTotalBuyAmountValue, @NonNull TextView tvTotalSellAmount,
      @NonNull TextView tvTotalSellAmountValue) {
    this.rootView = rootView;
    this.layoutDateSelector = layoutDateSelector;
    this.llTransactionAmount = llTransactionAmount;
    this.rlContentView = rlContentView;
    this.scrollviewDaily = scrollviewDaily;
    this.titleNormal = titleNormal;
    this.tvTotalBuyAmount = tvTotalBuyAmount;
    this.tvTotalBuyAmountValue = tvTotalBuyAmountValue;
    this.tvTotalSellAmount = tvTotalSellAmount;
    this.tvTotalSellAmountValue = tvTotalSellAmountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only informs the root's layout params.
    // The addView below attaches the root, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_daily_orders_2018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_date_selector;
      // findChildViewById returns null when no descendant of rootView carries this ID, and each
      // null check below relies on that.
      View layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, before the remaining lookups, so any
      // failure inside it surfaces before the later children are checked.
      DateSelectorBinding binding_layoutDateSelector = DateSelectorBinding.bind(layoutDateSelector);

      id = R.id.ll_transaction_amount;
      LinearLayout llTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionAmount == null) {
        break missingId;
      }

      id = R.id.rl_content_view;
      RelativeLayout rlContentView = ViewBindings.findChildViewById(rootView, id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.scrollview_daily;
      PullToRefreshListView scrollviewDaily = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDaily == null) {
        break missingId;
      }

      id = R.id.title_normal;
      View titleNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleNormal == null) {
        break missingId;
      }
      // The header view gets the same nested-binding step, and only its binding, not the raw view,
      // reaches the constructor.
      DailyOrderHeaderBinding binding_titleNormal = DailyOrderHeaderBinding.bind(titleNormal);

      id = R.id.tv_total_buy_amount;
      TextView tvTotalBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount_value;
      TextView tvTotalBuyAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount;
      TextView tvTotalSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount_value;
      TextView tvTotalSellAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellAmountValue == null) {
        break missingId;
      }

      // The root is cast here only after all nine lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new DailyOrdersBinding((LinearLayout) rootView, binding_layoutDateSelector,
          llTransactionAmount, rlContentView, scrollviewDaily, binding_titleNormal,
          tvTotalBuyAmount, tvTotalBuyAmountValue, tvTotalSellAmount, tvTotalSellAmountValue);
    }
    // id still holds the last ID tried. For example, if tv_total_sell_amount is absent, the
    // message names it and not the value label checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
