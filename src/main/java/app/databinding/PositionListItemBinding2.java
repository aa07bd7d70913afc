/*
 * Wraps the layout_positon_list_item_new layout, holding its LinearLayout root and eight text
 * views for stock name, code, prices, float value and rate, position rate and a margin marker.
 * inflate builds the tree and hands it to bind, and bind can also take a view inflated elsewhere.
 * bind looks up the eight children in a fixed order, aborts on the first absent one, and otherwise
 * passes them positionally to the private constructor. Because all eight share one type, the
 * argument order in that call alone decides which view ends up in which field.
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

import com.ixsaren.jcstock.R;

public final class PositionListItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvFloatRate;

  @NonNull
  public final TextView tvFloatValue;

  @NonNull
  public final TextView tvLastPrice;

  /**
   * Filled from the view under tv_marginicon; the field spelling differs from the id.
   */
  @NonNull
  public final TextView tvMarginIcon;

  /**
   * Filled from the view under tv_positon_rate; the field spelling differs from that id.
   */
  @NonNull
  public final TextView tvPositionRate;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  /**
   * Eight TextView parameters of one type: a swap in bind's call would compile and silently bind a
   * field to the wrong view.
   */
  private PositionListItemBinding2(@NonNull LinearLayout root, @NonNull TextView tvCostPrice,
      @NonNull TextView tvFloatRate, @NonNull TextView tvFloatValue, @NonNull TextView tvLastPrice,
      @NonNull TextView tvMarginIcon, @NonNull TextView tvPositionRate,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockName) {
    this.root = root;
    this.tvCostPrice = tvCostPrice;
    this.tvFloatRate = tvFloatRate;
    this.tvFloatValue = tvFloatValue;
    this.tvLastPrice = tvLastPrice;
    this.tvMarginIcon = tvMarginIcon;
    this.tvPositionRate = tvPositionRate;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the manual addView below, which
    // needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.layout_positon_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionListItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before every search; after a break it names the view that was not found, e.g.
      // tv_last_price if only that one is absent.
      id = R.id.tv_cost_price;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_float_rate;
      TextView tvFloatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatRate == null) {
        break missingId;
      }

      id = R.id.tv_float_value;
      TextView tvFloatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatValue == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_marginicon;
      TextView tvMarginicon = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginicon == null) {
        break missingId;
      }

      id = R.id.tv_positon_rate;
      TextView tvPositonRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPositonRate == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; tvMarginicon fills tvMarginIcon and tvPositonRate
      // fills tvPositionRate.
      return new PositionListItemBinding2((LinearLayout) rootView, tvCostPrice, tvFloatRate,
          tvFloatValue, tvLastPrice, tvMarginicon, tvPositonRate, tvStockCode, tvStockName);
    }
    // Reached only through a break, since the block above always returns when all eight lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
