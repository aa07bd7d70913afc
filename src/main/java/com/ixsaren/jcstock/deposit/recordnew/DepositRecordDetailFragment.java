/*
 * Shows the detail of one deposit or withdrawal record. newInstance stores the direction and
 * record id as arguments. onActivityCreated binds the views, and loadData then asks
 * BrokerRequestService for the detail behind a loading view. The reply arrives in onSuccess or
 * handleErrorMessage, keyed by message code. showDetail fills either the deposit or the withdrawal
 * section and puts up to four proof images into the views with Glide. It also starts background
 * downloads that save each image as a file in proofFiles. The recall button sends a cancel
 * request. The modify buttons pass the detail and proofFiles to an edit screen, so that array
 * holds only the downloads finished by then.
 */
package com.ixsaren.jcstock.deposit.recordnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsaren.jcstock.FullScreenImageActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.DepositRecordHead;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.HttpClientFactory;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.deposit.deposit.DepositUploadInfoFragment;
import com.ixsaren.jcstock.deposit.depositnew.DepositInfoBankActivity;
import com.ixsaren.jcstock.deposit.withdraw.WithDrawActivity;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Acts as its own click listener for the buttons and receives service replies through onSuccess
 * and handleErrorMessage.
 */
public class DepositRecordDetailFragment extends JCBaseFragment {

	private FrameLayout rootView;
	private Activity activity;
	
	private TextView dateText;
	private TextView typeText;
	private TextView currencyText;
	private TextView noticeAmountText;
	private TextView dateAmountText;
	
	private TextView bankOutText;
	private TextView accountNameText;
	private TextView accountNumText;
	private TextView withdrawCurrencyText;
	private TextView withdrawInfoText;
	private TextView withdrawAmountText;
	
	private TextView statusText;
	private TextView reasonText;
	private View buttonLayout;
	private View photosLayout;
	
	private List<ImageView> proofImageViews;
	
	private View inLayout;
	private View outLayout;
	
	/**
	 * A value of 1 selects the deposit layout and fields, and 2 the withdrawal ones. Any other
	 * value shows the withdrawal layout in loadData but fills no fields in showDetail.
	 */
	private int deOutType;
	private int recordId;
	/**
	 * Stays null until showDetail receives a reply. Recall sends the record version only when this
	 * is set.
	 */
	private DeOutHistoryDetail detail;
	
	private String filePrefix = "user_deposit_proof_";
	private File photoCacheDir;
	/**
	 * Slot i holds the saved file for proof image i once its DownloadCertTask succeeds and is null
	 * otherwise. Its size matches the four image views.
	 */
	private File[] proofFiles = new File[4];
	private View progressView;
	
	JcDecimalFormat amountFormat = new JcDecimalFormat("0.00");
	
	/**
	 * Must run after onCreateView, since every lookup goes through getView(). The buttons, photos
	 * and progress views start hidden until showDetail decides what to show.
	 */
	private void bindViews(){
		((TextView)getView().findViewById(R.id.tv_title)).setText(activity.getResources().getString(R.string.str_deposit_record_details));
		rootView= (FrameLayout) getView().findViewById(R.id.root_view);
		dateText = (TextView) getView().findViewById(R.id.tv_date);
		typeText = (TextView) getView().findViewById(R.id.tv_type);
		currencyText = (TextView) getView().findViewById(R.id.tv_currency);
		noticeAmountText = (TextView) getView().findViewById(R.id.tv_notice_amount);
		dateAmountText = (TextView) getView().findViewById(R.id.tv_date_amount);
		inLayout = getView().findViewById(R.id.ll_in);
		outLayout = getView().findViewById(R.id.ll_out);
		bankOutText = (TextView) getView().findViewById(R.id.tv_bank_out);
		accountNameText = (TextView) getView().findViewById(R.id.tv_account_name);
		accountNumText = (TextView) getView().findViewById(R.id.tv_account_num);
		withdrawCurrencyText = (TextView) getView().findViewById(R.id.tv_withdraw_currency);
		withdrawInfoText = (TextView) getView().findViewById(R.id.tv_withdraw_info);
		withdrawAmountText = (TextView) getView().findViewById(R.id.tv_withdraw_amount);
		statusText = (TextView) getView().findViewById(R.id.tv_status);
		reasonText = (TextView) getView().findViewById(R.id.tv_reason);
		buttonLayout = getView().findViewById(R.id.ll_button);
		buttonLayout.setVisibility(View.GONE);
		photosLayout = getView().findViewById(R.id.rl_photos);
		photosLayout.setVisibility(View.GONE);
		proofImageViews = new ArrayList<ImageView>();
		proofImageViews.add((ImageView) getView().findViewById(R.id.iv_proof_1));
		proofImageViews.add((ImageView) getView().findViewById(R.id.iv_proof_2));
		proofImageViews.add((ImageView) getView().findViewById(R.id.iv_proof_3));
		proofImageViews.add((ImageView) getView().findViewById(R.id.iv_proof_4));
		
		getView().findViewById(R.id.btn_recall).setOnClickListener(this);
		getView().findViewById(R.id.btn_modify).setOnClickListener(this);
		getView().findViewById(R.id.ib_back).setOnClickListener(this);
		progressView = getView().findViewById(R.id.progress);
		progressView.setVisibility(View.GONE);
		
		// The index is copied into a final local because the listener runs later. A thumbnail
		// opens full screen only if its download has finished and filled the matching slot.
		for(int i=0;i<proofImageViews.size();i++){
			final int index = i;
			proofImageViews.get(i).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(index < proofFiles.length && proofFiles[index]!=null){
						Intent i = new Intent(activity,FullScreenImageActivity.class);
						i.putExtra("DepositInfoPhoto", proofFiles[index]);
						startActivity(i);
					}
				}
			});
		}
	}

	/**
	 * Reads the arguments written by newInstance. When no external cache dir exists, photoCacheDir
	 * stays null and downloadProof shows a toast instead of downloading.
	 */
	private void loadData(){
		deOutType = getArguments().getInt("deout");
		recordId = getArguments().getInt("id");
		File externalCacheDir = activity.getApplicationContext().getExternalCacheDir();
		photoCacheDir = externalCacheDir != null ? new File(externalCacheDir.getAbsolutePath()+"/JCStockPhoto") : null;
		if(deOutType == 1){
			inLayout.setVisibility(View.VISIBLE);
			outLayout.setVisibility(View.GONE);
		}
		else{
			inLayout.setVisibility(View.GONE);
			outLayout.setVisibility(View.VISIBLE);
		}
		
		// Retry re-sends the same request, and its reply goes through onSuccess or
		// handleErrorMessage again.
		LoadingViewManager.getInstance().attachThemedLoadingView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
			
			@Override
			public void onRetry() {
				requestDetail();
			}
		});
		LoadingViewManager.getInstance().showLoadingState(rootView, BaseLoadingView.LoadingType.Loading);
		requestDetail();
	}
	
	/**
	 * Builds the query from the direction, the record id and the logged-in user's phone number and
	 * area code. The answer comes back asynchronously rather than as a return value.
	 */
	private void requestDetail(){
		DepositRecordHead request = new DepositRecordHead();
		request.setDeOut(deOutType);
		request.setId(recordId);
		request.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
		request.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
		BrokerRequestService.getInstance(activity).queryWithdrawRecords(this, request);
	}
	
	/**
	 * A null detail switches the loading view to its no-data state and leaves the fields
	 * untouched.
	 */
	private void showDetail(DeOutHistoryDetail detail){
		if(detail != null){
			LoadingViewManager.getInstance().hideLoading(rootView);
			this.detail = detail;
			// A deposit step of 1 always hides the buttons. Otherwise the server's history-button
			// flag decides, although deposit status 9 hides them again further down.
			if(detail.getDepositStep()!=null && detail.getDepositStep() == 1){
				buttonLayout.setVisibility(View.GONE);
			}else{		
				if(detail.isHistoryDetailButton())
					buttonLayout.setVisibility(View.VISIBLE);
				else
					buttonLayout.setVisibility(View.GONE);
			}
			
			if(deOutType == 1){
				if(detail.getApplyDate()!=null){
					// The apply date arrives as a numeric string, which is parsed to a long before
					// formatting.
					dateText.setText(AppUtils.formatDateTime(Long.valueOf(detail.getApplyDate())));
				}
				typeText.setText(activity.getString(R.string.str_in_money));
				// Deposit currency codes 2, 3 and 4 map to Hong Kong dollar, US dollar and RMB.
				// Withdrawals use 0, 1 and 2 for the same three.
				if(detail.getCurrency()==2){
					currencyText.setText(activity.getString(R.string.str_HK_dollar));
				}
				else if(detail.getCurrency()==3){
					currencyText.setText(activity.getString(R.string.str_us_dollor));
				}
				else if(detail.getCurrency()==4){
					currencyText.setText(activity.getResources().getString(R.string.str_RMB));
				}else{
					currencyText.setText("- -");
				}
				
				if(detail.getDepositAmount()!=null){
					noticeAmountText.setText(amountFormat.format(detail.getDepositAmount()));
				}
				if(detail.getTransferAmount()!=null){
					dateAmountText.setText(amountFormat.format(detail.getTransferAmount()));
				}
				// Each known status code picks a label string, and unknown codes show the "- -"
				// placeholder.
				if(detail.getCode()==1){
					statusText.setText(activity.getString(R.string.str_deout_state_in));
				}
				else if(detail.getCode()==2){
					statusText.setText(activity.getString(R.string.str_deout_state_deal));
				}
				else if(detail.getCode()==3){
					statusText.setText(activity.getString(R.string.str_deout_state_down));
				}
				else if(detail.getCode()==4){
					statusText.setText(activity.getString(R.string.str_deout_state_revoke));
				}
				else if(detail.getCode()==5){
					statusText.setText(activity.getString(R.string.str_deout_state_refund));
				}
				else if (detail.getCode() == 6) {  //补充凭证状态
					// The supplementary-certificate button becomes visible only in this state. Its
					// click goes to modifyRecord, just like the modify button.
					statusText.setText(activity.getString(R.string.str_deout_state_upplementary_certificate1));
					View btnRefundCert = getView().findViewById(R.id.btn_upplementary_certificate);
					btnRefundCert.setVisibility(View.VISIBLE);
					btnRefundCert.setOnClickListener(this);
				}
				else if (detail.getCode() == 8) { //入金失败状态
					statusText.setText(activity.getString(R.string.str_deout_state_fail));
					getView().findViewById(R.id.layout_fail_reason).setVisibility(View.VISIBLE);
					((TextView) getView().findViewById(R.id.tv_fail_reason)).setText(TextUtils.isEmpty(detail.getDepositFailReason()) ? "- -" : detail.getDepositFailReason());
				}
				else if(detail.getCode()==9){
					// Shows the same label as code 2 but also hides the buttons, overriding the
					// server flag applied above.
					statusText.setText(activity.getString(R.string.str_deout_state_deal));
					buttonLayout.setVisibility(View.GONE);
				}
				else{
					statusText.setText("- -");
				}
				// A non-empty audit reason is shown in parentheses, so "blurry" becomes
				// "(blurry)". An empty or null reason hides the view.
				if(detail.getAuditReson()!=null && detail.getAuditReson().length()>0){
					reasonText.setText("("+detail.getAuditReson()+")");
				}else{					
					reasonText.setVisibility(View.GONE);
				}
				
				// The certificate is a comma-separated list of paths. Java's split drops trailing
				// empty strings, so a value of "," yields zero entries, and the length check keeps
				// the photo area hidden then. With two entries, views 1 and 2 are shown and views
				// 3 and 4 hidden. Entries past the fourth are ignored.
				if(detail.getCertificate()!=null && detail.getCertificate().length()>0){
					String[] certs = detail.getCertificate().split(",");
					if(certs.length>0){
						photosLayout.setVisibility(View.VISIBLE);
						for(int i=0;i<proofImageViews.size();i++){
							if(i<certs.length){
								proofImageViews.get(i).setVisibility(View.VISIBLE);
								RequestOptions options = new RequestOptions();
								options.placeholder(ResourceUtils.resolveDrawable(R.drawable.jc_deout_record_cert_default))
										.error(ResourceUtils.resolveDrawable(R.drawable.jc_deout_record_cert_default));
								// Each path is prefixed with "/file" and resolved by
								// AppUtils.getFileUrl. Glide only displays the image, while
								// downloadProof fetches the same URL a second time to get a file
								// for full-screen view and editing.
								Glide.with(activity).load(AppUtils.getFileUrl("/file" + certs[i]))
										   .apply(options)
										   .into(proofImageViews.get(i));
								downloadProof(AppUtils.getFileUrl("/file"+certs[i]), i);
							}
							else{
								proofImageViews.get(i).setVisibility(View.GONE);
							}
						}
					}
				}
			}
			else if(deOutType == 2){
				if(detail.getInsertDate()!=null){
					dateText.setText(AppUtils.formatDateTime(Long.valueOf(detail.getInsertDate())));
				}
				typeText.setText(activity.getString(R.string.str_out_money));
				if(detail.getBankName()!=null){
					bankOutText.setText(detail.getBankName());
				}else{
					// A missing bank name hides both the row and its divider line, and the payee
					// and card number rows below do the same.
					getView().findViewById(R.id.ll_bank_out).setVisibility(View.GONE);
					getView().findViewById(R.id.line_bank_out).setVisibility(View.GONE);
				}
				if(detail.getPayeeName()!=null){
					accountNameText.setText(detail.getPayeeName());
				}else{
					getView().findViewById(R.id.ll_account_name).setVisibility(View.GONE);
					getView().findViewById(R.id.line_account_name).setVisibility(View.GONE);
				}
				if(detail.getBankCardNum()!=null){
					accountNumText.setText(detail.getBankCardNum());
				}else{
					getView().findViewById(R.id.ll_account_num).setVisibility(View.GONE);
					getView().findViewById(R.id.line_account_num).setVisibility(View.GONE);
				}
				if(detail.getCurrency()==0){
					withdrawCurrencyText.setText(activity.getString(R.string.str_HK_dollar));
				}
				else if(detail.getCurrency()==1){
					withdrawCurrencyText.setText(activity.getString(R.string.str_us_dollor));
				}
				else if(detail.getCurrency()==2){
					withdrawCurrencyText.setText(activity.getResources().getString(R.string.str_RMB));
				}
				else{
					withdrawCurrencyText.setText("- -");
				}
				// The requested amount and the actual amount are formatted separately, and each is
				// left blank when null.
				if(detail.getAmount()!=null){
					withdrawInfoText.setText(amountFormat.format(detail.getAmount()));
				}
				if(detail.getAmountReal()!=null){
					withdrawAmountText.setText(amountFormat.format(detail.getAmountReal()));
				}
				if(detail.getCode()==1){
					statusText.setText(activity.getString(R.string.str_deout_state_out));
				}
				else if(detail.getCode()==2){
					statusText.setText(activity.getString(R.string.str_deout_state_deal));
				}
				else if(detail.getCode()==3){
					statusText.setText(activity.getString(R.string.str_deout_state_down));
				}
				else if(detail.getCode()==4){
					statusText.setText(activity.getString(R.string.str_deout_state_revoke));
				}
				else if(detail.getCode()==5){
					statusText.setText(activity.getString(R.string.str_deout_state_refund));
				}
				else{
					statusText.setText("- -");
				}
				
				if(detail.getCertificate()!=null && detail.getCertificate().length()>0){
					String[] certs = detail.getCertificate().split(",");
					if(certs.length>0){
						photosLayout.setVisibility(View.VISIBLE);
						for(int i=0;i<proofImageViews.size();i++){
							if(i<certs.length){
								proofImageViews.get(i).setVisibility(View.VISIBLE);
								RequestOptions options = new RequestOptions();
								options.placeholder(ResourceUtils.resolveDrawable(R.drawable.jc_deout_record_cert_default))
										.error(ResourceUtils.resolveDrawable(R.drawable.jc_deout_record_cert_default));
								Glide.with(activity).load(AppUtils.getFileUrl("/file" + certs[i]))
										  .apply(options)
										  .into(proofImageViews.get(i));
								downloadProof(AppUtils.getFileUrl("/file"+certs[i]), i);
							}
							else{
								proofImageViews.get(i).setVisibility(View.GONE);
							}
						}
					}
				}
			}
			// The progress timeline is updated for both directions, after the fields are filled.
			updateProgress(detail.getDepositStep());
		}
		else{
			LoadingViewManager.getInstance().showLoadingState(rootView, BaseLoadingView.LoadingType.NoDataView);
		}
	}
	
	/**
	 * The keys "deout" and "id" must match those read in loadData.
	 */
	public static DepositRecordDetailFragment newInstance(int deOut,int id){
		DepositRecordDetailFragment fragment = new DepositRecordDetailFragment();
		Bundle arg = new Bundle();
		arg.putInt("deout", deOut);
		arg.putInt("id", id);
		fragment.setArguments(arg);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_deposit_record_detail, container, false);
	}

	/**
	 * Views are bound before loading because loadData immediately changes the visibility of the
	 * bound layouts.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindViews();
		loadData();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity is kept for strings, Glide, toasts, starting activities and finishing.
		this.activity = activity;
	}

	@Override
	public void onSuccess(TMessage tmessage) {
		switch (tmessage.what) {
		case 385: // record detail loaded
			showDetail((DeOutHistoryDetail) tmessage.obj);
			break;
		case 386: // recall result
			dismissLoadingDialog();
			// Only arg1 equal to 0 shows the success toast, but the activity finishes whatever
			// arg1 holds.
			if(tmessage.arg1 == 0){
				Toast.makeText(activity, activity.getString(R.string.str_operation_successful), Toast.LENGTH_SHORT).show();
			}
			activity.finish();
			break;
		}
	}

	@Override
	public void handleErrorMessage(TMessage tmessage) {
		switch (tmessage.what) {
		case 385: // record detail failed
			LoadingViewManager.getInstance().showLoadingState(rootView, BaseLoadingView.LoadingType.ErrorView);
			break;
		case 386: // recall failed
			dismissLoadingDialog();
			// This error code gets its own tip string. Other failures show the server's message,
			// or the network-anomaly string when there is none.
			if(tmessage.arg1==10137){
				Toast.makeText(activity, activity.getString(R.string.str_deout_cancel_deout_tips),Toast.LENGTH_SHORT).show();
			}
			else {
				if(tmessage.getErrorMessage()!=null){
					Toast.makeText(activity, tmessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
				}else{					
					Toast.makeText(activity, activity.getString(R.string.str_network_anomaly), Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_recall){
			// The loading dialog shown here is dismissed in either callback for message 386. The
			// request also carries the fund account and, when known, the record version.
			showLoading(null);
			DepositRecordHead request = new DepositRecordHead();
			request.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
			request.setAreaCode(AppSession.getInstance().getUser().getAreaCountryCode());
			request.setFundsAccount(AppSession.getInstance().getFundAccount().getFundsAccount());
			request.setId(recordId);
			request.setDeOut(deOutType);
			if(detail!=null && detail.getVer()!=null)
				request.setVer(detail.getVer());
			BrokerRequestService.getInstance(activity).cancelDeposit(this, request);
		}
		else if(v.getId() == R.id.btn_modify){
			modifyRecord();
		}else if(v.getId() == R.id.ib_back){
			activity.finish();
		}else if(v.getId() == R.id.btn_upplementary_certificate){ // 补充不凭证 与 修改一致
			modifyRecord();
		}
	}
	
	/**
	 * Deposits whose region contains "hk", "hw" or "us" open DepositInfoBankActivity with the
	 * currency, region, detail, a modify flag and the proof files. Other regions add
	 * DepositUploadInfoFragment into fl_fragment, hide this fragment and use the back stack so
	 * that Back shows it again. The file list is built from proofFiles, null slots included.
	 * Withdrawals open WithDrawActivity with the detail.
	 */
	private void modifyRecord(){
		if(deOutType == 1){
			if(detail.getRegion()!=null && (detail.getRegion().contains("hk") || detail.getRegion().contains("hw") || detail.getRegion().contains("us"))){
				Intent intent = new Intent(activity,DepositInfoBankActivity.class);
				intent.putExtra("DepositChooseDollar", detail.getCurrency());
				intent.putExtra("DepositChooseRegion", detail.getRegion());
				intent.putExtra("DepositModifyDetail", detail);
				intent.putExtra("DepositModify", true);
				intent.putExtra("DepositFiles", new ArrayList<File>(Arrays.asList(proofFiles)));
				startActivity(intent);
			}
			else{
				getFragmentManager().beginTransaction().hide(DepositRecordDetailFragment.this).add(R.id.fl_fragment, DepositUploadInfoFragment.newInstanceForModify(detail,new ArrayList<File>(Arrays.asList(proofFiles))))
				.addToBackStack(null).commit();
			}
		}
		else if(deOutType == 2){
			Intent intent = new Intent(activity, WithDrawActivity.class);
			intent.putExtra("FrenquentlyDetail", detail);
			startActivity(intent);
		}
	}
	
	//凭证下载任务
	public class DownloadCertTask extends AsyncTask<String, Integer, Boolean>{
		/**
		 * This is the file the downloaded body is written to, and it goes into proofFiles only on
		 * success.
		 */
		private File outputFile;
		private Context context;
		private String tag = "DownloadCertTask";
		/**
		 * This is the slot in proofFiles that this task fills.
		 */
		private int proofIndex;
		
		public DownloadCertTask(Context context,File outPutFile, int index){
			this.context = context;
			this.outputFile = outPutFile;
			proofIndex = index;
		}
		
		@Override
		protected Boolean doInBackground(String... params) {
			InputStream in = null;
			FileOutputStream out = null;
			HttpClient client = null;
			HttpRequestBase httpRequest = null;
			
			try {
				client = HttpClientFactory.getHttpClient(context);
				httpRequest = new HttpGet(params[0]);
				HttpResponse httpResponse = client.execute(httpRequest);
				if(httpResponse!=null && httpResponse.getStatusLine().getStatusCode() == 200){
					in = httpResponse.getEntity().getContent();
					
					out = new FileOutputStream(outputFile);
					byte[] data = new byte[1024];
					int temp;
					
					while ((temp = in.read(data)) != -1) {
						out.write(data, 0, temp);
						out.flush();
					}
					
					return true;
				}
			} catch (Exception e) {
				return false;
			} finally {
				// 关闭
				try {
					if (in != null)
						in.close();
					if (out != null)
						out.close();
					// Aborting the request in finally, when it is not already aborted, releases
					// the connection held by the Apache HttpClient.
					if (httpRequest != null && !httpRequest.isAborted()) {
						httpRequest.abort();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return false;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			// onPostExecute runs on the main thread, so the slot is written on the thread where
			// the click handlers read it. A failed download leaves the slot null, and that
			// thumbnail then ignores clicks.
			if(result){
				proofFiles[proofIndex] = outputFile;
			}
		}
	}
	
	//进度更新
	private void updateProgress(Integer step){
		if(step!=null && step == 2){
			progressView.setVisibility(View.VISIBLE);
			TextView step1 = (TextView) getView().findViewById(R.id.tv_step_1);
			TextView step2 = (TextView) getView().findViewById(R.id.tv_step_2);
			TextView step3 = (TextView) getView().findViewById(R.id.tv_step_3);
			TextView time1 = (TextView) getView().findViewById(R.id.tv_time_1);
			TextView time2 = (TextView) getView().findViewById(R.id.tv_time_2);
			TextView time3 = (TextView) getView().findViewById(R.id.tv_time_3);
			FrameLayout circle2 = (FrameLayout) getView().findViewById(R.id.circle_2);
			FrameLayout circle3 = (FrameLayout) getView().findViewById(R.id.circle_3);
			step1.setText(activity.getString(R.string.str_deout_detail_one));
			if(deOutType == 1){
				step2.setText(activity.getString(R.string.str_deout_detail_two));
				step3.setText(activity.getString(R.string.str_deout_detail_three));
			}else{
				step2.setText(activity.getString(R.string.str_deout_detail_two_1));
				step3.setText(activity.getString(R.string.str_deout_detail_three_1));
			}
			// Steps 2 and 3 start in the indicator colour and switch to the heading colour only
			// once their timestamp exists.
			step2.setTextColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_indicator)));
			step3.setTextColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_indicator)));
			
			try {
				String[] times = detail.getHistoryTime().split(";");
				switch (times.length) {
				case 3:
					step3.setTextColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
					getView().findViewById(R.id.line_3).setBackgroundColor(activity.getResources().getColor(R.color.theme_blue));
					circle3.setBackgroundResource(R.drawable.jc_deout_progress_sucess);
					getView().findViewById(R.id.tv_3).setVisibility(View.GONE);
					time3.setText(AppUtils.formatDateTime(Long.valueOf(times[2])));
				case 2:
					step2.setTextColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
					getView().findViewById(R.id.line_2).setBackgroundColor(activity.getResources().getColor(R.color.theme_blue));
					getView().findViewById(R.id.line_1).setBackgroundColor(activity.getResources().getColor(R.color.theme_blue));
					circle2.setBackgroundResource(R.drawable.jc_deout_progress_sucess);
					getView().findViewById(R.id.tv_2).setVisibility(View.GONE);
					time2.setText(AppUtils.formatDateTime(Long.valueOf(times[1])));
				case 1:
					time1.setText(AppUtils.formatDateTime(Long.valueOf(times[0])));
					break;
				default:
					break;
				}
			} catch (Exception e) {
			}
			
		}
		else{
			progressView.setVisibility(View.GONE);
		}
	}
	
	public void downloadProof(String url, int index){
		// Downloads only when a cache dir exists and external storage is mounted. Otherwise a
		// toast appears once for each image.
		if(photoCacheDir != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			if(!photoCacheDir.exists()){
				photoCacheDir.mkdir();
			}
			// Names are fixed per slot, so index 0 gives "user_deposit_proof__0.jpg", and a later
			// load overwrites the same files.
			String filaName = filePrefix + "_" + index + ".jpg";
			File proofFile = new File(photoCacheDir,filaName);
			// The thread-pool executor lets the downloads for all images run at the same time
			// instead of one after another.
			new DownloadCertTask(activity, proofFile, index).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
		}
		else{
			Toast.makeText(activity, activity.getResources().getString(R.string.str_open_account_no_sdcard), Toast.LENGTH_SHORT).show();
		}
	}
}
