/*
 * Parses the optional-component reply into an OptionalInfo off the main thread and passes it to
 * the callback as a TMessage built with 95, the same value given to the base constructor.
 * onResponse logs the body and starts the AsyncTask. doInBackground stores the message in the
 * handler's shared result field, and onPostExecute delivers it on the UI thread.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class GetOptionalComponentResponseHandler extends BaseResponseListener {

    private String logTag = "GetOptionalComponetResponse";

    public GetOptionalComponentResponseHandler(MessageListener listener) {
        super(listener, 95);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);

        new ParseOptionalComponentTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    protected class ParseOptionalComponentTask extends AsyncTask<Void, Void, Void> {
        private String json;

        public ParseOptionalComponentTask(String json, Handler handler) {
            this.json = json;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                // A null body returns without touching result, so onPostExecute acts on whatever
                // result already holds.
                if (json == null) {
                    return null;
                }

                ResponseBean<OptionalInfo, Object> result = parseResponse(json, OptionalInfo.class, Object.class);

                Header header = result.getHeader();
                // Built whatever the response code, so failures reach the callback with the
                // header's code and error message.
                GetOptionalComponentResponseHandler.this.result = new TMessage(95, header.getResponseCode(),
                        0, result.getResponseData(), header.getErrorMessage());

            } catch (Exception ex) {
                // Printed and swallowed; the task still finishes and onPostExecute runs.
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Requires both a callback and a non-null result, the outer handler's field.
            if (callback != null && result != null) {
                result.uuid = uuid;
                callback.onMessage(result);
            }
        }
    }
}
