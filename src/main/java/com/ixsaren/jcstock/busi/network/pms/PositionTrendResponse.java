/*
 * Turns the position trend response into a TMessage carrying a list of trend details. onResponse
 * logs the raw text and starts a parse task on the AsyncTask thread pool. doInBackground writes
 * the inherited message field, and onPostExecute, run afterwards on the UI thread, tags it with
 * uuid and passes it to the listener. The value 83 is both the base constructor argument and the
 * message's first argument.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.PMSPositioinTrendDetail;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class PositionTrendResponse extends BaseResponseListener<String> {
    private String logTag = "getPositionTrendResponse";

    public PositionTrendResponse(MessageListener callback) {
        super(callback, 83);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        new PositionTrendParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class PositionTrendParseTask extends AsyncTask<Void, Void, Void>{
        private String responseText;
        private Handler handler;

        public PositionTrendParseTask(String responseText, Handler handler){
            this.handler = handler;
            this.responseText = responseText;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null body skips parsing entirely, and the exception handler below is never
                // reached.
                if(responseText == null)
                    return null;

                ResponseBean<PMSPositioinTrendDetail.PMSPositioinTrendDetailList, Object> responseBean =
                        parseResponse(responseText, PMSPositioinTrendDetail.PMSPositioinTrendDetailList.class, Object.class);
                Header header = responseBean.getHeader();
                // The payload is the parsed detail list; the third TMessage argument is always 0
                // here.
                message = new TMessage(83, header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
            }catch(Exception e){
                e.printStackTrace();
                // Clearing message on any parse failure makes onPostExecute skip delivery instead
                // of forwarding a partial result.
                message = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void arg){
            // Both checks matter, because the listener may be absent and message is null after a
            // failed parse.
            if((callback != null) && (message != null)){
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
