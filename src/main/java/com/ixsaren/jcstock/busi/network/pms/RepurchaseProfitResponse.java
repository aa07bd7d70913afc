/*
 * Turns the repurchase profit response into a TMessage carrying a single RepurchaseProfitValue
 * rather than a list. onResponse logs the raw text and starts a parse task on the AsyncTask thread
 * pool. doInBackground sets the inherited message field, and onPostExecute, which AsyncTask calls
 * afterwards on the UI thread, adds the uuid and hands it to the listener. The value 134 is used
 * for both the base constructor and the message's first argument.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.RepurchaseProfitValue;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class RepurchaseProfitResponse extends BaseResponseListener<String> {
    private String logTag = "GetRepurchaseProfitResponse";

    public RepurchaseProfitResponse(MessageListener callback) {
        super(callback, 134);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        new RepurchaseProfitParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    protected class RepurchaseProfitParseTask extends AsyncTask<Void, Void, Void>{
        private String responseText;
        private Handler handler;

        public RepurchaseProfitParseTask(String responseText, Handler handler){
            this.handler = handler;
            this.responseText = responseText;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null body returns before parseResponse is called.
                if(responseText == null)
                    return null;

                ResponseBean<RepurchaseProfitValue, Object> responseBean =
                        parseResponse(responseText, RepurchaseProfitValue.class, Object.class);
                Header header = responseBean.getHeader();
                // The header supplies the response code and the error text, and the third argument
                // is always 0.
                message = new TMessage(134, header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
            }catch(Exception e){
                e.printStackTrace();
                // Resetting message on failure means onPostExecute sees null and delivers nothing
                // for an unparseable body.
                message = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void arg){
            // Delivery needs both a listener and a successfully built message.
            if((callback != null) && (message != null)){
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
