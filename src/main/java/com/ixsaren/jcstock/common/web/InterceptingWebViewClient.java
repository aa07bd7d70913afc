/*
 * A WebViewClient that answers listed URLs from local assets through AssetWebResourceLoader and
 * otherwise lets the WebView load normally. On certificate errors it asks the user only on one
 * distribution channel and cancels on all others. The two shouldInterceptRequest overloads apply
 * the same rule: the String form serves older platforms, and the WebResourceRequest form serves
 * API 21 and up.
 */
package com.ixsaren.jcstock.common.web;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AssetWebResourceLoader;

public class InterceptingWebViewClient extends WebViewClient {

	private Context context;
	
	/**
	 * The context builds the SSL dialog, so it must be one an AlertDialog can show from, such as
	 * an Activity. It also obtains the asset loader.
	 */
	public InterceptingWebViewClient(Context context) {
		this.context = context;
	}
	
	@Override
	public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError err) {
		
		// Only the "MYGOOGLE" channel, compared case-insensitively, lets the user choose whether
		// to continue past the error.
		if("MYGOOGLE".equalsIgnoreCase(AppSession.getInstance().getUmengChannel())) {
		
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setMessage(context.getString(R.string.str_ssl_err));
			builder.setPositiveButton(context.getString(R.string.str_continue), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					handler.proceed();
				}
			});
			
			builder.setNegativeButton(context.getString(R.string.str_st_cancel), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					handler.cancel();
				}
			});
			// Dismissing the dialog without pressing a button also cancels, so the handler is
			// never left without a decision.
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					handler.cancel();
				}
			});
			builder.create().show();
		}
		else {
			// Reject invalid certificates instead of silently trusting them
			handler.cancel();
		}
		
	}
	
	@Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // When a URL is listed but buildWebResponse returns null, the request falls through to the
        // default network load.
        if(AssetWebResourceLoader.getInstance(context).isAssetListed(url)) {
            WebResourceResponse webResourseResponse = AssetWebResourceLoader.getInstance(context).buildWebResponse(url);
            if (webResourseResponse != null) {
                return webResourseResponse;
            }
        }
        return super.shouldInterceptRequest(view, url);
    }
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if(AssetWebResourceLoader.getInstance(context).isAssetListed(url)) {
            WebResourceResponse webResourseResponse = AssetWebResourceLoader.getInstance(context).buildWebResponse(url);

            if (webResourseResponse != null) {
                return webResourseResponse;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

}
