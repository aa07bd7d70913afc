package com.ixsaren.jcstock.oa;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.LoadingDialog;
import com.ixsaren.jcstock.common.ResourceUtils;

import messaging.MessageListener;
import resources.AppR;

public class JCFragment extends Fragment implements MessageListener,View.OnClickListener {

	private String tag = "JCFragment";

	protected LoadingDialog loadingDialog;

	protected View titleBarView;

	protected boolean dataLoaded;

	protected boolean resumed = false;

	protected boolean skinLocked = false;

	private boolean wasVisible = false;

	protected boolean userVisible = false;



	private void initStatusBarPadding() {
		titleBarView = P2().findViewById(getTitleBarId());
		if (titleBarView == null) {
			return;
		}
		// 获取状态栏高度
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) { //根据资源ID获取响应的尺寸值
			int dimensionPixelSize = this.getResources().getDimensionPixelSize(resourceId);
			ViewGroup.LayoutParams layoutParams = titleBarView.getLayoutParams();
			layoutParams.height += dimensionPixelSize;
			titleBarView.setPadding(
					titleBarView.getPaddingLeft(),
					dimensionPixelSize,
					titleBarView.getPaddingRight(),
					titleBarView.getPaddingBottom());
			titleBarView.setLayoutParams(layoutParams);
		}

		applyStatusBarStyle();
	}

	private void applyStatusBarStyle() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (ResourceUtils.STATUS_BAR_FLAG == 95534) {
				// 设置状态栏文字颜色及图标为白色
				K1().getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			} else {
				// 设置状态栏文字颜色及图标为黑色
				K1().getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
								| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			}
		}
	}

	void setupListeners() {

	}

	@Override
	public void onSuccess(TMessage message) {

	}

	@Override
	public void onError(TMessage message) {

	}

	public void onRetry() {

	}

	public void initData() {

	}

	public void handleMessage(Message msg) {

	}

	boolean isPageResumed() {
		return resumed;
	}

	public String getPageName() {
		return null;
	}

	@Override
	public void onMessage(TMessage message) {
		if (isPageResumed() == false && X2()) {
			if (message != null && message.arg1 == 0) {
				onSuccess(message);
			} else {
				onError(message);
			}
		}
	}

	@Override
	public void H3() {
		super.H3();

	}

	@Override
	public void L3() {
		super.L3();
	}

	@Override
	public void N3() {
		super.N3();
		resumed = false;
	}

	@Override
	public void O3() {
		resumed = true;

		super.O3();
	}

	@Override
	public void f5(boolean isVisibleToUser) {
		super.f5(isVisibleToUser);

		userVisible = isVisibleToUser;

		if (getPageName() == null) {
			return;
		}

		if (skinLocked) {
			return;
		}
		if (isVisibleToUser) {
			if (!wasVisible) {
				wasVisible = true;
			}
		} else {
			if (wasVisible) {
				wasVisible = false;
			}
		}
	}

	public void markInvisible() {
		f5(false);
	}

	public void markVisible() {
		f5(true);
	}

	public void showDefaultLoading() {
		showLoading("");
	}

	@Override
	public void l3(Bundle arg0) {
		super.l3(arg0);
		if (shouldApplySkin()) {
			com.zhy.changeskin.b_2.i().m(P2());
		}

		initStatusBarPadding();
	}

	public void showLoading(String message) {
		try {
			loadingDialog = new LoadingDialog(e2());
			loadingDialog.setCanceledOnTouchOutside(false);
			if (message == null) {
				loadingDialog.showMessage(I2(AppR.ResString.str_data_loading));
			} else {
				loadingDialog.showMessage(message);
			}
			loadingDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void dismissLoading() {
		if (loadingDialog != null) {
			if (loadingDialog instanceof LoadingDialog) {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
					loadingDialog = null;
				}
			}
		}
	}

	public void onPositionChanged(int position) {

	}

	public long lastClickTime=0;

	public void hideKeyboard() {
		if (K1().getCurrentFocus() != null) {
			((InputMethodManager) K1().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					K1().getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}


	@Override
	public void onClick(View v) {

	}


	public String getStringSafe(int resid) {
		if (!X2()) {
			return null;
		}
		return getResources().getString(resid);
	}

	@Override
	public void r3(Bundle savedInstanceState) {
		super.r3(savedInstanceState);
		initData();
	}

	/**
	 * Whether the skin is applied to this fragment.
	 */
	protected boolean shouldApplySkin() {
		return true;
	}

	protected int getTitleBarId() {
		return AppR.IdRes.common_title_id;
	}
}
