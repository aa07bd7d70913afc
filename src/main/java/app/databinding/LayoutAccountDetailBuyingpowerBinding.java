package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

import b.i0_2;
import b.j0_2;
import l0.c_2;
import l0.d_2;

/**
 * Binding for layout_account_detail_buyingpower. The three value TextViews must all exist under
 * the root.
 */
public final class LayoutAccountDetailBuyingpowerBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tvMarginMaxCreditValue;

  @i0_2
  public final TextView tvUsableBuyingPower;

  @i0_2
  public final TextView tvWithdrawalFund;

  private LayoutAccountDetailBuyingpowerBinding(@i0_2 LinearLayout rootView,
      @i0_2 TextView tvMarginMaxCreditValue, @i0_2 TextView tvUsableBuyingPower,
      @i0_2 TextView tvWithdrawalFund) {
    this.rootView = rootView;
    this.tvMarginMaxCreditValue = tvMarginMaxCreditValue;
    this.tvUsableBuyingPower = tvUsableBuyingPower;
    this.tvWithdrawalFund = tvWithdrawalFund;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static LayoutAccountDetailBuyingpowerBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LayoutAccountDetailBuyingpowerBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.layout_account_detail_buyingpower, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LayoutAccountDetailBuyingpowerBinding bind(@i0_2 View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Checked first, so when several views are missing, this one is reported ahead of the
      // others.
      id = R.id.tv_margin_max_credit_value;
      TextView tvMarginMaxCreditValue = (TextView) d_2.a(rootView, id);
      if (tvMarginMaxCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_usable_buying_power;
      TextView tvUsableBuyingPower = (TextView) d_2.a(rootView, id);
      if (tvUsableBuyingPower == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_fund;
      TextView tvWithdrawalFund = (TextView) d_2.a(rootView, id);
      if (tvWithdrawalFund == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutAccountDetailBuyingpowerBinding((LinearLayout) rootView,
          tvMarginMaxCreditValue, tvUsableBuyingPower, tvWithdrawalFund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
