/*
 * Binds the item_hk_account_detail_prower layout, rooted in a LinearLayout, to a FrameLayout,
 * three TextViews and the root itself. Either inflate overload builds the tree and calls bind,
 * which resolves each child id in turn and throws naming the first one missing. Only a complete
 * set reaches the private constructor, so no public field is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class HkAccountDetailPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout purchasingPowerLayout;

  /**
   * Refers to the same LinearLayout as rootView and getRoot; it is taken from the root, not found
   * by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView marginMaxCreditText;

  @NonNull
  public final TextView usableBuyingPowerText;

  @NonNull
  public final TextView withdrawalFundText;

  private HkAccountDetailPowerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout purchasingPowerLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView marginMaxCreditText, @NonNull TextView usableBuyingPowerText,
      @NonNull TextView withdrawalFundText) {
    this.rootView = rootView;
    this.purchasingPowerLayout = purchasingPowerLayout;
    this.rootLayout = rootLayout;
    this.marginMaxCreditText = marginMaxCreditText;
    this.usableBuyingPowerText = usableBuyingPowerText;
    this.withdrawalFundText = withdrawalFundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkAccountDetailPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkAccountDetailPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root get layout params from parent; when
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_hk_account_detail_prower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkAccountDetailPowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_purchasing_power;
      FrameLayout purchasingPowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasingPowerLayout == null) {
        break missingId;
      }

      // The root needs no lookup or null check; the cast throws ClassCastException if the root is
      // not a LinearLayout, and it is reached only after fl_purchasing_power was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_margin_max_credit_value;
      TextView marginMaxCreditText = ViewBindings.findChildViewById(rootView, id);
      if (marginMaxCreditText == null) {
        break missingId;
      }

      id = R.id.tv_usable_buying_power;
      TextView usableBuyingPowerText = ViewBindings.findChildViewById(rootView, id);
      if (usableBuyingPowerText == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_fund;
      TextView withdrawalFundText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalFundText == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root and the public rootLayout field
      // with the same view.
      return new HkAccountDetailPowerBinding(rootLayout, purchasingPowerLayout,
          rootLayout, marginMaxCreditText, usableBuyingPowerText, withdrawalFundText);
    }
    // id holds the lookup that failed, so a missing tv_usable_buying_power yields a message ending
    // in id/tv_usable_buying_power.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
