/*
 * Gives typed access to the row views of the item_handicap_new_vertical layout: a container plus
 * amount, position and price texts. Both inflate overloads end in bind, which resolves the four
 * children in a fixed order. It either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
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

public final class HandicapItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView priceText;

  private HandicapItemBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView amountText, @NonNull TextView positionText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.amountText = amountText;
    this.positionText = positionText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandicapItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandicapItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; the optional addView below does it,
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_handicap_new_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandicapItemBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run layout_item, tv_amount_item, tv_positon_item, tv_price_item; id is reassigned
    // before each, so if the first two resolve and tv_positon_item does not, id holds
    // tv_positon_item when the block is left.
    missingId: {
      id = R.id.layout_item;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_item;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_positon_item;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tv_price_item;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one or this
      // throws ClassCastException.
      return new HandicapItemBinding2((LinearLayout) rootView, itemLayout, amountText, positionText,
          priceText);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
