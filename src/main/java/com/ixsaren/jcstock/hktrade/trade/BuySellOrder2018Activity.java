package com.ixsaren.jcstock.hktrade.trade;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.hktrade.trade.order.HkCancelOrdersFragment;

import app.databinding.BuySellOrderBinding;

/**
 * HK/US order entry: buy, sell and cancel-order pages switched by the radio group. The
 * "isTradeSimulation" extra marks a simulated account.
 */
public class BuySellOrder2018Activity extends JCFragmentActivity {

    private BuySellOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuySellOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean simulated = getIntent().getBooleanExtra("isTradeSimulation", false);
        binding.operationGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.buyRadio.getId()) {
                showPage(HkTradeFragment.newInstance(true, false));
            } else if (checkedId == binding.sellRadio.getId()) {
                showPage(HkTradeFragment.newInstance(false, false));
            } else if (checkedId == binding.cancelOrderRadio.getId()) {
                showPage(new HkCancelOrdersFragment(simulated));
            }
        });
        binding.buyRadio.setChecked(true);
    }

    private void showPage(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(binding.orderContent.getId(), fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page starts the stock search from this activity; the pick goes back to the page.
        Fragment page = getSupportFragmentManager().findFragmentById(binding.orderContent.getId());
        if (page != null) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }
}
