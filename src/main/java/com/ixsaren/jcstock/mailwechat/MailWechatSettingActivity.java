/*
 * Hosts the mail and WeChat notification screens in R.id.fl_fragment, starting with
 * MailWechatResultFragment. It also defines TYPE_WECHAT and TYPE_MAIL, the channel values that
 * MailWechatChooseFragment compares and sends. On creation it makes sure the open-account hotline
 * is cached: when the value stored under openaccounthotline is empty it requests it, and onSuccess
 * stores the reply.
 */
package com.ixsaren.jcstock.mailwechat;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Hotline;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.PreferenceUtils;

public class MailWechatSettingActivity extends JCFragmentActivity {
    public static final int REQUEST_CODE_1001 = 1001;
    public static final int REQUEST_CODE_1002 = 1002;
    public static final int REQUEST_CODE_1007 = 1007;

    public static final int TYPE_WECHAT = 1003;
    public static final int TYPE_MAIL = 1004;


    @Override
    public String getTitleText() {
        return "邮件或微信通知";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_fragment, new MailWechatResultFragment())
                .commit();
        String hotline = (String) PreferenceUtils.getConfigValue(MailWechatSettingActivity.this, "openaccounthotline", "");

        if (hotline.equals("")) {
            UserService2.getInstance(MailWechatSettingActivity.this).requestHotline(MailWechatSettingActivity.this);
        }
    }

    @Override
    public void onSuccess(TMessage tmsg) {
        super.onSuccess(tmsg);

        // Reply 201 carries the hotline. super.onSuccess runs first for every reply.
        if (tmsg.what == 201) {
            Hotline hotline = (Hotline) tmsg.obj;
            saveHotline(hotline);
        }
    }

    private void saveHotline(Hotline hotline) {
        // A null reply leaves the cached value empty, so the next onCreate requests the hotline
        // again.
        if (hotline == null) {
            return;
        }

        PreferenceUtils.putConfigValue(MailWechatSettingActivity.this, "openaccounthotline", hotline.getHotLine());
    }
}
