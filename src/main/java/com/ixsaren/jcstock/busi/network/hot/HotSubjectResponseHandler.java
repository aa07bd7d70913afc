/*
 * Turns a hot-subject news response into a TMessage with type code 36 and a
 * StockNews.StockNewsList payload. onResponse logs the body and starts a SubjectParseTask on
 * AsyncTask's thread pool. doInBackground parses the body off the main thread, records the server
 * time globally and stores the message in the inherited message field. onPostExecute then runs on
 * the main thread and hands that message, tagged with the uuid, to the callback.
 */
package com.ixsaren.jcstock.busi.network.hot;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockNews;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Desc:热点商圈新闻响应
 */
public class HotSubjectResponseHandler extends BaseResponseListener {
    private String responseName = "GetHotSubjectResponse";
    public HotSubjectResponseHandler(HotService hotService, MessageListener callback) {
        // 36 is the type code also written into each TMessage below.
        super(callback, 36);
    }
    @Override
    public void onResponse(String s) {
        Logger.logInfo(responseName, "onResponse" + s);
        new SubjectParseTask(s, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }
    protected class SubjectParseTask extends AsyncTask<Void, Void, Void>
    {
        private Handler handler ;
        private String body;


        public SubjectParseTask(String s,Handler handler) {
            this.handler=handler ;
            this.body=s;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if(body==null)
                {
                    // A null body returns before parsing, so neither GlobalState nor message is
                    // touched.
                    return null;
                }
                ResponseBean responseBean= parseResponse(body, StockNews.StockNewsList.class,Object.class);
                Header header=responseBean.getHeader();
                // The header's system time is written to the shared GlobalState.lastUpdateTime on
                // the background thread for every parsed response, even when no callback is set.
                GlobalState.lastUpdateTime = header.getSystemTime();
                message=new TMessage(36,header.getResponseCode(),0,responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // Both checks must pass; with no callback the parsed message is simply kept in the
            // field.
            if(callback!=null&&message!=null)
            {
                message.uuid=uuid;
                callback.onMessage(message);
            }
        }

    }

}
