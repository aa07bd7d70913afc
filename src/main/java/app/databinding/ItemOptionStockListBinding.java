/*
 * Gives typed access to the views of an item_option_stock_list row: a header container, three
 * inner LinearLayout groups and text fields for code, name, last price and the two rise/fall
 * figures. Callers use inflate to create the row or bind to wrap an existing one, and inflate
 * always ends in bind. bind resolves nine child IDs in a fixed order, and the first one absent
 * from the hierarchy aborts with a NullPointerException that names it. Because the fields are
 * final and set once in the private constructor, a binding's view references never change after
 * creation.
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

public final class ItemOptionStockListBinding implements ViewBinding {
  /**
   * The root view itself; unlike header or llName it is not found by ID but taken from the view
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRiseFallRate;

  @NonNull
  public final LinearLayout llRiseFallValue;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLastprice;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as AppCompatTextView, so the view with this ID must be one or a subclass, not a plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvRiseFallRate;

  @NonNull
  public final TextView tvRiseFallValue;

  private ItemOptionStockListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRiseFallRate,
      @NonNull LinearLayout llRiseFallValue, @NonNull TextView tvCode,
      @NonNull TextView tvLastprice, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvRiseFallRate, @NonNull TextView tvRiseFallValue) {
    this.rootView = rootView;
    this.header = header;
    this.llName = llName;
    this.llRiseFallRate = llRiseFallRate;
    this.llRiseFallValue = llRiseFallValue;
    this.tvCode = tvCode;
    this.tvLastprice = tvLastprice;
    this.tvName = tvName;
    this.tvRiseFallRate = tvRiseFallRate;
    this.tvRiseFallValue = tvRiseFallValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_option_stock_list, parent, false);
    // Requires a non-null parent when true; a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionStockListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are absent the exception names only the
    // first one, for example header before ll_name.
    missingId: {
      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_rate;
      LinearLayout llRiseFallRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRiseFallRate == null) {
        break missingId;
      }

      id = R.id.ll_rise_fall_value;
      LinearLayout llRiseFallValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRiseFallValue == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_lastprice;
      TextView tvLastprice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastprice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall_rate;
      AppCompatTextView tvRiseFallRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiseFallRate == null) {
        break missingId;
      }

      id = R.id.tv_rise_fall_value;
      TextView tvRiseFallValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiseFallValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's root
      // element to be a LinearLayout.
      return new ItemOptionStockListBinding((LinearLayout) rootView, header, llName, llRiseFallRate,
          llRiseFallValue, tvCode, tvLastprice, tvName, tvRiseFallRate, tvRiseFallValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
