/*
 * Binds the listitem_hk_hot_industry row layout and gives typed access to the sector name, its
 * rate, and a lead-stock block with that stock's name and rate. inflate creates the row and passes
 * it to bind, and bind can also be called on an existing view of the same layout. All five child
 * views are looked up in declared order, and the instance is built only once every one is found,
 * so its public fields are never null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HkHotIndustryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llLeadStock;

  @NonNull
  public final TextView tvLeadStockName;

  @NonNull
  public final TextView tvLeadStockRate;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with ID tv_rate must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final TextView tvSectorName;

  private HkHotIndustryItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout llLeadStock,
      @NonNull TextView tvLeadStockName, @NonNull TextView tvLeadStockRate,
      @NonNull AppCompatTextView tvRate, @NonNull TextView tvSectorName) {
    this.root = root;
    this.llLeadStock = llLeadStock;
    this.tvLeadStockName = tvLeadStockName;
    this.tvLeadStockRate = tvLeadStockRate;
    this.tvRate = tvRate;
    this.tvSectorName = tvSectorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HkHotIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkHotIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root for bind; any attaching
    // happens in the step below.
    View root = inflater.inflate(R.layout.listitem_hk_hot_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkHotIndustryItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The label gives every failed lookup a single exit: break skips the constructor and reaches
    // the throw, with id holding the ID of the lookup that failed.
    missingId: {
      id = R.id.ll_lead_stock;
      LinearLayout llLeadStock = ViewBindings.findChildViewById(rootView, id);
      if (llLeadStock == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_name;
      TextView tvLeadStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadStockName == null) {
        break missingId;
      }

      id = R.id.tv_lead_stock_rate;
      TextView tvLeadStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadStockRate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_sector_name;
      TextView tvSectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }

      return new HkHotIndustryItemBinding((LinearLayout) rootView, llLeadStock, tvLeadStockName,
          tvLeadStockRate, tvRate, tvSectorName);
    }
    // Example: if tv_lead_stock_rate is missing, the first two lookups succeed, id is left at that
    // ID, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
