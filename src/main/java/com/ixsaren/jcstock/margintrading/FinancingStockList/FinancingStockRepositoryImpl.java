/*
 * Builds financing list requests and turns FinancingStockInfo rows into display maps for the
 * presenter. The presenter registers itself through load, and buildRequest passes this object as
 * the reply listener. onMessage then sends each reply to the presenter's onSuccess or onFailure
 * based on arg1. convertToItems is pure formatting: it fills in placeholders for missing values
 * and adds the percent sign to mortgage rates.
 */
package com.ixsaren.jcstock.margintrading.FinancingStockList;

import android.text.TextUtils;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.FinancingStockInfo;
import com.ixsaren.jcstock.busi.POJO.GetFinancingParam;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancingStockRepositoryImpl implements FinancingStockListContract.FinancingStockModel, MessageListener {
    /**
     * This field is set by load. It must be set before any reply arrives, because onMessage calls
     * it directly.
     */
    private MessageHandler presenter;

    @Override
    public void onMessage(TMessage result) {
        // A null message or a nonzero arg1 counts as a failure; any other message is passed on as
        // a success.
        if (result==null||result.arg1 !=0){
            presenter.onFailure(result);
        }else{
            presenter.onSuccess(result);
        }
    }

    @Override
    public void load(MessageHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public ArrayList<Map<String, String>> convertToItems(List<FinancingStockInfo> financingStockInfos) {
        ArrayList<Map<String, String>> result = new ArrayList<>();
        result.clear();
        for (int i=0;i<financingStockInfos.size();i++){
            FinancingStockInfo financingStock=financingStockInfos.get(i);
            Map<String, String> item = new HashMap<>();
            // Each row must have a non-null StockInfo, since it is read for name, code, exchange
            // and price formatting.
            String name = financingStock.getStockInfo().getName();
            String code=financingStock.getStockInfo().getCode();
            if (code==null) code = "--";
            if (name == null) name = "--";
            item.put("name",name);
            item.put("code",code);
            item.put("exchange", financingStock.getStockInfo().getExchange());
            Float lastPx = financingStock.getLastPx();
            if(lastPx!=null){
                // The price is formatted with the row's StockInfo, and a missing price is shown as
                // "--".
                item.put("lastPx", AppUtils.formatStockPriceFloat(lastPx, financingStock.getStockInfo()));
            } else {
                item.put("lastPx", "--");
            }
            String riseAndFall = financingStock.getRiseAndFallRate();
            // Both null and empty rise rates show as "--".
            if (TextUtils.isEmpty(riseAndFall)) {
                item.put("riseAndFallRate","--");
            }else{
                item.put("riseAndFallRate",riseAndFall);
            }
            // With no finance info, the rate shows as "--". With finance info but a null rate, no
            // "mortRate" key is added at all, and a value such as "50" becomes "50%".
            if(financingStock.getFinanceInfo()==null){
                item.put("mortRate","--");
            } else {
                String mortRate = financingStock.getFinanceInfo().getImpawnRate();
                if (mortRate != null) {
                    item.put("mortRate", mortRate + "%");
                }
            }
            result.add(item);
        }
        return result;
    }

    @Override
    public CompressedJsonRequest buildRequest(GetFinancingParam param) {
        // Passes this as the listener, so replies come back through onMessage.
        CompressedJsonRequest request = StockRequestFactory.getInstance(AppSession.getInstance().getContext()).requestFinancing(this,
                param);
        return request;
    }

    @Override
    public void onSuccess(TMessage msg) {

    }

    @Override
    public void handleErrorMessage(TMessage msg) {

    }

}
