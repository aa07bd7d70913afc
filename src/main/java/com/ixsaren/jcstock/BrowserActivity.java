/*
 * Hosts a WebView that loads the URL passed in the launching intent, extended with account,
 * version, skin and font parameters, and bridges the page to native screens. The page calls the
 * JavaScript interfaces (`local_obj`, `JSObject` and, for one skin, `JSSkinObject`), which arrive
 * off the UI thread and are posted to `handler` or `webView` before they touch views. Native code
 * answers by loading `javascript:` URLs such as `setDate`, `sendToJs`, `rightClick` and
 * `getLastAccountStep`. The account-opening step pushed by the page is kept in three fields that
 * `onBackPressed` reads, so back navigation is decided by the page while a step is set.
 * Fund-account results end in `handleFundAccount`, which finishes this screen.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.base.develop.utils.other.LogUtils;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.busi.POJO.JumpParam;
import com.ixsaren.jcstock.busi.POJO.ShareParam;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.auth.HostDomain;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.common.UrlUtils;
import com.ixsaren.jcstock.common.middleware.ContentLayoutAdjuster;
import com.ixsaren.jcstock.common.share.ShareUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.event.UpdateSuccessEvent;
import com.ixsaren.jcstock.module.dialog.PhoneServiceDialog;
import com.ixsaren.jcstock.opt.RequestJsonBuilder;
import com.ixsaren.jcstock.opt.WebFileChooser;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BrowserActivity extends JCBaseShareActivity implements
		View.OnClickListener {

	/**
	 * One pattern serves both directions: `showDate` parses the page's text with it and
	 * `onDatePicked` formats the chosen date back, so the page must send and accept month-day-year
	 * text.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy",
			Locale.US);

	/**
	 * Shown as a text button or hidden by `updateRightButton`, and hidden again on every history
	 * update.
	 */
	private TextView rightLabel;
	private ImageView quickButton;
	private View leftLabel2;

	/**
	 * Made visible by main-frame load errors and hidden again by a click that reloads `url`.
	 */
	private View retryView;
	
	/**
	 * Rebuilt on every `showDate` call, so each picker starts from the date the page sent.
	 */
	private TimePickerView timePicker;
	
	private TextView titleView = null;
	/**
	 * Read from the intent extra "url", then rewritten in place by `applyUrlParams`, so retries
	 * reload the parameterized form.
	 */
	String url;
	
	private WebView webView;
	private WebFileChooser fileChooser;
	private boolean useWebTitle = false;


	private PhoneServiceDialog phoneServiceDialog;
	
	/**
	 * Last account-opening step reported by the page, with its two parameters; null means back
	 * navigation falls through to WebView history.
	 */
	private String accountStep;
	private String stepParam1;
	private String stepParam2;
	/**
	 * Created while the activity is constructed on the main thread, so its posts move
	 * JavaScript-interface calls onto the UI thread.
	 */
	private final Handler handler = new Handler();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The chooser is created in `initWebView` from `onCreate`, so it exists before any result
		// can arrive.
		fileChooser.handleActivityResult(requestCode, resultCode, data);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		// Runs first so `titleView` and the buttons exist before the chooser and the client use
		// them; `initViews` may clear `useWebTitle`, but the USE_WEB_TITLE extra checked below
		// still sets it back to true.
		initViews();
		fileChooser = new WebFileChooser();
		url = getIntent().getStringExtra("url");
		String value = getIntent().getStringExtra("USE_WEB_TITLE");
		if (value != null && value.equals("USE_WEB_TITLE")) {
			useWebTitle = true;
		}

		webView = (WebView) findViewById(R.id.web_view);

		webView.getSettings().setTextZoom(100);
		String userAgentString = webView.getSettings().getUserAgentString();
		// Appends " mining/<versionName>/mining-android" to the default agent so the page can tell
		// it runs inside this app.
		if (!userAgentString.isEmpty()) {
			userAgentString = userAgentString + " mining/"
					+ AppSession.getInstance().getVersionName() + "/mining-android";
			webView.getSettings().setUserAgentString(userAgentString);
		}
		// Remote debugging is turned on only on KitKat and later, and only when
		// `ServerConfig.useOverrideUrls` is set.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
				&& ServerConfig.useOverrideUrls) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);

		// The page reaches these objects as `window.local_obj` and `window.JSObject`; only methods
		// marked `@JavascriptInterface` are callable.
		webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");

		webView.addJavascriptInterface(new GuessMarketJS(), "JSObject");
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Exposed only when the current skin id equals 95534, the same test `getSkin` repeats.
		if (AppSession.currentSkinId == 95534) {
			webView.addJavascriptInterface(new JSSkinObject(), "JSSkinObject");
		}
		fileChooser.attachWebView(webView, useWebTitle ? titleView : null, this,
				new WebFileChooser.FileChooserCallback() {
					@Override
					public void selectFile(ValueCallback<Uri[]> filePathCallback, Activity resultHost) {
					}

					@Override
					public void takePhoto(ValueCallback<Uri[]> filePathCallback, Activity resultHost) {
					}
				});

		// Any download the page starts is handed to an external `ACTION_VIEW` activity instead of
		// being saved here.
		webView.setDownloadListener(this::openDownload);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new InterceptingWebViewClient(this) {
			private void hideTitleAndQuick() {
				rightLabel.setVisibility(View.GONE);
				quickButton.setVisibility(View.GONE);
			}
			private void hideLeftLabel2() {
				if (leftLabel2 != null) {
					leftLabel2.setVisibility(View.GONE);
				}
			}
			@Override
			public void doUpdateVisitedHistory(WebView view, String url,
					boolean isReload) {
				// Every history change hides the right label and share icon, so a new page must
				// request them again through `appRightBtn`.
				handler.post(this::hideTitleAndQuick);
				super.doUpdateVisitedHistory(view, url, isReload);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// After each load, injects script that passes `document.title` to `showSource`,
				// which stores it in `pageSource`.
				view.loadUrl("javascript:window.local_obj.showSource("
						+ "document.title);");
				if (findViewById(R.id.progress_bar_browser) != null) {
					findViewById(R.id.progress_bar_browser).setVisibility(
							View.GONE);
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// On M and later the request-based overload below handles errors; returning here
				// keeps the two overloads from acting on the same failure.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
					return;
				}
				if (retryView != null) {
					retryView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(final WebView view,
					String url) {
				// Phone links open the dialer with the number filled in; nothing is dialled
				// automatically.
				if(url.startsWith("tel:")){
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					BrowserActivity.this.startActivity(intent);
					return true;
				}
				// A URL carrying `maction=resetStatus` clears the saved account step before
				// loading, so back presses use WebView history again.
				if(url.contains("maction=resetStatus")){
					accountStep = null;
					stepParam1 = null;
					stepParam2 = null;
					view.loadUrl(url);
					return true;
				}
				
				// Action URLs that `PageRouter` handles natively are not loaded; every other URL
				// is loaded in this same WebView, and `leftLabel2` is hidden.
				if (PageRouter.dispatchActionUrl(BrowserActivity.this, url)) {
					return true;
				}
				handler.post(this::hideLeftLabel2);
				view.loadUrl(url);
				return true;
			}
			
			@TargetApi(android.os.Build.VERSION_CODES.M)
			@Override
			public void onReceivedError(WebView view,
					WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				// Failures of sub-resources such as images or scripts are ignored; only a failed
				// main document shows the retry view.
				if (!request.isForMainFrame()) {
					return;
				}
				if (retryView != null) {
					retryView.setVisibility(View.VISIBLE);
				}

			}
		});
		// The parameters must be added before the load so that both the first load and later
		// retries carry them.
		applyUrlParams();
		if (!url.isEmpty()) {
			// The bottom service buttons appear only when the URL contains the help URL.
			setupBottomButtons(url.contains(ServerConfig.getHelpUrl()));
		}
		webView.loadUrl(url);
	}

	
	private void postRightClick() {
		handler.post(this::triggerRightClick);
	}

	
	/**
	 * Step "2" opens the main screen and step "3" opens the HK/US account screen, each finishing
	 * this one; the keyboard is dismissed for every step. Work is posted to `webView` because the
	 * caller runs on the JavaScript bridge thread.
	 */
	private void handleAccountStep(String step) {
		if (TextUtils.equals("2", step)) {
			webView.post(this::openMainActivity);
		} else if (TextUtils.equals("3", step)) {
			webView.post(this::openHkusAccount);
		}
		webView.post(this::dismissKeyboard);
	}


	/**
	 * Receives the title that `onPageFinished` injects script to report.
	 */
	final class InJavaScriptLocalObj implements CommonMarker {
		@JavascriptInterface
		public void showSource(String html) {
			pageSource = html;
		}
	}

	/**
	 * Methods called by page script; they run on a WebView background thread, so most post their
	 * work to `handler` or `webView` before touching views or starting activities.
	 */
	private class GuessMarketJS implements CommonMarker {

		@JavascriptInterface
		public void reloadBaseDomain(String domain) {
			handler.post(() -> reloadWithDomain(domain));
		}

		@JavascriptInterface
		public void goNativeActivity(String goNative) {
			handler.post(() -> openNativeActivity(goNative));
		}
		
		@JavascriptInterface
		public void goNativeShare(String goNative) {
			handler.post(() -> openNativeShare(goNative));
		}
		

		@JavascriptInterface
		public void goNative(String goNative) {
			goNative(goNative, null);
		}

		@JavascriptInterface
		public void showDatePicker(final String time) {
			webView.post(() -> showDate(time));
		}

		@JavascriptInterface
		public void showAndroidMask(final String flag) {
			// Only the exact text "1" turns the mask on; any other value, including null, turns it
			// off.
			fileChooser.setShowMask(TextUtils.equals(flag, "1"));
		}

		@JavascriptInterface
		public void goAccountBackOrExit(String status) {
			// The shorter overloads pass null for missing parameters, so the page may call with
			// one, two or three arguments.
			goAccountBackOrExit(status, null, null);
		}
		
		@JavascriptInterface
		public void goAccountBackOrExit(String status, String param1) {
			goAccountBackOrExit(status, param1, null);
		}

		@JavascriptInterface
		public void goAccountBackOrExit(String status, String param1, String param2) {
			// These fields are written on the bridge thread and read later by `onBackPressed` on
			// the UI thread.
			accountStep = status;
			stepParam1 = param1;
			stepParam2 = param2;
			handleAccountStep(status);
		}
		
		@JavascriptInterface
		public void goAppTransaction(){
			handler.post(this::startTransaction);
		}
		
		/**
		 * Types 1 and 2 both show `btnText` as a label, 3 shows the share icon, and any other
		 * value leaves both views as they are.
		 */
		@JavascriptInterface
		public void appRightBtn(int btnType, String btnText) {
			//0 没有按钮, 1 文本按钮, 2 文本按钮, 3:分享
			handler.post(() -> updateRightButton(btnType, btnText));
		}
		
		@JavascriptInterface
		public void appOpenAccountCloseBtn(String show) {
			handler.post(() -> updateLeftLabel2(show));
		}
		
		@JavascriptInterface
		public void goNative(String goNative, String param) {
		}
		
		@JavascriptInterface
		public void showOpenAccount() {
			webView.post(this::sendRequestJson);
		}

		/**
		 * "1" shows the close label, any other non-null value hides it, and null leaves it
		 * unchanged.
		 */
		private void updateLeftLabel2(String show){
			if (leftLabel2 != null && show != null){
				if (show.equals("1")){
					leftLabel2.setVisibility(View.VISIBLE);
				}else {
					leftLabel2.setVisibility(View.GONE);
				}
			}
		}
		
		private void updateRightButton(int btnType, String btnText){
			if (btnType == 1 || btnType == 2){
		       	rightLabel.setText(btnText);
            	rightLabel.setVisibility(View.VISIBLE);
            	quickButton.setVisibility(View.GONE);
			} else if (btnType == 3){
            	rightLabel.setVisibility(View.GONE);
            	quickButton.setVisibility(View.VISIBLE);
			}
		}
		
		/**
		 * Sends a fund account carrying only the logged-in user's mobile number to `UserService2`
		 * for binding and checking.
		 */
		private void startTransaction(){
			 FundAccout account = new FundAccout();
             account.setPhone(AppSession.getInstance().getUser().getMobilePhoneNumber());
             UserService2.getInstance(BrowserActivity.this).bindFundAccountWithCheck(BrowserActivity.this, account);
		}
		
		/**
		 * Expects URL-encoded JSON for a `JumpParam`; decode or parse failures are logged and the
		 * jump is skipped.
		 */
		private void openNativeActivity(String goNative){
			try {
                String data = URLDecoder.decode(goNative, "utf-8");
                JumpParam jumpParam = JsonUtils.readJson(data, JumpParam.class);
                PageRouter.dispatchJumpParamWithAction(BrowserActivity.this, jumpParam,"");
            } catch (Exception e) {
                LogUtils.logErrorWithThrowable("goNativeActivity==", e);
            }
		}
		
		/**
		 * Unlike the other bridge calls, this JSON is parsed without URL-decoding. The share is
		 * reported under a title derived from the share URL, and the board uses the app's square
		 * icon as its image.
		 */
		private void openNativeShare(String goNative){
			try {
	            String data = goNative;
	            ShareParam shareParam = JsonUtils.readJson(data, ShareParam.class);
	            String title_txt = ShareUtils.getTitleForUrl(shareParam.getUrl());
	            EventReporter.reportDetailClick(title_txt,null, getStringById(R.string.log_share));
	            openShareBoard(shareParam.getTitle(), shareParam.getDetail(), shareParam.getUrl(), new UMImage(BrowserActivity.this,
						BitmapFactory.decodeResource(BrowserActivity.this.getResources(),
								R.drawable.icon_square)), 1);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
		}

		/**
		 * Expects URL-encoded JSON for a `HostDomain`. After the domains change, history is
		 * cleared so back cannot return to pages of the old hosts, and the in-app account URL is
		 * loaded with token and version added.
		 */
		private void reloadWithDomain(String domain) {
			try {
				String data = URLDecoder.decode(domain, "utf-8");
				HostDomain hostDomain = JsonUtils.readJson(data,
						HostDomain.class);
				// Only a page of the app's own servers may change them
				if (hostDomain != null && isAppHost(webView.getUrl())) {
					AppSession.getInstance().updateServerDomains(hostDomain);
					webView.clearHistory();
					webView.loadUrl(UrlUtils
							.addAccountVersion(PageRouter.addAccountToken(ServerConfig
									.getInAppAccountUrl())));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		

		private boolean isAppHost(String pageUrl) {
			String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
			for (String base : new String[] { ServerConfig.getAppBaseUrl(), ServerConfig.getTradeBaseUrl(),
					ServerConfig.getOptBaseUrl(), ServerConfig.getAccountBaseUrl(), ServerConfig.getMiningBaseUrl(),
					ServerConfig.getQaBaseUrl(), ServerConfig.getPmsBaseUrl() }) {
				if (host != null && base != null && host.equalsIgnoreCase(Uri.parse(base).getHost())) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Text that fails to parse leaves the picker on today's date; the parse runs inside the
		 * try so an exception takes that same fallback.
		 */
		private void showDate(String date) {
			initTimePicker();
			try {
				Date historyDate = dateFormat.parse(date);
				if (historyDate == null) {
					historyDate = new Date();
				}
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(historyDate);
				timePicker.setDate(calendar);
			} catch (Exception e) {
				timePicker.setDate(Calendar.getInstance());
			}
			timePicker.show();
		}

		/**
		 * Hands the built JSON string to the page's `sendToJs` function as one quoted argument.
		 */
		private void sendRequestJson() {
			String jsonString = RequestJsonBuilder.buildRequestJson();
			webView.loadUrl("javascript:sendToJs('"+jsonString+"')");
		}
	}
	/**
	 * Picker shows year, month and day only, limited from 1 January 1900 to today. Labels are
	 * given in month, day, year order, and `onDatePicked` receives the choice.
	 */
	private void initTimePicker(){
		Calendar selectedDate = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		startDate.set(1900, 0, 1);
		Calendar endDate = Calendar.getInstance();
		endDate.set(Calendar.getInstance().get(Calendar.YEAR),
				Calendar.getInstance().get(Calendar.MONTH),
				Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		timePicker = new TimePickerView.Builder(this, this::onDatePicked)
				.setType(new boolean[] { true, true, true, false, false, false })
				.setLabel(getString(R.string.str_month), getString(R.string.str_hotsector_day),
						getString(R.string.str_year), "", "", "")
				.setDividerColor(
						getResources().getColor(
								com.ixsaren.jcstock.common.ResourceUtils.resolveThemeColor(R.color.cor_public_divider_lines)))
				.setContentSize(17)
				.setSubCalSize(17)
				.setSubCalSize(17)
				.setDate(selectedDate)
				.setRangDate(startDate, endDate)
				.setBgColor(
						getResources()
								.getColor(
										com.ixsaren.jcstock.common.ResourceUtils.resolveThemeColor(R.color.white)))
				.setTitleBgColor(
						getResources().getColor(
								com.ixsaren.jcstock.common.ResourceUtils.resolveThemeColor(R.color.cor_public_title_bg)))
				.setTitleColor(
						getResources().getColor(
								com.ixsaren.jcstock.common.ResourceUtils.resolveThemeColor(R.color.cor_public_text_title)))
				.setSubmitColor(
						getResources().getColor(R.color.theme_color))
				.setCancelColor(
						getResources().getColor(R.color.theme_color))
				.setTextColorCenter(
						getResources().getColor(
								com.ixsaren.jcstock.common.ResourceUtils.resolveThemeColor(R.color.cor_public_topic_headings)))
				.build();
	}

	/**
	 * Only messages with `what` equal to 400 are handled here, as a fund-account result.
	 */
	@Override
	public void onSuccess(TMessage tMessage) {
		if (400 == tMessage.what) {
			handleFundAccount((FundAccout) tMessage.obj);
		}
	}

	/**
	 * Must run after `setContentView`, since it looks up every view of the layout. A non-empty
	 * "top_title" extra fixes the title and turns off web titles.
	 */
	public void initViews() {
		View qbv = findViewById(R.id.quick_button);
		qbv.setVisibility(View.GONE);
		this.titleView = (TextView) this.findViewById(R.id.activity_title);
		ImageButton backBt = (ImageButton) this.findViewById(R.id.ib_back);
		if (backBt != null) {
			backBt.setVisibility(View.VISIBLE);
			backBt.setOnClickListener(this::onBackClick);
		}
		String activityTitle = getIntent().getStringExtra("top_title");
		if (!TextUtils.isEmpty(activityTitle) && titleView != null) {
			titleView.setText(activityTitle);
			useWebTitle = false;
		}

		rightLabel = (TextView) this.findViewById(R.id.tv_right_label);
		rightLabel.setOnClickListener(this::onRightLabelClick);
		quickButton = (ImageView) findViewById(R.id.quick_button);
		quickButton.setImageDrawable(ResourceUtils.resolveDrawable(R.drawable.jc_img_trade_share));
		quickButton.setOnClickListener(this::onQuickButtonClick);
		retryView = this.findViewById(R.id.retry_reload);
		retryView.setOnClickListener(this);
		ImageView errorviewImage = (ImageView) this
				.findViewById(R.id.errorview_image);
		errorviewImage.setImageDrawable(ResourceUtils.resolveDrawable(
						com.ixsaren.jcstock.common.ResourceUtils
								.resolveThemeDrawable(R.drawable.jc_icon_radar_error)));
		leftLabel2 = this.findViewById(R.id.tv_left_label2);
		leftLabel2.setOnClickListener(this);
	}

	
	@Override
	public void handleErrorMessage(TMessage tMessage) {
		// A failed request with `what` 400 is handled as having no account, which leads to the
		// main screen.
		if (400 == tMessage.what) {
			handleFundAccount(null);
		}
	}

	@Override
	public String getTitleText() {
        return getIntent().getStringExtra("pageTag");
    }
	

	private void triggerRightClick(){
		webView.loadUrl("javascript:rightClick()");
	}

	/**
	 * The bound flag is set before the main screen starts so it can read the new state.
	 */
	private void openMainActivity() {
		GlobalState.isAccountBound = true;
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	private void openHkusAccount() {
		startActivity(new Intent(this, OpenHKUSAccountActivity.class));
		finish();
	}

	private void dismissKeyboard() {
		hideKeyboard();
	}

	/**
	 * Returns early when `show` is false, so the bottom bar is only ever turned on here, never
	 * hidden.
	 */
	private void setupBottomButtons(boolean show) {
		if (!show) {
			return;
		}
		findViewById(R.id.include_bottom_button).setVisibility(show ? View.VISIBLE : View.GONE);
		findViewById(R.id.tv_left).setOnClickListener(this::showPhoneServiceDialog);
		findViewById(R.id.tv_right).setOnClickListener(this::openServiceChat);
	}

	/**
	 * Only the URL is used; a URL no activity can open is caught and printed instead of crashing.
	 */
	private void openDownload(String url, String userAgent,
                              String contentDisposition, String mimetype,
                              long contentLength) {

		try {
			Uri uri = Uri.parse(url);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		// Retry hides the error view and reloads the stored, already parameterized `url`, not the
		// page that failed.
		if (id == R.id.retry_reload) {
			if (retryView != null) {
				retryView.setVisibility(View.GONE);
				webView.loadUrl(url);
			}

		} else if (id == R.id.tv_left_label2) {
			showQuitDialog();

		}
	}

	private void showPhoneServiceDialog(View v) {
		// The dialog is created on first use and reused afterwards.
		if (phoneServiceDialog == null){
			phoneServiceDialog = new PhoneServiceDialog(BrowserActivity.this);
		}
		phoneServiceDialog.show();
	}

	/**
	 * Opens the chat screen with a partner id that is the MD5 of the user id's text, upper-cased.
	 */
	private void openServiceChat(View v) {
		EventReporter.reportDetailClick(getStringById(R.string.log_me), null,
				ResourceUtils.resolveString(R.string.str_online_service));
		Intent intent = new Intent(BrowserActivity.this, ServiceChatActivity.class);
		intent.putExtra("top_title", getString(R.string.app_name));
		intent.putExtra("url", "https://sobot.com/chat/h5/v2/index.html?sysnum=SOBOT_SYSNUM_PLACEHOLDER&source=2&partnerId="+Md5Util.stringMd5(""+AppSession.getInstance().getUserId()).toUpperCase());
		startActivity(intent);
	}
	
	
	/**
	 * Holds the latest `document.title` reported after a page load.
	 */
	String pageSource;

	private void setPickedDate(String dateText) {
		webView.loadUrl("javascript:setDate('" + dateText + "')");
	}

	/**
	 * Formats the picked date with the shared month-day-year pattern and passes it to the page's
	 * `setDate`.
	 */
	private void onDatePicked(Date date, View v) {
		String activeTime = dateFormat.format(date);
		webView.post(() -> setPickedDate(activeTime));
	}
	

	private void onBackClick(View v) {
		onBackPressed();
	}
	
	private void onRightLabelClick(View v) {
		postRightClick();
	}

	private void onQuickButtonClick(View v) {
		postRightClick();
	}
	
	/**
	 * Keeps the user in account opening; it only reports the choice and closes the dialog.
	 */
	private static void onContinueOpenAccount(ConfirmDialog2 dialog, View v) {
        EventReporter.reportDetailClick("开户", null, "继续开户");
        dialog.dismiss();
    }

    /**
     * Reports the choice, closes the dialog and leaves this screen.
     */
    private void onQuitConfirmed(ConfirmDialog2 dialog, View v) {
        EventReporter.reportDetailClick("开户", null, "确定中断");
        dialog.dismiss();
        finish();
    }

	/**
	 * A non-empty funds account number is stored in the session. A US account then posts
	 * `UpdateSuccessEvent` instead of opening the main screen; every other case, including null,
	 * marks the account bound and opens `MainActivity`. This screen finishes in all cases.
	 */
	private void handleFundAccount(FundAccout account) {
		if (account != null && account.getFundsAccount() != null && account.getFundsAccount().length() > 0) {
			AppSession.getInstance().setFundAccount(account);
			if (AppSession.getInstance().isUsAccount()) {
				EventBus.getDefault().post(new UpdateSuccessEvent());
			} else {
				GlobalState.isAccountBound = true;
				Intent intent = new Intent(BrowserActivity.this, MainActivity.class);
				startActivity(intent);
			}
		}  else {
			GlobalState.isAccountBound = true;
			Intent intent = new Intent(BrowserActivity.this, MainActivity.class);
			startActivity(intent);
		}
		finish();
	}
	
	@Override
	public void onPause() {
		if (webView != null) {
			// WebView timers are shared by all WebViews in the process, so pausing here and
			// resuming in `onResume` must stay paired.
			webView.pauseTimers();
		}
		super.onPause();
	}
	

	@Override
	public void onResume() {
		super.onResume();
		if (webView != null) {
			webView.resumeTimers();
		}
	}

	/**
	 * Rewrites `url` in place, adding the account version first, then skin and font.
	 */
	private void applyUrlParams() {
		url = UrlUtils.addAccountVersion(url);
		url = UrlUtils.addSkinAndFont(url);
	}
	/**
	 * Static, so the bridge object holds no reference to the activity; the page gets 1 for skin
	 * 95534 and 0 otherwise.
	 */
	public static class JSSkinObject implements CommonMarker {
		
		@JavascriptInterface
		public int getSkin(){
			if (AppSession.currentSkinId == 95534) {
				return 1;
			}
			return 0;
		}
	}
	private void showQuitDialog() {
	    ConfirmDialog2 dialog = new ConfirmDialog2(this);
	    // Not cancelable, so the user must pick one of the two buttons.
	    dialog.setCancelable(false);
	    dialog.setTitle(getString(R.string.str_quit_open_account_tips));
	    dialog.setMessage(getString(R.string.str_quit_open_account_content));
	    dialog.setPositiveButton(getString(R.string.str_go_on_open_account), v -> onContinueOpenAccount(dialog, v));
	    dialog.setNegativeButton(getString(R.string.str_make_sure_quit_open_account), v -> onQuitConfirmed(dialog, v));
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browser);
		// `initWebView` needs the layout set just above, and it loads the page before the layout
		// adjuster is attached.
		initWebView();
		ContentLayoutAdjuster.attach(this);
	}
	
	@Override
	public void onBackPressed() {
		// A saved step takes over the back key: "0" closes the screen, while "1" and "5" call page
		// functions with the saved parameters, where a null parameter arrives as the text 'null'.
		// Any other step falls through to history.
		if (accountStep != null) {
			if (TextUtils.equals(accountStep, "0")) {
				finish();
				return;
			} else if (TextUtils.equals(accountStep, "1")) {
				webView.loadUrl("javascript:getLastAccountStep('"+stepParam1 + "','" + stepParam2 + "')");
				return;
			} else if (TextUtils.equals(accountStep, "5")) {
				webView.loadUrl("javascript:getLastAccountStepUS('"+stepParam1 + "','" + stepParam2 + "')");
				return;
			}
		}
		if (webView.canGoBack()) {
			WebBackForwardList webBackForwardList = webView.copyBackForwardList();
			// Logs each history entry's index and URL before going back.
			for (int i = 0; i < webBackForwardList.getSize(); i++) {
				LogUtils.logDebugWithTag("webBackHistory:", i + ":" + webBackForwardList.getItemAtIndex(i).getUrl());
			}
			webView.goBack();
		} else {
			finish();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Permission results go to the chooser, which may have asked for them while handling a
		// page's file request.
		fileChooser.handlePermissionResult(requestCode, permissions,
				grantResults);
	}
}
