/*
 * Runs the account-choice step of account opening: the user picks one of two account types,
 * answers whether to trade derivatives (with up to three acknowledgement boxes), and sets the
 * market authorization boxes. initViews wires the widgets, sets their defaults and requests the
 * account types; onSuccess routes each reply by its what code, so bindAccounts stores the
 * two-entry list and then requests saved identity info, which restoreSelections uses to pre-fill
 * the controls. The OK click validates, builds an IDInfo and submits it, after a US confirmation
 * dialog when that box is ticked; the submit reply opens SetCodeFragment. The accounts field links
 * these steps, because account type ids are read from it by index 0 and 1.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.R;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Accounts;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.ConfirmDialog2;

public class ChooseAccountFragment
        extends BaseOpenAccountFragment {
    /**
     * Set in onAttach and used for strings, toasts, dialogs and service lookups; it is cast to
     * OAProgressActivity in onResume and onHiddenChanged, so a host of any other type fails with
     * ClassCastException there.
     */
    private Activity hostActivity = null;

    private TextView titleView12;
    private Button okButton;
    private RadioGroup accountGroup;
    private RadioButton accountAButton;
    private RadioButton accountBButton;
    private CheckBox agreeHkBox;
    private CheckBox agreeCnBox;
    private CheckBox agreeUsBox;
    private LinearLayout accountDisableLayout;
    private RadioGroup derivativeGroup;
    private RadioButton derivativeYesButton;
    private RadioButton derivativeNoButton;
    private LinearLayout derivativeLayout;
    private CheckBox derivativeAgreeBox1;
    private CheckBox derivativeAgreeBox2;
    private CheckBox derivativeAgreeBox3;
    private TextView derivativeAgreeText1;
    private TextView derivativeAgreeText2;
    private TextView derivativeAgreeText3;
    /**
     * Set only by bindAccounts, and only when the reply holds exactly two entries; entry 0 backs
     * account button A and entry 1 backs button B, and while it is null onClick refuses to submit.
     */
    private Accounts accounts;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public String getPageName() {
        // Used as the page argument of every LogHelper.logEvent call in this fragment.
        return getStringSafe(R.string.log_selecte_account);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(
                R.layout.fragment_oa_chooseaccount, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs here rather than in onCreateView because every lookup goes through
        // getView(), which returns the view only after onCreateView has returned.
        initViews();
        setTitle(hostActivity.getString(
                R.string.str_oa_chooseaccount_title));
    }

    /**
     * The final service request must come after all widgets are bound, because its replies end in
     * bindAccounts and restoreSelections, which write to these fields.
     */
    private void initViews() {
        getView().findViewById(R.id.ib_back).setVisibility(
                View.VISIBLE);
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        accountGroup = (RadioGroup) getView().findViewById(
                R.id.rg_account);
        accountAButton = (RadioButton) getView().findViewById(
                R.id.rb_account_a);
        // Only the newly checked button logs; the unchecked event that RadioGroup sends to the
        // other button is ignored, so each switch is logged once.
        accountAButton.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            LogHelper.logEvent(hostActivity, getPageName(),
                                    null, getStringSafe(
                                            R.string.log_cash_account));
                        }
                    }
                });
        accountBButton = (RadioButton) getView().findViewById(
                R.id.rb_account_b);
        accountBButton.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            LogHelper.logEvent(hostActivity, getPageName(),
                                    null,
                                    getStringSafe(R.string.log_margin_account));
                        }
                    }
                });
        agreeHkBox = (CheckBox) getView().findViewById(R.id.cb_agreehk);
        agreeCnBox = (CheckBox) getView().findViewById(R.id.cb_agreecn);
        agreeUsBox = (CheckBox) getView().findViewById(R.id.cb_agreeus);
        accountDisableLayout =
                (LinearLayout) getView().findViewById(
                        R.id.ll_acount_disable);

        // The derivative section is made visible in code whatever the layout declares.
        getView().findViewById(R.id.ll_choosederivative).setVisibility(
                View.VISIBLE);
        derivativeGroup = (RadioGroup) getView().findViewById(
                R.id.rg_derivative);
        derivativeYesButton = (RadioButton) getView().findViewById(
                R.id.rb_yes);
        derivativeNoButton = (RadioButton) getView().findViewById(
                R.id.rb_no);
        derivativeLayout = (LinearLayout) getView().findViewById(
                R.id.ll_derivative);
        derivativeAgreeBox1 = (CheckBox) getView().findViewById(
                R.id.cb_agree1);
        derivativeAgreeBox2 = (CheckBox) getView().findViewById(
                R.id.cb_agree2);
        derivativeAgreeBox3 = (CheckBox) getView().findViewById(
                R.id.cb_agree3);
        derivativeAgreeText1 =
                (TextView) getView().findViewById(R.id.tv_agree1);
        derivativeAgreeText2 =
                (TextView) getView().findViewById(R.id.tv_agree2);
        derivativeAgreeText3 =
                (TextView) getView().findViewById(R.id.tv_agree3);
        okButton = (Button) getView().findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);
        // rb_no hides the acknowledgement boxes; every other id shows them, including -1, which
        // RadioGroup passes when the selection is cleared.
        derivativeGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group,
                                                 int checkedId) {
                        if (checkedId == R.id.rb_no) {
                            LogHelper.logEvent(hostActivity, getPageName(),
                                    null,
                                    getStringSafe(R.string.log_no));
                            derivativeLayout.setVisibility(
                                    View.GONE);
                        } else {
                            LogHelper.logEvent(hostActivity, getPageName(),
                                    null,
                                    getStringSafe(R.string.log_yes));
                            derivativeLayout.setVisibility(
                                    View.VISIBLE);
                        }
                    }
                });
        // HK is ticked and disabled so the user cannot untick it, matching onClick, which always
        // sends isOpenHk as 1; CN starts unticked and US ticked.
        agreeHkBox.setChecked(true);
        agreeHkBox.setEnabled(false);
        agreeCnBox.setChecked(false);
        agreeUsBox.setChecked(true);
        // The listener is attached after CN's default is set, so only later changes can open the
        // authorization dialog.
        agreeCnBox.setOnCheckedChangeListener(authorizationCheckListener);
        derivativeAgreeBox1.setChecked(false);
        derivativeAgreeBox2.setChecked(false);
        derivativeAgreeBox3.setChecked(false);
        // The labels are tappable; onClick toggles the matching checkbox.
        derivativeAgreeText1.setOnClickListener(this);
        derivativeAgreeText2.setOnClickListener(this);
        derivativeAgreeText3.setOnClickListener(this);
        getView().findViewById(R.id.tv_agreecn).setOnClickListener(
                this);
        getView().findViewById(R.id.tv_agreeus).setOnClickListener(
                this);
        setButtonEnabled(okButton, true);
        initHotline();
        // The reply arrives in onSuccess under what 1236 and is handed to bindAccounts.
        VerifyCode vc = new VerifyCode();
        vc.setPhoneNumber(AppGlobals.cachedUserName);
        OpenAccountService.getInstance(hostActivity).requestAccountTypes(vc, this);
    }

    /**
     * Reacts only to ticking. Ticking shows a non-cancellable dialog, so the user must press agree
     * or cancel. Agree sets the box checked again, which changes nothing and does not re-enter
     * this listener. Cancel unticks it, which re-enters with isChecked false and returns at once.
     */
    CompoundButton.OnCheckedChangeListener authorizationCheckListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    if (!isChecked) {
                        return;
                    }
                    final ConfirmDialog2 dialog =
                            new ConfirmDialog2(hostActivity);
                    dialog.setCancelable(false);
                    dialog.setTitle(getStringSafe(
                            R.string.str_authorization_hints));
                    dialog.setHtmlContent(
                            Html.fromHtml(getString(
                                    R.string.str_authorization_hints_content)));
                    dialog.setPositiveButton(getString(
                            R.string.str_open_account_agree),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    buttonView.setChecked(true);
                                }
                            });
                    dialog.setNegativeButton(getString(R.string.str_cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    buttonView.setChecked(false);
                                }
                            });
                }
            };
    /**
     * When all three acknowledgement boxes end up unticked it selects No, and the group listener
     * then hides the boxes.
     */
    CompoundButton.OnCheckedChangeListener derivativeCheckListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    if (!derivativeAgreeBox1.isChecked() &&
                            !derivativeAgreeBox2.isChecked() &&
                            !derivativeAgreeBox3.isChecked()) {
                        derivativeNoButton.setChecked(true);
                    }
                }
            };

    /**
     * Handles OK and the label taps; any other id, such as the back button, goes to the base
     * class.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            LogHelper.logEvent(hostActivity, getPageName(), null,
                    getStringSafe(R.string.log_next));

            // The checks run in a fixed order and each one stops the submission: Yes with no box
            // ticked gives the derivative error, then a missing account list, then no account
            // chosen. For example, Yes with all three boxes unticked shows the long toast and
            // sends nothing.
            if (derivativeYesButton.isChecked() &&
                    !derivativeAgreeBox1.isChecked() &&
                    !derivativeAgreeBox2.isChecked() &&
                    !derivativeAgreeBox3.isChecked()) {
                Toast.makeText(hostActivity, hostActivity.getString(
                        R.string.str_oa_chooseaccount_derivative_error),
                        Toast.LENGTH_LONG).show();
                return;
            }
            // A null account list means no usable account types have arrived, and the index lookups
            // below would have nothing to read.
            if (accounts == null) {
                Toast.makeText(hostActivity,
                        hostActivity.getString(
                                R.string.str_oa_missingdata),
                        Toast.LENGTH_LONG).show();
                return;
            }
            if (!accountAButton.isChecked() &&
                    !accountBButton.isChecked()) {
                Toast.makeText(hostActivity,
                        hostActivity.getString(
                                R.string.str_oa_choose_account_tip),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // The account buttons map to list indexes exactly as bindAccounts labelled them: A to
            // entry 0, B to entry 1.
            final IDInfo info = new IDInfo();
            if (accountAButton.isChecked()) {
                info.setAccountType(
                        accounts.getAccounts().get(0).getAccountTypeId
                                ());
            } else if (accountBButton.isChecked()) {
                info.setAccountType(
                        accounts.getAccounts().get(1).getAccountTypeId
                                ());
            }

            if (derivativeYesButton.isChecked()) {
                info.setIsDerivative(1);
                // Builds an ascending comma list of the ticked boxes: boxes 1 and 3 give "1,3",
                // box 2 alone gives "2". When No is chosen the detail is never set.
                String detail = "";
                if (derivativeAgreeBox1.isChecked()) {
                    detail += "" + "1";
                }
                if (derivativeAgreeBox2.isChecked()) {
                    if (detail.length() > 0) {
                        detail += ",2";
                    } else {
                        detail += "2";
                    }
                }
                if (derivativeAgreeBox3.isChecked()) {
                    if (detail.length() > 0) {
                        detail += ",3";
                    } else {
                        detail += "3";
                    }
                }
                info.setDerivativeDetail(detail);
            } else {
                info.setIsDerivative(0);
            }
            // isOpenZht and isOpenUs mirror the CN and US boxes as 1 or 0.
            info.setPhoneNumber(AppGlobals.cachedUserName);
            info.setIsOpenHk(1);
            if (agreeCnBox.isChecked()) {
                info.setIsOpenZht(1);
            } else {
                info.setIsOpenZht(0);
            }
            // With US ticked, submission waits for the confirmation dialog; otherwise it goes
            // straight out. Both paths pass this fragment as the callback, so the reply reaches
            // onSuccess under what 207.
            if (agreeUsBox.isChecked()) {
                info.setIsOpenUs(1);
                showUsIdentityConfirm(info);
            } else {
                info.setIsOpenUs(0);
                OpenAccountService.getInstance(hostActivity)
                        .submitAccountInfo(info, this);
            }
        } else if (id == R.id.tv_agree1) {
            derivativeAgreeBox1.toggle();
        } else if (id == R.id.tv_agree2) {
            derivativeAgreeBox2.toggle();
        } else if (id == R.id.tv_agree3) {
            derivativeAgreeBox3.toggle();
        } else if (id == R.id.tv_agreecn) {
            // Toggling CN through its label also runs authorizationCheckListener, so ticking it
            // this way still shows the dialog.
            agreeCnBox.toggle();
        } else if (id == R.id.tv_agreeus) {
            agreeUsBox.toggle();
        } else {
            super.onClick(v);
        }
    }

    /**
     * This fragment is hidden rather than removed, and the transaction is put on the back stack.
     * Pressing back pops SetCodeFragment and shows this page again with its selections, which
     * calls onHiddenChanged(false).
     */
    private void openAccountConfirm() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        SetCodeFragment fragment = new SetCodeFragment();
        ft.hide(this).add(R.id.fl_fragment, fragment);
        ft.addToBackStack(null);
        ft.commit();
        hideKeyboard();
    }

    /**
     * A null reply or a list whose size is not exactly two is ignored. In that case the accounts
     * field keeps its old value and identity info is never requested, so OK shows the missing-data
     * toast. Identity info is requested only after the list is stored, so restoreSelections can
     * match account ids against it.
     */
    private void bindAccounts(Accounts accounts) {
        if (accounts == null) {
            return;
        }
        if (accounts.getAccounts().size() == 2) {
            this.accounts = accounts;
            accountAButton.setText(accounts.getAccounts().get(0).getTitle());
            accountBButton.setText(accounts.getAccounts().get(1).getTitle());
            // The null check comes first because comparing a null Integer with 0 would unbox it
            // and throw NullPointerException. Only entry 1's support flag is examined: 0 disables
            // B, greys its text and shows the notice; null or any other value enables it.
            if (accounts.getAccounts().get(1).getIsSupport() != null &&
                    accounts.getAccounts().get(1).getIsSupport() == 0) {
                accountBButton.setEnabled(false);
                accountBButton.setTextColor(getResources().getColor(
                        R.color.cor_public_text_assist));
                accountDisableLayout.setVisibility(View.VISIBLE);
            } else {
                accountBButton.setEnabled(true);
                accountDisableLayout.setVisibility(View.GONE);
            }

            VerifyCode vc = new VerifyCode();
            vc.setPhoneNumber(AppGlobals.cachedUserName);
            OpenAccountService.getInstance(hostActivity).requestIdentityInfo(vc, this);
        }
    }

    /**
     * Pre-fills controls from previously saved identity info, skipping each field that is null.
     * The account type is compared by equals with entry 0, then entry 1; with no match neither
     * button changes.
     */
    private void restoreSelections(IDInfoDetail detail) {
        if (detail == null || detail.getIdInfo() == null) {
            return;
        }
        if (detail.getIdInfo().getAccountType() != null &&
                accounts != null) {
            if (detail.getIdInfo().getAccountType().equals(
                    accounts.getAccounts().get(0).getAccountTypeId())) {
                accountAButton.setChecked(true);
            } else if (detail.getIdInfo().getAccountType().equals(
                    accounts.getAccounts().get(1).getAccountTypeId())) {
                accountBButton.setChecked(true);
            }
        }
        if (detail.getIdInfo().getIsDerivative() != null) {
            if (detail.getIdInfo().getIsDerivative() == 1) {
                derivativeYesButton.setChecked(true);
                // The detail is tested with contains, so "1,3" ticks boxes 1 and 3 and unticks box
                // 2; a null or empty detail leaves all three boxes as they were.
                if (detail.getIdInfo().getDerivativeDetail() != null &&
                        !detail.getIdInfo().getDerivativeDetail().equals(
                                "")) {
                    if (detail.getIdInfo().getDerivativeDetail()
                            .contains("1")) {
                        derivativeAgreeBox1.setChecked(true);
                    } else {
                        derivativeAgreeBox1.setChecked(false);
                    }
                    if (detail.getIdInfo().getDerivativeDetail()
                            .contains("2")) {
                        derivativeAgreeBox2.setChecked(true);
                    } else {
                        derivativeAgreeBox2.setChecked(false);
                    }
                    if (detail.getIdInfo().getDerivativeDetail()
                            .contains("3")) {
                        derivativeAgreeBox3.setChecked(true);
                    } else {
                        derivativeAgreeBox3.setChecked(false);
                    }
                }
            } else {
                // Any saved value other than 1 selects No.
                derivativeNoButton.setChecked(true);
            }
        }
        if (detail.getIdInfo().getIsOpenUs() != null) {
            if (detail.getIdInfo().getIsOpenUs() == 1) {
                agreeUsBox.setChecked(true);
            } else {
                agreeUsBox.setChecked(false);
            }
        }
        // Restore without triggering the authorization dialog
        if (detail.getIdInfo().getIsOpenZht() != null) {
            // The detach and the re-attach must stay paired; without the re-attach, later ticks of
            // CN would skip the authorization dialog.
            agreeCnBox.setOnCheckedChangeListener(null);
            if (detail.getIdInfo().getIsOpenZht() == 1) {
                agreeCnBox.setChecked(true);
            } else {
                agreeCnBox.setChecked(false);
            }
            agreeCnBox.setOnCheckedChangeListener(
                    authorizationCheckListener);
        }
    }

    /**
     * Called when this page is shown again after SetCodeFragment is popped; it registers this
     * fragment with the host as the current one again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ((OAProgressActivity) hostActivity).setCurrentFragment(this);
        }
    }

    /**
     * Only failures with what 207 are shown to the user; other error codes are ignored here.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        switch (msg.what) {
            case 207: {
                showError(msg);
            }
            break;
        }
    }

    /**
     * Only replies with arg1 0 are handled; msg.obj is cast to the type that matches each what
     * code.
     */
    @Override
    public void onSuccess(TMessage msg) {
        switch (msg.arg1) {
            case 0:
                switch (msg.what) {
                    // account types loaded
                    case 1236: {
                        Accounts accounts = (Accounts) msg.obj;
                        bindAccounts(accounts);
                    }
                    break;
                    // identity info loaded
                    case 205: {
                        IDInfoDetail detail = (IDInfoDetail) msg.obj;
                        restoreSelections(detail);
                    }
                    break;
                    // account info submitted
                    case 207: {
                        openAccountConfirm();
                    }
                    break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Back replaces this page with a new OAFinancialFragment without a back stack entry, so the
     * selections made here are discarded.
     */
    @Override
    public void goBack() {
        LogHelper.logEvent(hostActivity, getPageName(), null,
                getStringSafe(R.string.log_back));
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        OAFinancialFragment fragment = new OAFinancialFragment();
        ft.remove(this).add(R.id.fl_fragment, fragment);
        ft.commit();
    }

    /**
     * Colours the text from the first "(" to the end, so "Call us (free)" has "(free)" in the
     * assist colour. With no "(" in the hint, indexOf returns -1 and setSpan throws.
     */
    private SpannableStringBuilder buildHintSpan(String hint) {
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        builder.setSpan(new ForegroundColorSpan(
                        getResources().getColor(ResourceUtils.resolveColor(
                                R.color.cor_public_text_assist))),
                hint.indexOf("("), hint.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Returns without a dialog while the activity is finishing. Cancel only dismisses the dialog:
     * nothing is sent and the built info is dropped, so pressing OK again rebuilds it.
     */
    private void showUsIdentityConfirm(final IDInfo info) {
        if (hostActivity.isFinishing()) {
            return;
        }

        final ConfirmDialog2 dialog = new ConfirmDialog2(hostActivity);
        dialog.setCancelable(false);
        dialog.setTitle(getStringSafe(R.string.str_identity_confirm));
        dialog.setContent(
                getString(R.string.str_identity_confirm_us_tips));
        dialog.setPositiveButton(getString(R.string.str_st_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // ChooseAccountFragment.this is needed because plain "this" here refers to
                        // the click listener, and the reply must reach onSuccess.
                        OpenAccountService.getInstance(hostActivity)
                                .submitAccountInfo(info, ChooseAccountFragment.this);
                    }
                });
        dialog.setNegativeButton(getString(R.string.str_cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Registers this page with the host as the current fragment each time it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressActivity) hostActivity).setCurrentFragment(this);
    }
}
