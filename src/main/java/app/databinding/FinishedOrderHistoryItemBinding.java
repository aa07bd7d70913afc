/*
 * Holds typed references to the views of one finished-order history row, so callers can fill the
 * row without repeated ID lookups. Either inflate method builds the row from the
 * listitem_finished_order_history layout and hands the new root to bind. bind looks up each
 * required child by ID and passes them all, with the root, to the private constructor. The fields
 * are final, so one instance can stay paired with its row and be reused whenever the row is
 * refilled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.AutoSizeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FinishedOrderHistoryItemBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Filled from the view with ID tv_time_1, and secondaryTime from tv_time_2, so the field names
   * do not match the layout IDs here.
   */
  @NonNull
  public final AutoSizeTextView primaryTime;

  @NonNull
  public final TextView secondaryTime;

  @NonNull
  public final TextView tvTradeFlag;

  @NonNull
  public final TextView tvTradedAmount;

  @NonNull
  public final TextView tvTradedPrice;

  @NonNull
  public final AutoSizeTextView tvTradedValue;

  private FinishedOrderHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTime, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull AutoSizeTextView primaryTime,
      @NonNull TextView secondaryTime, @NonNull TextView tvTradeFlag,
      @NonNull TextView tvTradedAmount, @NonNull TextView tvTradedPrice,
      @NonNull AutoSizeTextView tvTradedValue) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.primaryTime = primaryTime;
    this.secondaryTime = secondaryTime;
    this.tvTradeFlag = tvTradeFlag;
    this.tvTradedAmount = tvTradedAmount;
    this.tvTradedPrice = tvTradedPrice;
    this.tvTradedValue = tvTradedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishedOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishedOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root; attaching is done separately below. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listitem_finished_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishedOrderHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // the first missing view, and the lookups after it are skipped.
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      AutoSizeTextView primaryTime = ViewBindings.findChildViewById(rootView, id);
      if (primaryTime == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView secondaryTime = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_flag;
      TextView tvTradeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFlag == null) {
        break missingId;
      }

      id = R.id.tv_traded_amount;
      TextView tvTradedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradedAmount == null) {
        break missingId;
      }

      id = R.id.tv_traded_price;
      TextView tvTradedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradedPrice == null) {
        break missingId;
      }

      id = R.id.tv_traded_value;
      AutoSizeTextView tvTradedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradedValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FinishedOrderHistoryItemBinding((LinearLayout) rootView, llTime, tvCode, tvName,
          tvTime, primaryTime, secondaryTime, tvTradeFlag, tvTradedAmount, tvTradedPrice,
          tvTradedValue);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so a missing
    // tv_code yields a message ending in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
