/*
 * Shared base for the account-opening pages: it wires the title bar's back and close controls,
 * fills in the hotline number, shows error toasts and enables or disables confirm buttons.
 * onAttach stores the host activity, and the toast, dialog and image-loader helpers all use it.
 * onActivityCreated then looks up the title-bar views, so subclasses must call super first. Back
 * clicks either pop the fragment back stack or fall through to goBack, which does nothing here and
 * which pages override to choose their previous step. Close clicks log an event and build the exit
 * confirmation dialog.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.oa.JCFragment;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.R;

/**
 * 开户流程界面的基类
 * 
 */
public class BaseOpenAccountFragment extends JCFragment {
	
	/**
	 * Shared by every account-opening page: title bar wiring, back and close handling, the hotline
	 * link and error toasts. Subclasses call super.onActivityCreated first so the title bar fields exist before
	 * they use them.
	 */
	private Activity activity = null;
	
	public ImageView backButton;
	public TextView closeView;
	public TextView titleView;
	public ImageView imageView;
	
	public ProgressBar progressBar;
	
	private ImageLoader imageLoader;
	
	public Handler handler = new Handler();
	
	/**
	 * Private, so a subclass's own initViews does not replace it; both run. Registering this class
	 * as the click listener sends both title-bar controls through onClick below.
	 */
	private void initViews() {
		titleView = ((TextView)getView().findViewById(R.id.activity_title));
		backButton = ((ImageView)getView().findViewById(R.id.ib_back));
		closeView = ((TextView)getView().findViewById(R.id.tv_close));
		backButton.setOnClickListener(this);
		closeView.setOnClickListener(this);
	}
	
	private void initImageLoader() {
        // RGB_565 uses two bytes per pixel instead of four for ARGB_8888, which halves bitmap
        // memory at the cost of alpha. EXACTLY_STRETCHED scales images to the target view size,
        // even if that means enlarging them.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // WeakMemoryCache holds bitmaps through weak references, so the garbage collector can drop
        // cached images under memory pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(activity)
                .defaultDisplayImageOptions(options)
                .memoryCache(new WeakMemoryCache())
                .build();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }
	
	/**
	 * Matches only when the whole string is one or more ASCII digits: "0012" gives true, while ""
	 * and "12a" give false. The pattern is compiled again on every call.
	 */
	public static boolean isNumeric(String str) { 
		Pattern pattern = Pattern.compile("[0-9]+");
		Matcher isNum = pattern.matcher(str);
		if(!isNum.matches())
		{
			return false;
		} 
		return true;
	} 	
	
	/**
	 * Built on first use. ImageLoader.getInstance() is process-wide, so init applies this page's
	 * configuration globally. It needs onAttach to have run, since the builder takes the stored
	 * activity.
	 */
	public ImageLoader getImageLoader() {
		if (imageLoader == null) {
			initImageLoader();
		}
		return imageLoader;
	}
	
	/**
	 * Uses the server's errMsg, cast to String, when it is present. Otherwise it shows the generic
	 * submit-error text.
	 */
	public void showError(TMessage msg) {
		if(msg.errMsg != null){
			Toast.makeText(activity, 
					(String)msg.errMsg, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(activity, 
					activity.getString(R.string.str_oa_submiterror), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * The null check makes this do nothing if it is called before onActivityCreated has found the
	 * title view.
	 */
	public void setTitle(String t) {
		if (titleView != null) {
			titleView.setText(t);
		}
	}
	
	/**
	 * Needs initViews to have run; before onActivityCreated, backButton is null.
	 */
	public void setBackVisible(boolean b) {
		if (b) {
			backButton.setVisibility(View.VISIBLE);;
		} else {
			backButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Returns true only when the layout has the hotline view and a non-empty number is configured.
	 * An empty setting still writes "" into the view, which clears any text from the layout.
	 */
	public boolean initHotline(){
		final TextView tv = (TextView)getView().findViewById(R.id.tv_phonenumber);
		if(tv != null){
			final String phoneNum = (String) PreferenceUtils.getConfigValue(getView().getContext(),
					"openaccounthotline", "");
			if(phoneNum.equals("")){
				tv.setText(phoneNum);
				return false;
			}else{
				tv.setText(phoneNum);
				tv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = null;
						// Reads the number from the view at click time and strips hyphens, so
						// "400-123-4567" dials "4001234567". ACTION_DIAL opens the dialer with the
						// number filled in; it does not place the call.
						String phone = tv.getText().toString().replace("-", "");
						intent = new Intent(
								Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
						BaseOpenAccountFragment.this.startActivity(intent);
					}
				});
				return true;
			}
		}else{
			return false;
		}
		
	}
	
	/**
	 * Confirm finishes the whole host activity, which ends the flow. Cancel only dismisses the
	 * dialog.
	 */
	void showExitDialog() {
		final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
		dialog.setTitle(activity.getString(R.string.str_oa_exit_title));
		dialog.setContent(activity.getString(R.string.str_oa_exit_content));
		dialog.setConfirmButton(activity.getString(R.string.str_oa_confirm), new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		dialog.setCancelButton(activity.getString(R.string.str_oa_cancel), new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * The change is posted to handler, so it runs later on the looper of the thread that created
	 * this fragment. The null target is checked when the task runs, not when the call is made.
	 */
	public void setButtonEnabled(final Button target, final boolean enable) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (target == null) {
					return;
				}
				if (enable) {
					target.setEnabled(true);
					target.setBackgroundResource(R.drawable.btn_confirm_style);
				} else {
					target.setEnabled(false);
					target.setBackgroundResource(ResourceUtils.resolveDrawable(R.drawable.btn_no_login_grey));
				}
			}
		});
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()) {
		case R.id.ib_back:
			// OpenAccountConfirmFragment always uses its own goBack(). Other pages call goBack()
			// only when getFragmentManager().getBackStackEntryCount() is not positive.
			if(this instanceof OpenAccountConfirmFragment){
				goBack();
			}else{
				if(getFragmentManager().getBackStackEntryCount() > 0){
					LogHelper.logEvent(activity, 
							getPageName(), null, "返回");
					getFragmentManager().popBackStack();
				}else{
					goBack(); //调用fragment自己的goback()方法
				}
			}
			break;
		case R.id.tv_close:
			// The close event is logged only when the page reports a name.
			if (getPageName() != null) {
				LogHelper.logEvent(activity, 
						getPageName(), null, getStringSafe(R.string.log_close));
			}
			showExitDialog();
			break;
		}
	}
	
	/**
	 * Default does nothing; pages override it to move to their previous step.
	 */
	public void goBack() {
	}
	
}
