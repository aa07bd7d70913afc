/*
 * Binds one option ranking row, giving typed access to its text views, a StockMarketTipView and a
 * CHScrollView under a LinearLayout root. inflate creates the row and hands it to bind, which
 * fetches every child by id in a fixed order and builds the binding only once all are found. The
 * root is exposed twice, through getRoot and as itemLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.view.StockMarketTipView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptionRankTotalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView cpRatio;

  /**
   * Not a child lookup: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final StockMarketTipView marketTip;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView riseAndFallRate;

  @NonNull
  public final CHScrollView scrollView;

  @NonNull
  public final TextView totalVolumeTrade;

  private OptionRankTotalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull TextView cpRatio, @NonNull LinearLayout itemLayout, @NonNull TextView lastPrice,
      @NonNull StockMarketTipView marketTip, @NonNull TextView name,
      @NonNull AppCompatTextView riseAndFallRate, @NonNull CHScrollView scrollView,
      @NonNull TextView totalVolumeTrade) {
    this.rootView = rootView;
    this.code = code;
    this.cpRatio = cpRatio;
    this.itemLayout = itemLayout;
    this.lastPrice = lastPrice;
    this.marketTip = marketTip;
    this.name = name;
    this.riseAndFallRate = riseAndFallRate;
    this.scrollView = scrollView;
    this.totalVolumeTrade = totalVolumeTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionRankTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionRankTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The row is attached below only when attachToParent
    // is true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_option_rank_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionRankTotalItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the view
    // that failed. Lookups run in alphabetical order of the id names, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.item_cpratio;
      TextView cpRatio = ViewBindings.findChildViewById(rootView, id);
      if (cpRatio == null) {
        break missingId;
      }

      id = R.id.item_lastPx;
      TextView lastPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.item_riseAndFallRate;
      // The generic lookup casts to the assigned type. A view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view message.
      AppCompatTextView riseAndFallRate = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallRate == null) {
        break missingId;
      }

      id = R.id.item_scroll;
      CHScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.item_totalVolumeTrade;
      TextView totalVolumeTrade = ViewBindings.findChildViewById(rootView, id);
      if (totalVolumeTrade == null) {
        break missingId;
      }

      // This cast runs after five lookups have passed. A root that is not a LinearLayout therefore
      // throws ClassCastException only when those children exist.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.market_tip;
      StockMarketTipView marketTip = ViewBindings.findChildViewById(rootView, id);
      if (marketTip == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new OptionRankTotalItemBinding((LinearLayout) rootView, code, cpRatio, itemLayout,
          lastPrice, marketTip, name, riseAndFallRate, scrollView, totalVolumeTrade);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
