/*
 * Wraps the bank deposit form layout: inflate builds R.layout.fragment_bind_bank_deposit_us, and
 * bind collects an amount EditText, a bank chooser FrameLayout, a tips container and six text
 * views, storing them with the LinearLayout root. Lookups run in a fixed order, and the first
 * missing id ends bind with a NullPointerException naming it, so a returned binding has every
 * field set. The public root field and getRoot return the same LinearLayout object.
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

public final class FragmentBindBankDepositUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final FrameLayout bankNameChooseLayout;

  /**
   * Same object as rootView; both come from the root view passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout moreTipsLayout;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView bankAccountText;

  /**
   * Bound to id tv_bankmanagment; the field name differs from the id, so search by the id when
   * tracing the layout.
   */
  @NonNull
  public final TextView bankManagementText;

  @NonNull
  public final TextView moreTipsText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView telegraphicTransferText;

  /**
   * Private; bind is the only caller, after every lookup succeeded.
   */
  private FragmentBindBankDepositUsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEdit, @NonNull FrameLayout bankNameChooseLayout,
      @NonNull LinearLayout root, @NonNull LinearLayout moreTipsLayout,
      @NonNull TextView accountNameText, @NonNull TextView bankAccountText,
      @NonNull TextView bankManagementText, @NonNull TextView moreTipsText, @NonNull TextView okText,
      @NonNull TextView telegraphicTransferText) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.bankNameChooseLayout = bankNameChooseLayout;
    this.root = root;
    this.moreTipsLayout = moreTipsLayout;
    this.accountNameText = accountNameText;
    this.bankAccountText = bankAccountText;
    this.bankManagementText = bankManagementText;
    this.moreTipsText = moreTipsText;
    this.okText = okText;
    this.telegraphicTransferText = telegraphicTransferText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindBankDepositUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindBankDepositUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bind_bank_deposit_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindBankDepositUsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves the first missing id for the message.
    missingId: {
      id = R.id.et_amount;
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.fl_bank_name_choose;
      FrameLayout bankNameChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameChooseLayout == null) {
        break missingId;
      }

      // This cast sits between lookups: a non-LinearLayout root fails here with ClassCastException
      // only after et_amount and fl_bank_name_choose were found, while earlier misses still report
      // their id.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_bankmanagment;
      TextView bankManagementText = ViewBindings.findChildViewById(rootView, id);
      if (bankManagementText == null) {
        break missingId;
      }

      id = R.id.tv_moretips;
      TextView moreTipsText = ViewBindings.findChildViewById(rootView, id);
      if (moreTipsText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_telegraphic_transfer;
      TextView telegraphicTransferText = ViewBindings.findChildViewById(rootView, id);
      if (telegraphicTransferText == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed as both rootView and root.
      return new FragmentBindBankDepositUsBinding((LinearLayout) rootView, amountEdit,
          bankNameChooseLayout, root, moreTipsLayout, accountNameText, bankAccountText,
          bankManagementText, moreTipsText, okText, telegraphicTransferText);
    }
    // For example, a missing tv_ok leaves id at R.id.tv_ok, which resolves to a name of the form
    // package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
