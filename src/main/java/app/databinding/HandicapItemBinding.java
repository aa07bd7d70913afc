/*
 * Wraps the listitem_handicap_item layout in a typed holder. inflate builds the view tree and
 * passes it to bind, which looks up four required children by id. bind then either returns a
 * binding that holds them with the LinearLayout root, or throws a NullPointerException that names
 * the first id it could not find. Callers reach price, sell, sellAmount and lineView through final
 * fields that are set once and never reassigned.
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

public final class HandicapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sell;

  @NonNull
  public final TextView sellAmount;

  @NonNull
  public final View lineView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private HandicapItemBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView sell, @NonNull TextView sellAmount, @NonNull View lineView) {
    this.rootView = rootView;
    this.price = price;
    this.sell = sell;
    this.sellAmount = sellAmount;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandicapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root stays detached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandicapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, so parent is used here only to build
    // layout params. Attaching happens below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_handicap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandicapItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order. The first null one jumps past the return with id still set
    // to it, so only that id is reported even if later ones are also absent.
    missingId: {
      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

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
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HandicapItemBinding((LinearLayout) rootView, price, sell, sellAmount, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
