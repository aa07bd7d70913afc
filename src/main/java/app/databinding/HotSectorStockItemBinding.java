/*
 * Wraps the list_item_hotsector_stock layout, exposing its LinearLayout root and five text views
 * for buy, code, name, price and price rate. inflate creates the view tree and forwards it to
 * bind, and bind can also be called on a view inflated elsewhere. Every field is resolved once in
 * bind and never reassigned, so the object is a fixed set of references to one inflated row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HotSectorStockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The target type is AppCompatTextView, so bind throws a ClassCastException if the view under
   * tv_pricerate is a plain TextView of another class.
   */
  @NonNull
  public final AppCompatTextView tvPriceRate;

  private HotSectorStockItemBinding(@NonNull LinearLayout root, @NonNull TextView tvBuy,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull AppCompatTextView tvPriceRate) {
    this.root = root;
    this.tvBuy = tvBuy;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceRate = tvPriceRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotSectorStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSectorStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the false flag leaves the view detached
    // until the manual addView, which needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.list_item_hotsector_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSectorStockItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if tv_buy and tv_price were both
      // absent, only tv_buy would be named.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pricerate;
      AppCompatTextView tvPricerate = ViewBindings.findChildViewById(rootView, id);
      if (tvPricerate == null) {
        break missingId;
      }

      // Checked last: a root that is not a LinearLayout throws a ClassCastException here, after
      // all five children were found.
      return new HotSectorStockItemBinding((LinearLayout) rootView, tvBuy, tvCode, tvName, tvPrice,
          tvPricerate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so bind declares no exception and callers are not forced
    // to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
