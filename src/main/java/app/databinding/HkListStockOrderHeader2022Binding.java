/*
 * Wraps a list header with a last-price column, a rise/fall-rate column and an analysis-stock
 * column, each inside its own linear layout. inflate builds the layout and hands its root to bind,
 * which resolves the children by id and throws on the first one that is missing. The root is
 * exposed twice: as the private root behind getRoot and as the public rootLayout field. Both refer
 * to the same LinearLayout.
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

import com.base.view.SortingTextView;
import com.ixsaren.jcstock.R;

public final class HkListStockOrderHeader2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout LLLastPx;

  @NonNull
  public final TextView analysisStock;

  /**
   * Same object as root; bind passes the cast root view for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the id last_px, so the field name and the resource id differ.
   */
  @NonNull
  public final SortingTextView tvLastPx;

  @NonNull
  public final LinearLayout llAnalysisStock;

  @NonNull
  public final LinearLayout llRiseFallRate;

  @NonNull
  public final SortingTextView riseFallRate;

  private HkListStockOrderHeader2022Binding(@NonNull LinearLayout root,
      @NonNull LinearLayout LLLastPx, @NonNull TextView analysisStock,
      @NonNull LinearLayout rootLayout, @NonNull SortingTextView tvLastPx,
      @NonNull LinearLayout llAnalysisStock, @NonNull LinearLayout llRiseFallRate,
      @NonNull SortingTextView riseFallRate) {
    this.root = root;
    this.LLLastPx = LLLastPx;
    this.analysisStock = analysisStock;
    this.rootLayout = rootLayout;
    this.tvLastPx = tvLastPx;
    this.llAnalysisStock = llAnalysisStock;
    this.llRiseFallRate = llRiseFallRate;
    this.riseFallRate = riseFallRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HkListStockOrderHeader2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the returned view is the header's own root, then it
   * is added to parent only if asked. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static HkListStockOrderHeader2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hk_list_stock_order_header2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkListStockOrderHeader2022Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.LL_last_px;
      LinearLayout LLLastPx = ViewBindings.findChildViewById(rootView, id);
      if (LLLastPx == null) {
        break missingId;
      }

      id = R.id.analysis_stock;
      TextView analysisStock = ViewBindings.findChildViewById(rootView, id);
      if (analysisStock == null) {
        break missingId;
      }

      // The root is taken by casting rootView rather than by lookup, because findChildViewById
      // searches only the root's descendants and would not match the root itself. The cast runs
      // after the first two lookups, so with a non-LinearLayout root the result is a
      // ClassCastException only if LL_last_px and analysis_stock were both found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.last_px;
      SortingTextView tvLastPx = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPx == null) {
        break missingId;
      }

      id = R.id.ll_analysis_stock;
      LinearLayout llAnalysisStock = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisStock == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.rise_fall_rate;
      SortingTextView riseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (riseFallRate == null) {
        break missingId;
      }

      // rootLayout fills both the root and rootLayout parameters, so getRoot() and rootLayout
      // return the same view.
      return new HkListStockOrderHeader2022Binding(rootLayout, LLLastPx, analysisStock,
          rootLayout, tvLastPx, llAnalysisStock, llRiseFallRate, riseFallRate);
    }
    // The resource name of the failed id makes the exception message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
