/*
 * Drives a screen where the user sets price alerts for one stock: an upper and a lower target
 * price, a daily rise percent and a daily fall percent, each with an on/off switch, plus a
 * breaking-news switch and a repeat frequency. onCreate reads the stock from the intent and
 * initViews wires every input to a text watcher and a focus listener, then asks for market data.
 * Server replies arrive in onSuccess: market data fills lastPrice, preClosePrice and formatType,
 * saved warning info refills the inputs, and a submit reply closes the screen with a result. While
 * the user types, popup tips show the matching percent or target price. Pressing save rebuilds
 * alertList, checks it against the current price and sends it.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockWarningAlert;
import com.ixsaren.jcstock.busi.POJO.StockWarningInfo;
import com.ixsaren.jcstock.busi.POJO.StockWarningSet;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.zhy.changeskin.SkinManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one stock's alert settings; it is its own click listener for the save label in the
 * title bar, and receives request replies through onSuccess and handleErrorMessage.
 */
public class StockWarningActivity extends JCFragmentActivity implements
		View.OnClickListener {
	private TextView titleView6;
	private ImageButton backButton;
	private TextView rightLabelView;// 头部的保存按钮

	private LinearLayout stockInfoLayout;

	private EditText priceUpEdit;// 价格上涨编辑框
	private EditText priceDownEdit;// 价格下跌编辑框
	private EditText dayUpEdit;// 每日上涨编辑框
	private EditText dayDownEdit;// 每日下跌编辑框
	private ImageView priceUpSwitch;// 价格上涨开关
	private ImageView priceDownSwitch;// 价格下跌开关
	private ImageView dayUpSwitch;// 每日上涨开关
	private ImageView dayDownSwitch;// 每日下跌开关
	private ImageView importantSwitch;// 重大信息提醒开关
	/**
	 * Null until updateMarket runs, and set from each market reply; showTipsWindow shows the
	 * percent tip for indexes 0 and 1 only while it is non-null.
	 */
	private String riseAndFallRate;// 涨跌幅
	/**
	 * Written only when a market reply carries both a close and a previous-close price; updateTips
	 * does nothing while it is null or empty.
	 */
	private String preClosePrice;// 昨日收盘
	/**
	 * Written by updateTips: a percent string such as "10.00%" for indexes 0 and 1, a target price
	 * string such as "10.50" for indexes 2 and 3.
	 */
	private String percentText;// 每个编辑框对应的百分比
	/**
	 * Index 0 to 3 of the input that last took focus or last showed a tip; updateTips and
	 * onInputTooLarge switch on this value, not on the index of the watcher that fired.
	 */
	private int currentEditIndex;// 当前聚焦的编辑框
	/**
	 * Tip popups keyed by input index 0 to 3, created lazily by showTips; hideTips stores null
	 * after dismissing, so the next showTips builds a new window.
	 */
	private Map<Integer, PopupWindow> popupWindows = new HashMap<Integer, PopupWindow>();
	private LinearLayout frequencyLayout;// 预警设置频率布局
	/**
	 * One-shot flags that pick a warning text in showTipsWindow; callers set one just before
	 * showTips, and showTipsWindow resets it to false once the warning is shown.
	 */
	private boolean priceLowFlag = false;
	private boolean priceHighFlag = false;
	private boolean priceDownFlag = false;
	private boolean dayHighFlag = false;
	private boolean dayLowFlag = false;
	private TextView frequencyView;
	/**
	 * 1 means a single warning and 2 means once a day; sent to WarningFrequencyActivity and in the
	 * saved StockWarningSet.
	 */
	private int frequencyId = 1;
	private int initialFrequency = 1;
	private int breakingNewsRemind;
	/**
	 * Cleared and refilled by buildAlerts with exactly four entries, alert types 1 to 4 in that
	 * order; the switch click handlers also append entries through the same builders.
	 */
	private List<StockWarningAlert> alertList = new ArrayList<StockWarningAlert>();
	private Handler handler = new Handler();
	private Context context;
	/**
	 * Ceiling for the integer part of a target price in isWithinLimit; TEN_THOUSAND is the ceiling
	 * for the two daily percent inputs.
	 */
	private static final int MILLION = 1000000;
	private static final int TEN_THOUSAND = 10000;
	private TextView stockNameView;
	private MarketBean marketBean;
	private TextView latestPriceView;
	private TextView riseFallView;
	private String stockCode;
	private String exchange;
	/**
	 * Passed back untouched in the result intent so the calling list can find its row.
	 */
	private int position;
	/**
	 * Starts from the "type" extra and is overwritten by updateMarket with the stock's format
	 * assist value; "F" and "I" use three price decimals, "A" and null use two.
	 */
	private String formatType;
	/**
	 * Shared by the stock-flow request in initViews and by every refreshTask run.
	 */
	private StockParameter stockParameter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stock_early_warning);
		context = this;
		// A missing "position" extra defaults to 0; a missing code, exchange or type leaves the
		// field null.
		stockCode = getIntent().getStringExtra("code");
		exchange = getIntent().getStringExtra("exchange");
		position = getIntent().getIntExtra("position", 0);
		formatType = getIntent().getStringExtra("type");
		stockParameter = new StockParameter();
		stockParameter.setCode(stockCode);
		stockParameter.setExchange(exchange);
		stockParameter.setForce(1);
		// Must run after stockParameter is built, because initViews sends the stock-flow request
		// with it.
		this.initViews();
	}

	/**
	 * Sends a stock-parameter request; exchange, code and option type "1" are filled only when the
	 * market data has stock info and its flag is exactly 0, otherwise an empty parameter goes out.
	 * Any exception, including a null marketBean, is printed and swallowed.
	 */
	private void queryWarning() {
		try {
			StockParameter stockParameter = new StockParameter();
			if (marketBean.getStockInfo() != null
					&& (marketBean.getFlag() != null && marketBean.getFlag() == 0)) {
				stockParameter.setExchange(marketBean.getStockInfo()
						.getExchange());
				stockParameter.setCode(marketBean.getStockInfo().getCode());
				stockParameter.setOptionType("1");
			}
			StockRequestFactory.getInstance(this).requestStockParameter(this,
					stockParameter);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * After clearing, each builder appends one entry, so the list always holds four alerts; a
	 * builder may first clear its input when the value is out of range.
	 */
	private void buildAlerts() {
		alertList.clear();
		buildPriceUpAlert();
		buildPriceDownAlert();
		buildDayUpAlert();
		buildDayDownAlert();
	}

	/**
	 * True when any alert has flag 1 or when the breaking-news switch is on, so that switch alone
	 * counts as an active alert.
	 */
	private boolean hasActiveAlert(List<StockWarningAlert> list) {
		boolean alet = false;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getAlertFlag() == 1) {
				alet = true;
				break;
			}
		}
		if (importantSwitch.isSelected()) {
			alet = true;
		}
		return alet;
	}

	/*
	 * @param type 0 格式： (fromData - toData) / fromData 1 格式： (toData -
	 * fromData) / fromData
	 */
	private String calcChangePercent(String fromData, String toData, int type) {
		// A leading dot gets a "0" prefix before parsing. Example with fromData "10.00", toData
		// "11.00", type 1: (11 - 10) / 10 * 100 gives "10.00%". A zero fromData yields Infinity or
		// NaN text instead of an exception, and any type other than 0 or 1 returns null.
		if (fromData.startsWith(".")) {
			fromData = "0" + fromData;
		}
		if (toData.startsWith(".")) {
			toData = "0" + toData;
		}
		Double dLastPrice = Double.valueOf(fromData);
		Double dPreClosePx = Double.valueOf(toData);
		String result = null;
		switch (type) {
		case 0:
			result = String.format("%.2f", (dLastPrice - dPreClosePx)
					/ dLastPrice * 100)
					+ "%";
			break;
		case 1:
			result = String.format("%.2f", (dPreClosePx - dLastPrice)
					/ dLastPrice * 100)
					+ "%";
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * Builds the title bar, currency labels, the four inputs with their indexes, the frequency row
	 * and the switches, then requests the stock flow whose reply reaches onSuccess.
	 */
	private void initViews() {
		initTitleBar();
		View layout1 = findViewById(R.id.tv_money_type_0);
		View layout2 = findViewById(R.id.tv_money_type_1);
		StockViewHelper.setTextById(layout1, R.id.tv_money_type_0,
				getCurrencyName());
		StockViewHelper.setTextById(layout2, R.id.tv_money_type_1,
				getCurrencyName());
		stockInfoLayout = (LinearLayout) findViewById(R.id.ll_stock_info);

		stockInfoLayout = (LinearLayout) findViewById(R.id.ll_stock_info);
		priceUpEdit = (EditText) findViewById(R.id.et_stock_price_upto);
		// The indexes 0 to 3 given here are the keys for popupWindows and the cases in every index
		// switch in this class.
		bindInput(priceUpEdit, 0);

		priceDownEdit = (EditText) findViewById(R.id.et_stock_price_downto);
		bindInput(priceDownEdit, 1);

		dayUpEdit = (EditText) findViewById(R.id.et_stock_day_upto);
		bindInput(dayUpEdit, 2);

		dayDownEdit = (EditText) findViewById(R.id.et_stock_day_downto);
		bindInput(dayDownEdit, 3);

		frequencyLayout = (LinearLayout) findViewById(R.id.ll_warning_frequency);
		// Opens the frequency picker with request code 0 and the current frequency;
		// onActivityResult reads the choice back.
		frequencyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						WarningFrequencyActivity.class);
				intent.putExtra("frequency", frequencyId);
				startActivityForResult(intent, 0);
			}
		});
		frequencyView = (TextView) findViewById(R.id.tv_warning_frequency);
		// Defaults to a single warning until applyWarningInfo or the picker supplies another
		// value.
		frequencyId = 1;
		frequencyView
				.setText(getString(R.string.str_only_one_warning));

		initSwitches();

		TextView riseView = (TextView) findViewById(R.id.tv_risepercent);
		TextView fallView = (TextView) findViewById(R.id.tv_fallpercent);
		// When rise is not shown in red, the rise and fall labels swap to the opposite skin
		// colors.
		if (!AppSession.getInstance().isRiseColorRed()) {
			riseView.setTextColor(getResources().getColor(
					ResourceUtils.getSkinColor(R.color.cor_public_fall)));
			fallView.setTextColor(getResources().getColor(
					ResourceUtils.getSkinColor(R.color.cor_public_rise)));
		}

		// The reply arrives in onSuccess, where message 30 feeds updateMarket.
		StockRequestFactory.getInstance(context).requestStockFlow(this,
				stockParameter);

	}

	/*
	 * @param percent 百分比
	 * 
	 * @param type 0为跌幅计算 格式: preClosePx * (1-percent/100) 1为涨幅计算 格式: preClosePx *
	 * (1+percent/100)
	 */
	private String calcTargetPrice(String percent, int type, int digit2) {
		// digit2 picks the format: 0 gives two decimals, 1 gives three; type 0 applies a fall and
		// type 1 a rise to preClosePrice, which must be non-null. Example: preClosePrice "10",
		// percent "5", type 1, digit2 0 gives 10 * 1.05 = "10.50"; type 0 gives "9.50". Unknown
		// codes return null.
		if (percent.startsWith(".")) {
			percent = "0" + percent;
		}
		Double pBtPercent = Double.valueOf(percent);
		String result = null;
		switch (digit2) {
		case 0:
			switch (type) {
			case 0:
				result = String.format(
						"%.2f",
						Double.valueOf(preClosePrice)
								* (1 - pBtPercent / 100));
				break;
			case 1:
				result = String.format(
						"%.2f",
						Double.valueOf(preClosePrice)
								* (pBtPercent / 100 + 1));
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (type) {
			case 0:
				result = String.format(
						"%.3f",
						Double.valueOf(preClosePrice)
								* (1 - pBtPercent / 100));
				break;
			case 1:
				result = String.format(
						"%.3f",
						Double.valueOf(preClosePrice)
								* (pBtPercent / 100 + 1));
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * Trims the text and treats anything that fails to parse, the empty string included, as zero;
	 * "0.00" also counts as zero.
	 */
	private boolean isZeroValue(TextView editText) {
		String value = editText.getText().toString().trim();
		double num = 0.0;
		try {
			num = Double.valueOf(value);
		} catch (Exception e) {
			return true;
		}
		return num == 0.0;
	}

	// 判断现价是否超过目标价格
	private boolean isPriceReached(String lastPrice, String targetPx) {
		// 最新价
		if (lastPrice.startsWith(".")) {
			// Returns true when lastPrice is at or above targetPx; both doubles go through
			// BigDecimal, so "10.5" and "10.50" compare equal and give true. Callers pass (current
			// price, input) to check that the price already reached the target, while updateTips
			// passes (input, current price) to check that the input is at or above the price. Text
			// that does not parse throws NumberFormatException.
			lastPrice = "0" + lastPrice;
		}
		if (targetPx.startsWith(".")) {
			targetPx = "0" + targetPx;
		}
		// 目标价格
		Double dTargetPx;
		dTargetPx = Double.parseDouble(targetPx);
		BigDecimal targetDecimal = new BigDecimal(dTargetPx);
		// 现价
		Double dLastPrice;
		dLastPrice = Double.parseDouble(lastPrice);
		BigDecimal lastDecimal = new BigDecimal(dLastPrice);
		return lastDecimal.compareTo(targetDecimal) >= 0;
	}

	// 添加输入框文本改变监听
	private void addInputWatcher(final EditText editText, final int index) {
		// Each input gets its own watcher; afterTextChanged runs after onTextChanged, so the popup
		// that showTipsFor creates already exists when updateTips refreshes its text.
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Price inputs allow three decimals for format "F" or US or HK exchanges and two
				// for "A" or a null format; any other non-null format leaves the decimals
				// unlimited. Daily inputs always allow two. limitDecimals calls setText, which
				// re-enters this watcher with the shortened text.
				if (editText.equals(priceUpEdit)
						|| editText.equals(priceDownEdit)) {
					if (formatType != null) {
						if (formatType.equals("F")
								|| AppSession.isUsExchange(exchange)
								|| AppSession.isHkExchange(exchange)) {
							limitDecimals(s, editText, 3);
						} else if (formatType.equals("A")) {
							limitDecimals(s, editText, 2);
						}
					} else {
						limitDecimals(s, editText, 2);
					}
				} else {
					limitDecimals(s, editText, 2);
				}
				// Non-empty text is checked against 1,000,000 for the price inputs and 10,000 for
				// the daily inputs; too large shows the over-limit tip, otherwise the normal tip.
				// Empty text hides the tip of the current index.
				if (!s.toString().equals("")) {
					// 超出规定值时提示
					if (!isWithinLimit(s, index == 0 || index == 1)) {
						onInputTooLarge();
					} else {
						showTipsFor(editText);
					}
				} else {
					hideTips(currentEditIndex);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Passes the watcher's index, but updateTips decides by currentEditIndex.
				updateTips(s, index);
			}
		});
	}

	/**
	 * On losing focus an empty input turns its switch off; otherwise the value is formatted and,
	 * if invalid, cleared and its switch turned off. On gaining focus the input's switch turns on
	 * and it becomes the current index.
	 */
	private void bindFocusListener(final EditText editText, final int index) {
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					switch (index) {
					case 0:// 价格上限
						if (editText.getText().toString().equals("")) {
							priceUpSwitch.setSelected(false);
						} else {
							// Format "F" gives three decimals, "A" or null two; other formats are
							// left as typed, and the exchange is not checked here.
							if (formatType != null) {
								if (formatType.equals("F")) {
									formatInput(editText, 3);
								} else if (formatType.equals("A")) {
									formatInput(editText, 2);
								}
							} else {
								formatInput(editText, 2);
							}
							// An upper target must stay below the current price. Example with
							// lastPrice "10.00": 9.50 or 10.00 is cleared, 10.50 is kept.
							if (!isWithinLimit(editText.getText().toString(),
									true)
									|| isPriceReached(lastPrice,
											editText.getText().toString())) {
								editText.setText("");
								priceUpSwitch.setSelected(false);
							}
						}
						break;
					case 1:// 价格下限
						if (editText.getText().toString().equals("")) {
							priceDownSwitch.setSelected(false);
						} else {
							if (formatType != null) {
								if (formatType.equals("F")) {
									formatInput(editText, 3);
								} else if (formatType.equals("A")) {
									formatInput(editText, 2);
								}
							} else {
								formatInput(editText, 2);
							}
							// A lower target must be above zero and at or below the current price.
							// Example with lastPrice "10.00": 10.50 is cleared, 9.50 is kept.
							if (!isWithinLimit(editText.getText().toString(),
									true)
									|| !isPriceReached(lastPrice, editText
											.getText().toString())
									|| isZeroValue(editText)) {
								editText.setText("");
								priceDownSwitch.setSelected(false);
							}
						}
						break;
					case 2:// 每日上涨幅度
						if (editText.getText().toString().equals("")) {
							dayUpSwitch.setSelected(false);
						} else {
							formatInput(editText, 2);
							// Cleared when its integer part reaches 10,000 or the value is zero.
							if (!isWithinLimit(editText.getText().toString(),
									false) || isZeroValue(editText)) {
								editText.setText("");
								dayUpSwitch.setSelected(false);
							}
						}
						break;
					case 3:// 每日下跌最大值
						if (editText.getText().toString().equals("")) {
							dayDownSwitch.setSelected(false);
						} else {
							formatInput(editText, 2);
							// Cleared when its integer part is 100 or more, or the value is zero.
							if (!isValidDayValue(editText.getText().toString())
									|| isZeroValue(editText)) {
								editText.setText("");
								dayDownSwitch.setSelected(false);
							}
						}
						break;
					default:
						break;
					}
				} else {
					selectAlertSwitch(v, index);
				}
			}
		});
	}

	// 超出限制时的提示
	private void onInputTooLarge() {

		// Index 1 has no over-limit tip. For the other indexes the tip is reshown only if a popup
		// for that index already exists; the flag makes showTipsWindow pick the warning text.
		switch (currentEditIndex) {
		case 0:
			if (popupWindows.get(currentEditIndex) != null) {
				popupWindows.get(currentEditIndex).dismiss();
				priceHighFlag = true;
				showTips(priceUpEdit, 0);
			}
			break;
		case 1:
			break;
		case 2:
			if (popupWindows.get(currentEditIndex) != null) {
				popupWindows.get(currentEditIndex).dismiss();
				dayHighFlag = true;
				showTips(dayUpEdit, 2);
			}
			break;
		case 3:
			if (popupWindows.get(currentEditIndex) != null) {
				popupWindows.get(currentEditIndex).dismiss();
				dayLowFlag = true;
				showTips(dayDownEdit, 3);
			}
			break;
		default:
			break;
		}
	}

	// 限定小数点后的位数
	private void limitDecimals(CharSequence s, EditText editText, int decimals) {
		// Cuts extra digits instead of rounding: with 2 decimals "12.345" becomes "12.34". A
		// leading dot gets a "0" prefix only when no cut is needed; after a cut, the re-entered
		// watcher adds it. The cursor moves to the end after each rewrite.
		switch (decimals) {
		case 2:
			if (s.toString().contains(".")) {
				if (s.length() - 1 - s.toString().indexOf(".") > 2) {
					s = s.toString().subSequence(0,
							s.toString().indexOf(".") + 2 + 1);
					editText.setText(s);
					editText.setSelection(s.length());
				} else if (s.toString().startsWith(".")) {
					s = "0" + s;
					editText.setText(s);
					editText.setSelection(s.length());
				}
			}
			break;
		case 3:
			if (s.toString().contains(".")) {
				if (s.length() - 1 - s.toString().indexOf(".") > 3) {
					s = s.toString().subSequence(0,
							s.toString().indexOf(".") + 3 + 1);
					editText.setText(s);
					editText.setSelection(s.length());
				} else if (s.toString().startsWith(".")) {
					s = "0" + s;
					editText.setText(s);
					editText.setSelection(s.length());
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 输入框获得焦点时选中对应开关
	 * 
	 * @param index
	 */
	private void selectAlertSwitch(View v, int index) {
		// Hides the previous input's tip before currentEditIndex moves; the view argument is not
		// used.
		switch (index) {
		case 0:
			hideTips(currentEditIndex);
			priceUpSwitch.setSelected(true);
			currentEditIndex = 0;
			break;
		case 1:
			hideTips(currentEditIndex);
			priceDownSwitch.setSelected(true);
			currentEditIndex = 1;
			break;
		case 2:
			hideTips(currentEditIndex);
			dayUpSwitch.setSelected(true);
			currentEditIndex = 2;
			break;
		case 3:
			hideTips(currentEditIndex);
			dayDownSwitch.setSelected(true);
			currentEditIndex = 3;
			break;
		default:
			break;
		}
	}

	/**
	 * Every switch starts off. A tap on one of the four alert switches flips it and appends a
	 * fresh alert through its builder; the breaking-news switch only flips, and is read at save
	 * time and in hasActiveAlert.
	 */
	private void initSwitches() {
		priceUpSwitch = (ImageView) findViewById(R.id.iv_stock_price_upto);
		priceUpSwitch.setSelected(false);
		priceUpSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				priceUpSwitch.setSelected(!priceUpSwitch.isSelected());
				buildPriceUpAlert();
			}
		});

		priceDownSwitch = (ImageView) findViewById(R.id.iv_stock_price_downto);
		priceDownSwitch.setSelected(false);
		priceDownSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				priceDownSwitch.setSelected(!priceDownSwitch.isSelected());
				buildPriceDownAlert();
			}
		});

		dayUpSwitch = (ImageView) findViewById(R.id.iv_stock_day_upto);
		dayUpSwitch.setSelected(false);
		dayUpSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dayUpSwitch.setSelected(!dayUpSwitch.isSelected());
				buildDayUpAlert();
			}
		});

		dayDownSwitch = (ImageView) findViewById(R.id.iv_stock_day_downto);
		dayDownSwitch.setSelected(false);
		dayDownSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dayDownSwitch.setSelected(!dayDownSwitch.isSelected());
				buildDayDownAlert();
			}
		});

		importantSwitch = (ImageView) findViewById(R.id.iv_important_info);
		importantSwitch.setSelected(false);
		importantSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				importantSwitch.setSelected(!importantSwitch.isSelected());
			}
		});
	}

	// 初始化TitleBar栏
	private void initTitleBar() {
		// Back returns result 0, the same code onBackPressed returns; the save label is routed to
		// this class's onClick.
		backButton = (ImageButton) findViewById(R.id.ib_back);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				setResult(0);
				finish();
			}
		});
		titleView6 = (TextView) findViewById(R.id.activity_title);
		titleView6.setText(getString(R.string.str_stock_price_warning));
		rightLabelView = (TextView) findViewById(R.id.tv_right_label);
		rightLabelView.setOnClickListener(this);
	}

	/**
	 * 给文本框绑定数据输入监听器和焦点监听器 index表示用户填写的预警信息类型 0:目标上限 1:目标下限 2:涨幅提醒 3:跌幅提醒
	 * 
	 * @param editText
	 * @param index
	 */
	private void bindInput(EditText editText, int index) {
		// 添加文本变化监听器
		addInputWatcher(editText, index);
		// 添加焦点监听器
		bindFocusListener(editText, index);
	}

	/**
	 * Clears the input if its integer part reaches 1,000,000, then appends alert type 1; an empty
	 * input gives data 0.0 and flag 0. The current price is checked later in onClick.
	 */
	private void buildPriceUpAlert() {
		if (!TextUtils.isEmpty(priceUpEdit.getText().toString().trim())) {
			if (!isWithinLimit(priceUpEdit.getText().toString().trim(), true)) {
				priceUpEdit.setText("");
			}
		}
		StockWarningAlert pu = new StockWarningAlert();
		if (!priceUpEdit.getText().toString().equals("")) {
			pu.setAlertData(Double.valueOf(priceUpEdit.getText().toString()));
			pu.setAlertType(1);
			if (priceUpSwitch.isSelected()) {
				pu.setAlertFlag(1);
			} else {
				pu.setAlertFlag(0);
			}
			alertList.add(pu);
		} else {
			pu.setAlertData(0.0);
			pu.setAlertType(1);
			pu.setAlertFlag(0);
			alertList.add(pu);
		}
	}

	/**
	 * Same as the upper price, with alert type 2, and a zero value is also cleared.
	 */
	private void buildPriceDownAlert() {
		if (!TextUtils.isEmpty(priceDownEdit.getText().toString().trim())) {
			if (!isWithinLimit(priceDownEdit.getText().toString().trim(), true)
					|| isZeroValue(priceDownEdit)) {
				priceDownEdit.setText("");
			}
		}
		StockWarningAlert pd = new StockWarningAlert();
		if (!priceDownEdit.getText().toString().equals("")) {
			pd.setAlertData(Double.valueOf(priceDownEdit.getText().toString()));
			pd.setAlertType(2);
			if (priceDownSwitch.isSelected()) {
				pd.setAlertFlag(1);
			} else {
				pd.setAlertFlag(0);
			}
			alertList.add(pd);
		} else {
			pd.setAlertData(0.0);
			pd.setAlertType(2);
			pd.setAlertFlag(0);
			alertList.add(pd);
		}
	}

	/**
	 * Alert type 3; flag 1 needs the switch on and an integer part under 10,000.
	 */
	private void buildDayUpAlert() {
		if (!TextUtils.isEmpty(dayUpEdit.getText().toString().trim())) {
			if (!isWithinLimit(dayUpEdit.getText().toString().trim(), false)
					|| isZeroValue(dayUpEdit)) {
				dayUpEdit.setText("");
			}
		}
		StockWarningAlert du = new StockWarningAlert();
		if (!dayUpEdit.getText().toString().equals("")) {
			du.setAlertData(Double.valueOf(dayUpEdit.getText().toString()));
			du.setAlertType(3);
			if (dayUpSwitch.isSelected() && isWithinLimit(dayUpEdit.getText().toString(), false)) {
				du.setAlertFlag(1);
			} else {
				du.setAlertFlag(0);
			}
			alertList.add(du);
		} else {
			du.setAlertData(0.0);
			du.setAlertType(3);
			du.setAlertFlag(0);
			alertList.add(du);
		}
	}

	/**
	 * Alert type 4; the input is cleared when its integer part is 100 or more or it is zero, and
	 * flag 1 needs the switch on and the same limit as the rise input.
	 */
	private void buildDayDownAlert() {
		if (!TextUtils.isEmpty(dayDownEdit.getText().toString().trim())) {
			if (!isValidDayValue(dayDownEdit.getText().toString().trim())
					|| isZeroValue(dayDownEdit)) {
				dayDownEdit.setText("");
			}
		}
		StockWarningAlert dd = new StockWarningAlert();
		if (!dayDownEdit.getText().toString().equals("")) {
			dd.setAlertData(Double.valueOf(dayDownEdit.getText().toString()));
			dd.setAlertType(4);
			if (dayDownSwitch.isSelected() && isWithinLimit(dayDownEdit.getText().toString(), false)) {
				dd.setAlertFlag(1);
			} else {
				dd.setAlertFlag(0);
			}
			alertList.add(dd);
		} else {
			dd.setAlertData(0.0);
			dd.setAlertType(4);
			dd.setAlertFlag(0);
			alertList.add(dd);
		}
	}

	/**
	 * 判断输入的整数部分是否小于100.
	 * 
	 * @param sequence
	 */
	private boolean isValidDayValue(CharSequence sequence) {
		// Takes the text before the first dot, with "0" for an empty part. Example: "99.99" gives
		// 99 and true, "100" gives false. Text that is not an integer before the dot throws
		// NumberFormatException.
		CharSequence previous = sequence;
		if (previous.toString().contains(".")) {
			previous = previous.toString().subSequence(0,
					previous.toString().indexOf("."));
			if (previous.equals("")) {
				previous = "0";
			}
		}
		int pValue = Integer.valueOf(previous.toString());
		return pValue < 100;
	}

	/**
	 * Same integer-part rule with a long. Example: "999999.99" with isFull gives 999999, under
	 * 1,000,000, so true; "10000" without isFull is not under 10,000, so false.
	 */
	private boolean isWithinLimit(CharSequence sequence, boolean isFull) {
		CharSequence previous = sequence;
		if (previous.toString().contains(".")) {
			previous = previous.toString().subSequence(0,
					previous.toString().indexOf("."));
			if (previous.equals("")) {
				previous = "0";
			}
		}
		Long pValue = Long.valueOf(previous.toString());
		int maxCount = 0;
		if (isFull) {
			maxCount = MILLION;
		} else {
			maxCount = TEN_THOUSAND;
		}
		return pValue < maxCount;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 0 with RESULT_OK (-1) is handled; a frequency other than 1 or 2 is
		// still stored but leaves the label unchanged.
		if (requestCode == 0 && resultCode == -1) {
			frequencyId = data.getIntExtra("warningfrenquency", 1);
			switch (frequencyId) {
			case 1:// 单次
				frequencyView
						.setText(getString(R.string.str_only_one_warning));
				break;
			case 2:// 每日1次
				frequencyView
						.setText(getString(R.string.str_per_day_warning));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Configures a tips dialog whose OK button dismisses it and turns off the switch for index 0
	 * or 1.
	 */
	private void showErrorDialog(String errorMsg, final int index) {
		final ConfirmDialog2 dialog = new ConfirmDialog2(StockWarningActivity.this);
		dialog.setTitle(getResources().getString(R.string.str_tips));
		dialog.setMessage(errorMsg);
		dialog.setPositiveButton(getResources()
				.getString(R.string.str_OK), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialog != null) {
					dialog.dismiss();
				}
				if (index == 0) {
					priceUpSwitch.setSelected(false);
				} else if (index == 1) {
					priceDownSwitch.setSelected(false);
				}
			}
		});
	}

	// 给指定的输入框添加错误提示信息
	private void showTipsFor(EditText target) {
		// Maps the input's view id to its index, hides the previous tip, shows this one and
		// records the index; an unknown id does nothing.
		int id = target.getId();
		if (id == R.id.et_stock_price_upto) {
			hideTips(currentEditIndex);
			showTips(priceUpEdit, 0);
			currentEditIndex = 0;
		} else if (id == R.id.et_stock_price_downto) {
			hideTips(currentEditIndex);
			showTips(priceDownEdit, 1);
			currentEditIndex = 1;
		} else if (id == R.id.et_stock_day_upto) {
			hideTips(currentEditIndex);
			showTips(dayUpEdit, 2);
			currentEditIndex = 2;
		} else if (id == R.id.et_stock_day_downto) {
			hideTips(currentEditIndex);
			showTips(dayDownEdit, 3);
			currentEditIndex = 3;
		}
	}

	/**
	 * A null reply is ignored, and a missing frequency keeps the current one. A breaking-news
	 * value other than 0 or 1 leaves the switch as it was.
	 */
	private void applyWarningInfo(StockWarningInfo warn) {
		if (warn == null) {
			return;
		}
		if (warn.getFrequencyId() != null) {
			frequencyId = warn.getFrequencyId();
		}
		switch (frequencyId) {
		case 1:// 单次
			frequencyView.setText(getString(R.string.str_only_one_warning));
			break;
		case 2:// 每日1次
			frequencyView.setText(getString(R.string.str_per_day_warning));
			break;
		default:
			break;
		}
		switch (warn.getBreakingNewsIsremind()) {
		case 0:// 不提醒
			importantSwitch.setSelected(false);
			breakingNewsRemind = 0;
			break;
		case 1:// 提醒
			importantSwitch.setSelected(true);
			breakingNewsRemind = 1;
			break;
		default:
			break;
		}
		applyAlerts(warn);
	}

	/**
	 * With market data and an active alert it sends one more parameter request, then always
	 * returns RESULT_OK (-1) with the row position and whether any alert is active.
	 */
	private void submitAndFinish() {
		if (marketBean != null) {
			if (hasActiveAlert(alertList)) {
				queryWarning();
			}
		}
		Toast.makeText(context, getString(R.string.str_stock_warn_submit),
				Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(context, EditStockListActivity.class);
		intent.putExtra("position", position);
		if (hasActiveAlert(alertList)) {
			intent.putExtra("isaddalert", true);
		} else {
			intent.putExtra("isaddalert", false);
		}
		setResult(-1, intent);
		finish();
	}

	/*
	 * 按指定的小数位数格式化输入框内容.
	 * 
	 * @param count 2 或 3.
	 */
	private void formatInput(EditText editText, int count) {
		// Count 2 passes "" and count 3 passes "F" as the format type to the shared formatter;
		// empty text is left alone. setText here runs the text watcher again.
		String inputStr;
		switch (count) {
		case 2:
			inputStr = editText.getText().toString();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = AppUtils.formatDoubleMarketTwo(
						Double.valueOf(inputStr), "");
				editText.setText(inputStr);
			}
			break;
		case 3:
			inputStr = editText.getText().toString();
			if (!TextUtils.isEmpty(inputStr)) {
				inputStr = AppUtils.formatDoubleMarketTwo(
						Double.valueOf(inputStr), "F");
				editText.setText(inputStr);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 更新错误提示框内容:显示最新百分比
	 * 
	 * @param s
	 * @param index
	 */
	private void updateTips(Editable s, int index) {
		// Does nothing while the input, lastPrice or preClosePrice is empty. Each case rewrites
		// percentText and then refreshes the tip only if a popup for that index exists, by
		// dismissing and showing it again.
		if (s.toString() != null && lastPrice != null
				&& preClosePrice != null) {
			if (s.toString().equals("") || lastPrice.equals("")
					|| preClosePrice.equals("")) {
				return;
			} else {
				switch (currentEditIndex) {
				case 0:
					// 涨幅
					if (isPriceReached(s.toString(), lastPrice)) {
						if (isWithinLimit(s, true)) {
							percentText = calcChangePercent(preClosePrice,
									s.toString(), 1);

							if (popupWindows.get(currentEditIndex) != null) {
								popupWindows.get(currentEditIndex).dismiss();
								priceLowFlag = false;
								showTips(priceUpEdit, currentEditIndex);
							}
						}
					} else {
						if (popupWindows.get(currentEditIndex) != null) {
							popupWindows.get(currentEditIndex).dismiss();
							priceLowFlag = true;
							showTips(priceUpEdit, currentEditIndex);
						}
					}
					break;
				case 1:
					// 跌幅
					if (isPriceReached(s.toString(), lastPrice)) {
						if (popupWindows.get(currentEditIndex) != null) {
							popupWindows.get(currentEditIndex).dismiss();
							priceDownFlag = true;
							showTips(priceDownEdit, currentEditIndex);
						}
					} else {
						percentText = calcChangePercent(preClosePrice,
								s.toString(), 0);
						if (popupWindows.get(currentEditIndex) != null) {
							popupWindows.get(currentEditIndex).dismiss();
							priceDownFlag = false;
							showTips(priceDownEdit, currentEditIndex);
						}
					}
					break;
				case 2:
					// 涨幅
					if (isWithinLimit(s, false)) {
						if (formatType != null) {
							if (formatType.equals("F")) {
								percentText = calcTargetPrice(s.toString(), 1,
										1);
							} else if (formatType.equals("A")) {
								percentText = calcTargetPrice(s.toString(), 1,
										0);
							} else if (formatType.equals("I")) {
								percentText = calcTargetPrice(s.toString(), 1,
										1);
							}
						} else {
							percentText = calcTargetPrice(s.toString(), 1, 0);
						}

						if (popupWindows.get(currentEditIndex) != null) {
							popupWindows.get(currentEditIndex).dismiss();
							showTips(dayUpEdit, currentEditIndex);
						}

					}

					break;
				case 3:
					// 跌幅
					if (isWithinLimit(s, false)) {
						if (formatType != null) {
							if (formatType.equals("F")) {
								percentText = calcTargetPrice(s.toString(), 0,
										1);
							} else if (formatType.equals("A")) {
								percentText = calcTargetPrice(s.toString(), 0,
										0);
							} else if (formatType.equals("I")) {
								percentText = calcTargetPrice(s.toString(), 0,
										1);
							}
						} else {
							percentText = calcTargetPrice(s.toString(), 0, 0);
						}
						// A fall over 100 percent gives a negative price: preClosePrice "10" and
						// input "120" give -2.00, which shows the too-low warning and turns the
						// switch off.
						BigDecimal d = new BigDecimal(Double.valueOf(
								percentText).doubleValue());
						double minSize = 0.0;
						int point = d.compareTo(new BigDecimal(minSize));
						if (point < 0) {
							if (popupWindows.get(currentEditIndex) != null) {
								popupWindows.get(currentEditIndex).dismiss();
								dayLowFlag = true;
								showTips(dayDownEdit, 3);
								dayDownSwitch.setSelected(false);
							}
						} else {
							if (popupWindows.get(currentEditIndex) != null) {
								popupWindows.get(currentEditIndex).dismiss();
								showTips(dayDownEdit, currentEditIndex);
							}
						}

					}
					break;
				default:
					break;
				}
			}
		}

	}

	/**
	 * 展示气泡
	 * 
	 * @param anchor
	 * @param index
	 * @param popupWin
	 */
	private void showTipsWindow(View anchor, int index, PopupWindow popupWin) {

		// Sets the tip text and color for the index, then shows it above the input. The usual
		// offset puts it at the input's left edge minus two fifths of its width and its top minus
		// nine tenths of its height: an input at (100, 500) of size 200 by 50 gives (20, 455).
		TextView txt = (TextView) popupWin.getContentView().findViewById(
				R.id.tv_stock_warning_tips);
		int[] location = new int[2];
		switch (index) {
		case 0:
			// For index 0 the three checks are separate, so each branch whose condition holds
			// calls showAtLocation in turn; the high-price warning keeps the input's left edge.
			if (riseAndFallRate != null && !priceLowFlag && !priceHighFlag) {
				txt.setText(getString(R.string.str_change_percent) + percentText);
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_topic_headings));
				anchor.getLocationOnScreen(location);
				popupWin.showAtLocation(anchor, Gravity.NO_GRAVITY,
						location[0] - anchor.getWidth() * 2 / 5, location[1]
								- anchor.getHeight() * 9 / 10);
			}
			if (priceLowFlag) {
				txt.setText(getString(R.string.str_low_current_price));
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_rise));
				priceLowFlag = false;
				anchor.getLocationOnScreen(location);
				popupWin.showAtLocation(anchor, Gravity.NO_GRAVITY,
						location[0] - anchor.getWidth() * 2 / 5, location[1]
								- anchor.getHeight() * 9 / 10);
			}
			if (priceHighFlag) {
				txt.setText(getString(R.string.str_stock_price_high));
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_rise));
				priceHighFlag = false;
				anchor.getLocationOnScreen(location);
				popupWin.showAtLocation(anchor, Gravity.NO_GRAVITY,
						location[0], location[1] - anchor.getHeight() * 9 / 10);
			}
			break;
		case 1:
			// For index 1 the window is always shown, even if neither branch changed the text.
			if (riseAndFallRate != null && !priceDownFlag) {
				txt.setText(getString(R.string.str_day_percent_down)
						+ percentText);
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_topic_headings));
			}
			if (priceDownFlag) {
				txt.setText(getString(R.string.str_high_current_price));
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_rise));
				priceDownFlag = false;
			}
			anchor.getLocationOnScreen(location);
			popupWin.showAtLocation(anchor, Gravity.NO_GRAVITY,
					location[0] - anchor.getWidth() * 2 / 5, location[1]
							- anchor.getHeight() * 9 / 10);
			break;
		case 2:
			// Index 2 and 3 tips need lastPrice non-null and are placed at the input's left edge.
			if (lastPrice != null && !dayHighFlag) {
				txt.setText(getString(R.string.str_stock_price) + percentText);
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_topic_headings));
			}
			if (dayHighFlag) {
				txt.setText(getString(R.string.str_stock_day_up_high));
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_rise));
				dayHighFlag = false;
			}
			anchor.getLocationOnScreen(location);
			popupWin.showAtLocation(anchor, Gravity.NO_GRAVITY,
					location[0], location[1] - anchor.getHeight() * 9 / 10);

			break;
		case 3:
			if (lastPrice != null && !dayLowFlag) {
				txt.setText(getString(R.string.str_stock_price) + percentText);
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_topic_headings));
			}
			if (dayLowFlag) {
				txt.setText(getString(R.string.str_stock_day_down_low));
				txt.setTextColor(getResources().getColor(
						R.color.cor_public_rise));
				dayLowFlag = false;
			}
			anchor.getLocationOnScreen(location);
			popupWin.showAtLocation(anchor, Gravity.NO_GRAVITY,
					location[0], location[1] - anchor.getHeight() * 9 / 10);
			break;
		default:
			break;
		}
	}

	/*
	 * 根据给定的字符串解析出其正负（+/-）符号
	 * 
	 * @param pre 被解析的字符串
	 * 
	 * @return 如果是正数返回1，负数返回-1，其他返回0.
	 */
	private int parseSign(String pre) {
		// Looks only at the first character: "+1.23%" gives 1, "-0.50%" gives -1, "0.00%" gives 0.
		// An empty string throws.
		String sign = pre.substring(0, 1);
		if (sign.equals("+")) {
			return 1;
		} else {
			if (sign.equals("-")) {
				return -1;
			}
		}
		return 0;
	}

	/**
	 * 应用历史预警信息
	 */
	private void applyAlerts(StockWarningInfo tInfo) {
		// Fills each input from its saved alert type, formats it, then applies the saved flag: 0
		// clears the input and turns its switch off, 1 turns it on. Setting text fires the
		// watcher, which can open a tip, so the tip for that index is hidden afterwards.
		if (tInfo.getAlertlist() == null) {
			return;
		}
		for (int i = 0; i < tInfo.getAlertlist().size(); i++) {
			switch (tInfo.getAlertlist().get(i).getAlertType()) {
			case 1:// 价格上限
				if (tInfo.getAlertlist().get(i).getAlertData() != null) {
					priceUpEdit.setText(String.valueOf(tInfo.getAlertlist()
							.get(i).getAlertData()));
					// Price decimals follow the same rule as the text watcher: three for "F" or HK
					// or US exchanges, two for "A" or a null format.
					if (formatType != null) {
						if (formatType.equals("F")
								|| AppSession.isHkExchange(exchange)
								|| AppSession.isUsExchange(exchange)) {
							formatInput(priceUpEdit, 3);
						} else if (formatType.equals("A")) {
							formatInput(priceUpEdit, 2);
						}
					} else {
						formatInput(priceUpEdit, 2);
					}
				}
				if (tInfo.getAlertlist().get(i).getAlertFlag() != null) {
					switch (tInfo.getAlertlist().get(i).getAlertFlag()) {
					case 0: // 不生效
						priceUpEdit.setText("");
						priceUpSwitch.setSelected(false);
						break;
					case 1: // 生效中
						priceUpSwitch.setSelected(true);
						break;
					default:
						break;
					}
				}
				hideTips(0);
				break;
			case 2:// 价格下限
				if (tInfo.getAlertlist().get(i).getAlertData() != null) {
					priceDownEdit.setText(String.valueOf(tInfo.getAlertlist()
							.get(i).getAlertData()));
					if (formatType != null) {
						if (formatType.equals("F")
								|| AppSession.isHkExchange(exchange)
								|| AppSession.isUsExchange(exchange)) {
							formatInput(priceDownEdit, 3);
						} else if (formatType.equals("A")) {
							formatInput(priceDownEdit, 2);
						}
					} else {
						formatInput(priceDownEdit, 2);
					}
				}
				if (tInfo.getAlertlist().get(i).getAlertFlag() != null) {
					switch (tInfo.getAlertlist().get(i).getAlertFlag()) {
					case 0: // 不生效
						priceDownEdit.setText("");
						priceDownSwitch.setSelected(false);
						break;
					case 1:// 生效中
						priceDownSwitch.setSelected(true);
						break;
					default:
						break;
					}
				}
				hideTips(1);
				break;
			case 3:// 每日涨幅
				if (tInfo.getAlertlist().get(i).getAlertData() != null) {
					dayUpEdit.setText(String.valueOf(tInfo.getAlertlist()
							.get(i).getAlertData()));
					formatInput(dayUpEdit, 2);
				}
				if (tInfo.getAlertlist().get(i).getAlertFlag() != null) {
					switch (tInfo.getAlertlist().get(i).getAlertFlag()) {
					case 0: // 不生效
						dayUpEdit.setText("");
						dayUpSwitch.setSelected(false);
						break;
					case 1:// 生效中
						dayUpSwitch.setSelected(true);
						break;
					default:
						break;
					}
				}
				hideTips(2);
				break;
			case 4:// 每日跌幅
				if (tInfo.getAlertlist().get(i).getAlertData() != null) {
					dayDownEdit.setText(String.valueOf(tInfo.getAlertlist()
							.get(i).getAlertData()));
					formatInput(dayDownEdit, 2);
				}
				if (tInfo.getAlertlist().get(i).getAlertFlag() != null) {
					switch (tInfo.getAlertlist().get(i).getAlertFlag()) {
					case 0: // 不生效
						dayDownEdit.setText("");
						dayDownSwitch.setSelected(false);
						break;
					case 1:// 生效中
						dayDownSwitch.setSelected(true);
						break;
					default:
						break;
					}
				}
				hideTips(3);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Creates the tip for an index on first use and reuses it afterwards. It is not focusable, so
	 * the input keeps focus while the tip is up, and the touch interceptor returns false so
	 * touches are handled as usual.
	 */
	private void showTips(View anchor, int index) {
		PopupWindow popupWin = null;
		if (popupWindows.get(index) == null) {
			View contentView = LayoutInflater.from(context).inflate(
					R.layout.layout_stock_warning_tips, null);
			SkinManager.getInstance().injectSkin(contentView);
			// 创建一个PopuWidow对象
			popupWin = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			// 设置PopupWindow 是否可触摸
			popupWin.setTouchable(true);
			// 当PopupWindow显示时，如果设置该属性为true，不可触摸PopupWindow后面的控件。
			popupWin.setFocusable(false);
			// 设置PopupWindow的触摸监听
			popupWin.setTouchInterceptor(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});
			// 设置PopUpWindow的背景
			popupWin.setBackgroundDrawable(getResources().getDrawable(
					ResourceUtils.getSkinDrawable(R.drawable.stock_warning_tips)));
			popupWindows.put(index, popupWin);
		} else {
			popupWin = popupWindows.get(index);
		}
		showTipsWindow(anchor, index, popupWin);
	}

	/**
	 * Tries 16sp; if the caption is wider than the view's maximum width it tries 12sp, and if
	 * still too wide cuts it to the characters that fit minus three and appends "...".
	 */
	private void setFittedText(TextView infoView, String caption) {
		if (infoView == null) {
			return;
		}
		infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		TextPaint _paint = infoView.getPaint();
		float _ts = _paint.measureText(caption);
		float _ws = infoView.getMaxWidth();
		if (_ts > _ws) {
			infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			_paint = infoView.getPaint();
			_ts = _paint.measureText(caption);
			if (_ts > _ws) {
				int len = _paint.breakText(caption, false, _ws, null);
				caption = caption.substring(0, len - 3) + "...";
			}
		}
		infoView.setText(caption);

	}

	@Override
	public void onSuccess(TMessage tMessage) {
		// Only replies with arg1 0 are handled: 30 is market data, 122 saved warning info and 123
		// closes the screen through submitAndFinish.
		if (tMessage.arg1 == 0) {

			switch (tMessage.what) {
			case 30:
				updateMarket((MarketBean) tMessage.obj);
				break;
			case 122:
				applyWarningInfo((StockWarningInfo) tMessage.obj);
				break;
			case 123:
				submitAndFinish();
				break;

			default:
				break;
			}
		}
	}

	// 隐藏指定index气泡
	protected void hideTips(int index) {
		// A window that exists but is not showing stays cached; a showing one is dismissed and its
		// entry set to null, so updateTips and onInputTooLarge skip that index until showTipsFor
		// builds it again.
		PopupWindow popWin = popupWindows.get(index);
		if (popWin != null && popWin.isShowing()) {
			popWin.dismiss();
			popWin = null;
			popupWindows.put(index, popWin);
		}
	}

	/**
	 * HK exchanges give HK dollars, HK connect gives yuan and US gives US dollars; any other
	 * exchange also falls back to the HK dollar label.
	 */
	String getCurrencyName() {
		if (AppSession.isHkExchange(exchange)) {
			return getStringById(R.string.str_HK_dollar);
		} else if (AppSession.isHkConnectExchange(exchange)) {
			return getStringById(R.string.str_yuan);
		} else if (AppSession.isUsExchange(exchange)) {// 美股
			return getStringById(R.string.str_us_dollor);
		}
		return getStringById(R.string.str_HK_dollar);
	}

	/**
	 * 更新股票信息
	 * 
	 * @param market
	 */
	public void updateMarket(MarketBean market) {
		// A null bean is stored but changes nothing on screen. With named stock info, formatType
		// is replaced by the stock's format assist, and the price and change are colored by the
		// sign of the change and the rise-is-red setting, with a zero change in the headings
		// color.
		this.marketBean = market;
		if (marketBean != null) {
			stockNameView = (TextView) this.findViewById(R.id.tv_stock_name);
			latestPriceView = (TextView) this.findViewById(R.id.tv_latest_price);
			riseFallView = (TextView) findViewById(R.id.tv_latest_rise_fall);
			if (this.marketBean.getStockInfo() != null
					&& this.marketBean.getStockInfo().getName() != null) {
				formatType = marketBean.getStockInfo().getFormatAssist();
				this.stockNameView.setText(this.marketBean.getStockInfo()
						.getName());
				if (market.getLastPx() != null
						&& market.getRiseAndFallRate() != null) {
					latestPriceView.setText(AppUtils.formatFloatMarketTwo(
							market.getLastPx(), formatType));
					riseFallView.setText(market.getRiseAndFallRate());
					int defaultColor = context.getResources().getColor(
							R.color.cor_public_fall);
					int color = defaultColor;
					int newstatus = parseSign(market.getRiseAndFallRate());
					switch (newstatus) {
					case 1:// 涨幅大于0时
						if (AppSession.getInstance().isRiseColorRed()) { // 上涨红
							color = context.getResources().getColor(
									R.color.cor_public_rise);
						} else { // 上涨绿
							color = context.getResources().getColor(
									R.color.cor_public_fall);
						}
						break;
					case 0:// 涨幅等于0时
						latestPriceView.setTextColor(getResources().getColor(
								ResourceUtils
										.getSkinColor(R.color.cor_public_topic_headings)));
						riseFallView.setTextColor(getResources().getColor(
								ResourceUtils
										.getSkinColor(R.color.cor_public_topic_headings)));
						break;
					case -1:// 涨幅小于0时
						if (AppSession.getInstance().isRiseColorRed()) { // 上涨红
							color = context.getResources().getColor(
									R.color.cor_public_fall);
						} else { // 上涨绿
							color = context.getResources().getColor(
									R.color.cor_public_rise);
						}
						break;
					default:
						break;
					}
					if (newstatus != 0) {
						latestPriceView.setTextColor(color);
						riseFallView.setTextColor(color);
					}
				}
			}
			// These fields feed validation and tips; riseAndFallRate is set even when null.
			if (market.getLastPx() != null) {
				lastPrice = String.valueOf(market.getLastPx());
			}
			if (market.getClosePx() != null && market.getPreClosePx() != null) {
				preClosePrice = String.valueOf(market.getPreClosePx());
			}
			riseAndFallRate = market.getRiseAndFallRate();
		}
	}

	/**
	 * Starts as "0" so the price checks can parse it before the first market reply.
	 */
	private String lastPrice = "0";

	@Override
	public void handleErrorMessage(TMessage arg0) {
		// Any failed request only shows its error text; the screen stays open.
		Toast.makeText(context, arg0.getErrorMessage(), Toast.LENGTH_SHORT)
				.show();

	}

	@Override
	public void onBackPressed() {
		// Returns result 0, as the title-bar back button does.
		setResult(0);
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Save rebuilds all four alerts, then for each active one rejects an upper target the
		// price already reached or a lower target above the price. Example with lastPrice "10": an
		// upper target of 10 is rejected because equal counts as reached, while a lower target of
		// 10 passes. Nothing is sent when lastPrice is empty or any check fails.
		if (v.getId() == R.id.tv_right_label) {
			buildAlerts();
			// 提交数据

			boolean canContinue = true;

			if (lastPrice != null && !lastPrice.equals("")) {
				for (int i = 0; i < alertList.size(); i++) {
					if (alertList.get(i).getAlertFlag() == 1) {
						String currentW = lastPrice;
						String targetW = String.valueOf(alertList.get(i)
								.getAlertData());
						switch (alertList.get(i).getAlertType()) {
						case 1:
							if (isPriceReached(currentW, targetW)) {
								canContinue = false;
								showErrorDialog(
										getString(R.string.str_set_tips1),
										0);
							}
							break;
						case 2:
							if (!isPriceReached(currentW, targetW)) {
								canContinue = false;
								showErrorDialog(
										getString(R.string.str_set_tips2),
										1);
							}
							break;
						default:
							break;
						}
					}
				}
				if (canContinue && alertList.size() > 0) {
					StockWarningSet tWarning = new StockWarningSet();
					tWarning.setCode(stockCode);
					tWarning.setExchange(exchange);
					tWarning.setFrequencyId(frequencyId);
					if (importantSwitch.isSelected()) {
						tWarning.setBreakingNewsIsremind(1);
					} else {
						tWarning.setBreakingNewsIsremind(0);
					}
					tWarning.setAlertlist(alertList);
					StockRequestFactory.getInstance(this).saveStockWarning(
							this, tWarning);
				}
			}
		}
	}

	/**
	 * Requests fresh data, then schedules itself again after the refresh frequency in seconds: a
	 * frequency of 5 gives 5000 ms. A frequency of zero or less means it runs once per onStart.
	 */
	private final Runnable refreshTask = new Runnable() {
		@Override
		public void run() {

			StockRequestFactory.getInstance(context).requestStockHistoryAlt(StockWarningActivity.this, stockParameter);
			int tFrequency = AppSession.getInstance().getRefreshFrequency();
			if (tFrequency > 0) {
				handler.postDelayed(this, tFrequency * 1000);
			}
		}
	};

	@Override
	protected void onStart() {
		super.onStart();
		// Polling starts at once on each start, and onStop removes pending runs so it never polls
		// while stopped.
		handler.post(refreshTask);
	}

	@Override
	public void onStop() {
		super.onStop();
		handler.removeCallbacks(refreshTask);
	}

	@Override
	public void onDestroy() {
		// Dismisses every showing tip so none outlives the activity's window.
		for (PopupWindow popWin : popupWindows.values()) {
			if (popWin != null && popWin.isShowing()) {
				popWin.dismiss();
			}
		}
		super.onDestroy();
	}

}
