package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for listitem_stock_transfer_follow_hint. The XML IDs tv_stockname and tv_stocknamecode
 * map to the camel-cased fields, so renaming either ID needs the R.id reference below changed too.
 */
public final class StockTransferFollowHintBinding implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final TextView tvStockName;

  @i0_2
  public final TextView tvStockNameCode;

  private StockTransferFollowHintBinding(@i0_2 LinearLayout root,
      @i0_2 TextView tvStockName, @i0_2 TextView tvStockNameCode) {
    this.root = root;
    this.tvStockName = tvStockName;
    this.tvStockNameCode = tvStockNameCode;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return root;
  }

  @i0_2
  public static StockTransferFollowHintBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static StockTransferFollowHintBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies LayoutParams. Adding the view is left
    // to attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_stock_transfer_follow_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static StockTransferFollowHintBinding bind(@i0_2 View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If both views are missing, tv_stockname is reported, since id is left at the first lookup
    // that failed.
    missingId: {
      id = R.id.tv_stockname;
      TextView tvStockName = d_2.a(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stocknamecode;
      TextView tvStockNameCode = d_2.a(rootView, id);
      if (tvStockNameCode == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only with both children present.
      return new StockTransferFollowHintBinding((LinearLayout) rootView, tvStockName,
          tvStockNameCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
