/*
 * Inflates the listitem_trade_record_dialog layout and binds four text views for a trade row's
 * time, amount, price and values to final fields. Both inflate overloads hand the root to bind,
 * which checks the ids in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The root must be a LinearLayout. Each row needs its own instance, because every
 * call to inflate makes a new view tree with a new binding over it.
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

public final class TradeRecordItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under tv_date_time; bind requires it as the first lookup.
   */
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView tradeAmount;

  @NonNull
  public final TextView tradePrice;

  /**
   * Found under tv_trade_values and checked last, so it is reported only when the three earlier
   * views are present.
   */
  @NonNull
  public final TextView tradeValues;

  /**
   * Private, so an instance exists only after all four text views have been found.
   */
  private TradeRecordItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView tradeAmount, @NonNull TextView tradePrice, @NonNull TextView tradeValues) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.tradeAmount = tradeAmount;
    this.tradePrice = tradePrice;
    this.tradeValues = tradeValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRecordItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRecordItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the row's layout params from it, while attach
    // stays false. A list that recycles rows would call this with its own parent and false.
    View root = inflater.inflate(R.layout.listitem_trade_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeRecordItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_amount;
      TextView tradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tradePrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_values;
      TextView tradeValues = ViewBindings.findChildViewById(rootView, id);
      if (tradeValues == null) {
        break missingId;
      }

      // All four lookups have passed. The root cast fails with a ClassCastException if the row's
      // top view is not a LinearLayout.
      return new TradeRecordItemBinding2((LinearLayout) rootView, dateTime, tradeAmount,
          tradePrice, tradeValues);
    }
    // Reports the id that broke the block. For example, if tv_trade_amount is present but
    // tv_trade_price is not, the message names tv_trade_price and tv_trade_values is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
