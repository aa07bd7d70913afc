/*
 * Binds the listitem_orderqueue layout, a LinearLayout root with a single text view, so callers
 * reach that text view through a field rather than by id. inflate builds the views and delegates
 * to bind, which checks that the child exists before constructing the holder.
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

public final class OrderQueueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemOrderAmout;

  private OrderQueueItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemOrderAmout) {
    this.rootView = rootView;
    this.tvItemOrderAmout = tvItemOrderAmout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderQueueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderQueueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it set layout params without adding the root. addView
    // below does the attach only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_orderqueue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderQueueItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the error path can only report tv_item_order_amout.
    missingId: {
      id = R.id.tv_item_order_amout;
      TextView tvItemOrderAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderAmout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new OrderQueueItemBinding((LinearLayout) rootView, tvItemOrderAmout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
