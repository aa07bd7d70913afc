/*
 * Parses the server's reply for the optional stock list and passes the result to a
 * MessageListener. onResponse hands the raw text to a task on the shared thread pool. The task
 * reads it into a ResponseBean whose data type is OptionalStockBasicInfo.StockList and stores a
 * TMessage in the inherited message field. onPostExecute then runs on the UI thread, adds the uuid
 * and calls the listener. A reply that is null or fails to parse produces no callback from this
 * task.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * 获取自选股列表数据返回结果
 */
public class OptionalStockListHandler extends BaseResponseListener{

    private String responseName = "GetOptionalStockListResponse";

    public OptionalStockListHandler(MessageListener callback)
    {
        // 27 is handed to the base listener and repeated as the first field of each TMessage this
        // handler creates.
        super(callback, 27);
    }

    @Override
    public void onResponse(String responseText)
    {
        OptionalStockListTask task = new OptionalStockListTask(responseText, handler);
        // Parsing runs in parallel on the thread pool rather than behind other AsyncTasks on the
        // serial default executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class OptionalStockListTask extends AsyncTask<Void, Void, Void>
    {

        private Handler handler;
        private String responseText;

        public OptionalStockListTask(String responseText, Handler handler)
        {
            this.handler = handler;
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

                // The header fields supply the response code and error text; the parsed list
                // becomes the message's data.
                ResponseBean responseBean = parseResponse(responseText, OptionalStockBasicInfo.StockList.class, Object.class);
                Header header = responseBean.getHeader();
                message = new TMessage(27, header.getResponseCode(), 0,
                        responseBean.getResponseData(), header.getErrorMessage());

            }
            catch (Exception ex)
            {
                // Exceptions are printed and swallowed, leaving message unassigned by this call.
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
            // Guards against delivering when the background step built nothing.
            if (null == message)
            {
                return;
            }

            message.uuid = uuid;

            callback.onMessage(message);
        }
    }
}
