/*
 * Parses an advertisement reply off the main thread. onResponse starts an AsyncTask on the thread
 * pool. doInBackground parses the body into an AdvertisementBean, stamps it with the requested ad
 * position sequence and writes the handler's shared result field. onPostExecute, on the UI thread,
 * reads that field and delivers the TMessage to the callback.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.util.Log;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.ads.AdvertisementBean;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class GetAdvertisementResponseHandler extends BaseResponseListener {

    private String logTag = "GetAdvertisementByADPositionResponse";
    private GetAdsParams adsParams = null;

    public GetAdvertisementResponseHandler(MessageListener listener, GetAdsParams adsParams) {
        super(listener, 359);
        this.adsParams = adsParams;
    }

    @Override
    public void onResponse(String response) {
        // The body is not null-checked here, and whatever parsing throws is caught inside the
        // task.
        new ParseAdvertisementTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    protected class ParseAdvertisementTask extends AsyncTask<Void, Void, Void> {
        private String json;


        public ParseAdvertisementTask(String json) {
            this.json = json;
        }

        @Override
        protected Void doInBackground(Void... params) {

            // Any exception in this block is logged and leaves result cleared, so no earlier
            // result is delivered again.
            GetAdvertisementResponseHandler.this.result = null;
            try {
                ResponseBean<AdvertisementBean, Object> result = parseResponse(json, AdvertisementBean.class, Object.class);

                Header header = result.getHeader();

                // The sequence is copied only when the payload and params both exist and the
                // sequence is non-null and non-empty; otherwise the bean keeps its parsed value.
                if(result.getResponseData() !=null && adsParams!=null) {
					if (adsParams.getAdPositionSeq() != null && adsParams.getAdPositionSeq().length() != 0) {
						result.getResponseData().setAdPositionSeq(adsParams.getAdPositionSeq());


					}
				}

				// Built whatever the response code, so an error reply still reaches the callback
				// with its code and error message.
				GetAdvertisementResponseHandler.this.result = new TMessage(359, header.getResponseCode(),
					0, result.getResponseData(), header.getErrorMessage());
            } catch (Exception ex) {
				Log.e(logTag, "Failed to parse advertisement response", ex);
			}
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // This result is the outer handler's field; the task's local result lives only inside
            // the try block.
            if (callback != null && result != null) {
                result.uuid = uuid;
			    callback.onMessage(result);

			}
        }
    }


}
