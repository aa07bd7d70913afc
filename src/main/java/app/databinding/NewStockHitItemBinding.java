/*
 * Binds the layout_new_stock_hit_item layout, whose LinearLayout root holds a single required
 * TextView. inflate creates the tree and bind resolves that one child or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewStockHitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewStockHitItem;

  private NewStockHitItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewStockHitItem) {
    this.rootView = rootView;
    this.tvNewStockHitItem = tvNewStockHitItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStockHitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockHitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params to the inflater. Attaching is the explicit
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_new_stock_hit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockHitItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, the block is left with its id set.
    int id;
    missingId: {
      id = R.id.tv_new_stock_hit_item;
      TextView tvNewStockHitItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewStockHitItem == null) {
        break missingId;
      }

      // Reached only when the text view exists. The root cast means bind must receive this
      // layout's LinearLayout root.
      return new NewStockHitItemBinding((LinearLayout) rootView, tvNewStockHitItem);
    }
    // Runs after the break. id still holds R.id.tv_new_stock_hit_item, so the message always names
    // that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
