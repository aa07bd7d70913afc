/*
 * Handles repayment replies. onResponse logs the raw text and hands parsing to an AsyncTask on the
 * shared thread pool. doInBackground stores a TMessage with code 103 in the inherited message
 * field. onPostExecute delivers that message on the main thread with the uuid attached.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class RepaymentResponse extends BaseResponseListener {
    private String tag = "RepaymentResponse";
    public RepaymentResponse(MessageListener callback)
    {
        super(callback,103);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag,"onResponse" + response);
        RepaymentTask task = new RepaymentTask(response,handler);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class RepaymentTask extends AsyncTask<Void,Void,Void>{
        private Handler handler;
        private String responseText;
        public RepaymentTask(String string,Handler handler){
            this.handler = handler;
            this.responseText = string;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null reply, or an exception during parsing, means this task sets no message,
                // and onPostExecute delivers only a non-null one.
                if (responseText == null) return null;
                // Both payload types are Object, so the callback receives the response data in
                // whatever generic form parseResponse produces for Object.
                ResponseBean<Object, Object> responseBean = parseResponse(responseText,Object.class,Object.class);
                Header header = responseBean.getHeader();
                message  = new TMessage(103, header.getResponseCode(), 0,
                        responseBean.getResponseData(), header.getErrorMessage());

            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (callback!=null&&message!=null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
