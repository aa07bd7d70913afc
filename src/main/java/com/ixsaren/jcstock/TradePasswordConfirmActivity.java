/*
 * Collects the trade password for the current broker account and checks it by sending a trade
 * login through BrokerRequestService. onCreate builds the views, wires the password grid and opens
 * the keyboard after a short delay, then loadAccountInfo fills in the account logo, masked account
 * number and trade name. The login reply comes back as message 408 through onSuccess or
 * handleErrorMessage, and both hand it to checked. A correct password finishes with result 26.
 * Three wrong ones finish with failResultCode; fewer wrong ones clear the grid and show how many
 * tries remain.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.view.passwordview.GridPasswordView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 交易密码确认
 */
public class TradePasswordConfirmActivity extends JCFragmentActivity {
	private Context context;
	private TextView tipText;
	private GridPasswordView passwordView;

	/**
	 * Wrong passwords are counted in failedAttempts against maxAttempts; a correct password always
	 * returns result 26 instead.
	 */
	private final int maxAttempts = 3;
	private int failedAttempts = 0;
	private  int failResultCode = 27; // 交易密码不正确回调码

	@Override
	protected CountDownType getCountDownType() {
		return CountDownType.AAccount;
	}

	@Override
	protected boolean isCountDownEnabled() {
		return true;
	}

	@SuppressWarnings("deprecation")
	void loadAccountInfo() {
		ImageView accountIcon = (ImageView) this
				.findViewById(R.id.id_broker_logo);
		TextView account = (TextView) this.findViewById(R.id.account);
		TextView tv_merchant = (TextView) this.findViewById(R.id.tv_merchant);

		ImageLoader imgLoader = AppSession.getInstance().getImageLoader();

		// With no broker account nothing is filled in, and the early return also skips the tip
		// reset at the end of this method.
		if (AppSession.getInstance().getBrokerAccountForMode(false) == null)
			return;

		if (AppSession.getInstance().getBrokerAccountForMode(false)
				.getIconUrl() != null)
			imgLoader.displayImage(
					AppUtils.resolveServerUrl(AppSession.getInstance()
							.getBrokerAccountForMode(false).getIconUrl()),
					accountIcon, new SimpleImageLoadingListener() {
					});

		if (AppSession.getInstance().getBrokerAccountForMode(false)
				.getAccount() != null) {
			String acc = AppSession.getInstance()
					.getBrokerAccountForMode(false).getAccount();
			int len = acc.length();
			// Accounts longer than 6 characters keep the first 2 and last 3 and star the rest,
			// keeping the length: "12345678" gives "12" + "***" + "678". Shorter accounts are
			// shown as they are.
			if (len > 6) {
				String accpre = (String) acc.subSequence(0, 2);
				String accsuf = acc.substring(len - 3, len);

				String center = "";
				for (int i = 0; i < len - 5; i++) {
					center = center + "*";
				}
				account.setText(String.valueOf(accpre + center + accsuf));
			} else {
				account.setText(AppSession.getInstance()
						.getBrokerAccountForMode(false).getAccount());
			}
		}
		if (AppSession.getInstance().getBrokerAccountForMode(false)
				.getTradeName() != null)
			tv_merchant.setText(AppSession.getInstance()
					.getBrokerAccountForMode(false).getTradeName());

		// Sets the neutral prompt colour; checked later switches the tip to the rise colour with
		// the remaining-try count.
		tipText.setTextColor(this.getResources().getColor(
				ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
		tipText.setText("请输入交易密码");
	}

	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		this.setContentView(R.layout.activity_trade_password_confirm);
		this.setFinishOnTouchOutside(false); // 阻止点击对话框外部关闭对话框
		View closeView = this.findViewById(R.id.img_close);
		if (closeView != null)
			closeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		// tipText has to be found here, before loadAccountInfo runs at the end of onCreate,
		// because that method writes to it.
		tipText = (TextView) this.findViewById(R.id.tv_tip);
		passwordView = (GridPasswordView) findViewById(R.id.gpv_password);
		passwordView
				.setOnPasswordChangedListener(new GridPasswordView.PasswordChangedListener() {
					@Override
					public void onTextChanged(String psw) {

					}

					@Override
					public void onInputFinished(String psw) {
						// the session keeps no trade password to compare: the trade login checks it (408)
						BrokerRequestService.getInstance(context).loginWithPassword(psw, "", TradePasswordConfirmActivity.this);
					}
				});
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				passwordView.showKeyboard();
			}
		}, 300);// 让软键盘能够显示

		loadAccountInfo();
	}

	@Override
	public void onSuccess(TMessage message) {
		// Only message 408, the trade login sent from onInputFinished, counts; other successes are
		// ignored.
		if (message.what == 408) checked(true);
	}

	@Override
	public void handleErrorMessage(TMessage message) {
		super.handleErrorMessage(message);
		// super handles the error first; a null message goes only to super and is not counted as a
		// wrong password.
		if (message != null && message.what == 408) checked(false);
	}

	/**
	 * Example with maxAttempts 3: the first failure shows 2 tries left, the second shows 1, and
	 * the third sets failResultCode and finishes. On success the activity finishes with 26 before
	 * the counter matters.
	 */
	void checked(boolean right) {
		if (right) {

			GoldTracker.track(TradePasswordConfirmActivity.this);
			setResult(26);
			finish();
		} else {
			failedAttempts++;
			if (failedAttempts >= maxAttempts) {
				GoldTracker.track(context);
				setResult(failResultCode);
				finish();
			} else {
				passwordView.clearPassword();
				tipText.setTextColor(getResources().getColor(
						R.color.cor_public_rise));

				String error = String.format(
						"密码错误，还可输入%d次", maxAttempts
								- failedAttempts);
				tipText.setText(error);
			}
		}
	}
}
