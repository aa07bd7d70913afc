/*
 * Lets a user confirm their current login password before changing the bound phone, the login
 * password or the bound email, chosen by the fromType extra. onCreate reads fromType, then
 * initViews wires the views and sends a first request through UserService2. Every request passes
 * this activity as the listener, so replies come back to onSuccess or handleErrorMessage. The OK
 * button sends the password, plus the captcha text when the captcha row is showing, through
 * checkUserExists. A reply with what 343 opens the next page for fromType, a reply with what 125
 * carries the captcha image, and touches outside the focused EditText hide the soft keyboard.
 */
package com.ixsaren.jcstock.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;

import app.ui.ButtonStateHelper;

/**
 * 验证原密码页面
 */
public class VerifyPasswordActivity extends JCFragmentActivity implements View.OnClickListener{

    private EyeEdittextLayout passwordLayout;
    private TextView tipView;
    private LinearLayout verifyCodeLayout;
    private ImageView verifyCodeImage;
    private EditText verifyCodeEdit;
    /**
     * Captcha text sent with the password check; set to null when the captcha row is hidden, so
     * none is sent.
     */
    private String verifyCode;

    /**
     * 1 修改绑定手机号
     * 2 修改登录密码
     * 3 更换绑定邮箱
     */
    private int fromType;
    private TextView okButton;

    /**
     * Shows the loading indicator and calls requestLogout on UserService2 with this activity as
     * the listener. It runs once from initViews, on each tap of the captcha image and again after
     * a failed 343 check in handleErrorMessage.
     */
    private void loadCaptcha() {
        showDefaultLoading();
        UserService2.getInstance(VerifyPasswordActivity.this).requestLogout(VerifyPasswordActivity.this);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Depends on fromType being read first; for any value other than 1, 2 or 3 the title from the
     * layout is left unchanged.
     */
    private void initViews() {
        findViewById(R.id.ib_back).setOnClickListener(this);

        okButton = (TextView) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(this);

        TextView titleView = (TextView) findViewById(R.id.tv_title);
        if (fromType == 1) {
            titleView.setText(getString(R.string.str_edit_login_by_moblie_number));
        } else if (fromType == 2) {
        	titleView.setText(R.string.str_edit_login_password);
        } else if (fromType == 3) {
            titleView.setText(R.string.str_change_binding_email);

        }

        passwordLayout = (EyeEdittextLayout) findViewById(R.id.layout_password);
        tipView = (TextView) findViewById(R.id.tv_tip);
        passwordLayout.getEditText().setHint(getString(R.string.str_input_login_password_1));

        passwordLayout.getEditText().addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The whole field's length is read, not the changed range: with 5 characters the
				// button is greyed and disabled, and with 6 or more it is styled and enabled, so
				// ButtonStateHelper's look and setEnabled stay in step.
				if(passwordLayout.getEditText().getText().length()>=6){
					ButtonStateHelper.setButtonState(okButton, true);
	            	okButton.setEnabled(true);
				}else{
					ButtonStateHelper.setButtonState(okButton, false);
	            	okButton.setEnabled(false);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Any error tip left by a failed check is cleared as soon as the password is
				// edited.
				if (!TextUtils.isEmpty(tipView.getText().toString().trim())) {
					tipView.setText("");
				}
			}
		});
        verifyCodeLayout = (LinearLayout)findViewById(R.id.ll_verification_code);
        verifyCodeImage = (ImageView)findViewById(R.id.iv_verification_code_num);
        verifyCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
        verifyCodeEdit = (EditText)findViewById(R.id.et_verification_code);
        // The first request goes out right away, though the captcha row only becomes visible once
        // showCaptcha gets an image that decodes.
        loadCaptcha();
        
        // Focus events are reported with the page title only when changing the login password.
        if (fromType == 2) {
        	passwordLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        		
        		@Override
        		public void onFocusChange(View v, boolean hasFocus) {
        			if (hasFocus) {
        				EventReporter.reportBatch(getTitleText(), null, "输入手机号");
        			}
        		}
        	});
        	
        	verifyCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        		
        		@Override
        		public void onFocusChange(View v, boolean hasFocus) {
        			if (hasFocus) {
        				EventReporter.reportBatch(getTitleText(), null, "输入验证码");
        			}
        		}
        	});
        } 
    }
    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in the window. The bounds are strict, so with left 100 and width 200 a touch at x
     * 300 counts as outside; a null or non-EditText view gives false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = { 0, 0 };
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击EditText时
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void showCaptcha(LoginVerifyCody verifyCody) {
        // Only a non-empty Base64 string is handled; a null reply or empty code leaves the captcha
        // row as it was.
        if (verifyCody != null && verifyCody.getVerifyCode() != null && !verifyCody.getVerifyCode().isEmpty()) {
            try {
                byte[] bitmapArray = Base64.decode(verifyCody.getVerifyCode(), Base64.DEFAULT);
                Bitmap bmp = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                // When the bytes decode to no bitmap, the request is sent again instead of showing
                // anything.
                if (bmp == null) {
                    UserService2.getInstance(VerifyPasswordActivity.this).requestLogout(VerifyPasswordActivity.this);
                } else {
                    verifyCodeImage.setImageBitmap(bmp);
                    verifyCodeLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // A Base64 or decode exception is only printed, leaving the current captcha in
                // place.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(TMessage result) {
    	// The loading indicator is dismissed first for every reply, whatever its code.
    	dismissLoadingOnDestroy();
    	// 343: 密码校验通过；125: 返回图形验证码
    	switch (result.what) {
		case 343:
        	goToNextStep();
            break;
        case 125:
                LoginVerifyCody verifyCody = (LoginVerifyCody) result.obj;
                showCaptcha(verifyCody);
                break;
		}

    }

	@Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked; v cannot be null here because isTouchOutsideEditText
        // returns false for null.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                // Focus stays on the same EditText while the keyboard is hidden, and the event
                // still goes to super so the touched view receives it.
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Each branch finishes this page after starting the next one; with fromType outside 1 to 3
     * nothing happens and the page stays open.
     */
    public void goToNextStep() {
        Intent intent = null;
        if (fromType == 1) {
            intent = new Intent(this, EditBindPhoneNumActivity.class);
            // The trimmed password that passed the check is handed on as OldPassword.
            intent.putExtra("OldPassword",passwordLayout.getEditText().getText().toString().trim() );
            startActivity(intent);
            finish();
        } else if (fromType == 2) {
        	intent = new Intent(this, EditLoginPasswordActivity.class);

			// The key UserPassword carries the session user's mobile number, the checked password
			// travels under OldPassword, and isFromAccountSecurity marks where the edit page was
			// opened from.
			intent.putExtra("UserPassword",
					AppSession.getInstance().getUser().getMobilePhoneNumber());
			intent.putExtra("OldPassword",
					passwordLayout.getEditText().getText().toString().trim() + "");
			intent.putExtra("isFromAccountSecurity", true);
			
			startActivityForResult(intent, 2);
			finish();
		}else if(fromType == 3){
            intent = new Intent(this, ChangeEmailActivity.class);
            intent.putExtra("INTENT_KEY_STEP", "Choose_Check_Type");
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void handleErrorMessage(TMessage result) {
    	dismissLoadingOnDestroy();
        // A failed password check (what 343) always reloads the captcha. Only error 10076 then
        // shows the mismatch tip and stops; other codes fall through to the general handling
        // below.
        if(result.what == 343) {

            loadCaptcha();
            // 10076: 密码不匹配
            if (result.arg1 == 10076) {
                tipView.setText(getString(R.string.str_password_notmatch));
                return;
            }
        }
        // 10026: 网络异常
        if (result.arg1 == 10026)
        {
            // Error 10026 opens the network warning page. Any other error with a non-empty message
            // shows that message in the tip line, and one with no message changes nothing.
            PageRouter.openNetWorkWarn(this);
        } else if (!TextUtils.isEmpty(result.getErrorMessage())) {
            tipView.setText(result.getErrorMessage());
        }
    }

    @Override
    public String getTitleText() {
        // Any fromType other than 1 or 2, including the default 0, gets the email-change title.
        if (fromType == 1) {
            return getStringById(R.string.log_modify_bind_mobile);
        } else if (fromType == 2) {
            return getStringById(R.string.log_modify_login_password);
        } else
            return "更换绑定邮箱-密码验证";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_ok:
                EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_next));
                // The password is trimmed, so a password of only spaces counts as empty; the
                // captcha text is taken untrimmed.
                String password = passwordLayout.getEditText().getText().toString().trim();
                if (!TextUtils.isEmpty(password)) {
                    // A captcha is required only while its row is visible, that is, after
                    // showCaptcha has shown an image.
                    if (verifyCodeLayout.getVisibility() == View.VISIBLE) {
                        verifyCode = verifyCodeEdit.getText().toString();
                        if (TextUtils.isEmpty(verifyCode)) {
                            tipView.setText(getString(R.string.str_input_verifycode));
                            return;
                        }
                    } else {
                        verifyCode = null;
                    }
                    // The check is sent before the loading indicator shows; its reply is handled
                    // as what 343 in onSuccess or handleErrorMessage.
                    UserService2.getInstance(VerifyPasswordActivity.this).checkUserExists(password, verifyCode,
                            VerifyPasswordActivity.this);
                    showDefaultLoading();
                } else {
                    tipView.setText(getString(R.string.str_password_not_null));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromType must be read before initViews, which picks the title and focus listeners from
        // it; a missing extra gives 0.
        fromType = getIntent().getIntExtra("fromType", 0);
        // The layout is set before initViews because every findViewById there needs it.
        setContentView(R.layout.activity_verify_password);
        initViews();
    }
}
