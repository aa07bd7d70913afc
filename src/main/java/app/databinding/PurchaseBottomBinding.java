/*
 * Binds the bottom part of a purchase dialog layout: a LinearLayout root containing a Q&A layout
 * and a TextView. bind resolves both by ID and throws on the first one absent. inflate creates the
 * root from the layout, optionally attaches it to parent, and then calls bind.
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

public final class PurchaseBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. The view at iv_purchase_qa must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView purchaseQaIcon;

  @NonNull
  public final LinearLayout purchaseQaLayout;

  private PurchaseBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView purchaseQaIcon,
      @NonNull LinearLayout purchaseQaLayout) {
    this.rootView = rootView;
    this.purchaseQaIcon = purchaseQaIcon;
    this.purchaseQaLayout = purchaseQaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent while the
    // choice to add it stays with attachToParent.
    View root = inflater.inflate(R.layout.dialog_hk_stock_purchase_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names iv_purchase_qa.
      id = R.id.iv_purchase_qa;
      TextView purchaseQaIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseQaIcon == null) {
        break missingId;
      }

      id = R.id.layout_purchase_qa;
      LinearLayout purchaseQaLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseQaLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookups; another root type throws
      // ClassCastException instead of the missing-view error.
      return new PurchaseBottomBinding((LinearLayout) rootView, purchaseQaIcon, purchaseQaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
