/*
 * Lets the user draw a handwritten signature on a canvas that is rotated a quarter turn, so
 * signing happens in landscape while the screen stays portrait. initSignatureView sizes and
 * positions that canvas from the display metrics and wires the clear and save buttons. A listener
 * on SignatureView shows the tip and greys the save button while the canvas is empty. Save stores
 * the drawn bitmap in AppGlobals.cachedBitmap and adds SignatureConfirmFragment on the back stack,
 * while back replaces this screen with UploadHandheldIdPhotoFragment.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.sign.SignatureView;

import com.ixsaren.jcstock.R;

/**
 * 身份确认
 */

public class SignatureFragment extends BaseOpenAccountFragment {
	SignatureView signatureView;
	Button saveButton;
	Button clearButton;
	TextView signTipsView;

	/**
	 * Looks up the platform's status_bar_height dimension and returns 0 when the identifier is not
	 * found, so the width calculation still works without it.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	private void initTitleBar() {
		CharSequence title = getString(R.string.str_sign_confirm);
		((TextView) getView().findViewById(R.id.activity_title)).setText(title);
		getView().findViewById(R.id.ib_back).setOnClickListener(this);
	}

	private void initSignatureView() {
		//获取屏幕大小
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenHeight = dm.heightPixels;
		int screenWidth = dm.widthPixels;
		float density = dm.density;
		int statusBarHeight = getStatusBarHeight();


		//view宽度=屏幕高度-标题栏高度-状态栏高度（为了按钮显示）
		int viewWidth = (int) (screenHeight - density * 45 - statusBarHeight);
		// Width and height are swapped relative to the screen, because the view is laid out
		// landscape and then rotated. On a 1080x1920 screen at density 3 with a 72px status bar,
		// the width is 1920 - 135 - 72 = 1713 and the height is 1080.
		int viewHeight = screenWidth;
		LinearLayout contentView= (LinearLayout) getView().findViewById(R.id.contentView);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		//布局是按照水平参数设置，切换到竖屏
		params.height = viewHeight;
		params.width = viewWidth;
		//把画布旋转90度
		contentView.setRotation(90f);
		// Rotation turns the view about its centre, so these offsets move the rotated box back to
		// the top-left corner. With 1713x1080 the centre is at (856, 540), and the rotated box
		// would start at x=316, y=-316. Shifting by -316 and +316 (integer division of 633 by 2)
		// brings it to (0, 0).
		contentView.setY((viewWidth - viewHeight)/2);
		contentView.setX((viewHeight - viewWidth)/2);
		//设置宽高
		contentView.setLayoutParams(params);

		//清除按钮
		clearButton = (Button) getView().findViewById(R.id.sign_clear);
		clearButton.setOnClickListener(this);

		//签名按钮
		saveButton = (Button) getView().findViewById(R.id.sign_save);
		saveButton.setOnClickListener(this);

		signTipsView = (TextView) getView().findViewById(R.id.tv_sign_tips);
		signTipsView.setVisibility(View.VISIBLE);

		//签名View
		signatureView = (SignatureView) getView().findViewById(R.id.signview);
		// The save button's null check matters only if the listener fires during setup; saveButton
		// is assigned a few lines earlier.
		signatureView.setEmptyListener(new SignatureView.EmptyStateListener() {
			@Override
			public void onEmptyChanged(boolean isEmpty) {
				if (isEmpty) {
					//空签名
					signTipsView.setVisibility(View.VISIBLE);
					if (saveButton != null) {
						saveButton.setBackgroundResource(R.drawable.btn_no_login_grey);
					}
				} else {
					//非空签名
					signTipsView.setVisibility(View.GONE);
					if (saveButton != null) {
						saveButton.setBackgroundResource(R.drawable.jcdialog_btn_ok);
					}
				}
			}
		});
	}

	@Override
	public void goBack() {
		// Removes this screen and adds a new UploadHandheldIdPhotoFragment without adding to the
		// back stack, so any drawn signature is lost.
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		UploadHandheldIdPhotoFragment nextFragment = new UploadHandheldIdPhotoFragment();
		transaction.remove(this).add(R.id.fl_fragment, nextFragment);
		transaction.commit();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initTitleBar();
		initSignatureView();
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View activity_view = inflater.inflate(R.layout.activity_signature, container, false);
		return activity_view;
	}

	@Override
	public String getPageName() {
		return getString(R.string.log_oa_signature_title);
	}

	@Override
	public void onClick(View view) {
		// The base class handles the click first for every view, and the two signature buttons are
		// then checked by ID.
		super.onClick(view);
		int btnId = view.getId();
		if (btnId == R.id.sign_clear) {
			//清除屏幕
			signatureView.clear();
			LogHelper.logEvent(getContext(), getPageName(), null, getString(R.string.str_resume_load));

		} else if (btnId == R.id.sign_save) {
			//下一步按钮
			if (signatureView.isEmpty()) {
				return;
			}

			LogHelper.logEvent(getContext(), getPageName(), null, getString(R.string.log_next));
			// The bitmap is stored in a global field rather than passed as an argument to the next
			// fragment.
			AppGlobals.cachedBitmap = Bitmap.createBitmap(signatureView.getSignBitmap());

			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			SignatureConfirmFragment nextFragment = new SignatureConfirmFragment();
			// Hides this fragment and adds it to the back stack, so going back shows the same
			// canvas with the signature still drawn.
			transaction.hide(this).add(R.id.fl_fragment, nextFragment);
			transaction.addToBackStack(null);
			transaction.commit();

			hideKeyboard();

		}
	}
}
