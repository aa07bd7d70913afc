/*
 * Hosts the withdraw fragment, built from a DeOutHistoryDetail when the intent carries one under
 * "FrenquentlyDetail" and built empty otherwise. It listens on the event bus for AddBankEvent and
 * finishes when one arrives, so the copy the bind-card screen starts after a save takes its place.
 */
package com.ixsaren.jcstock.deposit.withdraw;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.event.AddBankEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawActivity extends JCFragmentActivity {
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
        DeOutHistoryDetail fd = (DeOutHistoryDetail) getIntent().getSerializableExtra("FrenquentlyDetail");
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy.
        if(savedInstanceState == null){
            if(fd != null){
                getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, WithdrawHkFragment.createWithDetail(fd)).commit();
            }else{
                getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, WithdrawHkFragment.create()).commit();
            }
        }
        // Paired with unregister in onDestroy; AddBankEvent is delivered on the main thread, as
        // the subscriber's thread mode requires.
        EventBus.getDefault().register(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddBankEvent e) {
        WithDrawActivity.this.finish();
    }
    @Override
    public String getTitleText() {
        return "\u6e2f\u7f8e\u80a1\u5b9e\u76d8-\u51fa\u91d1";
    }
}
