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
 * Typed handles to the views of layout_list_stock_header. The constructor is private, so bind is
 * the only way to get one, and no field is ever null.
 */
public final class StockListHeaderBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final LinearLayout LLLastPx;

  @i0_2
  public final LinearLayout llRiseFall;

  @i0_2
  public final TextView analysisStock;

  @i0_2
  public final LinearLayout container;

  @i0_2
  public final TextView lastPx;

  @i0_2
  public final LinearLayout llAnalysisStock;

  @i0_2
  public final LinearLayout llRiseFallRate;

  @i0_2
  public final TextView riseFallRate;

  @i0_2
  public final TextView riseFallValue;

  private StockListHeaderBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout LLLastPx,
      @i0_2 LinearLayout llRiseFall, @i0_2 TextView analysisStock,
      @i0_2 LinearLayout container, @i0_2 TextView lastPx,
      @i0_2 LinearLayout llAnalysisStock, @i0_2 LinearLayout llRiseFallRate,
      @i0_2 TextView riseFallRate, @i0_2 TextView riseFallValue) {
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
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static StockListHeaderBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static StockListHeaderBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is attached below, only when
    // asked. attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_list_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static StockListHeaderBinding bind(@i0_2 View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.LL_last_px;
      // Casting a null result succeeds, so the null check after the cast still reports a missing
      // view. A view of another class throws ClassCastException instead.
      LinearLayout LLLastPx = (LinearLayout) d_2.a(rootView, id);
      if (LLLastPx == null) {
        break missingId;
      }

      id = R.id.LL_rise_fall_value;
      LinearLayout llRiseFall = (LinearLayout) d_2.a(rootView, id);
      if (llRiseFall == null) {
        break missingId;
      }

      id = R.id.analysis_stock;
      TextView analysisStock = (TextView) d_2.a(rootView, id);
      if (analysisStock == null) {
        break missingId;
      }

      // container is the root itself and the same object getRoot returns. It needs no lookup, so
      // it can never be reported missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.last_px;
      TextView lastPx = (TextView) d_2.a(rootView, id);
      if (lastPx == null) {
        break missingId;
      }

      id = R.id.ll_analysis_stock;
      LinearLayout llAnalysisStock = (LinearLayout) d_2.a(rootView, id);
      if (llAnalysisStock == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = (LinearLayout) d_2.a(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.rise_fall_rate;
      TextView riseFallRate = (TextView) d_2.a(rootView, id);
      if (riseFallRate == null) {
        break missingId;
      }

      id = R.id.rise_fall_value;
      TextView riseFallValue = (TextView) d_2.a(rootView, id);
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
