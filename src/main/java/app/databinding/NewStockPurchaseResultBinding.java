/*
 * Binds dialog_new_stock_purchase_result: a LinearLayout root holding a tips container and a
 * ListViewWithMaxHeight for results. inflate creates the root, attaches it if asked, and hands it
 * to bind. bind resolves the two children in order and fails fast with the resource name of the
 * first absent id.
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

public final class NewStockPurchaseResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llPurchaseTips;

  /**
   * This is the app's own list class. The layout must declare lv_purchase_result with this class,
   * or the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ListViewWithMaxHeight lvPurchaseResult;

  private NewStockPurchaseResultBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llPurchaseTips,
      @NonNull ListViewWithMaxHeight lvPurchaseResult) {
    this.rootLayout = rootLayout;
    this.llPurchaseTips = llPurchaseTips;
    this.lvPurchaseResult = lvPurchaseResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewStockPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStockPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root itself, not the parent.
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_new_stock_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStockPurchaseResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // ll_purchase_tips is checked before lv_purchase_result, so when both are missing only
    // ll_purchase_tips is reported.
    missingId: {
      id = R.id.ll_purchase_tips;
      LinearLayout llPurchaseTips = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseTips == null) {
        break missingId;
      }

      id = R.id.lv_purchase_result;
      ListViewWithMaxHeight lvPurchaseResult = ViewBindings.findChildViewById(rootView, id);
      if (lvPurchaseResult == null) {
        break missingId;
      }

      return new NewStockPurchaseResultBinding((LinearLayout) rootView, llPurchaseTips,
          lvPurchaseResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
