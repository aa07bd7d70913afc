/*
 * Turns the server's reply for the optional stock list filtered by label into a TMessage and hands
 * it to a MessageListener. onResponse starts a task on the shared thread pool. The task parses the
 * text into a ResponseBean with OptionalStockList as the data type and builds the message off the
 * UI thread. onPostExecute then runs on the UI thread, stamps the listener's uuid on the message
 * and delivers it. The message lives in the inherited message field, so delivery only sees what
 * the background step stored there.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalStockList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * 按标签获取自选股列表返回结果
 */
public class OptionalStockListByLabelHandler extends BaseResponseListener{

    private String responseName = "GetOptionalStockListByLabelResponse";

    public OptionalStockListByLabelHandler(MessageListener callback)
    {
        // 355 goes to the base listener and is also written as the first field of every TMessage
        // built below.
        super(callback, 355);
    }

    @Override
    public void onResponse(String responseText)
    {
        OptionalStockListByLabelTask task = new OptionalStockListByLabelTask(responseText, handler);
        // The thread pool executor lets several replies be parsed at once instead of queueing on
        // AsyncTask's default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class OptionalStockListByLabelTask extends AsyncTask<Void, Void, Void>
    {

        private Handler handler;
        private String responseText;

        public OptionalStockListByLabelTask(String responseText, Handler handler)
        {
            this.handler = handler;
            this.responseText = responseText;
        }

        @Override
        protected Void doInBackground(Void... params) {

            try
            {
                // For a null reply no message is built here, so onPostExecute has nothing new to
                // send.
                if (null == responseText)
                {
                    return null;
                }

                ResponseBean responseBean = parseResponse(responseText, OptionalStockList.class, Object.class);
                Header header = responseBean.getHeader();
                message = new TMessage(355, header.getResponseCode(), 0,
                        responseBean.getResponseData(), header.getErrorMessage());

            }
            catch (Exception ex)
            {
                // A parse failure or missing header is only printed; message is not assigned in
                // that case.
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
            if (null == message)
            {
                return;
            }

            // Copies the base listener's uuid onto the message before the callback receives it.
            message.uuid = uuid;

            callback.onMessage(message);
        }
    }
}
