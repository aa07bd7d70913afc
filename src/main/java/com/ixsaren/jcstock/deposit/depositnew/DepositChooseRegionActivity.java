package com.ixsaren.jcstock.deposit.depositnew;

import android.app.Dialog;

import com.ixsaren.jcstock.InOutActivity;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositeInfoNew;

/**
 * Deposit: choose the region to deposit from. The region page and the deposit pages it opens
 * share InOutActivity's fl_fragment container (the pages cast their host to it); the "isHK" extra
 * is passed on to the region page.
 */
public class DepositChooseRegionActivity extends InOutActivity {

    public interface OnRegionSelectedListener {
        void onRegionSelected(DepositeInfoNew region, Dialog dialog);
    }
}
