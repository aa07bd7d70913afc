package com.ixsaren.jcstock.deposit.depositnew;

import android.app.Dialog;
import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositeInfoNew;
import com.ixsaren.jcstock.deposit.deposit.DepositChooseRegionFragment;

/**
 * Deposit: choose the region to deposit from. The region page and the deposit pages it opens
 * share the fl_fragment container; the "isHK" extra is passed on to the region page.
 */
public class DepositChooseRegionActivity extends JCFragmentActivity {

    public interface OnRegionSelectedListener {
        void onRegionSelected(DepositeInfoNew region, Dialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment,
                DepositChooseRegionFragment.newInstance(getIntent().getBooleanExtra("isHK", false))).commit();
    }
}
