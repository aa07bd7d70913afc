/*
 * Lets the user pick a held position and transfer part of it, using a pull-to-refresh list of
 * positions and a code input with autocomplete. onCreateView sets viewCreated, and
 * onActivityCreated runs initViews, then loadDataIfReady, which requests positions once the view
 * exists and the fragment is visible. Replies reach onSuccess by what: 111 refills positions, 101
 * sets the maximum, and 112 confirms the order and reloads. The single positions list is shared by
 * both adapters and by the lookups in onClick and submitTransfer. Any pick (list tap, drop-down
 * choice or six typed characters) goes through onItemClick to fill name and maximum; confirm
 * validates and shows a dialog whose OK submits.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.adapter.PositionAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.POJO.margintrading.GetMaxBuyCountRequestInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;

public class TransferInfoFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {
	/**
	 * Set in onAttach and used as the Context for dialogs, toasts, resources and requests.
	 */
	private Context activity;
	private LinearLayout topLayout;
	private PullToRefreshListView positionListView;
	private ProgressBar progressBar;
	private TextView emptyText;
	private LinearLayout contentLayout;
	private BaseAdapter positionAdapter;
	private TextView stockNameText;
	private AutoCompleteTextView stockCodeInput;
	private EditText tradeAmountInput;
	private TextView maxRepayText;
	private TextView confirmButton;
	private String stockCode;
	private String tradeAmount;
	private PositionAdapter stockCodeAdapter;
	/**
	 * Set in onCreateView; loadDataIfReady waits for it.
	 */
	private boolean viewCreated;
	/**
	 * One instance shared by both adapters; showPositions clears and refills it in place, so the
	 * adapters keep seeing current data.
	 */
	private ArrayList<Position> positions = new ArrayList<Position>();

	/**
	 * Caches the trimmed code and amount in fields for the confirm dialog and submitTransfer, then
	 * checks them in order: code present, a maximum shown, an amount entered and not "0", and
	 * amount not above the maximum.
	 */
	private boolean validateInput() {
		stockCode = stockCodeInput.getText().toString().trim();
		tradeAmount = tradeAmountInput.getText().toString().trim();
		final String maxRepay = maxRepayText.getText().toString().trim();
		if (TextUtils.isEmpty(stockCode)) {
			final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
			dialog.setCancelable(false);
			dialog.setTitle(activity.getResources().getString(
					R.string.str_tips));
			dialog.setMessage("请选择股票代码");
			dialog.setPositiveButton(
					activity.getResources().getString(
							R.string.str_OK),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (dialog != null) {
								dialog.dismiss();
							}
						}
					});
			return false;
		}

		// onItemClick writes a single space here when the code is not held; trimming turns it into
		// empty, so that case is rejected here.
		if (TextUtils.isEmpty(maxRepay)) {
			showMessage("请选择正确的股票代码");
			return false;
		}

		if (TextUtils.isEmpty(tradeAmount) || tradeAmount.equals("0")) {
			showMessage("请输入要划转的数量");
			return false;
		}

		// Numeric comparison: amount 300 against a maximum of 200 is rejected, 200 against 200
		// passes.
		if (Integer.parseInt(tradeAmount) > Integer.parseInt(maxRepay)) {
			showMessage("不能超过您的最大可划转数量");
			return false;
		}
		return true;
	}

	/**
	 * Kept from the confirm click until the dialog's OK click so it can be dismissed then.
	 */
	private ConfirmDialog2 confirmDialog = null;

	/**
	 * Uses stockCode and tradeAmount from the last validateInput; exchange and cost price come
	 * from the first position with that code, and stay unset if none matches.
	 */
	private void submitTransfer() {
		BrokerLoginInfo args = new BrokerLoginInfo();
		args.setLogin(AppSession.getInstance().getBrokerAccountForUser(false, true));
		args.setCode(stockCode);
		args.setTransferCount(Integer.parseInt(tradeAmount));
		for (Position p : positions) {
			if (p.getCode().equals(stockCode)) {
				args.setExchange(p.getExchange());
				args.setCostPrice(p.getCostPrice());
				break;
			}
		}
		// Same transfer type that refreshPositions sends with the positions request.
		args.setTransferType(-2);

		BrokerRequestService.getInstance(activity).requestTransfer(this, args,
				AppSession.getInstance().getBrokerAccount(false));
	}

	private FragmentCustomerStocks.StocksType stocksType = FragmentCustomerStocks.StocksType.collateral;

	private void initViews() {
		progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar_position);
		progressBar.setVisibility(View.GONE);

		topLayout = (LinearLayout) getView().findViewById(R.id.top_layout);
		emptyText = (TextView) getView().findViewById(R.id.tv_empty_content_position);
		emptyText.setVisibility(View.GONE);
		emptyText.setText(activity.getString(R.string.str_no_position_for_outo));
		contentLayout = (LinearLayout) getView().findViewById(R.id.ll_position);
		contentLayout.setVisibility(View.GONE);
		positionListView = (PullToRefreshListView) getView().findViewById(R.id.lv_position);
		positionListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				refreshPositions();
			}
		});
		positionAdapter = new PositionListAdapter(activity, positions);
		positionListView.setAdapter(positionAdapter);
		positionListView.getRefreshableView().setFocusable(false);
		// A tap only writes the code into the input; the text watcher then does the lookup and
		// fills name and maximum.
		positionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// the pull-to-refresh header takes the first row
				stockCodeInput.setText(positions.get(position-1).getCode());
			}
		});
		positionListView.setEmptyView(emptyText);
		isRefreshing = false;

		stockNameText = (TextView) getView().findViewById(
				R.id.id_stockname);
		tradeAmountInput = (EditText) getView().findViewById(
				R.id.id_trade_amount);
		maxRepayText = (TextView) getView().findViewById(
				R.id.tv_max_repay);
		confirmButton = (TextView) getView().findViewById(
				R.id.btn_confirm);
		confirmButton.setOnClickListener(this);
		stockCodeInput = (AutoCompleteTextView) getView().findViewById(
				R.id.id_stockcode);

		stockCodeAdapter = new PositionAdapter(positions, activity);
		stockCodeInput.setAdapter(stockCodeAdapter);
		// Drop-down is half the screen width minus 10; for a width of 1080 that is 530.
		stockCodeInput.setDropDownWidth(DensityUtils.getScreenWidth(activity) / 2 - 5 * 2);
		// Drop-down picks come to onItemClick with a real view, so the row is taken from
		// stockCodeAdapter.
		stockCodeInput.setOnItemClickListener(this);

		stockCodeInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// -1: code incomplete, -2: complete code not among the positions
				if(s.toString().length()==6 && positions != null){
					int position = -2;
					for(int i = 0;i<positions.size();i++){
						if(positions.get(i).getCode().equals(s.toString())){
							position = i;
							break;
						}
					}
					onItemClick(null, null, position, 0);
				}else{
					onItemClick(null, null, -1, 0);
				}

				// Keeps the cursor at the end after the text is set from a tap or a drop-down
				// pick.
				stockCodeInput.setSelection(s.toString().length());
			}
		});

		getView().findViewById(R.id.tv_quarter).setOnClickListener(this);
		getView().findViewById(R.id.tv_half).setOnClickListener(this);
		getView().findViewById(R.id.tv_all).setOnClickListener(this);

	}

	private void showMaxRepay(final Integer maxRepayAmount) {
		// A null maximum leaves the previous text shown.
		if (maxRepayAmount == null) {
			return;
		}
		maxRepayText.setText(maxRepayAmount + "");
	}

	/**
	 * Integer division truncates: a maximum of 1000 with ratio 4 gives 250, and 7 with ratio 2
	 * gives 3; an empty maximum leaves the amount unchanged.
	 */
	private void fillAmountByRatio(int ratio) {
		final String maxRepay = maxRepayText.getText()
				.toString().trim();
		if (TextUtils.isEmpty(maxRepay)) {
			return;
		}
		int maxRepayInt = Integer.parseInt(maxRepay);
		tradeAmountInput.setText((maxRepayInt / ratio) + "");
	}

	@Override
	public void onSuccess(TMessage message) {
		if (message.arg1 == 0) {
			switch (message.what) {
			case 101: {
				showMaxRepay((Integer) message.obj);
				break;
			}
			case 111: {
				Position.PositionList list = (Position.PositionList) message.obj;
				showPositions(list);
				break;
			}
			case 112:
				OrderInfo orderInfo = (OrderInfo) message.obj;
				onOrderPlaced(orderInfo);
				break;

			}
		}
		// Ends the pull-to-refresh state after every message that reaches onSuccess, whatever its
		// arg1.
		if (null != positionListView) {
			positionListView.onRefreshComplete();
		}
	}

	public void onOrderPlaced(final OrderInfo orderInfo) {
		Toast.makeText(
				activity,
				R.string.str_place_order_ok,
				Toast.LENGTH_SHORT).show();
		// Reloading makes the list and available amounts show the state after the transfer.
		refreshPositions();
	}

	@Override
	protected void loadDataIfReady() {
		// Loads only when the view exists and isVisibleToUser is true.
		if (viewCreated && isVisibleToUser) {
			refreshPositions();
		}
	}

	/**
	 * Asks for a maximum at market price with price 0.0; the reply comes back as what 101 and is
	 * shown by showMaxRepay. A null position sends nothing.
	 */
	public void queryMaxBuyCount(Position position) {
		if (position == null) {
			return;
		}
		GetMaxBuyCountRequestInfo args = new GetMaxBuyCountRequestInfo();
		args.setLogin(AppSession.getInstance().getBrokerAccountForUser(false, true));
		args.setCode(position.getCode());
		args.setExchange(position.getExchange());
		args.setPrice(0.0);
		args.setType("MarketPrice");
		args.setDir(10);
		BrokerRequestService.getInstance(activity).requestMaxBuyCount(this, args,
				AppSession.getInstance().getBrokerAccount(false));
	}

	public void showPositions(final Position.PositionList list) {
		progressBar.setVisibility(View.GONE);
		positions.clear();
		// A null or empty reply leaves positions empty and hides the content layout; emptyText,
		// set as the list's empty view, then appears.
		if (list != null && list.getPositions().size() > 0) {
			contentLayout.setVisibility(View.VISIBLE);
			positions.addAll(list.getPositions());
		} else {
			contentLayout.setVisibility(View.GONE);
		}
		positionAdapter.notifyDataSetChanged();
	}

	public void refreshPositions() {
		progressBar.setVisibility(View.VISIBLE);
		BrokerLoginInfo args = new BrokerLoginInfo();
		args.setLogin(DeepCopier.deepCopy(AppSession.getInstance().getBrokerAccountForUser(
				false, true)));
		args.setTransferType(-2);
		BrokerRequestService.getInstance(activity).requestPositions(
				this, args, AppSession.getInstance().getBrokerAccount(false));

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		loadDataIfReady();
	}

	@Override
	public void handleErrorMessage(TMessage message) {
		// A failed positions request (what 111) clears the list; every error shows its message.
		if (message.what == 111) {
			showPositions(null);
		}
		showMessage(message.getErrorMessage());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_confirm: {
			if (validateInput()) {
				Position stockRow = null;
				for (Position p : positions) {
					if (p.getCode().equals(stockCode)) {
						stockRow = p;
						break;
					}
				}

				// Covers a code that passed validation but is no longer in positions, for example
				// after a refresh.
				if (stockRow == null) {
					showMessage("请选择正确的股票代码");
					break;
				}
				// The dialog gets this fragment as its listener, so its OK button arrives below as
				// tv_ok.
				confirmDialog = DialogHelper.showTransferConfirmDialog(activity,
						false, stockRow.getName(), stockCode,
						tradeAmount, this);
			}
			break;
		}
		case R.id.tv_quarter: {
			fillAmountByRatio(4);
			break;
		}
		case R.id.tv_half: {
			fillAmountByRatio(2);
			break;
		}
		case R.id.tv_all: {
			fillAmountByRatio(1);
			break;
		}
		case R.id.tv_ok: {
			if (confirmDialog != null) {
				confirmDialog.dismiss();
				confirmDialog = null;
			}
			submitTransfer();
			break;

		}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Every selection, including a failed lookup, clears the entered amount.
		tradeAmountInput.setText("");
		// -1 and -2 both blank the name and set the maximum to a space, which validateInput treats
		// as empty.
		if(position==-1){
			stockNameText.setText("");
			maxRepayText.setText(" ");
			return;
		}
		if(position==-2){
			stockNameText.setText("");
			maxRepayText.setText(" ");
			return;
		}
		Position stockRow = null;
		// A null view means the index is into positions (from the text watcher); otherwise it
		// indexes the drop-down adapter.
		if (view == null) {
			stockRow = positions.get(position);
		} else {
			stockRow = (Position) stockCodeAdapter.getItem(position);
		}
		if (stockRow != null) {
			if(view != null) {
				// Only for drop-down picks: setting the text fires the watcher again, which calls
				// back with a null view, so no further setText happens and the cycle ends.
				stockCodeInput.setText(stockRow.getCode() + "");
			}
			stockNameText.setText(stockRow.getName() + "");
			// The maximum is the position's stkavl, or "0" when that is null.
			maxRepayText.setText(stockRow.getStkavl() == null ? "0" : "" + stockRow.getStkavl());
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_transfer_info, container, false);
		// Marks the view as created so loadDataIfReady can request positions.
		viewCreated = true;
		return view;
	}
}
