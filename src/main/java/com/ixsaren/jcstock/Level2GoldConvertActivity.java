/*
 * Lets a user pay gold coins for a Level2 market-data subscription by picking a product and a
 * billing cycle and agreeing to a protocol. Loading starts with a request for the product status
 * list. Its reply picks the current product and, when buy type is 1, triggers an order-edit
 * request whose reply fills the month, quarter and year prices, the user's gold balance and the
 * agreement link. Server replies arrive through onSuccess and handleErrorMessage keyed by message
 * code, so each step runs only after the reply before it. The selected cycle, the balance and the
 * protocol checkbox together decide whether the confirm button is enabled, and a successful save
 * hands the result to the caller and closes the screen.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;
import android.widget.Toast;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.adapter.Level2ChooseAdapter;
import com.ixsaren.jcstock.adapter.Level2QaAdapter;
import com.ixsaren.jcstock.busi.POJO.AfterLv2Buy;
import com.ixsaren.jcstock.busi.POJO.Level2Order;
import com.ixsaren.jcstock.busi.POJO.Level2QA;
import com.ixsaren.jcstock.busi.POJO.Level2QAList;
import com.ixsaren.jcstock.busi.POJO.Level2Status;
import com.ixsaren.jcstock.busi.POJO.Level2StatusList;
import com.ixsaren.jcstock.busi.POJO.Lv2BuyType;
import com.ixsaren.jcstock.busi.POJO.Lv2OrderEdit;
import com.ixsaren.jcstock.busi.POJO.SaveBuyLv2;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.Level2Service;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.event.GetLevel2Event;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.JCListView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView.LoadingType;
import com.ixsaren.jcstock.view.loading.BaseLoadingView.OnRetryListener;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Level2金币兑换确认页面
 */
public class Level2GoldConvertActivity extends JCFragmentActivity implements OnClickListener {

	/**
	 * Question-and-answer entries from reply 119, shown in the list below the order.
	 */
	private List<Level2QA> qaList;
	/**
	 * Products from reply 340; after handleStatusList every entry has a non-null market type,
	 * which the product lookup in refreshProductInfo relies on.
	 */
	private List<Level2Status> statusList;
	private TextView yearFeeText, seasonFeeText, monthFeeText, serviceEndText;
	private TextView marketTipsText, protocolText, insufficientText;
	private String agreementUrl, market;
	private Button confirmButton;
	private ImageView protocolCheck, earnGoldIcon;
	/**
	 * Held per instance, so each opening of this screen starts with the checkbox agreed.
	 * 1 means agreed and 0 means not agreed.
	 */
	private int agreeProtocolState = 1;
	/**
	 * Once filled, holds exactly three entries in month, quarter, year order, matching the indices
	 * of cycleTabs and the fee texts. It is reset to null before each new order request, so
	 * selectCycle then ignores the old prices.
	 */
	private List<Level2Order> orders;
	/**
	 * Usable gold from the last order-edit reply; stays 0 until one arrives.
	 */
	private int goldCoin;
	private ListView qaListView;
	private Level2QaAdapter qaAdapter;
	/**
	 * Price of the selected cycle; it is compared against goldCoin and sent with the save request.
	 */
	private Double buyFee;
	/**
	 * Cycle code M, Q or Y of the selected entry. Being static, it belongs to the class and is not
	 * reset when a new instance opens.
	 */
	private static String buyCycle;
	private SaveBuyLv2 saveBuy;
	private FrameLayout contentView; // 正文区域

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gold_convert_order);
		
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the product popup so it does not stay open after the screen is destroyed.
		dismissPopup();
	}

	private TextView productNameText;
	private TextView mainlandText;
	private TextView globalText;
	private TextView tipsText;

	private void showProductPopup() {
		// Any earlier popup is closed first, so only one shows and choosePopup refers to it.
		dismissPopup();

		View layout = LayoutInflater.from(this).inflate(
				R.layout.popwindow_level2_choose_product, null);
		SkinManager.getInstance().injectSkin(layout);// 换肤

		BubbleLayout bubbleLayout = layout.findViewById(R.id.bubblelayout);
		bubbleLayout.setBubbleColor(getResources().getColor(
				ResourceUtils.getSkinColorRes(R.color.cor_pop_bg_white)));

		ListView lv = (JCListView) layout.findViewById(R.id.list_view);
		final Level2ChooseAdapter adapter = new Level2ChooseAdapter(this);
		adapter.setStatuses(statusList);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Level2Status item = adapter.getItem(pos);
				// A null market type becomes -1, the same value used when none is known, so the
				// lookup in refreshProductInfo can still match it.
				marketType = item.getLv2MarketType() != null ? item.getLv2MarketType().intValue() : -1;
				market = item.getLv2Type();

				// Changing the product refreshes its details and sends a new order request, so
				// prices and balance follow the chosen product.
				refreshProductInfo();	
				choosePopup.dismiss();
			}
		});

		choosePopup = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		choosePopup.setOutsideTouchable(true);
		// The window is dimmed to 70% opacity while the popup shows; the dismiss listener below
		// restores full opacity and clears the dim flag.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.7f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(params);
		choosePopup.showAsDropDown(findViewById(R.id.fl_choose));

		choosePopup.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				WindowManager.LayoutParams params = getWindow().getAttributes();
				params.alpha = 1.0f;
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				getWindow().setAttributes(params);

			}
		});
	}

	/**
	 * 更新确认按钮的状态
	 */
	private void updateConfirmState(int fee) {
		// Too little gold always disables the button, but enough gold enables it only when the
		// protocol is agreed; otherwise the button keeps its state. Example: a fee of 120 against
		// goldCoin 100 shows the warning and greys the button; against 150 with agreement it
		// becomes active.
		if (fee > goldCoin) {
			insufficientText.setVisibility(View.VISIBLE);
			confirmButton.setEnabled(false);
			confirmButton
					.setBackgroundResource(R.drawable.btn_confirm_style_grey);
		} else {
			insufficientText.setVisibility(View.INVISIBLE);
			if (agreeProtocolState == 1) {
				confirmButton.setEnabled(true);
				confirmButton
						.setBackgroundResource(R.drawable.btn_confirm_style);
			}
		}
	}

	/**
	 * 检查所需金币数量和持有金币的关系
	 */
	private void checkBalance(Double fee) {
		// intValue truncates, so a fee of 120.9 is compared as 120 against the balance.
		int intValue = fee.intValue();
		updateConfirmState(intValue);
	}

	// 周期选项
	private List<View> cycleTabs = new ArrayList<>();
	private List<View> cycleIcons = new ArrayList<>();// 周期选项的选中图标
	private Lv2BuyType buyTypeInfo = new Lv2BuyType();
	private int marketType = -1;
	private Integer buyType;
	private PopupWindow choosePopup;

	private void dismissPopup() {
		// Only a showing popup is dismissed and cleared; a hidden one keeps its reference until
		// showProductPopup replaces it.
		if (null != choosePopup && choosePopup.isShowing()) {
			choosePopup.dismiss();
			choosePopup = null;
		}
	}

	private void requestOrderInfo() {
		// 即将获请求交易中的产品的购买费用
		orders = null;
		// Prices are requested only for buy type 1. For any other value no request is sent and
		// orders stays null, so cycle taps change only the highlight.
		if (1 == buyType) {
			buyTypeInfo.setBuyType(buyType);
			buyTypeInfo.setMarket(market);
			// Market types of 0 or below, including the -1 default, are sent as null.
			if (marketType > 0) {
				buyTypeInfo.setMarketType(marketType);
			} else {
				buyTypeInfo.setMarketType(null);
			}
			
			// 向服务器请求订单的信息
			Level2Service.getInstance(this).requestOrderEdit(this, buyTypeInfo);	
		}
	}

	/*
	 * 初始化UI界面
	 */
	private void initView() {

		initTitleBar();

		marketTipsText = (TextView) findViewById(R.id.tv_markettips);
		serviceEndText = (TextView) findViewById(R.id.tv_service_period_end);
		protocolText = (TextView) findViewById(R.id.tv_agree_protocol);
		protocolText.setOnClickListener(this);

		insufficientText = (TextView) findViewById(R.id.tv_account_gold_insufficient);
		confirmButton = (Button) findViewById(R.id.btn_confirm_gold_convert);
		confirmButton.setEnabled(true);
		confirmButton.setOnClickListener(this);
		protocolCheck = (ImageView) findViewById(R.id.iv_agree_protocol);
		protocolCheck.setOnClickListener(this);
		earnGoldIcon = (ImageView) findViewById(R.id.iv_earngold);
		earnGoldIcon.setOnClickListener(this);
		marketTipsText.setText(getString(R.string.str_account_usable_gold, "--"));
		// The three tabs and three icons are added in month, quarter, year order, so indices 0, 1
		// and 2 line up with orders and selectCycle.
		cycleTabs.add(findViewById(R.id.rl_mounth));
		cycleTabs.add(findViewById(R.id.rl_season));
		cycleTabs.add(findViewById(R.id.rl_year));
		cycleIcons.add(findViewById(R.id.iv_mounth));
		cycleIcons.add(findViewById(R.id.iv_season));
		cycleIcons.add(findViewById(R.id.iv_year));

		yearFeeText = (TextView) findViewById(R.id.tv_gold_year);
		seasonFeeText = (TextView) findViewById(R.id.tv_gold_season);
		monthFeeText = (TextView) findViewById(R.id.tv_gold_mounth);

		for (View view : cycleTabs) {
			view.setOnClickListener(this);
		}

		productNameText = (TextView) findViewById(R.id.tv_product_name);
		mainlandText = (TextView) findViewById(R.id.tv_mainland);
		globalText = (TextView) findViewById(R.id.tv_global);
		tipsText = (TextView) findViewById(R.id.tv_tips);

		findViewById(R.id.fl_choose).setOnClickListener(this);
		findViewById(R.id.ll_choose).setOnClickListener(this);

		// 初始化传递值
		buyType = getIntent().getIntExtra("buytype", -1);
		// market is null when the extra is absent; buyType and marketType default to -1.
		market = getIntent().getStringExtra("market");
		marketType = getIntent().getIntExtra("marketType", -1);

		initProtocolText();
		
		contentView = (FrameLayout) findViewById(R.id.content_view);
		
		// The loading view covers the content area, and its retry reruns loadOrderData after a
		// failed status request.
		LoadingViewManager.getInstance().attachLoadingView(contentView, 
				new LayoutParams(LayoutParams.MATCH_PARENT, 	LayoutParams.MATCH_PARENT))
		.setRetryListener(new OnRetryListener() {
			
			@Override
			public void onRetry() {
				loadOrderData();
			}
		});
		
		loadOrderData();	// 加载数据
	}
	
	private void loadOrderData() {
		// The loading state stays until reply 340 hides it or an error on that request shows the
		// retry view.
		LoadingViewManager.getInstance().showLoadingState(contentView, LoadingType.Loading);
		
		Level2Service.getInstance(this).requestStatusList(this);
	}

	private void initTitleBar() {
		// 更改标题
		TextView tile = (TextView) findViewById(R.id.activity_title);
		if (tile != null) {
			tile.setText(R.string.str_level2_order_confirm);
		}
		// 隐藏右上角按钮
		ImageButton ib = (ImageButton) findViewById(R.id.quick_button);
		if (ib != null) {
			ib.setVisibility(View.GONE);
		}
		// 有返回按钮的情况下添加返回处理事件
		ImageButton btn = (ImageButton) findViewById(R.id.ib_back);
		if (btn != null) {
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Level2GoldConvertActivity.this.finish();
				}
			});

		}
	}

	/**
	 * 展示问答列表
	 */
	private void showQaList(Level2QAList jcData) {
		// Nothing is shown when the reply or its list is null; the list view then keeps its layout
		// visibility.
		if (jcData == null) {
			return;
		}
		qaList = jcData.getQalist();
		if (qaList == null) {
			return;
		}

		qaAdapter = new Level2QaAdapter(this, qaList);
		qaListView = (ListView) findViewById(R.id.lv_level2_qa);
		qaListView.setAdapter(qaAdapter);
		qaListView.setVisibility(View.VISIBLE);
	}

	private void handleOrderEdit(Lv2OrderEdit lv2OrderEdit) {
		if (lv2OrderEdit == null) {
			return;
		}
		List<Level2Order> allOrderInfo = lv2OrderEdit.getOrderList();
		// At least three entries are required; with fewer the screen keeps its previous prices,
		// balance and link.
		if(null == allOrderInfo || allOrderInfo.size() <= 2) {
			return;
		}
		
		orders = new ArrayList<Level2Order>();
		Level2Order month = null;
		Level2Order season = null;
		Level2Order year = null;

		// Entries are sorted by cycle code. A later entry with the same code replaces an earlier
		// one, and other codes are ignored.
		for (Level2Order item : allOrderInfo) {
			if (TextUtils.equals(item.getBuyCycle(), "Y")) {
				year = item;
				continue;
			}
			if (TextUtils.equals(item.getBuyCycle(), "Q")) {
				season = item;
				continue;
			}
			if (TextUtils.equals(item.getBuyCycle(), "M")) {
				month = item;
				continue;
			}
		}
		// Added in fixed month, quarter, year order whatever order the server used.
		orders.add(month);
		orders.add(season);
		orders.add(year);

		goldCoin = lv2OrderEdit.getGoldCoin();
		// A negative balance leaves the "--" placeholder text.
		if (goldCoin >= 0) {
			String gold = getString(R.string.str_account_usable_gold,
					String.valueOf(goldCoin));
			SpannableStringBuilder bu = new SpannableStringBuilder(gold);
			ForegroundColorSpan span = new ForegroundColorSpan(getResources()
					.getColor(R.color.orange));
			// The orange span starts after the full-width colon. If the colon is missing, indexOf
			// gives -1, so the span starts at 0 and colors the whole text.
			bu.setSpan(span, (gold.indexOf("：") + 1), gold.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			marketTipsText.setText(bu);
		}
		
		// A missing URL keeps the previous one; taps on the protocol text do nothing while it is
		// null.
		if(null!=lv2OrderEdit.getAgreementUrl()){
			agreementUrl = lv2OrderEdit.getAgreementUrl();
		}
		if (orders == null || orders.size() <= 0) {
			return;
		}
		// Fees are shown as whole numbers by truncation.
		yearFeeText.setText(""
				+ orders.get(2).getBuyFee().intValue()
				+ (getResources().getText(R.string.str_gold_num)));
		seasonFeeText.setText(""+ orders.get(1).getBuyFee().intValue()
				+ (getResources().getText(R.string.str_gold_num)));
		monthFeeText.setText(""+ orders.get(0).getBuyFee().intValue()
				+ (getResources().getText(R.string.str_gold_num)));
		// Month is selected by default; selectCycle(0) below repeats these steps and also sets the
		// highlight.
		this.buyFee = orders.get(0).getBuyFee();
		checkBalance(buyFee);
		buyCycle = orders.get(0).getBuyCycle();
		serviceEndText.setText(orders.get(0).getEffectiveDate());
		selectCycle(0);
	}

	private void handleStatusList(Level2StatusList lv2StatusList) {
		// Null market types become -1 so that the unboxing comparison in refreshProductInfo cannot
		// fail and matches the -1 default.
		for (Level2Status l : lv2StatusList.getContent()) {
			if (l.getLv2MarketType() == null) {
				l.setLv2MarketType(-1);
			}
		}
		this.statusList = lv2StatusList.getContent();
		refreshProductInfo();
	}

	private void onBuySuccess(AfterLv2Buy afterLv2Buy) {
		if (afterLv2Buy == null) {
			return;
		}
		// 发送Level2刷新事件
		EventBus.getDefault().post(new GetLevel2Event());

		// 将购买后的信息传递去高级行情
		Intent intent = new Intent(this, Level2AdvancedQuotesActivity.class);
		// The purchase result goes back to the caller as a serializable extra under alreadybuy,
		// set as the RESULT_OK data.
		Bundle bundle = new Bundle();
		bundle.putSerializable("alreadybuy", afterLv2Buy);
		intent.putExtras(bundle);
		Level2GoldConvertActivity.this.setResult(RESULT_OK, intent);// 传递给上个界面的返回值
		Toast.makeText(Level2GoldConvertActivity.this,
				getString(R.string.str_gold_convert_success),
				Toast.LENGTH_SHORT).show();
		this.finish();
	}

	/**
	 * 显示确定框
	 */
	private void showConfirmDialog() {
		// Without a selected cycle no dialog is built.
		if (buyCycle == null) {
			return;
		}
		final ConfirmDialog2 dialog = new ConfirmDialog2(this);
		dialog.setCancelable(false);
		dialog.setTitle(getString(R.string.str_gold_convert_confirm));
		StringBuilder sb = new StringBuilder();
		sb.append(getString(R.string.str_gold_convert_des1));
		// The message joins des1, the cycle length, des2, the fee and des3; an unknown cycle code
		// adds no length text.
		if (buyCycle.equals("M")) {
			sb.append(getString(R.string.str_one_month));
		} else if (buyCycle.equals("Q")) {
			sb.append(getString(R.string.str_one_quarter));
		} else if (buyCycle.equals("Y")) {
			sb.append(getString(R.string.str_one_year));
		}
		sb.append(getString(R.string.str_gold_convert_des2));
		sb.append(buyFee);
		sb.append(getString(R.string.str_gold_convert_des3));
		dialog.setMessage(sb.toString());

		dialog.setPositiveButton(getString(R.string.str_st_confirm),
				new OnClickListener() {

					public void onClick(View v) {
						// The end date is read from the displayed text, so it is whatever
						// selectCycle showed last.
						String date = serviceEndText.getText().toString();
						if (buyFee == null) {
							return;
						}
						if (date == null) {
							return;
						}
						if (buyCycle == null) {
							return;
						}

						saveBuy = new SaveBuyLv2();
						saveBuy.setEffectiveDate(date);
						saveBuy
								.setBuyFee(buyFee.doubleValue());
						saveBuy.setBuyCycle(buyCycle);
						// The fee type is always 1 for saves from this screen.
						saveBuy.setFeeType(1);
						saveBuy.setMarket(market);
						
						// As in requestOrderInfo, market types of 0 or below are sent as null;
						// reply 120 then leads to onBuySuccess.
						if (marketType > 0) {
							saveBuy.setMarketType(marketType);
						} else {
							saveBuy.setMarketType(null);
						}
						
						// 请求保存到服务器中
						Level2Service.getInstance(
								Level2GoldConvertActivity.this).saveBuy(
								Level2GoldConvertActivity.this, saveBuy);
					}
				});

		dialog.setNegativeButton(getString(R.string.str_cancel),
				new OnClickListener() {

					public void onClick(View v) {
						dialog.dismiss();
					}
				});

	}

	/**
	 * 选择周期处理
	 */
	private void selectCycle(int index) {
		// The selected tab gets the blue background and its check icon; the other tabs get the
		// skinned grey background and lose the icon.
		for (int i = 0; i<cycleTabs.size(); i++) {
			if (i == index) {
				cycleTabs.get(i).setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.rb_convert_blue));
				cycleIcons.get(i).setVisibility(View.VISIBLE);
			} else if(i != index){
				cycleTabs.get(i).setBackgroundDrawable(
						getResources().getDrawable(
								ResourceUtils
										.getSkinDrawableRes(R.drawable.rb_convert_gray)));
				cycleIcons.get(i).setVisibility(View.GONE);
			}
		}
		// The highlight changes even without prices; fee, cycle and end date change only when
		// orders holds that index.
		if (null == orders || index >= orders.size()) {
			return;
		}
		this.buyFee = orders.get(index).getBuyFee();

		checkBalance(buyFee);
		buyCycle = orders.get(index).getBuyCycle();
		serviceEndText.setText(orders.get(index).getEffectiveDate());
	}

	/**
	 * 刷新详情页
	 */
	private void refreshProductInfo() {
		// 刷新详情页
		requestOrderInfo();
		// The current product is the first status whose type and market type both equal the
		// selected ones; with no match the texts show "- -".
		Level2Status cur = null;
		if (null != statusList && statusList.size() > 0) {
			for (Level2Status item : statusList) {
				if (TextUtils.equals(market, item.getLv2Type()) 
						&& marketType == item.getLv2MarketType()) {
					cur = item;
					break;
				}
			}
		}

		// Area 1 shows the mainland label; any other value, or no match, shows the global label.
		if (null != cur && cur.getArea() != null && cur.getArea() == 1) {
			mainlandText.setVisibility(View.VISIBLE);
			globalText.setVisibility(View.GONE);
		} else {
			globalText.setVisibility(View.VISIBLE);
			mainlandText.setVisibility(View.GONE);
		}
		tipsText.setText(cur != null ? cur.getInfo() : "- -");
		productNameText.setText(cur != null ? cur.getMarketString() : "- -");
	}


	/**
	 * 初始化协议文字
	 */
	private void initProtocolText() {
		
		String text = getString(R.string.str_agree_net_protocol);
		String color = getString(R.string.str_agree_net_protocol_tag);
		SpannableString s = new SpannableString(text);
		// 设置指定位置文字的颜色
		int start = text.indexOf(color);
		s.setSpan(new ForegroundColorSpan(
				getResources().getColor(R.color.theme_color)), start,
				start + color.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		protocolText.setText(s);
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Replies with a nonzero arg1 are ignored, so for code 340 the loading view stays on
		// screen.
		if (msg.arg1 != 0) {
			return;
		}
		
		switch (msg.what) {
		case 340: // 获取当前操作产品的详情
			LoadingViewManager.getInstance().hideLoading(contentView);
			handleStatusList((Level2StatusList)msg.obj);
			break;
			
		case 118: // 订阅编辑
			
			handleOrderEdit((Lv2OrderEdit) msg.obj);
			break;

		case 119: { // 订阅问题
			showQaList((Level2QAList) msg.obj);
			break;
		}

		case 120: // 购买，保存成功
			onBuySuccess((AfterLv2Buy) msg.obj);
			break;

		default:
			break;
		}
	}
	
	@Override
	public void handleErrorMessage(TMessage msg) {
		// Only a failed status request switches to the error view with retry; other failures leave
		// the screen unchanged.
		if (msg.what == 340) {
			LoadingViewManager.getInstance().showLoadingState(contentView, LoadingType.ErrorView);
		}
	}

	public void onClick(View v) {
		// The two if-chains below test different ids, so a click acts in at most one branch.
		int vid = v.getId();

		if (vid == R.id.tv_agree_protocol) {
			// 协议跳转
			Bundle bundle = new Bundle();
			if (agreementUrl == null) {
				return;
			}
			// Skin parameters are added to the agreement URL before it opens in the in-app
			// browser, which uses the page title.
			String url = agreementUrl + AppSession.buildWebSkinParams(true);
			bundle.putString("url", url);
			bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
			Intent intent = new Intent();
			intent.putExtras(bundle);
			intent.setClass(this, BrowserActivity.class);

			startActivity(intent);
		} else if (vid == R.id.iv_agree_protocol) {
			// 按钮状态更新
			if (1 == agreeProtocolState) { // 勾着的
				protocolCheck.setImageResource(R.drawable.srotocol_unchecked);
				confirmButton.setEnabled(false);
				confirmButton
						.setBackgroundResource(R.drawable.btn_confirm_style_grey);
				agreeProtocolState = 0;
			} else if (0 == agreeProtocolState) { // 没勾去的
				protocolCheck.setImageResource(R.drawable.srotocol_selected);

				if(null != serviceEndText.getText() && !"".equals(serviceEndText.getText().toString())) {
					confirmButton.setEnabled(true);
					confirmButton
							.setBackgroundResource(R.drawable.btn_confirm_style);
					
				}
				agreeProtocolState = 1;
			}
		} else if (vid == R.id.btn_confirm_gold_convert) {
			// 确定按钮操作
			/**
			 * 订单确认页 的 点击 购买按钮埋点
			 */
			String activityName = "订单确认";
			String text = "兑换";
			// Reports the tap with the page name and button label before the dialog is built.
			EventReporter.reportBatch(activityName, null, text);

			showConfirmDialog();// 显示对话框
		} else if (vid == R.id.iv_earngold) {
			// Opens the guessing screen with type gold, reached through the gold-earning icon.
			Intent intent = new Intent(this,GuessMarketActivity.class);
			intent.putExtra("type", "gold");
			startActivity(intent);
		}

		
		//金额通用统一处理部分
		if (vid == R.id.rl_year) {
			// The year, quarter and month tabs map to indices 2, 1 and 0.
			selectCycle(2);
		}else if(vid == R.id.rl_season){
			selectCycle(1);
		}else if (vid == R.id.rl_mounth){
			selectCycle(0);
		}else if(vid == R.id.fl_choose) {
			// The frame and the row both open the same product popup.
			showProductPopup();
		} else if (vid == R.id.ll_choose) {
			showProductPopup();
		}
	}

}
