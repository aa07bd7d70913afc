/*
 * Hosts the cash-account upgrade flow and decides which page fills the fl_fragment container.
 * onCreate reads the isUpgradeAccount extra into upgradeAccount, requests the open-account hotline
 * when none is cached, and then sends either queryConversionList or queryExchangeStatus. Answers
 * come back through onSuccess and handleErrorMessage keyed by message code: 201 stores the
 * hotline, and 368 or 371 choose between the info form and the compact result page. The result
 * fragments cast their host to this class and read the public upgradeAccount flag, which is set
 * before any request is sent.
 */
package com.ixsaren.jcstock.upgradeaccount;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.UpgradeResult;
import com.ixsaren.jcstock.busi.POJO.openaccount.Hotline;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.timer.CountDownType;

import com.ixsaren.jcstock.common.PreferenceUtils;

public class UpgradeAccountActivity extends JCFragmentActivity {

    /**
     * Defaults to false, so a launch without the extra takes the queryExchangeStatus path and the
     * trading-authority wording in the result pages.
     */
    public boolean upgradeAccount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        upgradeAccount = getIntent().getBooleanExtra("isUpgradeAccount", false);

        // Fetch the hotline only if none has been cached yet
        if(((String) PreferenceUtils.getConfigValue(UpgradeAccountActivity.this,"openaccounthotline","")).equals("")){
            UserService2.getInstance(UpgradeAccountActivity.this).requestOpenAccount(UpgradeAccountActivity
                .this);
        }

        if(upgradeAccount){
            BrokerRequestService.getInstance(UpgradeAccountActivity.this).queryConversionList(this);
        }else{
            BrokerRequestService.getInstance(this).queryExchangeStatus(this);
        }
    }

    @Override
    protected CountDownType getCountDownType() {
        // Keeps the base class's countdown type; this screen only changes whether the countdown is
        // enabled.
        return super.getCountDownType();
    }

    @Override
    protected boolean isCountDownEnabled() {
        // Always enabled for this screen, whatever the base class default is.
        return true;
    }

    @Override
    public String getTitleText() {
        return "现金账户升级";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so any later reader of AppGlobals.pendingBitmap sees null.
        AppGlobals.pendingBitmap = null;
    }

    /**
     * Stores the number under openaccounthotline, the key onCreate checks, so once it is stored
     * later launches skip the request. A null payload leaves the cache unchanged.
     */
    private void saveHotline(Hotline hotline) {
        if (null == hotline) {
            return;
        }
        PreferenceUtils.putConfigValue(this, "openaccounthotline", hotline.getHotLine());
    }

    /**
     * Status "0" shows the info form UpgradeAccountInfoFragment2, and any other status, including
     * null, shows the compact result page. commitAllowingStateLoss lets the replace go through
     * even if the answer arrives after the activity state was saved.
     */
    private void showUpgradeResult(TMessage msg) {
        UpgradeResult result = (UpgradeResult) msg.obj;
        if(TextUtils.equals("0",result.getStatus())){
            UpgradeAccountInfoFragment2 fragment2 = new UpgradeAccountInfoFragment2();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commitAllowingStateLoss();
        }else{
            UpgradeResultCompactFragment fragment2 = new UpgradeResultCompactFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commitAllowingStateLoss();
        }
    }

    /**
     * Handles a 368 answer exactly as showUpgradeResult handles 371.
     */
    private void showSubmitResult(TMessage msg) {
        UpgradeResult result = (UpgradeResult) msg.obj;
        if(TextUtils.equals("0",result.getStatus())){
            UpgradeAccountInfoFragment2 fragment2 = new UpgradeAccountInfoFragment2();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commitAllowingStateLoss();
        }else{
            UpgradeResultCompactFragment fragment2 = new UpgradeResultCompactFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        super.onSuccess(msg);
        // Codes not listed get only the handling in super.onSuccess.
        switch (msg.what) {

            case 368: {
                showSubmitResult(msg);
                break;
            }
            case 201:
                saveHotline((Hotline)msg.obj);
                break;
            case 371: {
                showUpgradeResult(msg);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Both status-query failures open the compact result page, whose initViews sends the query
     * again and can show an error view with retry. Other codes are ignored here, and super is not
     * called.
     */
    @Override
    public void handleErrorMessage(TMessage tMessage) {
        switch (tMessage.what) {
            case 368: {
                UpgradeResultCompactFragment fragment2 = new UpgradeResultCompactFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commitAllowingStateLoss();
                break;
            }
            case 371: {
                UpgradeResultCompactFragment fragment2 = new UpgradeResultCompactFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment2).commitAllowingStateLoss();
                break;
            }
            default:
                break;
        }
    }
}
