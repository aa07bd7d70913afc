package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for listitem_hk_hot_industry. The root and all five child fields are non-null once
 * constructed.
 */
public final class HkHotIndustryItemBinding implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final LinearLayout llLeadStock;

  @i0_2
  public final TextView tvLeadStockName;

  @i0_2
  public final TextView tvLeadStockRate;

  @i0_2
  public final AppCompatTextView tvRate;

  @i0_2
  public final TextView tvSectorName;

  private HkHotIndustryItemBinding(@i0_2 LinearLayout root, @i0_2 LinearLayout llLeadStock,
      @i0_2 TextView tvLeadStockName, @i0_2 TextView tvLeadStockRate,
      @i0_2 AppCompatTextView tvRate, @i0_2 TextView tvSectorName) {
    this.root = root;
    this.llLeadStock = llLeadStock;
    this.tvLeadStockName = tvLeadStockName;
    this.tvLeadStockRate = tvLeadStockRate;
    this.tvRate = tvRate;
    this.tvSectorName = tvSectorName;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return root;
  }

  @i0_2
  public static HkHotIndustryItemBinding inflate(@i0_2 LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into LayoutParams. Supply the
    // parent when inflating list rows.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static HkHotIndustryItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself. Attaching
    // is decided separately by attachToParent.
    View root = inflater.inflate(R.layout.listitem_hk_hot_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static HkHotIndustryItemBinding bind(@i0_2 View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // On a break, id still holds the failing lookup. With ll_lead_stock and tv_rate both missing,
    // ll_lead_stock is reported.
    missingId: {
      id = R.id.ll_lead_stock;
      LinearLayout llLeadStock = d_2.a(rootView, id);
      if (llLeadStock == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_name;
      TextView tvLeadStockName = d_2.a(rootView, id);
      if (tvLeadStockName == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_rate;
      TextView tvLeadStockRate = d_2.a(rootView, id);
      if (tvLeadStockRate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = d_2.a(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_sector_name;
      TextView tvSectorName = d_2.a(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found.
      return new HkHotIndustryItemBinding((LinearLayout) rootView, llLeadStock, tvLeadStockName,
          tvLeadStockRate, tvRate, tvSectorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
