/*
 * Binds one hot-industry list row: the inflate overloads build the row from its layout and pass it
 * to bind, which finds the five required children by id, throws on the first absent one, and
 * otherwise stores them in a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HotIndustryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llLeadStock;

  @NonNull
  public final TextView tvLeadStockName;

  @NonNull
  public final TextView tvLeadStockRate;

  /**
   * Typed more narrowly than the other text fields, so the view at tv_rate must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final TextView tvSectorName;

  private HotIndustryItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout llLeadStock,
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
  public static HotIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row itself; the parent only supplies
    // LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listitem_hot_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotIndustryItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Each failed lookup breaks here with id still naming that view; if tv_lead_stock_name and
    // tv_sector_name are both missing, only tv_lead_stock_name is reported, since it is checked
    // first.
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

      // The cast requires the layout's top-level element to be a LinearLayout, or a
      // ClassCastException follows even though every child was found.
      return new HotIndustryItemBinding((LinearLayout) rootView, llLeadStock, tvLeadStockName,
          tvLeadStockRate, tvRate, tvSectorName);
    }
    // The id is turned into its resource name for the message, so the failure names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
