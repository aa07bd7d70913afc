package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IndexInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Index info listener for message 63. Parsing runs on a background thread, and delivery happens in
 * onPostExecute.
 */
public class IndexInfoResponse extends BaseResponseListener {


    /**
     * This belongs to the listener, not to any one task. Each parse writes it, and the next
     * onPostExecute reads it.
     */
    private TMessage pendingMessage;

    public IndexInfoResponse(MessageListener callback) {
        super(callback, 63);
    }

    public IndexInfoResponse(Handler handler) {
        super(handler, 63);
    }

    /**
     * Each response starts its own task on the shared THREAD_POOL_EXECUTOR, so several parses may
     * run at once.
     */
    @Override
    public void onResponse(String response) {
        // parse off the main thread, deliver in onPostExecute
        new ResponseParseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class ResponseParseTask extends AsyncTask<Void,Void,Void>{

        private String responseBody;

        public ResponseParseTask(String responseBody, Handler handler){

            this.responseBody = responseBody;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // For a null body pendingMessage is left unchanged, so onPostExecute may deliver
                // an earlier message or nothing.
                if (this.responseBody == null) {
                    return null;
                }

                ResponseBean responseBean = parseResponse(this.responseBody, IndexInfo.class, Object.class);
                Header header = responseBean.getHeader();

                IndexInfoResponse.this.pendingMessage = new TMessage(63,
                        header.getResponseCode(),
                        0,
                        responseBean.getResponseData(),
                        header.getErrorMessage());
            }catch (Exception e){
                // A parse failure is only printed; pendingMessage keeps its earlier value, or null
                // if none was set.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread and delivers only when both the callback and a parsed
            // message exist.
            if( IndexInfoResponse.this.callback != null && IndexInfoResponse.this.pendingMessage != null){
                IndexInfoResponse.this.pendingMessage.uuid = IndexInfoResponse.this.uuid;
                IndexInfoResponse.this.callback.onMessage(IndexInfoResponse.this.pendingMessage);
            }
        }
    }
}
