/*
 * Routes the app to its screens. Each static method builds an Intent with extras and starts one
 * screen. Many choose the target from session state in AppSession: whether a funds broker account
 * exists, whether the account is a US account, and whether trading is allowed. Web pages open in
 * GuessMarketActivity or BrowserActivity with addresses from ServerConfig, some with the funds
 * account or an encrypted user token appended. Deep links come in three ways: dispatchActionUrl
 * parses a JumpParam and calls dispatchJumpParamWithAction, while handleAdsClick calls
 * dispatchPageCode or openAdsHref. Opening a stock view also sets or clears the list in
 * GlobalState.optionalStockBasicInfos, and routeToTradeWithLogin clears GlobalState.isAdsShown.
 */
package com.ixsaren.jcstock.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.ui.ToastHelper;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.AccountInfoActivity;
import com.ixsaren.jcstock.BrokerLoginActivity;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.CompatiblePageActivity;
import com.ixsaren.jcstock.HKBrokerLoginActivity;
import com.ixsaren.jcstock.HotSectorListAcvitiy;
import com.ixsaren.jcstock.Level2AdvancedQuotesActivity;
import com.ixsaren.jcstock.MyLevel2Activity;
import com.ixsaren.jcstock.MyMessageActivity;
import com.ixsaren.jcstock.NetWorkWarnTopActivity;
import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.OpenTradeAccountActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.SearchActivity;
import com.ixsaren.jcstock.ServiceChatActivity;
import com.ixsaren.jcstock.assessment.CryptoAssessmentAcitivity;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.busi.POJO.JumpParam;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert;
import com.ixsaren.jcstock.busi.POJO.exchange.TargetCrypto;
import com.ixsaren.jcstock.busi.POJO.mymessage.PushMessage;
import com.ixsaren.jcstock.busi.POJO.trade.TradePositionHeader;
import com.ixsaren.jcstock.deposit.bean.DepositUSBankBean;
import com.ixsaren.jcstock.deposit.bean.security.BindBankInfo;
import com.ixsaren.jcstock.deposit.depositnew.DepositChooseRegionActivity;
import com.ixsaren.jcstock.deposit.depositnew.DepositInputAmountActivity;
import com.ixsaren.jcstock.deposit.us.BindBankDetailUSActivity;
import com.ixsaren.jcstock.deposit.us.BindBankListUSActivity;
import com.ixsaren.jcstock.deposit.us.BindBankVerificationUSActivity;
import com.ixsaren.jcstock.deposit.us.InOutUSActivity;
import com.ixsaren.jcstock.deposit.withdraw.WithDrawActivity;
import com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundActivity;
import com.ixsaren.jcstock.hktrade.trade.BuySellOrder2018Activity;
import com.ixsaren.jcstock.hktrade.trade.option.OptionActivity;
import com.ixsaren.jcstock.hktrade.trade.pms.TradeAccountPmsActivity;
import com.ixsaren.jcstock.hktrade.trade.search.TradeStockSearchActivity;
import com.ixsaren.jcstock.hktrade.trade.shortstock.ApplyForShortActivity;
import com.ixsaren.jcstock.hktrade.trade.shortstock.ShortListActivity;
import com.ixsaren.jcstock.hkusipo.NewStockOrderDetailsActivity;
import com.ixsaren.jcstock.ipo.NewSharesPurchaseActivity;
import com.ixsaren.jcstock.module.ipo.IPOListActivity;
import com.ixsaren.jcstock.module.ipo.NewStockPurchaseDetailsActivity2;
import com.ixsaren.jcstock.module.ipo.NewStockPurchaseDetailsUSActivity2;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;
import com.ixsaren.jcstock.module.my.FeatureProposalActivity;
import com.ixsaren.jcstock.module.orders.OrderListActivity;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.quotation.OptionViewActivity;
import com.ixsaren.jcstock.share.SocialShareActivity;
import com.ixsaren.jcstock.trade.pages.BuySellActivity2021;
import com.ixsaren.jcstock.trade.pages.CommissionCalculatorActivity;
import com.ixsaren.jcstock.trade.pages.TradePositionSortListActivity;
import com.ixsaren.jcstock.trade.pages.TradeSettingActivity;
import com.ixsaren.jcstock.transfer.TransferChooseRegionActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.ui.login.RegisterPager2Activity;
import com.ixsaren.jcstock.ui.login.binddevice.BindDeviceActivity;
import com.ixsaren.jcstock.ui.trade.IdentityAuthenticationActivity;
import com.ixsaren.jcstock.ui.trade.InvestMoreMoneyActivity;
import com.ixsaren.jcstock.ui.trade.PhotoIDUploadActivity;
import com.ixsaren.jcstock.upgradeaccount.UpgradeAccountActivity;
import com.ixsaren.jcstock.view.DialogHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PageRouter {
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;

    /**
     * Builds the intent through OrderListActivity's own factory with 1 as the second argument. The
     * other order-list entries below set the tab extra by key instead: 0 for queries, 2 for
     * deposits, 3 for exchange records.
     */
    public static void openOrderList(Activity activity) {
        Intent intent = OrderListActivity.buildIntent(activity, 1);
        activity.startActivity(intent);
    }

    /**
     * Every buy/sell entry in this class ends here. Each object goes into the bundle only when it
     * is non-null, so the order screen must cope with either key being absent. The "isbuy" key is
     * written only when shouldSell is true, and it then holds false; with shouldSell false the key
     * is missing altogether. Example: openBuySellForStatus with dir -1 arrives with shouldSell
     * true and sends isbuy=false.
     */
    public static void openBuySellWithStatus(Context context, OrderStatus status, MarketBean stockBasicInfo, boolean shouldSell) {
        Intent intent = new Intent(context, BuySellOrder2018Activity.class);
        Bundle bundle = new Bundle();
        //判断是否有订单加载的数据
        if (status != null) {
            bundle.putSerializable("OrderStatus", status);
        }
        //判断是否有K线图之类加载数据
        if (stockBasicInfo != null) {
            bundle.putSerializable("StockBasicInfo", stockBasicInfo);
        }
        if (shouldSell) {
            bundle.putSerializable("isbuy", !shouldSell);
        }

        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Passes no stock, so the order screen opens without StockBasicInfo; the broker-account check
     * in checkAccountThenTrade still applies.
     */
    public static void openTrade(Activity activity) {
        checkAccountThenTrade(activity, null, null);
    }

    public static void openTradeSettings(Activity activity) {
        Intent intent = new Intent(activity, TradeSettingActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Needs a funds broker account. Without one, a long toast asks the user to open an account and
     * nothing starts. Otherwise it goes through openBuySellDefault, which passes shouldSell false,
     * so no "isbuy" extra is sent.
     */
    public static void checkAccountThenTrade(Activity activity, MarketBean stockBasicInfo, Integer action) {
        //1、基金账号为空的，

        if (!AppSession.getInstance().hasFundsBrokerAccount()) {
            Toast.makeText(activity, "未开户，请先开户", Toast.LENGTH_LONG).show();
            return;
        }

        openBuySellDefault(activity, stockBasicInfo);
    }

    /**
     * Uses the web container: type "url" goes with a "url" extra. The funds account is appended
     * straight onto the ServerConfig value with no separator, so any separator must already be
     * part of that value. setFlags replaces any existing flags on the intent with NEW_TASK alone.
     */
    public static void openNextStepPage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getNextStepUrl() + AppSession.getInstance().getFundsAccount());
        activity.startActivity(intent);
    }

    /**
     * The TargetCrypto is sent under the key INTENT_KEY_STEP and may be null, in which case the
     * extra carries null.
     */
    public static void openCryptoAssessment(Activity activity, TargetCrypto cryptoInfo) {
        Intent intent = new Intent(activity, CryptoAssessmentAcitivity.class);
        intent.putExtra("INTENT_KEY_STEP", cryptoInfo);
        activity.startActivity(intent);
    }

    /**
     * Same web-container pattern as openNextStepPage, with the supplement-index address plus the
     * funds account.
     */
    public static void openSupplementIndexPage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getSupplementIndexUrl() + AppSession.getInstance().getFundsAccount());
        activity.startActivity(intent);
    }

    /**
     * The guidance address from ServerConfig is used as it is, with nothing appended.
     */
    public static void openGuidancePage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getGuidanceUrl());
        activity.startActivity(intent);
    }

    /**
     * US accounts go to the web container at the trade base address plus the funds account. Other
     * accounts open UpgradeAccountActivity with the isUpgradeAccount flag. The US branch sets
     * NEW_TASK, so it also works from a non-Activity context.
     */
    public static void openUpgradeOrGuessMarket(Context context, boolean isUpgradeAccount) {
        if (AppSession.getInstance().isUsAccount()) {
            Intent intent = new Intent(context, GuessMarketActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", "url");
            intent.putExtra("url", ServerConfig.getTradeBaseUrl() + AppSession.getInstance().getFundsAccount());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, UpgradeAccountActivity.class);
            intent.putExtra("isUpgradeAccount", isUpgradeAccount);
            context.startActivity(intent);
        }
    }

    /**
     * Without a broker account it opens HKBrokerLoginActivity with action "goExchangeRecords"
     * through ActivityNavigator.startActivitySafely, then returns. With an account it opens the
     * order list with tab value 3. newTask adds NEW_TASK to whichever intent is used.
     */
    public static void openExchangeRecords(Context context, boolean newTask) {
        if (!AppSession.getInstance().hasFundsBrokerAccount()) {
            Intent intent = new Intent(context, HKBrokerLoginActivity.class);
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("action", "goExchangeRecords");
            ActivityNavigator.startActivitySafely(context, intent);
            return;
        }
        Intent makeIntent = new Intent(context, OrderListActivity.class);
        makeIntent.putExtra(OrderListActivity.Companion.getINTENT_EXTRA_NAME1(), 3);
        if (newTask) {
            makeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(makeIntent);
    }

    /**
     * Started for result with request code 35, so the calling activity's onActivityResult must
     * check for 35 to receive the upload outcome.
     */
    public static void openPhotoIdUpload(Activity activity) {
        Intent intent = new Intent(activity, PhotoIDUploadActivity.class);
        activity.startActivityForResult(intent, 35);
    }

    public static void openFeatureProposal(Activity activity) {
        Intent intent = new Intent(activity, FeatureProposalActivity.class);
        activity.startActivity(intent);
    }

    /**
     * A missing broker account leads to HKBrokerLoginActivity. A margin account opens the short
     * application. Any other account gets the upgrade dialog instead of a screen.
     */
    public static void openShortSelling(Context context, MarketBean stockBasicInfo) {
        try {
            if (!AppSession.getInstance().hasFundsBrokerAccount()) {
                context.startActivity(new Intent(context, HKBrokerLoginActivity.class));

            } else {
                // Only the value "1", compared ignoring case, counts as a margin account that may
                // short; any other value, including null, leads to the upgrade dialog.
                String marginShortFlag = AppSession.getInstance().getAccountType(false);
                if (!"1".equalsIgnoreCase(marginShortFlag)) {
                    DialogHelper.createUpgradeMarginForShortDialog(context);
                } else {
                    Intent intent = new Intent(context, ApplyForShortActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The stock goes into the bundle under "stockbasicinfo" only when it is given;
                    // without it the short application opens with no preset stock.
                    if (stockBasicInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("stockbasicinfo", stockBasicInfo);
                        intent.putExtras(bundle);
                    }
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            // Any exception from the session lookup or the start is printed and swallowed, so the
            // user just sees nothing happen.
            e.printStackTrace();
        }
    }

    /**
     * Builds the query by plain concatenation with phone, area and currentTab=PHONE, so the values
     * must already be safe in a query string. Example: phone "5551234" and area "852" give
     * "...?phone=5551234&area=852&currentTab=PHONE". No "type" extra is set here, unlike the other
     * web-container calls.
     */
    public static void openPhoneWebPage(Context context, String phoneNumber, String areaCode) {
        String url = ServerConfig.getTradePasswordOneUrl() + "?phone=" + phoneNumber + "&area=" + areaCode + "&currentTab=" + "PHONE";
        Intent intent = new Intent(context, GuessMarketActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK lets a non-Activity context start the short list.
     */
    public static void openShortList(Context context) {
        Intent intent = new Intent(context, ShortListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Mirrors openExchangeRecords with action "goQuery" and tab value 0, except that both the
     * login and the list intents go through ActivityNavigator.startActivitySafely.
     */
    public static void openOrderQuery(Context context, boolean newTask) {
        if (!AppSession.getInstance().hasFundsBrokerAccount()) {
            Intent intent = new Intent(context, HKBrokerLoginActivity.class);
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("action", "goQuery");
            ActivityNavigator.startActivitySafely(context, intent);
            return;
        }
        Intent makeIntent = new Intent(context, OrderListActivity.class);
        makeIntent.putExtra(OrderListActivity.Companion.getINTENT_EXTRA_NAME1(), 0);
        if (newTask) {
            makeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityNavigator.startActivitySafely(context, makeIntent);
    }

    /**
     * Integer.valueOf serves only as a gate. A null, empty or non-numeric aid such as "12a" throws
     * NumberFormatException, which is caught and printed, and no screen opens. An aid like "123"
     * passes, and AccountInfoActivity opens with NEW_TASK.
     */
    public static void openAccountInfoIfNumeric(Context context, String aid) {
        try {
            Integer.valueOf(aid);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, AccountInfoActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Web container with the account-detail address followed by the funds account.
     */
    public static void openAccountDetailPage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getAccountDetailUrl() + AppSession.getInstance().getFundsAccount());
        activity.startActivity(intent);
    }

    /**
     * Non-US accounts open WithDrawActivity. US accounts open the combined in/out screen with
     * IN_OUT_TYPE_KEY set to 2.
     */
    public static void openWithdrawOrInOut(Context context) {
        if (!AppSession.getInstance().isUsAccount()) {
            Intent intent = new Intent();
            intent.setClass(context, WithDrawActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, InOutUSActivity.class);
            intent.putExtra("IN_OUT_TYPE_KEY", 2);
            context.startActivity(intent);
        }
    }

    /**
     * Passes false as the isHK flag, so non-US users reach the region chooser with isHK=false.
     */
    public static void openDepositRegion(Context context) {
        openDepositOrInOut(context, false);
    }

    /**
     * Web container with the logout-account address and nothing appended.
     */
    public static void openLogoutAccountPage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getLogoutAccountUrl());
        activity.startActivity(intent);
    }

    /**
     * Non-US accounts open the deposit region chooser with FROM_TYPE sent as "isHK". US accounts
     * open InOutUSActivity with no extras.
     */
    public static void openDepositOrInOut(Context context, boolean FROM_TYPE) {
        if (!AppSession.getInstance().isUsAccount()) {
            Intent intent = new Intent(context, DepositChooseRegionActivity.class);
            intent.putExtra("isHK", FROM_TYPE);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, InOutUSActivity.class);
            context.startActivity(intent);
            // When the caller is the web container, it sets RESULT_OK and finishes after starting
            // the US screen, so going back skips that web page. The instanceof check also guards
            // the Activity cast.
            if (context instanceof GuessMarketActivity) {
                ((Activity) context).setResult(Activity.RESULT_OK);
                ((Activity) context).finish();
            }
        }
    }

    public static void openNetWorkWarn(Context context) {
        Intent intent = new Intent(context, NetWorkWarnTopActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the deposit tab (2) with no amount, currency or certificate extras.
     */
    public static void openOrderListDefault(Activity activity) {
        openOrderListWithDeposit(activity, null, null, null);
    }

    /**
     * Same warning screen as openNetWorkWarn, but with a "tips" text extra.
     */
    public static void openNetWorkWarnWithTips(Context context, String tips) {
        Intent intent = new Intent(context, NetWorkWarnTopActivity.class);
        intent.putExtra("tips", tips);
        context.startActivity(intent);
    }

    /**
     * Deposit tab with only the certificate attached.
     */
    public static void openOrderListWithCert(Activity activity, SubmitDepositCert cert) {
        openOrderListWithDeposit(activity, null, null, cert);
    }

    /**
     * Each optional value is added only when non-null, so the list screen has to treat a missing
     * "amount", "currency" or "SubmitDepositCert" key as not given. Example: amount 100.0 with a
     * null currency and cert sends the tab value 2 and "amount" only.
     */
    public static void openOrderListWithDeposit(Activity activity, Double amount, Integer currency, SubmitDepositCert cert) {
        Intent intent = new Intent(activity, OrderListActivity.class);
        intent.putExtra(OrderListActivity.Companion.getINTENT_EXTRA_NAME1(), 2);
        if (amount != null) {
            intent.putExtra("amount", amount);
        }
        if (currency != null) {
            intent.putExtra("currency", currency);
        }
        if (cert != null) {
            intent.putExtra("SubmitDepositCert", cert);
        }
        activity.startActivity(intent);
    }

    public static void openInOutUS(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, InOutUSActivity.class);
        activity.startActivity(intent);
    }

    public static void openInvestMoney(Context context) {
        context.startActivity(new Intent(context, InvestMoreMoneyActivity.class));
    }

    /**
     * Both extras are optional: a null isGuestLogged or phoneNumber leaves its key out. Any
     * failure while starting is printed and swallowed.
     */
    public  static void openLogin(Context context, Boolean isGuestLogged, String phoneNumber){

        try{
            Intent intent = new Intent(context,LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isGuestLogged != null) {
                intent.putExtra("isguestlogged", isGuestLogged);
            }
            if (phoneNumber != null) {
                intent.putExtra("phonenumber", phoneNumber);
            }
            context.startActivity(intent);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The code argument is sent under the "market" key, next to the isBuy flag.
     */
    public static void openMoneyFund(Context mActivity, String code, boolean isBuy) {
        Intent intent = new Intent(mActivity, MoneyFundActivity.class);
        intent.putExtra("market", code);
        intent.putExtra("isBuy", isBuy);
        mActivity.startActivity(intent);
    }


    /**
     * Unlike the URL pages, only a type code and a pageTag label are sent here; no "url" extra is
     * set.
     */
    public static void openMyReward(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.putExtra("type", "myReward");
        intent.putExtra("pageTag", "我的奖励");
        activity.startActivity(intent);
    }

    /**
     * Same type-plus-pageTag pattern as openMyReward, with type "my_card_coupon".
     */
    public static void openMyCardCoupon(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.putExtra("type", "my_card_coupon");
        intent.putExtra("pageTag", "我的卡券");
        activity.startActivity(intent);
    }


    /**
     * Same pattern again, with type "my_fee".
     */
    public static void openMyFee(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.putExtra("type", "my_fee");
        intent.putExtra("pageTag", "我的费用");
        activity.startActivity(intent);
    }

    public static void openMyLevel2(Context context) {
        context.startActivity(new Intent(context, MyLevel2Activity.class));
    }

    /**
     * adsInfo and its type must be non-null, because equals is called on the type directly. Type
     * "01" is an external link, opened only when href is non-empty. Types "03" and any other value
     * do nothing.
     */
    public static void handleAdsClick(Context context, BaseAdsInfo adsInfo) {
        if (adsInfo.getType().equals("01")) {
            if (adsInfo.getHref() != null && !adsInfo.getHref().equals("")) {
                openAdsHref(context, adsInfo);
            }
        } else if (adsInfo.getType().equals("02")) {


            // Type "02" is an in-app jump: the page code and aid go to dispatchPageCode, and a
            // null or empty page does nothing.
            String page = adsInfo.getPage();
            String aid = adsInfo.getAid();

            if (page != null && !page.equals("")) {
                dispatchPageCode(context, page, aid);
            }

        } else if (adsInfo.getType().equals("03")) {

        }

    }

    /**
     * With a broker account it opens the new-share purchase screen. Otherwise BrokerLoginActivity
     * opens with integer action 100. newtask adds NEW_TASK to either intent, and exceptions are
     * printed and swallowed.
     */
    public static void openNewShares(Context context, boolean newtask) {
        try {
            boolean isbrokerlogin = AppSession.getInstance().hasFundsBrokerAccount();
            if (isbrokerlogin == true) {
                Intent intent = new Intent(context, NewSharesPurchaseActivity.class);
                if (newtask) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, BrokerLoginActivity.class);
                if (newtask) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("action", 100);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The hit info goes in a bundle under "info". Request code 9 identifies the result in the
     * caller's onActivityResult.
     */
    public static void openNewStockOrderDetails(Activity activity, NewStockHitInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, NewStockOrderDetailsActivity.class);
        activity.startActivityForResult(intent, 9);
    }


    /**
     * Returns the URL unchanged if it already contains "z=" anywhere, or if there is no user or
     * user id. Otherwise it appends the encrypted user id as the z parameter. url must be
     * non-null, because contains is called on it first.
     */
    public static String addAccountToken(String url) {

        if (url.contains("z=")) {
            return url;
        }

        String encryptedUserId = null;

        if (AppSession.getInstance().getUser() != null && AppSession.getInstance().getUser().getUserId() != null) {
            try {
                // The key comes from an uppercase MD5 string of a fixed seed. When it is longer
                // than 16 characters, only the last 16 are kept; a 32-character digest keeps its
                // characters 16 to 31.
                String keyStr = Md5Util.stringMd5("ACCOUNT_TOKEN_KEY_SEED").toUpperCase();

                if (keyStr.length() > 16) {
                    keyStr = keyStr.substring(keyStr.length() - 16);

                }

                // The same key string is passed as both the second and third arguments. The Base64
                // output is then URL-encoded, because '+', '/' and '=' would otherwise break the
                // query string.
                encryptedUserId = AesCrypto.encryptToBase64(AppSession.getInstance().getUser().getUserId() + "", keyStr, keyStr);

                encryptedUserId = URLEncoder.encode(encryptedUserId, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Picks the separator from whether a query already exists. Example: "page" becomes
            // "page?z=..." and "page?a=1" becomes "page?a=1&z=...".
            if (encryptedUserId != null) {
                if (url.contains("?")) {
                    url += "&z=" + encryptedUserId;
                } else {
                    url += "?z=" + encryptedUserId;
                }
            }

        }
        return url;
    }

    /**
     * Position 0 is passed through to openIpoListIfAllowed.
     */
    public static void openIpoListDefault(Context context) {
        openIpoListIfAllowed(context, 0);
    }

    /**
     * Loads the in-app account address with the z token added by addAccountToken. USE_WEB_TITLE is
     * sent as both key and value.
     */
    public static void openBrowserPage(Context context) {
        Bundle bundle = new Bundle();
        String url = ServerConfig.getInAppAccountUrl();
        url = addAccountToken(url);
        bundle.putString("url", url);
        bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");

        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, BrowserActivity.class);
        context.startActivity(intent);
    }

    /**
     * Non-US accounts get the IPO list; US accounts only see a short "not supported" toast.
     */
    public static void openIpoListIfAllowed(Context context, Integer position) {

        if (!AppSession.getInstance().isUsAccount()) {
            Intent intent = IPOListActivity.createIntent(context);
            context.startActivity(intent);
        } else {
            ToastHelper.showShortToast(ResourceUtils.resolveString(R.string.str_not_supported_yet));
        }

    }

    /**
     * param and its page must be non-null. For 1000 and 1001 the ex field is passed as the market
     * and code as the symbol; 1003 opens a sector by aid; 1006 opens new shares in a new task. Any
     * other page, including "f10" and "1002", does nothing here, unlike
     * dispatchJumpParamWithAction.
     */
    public static void dispatchJumpParam(Context context, JumpParam param) {

        //其中1000、1001为个股页面，ex为市场代码，code为个股代码；1003为板块详情页，aid为板块id
        String page = param.getPage();
        if (page.equals("1000") || page.equals("1001")) {
            String aid = param.getEx();
            String code = param.getCode();
            openStockViewByCode(context, aid, code);
        } else if (page.equals("1003")) {
            String aid = param.getAid();
            openHotSector(context, aid);
        } else if (page.equals("1006")) {
            openNewShares(context, true);
        }

    }

    /**
     * context must be an Activity, because the purchase screens are started for result through a
     * cast, with request code 0. A null info shows an "error data" toast. The exchange picks the
     * HK or US screen, and only the HK screen receives hkPlacingAgreement.
     */
    public static void openNewStockPurchase(Context context, Object info, String hkPlacingAgreement, boolean isChangeOrder) {
        if (info == null) {
            Toast.makeText(context, "error data", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new order (isChangeOrder false) is handled only for NewStockBuyInfo. A NewStockHitInfo
        // with isChangeOrder false matches no branch and opens nothing.
        if (!isChangeOrder && info instanceof NewStockBuyInfo) {
            NewStockBuyInfo info2 = (NewStockBuyInfo) info;
            if (info2.getExchange() != null && AppSession.isHkExchange(info2.getExchange())) {
                Intent intent = new Intent(context, NewStockPurchaseDetailsActivity2.class);
                intent.putExtra("isChangeOrder", isChangeOrder);
                intent.putExtra("info", info2);
                intent.putExtra("hkPlacingAgreement", hkPlacingAgreement);
                ((Activity) context).startActivityForResult(intent, 0);
            } else if (AppSession.isUsExchange(info2.getExchange())) {
                Intent intent = new Intent(context, NewStockPurchaseDetailsUSActivity2.class);
                intent.putExtra("isChangeOrder", isChangeOrder);
                intent.putExtra("info", info2);
                ((Activity) context).startActivityForResult(intent, 0);
            }
        } else if (isChangeOrder && info instanceof NewStockBuyInfo) {
            NewStockBuyInfo info2 = (NewStockBuyInfo) info;
            if (info2.getExchange() != null && AppSession.isHkExchange(info2.getExchange())) {
                Intent intent = new Intent(context, NewStockPurchaseDetailsActivity2.class);
                intent.putExtra("isChangeOrder", isChangeOrder);
                intent.putExtra("info", info2);
                intent.putExtra("hkPlacingAgreement", hkPlacingAgreement);
                ((Activity) context).startActivityForResult(intent, 0);
            } else if (AppSession.isUsExchange(info2.getExchange())) {
                Intent intent = new Intent(context, NewStockPurchaseDetailsUSActivity2.class);
                intent.putExtra("isChangeOrder", isChangeOrder);
                intent.putExtra("info", info2);
                ((Activity) context).startActivityForResult(intent, 0);
            }
        } else if (isChangeOrder && info instanceof NewStockHitInfo) {
            NewStockHitInfo info3 = (NewStockHitInfo) info;
            if (info3.getExchange() != null && AppSession.isHkExchange(info3.getExchange())) {
                Intent intent = new Intent(context, NewStockPurchaseDetailsActivity2.class);
                intent.putExtra("isChangeOrder", isChangeOrder);
                intent.putExtra("hitInfo", info3);
                intent.putExtra("hkPlacingAgreement", hkPlacingAgreement);
                ((Activity) context).startActivityForResult(intent, 0);
            } else if (AppSession.isUsExchange(info3.getExchange())) {
                Intent intent = new Intent(context, NewStockPurchaseDetailsUSActivity2.class);
                intent.putExtra("isChangeOrder", isChangeOrder);
                intent.putExtra("hitInfo", info3);
                ((Activity) context).startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * A superset of dispatchJumpParam that also handles "f10" and "1002". action is the full URL
     * from dispatchActionUrl, and it is needed only for "f10".
     */
    public static void dispatchJumpParamWithAction(Context context, JumpParam param, String action) {
        String page = param.getPage();
        if (page.equals("1000") || page.equals("1001")) {
            String aid = param.getEx();
            String code = param.getCode();
            openStockViewByCode(context, aid, code);
        } else if (page.equals("1003")) {
            String aid = param.getAid();
            openHotSector(context, aid);
        } else if (page.equals("1006")) {
            openNewShares(context, true);
        } else if (page.equals("f10")) {
            // Keeps everything before "maction". Example: "news?id=5&maction=..." becomes
            // "news?id=5&". If action lacks "maction", indexOf returns -1 and substring throws;
            // from dispatchActionUrl that exception is caught there.
            String cutUrl = action.substring(0, action.indexOf("maction"));
            openNewsUrl(context, cutUrl, true);
        } else if (page.equals("1002")) {
            String aid = param.getAid();

            // Page 1002 opens account info only when aid parses as an integer.
            openAccountInfoIfNumeric(context, aid);
        }

    }

    /**
     * Opens an external customer-service chat page inside ServiceChatActivity, titled with the app
     * name.
     */
    public static void openSobotChat(Activity activity) {

        Intent intent = new Intent(activity, ServiceChatActivity.class);
        intent.putExtra("top_title", activity.getString(R.string.app_name));
        String sysNumber = "YOUR_SOBOT_SYSNUM";
        // The partnerId is the uppercase MD5 of the user id turned into a string, so the same user
        // always maps to the same partnerId. source is fixed at 2.
        String param = "https://sobot.com/chat/h5/v2/index.html?sysnum="
                + sysNumber + "&source=" + 2
                + "&partnerId=" + Md5Util.stringMd5(AppSession.getInstance().getUserId() + "").toUpperCase();
        intent.putExtra("url", param);
        activity.startActivity(intent);

    }

    /**
     * pageType must be non-null, because the first check calls equals on it. The codes 1000 and
     * 1001 both open the stock view from the id, 1007 uses openStockView instead, and 1014 to 1019
     * are served by this class's own methods. Codes missing from the chain, such as 1006, 1008 or
     * 1032, reach the compatibility page.
     */
    public static void dispatchPageCode(Context context, String pageType, String id) {


        if (pageType.equals("1000")) {//个股
            ActivityNavigator.openStockViewFromCode(context, id);
        } else if (pageType.equals("1001")) {
            ActivityNavigator.openStockViewFromCode(context, id);
        } else if (pageType.equals("1002")) {
            ActivityNavigator.openAccountInfo(context, id);
        } else if (pageType.equals("1003")) {
            ActivityNavigator.openHotSector(context, id);
        } else if (pageType.equals("1004")) {
            ActivityNavigator.openHotSectorList(context);
        } else if (pageType.equals("1005")) {
            ActivityNavigator.openIndexPrediction(context);
        } else if (pageType.equals("1007")) {
            ActivityNavigator.openStockView(context, id);
        } else if (pageType.equals("1009")) {
            // 1009 不做跳转
        } else if (pageType.equals("1010")) {
            ActivityNavigator.openNewSharesFromLink(context, id);
        } else if (pageType.equals("1011")) {
            ActivityNavigator.openBuyRepurchase(context, id);
        } else if (pageType.equals("1012")) {
            ActivityNavigator.openTradeAccountPms(context, id);
        } else if (pageType.equals("1013")) {
            ActivityNavigator.openWarnDialog(context, id);
        } else if (TextUtils.equals(pageType, "1014")) {
            openTradeAccountOpening(context);
        } else if (TextUtils.equals(pageType, "1015")) {
            // Codes 1015, 1016 and 1017 differ only in the market type sent to the Level-2 screen:
            // "CN", "HK" and "US".
            openLevel2Quotes(context, "CN");
        } else if (TextUtils.equals(pageType, "1016")) {
            openLevel2Quotes(context, "HK");
        } else if (TextUtils.equals(pageType, "1017")) {
            openLevel2Quotes(context, "US");
        } else if (TextUtils.equals("1018", pageType)) {
            // Page 1018 (order query) and 1019 (exchange records) pass newTask false, so the
            // context must be able to start activities without NEW_TASK.
            openOrderQuery(context, false);
        }else if (TextUtils.equals(pageType,"1019")) {
            openExchangeRecords(context,false);
        }else if (pageType.equals("1026")) {
            ActivityNavigator.openNewStockPurchase(context);
        } else if (pageType.equals("1027")) {
            ActivityNavigator.openUsNewStockPurchase(context);
        } else if (pageType.equals("1028")) {
            ActivityNavigator.openOption(context);
        } else if (pageType.equals("1029")) {
            ActivityNavigator.openInOut(context);
        } else if (pageType.equals("1030")) {
            ActivityNavigator.noOp(context);
        } else if (pageType.equals("1031")) {
            ActivityNavigator.openMyReward(context);
        } else if (pageType.equals("1033")) {
            ActivityNavigator.openMoneyFund(context);
        }else {
            // Fallback for unknown codes: it opens CompatiblePageActivity in a new task, and any
            // failure to start is ignored without even a log.
            try {
                Intent intent = new Intent(context, CompatiblePageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    public static void openTradeAccountOpening(Context context) {
        Intent intent = new Intent(context, OpenTradeAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns true only when the URL contains "maction=" and parsing and dispatch finish without
     * an exception; otherwise it returns false, so the caller can handle the URL itself.
     */
    public static boolean dispatchActionUrl(Context context, String url) {
        if (url.contains("maction=")) {
            try {
                int pos = url.indexOf("maction=");
                // pos + 8 skips the eight characters of "maction=". Example: in "a?maction=xyz",
                // pos is 2 and the value starts at index 10, giving "xyz". The value is then
                // URL-decoded as UTF-8 and read as a JumpParam from JSON.
                String param = url.substring(pos + 8, url.length());
                param = URLDecoder.decode(param, "utf-8");
                JumpParam jumpParams = JsonUtils.readJson(param, JumpParam.class);
                dispatchJumpParamWithAction(context, jumpParams, url);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Links containing "miningopt" or "opttest" load in the web container. Any other link opens as
     * a news article with isLoopHref set to false.
     */
    private static void openAdsHref(Context context, BaseAdsInfo adsInfo) {
        if (adsInfo.getHref().contains("miningopt") || adsInfo.getHref().contains("opttest")) {
            Intent intent = new Intent(context, GuessMarketActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", "url");
            intent.putExtra("url", adsInfo.getHref());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, NewsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            NewsThumbnail thumbnail = new NewsThumbnail();
            thumbnail.setDetails_url(adsInfo.getHref());
            thumbnail.setIsLoopHref(Boolean.FALSE);
            Bundle bundle = new Bundle();
            bundle.putSerializable("newsthumbnail", thumbnail);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

    }

    /**
     * Failures to start the sector list are printed and ignored.
     */
    public static void openHotSectorList(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, HotSectorListAcvitiy.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The push message's URL is passed as it is. A null message or any failure to start ends in
     * the catch, and nothing opens.
     */
    public static void openBrowserForPush(Context context, PushMessage message) {
        try {
            Intent intent = new Intent(context, BrowserActivity.class);
            String url = message.getUrl();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", url);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bean shows an "error data" toast instead of opening the share sheet.
     */
    public static void openSocialShare(Activity activity, SocialShareActivity.SocialShareBean bean){

        if (bean == null) {
            Toast.makeText(activity, "error data", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, SocialShareActivity.class);
        intent.putExtra("SocialShareBean", bean);
        activity.startActivity(intent);
        // overridePendingTransition must follow startActivity, so the bottom-in and bottom-out
        // animations apply to this transition.
        activity.overridePendingTransition(R.anim.bottom_activity_dialog_in, R.anim.bottom_activity_dialog_out);

    }

    /**
     * Unlike openBrowserPage, no z token is added; the URL is loaded exactly as given.
     */
    public static void openBrowserUrl(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");

        Intent intentDetail = new Intent();
        intentDetail.putExtras(bundle);
        intentDetail.setClass(context, BrowserActivity.class);
        context.startActivity(intentDetail);
    }

    public static void openOption(Activity activity) {
        Intent intent = new Intent(activity, OptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Does nothing for a null stock. Otherwise the stock goes into the bundle under
     * "stockbasicinfo" and the screen opens in a new task.
     */
    public static void openOptionView(Context context, MarketBean stockBasicInfo) {
        if (stockBasicInfo == null) return;

        Intent intent = new Intent(context, OptionViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putSerializable("stockbasicinfo", stockBasicInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Web container with the activity-intro address and nothing appended.
     */
    public static void openActivityIntroPage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getActivityIntroUrl());
        activity.startActivity(intent);
    }

    /**
     * Reopens the deposit amount screen with fixed extras: DepositChooseDollar 2, region "hk",
     * DepositCode 20100 and LastDeposit true. The order id travels inside a fresh BindBankInfo as
     * its msgId.
     */
    public static void openDepositInputAmount(Context context, String orderId) {

        Intent intent = new Intent(context, DepositInputAmountActivity.class);
        BindBankInfo bindBank = new BindBankInfo();
        bindBank.setMsgId(orderId);
        intent.putExtra("DepositChooseDollar", 2);
        intent.putExtra("DepositChooseRegion", "hk");
        intent.putExtra("DepositCode", 20100);
        intent.putExtra("BindBankInfo", bindBank);
        intent.putExtra("LastDeposit", true);
        context.startActivity(intent);

    }

    /**
     * Opens the order screen with only the integer "type" set to 1, with no stock or order.
     */
    public static void openBuySellOrder2018(Context context) {
        Intent intent = new Intent(context, BuySellOrder2018Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Opens the in/out screen at the page named by PAGE_EXTRA "PAGE_CHOOSE_TYPE".
     */
    public static void openInOutChooseType(Context context) {

        Intent intent = new Intent(context, InOutUSActivity.class);
        intent.putExtra("PAGE_EXTRA", "PAGE_CHOOSE_TYPE");
        context.startActivity(intent);
    }

    /**
     * Turns the currency code into the option number the PMS screen reads. "T_HKD" gives 1,
     * "T_USD" gives 2 and "T_CNH" gives 3. An empty currency is first replaced by "T_HKD", and any
     * other code keeps the default 1. Example: "T_EUR" gives 1.
     */
    public static void openTradeAccountPms(Context context, String currency) {


        Intent intent = new Intent(context,TradeAccountPmsActivity.class);
        if(StringUtils.isEmpty(currency))
            currency = "T_HKD";
        int nCurrencyOption = 1;
        switch (currency)
        {
            case "T_HKD":
                nCurrencyOption = 1;
                break;
            case "T_USD":
                nCurrencyOption = 2;
                break;
            case "T_CNH":
                nCurrencyOption = 3;
                break;
        }

        intent.putExtra("currency", nCurrencyOption);

        context.startActivity(intent);
    }


    //开始绑定
    public static void openBindBankDetail(Activity activity, DepositUSBankBean bandBankBean) {
        // "rebind" is true exactly when a bank bean is given, so a null bean starts a new binding
        // with a null DepositUSBankBean.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DepositUSBankBean", bandBankBean);
        bundle.putBoolean("rebind", bandBankBean != null);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, BindBankDetailUSActivity.class);

        activity.startActivity(intent);

    }

    //持仓排序列表
    public static void openTradePositionSort(Activity activity) {

        // Wraps the session's current position headers in a TradePositionHeader and hands it to
        // the sort screen's own intent factory.
        TradePositionHeader tradeAccountInfoHeader = new TradePositionHeader();
        tradeAccountInfoHeader.setPositionList(AppSession.getInstance().getPositionHeaders());
        Intent intent = TradePositionSortListActivity.createIntent(activity, tradeAccountInfoHeader);
        activity.startActivity(intent);
    }

    //绑定银行列表
    public static void openBindBankList(Activity activity) {
        // Opens the US bind-bank list with no extras.
        Intent intent = new Intent();
        intent.setClass(activity, BindBankListUSActivity.class);
        activity.startActivity(intent);
    }

    //跳转到注册页面
    public static void openRegisterPage(Context context, UserLogin info) {
        // The register page receives the result of DeepCopier.deepCopy(info) under
        // "register_info", not the caller's info object itself.
        Intent intent = new Intent(context, RegisterPager2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_info", DeepCopier.deepCopy(info));
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    //绑定银行列表
    public static void openBindBankListOrToast(Context context) {
        // Non-US accounts see a long toast with the not-US-broker text. US accounts open the
        // in/out screen at PAGE_BIND_LIST.
        if (!AppSession.getInstance().isUsAccount()) {
            Toast.makeText(context, context.getString(R.string.str_not_us_broker_tips), Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(context, InOutUSActivity.class);
            intent.putExtra("PAGE_EXTRA", "PAGE_BIND_LIST");
            context.startActivity(intent);
        }
    }

    /**
     * Web container with the mining base address followed by the funds account.
     */
    public static void openMiningBasePage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getMiningBaseUrl() + AppSession.getInstance().getFundsAccount());
        activity.startActivity(intent);
    }

    /**
     * The bank bean goes under "DepositUSBankBean", the same key openBindBankDetail uses, with no
     * rebind flag.
     */
    public static void openBindBankVerification(Activity activity, DepositUSBankBean bandBankBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DepositUSBankBean", bandBankBean);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, BindBankVerificationUSActivity.class);
        activity.startActivity(intent);

    }

    /**
     * "curPosition" is sent only when position is non-null, so the search screen chooses its own
     * start position otherwise.
     */
    public static void openSearch(Context context, Integer position) {

        Intent intent = new Intent(context, com.ixsaren.jcstock.SearchActivity.class);
        if (position != null) {
            intent.putExtra("curPosition", position);
        }
        context.startActivity(intent);
    }

    /**
     * Phone and area code go into the bundle as they are, and either may be null.
     */
    public static void openBindDevice(Context context, String phoneNumber, String areaCode){

        Intent intent = new Intent(context, BindDeviceActivity.class);

        Bundle bundle = new Bundle();

        bundle.putString("phone", phoneNumber);
        bundle.putString("areaCode", areaCode);

        intent.putExtras(bundle);

        context.startActivity(intent);

    }
    /**
     * isStartActivityForResult false is sent because this start uses plain startActivity, not
     * startActivityForResult.
     */
    public static void openTradeStockSearch(Context context){

        Intent intent = new Intent(context, TradeStockSearchActivity.class);
        intent.putExtra("isStartActivityForResult", false);
        context.startActivity(intent);
    }

    /**
     * Builds a HotBean with the caller's key as the sector id and the fixed name "----". It opens
     * the sector page in a new task, and any failure is printed and swallowed.
     */
    public static void openHotSector(Context context, String hotkey) {

        try {
            Intent intent = new Intent(context, HotSectorActivity2022.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            HotBean hotBean = new HotBean();
            hotBean.setHotKey(hotkey);
            hotBean.setHotName("----");
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotsector", hotBean);
            intent.putExtras(bundle);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike openNewShares, which sends the integer 100, action here is optional: it and
     * isOnStocklistLogin are added only when non-null. Failures are printed and swallowed.
     */
    public static void openBrokerLogin(Context context,Boolean isOnStocklistLogin, Integer action){

        try
        {
            Intent intent = new Intent(context,BrokerLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if(action != null)
                intent.putExtra("action", action);
            if(isOnStocklistLogin != null)
                intent.putExtra("isOnStocklistlogin", isOnStocklistLogin);

            context.startActivity(intent);

        }catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Same as openHotSector, with an extra "market" string in the bundle.
     */
    public static void openHotSectorWithMarket(Context context, String hotkey, String market) {

        try {

            Intent intent = new Intent(context, HotSectorActivity2022.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            HotBean hotBean = new HotBean();
            hotBean.setHotKey(hotkey);
            hotBean.setHotName("----");
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotsector", hotBean);
            bundle.putString("market", market);

            intent.putExtras(bundle);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default entry for trading: it asks for the buy side.
     */
    public static void routeToTrade(Context context, String code, String exchange, Integer position) {

        routeToTradeWithLogin(context, code, exchange, position, true);
    }

    /**
     * First asks AppSession whether this exchange and position may trade. When it may not, HK or
     * US exchanges and position 1 lead to the broker login, and anything else gets the
     * unsupported-sell dialog.
     */
    public static void routeToTradeWithLogin(Context context, String code, String exchange, Integer position, boolean isBuy){
        boolean isAllowed = AppSession.getInstance().isTradeAllowed(exchange, position);

        if(!isAllowed)
        {
            if(AppSession.isHkExchange(exchange)||
                    AppSession.isUsExchange(exchange)
            )
            {
                Intent intent = new Intent();
                intent.setClass(context, HKBrokerLoginActivity.class);
                context.startActivity(intent);
            }
            else if(position!=null && position==1)
            {
                Intent intent = new Intent();
                intent.setClass(context,HKBrokerLoginActivity.class);
                context.startActivity(intent);
            }
            else
                DialogHelper.createUnsupportedSellDialog(context);
            return;
        }
        // Resets the shared ad flag in GlobalState before any trade screen opens.
        GlobalState.isAdsShown = false;

        // Both code and exchange are needed to preset a stock. If either is missing, the trade
        // stock search opens instead.
        if(code!=null&&exchange!=null)
        {
            MarketBean marketBean = new MarketBean();
            marketBean.setCode(code);
            marketBean.setExchange(exchange);
            // isBuy is inverted into shouldSell. Example: isBuy true gives shouldSell false, so no
            // "isbuy" extra is sent; isBuy false gives isbuy=false.
            PageRouter.openBuySellWithFlag(context,marketBean,!isBuy);
        }
        else
        {
            //不知道去哪 就去交易的二级菜单
            openTradeStockSearch(context);

        }
    }

    /**
     * Buy-side order screen with only the stock and no order status.
     */
    public static void openBuySellDefault(Context context, MarketBean stockBasicInfo) {
        openBuySellWithStatus(context, null, stockBasicInfo, false);
    }

    /**
     * info must be non-null, because its code and exchange are read before the null check further
     * down. A dir of -1 opens the sell side with the order attached. A null or any other dir
     * counts as 0 and uses openBuySell.
     */
    public static void openBuySellForStatus(Context context, OrderStatus info) {

        MarketBean stockInfo = new MarketBean();
        stockInfo.setCode(info.getCode());
        stockInfo.setExchange(info.getExchange());

        int placeType = 0;
        if (info != null && info.getDir() != null) {
            placeType = info.getDir();
        }

        if (placeType == -1) {
            openBuySellWithStatus(context, info, stockInfo, true);
        } else {
            openBuySell(context, info, stockInfo);
        }

    }

    /**
     * Order screen with a stock and an explicit sell choice, with no order status.
     */
    public static void openBuySellWithFlag(Context context, MarketBean stockBasicInfo, boolean shouldSell) {
        openBuySellWithStatus(context, null, stockBasicInfo, shouldSell);
    }

    public static  void openCommissionCalculator(Activity activity) {
        activity.startActivity(new Intent(activity, CommissionCalculatorActivity.class));
    }

    /**
     * Order screen with both the order status and the stock, on the buy side.
     */
    public static void openBuySell(Context context, OrderStatus status, MarketBean stockInfo) {
        openBuySellWithStatus(context, status, stockInfo, false);
    }

    /**
     * Does nothing when market or symbol is null. The StockInfo takes an empty third argument.
     */
    public static void openStockViewByCode(Context context,String market, String symbol)
    {
        if(market==null||symbol==null)
            return;

        try
        {
            OptionalStockBasicInfo stockBasicInfo = new OptionalStockBasicInfo();
            stockBasicInfo.setStockInfo(new StockInfo(market,symbol,""));
            context.startActivity(StockViewNewActivity.createIntent(context, stockBasicInfo));
            // Clears the shared optional-stock list after starting, so a single stock view has no
            // neighbour list from an earlier call.
            GlobalState.optionalStockBasicInfos = null;
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Starts the stock view first and then publishes the list. startActivity returns before the
     * new screen is created, so the list in GlobalState is in place when that screen reads it.
     * list and info must be non-null.
     */
    public static void openStockViewAndOptionalList(Context context,  List<AppPosition> list, AppPosition info){

        OptionalStockBasicInfo stockBasicInfo = new OptionalStockBasicInfo();
        stockBasicInfo.setStockInfo(new StockInfo(info.getExchange(),info.getInstrument(),""));
        Intent intent = StockViewNewActivity.createIntent(context, stockBasicInfo);
        context.startActivity(intent);

        List<OptionalStockBasicInfo> optionalStockBasicInfoList = new ArrayList<OptionalStockBasicInfo>();
        // Copies each position's exchange and instrument into the list, skipping positions whose
        // isMonetaryFund is 1. Example: three positions with one money fund give a list of two.
        for(int i=0; i < list.size(); i++){

            // 货币基金不加入列表
            if(list.get(i)!=null
                    && list.get(i).getIsMonetaryFund() !=null
                    && list.get(i).getIsMonetaryFund().intValue() == 1){

            }else{

                OptionalStockBasicInfo infoTemp = new OptionalStockBasicInfo();
                infoTemp.setStockInfo(new StockInfo(list.get(i).getExchange(),list.get(i).getInstrument(),""));

                optionalStockBasicInfoList.add(infoTemp);
            }
        }

        GlobalState.optionalStockBasicInfos = optionalStockBasicInfoList;

    }

    /**
     * Opens the message list in a new task; start failures are printed and swallowed.
     */
    public static void openMyMessage(Context context, PushMessage message){
        try
        {
            Intent intent = new Intent(context,MyMessageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * type is the market text the Level-2 screen reads, as sent by dispatchPageCode: "CN", "HK" or
     * "US".
     */
    public static void openLevel2Quotes(Context context, String type){
        Intent intent = new Intent(context,Level2AdvancedQuotesActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Opens a news article in a new task. A null isLoopHref leaves the thumbnail's own default for
     * that field.
     */
    public static void openNewsUrl(Context context,String url, Boolean isLoopHref){

        Intent intent = new Intent(context, NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NewsThumbnail thumbnail = new NewsThumbnail();
        thumbnail.setDetails_url(url);
        if(isLoopHref != null)
            thumbnail.setIsLoopHref(isLoopHref);
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsthumbnail", thumbnail);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Web container with the business-intro address and nothing appended.
     */
    public static void openBusinessIntroPage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getBusinessIntroUrl());
        activity.startActivity(intent);
    }

    /**
     * A null context or an empty URL does nothing. Channel and rowkey are set only when non-empty.
     * No NEW_TASK flag is set here, unlike openNewsUrl, so the context should be an Activity.
     */
    public static void openNewsWithThumbnail(Context context, String url, Boolean isLoopHref,
                                             String rowkey, String channel){

        if(context==null||TextUtils.isEmpty(url)) return;

        Intent intent = new Intent(context, NewsActivity.class);

        NewsThumbnail thumbnail = new NewsThumbnail();
        thumbnail.setDetails_url(url);
        if(isLoopHref != null)
            thumbnail.setIsLoopHref(isLoopHref);

        if(!TextUtils.isEmpty(channel))
            thumbnail.setChannel(channel);

        if(!TextUtils.isEmpty(rowkey))
            thumbnail.setRowkey(rowkey);


        Bundle bundle = new Bundle();
        bundle.putSerializable("newsthumbnail", thumbnail);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }
    public static void openTransferRegion(Activity activity) {
        Intent intent = new Intent(activity, TransferChooseRegionActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Web container with the transfer address followed by the funds account.
     */
    public static void openTransferPage(Activity activity) {
        Intent intent = new Intent(activity, GuessMarketActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getTransferUrl() + AppSession.getInstance().getFundsAccount());
        activity.startActivity(intent);
    }

    public static void openCaPage(Activity activity) {
        Intent intent = new Intent(activity, IdentityAuthenticationActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Web container with the option-agreement address; NEW_TASK is added only when newTask is
     * true.
     */
    public static void toOptionAuth(Context context, boolean newTask) {
        Intent intent = new Intent(context, GuessMarketActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", "url");
        intent.putExtra("url", ServerConfig.getOptionAgreeUrl());
        context.startActivity(intent);
    }
}
