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

/**
 * Binding for layout_stock_warning_tips, with one required child under a LinearLayout root.
 */
public final class StockWarningTipsBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvStockWarningTips;

  private StockWarningTipsBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvStockWarningTips) {
    this.rootView = rootView;
    this.tvStockWarningTips = tvStockWarningTips;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static StockWarningTipsBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static StockWarningTipsBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_stock_warning_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static StockWarningTipsBinding bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only required child. If it is absent, the exception names
      // tv_stock_warning_tips.
      id = R.id.tv_stock_warning_tips;
      TextView tvStockWarningTips = (TextView) d_2.a(rootView, id);
      if (tvStockWarningTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new StockWarningTipsBinding((LinearLayout) rootView, tvStockWarningTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
