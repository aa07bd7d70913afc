/*
 * Base fragment that, once the host activity exists, optionally injects the skin into its view,
 * grows the title bar by the status-bar height and sets the status-bar icon style. onCreate calls
 * the initData hook, and onMessage sends each incoming TMessage to onSuccess or handleErrorMessage
 * unless the fragment has been stopped and not restarted. It keeps one loading dialog that
 * showLoading replaces and dismissLoading clears. It tracks a visibility hint for pages that
 * return a name. Most callbacks are empty hooks for subclasses.
 */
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

import callbacks.MessageListener;
import com.ixsaren.jcstock.R;

public class JCFragment extends Fragment implements MessageListener,View.OnClickListener {

	private String tag = "JCFragment";

	protected LoadingDialog loadingDialog;

	protected View titleBarView;

	protected boolean dataLoaded;

	/**
	 * Set false in onStart and true in onStop, so it is true only from onStop until the next
	 * onStart; onMessage ignores messages while it is true.
	 */
	protected boolean resumed = false;

	protected boolean skinLocked = false;

	/**
	 * Mirrors the last visibility hint that passed the page-name and skin-lock checks in
	 * setUserVisibleHint.
	 */
	private boolean wasVisible = false;

	protected boolean userVisible = false;



	/**
	 * Needs the view to exist, so it runs from onActivityCreated. If no view has getTitleBarId, it
	 * returns early and the status-bar style is left unchanged. Otherwise the status-bar height is
	 * added to the bar's height and becomes its top padding, so the bar's background reaches under
	 * the status bar while its content stays below it. For example, a 48px bar with a 24px status
	 * bar becomes 72px tall with 24px top padding. The old top padding is replaced, not added to.
	 */
	private void initStatusBarPadding() {
		titleBarView = getView().findViewById(getTitleBarId());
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

	/**
	 * On API 23 and above, LAYOUT_FULLSCREEN lets content draw under the status bar.
	 * LIGHT_STATUS_BAR, which gives dark icons, is added except when the current skin id equals
	 * 95534. Below API 23 nothing changes.
	 */
	private void applyStatusBarStyle() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (ResourceUtils.currentSkinId == 95534) {
				// 设置状态栏文字颜色及图标为白色
				getActivity().getWindow().getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			} else {
				// 设置状态栏文字颜色及图标为黑色
				getActivity().getWindow().getDecorView().setSystemUiVisibility(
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
	public void handleErrorMessage(TMessage message) {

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
		// A message with arg1 == 0 counts as success. A null message or any other arg1 goes to
		// handleErrorMessage, which may therefore receive null. Nothing is delivered once the
		// fragment is detached.
		if (isPageResumed() == false && isAdded()) {
			if (message != null && message.arg1 == 0) {
				onSuccess(message);
			} else {
				handleErrorMessage(message);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		resumed = false;
	}

	@Override
	public void onStop() {
		resumed = true;

		super.onStop();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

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

	/**
	 * Goes through setUserVisibleHint so the same page-name and skin-lock checks apply.
	 */
	public void markInvisible() {
		setUserVisibleHint(false);
	}

	public void markVisible() {
		setUserVisibleHint(true);
	}

	public void showDefaultLoading() {
		showLoading(null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Skin injection runs before the status-bar padding; subclasses that return false from
		// shouldApplySkin skip it.
		if (shouldApplySkin()) {
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(getView());
		}

		initStatusBarPadding();
	}

	/**
	 * Any dialog that is showing is dismissed, and a new one is always built, so the field holds
	 * at most one dialog. A null message uses the default loading string. Exceptions are printed
	 * and swallowed, so a failed show leaves no error for the caller.
	 */
	public void showLoading(String message) {
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog = new LoadingDialog(getContext());
			loadingDialog.setCanceledOnTouchOutside(false);
			if (message == null) {
				loadingDialog.showMessage(getString(R.string.str_data_loading));
			} else {
				loadingDialog.showMessage(message);
			}
			loadingDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The field is cleared only when the dialog was showing; a dialog that exists but isn't
	 * showing keeps its reference.
	 */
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
		// Does nothing when no view has focus, because the window token comes from the focused
		// view.
		if (getActivity().getCurrentFocus() != null) {
			((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					getActivity().getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}


	@Override
	public void onClick(View v) {

	}


	/**
	 * Returns null instead of calling getResources while the fragment isn't attached to an
	 * activity.
	 */
	public String getStringSafe(int resid) {
		if (!isAdded()) {
			return null;
		}
		return getResources().getString(resid);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData runs before any view exists, so it must not touch views.
		initData();
	}

	/**
	 * Whether the skin is applied to this fragment.
	 */
	protected boolean shouldApplySkin() {
		return true;
	}

	/**
	 * Subclasses return another id to pad a different bar; an id with no matching view turns the
	 * status-bar handling off.
	 */
	protected int getTitleBarId() {
		return R.id.common_title_id;
	}
}
