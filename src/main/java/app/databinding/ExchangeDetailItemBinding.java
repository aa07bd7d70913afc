/*
 * Binds the exchange detail list item layout, whose root is a LinearLayout, to typed final fields.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up nine required
 * children in a fixed order, two of them the app's own view classes, and either constructs the
 * binding or throws with the resource name of the first missing ID. Once built, the binding only
 * holds references and sets no text or state on the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.view.StockMarketTipView;

public final class ExchangeDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the concrete custom type so callers can use its own methods without casting;
   * bind enforces that type when it assigns the lookup result.
   */
  @NonNull
  public final CHScrollView itemScroll;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView tvBuysellTag;

  @NonNull
  public final TextView tvDeputeSeq;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderSeq;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTradedAmount;

  @NonNull
  public final TextView tvTradedPrice;

  private ExchangeDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull CHScrollView itemScroll, @NonNull StockMarketTipView marketTip,
      @NonNull TextView tvBuysellTag, @NonNull TextView tvDeputeSeq, @NonNull TextView tvName,
      @NonNull TextView tvOrderSeq, @NonNull TextView tvTime, @NonNull TextView tvTradedAmount,
      @NonNull TextView tvTradedPrice) {
    this.rootView = rootView;
    this.itemScroll = itemScroll;
    this.marketTip = marketTip;
    this.tvBuysellTag = tvBuysellTag;
    this.tvDeputeSeq = tvDeputeSeq;
    this.tvName = tvName;
    this.tvOrderSeq = tvOrderSeq;
    this.tvTime = tvTime;
    this.tvTradedAmount = tvTradedAmount;
    this.tvTradedPrice = tvTradedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.listitem_exchange_detail, parent, false);
    // A true flag with a null parent throws on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeDetailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // The id variable is reassigned before each lookup, so after a break it still holds the ID
    // that failed. Checks stop at the first miss in this order, from item_scroll down to
    // tv_traded_price.
    missingId: {
      id = R.id.item_scroll;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID but another class throws ClassCastException rather than taking the
      // missing-view path.
      CHScrollView itemScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemScroll == null) {
        break missingId;
      }

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_buysell_tag;
      TextView tvBuysellTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuysellTag == null) {
        break missingId;
      }

      id = R.id.tv_depute_seq;
      TextView tvDeputeSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvDeputeSeq == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_seq;
      TextView tvOrderSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSeq == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The cast of the root to LinearLayout happens only after all nine lookups succeed, so a
      // missing child is reported before any root type problem.
      return new ExchangeDetailItemBinding((LinearLayout) rootView, itemScroll, marketTip,
          tvBuysellTag, tvDeputeSeq, tvName, tvOrderSeq, tvTime, tvTradedAmount, tvTradedPrice);
    }
    // getResourceName yields the full package:type/entry form, so the message names the ID instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
