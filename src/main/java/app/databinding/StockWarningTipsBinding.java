/*
 * Binds the layout_stock_warning_tips layout, whose LinearLayout root must contain one TextView
 * with id tv_stock_warning_tips. inflate builds the tree and passes its root to bind. If the text
 * view is absent, bind throws with that id's name; otherwise it builds the binding through the
 * private constructor.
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

public final class StockWarningTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStockWarningTips;

  private StockWarningTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStockWarningTips) {
    this.rootView = rootView;
    this.tvStockWarningTips = tvStockWarningTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockWarningTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWarningTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the manual addView below, which needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.layout_stock_warning_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWarningTipsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_stock_warning_tips;
      TextView tvStockWarningTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStockWarningTips == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new StockWarningTipsBinding((LinearLayout) rootView, tvStockWarningTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
