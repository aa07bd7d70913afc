/*
 * Holds typed references to the views of the fragment_deposit_upload_info layout: a LinearLayout
 * root, its buttons, fields, frames, images, rows and text views, plus the bindings of three
 * included layouts. Either inflate overload inflates the layout and hands the root to bind. bind
 * resolves every id in a fixed order and wraps each included view in its own binding as soon as
 * that view is found. If any lookup misses, bind stops at once and throws with that id's resource
 * name, so no holder is ever built with absent views. The private constructor, called only from
 * bind, sets every final field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;

public final class FragmentDepositUploadInfoBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final FrameLayout flBankChoose;

  @NonNull
  public final FrameLayout flWayChoose;

  @NonNull
  public final ImageView ivBankChoose;

  @NonNull
  public final ImageView ivHkDollar;

  @NonNull
  public final ImageView ivRmbDollar;

  @NonNull
  public final ImageView ivUsDollar;

  @NonNull
  public final ImageView ivWayChoose;

  /**
   * Holds a binding object built from the included view rather than the view itself, so the
   * included layout's views are reached through it.
   */
  @NonNull
  public final Deposit90AgreeBinding layoutArgee90;

  /**
   * Like layoutArgee90, this holds a nested binding, built by LayoutDeposit90AgreeEndBinding.bind
   * from the view found under layout_argee90_end.
   */
  @NonNull
  public final LayoutDeposit90AgreeEndBinding layoutArgee90End;

  /**
   * A nested binding built by LayoutDeposit90RuleBinding.bind from the view found under
   * layout_rule90.
   */
  @NonNull
  public final LayoutDeposit90RuleBinding layoutRule90;

  @NonNull
  public final LinearLayout llDepositWay;

  @NonNull
  public final LinearLayout llHkDollar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llProof;

  @NonNull
  public final LinearLayout llRmbDollar;

  @NonNull
  public final LinearLayout llReceivingBank;

  @NonNull
  public final LinearLayout llUsDollar;

  @NonNull
  public final TextView tvDepositWay;

  @NonNull
  public final TextView tvFundingAccount;

  @NonNull
  public final TextView tvReceivingAccount;

  @NonNull
  public final TextView tvReceivingBankName;

  @NonNull
  public final TextView tvUploadTips;

  /**
   * Takes the root plus twenty-five views and nested bindings, already checked as non-null by
   * bind, which is the only caller.
   */
  private FragmentDepositUploadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etMoney, @NonNull EditText etRemarks,
      @NonNull FrameLayout flBankChoose, @NonNull FrameLayout flWayChoose,
      @NonNull ImageView ivBankChoose, @NonNull ImageView ivHkDollar,
      @NonNull ImageView ivRmbDollar, @NonNull ImageView ivUsDollar,
      @NonNull ImageView ivWayChoose, @NonNull Deposit90AgreeBinding layoutArgee90,
      @NonNull LayoutDeposit90AgreeEndBinding layoutArgee90End, @NonNull LayoutDeposit90RuleBinding layoutRule90,
      @NonNull LinearLayout llDepositWay, @NonNull LinearLayout llHkDollar,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llProof,
      @NonNull LinearLayout llRmbDollar, @NonNull LinearLayout llReceivingBank,
      @NonNull LinearLayout llUsDollar, @NonNull TextView tvDepositWay,
      @NonNull TextView tvFundingAccount, @NonNull TextView tvReceivingAccount,
      @NonNull TextView tvReceivingBankName, @NonNull TextView tvUploadTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMoney = etMoney;
    this.etRemarks = etRemarks;
    this.flBankChoose = flBankChoose;
    this.flWayChoose = flWayChoose;
    this.ivBankChoose = ivBankChoose;
    this.ivHkDollar = ivHkDollar;
    this.ivRmbDollar = ivRmbDollar;
    this.ivUsDollar = ivUsDollar;
    this.ivWayChoose = ivWayChoose;
    this.layoutArgee90 = layoutArgee90;
    this.layoutArgee90End = layoutArgee90End;
    this.layoutRule90 = layoutRule90;
    this.llDepositWay = llDepositWay;
    this.llHkDollar = llHkDollar;
    this.llInfo = llInfo;
    this.llProof = llProof;
    this.llRmbDollar = llRmbDollar;
    this.llReceivingBank = llReceivingBank;
    this.llUsDollar = llUsDollar;
    this.tvDepositWay = tvDepositWay;
    this.tvFundingAccount = tvFundingAccount;
    this.tvReceivingAccount = tvReceivingAccount;
    this.tvReceivingBankName = tvReceivingBankName;
    this.tvUploadTips = tvUploadTips;
  }

  /**
   * Returns the exact view passed to bind, after its cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositUploadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositUploadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout parameters.
    // Attaching is kept false here and done explicitly below, which keeps bind working on the
    // layout's own root view.
    View root = inflater.inflate(R.layout.fragment_deposit_upload_info, parent, false);
    if (attachToParent) {
      // This runs before bind. If bind then throws for a missing view, the root stays added to the
      // parent. When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositUploadInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if both et_money and
      // tv_upload_tips are absent, only et_money is named.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_money;
      // Assigning the result to an EditText variable checks its type, so a different widget under
      // this id fails with ClassCastException, not with the missing-view error.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.fl_bank_choose;
      FrameLayout flBankChoose = ViewBindings.findChildViewById(rootView, id);
      if (flBankChoose == null) {
        break missingId;
      }

      id = R.id.fl_way_choose;
      FrameLayout flWayChoose = ViewBindings.findChildViewById(rootView, id);
      if (flWayChoose == null) {
        break missingId;
      }

      id = R.id.iv_bank_choose;
      ImageView ivBankChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivBankChoose == null) {
        break missingId;
      }

      id = R.id.iv_HK_dollar;
      ImageView ivHkDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivHkDollar == null) {
        break missingId;
      }

      id = R.id.iv_RMB_dollar;
      ImageView ivRmbDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivRmbDollar == null) {
        break missingId;
      }

      id = R.id.iv_US_dollar;
      ImageView ivUsDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivUsDollar == null) {
        break missingId;
      }

      id = R.id.iv_way_choose;
      ImageView ivWayChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivWayChoose == null) {
        break missingId;
      }

      id = R.id.layout_argee90;
      // Found as a plain View, because only its presence is checked here before it is handed to
      // the nested binding's bind.
      View layoutArgee90 = ViewBindings.findChildViewById(rootView, id);
      if (layoutArgee90 == null) {
        break missingId;
      }
      // The nested bind runs right away, before any later id is checked, so an exception it throws
      // propagates out of this method ahead of any miss further down.
      Deposit90AgreeBinding binding_layoutArgee90 = Deposit90AgreeBinding.bind(layoutArgee90);

      // Looked up as a plain View and then wrapped by LayoutDeposit90AgreeEndBinding, in the same way as
      // the include above.
      id = R.id.layout_argee90_end;
      View layoutArgee90End = ViewBindings.findChildViewById(rootView, id);
      if (layoutArgee90End == null) {
        break missingId;
      }
      LayoutDeposit90AgreeEndBinding binding_layoutArgee90End = LayoutDeposit90AgreeEndBinding.bind(layoutArgee90End);

      // Looked up as a plain View and then wrapped by LayoutDeposit90RuleBinding, in the same way as the
      // includes above.
      id = R.id.layout_rule90;
      View layoutRule90 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule90 == null) {
        break missingId;
      }
      LayoutDeposit90RuleBinding binding_layoutRule90 = LayoutDeposit90RuleBinding.bind(layoutRule90);

      // From here the lookups return to concrete widget types, each checked on assignment as with
      // etMoney.
      id = R.id.ll_deposit_way;
      LinearLayout llDepositWay = ViewBindings.findChildViewById(rootView, id);
      if (llDepositWay == null) {
        break missingId;
      }

      id = R.id.ll_HK_dollar;
      LinearLayout llHkDollar = ViewBindings.findChildViewById(rootView, id);
      if (llHkDollar == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_proof;
      LinearLayout llProof = ViewBindings.findChildViewById(rootView, id);
      if (llProof == null) {
        break missingId;
      }

      id = R.id.ll_RMB_dollar;
      LinearLayout llRmbDollar = ViewBindings.findChildViewById(rootView, id);
      if (llRmbDollar == null) {
        break missingId;
      }

      id = R.id.ll_receiving_bank;
      LinearLayout llReceivingBank = ViewBindings.findChildViewById(rootView, id);
      if (llReceivingBank == null) {
        break missingId;
      }

      id = R.id.ll_US_dollar;
      LinearLayout llUsDollar = ViewBindings.findChildViewById(rootView, id);
      if (llUsDollar == null) {
        break missingId;
      }

      id = R.id.tv_deposit_way;
      TextView tvDepositWay = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositWay == null) {
        break missingId;
      }

      id = R.id.tv_funding_account;
      TextView tvFundingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingAccount == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account;
      TextView tvReceivingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccount == null) {
        break missingId;
      }

      id = R.id.tv_receiving_bank_name;
      TextView tvReceivingBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingBankName == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      // Every lookup and nested bind has succeeded by this point. The root cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new FragmentDepositUploadInfoBinding((LinearLayout) rootView, btnConfirm, etMoney,
          etRemarks, flBankChoose, flWayChoose, ivBankChoose, ivHkDollar, ivRmbDollar, ivUsDollar,
          ivWayChoose, binding_layoutArgee90, binding_layoutArgee90End, binding_layoutRule90,
          llDepositWay, llHkDollar, llInfo, llProof, llRmbDollar, llReceivingBank, llUsDollar,
          tvDepositWay, tvFundingAccount, tvReceivingAccount, tvReceivingBankName, tvUploadTips);
    }
    // Reached only through a break. getResourceName turns the numeric id left by the failed lookup
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a fully populated holder or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
