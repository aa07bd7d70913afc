/*
 * Handles broker account-info replies, parsing off the main thread and reducing a list of
 * per-currency assets to one account. doInBackground parses a BrokerAccountInfoList and
 * selectAccount picks the asset to report. The chosen asset goes into a TMessage with code 44.
 * onPostExecute delivers it on the main thread with the uuid attached. The payload may be null
 * when no asset qualifies.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class BrokerAccountInfoResponse extends BaseResponseListener {
    private String tag = "getAccountInfoResponse";

    public BrokerAccountInfoResponse(MessageListener callback)
    {
        super(callback,44);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);
        BrokerAccountInfoTask task = new BrokerAccountInfoTask(response,handler);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class BrokerAccountInfoTask extends AsyncTask<Void,Void,Void>{

        private Handler handler;
        private String responseText;
        public BrokerAccountInfoTask(String string,Handler handler){
            this.handler = handler;
            this.responseText = string;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null reply, or any exception thrown below, leaves this task without a message.
                if (responseText == null) return null;
                ResponseBean<BrokerAccountInfo.BrokerAccountInfoList, Object> responseBean
                        = parseResponse(responseText,BrokerAccountInfo.BrokerAccountInfoList.class,Object.class);
                Header header = responseBean.getHeader();
                // The selected account may be null, and a null account becomes the message payload
                // rather than an error.
                BrokerAccountInfo accountInfo = selectAccount(responseBean.getResponseData());
                message  = new TMessage(44, header.getResponseCode(), 0, accountInfo,
                        header.getErrorMessage());

            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }


         // Returns the first CNH or HKD asset, or the asset when it is the only one
         BrokerAccountInfo selectAccount(BrokerAccountInfo.BrokerAccountInfoList responseData){
             // Null response data or a null asset list gives null.
             if (responseData==null) return null;
             if (responseData.getAssets() == null) return null;
             // List order decides the result: with assets [T_USD, T_HKD, T_CNH], the loop returns
             // T_HKD, because it is the first match, not T_CNH.
             for (BrokerAccountInfo accountInfo : responseData.getAssets()){
                 if (accountInfo==null) continue;
                 String currencyId = accountInfo.getCurrencyId();
                 // The single-asset case accepts any currency, even a null id, but a null element
                 // is skipped first, so a list holding only null gives null.
                 if ((currencyId!=null && currencyId.equals("T_CNH") ) || responseData.getAssets().size() == 1){
                     return accountInfo;
                 }else if((currencyId!=null && currencyId.equals("T_HKD"))) {
                     return accountInfo;
                 }
             }
             // A list with several assets and none in CNH or HKD also ends here.
             return null;
         }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (callback!=null&&message!=null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
