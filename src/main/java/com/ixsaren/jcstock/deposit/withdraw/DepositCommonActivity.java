/*
 * Host activity that reads the integer extra "type" and adds one fragment into fl_fragment: the
 * frequent bank list, the not-bound tips screen with the "tips" extra, or the bind-card screen
 * with the "way" extra. It turns on the base activity's countdown and keeps the base countdown
 * type.
 */
package com.ixsaren.jcstock.deposit.withdraw;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.timer.CountDownType;

public class DepositCommonActivity extends JCFragmentActivity {
    @Override
    protected boolean isCountDownEnabled(){return true;}
    @Override
    protected CountDownType getCountDownType(){
        return super.getCountDownType();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        // 1: frequent bank list, 2: not-bound tips, 3: bind a bank card; anything else closes the page
        int type = getIntent().getIntExtra("type",0);
        if(type == 1){
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, FrequentBankFragment.newInstance()).commit();
        }else if(type == 2){
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, WithdrawNotBindFragment.WithdrawFragmentFactory.newInstance(getIntent().getStringExtra("tips"))).commit();
        }else if(type == 3){
            // "way" defaults to 0 when absent, and with 0 the bind screen opens the withdraw
            // screen after saving.
            int way = getIntent().getIntExtra("way",0);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, BindBankCardFragment.newInstance(way)).commit();
        }else{
            finish();
        }
    }
}
