/*
 * Binds the listitem_today_hot row, made up of a LinearLayout root, a nested LinearLayout
 * container and five TextViews for the lead stock name, price and rate, a rate and a sector name.
 * inflate builds the row, and bind resolves all six children by id before constructing the
 * binding. As a result, a returned binding never has an unset field. Any missing child ends in a
 * NullPointerException carrying its resource name.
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

public final class TodayHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held separately from the lead stock TextViews; those are looked up from the root, not from
   * this container, so bind does not require them to sit inside it.
   */
  @NonNull
  public final LinearLayout leadStockLayout;

  @NonNull
  public final TextView leadStockNameText;

  @NonNull
  public final TextView leadStockPriceText;

  @NonNull
  public final TextView leadStockRateText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView sectorNameText;

  private TodayHotItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leadStockLayout,
      @NonNull TextView leadStockNameText, @NonNull TextView leadStockPriceText,
      @NonNull TextView leadStockRateText, @NonNull TextView rateText,
      @NonNull TextView sectorNameText) {
    this.rootView = rootView;
    this.leadStockLayout = leadStockLayout;
    this.leadStockNameText = leadStockNameText;
    this.leadStockPriceText = leadStockPriceText;
    this.leadStockRateText = leadStockRateText;
    this.rateText = rateText;
    this.sectorNameText = sectorNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout parameters from XML unresolved; the
    // three-argument form resolves them when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_today_hot, parent, false);
    // Attaching happens here rather than through the inflater, so the view passed to bind is
    // always the row's own root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayHotItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block: a failed lookup breaks out with id still set to its value, skipping the
    // return. Only the first missing id in this order reaches the message.
    missingId: {
      id = R.id.ll_lead_stock;
      LinearLayout leadStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadStockLayout == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_name;
      TextView leadStockNameText = ViewBindings.findChildViewById(rootView, id);
      if (leadStockNameText == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_price;
      TextView leadStockPriceText = ViewBindings.findChildViewById(rootView, id);
      if (leadStockPriceText == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_rate;
      TextView leadStockRateText = ViewBindings.findChildViewById(rootView, id);
      if (leadStockRateText == null) {
        break missingId;
      }

      // tv_rate is also an id in another layout; resource ids can be shared across layouts, and
      // this lookup only searches under this row's root.
      id = R.id.tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_sector_name;
      TextView sectorNameText = ViewBindings.findChildViewById(rootView, id);
      if (sectorNameText == null) {
        break missingId;
      }

      return new TodayHotItemBinding((LinearLayout) rootView, leadStockLayout, leadStockNameText,
          leadStockPriceText, leadStockRateText, rateText, sectorNameText);
    }
    // For example, a row layout lacking only tv_sector_name passes the first five lookups and ends
    // here with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
