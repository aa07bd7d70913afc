/*
 * Binds the order-list layout: a cancel-all button, a list view, a RelativeLayout container and an
 * empty-state text, under a LinearLayout root. inflate produces the tree and calls bind, which
 * checks each child by id in a fixed order. The root is reused as rootLayout, and the first
 * missing child causes a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FragmentOrdersHk2018Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancelAll;

  @NonNull
  public final ListView lvOrderList;

  @NonNull
  public final RelativeLayout rlOrders;

  /**
   * Same LinearLayout as getRoot returns, since bind fills it from rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvEmptyOrder;

  private FragmentOrdersHk2018Binding(@NonNull LinearLayout rootView, @NonNull Button btCancelAll,
      @NonNull ListView lvOrderList, @NonNull RelativeLayout rlOrders,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvEmptyOrder) {
    this.rootView = rootView;
    this.btCancelAll = btCancelAll;
    this.lvOrderList = lvOrderList;
    this.rlOrders = rlOrders;
    this.rootLayout = rootLayout;
    this.tvEmptyOrder = tvEmptyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHk2018Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHk2018Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders_hk_2018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHk2018Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If, say, lv_order_list is missing, id still equals R.id.lv_order_list at the break, and
    // rl_orders and tv_empty_order are never looked up.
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

      id = R.id.rl_orders;
      RelativeLayout rlOrders = ViewBindings.findChildViewById(rootView, id);
      if (rlOrders == null) {
        break missingId;
      }

      // No id check for the root; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as rootLayout, so both refer to one
      // object.
      return new FragmentOrdersHk2018Binding((LinearLayout) rootView, btCancelAll, lvOrderList,
          rlOrders, rootLayout, tvEmptyOrder);
    }
    // Turns the failing id into its resource name so the message points to the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
