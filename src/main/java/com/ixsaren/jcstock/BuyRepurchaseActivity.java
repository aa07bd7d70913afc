/*
 * Runs the lending screen for treasury-bond reverse repurchase, where the user picks a rate and an
 * amount, sees the expected interest and fee, and places a sell-side limit order. Intent extras
 * set the market, category and trading mode; initViews wires the inputs and fires the first
 * requests, and refreshTask repeats the market and board requests while the screen is resumed.
 * Replies come back through onSuccess, which hands each message type to a handler that fills the
 * five-level order book, the balance-based maximum amount, the holding days, the fee rate and the
 * title. Rate, amount, holding days and fee rate are fields shared by every input path and feed
 * refreshEstimate, which recomputes both figures whenever any of them changes. A two-page pager of
 * market fragments sits below, each page driving the over-scroll container in turn.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.adapter.RealEarningsRateAdapter;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.ixsaren.jcstock.busi.POJO.RepurchaseList;
import com.ixsaren.jcstock.busi.POJO.RepurchaseSellDesc;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;

public class BuyRepurchaseActivity extends JCFragmentActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {

	private View rootView;
	private TextView titleText;
	private RadioGroup radioGroup;
	private ImageView marketIndicator;
	/**
	 * Index of the market tab the indicator image sits under: 0 for SESH, 1 for SESZ.
	 * moveMarketIndicator animates from this slot.
	 */
	private int marketIndex = 0;
	private ViewPager viewPager;
	public OverScrollableScrollView scrollView;
	private RepurchasePagerAdapter pagerAdapter;
	private ListView listView;
	private RepurchaseCategory category;
	private boolean isMargin;
	private String market;
	private TextView earningsRateDownView;
	private TextView earningsRateUpView;
	/**
	 * Per-click change of the rate, set by applyMarketSettings: 0.005 for SESH and 0.001 for SESZ.
	 */
	private float earningsRateStep;
	private TextView priceDownView;
	private TextView priceUpView;
	/**
	 * Amount granularity in yuan for the current market, set by applyMarketSettings. Every
	 * rounding of the loan amount divides by it, so it must be set before any amount is entered.
	 */
	private int lotSize = 0;
	/**
	 * Largest amount the user may lend. It is computed from the usable cash in onBrokerAccountInfo
	 * and stays 0 until that reply arrives.
	 */
	private int maxLoanAmount = 0;
	private EditText loanAmountEdit;
	private TextView confirmLoanText;
	private TextView expectEarningsText;
	private TextView factorageText;
	private TextView loanTimeText ;
	private TextView usableTimeText;
	private TextView takeOutTimeText;
	private TextView maxLoanText;
	private TextView moneyHoldUpText;
	private EditText earningsRateEdit;
	private PopupWindow popupWindow;
	private ArrayList<HandicapItem> handicapItems;
	private RealEarningsRateAdapter handicapAdapter;
	private Handler handler = new Handler();
	/**
	 * Self-rescheduling poll for quotes and the order book. A refresh frequency of 0 or less makes
	 * it run once per resume, and onPause cancels the chain.
	 */
	private final Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			requestMarketData();
			requestTradeData();
			int frequency = AppSession.getInstance().getRefreshFrequency();
			if(frequency > 0){
				handler.postDelayed(this, frequency * 1000);
			}
		}
	};

	private StockParameter stockParameter = new StockParameter();

	private MarketBean marketBean = null;
	private boolean isTradeSimulation;

	/**
	 * Ten level labels. onHandicapBean uses the first five for the offer levels and the last five
	 * for the bid levels, and the split at index 5 is hard-coded there.
	 */
	private int[] tabTitleIds = { R.string.str_loan1, R.string.str_loan2, R.string.str_loan3, R.string.str_loan4,
							R.string.str_loan5, R.string.str_borrow1, R.string.str_borrow2, R.string.str_borrow3,
							R.string.str_borrow4, R.string.str_borrow5};

	private float earningsRate = 0.00f;
	private int loanAmount = 0;
	/**
	 * Both flags let only the first order-book or balance reply after start or switchCategory fill
	 * the rate and amount fields, so later polling does not overwrite what the user typed.
	 */
	private boolean isFirstHandicap = true;
	private boolean isFirstUsable = true;

	/**
	 * Parsed from the category description, which is expected to be a number plus the
	 * R.string.str_loan_date text.
	 */
	private int loanDays = 1;
	/**
	 * Days the money is tied up, from the sell description. It scales the expected interest in
	 * calculateOccupyInterest.
	 */
	private int occupyDays = 0;
	private float expectEarnings = 0;
	private float factorageRate =0;
	private float factorage = 0;
	/**
	 * Fee per yuan lent, from the sell description. It is used both for the displayed fee and to
	 * shrink the maximum loan amount.
	 */
	private float chargeRate = 0;
	JcDecimalFormat twoDecimalFormat = new JcDecimalFormat("0.00");
	JcDecimalFormat threeDecimalFormat = new JcDecimalFormat("0.000");
	private Double usableAmount = null;
	private ConfirmDialog2 confirmDialog = null;
	/**
	 * Order built by submitLoanOrder and read by placeOrder, so submitLoanOrder must fill it
	 * first.
	 */
	private StockOrder stockOrder = null;

	private void calculateFactorage(){
		// Fee is amount times rate. For example, 100000 yuan at a charge of 0.00001 gives 1.0,
		// which is shown as "1.00".
		factorage = loanAmount * chargeRate;
	}

	private void placeOrder(){
		BrokerRequestService.getInstance(this).submitStockOrder(this, stockOrder, AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
	}

	private void requestSellDesc() {
		StockRequestFactory.getInstance(this).requestStockNews(this, "1");
	}

	/**
	 * 更新预计收益和手续费
	 */
	private void refreshEstimate() {
		// Both calculations must run before formatting, because the texts below read the
		// expectEarnings and factorage fields they set.
		calculateOccupyInterest();
		calculateFactorage();
		// Shown with three decimals and the fee with two. buildColoredAmount colours the number
		// part separately from the trailing unit.
		String earningsAmountText2 = threeDecimalFormat.format(expectEarnings);
		String resourcesText = getResources().getString(R.string.str_yuan);
		String earningsAmountText = earningsAmountText2 + resourcesText;
		SpannableString colorText = buildColoredAmount(earningsAmountText2, earningsAmountText);
		expectEarningsText.setText(colorText);
		String factorageRateText2 = twoDecimalFormat.format(factorage);
		String factorageRateText = factorageRateText2 + resourcesText;
		SpannableString factorageText2 = buildColoredAmount(factorageRateText2, factorageRateText);
		factorageText.setText(factorageText2);
	}


	private void requestStockInfo() {
		StockRequestFactory.getInstance(this).requestStockHistory(
				this, stockParameter);
	}

	private void requestMarketData() {
		StockRequestFactory.getInstance(this).requestStockHistoryAlt(this,stockParameter);
	}

	private void requestTradeData() {
		StockRequestFactory.getInstance(this).requestStockBoard(this,
				stockParameter);
	}

	/**
	 * 初始化视图
	 */
	@SuppressWarnings("deprecation")
	private void initViews() {
		// Set on the base class before any views are touched.
		trackingDisabled = true;
		titleText = (TextView) findViewById(R.id.activity_title);

		// When the description is missing, the title falls back to just the code in parentheses.
		if(category != null && category.getDes() != null && category.getCode() != null ){
			titleText.setText(category.getDes()+"("+category.getCode()+")");
		}else if(category.getCode() != null){
			titleText.setText("("+category.getCode()+")");
		}

		ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		View quick = findViewById(R.id.quick_button);
		quick.setVisibility(View.GONE);
		TextView entrustQueryText = (TextView) findViewById(R.id.tv_right_label);
		entrustQueryText.setVisibility(View.VISIBLE);
		entrustQueryText.setText(getString(R.string.str_entrust_query));
		entrustQueryText.setOnClickListener(this);
		expectEarningsText = (TextView) findViewById(R.id.tv_expect_earnings);
		factorageText = (TextView) findViewById(R.id.tv_factorage);
		confirmLoanText = (TextView) findViewById(R.id.tv_confirm_loan);
		moneyHoldUpText= (TextView) findViewById(R.id.tv_money_hold_up);
		loanTimeText = (TextView) findViewById(R.id.tv_loan_time);
		usableTimeText= (TextView) findViewById(R.id.tv_usable_time);
		takeOutTimeText= (TextView) findViewById(R.id.tv_take_out_time);
		earningsRateDownView = (TextView) findViewById(R.id.tv_earnings_rate_down);
		earningsRateDownView.setOnClickListener(this);
		earningsRateUpView = (TextView) findViewById(R.id.tv_earnings_rate_up);
		earningsRateUpView.setOnClickListener(this);
		priceDownView = (TextView) findViewById(R.id.tv_price_down);
		priceDownView.setOnClickListener(this);
		priceUpView = (TextView) findViewById(R.id.tv_price_up);
		priceUpView.setOnClickListener(this);
		maxLoanText = (TextView) findViewById(R.id.tv_max_loan);
		earningsRateEdit = (EditText) findViewById(R.id.ed_earnings_rate_price);
		earningsRateEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Limits input to three decimal places. For "2.3456", the dot is at 1 and 6-1-1=4
				// is more than 3, so the text is cut to "2.345". Setting the text fires this
				// listener again with the trimmed value.
				if (s.toString().contains(".")) {
					if (s.length() - 1 - s.toString().indexOf(".") > 3) {
						s = s.toString().subSequence(0,
								s.toString().indexOf(".") + 3 + 1);
						earningsRateEdit.setText(s);
						earningsRateEdit.setSelection(s.length());
					}
				}
				// An empty field or a lone dot counts as a zero rate, so Float.valueOf is never
				// handed those two strings.
				if (s.toString().isEmpty() || s.toString().equals(".")) {
					earningsRate = 0.00f;
				} else {
					earningsRate = Float.valueOf(s.toString());
				}
				refreshEstimate();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {}
		});

		earningsRateEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// On losing focus, the field is rewritten in three-decimal form from the parsed
				// rate, so "3" becomes "3.000".
				if(!hasFocus){
					if(earningsRateEdit.getText().toString().isEmpty()){
						earningsRate = 0.00f;
					}
					earningsRateEdit.setText(threeDecimalFormat.format(earningsRate));
				}

			}
		});
		boolean isRepurchaseGuideLoaded =(Boolean) PreferenceUtils.getConfigValue(this,
				"is_reprechase_guide_showed",false);
		// The guide tip shows only once per install, because the flag is stored as true right
		// away. It is posted so it runs after layout, when getLocationOnScreen returns real
		// coordinates.
		if (!isRepurchaseGuideLoaded) {
			earningsRateEdit.post((new Runnable() {
				public void run() {
					showGuidePopup(earningsRateEdit);
				}
			}));
			PreferenceUtils.putConfigValue(this,
					"is_reprechase_guide_showed",true);
		}
		loanAmountEdit = (EditText) findViewById(R.id.ed_loan_price);
		loanAmountEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.toString().isEmpty()) {
					loanAmount = 0;
				} else {
					// Up to nine digits still fits in an int. A tenth digit is rejected by putting
					// back the last accepted value, which fires the watcher again.
					if(s.toString().length() < 10){
						loanAmount = Integer.valueOf(s.toString());
					}else{
						loanAmountEdit.setText(String.valueOf(loanAmount));
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				// Rounds the typed amount down to a whole number of lots, or clamps it to the
				// maximum, without rewriting the text. With a lot of 1000, typing 12345 gives
				// 12000. Fewer digits than a lot give 0.
				if (loanAmountEdit.getText().toString().isEmpty()) {
					loanAmount = 0;
				} else {
					int length = Integer.valueOf(loanAmountEdit.getText().toString());
					if(length <= maxLoanAmount){
						loanAmount = length/lotSize *lotSize;
					}else{
						loanAmount = maxLoanAmount;
					}
				}
				refreshEstimate();
			}
		});
		loanAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// On focus loss the same rounding and clamping are applied and the text is
				// rewritten, so the field then shows the value that will actually be used.
				if(!hasFocus){
					if(loanAmountEdit.getText().toString().isEmpty()){
						loanAmount = 0;
						loanAmountEdit.setText(String.valueOf(loanAmount));
					}else{
						int length = Integer.valueOf(loanAmountEdit.getText().toString());
						if(length <= maxLoanAmount){
							loanAmount = length/lotSize *lotSize;
						}else{
							loanAmount = maxLoanAmount;
						}
						loanAmountEdit.setText(String.valueOf(loanAmount));
					}
				}
			}
		});
		confirmLoanText.setOnClickListener(this);

		if (category != null && category.getDes() != null ) {
			// Takes the loan-date suffix text out of the description and parses the rest as the
			// day count. A description that is not numeric after this throws
			// NumberFormatException.
			int days = Integer.valueOf(category.getDes().replace(getResources().getString(R.string.str_loan_date), ""));
			loanDays =days;
		}
		handicapItems = new ArrayList<HandicapItem>();
		listView = (ListView) findViewById(R.id.lv_five_range);
		// Uses the previous close as the adapter's reference price when a quote is already known,
		// and 0 otherwise. onMarketBean updates it later.
		if(marketBean != null && (marketBean.getPreClosePx()) != null){
			handicapAdapter = new RealEarningsRateAdapter(this,handicapItems,marketBean.getPreClosePx());
		}else{
			handicapAdapter = new RealEarningsRateAdapter(this,handicapItems,0.00f);
		}
		listView.setAdapter(handicapAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping a level copies its price into the rate field, so the user can lend at a
				// quoted rate. Padding levels have a null price and are ignored.
				if (handicapItems.get(position) != null) {
					HandicapItem handicapItem = handicapItems.get(position);
					if (handicapItem.getPrice() != null) {
						earningsRateEdit.setText(threeDecimalFormat.format(handicapItem.getPrice()));
						earningsRate = handicapItem.getPrice();
						refreshEstimate();
					}
				}
			}
		});
		// Must run before any amount arithmetic, since it sets lotSize and the step labels from
		// the market extra.
		applyMarketSettings();
		maxLoanText.setText("--");
		loanAmountEdit.setText(String.valueOf(loanAmount));
		initMarketIndicator();
		initPagerAndScroll();

		// The request parameter takes the category's code and exchange before refreshAll sends the
		// first batch of requests.
		stockParameter.setCode(category.getCode());
		stockParameter.setExchange(category.getExchange());
		refreshAll();
		requestSellDesc();
	}

	/**
	 * 金额颜色变换
	 */
	private SpannableString buildColoredAmount(String amount, String amount2) {
		// amount must be a prefix of amount2. The prefix gets the rise or fall colour, depending
		// on the user's colour setting, and the rest, the unit suffix, gets the indicator colour.
		SpannableString colorText = new SpannableString(amount2);
		int riseColor = getResources().getColor(R.color.cor_public_rise);
		int color = AppSession.getInstance().isRiseColorRed()?getResources().getColor(R.color.cor_public_rise)
				:getResources().getColor(ResourceUtils.getSkinResId(R.color.cor_public_fall));
		colorText.setSpan(new ForegroundColorSpan(color), 0,
				amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		colorText.setSpan(new ForegroundColorSpan(getResources().getColor(
				ResourceUtils.getSkinResId(R.color.cor_public_text_indicator))), amount.length(), amount2.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return colorText;
	}

	private void initMarketIndicator() {
		marketIndicator = (ImageView) findViewById(R.id.iv_selector_stock_market);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Stores the screen width in pixels in GlobalState.versionCodeCache. moveMarketIndicator
		// reads it back to size each tab slot as half the screen.
		GlobalState.versionCodeCache = metrics.widthPixels;

		Matrix matrix = new Matrix();
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.id_blue_selector);
		// Centres the indicator inside the first half-width tab. With a width of 1080 and a bitmap
		// 200 wide, the offset is (540-200)/2 = 170.
		int offset = (GlobalState.versionCodeCache.intValue() / 2 - bitmap.getWidth()) / 2;
		matrix.postTranslate(offset, 0);
		marketIndicator.setImageMatrix(matrix);
	}

	private void setupViewPager() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager
				.getLayoutParams();
		// The pager fills what remains of the root after a 45dp header and the radio row. This
		// only works once layout has given those views real heights.
		params.height = rootView.getHeight()
				- DensityUtils.dp2px(this, 45.0F) - radioGroup.getHeight();
		viewPager.setLayoutParams(params);

		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {
				// Hands control of the outer scroll view to the fragment now on screen, so
				// scrolling follows the visible list.
				if (position == 0) {
					RepurchaseListFragment fragment = (RepurchaseListFragment)pagerAdapter
							.getItem(RepurchasePagerAdapter.SESH_PAGE);
					scrollView.setController(fragment);
				} else if (position == 1) {
					RepurchaseListFragment fragment = (RepurchaseListFragment)pagerAdapter
							.getItem(RepurchasePagerAdapter.SESZ_PAGE);
					scrollView.setController(fragment);
				}
			}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			public void onPageScrollStateChanged(int index) {
			}
		});
	}

	private void initPagerAndScroll() {

		radioGroup = (RadioGroup) findViewById(R.id.rg_repurchase);
		radioGroup.setOnCheckedChangeListener(this);
		viewPager = (ViewPager) findViewById(R.id.pager_position);
		scrollView = ((OverScrollableScrollView) findViewById(R.id.scrollview));
		pagerAdapter = new RepurchasePagerAdapter(getSupportFragmentManager());

		View rootView2 = findViewById(R.id.root);
		// Defers pager sizing until the first layout pass, when heights are known. The listener
		// removes itself so the sizing runs once.
		rootView2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						rootView2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						setupViewPager();
					}
				});
		rootView = rootView2;
		// The adapter builds both fragments up front and getItem returns the same instances, so
		// page 0 can drive the scroll view before the pager is even attached.
		RepurchaseListFragment fragment = (RepurchaseListFragment)pagerAdapter
				.getItem(0);
		scrollView.setController(fragment);

		bindScrollViewTouch(scrollView);
	}

	@Override
	public void onSuccess(TMessage message) {
		// Only replies with arg1 of 0 are handled. Each message type code selects the handler and
		// the cast of obj, and unknown codes are ignored.
		if (message.arg1 == 0) {
			if (message.what == 136) {
				onSellDesc((RepurchaseSellDesc)message.obj);
			} else if (message.what == 44) {
				onBrokerAccountInfo((BrokerAccountInfo)message.obj);
			} else if (message.what == 32){
				onHandicapBean((HandicapBean)message.obj);
			}else if(message.what == 30){
				onMarketBean((MarketBean)message.obj);
			}else if(message.what == 48){
				onOrderSubmitted((OrderInfo)message.obj);
			}
			else if (message.what == 135) {
				onRepurchaseList((RepurchaseList)message.obj);
			}
		}
	}

	private void onRepurchaseList(RepurchaseList tradeList) {
		if (tradeList != null) {
			// Looks up the current code in the list for the category's exchange, then updates the
			// description and title from the first match. Other exchanges leave the title
			// unchanged.
			if (category.getExchange().equalsIgnoreCase("SESH")) {
				if (tradeList.getSesh() != null && tradeList.getSesh().getCategory() != null) {
					for (int i = 0; i < tradeList.getSesh().getCategory().size(); i++) {
						if (category.getCode().equals(tradeList.getSesh().getCategory().get(i).getCode())) {
							category.setDes(tradeList.getSesh().getCategory().get(i).getDes());
							titleText.setText(category.getDes()+"("+category.getCode()+")");
							break;
						}
					}
				}
			} else if (category.getExchange().equalsIgnoreCase("SESZ")) {
				if (tradeList.getSesz() != null && tradeList.getSesz().getCategory() != null) {
					for (int j = 0; j < tradeList.getSesz().getCategory().size(); j++) {
						if (category.getCode().equals(tradeList.getSesz().getCategory().get(j).getCode())) {
							category.setDes(tradeList.getSesz().getCategory().get(j).getDes());
							titleText.setText(category.getDes()+"("+category.getCode()+")");
							break;
						}
					}
				}
			}
		}
	}

	private void onSellDesc(RepurchaseSellDesc sellDesc) {
		if(sellDesc != null){
			// The holding days and fee rate parsed here only take effect on the next
			// refreshEstimate or balance reply, because this handler does not recompute anything.
			if(sellDesc.getOccupyDays() != null){
				moneyHoldUpText.setText(String.format(getResources().getString(R.string.str_occupy_days),sellDesc.getOccupyDays()));
				occupyDays = Integer.valueOf(sellDesc.getOccupyDays());
			}
			if(sellDesc.getSellDate() != null){
				loanTimeText.setText(sellDesc.getSellDate());
			}
			if(sellDesc.getUsableDate() != null){
				usableTimeText.setText(sellDesc.getUsableDate());
			}
			if(sellDesc.getWithdrawDate() != null){
				takeOutTimeText.setText(sellDesc.getWithdrawDate());
			}
			if(sellDesc.getCharge() != null){
				chargeRate = Float.valueOf(sellDesc.getCharge());
			}
		}
	}

	private void onMarketBean(MarketBean value) {
		if(value == null){
			return;
		}
		marketBean = value;
		// Only the reference price is taken from the quote, so the order-book rows can be coloured
		// against the previous close.
		if(marketBean.getPreClosePx() != null){
			handicapAdapter.setReferencePrice(marketBean.getPreClosePx());
			handicapAdapter.notifyDataSetChanged();
		}
	}
	private void onHandicapBean(HandicapBean value){
		if(value == null){
			return;
		}
		// Rebuilds the ten rows on each reply. Offers are inserted at the front, so the first
		// offer level ends up at position 4, right above the bids, and higher levels go upward.
		handicapItems.clear();
		//卖盘五档
		int i = 0;
		if(value.getArrOfferPriceLevels() != null){
			for (; i < value.getArrOfferPriceLevels().size();i++){
				// At most five offer levels are used. Any extra levels beyond the five labels are
				// dropped.
				if(i >= tabTitleIds.length -5){
					break;
				}
				HandicapItem handicapItem = new HandicapItem(getString(tabTitleIds[i]),
						value.getArrOfferPriceLevels().get(i).getPrice(),value.getArrOfferPriceLevels().get(i).getOrderQty());
				handicapItems.add(0, handicapItem);
			}
		}
		//不足五档时补空档
		for (; i < tabTitleIds.length/2;i++){
			HandicapItem handicapItem = new HandicapItem(getString(tabTitleIds[i]), null,null);
			handicapItems.add(0, handicapItem);
		}
		//买盘五档
		int j = 0;
		if(value.getArrBidPriceLevels() != null){
			for (; j < value.getArrBidPriceLevels().size();j++){
				// Bids are appended in order under labels 5 to 9, then padded at the end up to ten
				// rows.
				if(j+5 >= tabTitleIds.length ){
					break;
				}
				HandicapItem handicapItem = new HandicapItem(getString(tabTitleIds[j+5]),
						value.getArrBidPriceLevels().get(j).getPrice(),value.getArrBidPriceLevels().get(j).getOrderQty());
				handicapItems.add(handicapItem);
			}
		}
		for (; j+5 < tabTitleIds.length;j++){
			HandicapItem handicapItem = new HandicapItem(getString(tabTitleIds[j+5]), null,null);
			handicapItems.add(handicapItem);
		}

		if(marketBean != null && (marketBean.getPreClosePx()) != null){
			handicapAdapter.updateItems(handicapItems,marketBean.getPreClosePx());
		}else{
			handicapAdapter.updateItems(handicapItems,0.0F);
		}
		handicapAdapter.notifyDataSetChanged();
		// On the first book after start or a switch, the rate field is set from position 4, the
		// best offer. When no offer exists that row is padding with a null price, and the field is
		// left alone.
		if (isFirstHandicap) {
			HandicapItem handicapItem = handicapAdapter.getItem(4);
			if(handicapItem.getPrice() != null){
				earningsRateEdit.setText(threeDecimalFormat.format(handicapItem.getPrice()));
				earningsRate = handicapItem.getPrice();
				refreshEstimate();
			}
			isFirstHandicap =false;
		}
	}
	private void onOrderSubmitted(OrderInfo orderInfo){
		if(orderInfo != null){
			Toast.makeText(this, getResources().getString(R.string.str_stock_warn_submit),Toast.LENGTH_SHORT).show();
			// After a successful submission, re-queries the balance, which refreshes the maximum
			// amount. The amount field is not reset, because isFirstUsable is already false.
			requestOrderList();
		}
	}
	private void onBrokerAccountInfo(BrokerAccountInfo usableCash) {
		if (usableCash != null && usableCash.getUsable() != null) {
			usableAmount = usableCash.getUsable();
			// First rounds the usable cash down to whole lots, then takes the fee on that amount
			// off and rounds again. With lot 1000, cash 10500 and a charge of 0.0001, both passes
			// give 10000.
			maxLoanAmount = (int) (Math.floor(usableAmount / lotSize) * lotSize);
			//扣除手续费
			maxLoanAmount = (int) (Math.floor((usableAmount -  maxLoanAmount*chargeRate )/ lotSize) * lotSize);
			if(maxLoanAmount > 100000000){//最多借出一亿
				maxLoanAmount = 100000000;
			}
			String amountText = String.valueOf(maxLoanAmount);
			String amountText2 = String.valueOf(maxLoanAmount)+getResources().getString(R.string.str_yuan);
			SpannableString amountSpannableString = buildColoredAmount(amountText,amountText2);
			maxLoanText.setText(amountSpannableString);
			// Only the first balance reply pre-fills the amount with the maximum. The flag is
			// cleared on every path, including a missing balance.
			if (isFirstUsable) {
				loanAmountEdit.setText(String.valueOf(maxLoanAmount));
				loanAmount = maxLoanAmount;
				refreshEstimate();
			}
		}else{
			maxLoanText.setText("--");
		}
		isFirstUsable = false;
	}
	private void moveMarketIndicator(int nextItem) {
		// Slides the indicator from the current half-screen slot to the target one. With a width
		// of 1080, moving from tab 0 to tab 1 runs from x=0 to x=540. Fill-after keeps it at the
		// end position.
		TranslateAnimation animation = new TranslateAnimation(marketIndex* GlobalState.versionCodeCache.intValue()/2
				,nextItem*GlobalState.versionCodeCache.intValue()/2,
				0.0F, 0.0F);
		animation.setFillAfter(true);
		marketIndicator.startAnimation(animation);
		marketIndex = nextItem;
	}
	private void openEntrustQuery(){
		Intent intent  = new Intent(this,TradeMoreActivity.class);
		Bundle bundle = new Bundle();
		// Passes the trading mode on, so the entrust query opens against the same account.
		bundle.putSerializable("isTradeSimulation",new Boolean(isTradeSimulation));
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 选择不同的市场的时候，利率和借出金额的调整幅度不同
	 * SESH，利率上下单位0.005，金额上下单位为100000
	 * SESZ，利率上下单位0.001，金额上下单位为1000
	 */
	private void applyMarketSettings() {
		// Any market other than SESH or SESZ leaves lotSize and the step unchanged.
		if (market.equalsIgnoreCase("SESH")) {
			earningsRateStep = 0.005f;
			lotSize = 100000;
			earningsRateDownView.setText("-"+earningsRateStep);
			earningsRateUpView.setText("+"+earningsRateStep);
			priceDownView.setText("-"+"10万");
			priceUpView.setText("+"+"10万");
		} else if (market.equalsIgnoreCase("SESZ")) {
			earningsRateStep = 0.001f;
			lotSize = 1000;
			earningsRateDownView.setText("-"+earningsRateStep);
			earningsRateUpView.setText("+"+earningsRateStep);
			priceDownView.setText("-"+lotSize);
			priceUpView.setText("+"+lotSize);
		}
	}

	private void showEarningsPopup(View anchor) {
		// The popup view is inflated once and reused on later calls.
		if (popupWindow == null) {
			View contentView = LayoutInflater.from(this)
					.inflate( R.layout.popupwindow_actual_earnings, null);
			SkinManager.getInstance().injectSkin(contentView);
			popupWindow = new PopupWindow(contentView, DensityUtils.dp2px(this, 185.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		// NO_GRAVITY places the popup at absolute screen coordinates, 3dp left of the anchor and
		// 63dp above it.
		popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - DensityUtils.dp2px(this, 3.0F),
				location[1] - DensityUtils.dp2px(this, 63.0F));
	}

	private void confirmLoanOrder() {
		// Checks run in order: the rate must be present and at least 0.0001, and then the amount
		// is normalised like on focus loss and must be positive. Each failure builds a tip dialog
		// and returns before the confirmation dialog is built.
		if(earningsRateEdit.getText().toString().isEmpty()){
			Toast.makeText(this,R.string.str_input_earnings_rate,Toast.LENGTH_SHORT).show();
			return;
		}
		Float priceValue = Float.valueOf(earningsRateEdit.getText().toString());
		if(priceValue.compareTo(new Float("0.0001")) < 0){
			final ConfirmDialog2 dialog = new ConfirmDialog2(BuyRepurchaseActivity.this);
			dialog.setCancelable(false);
			dialog.setTitle(getResources().getString(R.string.str_tips));
			dialog.setMessage(getResources().getString(R.string.str_price_not_zero));
			dialog.setPositiveButton(getResources().getString(R.string.str_OK), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			});
			return;
		}
		if(loanAmountEdit.getText().toString().isEmpty()){
			loanAmount = 0;
			loanAmountEdit.setText(String.valueOf(loanAmount));
		}else{
			int length = Integer.valueOf(loanAmountEdit.getText().toString());
			if(length <= maxLoanAmount){
				loanAmount = length/lotSize *lotSize;
			}else{
				loanAmount = maxLoanAmount;
			}
			loanAmountEdit.setText(String.valueOf(loanAmount));
		}
		//借出金额不大于0时弹窗提示
		if(loanAmount <= 0){
			loanAmountEdit.setText("0");
			final ConfirmDialog2 dialog = new ConfirmDialog2(BuyRepurchaseActivity.this);
			dialog.setCancelable(false);
			dialog.setTitle(getResources().getString(R.string.str_tips));
			dialog.setMessage(getResources().getString(R.string.str_loan_aoccount_not_zero));
			dialog.setPositiveButton(getResources().getString(R.string.str_OK), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			});
			return;
		}
		// Kept in a field so the confirm and cancel handlers can dismiss it and clear it.
		confirmDialog = new ConfirmDialog2(BuyRepurchaseActivity.this);
		confirmDialog.setCancelable(false);
		confirmDialog.setTitle(getResources().getString(R.string.str_repurchase_loan_confirm));
		View dialogContentView = LayoutInflater.from(this)
				.inflate(R.layout.dialog_repurchase_confirm, null);
		SkinManager.getInstance().injectSkin(dialogContentView);
		TextView userText = (TextView) dialogContentView.findViewById(R.id.tv_account);
		// Shows "- -" when the account for the current mode has no account text.
		userText.setText(TextUtils.isEmpty(AppSession.getInstance().getAlternateBrokerAccount(isTradeSimulation).getAccount())?
				"- -":AppSession.getInstance().getAlternateBrokerAccount(isTradeSimulation).getAccount());
		TextView stockNameText = (TextView) dialogContentView.findViewById(R.id.tv_name);
		TextView stockNumberText = (TextView) dialogContentView.findViewById(R.id.tv_code);
		if(market.equalsIgnoreCase("SESH")){
			stockNameText.setText(getResources().getString(R.string.str_sh_market)+category.getDes());
		}else if(market.equalsIgnoreCase("SESZ")){
			stockNameText.setText(getResources().getString(R.string.str_sz_market)+category.getDes());
		}
		stockNumberText.setText(category.getCode());

		TextView expectEarningsText2 = (TextView) dialogContentView.findViewById(R.id.tv_amount);
		// The dialog shows the field texts as they stand. The amount text was just normalised
		// above.
		expectEarningsText2.setText(loanAmountEdit.getText());
		TextView factorageText2 = (TextView) dialogContentView.findViewById(R.id.tv_price);
		factorageText2.setText(earningsRateEdit.getText().toString());

		confirmDialog.setPositiveButton(getResources().getString(R.string.str_OK),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						submitLoanOrder();
					}
				});
		confirmDialog.setNegativeButton(getResources().getString(R.string.str_cancel),
				new View.OnClickListener() {
					public void onClick(View v) {
						if (confirmDialog != null) {
							confirmDialog.dismiss();
							confirmDialog = null;
						}
					}
				});

		confirmDialog.setContentView(dialogContentView);
	}
	/**
	 * Unlike the earnings popup, a new window is created on each call. It is placed 45dp right of
	 * and 25dp above the anchor's screen position.
	 */
	private void showGuidePopup(View anchor) {
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.popupwindow_earnings_tips, null);
		SkinManager.getInstance().injectSkin(contentView);
		PopupWindow guidePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		guidePopupWindow.setFocusable(true);
		guidePopupWindow.setOutsideTouchable(true);
		guidePopupWindow.setBackgroundDrawable(new BitmapDrawable());
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		guidePopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
				location[0] + DensityUtils.dp2px(this, 45.0F),
				location[1] - DensityUtils.dp2px(this, 25.0F));
	}
	private void submitLoanOrder(){
		// Dismisses the confirmation first, so it does not stay up while the order is in flight.
		if(confirmDialog != null){
			confirmDialog.dismiss();
			confirmDialog = null;
		}
		stockOrder = new StockOrder();
		stockOrder.setLogin(AppSession.getInstance().getAlternateBrokerAccount(isTradeSimulation));
		stockOrder.setExchange(category.getExchange());
		stockOrder.setCode(category.getCode());
		stockOrder.setType("LimitPrice");
		// Direction -1 with type LimitPrice, with the rate sent as the price. The float goes
		// through its decimal string, so 3.005f becomes 3.005 rather than its wider binary value.
		stockOrder.setDir(-1);
		if(market.equalsIgnoreCase("SESH")){
			// Quantity is the amount divided by 100 in both markets. For example, 100000 yuan
			// becomes 1000.
			stockOrder.setQty(loanAmount/100);
		}else if(market.equalsIgnoreCase("SESZ")){
			stockOrder.setQty(loanAmount/100);
		}
		stockOrder.setPrice(Double.parseDouble(String.valueOf(earningsRate)));
		stockOrder.setIsUpdate(0);
		stockOrder.setOrderSeq(null);
		placeOrder();
	}

	private void requestOrderList(){
		BrokerRequestService.getInstance(this).queryMarginBalance(this, AppSession.getInstance().getAlternateBrokerAccount(isTradeSimulation),
				AppSession.getInstance().getTradeUriForMode(isTradeSimulation));
	}

	/** 刷新 */
	private void refreshAll() {
		// Requests the quote, history, balance and order book. Each reply arrives later through
		// onSuccess, in any order.
		requestMarketData();
		requestStockInfo();
		requestOrderList();
		requestTradeData();
	}

	/**  计算占用利息 */
	private void calculateOccupyInterest() {
		// Simple interest: days times amount times rate percent over 365. With 2 days, 100000 yuan
		// and a rate of 3.0, this gives 2*100000*0.03/365, which is about 16.438.
		expectEarnings = occupyDays * loanAmount * (earningsRate / 100) / 365;
	}

	private void readIntentExtras() {
		// All four extras must be present. initViews reads category and market right away, and the
		// pager adapter reads the two flags when it is built.
		category = (RepurchaseCategory) getIntent().getExtras().getSerializable("repurchaseInfo");
		isMargin = (Boolean) getIntent().getExtras().getSerializable("isMargin");
		isTradeSimulation = (Boolean) getIntent().getExtras().getSerializable("isTradeSimulation");
		market = (String) getIntent().getExtras().getSerializable("market");
	}

	/**
	 * Switches the screen to another category in place. It resets both first-reply flags so the
	 * next order book and balance refill the rate and amount, then sends a new round of requests.
	 */
	public void switchCategory(String newMarket, RepurchaseCategory newCategory) {
		market = newMarket;
		category = newCategory;
		if(category != null && category.getDes() != null && category.getCode() != null ){
			titleText.setText(category.getDes()+"("+category.getCode()+")");
		}
		if (category != null && category.getDes() != null ) {
			int days = Integer.valueOf(category.getDes().replace(getResources().getString(R.string.str_loan_date), ""));
			loanDays =days;
		}
		applyMarketSettings();
		isFirstHandicap = true;
		isFirstUsable = true;
		stockParameter.setCode(category.getCode());
		stockParameter.setExchange(category.getExchange());
		refreshAll();
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// Only order-submission failures are shown to the user, as a toast with the server's
		// message. Other error replies are ignored here.
		if(msg.what == 48){
			if (msg.getErrorMessage() != null) {
				Toast.makeText(this, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * RadioGroup回调方法
	 *
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Keeps the indicator and the pager on the same tab. Changing the page also reassigns the
		// scroll controller through the page listener.
		if (checkedId == R.id.rb_sh_stock_market) {
			moveMarketIndicator(0);
			viewPager.setCurrentItem(RepurchasePagerAdapter.SESH_PAGE);
		} else if (checkedId == R.id.rb_sz_stock_market) {
			moveMarketIndicator(1);
			viewPager.setCurrentItem(RepurchasePagerAdapter.SESZ_PAGE);
		}
	}
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.tv_right_label) {
			openEntrustQuery();
		} else if (viewId == R.id.tv_earnings_rate_down) {//利率减少一档
			// Stepping the rate down is allowed only if it stays at or above zero. With step 0.001
			// and a rate of 0.0005, the click does nothing.
			if ((new Float(earningsRate- earningsRateStep)).compareTo(new Float(0.00f)) >= 0) {
				earningsRate -= earningsRateStep;
				earningsRateEdit.setText(threeDecimalFormat.format(earningsRate));//保留三位小数
				refreshEstimate();
			}
		} else if (viewId == R.id.tv_earnings_rate_up) {//利率增加一档
			// Stepping up is allowed from any non-negative rate. There is no upper bound.
			if ((new Float(earningsRate)).compareTo(new Float(0.00f))>= 0) {
				earningsRate += earningsRateStep;
				earningsRateEdit.setText(threeDecimalFormat.format(earningsRate));//保留三位小数
				refreshEstimate();
			}
		} else if (viewId == R.id.tv_price_down) {

			// Amount steps move by one lot, never going below zero or above maxLoanAmount. Before
			// the balance arrives the maximum is 0, so stepping up does nothing.
			if(loanAmount - lotSize >= 0){
				loanAmount = loanAmount -lotSize;
				loanAmountEdit.setText(String.valueOf(loanAmount));
				refreshEstimate();
			}
		} else if (viewId == R.id.tv_price_up) {
			if(loanAmount >= 0 && loanAmount + lotSize <= maxLoanAmount){
				loanAmount = loanAmount + lotSize;
				loanAmountEdit.setText(String.valueOf(loanAmount));
				refreshEstimate();
			}
		} else if (viewId == R.id.tv_confirm_loan) {
			// Reports the lend click to analytics before validating and confirming.
			EventReporter.reportBatch("国债逆回购",
					null, "借出");
			confirmLoanOrder();
		}
	}
	@Override
	public String getTitleText() {
		return "国债逆回购借出";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_repurchase);
		// Extras must be read before initViews, and setContentView must come first so that
		// findViewById works.
		readIntentExtras();
		// Set once, before any request uses the shared parameter object.
		stockParameter.setForce(1);
		initViews();
	}
	@Override
	protected void onPause() {
		super.onPause();
		if (handler != null) {
			handler.removeCallbacks(refreshTask);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (handler != null) {
			// Clears any pending run first, so a resume does not start a second polling chain,
			// then refreshes right away.
			handler.removeCallbacks(refreshTask);
			handler.post(refreshTask);
		}
	}
	/**
	 * Inner class, so its constructor reads the activity's isTradeSimulation and isMargin. It must
	 * be built after readIntentExtras.
	 */
	public class RepurchasePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
		public static final int SESH_PAGE = 0;
		public static final int SESZ_PAGE = 1;

		/**
		 * Both pages are created eagerly and held for the adapter's lifetime. getItem returns
		 * these same instances rather than new ones.
		 */
		private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

		public RepurchasePagerAdapter(FragmentManager fm) {
			super(fm);
			fragments.add(0,
					new RepurchaseListFragment("SESH",isTradeSimulation, isMargin));
			fragments.add(1,
					new RepurchaseListFragment("SESZ",isTradeSimulation, isMargin));
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}
}
