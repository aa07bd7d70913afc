/*
 * Binds a header row whose LinearLayout root holds three text labels, their three LinearLayout
 * wrappers, a header LinearLayout and three ImageViews. inflate builds the tree from its resource,
 * attaches it to the parent only on request, and passes it to bind. bind resolves all ten children
 * by id before building the object and throws a NullPointerException naming the first one it
 * cannot find. The lookup order decides which id is reported, and it differs from the
 * constructor's argument order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListStockHeaderTemporaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analysisStock;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView lastPx;

  @NonNull
  public final LinearLayout llAnalysisStock;

  @NonNull
  public final LinearLayout llLastPx;

  @NonNull
  public final LinearLayout llRiseFallRate;

  @NonNull
  public final TextView riseFallRate;

  /**
   * Despite the tv prefix, this field and the two after it are ImageViews.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final ImageView tv2;

  @NonNull
  public final ImageView tv3;

  private LayoutListStockHeaderTemporaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisStock, @NonNull LinearLayout header, @NonNull TextView lastPx,
      @NonNull LinearLayout llAnalysisStock, @NonNull LinearLayout llLastPx,
      @NonNull LinearLayout llRiseFallRate, @NonNull TextView riseFallRate,
      @NonNull ImageView tv1, @NonNull ImageView tv2, @NonNull ImageView tv3) {
    this.rootView = rootView;
    this.analysisStock = analysisStock;
    this.header = header;
    this.lastPx = lastPx;
    this.llAnalysisStock = llAnalysisStock;
    this.llLastPx = llLastPx;
    this.llRiseFallRate = llRiseFallRate;
    this.riseFallRate = riseFallRate;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListStockHeaderTemporaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListStockHeaderTemporaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is a separate step so that the new root
    // is returned.
    View root = inflater.inflate(R.layout.layout_list_stock_header_temporary, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListStockHeaderTemporaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // LL_last_px is checked first of all ten. If it and any later child are both missing, the
      // exception names LL_last_px.
      id = R.id.LL_last_px;
      LinearLayout llLastPx = ViewBindings.findChildViewById(rootView, id);
      if (llLastPx == null) {
        break missingId;
      }

      id = R.id.analysis_stock;
      TextView analysisStock = ViewBindings.findChildViewById(rootView, id);
      if (analysisStock == null) {
        break missingId;
      }

      // header is found by id among the root's descendants, so it is a separate view from the
      // root, which has no field of its own here.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.last_px;
      TextView lastPx = ViewBindings.findChildViewById(rootView, id);
      if (lastPx == null) {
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
      TextView riseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (riseFallRate == null) {
        break missingId;
      }

      // The ids tv_1 to tv_3 are read as ImageViews, matching the field types.
      id = R.id.tv_1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      ImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ImageView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The children are passed in constructor order, not lookup order. llLastPx, found first, is
      // the fifth child argument. The cast requires a LinearLayout root.
      return new LayoutListStockHeaderTemporaryBinding((LinearLayout) rootView, analysisStock,
          header, lastPx, llAnalysisStock, llLastPx, llRiseFallRate, riseFallRate, tv1, tv2, tv3);
    }
    // For example, if analysis_stock and tv_3 are both missing, id is still R.id.analysis_stock
    // here, because the break came at the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
