/*
 * Binds listitem_stock_handicap, a LinearLayout row with a nested LinearLayout, a divider View and
 * three GradientTextViews for count, name and price. inflate creates the row and bind resolves
 * four child ids in order, building the binding only when all four are found. container is not
 * looked up; it is the root itself.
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
import com.ixsaren.jcstock.view.text.GradientTextView;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views of the one tree it was bound to.
 */
public final class StockHandicapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llStockDetail;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View stockDetailDivide;

  @NonNull
  public final GradientTextView tvStockDetailCount;

  @NonNull
  public final GradientTextView tvStockDetailName;

  @NonNull
  public final GradientTextView tvStockDetailPrice;

  private StockHandicapBinding(@NonNull LinearLayout root, @NonNull LinearLayout llStockDetail,
      @NonNull LinearLayout container, @NonNull View stockDetailDivide,
      @NonNull GradientTextView tvStockDetailCount, @NonNull GradientTextView tvStockDetailName,
      @NonNull GradientTextView tvStockDetailPrice) {
    this.root = root;
    this.llStockDetail = llStockDetail;
    this.container = container;
    this.stockDetailDivide = stockDetailDivide;
    this.tvStockDetailCount = tvStockDetailCount;
    this.tvStockDetailName = tvStockDetailName;
    this.tvStockDetailPrice = tvStockDetailPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the layout parameters. Passing true for attachToParent
    // requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.listitem_stock_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHandicapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_stock_detail;
      LinearLayout llStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStockDetail == null) {
        break missingId;
      }

      // Taking container from rootView needs no lookup or null check, so container and root are
      // the same LinearLayout object. This cast throws ClassCastException if the layout root is
      // another type, before any further lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.stock_detail_divide;
      View stockDetailDivide = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailDivide == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_count;
      // findChildViewById returns the view cast to the declared type. So a view with this id that
      // is not a GradientTextView fails with ClassCastException, not with the missing-view error.
      GradientTextView tvStockDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_name;
      GradientTextView tvStockDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailName == null) {
        break missingId;
      }

      id = R.id.tv_stock_detail_price;
      GradientTextView tvStockDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailPrice == null) {
        break missingId;
      }

      return new StockHandicapBinding((LinearLayout) rootView, llStockDetail, container,
          stockDetailDivide, tvStockDetailCount, tvStockDetailName, tvStockDetailPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
