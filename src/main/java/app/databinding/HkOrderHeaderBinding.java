/*
 * Binds a list header whose LinearLayout root holds last-price, rise/fall-rate and analysis-stock
 * text views, a rise/fall icon and three LinearLayout sections. inflate builds the tree and hands
 * it to bind, which looks up seven child IDs in order. It stops at the first absent ID with a
 * NullPointerException carrying its name; otherwise it builds the binding through the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HkOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lastPxLayout;

  @NonNull
  public final TextView analysisStock;

  /**
   * Refers to the same LinearLayout as the root and is not looked up by ID.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Bound from iv_rise_fall_rate. The field name differs from the ID, so search for that ID when
   * tracing layout changes.
   */
  @NonNull
  public final ImageView riseFallIcon;

  @NonNull
  public final TextView lastPx;

  @NonNull
  public final LinearLayout analysisStockLayout;

  @NonNull
  public final LinearLayout riseFallRateLayout;

  @NonNull
  public final TextView riseFallRate;

  private HkOrderHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lastPxLayout,
      @NonNull TextView analysisStock, @NonNull LinearLayout container,
      @NonNull ImageView riseFallIcon, @NonNull TextView lastPx,
      @NonNull LinearLayout analysisStockLayout, @NonNull LinearLayout riseFallRateLayout,
      @NonNull TextView riseFallRate) {
    this.rootView = rootView;
    this.lastPxLayout = lastPxLayout;
    this.analysisStock = analysisStock;
    this.container = container;
    this.riseFallIcon = riseFallIcon;
    this.lastPx = lastPx;
    this.analysisStockLayout = analysisStockLayout;
    this.riseFallRateLayout = riseFallRateLayout;
    this.riseFallRate = riseFallRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens after inflation, so the
    // returned root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_hk_list_stock_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkOrderHeaderBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      // This ID uses an upper-case LL_ prefix, unlike ll_analysis_stock and ll_rise_fall_rate
      // below. Renaming it in the layout means changing the reference here as well.
      id = R.id.LL_last_px;
      LinearLayout lastPxLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastPxLayout == null) {
        break missingId;
      }

      id = R.id.analysis_stock;
      TextView analysisStock = ViewBindings.findChildViewById(rootView, id);
      if (analysisStock == null) {
        break missingId;
      }

      // This cast runs after two successful lookups. So a root that is not a LinearLayout surfaces
      // as ClassCastException only once LL_last_px and analysis_stock have been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_rise_fall_rate;
      ImageView riseFallIcon = ViewBindings.findChildViewById(rootView, id);
      if (riseFallIcon == null) {
        break missingId;
      }

      id = R.id.last_px;
      TextView lastPx = ViewBindings.findChildViewById(rootView, id);
      if (lastPx == null) {
        break missingId;
      }

      id = R.id.ll_analysis_stock;
      LinearLayout analysisStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisStockLayout == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout riseFallRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (riseFallRateLayout == null) {
        break missingId;
      }

      id = R.id.rise_fall_rate;
      TextView riseFallRate = ViewBindings.findChildViewById(rootView, id);
      if (riseFallRate == null) {
        break missingId;
      }

      return new HkOrderHeaderBinding((LinearLayout) rootView, lastPxLayout, analysisStock,
          container, riseFallIcon, lastPx, analysisStockLayout, riseFallRateLayout, riseFallRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
