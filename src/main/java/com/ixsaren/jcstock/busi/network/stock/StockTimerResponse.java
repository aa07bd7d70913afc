/*
 * Parses stock timer responses into a StockTimeInfo on the AsyncTask thread pool and hands the
 * resulting TMessage to the listener on the UI thread. onResponse only starts the task.
 * doInBackground writes the inherited message field, and onPostExecute, which AsyncTask calls
 * after it, adds the uuid and forwards the message. The value 31 serves as both the base
 * constructor argument and the message's first argument.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockTimeInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class StockTimerResponse extends BaseResponseListener<String> {
    private String logTag = "GetStockTimerResponse";

    public StockTimerResponse(MessageListener callback) {
        super(callback, 31);
    }

    @Override
    public void onResponse(String response) {
        // No logging happens here; the raw text goes straight to the background task.
        new StockTimerParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class StockTimerParseTask extends AsyncTask<Void, Void, Void>{
        private String responseText;
        private Handler handler;

        public StockTimerParseTask(String responseText, Handler handler){
            this.handler = handler;
            this.responseText = responseText;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null body returns before parseResponse is called.
                if(responseText == null)
                    return null;
                ResponseBean<StockTimeInfo, Object> responseBean = parseResponse(responseText, StockTimeInfo.class, Object.class);
                Header header = responseBean.getHeader();
                // The response code and error text come from the header, the payload is the parsed
                // StockTimeInfo, and the third argument is 0.
                message = new TMessage(31, header.getResponseCode(),
                        0, responseBean.getResponseData(), header.getErrorMessage());
            }catch(Exception e){
                // Parse errors are printed and swallowed, so onPostExecute still runs afterwards.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void arg){
            // The listener is called only when it is set and a message exists.
            if((callback != null) && (message != null)){
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
