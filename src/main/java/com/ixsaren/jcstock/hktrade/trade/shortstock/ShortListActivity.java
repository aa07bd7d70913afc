/*
 * Loads the account's short-sellable stocks with the broker login, sorts them by code and hands
 * them to ShortStockListAdapter. That adapter also receives the intent's "fromSearch" flag when it
 * is created.
 */
package com.ixsaren.jcstock.hktrade.trade.shortstock;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.shorttrading.GetMarginParam;
import com.ixsaren.jcstock.busi.POJO.shorttrading.MarginStockInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiConstants;
import com.ixsaren.jcstock.common.AppSession;

import java.util.Arrays;
import java.util.List;

import app.databinding.ActivityShortListBinding;

/**
 * Stocks that can be sold short (/exchange/getMarginTradingDetail), in the list of ShortStockListAdapter, by code;
 * with the "fromSearch" extra a tapped row is returned to the caller.
 */
public class ShortListActivity extends JCFragmentActivity {
    /**
     * Created in onCreate, before the request that onSuccess answers is sent.
     */
    private ShortStockListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShortListBinding binding = ActivityShortListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setAdapter(adapter = new ShortStockListAdapter(this, getIntent().getBooleanExtra("fromSearch", false)));
        GetMarginParam param = new GetMarginParam();
        param.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
        UserService.getInstance(this).postTypedWithSignature(param, MarginStockInfo[].class, this, ApiConstants.EXCHANGE_GET_MARGIN_TRADING_DETAIL);
    }

    @Override
    public void onSuccess(TMessage message) {
        // Any other reply type is ignored.
        if (message.obj instanceof MarginStockInfo[]) {
            // Arrays.asList gives a fixed-size list that can still be sorted in place.
            List<MarginStockInfo> list = Arrays.asList((MarginStockInfo[]) message.obj);
            // Uses direction 1 with SORT_BY_CODE, the same comparator settings every time the list
            // loads.
            list.sort(new MarginStockComparator(1, MarginStockComparator.SORT_BY_CODE));
            adapter.setData(list);
        }
    }
}
