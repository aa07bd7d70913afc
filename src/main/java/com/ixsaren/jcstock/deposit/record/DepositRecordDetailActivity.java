/*
 * Opens a single record detail: reads the "deout" and "mId" int extras, each 0 when absent, and
 * hands them to DepositRecordDetailFragment in fl_fragment.
 */
package com.ixsaren.jcstock.deposit.record;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.deposit.recordnew.DepositRecordDetailFragment;

public class DepositRecordDetailActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);

        int detailType = getIntent().getIntExtra("deout",0);
        int id = getIntent().getIntExtra("mId",0);

        DepositRecordDetailFragment fragment = DepositRecordDetailFragment.newInstance(detailType, id);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace rather than add leaves only this fragment in the container, even if one was
        // restored there.
        transaction.replace(R.id.fl_fragment, fragment);
        transaction.commit();
    }

}
