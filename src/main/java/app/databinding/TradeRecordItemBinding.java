/*
 * Binds a trade record list item: a LinearLayout root with a tag image and text views for date,
 * money, price, quantity, time and a tip. inflate creates the item's view tree and passes it to
 * bind. bind looks up seven children in a fixed order and only then calls the private constructor.
 * A missing child stops the lookup and throws an exception naming that ID, so a binding is never
 * returned with absent views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class TradeRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeTip;

  private TradeRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvTime, @NonNull TextView tvTradeTip) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTime = tvTime;
    this.tvTradeTip = tvTradeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is standalone and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeRecordItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_tag;
      // A null result means no descendant of rootView carries this ID, and control jumps past the
      // return to the throw.
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_tip;
      TextView tvTradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTip == null) {
        break missingId;
      }

      // The root is cast here only after every lookup passes, so a wrong root type throws
      // ClassCastException instead of the missing-view message.
      return new TradeRecordItemBinding((LinearLayout) rootView, ivTag, tvDate, tvMoney, tvPrice,
          tvQuantity, tvTime, tvTradeTip);
    }
    // id names the lookup that failed. For example, if tv_price is absent, the message reports
    // tv_price, because ivTag, tvDate and tvMoney were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
