package com.ixsaren.jcstock.hktrade.trade;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.hktrade.trade.order.HkCancelOrdersFragment;

import app.databinding.BuySellOrderBinding;

/**
 * HK/US order entry: buy, sell and cancel-order pages switched by the radio group. The
 * "isTradeSimulation" extra marks a simulated account; the account's type (1 margin) sets the
 * pages' margin mode. PageRouter's order entries hand on "StockBasicInfo" (the stock, picked on
 * the page as a search pick is), "OrderStatus" (an order to change) and "isbuy" (false: sell).
 */
public class BuySellOrder2018Activity extends JCFragmentActivity {

    private BuySellOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuySellOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean simulated = getIntent().getBooleanExtra("isTradeSimulation", false);
        boolean margin = "1".equals(AppSession.getInstance().getAccountType(simulated));
        MarketBean stock = (MarketBean) getIntent().getSerializableExtra("StockBasicInfo");
        OrderStatus order = (OrderStatus) getIntent().getSerializableExtra("OrderStatus");
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                if (stock != null && order == null && f instanceof HkTradeFragment) {
                    ((HkTradeFragment) f).onStockSelected(stock.getCode(), stock.getExchange());
                }
            }
        }, false);
        binding.operationGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.buyRadio.getId()) {
                showPage(HkTradeFragment.newInstanceWithOrder(true, margin, order));
            } else if (checkedId == binding.sellRadio.getId()) {
                showPage(HkTradeFragment.newInstanceWithOrder(false, margin, order));
            } else if (checkedId == binding.cancelOrderRadio.getId()) {
                showPage(new HkCancelOrdersFragment(simulated));
            }
        });
        (getIntent().getBooleanExtra("isbuy", true) ? binding.buyRadio : binding.sellRadio).setChecked(true);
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
