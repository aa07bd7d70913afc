/*
 * Binds the listitem_new_shares_request layout to typed fields: a check box, two image views, an
 * EditText and an inner LinearLayout. inflate creates the tree and passes its root to bind. bind
 * finds the five children by id and, if any is missing, throws with the first absent id's name.
 * Only bind calls the private constructor, so every binding holds all five views and the
 * LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class NewSharesRequestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView idPricedown;

  @NonNull
  public final ImageView idPriceup;

  @NonNull
  public final EditText idTradePrice;

  @NonNull
  public final LinearLayout llCenter;

  private NewSharesRequestItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView idPricedown, @NonNull ImageView idPriceup,
      @NonNull EditText idTradePrice, @NonNull LinearLayout llCenter) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.idPricedown = idPricedown;
    this.idPriceup = idPriceup;
    this.idTradePrice = idTradePrice;
    this.llCenter = llCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSharesRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSharesRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, not by the inflater. A true flag with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_new_shares_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSharesRequestItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This order decides which id the exception names when several are absent; checkBox is
      // checked first.
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.id_pricedown;
      ImageView idPricedown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idPricedown == null) {
        break missingId;
      }

      id = R.id.id_priceup;
      ImageView idPriceup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idPriceup == null) {
        break missingId;
      }

      id = R.id.id_trade_price;
      EditText idTradePrice = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (idTradePrice == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child was found.
      return new NewSharesRequestItemBinding((LinearLayout) rootView, checkBox, idPricedown,
          idPriceup, idTradePrice, llCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
