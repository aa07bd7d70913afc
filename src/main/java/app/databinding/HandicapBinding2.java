/*
 * Holds references to the buy and sell halves of a row laid out in a LinearLayout, each half with
 * its own container plus price, amount and position texts. Both inflate overloads end in bind.
 * bind looks up the eight children in a fixed order and builds the object only when every one is
 * found, otherwise throwing with the first missing id. bind may also be called directly on a row
 * view that is already inflated.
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

public final class HandicapBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutSell;

  @NonNull
  public final TextView tvAmountBuy;

  @NonNull
  public final TextView tvAmountSell;

  @NonNull
  public final TextView tvPositonBuy;

  @NonNull
  public final TextView tvPositonSell;

  @NonNull
  public final TextView tvPriceBuy;

  @NonNull
  public final TextView tvPriceSell;

  private HandicapBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBuy,
      @NonNull LinearLayout layoutSell, @NonNull TextView tvAmountBuy,
      @NonNull TextView tvAmountSell, @NonNull TextView tvPositonBuy,
      @NonNull TextView tvPositonSell, @NonNull TextView tvPriceBuy,
      @NonNull TextView tvPriceSell) {
    this.rootView = rootView;
    this.layoutBuy = layoutBuy;
    this.layoutSell = layoutSell;
    this.tvAmountBuy = tvAmountBuy;
    this.tvAmountSell = tvAmountSell;
    this.tvPositonBuy = tvPositonBuy;
    this.tvPositonSell = tvPositonSell;
    this.tvPriceBuy = tvPriceBuy;
    this.tvPriceSell = tvPriceSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandicapBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandicapBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params; attachToRoot stays false, and attaching is left
    // to the addView call below, which runs only on request.
    View root = inflater.inflate(R.layout.item_handicap_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandicapBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child, and id still holds that child's id. With
    // tv_amount_sell missing, the two layouts and tv_amount_buy are found, the position and price
    // texts are never checked, and the exception names tv_amount_sell.
    missingId: {
      id = R.id.layout_buy;
      LinearLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_sell;
      LinearLayout layoutSell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSell == null) {
        break missingId;
      }

      id = R.id.tv_amount_buy;
      TextView tvAmountBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBuy == null) {
        break missingId;
      }

      id = R.id.tv_amount_sell;
      TextView tvAmountSell = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSell == null) {
        break missingId;
      }

      id = R.id.tv_positon_buy;
      TextView tvPositonBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPositonBuy == null) {
        break missingId;
      }

      id = R.id.tv_positon_sell;
      TextView tvPositonSell = ViewBindings.findChildViewById(rootView, id);
      if (tvPositonSell == null) {
        break missingId;
      }

      id = R.id.tv_price_buy;
      TextView tvPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_price_sell;
      TextView tvPriceSell = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSell == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // LinearLayout, even when all eight children are present.
      return new HandicapBinding2((LinearLayout) rootView, layoutBuy, layoutSell, tvAmountBuy,
          tvAmountSell, tvPositonBuy, tvPositonSell, tvPriceBuy, tvPriceSell);
    }
    // getResourceName returns the id's full name, including package and type, and that full name
    // is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
