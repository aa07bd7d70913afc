/*
 * Binds layout_stock_list_detail, whose LinearLayout root holds one required TextView,
 * tv_stock_detail. The inflate overloads always end in bind. bind either returns the binding or
 * throws an exception naming the missing id.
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

public final class StockListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvStockDetail;

  private StockListDetailBinding(@NonNull LinearLayout root, @NonNull TextView tvStockDetail) {
    this.root = root;
    this.tvStockDetail = tvStockDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout params from parent;
    // the attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_stock_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockListDetailBinding bind(@NonNull View rootView) {
    int id = R.id.tv_stock_detail;
    TextView tvStockDetail = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup the id is already in hand, so the throw is made right here instead of
    // through a labeled block.
    if (tvStockDetail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout, even when
    // tv_stock_detail was found.
    return new StockListDetailBinding((LinearLayout) rootView, tvStockDetail);
  }
}
