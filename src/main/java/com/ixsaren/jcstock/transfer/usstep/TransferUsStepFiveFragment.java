/*
 * Final step of a US stock transfer flow, shown inside StockTransferUSAcitivity: it marks the
 * progress bar, renders an HTML remark from StockTransferManager in a WebView, and shows a
 * tappable hotline tip. onAttach stores the host activity, and onActivityCreated then runs
 * initViews and initProgressViews, both of which depend on that activity and on the view from
 * onCreateView. Links tapped in the WebView go first to handleUrlAction, which reads a maction=
 * value to open a broker info dialog or a browser page; tel: links open the dialer. The confirm,
 * back and close controls all finish the host activity, and back and close report an event first.
 */
package com.ixsaren.jcstock.transfer.usstep;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.SkinResMapper;

import com.ixsaren.jcstock.common.PreferenceUtils;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.module.dialog.BottomDialog;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.transfer.StockTransferUSAcitivity;
import com.ixsaren.jcstock.transfer.TransferTitleFragment;
import com.ixsaren.jcstock.view.DialogHelper;
import com.zhy.changeskin.SkinManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TransferUsStepFiveFragment extends TransferTitleFragment{
    /**
     * Step labels for the progress bar; initProgressViews recolors labels 2 to 5 and leaves label
     * 1 as the layout defines it.
     */
    private TextView processText1,processText2,processText3,processText4,processText5;
    /**
     * Step circles; circles 2 to 5 receive the selected drawable, and circle 1 is only looked up.
     */
    private FrameLayout circle1Layout,circle2Layout,circle3Layout,circle4Layout,circle5Layout;
    private View line1View,line2View,line3View,line4View,line5View,line6View,line7View,line8View;
    /**
     * Set in onAttach and used afterwards for resources, the transfer manager, starting pages and
     * finishing, so every method that reads it must run after attachment.
     */
    private Activity hostActivity = null;
    private WebView resultWebView=null;
    private TextView tipsTextView;
    private LinearLayout rootLayout;
    /**
     * Wires the close, back and confirm controls to this fragment's onClick, configures and fills
     * the WebView, and builds the hotline tip; getView() must already be non-null, which holds
     * once onCreateView has returned.
     */
    @TargetApi(19)
    private void initViews(){
        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        ((TextView)getView().findViewById(R.id.tv_close)).setTextColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        TextView confirmText = (TextView) getView().findViewById(R.id.tv_confirm);
        confirmText.setOnClickListener(this);
        confirmText.setText(getString(R.string.str_OK));


        resultWebView=(WebView)getView().findViewById(R.id.wb_result);
        rootLayout = (LinearLayout)getView().findViewById(R.id.root_view);

        WebSettings webSettings = resultWebView.getSettings();

            //自动缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //可用的javascript交互
        webSettings.setJavaScriptEnabled(true);
        // The WebView background is picked from the current skin id: 95533 gives white, and any
        // other id gives cor_public_text_white_luna.
        if (AppSession.currentSkinId == 95533){
            resultWebView.setBackgroundColor(getContext().getColor(R.color.white));
        }else {
            resultWebView.setBackgroundColor(getContext().getColor(R.color.cor_public_text_white_luna));
        }

        // The remark string from the transfer manager is rendered as inline HTML in UTF-8 with no
        // base URL.
        resultWebView.loadDataWithBaseURL(null, StockTransferManager.getInstance(hostActivity).getRemark(), "text/html", "utf-8", null);
        resultWebView.setWebViewClient(new InterceptingWebViewClient(hostActivity){

            // On every page start, and only when the skin id is 95534, the asset browserblack.js
            // is read in full and handed to loadUrl, followed by a javascript: call.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (AppSession.currentSkinId == 95534){
                    String data = null;
                    // try-with-resources closes the asset stream even when reading fails; on
                    // IOException data stays null and only the stack trace is printed.
                    try (InputStream in = getContext().getAssets().open("browserblack.js")) {
                        if (in != null) {
                            byte[] buffer = new byte[1024];
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            int bytesRead = 0;
                            // Copies in 1024-byte chunks until read returns 0 or -1; a 2500-byte
                            // asset is read as 1024, 1024 and 452 bytes, and then read returns -1.
                            while ((bytesRead = in.read(buffer)) > 0) {
                                bos.write(buffer, 0, bytesRead);
                            }

                            data = bos.toString();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    resultWebView.loadUrl(data);
                    resultWebView.loadUrl("javascript:" + "function()");
                }
            }

            // Returning true keeps the WebView from navigating. maction links are checked first,
            // then tel: links go to the dialer, and any other URL returns false so the WebView
            // loads it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleUrlAction(hostActivity, url)) {
                    return true;
                }
                if (url.startsWith("tel:")){
                    Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });


        tipsTextView = (TextView) getView().findViewById(R.id.tv_tips);
        // The hotline comes from the config key openaccounthotline and falls back to an empty
        // string, so the tip then shows only the fixed text.
        final String hotline = (String) PreferenceUtils.getConfigValue(hostActivity, "openaccounthotline", "");
        SpannableStringBuilder ssb = new SpannableStringBuilder(
                hostActivity.getResources().getString(R.string.str_st_info_broker_tips)+
                        hotline);
        // Only the hotline part is colored theme_blue. If the tip text is 10 characters and the
        // hotline is "400-123", the span covers 10 to 17; an empty hotline yields a zero-length
        // span. EXCLUSIVE_INCLUSIVE means text appended at the end would join the span.
        ssb.setSpan(new ForegroundColorSpan(hostActivity.getResources().getColor(R.color.theme_blue)), hostActivity.getResources().getString(R.string.str_st_info_broker_tips).length(), (hostActivity.getResources().getString(R.string.str_st_info_broker_tips)+hotline).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipsTextView.setText(ssb);
        tipsTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Dashes are removed before dialing, so "400-123" becomes "tel:400123"; the whole
                // tip is clickable, not just the colored part.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+hotline.replace("-","")));
                startActivity(intent);
            }
        });

        // Runs the same asset injection once during setup, for the same skin id 95534, in addition
        // to the run on each page start.
        if (AppSession.currentSkinId == 95534){
            String data = null;
            try {
                InputStream in = getContext().getAssets().open("browserblack.js");
                if (in != null) {
                    byte[] buffer = new byte[1024];
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    int bytesRead = 0;
                    while ((bytesRead = in.read(buffer)) > 0) {
                        bos.write(buffer, 0, bytesRead);
                    }

                    data = bos.toString();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            resultWebView.loadUrl(data);
            resultWebView.loadUrl("javascript:" + "function()");
        }
    }
    /**
     * Looks up the progress bar views and paints steps 2 to 5 as reached: selected circle
     * drawable, cor_EE2F21 connector lines, and the c0 color, mapped through
     * SkinResMapper.LunaResMapper, for the labels.
     */
    private void initProgressViews(){
        circle1Layout = (FrameLayout)getView().findViewById(R.id.circle_1);
        line1View = getView().findViewById(R.id.line_1);
        circle2Layout = (FrameLayout)getView().findViewById(R.id.circle_2);
        line2View = getView().findViewById(R.id.line_2);
        circle3Layout = (FrameLayout)getView().findViewById(R.id.circle_3);
        line3View = getView().findViewById(R.id.line_3);
        line4View = getView().findViewById(R.id.line_4);
        line5View = getView().findViewById(R.id.line_5);
        line6View = getView().findViewById(R.id.line_6);
        line7View = getView().findViewById(R.id.line_7);
        line8View = getView().findViewById(R.id.line_8);
        circle4Layout = (FrameLayout)getView().findViewById(R.id.circle_4);
        circle5Layout = (FrameLayout)getView().findViewById(R.id.circle_5);

        processText1 = (TextView) getView().findViewById(R.id.tv_process_1);
        processText2 = (TextView)getView().findViewById(R.id.tv_process_2);
        processText3 = (TextView)getView().findViewById(R.id.tv_process_3);
        processText4 = (TextView)getView().findViewById(R.id.tv_process_4);
        processText5 = (TextView)getView().findViewById(R.id.tv_process_5);

        circle2Layout.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        circle3Layout.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        circle4Layout.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        circle5Layout.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        line2View.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line3View.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line4View.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line5View.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line6View.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line7View.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        line8View.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        processText2.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        processText3.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        processText4.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        processText5.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
    }

    /**
     * Shows the account number explanation in a popup anchored to the tapped prompt icon.
     */
    private void showAccountNoTips(View anchor ){
        DialogHelper.showBankTipsPopupWindow(getString(R.string.str_stocktransfer_us_accountno_tips),anchor);

    }
    /**
     * Positive-button callback for the info dialog; it needs nothing from the fragment, so it is
     * static.
     */
    private static void dismissDialog(BottomDialog dialog){
        dialog.dismiss();
    }

    /**
     * Takes everything after the first "maction=" as the action name. For
     * "page?maction=rolloverGuide" the name is "rolloverGuide"; because the substring runs to the
     * end, any later parameters become part of the name and fall to the default case. Any URL
     * containing the marker returns true, even an unknown action. It returns false only when the
     * marker is absent or handling throws.
     */
    private boolean handleUrlAction(Context context, String url) {

        if (url.contains("maction=")) {
            try {
                String targetString = url.substring(url.indexOf("maction=") + "maction=".length(),url.length());
                switch(targetString){
                    case "zunJiaGuide":
                        showJcInfoDialog();
                        break;
                    case "rolloverGuide":
                        // The browser page opens only when getAmount returns a non-empty string,
                        // and that string is passed as the page address; otherwise the tap does
                        // nothing but is still treated as handled.
                        if(StockTransferManager.getInstance(hostActivity).getAmount()!=null && StockTransferManager.getInstance(hostActivity).getAmount().length()>0){
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", StockTransferManager.getInstance(hostActivity).getAmount());
                            bundle.putString("USE_WEB_TITLE","USE_WEB_TITLE");
                            intent.putExtras(bundle);
                            intent.setClass(hostActivity, BrowserActivity.class);
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        return false;
    }

    private void setInfoText(TextView tv,String key,String value){
        tv.setText(value);
    }
    /**
     * Builds a bottom dialog with the selected trader's name, broker account number, CCASS value,
     * contact and email. It returns without showing anything when the transfer manager has no
     * trader.
     */
    private void showJcInfoDialog(){
        if(StockTransferManager.getInstance(hostActivity).getTrader()==null)return;
        BottomDialog.Builder dialogBuilder = new BottomDialog.Builder(hostActivity);
        dialogBuilder.setCancelable( true);
        View v = LayoutInflater.from(getActivity()).inflate( R.layout.popwindow_transfer_jc_info_us,null);
        // Applies the current skin to the freshly inflated dialog content, which is not part of
        // the fragment's own view tree.
        SkinManager.getInstance().injectSkin(v);
        setInfoText( (TextView)v.findViewById(R.id.tv_name) ,hostActivity.getResources().getString(R.string.str_company_name),StockTransferManager.getInstance(hostActivity).getTrader().getTrader_name_ch());
        setInfoText( (TextView)v.findViewById(R.id.tv_broker_number) ,hostActivity.getResources().getString(R.string.str_st_choose_broker_number),StockTransferManager.getInstance(hostActivity).getTrader().getTraderAccountNumber());
        setInfoText( (TextView)v.findViewById(R.id.tv_dtc_no) ,"",StockTransferManager.getInstance(hostActivity).getTrader().getCcass());
        setInfoText( (TextView)v.findViewById(R.id.tv_contact) ,hostActivity.getResources().getString(R.string.str_contact),StockTransferManager.getInstance(hostActivity).getTrader().getContact());
        setInfoText( (TextView)v.findViewById(R.id.tv_mail) ,hostActivity.getResources().getString(R.string.str_contact_mail),StockTransferManager.getInstance(hostActivity).getTrader().getTrader_email());

        // The prompt icon opens the account number tip popup anchored to the icon.
        v.findViewById(R.id.iv_prompt).setOnClickListener(view -> {
            showAccountNoTips(view);
        });
        dialogBuilder.setContentView(v);
        dialogBuilder.setTitle(hostActivity.getResources().getString(R.string.str_jc_info));
        dialogBuilder.setPositiveText(getString(R.string.str_i_know));
        dialogBuilder.setPositiveListener(dialog -> dismissDialog(dialog));
        dialogBuilder.build().show();
    }
    /**
     * Registers this fragment as the host's current step each time it becomes visible; the cast
     * throws ClassCastException if the host is any other activity type.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((StockTransferUSAcitivity)hostActivity).setCurrentFragment(this);
    }
    /**
     * initViews runs before initProgressViews; both read views through getView() and resources
     * through hostActivity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initProgressViews();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.hostActivity = activity;
    }
    /**
     * Confirm, back and close all end the whole host activity rather than stepping back within the
     * flow; back and close first report the tap under this page's title.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                hostActivity.finish();
                break;
            case R.id.ib_back:
                EventReporter.reportBatch(getTitleText(), null, "返回");
                hostActivity.finish();
                break;
            case R.id.tv_close:
                EventReporter.reportBatch(getTitleText(), null, "关闭");
                hostActivity.finish();
                break;
            default:
                break;
        }
    }
    /**
     * Inflates with attachToRoot false, so the fragment manager adds the view to the container.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_transfer_step5_us, container, false);
    }

    /**
     * This title is also the page name passed to EventReporter in onClick.
     */
    @Override
    public String getTitleText() {
        return "转入股票";
    }

}
