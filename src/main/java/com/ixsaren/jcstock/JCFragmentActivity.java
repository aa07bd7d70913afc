/*
 * Base activity for the app's screens, covering window setup, app-wide broadcasts and network
 * replies. It lays the window under a transparent status bar and pads the title view so the title
 * stays below the status bar. It listens for app-wide broadcast actions such as logout, close,
 * full-screen ad and kick-off. Replies arrive as TMessage objects through onMessage, which updates
 * the RequestContainer and then sends each reply to onSuccess or handleErrorMessage. Subclasses
 * plug in through hooks such as getTitleText, onDataRefresh, onSuccess, onStockTimeChanged,
 * isCountDownEnabled and isSkinEnabled. Setup and teardown are paired across the lifecycle:
 * receiver and skin in onCreate/onDestroy, countdown listener in onStart/onDestroy, and the
 * stopped/resumed flags that onMessage reads.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import callbacks.MessageListener;

import listeners.ResponseListener;

import com.android.base.FragmentLifecycleLogger;
import com.android.base.develop.utils.other.LogUtils;
import com.android.base.develop.utils.other.MainThreadHandler;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppLogger;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.LoadingDialog;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.StatusBarUtils;
import com.ixsaren.jcstock.common.timer.CountDownManager;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.event.LogoutSuccessEvent;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.network.RequestContainer;
import com.ixsaren.jcstock.quotation.OptionViewActivity;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.ToastHelper;
import com.zhy.changeskin.SkinManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

public class JCFragmentActivity extends FragmentActivity implements LabelProvider, MessageListener, CancelAdapt, ResponseListener {
    protected static final int REQUEST_CODE_FIRST = 20001;
    protected static final int REQUEST_CODE_SECOND = 20002;
    /**
     * Custom action strings handled by actionReceiver; registerActionReceivers adds both to its
     * filter alongside the literal action names.
     */
    protected static final String KICK_OFF_ACTION = "kick_off";
    protected static final String CHECK_KICK_OFF_ACTION = "check_kick_off";
    protected Integer pendingCode;
    protected View titleView;
    protected LoadingDialog loadingDialog;
    /**
     * Tracks requests in flight; onMessage passes it each reply that carries a uuid, and
     * shouldRefresh, hasPendingRequests and getPendingRequestCount read its state.
     */
    public RequestContainer requestManager = new RequestContainer();
    /**
     * When true, reportPageEnter and reportPageExit send nothing for this screen.
     */
    protected boolean trackingDisabled = false;
    protected boolean loginOutPending = false;
    public long lastActiveTime = 0;
    private FragmentLifecycleLogger baseHelper = null;
    /**
     * True from onStop until the next onCreate or onResume; while set, onMessage drops every
     * incoming message.
     */
    private boolean stopped;
    /**
     * Registered in onCreate through registerActionReceivers and unregistered in onDestroy, so it
     * only fires while this activity exists.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        private void logoutAfterConfirm(ConfirmDialog dialog) {
            JCFragmentActivity.this.logout();
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only finishes this activity; it does not run logout.
            if ("system_logout".equals(intent.getAction())) {
                JCFragmentActivity.this.finish();
            } else if ("user_loginout".equals(intent.getAction()) && loginOutPending) {
            } else if ("switch_fragment".equals(intent.getAction())) {
                closeActivity();
            } else if ("ad_fullscreen".equals(intent.getAction())) {
                // Opens the ad page on top of this activity without finishing it.
                Intent adIntent = new Intent(JCFragmentActivity.this, AdPageActivity.class);
                JCFragmentActivity.this.startActivity(adIntent);
            } else if (KICK_OFF_ACTION.equals(intent.getAction())) {
                // When the broadcast carries no "msg" extra, the dialog falls back to the string
                // resource; confirming the dialog runs logout.
                String msg = intent.getStringExtra("msg");
                if (msg == null) {
                    msg = getString(R.string.str_upgrade_off_tips);
                }
                DialogHelper.showSingleConfirmDialog(JCFragmentActivity.this, msg, dialog -> {
                    logoutAfterConfirm(dialog);
                });
            } else if (CHECK_KICK_OFF_ACTION.equals(intent.getAction())) {
                // Asks the server for login info; the reply comes back through onMessage because
                // this activity is passed as the listener.
                requestUserLoginInfo();
            }
        }
    };

    /**
     * True only between onResume and onPause; onMessage uses it so error toasts appear only on the
     * visible screen.
     */
    private boolean resumed;

    /**
     * 是否需要倒计时
     */
    protected boolean isCountDownEnabled() {
        // Subclasses returning true get the countdown reset on touch in dispatchTouchEvent and a
        // listener added in onStart and removed in onDestroy.
        return false;
    }

    /**
     * 是否允许换肤
     */
    protected boolean isSkinEnabled() {
        // Checked in both onCreate and onDestroy, so an override must return the same value for
        // the whole lifetime or register and unregister will not match.
        return true;
    }

    /**
     * The dialog argument is not used; confirming always logs out.
     */
    private void onLogoutConfirmed(ConfirmDialog dialog) {
        this.logout();
    }

    private boolean onPullListViewTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP counts, so one event is reported per gesture rather than per move.
        // Returning false lets the view still scroll and handle the touch itself.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The event is labelled with getTitleText, which is null unless a subclass overrides
            // it.
            AppUtils.reportOrderEvent(this.getTitleText(), null, null, 0);
        }
        view.performClick();
        return false;
    }

    /**
     * Same behaviour as onPullListViewTouch; bound by bindScrollViewTouch.
     */
    private boolean onScrollViewTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            AppUtils.reportOrderEvent(this.getTitleText(), null, null, 0);
        }
        view.performClick();
        return false;
    }

    /**
     * Same behaviour as onPullListViewTouch; bound by bindPullScrollViewTouch.
     */
    private boolean onPullScrollViewTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            AppUtils.reportOrderEvent(this.getTitleText(), null, null, 0);
        }
        view.performClick();
        return false;
    }

    /**
     * Same behaviour as onPullListViewTouch; bound by bindListViewTouch. performClick runs for
     * every event passed in, while the report is sent only on ACTION_UP.
     */
    private boolean onListViewTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            AppUtils.reportOrderEvent(this.getTitleText(), null, null, 0);
        }
        view.performClick();
        return false;
    }

    private void registerActionReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("system_logout");
        intentFilter.addAction("user_loginout");
        intentFilter.addAction("switch_fragment");
        intentFilter.addAction("ad_fullscreen");
        intentFilter.addAction(JCFragmentActivity.KICK_OFF_ACTION);
        intentFilter.addAction(JCFragmentActivity.CHECK_KICK_OFF_ACTION);
        // RECEIVER_NOT_EXPORTED (API 33+) limits delivery to broadcasts sent from inside this app; it is
        // paired with the unregisterReceiver call in onDestroy.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.actionReceiver, intentFilter);
        }
    }

    private void applyStatusBarStyle() {
        // 沉浸式状态栏
        if (android.os.Build.VERSION.SDK_INT >= 20) {
            // When the current skin id equals 95534 the status bar mode is reset; every other skin
            // gets the light status bar.
            if (AppSession.currentSkinId == 95534) {
                StatusBarUtils.resetStatusBarMode(this);
            } else {
                StatusBarUtils.setLightStatusBar(this);
            }
        }
    }

    /**
     * Null-safe. It touches the dialog directly, so it must run on the main thread;
     * dismissLoadingSafely ensures that.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }

    /**
     * Lets content draw behind a transparent status bar; adjustTitleBarPadding then pushes the
     * title down so it does not sit under it.
     */
    private void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Runs after every setContentView. If the layout has no view with getTitleViewId, or the
     * platform has no status_bar_height dimension, it leaves the layout unchanged.
     */
    private void adjustTitleBarPadding() {
        this.titleView = findViewById(getTitleViewId());
        if (this.titleView == null) {
            return;
        }

        Resources resources = this.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (identifier <= 0) {
            return;
        }

        int statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
        ViewGroup.LayoutParams layoutParams = this.titleView.getLayoutParams();
        // Height and top padding grow by the same amount, so the title's content keeps its
        // original space. Example: status bar 72px, title height 120px, top padding 10px gives
        // height 192px and top padding 82px.
        layoutParams.height += statusBarHeight;
        this.titleView.setPadding(titleView.getPaddingLeft(), statusBarHeight + this.titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom());
        this.titleView.setLayoutParams(layoutParams);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getValueText() {
        return null;
    }

    public boolean isPortrait() {
        int orientation = this.getResources().getConfiguration().orientation;
        // 1 is Configuration.ORIENTATION_PORTRAIT.
        return orientation == 1;
    }

    void requestStockTime(Context context) {
        try {
            UserService userService = UserService.getInstance(context);
            // The reply is delivered to this activity as the listener. Any exception is printed
            // and no request is sent.
            userService.postPaged(null, StockTime.class, this, 31, "/stock/isStockTime");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decision trace: isStocktime 1 does nothing; isStockdate 0 calls onStockTimeChanged(0);
     * isStockdate 1 with isStocktime 0 calls onStockTimeChanged(1). Any null field or other
     * combination does nothing.
     */
    public void handleStockTime(StockTime stockTime) {
        Integer isStockdate;
        Integer isStockTime;
        if (stockTime != null) {
            isStockdate = stockTime.getIsStockdate();
            isStockTime = stockTime.getIsStocktime();
            if (isStockdate != null && isStockTime != null && isStockTime != 1) {
                if (isStockdate == 0) {
                    this.onStockTimeChanged(0);
                } else if (isStockdate == 1 && isStockTime == 0) {
                    this.onStockTimeChanged(1);
                }
            }

        }
    }

    @Override
    public void onMessage(TMessage message) {
        // Replies that arrive after onStop are dropped without updating requestManager or calling
        // any hook.
        if (isStopped()) {
            return;
        }
        // The container is updated first, so the shouldRefresh check below already sees this reply
        // as answered.
        if (message != null && requestManager != null && message.uuid != null) {
            requestManager.handleMessage(message);
        }
        if(resumed && message != null && message.arg1 == 100001){
            // The error text is cleared after the toast, so later handling of the same message
            // does not show it again.
            if(message.getErrorMessage() != null){
                ToastHelper.getInstance().show(this, message.getErrorMessage());
                message.setErrorMessage(null);
            }
        }

        // if no more request, just refresh
        if (shouldRefresh() && !hasPendingRequests()) {
            onDataRefresh();
        }

        if (message != null && message.arg1 == 0) {
            onSuccess(message);
        } else {
            // Codes 10151, 10152 and 10153 reset the session's trade state before the usual error
            // handling. A null message also reaches handleErrorMessage, which returns at once.
            if (message != null && (message.arg1 == 10151 || message.arg1 == 10152 ||
                    message.arg1 == 10153)) {
                AppSession.getInstance().resetTradeState();
            }
            handleErrorMessage(message);
        }
    }

    /**
     * Clears the session in order: login status, user service, database, stock flag, fund account,
     * then the domain cache. LogoutSuccessEvent is posted last, so subscribers see the cleared
     * state.
     */
    public void logout() {
        AppSession.getInstance().setLoginStatus(1);
        UserService.logout(this);
        AppSession.getInstance().getDbHelper().reset();
        GlobalState.isStockLoaded = true;
        AppSession.getInstance().setFundAccount(null);
        // The account's hosts go; the app host stays for the next login (setAppDomain keeps only it).
        String appHost = android.net.Uri.parse(AppSession.getInstance().getAppUrl()).getEncodedAuthority();
        AppSession.getInstance().clearDomainCache();
        AppSession.getInstance().setAppDomain(appHost);
        EventBus.getDefault().post(new LogoutSuccessEvent());
    }

    /**
     * Reuses the launching intent and adds "restart"=true, so the new instance can tell it was
     * restarted.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        finish();
        intent.putExtra("restart", true);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the context first, then the locale is applied to the wrapped context
        // before it reaches super.
        newBase = ViewPumpContextWrapper.wrap(newBase);
        super.attachBaseContext(MultiLanguageUtil.applyLocale(newBase));
    }

    protected void reportPageEnter() {
        if (getTitleText() != null && !trackingDisabled) {
            // "0" marks entering the page (from onResume); reportPageExit sends "1" from onPause.
            EventReporter.reportClick(getTitleText(), "0");
        }
    }

    protected void reportPageExit() {
        if (getTitleText() != null && !trackingDisabled) {
            EventReporter.reportClick(getTitleText(), "1");
        }
    }

    /**
     * Also called by the "switch_fragment" broadcast, so an override changes that path too.
     */
    public void closeActivity() {
        this.finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindListViewTouch(ListView listView) {
        // A null view is ignored. Exceptions while binding are logged instead of thrown; the same
        // holds for the other bind methods.
        if(listView == null){
            return;
        }
        try {
            listView.setOnTouchListener((view, motionEvent) -> {
                return JCFragmentActivity.this.onListViewTouch(view, motionEvent);
            });
        } catch (Exception ex) {
            LogUtils.logThrowable(ex);
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void bindScrollViewTouch(ScrollView scrollView) {
        if(scrollView == null){
            return;
        }
        try {
            scrollView.setOnTouchListener((view, motionEvent) -> {
                return JCFragmentActivity.this.onScrollViewTouch(view, motionEvent);
            });
        } catch (Exception ex) {
            LogUtils.logThrowable(ex);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindPullListViewTouch(PullToRefreshListView listView) {
        if(listView == null){
            return;
        }
        try {
            // The listener goes on the inner refreshable list, not on the pull-to-refresh wrapper.
            listView.getRefreshableView().setOnTouchListener((view, motionEvent) -> {
                return JCFragmentActivity.this.onPullListViewTouch(view, motionEvent);
            });
        } catch (Exception ex) {
            LogUtils.logThrowable(ex);
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void bindPullScrollViewTouch(PullToRefreshScrollView scrollView) {
        if(scrollView == null){
            return;
        }
        try {
            scrollView.getRefreshableView().setOnTouchListener((view, motionEvent) -> {
                return JCFragmentActivity.this.onPullScrollViewTouch(view, motionEvent);
            });
        } catch (Exception ex) {
            LogUtils.logThrowable(ex);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 触屏的时候,重置计时
        if (isCountDownEnabled() &&
                (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_UP)) {
            // Both press and release reset the countdown of getCountDownType.
            CountDownManager.getInstance().resetCountDown(getCountDownType());
        }

        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void dismissLoadingSafely() {
        // On the main thread the dialog is dismissed at once. From other threads the task is
        // posted to the front of the main queue, so it runs before other pending main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissLoading();
        } else {
            MainThreadHandler.getInstance().postAtFrontOfQueue(() -> {
                JCFragmentActivity.this.dismissLoading();
            });
        }
    }

    /**
     * When the container is null the request is dropped and never tracked.
     */
    public void addRequest(CompressedJsonRequest request) {
        if (requestManager != null) {
            requestManager.addRequest(request);
        }
    }

    @Override
    public void showDefaultLoading() {
        hideKeyboard();
        // Passes an empty title, which shows a blank message; only null selects the default
        // loading text in showLoadingDialog.
        showLoadingDialog("");
    }

    void requestUserLoginInfo() {
        // No request is sent when the user is not logged in. The service is built from the
        // session's context rather than this activity.
        if (AppSession.getInstance().isLoggedIn()) {
            UserService userService = UserService.getInstance(AppSession.getInstance().getContext());
            userService.getWithoutBody(this, "/user/getUserLoginInfo");
        }
    }

    public void cancelRequests() {
        if (requestManager != null) {
            requestManager.reset();
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        if (message == null) {
            return;
        }
        // Only codes 10332 and 10333 are handled here, and both force a logout after confirmation.
        // Subclasses override to handle other codes.
        if (message.arg1 == 10332 ||
                message.arg1 == 10333) {
            // 弹出对话框,重新登录
            String msg = message.getErrorMessage() == null ?
                    this.getString(R.string.str_upgrade_off_tips) : message.getErrorMessage();
            DialogHelper.showSingleConfirmDialog(this, msg, dialog -> {
                this.onLogoutConfirmed(dialog);
            });
            return;
        }
    }

    public void dismissLoadingOnDestroy() {
        dismissLoadingSafely();
    }

    /**
     * Used both to add and to remove the countdown listener, so overrides must return a stable
     * value.
     */
    protected CountDownType getCountDownType() {
        return CountDownType.HKAccount;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The transparent status bar applies in portrait, and in landscape only for
        // OptionViewActivity. onResume applies the status bar style under the same conditions.
        if (android.os.Build.VERSION.SDK_INT >= 21 && isPortrait()) {
            // 沉浸式状态栏
            setTransparentStatusBar();
        } else if (android.os.Build.VERSION.SDK_INT >= 21 && !isPortrait() && (this instanceof OptionViewActivity)) {
            // 沉浸式状态栏
            setTransparentStatusBar();
        }

        stopped = false;
        this.registerActionReceivers();

        if(isSkinEnabled()){
            SkinManager.getInstance().register(this);
        }
    }

    public int getPendingRequestCount() {
        if (requestManager != null) {
            return requestManager.getMatchedCount();
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate; the receiver stops getting broadcasts after this.
        this.unregisterReceiver(this.actionReceiver);

        if(isSkinEnabled()){
            SkinManager.getInstance().unregister(this);
        }

        if (isCountDownEnabled()) {
            CountDownManager.getInstance().removeListener(getCountDownType(), this);
        }

        // The loading dialog is dismissed before super.onDestroy so it does not outlive the
        // activity's window.
        dismissLoadingOnDestroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        reportPageExit();
        super.onPause();
        // Cleared after super.onPause, so onMessage stops showing toasts for this screen.
        resumed = false;
    }

    public String getStringById(int id) {
        return getString(id);
    }

    public String getTradeUri(boolean isTargetOperator) {
        String tradeUri;
        // The base trade URL is used when the caller asks for it or when no broker info is set;
        // otherwise the broker's own trade URI is returned.
        if (isTargetOperator) {
            tradeUri = ApiUrls.getTradeBaseUrl();
        } else if (AppSession.getInstance().getBrokerInfoForMode() == null) {
            tradeUri = ApiUrls.getTradeBaseUrl();
        } else {
            tradeUri = AppSession.getInstance().getBrokerInfoForMode().getTradeUri();
        }
        return tradeUri;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are reset here, so a screen coming back from onStop accepts messages again.
        stopped = false;
        resumed = true;
        reportPageEnter();

        if (android.os.Build.VERSION.SDK_INT >= 21 && isPortrait()) {
            // Applied on every resume so the status bar follows the current skin id.
            applyStatusBarStyle();
        } else if (android.os.Build.VERSION.SDK_INT >= 21 && !isPortrait() && (this instanceof OptionViewActivity)) {
            applyStatusBarStyle();
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // Each setContentView overload runs the title padding after the layout is attached,
        // because findViewById needs the inflated views.
        adjustTitleBarPadding();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Flushes buffered log output whenever the system saves this activity's state.
        AppLogger.flushBuffer();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        adjustTitleBarPadding();
    }

    protected void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Opens the gallery picker; the result returns to onActivityResult with the same
        // requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void hideKeyboard() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isCountDownEnabled()) {
            // Paired with removeListener in onDestroy rather than in onStop.
            CountDownManager.getInstance().addListener(getCountDownType(), this);
        }
    }

    @Override
    protected void onStop() {
        // Set before super.onStop, so replies arriving during the stop are already dropped.
        stopped = true;
        super.onStop();
    }

    @Override
    public void showLoadingDialog(String dialogTitle) {
        try {
            // A loading dialog that is still visible is dismissed first, so only one is on screen.
            // A new dialog is then created on every call.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);

            // A null title shows the default loading string; an empty string is shown as-is.
            // Exceptions, such as a failing window, are printed and no dialog is shown.
            if (dialogTitle == null) {
                loadingDialog.showLoading(this.getString(R.string.str_data_loading));
            } else {
                loadingDialog.showLoading(dialogTitle);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    boolean hasPendingRequests() {
        // True while the container reports at least one matched request.
        return requestManager.getMatchedCount() > 0;
    }

    boolean shouldRefresh() {
        // An empty container means every tracked request has answered, so onMessage can
        // trigger onDataRefresh.
        return requestManager.isEmpty();
    }

    /**
     * Subclasses override this to point adjustTitleBarPadding at a different title view.
     */
    protected int getTitleViewId() {
        return R.id.common_title_id;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        adjustTitleBarPadding();
    }

    /**
     * Hook called from onMessage once requestManager is empty; the default does nothing.
     */
    protected void onDataRefresh() {

    }

    @Override
    public void onSuccess(TMessage message) {

    }

    /**
     * Receives 0 or 1 from handleStockTime; the default does nothing.
     */
    public void onStockTimeChanged(int status) {
    }
}
