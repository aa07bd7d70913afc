/*
 * Shows one web page in a WebView, built from the recursive URL in ApiUrls with account version,
 * skin and font parameters added. The page loads in onActivityCreated after the layout is
 * inflated, its timers follow pause and resume, and the WebView is destroyed together with the
 * fragment's view.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.UrlUtils;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.view.BaseFragment;

public class FragmentRecursive extends BaseFragment {

    private WebView webView;

    private void loadPage() {

        webView = (WebView) getView().findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes each load fetch the page from the network instead of using cached
        // copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);

        //黑色皮肤
        if (AppSession.currentSkinId == 95534) {
            // Registered only when the skin check passes, so under any other skin the page finds
            // no JSSkinObject.
            webView.addJavascriptInterface(new JSSkinObject(), "JSSkinObject");
        }

        webView.setWebViewClient(new InterceptingWebViewClient(getContext()) {

        });

        webView.loadUrl(buildUrl(ApiUrls.getRecursiveUrl()));
    }

    private String buildUrl(String url) {
        // The account version is added first, and the skin and font parameters are then added to
        // that result.
        return UrlUtils.addSkinAndFont(UrlUtils.addAccountVersion(url));
    }

    @Override
    public void onPause() {
        if(webView != null) {
            // pauseTimers acts on every WebView in the process, not only this one; onResume undoes
            // it with resumeTimers.
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_recursive_html, container, false);

        return root;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Child views are removed before destroy so the WebView is torn down along with the
            // view hierarchy.
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public String getTitleText() {
        return "新股日历-已递表";
    }

    public static class JSSkinObject implements CommonMarker {

        @JavascriptInterface
        public int getSkin() {
            // Reads the skin at the moment of the call, so the page gets 1 for the checked skin id
            // and 0 for any other.
            return AppSession.currentSkinId == 95534 ? 1 : 0;
        }
    }
}
