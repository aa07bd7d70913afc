/*
 * Binds a two-sided item layout with a LinearLayout root, holding for each side a data text view,
 * a title text view and a plain view. bind resolves all six children in order and throws naming
 * the first one missing. The inflate overloads only build the view and delegate to bind, and
 * getRoot returns that same root.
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

public final class StockHandicapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeftStockData;

  @NonNull
  public final TextView tvLeftStockDataTitle;

  @NonNull
  public final TextView tvRightStockData;

  @NonNull
  public final TextView tvRightStockDataTitle;

  /**
   * Held as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewLeftStockData;

  @NonNull
  public final View viewRightStockData;

  private StockHandicapItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLeftStockData, @NonNull TextView tvLeftStockDataTitle,
      @NonNull TextView tvRightStockData, @NonNull TextView tvRightStockDataTitle,
      @NonNull View viewLeftStockData, @NonNull View viewRightStockData) {
    this.rootView = rootView;
    this.tvLeftStockData = tvLeftStockData;
    this.tvLeftStockDataTitle = tvLeftStockDataTitle;
    this.tvRightStockData = tvRightStockData;
    this.tvRightStockDataTitle = tvRightStockDataTitle;
    this.viewLeftStockData = viewLeftStockData;
    this.viewRightStockData = viewRightStockData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHandicapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockHandicapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only informs layout params. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stock_handicap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHandicapItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The left side is resolved before the right. If only tv_right_stock_data_title is missing,
    // three lookups succeed and the message names tv_right_stock_data_title.
    missingId: {
      id = R.id.tv_left_stock_data;
      TextView tvLeftStockData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStockData == null) {
        break missingId;
      }

      id = R.id.tv_left_stock_data_title;
      TextView tvLeftStockDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStockDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_stock_data;
      TextView tvRightStockData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightStockData == null) {
        break missingId;
      }

      id = R.id.tv_right_stock_data_title;
      TextView tvRightStockDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightStockDataTitle == null) {
        break missingId;
      }

      id = R.id.view_left_stock_data;
      // No cast, so only absence, not view type, can stop binding at this id.
      View viewLeftStockData = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftStockData == null) {
        break missingId;
      }

      id = R.id.view_right_stock_data;
      View viewRightStockData = ViewBindings.findChildViewById(rootView, id);
      if (viewRightStockData == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // six lookups pass.
      return new StockHandicapItemBinding((LinearLayout) rootView, tvLeftStockData,
          tvLeftStockDataTitle, tvRightStockData, tvRightStockDataTitle, viewLeftStockData,
          viewRightStockData);
    }
    // Only reached by a break, so id is the first missing entry, expanded by getResourceName into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
