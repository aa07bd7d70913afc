/*
 * Turns the activity_finished_orders layout into typed view references: a content view, an order
 * header, a nested date selector, a transaction amount row, a pull-to-refresh order list, three
 * title texts, and label and value texts for the buy and sell totals. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each id in turn, stops at the first
 * one it does not find, and throws a NullPointerException carrying that id's resource name. The
 * date selector is held as a second binding built from the found view, not as a plain view field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinishedOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout finishedOrderHeader;

  /**
   * Binding for the included date selector, made by passing the view found under
   * layout_date_selector to DateSelectorBinding.bind. Its inner views are reached through this
   * object.
   */
  @NonNull
  public final DateSelectorBinding dateSelector;

  @NonNull
  public final LinearLayout transactionAmountLayout;

  @NonNull
  public final PullToRefreshListView finishedOrderList;

  /**
   * The titles bound are tv_title_1, tv_title_3 and tv_title_4; bind requires all three.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Each total has two text views, one under tv_total_buy_amount and one under
   * tv_total_buy_amount_value, and likewise for sell. bind requires all four.
   */
  @NonNull
  public final TextView totalBuyAmount;

  @NonNull
  public final TextView totalBuyAmountValue;

  @NonNull
  public final TextView totalSellAmount;

  @NonNull
  public final TextView totalSellAmountValue;

  /**
   * Private, so instances exist only after bind has found every view and built the nested date
   * selector binding.
   */
  private FinishedOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull LinearLayout finishedOrderHeader,
      @NonNull DateSelectorBinding dateSelector, @NonNull LinearLayout transactionAmountLayout,
      @NonNull PullToRefreshListView finishedOrderList, @NonNull TextView title1,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView totalBuyAmount,
      @NonNull TextView totalBuyAmountValue, @NonNull TextView totalSellAmount,
      @NonNull TextView totalSellAmountValue) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.finishedOrderHeader = finishedOrderHeader;
    this.dateSelector = dateSelector;
    this.transactionAmountLayout = transactionAmountLayout;
    this.finishedOrderList = finishedOrderList;
    this.title1 = title1;
    this.title3 = title3;
    this.title4 = title4;
    this.totalBuyAmount = totalBuyAmount;
    this.totalBuyAmountValue = totalBuyAmountValue;
    this.totalSellAmount = totalSellAmount;
    this.totalSellAmountValue = totalSellAmountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, with attach
    // set to false. Attaching happens below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finished_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishedOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.finished_order_header;
      LinearLayout finishedOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (finishedOrderHeader == null) {
        break missingId;
      }

      // The included layout is first found as a plain View so that its absence is reported under
      // this id before it is handed to the nested binding.
      id = R.id.layout_date_selector;
      View layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }
      // This call sits outside the id and break scheme: id still holds layout_date_selector here
      // and is not changed by the call.
      DateSelectorBinding dateSelector = DateSelectorBinding.bind(layoutDateSelector);

      id = R.id.ll_transaction_amount;
      LinearLayout transactionAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountLayout == null) {
        break missingId;
      }

      // The list is looked up under scrollview_finish, an id that does not match the field's name.
      id = R.id.scrollview_finish;
      PullToRefreshListView finishedOrderList = ViewBindings.findChildViewById(rootView, id);
      if (finishedOrderList == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount;
      TextView totalBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalBuyAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_buy_amount_value;
      TextView totalBuyAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalBuyAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount;
      TextView totalSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_sell_amount_value;
      TextView totalSellAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalSellAmountValue == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The cast needs a LinearLayout root, so a layout
      // whose top view is another type fails here with a ClassCastException.
      return new FinishedOrdersBinding((LinearLayout) rootView, contentView, finishedOrderHeader,
          dateSelector, transactionAmountLayout, finishedOrderList, title1, title3, title4,
          totalBuyAmount, totalBuyAmountValue, totalSellAmount, totalSellAmountValue);
    }
    // Turns the id where the block was left into its resource name for the message. For example, a
    // missing tv_title_3 stops the checks before tv_title_4 and the totals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
