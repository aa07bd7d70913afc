/*
 * Binds the mark_hot_etf_sector layout. Four text views and one divider are looked up under the
 * root by id and kept, with the root, in final fields. inflate builds the tree and defers to bind.
 * bind either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find.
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

public final class MarkHotEtfSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectorType;

  @NonNull
  public final TextView stockChangeRate;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPriceValue;

  /**
   * Declared as a plain View, so any view class under tv_divide is accepted.
   */
  @NonNull
  public final View tvDivide;

  /**
   * Field names differ from their ids: sectorType comes from sector_type_tv, and likewise for the
   * other three text views, so renaming an id means editing bind, not the constructor.
   */
  private MarkHotEtfSectorBinding(@NonNull LinearLayout rootView, @NonNull TextView sectorType,
      @NonNull TextView stockChangeRate, @NonNull TextView stockName,
      @NonNull TextView stockPriceValue, @NonNull View tvDivide) {
    this.rootView = rootView;
    this.sectorType = sectorType;
    this.stockChangeRate = stockChangeRate;
    this.stockName = stockName;
    this.stockPriceValue = stockPriceValue;
    this.tvDivide = tvDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkHotEtfSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkHotEtfSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the one-argument overload passes a null parent, so the root then has no
    // parent layout params.
    View root = inflater.inflate(R.layout.mark_hot_etf_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkHotEtfSectorBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.sector_type_tv;
      TextView sectorType = ViewBindings.findChildViewById(rootView, id);
      if (sectorType == null) {
        break missingId;
      }

      id = R.id.stock_change_rate_tv;
      TextView stockChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (stockChangeRate == null) {
        break missingId;
      }

      id = R.id.stock_name_tv;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_price_value_tv;
      TextView stockPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_divide;
      // Unlike the TextView lookups, this one can fail only on absence, not on type.
      View tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes.
      return new MarkHotEtfSectorBinding((LinearLayout) rootView, sectorType, stockChangeRate,
          stockName, stockPriceValue, tvDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
