/*
 * Binds one order list row made of nine text views: the inflate overloads build the row and pass
 * it to bind, which looks up each child by id in a fixed order. The first absent child aborts with
 * an exception that names its id; if none is missing, bind returns a binding whose final fields
 * point into that row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as TextView, so the layout must declare a TextView or subclass at iv_cancel_order;
   * another view class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivCancelOrder;

  /**
   * The same type rule holds at iv_change_order: the view found there must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView ivChangeOrder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvDealStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTradeStatus;

  /**
   * Stores the references without checking them; bind is the only caller, and it has already
   * rejected any null.
   */
  private OrderItemBinding(@NonNull LinearLayout root, @NonNull TextView ivCancelOrder,
      @NonNull TextView ivChangeOrder, @NonNull TextView tvAmount, @NonNull TextView tvDealAmount,
      @NonNull TextView tvDealStatus, @NonNull TextView tvName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderTime, @NonNull TextView tvTradeStatus) {
    this.root = root;
    this.ivCancelOrder = ivCancelOrder;
    this.ivChangeOrder = ivChangeOrder;
    this.tvAmount = tvAmount;
    this.tvDealAmount = tvDealAmount;
    this.tvDealStatus = tvDealStatus;
    this.tvName = tvName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvTradeStatus = tvTradeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Produces a detached row whose root has no parent to resolve its layout_ attributes against.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build fitting LayoutParams while
    // still returning the row itself, which bind needs.
    View root = inflater.inflate(R.layout.listitem_order, parent, false);
    // Asking for attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // A break from any step below skips the return and lands on the error path, with id set to the
    // view that was not found.
    missingId: {
      // Writing id before each lookup is what lets the error path report the correct view; for
      // example, if tv_deal_amount and tv_trade_status are both missing, only tv_deal_amount is
      // named.
      id = R.id.iv_cancel_order;
      TextView ivCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelOrder == null) {
        break missingId;
      }

      id = R.id.iv_change_order;
      TextView ivChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_deal_amount;
      TextView tvDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealAmount == null) {
        break missingId;
      }

      id = R.id.tv_deal_status;
      TextView tvDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDealStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_status;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      // Requires the row root to be a LinearLayout, or this cast throws ClassCastException.
      return new OrderItemBinding((LinearLayout) rootView, ivCancelOrder, ivChangeOrder, tvAmount,
          tvDealAmount, tvDealStatus, tvName, tvOrderPrice, tvOrderTime, tvTradeStatus);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
