/*
 * Holds typed references to the nine text cells of one margin position row from
 * layout_positon_list_item_margintrading: stock code and name, cost and last price, float value
 * and rate, position rate, a margin icon text and tvTasset. inflate builds the row and always
 * finishes in bind, which resolves each cell by ID and passes all of them, with the root, to the
 * private constructor. The references are final, so the binding can stay paired with its row while
 * the row's text is updated. If any cell is missing, bind throws a NullPointerException naming its
 * ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PositionMarginItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvFloatRate;

  @NonNull
  public final TextView tvFloatValue;

  @NonNull
  public final TextView tvLastPrice;

  /**
   * Filled from ID tv_marginicon, and tvPositionRate from tv_positon_rate; the IDs are spelled as
   * they stand in the layout.
   */
  @NonNull
  public final TextView tvMarginIcon;

  @NonNull
  public final TextView tvPositionRate;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTasset;

  private PositionMarginItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCostPrice,
      @NonNull TextView tvFloatRate, @NonNull TextView tvFloatValue, @NonNull TextView tvLastPrice,
      @NonNull TextView tvMarginIcon, @NonNull TextView tvPositionRate,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockName, @NonNull TextView tvTasset) {
    this.rootView = rootView;
    this.tvCostPrice = tvCostPrice;
    this.tvFloatRate = tvFloatRate;
    this.tvFloatValue = tvFloatValue;
    this.tvLastPrice = tvLastPrice;
    this.tvMarginIcon = tvMarginIcon;
    this.tvPositionRate = tvPositionRate;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvTasset = tvTasset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionMarginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionMarginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_positon_list_item_margintrading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionMarginItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps id at the last ID tried, which is the first one that came
    // back null.
    missingId: {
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

      id = R.id.tv_tasset;
      TextView tvTasset = ViewBindings.findChildViewById(rootView, id);
      if (tvTasset == null) {
        break missingId;
      }

      // Constructor arguments follow field order; tvMarginicon and tvPositonRate become
      // tvMarginIcon and tvPositionRate.
      return new PositionMarginItemBinding((LinearLayout) rootView, tvCostPrice, tvFloatRate,
          tvFloatValue, tvLastPrice, tvMarginicon, tvPositonRate, tvStockCode, tvStockName,
          tvTasset);
    }
    // Converts the numeric ID to its name, for example one ending in id/tv_tasset, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
