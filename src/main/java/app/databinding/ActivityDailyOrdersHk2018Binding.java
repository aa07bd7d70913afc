/*
 * Gives typed fields for the views of the activity_daily_orders_hk_2018 layout, so callers use a
 * field instead of searching by id. Both inflate methods build the view tree and pass it to bind.
 * bind looks up each required child in a fixed order and wraps the three included sections in
 * their own binding classes. Only then does it call the private constructor. A missing child stops
 * bind with a NullPointerException naming the id, so a finished instance has every field set, and
 * the root must be a LinearLayout because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.JCListView;

public final class ActivityDailyOrdersHk2018Binding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is also public as rootLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * A nested binding, not a view, built from the child that bind finds under layout_date_selector.
   */
  @NonNull
  public final DateSelectorBinding layoutDateSelector;

  @NonNull
  public final LinearLayout llTransactionAmount;

  @NonNull
  public final JCListView lvOrderList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContentView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it can never be
   * reported missing and it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PullToRefreshScrollView scrollviewDaily;

  /**
   * Nested header binding of class DailyOrderHeaderBinding4, built from title_choose. titleNormal
   * below uses the class DailyOrderHeaderBinding instead.
   */
  @NonNull
  public final DailyOrderHeaderBinding4 titleChoose;

  @NonNull
  public final DailyOrderHeaderBinding titleNormal;

  @NonNull
  public final TextView tvEmptyOrder;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTotalBuyAmount;

  @NonNull
  public final TextView tvTotalBuyAmountValue;

  @NonNull
  public final TextView tvTotalSellAmount;

  @NonNull
  public final TextView tvTotalSellAmountValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityDailyOrdersHk2018Binding(@NonNull LinearLayout root,
      @NonNull DateSelectorBinding layoutDateSelector,
      @NonNull LinearLayout llTransactionAmount, @NonNull JCListView lvOrderList,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlContentView,
      @NonNull LinearLayout rootLayout, @NonNull PullToRefreshScrollView scrollviewDaily,
      @NonNull DailyOrderHeaderBinding4 titleChoose, @NonNull DailyOrderHeaderBinding titleNormal,
      @NonNull TextView tvEmptyOrder, @NonNull TextView tvSeeMore,
      @NonNull TextView tvTotalBuyAmount, @NonNull TextView tvTotalBuyAmountValue,
      @NonNull TextView tvTotalSellAmount, @NonNull TextView tvTotalSellAmountValue) {
    this.root = root;
    this.layoutDateSelector = layoutDateSelector;
    this.llTransactionAmount = llTransactionAmount;
    this.lvOrderList = lvOrderList;
    this.progressBar = progressBar;
    this.rlContentView = rlContentView;
    this.rootLayout = rootLayout;
    this.scrollviewDaily = scrollviewDaily;
    this.titleChoose = titleChoose;
    this.titleNormal = titleNormal;
    this.tvEmptyOrder = tvEmptyOrder;
    this.tvSeeMore = tvSeeMore;
    this.tvTotalBuyAmount = tvTotalBuyAmount;
    this.tvTotalBuyAmountValue = tvTotalBuyAmountValue;
    this.tvTotalSellAmount = tvTotalSellAmount;
    this.tvTotalSellAmountValue = tvTotalSellAmountValue;
  }

  /**
   * Returns the LinearLayout that bind received, typed through the covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no parent supplies layout params and the root stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDailyOrdersHk2018Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDailyOrdersHk2018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params. Attaching, when
    // asked for, happens in the next step through addView.
    View root = inflater.inflate(R.layout.activity_daily_orders_hk_2018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id it cannot find, and ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityDailyOrdersHk2018Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order. For example, if tv_see_more and tv_total_buy_amount were both
      // absent, the check for tv_see_more breaks first, so only that id is reported.
      id = R.id.layout_date_selector;
      View layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so its own child lookups run before the
      // next id here is checked.
      DateSelectorBinding binding_layoutDateSelector = DateSelectorBinding.bind(layoutDateSelector);

      id = R.id.ll_transaction_amount;
      LinearLayout llTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionAmount == null) {
        break missingId;
      }

      id = R.id.lv_order_list;
      JCListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_content_view;
      RelativeLayout rlContentView = ViewBindings.findChildViewById(rootView, id);
      if (rlContentView == null) {
        break missingId;
      }

      // A cast of the root itself with no lookup, which is why no null check follows.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scrollview_daily;
      PullToRefreshScrollView scrollviewDaily = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewDaily == null) {
        break missingId;
      }

      id = R.id.title_choose;
      View titleChoose = ViewBindings.findChildViewById(rootView, id);
      if (titleChoose == null) {
        break missingId;
      }
      // Both header sections are bound from their container views. Changing either header's layout
      // affects only its nested binding class, not the fields here.
      DailyOrderHeaderBinding4 binding_titleChoose = DailyOrderHeaderBinding4.bind(titleChoose);

      id = R.id.title_normal;
      View titleNormal = ViewBindings.findChildViewById(rootView, id);
      if (titleNormal == null) {
        break missingId;
      }
      DailyOrderHeaderBinding binding_titleNormal = DailyOrderHeaderBinding.bind(titleNormal);

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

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

      return new ActivityDailyOrdersHk2018Binding((LinearLayout) rootView, binding_layoutDateSelector,
          llTransactionAmount, lvOrderList, progressBar, rlContentView, rootLayout, scrollviewDaily,
          binding_titleChoose, binding_titleNormal, tvEmptyOrder, tvSeeMore, tvTotalBuyAmount,
          tvTotalBuyAmountValue, tvTotalSellAmount, tvTotalSellAmountValue);
    }
    // getResourceName gives the full package:type/entry form, ending for example in
    // id/tv_empty_order, so the message shows the id's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
