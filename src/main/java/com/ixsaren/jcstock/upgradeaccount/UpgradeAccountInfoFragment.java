/*
 * Drives one step of an account flow: it shows the user's name and masked ID, lets the user tick
 * agreements or the markets to add, checks the choices and hands them to the next fragment. The
 * host must be an UpgradeAccountActivity, whose upgradeAccount flag picks between the upgrade
 * layout (two agreement boxes) and the authority layout (US, CN and derivatives rows, plus three
 * derivative options). Once the view exists, initViews wires the chosen layout and sends a request
 * with the user's phone number. The reply arrives in onSuccess, which fills the ID fields and, in
 * authority mode, shows only the markets not yet opened. Confirm runs goToNextStep, which replaces
 * the content of fl_fragment and adds the step to the back stack.
 */
package com.ixsaren.jcstock.upgradeaccount;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.ui.ToastHelper;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.LabelProvider;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.view.ConfirmDialog2;

/**
 * Serves as both the click listener and the request callback for its views. Fields for the mode
 * not chosen stay null, and only rows of the chosen mode get click listeners, so onClick never
 * reaches them.
 */
public class UpgradeAccountInfoFragment extends JCBaseFragment {

    private TextView tvName;
    private TextView tvIdNum;
    private CheckBox cbUpgradeAgree1;
    private CheckBox cbUpgradeAgree2;
    private CheckBox cbAgreeUs;
    private CheckBox cbAgreeCn;
    private CheckBox cbAgreeDerivatives;
    private CheckBox cbDerivativesOption1;
    private CheckBox cbDerivativesOption2;
    private CheckBox cbDerivativesOption3;
    /**
     * Copied from the host in initViews; true selects the upgrade layout and the upgrade branch of
     * goToNextStep.
     */
    private boolean isUpgradeAccount;
    /**
     * Set in onAttach and used for resources, toasts, finishing and as the request context, so it
     * must be set before initViews runs.
     */
    private Activity hostActivity = null;

    /**
     * Kept as a field so onResume can attach the same listener again after goToNextStep detaches
     * it; it is only ever attached to cbAgreeCn.
     */
    CompoundButton.OnCheckedChangeListener agreeCheckedListener = (buttonView, isChecked) -> onAgreeChecked(buttonView, isChecked);

    /**
     * Builds the agreement line for the CN dialog: the two strings are joined and only the second
     * part is clickable.
     */
    private SpannableString buildAgreementSpan() {
        SpannableString contentRemind = new SpannableString(getString(R.string.str_remind_content_1) + getString(R.string.str_remind_content_2));
        ClickableSpan spRemind1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the statement page in a browser, with web skin parameters appended to its
                // URL.
                PageRouter.openBrowserUrl(getContext(), ApiUrls.getCollectionStatementUrl() + AppSession.buildWebSkinParams(true));
            }

            // Context.getColor(int) needs API 23, hence the annotation. Setting linkColor before
            // calling super lets the base ClickableSpan paint the link text in that resolved
            // color.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.linkColor = getActivity().getColor(com.ixsaren.jcstock.common.ResourceUtils.resolveColorRes(R.color.cor_dialog_us_content2));
                super.updateDrawState(ds);
            }
        };
        // The span runs from the end of the first string to the end of the text; with a first part
        // of 10 chars and a second of 6 it covers indices 10 to 16. EXCLUSIVE_INCLUSIVE means text
        // added at the end would join the link.
        contentRemind.setSpan(spRemind1, getString(R.string.str_remind_content_1).length(), contentRemind.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return contentRemind;
    }

    /**
     * Must run after onCreateView because every lookup goes through getView(); onActivityCreated
     * calls it.
     */
    private void initViews() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        isUpgradeAccount = ((UpgradeAccountActivity) hostActivity).upgradeAccount;
        if (isUpgradeAccount) {
            ((TextView) getView().findViewById(R.id.activity_title)).setText(hostActivity.getResources().getString(R.string.str_account_upgrade));
            getView().findViewById(R.id.ll_upgrade_account).setVisibility(View.VISIBLE);
            cbUpgradeAgree1 = (CheckBox) getView().findViewById(R.id.cb_agree_1);
            cbUpgradeAgree2 = (CheckBox) getView().findViewById(R.id.cb_agree_2);

        }else {
            // Both groups start hidden; bindIdInfo reveals them once the reply says which markets
            // are still closed.
            getView().findViewById(R.id.ll_open_market).setVisibility(View.GONE);
            getView().findViewById(R.id.ll_open_derivatives).setVisibility(View.GONE);

            ((TextView) getView().findViewById(R.id.activity_title)).setText(hostActivity.getResources().getString(R.string.str_increase_the_trading_authority));
            ((TextView) getView().findViewById(R.id.tv_tag)).setText(R.string.str_increase_the_trading_authority);
            cbAgreeUs = (CheckBox) getView().findViewById(R.id.cb_agreeus);
            cbAgreeCn = (CheckBox) getView().findViewById(R.id.cb_agreecn);
            cbAgreeDerivatives = getView().findViewById(R.id.cb_agree_derivatives);
            // Whole rows are clickable; onClick flips the matching checkbox, so a tap anywhere on
            // the row counts.
            getView().findViewById(R.id.ll_agreecn).setOnClickListener(this);
            getView().findViewById(R.id.ll_agreeus).setOnClickListener(this);
            getView().findViewById(R.id.ll_derivatives).setOnClickListener(this);
            //derivatives
            cbAgreeDerivatives.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // The panel with the three derivative options shows only while the derivatives box
                // is ticked. Options keep their state while hidden, and goToNextStep reads them
                // only when that box is ticked.
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (cbAgreeDerivatives.isChecked()) {
                        getView().findViewById(R.id.ll_agree_derivatives).setVisibility(View.VISIBLE);
                    } else {
                        getView().findViewById(R.id.ll_agree_derivatives).setVisibility(View.GONE);
                    }
                }
            });
            cbDerivativesOption1 = getView().findViewById(R.id.cb_agree_derivatives_1);
            cbDerivativesOption2 = getView().findViewById(R.id.cb_agree_derivatives_2);
            cbDerivativesOption3 = getView().findViewById(R.id.cb_agree_derivatives_3);
            getView().findViewById(R.id.ll_agree_derivatives_1).setOnClickListener(this);
            getView().findViewById(R.id.ll_agree_derivatives_2).setOnClickListener(this);
            getView().findViewById(R.id.ll_agree_derivatives_3).setOnClickListener(this);
        }
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.btn_confirm).setOnClickListener(this);
        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        setupHotlineCall();
        tvName = (TextView) getView().findViewById(R.id.tv_name);
        tvIdNum = (TextView) getView().findViewById(R.id.tv_id_num);

        // The request carries only the user's mobile number. This fragment is the callback, and
        // the reply with the ID details comes back through onSuccess.
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        UserService2.getInstance(hostActivity).submitOpenAccountCode(verifyCode, this);
    }

    /**
     * Unless the dialog's own agreement box is ticked, this only shows a toast and leaves the
     * dialog open. Otherwise the dialog closes and the CN box stays ticked; setChecked(true) on a
     * box that is already ticked fires no listener.
     */
    private void onDerivativeAgreeConfirmed(ConfirmDialog2 dialog2, CompoundButton buttonView, View view) {
        if (!dialog2.isAgreementChecked()) {
            ToastHelper.showShortToast(getString(R.string.str_remind_content_toast));
            return;
        }
        dialog2.dismiss();
        buttonView.setChecked(true);
    }

    /**
     * Unticks the box that opened the dialog; that fires onAgreeChecked with false, which builds
     * no new dialog. Static because it needs no fragment state.
     */
    private static void onDerivativeAgreeCancelled(ConfirmDialog2 dialog2, CompoundButton buttonView, View view) {
        dialog2.dismiss();
        buttonView.setChecked(false);
    }

    /**
     * Ticking the box builds a non-cancelable authorization dialog whose two buttons decide
     * whether the tick stays; unticking does nothing.
     */
    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {//cbAgreeCn
            ConfirmDialog2 dialog2 = new ConfirmDialog2(getContext());
            dialog2.setCancelable(false);
            dialog2.setTitle(getStringRes(R.string.str_authorization_hints));
            // The content string holds HTML markup, rendered through Html.fromHtml.
            dialog2.setContentText(Html.fromHtml(getString(R.string.str_authorization_hints_content)));
            dialog2.setAgreementText(buildAgreementSpan());
            dialog2.setPositiveButton(getString(R.string.str_open_account_agree), v -> onDerivativeAgreeConfirmed(dialog2, buttonView, v));
            dialog2.setNegativeButton(getString(R.string.str_cancel), v -> onDerivativeAgreeCancelled(dialog2, buttonView, v));
        }
    }

    /**
     * Fills the name and a masked ID. IDs longer than 14 chars keep the first 6 chars and
     * everything from index 14 on; for example, ABCDEF12345678WXYZ becomes ABCDEF********WXYZ.
     */
    private void bindIdInfo(IDInfoDetail info) {
        tvName.setText(info.getIdInfo().getName() + "");
        if (info.getIdInfo().getId() != null && info.getIdInfo().getId().length() > 14) {
            String idNum = info.getIdInfo().getId().substring(0, 6)
                    + "********"
                    + info.getIdInfo().getId().substring(14);
            tvIdNum.setText(idNum);
        } else if (info.getIdInfo().getId() != null && info.getIdInfo().getId().length() > 6) {
            String idNum = info.getIdInfo().getId().substring(0, 2)
                    + "***"
                    + info.getIdInfo().getId().substring(6);
            tvIdNum.setText(idNum);
        }

        // Each flag value 0 means the market is not yet opened and shows its row; any other value
        // hides it. Upgrade mode skips all of this.
        if (!isUpgradeAccount) {
            // The market group shows when either US or CN is still closed. It is never hidden
            // here, so this relies on initViews having set it GONE.
            if (info.getIdInfo().getIsOpenUs().intValue() == 0 || info.getIdInfo().getIsOpenZht().intValue() == 0) {
                getView().findViewById(R.id.ll_open_market).setVisibility(View.VISIBLE);
            }
            if (info.getIdInfo().getIsOpenUs().intValue() == 0) {
                getView().findViewById(R.id.ll_agreeus).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.ll_agreeus).setVisibility(View.GONE);

            }
            if (info.getIdInfo().getIsOpenZht().intValue() == 0) {
                getView().findViewById(R.id.ll_agreecn).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.ll_agreecn).setVisibility(View.GONE);
            }
            if (info.getIdInfo().getIsDerivative().intValue() == 0) {
                getView().findViewById(R.id.ll_open_derivatives).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.ll_open_derivatives).setVisibility(View.GONE);
            }

            // Only when all three flags equal 1 is there nothing left to add; the activity then
            // closes and a toast explains why.
            if (info.getIdInfo().getIsOpenUs().intValue() == 1 && info.getIdInfo().getIsOpenZht().intValue() == 1 && info.getIdInfo().getIsDerivative().intValue() == 1) {
                hostActivity.finish();
                Toast.makeText(hostActivity, hostActivity.getString(R.string.str_no_more_authority), Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Upgrade mode needs both agreement boxes ticked. Authority mode chooses the next page by the
     * US box: with it ticked the flow goes to IncreaseTradingAuthorityFragment; without it, but
     * with CN or derivatives ticked, it goes to SignatureDrawFragment.
     */
    private void goToNextStep() {
        if (isUpgradeAccount) {
            if (cbUpgradeAgree1.isChecked() && cbUpgradeAgree2.isChecked()) {
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fl_fragment, new IncreaseTradingAuthorityFragment())
                        .addToBackStack(null)
                        .commit();
            } else {
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_upgrade_accept), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (cbAgreeUs.isChecked()) {
                String strHYKCheck = "";
                // A ticked derivatives box needs at least one of the three options, else a toast
                // and no navigation. Ticked options are joined in order with commas, so options 1
                // and 3 give "1,3" and option 2 alone gives "2". With derivatives unticked the
                // string stays empty.
                if (cbAgreeDerivatives.isChecked()) {
                    if (cbDerivativesOption1.isChecked() || cbDerivativesOption2.isChecked() || cbDerivativesOption3.isChecked()) {
                        if (cbDerivativesOption1.isChecked()) {
                            strHYKCheck = strHYKCheck + "1";
                        }
                        if (cbDerivativesOption2.isChecked()) {
                            if (strHYKCheck.length()>0){
                                strHYKCheck=strHYKCheck+",2";
                            }else {
                                strHYKCheck=strHYKCheck+"2";
                            }
                        }
                        if (cbDerivativesOption3.isChecked()) {
                            if (strHYKCheck.length()>0){
                                strHYKCheck=strHYKCheck+",3";
                            }else {
                                strHYKCheck=strHYKCheck+"3";
                            }
                        }

                    } else {
                        Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_update_derivative_tips), Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                FragmentTransaction trans = getFragmentManager().beginTransaction();
                Fragment fragment = new IncreaseTradingAuthorityFragment();
                Bundle bundle = new Bundle();
                // Always true on this branch; the same four keys are set on both branches.
                bundle.putBoolean("isAgreeUS", true);
                bundle.putBoolean("isAgreeCN", cbAgreeCn.isChecked());
                bundle.putBoolean("isAgreeDer", cbAgreeDerivatives.isChecked());
                bundle.putString("HKYcheck", strHYKCheck);
                fragment.setArguments(bundle);
                trans.replace(R.id.fl_fragment, fragment).addToBackStack(null).commit();
            } else if (!cbAgreeUs.isChecked() && (cbAgreeDerivatives.isChecked() || cbAgreeCn.isChecked())) {
                String strHYKCheck = "";
                if (cbAgreeDerivatives.isChecked()) {
                    if (cbDerivativesOption1.isChecked() || cbDerivativesOption2.isChecked() || cbDerivativesOption3.isChecked()) {
                        if (cbDerivativesOption1.isChecked()) {
                            strHYKCheck = strHYKCheck + "1";
                        }
                        if (cbDerivativesOption2.isChecked()) {
                            if (strHYKCheck.length()>0){
                                strHYKCheck=strHYKCheck+",2";
                            }else {
                                strHYKCheck=strHYKCheck+"2";
                            }
                        }
                        if (cbDerivativesOption3.isChecked()) {
                            if (strHYKCheck.length()>0){
                                strHYKCheck=strHYKCheck+",3";
                            }else {
                                strHYKCheck=strHYKCheck+"3";
                            }
                        }
                    } else {
                        Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_update_derivative_tips), Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                FragmentTransaction trans = getFragmentManager().beginTransaction();
                Fragment fragment = new SignatureDrawFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAgreeUS", false);
                bundle.putBoolean("isAgreeCN", cbAgreeCn.isChecked());
                bundle.putBoolean("isAgreeDer", cbAgreeDerivatives.isChecked());
                bundle.putString("HKYcheck", strHYKCheck);
                fragment.setArguments(bundle);
                trans.replace(R.id.fl_fragment, fragment).addToBackStack(null).commit();
            }
            // With no box ticked, neither branch above has committed anything: the user gets a
            // toast and the CN listener stays attached. In every other case the flow falls through
            // and detaches that listener, which stays off until onResume attaches it again.
            if (!cbAgreeDerivatives.isChecked() && !cbAgreeUs.isChecked() && !cbAgreeCn.isChecked()) {
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_choose_upgrade_market), Toast.LENGTH_SHORT).show();
                return;
            }
            // 解除监听
            cbAgreeCn.setOnCheckedChangeListener(null);
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only successful replies (arg1 of 0) are handled, and only code 205, whose object is an
        // IDInfoDetail; other codes are ignored.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 205:
                    IDInfoDetail info = (IDInfoDetail) msg.obj;
                    bindIdInfo(info);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // Runs after onActivityCreated, so in authority mode cbAgreeCn has already been looked up;
        // in upgrade mode it stays null, hence the check. Attaching the listener here undoes the
        // detach done in goToNextStep when the user returns to this step.
        super.onResume();
        // 重新添加监听
        if (cbAgreeCn != null) {
            cbAgreeCn.setOnCheckedChangeListener(agreeCheckedListener);
        }
    }

    /**
     * Builds a close confirmation dialog: confirm finishes the host activity and leaves the flow,
     * while cancel only dismisses the dialog.
     */
    public void showCloseConfirmDialog() {
        ConfirmDialog2 dialog2 = new ConfirmDialog2(this.hostActivity);
        dialog2.setTitle(getString(R.string.str_close_confirm));
        dialog2.setMessage(getString(R.string.str_st_exit_upgrade));
        dialog2.setPositiveButton(getString(R.string.str_st_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.finish();
            }
        });
        dialog2.setNegativeButton(getString(R.string.str_st_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs here rather than in onCreateView because it needs both getView() and
        // hostActivity.
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the fragment's whole life; initViews and every toast depend on it.
        hostActivity = activity;
    }

    @Override
    protected void onBeforeDial() {
        super.onBeforeDial();
        // Calls the base first, then records a hotline event under the page title.
        EventReporter.reportBatch(getTitleText(), null, "客服电话");
    }

    @Override
    public void onClick(View v) {
        // Each branch records an event under the page title except the three derivative option
        // rows. The back button finishes at once, while the close link asks first.
        int id = v.getId();
        if (id == R.id.ib_back) {
            // 关闭/返回
            hostActivity.finish();
            EventReporter.reportBatch(getTitleText(), null, "关闭");
        } else if (id == R.id.btn_confirm) {
            EventReporter.reportBatch(getTitleText(), null, "下一步");
            goToNextStep();

        } else if (id == R.id.tv_close) {
            // 退出申请
            EventReporter.reportBatch(getTitleText(), null, "关闭");
            showCloseConfirmDialog();

        } else if (id == R.id.ll_agreecn) {
            EventReporter.reportBatch(getTitleText(), null, "中华通选项");
            // Flipping through setChecked fires the box's own listener, so a tap on the CN row
            // leads into onAgreeChecked and a tap on the derivatives row toggles the options
            // panel.
            cbAgreeCn.setChecked(!cbAgreeCn.isChecked());

        } else if (id == R.id.ll_agreeus) {
            EventReporter.reportBatch(getTitleText(), null, "美股选项");
            cbAgreeUs.setChecked(!cbAgreeUs.isChecked());

        } else if (id == R.id.ll_agree_derivatives_1) {
            cbDerivativesOption1.setChecked(!cbDerivativesOption1.isChecked());

        } else if (id == R.id.ll_agree_derivatives_2) {
            cbDerivativesOption2.setChecked(!cbDerivativesOption2.isChecked());

        } else if (id == R.id.ll_agree_derivatives_3) {
            cbDerivativesOption3.setChecked(!cbDerivativesOption3.isChecked());

        } else if (id == R.id.ll_derivatives) {
            EventReporter.reportBatch(getTitleText(), null, "衍生品选项");
            cbAgreeDerivatives.setChecked(!cbAgreeDerivatives.isChecked());

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upgrade_acccount_info, container, false);
        return view;
    }

    @Override
    public String getTitleText() {
        // Fixed page name used as the label for every event this fragment records. It is the same
        // in both modes, although the visible title differs.
        return "增开交易权限";
    }
}
