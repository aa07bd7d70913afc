/*
 * Binds the stock list item layout, whose LinearLayout root holds code, name, price, rise-rate and
 * other text views plus a BorderTextView flag. Both inflate overloads lead to bind, which looks up
 * the six children in a fixed order and builds the binding only if every one is found. The fields
 * are final references to the views, and their content is set by the caller.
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
import com.ixsaren.jcstock.view.BorderTextView;

public final class LayoutStockExpandlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeText;

  /**
   * The only custom type here: tv_limit_flag must inflate as BorderTextView or a subclass,
   * otherwise bind throws ClassCastException on the assignment.
   */
  @NonNull
  public final BorderTextView limitFlagText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView riseRateText;

  private LayoutStockExpandlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeText, @NonNull BorderTextView limitFlagText,
      @NonNull TextView nameText, @NonNull TextView otherText,
      @NonNull TextView priceText, @NonNull TextView riseRateText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.limitFlagText = limitFlagText;
    this.nameText = nameText;
    this.otherText = otherText;
    this.priceText = priceText;
    this.riseRateText = riseRateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockExpandlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockExpandlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the row take layout params from the parent while
    // bind still receives the row itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_stock_expandlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockExpandlistItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    // Lookup order is tv_code, tv_limit_flag, tv_name, tv_other, tv_price, tv_rise_rate. For
    // example, with tv_name and tv_price both absent, the exception names tv_name.
    missingId: {
      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_limit_flag;
      BorderTextView limitFlagText = ViewBindings.findChildViewById(rootView, id);
      if (limitFlagText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_rise_rate;
      TextView riseRateText = ViewBindings.findChildViewById(rootView, id);
      if (riseRateText == null) {
        break missingId;
      }

      // The root cast happens after all six lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutStockExpandlistItemBinding((LinearLayout) rootView, codeText, limitFlagText,
          nameText, otherText, priceText, riseRateText);
    }
    // getResourceName expands the numeric id into its full resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
