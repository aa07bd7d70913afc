/*
 * Shows one step of an account flow that works in one of two modes, chosen in initViews from the
 * host activity's upgradeAccount flag. Upgrade mode asks the user to accept two agreements.
 * Add-permission mode offers US stocks, 中华通 and derivatives, with three derivative sub-options.
 * Views are set up first, then the user's ID info is requested with their mobile number; onSuccess
 * hands the reply to showAccountDetail, which fills in the masked identity and shows only the
 * options not yet opened. The confirm button runs submitStep, which checks the selections and
 * replaces fl_fragment with the next step, passing the choices as arguments.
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
import android.view.Gravity;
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

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.view.DialogHelper;

import app.ui.SkinResMapper;

/**
 * Passes itself as the click listener for every row and button, and as the result callback of
 * submitOpenAccountCode, so clicks arrive in onClick and the ID-info reply arrives in onSuccess.
 */
public class UpgradeAccountInfoFragment2 extends JCBaseFragment{
    /**
     * Set in onAttach and cast to UpgradeAccountActivity in initViews, so the host must be that
     * activity.
     */
    private Activity hostActivity = null;

    private TextView nameView;
    private TextView idNumView;
    // 是否同意账户升级时需要同意的两个协议
    private CheckBox agreeBox1;
    private CheckBox agreeBox2;
    //开通美股
    private CheckBox agreeUsBox;
    //开通中华通
    private CheckBox agreeCnBox;
    // 开通衍生品
    private CheckBox agreeDerivativesBox;

    /**
     * Copied from the host flag in initViews. In upgrade mode only agreeBox1/agreeBox2 are
     * assigned, and in add-permission mode only the market and derivative boxes are, so any code
     * touching a box must follow the same mode branch or it hits null.
     */
    private boolean isUpgrade;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public String getTitleText() {
        return "增开交易权限";
    }

    @Override
    protected void onBeforeDial() {
        super.onBeforeDial();
        // Reports the hotline dial event under this page's title.
        EventReporter.reportBatch(getTitleText(),null,"客服电话");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // One layout holds the sections for both modes; initViews and showAccountDetail decide
        // which of them are visible.
        return inflater.inflate(R.layout.fragment_upgrade_acccount_info_new, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews calls getView(), so it can only run after onCreateView has returned the
        // inflated layout.
        initViews();
    }

    /**
     * Attached only to agreeCnBox, in onResume, so checking 中华通 opens the authorization dialog.
     */
    CompoundButton.OnCheckedChangeListener checkChangeListener = (buttonView, isChecked) -> onAuthorizationToggled(buttonView, isChecked);

    private SpannableString buildRemindSpan() {
        // The link covers only the second string: if the first is 10 characters and the whole is
        // 25, the span is [10, 25), and EXCLUSIVE_INCLUSIVE lets it grow with text appended at its
        // end.
        SpannableString spanString = new SpannableString(getString(R.string.str_remind_content_1) + getString(R.string.str_remind_content_2));
        // 设置可点击的链接文字
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the collection statement page in the browser, with the skin parameters
                // appended to the URL.
                PageRouter.openBrowserUrl(UpgradeAccountInfoFragment2.this.getContext(), ApiUrls.getCollectionStatementUrl() + AppSession.buildWebSkinParams(true));
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // ClickableSpan's default drawing colours the text with ds.linkColor, so the
                // skin-mapped colour has to be set before the super call; Context.getColor(int)
                // needs API 23, hence the annotation.
                ds.linkColor = UpgradeAccountInfoFragment2.this.getActivity().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0));
                super.updateDrawState(ds);
            }

        }, getString(R.string.str_remind_content_1).length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spanString;
    }

    private void initViews() {
        // Every optional section starts hidden. showAccountDetail later reveals the market and
        // derivative sections only when something is still unopened.
        getView().findViewById(R.id.ll_upgrade_account).setVisibility(View.GONE);
        getView().findViewById(R.id.ll_open_market).setVisibility(View.GONE);
        getView().findViewById(R.id.ll_open_derivatives).setVisibility(View.GONE);
        View hotLinKView = getView().findViewById(R.id.layout_hotline);
        if (hotLinKView != null) {
            // INVISIBLE keeps the hotline's space in the layout while hiding it.
            hotLinKView.setVisibility(View.INVISIBLE);
        }

        //判断是升级账户还是增开权限，然后显示
        if ((isUpgrade = ((UpgradeAccountActivity) hostActivity).upgradeAccount)) {
            ((TextView) getView().findViewById(R.id.activity_title)).setText(hostActivity.getResources().getString(R.string.str_account_upgrade));
            // Upgrade mode: only this section and the two agreement boxes are used.
            getView().findViewById(R.id.ll_upgrade_account).setVisibility(View.VISIBLE);
            agreeBox1 = (CheckBox) getView().findViewById(R.id.cb_agree_1);
            agreeBox2 = (CheckBox) getView().findViewById(R.id.cb_agree_2);
        } else {
            ((TextView) getView().findViewById(R.id.activity_title)).setText(hostActivity.getResources().getString(R.string.str_increase_the_trading_authority));
            ((TextView) getView().findViewById(R.id.tv_tag)).setText(R.string.str_increase_the_trading_authority);
            // Add-permission mode: the three option boxes plus the derivative sub-options are
            // looked up and their rows are made clickable.
            agreeUsBox = (CheckBox) getView().findViewById(R.id.cb_agreeus);
            agreeCnBox = (CheckBox) getView().findViewById(R.id.cb_agreecn);
            agreeDerivativesBox = (CheckBox) getView().findViewById(R.id.cb_agree_derivatives);
            // Each row click toggles its checkbox in onClick, so the whole row acts as the tap
            // target.
            getView().findViewById(R.id.ll_agreecn).setOnClickListener(this);
            getView().findViewById(R.id.ll_agreeus).setOnClickListener(this);
            getView().findViewById(R.id.ll_derivatives).setOnClickListener(this);
            // Shows or hides the derivative sub-option list each time the derivatives box changes.
            agreeDerivativesBox.setOnCheckedChangeListener((buttonView, isChecked) -> onDerivativesToggled(buttonView, isChecked));
            // 衍生品选项
            derivativeBox1 = (CheckBox) getView().findViewById(R.id.cb_agree_derivatives_1);
            derivativeBox2 = (CheckBox) getView().findViewById(R.id.cb_agree_derivatives_2);
            derivativeBox3 = (CheckBox) getView().findViewById(R.id.cb_agree_derivatives_3);
            getView().findViewById(R.id.ll_agree_derivatives_1).setOnClickListener(this);
            getView().findViewById(R.id.ll_agree_derivatives_2).setOnClickListener(this);
            getView().findViewById(R.id.ll_agree_derivatives_3).setOnClickListener(this);
        }
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.btn_confirm).setOnClickListener(this);
        //右侧关闭按钮
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        getView().findViewById(R.id.tv_right_label).setOnClickListener(this);
        TextView tv_cancel = ((TextView) getView().findViewById(R.id.tv_right_label));
        tv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setText(getString(R.string.str_close));
        tv_cancel.setTextColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));

        // Hotline setup comes from the base fragment, after the hotline view above was made
        // invisible.
        setupHotlineCall();

        //获取身份信息
        nameView = (TextView) getView().findViewById(R.id.tv_name);
        // Assigned before the request is sent, so the views exist when onSuccess fills them.
        idNumView = (TextView) getView().findViewById(R.id.tv_id_num);

        VerifyCode code = new VerifyCode();
        // The logged-in user's mobile number identifies whose ID info is fetched; the reply comes
        // back through onSuccess with what == 205.
        code.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        UserService2.getInstance(hostActivity).submitOpenAccountCode(code, this);

    }

    private void onDerivativesToggled(CompoundButton buttonView, boolean isChecked) {
        // Reads the box itself instead of isChecked; both hold the same value inside this
        // callback.
        if (agreeDerivativesBox.isChecked()) {
            getView().findViewById(R.id.ll_agree_derivatives).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.ll_agree_derivatives).setVisibility(View.GONE);
        }
    }

    private void onAuthorizationToggled(CompoundButton buttonView, boolean isChecked) {
        // Unchecking shows nothing. The dialog can't be cancelled, so the user must pick agree or
        // know.
        if (isChecked) {//只有当被选中的时候才去给提示
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext());
            builder.setCancelable(false);
            builder.setMessageGravity(Gravity.START);
            builder.setTitle(getString(R.string.str_authorization_hints));
            builder.setMessage(Html.fromHtml(getString(R.string.str_authorization_hints_content)));
            builder.setSpanContent(buildRemindSpan());
            builder.setPositiveText(getString(R.string.str_open_account_agree));
            // Agree keeps the box checked. CompoundButton only notifies when the state really
            // changes, so re-checking a checked box doesn't reopen the dialog.
            builder.setPositiveListener(dialog -> onAgreeConfirmed(buttonView, dialog));
            builder.setCheckable(true);
            builder.setNegativeText(getString(R.string.str_know));
            // Know unchecks the box. That change re-enters onAuthorizationToggled with false,
            // which does nothing, so there is no loop.
            builder.setNegativeListener(dialog -> onAgreeCancelled(buttonView, dialog));
            builder.build().show();
        }
    }

    private static void onAgreeCancelled(CompoundButton buttonView, ConfirmDialog dialog) {
        dialog.dismiss();
        buttonView.setChecked(false);
    }

    private static void onAgreeConfirmed(CompoundButton buttonView, ConfirmDialog dialog) {
        dialog.dismiss();
        buttonView.setChecked(true);
    }


    /**
     * The name is built with "" + name, so a null name displays as "null".
     */
    private void showAccountDetail(IDInfoDetail idInfoDetail) {
        nameView.setText("" + idInfoDetail.getIdInfo().getName());
        // An ID longer than 14 characters keeps its first 6 and everything from index 14, with 8
        // stars in between. An 18-character ID therefore shows 6 + 8 stars + 4 and keeps length
        // 18.
        if (idInfoDetail.getIdInfo().getId() != null && idInfoDetail.getIdInfo().getId().length() > 14) {
            String maskedId = idInfoDetail.getIdInfo().getId().substring(0, 6) + "********" + idInfoDetail.getIdInfo().getId().substring(14);
            idNumView.setText(maskedId);
        } else if (idInfoDetail.getIdInfo().getId() != null && idInfoDetail.getIdInfo().getId().length() > 6) {
            String maskedId = idInfoDetail.getIdInfo().getId().substring(0, 2) + "***" + idInfoDetail.getIdInfo().getId().substring(6);
            idNumView.setText(maskedId);
        }
        // Upgrade mode only fills the identity. The steps below only run for add-permission mode.
        if (!isUpgrade) {
            // The market section appears if either market is still 0. The 中华通 row inside it can
            // still stay hidden because of the tax-state rule.
            if (idInfoDetail.getIdInfo().getIsOpenUs() == 0 || idInfoDetail.getIdInfo().getIsOpenZht() == 0) {
                getView().findViewById(R.id.ll_open_market).setVisibility(View.VISIBLE);
            }

            if (idInfoDetail.getIdInfo().getIsOpenUs() == 0) {
                getView().findViewById(R.id.ll_agreeus).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.ll_agreeus).setVisibility(View.GONE);
            }

            // 中华通未开通且税务国不是CHN时才可以开通中华通
            if (idInfoDetail.getIdInfo().getIsOpenZht() == 0 &&
                    !StringUtils.areEqual("CHN", idInfoDetail.getIdInfo().getTaxState())
                    ) {
                getView().findViewById(R.id.ll_agreecn).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.ll_agreecn).setVisibility(View.GONE);
            }

            // 衍生品选项
            if (idInfoDetail.getIdInfo().getIsDerivative() == 0) {
                getView().findViewById(R.id.ll_open_derivatives).setVisibility(View.VISIBLE);
            } else {
                getView().findViewById(R.id.ll_open_derivatives).setVisibility(View.GONE);
            }

            // 当美股、中华通、衍生品都开通了，就关闭界面，并提示没有更多权限可以开通
            if (idInfoDetail.getIdInfo().getIsOpenUs() == 1 && idInfoDetail.getIdInfo().getIsOpenZht() == 1
                    && idInfoDetail.getIdInfo().getIsDerivative() == 1) {
                hostActivity.finish();
                Toast.makeText(hostActivity, hostActivity.getString(R.string.str_no_more_authority), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * The three derivative sub-options, assigned only in add-permission mode. Their numbers 1, 2
     * and 3 make up HKYcheck.
     */
    private CheckBox derivativeBox1, derivativeBox2, derivativeBox3;

    @Override
    public void onSuccess(TMessage message) {
        // Only a successful (arg1 == 0) reply with what == 205 is handled; any other message is
        // ignored.
        if (message.arg1 == 0 && message.what == 205) {
            showAccountDetail((IDInfoDetail) message.obj);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null in upgrade mode. The listener is attached on every resume because submitStep
        // removes it after leaving the page.
        if (agreeCnBox != null) {
            agreeCnBox.setOnCheckedChangeListener(checkChangeListener);
        }
    }

    public void showExitDialog() {
        // Asks for confirmation before closing, unlike the back button.
        DialogHelper.showCloseDepositDialog(hostActivity, getString(R.string.str_st_exit_upgrade), dialog -> onExitConfirmed(dialog));
    }

    //确认退出
    private void onExitConfirmed(ConfirmDialog dialog) {
        // Finishing the host activity closes this page together with every fragment on its back
        // stack.
        hostActivity.finish();
    }

    @Override
    public void onClick(View v) {
        // The derivative sub-option rows toggle without reporting an event; the other rows and
        // buttons report their label first.
        int id = v.getId();
        if (id == R.id.ib_back) {
            hostActivity.finish();
            EventReporter.reportBatch(getTitleText(), null, "关闭");
        } else if (id == R.id.btn_confirm) {
            EventReporter.reportBatch(getTitleText(), null, "下一步");
            submitStep();
        } else if (id == R.id.tv_right_label) {
            EventReporter.reportBatch(getTitleText(), null, "关闭");
            showExitDialog();
        } else if (id == R.id.ll_agreecn) {
            EventReporter.reportBatch(getTitleText(), null, "中华通选项");
            // setChecked fires checkChangeListener, so checking 中华通 through its row also opens the
            // authorization dialog.
            agreeCnBox.setChecked(!agreeCnBox.isChecked());
        } else if (id == R.id.ll_agreeus) {
            EventReporter.reportBatch(getTitleText(), null, "美股选项");
            agreeUsBox.setChecked(!agreeUsBox.isChecked());
        } else if (id == R.id.ll_agree_derivatives_1) {
            derivativeBox1.setChecked(!derivativeBox1.isChecked());
        } else if (id == R.id.ll_agree_derivatives_2) {
            derivativeBox2.setChecked(!derivativeBox2.isChecked());
        } else if (id == R.id.ll_agree_derivatives_3) {
            derivativeBox3.setChecked(!derivativeBox3.isChecked());
        } else if (id == R.id.ll_derivatives) {
            EventReporter.reportBatch(getTitleText(), null, "衍生品选项");
            // Toggling here fires onDerivativesToggled, which expands or collapses the sub-option
            // list.
            agreeDerivativesBox.setChecked(!agreeDerivativesBox.isChecked());
        }

    }

    /**
     * Checks the current selections and, when they are valid, replaces fl_fragment with the next
     * step on the back stack, so going back returns here.
     */
    private void submitStep() {
        if (isUpgrade) {
            // Upgrade mode requires both agreements; the next page gets no arguments.
            if (agreeBox1.isChecked() && agreeBox2.isChecked()) {
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment, new UpgradeAccountInfoFragment3()).addToBackStack(null).commit();
            } else {
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_upgrade_accept), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Holds the checked derivative sub-options as a comma-separated list. For example,
            // boxes 1 and 3 give "1,3", box 2 alone gives "2", and it stays "" when derivatives is
            // unchecked.
            String HKYcheck = "";
            // US checked: the flow goes on to UpgradeAccountInfoFragment3 with isAgreeUS true,
            // whatever the other two boxes hold.
            if (agreeUsBox.isChecked()) {
                // 衍生品选择处理
                if (agreeDerivativesBox.isChecked()) {
                    // Derivatives checked with no sub-option picked stops here with a hint.
                    if (!derivativeBox1.isChecked() && !derivativeBox2.isChecked() && !derivativeBox3.isChecked()) {//都没有被选时
                        Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_update_derivative_tips), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // 选中的编号以逗号分隔
                        if (derivativeBox1.isChecked()) {
                            HKYcheck += "1";
                        }
                        if (derivativeBox2.isChecked()) {
                            if (HKYcheck.length() > 0)
                                HKYcheck += ",2";
                            else
                                HKYcheck += "2";
                        }
                        if (derivativeBox3.isChecked()) {
                            if (HKYcheck.length() > 0)
                                HKYcheck += ",3";
                            else
                                HKYcheck += "3";
                        }

                    }
                }


                // Passes the three choices and HKYcheck to the next page.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                Fragment fragment = new UpgradeAccountInfoFragment3();
                // 告知下一页是否选中了美股、中华通、衍生品
                Bundle args = new Bundle();
                args.putBoolean("isAgreeUS", true);
                args.putBoolean("isAgreeCN", agreeCnBox.isChecked());
                args.putBoolean("isAgreeDer", agreeDerivativesBox.isChecked());
                args.putString("HKYcheck", HKYcheck);
                fragment.setArguments(args);
                fragmentTransaction.replace(R.id.fl_fragment, fragment).addToBackStack(null).commit();
            } else {
                // US unchecked: the flow needs 中华通 or derivatives and goes to
                // SignatureConfirmFragment2 instead, with the same derivative check.
                if (!agreeUsBox.isChecked() && (agreeDerivativesBox.isChecked() || agreeCnBox.isChecked())) {
                    if (agreeDerivativesBox.isChecked()) {
                        if (!derivativeBox1.isChecked() && !derivativeBox2.isChecked() && !derivativeBox3.isChecked()) {
                            Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_update_derivative_tips), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // 选中的编号以逗号分隔
                            if (derivativeBox1.isChecked()) {
                                HKYcheck += "1";
                            }
                            if (derivativeBox2.isChecked()) {
                                if (HKYcheck.length() > 0)
                                    HKYcheck += ",2";
                                else
                                    HKYcheck += "2";
                            }
                            if (derivativeBox3.isChecked()) {
                                if (HKYcheck.length() > 0)
                                    HKYcheck += ",3";
                                else
                                    HKYcheck += "3";
                            }

                        }
                    }
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    Fragment fragment = new SignatureConfirmFragment2();
                    // 告知下一页是否选中了美股、中华通、衍生品
                    Bundle args = new Bundle();
                    // isAgreeUS is false here, since this branch only runs with the US box
                    // unchecked.
                    args.putBoolean("isAgreeUS", false);
                    args.putBoolean("isAgreeCN", agreeCnBox.isChecked());
                    args.putBoolean("isAgreeDer", agreeDerivativesBox.isChecked());
                    args.putString("HKYcheck", HKYcheck);
                    fragment.setArguments(args);
                    fragmentTransaction.replace(R.id.fl_fragment, fragment).addToBackStack(null).commit();
                }
            }
            // True only when no box is checked, which is also the only case where neither branch
            // above committed a transaction.
            if (!agreeDerivativesBox.isChecked() && !agreeUsBox.isChecked() && !agreeCnBox.isChecked()) {
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_choose_upgrade_market), Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only after a replace was committed. Clearing the listener stops the
            // authorization dialog for this box until onResume attaches it again.
            agreeCnBox.setOnCheckedChangeListener(null);
        }
    }

}
