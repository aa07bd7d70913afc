/*
 * Binds the order list screen: a cancel-all button, a list view, an empty-state text view, and an
 * included title layout wrapped in its own CommonTitleBinding. bind resolves the children in id
 * order (bt_cancel_all, lv_order_list, title, tv_empty_order), which differs from the
 * constructor's parameter order. The container field is the root itself, not a child.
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

public final class OrdersHkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancelAll;

  /**
   * Same view as rootView; bind fills it with the cast root instead of a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Binding for the included title layout rather than a plain view, built from the view found
   * under R.id.title.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvEmptyOrder;

  @NonNull
  public final ListView lvOrderList;

  private OrdersHkBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancelAll,
      @NonNull RelativeLayout container, @NonNull CommonTitleBinding title,
      @NonNull TextView tvEmptyOrder, @NonNull ListView lvOrderList) {
    this.rootView = rootView;
    this.btCancelAll = btCancelAll;
    this.container = container;
    this.title = title;
    this.tvEmptyOrder = tvEmptyOrder;
    this.lvOrderList = lvOrderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersHkBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is set before each search, so after a break it names the child that was absent.
    missingId: {
      id = R.id.bt_cancel_all;
      Button btCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (btCancelAll == null) {
        break missingId;
      }

      id = R.id.lv_order_list;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before title is searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // A child missing inside the title layout throws from CommonTitleBinding.bind, naming that
      // child, before tv_empty_order is checked.
      CommonTitleBinding binding_title = CommonTitleBinding.bind(title);

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      // lvOrderList goes last although it was found second; arguments follow the constructor, not
      // the lookup order.
      return new OrdersHkBinding((RelativeLayout) rootView, btCancelAll, container, binding_title,
          tvEmptyOrder, lvOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
