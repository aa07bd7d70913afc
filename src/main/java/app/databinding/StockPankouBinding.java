/*
 * Binds a layout whose root is a ScrollView holding two ListViews, buyList and sellList. bind
 * resolves both lists by ID and throws naming the first one missing. inflate builds the root from
 * the layout and then calls bind. The root is also exposed as the public scrollView field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsaren.jcstock.R;

public final class StockPankouBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ListView buyList;

  @NonNull
  public final ListView sellList;

  /**
   * Same object as the one getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * scrollView is the second parameter but is assigned last; bind passes the root for both the
   * first and second arguments.
   */
  private StockPankouBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull ListView buyList, @NonNull ListView sellList) {
    this.rootView = rootView;
    this.buyList = buyList;
    this.sellList = sellList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPankouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPankouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the following step adds it to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_pankou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPankouBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Unlike the other bindings, this cast runs before any child is checked, so a root that is
      // not a ScrollView fails first with ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.lv_buy_list;
      ListView buyList = ViewBindings.findChildViewById(rootView, id);
      if (buyList == null) {
        break missingId;
      }

      id = R.id.lv_sell_list;
      ListView sellList = ViewBindings.findChildViewById(rootView, id);
      if (sellList == null) {
        break missingId;
      }

      // The root is passed twice so that getRoot and scrollView return the same view.
      return new StockPankouBinding(scrollView, scrollView, buyList, sellList);
    }
    // Reports the resource name of lv_buy_list or lv_sell_list, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
