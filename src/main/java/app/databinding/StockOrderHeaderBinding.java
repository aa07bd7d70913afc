/*
 * Wraps layout_list_stock_order_header, a LinearLayout root holding four LinearLayout groups, each
 * paired with a TextView and an ImageView, as public typed fields. inflate builds the layout and
 * passes it to bind. bind finds each child by id, stopping with a NullPointerException that names
 * the first id absent from the tree. Only when all twelve lookups succeed does it call the private
 * constructor. The root is returned by getRoot and also stored as llRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id LL_last_px, whose capitals differ from the camel-case field name.
   */
  @NonNull
  public final LinearLayout llLastPx;

  @NonNull
  public final TextView analysisStock;

  @NonNull
  public final TextView extraOrderTv;

  /**
   * Same object as rootView, taken from the root itself rather than found among its children.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView ivAnalysisStock;

  @NonNull
  public final ImageView ivExtraOrderTv;

  @NonNull
  public final ImageView ivLastPx;

  @NonNull
  public final ImageView ivRiseFallRate;

  @NonNull
  public final TextView lastPx;

  @NonNull
  public final LinearLayout llAnalysisStock;

  @NonNull
  public final LinearLayout llExtraOrder;

  @NonNull
  public final LinearLayout llRiseFallRate;

  @NonNull
  public final TextView riseFallRate;

  /**
   * Fourteen positional parameters, several of the same type. The order must match the call in
   * bind exactly, or views land in the wrong fields without any compile error.
   */
  private StockOrderHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLastPx,
      @NonNull TextView analysisStock, @NonNull TextView extraOrderTv,
      @NonNull LinearLayout llRoot, @NonNull ImageView ivAnalysisStock,
      @NonNull ImageView ivExtraOrderTv, @NonNull ImageView ivLastPx,
      @NonNull ImageView ivRiseFallRate, @NonNull TextView lastPx, @NonNull LinearLayout llAnalysisStock,
      @NonNull LinearLayout llExtraOrder, @NonNull LinearLayout llRiseFallRate,
      @NonNull TextView riseFallRate) {
    this.rootView = rootView;
    this.llLastPx = llLastPx;
    this.analysisStock = analysisStock;
    this.extraOrderTv = extraOrderTv;
    this.llRoot = llRoot;
    this.ivAnalysisStock = ivAnalysisStock;
    this.ivExtraOrderTv = ivExtraOrderTv;
    this.ivLastPx = ivLastPx;
    this.ivRiseFallRate = ivRiseFallRate;
    this.lastPx = lastPx;
    this.llAnalysisStock = llAnalysisStock;
    this.llExtraOrder = llExtraOrder;
    this.llRiseFallRate = llRiseFallRate;
    this.riseFallRate = riseFallRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes get no params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the new root, not the parent, is returned. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_list_stock_order_header, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockOrderHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The lookups below run in this fixed order. That order, not the field order, decides which id
    // is named when several are missing.
    missingId: {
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

      id = R.id.extra_order_tv;
      TextView extraOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (extraOrderTv == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, since findChildViewById searches
      // only below it. A non-LinearLayout root throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.iv_analysis_stock;
      ImageView ivAnalysisStock = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisStock == null) {
        break missingId;
      }

      id = R.id.iv_extra_order_tv;
      ImageView ivExtraOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraOrderTv == null) {
        break missingId;
      }

      id = R.id.iv_last_px;
      ImageView ivLastPx = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPx == null) {
        break missingId;
      }

      id = R.id.iv_rise_fall_rate;
      ImageView ivRiseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRiseFallRate == null) {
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

      id = R.id.ll_extra_order;
      LinearLayout llExtraOrder = ViewBindings.findChildViewById(rootView, id);
      if (llExtraOrder == null) {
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

      // All twelve children were found. The arguments are passed in constructor order, with llRoot
      // fifth.
      return new StockOrderHeaderBinding((LinearLayout) rootView, llLastPx, analysisStock,
          extraOrderTv, llRoot, ivAnalysisStock, ivExtraOrderTv, ivLastPx, ivRiseFallRate, lastPx,
          llAnalysisStock, llExtraOrder, llRiseFallRate, riseFallRate);
    }
    // id still holds the lookup that broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
