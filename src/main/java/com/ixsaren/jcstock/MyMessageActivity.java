/*
 * Shows the user's messages in a pull-to-refresh list and opens the destination a message points
 * to when it is tapped. Pulling from the top asks NewsService for messages newer than the highest
 * known id. Pulling from the bottom asks for a page older than the last row shown. Replies arrive
 * asynchronously through onSuccess or handleErrorMessage with what code 65. The refreshFromStart
 * flag, set before each request, decides whether a returned page is prepended or appended. Tapped
 * messages are routed by their type and, for type "02", by a page code plus an aid string split on
 * underscores.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.adapter.MyMessageAdapter;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageRequestParameter;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.ipo.NewSharesPurchaseActivity;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.List;

public class MyMessageActivity extends JCFragmentActivity {
	private com.handmark.pulltorefresh.library.PullToRefreshListView listView = null;
	private MyMessageAdapter adapter = null;
	private String className = MyMessageActivity.class.getName();
	/**
	 * Set by the refresh listener before each request and read again when the reply arrives. It
	 * starts true, so the first load from onCreate fetches newer messages.
	 */
	private boolean refreshFromStart = true;
	/**
	 * Number of messages asked for per request, in both directions.
	 */
	private int pageSize = 30;
	public ProgressBar progressBar;
	public TextView emptyContentView;

	/**
	 * Requests up to pageSize messages with type 1, anchored at the id of the last row in the
	 * adapter. Older pages are appended, so that last row is the oldest one shown. With an empty
	 * adapter the anchor id stays 0.
	 */
	private void loadOlderMessages() {
		emptyContentView.setVisibility(View.GONE);
		MyMessageRequestParameter req = new MyMessageRequestParameter();
		long msgId = 0;
		if (adapter != null && !adapter.isEmpty()) {
			msgId = ((MyMessage) adapter.getItem(adapter.getCount() - 1)).getMsgId().intValue();
		}
		req.setMsgId(msgId);
		req.setRspType(1);
		req.setAmount(pageSize);
		req.setType(1);
		NewsService newsService = NewsService.getInstance(this);
		newsService.requestMyMessages(req, this);
	}

	/**
	 * Requests up to pageSize messages with type 0, anchored at the larger of two values: the
	 * highest msgId in the local MyMessage table and the session's remembered max id. When the
	 * table value is at least as large, it is written back to the session. Example: table 120 and
	 * session 100 gives an anchor of 120 and the session becomes 120. Table 80 and session 100
	 * gives an anchor of 100 and leaves the session unchanged.
	 */
	private void loadNewerMessages() {
		long maxMsgId = 0;
		try {
			// If the query throws, maxMsgId stays 0, so a positive session value becomes the
			// anchor.
			maxMsgId = AppSession.getInstance().getDbHelper().getMyMessageRuntimeDao().queryRawValue("select max(msgId) from MyMessage");
		} catch (SQLException e) {

		}
		emptyContentView.setVisibility(View.GONE);
		MyMessageRequestParameter req = new MyMessageRequestParameter();
		long lastMaxMsgId = AppSession.getInstance().getMaxMsgId();
		if (lastMaxMsgId > (int) maxMsgId) {
			req.setMsgId(lastMaxMsgId);
		} else {
			req.setMsgId(maxMsgId);
			AppSession.getInstance().setMaxMsgId((int) maxMsgId);
		}
		req.setRspType(1);
		req.setAmount(pageSize);
		req.setType(0);
		NewsService newsService = NewsService.getInstance(this);
		newsService.requestMyMessages(req, this);
	}

	/**
	 * Looks up the views, lets the list be pulled from both ends, and wires item clicks, refresh
	 * and the title bar. The adapter is created last; the click listener reads the field only when
	 * a click happens.
	 */
	private void initViews() {
		this.progressBar = (ProgressBar) this.findViewById(R.id.progress_bar_message);
		this.emptyContentView = (TextView) this.findViewById(R.id.tv_empty_content_message);
		this.listView = (PullToRefreshListView) this.findViewById(R.id.lv_my_message);
		bindPullListViewTouch(listView);
		this.emptyContentView.setVisibility(View.GONE);
		this.listView.setMode(PullToRefreshBase.Mode.BOTH);
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// The pull-to-refresh list puts its own header row before the items, so the
					// click position is shifted down by one.
					MyMessage myMessage = (MyMessage) adapter.getItem(position - 1);
					ImageView new_mark = view.findViewById(R.id.iv_new_mymessage);
					// The row is shown as opened and its id leaves the adapter's unread set before
					// any navigation starts.
					new_mark.setImageResource(R.drawable.open_envelope);
					adapter.unreadIds.remove(myMessage.getMsgId());
					// Type "01" opens the message URL and does nothing when that URL is empty.
					// Type "02" routes by page code, and type "03" only marks the message read.
					// Any other type opens the compatibility page.
					if (TextUtils.equals(myMessage.getType(), "01")){
						String url = myMessage.getMsgUrl();
						if (url == null || url.isEmpty()) {
							return;
						}
						openMessageUrl(url);
					}else if (TextUtils.equals(myMessage.getType(), "02")){
						openMessageTarget(MyMessageActivity.this, myMessage);
					}else if (!TextUtils.equals(myMessage.getType(),"03")){
						openCompatiblePage(MyMessageActivity.this);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		this.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// The direction is recorded before refreshMessages so that the reply handler knows
				// where the new rows go.
				if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
					refreshFromStart = true;
				} else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
					refreshFromStart = false;
				}
				refreshMessages();
			}
		});
		TextView titleTv = this.findViewById(R.id.activity_title);
		if (titleTv != null) {
			titleTv.setText(R.string.str_my_message_activity_title);
		}

		ImageButton quickBtn = this.findViewById(R.id.quick_button);
		if (quickBtn != null) {
			quickBtn.setVisibility(View.GONE);
		}

		ImageButton backBtn = this.findViewById(R.id.ib_back);
		if (backBtn != null) {
			backBtn.setVisibility(View.VISIBLE);
			backBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});
		}

		adapter = new MyMessageAdapter(this, (JCStockApp) getApplication());
		this.listView.setAdapter(adapter);
	}

	/**
	 * Shows the no-data overlay only when the page is empty and nothing is listed yet. Otherwise
	 * it hides the overlay and passes the page, even an empty one, to the adapter: at the top
	 * after a pull from the start, at the bottom after a pull from the end.
	 */
	private void showMessages(List<MyMessage> messageList) {
		if ((messageList == null || messageList.size() == 0) && adapter.isEmpty()) {
			LoadingViewManager.getInstance().showLoadingState((ViewGroup) this.findViewById(android.R.id.content),
					BaseLoadingView.LoadingType.NoDataView);
		} else {
			LoadingViewManager.getInstance().hideLoading((ViewGroup) this.findViewById(android.R.id.content));
			if (refreshFromStart) {
				adapter.prependMessages(messageList);
			} else {
				adapter.appendMessages(messageList);
			}
		}
	}

	/**
	 * The full-screen loading overlay appears only while the list is empty; later pulls rely on
	 * the list's own refresh indicator.
	 */
	private void refreshMessages() {
		if (this.adapter.isEmpty()) {
			LoadingViewManager.getInstance().showLoadingState((ViewGroup) this.findViewById(android.R.id.content),
					BaseLoadingView.LoadingType.Loading);
		} else {
			LoadingViewManager.getInstance().hideLoading((ViewGroup) this.findViewById(android.R.id.content));
		}
		if (refreshFromStart) {
			loadNewerMessages();
		} else {
			loadOlderMessages();
		}
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Replies whose arg1 is not 0 are not processed here, whatever their what code.
		if (msg.arg1 == 0) {
			switch (msg.what) {
				case 65:
					this.progressBar.setVisibility(View.GONE);
					// Ends the pull animation before the rows are merged.
					this.listView.onRefreshComplete();
					List<MyMessage> messageList = (List<MyMessage>) msg.obj;
					if (msg.arg1 == 0) {
						showMessages(messageList);
					}
					break;
				default:
					super.onSuccess(msg);
					break;
			}
		}
	}

	@Override
	public String getTitleText() {
		return "我的消息";
	}

	/**
	 * Does nothing when the page is null. Codes 1000, 1001 and 1007 all build the same stock-view
	 * intent from aid. Codes without a branch here, such as 1005 or 1009, fall through to the
	 * compatibility page.
	 */
	void openMessageTarget(Context context, MyMessage msg) {
		String page = msg.getPage();
		if (page == null) return;
		String aid = msg.getAid();
		if (page.equals("1000")) {
			openStockView(context, aid);
		} else if (page.equals("1001")) {
			openStockView(context, aid);
		} else if (page.equals("1002")) {
			openAccountInfo(context, aid);
		} else if (page.equals("1003")) {
			openHotSector(context, aid);
		} else if (page.equals("1004")) {
			openHotSectorList(context);
		} else if (page.equals("1006")) {
			openMarketPage(context);
		} else if (page.equals("1007")) {
			openStockDetail(context, aid);
		} else if (page.equals("1008")) {
			sendSwitchFragmentBroadcast(context);
		} else if (page.equals("1010")) {
			openNewSharesPurchase(context, aid);
		} else if (page.equals("1011")) {
			openRepurchase(context, aid);
		} else if (page.equals("1012")) {
			openHkdPage(context, aid);
		} else {
			openCompatiblePage(context);
		}
	}

	/**
	 * A URL containing "miningopt" goes to GuessMarketActivity with extras type "url" and the URL.
	 * Any other URL is wrapped in a NewsThumbnail, with loop-href off, and passed as the
	 * serializable "newsthumbnail".
	 */
	void openMessageUrl(String url) {
		try {
			if (url.contains("miningopt")){
				Intent intent = new Intent(MyMessageActivity.this, GuessMarketActivity.class);
				intent.putExtra("type", "url");
				intent.putExtra("url", url);
				startActivity(intent);
			}else {
				Intent intent = new Intent(this, NewsActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				NewsThumbnail newsthumbnail = new NewsThumbnail();
				newsthumbnail.setDetails_url(url);
				newsthumbnail.setIsLoopHref(false);
				Bundle bundle = new Bundle();
				bundle.putSerializable("newsthumbnail", newsthumbnail);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		super.handleErrorMessage(msg);
		LoadingViewManager.getInstance().hideLoading((ViewGroup) this.findViewById(android.R.id.content));
		switch (msg.what) {
			case 65:
				if (this.adapter.isEmpty()) {
					this.listView.onRefreshComplete();
					LoadingViewManager.getInstance().showLoadingState((ViewGroup) this.findViewById(android.R.id.content),
							BaseLoadingView.LoadingType.ErrorView);
				} else {
					this.listView.onRefreshComplete();
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_message);
		this.trackingDisabled = false;
		// Registers this instance globally; onDestroy clears the reference again.
		GlobalState.myMessageActivity = this;
		initViews();

		// Retry from the overlay reruns refreshMessages in whatever direction refreshFromStart
		// currently holds.
		LoadingViewManager.getInstance().attachThemedLoadingView((ViewGroup) this.findViewById(android.R.id.content), null).setRetryListener(new BaseLoadingView.OnRetryListener() {
			@Override
			public void onRetry() {
				refreshMessages();
			}
		});

		refreshMessages();
	}

	@Override
	protected void onDestroy() {
		GlobalState.myMessageActivity = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// 打开热点详情页
	void openHotSector(Context context, String hotKey) {
		try {
			Intent intent = new Intent(context, HotSectorActivity2022.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			HotBean hotBean = new HotBean();
			hotBean.setHotKey(hotKey);
			hotBean.setHotName("----");
			Bundle bundle = new Bundle();
			bundle.putSerializable("hotsector", hotBean);
			intent.putExtras(bundle);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 打开热点列表
	void openHotSectorList(Context context) {
		try {
			Intent intent = new Intent();
			intent.setClass(context, HotSectorListAcvitiy.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 打开个股页面
	void openStockView(Context context, String aid) {
		try {
			String[] infos = aid.split("_");
			OptionalStockBasicInfo basicInfo = new OptionalStockBasicInfo();
			StockInfo stockInfo = new StockInfo(infos[0], infos[1], "");
			basicInfo.setStockInfo(stockInfo);

			Intent intent = StockViewNewActivity.createIntent(context, basicInfo);
			context.startActivity(intent);
			GlobalState.optionalStockBasicInfos = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	// 打开个股详细页面
	void openStockDetail(Context context, String aid) {
		try {
			String[] infos = aid.split("_");
			OptionalStockBasicInfo basicInfo = new OptionalStockBasicInfo();
			StockInfo stockInfo = new StockInfo(infos[0], infos[1], "");
			basicInfo.setStockInfo(stockInfo);

			Intent intent = StockViewNewActivity.createIntent(context, basicInfo);
			context.startActivity(intent);
			GlobalState.optionalStockBasicInfos = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 打开资产信息页
	void openAccountInfo(Context context, String page) {
		try {
			// The parsed value is not used. A non-numeric aid throws NumberFormatException, which
			// is caught, so the account page opens only when aid parses as an integer.
			Integer.valueOf(page);
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(context, AccountInfoActivity.class);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 打开行情界面
	public static void openMarketPage(Context context) {
		PageRouter.openNewShares(context,true);
	}

	private void openHkdPage(Context context, String aid){
		PageRouter.openTradeAccountPms(context,"T_HKD");
	}

	// 打开马上申购列表界面
	private void openNewSharesPurchase(Context context, String aid) {
		if (aid != null) {
			String[] infos = aid.split("_");
			if (!AppSession.getInstance().isLoggedIn() ||
					AppSession.getInstance().getUser().getUserType().intValue() == 6) {
				// 未登录或游客用户视为未认证用户
				openStockDetail(context, infos[0] + "_" + infos[1]);
			} else {
				// 当前交易账号是否与申购消息中账号一致
				if (AppSession.getInstance().isAccountLoading() &&
						AppSession.getInstance().getAlternateBrokerAccount(false).getAccount().equals(infos[3])) {
					try {
						Intent intent = new Intent(context, NewSharesPurchaseActivity.class);
						intent.putExtra("pagerid", 1);
						// Started from this activity rather than from the passed context, and
						// without the new-task flag.
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					if (AppSession.getInstance().isAccountLoading() &&
							!AppSession.getInstance().getAlternateBrokerAccount(false).getAccount().equals(infos[3])) {
						AppSession.getInstance().setTradeAccount(null);
						AppSession.getInstance().setAccountLoading(false);
						GlobalState.isNewsLoaded = true;
					}
					Intent intent = new Intent(context, BrokerLoginActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("action", 100);
					context.startActivity(intent);
				}
			}
		}
	}

	// 打开购回页面
	private void openRepurchase(Context context, String aid) {
		// Acts only for logged-in users not of type 6. Exchange and code come from the first two
		// aid parts, and the "market" extra is set only for SESH or SESZ, compared without regard
		// to case. Global pageIndex is reset to 0. The repurchase page opens directly when an
		// account is loaded; otherwise broker login opens with action 101 and carries the same
		// bundle.
		String[] infos = aid.split("_");
		// 未登录或游客用户不处理
		if (AppSession.getInstance().isLoggedIn() &&
				AppSession.getInstance().getUser().getUserType().intValue() != 6) {
			Bundle bundle = new Bundle();
			RepurchaseCategory repurchaseInfo = new RepurchaseCategory();
			repurchaseInfo.setExchange(infos[0]);
			repurchaseInfo.setCode(infos[1]);
			if (infos[0].equalsIgnoreCase("SESH")) {
				bundle.putSerializable("market", "SESH");
			} else if (infos[0].equalsIgnoreCase("SESZ")) {
				bundle.putSerializable("market", "SESZ");
			}
			GlobalState.pageIndex = 0;
			bundle.putSerializable("repurchaseInfo", repurchaseInfo);
			bundle.putSerializable("isTradeSimulation", false);
			bundle.putSerializable("isMargin", false);

			if (AppSession.getInstance().isAccountLoading()) {
				Intent intent = new Intent(context, BuyRepurchaseActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtras(bundle);
				context.startActivity(intent);
			} else {
				Intent intent = new Intent(context, BrokerLoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("action", 101);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		}
	}

	// 发送当前页面切换广播
	void sendSwitchFragmentBroadcast(Context context) {
		try {
			// Broadcasts the bare "switch_fragment" action with no extras; any failure is
			// swallowed.
			Intent intent = new Intent("switch_fragment");
			context.sendBroadcast(intent);
		} catch (Exception e) {

		}
	}

	/**
	 * Fallback destination for unknown message types and page codes; a failure to start it is
	 * swallowed.
	 */
	private void openCompatiblePage(Context context) {
		try {
			Intent intent = new Intent(context, CompatiblePageActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {

		}
	}
}
