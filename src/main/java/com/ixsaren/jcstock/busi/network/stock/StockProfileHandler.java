/*
 * Reads the server's reply for a single stock's profile and passes it to a MessageListener as a
 * TMessage. onResponse starts a task on the shared thread pool. The background step parses the
 * text into a ResponseBean with StockProfile as its data type and stores the message in the
 * inherited field. onPostExecute, on the UI thread, adds the uuid and delivers it. No callback
 * follows from this task when the reply is null or parsing throws.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 *
 * 个股信息
 */
public class StockProfileHandler extends BaseResponseListener{

    private String responseName = "GetStockProfileInfoResponse";

    public StockProfileHandler(MessageListener callback)
    {
        // 128 is given to the base listener and reused as the first field of each TMessage built
        // here.
        super(callback, 128);
    }

    @Override
    public void onResponse(String responseText)
    {
        StockProfileTask task = new StockProfileTask(responseText, handler);
        // The thread pool executor allows several replies to be parsed concurrently.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class StockProfileTask extends AsyncTask<Void, Void, Void>
    {
        private String responseText;

        /**
         * Only the reply text is kept; the handler argument is not stored.
         */
        public StockProfileTask(String responseText, Handler handler)
        {
            this.responseText = responseText;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try
            {
                if (null == responseText)
                {
                    return null;
                }
                // A failure here or a missing header is caught below, so no message is assigned.
                ResponseBean responseBean = parseResponse(responseText, StockProfile.class, Object.class);
                Header header = responseBean.getHeader();
                message = new TMessage(128, header.getResponseCode(), 0,
                        responseBean.getResponseData(), header.getErrorMessage());
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {

            if (null == callback)
            {
                return;
            }
            // Nothing is sent when the background step built no message.
            if (null == message)
            {
                return;
            }

            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
