/*
 * Binds a stock-list header row whose root is a LinearLayout: inflate builds the view tree and
 * passes the root to bind, which looks up eight required children by id and also keeps the root
 * itself as container. The found views, four LinearLayouts and four TextViews, go to the private
 * constructor only if every lookup succeeds; the first missing one ends bind with a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockListHeaderBinding implements ViewBinding {
  /**
   * Same object as container, because bind assigns the root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id LL_last_px; the upper-case LL prefix is part of the id, distinct from the ll_
   * ids below.
   */
  @NonNull
  public final LinearLayout LLLastPx;

  /**
   * Filled from id LL_rise_fall_value, not from an id matching the field name.
   */
  @NonNull
  public final LinearLayout llRiseFall;

  @NonNull
  public final TextView analysisStock;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView lastPx;

  @NonNull
  public final LinearLayout llAnalysisStock;

  @NonNull
  public final LinearLayout llRiseFallRate;

  @NonNull
  public final TextView riseFallRate;

  @NonNull
  public final TextView riseFallValue;

  private StockListHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLLastPx,
      @NonNull LinearLayout llRiseFall, @NonNull TextView analysisStock,
      @NonNull LinearLayout container, @NonNull TextView lastPx,
      @NonNull LinearLayout llAnalysisStock, @NonNull LinearLayout llRiseFallRate,
      @NonNull TextView riseFallRate, @NonNull TextView riseFallValue) {
    this.rootView = rootView;
    this.LLLastPx = LLLastPx;
    this.llRiseFall = llRiseFall;
    this.analysisStock = analysisStock;
    this.container = container;
    this.lastPx = lastPx;
    this.llAnalysisStock = llAnalysisStock;
    this.llRiseFallRate = llRiseFallRate;
    this.riseFallRate = riseFallRate;
    this.riseFallValue = riseFallValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; a given parent supplies only layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.layout_list_stock_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.LL_last_px;
      LinearLayout LLLastPx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LLLastPx == null) {
        break missingId;
      }

      id = R.id.LL_rise_fall_value;
      LinearLayout llRiseFall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRiseFall == null) {
        break missingId;
      }

      id = R.id.analysis_stock;
      TextView analysisStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analysisStock == null) {
        break missingId;
      }

      // Taken straight from the root with no id lookup, so it can never be the missing view; if
      // the root is not a LinearLayout the cast throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.last_px;
      TextView lastPx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastPx == null) {
        break missingId;
      }

      id = R.id.ll_analysis_stock;
      LinearLayout llAnalysisStock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisStock == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.rise_fall_rate;
      TextView riseFallRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (riseFallRate == null) {
        break missingId;
      }

      id = R.id.rise_fall_value;
      TextView riseFallValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (riseFallValue == null) {
        break missingId;
      }

      return new StockListHeaderBinding((LinearLayout) rootView, LLLastPx, llRiseFall,
          analysisStock, container, lastPx, llAnalysisStock, llRiseFallRate, riseFallRate,
          riseFallValue);
    }
    // getResourceName gives the package:type/entry form, so a missing last_px reads "Missing
    // required view with ID: com.ixsaren.jcstock:id/last_px". Only the first missing id in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
