/*
 * Gives typed access to the three RelativeLayout rows of the activity_more_choose layout, under a
 * LinearLayout root. inflate builds the view tree and passes it to bind, which checks the rows in
 * declaration order and throws NullPointerException naming the first id it cannot find. Otherwise
 * the private constructor stores the root and all three rows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixsaren.jcstock.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoreChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout rlCollateralTransfer;

  @NonNull
  public final RelativeLayout rlPresentCashRevertMoney;

  @NonNull
  public final RelativeLayout rlPresentVouchersRevertVouchers;

  private MoreChooseBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout rlCollateralTransfer,
      @NonNull RelativeLayout rlPresentCashRevertMoney,
      @NonNull RelativeLayout rlPresentVouchersRevertVouchers) {
    this.root = root;
    this.rlCollateralTransfer = rlCollateralTransfer;
    this.rlPresentCashRevertMoney = rlPresentCashRevertMoney;
    this.rlPresentVouchersRevertVouchers = rlPresentVouchersRevertVouchers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout parameters, and the attach below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreChooseBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    // Example: if only rl_present_vouchers_revert_vouchers is missing, the first two lookups pass,
    // id ends as that id, and the message names it.
    missingId: {
      id = R.id.rl_collateral_transfer;
      RelativeLayout rlCollateralTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlCollateralTransfer == null) {
        break missingId;
      }

      id = R.id.rl_present_cash_revert_money;
      RelativeLayout rlPresentCashRevertMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlPresentCashRevertMoney == null) {
        break missingId;
      }

      id = R.id.rl_present_vouchers_revert_vouchers;
      RelativeLayout rlPresentVouchersRevertVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rlPresentVouchersRevertVouchers == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new MoreChooseBinding((LinearLayout) rootView, rlCollateralTransfer,
          rlPresentCashRevertMoney, rlPresentVouchersRevertVouchers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
