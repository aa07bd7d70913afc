/*
 * Binds the right-side stock transaction item: a LinearLayout root holding a guideline, a stock
 * detail ConstraintLayout, price, percent and volume text views, and a Percent3ColorView. inflate
 * creates the tree and calls bind. bind checks the six IDs in a fixed order and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException carrying the first
 * absent ID's resource name. All references are final and set once, so a binding always points at
 * a single inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.Percent3ColorView;

public final class ItemStockTransactionRightFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Guideline views draw nothing; they only position siblings within a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout stockDetailLayout;

  /**
   * Typed as AppCompatTextView rather than TextView. A view of an incompatible class at this ID
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView volText;

  /**
   * A custom view from the app's view package. bind only checks that it exists and has this type.
   */
  @NonNull
  public final Percent3ColorView percent3ColorView;

  private ItemStockTransactionRightFragmentBinding(@NonNull LinearLayout root,
      @NonNull Guideline guideline, @NonNull ConstraintLayout stockDetailLayout,
      @NonNull AppCompatTextView percentText, @NonNull TextView priceText,
      @NonNull AppCompatTextView volText, @NonNull Percent3ColorView percent3ColorView) {
    this.root = root;
    this.guideline = guideline;
    this.stockDetailLayout = stockDetailLayout;
    this.percentText = percentText;
    this.priceText = priceText;
    this.volText = volText;
    this.percent3ColorView = percent3ColorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStockTransactionRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemStockTransactionRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_transaction_right_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockTransactionRightFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. Checks stop at the first null, so only one missing ID is ever reported
      // even if several are absent.
      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_stock_detail;
      ConstraintLayout stockDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_vol;
      AppCompatTextView volText = ViewBindings.findChildViewById(rootView, id);
      if (volText == null) {
        break missingId;
      }

      id = R.id.view_3_color;
      Percent3ColorView percent3ColorView = ViewBindings.findChildViewById(rootView, id);
      if (percent3ColorView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type fails here, after all children
      // have already been found.
      return new ItemStockTransactionRightFragmentBinding((LinearLayout) rootView, guideline,
          stockDetailLayout, percentText, priceText, volText, percent3ColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
