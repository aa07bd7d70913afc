/*
 * Binds the listitem_stock_transfer_follow_hint layout and exposes two text views, one for a
 * stock's name and one for its name with code. inflate builds the layout and passes its root to
 * bind. bind finds tv_stockname and then tv_stocknamecode, and it builds the binding only when
 * both are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockTransferFollowHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvStockName;

  /**
   * Filled from the view with ID tv_stocknamecode.
   */
  @NonNull
  public final TextView tvStockNameCode;

  private StockTransferFollowHintBinding(@NonNull LinearLayout root,
      @NonNull TextView tvStockName, @NonNull TextView tvStockNameCode) {
    this.root = root;
    this.tvStockName = tvStockName;
    this.tvStockNameCode = tvStockNameCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockTransferFollowHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTransferFollowHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.listitem_stock_transfer_follow_hint, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTransferFollowHintBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_stockname;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stocknamecode;
      TextView tvStockNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameCode == null) {
        break missingId;
      }

      return new StockTransferFollowHintBinding((LinearLayout) rootView, tvStockName,
          tvStockNameCode);
    }
    // Example: if tv_stockname is missing, the second lookup never runs, and the message names
    // tv_stockname even if tv_stocknamecode is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
