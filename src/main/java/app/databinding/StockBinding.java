package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;

/**
 * Binding for the activity_stock layout. Each field is final and set once from bind, so a holder
 * never sees a later lookup.
 */
public final class StockBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final View line;

  @i0_2
  public final LinearLayout llBuySell;

  @i0_2
  public final LinearLayout llTrendHandicap;

  @i0_2
  public final PagingEnabledViewPager pager;

  @i0_2
  public final TextView tvBuy;

  @i0_2
  public final TextView tvFollow;

  @i0_2
  public final TextView tvHandicap;

  @i0_2
  public final TextView tvSell;

  @i0_2
  public final TextView tvTrend;

  private StockBinding(@i0_2 LinearLayout rootView, @i0_2 View line,
      @i0_2 LinearLayout llBuySell, @i0_2 LinearLayout llTrendHandicap,
      @i0_2 PagingEnabledViewPager pager, @i0_2 TextView tvBuy, @i0_2 TextView tvFollow,
      @i0_2 TextView tvHandicap, @i0_2 TextView tvSell, @i0_2 TextView tvTrend) {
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
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes from the XML.
   */
  @i0_2
  public static StockBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static StockBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching. parent only supplies layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_stock, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine children in field order. Only the first absent one is reported; later ones
   * are not checked. A child found under its id but of another type fails its cast with
   * ClassCastException, not this NullPointerException.
   */
  @i0_2
  public static StockBinding bind(@i0_2 View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      View line = d_2.a(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      LinearLayout llBuySell = (LinearLayout) d_2.a(rootView, R.id.ll_buy_sell);
      if (llBuySell == null) {
        id = R.id.ll_buy_sell;
        break missingId;
      }

      LinearLayout llTrendHandicap = (LinearLayout) d_2.a(rootView, R.id.ll_trend_handicap);
      if (llTrendHandicap == null) {
        id = R.id.ll_trend_handicap;
        break missingId;
      }

      PagingEnabledViewPager pager = (PagingEnabledViewPager) d_2.a(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }

      TextView tvBuy = (TextView) d_2.a(rootView, R.id.tv_buy);
      if (tvBuy == null) {
        id = R.id.tv_buy;
        break missingId;
      }

      TextView tvFollow = (TextView) d_2.a(rootView, R.id.tv_follow);
      if (tvFollow == null) {
        id = R.id.tv_follow;
        break missingId;
      }

      TextView tvHandicap = (TextView) d_2.a(rootView, R.id.tv_handicap);
      if (tvHandicap == null) {
        id = R.id.tv_handicap;
        break missingId;
      }

      TextView tvSell = (TextView) d_2.a(rootView, R.id.tv_sell);
      if (tvSell == null) {
        id = R.id.tv_sell;
        break missingId;
      }

      TextView tvTrend = (TextView) d_2.a(rootView, R.id.tv_trend);
      if (tvTrend == null) {
        id = R.id.tv_trend;
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws after every child was found.
      return new StockBinding((LinearLayout) rootView, line, llBuySell, llTrendHandicap, pager,
          tvBuy, tvFollow, tvHandicap, tvSell, tvTrend);
    }
    // The message carries the resource name, such as com.ixsaren.jcstock:id/tv_trend, rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
