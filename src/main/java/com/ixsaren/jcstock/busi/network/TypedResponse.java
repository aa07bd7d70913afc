/*
 * Generic reply handler that parses the JSON body on a background thread into a chosen response
 * type. It delivers a TMessage tagged with the message type and the request path. onResponse
 * starts a ParseTask on the shared thread pool, doInBackground builds the message into the
 * inherited field, and onPostExecute hands it to the listener on the main thread. setPath must run
 * before a reply arrives so that url holds the path; the CommonPostRequest constructors call it.
 */
package com.ixsaren.jcstock.busi.network;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.network.user.LogUploadRequest;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class TypedResponse<T> extends BaseResponseListener {

    private String logTag = LogUploadRequest.class.getName();
    /**
     * When null, only the header is parsed and the message carries no data.
     */
    private Class<T> responseType = null;

    public TypedResponse(MessageListener listener, Class<T> responseType) {
        super(listener);
        this.responseType = responseType;
    }

    public TypedResponse(MessageListener listener, Class<T> responseType, int messageType){
        super(listener, messageType);
        this.responseType = responseType;
    }

    @Override
    public void onResponse(String response) {
        // THREAD_POOL_EXECUTOR lets several replies be parsed in parallel rather than queued on
        // AsyncTask's serial executor.
        new ParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void setPath(String path) {
        this.url = path;
    }

    /**
     * Parses the response off the main thread and delivers the message afterwards.
     */
    protected class ParseTask extends AsyncTask<Void, Void, Void> {
        private String responseText;
        private Handler responseHandler;

        public ParseTask(String responseText, Handler responseHandler) {
            this.responseHandler = responseHandler;
            this.responseText = responseText;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null reply skips parsing; onPostExecute then delivers only what the message
                // field already holds, if anything.
                if (responseText == null) {
                    return null;
                }

                // A preset message with code 99999 is stored first. If parsing below throws, the
                // listener still gets a message with that code and no data.
                message = new TMessage(messageType, url, 99999, 0, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            try {
                // Only replies shorter than 1000 characters are logged.
                if (responseText.length() < 1000)
                    Logger.logInfo(logTag, "onResponse" + responseText);

                if (responseType == null) {
                    Header header = parseResponse(responseText, Object.class, Object.class).getHeader();
                    message = new TMessage(messageType, url, header.getResponseCode(), 0, null, header.getErrorMessage());
                } else {
                    ResponseBean respBean = parseResponse(responseText, responseType, Object.class);

                    Header header = respBean.getHeader();
                    Object responseData = respBean.getResponseData();
                    message = new TMessage(messageType, url, header.getResponseCode(), 0, responseData, header.getErrorMessage());
                }
            } catch (Exception e) {
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            // message can still be null after a null reply, so it is checked along with the
            // callback.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
