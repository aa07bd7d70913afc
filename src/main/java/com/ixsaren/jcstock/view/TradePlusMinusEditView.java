/*
 * Implements a numeric stepper: an EditText between plus and minus labels, where each tap changes
 * the text by a step chosen from the ContentType and, when present, the MarketBean given to
 * setType. A tap goes through onPlusClick or onMinusClick, which pick one step method by
 * contentType; each step method reads the text, strips commas, computes the new value and writes
 * it back with the cursor at the end. Writing the text fires the TextWatcher, which calls
 * setTextChanged on the listener, and price steps then also report setMinChangeUnit. Call setType
 * before any tap, because a null contentType falls through to stepByOne.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DecimalInputFilter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.zhy.changeskin.SkinManager;

import java.math.BigDecimal;

/**
 * 加减控件
 */
public class TradePlusMinusEditView extends ConstraintLayout {

    /**
     * Callbacks keyed by this view's id. setMinChangeUnit is sent after price and minimum-change
     * steps with isCan true, and after setText on a PRICE field with isCan false, always carrying
     * getNextPrice(true). setTextChanged is sent after every text change, typed or set by code.
     */
    public interface EditChangeListener {
        void setMinChangeUnit(int viewId, boolean isCan, String change);

        void setTextChanged(int viewId);
    }

    /**
     * 0:股数，1:价格，2:涨跌百分比
     */
    public enum ContentType {
        /**
         * SHARE_AMOUNT steps by the trading unit, PRICE and MIN_CHANGE_PRICE by a price step from
         * TradeDisplayUtils, RATIO by 0.01, and ODD_AMOUNT by a fractional step on US exchanges
         * and by 1 elsewhere.
         */
        SHARE_AMOUNT, PRICE, RATIO, ODD_AMOUNT, MIN_CHANGE_PRICE
    }

    private Context context;
    private TextView tvPlus, tvMinus;
    private EditText editText;
    // 0: 股数，1:价格，2:涨跌百分比
    private ContentType contentType;
    /**
     * Optional. When null, share steps fall back to 1 and price steps to 0.01 with two decimals,
     * while ratio, odd-amount and minimum-change steps do nothing.
     */
    private MarketBean marketBean;
    /**
     * Cleared by setPriceLocked(true) or setEditable(false). While it is false both buttons ignore
     * taps, whatever state those methods leave the text field in.
     */
    private volatile boolean enabled = true;
    private EditChangeListener changeListener;

    public TradePlusMinusEditView(Context context) {
        this(context, null);
    }

    public TradePlusMinusEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Passing true makes each step method add its step; the minus button passes false so that it
     * subtracts.
     */
    private void onPlusClick(View v) {
        if (!enabled) {
            return;
        }
        if (contentType == ContentType.SHARE_AMOUNT) {
            stepShareAmount(true);
        } else if (contentType == ContentType.PRICE) {
            stepPrice(true);
        } else if (contentType == ContentType.RATIO) {
            stepRatio(true);
        } else if (contentType == ContentType.ODD_AMOUNT) {
            stepOddAmount(true);
        } else if (contentType == ContentType.MIN_CHANGE_PRICE) {
            stepMinChangePrice(true);
        } else {
            stepByOne(true);
        }
    }

    /**
     * Passes false so each step method subtracts, then clamps at or stops short of its lower
     * bound.
     */
    private void onMinusClick(View v) {

        if (!enabled) {
            return;
        }
        if (contentType == ContentType.SHARE_AMOUNT) {
            stepShareAmount(false);
        } else if (contentType == ContentType.PRICE) {
            stepPrice(false);
        } else if (contentType == ContentType.RATIO) {
            stepRatio(false);
        } else if (contentType == ContentType.ODD_AMOUNT) {
            stepOddAmount(false);
        } else if (contentType == ContentType.MIN_CHANGE_PRICE) {
            stepMinChangePrice(false);
        } else {
            stepByOne(false);
        }
    }

    /**
     * The step is 1 for options or when no bean is set, otherwise the trading unit; a bean with no
     * resolvable unit leaves the text untouched. Blank or non-integer text counts as 0 and results
     * below 0 are clamped: with unit 100, "1,200" goes up to 1300 and "50" goes down to 0.
     */
    void stepShareAmount(boolean isSubtract) {
        Integer stepIntValue;
        if (marketBean != null) {
            Integer tradingUnit = getTradingUnit();
            if (tradingUnit == null)
                return;
            stepIntValue = StockViewHelper.isOptionBean(marketBean) ? 1 : tradingUnit;
        } else {
            stepIntValue = 1;
        }

        String text = editText.getText().toString().trim();
        text = text.replace(",", "");
        Integer value = Integer.parseInt((text == null || text.isEmpty() || !FormatUtils.isIntString(text)) ? "0" : text);
        if (value == null) {
            return;
        }
        if (!isSubtract) {
            value = value - stepIntValue;
        } else {
            value = value + stepIntValue;
        }

        if (value < 0) {
            value = 0;
        }
        editText.setText(value.toString());
        editText.setSelection(editText.length());
    }

    /**
     * Used when contentType is none of the listed types, for example null before setType: a plain
     * step of 1 clamped at 0, with blank or non-integer text read as 0.
     */
    void stepByOne(boolean isSubtract) {
        Integer stepIntValue = 1;
        String text = editText.getText().toString().trim();
        text = text.replace(",", "");
        Integer value = Integer.parseInt((text == null || text.isEmpty() || !FormatUtils.isIntString(text)) ? "0" : text);
        if (value == null) {
            return;
        }
        if (!isSubtract) {
            value = value - stepIntValue;
        } else {
            value = value + stepIntValue;
        }

        if (value < 0) {
            value = 0;
        }
        editText.setText(value.toString());
        editText.setSelection(editText.length());
    }

    /**
     * The step comes from getDefaultStep(true), which depends on the bean's last price and not on
     * the typed value, so it stays the same on every tap while the last price is unchanged.
     * Results below 0 become 0 and are formatted with the stock's digit count.
     */
    void stepMinChangePrice(boolean isSubtract) {
        if (marketBean == null)
            return;
        BigDecimal bigStep;
        BigDecimal value;
        String text;
        if (editText.getText().toString().trim() == null || editText.getText().toString().trim().length() <= 0) {
            text = "0.000";
        } else {
            text = editText.getText().toString().trim();
        }
        value = parseDecimalOrZero(text);
        String step = getDefaultStep(true);
        bigStep = new BigDecimal(step);

        if (!isSubtract) {
            value = value.subtract(bigStep);
            //最小值处理
            if (value.doubleValue() < 0) {
                value = new BigDecimal(0);
            }
            StockViewHelper.setTextOrDefault(editText, AppUtils.formatStockDigits(value.doubleValue(), marketBean.getStockInfo()));
        } else {
            value = value.add(bigStep);
            StockViewHelper.setTextOrDefault(editText, AppUtils.formatStockDigits(value.doubleValue(), marketBean.getStockInfo()));
        }
        editText.setSelection(editText.length());
        // Sent after setText, so setTextChanged has already reached the listener when it gets the
        // next price step.
        if (changeListener != null) {
            changeListener.setMinChangeUnit(getId(), true, getNextPrice(true));
        }
    }

    /**
     * On US exchanges the amount is a fraction kept strictly between 0 and 1, and the step follows
     * the number of decimals typed: "0.5" steps by 0.1, "0.25" by 0.01 and "0.125" by 0.001.
     */
    void stepOddAmount(boolean isSubtract) {
        if (marketBean == null)
            return;
        BigDecimal bigStep;
        if (AppSession.isUsExchange(marketBean.getExchange())) {
            BigDecimal value;
            //小数位数不同，增减步长也不同
            String text = editText.getText().toString().replace(",", "");
            int exchange = text.indexOf(".");
            // Text with no decimal point, such as "1" or an empty field, is left unchanged.
            if (exchange < 0) {
                return;
            }
            int i = text.length() - exchange - 1;
            int ratioType = 1;
            // Zero or one decimals, as in "0." or "0.5", both use 0.1.
            if (i <= 1) {
                bigStep = new BigDecimal("0.1");
            } else if (i == 2) {
                bigStep = new BigDecimal("0.01");
                ratioType = 2;
            } else {
                bigStep = new BigDecimal("0.001");
                ratioType = 3;
            }
            value = parseDecimalOrZero(text);
            if (!isSubtract) {
                value = value.subtract(bigStep);
                //最小值处理
                if (value.doubleValue() <= 0) {
                    return;
                }
                StockViewHelper.setTextOrDefault(editText, AppUtils.formatDoubleByCode(value.doubleValue(), ratioType));
            } else {
                value = value.add(bigStep);
                // Likewise a result that reaches 1 is dropped, so "0.9" stepped up stays "0.9".
                if (value.doubleValue() >= 1) {
                    return;
                }
                StockViewHelper.setTextOrDefault(editText, AppUtils.formatDoubleByCode(value.doubleValue(), ratioType));

            }
        } else {
            // Outside US exchanges odd amounts are whole numbers stepped by 1 and clamped at 0, as
            // in stepByOne.
            Integer stepIntValue = 1;
            String text = editText.getText().toString().trim();
            text = text.replace(",", "");
            Integer value = Integer.parseInt((text == null || text.isEmpty() || !FormatUtils.isIntString(text)) ? "0" : text);
            if (value == null) {
                return;
            }
            if (!isSubtract) {
                value = value - stepIntValue;
            } else {
                value = value + stepIntValue;
            }

            if (value < 0) {
                value = 0;
            }
            editText.setText(value.toString());
        }
        editText.setSelection(editText.length());
    }

    /**
     * Without a bean the step is a fixed 0.01 and the output has two decimals. With a bean the
     * step comes from getNextPrice on the current text in the tap's direction, and the output uses
     * the stock's digit count. In both cases results below 0 become 0.
     */
    void stepPrice(boolean isSubtract) {
        BigDecimal bigStep;
        BigDecimal value;
        String text;

        if (editText.getText().toString().trim() == null || editText.getText().toString().trim().length() <= 0) {
            text = "0.000";
        } else {
            text = editText.getText().toString().trim();
        }
        value = parseDecimalOrZero(text);

        if (marketBean == null) {
            bigStep = new BigDecimal("0.01");
            if (!isSubtract) {
                value = value.subtract(bigStep);
                //最小值处理
                if (value.doubleValue() < 0) {
                    value = new BigDecimal(0);
                }
                StockViewHelper.setTextOrDefault(editText, AppUtils.formatDoubleDigits(value.doubleValue(), 2));
            } else {
                value = value.add(bigStep);
                StockViewHelper.setTextOrDefault(editText, AppUtils.formatDoubleDigits(value.doubleValue(), 2));
            }
        } else {
            // The step is computed from the value before the change, in the direction of the tap.
            String step = getNextPrice(isSubtract);
            bigStep = new BigDecimal(step);
            if (!isSubtract) {
                value = value.subtract(bigStep);
                //最小值处理
                if (value.doubleValue() < 0) {
                    value = new BigDecimal(0);
                }
                StockViewHelper.setTextOrDefault(editText, AppUtils.formatStockDigits(value.doubleValue(), marketBean.getStockInfo()));
            } else {
                value = value.add(bigStep);
                StockViewHelper.setTextOrDefault(editText, AppUtils.formatStockDigits(value.doubleValue(), marketBean.getStockInfo()));
            }
        }
        editText.setSelection(editText.length());
        if (changeListener != null) {
            changeListener.setMinChangeUnit(getId(), true, getNextPrice(true));
        }
    }

    /**
     * Does nothing without a bean. Otherwise it steps by 0.01, clamps at 0 and formats the result
     * from its float value with two decimals.
     */
    void stepRatio(boolean isSubtract) {
        if (marketBean == null)
            return;
        String text;
        BigDecimal bigStep;
        BigDecimal value;
        if (editText.getText().toString().trim() == null || editText.getText().toString().trim().length() <= 0) {
            text = "0.00";
        } else {
            text = editText.getText().toString().trim();
        }
        value = parseDecimalOrZero(text);
        bigStep = new BigDecimal(0.01);
        if (!isSubtract) {
            value = value.subtract(bigStep);
            //最小值处理
            if (value.doubleValue() < 0) {
                value = new BigDecimal(0);
            }
            StockViewHelper.setTextOrDefault(editText, AppUtils.formatFloatTwo(value.floatValue()));
        } else {
            value = value.add(bigStep);
            StockViewHelper.setTextOrDefault(editText, AppUtils.formatFloatTwo(value.floatValue()));
        }
        editText.setSelection(editText.length());
    }

    /**
     * The step for MIN_CHANGE_PRICE, taken from TradeDisplayUtils.formatMarketPrice on the bean's
     * last price; with no bean or no last price it is "0.01".
     */
    String getDefaultStep(boolean isAdd) {
        if (marketBean != null && marketBean.getLastPx() != null) {
            return TradeDisplayUtils.formatMarketPrice(isAdd, marketBean, marketBean.getLastPx().doubleValue());
        }
        return "0.01";
    }

    /**
     * The price step for the current text as read by getPrice, so text that does not parse,
     * including text with commas, is treated as 0.
     */
    String getNextPrice(boolean isAdd) {
        Double value = getPrice();
        return TradeDisplayUtils.formatMarketPrice(isAdd, marketBean, value);
    }

    void initView() {
        // Inflating with this view as parent attaches the layout's children directly, and the skin
        // is applied before the children are looked up.
        View rootView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_trade_plus_minus_editview, this);
        SkinManager.getInstance().injectSkin(rootView);
        tvPlus = rootView.findViewById(R.id.tv_plus);
        tvMinus = rootView.findViewById(R.id.tv_minus);
        editText = rootView.findViewById(R.id.edit_text);
        // Fires for setText called in code as well, so every step and every setText call reaches
        // setTextChanged.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (changeListener != null) {
                    changeListener.setTextChanged(getId());
                }
            }
        });

        tvPlus.setOnClickListener(this::onPlusClick);
        tvMinus.setOnClickListener(this::onMinusClick);
    }

    /**
     * Locking disables the buttons for every type, but it clears the text, shows the market-price
     * hint and disables the field only for PRICE. Unlocking re-enables the buttons and the field
     * for every type and blanks the hint. A null argument throws on unboxing.
     */
    public void setPriceLocked(Boolean isLocked) {
        if (isLocked) {
            enabled = false;
            if (contentType == ContentType.PRICE) {
                editText.setText("");
                editText.setHint(R.string.str_market_price);
                editText.setEnabled(false);
                editText.setFocusable(false);
            }
        } else {
            enabled = true;
            editText.setHint("");
            editText.setEnabled(true);
            editText.setFocusable(true);
        }
    }

    /**
     * Gates the buttons and the field like setPriceLocked but leaves text and hint alone; a null
     * argument throws on unboxing.
     */
    public void setEditable(Boolean isEditable) {
        if (!isEditable) {
            enabled = false;
            editText.setEnabled(false);
            editText.setFocusable(false);
        } else {
            enabled = true;
            editText.setEnabled(true);
            editText.setFocusable(true);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns 0 for missing, blank or unparseable text. Commas are not stripped here, so "1,234.5"
     * reads as 0.
     */
    Double getPrice() {
        Double price = 0d;
        try {
            if (editText.getText() == null) {
                return price;
            }
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return price;
            }
            price = Double.parseDouble(text);
        } catch (NumberFormatException ignored) {

        }
        return price;
    }

    /**
     * Commas are stripped; text that still fails to parse counts as 0.
     */
    private BigDecimal parseDecimalOrZero(String text) {
        try {
            return new BigDecimal(text.replace(",", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * US non-option beans get 1 and HK Connect beans get 100, whatever the bean reports. Otherwise
     * the bean's own unit is returned, and a null unit or a missing bean makes stepShareAmount do
     * nothing.
     */
    Integer getTradingUnit() {
        if (marketBean == null) {
            return null;
        }
        if (AppSession.isUsExchange(marketBean.getExchange()) && !StockViewHelper.isOptionBean(marketBean)) {
            return new Integer(1);
        } else if (AppSession.isHkConnectExchange(marketBean.getExchange())) {
            return new Integer(100);
        }
        Integer value = marketBean.getTradingUnit();
        if (value != null) {
            return value;
        }
        return null;
    }

    public void setHint(String value) {
        editText.setHint(value);
    }

    /**
     * PRICE is formatted with the stock's digits, or with two decimals when there is no bean, then
     * reported through setMinChangeUnit with isCan false. Amounts drop the fraction through
     * longValue, so 150.7 becomes "150", and other types use two decimals. Null clears the field.
     */
    public void setText(Double value) {
        if (value != null) {
            if (contentType == ContentType.PRICE) {
                if (marketBean == null) {
                    StockViewHelper.setTextOrDefault(editText, AppUtils.formatDoubleDigits(value, 2));
                } else {
                    StockViewHelper.setTextOrDefault(editText, AppUtils.formatStockDigits(value, marketBean.getStockInfo()));
                }
                if (changeListener != null) {
                    changeListener.setMinChangeUnit(getId(), false, getNextPrice(true));
                }
            } else if (contentType == ContentType.SHARE_AMOUNT || contentType == ContentType.ODD_AMOUNT) {
                StockViewHelper.setTextOrDefault(editText, String.valueOf(value.longValue()));
            } else {
                StockViewHelper.setTextOrDefault(editText, AppUtils.formatDoubleByCode(value, 2));
            }
        } else {
            editText.setText("");
        }
        editText.setSelection(editText.length());
    }


    /**
     * Sets the listener to null, so no callbacks are sent after this call.
     */
    public void setType(ContentType type, MarketBean marketBean) {
        setType(type, marketBean, null);
    }

    /**
     * Replaces type, bean and listener together and rebuilds the input type and filters from
     * scratch, so a decimal filter from an earlier US odd-amount setup does not carry over.
     */
    public void setType(ContentType type, MarketBean marketBean, EditChangeListener editChangeListener) {
        contentType = type;
        this.marketBean = marketBean;
        changeListener = editChangeListener;
        // 重置辅助信息输入框
        editText.setFilters(new InputFilter[]{});
        //设置一下EditText的标签，以便获取其类型。
        editText.setTag(type);
        if (type == ContentType.SHARE_AMOUNT || type == ContentType.ODD_AMOUNT) {
            if (type == ContentType.ODD_AMOUNT) {
                if (marketBean != null && AppSession.isUsExchange(marketBean.getExchange())) {
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    // US odd amounts accept decimals, and the finest step stepOddAmount uses there
                    // is 0.001.
                    editText.setFilters(new InputFilter[]{new DecimalInputFilter(3)});
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            } else {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
    }
}
