/*
 * Shows the about screen: product name with version and, in override-URL builds, build codes and
 * the current environment name. It also wires taps for dialing, email, store rating, a social
 * profile, two protocol pages and, for some distribution channels, log upload. onCreate stores
 * appContext, then calls setupViews, which runs setupDebugSwitch first so savedEnv is known before
 * the title is built. It then registers with EventBus so onMessageEvent receives upload error
 * events on the main thread; onDestroy unregisters. Confirming a choice in the environment dialog
 * saves a config preference, logs the user out, resets cached state and exits after a delay.
 */
package com.ixsaren.jcstock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wenming.library.LogReport;

import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.event.AppExitEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关于
 */
public class AboutActivity extends JCFragmentActivity {

	/**
	 * Set to this activity in onCreate before setupViews; getBuildCodes and the environment dialog
	 * read preferences and package data through it.
	 */
	private Context appContext;
	private String versionName;
	private final String weiboPackage = "com.sina.weibo";
    private int userEnvType = 0;
    /**
     * Copy of ApiUrls.environmentCode, refreshed in setupDebugSwitch.
     */
    int envCode = ApiUrls.environmentCode;

    /**
     * Index into envNames picked in the open dialog but not yet confirmed.
     */
    int selectedEnv = 0;
    /**
     * Index into envNames for the active environment, derived from ApiUrls.environmentCode in
     * setupDebugSwitch.
     */
    int savedEnv = 0;    //默认为0

	/**
	 * Dialog choices; positions map to stored codes: 0 to -1, 1 to -2, and any index n above 1 to
	 * n - 1.
	 */
	final String[] envNames = {"内网", "线上", "上海行情", "灰度", "上海AT行情", "灰度2", "测试132", "UAT环境"};
	
	/**
	 * Returns "V" plus the manifest version name, or an empty string if the package lookup fails.
	 */
	public static String getVersionName(Context context) {
		String versionName = "";

		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
			versionName = "V" + versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	private void setupViews() {
		setupDebugSwitch();
		TextView title = (TextView) this.findViewById(R.id.activity_title);
		if (title != null) {
			title.setText(R.string.str_about_setting);
		}

		ImageButton quickButton = (ImageButton) this.findViewById(R.id.quick_button);
		if (quickButton != null) {
			quickButton.setVisibility(View.GONE);
		}

		ImageButton backButton = (ImageButton) this.findViewById(R.id.ib_back);
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AboutActivity.this.finish();
				}
			});
		}

		// Example: version "1.2" with build codes "42" gives the label "V1.2(BUILD42)"; build
		// codes are blank outside override-URL builds.
		versionName = getVersionName(this);
		String buildCodes = getBuildCodes();
		if (!StringUtils.isBlank(buildCodes)) {
			versionName = versionName + "(BUILD" + buildCodes + ")";
		}
		String appName = getString(R.string.app_name);
		TextView textView = (TextView) this.findViewById(R.id.tv_product_name);
		if (textView != null) {
			textView.setText(appName + versionName);
		}
        // envNames[savedEnv] is valid here because setupDebugSwitch already ran at the top of
        // setupViews.
        if(ApiUrls.useOverrideUrls) {
            textView.setText(appName + versionName + "_" + envNames[savedEnv]);
        }
		TextView phoneCallTextView = (TextView) this.findViewById(R.id.phone_call_textview);
		phoneCallTextView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.DIAL");
					Uri data = Uri.parse("tel:4000000000");
					intent.setData(data);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		TextView sendEmailTextView = (TextView) this.findViewById(R.id.send_email_textview);
		sendEmailTextView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Uri uri = Uri.parse("mailto:cs@company.example");
					Intent it = new Intent(Intent.ACTION_SENDTO, uri);
					startActivity(it);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// The row is hidden, but its listener is still set, so showing it again enables the store
		// link.
		View rateFiveStarsLayout = this.findViewById(R.id.rl_store_mark);
		rateFiveStarsLayout.setVisibility(View.GONE);
		rateFiveStarsLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					Uri uri = Uri.parse("market://details?id=" + getPackageName());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					setStorePackage(intent);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		View rlOpenWeibo = this.findViewById(R.id.rl_open_weibo);
		if (rlOpenWeibo != null) {
			rlOpenWeibo.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						Uri uri;
						// Uses the app's own URI scheme when its package is installed, otherwise
						// the web profile page.
						if (isAppInstalled(weiboPackage)) {
							uri = Uri.parse("sinaweibo://userinfo?uid=1000000000");
						} else {
							uri = Uri.parse("http://weibo.cn/u/1000000000");
						}
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}

		RelativeLayout rlProtocol = (RelativeLayout) this.findViewById(R.id.rl_service_protocol);
		if (rlProtocol != null) {
			rlProtocol.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(AboutActivity.this, NewsActivity.class);
					NewsThumbnail newsThumbnail = new NewsThumbnail();
					newsThumbnail.setDetails_url(ApiUrls.getThreePage536Url());
					newsThumbnail.setIsLoopHref(true);
					newsThumbnail.setForceBackgroundWhite(true);
					Bundle bundle = new Bundle();
					bundle.putSerializable("newsthumbnail", newsThumbnail);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
		}

		RelativeLayout rlUserProtocol = (RelativeLayout) this.findViewById(R.id.rl_user_protocol);
		if (rlUserProtocol != null) {
			rlUserProtocol.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(AboutActivity.this, NewsActivity.class);
					NewsThumbnail newsThumbnail = new NewsThumbnail();
					newsThumbnail.setDetails_url(ApiUrls.getUserUrl());
					newsThumbnail.setIsLoopHref(true);
					newsThumbnail.setForceBackgroundWhite(true);
					Bundle bundle = new Bundle();
					bundle.putSerializable("newsthumbnail", newsThumbnail);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
		}


		// Log upload is offered only when the channel value matches one of two names, ignoring
		// case, or is blank; in every other case the row is hidden.
		if ("MYZUNJIA".equalsIgnoreCase(AppSession.getInstance().getUmengChannel())
				|| ("biaozhun".equalsIgnoreCase(AppSession.getInstance().getUmengChannel()))
				|| (StringUtils.isBlank(AppSession.getInstance().getUmengChannel()))) {
			View upload = findViewById(R.id.rl_upload);
			upload.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The loading dialog stays up until onMessageEvent closes it.
					showLoadingDialog(getString(R.string.str_uploading));
					LogReport.getInstance().uploadLogs(getApplicationContext());
				}
			});

			// Tags uploaded logs with the current user id, then writes the user name and phone
			// number to the log.
			LogReport.getInstance().setUserId(String.valueOf(AppSession.getInstance().getUserId()));
			com.wenming.library.save.imp.LogWriter.writeLog("user", " name: " + AppSession.getInstance().getUser().getUserName() + " phone: " + AppSession.getInstance().getUser().getMobilePhoneNumber());
		} else {
			findViewById(R.id.rl_upload).setVisibility(View.GONE);
		}
	}

	/**
	 * 判断某个应用是否在手机上安装
	 */
	private boolean isAppInstalled(String packageName) {
		// getPackageInfo throws NameNotFoundException when the package is absent; the catch leaves
		// info null, so the method returns false.
		PackageManager manager = getPackageManager();
		PackageInfo info = null;
		try {
			info = manager.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (info != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Binds the store intent to the first installed of two store apps; if neither is installed,
	 * the package stays unset and the system chooses the handler.
	 */
	private void setStorePackage(Intent intent) {
		if (isAppInstalled("com.tencent.android.qqdownloader")) {
			intent.setPackage("com.tencent.android.qqdownloader");
		} else if (isAppInstalled("com.qihoo.appstore")) {
			intent.setPackage("com.qihoo.appstore");
		}
	}

	/**
	 * 上传回调
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(com.wenming.library.upload.UploadErrorEvent errorEvent) {
		// Runs on the main thread after an upload error event; it closes the loading dialog, then
		// shows the event's message, or a default string when the event or message is null.
		dismissLoadingOnDestroy();
		if (errorEvent != null && errorEvent.getMessage() != null) {
			Toast.makeText(this, errorEvent.getMessage(), Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, R.string.str_stock_warn_submit, Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Outside override-URL builds this returns an empty string. Inside them it returns the
	 * APP_BUILD_CODES manifest meta-data entry; any exception, such as missing meta-data, also
	 * gives an empty string.
	 */
	public String getBuildCodes(){
		try{
			if(ApiUrls.useOverrideUrls) {
				ApplicationInfo appInfo = appContext.getPackageManager().
						getApplicationInfo(appContext.getPackageName(),
								PackageManager.GET_META_DATA);
				return appInfo.metaData.getString("APP_BUILD_CODES");
			}
		}catch (Exception e) {
		}
		return "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Must be set before setupViews, because getBuildCodes reads package data through
		// appContext.
		appContext = this;

		setupViews();

		// Registered after the views exist, so an upload event can reach the loading dialog.
		EventBus.getDefault().register(this);
	}

	/**
	 * 调试模式下点击产品图标可弹出环境选择对话框
	 */
	void setupDebugSwitch() {
		View view = findViewById(R.id.iv_product_icon);
		// The product icon opens the environment chooser only in override-URL builds.
		if(view != null && ApiUrls.useOverrideUrls) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showEnvChooser();
				}
			});
			envCode = ApiUrls.environmentCode;   //得到环境码

			// Maps the code to a dialog index: -2 gives 1, -1 gives 0, 0 gives 0 or 1 depending on
			// useDevUrls, and a positive code n gives n + 1 (code 2 gives index 3, "灰度"). A code
			// below -2 leaves savedEnv at 0.
			if(ApiUrls.environmentCode == -2){
				savedEnv = 1;
			}else if(ApiUrls.environmentCode == -1){  //默认内网
				savedEnv = 0;
			}else if(ApiUrls.environmentCode > 0){  //正常环境时环境码是从1开始，所以需要+1
				savedEnv = ApiUrls.environmentCode + 1;
			}else if(ApiUrls.environmentCode == 0){
				if(ApiUrls.useDevUrls){
					savedEnv = 0;
				}else {
					savedEnv = 1;
				}
			}
		}
	}

	/**
	 * 显示环境选择
	 */
	private void showEnvChooser() {
		// Starts from the saved index, so cancelling and reopening does not keep an unconfirmed
		// pick; radio clicks only update selectedEnv, and only OK commits.
		selectedEnv = savedEnv;
		new AlertDialog.Builder(this)
				.setTitle("选择行情")
				.setSingleChoiceItems(envNames, savedEnv, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						selectedEnv = which;
					}
				})
				.setPositiveButton(getString(R.string.str_OK), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						//logout and kill app
						Toast.makeText(AboutActivity.this, getStringById(R.string.app_name) + envNames[selectedEnv] + " 将在3s后自动关闭，请重新登录", Toast.LENGTH_LONG).show();
						// Reverses the mapping in setupDebugSwitch: index 3 stores 2, index 0
						// stores -1, index 1 stores -2.
						if(selectedEnv > 1){     //这个环境码是自己定义的
							PreferenceUtils.putConfigValue(appContext, "BrokerConfig_userTradeTypeUrl", selectedEnv - 1);
						}else if(selectedEnv == 0){
							PreferenceUtils.putConfigValue(appContext, "BrokerConfig_userTradeTypeUrl", -1);
						}else {
							PreferenceUtils.putConfigValue(appContext, "BrokerConfig_userTradeTypeUrl", -2);
						}
						savedEnv = selectedEnv;

						// Clears the session in order: login status, server logout, database
						// reset, fund account, domain cache.
						AppSession.getInstance().setLoginStatus(1);

						UserService.logout(AboutActivity.this);
						AppSession.getInstance().getDbHelper().reset();
						GlobalState.isStockLoaded = true;
						AppSession.getInstance().setFundAccount(null);
						AppSession.getInstance().clearDomainCache();

						// The Handler uses the main looper. After 2.5 s the activity finishes and
						// AppExitEvent is posted, giving the toast time to show first.
						new Handler().postDelayed(() -> {
							logoutAndExit();
						}, 2500);
					}

					private void logoutAndExit() {
						finish();
						EventBus.getDefault().post(new AppExitEvent());
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
	}

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy so no EventBus event reaches a destroyed activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
