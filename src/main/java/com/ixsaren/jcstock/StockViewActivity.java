/*
 * Shows one stock or index as a swipeable pager of StockDetailFragment pages, with a bottom bar
 * for trading, favourites, price alerts, sharing and the option chain. onCreate picks the current
 * stock from the list handed over in GlobalState, or from the "stockbasicinfo" intent extra,
 * builds the views, starts an ActionPoller and requests ads, fund account and ID info. Replies
 * arrive through onSuccess and handleErrorMessage, keyed by message code. A MarketBean passed to
 * setMarket drives the favourite star, the trade button text, the option-chain entry and the
 * buy/sell bar. Page changes, trading, favourites and sharing all read the shared fields
 * stockBasicInfo, stockParameter and marketBean.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.ads.AdvertisementBean;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.LabelProvider;
import com.ixsaren.jcstock.common.MessageUtil;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.common.share.JcShareParams;
import com.ixsaren.jcstock.common.share.QrCodeGenerator;
import com.ixsaren.jcstock.common.share.ShareUtils;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.hktrade.dialog.SetTradePwdDialog;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.PagingEnabledViewPager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for the toolbar and bottom bar; onClick dispatches on the view id.
 */
public class StockViewActivity extends JCBaseShareActivity implements View.OnClickListener {

    private String tag = "StockViewActivity";
    /**
     * Stock shown on the selected page. It is replaced on each page change and by onCreate or
     * readIntentStocks, and can be null when the intent carried no extra.
     */
    private OptionalStockBasicInfo stockBasicInfo = null;
    /**
     * The code shown here only ever sets this to null, on each page change.
     */
    private String lastPageCode;
    private LinearLayout indexAddLayout;
    private LinearLayout indexShareAddLayout;
    private LinearLayout indexShareLayout;
    private PagingEnabledViewPager pager;
    private LinearLayout optionsLayout;
    private LinearLayout moreFunctionLayout;
    /**
     * Index into stockList of the page to open first. It is reset to 0 when it falls outside the
     * list.
     */
    private int currentIndex;
    /**
     * All stocks the user can swipe through. When nothing was handed over in GlobalState, this is
     * a one-element list holding the intent's stock.
     */
    private List<OptionalStockBasicInfo> stockList = null;
    private StockPagerAdapter pagerAdapter = null;
    /**
     * Created in onCreate. Restarted on page change and on refresh, started in onStart and stopped
     * in onStop, so it runs only while the screen is visible.
     */
    private ActionPoller stockPageLoader;
    /**
     * Latest quote data for the current stock. A flag of 1 is shown as "in favourites" and 0 as
     * "not in favourites"; the favourite toggle and the trade routing read it.
     */
    private MarketBean marketBean = null;
    private PopupWindow warnPopup;
    private TextView buyButton;
    private TextView sellButton;
    private ImageView moreButton;
    private ImageView quickButton;
    private TextView favoriteText;
    private ImageView favoriteIcon;
    private TextView favoriteTextAlt;
    private ImageView favoriteIconAlt;
    /**
     * Code and exchange of the current stock. openTrade uses them for routing and the poller uses
     * them as its target; a result of 103 in onActivityResult overwrites them.
     */
    private StockParameter stockParameter;
    private StockTime stockTime = null;
    private int currentPage = 0;
    /**
     * Read from the "notice" intent extra and passed to every page fragment through
     * setAutoSwitchDisabled.
     */
    private boolean noticeFlag = false;

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Set when the login screen (request 16) returns OK. The next refreshFundAccountStatus clears
     * it and continues into openTrade, so a buy or sell tap resumes after login.
     */
    private boolean pendingTradeAfterAccountOpen = false;


    /**
     * Does nothing when the user has no phone number. In that case the pending-trade flag stays
     * set until a later fund account reply arrives.
     */
    private void openFundAccount() {
        String phoneNumber = AppSession.getInstance().getUser().getMobilePhoneNumber();
        if (!StringUtils.isEmpty(phoneNumber)) {
            FundAccout fundaccout = new FundAccout();
            fundaccout.setPhone(AppSession.getInstance().getUser().getMobilePhoneNumber());
            UserService2.getInstance(this)
                    .getFundAccount(this, fundaccout);

        }
    }


    /**
     * Non-null once the grey-market tips chain has been subscribed. refreshFavoriteViews checks
     * it, so the tips dialog is set up at most once per activity instance, however often quotes
     * refresh.
     */
    private io.reactivex.disposables.Disposable greyMarketDisposable;

    // 分享图 bitmap
    private Bitmap buildShareQrBitmap(JcShareParams jcShareParams) {

        View shareView = getLayoutInflater().inflate(R.layout.layout_share_stock_details, null);

        com.zhy.changeskin.SkinManager.getInstance().injectSkin(shareView);

        ImageView qrCode = (ImageView) shareView.findViewById(R.id.iv_qrcode);
        String url = ShareUtils.appendParamsToUrl("https://h5.example/download", jcShareParams);
        int pixel = DensityUtils.dp2px(this, 60);
        qrCode.setImageBitmap(QrCodeGenerator.createQrCodeWithLogoSized(
                url,
                pixel,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher)
        ));

        if(AppSession.currentSkinId == 95534){
            ImageView logo = (ImageView) shareView.findViewById(R.id.iv_logo);
            logo.setImageDrawable(getResources().getDrawable(R.drawable.logo_zj_black));
        }
        shareView.setDrawingCacheEnabled(true);

        // Width is fixed to the screen width and height is left unspecified, so the footer wraps
        // its content vertically and matches the width of the page snapshots it is stacked under.
        int w = View.MeasureSpec.makeMeasureSpec(GlobalState.getScreenWidth(this, true),
                View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        shareView.measure(w, h);
        shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
        // The drawing cache can only be produced after the measure and layout calls above, because
        // a detached view has no size until then.
        Bitmap bitmap = shareView.getDrawingCache();
        return bitmap;
    }

    // 分享图 bitmap
    private Bitmap composeShareBackground(Bitmap topBitmap, Bitmap bottomBitmap) {
        Bitmap allBitmap = Bitmap.createBitmap(topBitmap.getWidth(), topBitmap.getHeight() * 3 / 2 + bottomBitmap.getHeight(),
                topBitmap.getConfig());
        Canvas canvas = new Canvas(allBitmap);
        if(AppSession.currentSkinId == 95533){
            canvas.drawColor(getResources().getColor(R.color.theme_blue));//设置背景
        }else{
            canvas.drawColor(getResources().getColor(R.color.cor_public_title_bar_bg_luna));//设置背景
        }
        canvas.drawBitmap(topBitmap, 0, topBitmap.getHeight() / 4, null);
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight() * 3 / 2, null);

        return allBitmap;
    }


    /**
     * Stacks two bitmaps vertically on a canvas as wide as the top one. Example: a 900px
     * background and a 250px QR footer give a 1150px image, with the footer starting at y=900. The
     * identity Matrix draws the top bitmap at the origin.
     */
    private Bitmap concatBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {
        Bitmap allBitmap = Bitmap.createBitmap(topBitmap.getWidth(), topBitmap.getHeight() + bottomBitmap.getHeight(),
                topBitmap.getConfig());
        Canvas canvas = new Canvas(allBitmap);
        canvas.drawBitmap(topBitmap, new Matrix(), null);
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);

        return allBitmap;
    }


    /**
     * Looks up both favourite label/icon pairs only once; the non-null favoriteText is the marker.
     * Every later update writes both pairs together so the two entry points stay in step.
     */
    private void initIndexViews() {
        if (favoriteText != null) {
            return;
        }
        favoriteText = findViewById(R.id.tv_stock_index_add);
        favoriteIcon = findViewById(R.id.iv_stock_index_add);

        favoriteTextAlt = findViewById(R.id.tv_stock_index_add_1);
        favoriteIconAlt = findViewById(R.id.iv_stock_index_add_1);
    }

    /**
     * Callback for the option-trade upgrade dialog: confirming opens the option authorisation
     * page. The dialog argument is not used.
     */
    private void onTradeDialogConfirmed(ConfirmDialog dialog) {
        PageRouter.toOptionAuth(this, true);
    }

    /**
     * Completes the Single with true. doOnSuccess then runs disableGreyMarketTips, so the
     * preference changes only after the user confirms.
     */
    private static void onGreyMarketTipsConfirmed(SingleEmitter<Boolean> e, ConfirmDialog dialog) {
        e.onSuccess(true);
    }

    /**
     * Source of the grey-market Single. It shows the tips dialog, and the emitter succeeds only
     * from the dialog's confirm callback.
     */
    private void showGreyMarketTips(SingleEmitter<Boolean> e) throws Exception {
        DialogHelper.showTipsDialog(this, getString(R.string.str_first_use_grey_market_quotation_tips),
                dialog -> onGreyMarketTipsConfirmed(e, dialog));
    }

    /**
     * Stores that the grey-market tips should not be shown again. It runs on the io scheduler
     * because observeOn(io) comes before doOnSuccess in the chain.
     */
    private static void disableGreyMarketTips(Boolean b) throws Exception {
        UserPreferences.getInstance().updateGrayMarketStatus(false);
    }

    /**
     * setOnPageChangeListener replaces any earlier listener, so calling this again from
     * onNewIntent does not stack duplicate listeners.
     */
    private void setupPageChangeListener() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    lastPageCode = null;
                    currentPage = position;
                    // The position indexes stockList directly. This matches the adapter only after
                    // message 10002 has swapped in the full list; before that the adapter holds a
                    // single page.
                    stockBasicInfo = stockList.get(position);
                    //判断当前股票类型，隐藏买入按钮
                    if("I".equals(stockBasicInfo.getStockInfo().getType())){
                        findViewById(R.id.ll_buy_sell).setVisibility(View.GONE);
                        indexShareLayout.setVisibility(View.VISIBLE);
                    }else if("A".equals(stockBasicInfo.getStockInfo().getType())){
                        findViewById(R.id.ll_buy_sell).setVisibility(View.VISIBLE);
                        indexShareLayout.setVisibility(View.GONE);
                    }else{
                        findViewById(R.id.ll_buy_sell).setVisibility(View.VISIBLE);
                        indexShareLayout.setVisibility(View.GONE);
                    }
                    // A fresh StockParameter is built for each page, so a page without a code or
                    // exchange leaves that field unset rather than keeping the previous page's
                    // value.
                    stockParameter = new StockParameter();
                    if(stockBasicInfo.getStockInfo().getCode()!=null){
                        stockParameter.setCode(stockBasicInfo.getStockInfo().getCode());
                    }
                    if(stockBasicInfo.getStockInfo().getExchange()!=null){
                        stockParameter.setExchange(stockBasicInfo.getStockInfo().getExchange());
                    }
                    // Stopping before starting restarts the poller, so polling begins again for
                    // the newly selected page.
                    stockPageLoader.stop();
                    stockPageLoader.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Caches only the first ad of a reply, in the GlobalState slot matching its position name.
     * Empty replies and unknown position names are ignored. Because loadAds requests only slots
     * that are still null, each position is fetched until one reply fills it.
     */
    private void showAds(AdvertisementBean advertisementBean) {
        if (null != advertisementBean && null != advertisementBean.getItem() && advertisementBean.getItem().size() != 0) {
            BaseAdsInfo ad = advertisementBean.getItem().get(0);
            if (TextUtils.equals(advertisementBean.getAdPositionSeq(), "AStockDetailsPage")) {
                GlobalState.setFirstAds(ad);

            } else if (TextUtils.equals(advertisementBean.getAdPositionSeq(), "hkStockDetailsPage")) {
                GlobalState.setSecondAds(ad);
            } else if (TextUtils.equals(advertisementBean.getAdPositionSeq(), "usStockDetailsPage")) {
                GlobalState.setThirdAds(ad);
            }
        }
    }

    /**
     * True only when the session's fund account has status "5". openTrade then asks for the trade
     * password first instead of routing straight to trading.
     */
    private boolean hasFundAccount = false;

    /**
     * Recomputes hasFundAccount from the session after a fund account reply, then resumes a trade
     * that was waiting on login.
     */
    private void refreshFundAccountStatus() {

        FundAccout fundAccount = AppSession.getInstance().getFundAccount();
        if (fundAccount != null && fundAccount.getStatus() != null && TextUtils.equals(fundAccount.getStatus(), "5")) {
            hasFundAccount = true;
        } else {
            hasFundAccount = false;
        }
        if (pendingTradeAfterAccountOpen) {
            pendingTradeAfterAccountOpen = false;
            openTrade();
        }


    }

    /**
     * Stores the reply only when it contains ID info. onCreate requests ID info whenever
     * GlobalState.idInfoDetail is null, so incomplete replies lead to another request on a later
     * launch.
     */
    private void saveIdInfo(IDInfoDetail idInfoDetail) {
        if (null != idInfoDetail && null != idInfoDetail.getIdInfo()) {
            GlobalState.idInfoDetail = idInfoDetail;
        }
    }

    /**
     * Builds the request from the current page's code and exchange, falling back to the quote's
     * exchange when the page has none. Flag 1 sends option type "0" with the cancel loading text,
     * and flag 0 sends "1" with the add loading text. When marketBean or its flag is missing, the
     * request is sent without an option type and without a loading dialog. onSuccess case 29 later
     * flips the flag through toggleFavoriteResult.
     */
    private void toggleFavorite() {
        try {
            StockParameter params = new StockParameter();
            params.setExchange(stockBasicInfo.getStockInfo().getExchange());
            params.setCode(stockBasicInfo.getStockInfo().getCode());
            if (marketBean != null && marketBean.getFlag() != null && marketBean.getFlag() == 1) {
                params.setCode(stockBasicInfo.getStockInfo().getCode());
                if (stockBasicInfo.getStockInfo().getExchange() != null) {
                    params.setExchange(stockBasicInfo.getStockInfo().getExchange());
                } else if (marketBean.getStockInfo().getExchange() != null) {
                    params.setExchange(marketBean.getStockInfo().getExchange());
                }
                showLoadingDialog(this.getString(R.string.str_on_cancel));
                params.setOptionType("0");
                EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_remove_stock_favorite));
            } else if (marketBean != null && marketBean.getFlag() != null && marketBean.getFlag() == 0) {
                params.setCode(stockBasicInfo.getStockInfo().getCode());
                if (stockBasicInfo.getStockInfo().getExchange() != null) {
                    params.setExchange(stockBasicInfo.getStockInfo().getExchange());
                } else if (marketBean.getStockInfo().getExchange() != null) {
                    params.setExchange(marketBean.getStockInfo().getExchange());
                }
                params.setOptionType("1");
                showLoadingDialog(this.getString(R.string.str_on_add));
                EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_add_stock_favorite));
            }
            StockRequestFactory.getInstance(this).updateOptionalStock(this, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests each of the three ad positions only if GlobalState has no ad cached for it, so
     * reopening the screen reuses ads that are already loaded.
     */
    private void loadAds() {
        if (GlobalState.getFirstAds() == null) {
            AdsService.getInstance(this).getAds(this, new GetAdsParams("AStockDetailsPage"));
        }
        if (GlobalState.getThirdAds() == null) {
            AdsService.getInstance(this).getAds(this, new GetAdsParams("usStockDetailsPage"));
        }
        if (GlobalState.getSecondAds() == null) {
            AdsService.getInstance(this).getAds(this, new GetAdsParams("hkStockDetailsPage"));
        }
    }

    /**
     * Called from initViews before any quote exists, so it first shows the "add to favourites"
     * state. buyButton and optionsLayout must be assigned before it runs. The grey-market branch
     * needs lastTime 1 and a time status of 3. Its Single subscribes on the main thread to show
     * the dialog and observes on io to write the preference.
     */
    private void refreshFavoriteViews() {
        initIndexViews();
        if (marketBean != null && marketBean.getFlag() != null && marketBean.getFlag() == 1) {
            favoriteText.setText(R.string.str_remove_stock_favorite);
            favoriteIcon.setImageResource(R.drawable.jc_icon_stock_star_selected);
            favoriteTextAlt.setText(R.string.str_remove_stock_favorite);
            favoriteIconAlt.setImageResource(R.drawable.jc_icon_stock_star_selected);
        } else {
            favoriteText.setText(R.string.str_add_stock_favorite);
            favoriteIcon.setImageResource(R.drawable.jc_icon_stock_star_unselected);
            favoriteTextAlt.setText(R.string.str_add_stock_favorite);
            favoriteIconAlt.setImageResource(R.drawable.jc_icon_stock_star_unselected);

        }
        // 灰市交易时段：按钮显示灰市交易，并在开启时弹出一次灰市行情提示
        if (marketBean != null && marketBean.getLastTime() != null && marketBean.getLastTime() == 1 && marketBean.getStockInfo() != null && marketBean.getStockInfo().getTimeStatus() != null && marketBean.getStockInfo().getTimeStatus() == 3) {
            buyButton.setText(R.string.str_grey_market_trading);

            boolean shouldShowWarning = UserPreferences.getInstance().canShowGrayMarket(false);

            if (shouldShowWarning && greyMarketDisposable == null) {
                greyMarketDisposable = Single.create(this::showGreyMarketTips)
                        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .doOnSuccess(StockViewActivity::disableGreyMarketTips)
                        .subscribe();
            }
        } else {
            buyButton.setText(R.string.str_trade);
        }
        // The option-chain entry is visible only when the quote reports is_support_option equal to
        // 1. A missing quote or missing value hides it.
        if (marketBean != null && marketBean.getStockInfo() != null && marketBean.getStockInfo().getIs_support_option() != null && marketBean.getStockInfo().getIs_support_option() == 1) {
            optionsLayout.setVisibility(View.VISIBLE);
        } else {
            optionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a bubble popup with alert and share entries, placed 80dp left of and 75dp above the
     * more button's screen position. Example: a button at (1000, 2000)px at density 3 puts the
     * popup at (760, 1775). The window is dimmed to 0.8 alpha while the popup is shown, and the
     * dismiss listener restores full alpha.
     */
    private void showWarnPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_stock_warn_in, null);
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(popView);

        BubbleLayout bubbleLayout = (BubbleLayout) popView.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.getSkinColor(R.color.cor_pop_bg_white)));
        warnPopup = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        LinearLayout warnBtn = (LinearLayout) popView.findViewById(R.id.ll_stock_warning);
        warnBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_stock_warning));
                if (stockBasicInfo == null || stockBasicInfo.getStockInfo() == null) {
                    return;
                }
                Intent intent = new Intent(StockViewActivity.this, StockWarningActivity.class);
                intent.putExtra("code", getStockCode());
                intent.putExtra("exchange", getStockExchange());
                intent.putExtra("type", getStockType());
                // Opened with request code 0; onActivityResult dismisses this popup when that
                // request returns.
                startActivityForResult(intent, 0);
            }
        });
        LinearLayout favBtn = (LinearLayout) popView.findViewById(R.id.ll_stock_share);
        favBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_share));
                new ShareTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                if (null != warnPopup) {
                    warnPopup.dismiss();
                }
            }
        });

        warnPopup.setTouchable(true);
        // Returning false lets every touch reach the popup's own views as usual.
        warnPopup.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        warnPopup.setBackgroundDrawable(new BitmapDrawable());
        int moreButtonPos[] = new int[2];
        moreButton.getLocationOnScreen(moreButtonPos);
        warnPopup.showAtLocation(moreButton, Gravity.NO_GRAVITY, moreButtonPos[0] - DensityUtils.dp2px(this, 80), moreButtonPos[1] - DensityUtils.dp2px(this, 75));

        warnPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Asks for the trade password with the keyboard raised. On reset, hasFundAccount is cleared
     * and openTrade runs again, which then takes the direct routing branch instead of reopening
     * this dialog.
     */
    private void showRiskDialog() {
        SetTradePwdDialog setTradePwdDialog = new SetTradePwdDialog(StockViewActivity.this, true);
        setTradePwdDialog.showWithKeyboard();
        setTradePwdDialog.setResetListener(new SetTradePwdDialog.ResetListener() {
            @Override
            public void onReset() {
                hideKeyboard();
                hasFundAccount = false;
                openTrade();
            }
        });
    }

    /**
     * Precondition: stockParameter and marketBean with stock info must be set, because the routing
     * branch reads marketBean's stock connect value.
     */
    private void openTrade() {
        if (hasFundAccount) {
            showRiskDialog();
        } else {
            PageRouter.routeToTrade(this, stockParameter.getCode(), stockParameter.getExchange(), marketBean.getStockInfo().getStkConnect());
        }
    }

    /**
     * Prefers the selected page's stock, falls back to the quote, and returns null when neither is
     * available. getStockExchange and getStockType follow the same order.
     */
    String getStockCode() {
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
            return stockBasicInfo.getStockInfo().getCode();
        }
        if (marketBean != null) {
            return marketBean.getCode();
        }
        return null;
    }

    String getStockExchange() {
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
            return stockBasicInfo.getStockInfo().getExchange();
        }
        if (marketBean != null) {
            return marketBean.getExchange();
        }
        return null;
    }

    /**
     * Ignores every reply whose arg1 is non-zero and dispatches the rest on the request code.
     */
    @Override
    public void onSuccess(TMessage msg) {
        if (msg.arg1 != 0) {
            return;
        }

        switch (msg.what) {
            case 29:
                dismissLoadingOnDestroy();
                toggleFavoriteResult();
                break;
            case 31:
                handleStockTime((StockTime) msg.obj);
                break;

            case 72: {
                // setStockTime ignores a null payload, so the last good StockTime is kept.
                setStockTime((StockTime) msg.obj);
            }
            break;

            case 400: {
                refreshFundAccountStatus();
            }
            break;
            case 205: {
                saveIdInfo((IDInfoDetail) msg.obj);
            }
            break;
            case 359: {
                showAds((AdvertisementBean) msg.obj);
            }
            break;


            default:
                break;
        }
    }

    /**
     * Runs from onCreate and again from onNewIntent. The toolbar and pager are set up first, then
     * the bottom bar; refreshFavoriteViews has to come after buyButton and optionsLayout are
     * found.
     */
    void initViews() {

        setupToolbar();

        setupPager();

        trackingDisabled = false;

        findViewById(R.id.ll_buy).setOnClickListener(this);
        findViewById(R.id.tv_follow).setOnClickListener(this);
        buyButton = (TextView) findViewById(R.id.tv_buy);
        sellButton = (TextView) findViewById(R.id.tv_sell);
        moreButton = (ImageView) findViewById(R.id.iv_more);
        optionsLayout = (LinearLayout) findViewById(R.id.ll_stock_options);
        optionsLayout.setOnClickListener(this);

        moreFunctionLayout =  findViewById(R.id.fl_morefunction);
        // The more-function entry, the bell (fl_warm) and the popup's alert item open the same
        // alert screen with request code 0. Each first checks that the current page has stock
        // info.
        moreFunctionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开股票预警设置
                EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_stock_warning));
                if (stockBasicInfo == null || stockBasicInfo.getStockInfo() == null) {
                    return;
                }
                Intent intent = new Intent(StockViewActivity.this, StockWarningActivity.class);
                intent.putExtra("code", getStockCode());
                intent.putExtra("exchange", getStockExchange());
                intent.putExtra("type", getStockType());
                startActivityForResult(intent, 0);
            }
        });

        findViewById(R.id.ll_stock_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_share));
                new ShareTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        findViewById(R.id.fl_warm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开股票预警设置
                EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_stock_warning));
                if (stockBasicInfo == null || stockBasicInfo.getStockInfo() == null) {
                    return;
                }
                Intent intent = new Intent(StockViewActivity.this, StockWarningActivity.class);
                intent.putExtra("code", getStockCode());
                intent.putExtra("exchange", getStockExchange());
                intent.putExtra("type", getStockType());
                startActivityForResult(intent, 0);
            }
        });

        refreshFavoriteViews();
        // indexShareLayout (ll_stock_index_share_add) is the container that is shown or hidden by
        // stock type. indexShareAddLayout (ll_stock_index_share) is its share button, handled in
        // onClick.
        indexShareLayout = (LinearLayout) findViewById(R.id.ll_stock_index_share_add);
        indexShareAddLayout = (LinearLayout) findViewById(R.id.ll_stock_index_share);
        indexShareAddLayout.setOnClickListener(this);
        indexAddLayout = (LinearLayout) findViewById(R.id.ll_stock_index_add);
        indexAddLayout.setOnClickListener(this);
    }


    /**
     * Returns the two-digit, 24-hour hour of a millisecond timestamp in the device's default time
     * zone. Example: 0 on a UTC+8 device gives "08".
     */
    String formatHour(Long times) {
        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(times);
        return new SimpleDateFormat("HH", Locale.CHINA).format(cal.getTime());
    }


    /**
     * Sends the user's phone number in a VerifyCode to requestIdInfo. An IDInfoDetail reply
     * reaches saveIdInfo through onSuccess case 205.
     */
    protected void requestVerifyCode() {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        UserService2.getInstance(this)
                .requestIdInfo(verifyCode, this);
    }

    /**
     * Formats a millisecond timestamp as month-day and 24-hour time with seconds, with no year, in
     * the device's default time zone.
     */
    String formatDateTime(Long times) {
        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(times);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(cal.getTime());
    }

    String getStockType() {
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
            return stockBasicInfo.getStockInfo().getType();
        }
        if (marketBean != null) {
            return marketBean.getType();
        }
        return null;
    }

    /**
     * Resolves the current stock in the same order as onCreate: the GlobalState list wins over the
     * intent extra, and a null index means 0. The index must be inside the list here, because
     * out-of-range clamping only happens later in setupPager.
     */
    void readIntentStocks(Intent intent) {
        Integer index = GlobalState.stockListIndex;
        if (index == null) {
            currentIndex = 0;
        } else {
            currentIndex = index;
        }
        stockList = GlobalState.optionalStockBasicInfos;
        if (stockList == null) {
            stockBasicInfo = (OptionalStockBasicInfo) intent.getSerializableExtra("stockbasicinfo");
            stockList = new ArrayList<>();
            stockList.add(stockBasicInfo);
        } else {
            stockBasicInfo = stockList.get(currentIndex);
        }
        stockParameter = new StockParameter();
        if (stockBasicInfo.getStockInfo() != null && stockBasicInfo.getStockInfo().getCode() != null) {
            stockParameter.setCode(stockBasicInfo.getStockInfo().getCode());
        }
        if (stockBasicInfo.getStockInfo() != null && stockBasicInfo.getStockInfo().getExchange() != null) {
            stockParameter.setExchange(stockBasicInfo.getStockInfo().getExchange());
        }
    }

    void prepareTrade() {
    }

    /**
     * The adapter starts with only the current stock, so the first fragment is created without
     * building the whole list. With several stocks, message 10002 then installs the full list and
     * jumps to currentIndex. Example: five stocks with index 3 first show [stock 3] at position 0,
     * then five pages with position 3 selected.
     */
    void setupPager() {
        pager = (PagingEnabledViewPager) findViewById(R.id.pager);

        List<OptionalStockBasicInfo> singleOptionalItems = new ArrayList<>();
        if (currentIndex >= stockList.size()) {
            currentIndex = 0;
        }
        singleOptionalItems.add(stockList.get(currentIndex));
        pagerAdapter = new StockPagerAdapter(getSupportFragmentManager(), singleOptionalItems);
        //不预加载相邻页面
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(pagerAdapter);

        if (stockList.size() > 1) {
            // sendEmptyMessage queues the swap on the main looper, so it runs after the current
            // setup finishes rather than inside it.
            messageHandler.sendEmptyMessage(10002);
        }
    }

    /**
     * Shows the back button and the search button, both handled by onClick, and hides the progress
     * and refresh views.
     */
    void setupToolbar() {

        ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        findViewById(R.id.progress_bar2).setVisibility(View.GONE);
        findViewById(R.id.refresh).setVisibility(View.GONE);
        quickButton = (ImageView) findViewById(R.id.quick_button);
        quickButton.setImageDrawable(getResources().getDrawable(R.drawable.jc_stock_search));
        quickButton.setOnClickListener(this);
    }


    void reloadData() {
    }

    /**
     * Ignores a quote without stock info. Otherwise it stores the quote, refreshes the favourite
     * and trade views, and toggles the buy/sell and index bars by type; paging is enabled for
     * every type.
     */
    public void onMarketUpdated(MarketBean marketBean) {
        if (null == marketBean || null == marketBean.getStockInfo()) {
            return;
        }
        handler.postDelayed(refreshRunnable, 500);
        this.marketBean = marketBean;

        refreshFavoriteViews();
        if ("I".equals(marketBean.getStockInfo().getType())) {
            findViewById(R.id.ll_buy_sell).setVisibility(View.GONE);
            pager.setPagingEnabled(true);
            indexShareLayout.setVisibility(View.VISIBLE);
        } else if ("A".equals(marketBean.getStockInfo().getType())) {
            findViewById(R.id.ll_buy_sell).setVisibility(View.VISIBLE);
            indexShareLayout.setVisibility(View.GONE);
            pager.setPagingEnabled(true);
        } else {
            findViewById(R.id.ll_buy_sell).setVisibility(View.VISIBLE);
            indexShareLayout.setVisibility(View.GONE);
            pager.setPagingEnabled(true);
        }


        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Created on the main thread, so its work runs on the UI thread. 10001 clears the title
     * background, 10002 installs the full stock list, and 10003 reports a failed share image save
     * from getShareUrl.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    titleView.setBackgroundDrawable(null);
                    break;
                case 10002:
                    pagerAdapter.setStocks(stockList);
                    // false jumps straight to the page without a scroll animation.
                    pager.setCurrentItem(currentIndex, false);
                    break;
                case 10003:
                    MessageUtil.showShortToast(StockViewActivity.this, "SHARING FAILED!");
                    break;
            }
        }
    };

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Restarts the poller and asks the current page to refresh. This needs setPrimaryItem to have
     * run first; until then getCurrentFragment returns null.
     */
    public void refreshData() {
        stockPageLoader.stop();
        stockPageLoader.start();
        pagerAdapter.getCurrentFragment().refresh();
    }

    public void setStockTime(StockTime stockTime) {
        if (stockTime != null) {
            this.stockTime = stockTime;
        }
    }

    /**
     * Flips the local favourite flag after a successful update and sets both label/icon pairs to
     * match. It relies on initIndexViews having run; initViews does this through
     * refreshFavoriteViews.
     */
    public void toggleFavoriteResult() {
        if (marketBean == null || marketBean.getFlag() == null) {
            return;
        }
        if (marketBean.getFlag() == 0) {
            marketBean.setFlag(1);
            favoriteText.setText(R.string.str_remove_stock_favorite);
            favoriteIcon.setImageResource(R.drawable.jc_icon_stock_star_selected);
            favoriteTextAlt.setText(R.string.str_remove_stock_favorite);
            favoriteIconAlt.setImageResource(R.drawable.jc_icon_stock_star_selected);
            Toast.makeText(this, getResources().getString(R.string.str_add_stock_favorite_success), Toast.LENGTH_SHORT).show();
        } else if (marketBean.getFlag() == 1) {
            marketBean.setFlag(0);
            favoriteText.setText(R.string.str_add_stock_favorite);
            favoriteIcon.setImageResource(R.drawable.jc_icon_stock_star_unselected);
            favoriteTextAlt.setText(R.string.str_add_stock_favorite);
            favoriteIconAlt.setImageResource(R.drawable.jc_icon_stock_star_unselected);
            Toast.makeText(this, getResources().getString(R.string.str_remove_stock_favorite_success), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public String getShareUrl(JcShareParams jcShareParams) {
        String picUrl = ShareUtils.createTimestampName();
        Bitmap bg = this.pagerAdapter.getCurrentFragment().getShareBitmap(0);
        Bitmap gp = this.pagerAdapter.getCurrentFragment().getShareBitmap(1);

        Bitmap shareBg = composeShareBackground(bg, gp);
        Bitmap bitmap = concatBitmaps(shareBg, buildShareQrBitmap(jcShareParams));
        if (bitmap == null) {
            return null;
        }
        boolean r = ShareUtils.saveBitmapAsPng(bitmap, ShareUtils.getImagePath(picUrl));
        if (r) {
            picUrl = ShareUtils.getImagePath(picUrl);
        } else {
            picUrl = null;
            messageHandler.sendEmptyMessage(10003);
        }
        return picUrl;
    }


    /**
     * true is passed to setNoScroll. The null check lets this be called before setupPager has
     * found the pager.
     */
    public void setPagerScrollLocked(boolean enable) {
        PagingEnabledViewPager pagingEnabledViewPager = pager;
        if (null != pagingEnabledViewPager) {
            pagingEnabledViewPager.setNoScroll(enable);
        }
    }

    /**
     * Creates a new StockDetailFragment for each position and tracks the page the pager currently
     * shows. setStocks keeps the list reference it is given, so the adapter and the activity share
     * stockList.
     */
    class StockPagerAdapter extends FragmentStatePagerAdapter {
        private List<OptionalStockBasicInfo> stocks = new ArrayList<>();
        private StockDetailFragment currentFragment;

        public StockPagerAdapter(FragmentManager fm, List<OptionalStockBasicInfo> stocks) {
            super(fm);
            this.stocks = stocks;
        }

        @Override
        public Fragment getItem(int position) {
            // Every fragment gets the current noticeFlag, so pages created later use the same
            // setting as the first one.
            StockDetailFragment fragment = new StockDetailFragment(stocks.get(position));
            fragment.setAutoSwitchDisabled(noticeFlag);
            return fragment;
        }

        public StockDetailFragment getCurrentFragment() {
            return currentFragment;
        }

        public void setStocks(List<OptionalStockBasicInfo> stocks) {
            this.stocks = stocks;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return stocks.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this for the page being shown. The cast holds because getItem only
            // ever creates StockDetailFragment.
            currentFragment = (StockDetailFragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }


    /**
     * doInBackground does no work. onPostExecute opens the share board on the main thread, titled
     * with the stock name followed by its code in parentheses, e.g. "Name(000001)". stockBasicInfo
     * and its stock info must be non-null when the task finishes.
     */
    private class ShareTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            openShareBoardForContent(stockBasicInfo.getStockInfo().getName() + "(" + stockBasicInfo.getStockInfo().getCode() + ")", null, null);
        }
    }


    /**
     * The dialog cannot be cancelled by back or outside touches. The positive button opens the
     * dialer with a preset number, and a failure to start it is caught and printed. Both buttons
     * dismiss the dialog.
     */
    void showCallDialog(String msg) {
        final ConfirmDialog2 dialog = new ConfirmDialog2(this);
        dialog.setCancelable(false);
        dialog.setTitle(getStringById(R.string.str_tips));
        dialog.setMessage(msg);
        dialog.setPositiveButton(getStringById(R.string.str_phone_call_trading), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:4000000000"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(getStringById(R.string.str_know), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * For code 29, the loading dialog is dismissed and the toast follows the flag as it stood
     * before the failed request: 0 means adding failed, otherwise removing failed. Code 400 is
     * checked separately after the switch.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        int error = msg.what;
        switch (error) {
            case 29:
                dismissLoadingOnDestroy();
                if (marketBean != null && marketBean.getFlag() == 0) {
                    Toast.makeText(this, getResources().getString(R.string.str_add_stock_favorite_fail), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.str_remove_stock_favorite_fail), Toast.LENGTH_SHORT).show();
                }
                break;
            case 30:
                break;
            default:
                break;
        }
        if (msg.what == 400) {
            Toast.makeText(this, getResources().getString(R.string.str_get_fundaccount_fail), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns the index title when either the quote or the selected page is of type "I", otherwise
     * the stock title. The same text names the page in event reports and names the poller.
     */
    @Override
    public String getTitleText() {
        if ((marketBean != null && marketBean.getStockInfo() != null && "I".equals(marketBean.getStockInfo().getType()))
                || (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && "I".equals(stockBasicInfo.getStockInfo().getType()))) {
            return "指数详情页";
        } else {
            return "个股详情页";
        }
    }

    /**
     * Stores the bean even when it is null. onMarketUpdated then returns early for a null bean or
     * missing stock info, so a null call clears marketBean without touching the views.
     */
    public void setMarket(MarketBean marketBean) {
        this.marketBean = marketBean;
        onMarketUpdated(marketBean);
    }

    /**
     * Request 0 is the alert screen and closes the popup. Result 103 carries a new code and
     * exchange, an optional page index (-1 keeps the current page) and a tab index for the current
     * fragment; the data intent must be present in that case. Request 16 is login: on success a
     * trade is queued and the fund account is requested again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (warnPopup != null)
                warnPopup.dismiss();
        }
        if (resultCode == 103) {
            stockParameter.setCode(data.getStringExtra("code"));
            stockParameter.setExchange(data.getStringExtra("exchange"));
            stockParameter.setStockRight(GlobalState.stockRight);
            if (pagerAdapter != null && pagerAdapter.getCurrentFragment() != null) {
                int pageSelect = data.getIntExtra("page_select_index", -1);
                if (pageSelect >= 0) {
                    pager.setCurrentItem(pageSelect);
                    pagerAdapter.notifyDataSetChanged();
                }
                pagerAdapter.getCurrentFragment().selectTab(null, data.getIntExtra("currentTabIndex", 0));
            }
        }
        if (requestCode == 16 && resultCode == RESULT_OK) {
            pendingTradeAfterAccountOpen = true;
            openFundAccount();
        }
    }

    /**
     * Buy needs a quote. Users of type 6 are sent to login with request 16 and continue from
     * onActivityResult. For US accounts on option quotes, an unknown account state (null) first
     * requests ID info; otherwise the upgrade dialogs stop the trade. setResult(101) is set before
     * routing so the caller receives 101 when this screen finishes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();

        } else if (id == R.id.ll_buy) {
            EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_buy));
            if (marketBean == null || marketBean.getStockInfo() == null) {
                return;
            }
            if (AppSession.getInstance().getUser().getUserType() == 6) {
                Intent intent = new Intent(StockViewActivity.this, LoginActivity.class);
                startActivityForResult(intent, 16);
                return;
            }

            if (AppSession.getInstance().isUsAccount() && StockViewHelper.isOptionBean(marketBean)) {
                if (TradeDisplayUtils.isOpenUsAccount(StockViewActivity.this) == null || TradeDisplayUtils.isDerivativeAccount() == null) {
                    requestVerifyCode();
                    return;
                } else if (TradeDisplayUtils.isType6Account() == null || TradeDisplayUtils.isType6Account() == null) {
                    DialogHelper.showOptionTradeUpgradeDialog(StockViewActivity.this, StockViewActivity.this::onTradeDialogConfirmed);
                    return;
                } else if (!TradeDisplayUtils.isOpenUsAccount(StockViewActivity.this) || !TradeDisplayUtils.isDerivativeAccount()) {
                    DialogHelper.showOptionUpgradeDialog(StockViewActivity.this, !TradeDisplayUtils.isOpenUsAccount(StockViewActivity.this), !TradeDisplayUtils.isDerivativeAccount());
                    return;
                }
            }
            prepareTrade();
            setResult(101);
            openTrade();
        } else if (id == R.id.ll_sell) {
            EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_sell));
            prepareTrade();
            if (AppSession.getInstance().getUser().getUserType() == 6) {
                Intent intent = new Intent(StockViewActivity.this, LoginActivity.class);
                startActivityForResult(intent, 16);
                return;
            }
            setResult(101);
            openTrade();

        } else if (id == R.id.tv_follow || id == R.id.ll_stock_index_add) {
            toggleFavorite();

        } else if (id == R.id.refresh) {
            EventReporter.reportDetailClick(getStringById(R.string.log_stock_detail), null, getStringById(R.string.log_refresh));
            reloadData();
            refreshData();

        } else if (id == R.id.quick_button) {
            EventReporter.reportDetailClick(getTitleText(), null, getStringById(R.string.log_search));
            Intent intent = new Intent(this, SearchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // On API 21 and above the search opens with a shared-element transition named
            // "searchCommon". On older versions it opens with request code 9 alone.
            if (Build.VERSION.SDK_INT >= 21) {
                startActivityForResult(intent, 9, ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<View, String>(v, "searchCommon")).toBundle());
            } else {
                startActivityForResult(intent, 9);
            }

            return;

        } else if (id == R.id.ll_stock_index_share) {
            EventReporter.reportDetailClick(getTitleText(), null, getStringById(R.string.log_share));

            new ShareTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else if (id == R.id.ll_stock_options) {
            EventReporter.reportDetailClick(getTitleText(), null, "期权链");
            //进期权链
            if (marketBean != null) {
                // For an option quote the chain of its related stock is opened; for other quotes
                // the chain of the quote itself.
                if (StockViewHelper.isOptionBean(marketBean)) {
                    PageRouter.openOptionView(this, marketBean.getRelatedStock());
                } else {
                    PageRouter.openOptionView(this, marketBean);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Resolves the current stock (GlobalState list first, then the intent extra), builds the
     * views, then creates the poller. The poller must come after initViews because it takes the
     * pager that setupPager assigns. It also starts background caching and the ads, fund account
     * and ID info requests.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stockview);
        // A width of 0 means no earlier screen has measured the display, so it is measured once
        // here and cached for the process.
        if (GlobalState.screenWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GlobalState.screenWidth = metrics.widthPixels;
        }

        noticeFlag = getIntent().getBooleanExtra("notice", false);

        stockList = GlobalState.optionalStockBasicInfos;
        if (GlobalState.stockListIndex != null && stockList != null) {
            currentIndex = GlobalState.stockListIndex;
            // An out-of-range index falls back to the first stock. Example: index 7 with a list of
            // 3 opens stock 0.
            if (currentIndex >= stockList.size()) {
                currentIndex = 0;
            }
            stockBasicInfo = stockList.get(currentIndex);
        } else {
            stockBasicInfo = (OptionalStockBasicInfo) getIntent().getSerializableExtra("stockbasicinfo");
            stockList = new ArrayList<>();
            stockList.add(stockBasicInfo);
        }
        stockParameter = new StockParameter();
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && stockBasicInfo.getStockInfo().getCode() != null) {
            stockParameter.setCode(stockBasicInfo.getStockInfo().getCode());
        }
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && stockBasicInfo.getStockInfo().getExchange() != null) {
            stockParameter.setExchange(stockBasicInfo.getStockInfo().getExchange());
        }

        initViews();

        setupPageChangeListener();

        GlobalState.setLevel2Bought(AppSession.getInstance().isUserBuyLevel2());

        GlobalState.setHkLevel2Bought(AppSession.getInstance().isUserBuyHkLevel2());

        GlobalState.setUsLevel2Bought(AppSession.getInstance().isUserBuyUsLevel2());

        // Caching the stock info runs on a separate thread so it does not delay the first frame.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppUtils.cacheStockInfo(stockBasicInfo);
            }
        }).start();

        stockPageLoader = new ActionPoller(getTitleText(), pager) {
            @Override
            protected void refreshUi() {

            }

            @Override
            protected void requestData() {

            }
        };
        stockPageLoader.setStockTarget(stockParameter.getExchange(), stockParameter.getCode());
        stockPageLoader.start();
        loadAds();
        openFundAccount();
        if (GlobalState.idInfoDetail == null) {
            requestVerifyCode();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handed-over list so a later launch without it falls back to the intent extra
        // instead of reusing a stale list.
        GlobalState.stockListIndex = null;
        GlobalState.optionalStockBasicInfos = null;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntentStocks(intent);
        initViews();
        setupPageChangeListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
        // Both quote switches are stored per user and funds account, the second with an ":HK"
        // suffix. Example: user "u1" with account "a1" reads "u1:a1" and "u1:a1:HK", each
        // defaulting to false.
        String key = AppSession.getInstance().getUser().getUserId() + ":" + AppSession.getInstance().getFundsAccount();
        GlobalState.quoteSwitch = (Boolean) PreferenceUtils.getConfigValue(this, key, false);
        key = AppSession.getInstance().getUser().getUserId() + ":" + AppSession.getInstance().getFundsAccount() + ":HK";
        GlobalState.hkQuoteSwitch = (Boolean) PreferenceUtils.getConfigValue(this, key, false);
        AdsService.getInstance(this).refreshAds(this);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is saved under the same keys the launching intent uses, "notice" and
        // "stockbasicinfo".
        outState.putBoolean("notice", noticeFlag);
        outState.putSerializable("stockbasicinfo", stockBasicInfo);
    }

    /**
     * Paired with onStop, so polling runs only while the screen is visible.
     */
    protected void onStart() {
        super.onStart();
        stockPageLoader.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        stockPageLoader.stop();
    }

}
