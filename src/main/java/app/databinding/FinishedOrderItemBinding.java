/*
 * Binds the list item layout listitem_finished_order: a LinearLayout root with a nested
 * LinearLayout, seven TextViews and two AutoSizeTextViews. inflate builds the item and passes its
 * root to bind. bind resolves all ten children by id in a fixed order and returns an instance only
 * when all of them are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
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
import com.ixsaren.jcstock.view.AutoSizeTextView;

/**
 * 列表项 listitem_finished_order 的 Binding
 */
public final class FinishedOrderItemBinding implements ViewBinding {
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
   * Typed as the app's AutoSizeTextView, so the view found under R.id.tv_time_1 must be of that
   * type for the assignment in bind to work.
   */
  @NonNull
  public final AutoSizeTextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTradeFlag;

  @NonNull
  public final TextView tvTradedAmount;

  @NonNull
  public final TextView tvTradedPrice;

  /**
   * Also typed as AutoSizeTextView, like tvTime1, while the other traded fields are plain
   * TextViews.
   */
  @NonNull
  public final AutoSizeTextView tvTradedValue;

  private FinishedOrderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTime,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull AutoSizeTextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTradeFlag, @NonNull TextView tvTradedAmount,
      @NonNull TextView tvTradedPrice, @NonNull AutoSizeTextView tvTradedValue) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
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
  public static FinishedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item without a parent, so it has no container layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the item's root layout params be built
    // for that parent, and the call returns the item root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_finished_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishedOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ten lookups run in the order of the fields. If, say, tv_time_1 is missing, llTime, tv_code,
    // tv_name and tv_time have already been found, id is R.id.tv_time_1 at the break, and the five
    // later ids are not searched.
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
      // Assigning the lookup result to an AutoSizeTextView variable means a view of another class
      // under this id fails with a ClassCastException, not with the missing-view error.
      AutoSizeTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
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

      // The root is cast to LinearLayout, so a bound view of another type fails here.
      return new FinishedOrderItemBinding((LinearLayout) rootView, llTime, tvCode, tvName, tvTime,
          tvTime1, tvTime2, tvTradeFlag, tvTradedAmount, tvTradedPrice, tvTradedValue);
    }
    // The message text is the fixed prefix plus the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
