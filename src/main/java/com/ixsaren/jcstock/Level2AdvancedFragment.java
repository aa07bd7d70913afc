/*
 * Shows the advanced-quotes purchase page for one market: a WebView with the introduction page and
 * up to two buy entries. After the activity is created, initViews binds the views, reads
 * isFromStock and requests buy types through Level2Service. onSuccess passes the reply to
 * showBuyingInfo, which loads the introduce URL and picks the visible entry layouts from
 * displayBuylv2. A click first checks the session user. A user of type 6 goes to login (request
 * 19), a user with no phone goes to binding (request 33), and any other user opens the order page
 * (request 1). clickedViewId keeps the clicked entry across these round trips.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.busi.POJO.Level2Buying;
import com.ixsaren.jcstock.busi.POJO.Level2BuyingList;
import com.ixsaren.jcstock.busi.POJO.Lv2BuyType;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.Level2Service;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.BaseFragment;

/**
 * 高级行情引导购买
 */

public class Level2AdvancedFragment extends BaseFragment {

    private Activity activity = null;
    private WebView introduceWebView;
    private LinearLayout buyEntranceLayout;
    private LinearLayout goldConvertLayout;
    private TextView goldConvertWord;
    private TextView goldConvertRate;
    private LinearLayout immediateSubscribeLayout;
    private TextView immediateSubscribeWord;
    private TextView immediateSubscribeRate;
    private LinearLayout goldConvertOnlyLayout;
    private TextView goldConvertWordOnly;
    private TextView goldConvertRateOnly;
    private LinearLayout immediateSubscribeOnlyLayout;
    private TextView immediateSubscribeWordOnly;
    private TextView immediateSubscribeRateOnly;
    /**
     * Read from the arguments in onAttach and used in the buy-type request, the order URL and the
     * page title.
     */
    private String market;
    private Integer marketType;
    /**
     * Last displayBuylv2 received, also passed as displayType to both bind methods.
     */
    private int displayBuyLevel;
    /**
     * Id of the last clicked entry layout, kept so openGuessMarket can still act on it after phone
     * binding returns.
     */
    private int clickedViewId;
    private boolean isFromStock;

    /**
     * Used when the system re-creates the fragment; market and marketType then come only from the
     * saved arguments.
     */
    public Level2AdvancedFragment() {
    }

    /**
     * marketType is only sent with the request when it is above zero. Both are kept in the
     * arguments, so a fragment the system re-creates gets them back in onAttach.
     */
    public Level2AdvancedFragment(String market, Integer marketType) {
        Bundle args = new Bundle();
        args.putString("market", market);
        args.putSerializable("marketType", marketType);
        setArguments(args);
    }

    /**
     * Fills the views only when buy has type 1; any other type leaves them untouched. The rate is
     * wrapped in parentheses for display types 1 and 2 and shown bare for 3, so a rate of "10"
     * becomes "(10)" in the single-entry layout.
     */
    private void bindType1Buying(Level2Buying buy, TextView nameView, TextView rateView, int displayType) {
        if (buy != null) {
            Integer buyType = buy.getBuyType();
            if (buyType != null && buyType == 1) {
                if (buy.getBuyName() != null) {
                    nameView.setText(buy.getBuyName());
                }
                if (displayType == 1 || displayType == 2) {
                    if (buy.getBuyRate() != null) {
                        rateView.setText("(" + buy.getBuyRate() + ")");
                    }
                } else if (displayType == 3) {
                    if (buy.getBuyRate() != null)
                        rateView.setText(buy.getBuyRate());
                }
            }
        }

    }

    /**
     * Type 2 counterpart. The name is set for any display type, but the rate only for type 3, so
     * the subscribe-only layout (type 2) keeps whatever rate text the layout already holds.
     */
    private void bindType2Buying(Level2Buying buy, TextView nameView, TextView rateView, int displayType) {
        if (buy != null) {
            Integer buyType = buy.getBuyType();
            if (buyType != null && buyType == 2) {
                if (buy.getBuyName() != null) {
                    nameView.setText(buy.getBuyName());
                }
                if (displayType == 3) {
                    if (buy.getBuyRate() != null)
                        rateView.setText(buy.getBuyRate());
                }
            }

        }
    }

    /**
     * 请求更新Buying信息
     */
    private void requestBuyTypes() {
        // Also called when login returns (request 19), so the entries are fetched again for
        // whichever user is then in the session.
        Lv2BuyType req = new Lv2BuyType();
        req.setMarket(market);
        if (marketType > 0)
            req.setMarketType(marketType);
        Level2Service service = Level2Service.getInstance(activity);
        service.getLevel2Buying(this, req);
    }

    /**
     * 查找、定义视图
     */
    private void initViews() {
        // getView() is the layout from onCreateView, so this must run after it. Calling from
        // onActivityCreated gives that order.
        introduceWebView = (WebView) getView().findViewById(R.id.wv_level2_introduce);
        WebSettings webSetting = introduceWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        goldConvertWord = (TextView) getView().findViewById(R.id.tv_gold_convert_word);
        immediateSubscribeWord = (TextView) getView().findViewById(R.id.tv_immediate_subscribe_word);
        goldConvertRate = (TextView) getView().findViewById(R.id.tv_gold_convert);
        immediateSubscribeRate = (TextView) getView().findViewById(R.id.tv_immediate_subscribe);
        goldConvertLayout = (LinearLayout) getView().findViewById(R.id.ll_gold_convert);
        // All four entry layouts share onClick, which tells them apart by view id.
        goldConvertLayout.setOnClickListener(this);
        immediateSubscribeLayout = (LinearLayout) getView().findViewById(R.id.ll_immediate_subscribe);
        immediateSubscribeLayout.setOnClickListener(this);
        buyEntranceLayout = (LinearLayout) getView().findViewById(R.id.ll_buy_entrance);

        goldConvertOnlyLayout = (LinearLayout) getView().findViewById(R.id.ll_gold_convert_only);
        goldConvertOnlyLayout.setOnClickListener(this);
        immediateSubscribeOnlyLayout = (LinearLayout) getView().findViewById(R.id.ll_immediate_subscribe_only);
        immediateSubscribeOnlyLayout.setOnClickListener(this);
        goldConvertWordOnly = (TextView) getView().findViewById(R.id.tv_gold_convert_word_only);
        goldConvertRateOnly = (TextView) getView().findViewById(R.id.tv_gold_convert_only);
        immediateSubscribeWordOnly = (TextView) getView().findViewById(R.id.tv_immediate_subscribe_word_only);
        immediateSubscribeRateOnly = (TextView) getView().findViewById(R.id.tv_immediate_subscribe_only);

        // Needs activity, which onAttach assigns. When the page was opened from a stock, a finished
        // purchase closes it without opening MyLevel2Activity.
        isFromStock = activity.getIntent().getBooleanExtra("isFromStock", false);
        requestBuyTypes();
    }

    private void openGuessMarket() {
        // Both layouts of a kind send the same buy_type: gold convert sends 1 and subscribe sends
        // 2, so market HK gives "...?market=HK&buy_type=1". Both use request code 1, which
        // onActivityResult handles.
        if (clickedViewId == R.id.ll_gold_convert || clickedViewId == R.id.ll_gold_convert_only) {
            Intent intent = new Intent(activity, GuessMarketActivity.class);
            intent.putExtra("type", "url");
            intent.putExtra("url", ApiUrls.getOrderConfirmUrl() + "?market=" + market + "&buy_type=" + 1);
            startActivityForResult(intent, 1);
            // The event is reported only for the markets that have a title: US, HK or others.
            if (getTitleText() != null) {
                EventReporter.reportBatch(getTitleText(), null, "嘉币兑换");
            }
        } else if (clickedViewId == R.id.ll_immediate_subscribe || clickedViewId == R.id.ll_immediate_subscribe_only) {
            Intent intent = new Intent(activity, GuessMarketActivity.class);
            intent.putExtra("type", "url");
            intent.putExtra("url", ApiUrls.getOrderConfirmUrl() + "?market=" + market + "&buy_type=" + 2);
            startActivityForResult(intent, 1);
            if (getTitleText() != null) {
                EventReporter.reportBatch(getTitleText(), null, "立即订阅");
            }
        }
    }

    /**
     * @param res 根据buying信息刷新页面
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showBuyingInfo(Level2BuyingList res) {
        if (res != null) {
            WebSettings webSetting = introduceWebView.getSettings();
            webSetting.setJavaScriptEnabled(true);
            if (res.getIntroduceUrl() != null) {
                String url = null;
                // The first skin id loads the URL as given, and the second adds "?skin=black".
                if (AppSession.currentSkinId == 95533) {
                    url = res.getIntroduceUrl();
                } else if (AppSession.currentSkinId == 95534) {
                    url = res.getIntroduceUrl() + "?skin=black";
                }

                introduceWebView.loadUrl(url);
            }

            // Entries are updated only when both the buying list and displayBuylv2 are present.
            // Otherwise the layouts keep their current visibility.
            if (res.getBuying() != null) {

                if (res.getDisplayBuylv2() != null) {
                    displayBuyLevel = res.getDisplayBuylv2();
                    switch (displayBuyLevel) {
                        case 0: // 全部隐藏
                            buyEntranceLayout.setVisibility(View.GONE);
                            goldConvertOnlyLayout.setVisibility(View.GONE);
                            immediateSubscribeOnlyLayout.setVisibility(View.GONE);
                            break;
                        case 1: // 只显示嘉币兑换
                            buyEntranceLayout.setVisibility(View.GONE);
                            goldConvertOnlyLayout.setVisibility(View.VISIBLE);
                            immediateSubscribeOnlyLayout.setVisibility(View.GONE);
                            // Single-entry modes read only the first element of the buying list.
                            if (res.getBuying().get(0) != null) {
                                bindType1Buying(res.getBuying().get(0), goldConvertWordOnly, goldConvertRateOnly, displayBuyLevel);
                            }
                            break;
                        case 2: // 只显示立即订阅
                            buyEntranceLayout.setVisibility(View.GONE);
                            goldConvertOnlyLayout.setVisibility(View.GONE);
                            immediateSubscribeOnlyLayout.setVisibility(View.VISIBLE);
                            if (res.getBuying().get(0) != null) {
                                bindType2Buying(res.getBuying().get(0), immediateSubscribeWordOnly, immediateSubscribeRateOnly, displayBuyLevel);
                            }
                            break;
                        case 3: // 同时展示
                            buyEntranceLayout.setVisibility(View.VISIBLE);
                            goldConvertOnlyLayout.setVisibility(View.GONE);
                            immediateSubscribeOnlyLayout.setVisibility(View.GONE);

                            // Mode 3 binds index 0 as gold convert and index 1 as subscribe, and
                            // only when both elements are non-null. Each bind method still checks
                            // the element's own buy type.
                            if ((res.getBuying().get(0) != null) && (res.getBuying().get(1) != null)) {
                                bindType1Buying(res.getBuying().get(0), goldConvertWord, goldConvertRate, displayBuyLevel);
                                bindType2Buying(res.getBuying().get(1), immediateSubscribeWord, immediateSubscribeRate, displayBuyLevel);
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only replies whose arg1 is 0 are handled; any other reply is ignored.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 117:
                    // Message 117 carries a Level2BuyingList.
                    Level2BuyingList res = (Level2BuyingList) msg.obj;
                    showBuyingInfo(res);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        // pauseTimers affects every WebView in the process, not only this one, and onResume
        // resumes them.
        if (introduceWebView != null)
            introduceWebView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (introduceWebView != null)
            introduceWebView.resumeTimers();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public String getTitleText() {
        // Markets other than US, HK and others give null, which turns off the click event reports.
        if (TextUtils.equals(market, "US"))
            return "高级行情-美股";
        else if (TextUtils.equals(market, "HK") || TextUtils.equals(market, "others"))
            return "高级行情-港股";
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Phone binding returned: on OK, the pending click in clickedViewId goes on to the
            // order page.
            case 33:
                if (resultCode == Activity.RESULT_OK) {
                    openGuessMarket();
                }
                break;
            // Login returned: whatever the resultCode, the host activity is marked OK and the buy
            // types are requested again.
            case 19:
                getActivity().setResult(Activity.RESULT_OK);
                requestBuyTypes();
                break;

            // Order page returned OK: the host activity is finished once any follow-up page has
            // been started.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (!isFromStock) {
                        Intent intent = new Intent(activity, MyLevel2Activity.class);
                        startActivity(intent);
                    }
                    getActivity().finish();
                }
                break;
            // Handled exactly like request code 1.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (!isFromStock) {
                        Intent intent = new Intent(activity, MyLevel2Activity.class);
                        startActivity(intent);
                    }
                    getActivity().finish();
                }
                break;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Used for intents, the service and the intent extras. initViews reads it, so it must be
        // set before onActivityCreated.
        this.activity = activity;
        if (getArguments() != null) {
            market = getArguments().getString("market");
            // Read back with getSerializable to match the putSerializable call in the constructor.
            marketType = (Integer) getArguments().getSerializable("marketType");
        }
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        User user = AppSession.getInstance().getUser();
        // A user of type 6 is sent to LoginActivity with isguestlogged set, and the result returns
        // as request 19.
        if (user.getUserType().intValue() == 6) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("isguestlogged", true);
            startActivityForResult(intent, 19);
        } else {
            String phoneNumberStr = user.getMobilePhoneNumber();
            // With no phone number, BindingPhoneNumberActivity opens instead. The order page
            // follows only if that activity returns OK under request 33.
            if (StringUtils.isEmpty(phoneNumberStr)) {
                Intent intent = new Intent(getActivity(), BindingPhoneNumberActivity.class);
                intent.putExtra(BindingPhoneNumberActivity.EXTRA_FROM_BUY_LEVEL2, true);
                startActivityForResult(intent, 33);
                return;
            } else {
                openGuessMarket();
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_level2_advanced_quotes, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment whose views were never initialized.
        if (introduceWebView != null) {
            introduceWebView.removeAllViews();
            introduceWebView.destroy();
        }
        super.onDestroy();
    }
}
