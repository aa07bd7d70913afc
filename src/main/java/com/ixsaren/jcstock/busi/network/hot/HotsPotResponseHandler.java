/*
 * Turns a hot-spot JSON response into a TMessage with type code 39 and a HotBean.HotList payload.
 * A HotsPotParseTask on AsyncTask's thread pool parses the body in doInBackground. Instead of the
 * inherited message field, it writes the result to this handler's own lastMessage field.
 * onPostExecute then runs on the main thread, reads lastMessage back, tags it with the uuid and
 * passes it to the callback.
 */
package com.ixsaren.jcstock.busi.network.hot;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Desc: 解析响应的数据
 */
public class HotsPotResponseHandler extends BaseResponseListener {
    private String responseName = "GetHotsPotResponse";
    /**
     * Shared between the parse task's two steps: doInBackground writes it, and onPostExecute reads
     * it afterwards on the main thread.
     */
    private TMessage lastMessage;
    public HotsPotResponseHandler(MessageListener callback) {
        // 39 matches the type code put into each TMessage below.
        super(callback, 39);
    }


    @Override
    public void onResponse(String s) {
        Logger.logInfo(responseName, "onResponse" + s);

        //数据处理在异步线程中执行。
        new HotsPotParseTask(s, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    protected class HotsPotParseTask extends AsyncTask<Void, Void, Void>
    {
        private Handler handler ;
        private String body;


        public HotsPotParseTask(String s,Handler handler) {
            this.handler=handler ;
            this.body=s;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if(body==null)
                {
                    // A null body skips parsing and leaves lastMessage unchanged.
                    return null;
                }
                ResponseBean responseBean= parseResponse(body, HotBean.HotList.class,Object.class);
                Header header=responseBean.getHeader();
                lastMessage=new TMessage(39,header.getResponseCode(),0,responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                // If parsing throws, lastMessage is cleared so onPostExecute delivers nothing.
                lastMessage = null;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            if(callback!=null&&lastMessage!=null)
            {
                // The uuid is set only at delivery time, on the main thread.
                lastMessage.uuid=uuid;
                callback.onMessage(lastMessage);
            }
        }

    }
}
