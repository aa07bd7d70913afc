package com.ixsaren.jcstock.deposit.depositnew;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.deposit.deposit.DepositUploadInfoFragment2;

import java.io.File;
import java.util.ArrayList;

/**
 * Deposit: changes the deposit record in "DepositModifyDetail" (a record's 修改): the deposit form,
 * DepositUploadInfoFragment2, filled with its bank, holder, account and amount, and its proof
 * images in "DepositFiles"; the form sends the changed deposit and lists the records.
 */
public class DepositInfoBankActivity extends JCFragmentActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, DepositUploadInfoFragment2.newInstanceForModify(
                    (DeOutHistoryDetail) getIntent().getSerializableExtra("DepositModifyDetail"),
                    (ArrayList<File>) getIntent().getSerializableExtra("DepositFiles"))).commit();
        }
    }
}
