/*
 * Runs the account-opening step where the user sets a trading password by typing it twice. When
 * the views are built, it asks OpenAccountService for the identity record of the cached phone
 * number. A successful reply (message 205) stores the ID number in idNumber, and the OK handler
 * needs that value before it can submit. On OK the two fields must be non-empty and equal; the
 * password is then encrypted with AesCrypto and sent, and success (message 211) opens
 * SignAgreementFragment on the back stack. Editing either field clears the tip line, so an old
 * error disappears as soon as the user types.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.oa.LogHelper;

import java.util.regex.Pattern;

import com.ixsaren.jcstock.R;

public class SetCodeFragment extends BaseOpenAccountFragment implements TextWatcher {
	EditText tradeCodeEdit;
	EditText tradeCodeConfirmEdit;
	Button okButton;

	private TextView tipsView;
	/**
	 * Set in onAttach and used for strings, toasts and service calls. onResume casts it to
	 * OAProgressActivity, so this fragment only works inside that activity.
	 */
	private Activity hostActivity = null;

	/**
	 * Stays empty until a 205 reply with a non-null identity arrives. The empty value makes the
	 * length check in onClick reject the submit.
	 */
	String idNumber = "";

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		hostActivity = activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		setTitle(hostActivity.getString(R.string.str_openaccount_title_setcode));

	}

	@Override
	public void onResume() {
		super.onResume();
		((OAProgressActivity) hostActivity).setCurrentFragment(this);
	}


	/**
	 * Runs from onActivityCreated, after onCreateView has inflated the layout, so getView() is
	 * non-null here. The identity request goes out before the listeners are attached, and its
	 * reply arrives later through onSuccess.
	 */
	private void initViews() {
		tradeCodeEdit = (EditText) getView().findViewById(R.id.et_tradecode);
		tradeCodeConfirmEdit = (EditText) getView().findViewById(R.id.et_tradecode_confirm);

		okButton = (Button) getView().findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);

		initHotline();

		//获取身份信息
		VerifyCode code = new VerifyCode();
		code.setPhoneNumber(AppGlobals.cachedUserName);
		OpenAccountService.getInstance(hostActivity).getIdInfo(code, this);

		// Focus listeners only log an analytics event when a field gains focus; losing focus logs
		// nothing.
		tradeCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus){
					LogHelper.logEvent(hostActivity, getPageName(),null,"输入交易密码");
				}
			}
		});
		tradeCodeConfirmEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus){
					LogHelper.logEvent(hostActivity, getPageName(),null,"确认交易密码");
				}
			}
		});
		// The same watcher serves both fields, because afterTextChanged does not care which field
		// changed.
		tradeCodeEdit.addTextChangedListener(this);
		tradeCodeConfirmEdit.addTextChangedListener(this);

		tipsView = (TextView) getView().findViewById(R.id.tv_tips);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_ok){
			LogHelper.logEvent(hostActivity, getPageName(),null,getString(R.string.log_next));
			//验证交易密码
			VerifyCode code = new VerifyCode();
			// Each check stops at the first problem and shows its own tip. An empty first field is
			// reported before an empty second field, and a mismatch is only reported when both
			// fields have text.
			if (tradeCodeEdit.getText().length() == 0) {
				tipsView.setText(hostActivity.getString(R.string.str_oa_please_set_tradecode));
				return;
			}
			if (tradeCodeConfirmEdit.getText().length() == 0) {
				tipsView.setText(hostActivity.getString(R.string.str_oa_please_set_tradecode_again));
				return;
			}
			if (!tradeCodeEdit.getText().toString().equals(tradeCodeConfirmEdit.getText().toString())) {
				tipsView.setText(hostActivity.getString(R.string.str_oa_not_same_code));
				return;
			}

			code.setPhoneNumber(AppGlobals.cachedUserName);
			String phone = AppGlobals.cachedUserName;
			String identity = idNumber;
			// Both the phone number and the ID number must be at least 8 characters, because the
			// next line takes the last 8 of each. For example, an 11-digit phone uses
			// substring(3). This check also rejects the submit while idNumber is still empty
			// because the identity reply has not arrived or has failed.
			if (phone == null || identity ==null || phone.length() < 8 || identity.length() < 8) {
				Toast.makeText(hostActivity, "身份证号码'" + idNumber + "'太短", Toast.LENGTH_SHORT).show();
				return;
			}

			// Each part is exactly 8 characters, so the combined string is always 16 characters.
			String key = phone.substring(phone.length() - 8) + identity.substring(identity.length() - 8);
			code.setTransPwd(AesCrypto.encryptToBase64(tradeCodeEdit.getText().toString(), key, key));
			OpenAccountService.getInstance(hostActivity).setTradePassword(code, this);

		} else {
			super.onClick(view);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;
		view = inflater.inflate(R.layout.fragment_openaccount_setcode, container, false);
		return view;
	}

	@Override
	public String getPageName() {
		return getString(R.string.log_password_setting);
	}

	@Override
	public void goBack() {
		LogHelper.logEvent(hostActivity, getPageName(),null,getString(R.string.log_back));
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		ChooseAccountFragment chooseAccountFragment = new ChooseAccountFragment();
		transaction.remove(this).add(R.id.fl_fragment, chooseAccountFragment);
		transaction.commit();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (!TextUtils.isEmpty(tipsView.getText().toString().trim())){
			tipsView.setText("");
		}
	}

	@Override
	public void handleErrorMessage(TMessage tmessage) {
		// Only message codes 205 and 211 are handled. An identity failure appears as a long toast,
		// while a password-setting failure goes into the inline tip; any other code is ignored.
		switch (tmessage.what) {
			case 205: // 获取身份信息
				showErrorToast(tmessage);
				break;
			case 211: // 设置交易密码
				tipsView.setText(tmessage.getErrorMessage());
				break;
		}
	}

	private void showErrorToast(TMessage tmessage) {
		String message = (String)tmessage.errMsg;
		Toast.makeText(hostActivity, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSuccess(TMessage tmessage) {

		// A reply is acted on only when arg1 is 0; any other arg1 is silently dropped.
		if (tmessage.arg1 == 0) {

			switch (tmessage.what) {
				case 211: // 设置交易密码
					showSignAgreementFragment();
					break;
				case 205: // 获取身份信息
					saveIdNumber((IDInfoDetail) tmessage.obj);
					break;

			}
		}
	}

	/**
	 * Returns early on a null detail or a null inner identity, which leaves idNumber at its
	 * previous value (empty by default).
	 */
	private void saveIdNumber(IDInfoDetail existingIdInfoObj) {
		if (existingIdInfoObj == null) { return; }
		if (existingIdInfoObj.getIdInfo() == null) { return; }
		idNumber = existingIdInfoObj.getIdInfo().getId();
	}

	private void showSignAgreementFragment() {
		hideKeyboard();
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		SignAgreementFragment agreementFragment = new SignAgreementFragment();
		// Hides rather than removes this fragment and adds it to the back stack. Pressing back
		// therefore shows this screen again with its fields still filled in.
		transaction.hide(this).add(R.id.fl_fragment, agreementFragment);
		transaction.addToBackStack(null);
		transaction.commit();

		hideKeyboard();
	}


	private boolean validatePassword(String password) {
		//是否重复相同数字
		if (Pattern.matches("(\\d)\\1{7}", password)) {
			Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_code_tip2), Toast.LENGTH_SHORT).show();
			return false;
		}
		int increase = 2; //走向：1记为递增，0记为递减，2表示尚未确定
		int preValue = 0; //前一个值
		boolean succ = true;
		//是否递增或递减
		for (int i = 0; i < password.length(); i++) {
			if (i == 0) {
				preValue = Integer.valueOf(String.valueOf(password.charAt(i)));
				continue;
			}
			int value = Integer.valueOf(String.valueOf(password.charAt(i)));

			if (increase == 2) {
				//表明第一次
				if (value == preValue + 1) {
					increase = 1;
					preValue = value;
				} else if (value == preValue - 1) {
					increase = 0;
					preValue = value;
				} else {
					succ = false;
					break;
				}
			} else {
				// 非第一次
				if (value == preValue + 1) {
					if (increase == 1) {
						preValue = value;
					} else {
						succ = false;
						break;
					}
				} else if (value == preValue - 1){
					if (increase == 0) {
						preValue = value;
					} else {
						succ = false;
						break;
					}
				} else {
					succ = false;
					break;
				}
			}

		}
		if (succ) {
			Toast.makeText(hostActivity, hostActivity.getString(R.string.str_oa_code_tip1), Toast.LENGTH_SHORT).show();
			return false;

		}

		return true;
	}
}
