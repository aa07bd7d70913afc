/*
 * Handles boom-stock or stagflation replies. onResponse logs the raw text and starts an AsyncTask
 * on the shared thread pool. doInBackground parses the JSON into a BoomStockOrStagflationStockInfo
 * payload and stores a TMessage with code 96 in the inherited message field. onPostExecute runs on
 * the main thread, tags the message with the uuid and passes it to the callback.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.BoomStockOrStagflationStockInfo;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class BoomStockOrStagflationResponse extends BaseResponseListener {
    private String tag = "GetBoomStockOrStagflationStockResponse";
    public BoomStockOrStagflationResponse(MessageListener callback)
    {
        super(callback,96);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag,"onResponse" + response);
        BoomStockOrStagflationTask task = new BoomStockOrStagflationTask(response,handler);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class BoomStockOrStagflationTask extends AsyncTask<Void,Void,Void>{
        private Handler handler;
        private String responseText;
        public BoomStockOrStagflationTask(String string,Handler handler){
            this.handler = handler;
            this.responseText = string;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null reply returns before any message is built, and a parse error is only
                // printed; in both cases this task sets no message, and onPostExecute skips a null
                // one.
                if (responseText == null) return null;
                ResponseBean<BoomStockOrStagflationStockInfo, Object> responseBean = parseResponse(responseText,BoomStockOrStagflationStockInfo.class,Object.class);
                Header header = responseBean.getHeader();
                // Code 96 is the same value this class passes to the base constructor.
                message  = new TMessage(96, header.getResponseCode(), 0,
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
