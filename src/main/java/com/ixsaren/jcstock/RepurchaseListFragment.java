/*
 * Shows the repurchase categories for one market ("SESH" or "SESZ") in a list and keeps reloading
 * them while the fragment is resumed. onAttach stores the host activity, and onActivityCreated
 * calls initViews, which builds the adapter and list and sends the first request. onResume posts
 * refreshTask, which reloads and reschedules itself, and onPause cancels it. A reply arrives in
 * onSuccess; with arg1 0 and what 135 it goes to showRepurchaseList, which swaps in that market's
 * categories. A tapped row either opens BuyRepurchaseActivity with the row's data or, when already
 * hosted there, asks that activity to switch category.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.adapter.RepurchasePositionAdapter;
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.ixsaren.jcstock.busi.POJO.RepurchaseList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.view.OverScrollableScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepurchaseListFragment extends JCBaseFragment implements
		View.OnClickListener, OverScrollableScrollView.ScrollCallback {
	private ListView listView;
	private RepurchasePositionAdapter adapter;
	private List<RepurchaseCategory> repurchaseCategories;
	private Activity activity = null;
	private TextView emptyText;
	private TextView earningsText;
	private String market;
	private boolean isMargin;
	private boolean isTradeSimulation;
	/**
	 * Sent with every request; nothing in this class changes it from "1".
	 */
	private String pageNum = "1";
	/**
	 * Updated by the list's scroll listener and returned by canHandleOverscroll.
	 */
	private boolean atTop = false;
	/**
	 * Cleared when hosted by BuyRepurchaseActivity, so the adapter is built without the operation
	 * button.
	 */
	private boolean showOperButton = true;
	private Handler handler = new Handler();
	/**
	 * Each run loads once, then reposts itself after the session's refresh frequency in seconds;
	 * for example 5 gives a 5000 ms delay, while 0 or less stops the repetition after this load.
	 */
	public Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			loadRepurchaseList();
			int refreshDelay = AppSession.getInstance().getRefreshFrequency();
			if (refreshDelay > 0) {
				handler.postDelayed(this, refreshDelay * 1000);
			}
		}
	};

	/**
	 * market must not be null, since initViews and showRepurchaseList call equalsIgnoreCase on it;
	 * values other than "SESH" or "SESZ" leave the earnings label and the list untouched.
	 */
	public RepurchaseListFragment(String market, boolean isTradeSimulation,
			boolean isMargin) {
		this.market = market;
		this.isMargin = isMargin;
		this.isTradeSimulation = isTradeSimulation;
	}

	private void loadRepurchaseList() {
		StockRequestFactory.getInstance(activity).requestStockNews(this, pageNum);
	}

	private void initViews() {
		// Compares exact classes, so a subclass of BuyRepurchaseActivity would not hide the
		// button.
		if (activity.getClass().equals(BuyRepurchaseActivity.class)) {
			getView().findViewById(R.id.tv_oper_btn).setVisibility(
					View.GONE);
			showOperButton = false;
		}
		repurchaseCategories = new ArrayList<RepurchaseCategory>();
		adapter = new RepurchasePositionAdapter(activity,
				repurchaseCategories, showOperButton);

		listView = (ListView) getView().findViewById(
				R.id.lv_position);
		listView.setFocusable(false);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The click is handled in one of two ways, by host class: from
				// NationalDebtRepurchaseActivity it opens a new BuyRepurchaseActivity, and inside
				// BuyRepurchaseActivity it switches the category in place.
				if (repurchaseCategories.get(position) != null) {
					if (activity.getClass().equals(
							NationalDebtRepurchaseActivity.class)) {
						// Any market other than "SESH", including null, is reported under the
						// Shenzhen label.
						if (market != null && market.equals("SESH")) {
							EventReporter.reportDetailClick("国债逆回购", "沪市", "借出");
						} else {
							EventReporter.reportDetailClick("国债逆回购", "深市", "借出");
						}
						Intent intent = new Intent(activity,
								BuyRepurchaseActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("repurchaseInfo",
								(Serializable) repurchaseCategories.get(position));
						bundle.putSerializable("isTradeSimulation",
								isTradeSimulation);
						bundle.putSerializable("isMargin", isMargin);
						bundle.putSerializable("market", market);
						intent.putExtras(bundle);
						activity.startActivity(intent);
					} else if (activity.getClass().equals(
							BuyRepurchaseActivity.class)) {
						BuyRepurchaseActivity act = (BuyRepurchaseActivity) getActivity();
						act.switchCategory(market,
								repurchaseCategories.get(position));
					}
				}
			}
		});
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE) {
					AppUtils.reportOrderEvent(getTitleText(), null, null, 0);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// scrollY is the top edge of the first visible child, or 0 when the list has no
				// children, so an empty list counts as being at the top.
				int scrollY = 0;
				if (view.getChildCount() > 0)
					scrollY = view.getChildAt(0).getTop();
				if (firstVisibleItem == 0 && scrollY == 0) {
					atTop = true;
				} else {
					atTop = false;
				}
			}

		});
		listView.setAdapter(adapter);
		emptyText = (TextView) getView().findViewById(
				R.id.tv_empty_content_position);
		emptyText.setVisibility(View.GONE);
		earningsText = (TextView) getView().findViewById(
				R.id.tv_earnings);
		if (market.equalsIgnoreCase("SESH")) {
			earningsText.setText(activity.getResources().getString(
					R.string.str_one_hundred_thousand_earnings));
		} else if (market.equalsIgnoreCase("SESZ")) {
			earningsText.setText(activity.getResources().getString(
					R.string.str_one_thousand_earnings));
		}
		getView().findViewById(
				R.id.progress_bar_position).setVisibility(View.VISIBLE);
		loadRepurchaseList();
	}

	private void showRepurchaseList(final RepurchaseList list) {
		getView().findViewById(
				R.id.progress_bar_position).setVisibility(View.GONE);
		// A null reply hides the list and shows the empty text instead.
		if (list == null) {
			listView.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
			return;
		}
		if (market.equalsIgnoreCase("SESH")) {
			if (list.getSesh() != null && list.getSesh().getCategory() != null
					&& list.getSesh().getCategory().size() != 0) {
				// Reassigns the field as well as the adapter's data, so the click handler indexes
				// the same list the rows show.
				repurchaseCategories = list.getSesh().getCategory();
				adapter.setCategories(repurchaseCategories);
				adapter.notifyDataSetChanged();
			} else {
				listView.setVisibility(View.GONE);
				emptyText.setVisibility(View.VISIBLE);
			}
		} else if (market.equalsIgnoreCase("SESZ")) {
			if (list.getSesz() != null && list.getSesz().getCategory() != null
					&& list.getSesz().getCategory().size() != 0) {
				repurchaseCategories = list.getSesz().getCategory();
				adapter.setCategories(repurchaseCategories);
				adapter.notifyDataSetChanged();
			} else {
				listView.setVisibility(View.GONE);
				emptyText.setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	public void onSuccess(TMessage message) {
		// Only arg1 0 with what 135 updates the list; every other message is ignored.
		if (message.arg1 == 0) {
			switch (message.what) {
			case 135:
				showRepurchaseList((RepurchaseList) message.obj);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void handleErrorMessage(TMessage message) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Posting at once makes refreshTask load immediately on resume and then start its own
		// delay cycle.
		if (handler != null) {
			handler.post(refreshTask);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (handler != null) {
			// Removing the pending run stops the self-reposting cycle until the next resume.
			handler.removeCallbacks(refreshTask);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Stored here so that initViews and the click handler can use it; onActivityCreated runs
		// after attachment.
		this.activity = activity;
	}

	@Override
	public boolean canHandleOverscroll() {
		return atTop;
	}

	@Override
	public void onScrollStart() {
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View fragment = inflater.inflate(
				R.layout.fragment_repurchase_list, container, false);
		return fragment;
	}
}
