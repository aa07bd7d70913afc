/*
 * Presents the agreement step of the account upgrade flow: up to three statement checkboxes must
 * be ticked before SignatureConfirmFragment2 replaces this page. The mode comes from the host
 * activity's upgradeAccount flag and the "isAgreeUS" argument. In US mode the first row is hidden,
 * US market and W-8 wording is shown, and consent flags from the arguments are passed forward.
 * initViews adapts the layout's header, turning the right label into a close button and hiding the
 * quick button and hotline row. Every click goes through onClick, which reports an analytics event
 * before navigating, opening a browser page, or asking to close.
 */
package com.ixsaren.jcstock.upgradeaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.view.DialogHelper;

/**
 * 客户升级信息
 */
public class UpgradeAccountInfoFragment3 extends JCBaseFragment {
    private CheckBox agreeBox1, agreeBox2, agreeBox3;
    private TextView statementText2, statementText3;
    /**
     * True selects US mode. Because it is only read from the arguments when the host's
     * upgradeAccount flag is false, it stays false in upgradeAccount mode.
     */
    private boolean agreedUs;

    /**
     * Stored in onAttach. initViews casts it to UpgradeAccountActivity, so the host must be that
     * class.
     */
    private Activity activity = null;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so getView() returns the inflated layout and activity is
        // already set.
        initViews();
    }

    @Override
    public String getTitleText() {
        return "增开交易权限";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upgrade_other_info_new, container, false);
    }


    private void initViews() {
        if(!((UpgradeAccountActivity)activity).upgradeAccount) {
            // Outside upgradeAccount mode the fragment needs arguments; a null Bundle here would
            // throw.
            agreedUs = getArguments().getBoolean("isAgreeUS", false);
        }

        if (agreedUs) {
            // Hiding row 1 matches goNext, which checks only boxes 2 and 3 in US mode.
            getView().findViewById(R.id.ll_agree_1).setVisibility(View.GONE);
            TextView activity_title = (TextView) getView().findViewById(R.id.activity_title);
            activity_title.setText(activity.getResources().getString(R.string.str_increase_the_trading_authority));
        } else {
            TextView activity_title = (TextView) getView().findViewById(R.id.activity_title);
            activity_title.setText(activity.getResources().getString(R.string.str_account_upgrade));
        }

        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.btn_confirm).setOnClickListener(this);
        View quickButton = getView().findViewById(R.id.quick_button);
        // The header's quick button is hidden, and its right label is used instead as the close
        // control, handled in onClick.
        quickButton.setVisibility(View.GONE);

        getView().findViewById(R.id.tv_right_label).setOnClickListener(this);
        TextView rightLabel = (TextView) getView().findViewById(R.id.tv_right_label);
        rightLabel.setVisibility(View.VISIBLE);
        rightLabel.setText(getString(R.string.str_close));
        rightLabel.setTextColor(activity.getResources().getColor(R.color.cor_EE2F21));

        View hotlineLayout = getView().findViewById(R.id.layout_hotline);
        // The null check lets layouts without a hotline row pass. When the row is present it is
        // made invisible, so it keeps its space.
        if(hotlineLayout != null) {
            hotlineLayout.setVisibility(View.INVISIBLE);
        }

        // Runs even though the hotline row was hidden above; onBeforeDial reports an event
        // whenever a dial happens.
        setupHotlineCall();

        agreeBox1 = (CheckBox) getView().findViewById(R.id.cb_agree_1);
        agreeBox2 = (CheckBox) getView().findViewById(R.id.cb_agree_2);
        agreeBox3 = (CheckBox) getView().findViewById(R.id.cb_agree_3);

        statementText2 = (TextView) getView().findViewById(R.id.tv_statement_2);
        statementText3 = (TextView) getView().findViewById(R.id.tv_statement_3);
        statementText2.setOnClickListener(this);
        statementText3.setOnClickListener(this);

        if (agreedUs) {
            statementText2.setText(R.string.str_agree_us_market);

            String USStr = activity.getResources().getString(R.string.str_agree_us_w8);
            SpannableStringBuilder builder = new SpannableStringBuilder(USStr);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.cor_EE2F21));
            // The end index is one past 》, so both brackets are coloured. For 《 at 3 and 》 at 8,
            // the span covers 3 to 9. A string without either bracket makes indexOf return -1 and
            // setSpan throw.
            builder.setSpan(blueSpan, USStr.indexOf("《"), USStr.indexOf("》") + 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            statementText3.setText(builder);

        } else {

            String str1 = activity.getResources().getString(R.string.str_upgrade_tip_4);
            SpannableStringBuilder builder = new SpannableStringBuilder(str1);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.cor_EE2F21));
            builder.setSpan(blueSpan, str1.indexOf("《"), str1.indexOf("》") + 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            statementText2.setText(builder);

            String str2 = activity.getResources().getString(R.string.str_upgrade_tip_5);
            SpannableStringBuilder builder2 = new SpannableStringBuilder(str2);
            ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(activity.getResources().getColor(R.color.cor_EE2F21));
            builder2.setSpan(blueSpan2, str2.indexOf("《"), str2.indexOf("》") + 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            statementText3.setText(builder2);

        }

        // These listeners only report events; goNext reads each box's isChecked() when Next is
        // pressed.
        agreeBox1.setOnCheckedChangeListener(checkedListener);
        agreeBox2.setOnCheckedChangeListener(checkedListener);
        agreeBox3.setOnCheckedChangeListener(checkedListener);

    }

    private void goNext() {

        if (agreedUs) {
            // Box 1 is hidden in this mode, so only boxes 2 and 3 are required.
            if (agreeBox2.isChecked() && agreeBox3.isChecked()) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                //下一步
                Fragment signatureConfirmFragment2 = new SignatureConfirmFragment2();
                Bundle arguments = new Bundle();
                arguments.putBoolean("isAgreeUS", true);
                // The flags come from this fragment's arguments: an absent boolean becomes false
                // and an absent string null.
                arguments.putBoolean("isAgreeCN", getArguments().getBoolean("isAgreeCN"));
                arguments.putBoolean("isAgreeDer", getArguments().getBoolean("isAgreeDer"));
                arguments.putString("HKYcheck", getArguments().getString("HKYcheck"));
                signatureConfirmFragment2.setArguments(arguments);
                // Adding to the back stack lets goBack return here from the confirmation screen.
                fragmentTransaction.replace(R.id.fl_fragment, signatureConfirmFragment2).addToBackStack(null).commit();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_upgrade_accept_1), Toast.LENGTH_SHORT).show();
            }

        } else {
            if (agreeBox1.isChecked() && agreeBox2.isChecked() && agreeBox3.isChecked()) {
                FragmentManager manager = getFragmentManager();
                FragmentTransaction fragmentTransaction = manager.beginTransaction();
                //下一步
                Fragment signatureConfirmFragment2 = new SignatureConfirmFragment2();
                // Outside US mode the next fragment is created without arguments.
                fragmentTransaction.replace(R.id.fl_fragment, signatureConfirmFragment2).addToBackStack(null).commit();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.str_upgrade_accept_1), Toast.LENGTH_SHORT).show();
            }

        }

    }


    /**
     * 返回
     */
    public void goBack() {
        // Pops the newest back-stack entry, returning to the step that added this fragment.
        getFragmentManager().popBackStack();
    }

    /**
     * CheckBox 点击事件
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The new checked value is ignored, and every box reports the same label.
            EventReporter.reportBatch(getTitleText(), null, "个人声明列表按钮");
        }
    };

    public void showCloseDialog() {
        // The callback runs onCloseConfirmed with the dialog it receives.
        DialogHelper.showCloseDepositDialog(activity,
                getString(R.string.str_st_exit_upgrade),
                request -> onCloseConfirmed(request));
    }

    private void onCloseConfirmed(ConfirmDialog request) {
        // The dialog argument is unused; confirming ends the host activity and with it the whole
        // upgrade flow.
        activity.finish();
    }


    @Override
    protected void onBeforeDial() {
        super.onBeforeDial();
        // Reported after the base class's own pre-dial handling.
        EventReporter.reportBatch(getTitleText(), null, "客服电话");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                EventReporter.reportBatch(getTitleText(), null, "返回");
                goBack();
                break;
            case R.id.btn_confirm:
                EventReporter.reportBatch(getTitleText(), null, "下一步");
                goNext();
                break;
            case R.id.tv_statement_2:
                // In US mode statement 2 carries plain market text and no linked page, so taps are
                // ignored.
                if (!agreedUs) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Each page link is the ApiUrls address followed by AppSession skin
                    // parameters, opened in BrowserActivity with the USE_WEB_TITLE extra.
                    bundle.putString("url", ApiUrls.getBailUrl() + AppSession.buildWebSkinParams(true));
                    bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                    intent.putExtras(bundle);
                    intent.setClass(activity, BrowserActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv_statement_3:
                if (agreedUs) {
                    // The W-8 link is the only statement link that reports an event.
                    EventReporter.reportBatch(getTitleText(), null, "W-8BEN");
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ApiUrls.getW8Url() + AppSession.buildWebSkinParams(true));
                    bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                    intent.putExtras(bundle);
                    intent.setClass(activity, BrowserActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ApiUrls.getAddBailUrl() + AppSession.buildWebSkinParams(true));
                    bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                    intent.putExtras(bundle);
                    intent.setClass(activity, BrowserActivity.class);
                    startActivity(intent);
                }

                break;
            // The right label set up in initViews acts as the close button here.
            case R.id.tv_right_label:
                EventReporter.reportBatch(getTitleText(), null, "关闭");
                showCloseDialog();
                break;
            default:
                break;
        }

    }


}
