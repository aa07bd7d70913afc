/*
 * Static helpers that turn an app link or menu action into an Android Intent and start the
 * matching screen. Several helpers check AppSession first. A missing login, user type 6 or no
 * broker account makes them return quietly, fall back to the stock view, or open
 * BrokerLoginActivity with an action code instead. String params arrive as underscore-joined parts
 * that are split and read by position. Most starts go through startActivitySafely, which puts
 * MainActivity beneath the target when AppSession.marketDataFlag is false and drops any start
 * failure.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixsaren.jcstock.AccountInfoActivity;
import com.ixsaren.jcstock.BrokerLoginActivity;
import com.ixsaren.jcstock.BuyRepurchaseActivity;
import com.ixsaren.jcstock.HotSectorListAcvitiy;
import com.ixsaren.jcstock.InOutActivity;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.WarnDialogActivity;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundActivity;
import com.ixsaren.jcstock.hktrade.trade.option.OptionActivity;
import com.ixsaren.jcstock.hktrade.trade.pms.TradeAccountPmsActivity;
import com.ixsaren.jcstock.hkusipo.NewStockListActivity;
import com.ixsaren.jcstock.hkusipo.NewStockPurchaseActivity;
import com.ixsaren.jcstock.ipo.NewSharesPurchaseActivity;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;

/**
 * Every member is static and the class keeps no state, so callers use it without an instance.
 */
public class ActivityNavigator {

    /**
     * Builds the intent that startActivitySafely places at the bottom of the stack.
     * FLAG_ACTIVITY_NEW_TASK lets it start from a Context that is not an Activity.
     */
    public static Intent createMainIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * params must be non-null and hold at least two underscore parts, exchange then code. For
     * example, "SESH_123" gives exchange SESH and code 123. The split runs before the login check,
     * and nothing here catches a null or short value. Logged-out users and user type 6 get no
     * screen at all.
     */
    public static void openBuyRepurchase(Context context, String params) {
        String[] list = params.split("_");
        if (!AppSession.getInstance().isLoggedIn()) {
            return;
        }
        if (AppSession.getInstance().getUser().getUserType() == 6) {
            return;
        }
        Intent intent;
        Bundle mBundle = new Bundle();
        RepurchaseCategory category = new RepurchaseCategory();
        category.setExchange(list[0]);
        category.setCode(list[1]);

        // The market extra is set only for SESH or SESZ, matched case-insensitively but stored in
        // upper case. Any other exchange leaves it absent.
        if (list[0].equalsIgnoreCase("SESH")) {
            mBundle.putSerializable("market",
                    "SESH");
        } else if (list[0].equalsIgnoreCase("SESZ")) {
            mBundle.putSerializable("market",
                    "SESZ");
        }
        mBundle.putSerializable("repurchaseInfo", category);
        mBundle.putSerializable("isTradeSimulation",
                false);
        mBundle.putSerializable("isMargin", false);
        // A loaded account opens the buy screen directly. Otherwise login opens with action 101,
        // carrying the same bundle. Both branches call context.startActivity themselves, so they
        // skip the MainActivity stacking and the exception handling of startActivitySafely.
        if (AppSession.getInstance().isAccountLoading()) {
            intent = new Intent(context, BuyRepurchaseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(mBundle);
            context.startActivity(intent);
        } else {
            intent = new Intent(context, BrokerLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("action",
                    101);
            intent.putExtras(mBundle);
            context.startActivity(intent);
        }
    }

    public static void openInOut(Context context) {
        // Login here means a non-null broker account from getBrokerAccount(false), not
        // isAccountLoading. Without one the call does nothing.
        boolean accountLoading = AppSession.getInstance().getBrokerAccount(false) != null;
        if (!accountLoading) {
            // 没有登录
            return;
        }
        Intent intent = new Intent(context, InOutActivity.class);
        intent.putExtra("isHK", false);
        startActivitySafely(context, intent);
    }

    /**
     * Uses the same broker-account check as openInOut and passes no extras.
     */
    public static void openMoneyFund(Context context) {
        // 检查登录
        boolean accountLoading = AppSession.getInstance().getBrokerAccount(false) != null;
        if (!accountLoading) {
            // 没有登录
            return;
        }

        Intent intent = new Intent(context, MoneyFundActivity.class);
        startActivitySafely(context, intent);
    }

    /**
     * Opens GuessMarketActivity with type "myReward" selecting the mode, while pageTag carries the
     * label text.
     */
    public static void openMyReward(Context context) {
        Intent intent;
        intent = new Intent(context, GuessMarketActivity.class);
        intent.putExtra("type", "myReward");
        intent.putExtra("pageTag", "我的奖励");
        startActivitySafely(context, intent);
    }

    /**
     * values is underscore-joined. Parts 0 and 1 form the market_code pair for the stock view, and
     * part 3 is matched against the alternate broker account, so a logged-in user who is not type
     * 6 needs at least four parts. A null values does nothing, and guests and type 6 users only
     * see the stock page.
     */
    public static void openNewSharesFromLink(final Context context, final String values) {
        if (values != null) {
            String[] list = values.split("_");
            if (AppSession.getInstance().isLoggedIn()) {
                if (AppSession.getInstance().getUser().getUserType() == 6) {
                    openStockView(context, list[0] + "_" + list[1]);
                    return;
                }
            } else {
                openStockView(context, list[0] + "_" + list[1]);
                return;
            }

            // The purchase page opens, on pagerid 1, only when an account is loaded and the
            // alternate account's number equals part 3. Every other case goes through login with
            // action 100.
            if (AppSession.getInstance().isAccountLoading()
                    && AppSession.getInstance().getAlternateBrokerAccount(false).getAccount().equals(list[3])) {

                try {
                    Intent intent = new Intent(context, NewSharesPurchaseActivity.class);
                    intent.putExtra("pagerid", 1);
                    startActivitySafely(context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // A different account is loaded: it is dropped, the session is marked unloaded and
                // GlobalState.isNewsLoaded is set before login opens.
                if (AppSession.getInstance().isAccountLoading()
                        && !AppSession.getInstance().getAlternateBrokerAccount(false).getAccount().equals(list[3])) {
                    AppSession.getInstance().setTradeAccount(null);
                    AppSession.getInstance().setAccountLoading(false);
                    GlobalState.isNewsLoaded = true;
                }

                // This start calls context.startActivity directly, so MainActivity is not stacked
                // beneath login here.
                Intent intent = new Intent(context, BrokerLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("action", 100);
                context.startActivity(intent);

            }
        }
    }

    /**
     * No account match is checked here. Any loaded account opens the purchase page without a
     * pagerid extra, else login opens with action 100.
     */
    public static void openNewSharesPurchase(Context context) {
        try {
            if (AppSession.getInstance().isAccountLoading()) {
                Intent intent = new Intent(context, NewSharesPurchaseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, BrokerLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("action", 100);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 港股打新
     *
     * @param context Context
     */
    public static void openNewStockPurchase(Context context) {
        // A null broker account, not isLoggedIn, decides between the public list and the purchase
        // pager.
        boolean accountLoading = AppSession.getInstance().getBrokerAccount(false) != null;
        if (!accountLoading) {// 未登录，打开港股打新列表页
            Intent intent = new Intent(context, NewStockListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
            return;
        }
        // 已登录，打开港股打新PAGE_INDEX:0
        Intent intent = new Intent(context, NewStockPurchaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PAGE_INDEX", 0);
        startActivitySafely(context, intent);
    }

    /**
     * 美股打新
     *
     * @param context Context
     */
    public static void openUsNewStockPurchase(Context context) {
        // Mirrors openNewStockPurchase. It differs only by isUS on the list page and PAGE_INDEX 1
        // on the pager.
        boolean accountLoading = AppSession.getInstance().getBrokerAccount(false) != null;
        if (!accountLoading) {// 未登录，打开美股打新列表页
            Intent intent = new Intent(context, NewStockListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isUS", true);
            startActivitySafely(context, intent);
            return;
        }
        // 已登录，打开打新PAGE_INDEX:1
        Intent intent = new Intent(context, NewStockPurchaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PAGE_INDEX", 1);
        startActivitySafely(context, intent);
    }

    /**
     * 期权交易
     *
     * @param context Context
     */
    public static void openOption(Context context) {
        Intent intent = new Intent(context, OptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
    }

    /**
     * params is not read, so the PMS screen opens the same way for every value.
     */
    public static void openTradeAccountPms(Context context, String params) {
        Intent intent = new Intent(context, TradeAccountPmsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
    }


    /**
     * Shares GuessMarketActivity with openMyReward, and the type value "indexprediction" picks the
     * other mode.
     */
    public static void openIndexPrediction(Context context) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, GuessMarketActivity.class);
            intent.putExtra("type", "indexprediction");
            startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * params becomes the hot key as given, and the name is a fixed placeholder.
     */
    public static void openHotSector(Context context, String params) {
        try {
            Intent intent = new Intent(context, HotSectorActivity2022.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            HotBean hot = new HotBean();
            hot.setHotKey(params);
            hot.setHotName("----");
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("hotsector", hot);
            intent.putExtras(mBundle);
            startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openHotSectorList(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, HotSectorListAcvitiy.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用代码入口打开股票界面，并清空自选列表缓存
     */
    public static void openStockViewFromCode(Context context, String code) {
        // code must look like "MARKET_CODE", and parts after the second are ignored. A null or
        // single-part code only prints a stack trace, because the try also covers parsing.
        try {
            String market, stockCode;
            String[] list = code.split("_");
            market = list[0];
            stockCode = list[1];
            OptionalStockBasicInfo info = new OptionalStockBasicInfo();
            info.setStockInfo(new StockInfo(market, stockCode, ""));
            Intent intent = StockViewNewActivity.createIntent(context, info);
            startActivitySafely(context, intent);
            // The cache is cleared after the start call. A failed start inside startActivitySafely
            // still clears it, while a parse failure skips it.
            GlobalState.optionalStockBasicInfos = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 股票界面
     */
    public static void openStockView(Context context, String code) {
        // Runs the same steps as openStockViewFromCode, including clearing
        // GlobalState.optionalStockBasicInfos.
        try {
            String market, stockCode;
            String[] list = code.split("_");
            market = list[0];
            stockCode = list[1];
            OptionalStockBasicInfo info = new OptionalStockBasicInfo();
            info.setStockInfo(new StockInfo(market, stockCode, ""));
            Intent intent = StockViewNewActivity.createIntent(context, info);
            startActivitySafely(context, intent);
            GlobalState.optionalStockBasicInfos = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * params is not read, and no extras are added.
     */
    public static void openAccountInfo(Context context, String params) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, AccountInfoActivity.class);

            startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * params goes into the type extra unchanged.
     */
    public static void openWarnDialog(Context context, String params) {
        Intent intent = new Intent(context, WarnDialogActivity.class);
        intent.putExtra("type", params);
        startActivitySafely(context, intent);
    }

    /**
     * When AppSession.marketDataFlag is false, MainActivity and the target start in one
     * startActivities call, so MainActivity sits beneath the target and Back returns to it. Any
     * exception is printed and dropped, so callers get no signal that nothing opened.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            if (AppSession.marketDataFlag) {
                context.startActivity(intent);
            } else {
                context.startActivities(new Intent[]{createMainIntent(context), intent});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 空实现
    public static void noOp(Context context) {
    }
}
