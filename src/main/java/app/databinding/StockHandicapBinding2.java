/*
 * Wraps a stock handicap layout with a LinearLayout root and one ListViewWithMaxHeight child.
 * inflate turns the layout into views and passes its root to bind. bind finds lv_stock_handicap by
 * id and returns a holder, or throws a NullPointerException naming that id when it is absent, so
 * lvStockHandicap is non-null on every instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;

public final class StockHandicapBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewWithMaxHeight lvStockHandicap;

  private StockHandicapBinding2(@NonNull LinearLayout rootView,
      @NonNull ListViewWithMaxHeight lvStockHandicap) {
    this.rootView = rootView;
    this.lvStockHandicap = lvStockHandicap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHandicapBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockHandicapBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.layout_stock_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHandicapBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_stock_handicap;
      // The result is typed by this assignment, so a view with this id but of another class fails
      // here with a ClassCastException instead of reaching the missing-id path.
      ListViewWithMaxHeight lvStockHandicap = ViewBindings.findChildViewById(rootView, id);
      if (lvStockHandicap == null) {
        break missingId;
      }

      return new StockHandicapBinding2((LinearLayout) rootView, lvStockHandicap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
