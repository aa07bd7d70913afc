/*
 * Shows the logged-in user's mobile number with its middle digits masked. The button reports a
 * click, opens VerifyPasswordActivity with fromType 1 and closes this screen.
 */
package com.ixsaren.jcstock.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;

/**
 * 展示当前的手机号码
 *
 */
public class ShowCurMobileNumber extends JCFragmentActivity implements View.OnClickListener {


    private void initViews() {
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.ib_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.str_edit_login_by_moblie_number));
        // 中间四位数字隐藏
        String phoneNum = AppSession.getInstance().getUser().getMobilePhoneNumber();
        // Masks the first run of eleven digits, so 12345678901 becomes 123****8901; shorter
        // numbers are left unchanged.
        phoneNum = phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        ((TextView) findViewById(R.id.tv_phonenumber)).setText(phoneNum);
    }
    @Override
    protected void reportPageEnter() {
        super.reportPageEnter();
        // Enter and exit events are sent only while trackingDisabled is true, which onCreate sets
        // after initViews.
        if(trackingDisabled) {
            EventReporter.reportBatch("更换手机号", "0");
        }
    }

    @Override
    protected void reportPageExit() {
        super.reportPageExit();
        if(trackingDisabled) {
            EventReporter.reportBatch("更换手机号", "1");
        }
    }

    @Override
    public String getTitleText() {
        return getStringById(R.string.str_edit_login_by_moblie_number);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back: // 返回
                finish();
                break;
            case R.id.button:
                EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_modify));
                Intent intent = new Intent(this, VerifyPasswordActivity.class);
                // fromType is 1 here; finish then drops this screen, so going back does not return
                // to it.
                intent.putExtra("fromType", 1);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_num);
        initViews();
        trackingDisabled = true;
    }
}
