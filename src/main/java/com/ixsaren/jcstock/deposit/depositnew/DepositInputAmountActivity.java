package com.ixsaren.jcstock.deposit.depositnew;

import android.os.Bundle;

import com.ixsaren.jcstock.InOutActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.deposit.deposit.DepositBankChooseFragment;

/**
 * Deposit again (a last deposit's row, PageRouter.openDepositInputAmount): the bank choice,
 * DepositBankChooseFragment, for the region, currency and code of the "DepositChooseRegion",
 * "DepositChooseDollar" and "DepositCode" extras, and from it the deposit pages to their end.
 * It is an InOutActivity, as those pages hand their next page to one.
 */
public class DepositInputAmountActivity extends InOutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // InOutActivity opens on the region choice: it is replaced before it makes its view
        getSupportFragmentManager().executePendingTransactions();
        DepositBankChooseFragment fragment = new DepositBankChooseFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commitNow();
    }
}
