/*
 * Runs the US stock transfer flow in the same layout and container, starting at its own step 1,
 * and always sets the shared manager's currency to US. Like the other transfer activity, it
 * requests the service hotline only when none is cached, saves it when message 201 arrives and
 * resets the manager on destroy. It maps the back key from the fragment last reported through
 * setCurrentFragment.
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
import com.ixsaren.jcstock.transfer.usstep.StockTransferStep3UsFragment;
import com.ixsaren.jcstock.transfer.usstep.TransferStep1USFragment;
import com.ixsaren.jcstock.transfer.usstep.TransferStep2USFragment;
import com.ixsaren.jcstock.transfer.usstep.TransferUsStepFiveFragment;
import com.ixsaren.jcstock.transfer.usstep.UsStockTransferStep4Fragment;
import com.ixsaren.jcstock.common.PreferenceUtils;

public class StockTransferUSAcitivity extends JCFragmentActivity {

    /**
     * 从后台获取客服电话进行保存
     */
    private void saveHotline(Hotline hotline) {
        // A null hotline is ignored, which keeps the cache empty so the next onCreate asks again.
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

    /**
     * Null until a fragment reports itself; until then the back key falls through to the default
     * handling.
     */
    private JCBaseFragment currentFragment;

    public void setCurrentFragment(JCBaseFragment currentFragment) {
        this.currentFragment = currentFragment;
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
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep1USFragment()).commit();
        String customerPhone = (String) PreferenceUtils.getConfigValue(this, "openaccounthotline", "");
        // Only an empty cached value triggers the request, and this activity is passed as the
        // receiver for the reply.
        if (customerPhone.equals("")) {
            UserService2.getInstance(this).requestOpenAccount(this);
        }
        // Runs on every creation and overrides any currency already left in the manager.
        StockTransferManager.getInstance(this).setCurrency("US");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the singleton so a later transfer does not see this one's stocks or fields.
        StockTransferManager.getInstance(this).reset();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Step 1 and step five close the screen. Steps 2, 3 and 4 each go one step back, and
            // the add-stock page returns to step 2. Other fragments fall through to the default
            // back handling.
            if (currentFragment instanceof TransferStep1USFragment) {
                finish();
                return true;
            } else if (currentFragment instanceof TransferStep2USFragment) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep1USFragment()).commit();
                return true;
            } else if (currentFragment instanceof StockTransferStep3UsFragment) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep2USFragment()).commit();
                return true;
            } else if (currentFragment instanceof UsStockTransferStep4Fragment) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new StockTransferStep3UsFragment()).commit();
                return true;
            } else if (currentFragment instanceof TransferUsStepFiveFragment) {
                finish();
                return true;
            } else if (currentFragment instanceof AddStockItemFragment) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep2USFragment()).commit();
                return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
