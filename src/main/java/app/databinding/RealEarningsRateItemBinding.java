/*
 * Binds one row of the listitem_real_earnings_rate layout to three TextViews and a plain View
 * under a LinearLayout root. Either inflate overload builds the row and passes its root to bind.
 * bind resolves the four required children in order and throws with the id of the first one
 * absent.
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

public final class RealEarningsRateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sell;

  @NonNull
  public final TextView sellAmount;

  /**
   * Typed as plain View, so view_line may be any widget class and the lookup can fail only on
   * absence, never on type.
   */
  @NonNull
  public final View viewLine;

  private RealEarningsRateItemBinding(@NonNull LinearLayout root, @NonNull TextView price,
      @NonNull TextView sell, @NonNull TextView sellAmount, @NonNull View viewLine) {
    this.root = root;
    this.price = price;
    this.sell = sell;
    this.sellAmount = sellAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RealEarningsRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEarningsRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without receiving the row; when attachToParent is false,
    // as the one-argument overload passes, the row is returned detached.
    View root = inflater.inflate(R.layout.listitem_real_earnings_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEarningsRateItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Each TextView lookup casts to TextView, so a view under tv_sell of an unrelated class
      // throws ClassCastException here.
      id = R.id.tv_sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.tv_sell_amount;
      TextView sellAmount = ViewBindings.findChildViewById(rootView, id);
      if (sellAmount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after the four lookups, so a wrong root type
      // shows up after every child was found.
      return new RealEarningsRateItemBinding((LinearLayout) rootView, price, sell, sellAmount,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
