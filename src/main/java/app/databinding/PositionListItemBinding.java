/*
 * Binds a position list row inflated from layout_positon_list_item: a LinearLayout root with a
 * PieChart from the MPAndroidChart library and seven TextViews. inflate always ends in bind, which
 * looks up the eight children in their declared order. It returns a binding only when every one
 * was found, and otherwise throws naming the first id it could not find.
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

import com.github.mikephil.charting.charts.PieChart;
import com.ixsaren.jcstock.R;

public final class PositionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The only non-TextView child. A view of another class under position_pie would fail with
   * ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final PieChart positionPie;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvFloatRate;

  @NonNull
  public final TextView tvFloatValue;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvTasset;

  /**
   * Private, with bind as its only caller; argument order follows the field declarations.
   */
  private PositionListItemBinding(@NonNull LinearLayout root, @NonNull PieChart positionPie,
      @NonNull TextView tvCostPrice, @NonNull TextView tvFloatRate,
      @NonNull TextView tvFloatValue, @NonNull TextView tvLastPrice,
      @NonNull TextView tvStockCode, @NonNull TextView tvStockName, @NonNull TextView tvTasset) {
    this.root = root;
    this.positionPie = positionPie;
    this.tvCostPrice = tvCostPrice;
    this.tvFloatRate = tvFloatRate;
    this.tvFloatValue = tvFloatValue;
    this.tvLastPrice = tvLastPrice;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvTasset = tvTasset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving attachment to addView below.
    View root = inflater.inflate(R.layout.layout_positon_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionListItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // When only tv_tasset is missing, seven lookups succeed and then the last break fires with id
    // equal to R.id.tv_tasset. The message names that id and the seven found views are dropped.
    missingId: {
      id = R.id.position_pie;
      PieChart positionPie = ViewBindings.findChildViewById(rootView, id);
      if (positionPie == null) {
        break missingId;
      }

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

      // The root is cast only after all eight lookups, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id message.
      return new PositionListItemBinding((LinearLayout) rootView, positionPie, tvCostPrice,
          tvFloatRate, tvFloatValue, tvLastPrice, tvStockCode, tvStockName, tvTasset);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
