/*
 * Hosts the app's main screen: a bottom radio bar with five tabs whose fragments are swapped
 * inside real_content by switchFragment, with currentFragment tracking the visible one. Network
 * replies come back through onSuccess and handleErrorMessage, dispatched first by the request code
 * in message.what and then by message.url. EventBus events handle logout, exit, language change,
 * fund account change and guest login. onCreate registers the bus, builds the tab fragments,
 * starts the login poll and posts delayed work on two handlers, which onDestroy clears. The
 * started flag and GlobalState.switchToTrade let a trade-tab request made while stopped be carried
 * out in onStart.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.wenming.library.LogReport;

import com.android.base.develop.utils.other.LogUtils;
import com.ixsaren.jcstock.account.InputCapitalAccountActivity;
import com.ixsaren.jcstock.busi.POJO.AppVersionInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.Notice;
import com.ixsaren.jcstock.busi.POJO.NoticeDetail;
import com.ixsaren.jcstock.busi.POJO.RecommendStock;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserConfig;
import com.ixsaren.jcstock.busi.POJO.UserConfigItem;
import com.ixsaren.jcstock.busi.POJO.UserConfigItem.UserConfigItemList;
import com.ixsaren.jcstock.busi.POJO.UserSetting;
import com.ixsaren.jcstock.busi.POJO.account.IdAndFamilyAsset;
import com.ixsaren.jcstock.busi.POJO.ads.AdvertisementBean;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.exchange.PromptDialogBox;
import com.ixsaren.jcstock.busi.POJO.exchange.UserPhone;
import com.ixsaren.jcstock.busi.POJO.mymessage.RedHotPointInfo;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.AppVersionService;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppInitializer;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.MessageUtil;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PicDownloadTask;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.StatusBarUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.downloadmanager.AppUpdateManager;
import com.ixsaren.jcstock.event.AppExitEvent;
import com.ixsaren.jcstock.event.ChangeLanuageEvent;
import com.ixsaren.jcstock.event.ChangeSkinEvent;
import com.ixsaren.jcstock.event.FundAccountChangeEvent;
import com.ixsaren.jcstock.event.GetLevel2Event;
import com.ixsaren.jcstock.event.LoginOutEvent;
import com.ixsaren.jcstock.event.LogoutSuccessEvent;
import com.ixsaren.jcstock.event.RegisterGuestAgainEvent;
import com.ixsaren.jcstock.event.TempLoginEvent;
import com.ixsaren.jcstock.event.UpdateSuccessEvent;
import com.ixsaren.jcstock.module.account.LoginBootPageActivity2;
import com.ixsaren.jcstock.module.agreement.HKAgreementImpl;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.module.market.MarketFragment;
import com.ixsaren.jcstock.module.my.MyFragment;
import com.ixsaren.jcstock.module.watchlist.HomeFragment;
import com.ixsaren.jcstock.network.HttpClientHolder;
import com.ixsaren.jcstock.service.WorkScheduler;
import com.ixsaren.jcstock.trade.pages.HoldingsFragment;
import com.ixsaren.jcstock.ui.news.NewsFragment;
import com.ixsaren.jcstock.ui.trade.IdentityAuthenticationActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.umeng.socialize.UMShareAPI;
import com.wenming.library.save.DeviceInfo;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends JCBaseShareActivity {
    /**
     * Runs loginCheckTask, splashAdTask, registerGuestTask and refreshLoginState on the main
     * looper; onDestroy removes every pending callback.
     */
    private final Handler handler = new Handler();

    /**
     * Assigned on each run of loginCheckTask, so it stays null until the first poll has run.
     */
    UserService2 userService = null;
    private HomeFragment homeFragment = null;
    private NewsFragment newsFragment = null;
    private MarketFragment marketFragment = null;
    private MyFragment meFragment = null;
    public FragmentTradeHtml tradeHtmlFragment = null;
    public FragmentTradeHtml backupTradeHtmlFragment = null;
    /**
     * Recreated by the logout and update events and in onStart, so code must not hold on to an
     * older instance.
     */
    private HoldingsFragment tradeFragment;
    public FragmentTradeHtml secondTradeHtmlFragment = null;
    /**
     * The fragment now shown in real_content. switchFragment compares against it and
     * onActivityResult forwards results to it.
     */
    private Fragment currentFragment = null;
    public RadioGroup bottomGroup;

    /**
     * Set true in onStart and onRestart, false in onStop; onTradeTabSelected reads it to decide
     * whether to switch now or defer.
     */
    public boolean started = false;
    /**
     * Id of the last selected bottom tab, written by onCreate, selectTab and onStart.
     */
    public int checkedId = R.id.rd_bottom_home;

    /**
     * Cached copy of the stored trade type, filled by isTradeTypeUnset; -1 means nothing has been
     * stored.
     */
    private int tradeType = -1;
    /**
     * A RadioButton tap first fires the check-change listener, then the click listener.
     * onBottomTabChanged sets this true and the click handlers reset it. The news click can then
     * tell a tab switch from a tap on the tab already shown.
     */
    private boolean ignoreTabCheck = false;

    /**
     * Posted 4 s after onCreate by scheduleAdRequest; the version reply (what 75) goes to
     * checkAppUpdate.
     */
    private final Runnable splashAdTask = this::refreshUserNotification;

    /**
     * Polls every 5 s until loadFirstTimeState returns true. It is first posted by
     * startLoginCheck, and each failed run re-posts itself.
     */
    private final Runnable loginCheckTask = new Runnable() {
        @Override
        public void run() {
            userService = UserService2.getInstance(MainActivity.this);
            boolean result = userService.loadFirstTimeState();
            if (!result) {
                handler.postDelayed(loginCheckTask, 5000);
            } else {
                // Drops any queued copy of this task so the polling ends once the state has
                // loaded.
                handler.removeCallbacks(loginCheckTask);
            }
        }
    };

    /**
     * Posted 5 s after each RegisterGuestAgainEvent to reconnect the session service.
     */
    private final Runnable registerGuestTask = this::reportLoginStatus;

    /**
     * Kept so onNoticeRead can dismiss the notice dialog that showNoticeDialog opened.
     */
    private ConfirmDialog2 noticePopup;
    /**
     * Posted by closeActivity with a 500 ms delay.
     */
    private final Runnable tradeModeTask = this::enableTradeMode;
    /**
     * Time of the back press that last showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long lastBackPressTime = 0;

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    /**
     * Created only when shouldShowUpdate passes. onResume and onPause reach its dialog only while
     * it is non-null.
     */
    private AppUpdateManager downloadManager;

    /**
     * The CA reminder dialog now open. It is dismissed before a new one is assigned, so these
     * reminders never stack.
     */
    Dialog currentDialog;
    /**
     * Refreshed from AppSession at every onStart.
     */
    private FundAccout fundAccount;

    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            case 8:
                User user = (User) message.obj;
                onUserLoaded(user);
                break;
            case 29:
                clearRecommendStock();
                break;
            case 65:
                try {
                    // Any non-empty list shows the news red dot and an empty or null list hides
                    // it. A reply of another type throws ClassCastException, which is caught and
                    // printed.
                    List list = (List) message.obj;
                    if (list != null && list.size() > 0) {
                        setNewsRedDot(true);
                    } else {
                        setNewsRedDot(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 75:
                AppVersionInfo appVersionInfo = (AppVersionInfo) message.obj;
                checkAppUpdate(appVersionInfo);
                break;
            case 91:
                //应用刷新等设置处理
                applyAppConfig((UserConfigItemList) message.obj);
                break;
            case 345:
                AreaInfoList areaInfoList = (AreaInfoList) message.obj;
                saveAreaInfo(areaInfoList);
                break;
            case 348:
                RedHotPointInfo redHotPointInfo = (RedHotPointInfo) message.obj;
                // The dot is shown only when hasRead is present and true; a null bean or null flag
                // hides it.
                setNewsRedDot(redHotPointInfo != null && redHotPointInfo.getHasRead() != null && redHotPointInfo.getHasRead());
                break;
            case 359:
                handleAdvertisement((AdvertisementBean) message.obj);
                break;
            case 361:
                showNoticeDialog((NoticeDetail.NoticeDetailList) message.obj);
                break;
            default:
                // These two urls belong to requests from loadAppConfig and checkIdAndFamilyAsset,
                // which are sent without one of the codes above.
                if ("/hint/promptDialogBox".equals(message.url)) {
                    PromptDialogBox promptDialogBox = (PromptDialogBox) message.obj;
                    showPromptDialog(promptDialogBox);
                }//提示语获取
                else if ("/account/checkIdAndFamilyAsset".equals(message.url)) {
                    IdAndFamilyAsset idAndFamilyAsset = (IdAndFamilyAsset) message.obj;
                    showIdExpireDialog(idAndFamilyAsset);
                }//身份证 family过期查询
                break;
        }
    }

    private void showPromptDialog(PromptDialogBox promptDialogBox) {
        // Nothing is shown for a null reply, or when pop_up is null or any value other than 1.
        if (promptDialogBox == null) {
            return;
        }
        if (promptDialogBox.getPop_up() != null && promptDialogBox.getPop_up().intValue() == 1) {
            DialogHelper.showSimpleDialog(this, promptDialogBox.getPop_up_content());
        }
    }

    private void checkAppUpdate(AppVersionInfo appVersionInfo) {
        // Each call that passes the check builds a fresh AppUpdateManager and replaces the earlier
        // reference.
        if (!shouldShowUpdate(appVersionInfo)) {//检查更新提示
            return;
        }

        downloadManager = new AppUpdateManager(this);
        downloadManager.checkUpdate(messageHandler, appVersionInfo);
    }

    private void clearRecommendStock() {
        // Removes the stored recommended-stock list that the TempLoginEvent handler reads.
        PreferenceUtils.removeConfigKey(this, "RECOMMENDSTOCK");
    }

    private void handleAdvertisement(AdvertisementBean advertisementBean) {
        // Only the openingScreen and myOptionPopup positions are handled; any other position is
        // ignored. Each is passed to showAdvertisement, with null meaning no ad.
        if (advertisementBean == null) {
            return;
        }
        if (TextUtils.equals(advertisementBean.getAdPositionSeq(), "openingScreen")) {
            // For the opening screen, a null first item also counts as no ad, so showAdvertisement
            // never receives a null element from here.
            if (advertisementBean.getItem() == null || advertisementBean.getItem().size() == 0 || advertisementBean.getItem().get(0) == null) {
                showAdvertisement("openingScreen", null);
                return;
            }
            showAdvertisement("openingScreen", (BaseAdsInfo) advertisementBean.getItem().get(0));
        } else if (TextUtils.equals(advertisementBean.getAdPositionSeq(), "myOptionPopup")) {
            if (advertisementBean.getItem() == null || advertisementBean.getItem().size() == 0) {
                showAdvertisement("myOptionPopup", null);
                return;
            }
            showAdvertisement("myOptionPopup", (BaseAdsInfo) advertisementBean.getItem().get(0));
            // The popup ad is stored and also shown at once as a dialog, unlike the opening-screen
            // ad, which is only cached.
            DialogHelper.showAdDialog(MainActivity.this, (BaseAdsInfo) advertisementBean.getItem().get(0));

        }
    }

    private void showAdvertisement(String locationSeq, BaseAdsInfo advertisement) {
        // With no ad, or an ad without an id, only a tag is saved for the position and the picture
        // logic is skipped.
        if (advertisement == null || advertisement.getId() == null) {
            AdManager.getInstance().saveAdTag(locationSeq);
        } else {
            BaseAdsInfo advertisementOld = AdManager.getInstance().getAd(locationSeq);
            // First opening-screen ad with nothing stored: its picture is downloaded to a file
            // named from its own picUrl.
            if (advertisementOld == null && StringUtils.isEqual(locationSeq, "openingScreen")) {
                String picPath = AdFileUtil.getFileName(advertisement.getPicUrl());
                // The CDN url is preferred when non-empty; otherwise the relative picUrl is turned
                // into a full url.
                String picUrl = StringUtils.isEmpty(advertisement.getCdnUrl()) ? AppUtils.getFullUrl(advertisement.getPicUrl()) : advertisement.getCdnUrl();
                PicDownloadTask picDownloadTask = new PicDownloadTask(this, locationSeq, picPath, advertisement);
                picDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, picUrl);
            } else {
                if (StringUtils.isEqual(locationSeq, "openingScreen")) {
                    String oldPicPath = AdFileUtil.getFileName(advertisementOld.getPicUrl());

                    // A different ad id replaces the old ad. The new picture is written to the old
                    // ad's file name, taken from the full picUrl rather than the CDN url.
                    if (!advertisementOld.getId().equals(advertisement.getId())) {

                        PicDownloadTask picDownloadTask = new PicDownloadTask(this, locationSeq, oldPicPath, advertisement);
                        picDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AppUtils.getFullUrl(advertisement.getPicUrl()));

                        return;
                    }
                    // The file is looked up by the new ad's picUrl and its MD5 is taken before the
                    // existence check.
                    File pictureFile = AdFileUtil.getFile(this, AdFileUtil.getFileName(advertisement.getPicUrl()));
                    String md5 = Md5Util.getFileMd5(pictureFile);
                    // Same id, but the picture is downloaded again if the file is missing, the url
                    // changed, the stored MD5 is null, or the MD5 does not match ignoring case.
                    if (!pictureFile.exists() || !advertisementOld.getPicUrl().equals(advertisement.getPicUrl())
                            || advertisementOld.getMd5() == null || !advertisementOld.getMd5().equalsIgnoreCase(md5)) {

                        PicDownloadTask picDownloadTask = new PicDownloadTask(this, locationSeq, oldPicPath, advertisement);
                        picDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, AppUtils.getFullUrl(advertisement.getPicUrl()));

                        return;
                    }
                }
                // Reached for the popup position, whatever is stored, and for an opening-screen ad
                // whose cached picture passed every check.
                AdManager.getInstance().saveAd(locationSeq, advertisement);
            }
        }
    }

    private void saveAreaInfo(AreaInfoList areaInfoList) {
        // A null list is ignored, so the last stored AREAINFO value stays.
        if (areaInfoList == null) {
            return;
        }
        PreferenceUtils.putConfigJson(this, "AREAINFO", areaInfoList);
    }

    private void checkPhoneAccountCA() {
        // Built from the session's funds account and the current user's phone and area code, with
        // entrance 2. Error codes 10325 and 10326 come back through handleErrorMessage's url
        // branch.
        UserPhone userPhone = new UserPhone();
        userPhone.setFundsAccount(AppSession.getInstance().getFundsAccount());
        userPhone.setPhone_number(AppSession.getInstance().getUser().getMobilePhoneNumber());
        userPhone.setArea_code(AppSession.getInstance().getUser().getAreaCountryCode());
        userPhone.setCa_page_entrance(2);
        UserService.getInstance(AppSession.getInstance().getContext()).postObject(userPhone, this, "/accountCA/checkAccountCA");
    }

    private void checkIdAndFamilyAsset() {
        // Only the user's phone is sent; the reply reaches onSuccess's default branch by url.
        FundAccout fundAccout = new FundAccout();
        fundAccout.setPhone(AppSession.getInstance().getUser().getMobilePhoneNumber());
        UserService.getInstance(this).postForObject(fundAccout, IdAndFamilyAsset.class, this, "/account/checkIdAndFamilyAsset");
    }

    private void showIdExpireDialog(IdAndFamilyAsset idAndFamilyAsset) {
        if (idAndFamilyAsset == null) {
            return;
        }
        // Each of the two flags equal to the string "0", with a non-empty message, shows its own
        // single-button dialog, so both dialogs can appear.
        if ("0".equals(idAndFamilyAsset.getIdExpire()) && !StringUtils.isEmpty(idAndFamilyAsset.getIdExpireMsg())) {
            DialogHelper.showSingleConfirmDialog(this, idAndFamilyAsset.getIdExpireMsg(), dialog -> onIdExpireConfirm(dialog));
        }
        if ("0".equals(idAndFamilyAsset.getFamilyAssetsExpire()) && !StringUtils.isEmpty(idAndFamilyAsset.getFamilyAssetsExpireMsg())) {
            DialogHelper.showSingleConfirmDialog(this, idAndFamilyAsset.getFamilyAssetsExpireMsg(), dialog -> onFamilyAssetExpireConfirm(dialog));
        }
    }

    private void onIdExpireConfirm(ConfirmDialog dialog) {
        // Both confirmations lead to the same photo ID upload page and then close their dialog.
        PageRouter.openPhotoIdUpload(this);
        dialog.dismiss();
    }

    private void onFamilyAssetExpireConfirm(ConfirmDialog dialog) {
        PageRouter.openPhotoIdUpload(this);
        dialog.dismiss();
    }

    // Shows the notice only once per notice id and user
    private void showNoticeDialog(NoticeDetail.NoticeDetailList detailList) {
        // Only the first item is used. The read flag's key joins notice id and user id, e.g.
        // notice 12 and user 34 give "12_34". The same notice therefore shows again to a different
        // user.
        if (detailList != null && detailList.size() != 0 && detailList.get(0).getId() != null
                && !(Boolean) PreferenceUtils.getNoticeValue(this,
                detailList.get(0).getId() + "_" + AppSession.getInstance().getUserId(), Boolean.FALSE)) {
            noticePopup = DialogHelper.showNoticeDialog(this, detailList.get(0), view -> onNoticeRead(detailList, view));
        }
    }

    private void onNoticeRead(NoticeDetail.NoticeDetailList detailList, View view) {
        // Rebuilds the same id_userId key and stores true, which stops showNoticeDialog from
        // opening this notice again.
        PreferenceUtils.putNoticeValue(this,
                detailList.get(0).getId() + "_" + AppSession.getInstance().getUserId(), Boolean.TRUE);
        ConfirmDialog2 popup = this.noticePopup;
        if (popup != null) {
            popup.dismiss();
        }
    }

    private void openCapitalAccount(ConfirmDialog dialog) {
        // Opens the capital account page from the trade-password dialog, then closes that dialog.
        Intent intent = new Intent(this, InputCapitalAccountActivity.class);
        startActivity(intent);
        dialog.dismiss();
    }

    private void saveTradeType(int type) {
        // Stored in the tradetypefile preferences; enableTradeMode writes 1 here.
        PreferenceUtils.putPreference(this, "tradetypefile", "tradetype", type);
    }

    private boolean isTradeTypeUnset() {
        // Also caches the value in tradeType; -1 is the default when nothing was stored.
        tradeType = (Integer) PreferenceUtils.getPreference(this, "tradetypefile", "tradetype", -1);
        return tradeType == -1;
    }

    private void requestAds() {
        // One request per ad position; each reply comes back as what 359 and is handled by
        // handleAdvertisement.
        AdsService.getInstance(MainActivity.this).requestAds(this, new GetAdsParams("openingScreen"));
        AdsService.getInstance(MainActivity.this).requestAds(this, new GetAdsParams("myOptionPopup"));
    }

    private void handleTradePwdError(TMessage message) {
        // Only error code 10104 opens a dialog, with a button that leads to
        // InputCapitalAccountActivity. A null message or null error text does nothing, and any
        // exception is only logged.
        try {
            if (message == null || message.getErrorMessage() == null) {
                return;
            }
            if (message.arg1 == 10104) {//交易密码错误
                DialogHelper.DialogInfo dialogParams = new DialogHelper.DialogInfo();
                dialogParams.message = message.getErrorMessage();
                if (message.arg1 == 10104) {
                    dialogParams.title = getString(R.string.str_please_edit_trade_pwd);
                    dialogParams.positiveText = getStringById(R.string.str_go_edit);
                    DialogHelper.showConfirmInfoDialog(MainActivity.this, dialogParams, dialog -> openCapitalAccount(dialog), null);
                } else {
                    dialogParams.title = getString(R.string.str_tips);
                    dialogParams.positiveText = getStringById(R.string.str_OK);
                    DialogHelper.showInfoDialog(this, dialogParams);
                }
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    // 注销成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutSuccessEvent logoutSuccessEvent) {
        // A holdings fragment that already exists is replaced with a new instance; a null one
        // stays null.
        if (tradeFragment != null) {
            tradeFragment = HoldingsFragment.newInstance();
        }

        // Background work is cancelled before the login page opens. NEW_TASK with CLEAR_TASK
        // removes this activity from the task.
        WorkScheduler.getInstance(getApplication()).cancelWork();
        Intent intent = new Intent(this, LoginBootPageActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent loginOutEvent) {
        // Same as the logout-success path, except background work keeps running.
        if (tradeFragment != null) {
            tradeFragment = HoldingsFragment.newInstance();
        }

        Intent intent = new Intent(this, LoginBootPageActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateSuccessEvent updateSuccessEvent) {
        // A fresh holdings fragment is made only if one exists, then shown.
        if (tradeFragment != null) {
            tradeFragment = HoldingsFragment.newInstance();
        }
        switchFragment(tradeFragment);
    }

    // 退出APP事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppExitEvent appExitEvent) {
        // Exit runs 500 ms later on messageHandler; if the activity is destroyed first, onDestroy
        // removes the pending run.
        MainActivity.this.messageHandler.postDelayed(new Runnable() {

            public void run() {
                exitApp();
            }

        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ChangeSkinEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FundAccountChangeEvent event) {
        // Also called directly from onCreate to set the trade tab's first label. It shows the
        // trade label only when a non-empty funds account exists and the session has a trade
        // account; otherwise it shows the open-account label.
        TextView tradeTab = (TextView) findViewById(R.id.rd_bottom_trade);
        if (tradeTab == null) {
            return;
        }
        FundAccout fundAccout = AppSession.getInstance().getFundAccount();
        if (fundAccout != null && !TextUtils.isEmpty(fundAccout.getFundsAccount())
                && AppSession.getInstance().hasTradeAccount()) {
            if (AppSession.getInstance().getBrokerAccount(false) == null) {
                // With no broker account yet, the session's fund account is stored back through
                // setFundAccount.
                AppSession.getInstance().setFundAccount(fundAccout);
            }
            tradeTab.setText(R.string.str_trade);
        } else {
            tradeTab.setText(R.string.str_open_account_0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TempLoginEvent event) {
        // Leaves guest mode, then re-adds any stored recommended stocks as optional type 1;
        // nothing is sent when none are stored.
        GlobalState.guestMode = false;
        StockParameter stockParameter = new StockParameter();
        stockParameter.setOptionType("1");
        RecommendStock recommendStock = (RecommendStock) PreferenceUtils.getConfigObject(this, "RECOMMENDSTOCK",
                RecommendStock.class);
        if (recommendStock != null) {
            stockParameter.setOptionalAry(recommendStock.getOptionlAry());
            StockRequestFactory.getInstance(this).addOptionalStocks(this, stockParameter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RegisterGuestAgainEvent event) {
        // Each event queues its own delayed run; repeated events are not merged.
        handler.postDelayed(registerGuestTask, 5000);
    }

    private void reloadTradeFragment() {
        // Run from onResume: once a broker account exists while the HTML trade page is showing,
        // the holdings page takes its place.
        if (currentFragment == tradeHtmlFragment && AppSession.getInstance().getBrokerAccountForMode(false) != null) {
            switchFragment(tradeFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeLanuageEvent event) {
        // A language change rebuilds the activity so new resources take effect.
        restartActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetLevel2Event event) {
        // Asks the ads service for level-2 data again.
        AdsService.getInstance(MainActivity.this).requestLevel2(this);
    }

    @Override
    public String getTitleText() {
        return getStringById(R.string.log_bottom_navigation);
    }

    @Override
    public void reportPageEnter() {
        LogUtils.logDebug("setStartLog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the visible fragment, then to UMShareAPI for share callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logDebug("onActivityResult requestCode is " + requestCode);
        Fragment currentFragment = this.currentFragment;

        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void attachTradeFragment(JCBaseFragment fragment) {
        // Removes the fragment from the manager if it is added, so the next switchFragment takes
        // the add() path. It does nothing for null or for a fragment not yet added, and allowing
        // state loss lets it run after state is saved.
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded()) {
            this.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    void saveLanguageConfig(String saveKey) {
        // Called from applyAppConfig when the server's language differs from the local one; it
        // posts the local key as a "local" config item with request code 90.
        if (saveKey == null) {
            return;
        }

        UserConfigItem userConfigItem = new UserConfigItem();
        userConfigItem.setParamKey("language");
        userConfigItem.setParamType("local");
        userConfigItem.setParamValue(saveKey);
        UserConfig userConfig = new UserConfig();
        UserConfigItemList userConfigItemList = new UserConfigItemList();
        userConfigItemList.add(userConfigItem);
        userConfig.setAppUserConfig(userConfigItemList);
        UserService.getInstance(this).postWithRequestCode(userConfig, UserConfig.class, this, 90, "/layout/setAppConfig");
    }

    // Swaps the enabled launcher entry from the default splash to the test splash
    public void switchLauncherAlias() {
        // DONT_KILL_APP keeps the process alive while the two launcher entries are switched;
        // called only from exitAndCleanup for the mining_e channel.
        ComponentName toMine = new ComponentName(this, "com.ixsaren.jcstock.SplashActivity_UserTest");
        ComponentName fromMine = new ComponentName(this, "com.ixsaren.jcstock.SplashActivity");
        getPackageManager().setComponentEnabledSetting(fromMine,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        getPackageManager().setComponentEnabledSetting(toMine,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public void selectTab(int tabId) {
        // Checking the button fires onBottomTabChanged, which calls selectTab again with the same
        // id. On that pass the fragment is already current and the button already checked, so the
        // nesting stops after one level.
        if (tabId == R.id.rd_bottom_home) {
            LogUtils.logDebug("rd_bottom_home is checked");
            switchFragment(homeFragment);
        } else if (tabId == R.id.rd_bottom_news) {
            LogUtils.logDebug("rd_bottom_news is checked");
            switchFragment(newsFragment);
        } else if (tabId == R.id.rd_bottom_stock) { // 行情
            LogUtils.logDebug("rd_bottom_stock is checked");
            switchFragment(marketFragment);
        } else if (tabId == R.id.rd_bottom_trade) { // 持有
            // The trade tab is handled by onTradeTabSelected, which may defer, show the guest
            // path, or choose between holdings and HTML pages.
            onTradeTabSelected();
        } else if (tabId == R.id.rd_bottom_me) {
            LogUtils.logDebug("rd_bottom_me is checked");

            switchFragment(meFragment);
        }
        ((RadioButton) findViewById(tabId)).setChecked(true);
        checkedId = tabId;
    }

    private void exitApp() {
        // Every exit path goes through exitAndCleanup.
        exitAndCleanup();
    }

    public void exitAndCleanup() {
        // Order matters: launcher swap (mining_e only), cancel background work, finish, report
        // click "4", then clear ViewUtils.
        if (AppSession.getInstance().getUmengChannel().equals("mining_e")) {
            switchLauncherAlias();
        }
        WorkScheduler.getInstance(getApplication()).cancelWork();
        MainActivity.this.finish();
        EventReporter.reportClick(null, "4");
        ViewUtils.clear();
    }

    boolean shouldShowUpdate(AppVersionInfo appInfo) {
        // Returns false for null, while now is before the stored ignore date, or when the internal
        // version is at or below the stored ignored code. Both default to 0, so a positive version
        // is offered the first time. If reading either value throws, both keys are reset to 0 and
        // true is returned.
        if (appInfo == null) {
            return false;
        }
        try {
            long today = System.currentTimeMillis();
            long idunixtime = (Long) PreferenceUtils.getConfigValue(this, "IGNAL_UPDATE_DATE_KEY", 0L);
            long igoverid = (Long) PreferenceUtils.getConfigValue(this, "IGNAL_VERSION_CODE_KEY", 0L);
            // Example: ignored code 120 with server version 120 gives false; 121 gives true once
            // the ignore date has passed.
            if (today < idunixtime || appInfo.getInternalVersion().intValue() <= igoverid) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            PreferenceUtils.putConfigValue(this, "IGNAL_UPDATE_DATE_KEY", 0L);
            PreferenceUtils.putConfigValue(this, "IGNAL_VERSION_CODE_KEY", 0L);
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册Eventbus
        EventBus.getDefault().register(this);
        FragmentTransaction ft;

        StatusBarUtils.setStatusBarColor(this, 0);
        loginOutPending = true;

        trackingDisabled = true;

        setContentView(R.layout.activity_jcmain);
        //全局变量设置
        GlobalState.mainActivity = this;

        // Runs the two library set-ups on separate threads once per session, guarded by the
        // session's initialized flag.
        if (!AppSession.getInstance().isInitialized()) {
            // Can be done asynchronously in the background !
            new Thread(MainActivity::registerPush).start();
            new Thread(MainActivity::initPushManager).start();
            AppSession.getInstance().setInitialized();
        }

        // Screen size is stored globally for other screens to read.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        GlobalState.screenWidth = dm.widthPixels;
        GlobalState.screenHeight = dm.heightPixels;

        //业务数据初始化
        ft = getSupportFragmentManager().beginTransaction();
        homeFragment = new HomeFragment();
        newsFragment = new NewsFragment();
        marketFragment = new MarketFragment();
        meFragment = new MyFragment();

        tradeFragment = HoldingsFragment.newInstance();
        // A "restart" extra opens the Me tab instead of Home. Only that first fragment is added
        // here; the others are added by switchFragment when first selected.
        if (getIntent().getBooleanExtra("restart", false)) {
            checkedId = R.id.rd_bottom_me;
            ((RadioButton) findViewById(R.id.rd_bottom_me)).setChecked(true);
            ft.add(R.id.real_content, meFragment);
            currentFragment = meFragment;
        } else {
            checkedId = R.id.rd_bottom_home;
            ((RadioButton) findViewById(R.id.rd_bottom_home)).setChecked(true);
            ft.add(R.id.real_content, homeFragment);
            currentFragment = homeFragment;
        }
        ft.commit();
        //业务数据初始化 end
        startLoginCheck();
        //延时启动服务
        messageHandler.postDelayed(this::startBackgroundService, 1000);
        bottomGroup = (RadioGroup) findViewById(R.id.rg_bottom);
        // The listener is attached after the first setChecked, so that check does not fire
        // onBottomTabChanged or a click report.
        bottomGroup.setOnCheckedChangeListener(this::onBottomTabChanged);
        findViewById(R.id.rd_bottom_news).setOnClickListener(this::onNewsTabClicked);
        findViewById(R.id.rd_bottom_home).setOnClickListener(this::onHomeTabClicked);
        findViewById(R.id.rd_bottom_stock).setOnClickListener(this::onMarketTabClicked);
        findViewById(R.id.rd_bottom_trade).setOnClickListener(MainActivity::onTradeTabClicked);
        findViewById(R.id.rd_bottom_me).setOnClickListener(MainActivity::onMeTabClicked);
        //应用设置获取
        loadAppConfig();
        // Guests connect with type "2"; others use the default connect.
        if (AppSession.getInstance() != null) {
            if (GlobalState.guestMode) {
                AppSession.getInstance().connectService(this, "2");
            } else {
                AppSession.getInstance().connectService(this);
            }
        }
        requestAds();
        loadHomeData();
        scheduleAdRequest();
        // Calling the handler directly sets the trade tab label without waiting for an event.
        onMessageEvent(new FundAccountChangeEvent());
        checkAccountPasswordExpire();
        AppSession.marketDataFlag = true;
        handleIntentOpenAccount();
        new HKAgreementImpl(getLifecycle(), this);
        loadUserLoginInfo();//与用户相关的数据加载
        checkIdAndFamilyAsset();//与用户相关的数据加载 end
    }

    private void scheduleAdRequest() {
        // Posts the version request 4 s later; any exception while posting is discarded.
        try {
            if (handler != null) {
                handler.postDelayed(splashAdTask, 4000);
            }
        } catch (Exception e) {
            // discard this exception;
        }
    }

    private void refreshUserNotification() {
        // The version reply (what 75) is checked by checkAppUpdate.
        AppVersionService.getInstance(this).request(this);
    }

    private void reportLoginStatus() {
        // Same connect choice as onCreate: type "2" for guests, default otherwise.
        if (AppSession.getInstance() != null) {
            if (GlobalState.guestMode) {
                AppSession.getInstance().connectService(this, "2");
            } else {
                AppSession.getInstance().connectService(this);
            }
        }
    }

    private void checkAccountPasswordExpire() {
        // Runs only when a broker account with both adapter and account exists. Only these two
        // fields are copied into the request, sent to the trade base url with code 411; failures
        // go to handleTradePwdError.
        BrokerAccount brokerAccount = AppSession.getInstance().getBrokerAccount(false);
        if (brokerAccount == null || brokerAccount.getTradeAdapter() == null || brokerAccount.getAccount() == null) {
            return;
        }
        BrokerLoginInfo brokerLoginInfo = new BrokerLoginInfo();
        BrokerAccount brokerAccountReq = new BrokerAccount();
        brokerAccountReq.setTradeAdapter(brokerAccount.getTradeAdapter());
        brokerAccountReq.setAccount(brokerAccount.getAccount());
        brokerLoginInfo.setLogin(brokerAccountReq);
        UserService.getInstance(this).postToServer(brokerLoginInfo, Object.class, 411, this, "/auth/checkAccountPassWordExpireDate", ApiUrls.getTradeBaseUrl());
    }

    private void handleIntentOpenAccount() {
        // The browser page opens only on a fresh start that carries intent_open_account, never
        // after a restart.
        boolean isRestart = getIntent().getBooleanExtra("restart", false);
        Boolean openAccount = getIntent().getBooleanExtra("intent_open_account", false);
        if (!isRestart && openAccount) {
            PageRouter.openBrowserPage(this);
        }
    }

    private void onUserLoaded(User user) {
        // The user is stored only when non-null, but the CA check and device upload run either
        // way, reading the session's user.
        if (user != null) {
            AppSession.getInstance().setCurrentUser(user);
        }
        checkPhoneAccountCA();
        uploadDeviceInfo();
    }

    private void refreshMessages() {
        // Run on every tab change and every onResume.
        NewsService.getInstance(this).requestUnreadMessages(this);
    }

    private void uploadDeviceInfo() {
        // Copies user id, model, OS and app version from the session into LogReport.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.userId = String.valueOf(AppSession.getInstance().getUserId());
        deviceInfo.model = AppSession.getInstance().getDeviceInfo().getModel();
        deviceInfo.osVersion = AppSession.getInstance().getDeviceInfo().getOsVersion();
        deviceInfo.appVersion = AppSession.getInstance().getDeviceInfo().getVersionName();
        LogReport.getInstance().setDeviceInfo(deviceInfo);
    }

    private void requestNotice() {
        // Notice request with operate channel 1.
        Notice notice = new Notice();
        notice.setOperateChannel(1);
        NewsService.getInstance(this).requestNotice(this, notice);
    }

    private void loadHomeData() {
        // Starts the stock data request for the home screen.
        StockRequestFactory.getInstance(this).requestStockData(this);
    }

    private void startBackgroundService() {
        // Enqueues the background work that logout and exit later cancel.
        WorkScheduler.getInstance(this.getApplication()).enqueueWork();
    }

    private void onBottomTabChanged(RadioGroup group, int checkedId) {
        // Reports the tab title, switches, marks the change for the click handler, then refreshes
        // message counts.
        String tabTitle = getTabTitle(checkedId);
        EventReporter.reportDetailClick(getTitleText(), null, tabTitle);
        selectTab(checkedId);
        ignoreTabCheck = true;
        refreshMessages();
    }

    private void onNewsTabClicked(View view) {
        // A tap on the news tab already shown (no check change, so the flag is false) refreshes
        // the news list.
        if (currentFragment == newsFragment && !ignoreTabCheck) {
            newsFragment.refresh();
        }
        ignoreTabCheck = false;
    }

    private void onHomeTabClicked(View view) {
        // Clears the flag set by this tab's own check change so a later news reselect is not
        // skipped.
        ignoreTabCheck = false;
    }

    private void onMarketTabClicked(View view) {
        // Same reset as the home tab click.
        ignoreTabCheck = false;
    }

    private static void onTradeTabClicked(View v) {
    }

    private static void onMeTabClicked(View v) {
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        switch (message.what) {
            case 6:
                if (GlobalState.guestMode) {
                    // Guests retry the connect after 3 s when request 6 fails.
                    handler.postDelayed(this::refreshLoginState, 3000);
                }
                break;
            case 8:
                // 10327 uses the server text or a fallback and logs out when the dialog closes;
                // 10332 and 10333 do the same with the upgrade text.
                if (message.arg1 == 10327) {
                    String errorMsg = message.getErrorMessage() == null ? getString(R.string.str_account_cancelled) : message.getErrorMessage();
                    DialogHelper.showSingleConfirmDialog(this, errorMsg, dialog -> onAccountCancelledClosed(dialog));
                } else if (message.arg1 == 10332 || message.arg1 == 10333) {
                    String errorMsg = null;
                    if (message.getErrorMessage() != null) {
                        errorMsg = message.getErrorMessage();//取接口返回的错误信息；
                    } else {
                        errorMsg = getString(R.string.str_upgrade_off_tips);
                    }
                    DialogHelper.showSingleConfirmDialog(this, errorMsg, dialog -> onUpgradeClosed(dialog));
                }
                break;
            case 411:
                handleTradePwdError(message);
                break;
            default:
                String url = message.url;
                // The login-info request sends no code, so its upgrade errors 10332 and 10333 are
                // matched here by url.
                if (url.equals("/user/getUserLoginInfo")) {
                    if (message.arg1 == 10332 || message.arg1 == 10333) {
                        String errorMsg = null;
                        if (message.getErrorMessage() != null) {
                            errorMsg = message.getErrorMessage();//取接口返回的错误信息；
                        } else {
                            errorMsg = getString(R.string.str_upgrade_off_tips);
                        }
                        DialogHelper.showSingleConfirmDialog(this, errorMsg,
                                dialog -> onLoginUpgradeClosed(dialog));
                    }
                } else if (url.equals("/accountCA/checkAccountCA")) {
                    // Closes any earlier CA reminder before a new one is shown.
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    if (message.arg1 == 10325) {
                        // For 10325 the second button only dismisses; for 10326 the dialog is
                        // built with true and its second button opens identity authentication.
                        currentDialog = DialogHelper.showActivateReminderDialog(this, false, (String) message.errMsg, dialog -> onCaEntranceConfirm(dialog), dialog -> dismissDialog(dialog));
                    } else if (message.arg1 == 10326) {
                        currentDialog = DialogHelper.showActivateReminderDialog(this, true, (String) message.errMsg, dialog -> onCaUpdateConfirm(dialog), dialog -> openIdentityAuth(dialog));
                    }
                }
                break;
        }
    }

    private void refreshLoginState() {
        // Guest connect used by the 3 s retry after request 6 fails.
        AppSession.getInstance().connectService(this, "2");
    }

    private void onAccountCancelledClosed(ConfirmDialog dialog) {
        // Closing the account-cancelled dialog logs out.
        logout();
    }

    private void onUpgradeClosed(ConfirmDialog dialog) {
        // Closing the upgrade dialog logs out.
        logout();
    }

    private void onCaEntranceConfirm(ConfirmDialog dialog) {
        // Opens the CA page from the 10325 reminder.
        PageRouter.openCaPage(this);
    }

    private static void dismissDialog(ConfirmDialog dialog) {
        // Second button of the 10325 reminder.
        dialog.dismiss();
    }

    private void onCaUpdateConfirm(ConfirmDialog dialog) {
        // Opens the CA page from the 10326 reminder.
        PageRouter.openCaPage(this);
    }

    private void openIdentityAuth(ConfirmDialog dialog) {
        // Second button of the 10326 reminder.
        Intent intent = new Intent(this, IdentityAuthenticationActivity.class);
        startActivity(intent);
    }

    private void onLoginUpgradeClosed(ConfirmDialog dialog) {
        // Closing the login-info upgrade dialog logs out.
        logout();
    }

    @TargetApi(13)
    void startLoginCheck() {
        // The session is reset before the poll starts, and the first poll runs on the next turn of
        // the main looper.
        AppSession.getInstance().resetUserSession();
        handler.post(loginCheckTask);
    }

    private void enableTradeMode() {
        // Does nothing once onDestroy has cleared the global reference. Otherwise it sets both
        // trade flags and stores trade type 1.
        if (GlobalState.mainActivity == null) {
            return;
        }
        GlobalState.tradeTypeSelected = true;
        GlobalState.tradeEnabled = true;

        saveTradeType(1);
    }

    private static void registerPush() {
        // Started on a worker thread from onCreate once per session.
        HttpClientHolder.getInstance().init(AppSession.getInstance().getContext());
    }

    private static void initPushManager() {
        // Started on its own worker thread from onCreate once per session.
        AppInitializer.init(AppSession.getInstance().getContext());
    }

    /**
     * While started is false (after onStop, before onStart) no fragment is switched. Any open
     * trade activities are finished and switchToTrade is set, so the switch happens in onStart.
     * User type 6 gets the guest tip. Only trade channel 1 switches fragments. Needs a non-null
     * user with a non-null user type.
     */
    private void onTradeTabSelected() {
        if (this.started == false) {
            if (GlobalState.firstTradeActivity != null) {
                GlobalState.switchToTrade = true;
                GlobalState.firstTradeActivity.finish();
                GlobalState.firstTradeActivity = null;
            }
            if (GlobalState.secondTradeActivity != null) {
                GlobalState.switchToTrade = true;
                GlobalState.secondTradeActivity.finish();
                GlobalState.secondTradeActivity = null;
            }
            if (GlobalState.thirdTradeActivity != null) {
                GlobalState.switchToTrade = true;
                GlobalState.thirdTradeActivity.finish();
                GlobalState.thirdTradeActivity = null;
            }
            return;
        }
        if (AppSession.getInstance().getUser().getUserType().intValue() == 6) {
            TradeFeatureFlags.openTradeFragment(this);
            return;
        }
        if (AppSession.getInstance().getUser().getUserType().intValue() != 6 && GlobalState.tradeChannel == 1) {
            // With a broker account the holdings page is shown. Without one the holdings fragment
            // is removed and the HTML trade page, created on first need, is shown.
            if (AppSession.getInstance().getBrokerAccount(false) != null) {
                switchFragment(tradeFragment);
            } else {
                attachTradeFragment(tradeFragment);
                if (tradeHtmlFragment == null) {
                    tradeHtmlFragment = new FragmentTradeHtml();
                }
                switchFragment(tradeHtmlFragment);
            }
        }

    }

    /**
     * Only acts when the target differs from the current fragment, so selecting the tab already
     * shown does nothing here. When isAdded() returns false the fragment goes into real_content with
     * add(). Otherwise it is shown with show(), then gets onBecomeVisible and the keyboard is hidden.
     * The outgoing fragment is capped at STARTED and the incoming one allowed to RESUMED, so only
     * the visible tab reaches the resumed state. currentFragment is updated last, so stopLoading
     * is called on the fragment being left.
     */
    public void switchFragment(Fragment fragment) {
        if (currentFragment != fragment) {
            if (currentFragment instanceof JCBaseFragment) {
                JCBaseFragment f = (JCBaseFragment) currentFragment;
                f.stopLoading();
            }

            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();

            if (!fragment.isAdded()) {
                ft.hide(currentFragment)
                        .add(R.id.real_content, fragment)
                        .commitAllowingStateLoss();
            } else {
                ft.hide(currentFragment)
                        .show(fragment)
                        .commitAllowingStateLoss();
                if (fragment instanceof JCBaseFragment) {
                    JCBaseFragment jcFragment = (JCBaseFragment) fragment;
                    jcFragment.onBecomeVisible();
                }
                this.hideKeyboard();
            }
            ft.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
            ft.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            currentFragment = fragment;
        }
    }

    public String getTabTitle(int checkedId) {
        // Maps a tab id to its title for click reports; unknown ids give null.
        if (checkedId == R.id.rd_bottom_home) {
            return getStringById(R.string.log_option);
        } else if (checkedId == R.id.rd_bottom_news) {
            return getStringById(R.string.log_news);
        } else if (checkedId == R.id.rd_bottom_stock) {
            return getStringById(R.string.log_market);
        } else if (checkedId == R.id.rd_bottom_trade) {
            return getStringById(R.string.log_trade);
        } else if (checkedId == R.id.rd_bottom_me) {
            return getStringById(R.string.log_me);
        }
        return null;
    }

    public void setNewsRedDot(final boolean show) {
        // Any failure here, such as a missing view, is caught and printed.
        try {
            ImageView imgNews = (ImageView) findViewById(R.id.img_main_new_news);
            if (show) {
                imgNews.setVisibility(View.VISIBLE);
            } else {
                imgNews.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * started is set before super.onStart. A trade tab request made from onTradeTabSelected while
     * stopped is then handled here. GlobalState.switchToTrade is consumed once. Guests (user type
     * 6) are routed through selectTab, which shows the guest tip instead of a trade page.
     */
    @Override
    public void onStart() {
        started = true;
        super.onStart();

        Fragment fragment = currentFragment;
        if (fragment instanceof JCBaseFragment) {
            JCBaseFragment jcFragment = (JCBaseFragment) fragment;
            jcFragment.onBecomeVisible();
        }

        fundAccount = AppSession.getInstance().getFundAccount();

        boolean isTradeTab = GlobalState.switchToTrade;
        if (isTradeTab) {
            GlobalState.switchToTrade = false;

            boolean isGuest = (AppSession.getInstance().getUser().getUserType().intValue() == 6);
            if (isGuest) {
                checkedId = R.id.rd_bottom_trade;
                GlobalState.tradeEnabled = false;
                selectTab(R.id.rd_bottom_trade);
                return;
            }

            // Without a broker account, only trade channel 1 gets the HTML page; other channels
            // keep the current fragment.
            if (AppSession.getInstance().getBrokerAccountForMode(false) == null) {
                if (GlobalState.tradeChannel == 1) {
                    if (tradeHtmlFragment == null) {
                        tradeHtmlFragment = new FragmentTradeHtml();
                    }
                    switchFragment(tradeHtmlFragment);
                }
            } else {
                // When skipTradeReload is set, the current trade page is kept. The flag is cleared
                // only for channels 1 and 3, so other channels leave it set.
                if (GlobalState.skipTradeReload) {
                    int channel = GlobalState.tradeChannel;
                    if (channel == 1) {
                        GlobalState.skipTradeReload = false;
                    } else if (channel == 3) {
                        GlobalState.skipTradeReload = false;
                    }
                } else {
                    // Otherwise, on channel 1, the old holdings fragment is removed and a new one
                    // shown, so the page loads fresh.
                    if (GlobalState.tradeChannel == 1) {
                        if (tradeFragment != null) {
                            this.attachTradeFragment(tradeFragment);
                        }
                        tradeFragment = HoldingsFragment.newInstance();
                        switchFragment(tradeFragment);
                    }
                }
            }

            RadioButton rd_bottom_trade = (RadioButton) findViewById(R.id.rd_bottom_trade);
            rd_bottom_trade.setChecked(true);
            checkedId = R.id.rd_bottom_trade;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Swaps in the holdings page if a broker account appeared while away, then refreshes
        // message counts.
        reloadTradeFragment();
        refreshMessages();

        // The update dialog is paused on resume and dismissed in onPause, so it only lives while
        // the activity is in front.
        if (downloadManager != null) {
            downloadManager.pauseDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag is cleared here and the trade tab is selected 100 ms later through
        // messageHandler.
        boolean isTradeTab = GlobalState.switchToTrade;
        if (isTradeTab) {
            GlobalState.switchToTrade = false;
            messageHandler.postDelayed(new Runnable() {
                public void run() {
                    selectTradeTab();
                }
            }, 100);
        }
    }

    void loadUserLoginInfo() {
        // Two login-info requests; upgrade errors on the url form are handled in
        // handleErrorMessage.
        UserService2.getInstance(this).requestLoginInfo(0, this);
        UserService.getInstance(AppSession.getInstance().getContext()).get(this, "/user/getUserLoginInfo");
    }

    void loadAppConfig() {
        // Asks for refresh, push and local settings with items carrying only a type. The reply
        // code 91 goes to applyAppConfig. The fund account check runs only for non-guests with a
        // phone number. An exception stops the later requests and is only printed.
        try {
            UserConfig userConfig = new UserConfig();
            UserConfigItemList userConfigItemList = new UserConfigItemList();
            UserConfigItem refresh = new UserConfigItem();
            refresh.setParamType("refresh");
            UserConfigItem push = new UserConfigItem();
            push.setParamType("push");
            UserConfigItem local = new UserConfigItem();
            local.setParamType("local");
            userConfigItemList.add(refresh);
            userConfigItemList.add(push);
            userConfigItemList.add(local);
            userConfig.setAppUserConfig(userConfigItemList);
            UserService.getInstance(this).postWithRequestCode(userConfig, UserConfigItemList.class, this, 91, "/layout/getAppConfig");

            AdsService.getInstance(MainActivity.this).requestLevel2(this);

            if (AppSession.getInstance().getUser().getUserType().intValue() != 6
                    && !StringUtils.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber())) {
                FundAccout fundAccout = new FundAccout();
                fundAccout.setPhone(AppSession.getInstance().getUser().getMobilePhoneNumber());
                UserService2.getInstance(this).checkFundAccount(this, fundAccout);
            }

            //提示显示
            User promptBoxReq = new User();
            promptBoxReq.setUserId(AppSession.getInstance().getUserId());
            UserService.getInstance(this).postForResult(promptBoxReq, PromptDialogBox.class, this, "/hint/promptDialogBox");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void applyAppConfig(UserConfigItemList repInfo) {
        // The mobile and Wi-Fi values are matched to an index in the interval arrays and that
        // index is stored. If the array were {3, 5, 10}, "5" would store 1, and an unmatched value
        // leaves the setting unchanged. When the server language differs from the local key, the
        // local key is pushed back, so the local choice wins.
        try {
            UserConfig userConfig = new UserConfig();
            userConfig.setAppUserConfig(repInfo);
            UserConfigItem userGPRSConf = userConfig.getGprsSetting();
            UserConfigItem userWifiConf = userConfig.getWifiSetting();
            //3G/2G下的轮询时间间隔设置
            final int[] mobileIntervals = AppSession.mobileRefreshIntervals;
            if (userGPRSConf != null) {
                for (int i = 0; i < mobileIntervals.length; i++) {
                    if (userGPRSConf.getParamValue() != null) {
                        if (userGPRSConf.getParamValue().equals(mobileIntervals[i] + "")) {
                            UserSetting userSetting = AppSession.getInstance().getUserSetting();
                            userSetting.setMobileFrequency(i);
                            AppSession.getInstance().setUserSetting(userSetting);
                            break;
                        }
                    }
                }
            }
            //Wi-Fi下的轮询时间间隔设置
            final int[] wifiIntervals = AppSession.wifiRefreshIntervals;
            if (userWifiConf != null) {
                for (int j = 0; j < wifiIntervals.length; j++) {
                    if (userWifiConf.getParamValue() != null) {
                        if (userWifiConf.getParamValue().equals(wifiIntervals[j] + "")) {
                            UserSetting userSetting = AppSession.getInstance().getUserSetting();
                            userSetting.setWifiFrequency(j);
                            AppSession.getInstance().setUserSetting(userSetting);
                            break;
                        }
                    }
                }
            }
            UserConfigItem userLocalConf = userConfig.getLanguageSetting();
            if (userLocalConf != null) {
                String languageVal = userLocalConf.getParamValue();
                String languageSaveKey = MultiLanguageUtil.getInstance().getSaveKey();
                if (languageVal != null && languageSaveKey != null) {
                    if (!languageVal.equals(languageSaveKey)) {
                        saveLanguageConfig(languageSaveKey);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        // Set before super so code reached from the restart sees the activity as started.
        started = true;
        super.onRestart();
    }

    @Override
    public void closeActivity() {
        // Uses a new Handler rather than the field, so onDestroy's removeCallbacks does not cancel
        // this post.
        new Handler().postDelayed(tradeModeTask, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            // Two presses within 2 s exit. A press at 10 000 ms shows the toast; one at 11 500 ms
            // (1 500 ms later) exits; one at 12 500 ms shows the toast again and restarts the
            // window. super.onKeyDown is skipped for back, so the default finish does not run.
            long secondTime = System.currentTimeMillis();
            if (secondTime - lastBackPressTime > 2000) {
                MessageUtil.showShortToast(this, getResources().getString(R.string.str_exit));
                lastBackPressTime = secondTime;
            } else {
                exitAndCleanup();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Dismisses the update dialog, if any, when leaving the foreground.
        super.onPause();
        if (downloadManager != null) {
            downloadManager.dismissDialog();
        }
    }

    /**
     * started goes false here, which makes onTradeTabSelected defer tab switching until onStart.
     */
    @Override
    public void onStop() {
        started = false;
        // The session's database helper is closed on every stop.
        AppSession.getInstance().closeDbHelper();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus, drops the global reference and removes all pending posts on
        // both handlers, so delayed tasks do not run against a destroyed activity. marketDataFlag
        // is reset to undo onCreate.
        super.onDestroy();
        // 注销Eventbus
        EventBus.getDefault().unregister(this);
        GlobalState.mainActivity = null;

        messageHandler.removeCallbacksAndMessages(null);
        messageHandler = null;
        handler.removeCallbacksAndMessages(null);

        AppSession.marketDataFlag = false;
    }

    private void selectTradeTab() {
        // Posted from onNewIntent; goes through selectTab so the trade button is checked too.
        selectTab(R.id.rd_bottom_trade);
    }

}
