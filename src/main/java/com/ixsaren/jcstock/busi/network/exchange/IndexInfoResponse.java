/*
 * Receives the market index info reply and parses it on the AsyncTask thread pool instead of the
 * calling thread. The nested task builds a TMessage with id 63 from the parsed header and
 * IndexInfo data in doInBackground. onPostExecute then delivers it to the outer listener's
 * callback, tagged with the outer uuid. A null body or a parse failure results in no callback.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IndexInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class IndexInfoResponse extends BaseResponseListener {


    public IndexInfoResponse(MessageListener callback) {
        super(callback, 63);
    }

    /**
     * Passes a Handler to the base instead of a MessageListener. Delivery in onPostExecute still
     * goes through the callback field and is skipped when that field is null.
     */
    public IndexInfoResponse(Handler handler) {
        super(handler, 63);
    }

    @Override
    public void onResponse(String response) {
        // parse off the main thread, deliver in onPostExecute
        new ResponseParseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A new task is created for every reply, so pendingMessage is never shared between replies.
     */
    protected class ResponseParseTask extends AsyncTask<Void,Void,Void>{

        private String responseBody;

        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask runs these steps in
         * order, so the read sees the background write.
         */
        private TMessage pendingMessage;

        public ResponseParseTask(String responseBody, Handler handler){

            this.responseBody = responseBody;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // For a null body pendingMessage stays null, so onPostExecute delivers nothing.
                if (this.responseBody == null) {
                    return null;
                }

                // Any exception from parsing or from reading the header fields is caught below.
                ResponseBean responseBean = parseResponse(this.responseBody, IndexInfo.class, Object.class);
                Header header = responseBean.getHeader();

                this.pendingMessage = new TMessage(63,
                        header.getResponseCode(),
                        0,
                        responseBean.getResponseData(),
                        header.getErrorMessage());
            }catch (Exception e){
                // A parse failure is only printed; pendingMessage stays null.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Delivery needs both an outer callback and a built message; otherwise the reply is
            // dropped with no notice.
            if( IndexInfoResponse.this.callback != null && this.pendingMessage != null){
                this.pendingMessage.uuid = IndexInfoResponse.this.uuid;
                IndexInfoResponse.this.callback.onMessage(this.pendingMessage);
            }
        }
    }
}
