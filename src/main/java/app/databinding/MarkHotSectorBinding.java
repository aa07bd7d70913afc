/*
 * Binds mark_hot_sector, a LinearLayout holding five TextViews for sector rate, sector type, stock
 * change rate, stock name and stock price. Both inflate overloads route through bind, which finds
 * the five TextViews by ID in sequence and builds the binding only when all of them are present.
 * The fields are final, so callers can update the views' contents but cannot reassign the
 * references, and the root stays private behind getRoot.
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

public final class MarkHotSectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView sectorRateText;

  @NonNull
  public final TextView sectorTypeText;

  @NonNull
  public final TextView stockChangeRateText;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final TextView stockPriceValueText;

  /**
   * All five parameters are TextViews, so only the argument order at the call in bind ties each ID
   * to its field. That order matches the field list and the lookup order, and it must be kept that
   * way when a view is added or removed.
   */
  private MarkHotSectorBinding(@NonNull LinearLayout root, @NonNull TextView sectorRateText,
      @NonNull TextView sectorTypeText, @NonNull TextView stockChangeRateText,
      @NonNull TextView stockNameText, @NonNull TextView stockPriceValueText) {
    this.root = root;
    this.sectorRateText = sectorRateText;
    this.sectorTypeText = sectorTypeText;
    this.stockChangeRateText = stockChangeRateText;
    this.stockNameText = stockNameText;
    this.stockPriceValueText = stockPriceValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarkHotSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkHotSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately keeps the returned view
    // equal to the layout root that bind casts.
    View root = inflater.inflate(R.layout.mark_hot_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkHotSectorBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; report the first one that is missing.
    int id;
    // On the first missing TextView, the break leaves that view's ID in id, and later IDs are not
    // checked. For instance, if sector_type_tv is absent, the message names it and
    // stock_change_rate_tv is never searched.
    missingId: {
      id = R.id.sector_rate_tv;
      TextView sectorRateText = ViewBindings.findChildViewById(rootView, id);
      if (sectorRateText == null) {
        break missingId;
      }

      id = R.id.sector_type_tv;
      TextView sectorTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sectorTypeText == null) {
        break missingId;
      }

      id = R.id.stock_change_rate_tv;
      TextView stockChangeRateText = ViewBindings.findChildViewById(rootView, id);
      if (stockChangeRateText == null) {
        break missingId;
      }

      id = R.id.stock_name_tv;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.stock_price_value_tv;
      TextView stockPriceValueText = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceValueText == null) {
        break missingId;
      }

      return new MarkHotSectorBinding((LinearLayout) rootView, sectorRateText, sectorTypeText,
          stockChangeRateText, stockNameText, stockPriceValueText);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know,
    // which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
