/*
 * Hosts the deposit flow. onCreate puts a DepositChooseRegionFragment, built from the "isHK" extra
 * (false when absent), into the fl_fragment container, and the activity turns on the base class's
 * countdown.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;

import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.deposit.deposit.DepositChooseRegionFragment;

public class InOutActivity extends JCFragmentActivity {
    /**
     * Results are forwarded only while this is non-null. onCreate does not set it.
     */
    public JCBaseFragment currentFragment = null;
    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    @Override
    protected CountDownType getCountDownType() {
        return super.getCountDownType();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment gets the result before the base class handles it.
        if(currentFragment!=null){
            currentFragment.onActivityResult(requestCode,resultCode,data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositChooseRegionFragment.newInstance(getIntent().getBooleanExtra("isHK", false)))
                .commit();
    }
}
