/*
 * Drives the live trading home screen for Hong Kong and US accounts: an account overview card, a
 * two-tab pager of positions and daily orders, a menu grid, a risk tip bar, photo ID prompts and
 * an ad banner. Service requests pass this fragment as callback, and replies return to onSuccess
 * or handleErrorMessage, dispatched by msg.what or, in the default branch, by request URL. Push
 * events reach onStatusEvent, go through eventHandler's queue, and either patch one daily order or
 * post refreshTask to query again. onActivityCreated must run initViews before onBecomeVisible and
 * requestAds, because both use the pager, adapter and views built there. Shared state lives in
 * accountType, moneyType, accountInfoList and several GlobalState fields.
 */
package com.ixsaren.jcstock.hktrade.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixsaren.jcstock.AccountDetailHKActivity;
import com.ixsaren.jcstock.AccountOverviewFragment;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.StockBankTransaction;
import com.ixsaren.jcstock.TradeMoreActivity;
import com.ixsaren.jcstock.TradeMoreChooseActivity;
import app.databinding.TradePage2Binding;
import com.ixsaren.jcstock.TradePasswordConfirmActivity;
import com.ixsaren.jcstock.busi.POJO.Bill;
import com.ixsaren.jcstock.busi.POJO.BrokerListInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.ads.AdvertisementBean;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DayTradingFrequencyBean;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.exchange.UserPhone;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.PrefsHelper;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.UserGuide;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;
import com.ixsaren.jcstock.common.timer.CountDownManager;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.event.UpdateSuccessEvent;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.hktrade.adapter.HkTradeAdapter;
import com.ixsaren.jcstock.hktrade.dialog.ArrearsDialog;
import com.ixsaren.jcstock.hktrade.dialog.SetTradePwdDialog;
import com.ixsaren.jcstock.hktrade.trade.BuySellOrder2018Activity;
import com.ixsaren.jcstock.hktrade.trade.HkDailyOrdersFragment;
import com.ixsaren.jcstock.ipo.IpoHitDialog;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.ProtoUtils;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.share.SocialShareActivity;
import com.ixsaren.jcstock.trade.ShareUtilHK;
import com.ixsaren.jcstock.trade.totalMenus.TotalMenusPopup;
import com.ixsaren.jcstock.ui.currencyexchange.CurrencyExchangeActivity;
import com.ixsaren.jcstock.ui.tablayout.TabLayout;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.PopupView;
import com.ixsaren.jcstock.view.ShadowLayout;
import com.ixsaren.jcstock.view.WrapContentHeightViewPager;
import com.mining.pushserver.api.protobuf.TickStockDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the listener for the asset card, countdowns, push status, the total-menu popup and the
 * menu grid. It is registered with PushClient in onBecomeVisible and unregistered in stopLoading,
 * so push events arrive only between those calls.
 */
public class HkTradeHomeFragment extends JCBaseFragment implements View.OnClickListener, AccountOverviewFragment.TotalAssetListener,
        CountDownManager.TimerListener, StatusListener, TotalMenusPopup.OnAccountUpdateListener, HkTradeAdapter.ItemClickListener {
    /**
     * Set to this fragment in onActivityCreated once the views are built.
     */
    public HkTradeHomeFragment instance = null;
    /**
     * Holds the account overview card built in initCardPager; its adapter shares the fragments
     * list.
     */
    WrapContentHeightViewPager cardPager;
    /**
     * Page 0 is always a PositionListFragment and page 1 a HkDailyOrdersFragment, because the
     * adapter adds them in that order. Many methods cast getItem(0) and getItem(1) on that basis,
     * so adding or reordering tabs breaks those casts.
     */
    public TradePagerAdapter pagerAdapter;
    public OverScrollableScrollView scrollView;
    /**
     * Both heights stay at 100 until setupPager computes them after the first global layout.
     */
    public int contentHeight = 100;
    public int cardHeight = 100;
    /**
     * Last successful account info reply, null until updateAccountInfo gets a non-null result;
     * card redraws on currency change, visibility and title update read it instead of sending a
     * new request.
     */
    BrokerAccountInfo.BrokerAccountInfoList accountInfoList = null;
    private String fragmentTag = "FragmentHKTrade";
    private Activity activity = null;
    /**
     * Decides whether the next refreshTask run sends the margin positions query. Push events, the
     * refresh button and onBecomeVisible set it, and refreshTask clears it after sending.
     */
    private boolean needRefresh = false;
    /**
     * Chooses which broker account and trade URI AppSession returns in every request this fragment
     * builds.
     */
    private boolean isSimulation = false;
    /**
     * Set by handleIdInfo and passed to each new TotalMenusPopup when it is opened.
     */
    private boolean upgradeEnabled = false;
    private long lastClickTime = 0;
    /**
     * Created by handleFundAccountButton when a pop result exists; onReplenishClick dismisses it.
     */
    private PopupView fundDialog = null;
    /**
     * Every caller removes pending copies before posting, so several triggers in one burst lead to
     * a single run on the main handler.
     */
    private final Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            if (needRefresh) {
                // The query goes out with this fragment as callback, so its answer comes back
                // through onSuccess or handleErrorMessage.
                BrokerRequestService roboRequestService = BrokerRequestService.getInstance(activity);

                roboRequestService.queryMarginPositionsByDate(HkTradeHomeFragment.this,
                        AppSession.getInstance().getBrokerAccount(isSimulation), "1",
                        AppSession.getInstance().getDefaultTradeUri(isSimulation));
                // Cleared after sending, so a later post with no new trigger only reloads the
                // daily orders tab.
                needRefresh = false;
            }

            // mainPager is assigned in initPager. The first post comes from onBecomeVisible, which
            // onActivityCreated calls after initViews.
            if (mainPager.getCurrentItem() == 1) {
                // refresh daily orders
                HkDailyOrdersFragment fragment = (HkDailyOrdersFragment) pagerAdapter.getItem(1);
                // getItem(1) is always HkDailyOrdersFragment; TradePagerAdapter adds the pages in fixed
                // order.
                fragment.loadOrders();
            }
        }
    };

    /**
     * accountType stays 0 here; initViews later reads the real value from AppSession.
     */
    public HkTradeHomeFragment() {
        isSimulation = false;
    }

    /**
     * initViews overwrites the accountType given here with the session value, so this argument
     * matters only until then.
     */
    public HkTradeHomeFragment(boolean simulation, int accountType) {
        this.isSimulation = simulation;
        this.accountType = accountType;
    }

    /**
     * Used as the page name in every EventReporter call of this fragment.
     */
    public String getLogPageName() {
        return "港美股实盘";
    }

    @Override
    public String getTitleText() {
        return "港美股实盘";
    }

    /**
     * showRiskTips clears the tip's ellipsize and posts this three seconds later to start the
     * marquee; closing the tip bar removes a pending run.
     */
    private final Runnable marqueeTask = new Runnable() {
        @Override
        public void run() {
            if (tipText != null) {
                tipText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }
        }
    };
    /**
     * Saved in onCreateView so initAccountDetail can inflate the extra entry row.
     */
    private LayoutInflater layoutInflater;
    /**
     * 0 现金户，1 两融户
     */
    private int accountType = 0;
    /**
     * Created without a looper, so it uses the looper of the thread that builds the fragment;
     * refreshTask and marqueeTask run there.
     */
    private Handler handler = new Handler();
    /**
     * Gets its adapter only in setupPager, after the first layout pass, so before that
     * getCurrentItem returns 0.
     */
    private ViewPager mainPager;
    private RelativeLayout rootLayout;
    // Currency of the total asset
    private String moneyType = "T_HKD";
    private ImageView tradeIcon;
    private ShadowLayout photoIdLayout;
    private TextView photoIdTips;
    private TextView photoIdButton;
    private ConstraintLayout photoIdDialogLayout;
    private TextView photoIdDialogTips;
    private TextView photoIdDialogOk;
    /**
     * Card fragments of the overview pager; getCardView indexes into it, and index 0
     * (CARD_OVERVIEW) is the only card added.
     */
    private ArrayList<Fragment> fragments;
    private CardPagerAdapter cardAdapter;
    private TotalMenusPopup totalMenusPopup;
    private RadioGroup radioGroup;
    private SlidingTabLayout tabLayout;
    private View refreshButton;
    private View progressBar;
    /**
     * Starts at -1 and becomes 0 or 1 in handleIdInfo; requestPhotoIdVerify and onAccountUpdate
     * branch on it, so a value of -1 means identity info has not arrived yet.
     */
    private int upgradeStatus = -1;
    /**
     * Becomes true only when checkAccountCA fails with code 10305, and false on its success; each
     * new TotalMenusPopup receives the current value.
     */
    private boolean caCheckRequired = false;
    /**
     * True only when the session fund account has status "5"; it shows the trade password popup
     * and blocks the fingerprint guide.
     */
    private boolean isMarginAccount;
    /**
     * Looked up lazily on the first updateMarginPopup call.
     */
    private RelativeLayout popupContainer;
    /**
     * onStatusEvent wraps each push event as message 0 and sends it here, so the handling below
     * runs on this handler's thread and not on the push thread.
     */
    private Handler eventHandler = new Handler() {
        public void handleMessage(final Message msg) {
            if (msg.what == 0) {
                NettyStatusEvent event = (NettyStatusEvent) msg.obj;
                // Type 15 events carry a TPTradeRtn order return in their data.
                if (event.getType().intValue() == 15) {
                    if (event.getData() == null) {
                        return;
                    }
                    // Broker order status changed
                    TickStockDetail.TPTradeRtn tpTradeRtn = (TickStockDetail.TPTradeRtn) event.getData();
                    // When checkFlag accepts the status, the order row is patched in place with no
                    // network call; otherwise needRefresh is set and refreshTask reposted to query
                    // positions again.
                    if (ProtoUtils.checkFlag(tpTradeRtn.getTradeStatus())) {
                        // pagerAdapter is null until initPager runs, so events arriving earlier
                        // are dropped here.
                        if (pagerAdapter != null) {
                            HkDailyOrdersFragment fragment = (HkDailyOrdersFragment) pagerAdapter.getItem(1);
                            if (fragment != null) {
                                OrderStatus orderStatus = new OrderStatus();
                                orderStatus.setOrderstatusval(tpTradeRtn.getTradeStatus());
                                orderStatus.setOrderstatus(tpTradeRtn.getStatusStr());
                                orderStatus.setOrderSeq(tpTradeRtn.getOrderSeq());
                                fragment.updateOrderStatus(orderStatus);
                            }
                        }
                    } else {
                        needRefresh = true;
                        handler.removeCallbacks(refreshTask);
                        handler.post(refreshTask);
                    }
                }
                /**
                 * 如果定时器还未开启，则resume推送
                 */
                if (!TimerManager.started.get()) {
                    PushClient.getInstance().sendResume();
                    return;
                }
                // Reached only while the timer is running, where only type 2 events send a resume.
                if (event.getType().intValue() == 2) {
                    PushClient.getInstance().sendResume();
                }
            }
        }
    };

    /**
     * Sends nothing when the user has no mobile phone number.
     */
    private void syncFundPhone() {
        if (!StringUtils.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber())) {
            FundAccout fundAccount = new FundAccout();
            fundAccount.setPhone(AppSession.getInstance().getUser().getMobilePhoneNumber());
            UserService2.getInstance(activity).bindFundAccountWithCheck(this, fundAccount);
        }
    }

    private void requestPhotoIdVerify() {

        // Sends unless both the upgrade status and the account type are 1. Example: upgradeStatus
        // -1 (before handleIdInfo) with accountType 1 sends; upgradeStatus 1 with accountType 1
        // skips.
        if (upgradeStatus != 1 || accountType != 1) {
            VerifyCode code = new VerifyCode();
            code.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
            UserService2.getInstance(activity).submitOpenAccountCode(code, HkTradeHomeFragment.this);
        }
    }

    /**
     * 获取新股打新结果
     */
    private void checkIpoResult() {
        /**
         * 如果用户选择了不再提醒,则跳过
         */
        Object cfg = PreferenceUtils.getConfigValue(activity, "IPO_RESULT_NO_TIPS_ANYMORE", false);
        // The stored default is false, so users who never chose the no-reminder option are
        // queried.
        if ((Boolean) cfg) {
            return;
        }
        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        // Always uses the non-simulation broker account, whatever isSimulation holds.
        loginInfo.setLogin(AppSession.getInstance().getBrokerAccount(false));
        // onSuccess routes the reply by this URL to handleIpoList.
        UserService.getInstance(activity).postTypedWithSignature(loginInfo, NewStockHitList.class, this,
                "/exchange/getIPOApplyResult");
    }

    /**
     * 请求照片ID状态
     */
    private void queryPhotoIdStatus() {
        FundAccout fundAccount = new FundAccout();
        fundAccount.setFundsAccount(AppSession.getInstance().getFundsAccount());
        // The reply is routed by this URL in onSuccess to handleFundAccountButton.
        UserService.getInstance(activity).postWithAppKey(fundAccount, FundAccout.class, this, "/accountH5USA/photoIDbutton");
    }

    /**
     * Shows the arrears label on the overview card when any HKD, CNH or USD asset has arrears
     * above zero; other currencies are not checked and a null arrears counts as 0. Each guard
     * returns early, for example before the card view exists.
     */
    private void updateArrearsView() {
        if (GlobalState.brokerAccountInfoList == null) return;
        if (fragments == null || fragments.size() == 0) return;
        View view = getCardView(0);
        if (view == null) return;
        View tvArrears = view.findViewById(R.id.tv_currency_of_arrears);
        if (tvArrears == null) return;

        BrokerAccountInfo.BrokerAccountInfoList brokerAccountInfoList = GlobalState.brokerAccountInfoList;
        boolean hasArrears = false;
        for (int i = 0; i < brokerAccountInfoList.getAssets().size(); i++) {
            // Once one currency has arrears, the remaining entries are skipped. Example: HKD
            // arrears 0 and USD arrears 12.5 give hasArrears true at the USD entry.
            if (hasArrears) continue;
            if (TextUtils.equals("HKD", brokerAccountInfoList.getAssets().get(i).getCurrencyId())) {
                if ((brokerAccountInfoList.getAssets().get(i).getArrears() == null ? 0 : brokerAccountInfoList.getAssets().get(i).getArrears().doubleValue()) > 0d) {
                    hasArrears = true;
                }
            }
            if (TextUtils.equals("CNH", brokerAccountInfoList.getAssets().get(i).getCurrencyId())) {
                if ((brokerAccountInfoList.getAssets().get(i).getArrears() == null ? 0 : brokerAccountInfoList.getAssets().get(i).getArrears().doubleValue()) > 0d) {
                    hasArrears = true;
                }
            }
            if (TextUtils.equals("USD", brokerAccountInfoList.getAssets().get(i).getCurrencyId())) {
                if ((brokerAccountInfoList.getAssets().get(i).getArrears() == null ? 0 : brokerAccountInfoList.getAssets().get(i).getArrears().doubleValue()) > 0d) {
                    hasArrears = true;
                }
            }
        }

        if (hasArrears) {
            // The click listener is bound only when the label changes from GONE to VISIBLE, so
            // repeated refreshes with arrears do not rebind it.
            if (tvArrears.getVisibility() == View.GONE) {
                tvArrears.setVisibility(View.VISIBLE);
                tvArrears.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventReporter.reportBatch(
                                HkTradeHomeFragment.this.getLogPageName(), null, "欠款");
                        ArrearsDialog dialog = new ArrearsDialog(activity);
                    }
                });
            }
        } else {
            if (tvArrears.getVisibility() == View.VISIBLE) {
                tvArrears.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Order matters: initTitle finds the refresh button and progress bar used by startRefresh,
     * initPager creates pagerAdapter before initCardPager calls updateTitle, and initTips sets
     * tipsView and tipText before updateAccountViews can use them. An exception stops the
     * remaining steps and is only printed.
     */
    void initViews() {
        try {
            // A non-numeric account type throws here, so no later init step runs.
            accountType = Integer.valueOf(AppSession.getInstance().getAccountType(isSimulation));
            initTitle();
            initTips();
            initPager();
            initAccountDetail();
            //卡片
            initCardPager();
            queryPhotoIdStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the overview card, restores the saved card page, wires the photo ID views and finds
     * the ad views.
     */
    void initCardPager() {
        moneyType = TradeDisplayUtils.getDefaultCurrency();

        fragments = new ArrayList<>();
        // The card is told it shows a margin account when accountType is 1.
        AccountOverviewFragment fragment = AccountOverviewFragment.newInstanceWithMargin(moneyType, getStringRes(R.string.account_overview), accountType == 1);
        fragment.setListener(this);
        fragments.add(fragment);

        cardPager = getView().findViewById(R.id.viewpager);
        cardPager.setPageTransformer(true, new CardPageTransformer());
        cardAdapter = new CardPagerAdapter(getChildFragmentManager(), fragments);
        cardPager.setAdapter(cardAdapter);

        // The page change listener is added afterwards, so updateTitle is called directly for the
        // first page; it clears the asset views, redraws from cached data and starts a refresh.
        cardPager.setCurrentItem(getSavedCardPosition());
        updateTitle(getSavedCardPosition());

        cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });


        photoIdTips = getView().findViewById(R.id.tv_photoid_tips);
        photoIdButton = getView().findViewById(R.id.tv_photoid_btn);
        photoIdLayout = getView().findViewById(R.id.layout_photoid);
        // The shadow color is resolved through the current skin before it is applied.
        photoIdLayout.setShadowColor(activity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_shadow_float_dialog)));
        photoIdButton.setOnClickListener(HkTradeHomeFragment.this);

        photoIdDialogTips = getView().findViewById(R.id.tv_photoid_dialog_tips);
        photoIdDialogOk = getView().findViewById(R.id.tv_photoid_dialog_ok);
        photoIdDialogLayout = getView().findViewById(R.id.layout_photoid_dialog);
        // Both photo ID buttons route to onClick, which opens the photo ID upload page.
        getView().findViewById(R.id.tv_photoid_dialog_ok).setOnClickListener(this);

        // These ad views are looked up here so that showTradeAd, answering requestAds from
        // onActivityCreated, can find them.
        adLayout = (ConstraintLayout) getView().findViewById(R.id.layout_trade_ad);
        adCloseLayout = (FrameLayout) getView().findViewById(R.id.fl_closead);
        bannerImage = (ImageView) getView().findViewById(R.id.banner_view);
        adDivider = (View) getView().findViewById(R.id.v_ad_bottom_divide);

    }

    /**
     * Builds the adapter now but attaches it in setupPager, after the root's first global layout,
     * because the page listener and heights are set up there.
     */
    void initPager() {
        mainPager = getView().findViewById(R.id.pager);
        scrollView = getView().findViewById(R.id.scrollview);

        pagerAdapter = new TradePagerAdapter(getChildFragmentManager());

        RelativeLayout root = getView().findViewById(R.id.root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so setupPager runs only once.
                root.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                setupPager();
            }
        });
        rootLayout = root;

        /**
         * 注意scrollView的控制权交给了positionList
         */
        PositionListFragment positionList = (PositionListFragment) pagerAdapter.getItem(0);
        // The same PositionListFragment instance created in the adapter constructor is returned,
        // so the scroll view controls the page that is shown.
        scrollView.setController(positionList);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch dismisses the positions popup; returning false leaves the scroll
                // handling to the scroll view.
                if (positionList != null) positionList.dismissPopup();
                if (event.getAction() == MotionEvent.ACTION_UP) {// 手指离开屏幕
                    AppUtils.reportOrderEvent(getTitleText(), null, null, 0);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each touch down restarts the HKAccount countdown.
                    CountDownManager.getInstance().restartCountDown(getCountDownType());
                }
                return false;
            }
        });

        TabLayout tabLayout = getView().findViewById(R.id.tab_layout);
        tabLayout.setSelectedTabIndicatorWidth(60);
        // The local TabLayout is bound to mainPager here; the SlidingTabLayout stored just below
        // is bound later in setupPager.
        tabLayout.setupWithViewPager(mainPager);

        this.tabLayout = getView().findViewById(R.id.sliding_tab_layout);
    }

    /**
     * Adds skin=black only for skin id 95534 and only if the URL has no skin parameter yet.
     * Example: "a/b" becomes "a/b?skin=black", "a?x=1" becomes "a?x=1&skin=black", and null is
     * returned as null.
     */
    public String appendSkinParam(String url) {

        if (AppSession.currentSkinId == 95534) {
            if (url != null && !url.contains("skin=")) {
                if (url.contains("?")) {
                    url += "&skin=black";
                } else {
                    url += "?skin=black";
                }
            }
        }
        return url;
    }

    /**
     * Heights come from GlobalState.screenDensityCache minus the status bar and a fixed margin.
     * With 2000, a status bar of 80 px and density 3: content is 2000 - 80 - 285 = 1635 px, and
     * card is 2000 - 80 - 1173 = 747 px.
     */
    void setupPager() {

        contentHeight = GlobalState.screenDensityCache - DensityUtils.getStatusBarHeight(activity)
                - DensityUtils.dp2px(activity, 95f);

        cardHeight = GlobalState.screenDensityCache - DensityUtils.getStatusBarHeight(activity)
                - DensityUtils.dp2px(activity, 391f);

        // Sizes the pager for tab 0 from cardHeight; setPagerHeight does nothing unless tab 0 is
        // current, and it enforces a minimum and adds 40 dp.
        setPagerHeight(cardHeight, 0);

        // From here getCurrentItem reflects real tab changes, which refreshTask and setPagerHeight
        // depend on.
        mainPager.setAdapter(pagerAdapter);
        // setOnPageChangeListener replaces any earlier listener.
        mainPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reports the selected tab title as an event.
                EventReporter.reportBatch(getLogPageName(), pagerAdapter.getPageTitle(position).toString());
                if (position == 0) {
                    // Position tab
                    ((HkDailyOrdersFragment) pagerAdapter.getItem(1)).hideStateMenu();
                    ((PositionListFragment) pagerAdapter.getItem(0)).refreshTable();
                } else if (position == 1) {
                    // Daily orders tab
                    ((PositionListFragment) pagerAdapter.getItem(0)).dismissPopup();
                    HkDailyOrdersFragment fragment = (HkDailyOrdersFragment) pagerAdapter.getItem(position);
                    // The height is adjusted before the orders are loaded.
                    fragment.adjustHeight();
                    fragment.loadOrders();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Only after the adapter is attached can the sliding tabs read the page titles.
        tabLayout.setViewPager(mainPager);
    }

    // 风险提示
    void initTips() {
        // The tip text's tag holds the full dialog message that showRiskDialog shows;
        // updateAccountViews sets both.
        tipsView = getView().findViewById(R.id.view_tips);
        tipText = getView().findViewById(R.id.tv_tip);
        tipText.setOnClickListener(this);
        getView().findViewById(R.id.tv_detail).setVisibility(View.GONE);
        getView().findViewById(R.id.iv_tips_close).setOnClickListener(this);
    }

    /**
     * Builds a five-column grid and picks the icon and title arrays by US account and margin flag.
     * The names array must be at least as long as icons, because the loop indexes both by
     * icons.length.
     */
    void initMenuGrid() {
        menuRecycler = (RecyclerView) getView().findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5, RecyclerView.VERTICAL, false);
        menuRecycler.setLayoutManager(layoutManager);
        List<HkTradeAdapter.MenuItem> items = new ArrayList<>();
        int[] icons;
        int[] names;
        if (AppSession.getInstance().isUsAccount()) {
            if (accountType == 1) {
                //保证金账户
                icons = TradeDisplayUtils.optionMenuIconIdsAlt;
                names = TradeDisplayUtils.optionMenuTitleIdsAlt;
            } else {
                //美股普通账户功能
                icons = TradeDisplayUtils.optionMenuIconIds;
                names = TradeDisplayUtils.optionMenuTitleIds;
            }
        } else {
            if (accountType == 1) {
                //保证金账户
                icons = TradeDisplayUtils.homeMenuIconIdsAlt;
                names = TradeDisplayUtils.homeMenuTitleIdsAlt;
            } else {
                //港股普通账户功能
                icons = TradeDisplayUtils.homeMenuIconIds;
                names = TradeDisplayUtils.homeMenuTitleIds;
            }
        }
        for (int i = 0; i < icons.length; i++) {
            HkTradeAdapter.MenuItem item = new HkTradeAdapter.MenuItem();
            item.setIcon(icons[i]);
            item.setTitle(getString(names[i]));
            items.add(item);
        }
        // onMenuItemClick compares the value it receives against these drawable ids, so the icons
        // double as action keys.
        menuAdapter = new HkTradeAdapter(activity, items);
        menuAdapter.setOnItemClickListener(this);
        menuRecycler.setAdapter(menuAdapter);
    }


    @Override
    @SuppressLint("NewApi")
    public void onClick(final View v) {
        // Each branch compares the clicked view id; ids with no branch do nothing.
        int vId = v.getId();
        if (vId == R.id.rl_sell_all_stock) {
            // hasPositions returns true when the positions page is missing, so only a known empty
            // list stops the clear-all here.
            if (!hasPositions()) {
                showNoHoldingsDialog();
                return;
            }
            if (isSimulation) {
                ConfirmDialog2 confirm = new ConfirmDialog2(activity);
                confirm.setCancelable(false);
                confirm.setTitle("提示");
                confirm.setPositiveButton(getString(R.string.str_OK), new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        confirm.dismiss();
                    }
                });
                confirm.setNegativeButton(getString(R.string.str_st_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        confirm.dismiss();

                    }
                });

                confirm.setMessage("确定执行一键清仓,卖出所有持仓股票?");

            } else {
                // Live accounts confirm the trade password first; onActivityResult handles request
                // code 26, sending the clear-all order on result 26 and showing a lockout notice
                // on result 27.
                Intent intent = new Intent();
                intent.setClass(activity, TradePasswordConfirmActivity.class);
                // The result for request code 26 is handled in onActivityResult.
                activity.startActivityForResult(intent, 26);
            }

        } else if (vId == R.id.rl_open_more) {
            EventReporter.reportBatch(getLogPageName(), null, EventReporter.getResourceString(activity, R.string.log_more));
            // The area type 1 and the simulation flag are the extras the more page reads.
            Integer areaType = new Integer(1);
            Intent intent = new Intent(activity, TradeMoreChooseActivity.class);
            intent.putExtra("isTradeSimulation", isSimulation);
            intent.putExtra("areaType", areaType);
            startActivity(intent);
        } else if (vId == R.id.rl_stockbank_transaction) {
            Intent intent = new Intent();
            intent.setClass(activity, StockBankTransaction.class);
            startActivity(intent);
        } else if (vId == R.id.rl_buy_stock) {
            EventReporter.reportBatch(getLogPageName(), null, "交易");
            PageRouter.openTradeStockSearch(activity);
        } else if (vId == R.id.rd_query) {
            Integer areaType = new Integer(1);
            EventReporter.reportBatch(getLogPageName(), null, EventReporter.getResourceString(activity, R.string.log_query));
            Intent intent = new Intent(activity, TradeMoreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("isTradeSimulation", new Boolean(isSimulation));
            bundle.putSerializable("areaType", areaType);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (vId == R.id.rl_ipo_stock) {
            EventReporter.reportBatch(getLogPageName(), null, EventReporter.getResourceString(activity, R.string.log_ipo2));
            PageRouter.openIpoListDefault(activity);
        } else if (vId == R.id.image_button_refresh) {// 刷新
            // needRefresh makes the posted refreshTask send the positions query; startRefresh also
            // shows the progress bar until a reply ends it.
            needRefresh = true;
            startRefresh();
        } else if (vId == R.id.tv_hkstock_trade) {
            // Each of these three branches writes the global trade mode and account type before
            // asking the main activity to select the trade tab.
            GlobalState.simulationTrade = false;
            GlobalState.tradeAccountType = 1;
            GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
        } else if (vId == R.id.tv_actual_trade) {
            GlobalState.simulationTrade = false;
            GlobalState.tradeAccountType = 0;
            GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
        } else if (vId == R.id.tv_simulation_trade) {
            GoldTracker.track(activity);
            GlobalState.simulationTrade = true;
            GlobalState.tradeAccountType = 3;
            GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);


        } else if (vId == R.id.layout_account_detail || vId == R.id.tv_upgrade) {
            // 不处理
        } else if (vId == R.id.rl_more_stock) {
            EventReporter.reportBatch(getLogPageName(), null, "全部");
            // Closes any open menu popup and the positions popup first, then opens a new popup
            // anchored at the bottom of the root with the current upgrade and CA flags.
            dismissTotalMenus();
            pausePositionPage();
            totalMenusPopup = new TotalMenusPopup(activity,
                    this, upgradeEnabled, caCheckRequired);
            totalMenusPopup.showAtLocation((View) getView().findViewById(R.id.root),
                    Gravity.BOTTOM, 0, 0);

        } else if (vId == R.id.rl_deposit_stock) {
            EventReporter.reportBatch(getLogPageName(), null, EventReporter.getResourceString(activity, R.string.log_inout));
            PageRouter.openDepositRegion(activity);
        } else if (vId == R.id.rl_cancel_stock) {
            PageRouter.openBuySellOrder2018(activity);
        } else if (vId == R.id.tv_photoid_btn) {
            PageRouter.openPhotoIdUpload(activity);
        } else if (vId == R.id.tv_photoid_dialog_ok) {
            PageRouter.openPhotoIdUpload(activity);
        } else if (vId == R.id.rl_money_fund) {
            // US accounts open the buy and sell order page here instead of the money fund.
            if (AppSession.getInstance().isUsAccount()) {
                PageRouter.openBuySellOrder2018(activity);
            } else {
                PageRouter.openMoneyFund(activity, null, true);
            }
        } else if (vId == R.id.tv_tip) {
            showRiskDialog();
        } else if (vId == R.id.iv_tips_close) {
            // Closing stores RISK_REMINDER_ plus the user id, which showRiskTips reads, and
            // cancels a pending marquee start.
            if (tipsView.getVisibility() == View.VISIBLE) {
                tipsView.setVisibility(View.GONE);
                handler.removeCallbacks(marqueeTask);
                PreferenceUtils.putNoticeValue(activity, "RISK_REMINDER_" + AppSession.getInstance().getUserId(), true);
            }
        }
    }

    /**
     * The message comes from the tip's tag, so it is null until updateAccountViews has set a risk
     * text.
     */
    void showRiskDialog() {
        tipDialog = DialogHelper.createRiskLevelDialog(activity, (String) tipText.getTag(), view -> onRiskTipClick(view));
    }

    private void onRiskTipClick(View view) {
        if(tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Runs on reply 400; margin state comes from the session fund account status, not from the
     * reply body.
     */
    private void refreshMarginStatus() {
        FundAccout accout = AppSession.getInstance().getFundAccount();
        if (accout == null || accout.getStatus() == null || !TextUtils.equals(accout.getStatus(), "5")) {
            isMarginAccount = false;
        } else {
            isMarginAccount = true;
        }
        updateMarginPopup();
    }

    /**
     * Replaces the popup contents each time, so repeated 400 replies do not stack views.
     */
    private void updateMarginPopup() {
        if (popupContainer == null) {
            popupContainer = (RelativeLayout) getView().findViewById(R.id.relativeLayout);
        }
        if (isMarginAccount) {
            popupContainer.setVisibility(View.VISIBLE);
            popupContainer.removeAllViews();
            if (popupContainer.getChildCount() <= 0) {
                SetTradePwdDialog dialog = new SetTradePwdDialog(activity, false);
                View view = dialog.getContentView();
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                view.setLayoutParams(params);

                // The flag is cleared before showFingerprintGuide runs, because that method
                // returns early while isMarginAccount is true.
                dialog.setResetListener(new SetTradePwdDialog.ResetListener() {
                    @Override
                    public void onReset() {
                        popupContainer.removeAllViews();
                        popupContainer.setVisibility(View.GONE);
                        isMarginAccount = false;
                        if (AppSession.getInstance().isUsAccount()) {
                            PageRouter.openDepositRegion(activity);
                        } else {
                            showFingerprintGuide();
                        }
                    }
                });
                popupContainer.addView(view);
            }
        } else {
            if (popupContainer.getVisibility() == View.VISIBLE) {
                popupContainer.setVisibility(View.GONE);
            }
            // Without a margin status the fingerprint guide is offered, subject to its own checks.
            showFingerprintGuide();
        }

    }

    @SuppressLint("NewApi")
    private void initLogoffButton() {
        if (!isSimulation) {
            TextView logoff = getView().findViewById(R.id.tv_logoff);
            logoff.setVisibility(View.GONE);
            logoff.setOnClickListener(this);
        }
    }

    @Override
    public void onAssetClicked() {
        EventReporter.reportBatch(getLogPageName(), null, EventReporter.getResourceString(activity, R.string.log_money_detail));
        BrokerAccountInfo.BrokerAccountInfoList brokerAccountInfoList = GlobalState.brokerAccountInfoList;
        if (brokerAccountInfoList == null || brokerAccountInfoList.getAssets() == null || brokerAccountInfoList.getAssets().isEmpty()) return;
        Intent intent = new Intent(activity, AccountDetailHKActivity.class);
        intent.putExtra("moneyType", moneyType);
        startActivity(intent);
    }

    void initAccountDetail() {
        getView().findViewById(R.id.layout_account_detail).setOnClickListener(this);
        // the further entries (trade_page2), which onClick takes: 查询, 更多 (repayment and collateral transfer), 一键清仓 and 银证转账
        TradePage2Binding page2 = TradePage2Binding.inflate(layoutInflater, (ViewGroup) getView().findViewById(R.id.root_rly), true);
        page2.rdQuery.setOnClickListener(this);
        page2.rlOpenMore.setOnClickListener(this);
        page2.rlSellAllStock.setOnClickListener(this);
        page2.rlStockbankTransaction.setOnClickListener(this);

        // requestPhotoIdVerify runs before any identity reply, so upgradeStatus is still -1 here
        // and the request is always sent.
        initMenuGrid();

        requestPhotoIdVerify();
    }

    private RecyclerView menuRecycler;
    private HkTradeAdapter menuAdapter;

    /**
     * 展示账号标题信息
     */
    @SuppressLint("NewApi")
    void initTitle() {
        // Must run before any startRefresh, because showLoading uses progressBar without a null
        // check.
        initLogoffButton();
        TextView tradeText = getView().findViewById(R.id.tv_trade_title);

        refreshButton = getView().findViewById(R.id.image_button_refresh);
        refreshButton.setOnClickListener(this);
        progressBar = getView().findViewById(R.id.progress_bar);
    }
    private View tipsView;
    private ConfirmDialog2 tipDialog;
    private TextView tipText;
    private ConstraintLayout adLayout;
    private FrameLayout adCloseLayout;
    private ImageView bannerImage;
    private View adDivider;

    /**
     * Saves the card page, clears the card and positions, sets the positions currency, builds the
     * title, redraws from cached info and starts a refresh. Example: accountType 1 and account
     * "ab123" give the margin label followed by "(AB123)".
     */
    void updateTitle(int position) {
        saveCardPosition(position);

        BrokerAccount account = AppSession.getInstance().getBrokerAccount(isSimulation);
        clearAssetViews();
        PositionListFragment fragment = (PositionListFragment) pagerAdapter.getItem(0);
        fragment.setCurrency(moneyType);

        StringBuilder sb = new StringBuilder();
        // An account type other than 0 or 1 adds no label, leaving only the account part.
        if (accountType == 1) {
            sb.append(getString(R.string.str_hk_margin_account));
        } else if (accountType == 0) {
            sb.append(getString(R.string.str_hk_cash_account));
        }
        String accoutStr = account.getAccount();
        if (accoutStr != null) {
            accoutStr = String.format("%s", accoutStr).toUpperCase();
            sb.append("(");
            sb.append(accoutStr);
            sb.append(")");
        }
        // Shows "--" when the built title is empty.
        StockViewHelper.setTextById(getView(), R.id.tv_trade_title, sb.toString(), "--");

        updateAccountViews(accountInfoList);

        startRefresh();
    }

    @Override
    public void onBecomeVisible() {
        // Each time the page becomes visible it registers for push, resumes, forces a positions
        // query and resends the photo ID, phone, bill, IPO and CA requests.
        super.onBecomeVisible();

        PushClient.getInstance().addListener(this);
        PushClient.getInstance().sendResume();
        // resume refresh UI
        needRefresh = true;
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
        initLogoffButton();
        requestPhotoIdVerify();
        syncFundPhone();
        requestBillList();
        checkIpoResult();
        checkAccountCA();
    }

    @Override
    public void onStatusEvent(NettyStatusEvent event) {
        // Events arriving while isAdded() is false are dropped, not queued.
        if (!isAdded()) {
            return;
        }
        // The message moves the event to eventHandler's thread before any view is touched.
        Message message = new Message();
        message.what = 0;
        message.obj = event;
        eventHandler.sendMessage(message);
    }

    @Override
    public void onStatusBatch(Integer type, List<NettyStatusEvent> events) {
    }

    /**
     * The result sets caCheckRequired in onSuccess or handleErrorMessage.
     */
    private void checkAccountCA() {
        UserPhone userPhone = new UserPhone();
        userPhone.setFundsAccount(AppSession.getInstance().getFundsAccount());
        userPhone.setPhone_number(AppSession.getInstance().getUser().getMobilePhoneNumber());
        userPhone.setArea_code(AppSession.getInstance().getUser().getAreaCountryCode());
        // Only success or failure of this call matters; the reply body is not read.
        UserService.getInstance(activity).postWithAppKey(userPhone,
                DepositBankDetail.DepositBankDetailList.class, this,
                "/accountCA/checkAccountCA");
    }

    /**
     * Only dismisses the positions popup; no requests are paused.
     */
    private void pausePositionPage() {
        PositionListFragment fragment = (PositionListFragment) pagerAdapter.getItem(0);
        if (fragment != null) {
            fragment.dismissPopup();
        }
    }

    private void dismissTotalMenus() {
        // The reference is cleared only when the popup was showing; a popup that is already closed
        // keeps its reference.
        if (totalMenusPopup != null) {
            if (totalMenusPopup.isShowing()) {
                totalMenusPopup.dismiss();
                totalMenusPopup = null;
            }
        }
    }

    /**
     * Requests bill URLs only while GlobalState.userAgent is null. After saveBillUrls stores a
     * non-empty bill URL, later calls send nothing. It needs broker info and a fund account in the
     * session.
     */
    private void requestBillList() {
        if (GlobalState.userAgent == null) {
            BrokerLoginInfo loginInfo = new BrokerLoginInfo();
            BrokerAccount brokerAccount = new BrokerAccount();
            // Needs the session broker info and fund account; a missing one throws here.
            BrokerListInfo brokerInfo = AppSession.getInstance().getBrokerInfo();
            FundAccout fundAccount = AppSession.getInstance().getFundAccount();
            brokerAccount.setTradeAdapter(brokerInfo.getTradeAdapter());
            brokerAccount.setAccount(fundAccount.getFundsAccount());
            loginInfo.setLogin(brokerAccount);
            BrokerRequestService roboRequestService = BrokerRequestService.getInstance(activity);
            // onSuccess handles the URL "/exchange/getBillList" with saveBillUrls.
            roboRequestService.queryLoginRecords(this, loginInfo,
                    ApiUrls.getBillListUrl());
        }
    }

    @Override
    public void onRefresh() {
        pausePositionPage();
    }

    /**
     * The loading state stays until updateAccountInfo or handleErrorMessage ends it.
     */
    private void startRefresh() {
        showLoading(true);
        // Reposting replaces any pending run, so repeated refreshes send at most one query.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    /**
     * The true branch checks refreshButton for null but the false branch does not, so hiding the
     * loading state needs initTitle to have run.
     */
    private void showLoading(boolean isLoading) {
        if (isLoading) {
            if (refreshButton != null) {
                refreshButton.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.VISIBLE);
        } else {
            refreshButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces every card value with the hide signal for the current account type; a missing card
     * view throws inside the try and is only printed, and the toast still shows.
     */
    void hideAssets() {
        try {
            if (accountType == 0) {
                StockViewHelper.setTextById(getCardView(CARD_OVERVIEW), R.id.tv_daily_profit,
                        getString(R.string.str_hide_asset_signal_big), "- -");
                StockViewHelper.setChangeTextColorById(getCardView(CARD_OVERVIEW), R.id.tv_daily_profit, 0.0);
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_total_asset)).setText(getString(R.string.str_hide_asset_signal));
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_market_value)).setText(getString(R.string.str_hide_asset_signal));
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_block_fund_value), getString(R.string.str_hide_asset_signal));
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_available), getString(R.string.str_hide_asset_signal), "- -");
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_aviliable_transfer_money),
                        getString(R.string.str_hide_asset_signal));
                TextView profitPercent = getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_daily_profit_percent);
                StockViewHelper.setTextOrDefault(profitPercent,
                        getString(R.string.str_hide_asset_signal), "- -");
                StockViewHelper.setChangeTextColorById(profitPercent, R.id.tv_daily_profit_percent, 0.0);
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_frozen_fund), getString(R.string.str_hide_asset_signal), "- -");
            } else if (accountType == 1) {
                StockViewHelper.setTextById(getCardView(CARD_OVERVIEW), R.id.tv_daily_profit, getString(R.string.str_hide_asset_signal), "- -");
                StockViewHelper.setChangeTextColorById(getCardView(CARD_OVERVIEW), R.id.tv_daily_profit, 0.0);
                TextView profitPercent = getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_daily_profit_percent);
                StockViewHelper.setTextOrDefault(profitPercent,
                        getString(R.string.str_hide_asset_signal), "- -");
                StockViewHelper.setChangeTextColorById(profitPercent, R.id.tv_daily_profit_percent, 0.0);
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_margin_netasset), getString(R.string.str_hide_asset_signal), "- -");
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_margin_totalasset), getString(R.string.str_hide_asset_signal), "- -");
                TextView venture = getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_venture);
                venture.setText(getString(R.string.str_hide_asset_signal));
                venture.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_venture_safe));
                venture.setTextColor(activity.getResources().getColor(R.color.text_green));
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_margin_mostbuy), getString(R.string.str_hide_asset_signal), "- -");
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_margin_withdrawal_fund), getString(R.string.str_hide_asset_signal), "- -");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, "*** hide ***", Toast.LENGTH_SHORT).show();
    }

    /**
     * update view with new Assets
     */
    void updateAccountViews(BrokerAccountInfo.BrokerAccountInfoList info) {
        if (info == null) return;
        BrokerAccountInfo assets = TradeDisplayUtils.findAssetByCurrency(info, moneyType);
        if (assets == null) return;

        if (!UserPreferences.getInstance().isShowAccountProfit()) {
            return;
        }

        try {
            // The same formatted text sets both the label and its rise or fall color.
            String todayProfit = FormatUtils.formatAmountLocale(assets.getTodayProfit(), true);
            StockViewHelper.setTextById(getCardView(CARD_OVERVIEW), R.id.tv_daily_profit,
                    todayProfit, "- -");
            StockViewHelper.setChangeTextColorByIdFromString(getCardView(CARD_OVERVIEW), R.id.tv_daily_profit,
                    todayProfit);
            TextView profitPercent = getCardView(CARD_OVERVIEW)
                    .findViewById(R.id.tv_daily_profit_percent);
            StockViewHelper.setTextOrDefault(profitPercent,
                    assets.getTodayProfitRate(), "- -");
            StockViewHelper.setChangeTextColorByIdFromString(profitPercent, R.id.tv_daily_profit_percent,
                    assets.getTodayProfitRate());
            if (accountType == 0) {
                TextView textPercent = getCardView(CARD_OVERVIEW).findViewById(R.id.tv_total_asset);
                if (assets.getNetAssets() != null) {
                    textPercent.setText(FormatUtils.formatAmountLocale(assets.getNetAssets(), true));
                }
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_market_value)).setText(
                        FormatUtils.formatAmountLocale(assets.getStockAssets(), true));
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_available),
                        FormatUtils.formatAmountLocale(assets.getAvailablefund(), true), "- -");
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_aviliable_transfer_money),
                        FormatUtils.formatAmountLocale(assets.getWithdrawQuota(), true));
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_frozen_fund),
                        FormatUtils.formatAmountLocale(assets.getTotalFrozen(), true), "- -");
            } else if (accountType == 1) {
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_margin_netasset),
                        FormatUtils.formatAmountLocale(assets.getNetAssets(), true), "- -");
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_margin_totalasset),
                        FormatUtils.formatAmountLocale(assets.getStockAssets(), true), "- -");
                if (assets.getMarginPercent() != null) {
                    // The margin percent is read as a ratio. Example: "135%" becomes 1.35, which
                    // is at least 1.25 and below 1.5, so the alert level is shown; below 1 is
                    // safe, up to 2 needs cover, from 2 is liquidation. A non-numeric value throws
                    // and skips the rest of the margin fields.
                    String temp = assets.getMarginPercent().replace("%", "");
                    double percent = Double.parseDouble(temp) * 0.01;
                    TextView venture = getCardView(CARD_OVERVIEW)
                            .findViewById(R.id.tv_venture);

                    // The tip bar is hidden first; only the cover level between 1.5 and 2 shows it
                    // again through showRiskTips.
                    tipsView.setVisibility(View.GONE);
                    if (percent < 1d) {
                        venture.setText(activity.getString(R.string.str_venture_value_safe));
                        venture.setTextColor(activity.getResources().getColor(R.color.text_green));
                    } else if (percent < 1.25d) {
                        venture.setText(activity.getString(R.string.str_venture_value_attention));
                        venture.setTextColor(activity.getResources().getColor(R.color.cor_text_blue));
                    } else if (percent < 1.5d) {
                        venture.setText(activity.getString(R.string.str_venture_value_alert));
                        venture.setTextColor(activity.getResources().getColor(R.color.cor_text_orangey));
                    } else if (percent < 2d) {
                        venture.setText(activity.getString(R.string.str_venture_value_cover));
                        venture.setTextColor(activity.getResources().getColor(R.color.cor_text_orange));
                        //如果配置有风险话术则使用，如果没有使用默认的话术
                        if (StringUtils.isEmpty(assets.getRiskInfo())) {
                            tipText.setText(getString(R.string.str_venture_level_margin_call_tips));
                            tipText.setTag(getString(R.string.str_venture_level_margin_call));
                        } else {
                            tipText.setText(assets.getRiskInfo());
                            tipText.setTag(assets.getRiskInfo());
                        }
                        showRiskTips();
                    } else {
                        venture.setText(activity.getString(R.string.str_venture_value_liquidation));
                        venture.setTextColor(activity.getResources().getColor(R.color.cor_text_red));
                    }
                    // Stores the level's text color value, which the next showRiskTips call
                    // compares with the orange color.
                    PreferenceUtils.putNoticeValue(activity, "MARGIN_STATUS_"
                            + AppSession.getInstance().getUserId(), (venture.getCurrentTextColor()));
                }
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_margin_mostbuy),
                        FormatUtils.formatAmountLocale(assets.getAvailable(), true), "- -");
                StockViewHelper.setTextOrDefault((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_margin_withdrawal_fund),
                        FormatUtils.formatAmountLocale(assets.getAvailablefund(), true), "- -");
                //交易次数
                TextView tvFrequency = getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.tv_margin_trade_frequency);
                View frequencyLayout = getCardView(CARD_OVERVIEW)
                        .findViewById(R.id.ll_margin_trade_frequency);
                // -1 shows the limit text, 999 the no-limit text, and any other count is shown as
                // remaining count plus unit. Example: 3 shows the remaining text, 3 and the unit.
                if (assets.getT0Count() != null) {
                    Integer t0Count = assets.getT0Count();
                    if (t0Count.intValue() == -1) {
                        tvFrequency.setText(activity.getResources().getString(R.string.str_trade_frequency_limit));
                    } else if (t0Count.intValue() == 999) {
                        tvFrequency.setText(activity.getResources().getString(R.string.str_trade_frequency_no_limit));
                    } else {

                        tvFrequency.setText(
                                activity.getResources().getString(R.string.str_remaining) + t0Count + activity.getResources().getString(R.string.str_trade_frequency_unit));
                    }
                } else {
                    tvFrequency.setText("- -");
                }
                TextSizeUtils.applyTypeface(tvFrequency);
                // The listener is set again on each update, replacing the earlier one.
                frequencyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ApiUrls.getTradeFrequencyUrl() + AppSession.buildWebSkinParams(true));
                        bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        intent.setClass(activity, BrowserActivity.class);
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the bar while the reminder was never closed; once closed, it shows again unless the
     * stored color is orange. That color is stored by updateAccountViews after this call, so it is
     * the level from the previous update.
     */
    private void showRiskTips() {
        if (!(boolean) PreferenceUtils.getNoticeValue(activity, "RISK_REMINDER_"
                + AppSession.getInstance().getUserId(), false)) {
            tipsView.setVisibility(View.VISIBLE);
        } else {
            int status = (int) PreferenceUtils.getNoticeValue(activity, "MARGIN_STATUS_"
                    + AppSession.getInstance().getUserId(), 0);
            if (status != activity.getResources().getColor(R.color.cor_text_orange)) {
                tipsView.setVisibility(View.VISIBLE);
            } else {
                tipsView.setVisibility(View.GONE);
            }
        }
        // Clearing the ellipsize and posting marqueeTask three seconds later starts the marquee
        // only when the bar is visible.
        if (tipsView.getVisibility() == View.VISIBLE) {
            tipText.setEllipsize(null);
            handler.postDelayed(marqueeTask, 3 * 1000);
        }
    }

    /**
     * Stores the identity info globally; a cash account whose identity account type is "6" becomes
     * margin in both this field and the session broker account.
     */
    private void handleIdInfo(IDInfoDetail idInfoDetail) {
        if (idInfoDetail != null && idInfoDetail.getIdInfo() != null) {
            GlobalState.idInfoDetail = idInfoDetail;
            //开户账户,更新账户类型
            if (accountType == 0 && TextUtils.equals(idInfoDetail.getIdInfo().getAccountType(), "6")) {
                accountType = 1;
                BrokerAccount brokerAccount = AppSession.getInstance().getBrokerAccount(false);
                brokerAccount.setType("1");
                AppSession.getInstance().setBrokerAccount(brokerAccount);
                // stopLoading cancels refreshes and unregisters from push before the update event
                // is sent.
                stopLoading();
                // interval with take(1) emits once after one second, and the event is posted on
                // the main thread.
                io.reactivex.Flowable.interval(1000L, 1000L, TimeUnit.MILLISECONDS)
                        .take(1L)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(new io.reactivex.functions.Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateSuccessEvent());
                            }
                        })
                        .subscribe();
            }
        }
        // The upgrade status is 1 only when the US, Zht and derivative flags all equal 1.
        // accountType may have changed to 1 just above, which then turns upgradeEnabled off.
        if (idInfoDetail != null && idInfoDetail.getIdInfo() != null
                && idInfoDetail.getIdInfo().getIsOpenUs() != null
                && idInfoDetail.getIdInfo().getIsOpenUs().intValue() == 1
                && idInfoDetail.getIdInfo().getIsOpenZht() != null
                && idInfoDetail.getIdInfo().getIsOpenZht().intValue() == 1
                && idInfoDetail.getIdInfo().getIsDerivative() != null
                && idInfoDetail.getIdInfo().getIsDerivative().intValue() == 1) {
            upgradeStatus = 1;
            if (accountType == 1) {//保证金账户,不进行升级操作
                upgradeEnabled = false;
            } else {
                upgradeEnabled = true;
            }

        } else {
            upgradeEnabled = true;
            upgradeStatus = 0;
        }
    }

    /**
     * A non-empty pop shows the supplementary result dialog; otherwise buttonType picks the view:
     * "0" hides both, "1" and "4" show the banner with the time text, "2" and "3" show the dialog
     * layout, "5" asks to complete the profile. Any other value leaves the views as they are.
     */
    private void handleFundAccountButton(FundAccout fundAccount) {
        if (fundAccount == null) {
            return;
        }
        if (!StringUtils.isEmpty(fundAccount.getPop())) {
            fundDialog = DialogHelper.createSupplementaryResultDialog(activity, view -> onReplenishClick(fundAccount, view), fundAccount);
        } else {
            switch (fundAccount.getButtonType()) {
                case "0":
                    if (photoIdDialogLayout != null) {
                        photoIdDialogLayout.setVisibility(View.GONE);
                    }
                    photoIdLayout.setVisibility(View.GONE);
                    break;
                case "1":
                case "4":
                    if (photoIdDialogLayout != null) {
                        photoIdDialogLayout.setVisibility(View.GONE);
                    }
                    photoIdLayout.setVisibility(View.VISIBLE);
                    photoIdTips.setText(fundAccount.getButtonTime());
                    photoIdButton.setText(getString(R.string.str_go_replenish));
                    // Rebinding to this replaces a lambda that an earlier "5" reply may have set.
                    photoIdButton.setOnClickListener(this);
                    break;
                case "2":
                case "3":
                    showReplenishState(fundAccount.getButtonType(), fundAccount.getButtonTime());
                    break;
                case "5": // 完善资料
                    if (photoIdDialogLayout != null) {
                        photoIdDialogLayout.setVisibility(View.GONE);
                    }
                    photoIdLayout.setVisibility(View.VISIBLE);
                    photoIdTips.setText(getString(R.string.str_supplementary_material_tips5));
                    photoIdButton.setText(getString(R.string.str_to_perfect));
                    // This button opens the next-step page instead of going through onClick.
                    photoIdButton.setOnClickListener(view -> onPerfectClick(view));
                    break;
            }
        }
    }

    private void onReplenishClick(FundAccout fundAccount, View view) {
        fundDialog.dismiss();
        // Only a pop of "fail" opens the supplement page; other values just close the dialog.
        if (StringUtils.equals("fail", fundAccount.getPop())) {
            PageRouter.openSupplementIndexPage(activity);
        }
    }

    private void onPerfectClick(View view) {
        PageRouter.openNextStepPage(activity);
    }

    /**
     * Marks the list with the current time; if today's cached list exists, drops results whose
     * code and hit quantity match a cached entry, then shows the rest. Example: new A hit 100 and
     * B hit 200, cached A hit 100, so only B is shown. A null hit quantity never matches, so that
     * entry stays.
     */
    private void handleIpoList(NewStockHitList newStockHitList) {
        if (newStockHitList != null && newStockHitList.getRecordList() != null && newStockHitList.getRecordList().size() != 0) {
            newStockHitList.setLastDate(new Date());
            List<NewStockHitInfo> newStockHitInfoList = newStockHitList.getRecordList();
            NewStockHitList cacheList = (NewStockHitList) PreferenceUtils.getConfigObject(activity, "IPO_RESULT_TODAY_SHOW_LIST", NewStockHitList.class);
            if (cacheList != null && AppUtils.isTodayDate(cacheList.getLastDate())) {
                Iterator<NewStockHitInfo> iterator = newStockHitInfoList.iterator();
                while (iterator.hasNext()) {
                    NewStockHitInfo info1 = iterator.next();
                    for (NewStockHitInfo info2 : cacheList.getRecordList()) {
                        if (StringUtils.equals(info2.getCode(), info1.getCode()) &&
                                info2.getHitQty() != null && info1.getHitQty() != null &&
                                info2.getHitQty().intValue() == info1.getHitQty().intValue()) {
                            iterator.remove();
                        }
                    }
                }
            }

            if (newStockHitInfoList.size() > 0) {
                new IpoHitDialog(activity, newStockHitInfoList);
            }
        }
    }

    private void requestAds() {
        AdsService.getInstance(activity).requestAds(HkTradeHomeFragment.this, new GetAdsParams("trade"));
    }

    /**
     * Uses only the first ad item and only for the "trade" position; it stays hidden while fewer
     * days have passed since the close recorded for "trade" plus its id than the item's interval.
     */
    private void showTradeAd(AdvertisementBean advertisementBean) {
        if (advertisementBean == null || advertisementBean.getItem() == null || getView() == null) {
            return;
        }
        if (advertisementBean.getItem().size() == 0) {
            return;
        }
        //交易页广告
        if (TextUtils.equals(advertisementBean.getAdPositionSeq(), "trade")) {

            String adTag = "trade" + advertisementBean.getItem().get(0).getId();
            long adTime = AdManager.getInstance().getAdTime(adTag);
            if (AppUtils.getDaysBetween(adTime) < advertisementBean.getItem().get(0).getIntervalTime()) {
                return;
            }

            adLayout.setVisibility(View.VISIBLE);
            adDivider.setVisibility(View.GONE);

            //加载图片
            ImageLoader2.loadUrlWithPlaceholder(bannerImage, AppUtils.resolveServerUrl(advertisementBean.getItem().get(0).getPicUrl()),
                    ResourceUtils.resolveDrawable(R.drawable.img_ads_ad_default));
            // The ad item is stored as a tag keyed by the view id; onBannerClick reads it back
            // with the same key.
            bannerImage.setTag(bannerImage.getId(), advertisementBean.getItem().get(0));

            //添加监听事件
            bannerImage.setOnClickListener(view -> onBannerClick(view));
            //关闭按钮
            adCloseLayout.setOnClickListener(v -> onAdCloseClick(advertisementBean, v));
        }
    }

    private void onBannerClick(View view) {
        BaseAdsInfo result = (BaseAdsInfo) view.getTag(view.getId());
        PageRouter.handleAdsClick(activity, result);
    }

    /**
     * Records the close under the same "trade" plus id key that showTradeAd checks, then hides the
     * ad and shows the divider.
     */
    private void onAdCloseClick(AdvertisementBean advertisementBean, View v) {
        AdManager.getInstance().saveAdTag("trade" + advertisementBean.getItem().get(0).getId());
        adLayout.setVisibility(View.GONE);
        adDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Status "3" shows the resubmit button and any other value the replenish button; an empty time
     * falls back to the matching default tip.
     */
    void showReplenishState(String status, String time) {
        photoIdLayout.setVisibility(View.GONE);
        photoIdDialogLayout.setVisibility(View.VISIBLE);

        String tips;
        String buttonText;
        if ("3".equalsIgnoreCase(status)) {
            if (StringUtils.isEmpty(time)) {
                time = getString(R.string.str_trade_photoid_tips3);
            }
            tips = time;
            buttonText = getString(R.string.str_rereplenish);
        } else {
            if (StringUtils.isEmpty(time)) {
                time = getString(R.string.str_trade_photoid_tips2);
            }
            tips = time;
            buttonText = getString(R.string.str_go_replenish);
        }

        photoIdDialogTips.setText(tips);
        photoIdDialogOk.setText(buttonText);
    }

    /**
     * update trade frequency
     */
    private void updateTradeFrequency(TMessage message, boolean success) {
        if (accountType == 0) {
            return;
        }
        TextView tvFrequency = getCardView(CARD_OVERVIEW)
                .findViewById(R.id.tv_margin_trade_frequency);
        View frequencyLayout = getCardView(CARD_OVERVIEW)
                .findViewById(R.id.ll_margin_trade_frequency);
        if (!success || message.arg1 != 0) {
            tvFrequency.setText("- -");
        } else {
            DayTradingFrequencyBean frequencyBean = (DayTradingFrequencyBean) message.obj;
            if (frequencyBean == null) {
                tvFrequency.setText("- -");
            } else if (frequencyBean.getFrequency() == null || frequencyBean.getFrequency().size() == 0) {//如果返回为空就是无限制数量
                tvFrequency.setText(activity.getResources().getString(R.string.str_trade_frequency_no_limit));
            } else {
                int count = frequencyBean.getFrequency().get(0).intValue();
                if (count == 0) {
                    tvFrequency.setText(activity.getResources().getString(R.string.str_trade_frequency_limit));
                } else {
                    count = count - 1;
                    tvFrequency.setText(
                            activity.getResources().getString(R.string.str_remaining) + count + activity.getResources().getString(R.string.str_trade_frequency_unit));

                }

            }
        }
        frequencyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ApiUrls.getTradeFrequencyUrl() + AppSession.buildWebSkinParams(true));
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(activity, BrowserActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置ViewPager的高度
     */
    public void setPagerHeight(int contentHeight, int position) {
        if (mainPager == null || getContext() == null) {
            return;
        }
        if (position != mainPager.getCurrentItem()) {
            return;
        }
        if (contentHeight < DensityUtils.dp2px(getContext(), 150f)) {
            contentHeight = DensityUtils.dp2px(getContext(), 160f);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                mainPager.getLayoutParams();
        // 如果照片ID提示可见，就要加上这部分高度
        if (photoIdLayout != null && photoIdLayout.getVisibility() == View.VISIBLE) {
            layoutParams.height = contentHeight + DensityUtils.dp2px(getContext(), 40f) + photoIdLayout.getHeight();
        } else {
            layoutParams.height = contentHeight + DensityUtils.dp2px(getContext(), 40f);
        }
        mainPager.setLayoutParams(layoutParams);
    }

    private CountDownType getCountDownType() {
        return CountDownType.HKAccount;
    }

    /**
     * Runs when the password lockout dialog closes: clears assets, closes the menu popup,
     * reselects the trade tab and stops the HKAccount countdown.
     */
    void resetTradeTab() {
        try {
            clearAssetViews();// 清空界面
            dismissTotalMenus();
            GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
            CountDownManager.getInstance().stopCountDown(getCountDownType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the positions list and the card fields for the current account type; a missing card
     * view throws inside the try and is only printed.
     */
    public void clearAssetViews() {
        try {
            PositionListFragment positionListFragment = (PositionListFragment) pagerAdapter.getItem(0);
            positionListFragment.clearPositions();
            if (accountType == 0) {
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_total_asset)).setText("");
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_available)).setText("");
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_daily_profit)).setText("");
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_daily_profit_percent)).setText("");
            } else if (accountType == 1) {
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_daily_profit)).setText("");
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_daily_profit_percent)).setText("");
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_margin_netasset)).setText("");
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_margin_totalasset)).setText("");
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_margin_mostbuy)).setText("");
                ((TextView) getCardView(CARD_OVERVIEW).findViewById(R.id.tv_margin_withdrawal_fund)).setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index of the overview card in fragments.
     */
    private final static int CARD_OVERVIEW = 0;

    /**
     * Returns null until that card's view exists, and any index other than 0 throws.
     */
    View getCardView(int cardId) {
        return fragments.get(cardId).getView();
    }

    void saveCardPosition(int position) {
        // Stored as a long preference and cast back to int by getSavedCardPosition.
        PrefsHelper.putLongPref(activity, "card_position", position);
    }

    int getSavedCardPosition() {
        return (int) PrefsHelper.getLongPref(activity, "card_position", 0L);
    }

    @Override
    public void onCurrencyChanged(String moneyType) {
        this.moneyType = moneyType;

        updateAccountViews(accountInfoList);

    }

    @Override
    public void onMarginNetAssetClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiUrls.getMarginNetAssetUrl() + AppSession.buildWebSkinParams(true));
        bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, BrowserActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLogout() {
        if (getView() == null) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {
                handleLogout();
            }
        });
    }


    @Override
    public void onSuccess(TMessage msg) {
        if (getView() == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }
        if (msg.arg1 != 0) {
            return;
        }
        switch (msg.what) {
            case 48:  // the clear-all request's answer: its loading ends (a fill's push refreshes the positions)
                hideLoading();
                break;
            // Reply 205 carries the identity info.
            case 205:
                handleIdInfo((IDInfoDetail) msg.obj);
                break;
            // Reply 357 carries the account and positions info.
            case 357:
                updateAccountInfo((BrokerAccountInfo.BrokerAccountInfoList) msg.obj);
                break;
            case 359:
                showTradeAd((AdvertisementBean) msg.obj);
                break;
            case 380:
                updateTradeFrequency(msg, true);
                break;
            case 400:
                // Reply 400 only triggers a recheck of the session fund account status.
                refreshMarginStatus();
                break;
            case 401:
                break;
            default:
                // Requests sent by URL are matched here; unknown URLs are ignored.
                String url = msg.url;
                switch (url) {
                    case "/accountH5USA/photoIDbutton":
                        handleFundAccountButton((FundAccout) msg.obj);
                        break;
                    case "/exchange/getIPOApplyResult":
                        handleIpoList((NewStockHitList) msg.obj);
                        break;
                    case "/exchange/getBillList":
                        saveBillUrls((Bill) msg.obj);
                        break;
                    case "/accountCA/checkAccountCA":
                        caCheckRequired = false;
                        break;
                }
                break;
        }
    }

    /**
     * Stores the bill, profit/loss and asset URLs in GlobalState, only when the bill URL is
     * non-empty. The bills menu item needs the first; the profit analysis item needs the other
     * two.
     */
    private void saveBillUrls(Bill bill) {
        if (bill != null && (bill.getBilluri() != null && bill.getBilluri().length() > 0)) {
            // The bill URL goes to GlobalState.userAgent, the profit and loss URL to deviceToken
            // and the assets URL to channelCode; onMenuItemClick checks these fields before
            // opening bills or profit analysis.
            GlobalState.userAgent = bill.getBilluri();
            GlobalState.deviceToken = bill.getProfitlossurl();
            GlobalState.channelCode = bill.getAssetsurl();
        }
    }

    @Override
    public void handleMessage3(Message msg) {

    }


    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            if (accountInfoList != null) {
                updateAccountViews(accountInfoList);
            }
        } else {
            hideAssets();
        }
    }

    public void updateAccountInfo(BrokerAccountInfo.BrokerAccountInfoList result) {
        // Loading ends first. A null result clears the positions only and keeps the card and
        // cache; otherwise both the local and the global cache are set before the arrears check,
        // which reads the global one.
        showLoading(false);
        if (result == null) {
            updatePositions(null);
            return;
        }
        /**
         * update view with new Assets
         */
        accountInfoList = result;
        //将结果赋值给全局变量
        GlobalState.brokerAccountInfoList = result;
        updateAccountViews(result);

        // update positions
        updatePositions(result.getPositions());
        updateArrearsView();
    }

    private void updatePositions(ArrayList<AppPosition> positions) {
        // Builds a new PositionList around the given list, which may be null.
        if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
            PositionListFragment positionListFragment = (PositionListFragment) pagerAdapter.getItem(0);
            if (positionListFragment != null) {
                AppPosition.PositionList positionList = new AppPosition.PositionList();
                positionList.setPositions(positions);
                positionListFragment.setPositions(positionList);
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        if (getView() == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }
        hideLoading();
        switch (msg.what) {
            case 48:
                if (msg.getErrorMessage() != null) {
                    Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    if (msg.arg1 != 100001) {
                        Toast.makeText(activity, getString(R.string.str_operation_failed), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 357:
                // Also brings the refresh button back, which hideLoading alone does not.
                showLoading(false);
                if (msg.getErrorMessage() != null) {
                    Toast.makeText(activity, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    if (msg.arg1 != 100001) {
                        Toast.makeText(activity, getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 380:
                updateTradeFrequency(msg, false);
                break;
            default:
                String url = msg.url;
                if (url.equals("/accountCA/checkAccountCA") && msg.arg1 == 10305) {
                    caCheckRequired = true;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 26://验证交易密码一键清仓
                if (resultCode == 26) {
                    BrokerAccount account = AppSession.getInstance().getBrokerAccount(isSimulation);
                    requestAccountUpdate(account);
                } else if (resultCode == 27) {
                    final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
                    dialog.setTitle("提示");
                    dialog.setMessage("交易密码错误次数超过3次，请重新登录");
                    dialog.setCancelable(false);
                    dialog.setPositiveButton(activity.getResources().getString(
                            R.string.str_OK), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    // Closing the lockout notice resets the trade tab.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            resetTradeTab();
                        }
                    });
                }
                break;
            case 35:
                if (resultCode == Activity.RESULT_OK) {
                    queryPhotoIdStatus();
                }
                break;
        }
    }

    /**
     * Sends a StockOrder with the login and isUpdate 2 through cancelStockOrder to the mode's
     * trade URI; the default loading stays until reply 48 or its error hides it.
     */
    void requestAccountUpdate(BrokerAccount account) {
        StockOrder str = new StockOrder();
        str.setLogin(account);
        str.setIsUpdate(2);
        BrokerRequestService roboRequestService = BrokerRequestService.getInstance(activity);
        roboRequestService.cancelStockOrder(this, str,
                AppSession.getInstance().getTradeUriForMode(isSimulation));
        showDefaultLoading();
    }

    /**
     * Show a dialog to tell user that he has no holdings
     */
    void showNoHoldingsDialog() {
        final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setCancelable(false);
        dialog.setTitle("提示");
        dialog.setMessage("该账户暂无持仓股票，无法执行一键清仓操作");
        dialog.setPositiveButton(getString(R.string.str_i_know), new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                if (dialog != null) {
                    dialog.dismiss();
                }


            }
        });
    }

    /**
     * Passes the same simulation flag and area type 1 as the other trade pages.
     */
    public void openBuySellOrder() {
        Intent intent = new Intent(activity, BuySellOrder2018Activity.class);
        Bundle bundle = new Bundle();
        Integer areaType = new Integer(1);
        bundle.putSerializable("isTradeSimulation", new Boolean(isSimulation));
        bundle.putSerializable("areaType", areaType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Returns true when the positions page is missing.
     */
    protected boolean hasPositions() {
        PositionListFragment positionListFragment = (PositionListFragment) pagerAdapter.getItem(0);
        if (positionListFragment != null) {
            return positionListFragment.hasPositions();
        }
        return true;
    }


    @Override
    public void onMenuItemClick(int resId) {
        if (resId == R.drawable.jc_icon_buy) {//交易
            EventReporter.reportBatch(getLogPageName(), null, "交易");
            PageRouter.openTradeStockSearch(activity);
        } else if (resId == R.drawable.jc_img_conditional_order) {//条件交易
            EventReporter.reportBatch(getLogPageName(), null, "条件交易");
            PageRouter.openTrade(activity);
        } else if (resId == R.drawable.jc_icon_edit) {//改撤单
            EventReporter.reportBatch(getLogPageName(), null, "改撤单");
            PageRouter.openBuySellOrder2018(activity);
        } else if (resId == R.drawable.jc_img_robo_advisor) {//智能投顾
            EventReporter.reportBatch(getLogPageName(), null, "智能投顾");
            PageRouter.openMiningBasePage(activity);
        } else if (resId == R.drawable.jc_icon_query) {// 查询
            Integer areaType = new Integer(1);
            EventReporter.reportBatch(getLogPageName(), null, "查询");
            Intent intent = new Intent(activity, TradeMoreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("isTradeSimulation", new Boolean(false));
            bundle.putSerializable("areaType", areaType);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (resId == R.drawable.jc_img_short) {// 申请券源
            EventReporter.reportBatch(getLogPageName(), null, "申请券源");
            PageRouter.openShortSelling(activity, null);
        } else if (resId == R.drawable.jc_icon_deposit) {// 入金
            EventReporter.reportBatch(getLogPageName(), null, "入金");
            PageRouter.openDepositRegion(activity);
        } else if (resId == R.drawable.jc_img_currency_exchange_logo) {// 货币兑换
            EventReporter.reportBatch(getLogPageName(), null, "货币兑换");
            Intent intent = new Intent(activity, CurrencyExchangeActivity.class);
            activity.startActivity(intent);
        } else if (resId == R.drawable.jc_icon_bills) {// 交易账单
            if (GlobalState.userAgent != null) {
                EventReporter.reportBatch(getLogPageName(), null,
                        getStringRes(R.string.str_stock_bill));
                Intent intent = new Intent(activity, GuessMarketActivity.class);
                intent.putExtra("url", appendSkinParam(GlobalState.userAgent));
                activity.startActivity(intent);
            }
        } else if (resId == R.drawable.jc_icon_ipo) {// IPO
            EventReporter.reportBatch(getLogPageName(), null, EventReporter.getResourceString(activity, R.string.log_ipo2));
            PageRouter.openIpoListDefault(activity);
        } else if (resId == R.drawable.jc_icon_more) {// 全部
            EventReporter.reportBatch(getLogPageName(), null, "全部");
            dismissTotalMenus();
            pausePositionPage();
            totalMenusPopup = new TotalMenusPopup(activity,
                    this, upgradeEnabled, caCheckRequired);
            totalMenusPopup.showAtLocation((View) getView().findViewById(R.id.root),
                    Gravity.BOTTOM, 0, 0);
        } else if (resId == R.drawable.jc_img_money_fund) {//货币基金
            EventReporter.reportBatch(getLogPageName(), null, "货币基金");
            PageRouter.openMoneyFund(activity, null, true);
        } else if (resId == R.drawable.jc_img_pms && GlobalState.channelCode != null
                && GlobalState.deviceToken != null) {//盈亏分析
            EventReporter.reportBatch(getLogPageName(), null, "盈亏分析");
            PageRouter.openTradeAccountPms(activity, moneyType);
        }
    }

    @Override
    public void onPhotoSelected(Uri path) {

    }

    /**
     * Creates both pages at construction time with the current isSimulation and accountType, so
     * initViews must read accountType before initPager builds this adapter.
     */
    public class TradePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private ArrayList<Fragment> pageFragments;
        private final ArrayList<String> pageTitles;
        public static final int TAB_POSITION = 0;
        public static final int TAB_ORDERS = 1;

        public TradePagerAdapter(FragmentManager fm) {
            super(fm);
            pageFragments = new ArrayList<>();
            pageFragments.add(TAB_POSITION,
                    new PositionListFragment(activity, HkTradeHomeFragment.this, isSimulation, accountType == 1));
            pageFragments.add(TAB_ORDERS,
                    new HkDailyOrdersFragment(isSimulation, HkTradeHomeFragment.this));

            // 交易界面下的每页标题
            pageTitles = new ArrayList<>();
            pageTitles.add(getString(R.string.str_position_1));
            pageTitles.add(getString(R.string.str_daily_orders));
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }
    }

    /**
     * Keeps the list it is given, so it reads the same list as the fragments field.
     */
    public class CardPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private List<Fragment> cardFragments;

        public CardPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            cardFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return cardFragments.get(position);
        }

        @Override
        public int getCount() {
            return cardFragments.size();
        }
    }

    /**
     * Pages entering from the right shrink vertically down to 0.9; the current and left pages are
     * reset to full size. Example: position 0.05 gives a Y scale of 0.95, and 0.5 gives 0.9.
     */
    public class CardPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setScaleY(MIN_SCALE);
                view.setScaleX(1f);
            } else if (position <= 0) { // [-1,0]
                view.setAlpha(1);
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);
            } else if (position <= 1) { // (0,1]
                view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setScaleY(MIN_SCALE);
                view.setScaleX(1f);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * The alpha applies to the whole host window, from 0.0 to 1.0.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Clears the screen and closes the menu popup, reselects the trade tab only when it is already
     * checked, then broadcasts "user_loginout".
     */
    void handleLogout() {
        clearAssetViews();// 清空界面
        dismissTotalMenus();
        // 检查当前是否在交易界面
        if (GlobalState.mainActivity.checkedId == R.id.rd_bottom_trade) {
            GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
        }
        activity.sendBroadcast(new Intent("user_loginout"));
    }

    void markTradeGuideShown() {
        // Writes the flag only when it is still false.
        if (!((Boolean) PreferenceUtils.getConfigValue(activity, "is_trade_guide_showed", false))) {
            PreferenceUtils.putConfigValue(activity, "is_trade_guide_showed", true);
        }
    }

    @Override
    public void onAccountUpdate() {
        EventReporter.reportBatch(getLogPageName(), null, "升级");
        if (AppSession.getInstance().isUsAccount()) {
            PageRouter.openUpgradeOrGuessMarket(activity, true);
        } else {
            if (accountType == 1 && upgradeStatus == 0) {
                PageRouter.openUpgradeOrGuessMarket(activity, false);
            } else if (accountType == 0 && upgradeStatus == 1) {
                PageRouter.openUpgradeOrGuessMarket(activity, true);
            } else {
                showUpgradeDialog();
            }
        }
        if (totalMenusPopup != null) {
            totalMenusPopup.dismiss();
        }
    }

    private void showUpgradeDialog() {
        // show() runs before setContentView, so the inflated view replaces the dialog's own layout
        // on a transparent background.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparency);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        View view = View.inflate(activity, R.layout.popwindow_hktrade_upgrade, null);

        com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);

        window.setContentView(view);
        View upgrade = view.findViewById(R.id.ll_upgrade_account);
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only cash accounts go to the upgrade page; margin accounts just close the
                // dialog.
                if (accountType == 0) {
                    PageRouter.openUpgradeOrGuessMarket(activity, true);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });
        View auth = view.findViewById(R.id.ll_trading_authority);
        auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageRouter.openUpgradeOrGuessMarket(activity, false);
                dialog.dismiss();
            }
        });
        // Skin 95534 gets its own backgrounds for the options, the tag and the body.
        if (AppSession.currentSkinId == 95534) {
            upgrade.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jcdialog_gray_bg_luna));
            auth.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jcdialog_gray_bg_luna));
            view.findViewById(R.id.fl_tag).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jc_bg_top_black));
            view.findViewById(R.id.ll_body).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.jcdialog_white_semi_bg_luna));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // showFingerprintGuide reads pageVisible before showing the guide.
        pageVisible = !hidden;
    }

    @Override
    public void onResume() {
        // ignoreResume is true only while super.onResume() runs.
        ignoreResume = true;
        super.onResume();
        ignoreResume = false;
        initLogoffButton();
        checkAccountCA();

    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        // Cancels pending refreshes and the positions popup; the push listener stays until
        // stopLoading.
        super.onStop();
        pausePositionPage();
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void stopLoading() {
        // Besides the base work, cancels refreshes, closes the positions popup and unregisters
        // from push; onBecomeVisible registers again.
        super.stopLoading();

        handler.removeCallbacks(refreshTask);
        if (pagerAdapter != null) {
            PositionListFragment positionListFragment = (PositionListFragment) pagerAdapter.getItem(0);
            if (positionListFragment != null) {
                positionListFragment.dismissPopup();
            }
        }
        PushClient.getInstance().removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so initAccountDetail can inflate the extra entries into this layout.
        layoutInflater = inflater;
        View contentView = layoutInflater.inflate(R.layout.fragment_stock_hk_trade_2018, container, false);

        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // instance is set before initViews and onBecomeVisible start work that may call back into
        // the fragment.
        instance = this;
        initViews();// 展示账号标题信息、快捷按钮、总资产卡片、持仓列表
        pageVisible = true;
        onBecomeVisible();
        //请求网络广告位数据
        requestAds();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onShareAssets() {
        if (accountInfoList == null) {
            return;
        }
        // Get account info for certain Currency type
        BrokerAccountInfo assets = TradeDisplayUtils.findAssetByCurrency(accountInfoList, moneyType);
        if (assets == null) {
            return;
        }
        if (assets.getTodayProfitRate() != null) {
            ShareUtilHK.ShareProfitBean bean = new ShareUtilHK.ShareProfitBean();
            bean.setProfitRate(assets.getTodayProfitRate());
            bean.setRiseAndFallValue(assets.getTodayProfit());
            bean.setStock(false);
            bean.setCurrencyId(assets.getCurrencyId());
            SocialShareActivity.SocialShareBean shareBean = new SocialShareActivity.SocialShareBean();
            shareBean.setType(2);
            shareBean.setBean(bean);
            PageRouter.openSocialShare(activity, shareBean);
        }

    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            AppSession.getInstance().isTradeUiShowing();

        }
    }


    @SuppressLint("NewApi")
    private void showFingerprintGuide() {

        if (isMarginAccount) {
            return;
        }
        String guided = (String) PreferenceUtils.getConfigValue(getContext(),
                "is_fingerprint_login_trade_guide_showed", "");
        boolean isUserGuided = (guided + ",").contains("," + AppSession.getInstance().getUserId() + ",");
        boolean isEnabled = AppSession.getInstance().isFingerprintEnabled();
        boolean isSupported = BiometricHelper.create(getContext(), null).isFingerprintAvailable();
        if (!isUserGuided && !isEnabled && isSupported && pageVisible) {
            guided = guided + "," + AppSession.getInstance().getUserId();
            PreferenceUtils.putConfigValue(getContext(), "is_fingerprint_login_trade_guide_showed", guided);
            UserGuide.newInstance(getContext()).showFingerprintGuide();
        }

    }


}
