/*
 * Binds the popwindow_layout_order_queue layout and exposes a BubbleLayout and a
 * ListViewWithMaxHeight list. inflate builds the layout and hands its root to bind, which looks up
 * the bubble first and the list second. The binding is built only when both exist, and otherwise
 * bind throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderQueuePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BubbleLayout bubbleLayout;

  /**
   * Filled from the view with ID lv_stock_list1; the field name differs from the ID.
   */
  @NonNull
  public final ListViewWithMaxHeight stockList;

  private OrderQueuePopwindowBinding(@NonNull LinearLayout root,
      @NonNull BubbleLayout bubbleLayout, @NonNull ListViewWithMaxHeight stockList) {
    this.root = root;
    this.bubbleLayout = bubbleLayout;
    this.stockList = stockList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderQueuePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderQueuePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the popup layout's own root for bind;
    // attaching to parent is done by hand below.
    View root = inflater.inflate(R.layout.popwindow_layout_order_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderQueuePopwindowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bubblelayout;
      BubbleLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // Reached only when the bubble layout was found; if this list is absent, id now names
      // lv_stock_list1 in the thrown message.
      id = R.id.lv_stock_list1;
      ListViewWithMaxHeight stockList = ViewBindings.findChildViewById(rootView, id);
      if (stockList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderQueuePopwindowBinding((LinearLayout) rootView, bubbleLayout, stockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
