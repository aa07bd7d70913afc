/*
 * Hosts the step-by-step stock transfer flow in one fragment container, starting at step 1. It
 * caches the service hotline in preferences, requesting it only when none is cached and saving it
 * when message 201 arrives. The launching intent's market extra becomes the shared
 * StockTransferManager's currency, and the manager is reset when the activity is destroyed. Step
 * fragments report themselves through setCurrentFragment so that the back key can move to the
 * previous step or close the screen.
 */
package com.ixsaren.jcstock.transfer;

import android.os.Bundle;
import android.view.KeyEvent;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Hotline;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.transfer.newui.AddStockItemFragment;
import com.ixsaren.jcstock.transfer.newui.StockTransferStep3Fragment;
import com.ixsaren.jcstock.transfer.newui.TransferStep1Fragment;
import com.ixsaren.jcstock.transfer.newui.TransferStep2Fragment;
import com.ixsaren.jcstock.transfer.newui.TransferStep4Fragment;
import com.ixsaren.jcstock.common.PreferenceUtils;

/**
 * 提交转仓
 *
 */
public class StockTransferAcitivity extends JCFragmentActivity {

    /**
     * Set by the step fragments, as AddStockItemFragment does in onResume; while it is null the
     * back key falls through to the default handling.
     */
    private JCBaseFragment currentFragment;

    /**
     * 从后台获取客服电话进行保存
     */
    private void saveHotline(Hotline hotline) {
        // A null result leaves the cache empty, so onCreate requests the hotline again on the next
        // launch.
        if (hotline == null) {
            return;
        }
        PreferenceUtils.putConfigValue(this, "openaccounthotline", hotline.getHotLine());
    }

    @Override
    public void onMessage(TMessage message) {
        super.onMessage(message);
        switch (message.what) {
            case 201:
                Hotline hotlineResult = (Hotline) message.obj;
                saveHotline(hotlineResult);
                break;
            default:
                break;
        }
    }

    @Override
    protected CountDownType getCountDownType() {
        return super.getCountDownType();
    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep1Fragment()).commit();
        String customerPhone = (String) PreferenceUtils.getConfigValue(this, "openaccounthotline", "");
        // An empty default means nothing is cached yet, and only then is the hotline requested,
        // with this activity passed as the receiver.
        if (customerPhone.equals("")) {
            UserService2.getInstance(this).requestOpenAccount(this);
        }
        String market = getIntent().getStringExtra("market");
        // Without the extra, the manager's currency stays as it was.
        if (market != null) {
            StockTransferManager.getInstance(getApplicationContext()).setCurrency(getIntent().getStringExtra("market"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the singleton so the next transfer starts with an empty stock list and blank
        // fields.
        StockTransferManager.getInstance(getApplicationContext()).reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back from step 1 or step 4 closes the screen. Step 2 returns to step 1, and step 3
            // and the add-stock page return to step 2, each as a fresh fragment.
            if (currentFragment instanceof TransferStep1Fragment) {
                finish();
                return true;
            } else if (currentFragment instanceof TransferStep2Fragment) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep1Fragment()).commit();
                return true;
            } else if (currentFragment instanceof StockTransferStep3Fragment) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep2Fragment()).commit();
                return true;
            } else if (currentFragment instanceof TransferStep4Fragment) {
                finish();
                return true;
            } else if (currentFragment instanceof AddStockItemFragment) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep2Fragment()).commit();
                return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setCurrentFragment(JCBaseFragment currentFragment) {
        this.currentFragment = currentFragment;
    }
}
