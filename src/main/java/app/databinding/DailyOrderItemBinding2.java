/*
 * Holds typed, non-null references to the views of the listitem_daily_order layout, so callers
 * avoid repeated id lookups. Either inflate creates the layout and passes its root to bind, or a
 * caller hands an already inflated root straight to bind. bind looks up eight child views by id,
 * stops at the first one that is missing, and calls the private constructor only when all eight
 * are found. Every instance therefore holds a LinearLayout root and eight child views, fixed for
 * its lifetime.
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
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class DailyOrderItemBinding2 implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradeFlag;

  private DailyOrderItemBinding2(@NonNull LinearLayout rootView,
      @NonNull StockMarketTipView marketTip, @NonNull TextView tvAmount,
      @NonNull TextView tvDealAmount, @NonNull TextView tvName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTradeFlag) {
    this.rootView = rootView;
    this.marketTip = marketTip;
    this.tvAmount = tvAmount;
    this.tvDealAmount = tvDealAmount;
    this.tvName = tvName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTradeFlag = tvTradeFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOrderItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are ignored until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOrderItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit it, but attachment is
    // always false here and done by addView below; attachToParent true with a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_daily_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOrderItemBinding2 bind(@NonNull View rootView) {
    // Each lookup below breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still set to the view it was seeking. Lookups run from market_tip to tv_trade_flag, so if
    // tv_name and tv_time are both absent, id is R.id.tv_name at the break and only that name is
    // reported.
    missingId: {
      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_flag;
      TextView tvTradeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFlag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new DailyOrderItemBinding2((LinearLayout) rootView, marketTip, tvAmount, tvDealAmount,
          tvName, tvOrderPrice, tvStatus, tvTime, tvTradeFlag);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message, so a missing tv_status is reported by a name ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
