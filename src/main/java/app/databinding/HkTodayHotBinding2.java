/*
 * Binds the listitem_hk_today_hot layout, giving typed access to a sector name, its rate and a
 * lead-stock block with name, price and rate. Both inflate overloads end in bind, which checks the
 * six child ids in order and either returns a fully populated instance or throws naming the first
 * id not found. The binding only keeps the references it was built with.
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

public final class HkTodayHotBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout leadStock;

  @NonNull
  public final TextView leadStockName;

  @NonNull
  public final TextView leadStockPrice;

  @NonNull
  public final TextView leadStockRate;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView sectorName;

  /**
   * Private so the only way in is bind, which guarantees every argument is non-null.
   */
  private HkTodayHotBinding2(@NonNull LinearLayout root, @NonNull LinearLayout leadStock,
      @NonNull TextView leadStockName, @NonNull TextView leadStockPrice,
      @NonNull TextView leadStockRate, @NonNull TextView rate, @NonNull TextView sectorName) {
    this.root = root;
    this.leadStock = leadStock;
    this.leadStockName = leadStockName;
    this.leadStockPrice = leadStockPrice;
    this.leadStockRate = leadStockRate;
    this.rate = rate;
    this.sectorName = sectorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HkTodayHotBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkTodayHotBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.listitem_hk_today_hot, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkTodayHotBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup; if tv_rate is absent, the four lookups before it pass
    // and the break leaves R.id.tv_rate in id for the message.
    missingId: {
      id = R.id.ll_lead_stock;
      LinearLayout leadStock = ViewBindings.findChildViewById(rootView, id);
      if (leadStock == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_name;
      TextView leadStockName = ViewBindings.findChildViewById(rootView, id);
      if (leadStockName == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_price;
      TextView leadStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (leadStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_rate;
      TextView leadStockRate = ViewBindings.findChildViewById(rootView, id);
      if (leadStockRate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tv_sector_name;
      TextView sectorName = ViewBindings.findChildViewById(rootView, id);
      if (sectorName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new HkTodayHotBinding2((LinearLayout) rootView, leadStock, leadStockName,
          leadStockPrice, leadStockRate, rate, sectorName);
    }
    // Runs only after a break; converts the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
