/*
 * Binds the bank-withdrawal fragment layout to typed fields so callers reach its inputs and labels
 * without their own id lookups. inflate creates the view tree and hands its root to bind. bind
 * resolves nine child views by id, stops at the first missing one and reports it by resource name
 * in a NullPointerException. The private constructor runs only after every lookup succeeds, so no
 * partly filled binding is returned. getRoot and the container field both return the inflated top
 * LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class BindBankWithdrawUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final FrameLayout bankNameChooser;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout moreTipsLayout;

  @NonNull
  public final TextView moreTipsText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView withdrawAllText;

  @NonNull
  public final TextView withdrawAmountText;

  private BindBankWithdrawUsBinding(@NonNull LinearLayout root,
      @NonNull TextView accountNameText, @NonNull TextView bankAccountText,
      @NonNull FrameLayout bankNameChooser, @NonNull EditText amountEdit,
      @NonNull LinearLayout container, @NonNull LinearLayout moreTipsLayout,
      @NonNull TextView moreTipsText, @NonNull TextView okButton, @NonNull TextView withdrawAllText,
      @NonNull TextView withdrawAmountText) {
    this.root = root;
    this.accountNameText = accountNameText;
    this.bankAccountText = bankAccountText;
    this.bankNameChooser = bankNameChooser;
    this.amountEdit = amountEdit;
    this.container = container;
    this.moreTipsLayout = moreTipsLayout;
    this.moreTipsText = moreTipsText;
    this.okButton = okButton;
    this.withdrawAllText = withdrawAllText;
    this.withdrawAmountText = withdrawAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BindBankWithdrawUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankWithdrawUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout parameters; attachment
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bind_bank_withdraw_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindBankWithdrawUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by its resource name.
    int id;
    // Lookups follow the order written here and each break leaves id on the lookup that failed; if
    // et_amount and tv_ok are both absent, the exception names et_amount only.
    missingId: {
      id = R.id.et_amount;
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.fl_bank_name_choose;
      FrameLayout bankNameChooser = ViewBindings.findChildViewById(rootView, id);
      if (bankNameChooser == null) {
        break missingId;
      }

      // The root itself serves as the container; the cast runs before the remaining lookups, so a
      // root of the wrong type throws ClassCastException even when later ids are also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_moretips;
      LinearLayout moreTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreTipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView bankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountText == null) {
        break missingId;
      }

      id = R.id.tv_moretips;
      TextView moreTipsText = ViewBindings.findChildViewById(rootView, id);
      if (moreTipsText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all;
      TextView withdrawAllText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAllText == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView withdrawAmountText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above, so adding
      // or moving a view means keeping each argument matched to its parameter by name.
      return new BindBankWithdrawUsBinding((LinearLayout) rootView, accountNameText,
          bankAccountText, bankNameChooser, amountEdit, container, moreTipsLayout, moreTipsText,
          okButton, withdrawAllText, withdrawAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
