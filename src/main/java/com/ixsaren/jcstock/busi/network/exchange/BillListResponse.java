/*
 * Parses a bill-list reply off the main thread. onResponse starts an AsyncTask on AsyncTask's
 * shared thread pool. doInBackground turns the JSON into a ResponseBean of Bill and stores a
 * TMessage in the inherited message field. onPostExecute then hands that message to the callback
 * on the main thread.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Bill;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class BillListResponse extends  BaseResponseListener {
    private String tag = "GetBillListResponse";
    public BillListResponse(MessageListener callback)
    {
        super(callback);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag,"onResponse" + response);
        BillListTask task = new BillListTask(response,handler);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class BillListTask extends AsyncTask<Void,Void,Void>{

        private String responseText;
        public BillListTask(String string,Handler handler){
            this.responseText = string;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null reply, or an exception during parsing, means this task builds no message,
                // and onPostExecute delivers only a non-null message.
                if (responseText == null) return null;
                ResponseBean<Bill, Object> responseBean = parseResponse(responseText,Bill.class,Object.class);
                Header header = responseBean.getHeader();
                // Unlike the other responses in this package, this message is keyed by the
                // endpoint path string rather than by a numeric code.
                message  = new TMessage("/exchange/getBillList", header.getResponseCode(), 0,
                        responseBean.getResponseData(), header.getErrorMessage());

            }catch (Exception e){
                e.printStackTrace();
            }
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
