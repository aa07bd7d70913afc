/*
 * Parses simulation ranking responses into a PMSSimulationRanking on the AsyncTask thread pool and
 * hands the resulting TMessage to the listener. onResponse only launches the task. doInBackground
 * logs the body and writes the inherited message field, and onPostExecute, which AsyncTask runs
 * afterwards on the UI thread, attaches the uuid and forwards it. The value 114 serves as both the
 * base constructor argument and the message's first argument.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.PMSSimulationRanking;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class SimulationRankResponse extends BaseResponseListener<String> {
    private String logTag = "GetSimulaitonRankResponse";

    public SimulationRankResponse(MessageListener callback) {
        super(callback, 114);
    }

    @Override
    public void onResponse(String response) {
        // No null check on the response happens before the task is started; any failure while
        // parsing is left to the catch block inside the task.
        new SimulationRankParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    protected class SimulationRankParseTask extends AsyncTask<Void, Void, Void>{
        private String responseText;
        private Handler handler;

        public SimulationRankParseTask(String responseText, Handler handler){
            this.handler = handler;
            this.responseText = responseText;
        }
        @Override
        protected Void doInBackground(Void... params) {

            // Logging runs inside the background task, so concatenating a large body happens off
            // the calling thread.
            Logger.logInfo(logTag, "onResponse" + responseText);
            try {
                ResponseBean<PMSSimulationRanking, Object> responseBean = parseResponse(responseText,
                        PMSSimulationRanking.class, Object.class);
                Header header = responseBean.getHeader();
                // The response code and error text come from the header, the payload is the parsed
                // ranking, and the third argument is 0.
                message = new TMessage(114, header.getResponseCode(),
                        0, responseBean.getResponseData(), header.getErrorMessage());
            }catch(Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void arg){
            // The listener is called only when it exists and a message was built.
            if((callback != null) && (message != null)){
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
