/*
 * Binds the fragment_deposit_get_subaccount layout, whose root is a LinearLayout, to six typed
 * children: a button, an inner LinearLayout and four TextViews. inflate creates the tree detached,
 * optionally adds it to a parent, then passes it to bind. bind resolves the six ids in a fixed
 * order and either returns a fully populated binding or throws, naming the first absent id. The
 * private constructor sets every final field, so bind is the only way to obtain an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class DepositGetSubaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, because bind stops before construction if this button is absent.
   */
  @NonNull
  public final Button btnGetAccount;

  @NonNull
  public final LinearLayout llGroup2;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsCn;

  private DepositGetSubaccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetAccount,
      @NonNull LinearLayout llGroup2, @NonNull TextView tvCurrency, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTipsCn) {
    this.rootView = rootView;
    this.btnGetAccount = btnGetAccount;
    this.llGroup2 = llGroup2;
    this.tvCurrency = tvCurrency;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTipsCn = tvTipsCn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositGetSubaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositGetSubaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching waits for the addView below. That step
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deposit_get_subaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositGetSubaccountBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in constructor-argument order. The order only decides which id gets reported
      // when several are missing.
      id = R.id.btn_get_account;
      Button btnGetAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAccount == null) {
        break missingId;
      }

      id = R.id.ll_group_2;
      LinearLayout llGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (llGroup2 == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_cn;
      TextView tvTipsCn = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCn == null) {
        break missingId;
      }

      // If the view passed to bind is not a LinearLayout, this cast throws ClassCastException
      // instead of the named missing-view error.
      return new DepositGetSubaccountBinding((LinearLayout) rootView, btnGetAccount, llGroup2,
          tvCurrency, tvTime, tvTips, tvTipsCn);
    }
    // For example, if tv_time is absent, btn_get_account, ll_group_2 and tv_currency have already
    // passed, id equals R.id.tv_time, and the message names tv_time while tv_tips and tv_tips_cn
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
