/*
 * Binds the activity_repayment layout, a LinearLayout root with an amount input, a reset image,
 * buttons named all, half, quarter and confirm, three dividers and several text views, to typed
 * fields. The buttons are TextViews and get no listeners here, so click handling and amount
 * updates belong to the code that uses the binding. Both inflate paths pass the inflated root to
 * bind, which requires all fifteen child ids and builds the object only after each one is found;
 * otherwise it throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, as are the other three buttons, so layout edits must keep these ids on a
   * TextView or a subclass; any other view type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnHalf;

  @NonNull
  public final TextView btnQuarter;

  /**
   * Plain View references with no behavior here, yet bind still requires each divider id, so
   * removing a divider from the layout makes every bind fail.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The only editable view in this binding; nothing here limits or parses what is typed into it.
   */
  @NonNull
  public final EditText etRepaymentAmount;

  @NonNull
  public final ImageView ivResetRepaymentAmount;

  /**
   * Despite its rl prefix this id must be on a LinearLayout, because bind assigns it to a
   * LinearLayout variable.
   */
  @NonNull
  public final LinearLayout rlAmount;

  @NonNull
  public final TextView tvAvaliable;

  @NonNull
  public final TextView tvAvaliableMoney;

  @NonNull
  public final TextView tvDebtAmount;

  @NonNull
  public final TextView tvRepayment1;

  @NonNull
  public final TextView tvRepayment2;

  /**
   * Private; only bind creates instances, after all fifteen lookups have returned non-null views.
   */
  private RepaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnConfirm, @NonNull TextView btnHalf, @NonNull TextView btnQuarter,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull EditText etRepaymentAmount, @NonNull ImageView ivResetRepaymentAmount,
      @NonNull LinearLayout rlAmount, @NonNull TextView tvAvaliable,
      @NonNull TextView tvAvaliableMoney, @NonNull TextView tvDebtAmount,
      @NonNull TextView tvRepayment1, @NonNull TextView tvRepayment2) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnConfirm = btnConfirm;
    this.btnHalf = btnHalf;
    this.btnQuarter = btnQuarter;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.etRepaymentAmount = etRepaymentAmount;
    this.ivResetRepaymentAmount = ivResetRepaymentAmount;
    this.rlAmount = rlAmount;
    this.tvAvaliable = tvAvaliable;
    this.tvAvaliableMoney = tvAvaliableMoney;
    this.tvDebtAmount = tvDebtAmount;
    this.tvRepayment1 = tvRepayment1;
    this.tvRepayment2 = tvRepayment2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which is what bind expects; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // Lookups run in id-name order, btn_all first and tv_repayment2 last, and that order decides
    // which id the exception names when several are absent: if divider2 and tv_debt_amount are
    // both absent, divider2 is reported.
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_half;
      TextView btnHalf = ViewBindings.findChildViewById(rootView, id);
      if (btnHalf == null) {
        break missingId;
      }

      id = R.id.btn_quarter;
      TextView btnQuarter = ViewBindings.findChildViewById(rootView, id);
      if (btnQuarter == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.et_repayment_amount;
      EditText etRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.iv_reset_repayment_amount;
      ImageView ivResetRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivResetRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      LinearLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.tv_avaliable;
      TextView tvAvaliable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaliable == null) {
        break missingId;
      }

      id = R.id.tv_avaliable_money;
      TextView tvAvaliableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaliableMoney == null) {
        break missingId;
      }

      id = R.id.tv_debt_amount;
      TextView tvDebtAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtAmount == null) {
        break missingId;
      }

      id = R.id.tv_repayment1;
      TextView tvRepayment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment1 == null) {
        break missingId;
      }

      id = R.id.tv_repayment2;
      TextView tvRepayment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment2 == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass; the root cast comes after the child lookups,
      // so a wrong root type surfaces as ClassCastException.
      return new RepaymentBinding((LinearLayout) rootView, btnAll, btnConfirm, btnHalf, btnQuarter,
          divider1, divider2, divider3, etRepaymentAmount, ivResetRepaymentAmount, rlAmount,
          tvAvaliable, tvAvaliableMoney, tvDebtAmount, tvRepayment1, tvRepayment2);
    }
    // Holds the id of the failed lookup, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
