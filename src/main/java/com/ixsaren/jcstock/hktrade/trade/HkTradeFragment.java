/*
 * Runs an order-entry screen for stocks and options. The user picks a stock, and the fragment
 * loads its quote and order book through TradePresenter, fills a default price, and shows the
 * largest quantities that can be bought, sold or sold short. A buy, a sell or a change to an
 * existing order then passes through validation, limit dialogs and a confirmation popup before
 * tradePresenter.modifyOrder sends it. Presenter results come back through the
 * TradeContract.TradeCallback methods and are written into shared fields such as marketBean,
 * handicapBean, selectedTradeType and the max quantity fields, which the submit checks read later.
 * A main-thread Handler runs repeating quote, order and account refreshes that onInvisible, onStop
 * and onDestroy cancel, and push status events are relayed to a second Handler. An OrderStatus
 * argument puts the screen into change-order mode, which isModifyingOrder() checks on most paths.
 */
package com.ixsaren.jcstock.hktrade.trade;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.HandicapAdapter;
import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.StockFollowHintAdapter;
import com.ixsaren.jcstock.TradeTypeAdapter;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockBasicInfoExt;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockPremarketFlag;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DayTradingFrequencyBean;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAgreement;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortDetails;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortInfo;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DecimalMath;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.LoadingDialogManager;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.OrderCapacityCalculator;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.TradeKeyboardUtil;
import com.ixsaren.jcstock.common.UserGuide;
import com.ixsaren.jcstock.common.timer.CountDownManager;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.hktrade.dialog.TradeConfirmPopup;
import com.ixsaren.jcstock.hktrade.trade.search.TradeStockSearchActivity;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.push.ProtoUtils;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.trade.presenter.TradePresenter;
import com.ixsaren.jcstock.ui.tablayout.TabLayout;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.support.ObservableScrollView;
import com.ixsaren.jcstock.view.support.PullToRefreshStickyObservableScrollView;
import com.mining.pushserver.api.protobuf.TickStockDetail;
import com.zhy.changeskin.SkinManager;

import contract.TradeContract;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;
import com.android.base.develop.utils.other.LogUtils;

import org.reactivestreams.Publisher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides receiving the presenter callbacks, the fragment itself is the TextWatcher of the stock
 * code field, the item click listener of the search result list, the CountDownManager timer
 * listener and the push StatusListener. Its view fields are set in bindViews, which initViews
 * calls from onActivityCreated, so they are null before that point.
 */
public class HkTradeFragment extends BaseFragment implements TradeContract.TradeCallback, TextWatcher,
        AdapterView.OnItemClickListener, CountDownManager.TimerListener, StatusListener {
    /**
     * Trade type keys are tested with contains(), not equals(). Every key that includes this text
     * therefore counts as market price: the price field is disabled and cleared, getPriceStep
     * returns "- -", and validateOrder accepts a zero price.
     */
    public static final String MARKET_PRICE_TYPE = "MarketPrice";
    private TextView maxBuyText;
    private View cashMaxBuyRow;
    private TextView cashMaxBuyText;
    private TradePagerAdapter pagerAdapter;
    private EditText priceEdit;
    private View lockView;
    private EditText stockCodeEdit;
    private LinearLayout premarketLayout;
    private TextView premarketTimeTag;
    private ImageView agreeIcon;
    private ImageView disagreeIcon;
    /**
     * Kept so that showBasicInfo, setupTradeTypes and setPriceMode can call onPremarketFlag again
     * after the quote or the trade type changes. resetFields sets it to null whenever the stock is
     * cleared.
     */
    private volatile StockPremarketFlag premarketFlag;
    TradePresenter tradePresenter;
    private TextView shortAmountText;
    private LinearLayout shortAmountLayout;
    StockFollowHintAdapter searchAdapter;
    private LinearLayout applyForShortLayout;
    TradeTypeAdapter tradeTypeAdapter;
    private LinearLayout buyAmountLayout;
    private LinearLayout sellAmountLayout;
    MarketBean marketBean;
    private LinearLayout closePositionLayout;
    StockProfile stockProfile;
    private TextView closePositionText;
    PopupWindow tradeTypePopup;
    EditText amountEdit;
    TextView buyButton;
    PullToRefreshStickyObservableScrollView refreshScrollView;
    public String stockCode;
    private ListView handicapListView;
    private HandicapAdapter handicapAdapter;
    private TextView maxSellText;
    private TextView sellButton;
    private TextView orderAmountText;
    /**
     * Set in onCreate from the "orderStatus" argument; non-null means change-order mode
     * (isModifyingOrder). Its dir is 1 for a buy and -1 for a sell, the same values getDirection
     * produces, and its open_close_flag decides whether the change is treated as closing a
     * position.
     */
    private OrderStatus existingOrder;
    private ViewPager viewPager;
    private ImageView refreshButton;
    private LinearLayout stockDetailLayout;
    private ProgressBar progressBar;
    private LinearLayout premarketDetailLayout;
    /**
     * Guards the one-time copy of existingOrder's price into priceEdit in showBasicInfo. Without
     * it, every quote refresh in change-order mode would overwrite a price the user had already
     * edited.
     */
    private boolean orderPriceFilled;
    private TextView stockNameText;
    /**
     * Assigned the first time the grey market tips dialog is started. While it is non-null,
     * updateDarkPoolLabels does not open the dialog again in this fragment instance, even if the
     * preference still allows it.
     */
    private Disposable riskTipsSubscription;
    private TextView stockPriceText;
    private TextView riseFallValueText;
    private TextView riseFallRateText;
    private ConfirmDialog2 tipDialog;
    private TextView premarketNameText;
    private ConfirmDialog2 errorDialog;
    private TextView premarketPriceText;
    private ConfirmDialog2 hintDialog;
    private TextView premarketRiseFallText;
    private ConfirmDialog2 warnDialog;
    private TextView premarketRateText;
    private ConfirmDialog2 alertDialog;
    private TextView tradeTypeText;
    private TradeConfirmPopup orderDialog;
    private ImageView tradeTypeArrow;
    private TradeKeyboardUtil keyboardUtil;
    private TextView tradingUnitKeyText;
    private TextView tradingUnitText;
    /**
     * Read from the "isMargin" argument in onCreate. It selects the account title, shows the
     * cashMaxBuy row, enables the extra margin checks in checkLimitsAndSubmit, and allows the
     * short-selling rows in updateShortAmount.
     */
    boolean isMargin = false;
    ListView searchResultList = null;
    TradeType selectedTradeType = null;
    /**
     * The formatMaxQty(price, true) result parsed by updateMaxQty, or 0 when that shows "- -". In
     * margin mode maxBuyText may later display a different figure, but this field keeps the parsed
     * value, and checkLimitsAndSubmit compares against the field.
     */
    private long maxBuyQty = 0L;
    /**
     * The formatMaxQty(price, false) result in margin mode, the same number shown in
     * cashMaxBuyText; 0 when that shows "- -".
     */
    private long marginMaxBuyQty = 0L;
    /**
     * The calcMaxBuyQty result, stored only for non-US accounts in margin mode. It keeps its
     * previous value when calcMaxBuyQty returns null, because updateMaxQty returns before
     * assigning it.
     */
    private long marginLimit = 0L;
    /**
     * Filled by updateMaxSellQty from the positions page and clamped so it is never below 0;
     * checkLimitsAndSubmit uses it for sells.
     */
    private long maxSellQty = 0L;
    private Activity hostActivity = null;
    /**
     * Order book rows built by TradeDisplayUtils.buildHandicapItems and handed to handicapAdapter.
     * Several methods take a size above 1 to mean that depth exists, so that a fallback price can
     * be read from handicapBean.
     */
    private ArrayList<HandicapItem> handicapItems = new ArrayList<>();
    private ArrayList<OptionalStockWithFlag> searchResults = new ArrayList<>();
    /**
     * The same list instance that setupSearchList gives to TradeTypeAdapter. Clearing and
     * refilling it in setupDefaultTradeType and onTradeTypes therefore changes what the adapter
     * shows, and being final keeps that link from being broken by reassignment.
     */
    private final ArrayList<TradeType> tradeTypes = new ArrayList<>();
    /**
     * Scheduler for the refresh tasks and the delayed UI tweaks. onInvisible, onStop and onDestroy
     * empty it with removeCallbacksAndMessages(null), which also drops a pending font reset or
     * list scroll.
     */
    private final Handler mainHandler = new Handler();
    private boolean loaded = false;
    /**
     * When true, the order carries extraType "4"; both the new-order and the change-order paths
     * read it. It is set from the server default in onPremarketFlag until the user picks, and by
     * the agree and disagree rows in onClick.
     */
    private boolean premarketSelected = false;
    /**
     * Once the user taps agree or disagree, onPremarketFlag stops applying the server default, so
     * later refreshes keep the user's choice.
     */
    private boolean premarketUserChoice = false;
    /**
     * Marks the current order as closing a position. onBuyClicked, onSellClicked and
     * fillExistingOrder set it. It adds open_close_flag (2 for a buy, 1 for a sell) to the order
     * and makes showOrderConfirm build its popup from a full StockOrder.
     */
    private boolean isClosePosition = false;
    /**
     * Last order book from onHandicapUpdate. Default prices and the level-one best bid and ask are
     * read from it.
     */
    private HandicapBean handicapBean = null;
    /**
     * While true, fillDefaultPrice may write a price into priceEdit. Any edit that reaches
     * priceTextWatcher, or a tap on the price buttons, clears it, so quote refreshes do not
     * replace a price the user typed. resetState and the no-price branches of setMarketPriceInput
     * and setPriceMode set it again.
     */
    private boolean needsPriceFill = true;
    /**
     * Makes showBasicInfo request the trade type list only for the first quote of a stock.
     * onTradeTypes clears it and resetState sets it again.
     */
    private boolean needsTradeTypeInit = true;
    /**
     * Read by resetFields: when false, the stock detail block stays visible while the fields are
     * cleared. onStockSelected sets it to false before clearing, and showBasicInfo sets it back to
     * true.
     */
    private boolean hideStockDetail = true;
    /**
     * Built once by getPriceFormat from the first quote's last price. resetState sets it to null
     * so the next stock gets its own digit format.
     */
    private JcDecimalFormat priceFormat = null;

    /**
     * Reloads the daily orders page. It relies on index 1 of pagerAdapter holding the
     * HkDailyOrdersFragment, as the TradePagerAdapter constructor arranges.
     */
    private final Runnable refreshOrdersTask = new Runnable() {
        @Override
        public void run() {
            ((HkDailyOrdersFragment) pagerAdapter.getItem(1)).loadOrders();
        }
    };

    /**
     * Posted by postRefreshTasks, onStart and onVisible. Each of them removes any pending copy
     * first, so at most one is queued.
     */
    private final Runnable refreshAccountTask = new Runnable() {
        @Override
        public void run() {
            tradePresenter.setLoadingVisible(false);
        }
    };

    /**
     * Requests the order book and the quote of the current stock, then posts itself again after
     * getRefreshFrequency() seconds. For example, a frequency of 5 re-posts after 5000 ms, and a
     * frequency of 0 or less makes it a single run. When no stock is loaded nothing is requested,
     * but the loop still continues.
     */
    private final Runnable priceRefreshTask = new Runnable() {
        @Override
        public void run() {
            StockParameter parameter = new StockParameter();
            if (marketBean != null) {
                // The spinner is swapped back for the refresh button when the next quote reaches
                // showBasicInfo, which calls showProgress(false).
                showProgress(true);
                parameter.setExchange(marketBean.getExchange());
                parameter.setCode(marketBean.getCode());
                tradePresenter.loadStockHandicap(parameter);
                OptionalStockWithFlag stock = new OptionalStockWithFlag();
                stock.setCode(marketBean.getCode());
                stock.setExchange(marketBean.getExchange());
                tradePresenter.loadStockQuotes(stock, isModifyingOrder());
            }
            int intervalSec = AppSession.getInstance().getRefreshFrequency();
            if (intervalSec > 0) {
                mainHandler.postDelayed(this, intervalSec * 1000L);
            }
        }
    };

    /**
     * Kept as its own Runnable so refreshData can cancel and re-post it. Several refreshData calls
     * made before it runs collapse into one postRefreshTasks.
     */
    private final Runnable refreshTask = () -> postRefreshTasks();

    /**
     * Registered on priceEdit in bindViews. onTextChanged recomputes the maximum quantities for
     * the typed price, and afterTextChanged refreshes the step label and the order amount.
     * resetFields detaches it while clearing the price so that needsPriceFill keeps the value
     * resetState gave it.
     */
    TextWatcher priceTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Any change, including one made by code, clears needsPriceFill, which stops
            // fillDefaultPrice from auto-filling again.
            needsPriceFill = false;
            // getPriceStep reads the typed price, so the step label is refreshed on every
            // non-empty edit.
            if (editable.length() > 0) {
                StockViewHelper.setTextById(getView(), R.id.tv_price_unit_value, getPriceStep(true));
            }
            // The amount is quantity times price, times the trading unit for options. For example,
            // a quantity of 3 at 1.20 with a unit of 100 gives 360 for an option, and a quantity
            // of 300 at 1.20 gives 360 for a stock.
            if (editable.length() > 0 && amountEdit.getText() != null && amountEdit.getText().length() > 0) {
                MarketBean bean = marketBean;
                if (bean != null && StockViewHelper.isOptionBean(bean)) {
                    orderAmountText.setText(FormatUtils.formatAmountLocale(Double.valueOf(getQuantity().intValue()
                            * getPrice().doubleValue() * marketBean.getTradingUnit().intValue()), true));
                } else {
                    orderAmountText.setText(FormatUtils.formatAmountLocale(Double.valueOf(getQuantity().intValue()
                            * getPrice().doubleValue()), true));
                }
            } else {
                // If either field is empty, the placeholder is shown instead of a zero amount.
                orderAmountText.setText("- -");
            }
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Skipped until account info and a quote exist, because formatMaxQty and calcMaxBuyQty
            // need both. The new text is parsed with parseFloatSafe before the maxima are
            // recomputed.
            if (GlobalState.brokerAccountInfo != null && marketBean != null) {
                updateMaxQty(StockViewHelper.parseFloatSafe(sequence.toString()));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }
    };

    /**
     * Last warning passed to the confirmation popup. The over-limit confirm handlers set it, and
     * checkLimitsAndSubmit clears it when no limit is crossed.
     */
    private String warningMessage = "";

    /**
     * Receives the events that onStatusEvent sends as message 0. It uses the default Handler
     * constructor, so messages run on the looper of the thread that created the fragment. For the
     * status event type, a passing flag updates one order row in place, and any other value
     * triggers a full refreshData.
     */
    private Handler nettyHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                NettyStatusEvent event = (NettyStatusEvent) message.obj;
                // 15: trade status push
                if (event.getType().intValue() == 15) {
                    if (event.getData() == null) {
                        return;
                    }
                    TickStockDetail.TPTradeRtn tradeRtn = (TickStockDetail.TPTradeRtn) event.getData();
                    // ProtoUtils.checkFlag chooses between an in-place status update of one order
                    // and a full reload.
                    if (ProtoUtils.checkFlag(tradeRtn.getTradeStatus())) {
                        if (pagerAdapter != null) {
                            HkDailyOrdersFragment fragment = (HkDailyOrdersFragment) pagerAdapter.getItem(1);
                            if (fragment != null) {
                                // Only the status value, the status text and the order sequence
                                // are copied into the OrderStatus handed to the orders page.
                                OrderStatus orderStatus = new OrderStatus();
                                orderStatus.setOrderstatusval(tradeRtn.getTradeStatus());
                                orderStatus.setOrderstatus(tradeRtn.getStatusStr());
                                orderStatus.setOrderSeq(tradeRtn.getOrderSeq());
                                fragment.updateOrderStatus(orderStatus);
                            }
                        }
                    } else {
                        refreshData();
                    }
                }
                // Every message 0, including the status type handled above, reaches these checks.
                // sendResume is sent whenever TimerManager is not running, and for event types 1
                // and 2 even when it is.
                if (!TimerManager.running.get()) {
                    PushClient.getInstance().sendResume();
                    return;
                }
                if (event.getType().intValue() == 1) {
                    PushClient.getInstance().sendResume();
                    return;
                }
                if (event.getType().intValue() == 2) {
                    PushClient.getInstance().sendResume();
                }
            }
        }
    };

    /**
     * The flags are stored as arguments so they survive re-creation. onCreate reads isMargin and
     * orderStatus from them; isBuy is stored but onCreate does not read it.
     */
    public static HkTradeFragment newInstance(boolean isBuy, boolean isMargin) {
        HkTradeFragment fragment = new HkTradeFragment();
        Bundle args = new Bundle();
        args.putBoolean("isBuy", isBuy);
        args.putBoolean("isMargin", isMargin);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Completes the grey market Single with TRUE when the tips dialog is confirmed; the dialog
     * argument is not used.
     */
    private static void onGreyMarketAccepted(SingleEmitter emitter, ConfirmDialog dialog) {
        emitter.onSuccess(Boolean.TRUE);
    }

    /**
     * Same as newInstance plus the order to change; its presence puts the fragment into
     * change-order mode through existingOrder.
     */
    public static HkTradeFragment newInstanceWithOrder(boolean isBuy, boolean isMargin, OrderStatus orderStatus) {
        HkTradeFragment fragment = new HkTradeFragment();
        Bundle args = new Bundle();
        args.putBoolean("isBuy", isBuy);
        args.putBoolean("isMargin", isMargin);
        args.putSerializable("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Body of the Single created in updateDarkPoolLabels. The Single succeeds only when the user
     * confirms, so saveGreyMarketAgreed runs only after a confirmation.
     */
    private void showGreyMarketTips(SingleEmitter emitter) throws Exception {
        DialogHelper.showSingleConfirmDialog(hostActivity, getString(R.string.str_first_use_grey_market_trade_tips),
                dialog -> onGreyMarketAccepted(emitter, dialog));
    }

    /**
     * Stores the flag that canShowGrayMarket reads. It runs on the io scheduler because of the
     * observeOn in updateDarkPoolLabels, and it ignores the emitted value.
     */
    private static void saveGreyMarketAgreed(Boolean result) throws Exception {
        UserPreferences.getInstance().updateGrayMarketStatus(true);
    }

    /**
     * Selects row 5 of the order book list. onStockSelected posts it with a 400 ms delay.
     */
    private void scrollHandicapToMiddle() {
        handicapListView.setSelection(5);
    }

    /**
     * Closes the option tips and stores the per-user flag that isOptionTipsShown reads, so
     * showBasicInfo stops showing the tips.
     */
    private void onOptionTipsConfirmed(ConfirmDialog dialog) {
        dialog.dismiss();
        dismissTipsPermanently();
    }

    /**
     * Refines only code 2004, and only when a quote is loaded. The exchange checks run in the
     * order HK-connect, US, speType "Y", HK, so an HK stock with speType "Y" maps to 20044, not
     * 20041. Other codes, and a 2004 whose quote matches none of the checks, are returned
     * unchanged.
     */
    private Integer mapErrorCode(Integer code) throws Exception {
        if (code.intValue() == 2004) {
            MarketBean bean = marketBean;
            if (bean != null) {
                if (AppSession.isHkConnectExchange(bean.getExchange())) {
                    code = 20043;
                } else if (AppSession.isUsExchange(marketBean.getExchange())) {
                    code = 20042;
                } else if (!TextUtils.isEmpty(marketBean.getSpeType()) && TextUtils.equals(marketBean.getSpeType(), "Y")) {
                    code = 20044;
                } else if (AppSession.isHkExchange(marketBean.getExchange())) {
                    code = 20041;
                }
            }
        }
        return code;
    }

    /**
     * The dialog receives the emitter, so whatever item it emits flows on to handleErrorAction.
     */
    private void showMarginDialog(FlowableEmitter emitter) throws Exception {
        DialogHelper.showMoneyPowerWeakDialog(hostActivity, emitter);
    }

    private void showErrorDialog(Integer code, FlowableEmitter emitter) throws Exception {
        DialogHelper.showOrderLevelFailDialog(hostActivity, code, emitter, "");
    }

    /**
     * Picks the dialog for the mapped code. Code 3005 on a margin account gets the margin dialog;
     * every other code gets the generic order failure dialog with the code.
     */
    private Publisher<Integer> createErrorPublisher(Integer code) throws Exception {
        Flowable flowable;
        if (isMargin && code.intValue() == 3005) {
            flowable = Flowable.create(emitter -> showMarginDialog(emitter), BackpressureStrategy.MISSING);
        } else {
            flowable = Flowable.create(emitter -> showErrorDialog(code, emitter), BackpressureStrategy.MISSING);
        }
        return flowable;
    }

    /**
     * Runs for each item a dialog emits. Code 3005 calls PageRouter.openUpgradeOrGuessMarket with
     * true, and any other code calls it with false.
     */
    private void handleErrorAction(Integer code) throws Exception {
        if (code.intValue() == 3005) {
            PageRouter.openUpgradeOrGuessMarket(hostActivity, true);
        } else {
            PageRouter.openUpgradeOrGuessMarket(hostActivity, false);
        }
    }

    /**
     * Continues after the US day-trade over-limit dialog: closes it and goes on to the price step
     * check in submitOrder.
     */
    private void confirmAndSubmit(boolean isBuy, ConfirmDialog dialog) {
        dialog.dismiss();
        submitOrder(isBuy);
    }

    /**
     * Each over-limit confirm handler stores its warning in warningMessage and passes the same
     * text to the confirmation popup. The popup therefore shows why the limit dialog appeared, and
     * the dialog closes after the popup is built.
     */
    private void onSellLimitConfirmed(boolean isBuy, ConfirmDialog dialog) {
        showOrderConfirm(isBuy, warningMessage = getString(R.string.str_warning_beyond_sellamount_1));
        dialog.dismiss();
    }

    /**
     * Confirm handler for a cash account buy above maxBuyQty.
     */
    private void onBuyLimitConfirmed(boolean isBuy, ConfirmDialog dialog) {
        showOrderConfirm(isBuy, warningMessage = getString(R.string.str_warning_beyond_buyamount_1));
        dialog.dismiss();
    }

    /**
     * Returns a share count that is a fraction of the displayed maximum sell quantity, rounded
     * down to whole trading units: divider 0 gives a third and any other value gives a half. For
     * example, a maximum of 1000 with unit 100 and divider 0 gives 1000 / 300 = 3 by integer
     * division, times 100, so "300". Placeholder text counts as 0, and with no quote the result is
     * an empty string.
     */
    private String calcSellRatioQty(int divider) {
        if (getTradingUnit() == null) {
            return "";
        }
        Integer quantity = null;
        String maxSellStr = maxSellText.getText().toString();
        // isDigitsOnly alone accepts an empty string. isValidQuantity also rejects empty text,
        // leading zeros and values above Integer.MAX_VALUE, so Integer.valueOf cannot throw here.
        if (TextUtils.isDigitsOnly(maxSellStr) && isValidQuantity(maxSellStr)) {
            quantity = Integer.valueOf(maxSellStr);
        }
        if (quantity == null) {
            quantity = 0;
        }
        return "" + (divider == 0
                ? Integer.valueOf(Math.round(quantity.intValue() / (getTradingUnit().intValue() * 3)) * getTradingUnit().intValue())
                : Integer.valueOf(Math.round(quantity.intValue() / (getTradingUnit().intValue() * 2)) * getTradingUnit().intValue()));
    }

    /**
     * Confirm handler for a margin buy above marginMaxBuyQty when both maxima are equal.
     */
    private void onBuyAmountConfirmed(boolean isBuy, ConfirmDialog dialog) {
        showOrderConfirm(isBuy, warningMessage = getString(R.string.str_warning_beyond_buyamount_1));
        dialog.dismiss();
    }

    /**
     * Confirm handler for a margin buy above marginMaxBuyQty.
     */
    private void onMarginBuyConfirmed(boolean isBuy, ConfirmDialog dialog) {
        showOrderConfirm(isBuy, warningMessage = getString(R.string.str_warning_beyond_buyamount_1));
        dialog.dismiss();
    }

    /**
     * The warning names the currency of the current exchange.
     */
    private void onCashShortConfirmed(boolean isBuy, ConfirmDialog dialog) {
        showOrderConfirm(isBuy, warningMessage = getString(R.string.str_more_than_cash_available,
                TradeDisplayUtils.getCurrencyNameByExchange(hostActivity, getExchange())));
        dialog.dismiss();
    }

    /**
     * Same warning string as onCashShortConfirmed, but with an empty currency argument.
     */
    private void onCashExceededConfirmed(boolean isBuy, ConfirmDialog dialog) {
        showOrderConfirm(isBuy, warningMessage = getString(R.string.str_more_than_cash_available, ""));
        dialog.dismiss();
    }

    /**
     * Relabels the buy and sell buttons for a grey market quote. The first time such a quote
     * appears while the preference allows, it shows the tips dialog on the main thread and records
     * the agreement on the io scheduler. Any other quote, including none, restores the normal
     * labels.
     */
    private void updateDarkPoolLabels() {
        MarketBean bean = marketBean;
        // lastTime == 1 marks a grey market quote
        if (bean != null && bean.getLastTime() != null && marketBean.getLastTime().intValue() == 1) {
            StockViewHelper.setTextOrDefault(buyButton, getStringRes(R.string.str_dark_buy));
            StockViewHelper.setTextOrDefault(sellButton, getStringRes(R.string.str_dark_sell));
            if (UserPreferences.getInstance().canShowGrayMarket(true) && riskTipsSubscription == null) {
                riskTipsSubscription = Single.<Boolean>create(emitter -> showGreyMarketTips(emitter))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(result -> saveGreyMarketAgreed(result)).subscribe();
            }
        } else {
            StockViewHelper.setTextOrDefault(buyButton, getStringRes(R.string.str_buy));
            StockViewHelper.setTextOrDefault(sellButton, getStringRes(R.string.str_sell));
        }
    }

    /**
     * Selects the adapter's first type when none is chosen yet, then installs a click handler that
     * toggles a dropdown PopupWindow listing tradeTypeAdapter. The popup width is read from
     * tradeTypeText once, at setup time, and every popup created later uses that value.
     */
    private void setupTradeTypePicker() {
        if (getView() == null) {
            return;
        }
        TradeTypeAdapter adapter = tradeTypeAdapter;
        if (adapter != null && adapter.getCount() > 0 && selectedTradeType == null) {
            tradeTypeText.setText(tradeTypeAdapter.getItem(0).getValue());
            selectedTradeType = tradeTypeAdapter.getItem(0);
        }
        int width = tradeTypeText.getWidth();
        tradeTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(getPageName(), getStringRes(R.string.log_trade_type),
                        getStringRes(R.string.log_trade_type_dowan_arrow));
                GoldTracker.track(hostActivity);
                PopupWindow popup = tradeTypePopup;
                // A second tap while the popup is showing only closes it.
                if (popup != null && popup.isShowing()) {
                    tradeTypePopup.dismiss();
                } else {
                    tradeTypePopup = new PopupWindow(hostActivity);
                    tradeTypePopup.setWidth(width);
                    tradeTypePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    View inflatedLayoutView = LayoutInflater.from(getContext())
                            .inflate(R.layout.popwindow_tradetype, null);
                    ListView listView = (ListView) inflatedLayoutView.findViewById(R.id.listview);
                    listView.setAdapter(tradeTypeAdapter);
                    SkinManager.getInstance().injectSkin(inflatedLayoutView);
                    tradeTypePopup.setContentView(inflatedLayoutView);
                    tradeTypePopup.setOutsideTouchable(true);
                    tradeTypePopup.setFocusable(true);
                    // A background drawable is set so that touches outside the popup dismiss it
                    // together with setOutsideTouchable.
                    tradeTypePopup.setBackgroundDrawable(new BitmapDrawable());
                    tradeTypePopup.showAsDropDown(v);
                    tradeTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tradeTypeArrow.setImageResource(R.drawable.down_arrow_to_up_anim_reverse);
                        }
                    });
                    tradeTypeArrow.setImageResource(R.drawable.up_arrow_more);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            EventReporter.reportBatch(getPageName(), getStringRes(R.string.log_trade_type),
                                    getStringRes(R.string.log_trade_type_list));
                            GoldTracker.track(hostActivity);
                            // Choosing the item that is already selected only closes the popup.
                            // The comparison is by reference to the adapter's item.
                            if (selectedTradeType == tradeTypeAdapter.getItem(position)) {
                                tradeTypePopup.dismiss();
                                return;
                            }
                            // Keys containing "Conditional" leave the current selection unchanged
                            // and go to PageRouter.checkAccountThenTrade with the current quote
                            // and quantity.
                            if (tradeTypeAdapter.getItem(position).getKey().contains("Conditional")) {
                                PageRouter.checkAccountThenTrade(hostActivity, marketBean, getQuantity());
                            } else {
                                tradeTypeText.setText(tradeTypeAdapter.getItem(position).getValue());
                                selectedTradeType = tradeTypeAdapter.getItem(position);
                                // Switching type toggles between market mode, where the price is
                                // disabled and empty, and limit mode, which fills an empty price
                                // and replays the premarket flag.
                                if (selectedTradeType.getKey().contains(MARKET_PRICE_TYPE)) {
                                    setPriceMode(true);
                                } else {
                                    setPriceMode(false);
                                }
                            }
                            tradeTypePopup.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * True only on a margin account for a stock whose StockInfo margin flag is 1. onSellClicked
     * uses it to send a sell with nothing closable straight to the confirmation.
     */
    private boolean isMarginStockOrder() {
        if (isMargin) {
            MarketBean bean = marketBean;
            if (bean != null && bean.getStockInfo() != null && marketBean.getStockInfo().getMargin() != null
                    && marketBean.getStockInfo().getMargin().intValue() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called after a quote price is copied into priceEdit. It enlarges the text to 17 dip and
     * posts a reset to 14 dip one second later. The reset lives on mainHandler, so it is dropped
     * if the handler is emptied first.
     */
    private void resetPriceFont() {
        if (priceEdit.getText() != null && priceEdit.getText().toString().trim().length() > 0) {
            priceEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    priceEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                }
            }, 1000L);
        }
        priceEdit.clearFocus();
    }

    /**
     * Builds the change request from the stored order's code, exchange, type, sequence and
     * direction; only quantity and price come from the inputs. A closing change gets
     * open_close_flag 2 when dir is 1 and 1 otherwise, and premarketSelected adds extraType "4".
     * The same modifyOrder call as for new orders is used, and onOrderSubmitted finishes the
     * activity in this mode.
     */
    private void submitChangeOrder() {
        LoadingDialogManager.showLoading(hostActivity);
        hideKeyboard();
        StockOrder stockOrder = new StockOrder();
        stockOrder.setCode(existingOrder.getCode());
        stockOrder.setExchange(existingOrder.getExchange());
        stockOrder.setType(existingOrder.getType());
        stockOrder.setOrderSeq(existingOrder.getOrderSeq());
        stockOrder.setDir(existingOrder.getDir());
        stockOrder.setQty(getQuantity());
        stockOrder.setPrice(getPrice());
        stockOrder.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
        stockOrder.setPriceStr(getPrice().toString());
        if (isClosePosition) {
            stockOrder.setOpen_close_flag(existingOrder.getDir().intValue() == 1 ? 2 : 1);
        }
        if (premarketSelected) {
            stockOrder.setExtraType("4");
        } else {
            stockOrder.setExtraType(null);
        }
        tradePresenter.modifyOrder(stockOrder, false);
    }

    /**
     * Puts the screen into change-order mode. It selects the order's own trade type, loads its
     * quote, fills code and quantity, locks the trade type picker, swaps the bottom bar for the
     * change button and colours the inputs by direction. onVisible calls it through
     * refreshOrderMode, so it runs again every time the screen becomes visible.
     */
    private void fillExistingOrder() {
        if (existingOrder == null) {
            return;
        }
        OptionalStockWithFlag stockInfo = new OptionalStockWithFlag();
        stockInfo.setExchange(existingOrder.getExchange());
        stockInfo.setCode(existingOrder.getCode());
        selectedTradeType = new TradeType();
        selectedTradeType.setKey(existingOrder.getType());
        selectedTradeType.setValue(existingOrder.getTypeText());
        selectedTradeType.setMarket(existingOrder.getExchange());
        StockViewHelper.setTextById(getView(), R.id.edit_trade_type, selectedTradeType.getValue());
        tradePresenter.loadStockQuotes(stockInfo, isModifyingOrder());
        StockViewHelper.setTextOrDefault(stockCodeEdit, existingOrder.getCode() + toExchangeSuffix(existingOrder.getExchange()));
        String count = String.valueOf(existingOrder.getOrderqty().doubleValue());
        StockViewHelper.setTextOrDefault(amountEdit, count);
        // The parameter of setTradeTypeEnabled means disable, so true locks the picker.
        setTradeTypeEnabled(true);
        getView().findViewById(R.id.ll_bottom).setVisibility(View.INVISIBLE);
        getView().findViewById(R.id.ll_buy).setVisibility(View.GONE);
        View changeOrder = getView().findViewById(R.id.ll_change);
        changeOrder.setVisibility(View.VISIBLE);
        // The stored order's direction decides buy or sell, with dir above 0 meaning a buy. A buy
        // with flag 2 or a sell with flag 1 goes straight to the confirmation. Every other change
        // first passes the US day-trade check, the price step check and the quantity limits.
        changeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderStatus order = existingOrder;
                if (!validateOrder(order != null && existingOrder.getDir().intValue() > 0)) {
                    return;
                }
                if (existingOrder.getDir().intValue() == 1 && existingOrder.getOpen_close_flag() != null
                        && existingOrder.getOpen_close_flag().intValue() == 2
                        || existingOrder.getDir().intValue() == -1 && existingOrder.getOpen_close_flag() != null
                        && existingOrder.getOpen_close_flag().intValue() == 1) {
                    showOrderConfirm(existingOrder.getDir().intValue() > 0, null);
                } else {
                    submitWithCheck(existingOrder.getDir().intValue() > 0);
                }
            }
        });
        TextView changeOrderText = (TextView) getView().findViewById(R.id.tv_change_order);
        // A buy with flag 2 is labelled as closing and sets isClosePosition. For sells the rule is
        // reversed: only a flag other than 2 sets it. Buys also switch all inputs to the rise
        // colour, while sells change only the button background.
        if (existingOrder.getDir() != null && existingOrder.getDir().intValue() > 0) {
            if (existingOrder.getOpen_close_flag() != null && existingOrder.getOpen_close_flag().intValue() == 2) {
                changeOrderText.setText(hostActivity.getString(R.string.str_change_order) + "("
                        + hostActivity.getString(R.string.str_close_purchase) + ")");
                isClosePosition = true;
            } else {
                changeOrderText.setText(hostActivity.getString(R.string.str_change_order) + "("
                        + hostActivity.getString(R.string.str_buy) + ")");
                isClosePosition = false;
            }
            changeOrderText.setBackgroundDrawable(hostActivity.getResources().getDrawable(R.drawable.bg_trade_buy_red));
            stockCodeEdit.setBackgroundDrawable(hostActivity.getResources().getDrawable(R.drawable.red_frame_right_angle));
            tradeTypeText.setBackgroundDrawable(hostActivity.getResources().getDrawable(R.drawable.red_frame_right_angle));
            getView().findViewById(R.id.tv_pricedown)
                    .setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_public_rise));
            getView().findViewById(R.id.tv_priceup)
                    .setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_public_rise));
            getView().findViewById(R.id.tv_stock_num_up)
                    .setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_public_rise));
            getView().findViewById(R.id.tv_stock_num_down)
                    .setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_public_rise));
            priceEdit.setBackgroundDrawable(hostActivity.getResources().getDrawable(R.drawable.red_frame_right_angle));
            amountEdit.setBackgroundDrawable(hostActivity.getResources().getDrawable(R.drawable.red_frame_right_angle));
        } else {
            if (existingOrder.getOpen_close_flag() != null && existingOrder.getOpen_close_flag().intValue() == 2) {
                changeOrderText.setText(hostActivity.getString(R.string.str_change_order) + "("
                        + hostActivity.getString(R.string.str_sell) + ")");
                isClosePosition = false;
            } else {
                changeOrderText.setText(hostActivity.getString(R.string.str_change_order) + "("
                        + hostActivity.getString(R.string.str_sell_margin) + ")");
                isClosePosition = true;
            }
            changeOrderText.setBackgroundDrawable(hostActivity.getResources().getDrawable(R.drawable.bg_trade_sell_blue));
        }
    }

    /**
     * Swaps the refresh button and the progress bar so only one of them shows at a time.
     */
    private void showProgress(boolean loading) {
        if (loading) {
            ImageView button = refreshButton;
            if (button != null) {
                button.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.VISIBLE);
        } else {
            refreshButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * On each tab change, hides the trade keyboard and logs the tab title. Tab 0 scrolls the
     * positions to the top and hides the orders page's state menu; tab 1 reloads the daily orders
     * and adjusts its height. Both tabs end any running pull-to-refresh and set pull-from-start
     * mode.
     */
    private void setupPageListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hideKeyboard();
                EventReporter.reportBatch(getPageName(), pagerAdapter.getPageTitle(position).toString(), null);
                if (position == 0) {
                    PositionListFragment fragment = (PositionListFragment) pagerAdapter.getItem(0);
                    fragment.scrollToTop();
                    fragment.setupListeners();
                    refreshScrollView.onRefreshComplete();
                    refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    ((HkDailyOrdersFragment) pagerAdapter.getItem(1)).hideStateMenu();
                } else if (position == 1) {
                    HkDailyOrdersFragment fragment = (HkDailyOrdersFragment) pagerAdapter.getItem(position);
                    fragment.loadOrders();
                    fragment.adjustHeight();
                    refreshScrollView.onRefreshComplete();
                    refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * Third stage of the submit chain. When isPriceNotMultipleOf flags the typed price against the
     * current up step, a warning dialog must be confirmed (onSubmitConfirmed) before the quantity
     * limits in checkLimitsAndSubmit are checked.
     */
    private void submitOrder(boolean isBuy) {
        String price = priceEdit.getText().toString();
        String step = getPriceStep(true);
        if (TradeDisplayUtils.isPriceNotMultipleOf(price, step)) {
            DialogHelper.showMinChangeUnitWarningDialog(hostActivity, marketBean.getStockInfo(), price, step,
                    dialog -> onSubmitConfirmed(isBuy, dialog));
        } else {
            checkLimitsAndSubmit(isBuy);
        }
    }

    /**
     * Uses TradeKeyboardUtil instead of the system keyboard for the quantity field. Gaining focus
     * shows the trade keyboard and clears the hint. Losing focus hides it and restores a hint that
     * differs for option quotes.
     */
    private void setupAmountListeners() {
        amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.logDebugWithTag("hasFocus", "" + hasFocus);
                if (hasFocus) {
                    amountEdit.setCursorVisible(true);
                    amountEdit.setInputType(amountEdit.getInputType());
                    amountEdit.setSelection(amountEdit.length());
                    // hideKeyboard closes the trade keyboard, and whatever the base class closes,
                    // before showKeyboardFor opens it for this field.
                    hideKeyboard();
                    showKeyboardFor(amountEdit);
                    amountEdit.setHint("");
                } else {
                    keyboardUtil.hide();
                    if (StockViewHelper.isOptionBean(marketBean)) {
                        amountEdit.setHint(hostActivity.getString(R.string.str_amount_option));
                    } else {
                        amountEdit.setHint(hostActivity.getString(R.string.str_stock_count));
                    }
                }
            }
        });
        // The listener consumes the touch and forwards it to onTouchEvent by hand while the input
        // type is TYPE_NULL. It then restores the text input type and moves the selection to the
        // end.
        amountEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // suppress the system keyboard, the trade keyboard is used instead
                amountEdit.setInputType(InputType.TYPE_NULL);
                amountEdit.onTouchEvent(event);
                amountEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                Editable text = amountEdit.getText();
                if (text instanceof Spannable) {
                    Selection.setSelection(text, text.length());
                }
                return true;
            }
        });
    }

    /**
     * Non-cancelable dialog showing the server's error text; only its single button closes it.
     */
    private void showOrderFailDialog(String message) {
        ConfirmDialog2 dialog = new ConfirmDialog2(hostActivity);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.str_order_fail));
        dialog.setMessage(message);
        dialog.setPositiveButton(getString(R.string.str_i_know), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A null selectedTradeType counts as limit mode.
     */
    private boolean isMarketPriceMode() {
        TradeType type = selectedTradeType;
        return type != null && type.getKey().contains(MARKET_PRICE_TYPE);
    }

    /**
     * False until the first showKeyboardFor has created the trade keyboard.
     */
    private boolean isKeyboardVisibleNow() {
        TradeKeyboardUtil util = keyboardUtil;
        if (util == null) {
            return false;
        }
        return util.getKeyboardVisibility() == View.VISIBLE;
    }

    /**
     * Creates the trade keyboard on first use, or points the existing one at editText, and
     * installs the special-key listener again each time. Key 1 hides the keyboard. Keys 2 and 5
     * fill a third or a half of the maximum buy (getPriceByRatio), and keys 3 and 4 fill a half or
     * a third of the maximum sell (calcSellRatioQty). Each fill replaces the field text and moves
     * the cursor to the end.
     */
    private void showKeyboardFor(EditText editText) {
        if (!isKeyboardVisibleNow()) {
            TradeKeyboardUtil util = keyboardUtil;
            if (util != null) {
                util.inputField = editText;
                util.setKeyboardType(TradeKeyboardUtil.KeyboardType.NUMBERKEYTRADEBOARD);
                keyboardUtil.show();
            } else {
                keyboardUtil = new TradeKeyboardUtil(hostActivity, editText, getView(),
                        TradeKeyboardUtil.KeyboardType.NUMBERKEYTRADEBOARD);
                keyboardUtil.show();
            }
        } else {
            // When the keyboard is already visible, only the target field and the keyboard type
            // change; show() is not called again.
            TradeKeyboardUtil util = keyboardUtil;
            util.inputField = editText;
            util.setKeyboardType(TradeKeyboardUtil.KeyboardType.NUMBERKEYTRADEBOARD);
        }
        if (keyboardUtil != null) {
            keyboardUtil.setTradeActionListener(new TradeKeyboardUtil.TradeActionListener() {
                @Override
                public void onSpecialKey1() {
                    keyboardUtil.hide();
                }

                @Override
                public void onSpecialKey2() {
                    EventReporter.reportBatch(getPageName(), null, "\u4e701/3");
                    keyboardUtil.inputField.setText(getPriceByRatio(0));
                    keyboardUtil.inputField.setSelection(keyboardUtil.inputField.length());
                }

                @Override
                public void onSpecialKey3() {
                    EventReporter.reportBatch(getPageName(), null, "\u53561/2");
                    keyboardUtil.inputField.setText(calcSellRatioQty(1));
                    keyboardUtil.inputField.setSelection(keyboardUtil.inputField.length());
                }

                @Override
                public void onSpecialKey4() {
                    EventReporter.reportBatch(getPageName(), null, "\u53561/3");
                    keyboardUtil.inputField.setText(calcSellRatioQty(0));
                    keyboardUtil.inputField.setSelection(keyboardUtil.inputField.length());
                }

                @Override
                public void onSpecialKey5() {
                    EventReporter.reportBatch(getPageName(), null, "\u4e701/2");
                    keyboardUtil.inputField.setText(getPriceByRatio(1));
                    keyboardUtil.inputField.setSelection(keyboardUtil.inputField.length());
                }
            });
        }
    }

    /**
     * Checks HK limit orders against a band of price steps around the last price, rounded to 3
     * digits. It returns false for other markets, for market orders and when there is no last
     * price. When the upper band would pass getPriceLevelCeiling, the steps are counted up to that
     * ceiling and the remaining ones are measured at the ceiling's own step size. The result only
     * sets a flag on TradeConfirmPopup.
     */
    private boolean isPriceLimitExceeded(Double price) {
        if (!(getLastPrice() <= 0.0F) && AppSession.isHkExchange(marketBean.getExchange()) && !isMarketPriceMode()) {
            double prePrice = Double.parseDouble(AppUtils.formatFloatDigits(getLastPrice(), 3));
            double priceLimit = TradeDisplayUtils.getPriceLevelCeiling(prePrice, marketBean.getStockInfo());
            double minDiff = TradeDisplayUtils.getPriceStep(prePrice, marketBean.getStockInfo());
            double upStep = Double.valueOf(formatStep(true, BigDecimal.valueOf(prePrice)));
            double downStep = Double.valueOf(formatStep(false, BigDecimal.valueOf(prePrice)));
            // 24 price steps above / below the last price
            double maxPrice = DecimalMath.addDouble(prePrice, DecimalMath.multiplyDouble(24.0, upStep));
            double minPrice = DecimalMath.subtractDouble(prePrice, DecimalMath.multiplyDouble(24.0, downStep));
            // Example, if the helpers return prePrice 9.90, upStep 0.01, ceiling 10.00 and a step
            // of 0.02 at 10.00: maxPrice 10.14 passes the ceiling, count = ceil(0.10 / 0.01) = 10,
            // limitPrice = 10.00 and maxLimitPrice = 10.00 + 14 x 0.02 = 10.28. A price of 10.30
            // is then flagged and 10.20 is not.
            if (maxPrice > priceLimit && price >= prePrice) {
                double count = Math.ceil(DecimalMath.divideDouble(DecimalMath.subtractDouble(priceLimit, prePrice), upStep, 5));
                double limitPrice = DecimalMath.addDouble(prePrice, DecimalMath.multiplyDouble(count, upStep));
                double maxLimitPrice = DecimalMath.addDouble(limitPrice, DecimalMath.multiplyDouble(24.0 - count,
                        Double.valueOf(formatStep(true, BigDecimal.valueOf(limitPrice)))));
                if (price > maxLimitPrice) {
                    return true;
                }
            } else {
                // Otherwise a price above maxPrice is flagged, and so is a price below minPrice
                // while minPrice stays at or above minDiff. Prices inside the band on either side
                // pass.
                if (maxPrice <= priceLimit && price > maxPrice && price >= prePrice) {
                    return true;
                }
                if (minPrice >= minDiff && price < minPrice && price <= prePrice) {
                    return true;
                }
                // When the lower band would fall below minDiff, the limit is rebuilt from a
                // counted number of down steps and the remainder at the step size of the price
                // reached. A result of 0 or less turns the lower check off.
                if (minPrice < minDiff && price <= prePrice) {
                    double count = Math.ceil(DecimalMath.divideDouble(DecimalMath.subtractDouble(prePrice, minDiff), upStep, 5));
                    double limitPrice = DecimalMath.subtractDouble(prePrice, DecimalMath.multiplyDouble(count, downStep));
                    double minLimitPrice = DecimalMath.subtractDouble(limitPrice, DecimalMath.multiplyDouble(24.0 - count,
                            Double.valueOf(formatStep(false, BigDecimal.valueOf(limitPrice)))));
                    if (minLimitPrice > 0.0 && price < minLimitPrice) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Handles codes 2004 and 3005 from onMessage: maps the code by exchange, shows the matching
     * dialog, then routes each item the dialog emits to handleErrorAction. No scheduler is set, so
     * the chain is subscribed on the calling thread.
     */
    private void handleOrderError(int code) {
        Flowable.just(code).map(error -> mapErrorCode(error)).flatMap(error -> createErrorPublisher(error))
                .doOnNext(error -> handleErrorAction(error)).subscribe();
    }

    /**
     * Estimates a buyable quantity from an amount of money. For US, 1 is taken from the money and
     * 0.003 added to the price. For HK and other markets, the money is scaled by getHkFeeFactorW
     * or getFeeFactorA, divided by the price and cut to whole lots by long division. Example for
     * HK: money 10000, price 9.5, unit 100 gives 10000 x 0.99890 / 9.5 = 1051, then 1051 / 100 x
     * 100 = 1000. Any null input gives 0.
     */
    private long calcMaxQtyForPrice(Double money, Float price, Integer tradingUnit) {
        MarketBean bean = marketBean;
        long quantity;
        if (bean != null && money != null && price != null && tradingUnit != null) {
            if (AppSession.isUsExchange(bean.getExchange())) {
                quantity = (long) ((money - 1.0) / (price.floatValue() + 0.003) / tradingUnit.intValue() * tradingUnit.intValue());
            } else if (AppSession.isHkExchange(marketBean.getExchange())) {
                quantity = (long) (money * getHkFeeFactorW() / price.floatValue()) / tradingUnit.intValue() * tradingUnit.intValue();
            } else {
                quantity = (long) (money * getFeeFactorA() / price.floatValue()) / tradingUnit.intValue() * tradingUnit.intValue();
            }
        } else {
            quantity = 0L;
        }
        return quantity;
    }

    /**
     * True when the quote's extended info code is "1" or "3", the same codes that make
     * updatePremarketInfo show the extended block. For such quotes updateHandicapValues colours
     * bid and ask against the last price, and fillDefaultPrice prefers the extended price for US
     * non-options.
     */
    private boolean isSpecialExtInfo() {
        MarketBean bean = marketBean;
        return bean != null && bean.getMarketBeanExt() != null && marketBean.getMarketBeanExt().getExtInfoCode() != null
                && (marketBean.getMarketBeanExt().getExtInfoCode().equalsIgnoreCase("1")
                || marketBean.getMarketBeanExt().getExtInfoCode().equalsIgnoreCase("3"));
    }

    /**
     * Resets the row to the volume ratio view with the buy button visible. For US quotes it then
     * shows the day-trade count from GlobalState.brokerAccountInfo instead. In change-order mode,
     * non-US screens stop after the reset. A locked account also hides the buy button and shows
     * the unlock text with the remaining lock days.
     */
    private void updateUsLimitLayout() {
        if (getView() == null) {
            return;
        }
        getView().findViewById(R.id.ll_liangbi).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.ll_us_limmit).setVisibility(View.GONE);
        getView().findViewById(R.id.tv_limit).setVisibility(View.GONE);
        getView().findViewById(R.id.tv_buy).setVisibility(View.VISIBLE);
        if (isModifyingOrder() && !getMarketType().equals("US")) {
            return;
        }
        if (getMarketType().equals("US")) {
            getView().findViewById(R.id.ll_liangbi).setVisibility(View.GONE);
            getView().findViewById(R.id.ll_us_limmit).setVisibility(View.VISIBLE);
            TextView tvUsLimit = (TextView) getView().findViewById(R.id.tv_us_limit);
            BrokerAccountInfo accountInfo = GlobalState.brokerAccountInfo;
            if (accountInfo != null && accountInfo.getT0Count() != null) {
                // 999: no day trading limit, -1: locked
                if (GlobalState.brokerAccountInfo.getT0Count().intValue() == 999) {
                    tvUsLimit.setText(hostActivity.getResources().getString(R.string.str_trade_frequency_no_limit));
                } else if (GlobalState.brokerAccountInfo.getT0Count().intValue() >= 0) {
                    tvUsLimit.setText(GlobalState.brokerAccountInfo.getT0Count().intValue()
                            + hostActivity.getResources().getString(R.string.str_trade_frequency_unit));
                } else if (GlobalState.brokerAccountInfo.getT0Count().intValue() == -1
                        && GlobalState.brokerAccountInfo.getSurplusLockDay() != null) {
                    tvUsLimit.setText(hostActivity.getResources().getString(R.string.str_trade_frequency_limit));
                    getView().findViewById(R.id.tv_limit).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.tv_buy).setVisibility(View.GONE);
                    ((TextView) getView().findViewById(R.id.tv_limit))
                            .setText(String.format(hostActivity.getResources().getString(R.string.str_trade_frequency_unlock),
                                    GlobalState.brokerAccountInfo.getSurplusLockDay().toString()));
                }
            } else {
                tvUsLimit.setText("- -");
            }
        }
    }

    /**
     * Validates first, then looks up the position. On a margin stock with no position, or nothing
     * closable, it sets isClosePosition and opens the confirmation directly, skipping the sell
     * limit check. Every other sell goes through submitWithCheck.
     */
    private void onSellClicked(View view) {
        EventReporter.reportBatch(getPageName(), null, getStringRes(R.string.log_sell));
        if (!validateOrder(false)) {
            return;
        }
        AppPosition position = TradeDisplayUtils.findPosition(GlobalState.brokerAccountInfoList, marketBean.getCode(),
                marketBean.getExchange());
        if (isMarginStockOrder() && (position == null || position.getCanCloseShare().longValue() <= 0L)) {
            isClosePosition = true;
            showOrderConfirm(false, null);
        } else {
            isClosePosition = false;
            submitWithCheck(false);
        }
    }

    /**
     * Second stage after validation. A US sell of a new order, when the account's day-trade count
     * is 0 and a description exists, first shows that description in the over-limit dialog;
     * confirming continues to submitOrder. Buys and changes skip this check.
     */
    private void submitWithCheck(boolean isBuy) {
        hideKeyboard();
        if (!isBuy && !isModifyingOrder() && getMarketType().equals("US")
                && GlobalState.brokerAccountInfo != null && GlobalState.brokerAccountInfo.getT0Count() != null
                && GlobalState.brokerAccountInfo.getT0Count().intValue() == 0
                && GlobalState.brokerAccountInfo.getThirdt0Desc() != null) {
            DialogHelper.showOverLimitDialog(hostActivity, true, GlobalState.brokerAccountInfo.getThirdt0Desc(),
                    dialog -> confirmAndSubmit(isBuy, dialog));
        } else {
            submitOrder(isBuy);
        }
    }

    /**
     * Returns a quantity string that mirrors calcSellRatioQty for buying. It reads cashMaxBuyText
     * on a margin account and maxBuyText otherwise. Example: "2000" with unit 100 and divider 1
     * gives 2000 / 200 = 10, times 100, so "1000"; divider 0 would give a third instead.
     */
    private String getPriceByRatio(int divider) {
        if (getTradingUnit() == null) {
            return "";
        }
        Integer quantity = null;
        if (isMargin) {
            String maxStr = cashMaxBuyText.getText().toString();
            if (TextUtils.isDigitsOnly(maxStr) && isValidQuantity(maxStr)) {
                quantity = Integer.valueOf(maxStr);
            }
        } else {
            String maxStr = maxBuyText.getText().toString();
            if (TextUtils.isDigitsOnly(maxStr) && isValidQuantity(maxStr)) {
                quantity = Integer.valueOf(maxStr);
            }
        }
        if (quantity == null) {
            quantity = 0;
        }
        return "" + (divider == 0
                ? Integer.valueOf(Math.round(quantity.intValue() / (getTradingUnit().intValue() * 3)) * getTradingUnit().intValue())
                : Integer.valueOf(Math.round(quantity.intValue() / (getTradingUnit().intValue() * 2)) * getTradingUnit().intValue()));
    }

    /**
     * Option buy after the agreement dialog: continues the buy, then sends the agreement record
     * through submitFundAgreement.
     */
    private void onFundAgreementConfirmed(ConfirmDialog dialog) {
        submitWithCheck(true);
        submitFundAgreement();
        dialog.dismiss();
    }

    /**
     * Validates first, then picks the path. A negative canCloseShare on the position sets
     * isClosePosition and opens the confirmation directly. An option buy while isRiskTipsShown is
     * still true shows the agreement dialog first. Everything else goes through submitWithCheck.
     */
    private void onBuyClicked(View view) {
        EventReporter.reportBatch(getPageName(), null, getStringRes(R.string.log_buy));
        if (!validateOrder(true)) {
            return;
        }
        AppPosition position = TradeDisplayUtils.findPosition(GlobalState.brokerAccountInfoList, marketBean.getCode(),
                marketBean.getExchange());
        if (position != null && position.getCanCloseShare().longValue() < 0L) {
            isClosePosition = true;
            showOrderConfirm(true, null);
        } else {
            isClosePosition = false;
            if (StockViewHelper.isOptionBean(marketBean) && isRiskTipsShown()) {
                DialogHelper.showOptionTradeAgreementDialog(hostActivity, dialog -> onFundAgreementConfirmed(dialog));
            } else {
                submitWithCheck(true);
            }
        }
    }

    /**
     * Continues after the price step warning; the limit checks run before the dialog closes.
     */
    private void onSubmitConfirmed(boolean isBuy, ConfirmDialog dialog) {
        checkLimitsAndSubmit(isBuy);
        dialog.dismiss();
    }

    /**
     * Lets the order book list scroll inside the outer scroll view. While the list can still
     * scroll up, the parent is told not to intercept, and ACTION_UP or ACTION_CANCEL hands control
     * back. At the top of the list the listener returns false and the event follows normal
     * dispatch.
     */
    private boolean onListTouch(View view, MotionEvent event) {
        if (!handicapListView.canScrollVertically(-1)) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                if (handicapListView.canScrollVertically(-1)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Last stage before the confirmation. It compares the quantity with the stored maxima and,
     * when one is crossed, shows a dialog whose confirm opens the popup with a warning. For
     * example, a sell of 600 with maxSellQty 500 shows the sell over-limit dialog, and a cash buy
     * is compared only with maxBuyQty.
     */
    private void checkLimitsAndSubmit(boolean isBuy) {
        if (!isBuy) {
            if (getQuantity().intValue() > maxSellQty) {
                DialogHelper.showOverLimitDialog(hostActivity, false, null, dialog -> onSellLimitConfirmed(isBuy, dialog));
                return;
            }
        } else if (!isMargin) {
            if (getQuantity().intValue() > maxBuyQty) {
                DialogHelper.showOverLimitDialog(hostActivity, true, null, dialog -> onBuyLimitConfirmed(isBuy, dialog));
                return;
            }
        } else {
            // On a US account both formatMaxQty calls use calcMaxBuyQuantity with the same
            // arguments, so the two maxima are equal and this is the margin check that applies
            // there.
            if (maxBuyQty == marginMaxBuyQty && getQuantity().intValue() > marginMaxBuyQty) {
                DialogHelper.showOverLimitDialog(hostActivity, true, null, dialog -> onBuyAmountConfirmed(isBuy, dialog));
                return;
            }
            if (getQuantity().intValue() > marginMaxBuyQty) {
                Activity activity = hostActivity;
                DialogHelper.showOverLimitDialog(activity, true,
                        activity.getResources().getString(R.string.str_over_limit_buy_margin_tip_2),
                        dialog -> onMarginBuyConfirmed(isBuy, dialog));
                return;
            }
            // Example on a non-US margin account with maxBuyQty 1000, marginMaxBuyQty 3000 and
            // marginLimit 500: a quantity of 800 gets this currency cash dialog, 1500 skips it and
            // gets the next one, and 3500 is already caught by the check above.
            if (marginLimit <= maxBuyQty && getQuantity().intValue() > marginLimit && getQuantity().intValue() <= maxBuyQty
                    && !AppSession.getInstance().isUsAccount()) {
                DialogHelper.showBuyOverCurrencyCashDialog(hostActivity, dialog -> onCashShortConfirmed(isBuy, dialog));
                return;
            }
            if (getQuantity().intValue() > maxBuyQty && getQuantity().intValue() > marginLimit) {
                DialogHelper.showBuyUseMarginDialog(hostActivity, dialog -> onCashExceededConfirmed(isBuy, dialog));
                return;
            }
        }
        // No limit crossed: any earlier warning is cleared and the popup opens without one.
        warningMessage = "";
        showOrderConfirm(isBuy, "");
    }

    private void onBackClicked(View view) {
        hostActivity.finish();
    }

    /**
     * Needs marketBean on the first call. The format built from that quote's last price is kept
     * until resetState clears it.
     */
    private JcDecimalFormat getPriceFormat() {
        if (priceFormat == null) {
            priceFormat = AppUtils.createPriceFormat(marketBean.getLastPx(), marketBean);
        }
        return priceFormat;
    }

    /**
     * Opens the stock search with request code 0, which onActivityResult handles. It does nothing
     * in change-order mode.
     */
    private void onStockCodeClicked(View view) {
        if (!isModifyingOrder()) {
            EventReporter.reportBatch(getPageName(), null, "\u80a1\u7968\u4ee3\u7801\u8f93\u5165\u6846");
            Intent intent = new Intent(getContext(), TradeStockSearchActivity.class);
            hostActivity.startActivityForResult(intent, 0);
        }
    }

    /**
     * Sends an option agreement record for the funds account with is_option_agreement set to 1.
     */
    private void submitFundAgreement() {
        FundAgreement agreement = new FundAgreement();
        agreement.setAccount(AppSession.getInstance().getFundsAccount());
        agreement.setIs_option_agreement(1);
        tradePresenter.showFundAgreement(agreement);
    }

    /**
     * Pulling from the top refreshes everything and hides the keyboard; pulling from the end loads
     * more daily orders.
     */
    private void onPullRefresh(PullToRefreshBase refreshView) {
        if (refreshScrollView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            refreshData();
            hideKeyboard();
        } else if (refreshScrollView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
            ((HkDailyOrdersFragment) pagerAdapter.getItem(1)).loadMoreOrders();
        }
    }

    private void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        hideKeyboard();
    }

    /**
     * Copies the best bid text into the price field when it matches the numeric pattern, formatted
     * with 3 digits below 1 and 2 digits otherwise. It is ignored in market mode, where the price
     * field is disabled.
     */
    private void onBuyOneClicked(TextView text, View source) {
        if (isMarketPriceMode()) {
            return;
        }
        EventReporter.reportBatch(getPageName(), null, "\u884c\u60c5\u6863\u4f4d");
        String priceStr = text.getText().toString();
        if (priceStr.matches("-?[0-9]+.?[0-9]+")) {
            Double value = Double.valueOf(priceStr);
            if (value < 1.0) {
                StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatDoubleDigits(value, 3));
            } else {
                StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatDoubleDigits(value, 2));
            }
            resetPriceFont();
        }
    }

    /**
     * Same as onBuyOneClicked, for the best ask text.
     */
    private void onSellOneClicked(TextView text, View source) {
        if (isMarketPriceMode()) {
            return;
        }
        EventReporter.reportBatch(getPageName(), null, "\u884c\u60c5\u6863\u4f4d");
        String priceStr = text.getText().toString();
        if (priceStr.matches("-?[0-9]+.?[0-9]+")) {
            Double value = Double.valueOf(priceStr);
            if (value < 1.0) {
                StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatDoubleDigits(value, 3));
            } else {
                StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatDoubleDigits(value, 2));
            }
            resetPriceFont();
        }
    }

    public static HkTradeFragment newBasicInstance(boolean isBuy) {
        return newInstance(isBuy, false);
    }

    /**
     * Removes and then re-posts the three refresh tasks, so each is queued once however often
     * refreshData fires. After that, priceRefreshTask keeps rescheduling itself.
     */
    private void postRefreshTasks() {
        mainHandler.removeCallbacks(priceRefreshTask);
        mainHandler.removeCallbacks(refreshOrdersTask);
        mainHandler.removeCallbacks(refreshAccountTask);
        mainHandler.post(priceRefreshTask);
        mainHandler.post(refreshOrdersTask);
        mainHandler.post(refreshAccountTask);
    }

    /**
     * Detaches the countdown listener and empties mainHandler, which stops the price loop until
     * onVisible posts the tasks again.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        CountDownManager.getInstance().setListener(null);
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacks(refreshAccountTask);
        removeCallbacksAll();
    }

    /**
     * Window y position of the trade keyboard, or 0 when it is hidden or not yet created.
     */
    public int getKeyboardTop() {
        int[] location = {0, 0};
        TradeKeyboardUtil util = keyboardUtil;
        if (util != null) {
            KeyboardView keyboardView = util.keyboardView;
            if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
                keyboardUtil.keyboardView.getLocationInWindow(location);
            }
        }
        return location[1];
    }

    /**
     * 0 stands for no quote or no last price; isPriceLimitExceeded skips its check in that case.
     */
    float getLastPrice() {
        MarketBean bean = marketBean;
        if (bean != null && bean.getLastPx() != null) {
            return marketBean.getLastPx();
        }
        return 0.0F;
    }

    /**
     * Asks the presenter for short-selling details, for margin-flagged stocks only. marketBean
     * must be non-null. It is called after each quote, after a successful new order and for
     * request code 7.
     */
    void applyForShort() {
        if (marketBean.getStockInfo() != null && marketBean.getStockInfo().getMargin() != null
                && marketBean.getStockInfo().getMargin().intValue() == 1) {
            ApplyForShortDetails shortRequest = new ApplyForShortDetails();
            shortRequest.setCode(marketBean.getCode());
            shortRequest.setExchange(marketBean.getExchange());
            shortRequest.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
            tradePresenter.submitShortApply(shortRequest);
        }
    }

    /**
     * Called by the push client; events are passed to nettyHandler. Events are dropped when isAdded()
     * is false.
     */
    @Override
    public void onStatusEvent(NettyStatusEvent event) {
        if (!isAdded()) {
            return;
        }
        // nettyHandler acts only on message 0.
        Message message = new Message();
        message.what = 0;
        message.obj = event;
        nettyHandler.sendMessage(message);
    }

    /**
     * Maps the exchange to "HK", "US" or "A" (HK-connect). With no quote or an unknown exchange
     * the result is "HK". Price steps, panel layout and the US-only rows depend on this value.
     */
    String getMarketType() {
        MarketBean bean = marketBean;
        if (bean == null) {
            return "HK";
        }
        if (AppSession.isHkExchange(bean.getExchange())) {
            return "HK";
        }
        if (AppSession.isUsExchange(marketBean.getExchange())) {
            return "US";
        }
        if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
            return "A";
        }
        return "HK";
    }

    /**
     * Returns the maximum buy quantity as display text. It returns "- -" when account info, the
     * quote, the price text (outside market mode), a non-zero trading unit or a price above
     * 0.00001 is missing. US accounts always use calcMaxBuyQuantity; otherwise byFund chooses
     * between calcMaxBuyQuantityByFund and calcFinanceMaxQuantity. Results of 0 or less show "0",
     * and options divide by the unit, so 500 with unit 100 shows "5".
     */
    String formatMaxQty(Float price, boolean byFund) {
        if (GlobalState.brokerAccountInfo != null && marketBean != null) {
            if (!isMarketPriceMode()) {
                EditText edit = priceEdit;
                if (edit == null || edit.getText() == null || priceEdit.getText().toString().trim().length() == 0) {
                    return "- -";
                }
            }
            Integer tradingUnit = getTradingUnit();
            if (price == null) {
                return "- -";
            }
            if (tradingUnit != null && tradingUnit.intValue() != 0) {
                if (price.compareTo(Float.valueOf(1e-05F)) <= 0) {
                    return "- -";
                }
                Double max;
                if (AppSession.getInstance().isUsAccount()) {
                    max = OrderCapacityCalculator.getInstance().calcMaxBuyQuantity(isModifyingOrder(),
                            (double) price, marketBean.getStockInfo(), tradingUnit, existingOrder);
                } else if (byFund) {
                    max = OrderCapacityCalculator.getInstance().calcMaxBuyQuantityByFund(isModifyingOrder(),
                            (double) price, marketBean.getStockInfo(), tradingUnit, existingOrder);
                } else {
                    max = OrderCapacityCalculator.getInstance().calcFinanceMaxQuantity(isModifyingOrder(),
                            (double) price, tradingUnit, marketBean, existingOrder);
                }
                Long amount = max == null ? null : max.longValue();
                if (amount == null) {
                    return "- -";
                }
                if (amount <= 0L) {
                    return "0";
                }
                if (StockViewHelper.isOptionBean(marketBean)) {
                    return String.valueOf(amount.longValue() / tradingUnit.intValue());
                }
                return String.valueOf(amount);
            }
        }
        return "- -";
    }

    /**
     * If the quantity field has focus, the system keyboard is blocked while the screen is paused.
     * onResume restores the text input type 300 ms later.
     */
    @Override
    public void onPause() {
        super.onPause();
        EditText edit = amountEdit;
        if (edit != null && edit.isFocused()) {
            amountEdit.setInputType(InputType.TYPE_NULL);
        }
    }

    /**
     * Uses the same guards as formatMaxQty but returns a number, via calcMarginMaxQuantity: null
     * when data is missing, and 0 for results of 0 or less. updateShortAmount uses it to cap the
     * short quantity.
     */
    Long calcMaxQtyForStock(Float price) {
        if (GlobalState.brokerAccountInfo != null && marketBean != null) {
            if (!isMarketPriceMode()) {
                EditText edit = priceEdit;
                if (edit == null || edit.getText() == null || priceEdit.getText().toString().trim().length() == 0) {
                    return null;
                }
            }
            Integer tradingUnit = getTradingUnit();
            if (price == null) {
                return null;
            }
            if (tradingUnit != null && tradingUnit.intValue() != 0) {
                if (price.compareTo(Float.valueOf(1e-05F)) <= 0) {
                    return null;
                }
                Long amount = OrderCapacityCalculator.getInstance().calcMarginMaxQuantity(isModifyingOrder(),
                        (double) price, marketBean.getExchange(), tradingUnit, marketBean, existingOrder).longValue();
                if (amount == null) {
                    return amount;
                }
                return amount.longValue() <= 0L ? Long.valueOf(0L) : amount;
            }
        }
        return null;
    }

    /**
     * Price unit label for the quote's exchange; with no quote or an unknown exchange it shows the
     * HK dollar label.
     */
    String getPriceUnitLabel() {
        MarketBean bean = marketBean;
        if (bean == null) {
            return getStringRes(R.string.str_hk_yuan);
        }
        if (AppSession.isHkExchange(bean.getExchange())) {
            return getStringRes(R.string.str_hk_yuan);
        }
        if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
            return getStringRes(R.string.str_yuan);
        }
        if (AppSession.isUsExchange(marketBean.getExchange())) {
            return getStringRes(R.string.str_us_dollor);
        }
        return getStringRes(R.string.str_hk_yuan);
    }

    /**
     * Currency code for the quote's exchange; "HKD" when no quote is loaded or the exchange
     * matches none of the checks.
     */
    public String getCurrencyCode() {
        MarketBean bean = marketBean;
        if (bean == null) {
            return "HKD";
        }
        if (AppSession.isHkExchange(bean.getExchange())) {
            return "HKD";
        }
        if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
            return "CNH";
        }
        if (AppSession.isUsExchange(marketBean.getExchange())) {
            return "USD";
        }
        return "HKD";
    }

    /**
     * Price typed into priceEdit. Empty or unparsable text gives 0.0, which validateOrder rejects
     * outside market mode.
     */
    Double getPrice() {
        Double price = 0.0;
        try {
            if (priceEdit.getText() == null) {
                return price;
            }
            String priceStr = priceEdit.getText().toString().trim();
            if (TextUtils.isEmpty(priceStr)) {
                return price;
            }
            price = Double.parseDouble(priceStr);
        } catch (NumberFormatException e) {
        }
        return price;
    }

    /**
     * Success path of modifyOrder. In change-order mode it only shows a toast and finishes the
     * host activity. For a new order it clears the quantity, re-enables the trade type picker,
     * switches to the daily orders tab and asks for short-selling details again.
     */
    @Override
    public void onOrderSubmitted(OrderInfo info) {
        LoadingDialogManager.dismissLoading();
        if (isModifyingOrder()) {
            Activity activity = hostActivity;
            Toast.makeText(activity, activity.getString(R.string.str_order_submit_successful), Toast.LENGTH_SHORT).show();
            hostActivity.finish();
            return;
        }
        onOrderSuccess();
        setTradeTypeEnabled(false);
        amountEdit.setText("");
        Toast.makeText(hostActivity, getStringRes(R.string.str_order_submit_successful), Toast.LENGTH_SHORT).show();
        viewPager.setCurrentItem(1);
        ((PositionListFragment) pagerAdapter.getItem(0)).setupListeners();
        ((HkDailyOrdersFragment) pagerAdapter.getItem(1)).setShowErrorTip(true);
        applyForShort();
    }

    /**
     * Registers for push events; onDestroy removes the listener. The delayed input type restore
     * pairs with the TYPE_NULL set in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        EditText edit = amountEdit;
        if (edit != null && edit.isFocused()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    amountEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    Editable text = amountEdit.getText();
                    if (text instanceof Spannable) {
                        Selection.setSelection(text, text.length());
                    }
                }
            }, 300L);
        }
        PushClient.getInstance().addListener(this);
    }

    /**
     * Tick size for the typed price. HK-connect always gets "0.01". US and HK use
     * TradeDisplayUtils helpers with opposite up and down choices: US uses the Ceil variant for
     * up, HK for down. Market mode or no quote gives "- -"; adjustPrice returns before calling
     * this in market mode, because new BigDecimal("- -") would throw.
     */
    String getPriceStep(boolean isUp) {
        if (!isMarketPriceMode() && marketBean != null) {
            String marketType = getMarketType();
            if (marketType != null && marketType.equals("A")) {
                return "0.01";
            }
            if (marketBean != null && marketType != null && marketType.equals("US")) {
                if (isUp) {
                    return TradeDisplayUtils.getUsTickSizeCeil(getPrice().floatValue(), marketBean.getStockInfo());
                }
                return TradeDisplayUtils.getUsTickSize(getPrice().floatValue(), marketBean.getStockInfo());
            }
            if (marketBean != null && marketType != null && marketType.equals("HK") && getPrice() != null) {
                if (isUp) {
                    return TradeDisplayUtils.getTickSize(getPrice().floatValue(), marketBean.getStockInfo());
                }
                return TradeDisplayUtils.getTickSizeCeil(getPrice().floatValue(), marketBean.getStockInfo());
            }
            return TradeDisplayUtils.getTickSize(getPrice().floatValue(), marketBean.getStockInfo());
        }
        return "- -";
    }

    /**
     * When the fragment is visible to the user, re-posts the account task and a full refresh;
     * onStop empties mainHandler again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isVisibleToUser) {
            mainHandler.removeCallbacks(refreshAccountTask);
            mainHandler.post(refreshAccountTask);
            refreshData();
        }
    }

    /**
     * Closes any confirmation popup and cancels everything on mainHandler, including the price
     * loop.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissOrderDialog();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Starts from the closable shares reported by the positions page. For example, 500 closable
     * plus a changed sell of 300 with 100 matched gives 700. A negative total is shown as 0, and
     * with no quote or code maxSellQty stays 0 and the label is left unchanged.
     */
    public void updateMaxSellQty() {
        maxSellQty = 0L;
        MarketBean bean = marketBean;
        if (bean != null && bean.getCode() != null) {
            PositionListFragment fragment = (PositionListFragment) pagerAdapter.getItem(0);
            if (fragment != null) {
                maxSellQty = fragment.getCanCloseShare(marketBean.getCode());
                // the unfilled part of the order being changed can be sold again
                if (isModifyingOrder() && existingOrder.getDir() != null && existingOrder.getDir().intValue() < 0
                        && (existingOrder.getOpen_close_flag() == null || existingOrder.getOpen_close_flag().intValue() != 1)) {
                    long remaining = (long) (existingOrder.getOrderqty() - existingOrder.getMatchqty());
                    maxSellQty += remaining;
                }
                if (maxSellQty < 0L) {
                    maxSellQty = 0L;
                }
                String maxSellStr = String.valueOf(maxSellQty);
                StockViewHelper.setTextOrDefault(maxSellText, maxSellStr);
                maxSellText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.theme_blue)));
            }
        }
    }

    String getStockName() {
        MarketBean bean = marketBean;
        if (bean != null && bean.getName() != null) {
            return marketBean.getName();
        }
        return "";
    }

    /**
     * Sets account, exchange, code and type for a new order. selectedTradeType must be non-null
     * whenever marketBean is, which validateOrder checks before any submit.
     */
    StockOrder createBaseOrder() {
        StockOrder stockOrder = new StockOrder();
        stockOrder.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
        MarketBean bean = marketBean;
        if (bean != null) {
            stockOrder.setExchange(bean.getExchange());
            stockOrder.setCode(marketBean.getCode());
            stockOrder.setType(selectedTradeType.getKey());
        }
        return stockOrder;
    }

    /**
     * Exchange suffix for a search result; a null stock gives an empty string.
     */
    String getExchangeSuffix(OptionalStockWithFlag stock) {
        if (stock == null) {
            return "";
        }
        return toExchangeSuffix(stock.getExchange());
    }

    public void scrollToTop() {
        PullToRefreshBase refreshView = refreshScrollView;
        if (refreshView != null) {
            ((ObservableScrollView) refreshView.getRefreshableView()).scrollTo(0, 0);
        }
    }

    /**
     * Maps an exchange to a display suffix such as ".HK". An exchange that matches none of the
     * checks is returned as it is, so the code is shown joined directly to the raw exchange text.
     */
    String toExchangeSuffix(String exchange) {
        if (exchange == null) {
            return "";
        }
        if (AppSession.isSeshExchange(exchange)) {
            return ".SH";
        }
        if (AppSession.isSeszExchange(exchange)) {
            return ".SZ";
        }
        if (AppSession.isHkExchange(exchange)) {
            return ".HK";
        }
        return AppSession.isUsExchange(exchange) ? ".US" : exchange;
    }

    public ArrayList<TradeType> getTradeTypes() {
        return tradeTypes;
    }

    /**
     * Entry point for choosing a stock from outside. It keeps the detail block visible while the
     * fields are cleared, requests the quote, writes the code, hides the results, enables the
     * trade type picker and scrolls the order book after 400 ms. With a null code only the
     * clearing happens.
     */
    public void onStockSelected(String code, String exchange) {
        hideStockDetail = false;
        clearStockSelection();
        EditText edit = stockCodeEdit;
        if (edit != null && code != null) {
            edit.clearFocus();
            priceEdit.clearFocus();
            amountEdit.clearFocus();
            resetState();
            selectedTradeType = null;
            OptionalStockWithFlag stock = new OptionalStockWithFlag();
            stock.setExchange(exchange);
            stock.setCode(code);
            tradePresenter.loadStockQuotes(stock, false);
            // The watcher is detached for this write. If it stayed attached, onTextChanged would
            // run searchStock, which resets the state that the quote request is about to fill.
            stockCodeEdit.removeTextChangedListener(this);
            stockCodeEdit.setText(code + toExchangeSuffix(exchange));
            stockCodeEdit.addTextChangedListener(this);
            searchResultList.setVisibility(View.GONE);
            setTradeTypeEnabled(false);
            mainHandler.postDelayed(() -> scrollHandicapToMiddle(), 400L);
            hideKeyboard();
        }
    }

    /**
     * Requests the trade types for this market and stock through tradePresenter.getOptionDetails.
     */
    void requestTradeTypes(String marketType, String code, String exchange) {
        StockParameter parameter = new StockParameter();
        parameter.setTradeTypeContury(marketType);
        parameter.setCode(code);
        parameter.setExchange(exchange);
        tradePresenter.getOptionDetails(parameter);
    }

    /**
     * Visibility follows the list passed in, while the adapter shows the filtered searchResults.
     */
    void updateSearchResultVisibility(ArrayList<OptionalStockWithFlag> list) {
        if (list != null && list.size() >= 1) {
            searchResultList.setVisibility(View.VISIBLE);
        } else {
            searchResultList.setVisibility(View.GONE);
        }
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the lock overlay when trading is unlocked, re-attaches the countdown listener,
     * re-applies change-order mode, and starts the account task and a full refresh. onClick also
     * calls it after a successful unlock.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (AppSession.getInstance().isTradeUiShowing()) {
            View view = lockView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        CountDownManager.getInstance().setListener(this);
        refreshOrderMode();
        mainHandler.removeCallbacks(refreshAccountTask);
        mainHandler.post(refreshAccountTask);
        refreshData();
    }

    /**
     * Lot size: 1 for US non-option quotes, 100 for HK-connect, otherwise the quote's tradingUnit.
     * It is null with no quote or no unit, which stops the ratio fills, the amount steps and the
     * maximum calculations.
     */
    Integer getTradingUnit() {
        MarketBean bean = marketBean;
        if (bean == null) {
            return null;
        }
        if (AppSession.isUsExchange(bean.getExchange()) && !StockViewHelper.isOptionBean(marketBean)) {
            return new Integer(1);
        }
        if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
            return new Integer(100);
        }
        Integer tradingUnit = marketBean.getTradingUnit();
        if (tradingUnit != null) {
            return tradingUnit;
        }
        return null;
    }

    /**
     * Recomputes the buy maxima for a price and writes both the labels and the fields that
     * checkLimitsAndSubmit reads. A cash account fills only maxBuyText. A margin account fills
     * cashMaxBuyText from formatMaxQty(price, false) and maxBuyText from formatMaxQty(price,
     * true), then, on non-US accounts, reconciles the labels with the currency limit from
     * calcMaxBuyQty.
     */
    void updateMaxQty(Float price) {
        if (!isMargin) {
            String maxBuy = formatMaxQty(price, true);
            maxBuyText.setText(maxBuy);
            if (maxBuy != null && !maxBuy.equals("- -")) {
                maxBuyQty = Long.valueOf(maxBuy);
                maxBuyText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
            } else {
                maxBuyQty = 0L;
                maxBuyText.setTextColor(hostActivity.getResources()
                        .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
            }
        }
        if (isMargin) {
            String marginMax = formatMaxQty(price, false);
            cashMaxBuyText.setText(marginMax);
            if (marginMax != null && !marginMax.equals("- -")) {
                marginMaxBuyQty = Long.valueOf(marginMax);
                cashMaxBuyText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
            } else {
                marginMaxBuyQty = 0L;
                cashMaxBuyText.setTextColor(hostActivity.getResources()
                        .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
            }
            String maxBuy = formatMaxQty(price, true);
            maxBuyText.setText(maxBuy);
            if (maxBuy != null && !maxBuy.equals("- -")) {
                maxBuyQty = Long.valueOf(maxBuy);
                maxBuyText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
            } else {
                maxBuyQty = 0L;
                maxBuyText.setTextColor(hostActivity.getResources()
                        .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
            }
            // Example with maxBuyQty 1000 and marginMaxBuyQty 3000. A currency limit of 600 shows
            // 600 in maxBuyText. A limit of 2000 shows 2000 there and 3000 in the cash row. A
            // limit of 5000 shows 3000 in both. In all three cases maxBuyQty itself stays 1000.
            if (!AppSession.getInstance().isUsAccount()) {
                Long cashQty = calcMaxBuyQty(price);
                // A null currency limit leaves marginLimit at its previous value and the labels as
                // set above.
                if (cashQty == null) {
                    return;
                }
                long cashLimit = cashQty;
                marginLimit = cashLimit;
                long maxBuyLimit = maxBuyQty;
                if (cashLimit <= maxBuyLimit) {
                    if (cashLimit > 0L) {
                        maxBuyText.setText(String.valueOf(cashLimit));
                        maxBuyText.setTextColor(hostActivity.getResources()
                                .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
                    } else {
                        maxBuyText.setText("0");
                        maxBuyText.setTextColor(hostActivity.getResources()
                                .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
                    }
                } else {
                    if (cashLimit > maxBuyLimit) {
                        long marginMaxQty = marginMaxBuyQty;
                        if (cashLimit > marginMaxQty) {
                            maxBuyText.setText(String.valueOf(marginMaxQty));
                            maxBuyText.setTextColor(hostActivity.getResources()
                                    .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
                            cashMaxBuyText.setText(String.valueOf(marginMaxBuyQty));
                            cashMaxBuyText.setTextColor(hostActivity.getResources()
                                    .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
                            return;
                        }
                    }
                    if (cashLimit > maxBuyLimit && cashLimit <= marginMaxBuyQty) {
                        maxBuyText.setText(String.valueOf(cashLimit));
                        maxBuyText.setTextColor(hostActivity.getResources()
                                .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
                        cashMaxBuyText.setText(String.valueOf(marginMaxBuyQty));
                        cashMaxBuyText.setTextColor(hostActivity.getResources()
                                .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
                    }
                }
            }
        }
    }

    /**
     * Handles the quantity plus and minus buttons; if the trade type popup is open, the tap only
     * closes it. The step is the lot size, or 1 for options. Commas are ignored, invalid text
     * counts as 0, and the result never goes below 0. For example, "1,200" with lot 100 becomes
     * 1300 or 1100, and the amount watcher then adds the separators back.
     */
    void adjustAmount(boolean increase) {
        PopupWindow popup = tradeTypePopup;
        if (popup != null && popup.isShowing()) {
            tradeTypePopup.dismiss();
            return;
        }
        if (marketBean == null) {
            return;
        }
        Integer step = getTradingUnit();
        if (step == null) {
            return;
        }
        if (StockViewHelper.isOptionBean(marketBean)) {
            step = 1;
        }
        String amountStr = amountEdit.getText().toString().trim().replace(",", "");
        Integer amount = Integer.parseInt(amountStr == null || amountStr.isEmpty() || !isValidQuantity(amountStr) ? "0" : amountStr);
        if (amount == null) {
            return;
        }
        Integer newAmount;
        if (!increase) {
            newAmount = amount.intValue() - step.intValue();
        } else {
            newAmount = amount.intValue() + step.intValue();
        }
        Integer result = newAmount.intValue() < 0 ? Integer.valueOf(0) : newAmount;
        amountEdit.setText(result.toString());
        amountEdit.setSelection(amountEdit.length());
    }

    /**
     * Applies to US margin accounts only. For margin-flagged stocks it shows the short rows and,
     * when info carries details, stores them in GlobalState and shows the smaller of the maximum
     * quantity and the available volume; for example, a maximum of 800 with 500 available shows
     * 500. A change to a closing order adds the order's unfilled quantity to the available volume.
     * Stocks without the flag show 0, with the row hidden for options, and all other cases hide
     * the row.
     */
    void updateShortAmount(ApplyForShortInfo info) {
        if (isMargin && marketBean.getStockInfo() != null && AppSession.isUsExchange(marketBean.getStockInfo().getExchange())) {
            if (marketBean.getStockInfo().getMargin() != null && marketBean.getStockInfo().getMargin().intValue() != 0) {
                shortAmountLayout.setVisibility(View.VISIBLE);
                applyForShortLayout.setVisibility(View.VISIBLE);
                Long maxQty = calcMaxQtyForStock(priceEdit.getText().toString().length() == 0
                        ? marketBean.getLastPx() : StockViewHelper.parseFloatSafe(priceEdit.getText().toString()));
                if (maxQty == null) {
                    return;
                }
                // showBasicInfo and onBrokerAccountInfo pass null, which only sets visibility and
                // leaves the shown number unchanged.
                if (info != null) {
                    if (info.getDetails() != null) {
                        GlobalState.shortApplyDetails = info.getDetails();
                        Integer available = 0;
                        for (ApplyForShortDetails details : info.getDetails()) {
                            if (marketBean.getStockInfo().getCode().equalsIgnoreCase(details.getCode())) {
                                available = details.getAvail_vol();
                                break;
                            }
                        }
                        // A missing or negative volume counts as 0.
                        if (available == null || available.intValue() < 0) {
                            available = 0;
                        }
                        String shortQty = isModifyingOrder() && isClosePosition
                                ? String.valueOf(Math.min(maxQty.longValue(), available.longValue()
                                + existingOrder.getOrderqty().doubleValue() - existingOrder.getMatchqty().doubleValue()))
                                : String.valueOf(Math.min(maxQty.longValue(), available.longValue()));
                        shortAmountText.setText(shortQty);
                        shortAmountText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.theme_blue)));
                        return;
                    }
                    shortAmountText.setText("0");
                }
                return;
            }
            if (StockViewHelper.isOptionBean(marketBean)) {
                shortAmountLayout.setVisibility(View.GONE);
            } else {
                shortAmountLayout.setVisibility(View.VISIBLE);
                shortAmountText.setText("0");
                applyForShortLayout.setVisibility(View.GONE);
            }
            return;
        }
        shortAmountLayout.setVisibility(View.GONE);
    }

    /**
     * A null list falls back to a single limit order type. Otherwise the shared list is replaced,
     * setupTradeTypes picks the selection, the picker is wired, and no further requests are made
     * for this stock.
     */
    @Override
    public void onTradeTypes(TradeType.TradeTypeList list) {
        if (list == null) {
            setupDefaultTradeType();
            return;
        }
        tradeTypes.clear();
        tradeTypes.addAll(list.getTradeTypes());
        tradeTypeAdapter.setTradeTypes(getTradeTypes());
        tradeTypeAdapter.notifyDataSetChanged();
        setupTradeTypes();
        setupTradeTypePicker();
        needsTradeTypeInit = false;
    }

    /**
     * Handles the price plus and minus buttons; an open popup is closed first, and market mode is
     * ignored. One step is added or subtracted with BigDecimal so decimal steps add exactly; for
     * example, 9.99 plus a step of 0.01 gives 10.00. Negative results are clamped to 0, the step
     * label is refreshed for the new price, and needsPriceFill is cleared.
     */
    void adjustPrice(boolean increase) {
        if (marketBean == null) {
            return;
        }
        PopupWindow popup = tradeTypePopup;
        if (popup != null && popup.isShowing()) {
            tradeTypePopup.dismiss();
            return;
        }
        if (isMarketPriceMode()) {
            return;
        }
        String priceStr = priceEdit.getText().toString().trim() != null && priceEdit.getText().toString().trim().length() > 0
                ? priceEdit.getText().toString().trim() : "0.000";
        BigDecimal price = new BigDecimal(priceStr);
        String stepStr = getPriceStep(increase);
        BigDecimal step = new BigDecimal(stepStr);
        if (!increase) {
            BigDecimal diff = price.subtract(step);
            BigDecimal result = diff.doubleValue() < 0.0 ? new BigDecimal(0.0) : diff;
            StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatStockDigits(result.doubleValue(), marketBean.getStockInfo()));
        } else {
            StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatStockDigits(price.add(step).doubleValue(), marketBean.getStockInfo()));
        }
        priceEdit.setSelection(priceEdit.length());
        StockViewHelper.setTextById(getView(), R.id.tv_price_unit_value, getPriceStep(true));
        needsPriceFill = false;
    }

    /**
     * Registers the fragment as the stock code's TextWatcher, which makes typing a code start a
     * search, and wires the buy and sell buttons to the submit chain.
     */
    void setupTradeButtons() {
        stockCodeEdit.addTextChangedListener(this);
        buyButton.setText(getStringRes(R.string.str_buy));
        sellButton.setText(getStringRes(R.string.str_sell));
        buyButton.setOnClickListener(view -> onBuyClicked(view));
        sellButton.setOnClickListener(view -> onSellClicked(view));
    }

    /**
     * Starts with empty order book rows and a zero reference price, then selects row 5 after one
     * second. Tapping a row copies its price into priceEdit unless the trade type is market; a row
     * without a price writes 0.
     */
    void setupHandicapAdapter() {
        handicapItems = TradeDisplayUtils.buildHandicapItems(hostActivity, null, getPanelType());
        HandicapAdapter adapter = handicapAdapter = new HandicapAdapter(hostActivity, handicapItems, 0.0F, getMarketType(),
                GlobalState.getQuoteLevel());
        handicapListView.setAdapter(adapter);
        handicapAdapter.notifyDataSetChanged();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handicapListView.setSelection(5);
            }
        }, 1000L);
        handicapAdapter.setItemClickListener(new HandicapAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                EventReporter.reportBatch(getPageName(), null, "\u884c\u60c5\u6863\u4f4d");
                GoldTracker.track(hostActivity);
                if (searchResults != null && handicapItems.size() > position) {
                    HandicapItem item = handicapItems.get(position);
                    if (item != null) {
                        TradeType type = selectedTradeType;
                        if (type != null && type.getKey() != null && !selectedTradeType.getKey().contains(MARKET_PRICE_TYPE)) {
                            double price = item.getPrice() != null ? item.getPrice().floatValue() : 0.0F;
                            if (marketBean != null) {
                                StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatStockDigits(price, marketBean.getStockInfo()));
                            }
                            resetPriceFont();
                        }
                    }
                }
            }
        });
    }

    void setupHandicap() {
        if (getView() == null) {
            return;
        }
        handicapListView = (ListView) getView().findViewById(R.id.lv_askbid_list);
        handicapListView.setOnTouchListener((view, event) -> onListTouch(view, event));
        setupHandicapAdapter();
    }

    /**
     * Main quote callback; each refresh calls it again. It stores the bean, stops the spinner,
     * fills the change-order price once, updates labels and colours, recomputes the maxima,
     * requests the order book and short details, requests the trade types once per stock, fills a
     * default price and replays the premarket flag. A null bean leaves marketBean null and ends
     * after the spinner.
     */
    @Override
    public void showBasicInfo(MarketBean bean) {
        if (getView() == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String orderPriceStr = "";
        Logger.logDebug("showBasicInfo", "" + currentTimeMillis);
        showProgress(false);
        marketBean = bean;
        if (bean == null) {
            return;
        }
        // Shows the option tips while the per-user flag is set; confirming clears the flag.
        if (StockViewHelper.isOptionBean(bean) && isOptionTipsShown() && alertDialog == null) {
            DialogHelper.showSingleConfirmDialog(hostActivity, getString(R.string.str_option_trade_tips3),
                    dialog -> onOptionTipsConfirmed(dialog));
        }
        getPriceFormat();
        hideStockDetail = true;
        // An order price of 0 is treated as a market order and switches the price field to market
        // input. Otherwise the price is formatted with the stock's digits; when the order price is
        // null, the field is set to an empty string.
        if (isModifyingOrder() && !orderPriceFilled) {
            orderPriceFilled = true;
            Double orderPrice = existingOrder.getOrderprice();
            if (orderPrice != null) {
                if (orderPrice.doubleValue() == 0.0) {
                    setMarketPriceInput(true);
                } else {
                    orderPriceStr = AppUtils.formatStockDigits(orderPrice, bean.getStockInfo());
                }
            }
            StockViewHelper.setTextOrDefault(priceEdit, orderPriceStr);
        }
        if (getMarketType() != null && getMarketType().equals("HK")) {
            StockViewHelper.setChildVisibility(getView(), R.id.rl_trading_unit, View.VISIBLE);
        } else if (StockViewHelper.isOptionBean(bean)) {
            StockViewHelper.setChildVisibility(getView(), R.id.rl_trading_unit, View.VISIBLE);
        } else {
            StockViewHelper.setChildVisibility(getView(), R.id.rl_trading_unit, View.GONE);
        }
        StockViewHelper.setTextById(getView(), R.id.tv_price_unit_value, getPriceStep(true));
        StockViewHelper.setTextById(getView(), R.id.tv_price_unit, getPriceUnitLabel());
        stockDetailLayout.setVisibility(View.VISIBLE);
        StockViewHelper.setTextOrDefault(riseFallRateText, bean.getRiseAndFallRate());
        if (bean.getRiseAndFallValue() != null) {
            StockViewHelper.setChangeTextColorById(getView(), R.id.tv_stock_rate, (double) bean.getRiseAndFallValue());
            StockViewHelper.setChangeTextColor(stockPriceText, (double) bean.getRiseAndFallValue());
            StockViewHelper.setChangeTextColor(riseFallValueText, (double) bean.getRiseAndFallValue());
        }
        stockPriceText.setVisibility(View.VISIBLE);
        if (bean.getLastPx() == null) {
            stockPriceText.setText("--");
        } else {
            Float lastPx = bean.getLastPx();
            if (lastPx != null) {
                stockPriceText.setText(getPriceFormat().format(lastPx));
            }
        }
        if (bean.getRiseAndFallValue() == null) {
            riseFallValueText.setText("--");
        } else {
            Float riseAndFallValue = bean.getRiseAndFallValue();
            if (riseAndFallValue != null) {
                riseFallValueText.setText(getPriceFormat().format(riseAndFallValue));
            }
        }
        // Only HK and non-US quotes hide the extended block here; for US quotes
        // updatePremarketInfo below decides.
        if (AppSession.isHkExchange(bean.getExchange())) {
            premarketDetailLayout.setVisibility(View.GONE);
        } else if (!AppSession.isUsExchange(bean.getExchange())) {
            premarketDetailLayout.setVisibility(View.GONE);
        }
        if (StockViewHelper.isOptionBean(bean)) {
            StockViewHelper.setTextOrDefault(stockNameText, bean.getCode());
            StockViewHelper.setTextOrDefault(tradingUnitKeyText, getString(R.string.str_lot_size));
        } else {
            StockViewHelper.setTextOrDefault(stockNameText, bean.getName());
            StockViewHelper.setTextOrDefault(tradingUnitKeyText, getString(R.string.str_trading_Unit));
        }
        StockViewHelper.setTextOrDefault(tradingUnitText,
                (bean.getTradingUnit() != null ? bean.getTradingUnit() : "--")
                        + getString(R.string.str_stock_amount_unit));
        // With an empty price field the maxima use the last price; otherwise they use the typed
        // price.
        if (GlobalState.brokerAccountInfo != null) {
            if (priceEdit.getText().toString().length() == 0) {
                updateMaxQty(bean.getLastPx());
            } else {
                updateMaxQty(StockViewHelper.parseFloatSafe(priceEdit.getText().toString()));
            }
            updateShortAmount(null);
        }
        requestStockInfo();
        applyForShort();
        // Option quotes get the option quantity hint unless the quantity field has focus, where
        // the hint has been cleared on purpose.
        if (needsTradeTypeInit) {
            requestTradeTypes(getMarketType(), bean.getCode(), bean.getExchange());
            if (hostActivity.getWindow().getDecorView().findFocus() != amountEdit && StockViewHelper.isOptionBean(bean)) {
                amountEdit.setHint(hostActivity.getString(R.string.str_amount_option));
            }
        }
        fillDefaultPrice();
        updatePremarketInfo(bean.getMarketBeanExt());
        if (premarketFlag != null) {
            onPremarketFlag(premarketFlag);
        }
        updateMaxSellQty();
        updateDarkPoolLabels();
    }

    /**
     * Drops entries of type "I" and delisted entries. When exactly one raw result came back, it
     * survived the filter and its code equals the typed text ignoring case, it is selected
     * immediately.
     */
    @Override
    public void onSearchResult(ArrayList<OptionalStockWithFlag> list) {
        searchResults.clear();
        if (list != null) {
            for (OptionalStockWithFlag stock : list) {
                // skip indexes and delisted stocks
                if (!TextUtils.equals(stock.getType(), "I") && !TextUtils.equals(stock.getIsDelist(), "1")) {
                    searchResults.add(stock);
                }
            }
        }
        if (list != null && list.size() == 1 && !searchResults.isEmpty()
                && list.get(0).getCode().equalsIgnoreCase(stockCodeEdit.getText().toString().trim())) {
            selectSearchResult(0);
        }
        updateSearchResultVisibility(list);
    }

    /**
     * Coalesces refresh requests, so at most one refreshTask is pending.
     */
    void refreshData() {
        mainHandler.removeCallbacks(refreshTask);
        mainHandler.post(refreshTask);
    }

    /**
     * Runs after each stock code edit. By then searchStock, called from onTextChanged, has cleared
     * marketBean, so setMarketPriceInput(false) writes no price and sets needsPriceFill. New
     * orders fall back to the first trade type; change-order mode re-enables the picker and resets
     * the button labels.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (isModifyingOrder()) {
            setMarketPriceInput(false);
            setTradeTypeEnabled(false);
            updateDarkPoolLabels();
        } else {
            setMarketPriceInput(false);
            TradeTypeAdapter adapter = tradeTypeAdapter;
            if (adapter != null && adapter.getCount() > 0) {
                tradeTypeText.setText(tradeTypeAdapter.getItem(0).getValue());
                selectedTradeType = tradeTypeAdapter.getItem(0);
            }
        }
    }

    /**
     * Per-user flag that is true until onFundAgreementSuccess stores false; it decides whether
     * option buys show the agreement dialog first.
     */
    boolean isRiskTipsShown() {
        return (Boolean) PreferenceUtils.getConfigValue(getContext(),
                "is_trade_option_risk_tips_showed_" + AppSession.getInstance().getUserId(), Boolean.TRUE);
    }

    /**
     * Looks up and wires every view. It must run before the other setup steps, which use the
     * fields set here. Most click targets are registered with the fragment's own onClick.
     */
    void bindViews() {
        updateHandicapVisibility();
        if (getView() == null) {
            return;
        }
        TextView titleText = (TextView) getView().findViewById(R.id.tv_title);
        BrokerAccount account = AppSession.getInstance().getBrokerAccount(false);
        String accountSuffix;
        // The title ends with the last four characters of the account, so "12345678" gives
        // "(5678)"; accounts of three characters or fewer get no suffix.
        if (account != null && account.getAccount() != null && account.getAccount().length() > 3) {
            accountSuffix = "(" + account.getAccount().substring(account.getAccount().length() - 4) + ")";
        } else {
            accountSuffix = "";
        }
        if (!isMargin) {
            titleText.setText(hostActivity.getString(R.string.str_hk_cash_account) + accountSuffix);
        } else {
            titleText.setText(hostActivity.getString(R.string.str_hk_margin_account) + accountSuffix);
        }
        getView().findViewById(R.id.ib_back).setOnClickListener(view -> onBackClicked(view));
        lockView = getView().findViewById(R.id.tv_lock_view);
        lockView.setOnClickListener(this);
        getView().findViewById(R.id.tv_update_level_one).setOnClickListener(this);
        maxBuyText = (TextView) getView().findViewById(R.id.tv_stock_amount);
        maxSellText = (TextView) getView().findViewById(R.id.tv_stock_amount_sell);
        maxSellText.setOnClickListener(this);
        maxBuyText.setOnClickListener(this);
        TextView maxBuyKeyText = (TextView) getView().findViewById(R.id.tv_max_buy_cash_key);
        TextView maxSellKeyText = (TextView) getView().findViewById(R.id.tv_max_sell_cash_key);
        if (isMargin) {
            maxBuyKeyText.setText(R.string.str_stock_buy_with_cash);
            maxSellKeyText.setText(R.string.str_positions_to_sell);
        }
        buyButton = (TextView) getView().findViewById(R.id.tv_buy);
        sellButton = (TextView) getView().findViewById(R.id.tv_sell);
        amountEdit = (EditText) getView().findViewById(R.id.id_trade_amount);
        priceEdit = (EditText) getView().findViewById(R.id.id_trade_price);
        priceEdit.addTextChangedListener(priceTextWatcher);
        stockCodeEdit = (EditText) getView().findViewById(R.id.id_stockcode);
        stockCodeEdit.clearFocus();
        stockCodeEdit.setEnabled(true);
        stockCodeEdit.setClickable(true);
        stockCodeEdit.setFocusable(false);
        stockCodeEdit.setOnClickListener(view -> onStockCodeClicked(view));
        stockDetailLayout = (LinearLayout) getView().findViewById(R.id.ll_trade_stockdetail);
        premarketDetailLayout = (LinearLayout) getView().findViewById(R.id.ll_stock_detail_premarket);
        stockNameText = (TextView) getView().findViewById(R.id.tv_stock_name);
        riseFallRateText = (TextView) getView().findViewById(R.id.tv_stock_rate);
        stockPriceText = (TextView) getView().findViewById(R.id.tv_stock_price);
        riseFallValueText = (TextView) getView().findViewById(R.id.tv_stock_risefall_value);
        premarketNameText = (TextView) getView().findViewById(R.id.tv_stock_name_premarket);
        premarketRateText = (TextView) getView().findViewById(R.id.tv_stock_rate_premarket);
        premarketPriceText = (TextView) getView().findViewById(R.id.tv_stock_price_premarket);
        premarketRiseFallText = (TextView) getView().findViewById(R.id.tv_stock_risefall_value_premarket);
        tradeTypeText = (TextView) getView().findViewById(R.id.edit_trade_type);
        tradeTypeArrow = (ImageView) getView().findViewById(R.id.trade_type_arrow);
        tradingUnitKeyText = (TextView) getView().findViewById(R.id.tv_trading_unit_key);
        tradingUnitText = (TextView) getView().findViewById(R.id.tv_trading_unit);
        getView().findViewById(R.id.id_pricedown).setOnClickListener(this);
        getView().findViewById(R.id.id_priceup).setOnClickListener(this);
        getView().findViewById(R.id.id_stock_num_down).setOnClickListener(this);
        getView().findViewById(R.id.id_stock_num_up).setOnClickListener(this);
        StockViewHelper.setTextById(getView(), R.id.tv_price_unit_value, "- -");
        StockViewHelper.setTextById(getView(), R.id.tv_price_unit, getPriceUnitLabel());
        refreshScrollView = (PullToRefreshStickyObservableScrollView) getView().findViewById(R.id.pullToRefreshScrollView);
        refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshScrollView.setOnRefreshListener(refreshView -> onPullRefresh(refreshView));
        refreshScrollView.getRefreshableView().setScrollViewListener(
                (scrollView, x, y, oldX, oldY) -> onScrollChanged(scrollView, x, y, oldX, oldY));
        cashMaxBuyRow = getView().findViewById(R.id.rl_cash_maxbuy);
        TextView cashAmountText = (TextView) getView().findViewById(R.id.tv_stock_cash_amount);
        cashMaxBuyText = cashAmountText;
        if (cashAmountText != null) {
            cashAmountText.setOnClickListener(this);
        }
        maxBuyText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        maxSellText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        if (isMargin) {
            cashMaxBuyRow.setVisibility(View.VISIBLE);
            cashMaxBuyText.setTextColor(hostActivity.getResources()
                    .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        } else {
            cashMaxBuyRow.setVisibility(View.GONE);
        }
        TextView buyPriceText = (TextView) getView().findViewById(R.id.tv_buy_price);
        getView().findViewById(R.id.ll_buy_one).setOnClickListener(view -> onBuyOneClicked(buyPriceText, view));
        TextView sellPriceText = (TextView) getView().findViewById(R.id.tv_sell_price);
        getView().findViewById(R.id.ll_sell_one).setOnClickListener(view -> onSellOneClicked(sellPriceText, view));
        orderAmountText = (TextView) getView().findViewById(R.id.tv_order_amount);
        // Recomputes the order amount and reformats the quantity with thousands separators. The
        // watcher detaches itself around the rewrite so that setText does not call it again.
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    // Commas are removed before the numeric check because text formatted on an
                    // earlier pass already contains separators.
                    if (StringUtils.isNumeric(editable.toString().replace(",", ""))) {
                        if (priceEdit.getText() != null && priceEdit.getText().length() > 0) {
                            if (StockViewHelper.isOptionBean(marketBean)) {
                                orderAmountText.setText(FormatUtils.formatAmountLocale(Double.valueOf(getQuantity().intValue()
                                        * getPrice().doubleValue() * marketBean.getTradingUnit().intValue()), true));
                            } else {
                                orderAmountText.setText(FormatUtils.formatAmountLocale(Double.valueOf(getQuantity().intValue()
                                        * getPrice().doubleValue()), true));
                            }
                        }
                        amountEdit.removeTextChangedListener(this);
                        amountEdit.setText(FormatUtils.formatThousands(editable.toString()));
                        amountEdit.setSelection(amountEdit.length());
                        amountEdit.addTextChangedListener(this);
                    } else {
                        orderAmountText.setText("- -");
                    }
                } else {
                    orderAmountText.setText("- -");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        refreshButton = (ImageView) getView().findViewById(R.id.image_button_refresh);
        refreshButton.setOnClickListener(this);
        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
        premarketLayout = (LinearLayout) getView().findViewById(R.id.ll_premarket_onoff);
        premarketTimeTag = (TextView) getView().findViewById(R.id.tv_premarket_time_tag);
        agreeIcon = (ImageView) getView().findViewById(R.id.iv_agree);
        disagreeIcon = (ImageView) getView().findViewById(R.id.iv_disagree);
        getView().findViewById(R.id.ll_premarket_agree).setOnClickListener(this);
        getView().findViewById(R.id.ll_premarket_disagree).setOnClickListener(this);
        getView().findViewById(R.id.ll_premarket_trade_tag).setOnClickListener(this);
        shortAmountText = (TextView) getView().findViewById(R.id.tv_short_amount);
        closePositionText = (TextView) getView().findViewById(R.id.tv_close_position_amount);
        shortAmountLayout = (LinearLayout) getView().findViewById(R.id.ll_short_amount);
        applyForShortLayout = (LinearLayout) getView().findViewById(R.id.ll_applyfor_short);
        buyAmountLayout = (LinearLayout) getView().findViewById(R.id.ll_buy_amount);
        sellAmountLayout = (LinearLayout) getView().findViewById(R.id.ll_sell_amount);
        closePositionLayout = (LinearLayout) getView().findViewById(R.id.ll_close_position_amount);
        shortAmountText.setOnClickListener(this);
        applyForShortLayout.setOnClickListener(this);
        closePositionText.setOnClickListener(this);
    }

    /**
     * Shows the premarket toggle only for US quotes that allow premarket trading while a
     * non-market trade type is selected. The server default applies until the user picks. Any
     * other US case hides the toggle and clears premarketSelected, and for non-US quotes the
     * toggle is left as it is.
     */
    @Override
    public void onPremarketFlag(StockPremarketFlag flag) {
        premarketFlag = flag;
        if (flag != null) {
            Logger.logDebug("onPreShowFlag", "" + System.currentTimeMillis());
            MarketBean bean = marketBean;
            if (bean != null && AppSession.isUsExchange(bean.getExchange())) {
                if (flag.getCanPreTrade() != null && flag.getCanPreTrade().equals("Y")) {
                    TradeType type = selectedTradeType;
                    if (type != null && !type.getKey().contains(MARKET_PRICE_TYPE)) {
                        premarketLayout.setVisibility(View.VISIBLE);
                        if (!premarketUserChoice) {
                            if (flag.getPreTradeDefault() != null && flag.getPreTradeDefault().equals("Y")) {
                                agreeIcon.setImageResource(R.drawable.jc_delete_select);
                                disagreeIcon.setImageResource(R.drawable.jc_delete_select_no);
                                premarketSelected = true;
                            } else {
                                agreeIcon.setImageResource(R.drawable.jc_delete_select_no);
                                disagreeIcon.setImageResource(R.drawable.jc_delete_select);
                                premarketSelected = false;
                            }
                        }
                        premarketTimeTag.setText(flag.getHintText());
                        return;
                    }
                }
                premarketLayout.setVisibility(View.GONE);
                premarketSelected = false;
            }
        }
    }

    /**
     * Per-user flag that is true until dismissTipsPermanently stores false.
     */
    boolean isOptionTipsShown() {
        return (Boolean) PreferenceUtils.getConfigValue(getContext(),
                "is_trade_option_tips_showed_" + AppSession.getInstance().getUserId(), Boolean.TRUE);
    }

    /**
     * Market input disables and clears priceEdit and recomputes the maxima at the last price.
     * Limit input re-enables it and always overwrites it with the last price, or with the best bid
     * and then the best ask when there is no last price but depth exists. With neither,
     * needsPriceFill is set. Unlike setPriceMode, it replaces an existing price and does not touch
     * the premarket row.
     */
    void setMarketPriceInput(boolean marketPrice) {
        if (marketPrice) {
            priceEdit.setEnabled(false);
            priceEdit.setText("");
            priceEdit.setHint(R.string.str_market_price);
            MarketBean bean = marketBean;
            if (bean != null && bean.getLastPx() != null) {
                updateMaxQty(marketBean.getLastPx());
            }
        } else {
            priceEdit.setEnabled(true);
            priceEdit.setHint(R.string.str_stock_price_whole);
            MarketBean bean = marketBean;
            if (bean != null) {
                if (bean.getLastPx() != null) {
                    Double lastPrice = (double) marketBean.getLastPx();
                    StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatStockDigits(lastPrice, marketBean.getStockInfo()));
                } else if (handicapItems.size() > 1) {
                    Float bestPrice = TradeDisplayUtils.getBestBidPrice(handicapBean);
                    if (bestPrice == null) {
                        bestPrice = TradeDisplayUtils.getBestAskPrice(handicapBean);
                    }
                    if (bestPrice != null && bestPrice > 0.0F) {
                        StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatFloatStockDigits(bestPrice, marketBean.getStockInfo()));
                    }
                } else {
                    needsPriceFill = true;
                }
            } else {
                needsPriceFill = true;
            }
        }
    }

    /**
     * A non-zero arg1 marks a failed request and clears the stored frequency.
     */
    @Override
    public void onDayTradingFrequency(TMessage message) {
        if (message.arg1 != 0) {
            GlobalState.dayTradingFrequency = null;
        } else {
            GlobalState.dayTradingFrequency = (DayTradingFrequencyBean) message.obj;
        }
    }

    /**
     * Order book callback. It rebuilds the rows for the current panel type, refreshes layout
     * visibility, passes the market and previous close to the adapter, redraws the level-one
     * values and ends any pull-to-refresh.
     */
    @Override
    public void onHandicapUpdate(HandicapBean bean) {
        handicapBean = bean;
        int panelType = getPanelType();
        handicapItems = TradeDisplayUtils.buildHandicapItems(hostActivity, bean, panelType);
        updateHandicapVisibility();
        if (marketBean != null) {
            handicapAdapter.setMarket(getMarketType());
            if (marketBean.getPreClosePx() != null) {
                handicapAdapter.setReferencePrice(marketBean.getPreClosePx());
            }
        }
        handicapAdapter.setItems(handicapItems);
        handicapAdapter.notifyDataSetChanged();
        updateHandicapValues();
        resetRefresh();
    }

    /**
     * Creates the search adapter over a new searchResults list and the trade type adapter over the
     * shared tradeTypes list. Both must exist before setupDefaultTradeType and onSearchResult use
     * them. The touch listener stops the outer scroll view from taking a gesture that starts on
     * the list.
     */
    void setupSearchList() {
        searchResultList = (ListView) getView().findViewById(R.id.lv_result);
        searchResults = new ArrayList<>();
        searchAdapter = new StockFollowHintAdapter(hostActivity, searchResults);
        tradeTypeAdapter = new TradeTypeAdapter(hostActivity, tradeTypes);
        searchResultList.setAdapter(searchAdapter);
        searchResultList.setOnItemClickListener(this);
        searchResultList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                view.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Used when the user picks a trade type. Market mode clears the price and hides the premarket
     * row. Limit mode fills the price only when it is empty, from the last price or the best bid
     * and then ask, and replays the stored premarket flag.
     */
    void setPriceMode(boolean marketPrice) {
        if (marketPrice) {
            priceEdit.setEnabled(false);
            priceEdit.setText("");
            priceEdit.setHint(R.string.str_market_price);
            MarketBean bean = marketBean;
            if (bean != null && bean.getLastPx() != null) {
                updateMaxQty(marketBean.getLastPx());
            }
            if (premarketFlag != null) {
                premarketLayout.setVisibility(View.GONE);
                premarketSelected = false;
            }
        } else {
            priceEdit.setEnabled(true);
            priceEdit.setHint(R.string.str_stock_price_whole);
            if (marketBean != null) {
                if (priceEdit.getText() == null || priceEdit.getText().toString().trim().length() <= 0) {
                    if (marketBean.getLastPx() != null) {
                        Double value = (double) marketBean.getLastPx();
                        StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatStockDigits(value, marketBean.getStockInfo()));
                    } else if (handicapItems.size() > 1) {
                        Float bestPrice = TradeDisplayUtils.getBestBidPrice(handicapBean);
                        if (bestPrice == null) {
                            bestPrice = TradeDisplayUtils.getBestAskPrice(handicapBean);
                        }
                        if (bestPrice != null && bestPrice > 0.0F) {
                            Double value = (double) bestPrice;
                            StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatStockDigits(value, marketBean.getStockInfo()));
                        }
                    } else {
                        needsPriceFill = true;
                    }
                }
                if (premarketFlag != null) {
                    onPremarketFlag(premarketFlag);
                }
            } else {
                needsPriceFill = true;
            }
        }
    }

    /**
     * Empties the order book and search results, resets the stock state and redraws empty rows.
     * marketBean is already null at that point, so the rows use panel type 1.
     */
    void clearStockSelection() {
        handicapItems.clear();
        searchResults.clear();
        resetState();
        int panelType = getPanelType();
        ArrayList items = handicapItems = TradeDisplayUtils.buildHandicapItems(hostActivity, null, panelType);
        handicapAdapter.setItems(items);
        handicapAdapter.notifyDataSetChanged();
        updateHandicapVisibility();
    }

    /**
     * Sizes the pager to the height reported for the current tab, at least 180 dp, plus 40 dp;
     * reports for another tab are ignored. Example at density 2: a height of 100 px is raised to
     * 360 px, and the pager gets 440 px.
     */
    public void adjustPanelHeight(int height, int tabIndex) {
        resetRefresh();
        if (viewPager != null && getContext() != null) {
            if (tabIndex != viewPager.getCurrentItem()) {
                return;
            }
            int pagerHeight = height < DensityUtils.dpToPx(getContext(), 180.0F) ? DensityUtils.dpToPx(getContext(), 180.0F) : height;
            LinearLayout.LayoutParams pagerParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
            pagerParams.height = pagerHeight + DensityUtils.dpToPx(getContext(), 40.0F);
            viewPager.setLayoutParams(pagerParams);
        }
    }

    /**
     * Stores the account list and its base currency asset in GlobalState. When a quote is loaded
     * it recomputes the maxima and the short rows, and it always hands the positions to the
     * positions page, or null when the list is null.
     */
    @Override
    public void onBrokerAccountInfo(BrokerAccountInfo.BrokerAccountInfoList infoList) {
        GlobalState.brokerAccountInfoList = infoList;
        if ((GlobalState.brokerAccountInfo = TradeDisplayUtils.findBaseCurrencyAsset(infoList)) != null && marketBean != null) {
            EditText edit = priceEdit;
            if (edit != null && edit.getText().length() == 0) {
                updateMaxQty(marketBean.getLastPx());
            } else {
                updateMaxQty(StockViewHelper.parseFloatSafe(priceEdit.getText().toString()));
            }
            if (marketBean.getStockInfo() != null) {
                updateShortAmount(null);
            }
        }
        PositionListFragment fragment = (PositionListFragment) pagerAdapter.getItem(0);
        if (infoList != null) {
            fragment.setPositions(infoList.getPositions());
        } else {
            fragment.setPositions(null);
        }
    }

    /**
     * Forgets the current stock: price format, quote and profile. It restores limit input, re-arms
     * the default price and the trade type request, and clears the fields.
     */
    void resetState() {
        priceFormat = null;
        marketBean = null;
        stockProfile = null;
        setMarketPriceInput(false);
        needsPriceFill = true;
        needsTradeTypeInit = true;
        resetFields();
    }

    /**
     * Creates the two-page adapter with the child fragment manager and links both tab strips to
     * the pager. adjustPanelHeight(0, 0) then gives the pager its minimum height.
     */
    void setupPager() {
        viewPager = (ViewPager) getView().findViewById(R.id.pager_position);
        TradePagerAdapter adapter = pagerAdapter = new TradePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        setupPageListener();
        TabLayout pagerTabs = (TabLayout) getView().findViewById(R.id.tab_layout);
        pagerTabs.setSelectedTabIndicatorWidth(60);
        pagerTabs.setupWithViewPager(viewPager);
        ((SlidingTabLayout) getView().findViewById(R.id.sliding_tab_layout)).setViewPager(viewPager);
        adjustPanelHeight(0, 0);
    }

    /**
     * Shows the extended price block for ext codes "1" and "3". For options it prefixes the
     * related stock's code, and it appends the time info in brackets. Other codes hide the block;
     * a null argument leaves it unchanged.
     */
    public void updatePremarketInfo(StockBasicInfoExt stockInfoExt) {
        if (stockInfoExt == null) {
            return;
        }
        if (stockInfoExt.getExtInfoCode() != null
                && (stockInfoExt.getExtInfoCode().equalsIgnoreCase("1") || stockInfoExt.getExtInfoCode().equalsIgnoreCase("3"))) {
            premarketDetailLayout.setVisibility(View.VISIBLE);
            StringBuilder premarketName = new StringBuilder();
            if (StockViewHelper.isOptionBean(marketBean) && marketBean.getRelatedStock() != null) {
                premarketName.append(marketBean.getRelatedStock().getCode());
            }
            premarketName.append(stockInfoExt.getExtInfo());
            if (!StringUtils.isEmpty(stockInfoExt.getTimeInfo())) {
                premarketName.append("(");
                premarketName.append(stockInfoExt.getTimeInfo());
                premarketName.append(")");
            }
            premarketNameText.setText(premarketName.toString());
            Float lastPx = stockInfoExt.getLastPx();
            if (lastPx != null) {
                premarketPriceText.setText(getPriceFormat().format(lastPx));
            }
            Float riseFallValue = stockInfoExt.getRiseAndFallValue();
            if (riseFallValue != null) {
                premarketRiseFallText.setText(getPriceFormat().format(riseFallValue));
            }
            premarketRateText.setText(stockInfoExt.getRiseAndFallRate());
            if (stockInfoExt.getRiseAndFallValue() != null) {
                StockViewHelper.setChangeTextColor(premarketPriceText, (double) stockInfoExt.getRiseAndFallValue());
                StockViewHelper.setChangeTextColor(premarketRiseFallText, (double) stockInfoExt.getRiseAndFallValue());
                StockViewHelper.setChangeTextColor(premarketRateText, (double) stockInfoExt.getRiseAndFallValue());
            }
        } else {
            premarketDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fallback with a single limit order type. Because tradeTypes is the adapter's list,
     * setupTradeTypes then finds that one item and selects it.
     */
    void setupDefaultTradeType() {
        selectedTradeType = new TradeType("LimitedPrice", getString(R.string.str_limit_order), "HK");
        tradeTypes.clear();
        tradeTypes.add(selectedTradeType);
        setupTradeTypes();
    }

    /**
     * The parameter means disable: true locks the picker and hides its arrow.
     */
    void setTradeTypeEnabled(boolean disable) {
        if (disable) {
            tradeTypeText.setEnabled(false);
            tradeTypeArrow.setVisibility(View.GONE);
        } else {
            tradeTypeText.setEnabled(true);
            tradeTypeArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns every stock-dependent label to the placeholder, hides the premarket and short rows,
     * clears price and quantity, and restores the plain buy and sell rows. priceTextWatcher is
     * detached while the price is cleared, so needsPriceFill keeps the true value resetState gave
     * it.
     */
    void resetFields() {
        StockViewHelper.setTextOrDefault(stockNameText, "- -");
        StockViewHelper.setTextOrDefault(riseFallRateText, "- -");
        StockViewHelper.setTextOrDefault(stockPriceText, "- -");
        StockViewHelper.setTextOrDefault(riseFallValueText, "- -");
        StockViewHelper.setTextOrDefault(tradingUnitText, "- -");
        if (hideStockDetail) {
            stockDetailLayout.setVisibility(View.GONE);
        }
        premarketDetailLayout.setVisibility(View.GONE);
        premarketLayout.setVisibility(View.GONE);
        premarketFlag = null;
        premarketSelected = false;
        priceEdit.removeTextChangedListener(priceTextWatcher);
        StockViewHelper.setTextOrDefault(priceEdit, "");
        priceEdit.addTextChangedListener(priceTextWatcher);
        StockViewHelper.setTextOrDefault(amountEdit, "");
        amountEdit.setHint(hostActivity.getString(R.string.str_stock_count));
        StockViewHelper.setTextOrDefault(maxBuyText, "- -");
        StockViewHelper.setTextOrDefault(maxSellText, "- -");
        StockViewHelper.setTextById(getView(), R.id.tv_sell_price, "- -");
        StockViewHelper.setTextById(getView(), R.id.tv_buy_price, "- -");
        StockViewHelper.setTextById(getView(), R.id.tv_open, "- -");
        StockViewHelper.setTextById(getView(), R.id.tv_high, "- -");
        StockViewHelper.setTextById(getView(), R.id.tv_low, "- -");
        StockViewHelper.setTextById(getView(), R.id.tv_liangbi, "- -");
        StockViewHelper.setTextById(getView(), R.id.tv_exchange, "- -");
        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_sell_price, 0.0);
        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_buy_price, 0.0);
        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_open, 0.0);
        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_high, 0.0);
        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_low, 0.0);
        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_stock_rate, 0.0);
        if (isMargin) {
            StockViewHelper.setTextOrDefault(cashMaxBuyText, "- -");
            cashMaxBuyText.setTextColor(hostActivity.getResources()
                    .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        }
        maxBuyText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        maxSellText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        shortAmountText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        shortAmountLayout.setVisibility(View.GONE);
        StockViewHelper.setTextOrDefault(shortAmountText, "- -");
        sellAmountLayout.setVisibility(View.VISIBLE);
        buyAmountLayout.setVisibility(View.VISIBLE);
        closePositionLayout.setVisibility(View.GONE);
        closePositionText.setText("- -");
        closePositionText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        if (isMargin) {
            cashMaxBuyRow.setVisibility(View.VISIBLE);
        } else {
            cashMaxBuyRow.setVisibility(View.GONE);
        }
        cashMaxBuyText.setText("- -");
        isClosePosition = false;
    }

    /**
     * The order of these calls matters. Views come first; setupSearchList creates the trade type
     * adapter that setupDefaultTradeType needs; and setupPager must run before onVisible, whose
     * refresh tasks reach into the pager's pages.
     */
    void initViews() {
        bindViews();
        setupHandicap();
        setupSearchList();
        setupTradeButtons();
        setupPager();
        onVisible();
        setupDefaultTradeType();
        setupAmountListeners();
        showGuide();
    }

    /**
     * Opens the bottom confirmation popup, or shows only a toast when no broker account is set. A
     * closing order builds the popup from a full StockOrder, including the name and, when
     * changing, the order sequence; other orders pass the quote, quantity and price. Confirming
     * either sends the change or submits a new order with isUpdate 0 and no sequence.
     */
    void showOrderConfirm(boolean isBuy, String warning) {
        if (AppSession.getInstance().getBrokerAccount(false) != null
                && AppSession.getInstance().getBrokerAccount(false).getAccount() != null) {
            View.OnClickListener confirmListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isModifyingOrder()) {
                        submitChangeOrder();
                    } else {
                        StockOrder stockOrder = createBaseOrder();
                        stockOrder.setDir(getDirection(isBuy));
                        stockOrder.setQty(getQuantity());
                        stockOrder.setPrice(getPrice());
                        stockOrder.setIsUpdate(0);
                        stockOrder.setOrderSeq(null);
                        stockOrder.setPriceStr(getPrice().toString());
                        if (isClosePosition) {
                            stockOrder.setOpen_close_flag(isBuy ? 2 : 1);
                        }
                        if (premarketSelected) {
                            stockOrder.setExtraType("4");
                        } else {
                            stockOrder.setExtraType(null);
                        }
                        tradePresenter.modifyOrder(stockOrder, false);
                        orderDialog.dismiss();
                        LoadingDialogManager.showLoading(hostActivity);
                    }
                }
            };
            // A popup still showing from an earlier attempt is closed before the new one is built.
            dismissOrderDialog();
            StringBuilder subtitle = new StringBuilder(selectedTradeType.getValue());
            if (premarketSelected) {
                subtitle.append(hostActivity.getString(R.string.str_contains_premarket));
            }
            if (isClosePosition) {
                StockOrder stockOrder = createBaseOrder();
                stockOrder.setDir(getDirection(isBuy));
                stockOrder.setQty(getQuantity());
                stockOrder.setPrice(getPrice());
                stockOrder.setIsUpdate(0);
                stockOrder.setOrderSeq(null);
                stockOrder.setPriceStr(getPrice().toString());
                stockOrder.setOpen_close_flag(isBuy ? 2 : 1);
                stockOrder.setName(marketBean.getName());
                if (isModifyingOrder()) {
                    stockOrder.setOrderSeq(existingOrder.getOrderSeq());
                }
                orderDialog = new TradeConfirmPopup(hostActivity, stockOrder, confirmListener, subtitle.toString(), warning,
                        isPriceLimitExceeded(getPrice()));
            } else {
                orderDialog = new TradeConfirmPopup(hostActivity, isBuy, confirmListener, marketBean, getQuantity(), getPrice(),
                        subtitle.toString(), isPriceLimitExceeded(getPrice()), warning, isModifyingOrder());
            }
            orderDialog.showAtLocation((View) getView().findViewById(R.id.root_view), Gravity.BOTTOM, 0, 0);
            return;
        }
        Toast.makeText(hostActivity, "\u8d26\u6237\u5df2\u9000\u51fa", Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the quote for the chosen result, writes its code with the suffix, and empties and
     * hides the list.
     */
    public void selectSearchResult(int position) {
        stockCodeEdit.clearFocus();
        tradePresenter.loadStockQuotes(searchResults.get(position), isModifyingOrder());
        StockViewHelper.setTextOrDefault(stockCodeEdit, searchResults.get(position).getCode()
                + getExchangeSuffix(searchResults.get(position)));
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();
        searchResultList.setVisibility(View.GONE);
        GoldTracker.track(hostActivity);
    }

    public boolean isModifyingOrder() {
        return existingOrder != null;
    }

    public void dismissOrderDialog() {
        PopupWindow dialog = orderDialog;
        if (dialog != null && dialog.isShowing()) {
            orderDialog.dismiss();
            orderDialog = null;
        }
    }

    /**
     * Accepts only positive whole numbers without leading zeros or separators that fit in an int.
     * "300" passes; "0", "030", "1,000" and "3000000000" fail. Callers remove commas first.
     */
    public boolean isValidQuantity(String amountStr) {
        return amountStr != null && !"".equals(amountStr.trim()) && amountStr.matches("^[1-9]\\d*$")
                && Double.parseDouble(amountStr) <= Integer.MAX_VALUE;
    }

    /**
     * The stored flag is set before the guide is shown, so the guide appears only while that flag
     * is still unset.
     */
    void showGuide() {
        if (!(Boolean) PreferenceUtils.getConfigValue(getContext(), "is_hkbuysell_guide_showed", Boolean.FALSE)) {
            PreferenceUtils.putConfigValue(getContext(), "is_hkbuysell_guide_showed", Boolean.TRUE);
            UserGuide.newInstance(getContext()).showHkBuySellGuide();
        }
    }

    /**
     * In change-order mode, refills the screen from the stored order. For a new order without a
     * quote, it locks the trade type picker.
     */
    void refreshOrderMode() {
        if (isModifyingOrder()) {
            fillExistingOrder();
        } else if (marketBean == null) {
            tradeTypeText.setEnabled(false);
            tradeTypeArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Panel types 1 and 2 show the depth list; any other type shows the level-one block, where the
     * manual refresh button appears only for HK quotes or when no exchange is known. It also
     * re-applies the US limit row.
     */
    void updateHandicapVisibility() {
        if (getView() == null) {
            return;
        }
        int panelType = getPanelType();
        View levelOne = getView().findViewById(R.id.ll_level_one);
        View handicapList = getView().findViewById(R.id.lv_askbid_list);
        if (panelType != 1 && panelType != 2) {
            if (levelOne != null) {
                levelOne.setVisibility(View.VISIBLE);
                MarketBean bean = marketBean;
                if (bean != null && bean.getExchange() != null && !AppSession.isHkExchange(marketBean.getExchange())) {
                    getView().findViewById(R.id.ll_update_level_one).setVisibility(View.GONE);
                } else {
                    getView().findViewById(R.id.ll_update_level_one).setVisibility(View.VISIBLE);
                }
            }
            if (handicapList != null) {
                handicapList.setVisibility(View.GONE);
            }
        } else {
            if (levelOne != null) {
                levelOne.setVisibility(View.GONE);
            }
            if (handicapList != null) {
                handicapList.setVisibility(View.VISIBLE);
            }
        }
        updateUsLimitLayout();
    }

    /**
     * Keeps the profile. The volume ratio is written only when the profile's previous close
     * matches the loaded quote's previous close.
     */
    @Override
    public void onStockProfile(StockProfile profile) {
        if (profile == null) {
            return;
        }
        stockProfile = profile;
        MarketBean bean = marketBean;
        if (bean != null && bean.getPreClosePx() != null && profile.getPreClosePx() != null
                && marketBean.getPreClosePx().floatValue() == profile.getPreClosePx().floatValue()) {
            StockViewHelper.setTextById(getView(), R.id.tv_liangbi, AppUtils.formatFloatMarketTwo(profile.getVolumeRatio(), null), "- -");
        }
    }

    /**
     * Views are wired here rather than in onCreateView because initViews reads getView(), which
     * returns the inflated view only after onCreateView has returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CountDownManager.getInstance().setListener(this);
        initViews();
    }

    /**
     * Runs on every code edit and cancels the price loop. Non-empty text clears the current stock
     * and sends a search for the typed code in the markets set here. Empty text clears the stock,
     * closes the type popup and empties the results.
     */
    void searchStock(CharSequence sequence) {
        mainHandler.removeCallbacks(priceRefreshTask);
        if (sequence != null && sequence.length() > 0) {
            resetState();
            String code = sequence.toString();
            StockInfo stockRequest = new StockInfo();
            stockRequest.setCode(code);
            stockRequest.setMarket("HK,US");
            stockRequest.setIncludeStockConnect("ght,gst");
            tradePresenter.requestStockInfo(stockRequest);
        } else {
            clearStockSelection();
            PopupWindow popup = tradeTypePopup;
            if (popup != null && popup.isShowing()) {
                tradeTypePopup.dismiss();
            }
            onSearchResult(null);
            searchResults.clear();
            searchAdapter.notifyDataSetChanged();
            searchResultList.setVisibility(View.GONE);
        }
    }

    /**
     * The loading dialog is dismissed first in every case. For what 48 with an error message while
     * the activity is not finishing: code 10151 with non-empty text shows a toast, 2004 and 3005
     * go to handleOrderError, 10026 opens the network warning page, and anything else opens the
     * failure dialog. what 32 ends pull-to-refresh, and what 380 clears the day-trade frequency.
     */
    @Override
    public void onMessage(TMessage message) {
        LoadingDialogManager.dismissLoading();
        if (message.what == 48 && message.getErrorMessage() != null && !hostActivity.isFinishing()) {
            if (message.arg1 == 10151 && !TextUtils.isEmpty(message.getErrorMessage())) {
                Toast.makeText(hostActivity, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
            } else {
                int code = message.arg1;
                if (code != 2004 && code != 3005) {
                    if (code == 10026) {
                        PageRouter.openNetWorkWarn(hostActivity);
                    } else {
                        showOrderFailDialog(message.getErrorMessage());
                    }
                } else {
                    handleOrderError(code);
                }
            }
        }
        if (message.what == 32) {
            resetRefresh();
        }
        if (message.what == 380) {
            GlobalState.dayTradingFrequency = null;
        }
    }

    /**
     * Request 0 returns a stock from the search screen. The stock is loaded, its code written, and
     * the quantity field focused. Request 7 repeats the tail of a successful new order: it
     * switches to the orders tab, turns the error tips on and asks for short details again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            clearStockSelection();
            OptionalStockWithFlag stock = (OptionalStockWithFlag) data.getSerializableExtra("StockInfo");
            tradePresenter.loadStockQuotes(stock, isModifyingOrder());
            StockViewHelper.setTextOrDefault(stockCodeEdit, stock.getCode() + getExchangeSuffix(stock));
            amountEdit.setCursorVisible(true);
            amountEdit.requestFocus();
            amountEdit.setInputType(amountEdit.getInputType());
            amountEdit.setSelection(amountEdit.length());
            handicapListView.setSelection(5);
            setTradeTypeEnabled(false);
        } else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            viewPager.setCurrentItem(1);
            ((PositionListFragment) pagerAdapter.getItem(0)).setupListeners();
            ((HkDailyOrdersFragment) pagerAdapter.getItem(1)).setShowErrorTip(true);
            applyForShort();
        }
    }

    /**
     * Does nothing until onCreateView has created the presenter.
     */
    public void refreshAccount() {
        TradePresenter presenter = tradePresenter;
        if (presenter != null) {
            presenter.setLoadingVisible(false);
        }
    }

    /**
     * Keeps the activity; dialogs, resources, toasts and navigation throughout the fragment use
     * hostActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    /**
     * Typed quantity with commas removed. Empty or invalid text gives 0, which validateOrder's
     * positive check rejects.
     */
    Integer getQuantity() {
        Integer quantity = 0;
        if (amountEdit.getText() == null) {
            return quantity;
        }
        String amountStr = amountEdit.getText().toString().trim().replace(",", "");
        return !TextUtils.isEmpty(amountStr) && isValidQuantity(amountStr) ? Integer.valueOf(Integer.parseInt(amountStr)) : quantity;
    }

    /**
     * Shared handler for the views registered with this in bindViews. The maximum and close
     * quantity labels copy their number into the quantity field only when the text is all digits,
     * so placeholders such as "- -" are ignored.
     */
    @Override
    public void onClick(View view) {
        GoldTracker.track(hostActivity);
        int id = view.getId();
        if (id == R.id.id_pricedown) {
            EventReporter.reportBatch(getPageName(), null, getStringRes(R.string.log_price_decrease));
            adjustPrice(false);
        } else if (id == R.id.id_priceup) {
            EventReporter.reportBatch(getPageName(), null, getStringRes(R.string.log_price_add));
            adjustPrice(true);
        } else if (id == R.id.id_stock_num_down) {
            EventReporter.reportBatch(getPageName(), null, getStringRes(R.string.log_amount_decrease));
            adjustAmount(false);
        } else if (id == R.id.id_stock_num_up) {
            EventReporter.reportBatch(getPageName(), null, getStringRes(R.string.log_amount_add));
            adjustAmount(true);
        } else if (id == R.id.tv_update_level_one) {
            EventReporter.reportBatch(getPageName(), null, getStringRes(R.string.log_refresh_get_latest_price));
            mainHandler.removeCallbacks(priceRefreshTask);
            mainHandler.post(priceRefreshTask);
        } else if (id == R.id.tv_stock_cash_amount) {
            EventReporter.reportBatch(getPageName(), null, "\u6700\u5927\u53ef\u4e70");
            String amountStr = cashMaxBuyText.getText().toString();
            if (TextUtils.isDigitsOnly(amountStr)) {
                amountEdit.setText(amountStr);
                amountEdit.setSelection(amountEdit.length());
            }
        } else if (id == R.id.tv_stock_amount) {
            EventReporter.reportBatch(getPageName(), null, "\u53ef\u4e70");
            String amountStr = maxBuyText.getText().toString();
            if (TextUtils.isDigitsOnly(amountStr)) {
                amountEdit.setText(amountStr);
                amountEdit.setSelection(amountEdit.length());
            }
        } else if (id == R.id.tv_short_amount) {
            EventReporter.reportBatch(getPageName(), null, "\u878d\u5238\u5356\u7a7a");
            String amountStr = shortAmountText.getText().toString();
            if (TextUtils.isDigitsOnly(amountStr)) {
                amountEdit.setText(amountStr);
                amountEdit.setSelection(amountEdit.length());
            }
        } else if (id == R.id.tv_close_position_amount) {
            EventReporter.reportBatch(getPageName(), null, "\u5e73\u4ed3\u5e94\u4e70");
            String amountStr = closePositionText.getText().toString();
            if (TextUtils.isDigitsOnly(amountStr)) {
                amountEdit.setText(amountStr);
                amountEdit.setSelection(amountEdit.length());
            }
        } else if (id == R.id.tv_stock_amount_sell) {
            EventReporter.reportBatch(getPageName(), null, "\u53ef\u5356");
            String amountStr = maxSellText.getText().toString();
            if (TextUtils.isDigitsOnly(amountStr)) {
                amountEdit.setText(amountStr);
                amountEdit.setSelection(amountEdit.length());
            }
        } else if (id == R.id.image_button_refresh) {
            refreshData();
        } else if (id == R.id.tv_lock_view) {
            EventReporter.reportBatch(getPageName(), null, "\u89e3\u9501\u4ea4\u6613");
            TradeAuthManager.getInstance().authenticate(hostActivity, new AuthCallback() {
                @Override
                public void onSuccess() {
                    // A successful unlock runs onVisible again, which hides the lock view and
                    // refreshes the screen.
                    HkTradeFragment.this.onVisible();
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (id == R.id.ll_premarket_agree) {
            // A manual choice also sets premarketUserChoice, so later onPremarketFlag calls keep
            // the user's choice.
            agreeIcon.setImageResource(R.drawable.jc_delete_select);
            disagreeIcon.setImageResource(R.drawable.jc_delete_select_no);
            premarketSelected = true;
            premarketUserChoice = true;
        } else if (id == R.id.ll_premarket_disagree) {
            agreeIcon.setImageResource(R.drawable.jc_delete_select_no);
            disagreeIcon.setImageResource(R.drawable.jc_delete_select);
            premarketSelected = false;
            premarketUserChoice = true;
        } else if (id == R.id.ll_premarket_trade_tag) {
            PageRouter.openBrowserUrl(hostActivity, ApiUrls.getPremarketRuleUrl() + AppSession.buildWebSkinParams(true));
        } else if (id == R.id.ll_applyfor_short) {
            PageRouter.openShortSelling(hostActivity, marketBean);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the search result list is handled here.
        if (parent.getId() == R.id.lv_result) {
            selectSearchResult(position);
        }
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The fragment's own watcher on the stock code field: every change starts a search.
        searchStock(sequence);
    }

    @Override
    public void hideKeyboard() {
        // Also hides the trade keyboard if it has been created.
        super.hideKeyboard();
        TradeKeyboardUtil util = keyboardUtil;
        if (util != null) {
            util.hide();
        }
    }

    /**
     * refreshAccountTask is not included here; callers remove it separately.
     */
    void removeCallbacksAll() {
        mainHandler.removeCallbacks(refreshTask);
        mainHandler.removeCallbacks(priceRefreshTask);
        mainHandler.removeCallbacks(refreshOrdersTask);
    }

    String getMarketCategoryOrEmpty() {
        MarketBean bean = marketBean;
        if (bean != null && bean.getCode() != null) {
            return marketBean.getCode();
        }
        return "";
    }

    /**
     * Ends the pull-to-refresh animation. Any exception from the view is printed and swallowed.
     */
    void resetRefresh() {
        try {
            PullToRefreshBase refreshView = refreshScrollView;
            if (refreshView != null) {
                refreshView.setState(PullToRefreshBase.State.RESET);
                refreshScrollView.onRefreshComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads isMargin and the optional order to change from the arguments.
        if (getArguments() != null) {
            isMargin = getArguments().getBoolean("isMargin", false);
            existingOrder = (OrderStatus) getArguments().getSerializable("orderStatus");
        }
    }

    /**
     * Currency-limited buy maximum from calcCurrencyMaxQuantity, with the same guards as
     * formatMaxQty. It returns null when data is missing, 0 for results of 0 or less, and divides
     * by the unit for options. updateMaxQty stores the result in marginLimit.
     */
    Long calcMaxBuyQty(Float price) {
        if (GlobalState.brokerAccountInfo != null && marketBean != null) {
            if (!isMarketPriceMode()) {
                EditText edit = priceEdit;
                if (edit == null || edit.getText() == null || priceEdit.getText().toString().trim().length() == 0) {
                    return null;
                }
            }
            Integer tradingUnit = getTradingUnit();
            if (price == null) {
                return null;
            }
            if (tradingUnit != null && tradingUnit.intValue() != 0) {
                if (price.compareTo(Float.valueOf(1e-05F)) <= 0) {
                    return null;
                }
                Long amount = OrderCapacityCalculator.getInstance().calcCurrencyMaxQuantity(isModifyingOrder(),
                        (double) price, marketBean.getExchange(), tradingUnit, marketBean, existingOrder).longValue();
                if (amount == null) {
                    return null;
                }
                if (amount <= 0L) {
                    return 0L;
                }
                return StockViewHelper.isOptionBean(marketBean) ? Long.valueOf(amount.longValue() / tradingUnit.intValue()) : amount;
            }
        }
        return null;
    }

    /**
     * Like calcMaxBuyQty but based on calcCurrencyMaxAmount. It returns 0 instead of null for
     * missing data and does not divide for options.
     */
    long calcMarginMaxQty(Float price) {
        Long defaultQty = 0L;
        if (GlobalState.brokerAccountInfo != null && marketBean != null) {
            if (!isMarketPriceMode()) {
                EditText edit = priceEdit;
                if (edit == null || edit.getText() == null || priceEdit.getText().toString().trim().length() == 0) {
                    return defaultQty;
                }
            }
            Integer tradingUnit = getTradingUnit();
            if (price == null) {
                return defaultQty;
            }
            if (tradingUnit != null && tradingUnit.intValue() != 0) {
                if (price.compareTo(Float.valueOf(1e-05F)) <= 0) {
                    return defaultQty;
                }
                Long amount = OrderCapacityCalculator.getInstance().calcCurrencyMaxAmount(isModifyingOrder(),
                        (double) price, marketBean.getExchange(), tradingUnit, marketBean, existingOrder).longValue();
                if (amount == null) {
                    return 0L;
                }
                if (amount <= 0L) {
                    return 0L;
                }
                return amount;
            }
            return defaultQty;
        }
        return defaultQty;
    }

    /**
     * Price step at a given price rather than the typed one. It follows the same market rules as
     * getPriceStep, but market orders still get a step and a null price gives "0.01".
     * isPriceLimitExceeded uses it to size its band.
     */
    String formatStep(boolean isUp, BigDecimal price) {
        String marketType = getMarketType();
        if (price == null) {
            return "0.01";
        }
        if (marketType != null && marketType.equals("A")) {
            return "0.01";
        }
        if (marketBean != null && marketType != null && marketType.equals("US")) {
            if (isUp) {
                return TradeDisplayUtils.getUsTickSizeCeil(price.floatValue(), marketBean.getStockInfo());
            }
            return TradeDisplayUtils.getUsTickSize(price.floatValue(), marketBean.getStockInfo());
        }
        if (marketBean != null && marketType != null && marketType.equals("HK")) {
            if (isUp) {
                return TradeDisplayUtils.getTickSize(price.floatValue(), marketBean.getStockInfo());
            }
            return TradeDisplayUtils.getTickSizeCeil(price.floatValue(), marketBean.getStockInfo());
        }
        return TradeDisplayUtils.getTickSize(price.floatValue(), marketBean.getStockInfo());
    }

    /**
     * Writes the best ask and bid, the turnover, and open, high and low (4 decimals below 1,
     * otherwise 3), plus the volume ratio. Colours compare each value with the previous close; for
     * quotes with ext code 1 or 3, bid and ask are compared with the last price instead. Without a
     * positive previous close, no colours are set.
     */
    void updateHandicapValues() {
        if (marketBean != null && getView() != null) {
            String marketType = getMarketType();
            StockViewHelper.setTextById(getView(), R.id.tv_sell_price,
                    AppUtils.formatSmallValue(TradeDisplayUtils.getBestAskPrice(handicapBean), marketType), "- -");
            StockViewHelper.setTextById(getView(), R.id.tv_buy_price,
                    AppUtils.formatSmallValue(TradeDisplayUtils.getBestBidPrice(handicapBean), marketType), "- -");
            StockViewHelper.setTextById(getView(), R.id.tv_exchange, marketBean.getTurnoverRate(), "- -");
            TextView tvOpen = (TextView) getView().findViewById(R.id.tv_open);
            Float openPx = marketBean.getOpenPx();
            if (openPx != null) {
                tvOpen.setText(AppUtils.formatFloatDigits(marketBean.getOpenPx(), marketBean.getOpenPx().floatValue() < 1.0F ? 4 : 3));
            } else {
                tvOpen.setText("- -");
            }
            TextView tvHigh = (TextView) getView().findViewById(R.id.tv_high);
            if (marketBean.getHighPx() != null) {
                tvHigh.setText(AppUtils.formatFloatDigits(marketBean.getHighPx(), marketBean.getHighPx().floatValue() < 1.0F ? 4 : 3));
            } else {
                tvHigh.setText("- -");
            }
            TextView tvLow = (TextView) getView().findViewById(R.id.tv_low);
            if (marketBean.getLowPx() != null) {
                tvLow.setText(AppUtils.formatFloatDigits(marketBean.getLowPx(), marketBean.getLowPx().floatValue() < 1.0F ? 4 : 3));
            } else {
                tvLow.setText("- -");
            }
            if (marketBean.getPreClosePx() != null && marketBean.getPreClosePx() > 0.0F) {
                if (TradeDisplayUtils.getBestAskPrice(handicapBean) != null && TradeDisplayUtils.getBestAskPrice(handicapBean) > 0.0F) {
                    if (isSpecialExtInfo()) {
                        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_sell_price,
                                (double) TradeDisplayUtils.getBestAskPrice(handicapBean) - marketBean.getLastPx().floatValue());
                    } else {
                        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_sell_price,
                                (double) TradeDisplayUtils.getBestAskPrice(handicapBean) - marketBean.getPreClosePx().floatValue());
                    }
                }
                if (TradeDisplayUtils.getBestBidPrice(handicapBean) != null && TradeDisplayUtils.getBestBidPrice(handicapBean) > 0.0F) {
                    if (isSpecialExtInfo()) {
                        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_buy_price,
                                (double) TradeDisplayUtils.getBestBidPrice(handicapBean) - marketBean.getLastPx().floatValue());
                    } else {
                        StockViewHelper.setChangeTextColorById(getView(), R.id.tv_buy_price,
                                (double) TradeDisplayUtils.getBestBidPrice(handicapBean) - marketBean.getPreClosePx().floatValue());
                    }
                }
                if (marketBean.getOpenPx() != null) {
                    StockViewHelper.setChangeTextColorById(getView(), R.id.tv_open,
                            (double) marketBean.getOpenPx() - marketBean.getPreClosePx().floatValue());
                }
                if (marketBean.getHighPx() != null) {
                    StockViewHelper.setChangeTextColorById(getView(), R.id.tv_high,
                            (double) marketBean.getHighPx() - marketBean.getPreClosePx().floatValue());
                }
                if (marketBean.getLowPx() != null) {
                    StockViewHelper.setChangeTextColorById(getView(), R.id.tv_low,
                            (double) marketBean.getLowPx() - marketBean.getPreClosePx().floatValue());
                }
            }
            if (stockProfile != null) {
                StockViewHelper.setTextById(getView(), R.id.tv_liangbi,
                        AppUtils.formatFloatMarketTwo(stockProfile.getVolumeRatio(), null), "- -");
            } else {
                StockViewHelper.setTextById(getView(), R.id.tv_liangbi, "- -");
            }
        }
    }

    /**
     * Shows the lock overlay and resets the session's trade state; onVisible hides the overlay
     * again once trading is unlocked.
     */
    @Override
    public void onLogout() {
        View view = lockView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        AppSession.getInstance().resetTradeState();
    }

    @Override
    public void onFundAgreementSuccess() {
        // Stores the flag that makes isRiskTipsShown return false for this user.
        PreferenceUtils.putConfigValue(getContext(),
                "is_trade_option_risk_tips_showed_" + AppSession.getInstance().getUserId(), Boolean.FALSE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and creates the presenter with this fragment as its callback; views
        // are wired later, in onActivityCreated.
        View view = inflater.inflate(getLayoutId(), container, false);
        loaded = false;
        tradePresenter = new TradePresenter(this);
        return view;
    }

    /**
     * Writes a default price for a new non-market order while needsPriceFill is true. It takes the
     * extended last price for US non-option quotes with ext code 1 or 3, else the last price, else
     * the best bid and then the best ask when depth exists, else 0. For example, with no last
     * price, no bid and an ask of 3.21, the field gets 3.21.
     */
    void fillDefaultPrice() {
        if (!isModifyingOrder() && marketBean != null) {
            TradeType type = selectedTradeType;
            if ((type == null || !type.getKey().contains(MARKET_PRICE_TYPE)) && needsPriceFill) {
                boolean isUs = AppSession.isUsExchange(marketBean.getExchange());
                Double price = null;
                if (isUs && isSpecialExtInfo() && marketBean.getMarketBeanExt() != null
                        && marketBean.getMarketBeanExt().getLastPx() != null && !StockViewHelper.isOptionBean(marketBean)) {
                    price = (double) marketBean.getMarketBeanExt().getLastPx();
                } else if (marketBean.getLastPx() != null) {
                    price = (double) marketBean.getLastPx();
                } else if (handicapItems.size() > 1) {
                    Double bestPrice;
                    if (TradeDisplayUtils.getBestBidPrice(handicapBean) == null) {
                        bestPrice = null;
                    } else {
                        bestPrice = (double) TradeDisplayUtils.getBestBidPrice(handicapBean);
                    }
                    if (bestPrice == null) {
                        if (TradeDisplayUtils.getBestAskPrice(handicapBean) != null) {
                            bestPrice = (double) TradeDisplayUtils.getBestAskPrice(handicapBean);
                            price = bestPrice;
                        }
                    } else {
                        price = bestPrice;
                    }
                }
                Double fillPrice = price == null ? Double.valueOf(0.0) : price;
                StockViewHelper.setTextOrDefault(priceEdit, AppUtils.formatStockDigits(fillPrice, marketBean.getStockInfo()));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Final cleanup: the timer listener, all handler work and the push listener added in
        // onResume.
        super.onDestroy();
        CountDownManager.getInstance().setListener(null);
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacks(refreshAccountTask);
        removeCallbacksAll();
        PushClient.getInstance().removeListener(this);
    }

    String getExchange() {
        MarketBean bean = marketBean;
        if (bean != null && bean.getExchange() != null) {
            return marketBean.getExchange();
        }
        return "";
    }

    /**
     * Picks the selection after the list changes. In change-order mode it uses the stored order's
     * type; otherwise it uses the first item and replays the premarket flag. An empty adapter
     * blanks the label.
     */
    void setupTradeTypes() {
        TradeTypeAdapter adapter = tradeTypeAdapter;
        if (adapter != null && adapter.getCount() != 0) {
            if (isModifyingOrder()) {
                selectedTradeType = new TradeType();
                selectedTradeType.setKey(existingOrder.getType());
                selectedTradeType.setValue(existingOrder.getTypeText());
                selectedTradeType.setMarket(existingOrder.getExchange());
                StockViewHelper.setTextById(getView(), R.id.edit_trade_type, selectedTradeType.getValue());
            } else {
                StockViewHelper.setTextById(getView(), R.id.edit_trade_type, tradeTypeAdapter.getItem(0).getValue());
                selectedTradeType = tradeTypeAdapter.getItem(0);
                if (premarketFlag != null) {
                    onPremarketFlag(premarketFlag);
                }
            }
            return;
        }
        StockViewHelper.setTextById(getView(), R.id.edit_trade_type, "");
    }

    /**
     * Requests the order book for the loaded quote; marketBean must be non-null.
     */
    void requestStockInfo() {
        StockParameter parameter = new StockParameter();
        parameter.setExchange(marketBean.getExchange());
        parameter.setCode(marketBean.getCode());
        tradePresenter.loadStockHandicap(parameter);
    }

    public void dismissTipsPermanently() {
        // Stores the flag that makes isOptionTipsShown return false for this user.
        PreferenceUtils.putConfigValue(getContext(),
                "is_trade_option_tips_showed_" + AppSession.getInstance().getUserId(), Boolean.FALSE);
    }

    /**
     * Returns 1 for HK quotes or no quote, 2 for HK-connect, and 0 otherwise, including US quotes
     * and a quote without an exchange. The value selects the order book rows and the layout in
     * updateHandicapVisibility.
     */
    int getPanelType() {
        MarketBean bean = marketBean;
        if (bean == null) {
            return 1;
        }
        if (bean != null && bean.getExchange() != null) {
            if (AppSession.isHkExchange(marketBean.getExchange())) {
                return 1;
            }
            if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
                return 2;
            }
            AppSession.isUsExchange(marketBean.getExchange());
        }
        return 0;
    }

    /**
     * First gate for every submit. An empty code fails silently. Otherwise a toast is shown and
     * the check fails when there is no quote, no trade type, a quantity of 0 or less, a price of 0
     * or less outside market mode, or, for non-options, a quantity that is not a multiple of the
     * lot; for example, 1200 with a lot of 500 leaves 200 and fails.
     */
    boolean validateOrder(boolean isBuy) {
        String code = stockCodeEdit.getText().toString();
        if (code != null && !code.isEmpty()) {
            if (marketBean == null) {
                Toast.makeText(hostActivity, getStringRes(R.string.str_warning_input_stock), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (selectedTradeType == null) {
                Toast.makeText(hostActivity, getStringRes(R.string.str_choose_traders_type), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (getQuantity().intValue() <= 0) {
                Toast.makeText(hostActivity, getStringRes(R.string.str_intput_stock_amount_right_tips), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (getPrice() <= 0.0 && !selectedTradeType.getKey().contains(MARKET_PRICE_TYPE)) {
                Toast.makeText(hostActivity, getString(R.string.str_input_price), Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!StockViewHelper.isOptionBean(marketBean)) {
                Integer tradingUnit = marketBean.getTradingUnit();
                Integer quantity = getQuantity();
                if (tradingUnit != null && quantity != null && tradingUnit.intValue() != 0
                        && quantity.intValue() % tradingUnit.intValue() != 0) {
                    String tip = isBuy
                            ? String.format("\u4e70\u5165\u80a1\u6570\u5fc5\u987b\u662f%d\u7684\u500d\u6570", tradingUnit)
                            : String.format("\u5356\u51fa\u80a1\u6570\u5fc5\u987b\u662f%d\u7684\u500d\u6570", tradingUnit);
                    Toast.makeText(hostActivity, tip, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Chooses between the buy/sell rows and the close-position row. A negative canCloseShare is
     * shown as its absolute value for closing. When changing a buy with flag 2, the unfilled part
     * is added, e.g. -300 and an order of 200 with 50 matched gives 450; with no position, the
     * unfilled part alone.
     */
    @Override
    public void onApplyForShortInfo(ApplyForShortInfo info) {
        if (marketBean == null) {
            return;
        }
        updateShortAmount(info);
        AppPosition position = TradeDisplayUtils.findPosition(GlobalState.brokerAccountInfoList, marketBean.getCode(),
                marketBean.getExchange());
        // A change to a sell with flag 1 keeps the normal buy and sell rows.
        if (isModifyingOrder() && existingOrder.getDir() != null && existingOrder.getDir().intValue() == -1
                && existingOrder.getOpen_close_flag() != null && existingOrder.getOpen_close_flag().intValue() == 1) {
            sellAmountLayout.setVisibility(View.VISIBLE);
            buyAmountLayout.setVisibility(View.VISIBLE);
            if (isMargin) {
                cashMaxBuyRow.setVisibility(View.VISIBLE);
            } else {
                cashMaxBuyRow.setVisibility(View.GONE);
            }
            closePositionLayout.setVisibility(View.GONE);
            closePositionText.setText("- -");
            closePositionText.setTextColor(hostActivity.getResources()
                    .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        } else if (isModifyingOrder() && existingOrder.getDir() != null && existingOrder.getDir().intValue() == 1
                && existingOrder.getOpen_close_flag() != null && existingOrder.getOpen_close_flag().intValue() == 2) {
            sellAmountLayout.setVisibility(View.GONE);
            buyAmountLayout.setVisibility(View.GONE);
            cashMaxBuyRow.setVisibility(View.GONE);
            closePositionLayout.setVisibility(View.VISIBLE);
            Double closeQty = (position == null ? 0 : Math.abs(position.getCanCloseShare().intValue())) + existingOrder.getOrderqty()
                    - existingOrder.getMatchqty();
            closePositionText.setText(String.valueOf(closeQty.longValue()));
            closePositionText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
        } else if (position != null && position.getCanCloseShare().longValue() < 0L) {
            sellAmountLayout.setVisibility(View.GONE);
            buyAmountLayout.setVisibility(View.GONE);
            cashMaxBuyRow.setVisibility(View.GONE);
            closePositionLayout.setVisibility(View.VISIBLE);
            closePositionText.setText(String.valueOf(Math.abs(position.getCanCloseShare().intValue())));
            closePositionText.setTextColor(hostActivity.getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_rise)));
        } else {
            sellAmountLayout.setVisibility(View.VISIBLE);
            buyAmountLayout.setVisibility(View.VISIBLE);
            if (isMargin) {
                cashMaxBuyRow.setVisibility(View.VISIBLE);
            } else {
                cashMaxBuyRow.setVisibility(View.GONE);
            }
            closePositionLayout.setVisibility(View.GONE);
            closePositionText.setText("- -");
            closePositionText.setTextColor(hostActivity.getResources()
                    .getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_indicator)));
        }
    }

    int getLayoutId() {
        return R.layout.layout_hk_stock_exchange_2018;
    }

    double getHkFeeFactorW() {
        // Multiplier that calcMaxQtyForPrice applies to the money for HK quotes.
        return 0.9989012086704624;
    }

    double getFeeFactorA() {
        // Multiplier that calcMaxQtyForPrice applies for quotes that are neither US nor HK.
        return 0.9998900120986691;
    }

    @Override
    public void setPresenter(TradeContract.Presenter presenter) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    /**
     * Empty hook that onOrderSubmitted calls for new orders; being public and non-final, it can be
     * overridden.
     */
    public void onOrderSuccess() {
    }

    @Override
    public String getPageName() {
        return "\u6e2f\u7f8e\u80a1\u5b9e\u76d8\u4e70\u5356";
    }

    boolean isTradeEnabled() {
        return true;
    }

    @Override
    public void onStatusBatch(Integer code, List<NettyStatusEvent> list) {
    }

    /**
     * Returns 1 for a buy and -1 for a sell, the values that existingOrder.getDir() is compared
     * with.
     */
    int getDirection(boolean isBuy) {
        if (isBuy) {
            return 1;
        }
        return -1;
    }

    /**
     * Holds the positions page at index 0 and the daily orders page at index 1, both created once
     * in the constructor. The outer fragment casts getItem results by these indices, so the order
     * of the adds must stay as it is.
     */
    public class TradePagerAdapter extends FragmentPagerAdapter {
        public static final int PAGE_POSITION = 0;
        public static final int PAGE_ORDERS = 1;
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private final ArrayList<String> pageTitles;

        public TradePagerAdapter(FragmentManager manager) {
            super(manager);
            // Both pages receive a reference to the outer fragment.
            PositionListFragment positionFragment = new PositionListFragment(false, HkTradeFragment.this);
            positionFragment.setTrackingPage(HkTradeFragment.this.getPageName());
            fragments.add(0, positionFragment);
            fragments.add(1, new HkDailyOrdersFragment(false, HkTradeFragment.this));
            pageTitles = new ArrayList<>();
            pageTitles.add(HkTradeFragment.this.getString(R.string.str_position_1));
            pageTitles.add(HkTradeFragment.this.getString(R.string.str_daily_orders));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }
}
