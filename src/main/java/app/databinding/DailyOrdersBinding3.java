/*
 * Connects the daily-orders layout to typed fields. Both inflate overloads build the view tree
 * from R.layout.activity_daily_orders and hand its root to bind. bind looks up each required child
 * by id and either returns a complete binding or throws, so a constructed instance never holds a
 * missing view. The root must be a LinearLayout. The date selector area is held as a nested
 * DateSelectorBinding built from the included view, not as a raw view.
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

public final class DailyOrdersBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateSelectorBinding dateSelector;

  @NonNull
  public final LinearLayout llTransactionAmount;

  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final PullToRefreshListView scrollviewDaily;

  @NonNull
  public final TextView tvTotalBuyAmount;

  @NonNull
  public final TextView tvTotalBuyAmountValue;

  @NonNull
  public final TextView tvTotalSellAmount;

  @NonNull
  public final TextView tvTotalSellAmountValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null
   * here.
   */
  private DailyOrdersBinding3(@NonNull LinearLayout rootView,
      @NonNull DateSelectorBinding dateSelector, @NonNull LinearLayout llTransactionAmount,
      @NonNull RelativeLayout rlContentView, @NonNull PullToRefreshListView scrollviewDaily,
      @NonNull TextView tvTotalBuyAmount, @NonNull TextView tvTotalBuyAmountValue,
      @NonNull TextView tvTotalSellAmount, @NonNull TextView tvTotalSellAmountValue) {
    this.rootView = rootView;
    this.dateSelector = dateSelector;
    this.llTransactionAmount = llTransactionAmount;
    this.rlContentView = rlContentView;
    this.scrollviewDaily = scrollviewDaily;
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
  public static DailyOrdersBinding3 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOrdersBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the root is
    // returned, not the parent, so bind receives the layout's own root. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_daily_orders, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOrdersBinding3 bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the id last tried, so the error names
      // the first missing view in this order.
      id = R.id.layout_date_selector;
      View layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      DateSelectorBinding binding_layoutDateSelector = DateSelectorBinding.bind(layoutDateSelector);

      id = R.id.ll_transaction_amount;
      // Each cast assumes the layout declares this view type. A mismatch throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llTransactionAmount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransactionAmount == null) {
        break missingId;
      }

      id = R.id.rl_content_view;
      RelativeLayout rlContentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.scrollview_daily;
      PullToRefreshListView scrollviewDaily = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDaily == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount;
      TextView tvTotalBuyAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount_value;
      TextView tvTotalBuyAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuyAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount;
      TextView tvTotalSellAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount_value;
      TextView tvTotalSellAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellAmountValue == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new DailyOrdersBinding3((LinearLayout) rootView, binding_layoutDateSelector,
          llTransactionAmount, rlContentView, scrollviewDaily, tvTotalBuyAmount,
          tvTotalBuyAmountValue, tvTotalSellAmount, tvTotalSellAmountValue);
    }
    // Reached only through a break. For example, if scrollview_daily is absent, id still equals
    // R.id.scrollview_daily, and the message ends with that id's full resource name, such as
    // package:id/scrollview_daily.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
