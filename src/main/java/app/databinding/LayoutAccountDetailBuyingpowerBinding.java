/*
 * Gives typed access to a LinearLayout-rooted block with three TextViews for credit, buying power
 * and withdrawal values. inflate creates the tree and passes the root to bind. bind looks up the
 * three ids in order, and a binding exists only if all three are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAccountDetailBuyingpowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarginMaxCreditValue;

  @NonNull
  public final TextView tvUsableBuyingPower;

  @NonNull
  public final TextView tvWithdrawalFund;

  private LayoutAccountDetailBuyingpowerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarginMaxCreditValue, @NonNull TextView tvUsableBuyingPower,
      @NonNull TextView tvWithdrawalFund) {
    this.rootView = rootView;
    this.tvMarginMaxCreditValue = tvMarginMaxCreditValue;
    this.tvUsableBuyingPower = tvUsableBuyingPower;
    this.tvWithdrawalFund = tvWithdrawalFund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailBuyingpowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned on its own with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailBuyingpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than the parent.
    // Attaching is then done explicitly when requested. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_account_detail_buyingpower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailBuyingpowerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // The three lookups are independent, but their order decides which id is reported. If both
    // tv_usable_buying_power and tv_withdrawal_fund are absent, only tv_usable_buying_power is
    // named.
    missingId: {
      id = R.id.tv_margin_max_credit_value;
      TextView tvMarginMaxCreditValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMarginMaxCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_usable_buying_power;
      TextView tvUsableBuyingPower = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsableBuyingPower == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_fund;
      TextView tvWithdrawalFund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFund == null) {
        break missingId;
      }

      return new LayoutAccountDetailBuyingpowerBinding((LinearLayout) rootView,
          tvMarginMaxCreditValue, tvUsableBuyingPower, tvWithdrawalFund);
    }
    // Only a break from the block above reaches this line. The error names the resource entry of
    // the id that failed, for example one ending in id/tv_withdrawal_fund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
