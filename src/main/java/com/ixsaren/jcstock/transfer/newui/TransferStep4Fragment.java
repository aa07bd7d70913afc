/*
 * Final step screen of a stock transfer flow: it renders an HTML remark from StockTransferManager
 * in a WebView, shows a broker hotline that opens the dialer, and paints a four-step progress bar
 * with steps two to four marked. The host activity stored in onAttach is used by nearly every
 * method, and views are looked up in onActivityCreated, after onCreateView has inflated the
 * layout. Links from the WebView go through handleActionUrl, which can open a trader details
 * dialog or a browser page. Confirm, back and close all finish the host activity.
 */
package com.ixsaren.jcstock.transfer.newui;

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

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.module.dialog.BottomDialog;
import com.ixsaren.jcstock.transfer.StockTransferAcitivity;
import com.ixsaren.jcstock.transfer.TransferTitleFragment;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.zhy.changeskin.SkinManager;
import com.ixsaren.jcstock.common.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TransferStep4Fragment extends TransferTitleFragment {

    private WebView webView;
    private TextView tipsView;
    private LinearLayout rootView10;

    private FrameLayout circleStep1;
    private View lineStep1;
    private View lineStep2;

    private FrameLayout circleStep2;
    private View lineStep3;
    private FrameLayout circleStep3;
    private View lineStep4;

    private FrameLayout circleStep4;
    private TextView processText1;
    private TextView processText2;
    private TextView processText3;
    private TextView processText4;

    private Activity hostActivity = null;

    private View lineStep5;
    private View lineStep6;

    /**
     * Needs hostActivity to be set already (onAttach stores it), since nearly every step below
     * dereferences it.
     */
    @TargetApi(19)
    private void initViews() {
        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        ((TextView)getView().findViewById(R.id.tv_close)).setTextColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        TextView titleRight = (TextView)getView().findViewById(R.id.tv_confirm);
        titleRight.setOnClickListener(this);
        // The title bar's right-hand text view is reused as the confirm button.
        titleRight.setText(getString(R.string.str_OK));

        webView = getView().findViewById(R.id.wb_result);
        rootView10 = (LinearLayout)    getView().findViewById(R.id.root_view);
        //获得设置对象
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置支持JavaScript脚本
        settings.setJavaScriptEnabled(true);
        // The background colour is chosen by the current skin id; only the value 95533 gets plain
        // white.
        if (AppSession.currentSkinId == 95533) {
            webView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            webView.setBackgroundColor(getResources().getColor(R.color.cor_public_text_white_luna));
        }
        // The remark is rendered as HTML with a null base URL, so relative links inside it have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null,
                StockTransferManager.getInstance(hostActivity).getRemark(),
                "text/html",
                "utf-8",
                null);
        // Extends InterceptingWebViewClient to add script loading on page start and custom
        // handling of tapped URLs.
        webView.setWebViewClient(new InterceptingWebViewClient(hostActivity) {
            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // On each page start, and only for skin id 95534, reads browserblack.js from
                // assets and hands its text to loadUrl, then loads "javascript:function()"; the
                // same sequence runs once more at the end of initViews.
                if (AppSession.currentSkinId == 95534) {
                    //加载JS代码
                    String jsFunction = null;
                    //读取assets下的js文件
                    try (InputStream inputStream = getResources().getAssets().open("browserblack.js")) {
                        if (null != inputStream) {
                            // Reads in 1024-byte chunks until read returns no more bytes; toString
                            // then decodes them with the platform default charset.
                            byte[] bytes = new byte[1024];
                            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
                            int length = 0;
                            while ((length = inputStream.read(bytes)) > 0) {
                                arrayOutputStream.write(bytes, 0, length);
                            }
                            jsFunction = arrayOutputStream.toString();
                        }
                    } catch (IOException e) {
                        // An IOException is only printed; the two loadUrl calls below still run.
                        e.printStackTrace();
                    }
                    //jsFunction 代表js代码
                    webView.loadUrl(jsFunction);
                    webView.loadUrl("javascript:function()");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Action URLs are checked first, and any URL containing "maction=" is consumed
                // here, even one whose action is not recognised.
                if (handleActionUrl(hostActivity,url)){
                    return true;
                }

                if (url.startsWith("tel:")){
                    // ACTION_DIAL opens the dialer with the number filled in, without placing the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Any other URL is left for the WebView to load itself.
                return false;
            }

        });


        tipsView = getView().findViewById(R.id.tv_tips);
        // The hotline comes from config key "openaccounthotline" and defaults to an empty string.
        final String hotline = (String) PreferenceUtils.getConfigValue(hostActivity,"openaccounthotline","");
        final SpannableStringBuilder stringBuilder = new SpannableStringBuilder(hostActivity.getResources().getString(R.string.str_st_info_broker_tips) + hotline);
        // Colours just the hotline part: if the tips string has 20 characters and the hotline is
        // "400-888", the span covers 20 to 27. Exclusive-inclusive means text inserted at the end
        // would join the coloured run.
        stringBuilder.setSpan(new ForegroundColorSpan(hostActivity.getResources().getColor(R.color.theme_blue)),
                hostActivity.getResources().getString(R.string.str_st_info_broker_tips).length(), (hostActivity.getResources().getString(R.string.str_st_info_broker_tips) + hotline).length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipsView.setText(stringBuilder);
        tipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + hotline.replace("-", "")));
                startActivity(intent);
            }
        });

        // Same asset script loading as in onPageStarted, run here once while the views are being
        // set up.
        if (AppSession.currentSkinId == 95534) {
            //加载JS代码
            String jsFunction = null;
            //读取assets下的js文件
            try (InputStream inputStream = getResources().getAssets().open("browserblack.js")) {
                if (null != inputStream) {
                    byte[] bytes = new byte[1024];
                    ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
                    int length = 0;
                    while ((length = inputStream.read(bytes)) > 0) {
                        arrayOutputStream.write(bytes, 0, length);
                    }
                    jsFunction = arrayOutputStream.toString();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            //jsFunction 代表js代码
            webView.loadUrl(jsFunction);
            webView.loadUrl("javascript:function()");
        }

    }

    /**
     * Looks up the progress bar views and marks steps two to four: their circles get the selected
     * drawable, lines two to six take the cor_EE2F21 colour, and texts two to four take the mapped
     * c0 colour. Step one's circle, line and text are looked up but left as the layout draws them.
     */
    private void initProgressViews() {
        circleStep1 = getView().findViewById(R.id.circle_1);
        lineStep1 = getView().findViewById(R.id.line_1);

        circleStep2 = getView().findViewById(R.id.circle_2);
        lineStep2 = getView().findViewById(R.id.line_2);
        circleStep3 = getView().findViewById(R.id.circle_3);
        lineStep3 = getView().findViewById(R.id.line_3);
        lineStep4 = getView().findViewById(R.id.line_4);
        lineStep5 = getView().findViewById(R.id.line_5);
        lineStep6 = getView().findViewById(R.id.line_6);

        circleStep4 = getView().findViewById(R.id.circle_4);
        processText1 = getView().findViewById(R.id.tv_process_1);
        processText2 = getView().findViewById(R.id.tv_process_2);
        processText3 = getView().findViewById(R.id.tv_process_3);
        processText4 = getView().findViewById(R.id.tv_process_4);


        circleStep2.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        circleStep3.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        circleStep4.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
        lineStep2.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        lineStep3.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        lineStep4.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        lineStep5.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        lineStep6.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
        // The colour id goes through SkinResMapper.LunaResMapper.mapColor first, so the mapped
        // resource, not c0 itself, is resolved.
        processText2.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        processText3.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        processText4.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
    }

    /**
     * Used as the positive-button callback of the trader details dialog.
     */
    private static void dismissDialog(BottomDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Returns true when the URL contains "maction=". The action is everything after that marker,
     * whose 8 characters are skipped: ".../page?maction=zunJiaGuide" gives "zunJiaGuide". Trailing
     * parameters stay attached, so "maction=zunJiaGuide&a=1" matches no case yet is still reported
     * as handled.
     */
    private boolean handleActionUrl(Context context, String url) {
        boolean handled = false;
        if (url.contains("maction=")) {
            try {
                String action = url
                        .substring(url.indexOf("maction=") + 8, url.length());
                switch (action) {
                    case "zunJiaGuide":
                        showCompanyInfoDialog();
                        break;
                    case "rolloverGuide":
                        // Opens a browser page only when the manager's getAmount() string is
                        // non-empty; that string is passed as the "url" extra.
                        if (StockTransferManager.getInstance(hostActivity).getAmount() != null &&
                                StockTransferManager.getInstance(hostActivity).getAmount().length() > 0) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", StockTransferManager.getInstance(hostActivity).getAmount());
                            bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                            intent.putExtras(bundle);
                            intent.setClass(hostActivity, BrowserActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
                // Set after the switch, so an unknown action still counts as handled; an exception
                // thrown before this line leaves it false.
                handled = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return handled;

    }

    private void setLabelText(TextView textView, String label, String value) {
        textView.setText(value);
    }

    // Shows the transfer company's details in a dialog
    private void showCompanyInfoDialog() {

        // Returns without showing anything when the manager holds no trader; each field below
        // reads the trader from the manager again.
        Object t = StockTransferManager.getInstance(hostActivity).getTrader();
        if (t == null) {
            return;
        }
        BottomDialog.Builder builder = new BottomDialog.Builder(hostActivity);
        builder.setCancelable(true);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_transfer_jc_info_new, null);
        SkinManager.getInstance().injectSkin(v);
        TextView name = v.findViewById(R.id.tv_name);
        setLabelText(name, hostActivity.getResources().getString(R.string.str_company_name), StockTransferManager.getInstance(hostActivity).getTrader().getTrader_name_ch());

        TextView nameEn = v.findViewById(R.id.tv_name_en);
        setLabelText(nameEn, hostActivity.getResources().getString(R.string.str_company_name_en), StockTransferManager.getInstance(hostActivity).getTrader().getTrader_name_en());


        TextView ccass = v.findViewById(R.id.tv_ccass);
        setLabelText(ccass, hostActivity.getResources().getString(R.string.str_ccass), StockTransferManager.getInstance(hostActivity).getTrader().getCcass());

        TextView contact = v.findViewById(R.id.tv_contact);
        setLabelText(contact, hostActivity.getResources().getString(R.string.str_contact), StockTransferManager.getInstance(hostActivity).getTrader().getContact());

        TextView contactMail = v.findViewById(R.id.tv_mail);
        setLabelText(contactMail, hostActivity.getResources().getString(R.string.str_contact_mail), StockTransferManager.getInstance(hostActivity).getTrader().getTrader_email());

        TextView contactNum = v.findViewById(R.id.tv_contact_num);
        // Both phone numbers go into one field, separated by a tab.
        setLabelText(contactNum, hostActivity.getResources().getString(R.string.str_contact_num), StockTransferManager.getInstance(hostActivity).getTrader().getTrader_phone_number_ch() + "\t" + StockTransferManager.getInstance(hostActivity).getTrader().getTrader_phone_number_hk());

        builder.setContentView(v);
        builder.setTitle(hostActivity.getResources().getString(R.string.str_jc_info));
        builder.setPositiveText(getString(R.string.str_i_know));
        builder.setPositiveListener(dialog -> dismissDialog(dialog));
        BottomDialog dialog = builder.build();
        dialog.show();
    }


    /**
     * Registers this fragment as the current one on every resume; the host must be a
     * StockTransferAcitivity, or the cast throws.
     */
    @Override public void onResume() {
        super.onResume();
        ((StockTransferAcitivity)hostActivity).setCurrentFragment(this);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Setup runs here rather than in onCreateView because initViews and initProgressViews go
        // through getView(), which is only non-null once onCreateView has returned.
        super.onActivityCreated(savedInstanceState);
        initViews();
        initProgressViews();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the later lifecycle steps; both setup methods and the click and URL handlers
        // depend on it.
        hostActivity = activity;
    }

    @Override public void onClick(View v) {
        int i = v.getId();
        // Confirm finishes without reporting an event; back and close each report one under
        // getTitleText() first.
        if (i == R.id.tv_confirm) {
            hostActivity.finish();

        } else if (i == R.id.ib_back) {
            EventReporter.reportBatch(getTitleText(),null,"返回");
            hostActivity.finish();

        } else if (i == R.id.tv_close) {
            EventReporter.reportBatch(getTitleText(),null,"关闭");
            hostActivity.finish();

        }
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment's container attaches the returned
        // view itself.
        View v = inflater.inflate(R.layout.fragment_stock_transfer_step4_new, container, false);
        return v;
    }

    @Override public String getTitleText() {
        return "转入股票";
    }
}
