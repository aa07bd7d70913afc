/*
 * Binds a LinearLayout-rooted layout with one required TextView. inflate builds the tree,
 * optionally attaches it to a parent, and passes it to bind. bind either returns the binding or
 * throws with the resource name of the view it could not find.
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

public final class StockWarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvStockWarningContent;

  private StockWarningItemBinding(@NonNull LinearLayout root,
      @NonNull TextView tvStockWarningContent) {
    this.root = root;
    this.tvStockWarningContent = tvStockWarningContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params, because attach is false. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.listitem_stock_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWarningItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a failed lookup can report the missing view's name.
    int id;
    missingId: {
      // findChildViewById searches only the views below rootView. A root that itself carries
      // tv_stock_warning_content therefore does not satisfy this lookup.
      id = R.id.tv_stock_warning_content;
      TextView tvStockWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStockWarningContent == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a missing TextView is reported
      // before a wrong root type.
      return new StockWarningItemBinding((LinearLayout) rootView, tvStockWarningContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
