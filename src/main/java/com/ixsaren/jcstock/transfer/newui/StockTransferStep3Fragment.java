/*
 * Drives a confirmation page in a multi-page stock transfer flow, sitting between
 * TransferStep2Fragment, reached by the back button, and TransferStep4Fragment, shown after a
 * saved submission. The page shows the mail address, the trader name and the stock items held by
 * the StockTransferManager singleton. The user can change the address in a bottom dialog. The
 * submit button turns the manager's data into a SubmitStock request to BrokerRequestService, and
 * the reply comes back through onSuccess or handleErrorMessage. Views are bound in
 * onActivityCreated using hostActivity, which is set in onAttach, so neither may be used before
 * those callbacks have run.
 */
package com.ixsaren.jcstock.transfer.newui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import app.ui.SkinResMapper;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.StockItem;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.SubmitStock;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TrancsferResult;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.module.dialog.BottomDialog;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.transfer.SeeAllListView;
import com.ixsaren.jcstock.transfer.StockTransferAcitivity;
import com.ixsaren.jcstock.transfer.StockTransferManager;
import com.ixsaren.jcstock.transfer.TransferTitleFragment;
import com.ixsaren.jcstock.view.DialogHelper;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click listener and its own request callback, so clicks arrive in onClick
 * and broker replies in onSuccess or handleErrorMessage.
 */
public class StockTransferStep3Fragment extends TransferTitleFragment {

	/**
	 * Stays null until onAttach; resource lookups, toasts and manager calls in this class go
	 * through it.
	 */
	private Activity hostActivity = null;

	/**
	 * Displays the address that submitStock reads back through the manager's getMarket.
	 */
	private TextView mailText;
	private TextView traderNameText;
	private SeeAllListView stockListView;
	private StockTransferListAdapter stockAdapter;
	private FrameLayout circle1;
	private FrameLayout circle2;
	private FrameLayout circle3;
	private FrameLayout circle4;
	private TextView processText1;
	private TextView processText2;
	private TextView processText3;
	private TextView processText4;
	private View line1;
	private View line2;
	private View line3;
	private View line4;
	private View line5;
	private View line6;

	/**
	 * Calls getView, so it must run after onCreateView has returned a layout. Texts are only
	 * overwritten when the manager value is non-null; otherwise the layout's defaults stay
	 * visible.
	 */
	private void initViews() {
		getView().findViewById(R.id.tv_close).setOnClickListener(this);
		((TextView) getView().findViewById(R.id.tv_close)).setTextColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
		getView().findViewById(R.id.ib_back).setOnClickListener(this);
		TextView tvConfim = (TextView) getView().findViewById(R.id.tv_confirm);
		tvConfim.setOnClickListener(this);
		tvConfim.setText(getString(R.string.str_submit));

		getView().findViewById(R.id.iv_right_top).setOnClickListener(this);

		mailText = getView().findViewById(R.id.tv_line1_value);
		traderNameText = getView().findViewById(R.id.tv_line2_value);

		stockListView = getView().findViewById(R.id.lv_container);
		stockAdapter = new StockTransferListAdapter(hostActivity);
		stockListView.setAdapter(stockAdapter);

		if (StockTransferManager.getInstance(hostActivity).getTradeType() != null) {
			traderNameText.setText(StockTransferManager.getInstance(hostActivity).getTradeType());
		}
		if (StockTransferManager.getInstance(hostActivity).getMarket() != null) {
			mailText.setText(StockTransferManager.getInstance(hostActivity).getMarket());
		}
		stockAdapter.updateItems(StockTransferManager.getInstance(hostActivity).getItems(), false);
	}

	private void initProgressViews() {
		circle1 = getView().findViewById(R.id.circle_1);
		line1 = getView().findViewById(R.id.line_1);
		circle2 = getView().findViewById(R.id.circle_2);
		line2 = getView().findViewById(R.id.line_2);
		circle3 = getView().findViewById(R.id.circle_3);
		line3 = getView().findViewById(R.id.line_3);
		line4 = getView().findViewById(R.id.line_4);
		circle4 = getView().findViewById(R.id.circle_4);
		processText1 = getView().findViewById(R.id.tv_process_1);
		processText2 = getView().findViewById(R.id.tv_process_2);
		processText3 = getView().findViewById(R.id.tv_process_3);
		processText4 = getView().findViewById(R.id.tv_process_4);
		line5 = getView().findViewById(R.id.line_5);
		line6 = getView().findViewById(R.id.line_6);

		circle2.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
		circle3.setBackgroundResource(R.drawable.jc_new_progress_select_icon);
		line2.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
		line3.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
		line4.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
		line5.setBackgroundColor(hostActivity.getResources().getColor(R.color.cor_EE2F21));
		processText2.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
		processText3.setTextColor(hostActivity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
	}

	private void validateAndSaveMail(View view, BottomDialog dialog) {
		String s = ((EditText) view.findViewById(R.id.et_mail)).getText().toString();
		if ( s == null || s.length() == 0 ){
			showToast(hostActivity.getString(R.string.str_modify_mail_right_tips));
			return;
		}
		if(!s.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")){
			showToast(hostActivity.getString(R.string.str_wrong_mail_addr));
			return;
		}
		// The new address goes both to the label and to the manager, where submitStock reads it.
		if (s.length() > 0) {
			mailText.setText(s);
			StockTransferManager.getInstance(hostActivity).setMarket(s);
		}
		dialog.dismiss();
	}

	/**
	 * The dialog is not cancelable, so only its OK or Cancel buttons close it. OK closes it only
	 * after validateAndSaveMail accepts the input. The skin is injected into the content view
	 * before the dialog is built.
	 */
	private void showMailEditDialog() {
		BottomDialog.Builder builder = new BottomDialog.Builder(hostActivity);
		builder.setCancelable(false);
		builder.setTitle(getStringRes(R.string.str_modify_mail));

		View view = View.inflate(hostActivity, R.layout.dialog_modify_mail_new, null);
		SkinManager.getInstance().injectSkin(view);
		builder.setPositiveText(getString(R.string.str_OK));
		builder.setPositiveListener(dialog -> validateAndSaveMail(view, dialog));
		builder.setShowNegative(true);
		builder.setNegativeText(getString(R.string.str_cancel));
		builder.setNegativeListener(StockTransferStep3Fragment::dismissDialog);
		builder.setContentView(view);
		builder.build().show();
	}

	private static void dismissDialog(BottomDialog dialog) {
		dialog.dismiss();
	}

	/**
	 * Reached from the close button. Confirming finishes the host activity, which ends the whole
	 * transfer flow rather than just this page.
	 */
	public void showExitConfirm() {
		DialogHelper.showCloseDepositDialog(hostActivity, getString(R.string.str_st_exit_content), this::finishActivity);
	}

	private void finishActivity(ConfirmDialog confirmDialog) {
		hostActivity.finish();
	}

	// registers this page with the host activity
	@Override
	public void onResume() {
		super.onResume();
		((StockTransferAcitivity) hostActivity).setCurrentFragment(this);
	}

	/**
	 * Inflates with attachToRoot false, leaving the fragment manager to attach the view.
	 */
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_stock_transfer_step3_new, container, false);
	}

	// binds the views once the layout is available
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		initProgressViews();
	}

	private void showToast(String s) {
		Toast.makeText(hostActivity, s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only replies with code 376 are handled here; any other code passes through untouched.
	 */
	@Override
	public void onSuccess(TMessage msg) {
		if (msg.what == 376) {
			dismissLoadingDialog();
			handleSubmitResult(msg);
		}
	}

	/**
	 * An error reply with code 376 closes the loading dialog and shows the same message as a
	 * failed arg1 in handleSubmitResult.
	 */
	@Override
	public void handleErrorMessage(TMessage message) {
		if (message.what == 376) {
			dismissLoadingDialog();
			showToast(hostActivity.getString(R.string.str_network_timeout_login));
		}
	}

	/**
	 * When no address is stored, a toast is shown and the method returns before the loading dialog
	 * appears, so nothing is left waiting for a reply.
	 */
	private void submitStock() {
		if (StockTransferManager.getInstance(hostActivity).getMarket() == null
				|| StockTransferManager.getInstance(hostActivity).getMarket().length() == 0) {
			showToast(hostActivity.getString(R.string.str_input_email));
			return;
		}
		// The loading dialog shown here is dismissed in onSuccess or handleErrorMessage when the
		// reply with code 376 arrives.
		showLoading(getString(R.string.str_data_uploading));
		SubmitStock submitEntity = new SubmitStock();
		submitEntity.setReceive_email(StockTransferManager.getInstance(hostActivity).getMarket());
		submitEntity.setTrader_code(StockTransferManager.getInstance(hostActivity).getAccount());
		submitEntity.setAccount_number(StockTransferManager.getInstance(hostActivity).getTraderCode());
		submitEntity.setAccount_name(StockTransferManager.getInstance(hostActivity).getFundType());
		submitEntity.setTrader_name(StockTransferManager.getInstance(hostActivity).getTradeType());

		// Builds one StockListBean per manager item, copying name, amount, code and exchange. An
		// empty item list produces an empty stock_list.
		List<SubmitStock.StockListBean> list = new ArrayList<SubmitStock.StockListBean>();
		List<StockItem> items = StockTransferManager.getInstance(hostActivity).getItems();
		for (int i = 0; i < items.size(); i++) {
			SubmitStock.StockListBean newbean = new SubmitStock.StockListBean();
			StockItem stockItem = items.get(i);
			newbean.setName(stockItem.getName());
			newbean.setAmount(stockItem.getAmount());
			newbean.setCode(stockItem.getCode());
			newbean.setExchange(stockItem.getExchange());
			list.add(newbean);
		}
		submitEntity.setMarket(StockTransferManager.getInstance(hostActivity).getCurrency());
		submitEntity.setStock_list(list);
		// Phone number and area code come from the logged-in user in AppSession, not from the
		// manager.
		submitEntity.setPhone_number(AppSession.getInstance().getUser().getMobilePhoneNumber());
		submitEntity.setArea_code(AppSession.getInstance().getUser().getAreaCountryCode());
		// Passing this routes the reply to onSuccess or handleErrorMessage.
		BrokerRequestService.getInstance(hostActivity).submitStock(submitEntity, this);

	}

	/**
	 * Advances only when arg1 is 0 and the saved flag equals 1. The flag alone fails with a
	 * submit-error toast, and a non-zero arg1 shows the timeout toast. msg.obj is cast without a
	 * type check.
	 */
	private void handleSubmitResult(TMessage msg) {
		if (msg.arg1 == 0) // 请求成功
		{
			TrancsferResult result = (TrancsferResult) msg.obj;
			if (result.getIs_save_stock_transfer() == 1) {
				if (result.getLabel_string() != null) {
					StockTransferManager.getInstance(hostActivity).setRemark(result.getLabel_string());
				}

				// Only the first trader is kept: a list of three stores index 0, while a null or
				// empty list leaves the manager's previous trader in place.
				if (result.getTrader_list() != null && result.getTrader_list().size() > 0) {
					StockTransferManager.getInstance(hostActivity).setTrader(result.getTrader_list().get(0));
				}

				// The guide URL is stored through setAmount, and only when it is non-empty.
				if (result.getRollover_guide_url() != null && result.getRollover_guide_url().length() > 0) {
					StockTransferManager.getInstance(hostActivity).setAmount(result.getRollover_guide_url());
				}
				goToSuccessPage();
			} else {
				showToast(hostActivity.getString(R.string.str_st_submiterror));
			}
		} else // 请求失败
		{
			showToast(hostActivity.getString(R.string.str_network_timeout_login));
		}
	}

	/**
	 * Hides the keyboard first, since the edit field's page is about to be removed. The replace is
	 * not added to the back stack, so the system back action cannot return to this page.
	 */
	private void goToSuccessPage() {
		hideKeyboard();
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		TransferStep4Fragment fragment = new TransferStep4Fragment();
		transaction.replace(R.id.fl_fragment, fragment);
		transaction.commit();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Every helper in this class reads hostActivity, so none of them may run before attach.
		this.hostActivity = activity;
	}

	/**
	 * Each branch first reports an event, with getTitleText as the page name and a fixed label,
	 * and then acts. The back branch builds a fresh TransferStep2Fragment in fl_fragment rather
	 * than popping the back stack.
	 */
	@Override
	public void onClick(View v) {
		int iId = v.getId();
		if (R.id.tv_confirm == iId) {
			EventReporter.reportBatch(getTitleText(), null, "提交");
			submitStock();
		} else if (R.id.ib_back == iId) {
			EventReporter.reportBatch(getTitleText(), null, "返回");
			hideKeyboard();
			getFragmentManager().beginTransaction().replace(R.id.fl_fragment, new TransferStep2Fragment()).commit();
		} else if (R.id.iv_right_top == iId) {
			EventReporter.reportBatch(getTitleText(), null, "修改");
			showMailEditDialog();
		} else if (R.id.tv_close == iId){
			EventReporter.reportBatch(getTitleText(), null, "关闭");
			showExitConfirm();
		}
	}

	/**
	 * Also serves as the page name in every EventReporter call made from onClick.
	 */
	@Override
	public String getTitleText() {
		return "转入股票";
	}
}
