/*
 * Parses time-and-sales transaction responses synchronously in onResponse and sends a TMessage to
 * the listener; 33 is both the base constructor argument and the message's first argument. The
 * body is read in one of two shapes depending on its text, and both paths end in the same delivery
 * step. Any exception, including the one a null response raises at indexOf, is printed and nothing
 * is sent.
 */
package com.ixsaren.jcstock.busi.network.stock;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class StockTimeTransactionResponse extends BaseResponseListener<String> {
    private String logTag = "GetStockTimeTransactionResponse";

    public StockTimeTransactionResponse(MessageListener callback) {
        super(callback, 33);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        try {
            // Any occurrence of "cover" anywhere in the raw text, not only as a field name,
            // selects the wrapped StockTransactionBean shape.
            if(response.indexOf("cover") != -1){
                ResponseBean<TrustBean.StockTransactionBean, Object> responseBean = parseResponse(response,
                        TrustBean.StockTransactionBean.class, Object.class);
                Header header = responseBean.getHeader();
                message = new TMessage(33, header.getResponseCode(),
                        0, responseBean.getResponseData().getList(), header.getErrorMessage());
            }else{
                ResponseBean<TrustBean.StockTransactionList, Object> responseBean = parseResponse(response,
                        TrustBean.StockTransactionList.class, Object.class);
                Header header = responseBean.getHeader();
                message = new TMessage(33, header.getResponseCode(),
                        0, responseBean.getResponseData(), header.getErrorMessage());
            }

            // One of the branches always assigns message before this point, so only the listener
            // needs a null check.
            if (callback != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
