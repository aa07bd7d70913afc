/*
 * Lets the user bind a new mobile number by requesting an SMS verification code and then
 * submitting it. An intent flag picks one of two modes: a broker mode that sends requests through
 * BrokerRequestService with a login token, and a regular mode that goes through UserService2 with
 * the selected area code. Text watchers call updateButtonsState, which enables the two buttons
 * from the entered lengths, the selected area's mobile length and the static countdownSeconds. A
 * successful code request starts a one-second Timer whose ticks are handed to countdownHandler on
 * the main thread, which shows the remaining seconds until the button is released. Success
 * callbacks either write the number into the session user or fetch the profile, then close the
 * activity.
 */
package com.ixsaren.jcstock;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ModifyMobileActivity extends JCFragmentActivity implements View.OnClickListener{

	public final static int REQUEST_MODIFY_MOBILE = 1;

	private String TAG = "RegisterActivity";

	private ImageView clearUsernameButton;
	private ImageView clearVerifyCodeButton;
	private EditText usernameInput;
	private EditText verifyCodeInput;
	private Button getVerifyCodeButton;
	private Button finishButton;
	private RelativeLayout prefixLayout;
	private TextView prefixText;
	/**
	 * Area list saved in preferences under AREAINFO; it may be null, in which case tapping the
	 * prefix does nothing.
	 */
	private AreaInfoList areaInfoList;

	private Handler handler = null;
	private PopupWindow areaPopup;
	/**
	 * Set by initAreaSelector before any user input and replaced on each popup pick;
	 * updateButtonsState dereferences it, so it has to stay non-null.
	 */
	private AreaInfo selectedAreaInfo;
	private int selectedAreaIndex = 0;

	/**
	 * Number captured on the finish click and read back by onSuccess and updateCurrentUserMobile
	 * once the server answers.
	 */
	private String mobileNumber;

	private boolean isBrokerLogin;
	private String loginToken;

	private Timer countdownTimer;
	private TimerTask countdownTask;
	/**
	 * Seconds left before another code may be requested; -1 means no countdown is running. Being
	 * static, the value is shared by every instance of this activity, and onDestroy resets it to
	 * -1.
	 */
	static int countdownSeconds = -1;
	
	public static TextView errorText;

	private void initInputViews() {
		clearUsernameButton = (ImageView) findViewById(R.id.iv_reset_username);
		clearUsernameButton.setOnClickListener(this);

		clearVerifyCodeButton = (ImageView) findViewById(R.id.iv_reset_verifycode);
		clearVerifyCodeButton.setOnClickListener(this);

		usernameInput = (EditText) findViewById(R.id.et_username);
		verifyCodeInput = (EditText) findViewById(R.id.et_verifycode);
		
		errorText = (TextView) findViewById(R.id.tv_number_error);

		// Every edit re-evaluates both buttons and hides any earlier server error; the clear icon
		// shows only while the field holds text.
		usernameInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateButtonsState();
				errorText.setVisibility(View.GONE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() >= 1) {
					clearUsernameButton.setVisibility(View.VISIBLE);
				} else {
					clearUsernameButton.setVisibility(View.GONE);
				}
			}
		});
		
		// Returning false lets the EditText still handle the touch for focus and cursor; touching
		// one field hides the other field's clear icon, so at most one shows at a time.
		usernameInput.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				clearVerifyCodeButton.setVisibility(View.GONE);
				if (usernameInput.getText() != null && usernameInput.getText().length() > 0) {
					clearUsernameButton.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});

		verifyCodeInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateButtonsState();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() >= 1) {
					clearVerifyCodeButton.setVisibility(View.VISIBLE);
				} else {
					clearVerifyCodeButton.setVisibility(View.GONE);
				}
			}
		});
		
		verifyCodeInput.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				clearUsernameButton.setVisibility(View.GONE);
				if (verifyCodeInput.getText() != null && verifyCodeInput.getText().length() > 0) {
					clearVerifyCodeButton.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});


		prefixLayout = (RelativeLayout) findViewById(R.id.rl_prefixnumber);
		prefixText = (TextView) findViewById(R.id.tv_prefixnumber);

		// 区号
		initAreaSelector();
	}

	private void initButtons() {
		getVerifyCodeButton = (Button) findViewById(R.id.bt_get_verifycode);
		getVerifyCodeButton.setOnClickListener(this);

		finishButton = (Button) findViewById(R.id.bt_finish);
		finishButton.setOnClickListener(this);

		ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
		backButton.setOnClickListener(this);
	}

	private void initTitle(boolean isBroker) {

		findViewById(R.id.quick_button).setVisibility(View.GONE);

		TextView title = (TextView) findViewById(R.id.activity_title);

		if (isBroker)
			title.setText("关联手机号");
		else
			title.setText(getResources().getString(R.string.str_mobile_setting));
		findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(TMessage result) {
		if (result.arg1 != 0){
			return;
		}
		// A what of 5 or 220 starts the 60-second countdown; 7 writes mobileNumber into the
		// session user and closes without setting a result; 221 fetches the profile for the new
		// number and closes with RESULT_OK. Replies with a nonzero arg1 never reach this switch.
		switch (result.what) {
		case 5:
		case 220:
			startCountdown();
			break;
		case 7:
			updateCurrentUserMobile();
			finish();
			break;
		case 221:
			User u = new User();
			u.setMobilePhoneNumber(mobileNumber);
			UserService2.getInstance(this).fetchUserProfile(u,this);
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void handleErrorMessage(TMessage result) {
		// Buttons are re-evaluated first; the error text then stays visible until the next edit of
		// the number field hides it.
		updateButtonsState();
		if (result.getErrorMessage() != null) {
			errorText.setText(result.getErrorMessage());
			errorText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public String getTitleText() {
		return getString(R.string.str_register);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_get_verifycode:

			// The flag is cleared before sending; setVerifyFlag is the shown place that sets it
			// back to true.
			GlobalState.isFirstRun = false;
			// Broker mode sends the trimmed number with the login token from the intent; the
			// regular mode sends type "3" plus the selected area's country code and id.
			if (isBrokerLogin) {
				GetVerifycode gv = new GetVerifycode();
				gv.setPhoneNumber(usernameInput.getText().toString().trim());
				BrokerRequestService.getInstance(this).requestVerifyCode(this, gv, loginToken);
			} else {
				GetVerifycode gv = new GetVerifycode();
				gv.setMobilePhoneNumber(usernameInput.getText().toString().trim());
				gv.setType("3");
				gv.setAreaCountryCode(selectedAreaInfo.getAreaCountryCode());
				gv.setAreaId(selectedAreaInfo.getAreaId());
				UserService2.getInstance(this).requestRegisterCode(gv, this);
			}

			break;
		case R.id.bt_finish:
			// Unlike the code request, this number is not trimmed; it is saved in mobileNumber so
			// onSuccess can use it after the reply.
			String number = usernameInput.getText().toString();
			String verifyCode = verifyCodeInput.getText().toString();
			User user = new User();
			user.setMobilePhoneNumber(number);
			user.setPhoneVerifyCode(verifyCode);
			user.setInfoType("1");
			mobileNumber = number;

			// In broker mode the session's broker account for mode false is sent with the number
			// and code through transferOut; otherwise the User carrying number, code and info type
			// "1" goes to fetchUserProfile.
			if (isBrokerLogin) {
				BrokerLoginInfo bci = new BrokerLoginInfo();
				bci.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
				bci.setPhoneNumber(number);
				bci.setVerifyCode(verifyCode);
				BrokerRequestService.getInstance(this).transferOut(this, bci, loginToken);
			} else {
				UserService2.getInstance(this).fetchUserProfile(user,this);
			}
			break;
		case R.id.ib_back:
			// Back closes with RESULT_CANCELED so a caller waiting for a result sees no change.
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.iv_reset_username:
			usernameInput.setText("");
			break;
		case R.id.iv_reset_verifycode:
			verifyCodeInput.setText("");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_modify_mobile);

		// Missing extras give false and null, so without them the activity runs in regular mode.
		isBrokerLogin = getIntent().getBooleanExtra(GlobalState.loginFlagKey, false);
		loginToken = getIntent().getStringExtra(GlobalState.loginTokenKey);

		// Buttons are looked up before the inputs, so the fields that updateButtonsState touches
		// exist before the text watchers that call it are attached.
		initButtons();
		initInputViews();
		initTitle(isBrokerLogin);
		if (isBrokerLogin) {
			findViewById(R.id.tv_warning).setVisibility(View.VISIBLE);
		}

	}

	private void updateButtonsState() {

		// When the selected area has no mobile length, only the 6-character code is checked. With
		// a length of 11, an 11-character number plus a 6-character code enables finish, while a
		// 10-character number leaves both buttons disabled. The get-code button re-enables only
		// while countdownSeconds is negative; the disabled branches leave its text alone, so the
		// countdown label stays.
		if (selectedAreaInfo.getMobileLength() != null) {
			if (usernameInput.getText().toString().length() == selectedAreaInfo.getMobileLength()
					&& verifyCodeInput.getText().toString().length() == 6) {
				finishButton.setEnabled(true);
				finishButton.setBackgroundResource(R.drawable.btn_user_home_follow);
			} else {
				finishButton.setEnabled(false);
				finishButton.setBackgroundResource(ResourceUtils.getThemedDrawable(R.drawable.btn_no_login_grey));
			}
			if (usernameInput.getText().toString().length() == selectedAreaInfo.getMobileLength() && countdownSeconds < 0) { 
				getVerifyCodeButton.setText(R.string.str_get_verifycode);
				getVerifyCodeButton.setEnabled(true);
				getVerifyCodeButton.setTextSize(10);
				getVerifyCodeButton.setBackgroundResource(R.drawable.btn_user_home_follow);
			} else {
				getVerifyCodeButton.setEnabled(false);
				getVerifyCodeButton.setTextSize(10);
				getVerifyCodeButton.setBackgroundResource(ResourceUtils.getThemedDrawable(R.drawable.btn_no_login_grey));
			}
		} else {
			if (verifyCodeInput.getText().toString().length() == 6) {
				finishButton.setEnabled(true);
				finishButton.setBackgroundResource(R.drawable.btn_user_home_follow);
			} else {
				finishButton.setEnabled(false);
				finishButton.setBackgroundResource(ResourceUtils.getThemedDrawable(R.drawable.btn_no_login_grey));
			}
			if (countdownSeconds < 0) 
			{ 
				getVerifyCodeButton.setText(R.string.str_get_verifycode);
				getVerifyCodeButton.setEnabled(true);
				getVerifyCodeButton.setTextSize(10);
				getVerifyCodeButton.setBackgroundResource(R.drawable.btn_user_home_follow);
			} else {
				getVerifyCodeButton.setEnabled(false);
				getVerifyCodeButton.setTextSize(10);
				getVerifyCodeButton.setBackgroundResource(ResourceUtils.getThemedDrawable(R.drawable.btn_no_login_grey));
			}

		}

	}

	/**
	 * Sets the counter to 60 and refreshes the buttons first, so the get-code button is disabled
	 * at once, then replaces any earlier Timer so only one ticks. The task runs immediately and
	 * every 1000 ms on the Timer's own thread, so it only posts a message and leaves view work to
	 * countdownHandler.
	 */
	private void startCountdown() {

		countdownSeconds = 60;
		updateButtonsState();
		countdownTask = new TimerTask() {
			@Override
			public void run() {
				Message msg = new Message();
				msg.what = 0;
				countdownHandler.sendMessage(msg);
			}
		};

		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		countdownTimer = new Timer();
		countdownTimer.schedule(countdownTask, 0, 1000);
	}

	/**
	 * Built during activity construction with the creating thread's looper, so handleMessage runs
	 * where views may be touched. Trace: ticks show 60, 59, down to 00, decrementing after each;
	 * after 00 the count is -1, so the next tick cancels the task and updateButtonsState restores
	 * the normal label. The countdown uses text size 14 while updateButtonsState sets 10.
	 */
	private Handler countdownHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// A negative count means no countdown is running. Cancelling the task stops the ticks;
			// the Timer itself is cancelled when a new countdown starts or in onDestroy.
			if (countdownSeconds < 0) {
				if (countdownTask != null) {
					countdownTask.cancel();
				}

				updateButtonsState();
			} else {

				getVerifyCodeButton.setTextSize(14);
				getVerifyCodeButton.setText(String.format("%02d", countdownSeconds) + getString(R.string.str_second));
				countdownSeconds--;
			}
		}
	};

	private void initAreaSelector() {
		// The saved index under DEFAULT_AREAINFO_POSITION, or 0 if unset, picks the initial area;
		// without a usable list a blank AreaInfo keeps selectedAreaInfo non-null and the prefix
		// text keeps its layout value.
		areaInfoList = (AreaInfoList) PreferenceUtils.getConfigObject(this, "AREAINFO",
				AreaInfoList.class);

		if (areaInfoList != null && areaInfoList.getAreaInfo() != null && areaInfoList.getAreaInfo().size() > 0) {
			selectedAreaIndex = (Integer) PreferenceUtils.getConfigValue(this,
					"DEFAULT_AREAINFO_POSITION", 0);// 记录默认区号的位置
			selectedAreaInfo = (AreaInfo) areaInfoList.getAreaInfo().get(selectedAreaIndex);
			prefixText.setText(selectedAreaInfo.getAreaCountryCode());

		} else {
			selectedAreaInfo = new AreaInfo();

		}

		prefixLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A popup still showing is dismissed first, so repeated taps do not stack popups.
				if (areaPopup != null && areaPopup.isShowing()) {
					areaPopup.dismiss();
					areaPopup = null;
				}

				if (areaInfoList != null && areaInfoList.getAreaInfo() != null) {
					LayoutInflater layoutInflater = LayoutInflater.from(ModifyMobileActivity.this);
					View areaLayout = layoutInflater.inflate(R.layout.popwindow_prefix_number, null);

					ListView lvArea = (ListView) areaLayout.findViewById(R.id.lv_areainfo);
					lvArea.setOnItemClickListener(areaItemClickListener);

					AreaInfoAdapter areaInfoAdapter = new AreaInfoAdapter(areaLayout.getContext());
					areaInfoAdapter.setAreas(areaInfoList.getAreaInfo());

					lvArea.setAdapter(areaInfoAdapter);
					// A focusable popup with outside touch and a background drawable closes on a
					// touch outside it; it drops below the number field.
					areaPopup = new PopupWindow(areaLayout, ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT, true);
					areaPopup.setOutsideTouchable(true);
					areaPopup.setBackgroundDrawable(new BitmapDrawable());
					areaPopup.showAsDropDown(usernameInput);

					// 添加pop窗口关闭事件
					WindowManager.LayoutParams lps = getWindow().getAttributes();
					// The window is dimmed to 0.7 alpha while the popup shows; the dismiss
					// listener below restores full alpha and clears the dim flag however the popup
					// closes.
					lps.alpha = .7f;
					getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					getWindow().setAttributes(lps);

					areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							WindowManager.LayoutParams lps = getWindow().getAttributes();
							lps.alpha = 1.0f;
							getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
							getWindow().setAttributes(lps);
						}
					});
				}

			}
		});
	}

	AdapterView.OnItemClickListener areaItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// position indexes the same list handed to the adapter. Dismissing fires the undim
			// listener, and buttons are re-evaluated because the new area may require a different
			// number length.
			prefixText.setText(((AreaInfo) areaInfoList.getAreaInfo().get(position)).getAreaCountryCode());
			selectedAreaInfo = (AreaInfo) areaInfoList.getAreaInfo().get(position);
			selectedAreaIndex = position;
			areaPopup.dismiss();
			updateButtonsState();
		}
	};

	/**
	 * Sets the shared first-run flag back to true; the get-code click clears it.
	 */
	public void setVerifyFlag() {
		GlobalState.isFirstRun = true;
	}

	@Override
	public void onDestroy() {
		// Cancelling the Timer stops ticks from posting to countdownHandler after the activity is
		// gone, and resetting the static counter lets the next instance start with the get-code
		// button available.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		if (countdownTask != null) {
			countdownTask = null;
		}
		countdownSeconds = -1;
		super.onDestroy();
	}
	
	public void updateCurrentUserMobile() {
		// Writes the number captured at the finish click into the session user; onSuccess calls
		// this before finishing for reply code 7.
		AppSession.getInstance().getUser().setMobilePhoneNumber(mobileNumber);
	}
}
