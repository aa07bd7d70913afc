/*
 * Turns a raw response body into a typed ResponseBean on a background thread, then hands a
 * TMessage to the registered callback on the main thread. onResponse starts a ParseTask on
 * AsyncTask's thread pool. doInBackground parses the body with the beanType and dataType class
 * tokens and stores the message in the outer field pendingMessage. onPostExecute then copies the
 * listener's uuid onto that message and calls callback.onMessage. A null body or an exception
 * during parsing means this run builds no message.
 */
package com.ixsaren.jcstock.busi.network;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * T and T1 are given to parseResponse as beanType and dataType, and they set the two type
 * parameters of the ResponseBean.
 */
public class AsyncParseRequest<T, T1> extends AbstractResponseListener {
    private String logTag = AsyncParseRequest.class.getName();
    private TMessage pendingMessage;
    private Class<T> beanType = null;
    private Class<T1> dataType = null;
    private int requestMessageType;

    public AsyncParseRequest(Handler handler, int messageType, Class<T> beanType, Class<T1> dataType) {
        super(handler, messageType);
        this.requestMessageType = messageType;
        this.beanType = beanType;
        this.dataType = dataType;
    }

    @Override
    public void onResponse(String response) {
        // The parse runs on the shared thread pool, so onResponse returns at once and the callback
        // fires later from onPostExecute.
        new ParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * Sets the same fields as the Handler constructor, but gives the superclass a MessageListener.
     */
    public AsyncParseRequest(MessageListener callback, int messageType, Class<T> beanType, Class<T1> dataType) {
        super(callback, messageType);
        this.requestMessageType = messageType;
        this.beanType = beanType;
        this.dataType = dataType;
    }

    protected class ParseTask extends AsyncTask<Void, Void, Void> {
        private String responseText;

        public ParseTask(String response, Handler handler) {
            responseText = response;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null body ends the task early, and pendingMessage is not set by this run.
                if (responseText == null) return null;
                ResponseBean<T, T1> responseBean = parseResponse(responseText, beanType, dataType);
                Header respHeader = responseBean.getHeader();
                // The message type comes from the constructor. The code and error text come from
                // the header, and the data comes from getResponseData.
                pendingMessage = new TMessage(requestMessageType, respHeader.getResponseCode(), 0,
                        responseBean.getResponseData(), respHeader.getErrorMessage());
            } catch (Exception e) {
                // Parse failures are only printed, and no message is built for this response.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // This runs on the main thread, so the callback sees the message only after parsing
            // has finished.
            if(callback != null && pendingMessage != null){
                pendingMessage.uuid = uuid;
                callback.onMessage(pendingMessage);
            }
        }
    }
}
