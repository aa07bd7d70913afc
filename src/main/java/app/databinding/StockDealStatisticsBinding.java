package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.Percent3ColorView;

/**
 * Binding for item_stock_deal_statistics. The root is a LinearLayout, and detailLayout is a
 * ConstraintLayout inside it.
 */
public final class StockDealStatisticsBinding implements l0.c_2 {
  @b.i0_2
  private final LinearLayout rootView;

  @b.i0_2
  public final ConstraintLayout detailLayout;

  @b.i0_2
  public final AppCompatTextView percentText;

  @b.i0_2
  public final AppCompatTextView priceText;

  @b.i0_2
  public final Percent3ColorView colorBar;

  private StockDealStatisticsBinding(@b.i0_2 LinearLayout rootView,
      @b.i0_2 ConstraintLayout detailLayout, @b.i0_2 AppCompatTextView percentText,
      @b.i0_2 AppCompatTextView priceText, @b.i0_2 Percent3ColorView colorBar) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.percentText = percentText;
    this.priceText = priceText;
    this.colorBar = colorBar;
  }

  @Override
  @b.i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b.i0_2
  public static StockDealStatisticsBinding inflate(@b.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b.i0_2
  public static StockDealStatisticsBinding inflate(@b.i0_2 LayoutInflater inflater,
      @b.j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root the same in both cases, so
    // getRoot always gives the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.item_stock_deal_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.i0_2
  public static StockDealStatisticsBinding bind(@b.i0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_stock_detail;
      ConstraintLayout detailLayout = (ConstraintLayout) l0.d_2.a(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      // Both texts are cast to AppCompatTextView, so the layout must declare these ids with that
      // class or a subclass.
      AppCompatTextView percentText = (AppCompatTextView) l0.d_2.a(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = (AppCompatTextView) l0.d_2.a(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.view_3_color;
      // Checked last, so a missing color bar is reported only when the three views before it
      // exist.
      Percent3ColorView colorBar = (Percent3ColorView) l0.d_2.a(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      return new StockDealStatisticsBinding((LinearLayout) rootView, detailLayout, percentText,
          priceText, colorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
