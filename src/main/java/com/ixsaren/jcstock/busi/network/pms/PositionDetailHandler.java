/*
 * Parses the reply to a PositionsDetailRequest into a TMessage with id 82 holding a
 * PMSPositionDetail. onResponse logs the text and starts a PositionDetailTask on the thread pool.
 * doInBackground parses off the main thread into the inherited message field. onPostExecute stamps
 * the inherited uuid and calls the MessageListener on the main thread.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.PMSPositionDetail;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class PositionDetailHandler extends BaseResponseListener {
    private String logTag = "getPositionResponse";
    public PositionDetailHandler(MessageListener callback) {
        // The id 82 is repeated as the first argument of the TMessage in doInBackground.
        super(callback, 82);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse"+response);
        // THREAD_POOL_EXECUTOR lets this parse run concurrently with other tasks.
        new PositionDetailTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class PositionDetailTask extends AsyncTask<Void, Void, Void> {

        private Handler handler;
        private String responseText;

        public PositionDetailTask(String response,Handler handler) {
            this.handler = handler;
            this.responseText = response;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                String text = responseText;
                // A null reply returns without building a message.
                if (text == null) {
                    return null;
                }
                ResponseBean<PMSPositionDetail,Object> bean = parseResponse(text,PMSPositionDetail.class,Object.class);

                Header head = bean.getHeader();
                int code = head.getResponseCode();

                // The response code and error text from the header go with the PMSPositionDetail
                // payload.
                message = new TMessage(82, code, 0, bean.getResponseData(),
                        head.getErrorMessage());

            } catch (Exception e) {
                // If parsing or the header read throws, only the trace is printed.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread and delivers only when both a listener and a message are
            // present.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
