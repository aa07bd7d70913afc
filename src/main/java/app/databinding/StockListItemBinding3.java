/*
 * Holds typed references to the views of a swipeable stock row from layout_stock_list_item, whose
 * root is a SwipeLayout from the com.daimajia.swipe library. bind finds the place-order container
 * and the code, name, price, change, volume and place-order text views by ID, then passes them
 * with the root to the private constructor. swipeLayout is not searched for: it is the root
 * itself, so swipeLayout and getRoot() are the same object. A missing child makes bind throw a
 * NullPointerException with that child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockListItemBinding3 implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Comes from ID ll_place_order.
   */
  @NonNull
  public final LinearLayout placeOrderLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVolume;

  private StockListItemBinding3(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout placeOrderLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvChange, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvPlaceOrder, @NonNull TextView tvPrice, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.placeOrderLayout = placeOrderLayout;
    this.swipeLayout = swipeLayout;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvPrice = tvPrice;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockListItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done after it, and a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_stock_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListItemBinding3 bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's ID, skipping the lookups after
    // it.
    missingId: {
      id = R.id.ll_place_order;
      LinearLayout placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException here rather than a missing-ID error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      id = R.id.tv_place_order;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Both the first and third arguments are the same root object, filling rootView and
      // swipeLayout.
      return new StockListItemBinding3((SwipeLayout) rootView, placeOrder, swipeLayout, tvChange,
          tvCode, tvName, tvPlaceOrder, tvPrice, tvVolume);
    }
    // Resolves the numeric ID to a name, for example one ending in id/tv_price, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
