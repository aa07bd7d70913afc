/*
 * Shows a pull-to-refresh list of sentiment news from one fixed channel. onCreate inflates the
 * layout, and initList wires the list, the adapter and scroll reporting before asking for the
 * first items. Pulling down sends type 0 with the adapter's first date; pulling up sends type 1
 * with its last date and an amount of 3. Replies come back through onSuccess, which hands matching
 * ones to showSentimentList; that method ends the refresh, hides the progress bar, and puts the
 * batch on top for a pull-down or at the end otherwise.
 */
package com.ixsaren.jcstock;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.SentimentDetail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

public class SentimentActivity extends JCFragmentActivity implements
		View.OnClickListener,
		PullToRefreshBase.OnRefreshListener2<ListView> {
	private PullToRefreshListView listView;
	private SentimentInfoAdapter adapter ;
	/**
	 * Sent with every request and also set on the adapter in initList.
	 */
	private final String channel = "61";
	/**
	 * Number of items asked for by the first load; the pulls use their own amounts.
	 */
	private int pageSize = 5;
	private ProgressBar progressBar;


	/**
	 * Builds a request with only channel and amount set, with no type or date, and hands it to
	 * AdsService with this activity as the receiver of the reply.
	 */
	private void loadNews(int amount) {
		final GetNewsParameter parameter = new GetNewsParameter();
		parameter.setChannel(channel);
		parameter.setAmount(amount);
		AdsService.getInstance(this).requestNews(this, parameter);
	}
	private void loadMoreNews(int amount) {
		final GetNewsParameter parameter = new GetNewsParameter();
		parameter.setChannel(channel);
		parameter.setAmount(amount);
		AdsService.getInstance(this).requestMoreNews(this, parameter);
	}

	private void initViews() {
		findViewById(R.id.quick_button).setVisibility(View.GONE);
		((TextView)findViewById(R.id.activity_title)).setText(getResources().getString(R.string.str_sentiment));
		findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		findViewById(R.id.ib_back).setOnClickListener(this);
		progressBar = (ProgressBar)findViewById(R.id.progress_bar_sentiment);
	}

	@Override
	public void handleErrorMessage(TMessage msg) {

	}

	@Override
	public void onSuccess(TMessage msg) {
		// Only replies with arg1 0 and what 87 are treated as a sentiment list; anything else is
		// ignored.
		if (msg.arg1 == 0 && msg.what == 87) {
			showSentimentList((SentimentDetail.SentimentDetailList) msg.obj);
		}
	}

	@Override
	public String getTitleText() {
		return "舆情播报";
	}

	void initList(){
		initViews();
		adapter = new SentimentInfoAdapter(this, AppSession.getInstance().getImageLoader());
		adapter.setChannel(channel);
		listView = (PullToRefreshListView) this.findViewById(R.id.lv_list_sentiment);
		// The divider colour id goes through ResourceUtils.getColorRes before lookup, and the
		// height of 1 pixel gives a thin line between rows.
		listView.getRefreshableView().setDivider(new ColorDrawable(this.getResources().getColor(ResourceUtils.getColorRes(R.color.cor_public_divider_lines))));
		listView.getRefreshableView().setDividerHeight(1);
		// BOTH enables pulling from either end, so either onPullDownToRefresh or onPullUpToRefresh
		// can fire.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				// An order event is reported each time scrolling comes to rest, not on every
				// scroll step.
				if (scrollState == SCROLL_STATE_IDLE){
					AppUtils.reportOrderEvent(getTitleText(), getValueText(), null, 0);
				}

			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		// This only starts the request; the list stays empty until the reply reaches
		// showSentimentList.
		loadNews(pageSize); //加载数据
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-up request: type 1, amount 3, keyed on the date of the adapter's last entry.
		final GetNewsParameter parameter = new GetNewsParameter();
		parameter.setChannel(channel);
		parameter.setAmount(3);
		parameter.setType(1);
		parameter.setDate(adapter.getLastDate());
		AdsService.getInstance(this).requestNews(this, parameter);
	}

	/**
	 * Runs for the first load and for both pulls. A null list still ends the refresh and hides the
	 * progress bar; only the adapter update is skipped.
	 */
	public void showSentimentList(SentimentDetail.SentimentDetailList details) {
		// A pull-down's reply holds the newer days, so it goes above what is shown.
		boolean newer = listView != null && listView.isRefreshing()
				&& listView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START;
		if (listView != null) {
			listView.onRefreshComplete();
		}
		progressBar.setVisibility(View.GONE);
		if (details == null) {
			return;
		}
		// Details are added to what the adapter already holds, newer ones on top. The notify call
		// is needed for the list to redraw.
		if (newer) {
			adapter.insertDetails(details);
		} else {
			adapter.addDetails(details);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down request: type 0, keyed on the first entry's date. No amount is set, so
		// GetNewsParameter's default is used.
		final GetNewsParameter parameter = new GetNewsParameter();
		parameter.setChannel(channel);
		parameter.setType(0);
		parameter.setDate(adapter.getFirstDate());
		AdsService.getInstance(this).requestNews(this, parameter);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ib_back:
				finish();
				break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sentiment_setting);
		initList();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
