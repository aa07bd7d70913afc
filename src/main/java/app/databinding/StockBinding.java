/*
 * Binds the stock screen layout to typed references: a divider line, two row containers, a paging
 * view pager and five text views. inflate builds the tree and passes it to bind, which checks each
 * id in a fixed order and either constructs the binding or throws for the first absent view. The
 * root must be a LinearLayout, since it is cast to one and returned by getRoot().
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
import com.ixsaren.jcstock.view.PagingEnabledViewPager;

public final class StockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View; bind checks only that it exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBuySell;

  @NonNull
  public final LinearLayout llTrendHandicap;

  /**
   * Typed as PagingEnabledViewPager, so the layout must declare that class or a subclass under
   * this id or the cast in bind fails.
   */
  @NonNull
  public final PagingEnabledViewPager pager;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTrend;

  /**
   * Private, so callers go through inflate or bind and never see a binding with a null field.
   */
  private StockBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llBuySell, @NonNull LinearLayout llTrendHandicap,
      @NonNull PagingEnabledViewPager pager, @NonNull TextView tvBuy, @NonNull TextView tvFollow,
      @NonNull TextView tvHandicap, @NonNull TextView tvSell, @NonNull TextView tvTrend) {
    this.rootView = rootView;
    this.line = line;
    this.llBuySell = llBuySell;
    this.llTrendHandicap = llTrendHandicap;
    this.pager = pager;
    this.tvBuy = tvBuy;
    this.tvFollow = tvFollow;
    this.tvHandicap = tvHandicap;
    this.tvSell = tvSell;
    this.tvTrend = tvTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes only layout parameters here; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    // Order matters for the report: if pager and tv_trend were both missing, the message names
    // pager since it is looked up earlier.
    missingId: {
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      LinearLayout llBuySell = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_buy_sell);
      if (llBuySell == null) {
        id = R.id.ll_buy_sell;
        break missingId;
      }

      LinearLayout llTrendHandicap = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_trend_handicap);
      if (llTrendHandicap == null) {
        id = R.id.ll_trend_handicap;
        break missingId;
      }

      // A view under this id of another class makes the cast throw ClassCastException rather than
      // the missing-view error.
      PagingEnabledViewPager pager = (PagingEnabledViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }

      TextView tvBuy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_buy);
      if (tvBuy == null) {
        id = R.id.tv_buy;
        break missingId;
      }

      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_follow);
      if (tvFollow == null) {
        id = R.id.tv_follow;
        break missingId;
      }

      TextView tvHandicap = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_handicap);
      if (tvHandicap == null) {
        id = R.id.tv_handicap;
        break missingId;
      }

      TextView tvSell = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sell);
      if (tvSell == null) {
        id = R.id.tv_sell;
        break missingId;
      }

      TextView tvTrend = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_trend);
      if (tvTrend == null) {
        id = R.id.tv_trend;
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new StockBinding((LinearLayout) rootView, line, llBuySell, llTrendHandicap, pager,
          tvBuy, tvFollow, tvHandicap, tvSell, tvTrend);
    }
    // The message carries the resource name, such as com.ixsaren.jcstock:id/tv_trend, rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
