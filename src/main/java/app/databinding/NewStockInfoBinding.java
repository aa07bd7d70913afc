/*
 * Binds the new stock info fragment layout, whose RelativeLayout root is both getRoot's result and
 * contentLayout. bind looks up only the pull-to-refresh list by id; if the list is absent, a
 * NullPointerException names that id, and otherwise the binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.R;

public final class NewStockInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final PullToRefreshListView newStockInfoList;

  /**
   * The same object as the root, so changes made through it also show on the view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private NewStockInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull PullToRefreshListView newStockInfoList,
      @NonNull RelativeLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.newStockInfoList = newStockInfoList;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater derive layout parameters for the root, while
    // attachment waits for the check below.
    View root = inflater.inflate(R.layout.fragment_new_stock_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_new_stock_info;
      PullToRefreshListView newStockInfoList = ViewBindings.findChildViewById(rootView, id);
      if (newStockInfoList == null) {
        break missingId;
      }

      // The root view itself doubles as the content layout
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // If the root is not a RelativeLayout, the cast fails with ClassCastException before any
      // binding exists.
      return new NewStockInfoBinding((RelativeLayout) rootView, newStockInfoList, contentLayout);
    }
    // Only lv_new_stock_info can reach this point, because it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
