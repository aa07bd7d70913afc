/*
 * Binds the subscription-amount dialog layout, giving typed access to its back button and list:
 * inflate builds the view tree from the layout resource and calls bind, and bind requires both ids
 * to be present, otherwise throwing a NullPointerException with the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class SubscriptionAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ListView purchaseAmountList;

  private SubscriptionAmountBinding(@NonNull LinearLayout root, @NonNull ImageButton backButton,
      @NonNull ListView purchaseAmountList) {
    this.root = root;
    this.backButton = backButton;
    this.purchaseAmountList = purchaseAmountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubscriptionAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent supplies layout
    // parameters and addView below does the attaching; attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_stock_subscription_amout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Checked only once ib_back has been found, so when both views are absent the error names
      // ib_back.
      id = R.id.lv_purchase_amount;
      ListView purchaseAmountList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SubscriptionAmountBinding((LinearLayout) rootView, backButton, purchaseAmountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
