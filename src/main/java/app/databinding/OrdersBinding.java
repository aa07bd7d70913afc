/*
 * Binds the orders layout: a cancel-all button, an order list, a text shown for the empty case,
 * and a header that is bound through its own binding class. inflate builds the layout and calls
 * bind. bind checks each required child in order and throws a NullPointerException naming the
 * first one that is absent. The root is a RelativeLayout and is exposed through both getRoot and
 * container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class OrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button cancelAllButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView emptyOrderText;

  @NonNull
  public final ListView orderList;

  /**
   * Holds the nested binding built from the header view, not the raw View, so callers reach the
   * header's children through this object.
   */
  @NonNull
  public final LayoutListOrderHeaderBinding orderTitle;

  private OrdersBinding(@NonNull RelativeLayout root, @NonNull Button cancelAllButton,
      @NonNull RelativeLayout container, @NonNull TextView emptyOrderText,
      @NonNull ListView orderList, @NonNull LayoutListOrderHeaderBinding orderTitle) {
    this.root = root;
    this.cancelAllButton = cancelAllButton;
    this.container = container;
    this.emptyOrderText = emptyOrderText;
    this.orderList = orderList;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; adding the view to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.bt_cancel_all;
      Button cancelAllButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAllButton == null) {
        break missingId;
      }

      id = R.id.ll_order_title;
      // Typed as plain View because it is passed on to the nested binding rather than stored
      // directly.
      View orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }
      // The header is bound as soon as its root is found, before the list lookup, so any failure
      // inside that nested bind happens ahead of the remaining checks here.
      LayoutListOrderHeaderBinding orderTitleBinding = LayoutListOrderHeaderBinding.bind(orderTitle);

      id = R.id.lv_order_list;
      ListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // container is the root itself, cast to RelativeLayout; a layout with a different root class
      // throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_empty_order;
      TextView emptyOrderText = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderText == null) {
        break missingId;
      }

      return new OrdersBinding((RelativeLayout) rootView, cancelAllButton, container, emptyOrderText,
          orderList, orderTitleBinding);
    }
    // id holds the lookup that broke out; if lv_order_list is absent, the button and header were
    // found and the message names the list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
