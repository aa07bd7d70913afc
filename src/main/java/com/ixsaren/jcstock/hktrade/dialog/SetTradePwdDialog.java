/*
 * Collects a new trading password twice during account opening, checks it locally and submits it
 * encrypted for verification. On construction the class inflates the layout, wires listeners and
 * requests an open-account code for the user's phone. Responses arrive through onMessage: a what
 * of 205 stores the customer's id number and a what of 211 reports verification. A commit tap
 * validates both inputs, builds a 16-character key from the phone and id number, encrypts the
 * password and submits it; success notifies the ResetListener and dismisses. Only a cancelable
 * instance owns a Dialog; otherwise callers place getContentView themselves.
 */
package com.ixsaren.jcstock.hktrade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;

import callbacks.MessageListener;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

/**
 * 开户时设置交易密码
 */
public class SetTradePwdDialog implements View.OnClickListener, MessageListener {
	
	private Context context;
	private Dialog dialog;
	private View contentView;
	private View closeButton;
	private View resetPwdButton;
	private View resetConfirmPwdButton;
	private View seePwdButton;     //查看密码
	private View seeConfirmPwdButton;   // 查看确认密码
	private TextView titleView;
	private TextView errorView;
	private View commitLayout;
	private TextView okText;
	private View progressBar;
	
	private EditText passwordInput;
	private EditText confirmPasswordInput; //确认密码

	private io.reactivex.disposables.Disposable disposable;
	/**
	 * This flag decides whether a Dialog is created at all. With false, dialog stays null, the
	 * close button is hidden, and showWithKeyboard and dismiss do nothing.
	 */
	private final boolean cancelable;

	private ResetListener resetListener;

	/**
	 * Set only by a what 205 response carrying an id, and used for the second half of the password
	 * key.
	 */
	private String idNumber = "";//客户身份证号 

	private BiometricHelper biometricHelper; //生物识别

	// 开户流程中设置的交易密码
	private String submittedPassword;

	/**
	 * @param cancelable 是否能cancel？
	 */
	public SetTradePwdDialog(@NonNull Context context, boolean cancelable) {
		this.context = context;
		this.cancelable = cancelable;
		if (cancelable) {
			dialog = new Dialog(context, R.style.Radius_dialog_1);
		}
		initViews();
	}
	
	private void showCommit() {
		if (commitLayout != null) commitLayout.setVisibility(View.VISIBLE);
		if (progressBar != null) progressBar.setVisibility(View.GONE);
	}

	private void hideKeyboard() {
		// peekDecorView returns null when the window has no decor yet, and then there is nothing
		// to hide. The context must be an Activity for these casts.
		View view = ((Activity)context).getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = 
					(InputMethodManager)((Activity)context).getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	private void initViews() {
		if (cancelable) {
			dialog.setCanceledOnTouchOutside(false);
		}

		contentView = View.inflate(context, R.layout.dialog_set_trade_pwd, null);

		// 圆角背景
		contentView.findViewById(R.id.content_view).setBackgroundDrawable(ViewUtils.createRoundedDrawable(2,
				20, ResourceUtils.getColor(context, R.color.white), ResourceUtils.getColor(context, R.color.white)));

		closeButton =  contentView.findViewById(R.id.img_close);
		if (cancelable) {
			closeButton.setOnClickListener(this);
		} else {
			// 不显示关闭按钮，也不响应事件
			closeButton.setVisibility(View.GONE);
		}

		resetPwdButton = contentView.findViewById(R.id.iv_reset_password);  		   //重置密码按钮
		resetPwdButton.setOnClickListener(this);

		resetConfirmPwdButton = contentView.findViewById(R.id.iv_reset_password_1); //确认密码重置
		resetConfirmPwdButton.setOnClickListener(this);


		seePwdButton = contentView.findViewById(R.id.iv_see_password);             //查看密码
		seePwdButton.setOnClickListener(this);

		seeConfirmPwdButton = contentView.findViewById(R.id.iv_see_password_1);    //查看确认密码
		seeConfirmPwdButton.setOnClickListener(this);

		titleView = (TextView)contentView.findViewById(R.id.tv_title);
		
		errorView = (TextView)contentView.findViewById(R.id.tv_error_view);
		
		commitLayout = contentView.findViewById(R.id.layout_commit);
		commitLayout.setOnClickListener(this);
		okText = ((TextView)contentView.findViewById(R.id.tv_ok));
		progressBar = contentView.findViewById(R.id.progress_bar);
		
		passwordInput = (EditText)contentView.findViewById(R.id.et_password);
		confirmPasswordInput = (EditText)contentView.findViewById(R.id.et_password_1); //确认密码

		passwordInput.requestFocus();
		passwordInput.setFocusableInTouchMode(true);
		
		// Each watcher clears the error text on any edit. It shows its field's clear and reveal
		// buttons only while that field is non-empty.
		passwordInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String input = passwordInput.getText().toString();
				
				errorView.setText(null);
				if (TextUtils.isEmpty(input)) {
					if (resetPwdButton != null) resetPwdButton.setVisibility(View.GONE);
					if (seePwdButton != null) seePwdButton.setVisibility(View.GONE);
					
				} else {
					if (resetPwdButton != null) resetPwdButton.setVisibility(View.VISIBLE);
					if (seePwdButton != null) seePwdButton.setVisibility(View.VISIBLE);

				}
			}
		});

		confirmPasswordInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String input = confirmPasswordInput.getText().toString();

				errorView.setText(null);
				if (TextUtils.isEmpty(input)) {
					if (resetConfirmPwdButton != null) resetConfirmPwdButton.setVisibility(View.GONE);
					if (seeConfirmPwdButton != null) seeConfirmPwdButton.setVisibility(View.GONE);

				} else {
					if (resetConfirmPwdButton != null) resetConfirmPwdButton.setVisibility(View.VISIBLE);
					if (seeConfirmPwdButton != null) seeConfirmPwdButton.setVisibility(View.VISIBLE);
				}
			}
		});



		com.zhy.changeskin.SkinManager.getInstance().injectSkin(contentView);
		
		if (cancelable) {
			dialog.setContentView(contentView);
		}


		// The open-account code is requested as soon as the views exist, with this object
		// receiving the response through onMessage.
		VerifyCode verifyCode = new VerifyCode();
		verifyCode.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
		UserService2.getInstance(context).submitOpenAccountCode(verifyCode,this);

	}

	

	/**
	 * A missing detail or id block leaves the previous idNumber unchanged.
	 */
	private void updateIdInfo(IDInfoDetail info){
        if(info==null){
            return;
        }

        if(info.getIdInfo()==null){
            return;
        }
        
        idNumber =info.getIdInfo().getId();
    }

	/**
	 * The commit button is restored before the listener is notified and the dialog closes, so a
	 * reused view does not keep showing the progress bar.
	 */
	private void onVerified() {
		showCommit();

		if (resetListener != null) resetListener.onReset();
		
		dismiss();
	}

	private void showKeyboard() {
		if (passwordInput == null) return;
		
		passwordInput.requestFocus();
		passwordInput.setFocusableInTouchMode(true);
		InputMethodManager imm = (InputMethodManager) ((Activity)context).getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(passwordInput, 0);  // 显示软键盘
    }

	private void showProgress() {
		if (commitLayout != null) commitLayout.setVisibility(View.GONE);
		if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onMessage(TMessage msg) {
		if (context == null) {
			return;
		}
		
		// An arg1 of 0 marks success; any other value goes to handleErrorMessage.
		if (msg != null && msg.arg1 == 0) {
			onSuccess(msg);
		} else {
			handleErrorMessage(msg);
		}
	}
	
	@Override
	public void onSuccess(TMessage msg) {
		// Codes other than 205 and 211 are ignored.
		switch (msg.what) {
			case 205:
				updateIdInfo((IDInfoDetail)msg.obj);

				break;

			case 211:
				onVerified();
				break;
			}
	}
	
	/**
	 * 销毁，关闭对话框
	 */
	public void dismiss() {
		// The pending keyboard subscription is disposed before closing, so its delayed callback
		// cannot fire on a dismissed dialog.
		if (cancelable) {
			if (disposable != null) disposable.dispose();
			dialog.dismiss();
		}
	}
	
	public View getContentView() {
		return contentView;
	}

	public String getSubmittedPassword() {
		return submittedPassword;
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// Any error re-enables the commit button, but only a what 211 error that has a message is
		// shown to the user.
		showCommit();
		if ( msg.what == 211) {
			if(msg.getErrorMessage()!=null){
				errorView.setText(msg.getErrorMessage());
			}
		}
	}


	public ResetListener getResetListener() {
		return resetListener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_close:
			hideKeyboard();
			dismiss();
			break;

		case R.id.layout_commit:

			String password = passwordInput.getText().toString();
			if(TextUtils.isEmpty(password)){
				errorView.setText(context.getString(R.string.str_password_for_trading_account));
				return;
			}

			String passwordConfirm = confirmPasswordInput.getText().toString();
			if (TextUtils.isEmpty(passwordConfirm)) {
				errorView.setText(context.getString(R.string.str_password_for_trading_account_again));
				return;
			}

			if (!TextUtils.equals(password, passwordConfirm)) {
				errorView.setText(context.getString(R.string.str_password_different));
				return;
			}

			String phone = "";
			if(AppSession.getInstance().getUser()!=null && AppSession.getInstance().getUser().getMobilePhoneNumber()!=null){
				phone = AppSession.getInstance().getUser().getMobilePhoneNumber();
			}
			// Results 2 and 3 each show an error and send nothing: 2 returns at once and 3 reaches
			// the break. Any other result goes on to encrypt and submit.
			int ret = StringUtils.checkPassword(password,phone);
			if(ret == 2){
				errorView.setText(context.getString(R.string.str_password_cannot_be_the_same_number_or_letter));
				return;
			}else if(ret == 3){
				errorView.setText(context.getString(R.string.str_password_cannot_be_the_same_number));
			}
			else{
				errorView.setText("");
				showProgress();


				VerifyCode verifyCode = new VerifyCode();
				verifyCode.setPhoneNumber(phone);


				if(phone != null && idNumber != null){  //获取电话，身份证号码后后8位

					// Each key half is exactly 8 characters. A shorter value is padded on the
					// right with '0' characters and a longer one keeps its last 8. For example, a
					// 5-character value 12345 becomes 12345000, and an 18-character id keeps its
					// characters 11 to 18.
					String keyStr1= phone.length()<8 ?
							(phone+"00000000".substring(phone.length()))
							: phone.substring(phone.length()-8);
					String keyStr2= idNumber.length()<8 ?
							(idNumber+"00000000".substring(idNumber.length())):
							idNumber.substring(idNumber.length()-8);

					// The 16-character string is passed as both the second and third argument of
					// encryptToBase64. The returned text is sent as the trade password.
					String pwdAesKeyStr =keyStr1+keyStr2;

					String encryptedPassword = com.ixsaren.jcstock.common.AesCrypto.encryptToBase64(
							password,
							pwdAesKeyStr,
							pwdAesKeyStr);

					verifyCode.setTransPwd(encryptedPassword);
					UserService2.getInstance(context).verifyOpenAccountCode(verifyCode, this);

					submittedPassword = password;
				}else {
					// Shown when the key halves cannot be built, quoting the current idNumber.
					Toast.makeText(context,"身份证号码'"+idNumber+"'太短",Toast.LENGTH_SHORT).show();
				}

			}
			break;

			// 点击重置密码按钮
		case R.id.iv_reset_password:
			if (passwordInput != null) {
				passwordInput.setText(null);
			}
			break;

			// 点击查看密码按钮
		case R.id.iv_see_password:
				// The button's selected state tracks whether the text is visible. Moving the
				// cursor to the end keeps it there after the transformation method changes.
				if (seePwdButton.isSelected()) {
                    seePwdButton.setSelected(false);
                    passwordInput.setTransformationMethod(PasswordTransformationMethod. getInstance()); //不可见
                    passwordInput.setSelection(passwordInput.getText().length());
                } else {
                    seePwdButton.setSelected(true);
                    passwordInput.setTransformationMethod( HideReturnsTransformationMethod.getInstance()); //可见
                    passwordInput.setSelection(passwordInput.getText().length());
                }
                break;

		case R.id.iv_reset_password_1:    // 确认密码重置按钮
			if(passwordInput!=null){
				confirmPasswordInput.setText(null);
			}
			break;

		case R.id.iv_see_password_1:        // 查看确认密码
			if (seeConfirmPwdButton.isSelected()) {
				seeConfirmPwdButton.setSelected(false);
				confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod. getInstance()); //不可见
				confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
			} else {
				seeConfirmPwdButton.setSelected(true);
				confirmPasswordInput.setTransformationMethod( HideReturnsTransformationMethod.getInstance()); //可见
				confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
			}
			break;
		}

	}

	public void setResetListener(ResetListener resetListener) {
		this.resetListener = resetListener;
	}
	
	public interface ResetListener {
		public void onReset();
	}

	/**
	 * Shows the dialog, then after 300 ms on the main thread focuses the password field and opens
	 * the soft keyboard, which gives the window time to attach. Errors go to an empty consumer,
	 * and the subscription is kept so dismiss can cancel it.
	 */
	public void showWithKeyboard() {
		if (cancelable) {
			dialog.show();
			disposable = Flowable.just("")
					.delay(300L, TimeUnit.MILLISECONDS)
					.observeOn(AndroidSchedulers.mainThread())
					.doOnNext(new Consumer<String>() {
						@Override
						public void accept(String s) throws Exception {
							showKeyboard();
						}
					})
					.subscribe(new Consumer<String>() {
						@Override
						public void accept(String s) throws Exception {
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
						}
					});
		}
	}
}
