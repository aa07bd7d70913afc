/*
 * Base fragment that routes network replies, tracks page enter and exit for stat logs, and
 * supplies title bar, loading dialog and touch helpers to subclasses. onMessage is the single
 * entry for replies: it feeds the request container, may trigger onNetworkRetry, shows some errors
 * in a dialog, and then dispatches to onSuccess or handleErrorMessage. Lifecycle overrides keep
 * the flags that gate this: isResumed gates the dialog, and isActiveFragment, set in onStop and
 * cleared in onStart, blocks messages while stopped. setUserVisibleHint, driven by
 * onBecomeVisible, onBecomeInvisible and onStop, pairs enter and exit logs through isStatsStarted.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callbacks.MessageListener;

import com.android.base.FragmentLifecycleLogger;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppLogger;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.LoadingDialog;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.StatusBarUtils;
import com.ixsaren.jcstock.network.RequestContainer;
import com.ixsaren.jcstock.view.DialogManager;
import com.zhy.changeskin.SkinManager;

import me.jessyan.autosize.internal.CancelAdapt;

public class JCBaseFragment extends Fragment implements LabelProvider,
		View.OnClickListener, MessageListener,CancelAdapt {
	/**
	 * Tracks this fragment's network requests; onMessage feeds replies into it, and its empty,
	 * stopped and matched-count state decides whether onNetworkRetry runs.
	 */
	public RequestContainer requestManager = new RequestContainer();// 网络请求管理

	protected View rootView;
	private String tag = "JCFragment";
	protected LoadingDialog loadingDialog;
	protected boolean isActiveFragment = false;	//是否为激活的fragment
	/**
	 * isRefreshing and isFirstLoad, when true, suppress the page enter and exit stat logs in
	 * reportPageEnter and reportPageExit.
	 */
	protected boolean isRefreshing = false;
	/**
	 * Selects the label in sendStatLog: getValueText when true, getTitleText otherwise.
	 */
	protected boolean useAlternateId ;

	/**
	 * Set once an enter log has been sent, so each exit log pairs with one earlier enter and
	 * repeated calls with the same value log nothing.
	 */
	private boolean isStatsStarted = false;
	/**
	 * Holds the last value passed to setUserVisibleHint.
	 */
	protected boolean isHiddenState = false;
	protected boolean isFirstLoad = false;
	protected boolean pageVisible = false;	//页面当前是否显示
	protected boolean ignoreResume = false;	//子类在 super.onResume() 期间置 true
	private FragmentLifecycleLogger loadingHelper = null;
	/**
	 * Set true in onResume and false in onPause. It gates the error dialog in onMessage.
	 */
	private boolean isResumed;


	@Override
	public void onResume() {
		super.onResume();
		isResumed = true;

	}



	@Override
	public void onPause() {
		super.onPause();
		isResumed = false;
	}

	/**
	 * Posts a request for the trading-time status, decoded as StockTime, with this fragment as the
	 * listener, then connects the session's service to this fragment; any exception is printed and
	 * swallowed so the caller continues.
	 */
	void subscribeStockTime(Context context)
	{
		try {
			UserService.getInstance(context).postPaged(null, StockTime.class, this, 31, "/stock/isStockTime");
			if(AppSession.getInstance()!=null)
				AppSession.getInstance().connectService(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


    public void onResumeData()
	{

	}


	public void onStockStatusChanged(int currentStatus)
	{
		//用于子fragment交易状态改变
	}


	public boolean isActiveFragment() {
		return isActiveFragment;
	}

	/**
	 * True while the request container reports at least one matched request.
	 */
	boolean hasPendingRequests() {
		return requestManager.getMatchedCount() > 0;
	}

	/**
	 * True when the request container is empty; onMessage combines this with hasPendingRequests to
	 * decide on onNetworkRetry.
	 */
	boolean shouldRetry() {
		if (this.requestManager.isEmpty())
			return true;
		return false;
	}

	@Override
	public void onMessage(TMessage msg) {
		// Messages are ignored while isActiveFragment is true or isAdded() returns false.
		if(isActiveFragment()|| !isAdded())
		{
			return;
		}
		{
			// Messages without a uuid skip the request container but still go through the steps
			// below.
			if (msg != null && requestManager != null) {
				if (msg.uuid != null)
					requestManager.handleMessage(msg);
			}
		}

		{
			// Runs even for a null message: when nothing is queued, the container is not stopped
			// and no request matches, the subclass hook onNetworkRetry runs.
			if (shouldRetry() && !requestManager.isStopped() && !hasPendingRequests())
				onNetworkRetry();
		}
		{
			// The dialog for code 100001 shows only while resumed; the error text is then cleared,
			// so the same message passed again shows nothing, and it still goes on to
			// handleErrorMessage below with a null error text.
			if (isResumed  &&  msg !=null && msg.arg1 == 100001 && msg.getErrorMessage()!=null) {
				DialogManager.getInstance().showMessage(getActivity(), msg.getErrorMessage());
				msg.setErrorMessage(null);
			}

		}
		{
			// arg1 0 means success. Codes 10151 to 10153 reset the trade state before handleErrorMessage;
			// every other code goes straight to handleErrorMessage.
			if (msg == null)
				return;
			if (msg.arg1 == 0)
				onSuccess(msg);
			else if(msg.arg1 == 10151 || msg.arg1 == 10152 || msg.arg1 == 10153){
				AppSession.getInstance().resetTradeState();
				handleErrorMessage(msg);
			}else
				handleErrorMessage(msg);
		}
	}

	@Override
	public void onSuccess(TMessage msg) {

	}

	@Override
	public void handleErrorMessage(TMessage msg) {
	}

	/**
	 * Maps the trading-time flags to onStockStatusChanged: with isStocktime not 1, isStockdate 0
	 * gives status 0, and isStockdate 1 with isStocktime 0 gives status 1. Example: date 1 and
	 * time 0 gives 1, while date 1 and time 2, time 1, or any null flag calls nothing.
	 */
	public void handleStockTime(StockTime stockTime){
		if(stockTime==null)
			return;

		Integer stockDate = stockTime.getIsStockdate();
		Integer stockTimes = stockTime.getIsStocktime();

		if(stockDate==null||stockTimes==null)
			return;
	
		//交易状态
		if (stockTimes != 1) {
			if (stockDate == 0) {
				onStockStatusChanged(0);
			} else if (stockDate == 1 && stockTimes == 0) {
				onStockStatusChanged(1);
			}
		}
	}

	/**
	 * 埋点统计上报（页面进入离开）
	 */
	public void sendStatLog(String what){
		// Writes one comma-separated line: log header, the fixed field 07, user id, the page label
		// and what, which is "0" for enter and "1" for exit in this class. Any exception, for
		// example from a missing user, is swallowed so a failed log does not reach the caller.
		try {
			if(useAlternateId){
				FileLogger.getInstance().enqueueLog(AppLogger.getLogHeader() + ",07," + AppSession.getInstance().getUser().getUserId() + "," + getValueText() + "," +what);
			}else{
				FileLogger.getInstance().enqueueLog(AppLogger.getLogHeader() + ",07," + AppSession.getInstance().getUser().getUserId() + "," + getTitleText() + "," +what);
			}
		}catch (Exception e){
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The skin is applied to the whole fragment view before the title bar padding is adjusted
		// and before subclasses set up their widgets in onViewCreated(Bundle).
		if (shouldChangeSkin()) {
			SkinManager.getInstance().injectSkin(getView());
		}
		adjustTopPadding();
		onViewCreated(savedInstanceState);
	}

	// 视图和所属 Activity 都已创建, 子类在这里初始化控件
	public void onViewCreated(Bundle savedInstanceState) {
	}

	/**
	 * Extends the title bar found by getTitleBarId under the status bar: its height grows by the
	 * platform status_bar_height dimension, and that amount becomes its top padding, so a 48 px
	 * bar with a 24 px status bar becomes 72 px with 24 px on top. It reassigns rootView to the
	 * title bar and returns unchanged when the layout has no such view or the dimension is
	 * missing; each further call adds the height again.
	 */
	protected void adjustTopPadding()
	{
		rootView = getView().findViewById(getTitleBarId());
		if(rootView==null)
            return;

            int resourceId = getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            if(resourceId>0) {
                int topPadding = getResources().getDimensionPixelSize(resourceId);

                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                layoutParams.height += topPadding;
                rootView.setPadding(rootView.getPaddingLeft(), topPadding, rootView.getPaddingRight(), rootView.getPaddingBottom());
                rootView.setLayoutParams(layoutParams);
            }
	}

	/**
	 * A value of true reports page enter and false reports page exit; isStatsStarted makes enter
	 * fire once until an exit follows, so two true calls in a row log a single enter.
	 */
	@Override
	public void setUserVisibleHint(boolean hidden) {
		super.setUserVisibleHint(hidden);
		isHiddenState = hidden;
		if (hidden){
			if (!isStatsStarted){
				isStatsStarted = true;
				reportPageEnter();
			}
		}else{
			if(isStatsStarted){
				reportPageExit();
				isStatsStarted = false;
			}
		}
	}
	//进入页面埋点统计
	protected void reportPageEnter(){
		// Both logs are skipped when getTitleText is null, even when useAlternateId would log
		// getValueText instead.
		if (getTitleText() != null && !isRefreshing && !isFirstLoad) {
			sendStatLog("0");
		}
	}
	//退出页面埋点统计
	protected void reportPageExit(){
		if (getTitleText() != null && !isRefreshing && !isFirstLoad) {
			sendStatLog("1");
		}
	}

	@Override
	public void onClick(View v) {

	}

	protected boolean shouldChangeSkin()
	{
		return true;
	}

	protected int getTitleBarId()
	{
		return R.id.common_title_id;
	}
	/**
	 * Must run after the view exists, since every widget is looked up through getView(). leftStr
	 * is always resolved as a string resource, while strId and imgSourceId are read only when the
	 * centre title or right image is VISIBLE. The back button, refresh button, left label and
	 * right image all send clicks to this fragment's onClick.
	 */
	public void setupTitleBar(int leftBackVisibility,
			int centerTitleVisibility, int strId, int rightImgVisibility,
			int imgSourceId, int rightRefreshVisibility, int leftVisibility,
			int leftStr) {

		getView().findViewById(R.id.ib_back).setVisibility(
				leftBackVisibility);
		ImageView refreshBtn = (ImageView) getView().findViewById(R.id.refresh);
		refreshBtn.setVisibility(rightRefreshVisibility);
		refreshBtn.setOnClickListener(this);

		//左边标签
		TextView leftView = (TextView) getView().findViewById(R.id.tv_left_label);
		String leftText = getResources().getString(leftStr);
		leftView.setText(leftText);
		leftView.setVisibility(leftVisibility);
		leftView.setOnClickListener(this);

		TextView titleBar = (TextView) getView()
				.findViewById(R.id.activity_title);
		titleBar.setVisibility(centerTitleVisibility);
		if (centerTitleVisibility == View.VISIBLE) {
			String titleBarText = getResources().getString(
					strId);
			titleBar.setText(titleBarText);
		}
		ImageView rightImage = (ImageView) getView().findViewById(
				R.id.quick_button);
		rightImage.setVisibility(rightImgVisibility);
		if (rightImgVisibility == View.VISIBLE) {
			rightImage.setImageDrawable(getResources().getDrawable(
					imgSourceId));
		}
		getView().findViewById(R.id.ib_back).setOnClickListener(
				(View.OnClickListener) this);
		rightImage.setOnClickListener((View.OnClickListener) this);

	}

	@Override
	public String getTitleText() {
		return null;
	}

	@Override
	public String getValueText() {
		return null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart clears isActiveFragment and onStop sets it, so onMessage handles messages only
		// between the two.
		isActiveFragment=false;
	}

	@Override
	public void onStop() {

		// The flag is set before super.onStop. The following setUserVisibleHint(false) reports page exit only if an
		// enter was recorded.
		isActiveFragment=true;
		super.onStop();
        setUserVisibleHint(false);
	}

	@Override
	public void onCreate(Bundle outState) {
		super.onCreate(outState);
		// onSaveState is called here once as a hook at creation.
		onSaveState();
	}

	public void handleMessage3(Message msg) {

	}

	/**
	 * Hook called from onMessage when the request container is empty, not stopped and has no
	 * matched requests.
	 */
	public void onNetworkRetry() {

	}

	/** 宿主通知刷新; isAdded 为 false 时子类保留现有数据 */
	public void onRefresh(boolean isAdded) {
	}

	/**
	 * Uses request code 0, so results come back to onActivityResult with that code.
	 */
	public void startActivityForResult(Intent intent) {
		startActivityForResult(intent, 0);
	}

	public void refreshPage() {

	}

	public void onSaveState() {

	}

	public void addRequest(CompressedJsonRequest request) {
		if (requestManager != null)
			requestManager.addRequest(request);
	}

	public int getRequestCount() {
		if (requestManager != null)
			return requestManager.getMatchedCount();
		return 0;
	}

	public void cancelRequests() {
		if (requestManager != null)
			requestManager.reset();
	}


	/**
	 * The field is cleared only when the dialog was showing; a dialog that was never shown or
	 * already closed stays referenced until showLoadingDialog replaces it.
	 */
	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog instanceof LoadingDialog) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
				loadingDialog = null;
			}
		}

	}


	/**
	 * Closes any earlier dialog first so loadingDialog holds one dialog. A null content shows the
	 * default loading text, and bCanEscape true sets the window dim to zero so the screen behind
	 * is not darkened. Outside touches never cancel it, and any exception is printed and
	 * swallowed.
	 */
	public void showLoadingDialog(String content, boolean bCanEscape) {
		try {
			dismissLoadingDialog();
			loadingDialog = new LoadingDialog(getContext());

			loadingDialog.setCanceledOnTouchOutside(false);

			if (content == null)
				loadingDialog.showMessage(getString(R.string.str_data_loading));
			else
				loadingDialog.showMessage(content);
			if(bCanEscape)
				loadingDialog.getWindow().setDimAmount(0.0F);
			loadingDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * On each touch release in the list an order event is reported with the page title. The
	 * listener returns false so scrolling and item clicks still work; nothing is set when the list
	 * is null or the fragment is not added.
	 */
	public void setTouchHideKeyboard(ListView listView){
		try {
			if (listView != null && isAdded()) {

				listView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == event.ACTION_UP){
							AppUtils.reportOrderEvent(getTitleText(),null,null,0);
						}

						return false;
					}
				});
			}
		}catch (Exception e){
		}
	}

	/**
	 * Same as setTouchHideKeyboard, but extra1 and extra2 are passed along with the page title.
	 */
	public void setTouchHideKeyboardWithArgs(ListView listView, final String extra1, final String extra2){
		try {
			if (listView != null && isAdded()) {

				listView.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == event.ACTION_UP){
							AppUtils.reportOrderEvent(getTitleText(),extra1,extra2,0);
						}

						return false;
					}
				});
			}
		}catch (Exception e){
		}
	}

	public void setScrollTouchHideKeyboard(PullToRefreshScrollView scrollView){
		try {
			if (scrollView != null && isAdded()) {
				scrollView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == event.ACTION_UP){
							AppUtils.reportOrderEvent(getTitleText(),null,null,0);
						}

						return false;
					}
				});
			}
		}catch (Exception e){
		}
	}

	/**
	 * Unlike the list variant with arguments, the report puts extra1 and extra2 in the first two
	 * places and leaves out the page title.
	 */
	public void setScrollTouchHideKeyboardWithArgs(PullToRefreshScrollView scrollView, final String extra1, final String extra2){
		try {
			if (scrollView != null && isAdded()) {
				scrollView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == event.ACTION_UP){
							AppUtils.reportOrderEvent(extra1,extra2,null,0);
						}

						return false;
					}
				});
			}
		}catch (Exception e){
		}
	}

    protected void onBeforeDial()
    {

    }


    /**
     * Fills tv_phonenumber from the openaccounthotline config value, empty when unset, and on
     * click calls onBeforeDial before opening the dialler. Dashes are stripped, so a shown 12-34
     * dials tel:1234. Nothing is set up if the layout has no such view.
     */
    public void setupHotlineCall()
    {
        final TextView hotlineView = (TextView)getView().findViewById(R.id.tv_phonenumber);
        if(hotlineView!=null) {
            hotlineView.setText((String)PreferenceUtils.getConfigValue(getView().getContext(),"openaccounthotline",""));
            hotlineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBeforeDial();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineView.getText().toString().replace("-", "")));
                    JCBaseFragment.this.startActivity(intent);
                }
            });
        }

    }

	/**
	 * Returns null rather than failing when the fragment is not attached.
	 */
	public String getStringRes(int id) {
		String value = null;
		if (isAdded())
			value=getResources().getString(id);

		return value;
	}

	/**
	 * Needs the view to exist. A TextView gives its text, any other view its content description,
	 * and a missing view or absent description gives null.
	 */
	String getTextById(int id) {
		View root = getView();
		View view = root.findViewById(id);
		return getViewText(view);
	}

	String getViewText(View view) {
		if (view == null)
			return null;
		if (view instanceof TextView)
			return ((TextView)view).getText().toString();
		else
			return view.getContentDescription() == null ? null : view.getContentDescription().toString();
	}

	public void showLoading(String message)
	{
		showLoadingDialog(message, false);
	}

	public void hideLoading()
	{
		dismissLoadingDialog();
	}

	public void hideSoftKeyboard()
	{
		if (getActivity() != null) {
			if (getActivity().getCurrentFocus() != null) {
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	public void showDefaultLoading()
	{
		showLoading(null);
	}

	/**
	 * Reports page exit through setUserVisibleHint(false), only if an enter was logged.
	 */
	public void onBecomeInvisible()
	{
		this.setUserVisibleHint(false);
	}

	/**
	 * 离开页面时停止加载: 关闭加载框. 有轮询等的子类在此停止.
	 */
	public void stopLoading() {
		dismissLoadingDialog();
	}

	/**
	 * setUserVisibleHint(true) reports page enter. Window flags are applied only on API 21 and above.
	 */
	public void onBecomeVisible()
	{
		this.setUserVisibleHint(true);
        if(Build.VERSION.SDK_INT>=21)
        {
            applyWindowFlags();
        }
		
	}

    /**
     * Skin id 95534 resets the status bar mode; every other skin gets a light status bar.
     */
    private void applyWindowFlags()
    {

        if (Build.VERSION.SDK_INT >= 20)
        {
            if(AppSession.currentSkinId == 95534) {
                StatusBarUtils.resetStatusBarMode(getActivity());
            }else
                StatusBarUtils.setLightStatusBar(getActivity());
        }

    }


    /**
     * Returns null instead of throwing when the resource lookup fails.
     */
    public String getStringSafe(Context context, int id)
    {
        String value = null;
        try
        {
            value=context.getString(id);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return value;

    }

	/**
	 * getRootView and getContentView both return the fragment view, which is null before it is
	 * created or after it is destroyed.
	 */
	public View getRootView() {
		return getView();
	}

	public View getContentView() {
		return getView();
	}

	public Context getHostContext() {
		return getActivity();
	}

	public FragmentActivity getHostActivity() {
		return getActivity();
	}

	public void hideKeyboard() {
		hideSoftKeyboard();
	}
}
