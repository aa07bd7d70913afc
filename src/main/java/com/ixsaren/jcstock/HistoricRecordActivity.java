/*
 * Fetches and lists an account's historic net value records. onCreate reads the simulation flag
 * and an optional other-user from the intent, builds the list, then posts a request tagged with
 * code 74. The reply arrives through onSuccess or handleErrorMessage, and both end in showRecords.
 * showRecords refills the one list instance the adapter already holds, so notifyDataSetChanged is
 * enough to redraw the rows. initListView must run before any reply arrives, because showRecords
 * uses records and adapter.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.HistoricRecordItem;
import com.ixsaren.jcstock.busi.POJO.HistoricRecordItem.HistoricRecordList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.PMSOtherUserParam;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

/**
 * 历史净值明细界面
 * 
 */
public class HistoricRecordActivity extends JCFragmentActivity implements View.OnClickListener {
	/**
	 * Read once from the intent. It chooses the broker account, the request URI, the title wording
	 * and loginOutPending.
	 */
	private boolean isSimulation;
	/**
	 * The same instance is handed to the adapter. It is cleared and refilled, never replaced, so
	 * the adapter keeps seeing current data.
	 */
	private HistoricRecordList records;
	private ListView listView;
	private RecordAdapter adapter = null;
	private PMSOtherUserParam otherUser = null;

	public class RecordAdapter extends BaseAdapter {
		private LayoutInflater inflater = null;
		private Context context = null;
		private HistoricRecordList records = null;
		private JcDecimalFormat decimalFormat;

		public RecordAdapter(Context context, HistoricRecordList records) {
			inflater = LayoutInflater.from(context);
			this.context = context;
			this.records = records;
			// Net values are shown with the pattern "0.0000", four fraction digits.
			decimalFormat =  new JcDecimalFormat("0.0000");
		}

		@Override
		public int getCount() {
			// A null list counts as zero rows, so the ListView shows nothing rather than failing.
			if (records != null)
				return records.size();
			else
				return 0;
		}

		@Override
		public Object getItem(int position) {
			if (records != null)
				return records.get(position);
			else
				return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			String plus = null;

			// New rows inflate the layout, apply the skin and cache their TextViews in a holder
			// stored as the tag. Recycled rows reuse that holder and skip the lookups.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.listitem_historic_record, null);
				SkinManager.getInstance().injectSkin(convertView);
				holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
				holder.netValueView = (TextView) convertView.findViewById(R.id.tv_netvalue);
				holder.dailyValueView = (TextView) convertView.findViewById(R.id.tv_daily_value);
				holder.dailyRateView = (TextView) convertView.findViewById(R.id.tv_daily_rate);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Row texts and colours are set only when the item at this position exists.
			if (records != null && records.size() > 0 && records.get(position) != null) {
				HistoricRecordItem item = records.get(position);
				if (item.getDate() != null) {
					holder.dateView.setText(item.getDate());
				} else {
					holder.dateView.setText("- -");
				}
				if (item.getNetValue() != null) {
					holder.netValueView.setText(decimalFormat.format(item.getNetValue()));
				} else {
					holder.netValueView.setText("- -");
				}

				// For a positive daily value, the colour follows the session's rise-colour
				// setting: the rise colour when rises are red, otherwise the fall colour. Setting
				// plus makes the rate text below get the same "+" prefix.
				if (item.getDailyValue() != null && item.getDailyValue() > 0) {
					int RiseColor = context.getResources().getColor(R.color.cor_public_rise);
					int FallColor = context.getResources().getColor(R.color.cor_public_fall);
					int TextColor = 0;
					if (AppSession.getInstance().isRiseColorRed())
						TextColor = RiseColor;
					else
						TextColor = FallColor;
					holder.dailyValueView.setTextColor(TextColor);
					holder.dailyValueView.setText("+"+AppUtils.formatAmountScaled(HistoricRecordActivity.this, String.valueOf(item.getDailyValue()), 2));
					holder.dailyRateView.setTextColor(TextColor);
					plus = "+";
				} else if (item.getDailyValue() != null && item.getDailyValue() < 0) {
					int RiseColor = context.getResources().getColor(R.color.cor_public_rise);
					int FallColor = context.getResources().getColor(R.color.cor_public_fall);
					int TextColor = 0;
					if (AppSession.getInstance().isRiseColorRed())
						TextColor = FallColor;
					else
						TextColor = RiseColor;
					holder.dailyValueView.setTextColor(TextColor);
					holder.dailyValueView.setText(AppUtils.formatAmountScaled(HistoricRecordActivity.this, String.valueOf(item.getDailyValue()), 2));
					holder.dailyRateView.setTextColor(TextColor);
				} else if (item.getDailyValue() != null) {
					int TextColor = context.getResources().getColor(
							ResourceUtils.resolveColorRes(R.color.cor_public_text_indicator));
					holder.dailyValueView.setTextColor(TextColor);
					holder.dailyValueView.setText(AppUtils.formatAmountScaled(HistoricRecordActivity.this, String.valueOf(item.getDailyValue()), 2));
					holder.dailyRateView.setTextColor(TextColor);
				} else {
					holder.dailyValueView.setText("- -");
					int TextColor = context.getResources().getColor(
							ResourceUtils.resolveColorRes(R.color.cor_public_text_indicator));
					holder.dailyValueView.setTextColor(TextColor);
					holder.dailyRateView.setTextColor(TextColor);
				}
				// The rate gets "+" only when the daily value was positive. For example, a daily
				// value of 12.5 with rate text "1.20%" shows "+1.20%".
				if (item.getDailyRate() != null && plus != null) {
					holder.dailyRateView.setText(plus + item.getDailyRate());
				} else if (item.getDailyRate() != null && plus == null) {
					holder.dailyRateView.setText(item.getDailyRate());
				} else {
					holder.dailyRateView.setText("- -");
				}
			}
			return convertView;
		}

		public final class ViewHolder {
			public TextView dateView;
			public TextView netValueView;
			public TextView dailyValueView;
			public TextView dailyRateView;
		}
	}

	/**
	 * Creates the empty shared list and binds the adapter to it. This runs in onCreate before the
	 * request is sent.
	 */
	private void initListView() {
		listView = (ListView) findViewById(R.id.lv_news);
		records = new HistoricRecordList();
		adapter = new RecordAdapter(this, records);
		listView.setAdapter(adapter);
		listView.setFocusable(false);
	}

	private void initTitleBar() {
		findViewById(R.id.quick_button).setVisibility(View.GONE);
		((TextView) findViewById(R.id.activity_title)).setText(R.string.str_historic_record);
		findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		findViewById(R.id.ib_back).setOnClickListener(this);
	}

	@Override
	public void onSuccess(TMessage message) {
		// arg1 must be 0 and what must be 74, the request code passed in onCreate. Other messages
		// are ignored.
		if (message.arg1 == 0) {
			if (message.what == 74)
				showRecords((HistoricRecordList) message.obj);
		}
	}

	public void showRecords(HistoricRecordList itemlist) {
		// The progress bar is hidden whether or not data came back. A null or empty list makes the
		// empty-content label visible instead.
		findViewById(R.id.progress_bar_historic_record).setVisibility(View.GONE);
		records.clear();
		if (itemlist != null && itemlist.size() > 0) {
			records.addAll(itemlist);
		} else {
			findViewById(R.id.tv_empty_content_historic_record).setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public String getTitleText() {
		// The title is built from two choices, simulated or real trading and margin or ordinary,
		// e.g. "沪深模拟普通净值明细".
		return (isSimulation ? "沪深模拟" : "沪深实盘") + (GlobalState.isWebViewEnabled() ? "融资融券" : "普通") + "净值明细";
	}

	/**
	 * Handle all button-clicks in here
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			onBackPressed();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_historic_record);
		trackingDisabled = false;
		// The flag is unboxed from the Boolean the caller put in the intent.
		isSimulation = (Boolean) getIntent().getSerializableExtra("isTradeSimulation");
		if(getIntent().hasExtra("otheruser")){
			otherUser = (PMSOtherUserParam) getIntent().getSerializableExtra("otheruser");
		}
		// Set only for real (non-simulated) trading.
		loginOutPending = !isSimulation;
		initTitleBar();
		initListView();
	
		PMSRequestParam param = new PMSRequestParam();
		// Both the login account and, below, the PMS URI follow the simulation mode.
		param.setLogin(AppSession.getInstance().getBrokerAccountForMode(isSimulation));
		if(otherUser != null){
			param.setOtheruser(otherUser);
		}else{
			param.setOtheruser(null);
		}
		// Code 74 tags the reply so onSuccess can pick it out and pass it on as a
		// HistoricRecordList.
		UserService.getInstance(this).postPagedWithExtra(param, HistoricRecordList.class, this,
				74, "/pms/getPerformanceHis",
				AppSession.getInstance().getPmsUriForMode(isSimulation));
	}

	/**
	 * Any error is shown as the empty state: the progress bar is hidden and the empty label is
	 * shown.
	 */
	@Override
	public void handleErrorMessage(TMessage msg) {
		showRecords(null);
	}

}
