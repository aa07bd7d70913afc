/*
 * Shows the US money-in or money-out entry screen inside InOutUSActivity, where the user picks
 * ACH, wire transfer or the transfer records. The host's transferType decides the labels: 1 gives
 * the money-in wording and any other value the money-out wording. onAttach stores hostActivity,
 * and initViews runs from onActivityCreated to register this fragment as the click handler for its
 * controls. onClick then routes by view id, and a cancelled ACH web page sends the user to the
 * bind-bank detail page and closes the host.
 */
package com.ixsaren.jcstock.deposit.us;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.deposit.record.DeoutRecordActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;

public class InOutUsFragment extends JCBaseFragment {

    /**
     * Set in onAttach and cast to InOutUSActivity wherever transferType is read, so this fragment
     * must be hosted by that activity.
     */
    private Activity hostActivity;

    private TextView titleView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.ixsaren.jcstock.R.layout.fragment_bind_bank_go_us, container, false);
    }

    @Override
    public String getTitleText() {
        InOutUSActivity parentActivity = (InOutUSActivity) hostActivity;
        // Returns one of two fixed strings chosen by transferType == 1. onClick also passes it as
        // the page name in event reports.
        return parentActivity.transferType == 1 ? "\u7f8e\u56fd\u5165\u91d1" : "\u7f8e\u56fd\u51fa\u91d1";
    }

    @Override
    public void onStart() {
        super.onStart();
        // onBecomeVisible runs on every start, including the return from the ACH page or the
        // records page.
        onBecomeVisible();
    }

    /***
     * 打开ach网页
     */
    void openAchPage() {
        // Any loading dialog is dismissed before leaving for the web page.
        dismissLoadingDialog();
        Intent intent = new Intent(hostActivity, GuessMarketActivity.class);
        intent.putExtra("type", "url");
        // The page URL is the Plaid URL followed by the web skin parameters. The request code is
        // REQUEST_CODE_GUESS, which onActivityResult matches.
        intent.putExtra("url", ApiUrls.getPlaidUrl()+ AppSession.buildWebSkinParams(true) );
        startActivityForResult(intent, InOutUSActivity.REQUEST_CODE_GUESS);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_CODE_GUESS is an Integer, so it is unboxed with intValue for the comparison.
        // Only a cancelled result is handled; an OK result or any other code leaves the screen as
        // it is.
        if (requestCode == InOutUSActivity.REQUEST_CODE_GUESS.intValue()
                && resultCode == Activity.RESULT_CANCELED) {
            PageRouter.openBindBankDetail(hostActivity, null);
            hostActivity.finish();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    private void initViews() {

        // The fragment is the click listener for the back button, the records label and both
        // payment options, and onClick tells them apart by id.
        getView().findViewById(R.id.ib_back).setOnClickListener(this);

        TextView title = (TextView) getView().findViewById(R.id.activity_title);
        InOutUSActivity parentActivity = (InOutUSActivity) hostActivity;
        if (parentActivity.transferType == 1) {
            title.setText(getString(R.string.str_in_money));
        } else {
            title.setText(getString(R.string.str_out_money));
        }

        TextView tv = (TextView) getView().findViewById(R.id.tv_right_label);
        tv.setText(getString(R.string.str_inout_record));
        tv.setOnClickListener(this);
        tv.setVisibility(View.VISIBLE);

        getView().findViewById(R.id.tv_left_label2).setOnClickListener(this);
        getView().findViewById(R.id.tv_left_label2).setVisibility(View.GONE);

        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
        getView().findViewById(R.id.ll_ach).setOnClickListener(this);
        getView().findViewById(R.id.ll_telegraphic_transfer).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();

        if (vid == R.id.ib_back) {
            // With a count of 0 the host activity closes; otherwise popBackStack() is called.
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                hostActivity.finish();
            } else {
                getFragmentManager().popBackStack();
            }
        } else if (vid == R.id.ll_ach) {
            //ach支付
            EventReporter.reportBatch(getTitleText(), null, "ACH");
            openAchPage();
        } else if (vid == R.id.ll_telegraphic_transfer) {
            //银行电汇
            EventReporter.reportBatch(getTitleText(), null, "电汇");
            PageRouter.openTransferPage(hostActivity);
        } else if (vid == R.id.tv_right_label) {
            //转账记录
            hideSoftKeyboard();
            // The records page is opened for the US market through the "ACOUNT_MARKET" extra,
            // without waiting for a result.
            Intent intent = new Intent(hostActivity, DeoutRecordActivity.class);
            intent.putExtra("ACOUNT_MARKET", "US");
            hostActivity.startActivity(intent);
        }

    }

}
