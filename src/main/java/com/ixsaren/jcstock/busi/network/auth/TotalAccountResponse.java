/*
 * Turns the total-account reply into a TMessage of type 408: onResponse first lets the base class
 * handle the raw reply, then parses it into a TotalAccountInfo on an RxJava io thread and delivers
 * the result on the Android main thread. A successful parse sends the server's code, data and
 * error text; any failure sends code 10026 with the exception text and no data.
 */
package com.ixsaren.jcstock.busi.network.auth;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TotalAccountResponse extends BaseResponseListener {

	
	public TotalAccountResponse(MessageListener listener) {
		super(listener, 408);
	}


	/**
	 * Emits one item per call and never completes; an exception thrown by parseResponse is routed
	 * by Observable.create to onError.
	 */
	private void parseTotalAccount(final String response, ObservableEmitter<ResponseBean<TotalAccountInfo, Object>> emitter) throws Exception {
		if (TextUtils.isEmpty(response)) {
			// RxJava 2 emitters reject a null item by signalling a NullPointerException, so an
			// empty reply reaches onError and is reported as code 10026 rather than reaching
			// onNext.
			emitter.onNext(null);
		} else {
			ResponseBean<TotalAccountInfo, Object> res = parseResponse(response,
					TotalAccountInfo.class, Object.class);
			emitter.onNext(res);
		}
	}
	
	@Override
	public void onResponse(String response) {
		// The base handling runs synchronously before the parse is scheduled on the io thread.
		super.onResponse(response);
		final TotalAccountResponse self = this;
		
		Observable.<ResponseBean<TotalAccountInfo, Object>>create(emitter->self.parseTotalAccount(response, emitter))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBean<TotalAccountInfo,Object>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ResponseBean<TotalAccountInfo, Object> res) {
						Header header = res.getHeader();
						// The third TMessage argument is always 0, as in the other reply handlers
						// in this package.
						message = new TMessage(408, header.getResponseCode(), 0, res.getResponseData(), header.getErrorMessage());
						if(callback != null){
							message.uuid = uuid;
							callback.onMessage(message);
						}

					}

					@Override
					public void onError(Throwable e) {
						message = new TMessage(408, 10026, 0, null, e.getLocalizedMessage());
						
						if(callback != null){
							message.uuid = uuid;
							callback.onMessage(message);
						}						
					}

					@Override
					public void onComplete() {
						
					}
				});
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
	}

}
