package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

import com.ixsaren.jcstock.R;

/**
 * Binding for listitem_new_shares_request, with a LinearLayout root and five required children.
 */
public final class NewSharesRequestItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final CheckBox checkBox;

  @i0_2
  public final ImageView idPricedown;

  @i0_2
  public final ImageView idPriceup;

  @i0_2
  public final EditText idTradePrice;

  @i0_2
  public final LinearLayout llCenter;

  private NewSharesRequestItemBinding(@i0_2 LinearLayout rootView,
      @i0_2 CheckBox checkBox, @i0_2 ImageView idPricedown, @i0_2 ImageView idPriceup,
      @i0_2 EditText idTradePrice, @i0_2 LinearLayout llCenter) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.idPricedown = idPricedown;
    this.idPriceup = idPriceup;
    this.idTradePrice = idTradePrice;
    this.llCenter = llCenter;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static NewSharesRequestItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static NewSharesRequestItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params, and addView attaches. A true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.listitem_new_shares_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static NewSharesRequestItemBinding bind(@i0_2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null. For a missing checkbox the message ends in "id/checkBox",
    // keeping the id's mixed case.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) d_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.id_pricedown;
      ImageView idPricedown = (ImageView) d_2.a(rootView, id);
      if (idPricedown == null) {
        break missingId;
      }

      id = R.id.id_priceup;
      ImageView idPriceup = (ImageView) d_2.a(rootView, id);
      if (idPriceup == null) {
        break missingId;
      }

      id = R.id.id_trade_price;
      EditText idTradePrice = (EditText) d_2.a(rootView, id);
      if (idTradePrice == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = (LinearLayout) d_2.a(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. Note that llCenter is a
      // child found by id, not the root.
      return new NewSharesRequestItemBinding((LinearLayout) rootView, checkBox, idPricedown,
          idPriceup, idTradePrice, llCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
