/*
 * Wraps listitem_stock_follow_hint, whose LinearLayout root must contain a TextView with id
 * tv_stocknamecode, in a typed holder obtained through inflate or bind.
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

public final class StockFollowHintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStockNameCode;

  /**
   * Only two references are kept: the root and its single required child, both checked or cast in
   * bind.
   */
  private StockFollowHintItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStockNameCode) {
    this.rootView = rootView;
    this.tvStockNameCode = tvStockNameCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockFollowHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockFollowHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the item root that bind expects. With parent
    // null, the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.listitem_stock_follow_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockFollowHintItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_stocknamecode;
      TextView tvStockNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameCode == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type fails with
      // ClassCastException only once the TextView has been found.
      return new StockFollowHintItemBinding((LinearLayout) rootView, tvStockNameCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
