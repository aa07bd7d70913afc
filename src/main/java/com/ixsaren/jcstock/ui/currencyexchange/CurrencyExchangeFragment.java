/*
 * A screen for exchanging money between two currencies. The user types the amount to receive in
 * the "to" currency. The stored rate and rateType turn that amount into the amount to pay in the
 * "from" currency, which is checked against the maximum exchangeable amount. The presenter pushes
 * data in through showAccountState, showRate and showSelectedCurrencies, and these fill the shared
 * fields maxAmount, arrears, rate, rateType and isMaxMode. Each edit of the amount field runs a
 * text watcher that calls updateHint, which redraws the estimate and enables or disables the
 * commit button. setPresenter must run before onActivityCreated, and initView must bind the views
 * before any other view method touches them.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DecimalMath;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.PathLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CurrencyExchangeFragment extends JCBaseFragment implements CurrencyExchangeContract.ExchangeView {
    private CurrencyExchangeContract.ExchangePresenter presenter;
    private EditText amountInput;
    private TextView errorView;
    private PathLineView dividerLine;
    private TextView fromNameView;
    private ImageView fromIcon;
    private ImageView fromSpreadIcon;
    private TextView toNameView;
    private ImageView toIcon;
    private ImageView toSpreadIcon;
    private TextView expectNeedView;
    private TextView payAmountView;
    private TextView receiveAmountView;
    private TextView maxAmountView;
    private TextView exchangeAllView;
    private TextView arrearsLabelView;
    private TextView arrearsView;
    private TextView repayAllView;
    private TextView rateView;
    private View resetView;
    private TextView commitButton;
    private SmartRefreshLayout refreshLayout;
    private TextView reminderView;
    private ProgressBar progressBar;
    private ImageView refreshIcon;
    /**
     * Stays null until showAccountState receives a value, and validateInput refuses to submit
     * while it is null; it is in "from" currency units, since updateHint compares the computed pay
     * amount against it.
     */
    private Double maxAmount;// 最大可兑金额
    /**
     * A negative value means debt: the repay-all button appears only for a negative balance, and
     * its absolute value is what gets displayed and filled into the input.
     */
    private Double arrears;// 负债


    /**
     * The pattern asks for thousands grouping and exactly two decimals, so 1234567.5 is meant to
     * show as "1,234,567.50".
     */
    JcDecimalFormat amountFormat = new JcDecimalFormat("###,###,###,##0.00");

    /**
     * 实时汇率 有两种 需要根据2种情况。1、*2、/
     */
    private Double rate;
    /**
     * Only the exact string "2" selects multiply-input-by-rate (and divide-max-by-rate for the
     * hint); any other value, null included, takes the opposite direction everywhere it is tested.
     */
    private String rateType;

    /**
     * Set by the exchange-all button. While it is true, updateHint leaves the pay amount untouched
     * and commit sends maxAmount itself with benchmark 2. A touch on the input, repay-all and
     * resetInput all clear it.
     */
    private boolean isMaxMode = false;

    /**
     * Keeps the enabled flag and the background in step; the grey background is resolved through
     * ResourceUtils rather than used directly.
     */
    private void updateCommitButton(boolean state) {
        if (state) {
            commitButton.setEnabled(true);
            commitButton.setBackgroundResource(R.drawable.btn_login_commit_theme);
        } else {
            commitButton.setEnabled(false);
            commitButton.setBackgroundResource(ResourceUtils.getGreyDrawableRes(R.drawable.btn_login_commit_grey));
        }
    }

    /**
     * 验证提交条件
     * 1、判断输入框是否为空
     * 2、判断汇率与金额数据是否就绪及输入精度
     */
    private boolean validateInput() {
        // An empty field also greys the button, which is why initView calls this once at the end
        // to start with commit disabled.
        if (TextUtils.isEmpty(amountInput.getText())) {
            updateCommitButton(false);
            return false;
        }
        // All three values come from showAccountState; until the presenter has delivered them a
        // submit would build params from nulls.
        if (rate == null || maxAmount == null || arrears == null) {
            updateCommitButton(false);
            return false;
        }
        // 判断兑换金额 与 小数点后2位的精度范围
        if (DecimalMath.isGreaterString("0.01", amountInput.getText().toString().trim())) {
            Toast.makeText(getContext(), getString(R.string.str_amount_accuracy_tips), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 初始化刷新布局
     */
    private void initRefresh() {
        // getView() must be non-null here, so this only works once onCreateView has returned;
        // initView calls it after the views are bound.
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // A pull clears the amount and asks the presenter to reload; the spinner is closed later
        // by showLoading (success) or showEmptyState (failure).
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetInput();
                presenter.submit();
            }
        });
    }

    /**
     * 对话框点击结果
     */
    private void onDialogResult(Integer resultCode, ConfirmDialog dialog) {
        // Only result codes 10144, 10147 and 0 lead to the records screen; any other code just
        // closes the dialog.
        if (resultCode != null && (resultCode == 10144 || resultCode == 10147 || resultCode == 0)) {
            resetInput();
            // 跳转交易记录
            startActivity(new Intent(getContext(), ExchangeRecordsActivity.class));
        }
    }

    private void resetInput() {
        // Setting null text fires the text watcher, whose afterTextChanged calls updateHint; its
        // empty branch greys the commit button and hides the reset view.
        amountInput.setText(null);
        isMaxMode = false;
    }


    /**
     * 显示预警信息
     *
     * @param text 文本
     */
    private void showWarning(String text, View v) {
        DialogHelper.showBankTipsPopupWindow(text, v);
    }

    /*验证输入金额，计算预计金额，超过最大可兑金额时提示*/
    private void updateHint() {
        // The pay amount uses the field as typed: rateType "2" gives input × rate, any other type
        // gives input ÷ rate at scale 3. E.g. rate 7.2, input 100: type "2" gives 720, otherwise
        // 13.889.
        String conversion = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(conversion)) {
            payAmountView.setText("- -");
            errorView.setText(null);
            dividerLine.stop();
            resetView.setVisibility(View.GONE);
            updateCommitButton(false);
        } else if (conversion.startsWith(".")) {
        } else {
            resetView.setVisibility(View.VISIBLE);
            Double receiver = Double.valueOf(conversion);
            double currentAmount = 0.0;// 当前可兑换金额
            // Stays 0.0 when rate is null or isMaxMode is set, so in those cases the range check
            // below compares 0 with the maximum and passes.
            double exchangePrice = 0.0;// 当前获取的金额
            // 最大可兑金额
            if (maxAmount != null)
                currentAmount = maxAmount;
            // 根据当前实时汇率 计算兑换金额
            if (rate != null && !isMaxMode) {
                if (TextUtils.equals(rateType, "2")) {
                    exchangePrice = DecimalMath.multiplyDouble(receiver, rate);
                } else {
                    exchangePrice = DecimalMath.divideDouble(receiver, rate, 3);
                }
                payAmountView.setText(amountFormat.format(exchangePrice));
            }
            // 是否超过可兑范围
            if (DecimalMath.isGreaterString(exchangePrice + "", currentAmount + "")) {
                errorView.setText("可兑金额不足");
                dividerLine.start();
                updateCommitButton(false);
            } else {
                errorView.setText(null);
                dividerLine.stop();
                updateCommitButton(true);
            }
        }
    }

    @Override
    public void resetInputs() {
        progressBar.setVisibility(View.VISIBLE);
        refreshIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAccountState(Double maxExchange, Double balance, Double rate, String rateType) {
        // The hint is built from the arguments before they are stored, converting the maximum into
        // "to" units. E.g. maxExchange 1000, rate 8: type "2" shows 125, otherwise 8000; any null
        // gives "--".
        amountInput.setHint(String.format(getString(R.string.str_exchange_max_hint),
                formatAmount(maxExchange != null && rate != null ?
                        (TextUtils.equals(rateType, "2") ? DecimalMath.divideDouble(maxExchange,
                                rate, 2) : DecimalMath.multiplyDouble(maxExchange, rate)) : null)
                        + toNameView.getText().toString().trim()));
        maxAmount = maxExchange;
        arrears = balance;
        this.rate = rate;
        this.rateType = rateType;
        maxAmountView.setText(formatAmount(maxExchange));
        // The absolute value is shown, so a debt of -250 displays as 250.00; a null balance shows
        // "--".
        arrearsView.setText(balance != null ? formatAmount(Math.abs(balance)) : formatAmount(balance));
        if (maxExchange != null && maxExchange > 0) {
            exchangeAllView.setVisibility(View.VISIBLE);
        } else {
            exchangeAllView.setVisibility(View.GONE);
        }
        // A balance that is not negative switches the label to the cash wording and hides
        // repay-all.
        if (balance != null && balance < 0) {
            repayAllView.setVisibility(View.VISIBLE);
        } else {
            arrearsLabelView.setText(String.format(getString(R.string.str_cash), toNameView.getText().toString().trim()));
            repayAllView.setVisibility(View.GONE);
        }
        // Ends with showRate. With a non-null rate this rebuilds the hint and reruns updateHint
        // against the new state; with null it only shows "- -".
        showRate(rate, rateType);
    }

    @Override
    public void showSelectedCurrencies(int fromIcon, String fromName, int toIcon, String toName) {
        fromNameView.setText(fromName);
        this.fromIcon.setImageResource(fromIcon);
        this.toIcon.setImageResource(toIcon);
        toNameView.setText(toName);
        // Clearing the field fires the watcher, so the estimate and commit button reset for the
        // new pair.
        amountInput.setText(null);
        amountInput.setHint(String.format(getString(R.string.str_exchange_max_hint),
                formatAmount(maxAmount) + toNameView.getText().toString().trim()));
        expectNeedView.setText(String.format(getString(R.string.str_expect_need), fromName));
        receiveAmountView.setText(String.format(getString(R.string.str_exchange_amount), fromName));
        arrearsLabelView.setText(String.format(getString(R.string.str_arrears), toName));
    }

    @Override
    public void showConversionMessage(String timeMessage) {
        if (reminderView != null) {
            if (!TextUtils.isEmpty(timeMessage)) {
                // The message is rendered as HTML; a null or empty message falls through to the "-
                // -" placeholder.
                reminderView.setText(Html.fromHtml(timeMessage));
                return;
            }
        }
        reminderView.setText("- -");
    }

    @Override
    public boolean shouldShowError(int errorCode) {
        dismissLoadingDialog();
        String message = null;// 显示提示消息
        Integer resultCode = null;// 对话框点击标识
        boolean showError = true;
        // 全部兑换，全部还款，参考汇率等提示信息
        if (errorCode == R.id.btn_exchange_all_warning) {
            message = presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getConversion_all();
            showError = true;
        } else if (errorCode == R.id.btn_repay_all_warning) {
            message = presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getRepay_all();
            showError = true;
            // 参考汇率信息
        } else if (errorCode == R.id.btn_reference_rate_warning) {
            message = presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getRate_explain();
            showError = true;
        } else if (errorCode == 10144) {
            message = getString(R.string.str_excess_of_value);
            resultCode = errorCode;
            showError = true;
        } else if (errorCode == 10145) {
            message = presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getTimeMessage();
            showError = true;
        } else if (errorCode == 10147) {
            message = presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getConversion_control();
            resultCode = errorCode;
            showError = true;
        } else {
            showError = false;
        }
        // The else binds to the inner if: handled codes without a resultCode get a plain dialog,
        // and those with one get the confirm dialog.
        if (showError)
            if (resultCode == null)
                showError(message);
            else
                showDialogMessage(message, resultCode);
        return showError;
    }

    @Override
    public void showRate(Double data, String dataTYpe) {
        // A null rate leaves the stored rate and rateType as they were and only blanks the text.
        if (data == null) {
            rateView.setText("- -");
        } else {
            rate = data;
            rateType = dataTYpe;
            String rateTxt;
            // Any type other than "2" reads "1 from = rate to"; type "2" reads "rate from = 1 to",
            // matching the multiply/divide split used in updateHint.
            if (!TextUtils.equals(dataTYpe, "2")) {
                rateTxt = "1" + presenter.getFromCurrency().getName() + " = " + AppUtils.formatDoubleMarketTwo(data, "F") + presenter.getToCurrency().getName();
            } else {
                rateTxt = AppUtils.formatDoubleMarketTwo(data, "F") + presenter.getFromCurrency().getName() + " = 1" + presenter.getToCurrency().getName();
            }
            rateView.setText(rateTxt);
            amountInput.setHint(String.format(getString(R.string.str_exchange_max_hint),
                    formatAmount(maxAmount != null ?
                            (TextUtils.equals(dataTYpe, "2") ? DecimalMath.divideDouble(maxAmount,
                                    data, 2) : DecimalMath.multiplyDouble(maxAmount, data)) : null) + toNameView.getText().toString().trim()));
            // Reruns the estimate so any amount already typed is repriced at the new rate.
            updateHint();
        }
    }

    @Override
    public void showSuccess() {
        dismissLoadingDialog();
        resetInput();
        // 跳转交易记录
        startActivity(new Intent(getContext(), ExchangeRecordsActivity.class));
        Toast.makeText(getContext(), R.string.str_stock_warn_submit, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Closes the pull-to-refresh spinner as successful; the null check covers calls made
        // before initRefresh has run.
        if (refreshLayout != null)
            refreshLayout.finishRefresh(true);
    }

    @Override
    public void showEmptyState() {
        // Closes the pull-to-refresh spinner as failed.
        if (refreshLayout != null)
            refreshLayout.finishRefresh(false);
    }

    String formatAmount(Double data) {
        // Null prints "--" instead of a formatted number, which lets every display path accept
        // missing data.
        return data == null ? "--" : amountFormat.format(data);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initView() {
        // When isAdded() is false nothing is bound, and every view field stays null.
        if (!isAdded()) return;
        amountInput = getView().findViewById(R.id.edit_text);
        errorView = getView().findViewById(R.id.error_view);
        dividerLine = getView().findViewById(R.id.view_divider_line_1);
        // This is the highlight colour the divider animates with while updateHint reports an
        // over-limit amount.
        dividerLine.setLightLineColor(getResources().getColor(R.color.cor_public_rise));
        resetView = getView().findViewById(R.id.iv_reset_view);
        resetView.setOnClickListener(this);
        fromNameView = getView().findViewById(R.id.text_from_name);
        fromIcon = getView().findViewById(R.id.image_from_icon);
        fromSpreadIcon = getView().findViewById(R.id.iv_from_spread);
        toNameView = getView().findViewById(R.id.text_to_name);
        toIcon = getView().findViewById(R.id.image_to_icon);
        toSpreadIcon = getView().findViewById(R.id.iv_to_spread);
        reminderView = getView().findViewById(R.id.tv_Reminder);
        getView().findViewById(R.id.layout_click_region).setOnClickListener(this);
        getView().findViewById(R.id.btn_exchange_all_warning).setOnClickListener(this);
        getView().findViewById(R.id.btn_repay_all_warning).setOnClickListener(this);
        getView().findViewById(R.id.btn_reference_rate_warning).setOnClickListener(this);
        getView().findViewById(R.id.iv_reference_rate_all).setOnClickListener(this);
        getView().findViewById(R.id.tv_repay_all).setOnClickListener(this);
        getView().findViewById(R.id.tv_exchange_all).setOnClickListener(this);
        getView().findViewById(R.id.btn_commit).setOnClickListener(this);
        getView().findViewById(R.id.iv_transposition).setOnClickListener(this);// 点击切换图标
        progressBar = getView().findViewById(R.id.iv_reference_rate_all_progress);
        refreshIcon = getView().findViewById(R.id.iv_reference_rate_all);
        expectNeedView = getView().findViewById(R.id.text_1);
        payAmountView = getView().findViewById(R.id.text_1_value);
        receiveAmountView = getView().findViewById(R.id.text_2);
        maxAmountView = getView().findViewById(R.id.text_2_value);
        exchangeAllView = getView().findViewById(R.id.tv_exchange_all);
        arrearsLabelView = getView().findViewById(R.id.text_3);
        arrearsView = getView().findViewById(R.id.text_3_value);
        repayAllView = getView().findViewById(R.id.tv_repay_all);
        rateView = getView().findViewById(R.id.text_4_value);
        commitButton = getView().findViewById(R.id.btn_commit);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s == null || s.length() == 0) return;
                if (s.toString().startsWith(".")) {
                    amountInput.setText("0.");
                }
                if (s.toString().contains(".")) {
                    // Cuts the text to two decimals: for "12.345", length 6 - 1 - dot index 2 = 3
                    // > 2, so the text becomes "12.34" and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        amountInput.setText(s);
                        amountInput.setSelection(s.length());
                    }
                }
                // A leading zero not followed by a dot collapses to "0", so "05" becomes "0" and
                // "0.5" is kept.
                if ( s.toString().startsWith("0")&& s.toString().trim().length()>1&&!s.toString().substring(1,2).equals(".")){
                    amountInput.setText(s.subSequence(0,1));
                    amountInput.setSelection(1);
                    return;
                }
            }

            public void afterTextChanged(Editable s) {
                // Guards against edits arriving after the fragment has detached; the cursor is
                // forced to the end before the estimate is recomputed.
                if (getContext() != null && amountInput != null) {
                    amountInput.setSelection(amountInput.length());
                    updateHint();
                }
            }
        });
        // Any touch on the field leaves exchange-all mode, so the next edit recomputes the pay
        // amount from the typed value. Returning false lets the EditText still handle the touch.
        amountInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isMaxMode) {
                    isMaxMode = false; // 退出全部兑换状态
                }
                return false; // 其他事件继续传递下去
            }
        });
        // 初始显示账户状态
        showAccountState(null, null, null, null);
        initRefresh();
        validateInput();
    }

    @Override
    public void showError(String message) {
        DialogHelper.showSimpleDialog(getContext(), message);
    }

    @Override
    public void setPresenter(CurrencyExchangeContract.ExchangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        presenter.onStart();
    }

    public void showDialogMessage(String message, Integer resultCode) {
        dismissLoadingDialog();
        // The confirm callback passes the original resultCode on to onDialogResult.
        DialogHelper.showSingleConfirmDialog(getContext(), message, dialog -> onDialogResult(resultCode, dialog));
    }

    @Override
    public void refreshView() {
        // Restores the refresh icon hidden by resetInputs.
        progressBar.setVisibility(View.INVISIBLE);
        refreshIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int resId = v.getId();
        if (resId == R.id.layout_click_region) { // 点击选择币种
            presenter.showCurrencyPicker();
        } else if (resId == R.id.btn_exchange_all_warning || resId == R.id.btn_repay_all_warning
                || resId == R.id.btn_reference_rate_warning) {
            // Uses the same message lookups as shouldShowError but shows them as a popup anchored
            // to the tapped button; a missing message gives null text.
            String text = null;
            // 全部兑换，全部还款，参考汇率等提示信息
            if (resId == R.id.btn_exchange_all_warning) {
                text = presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getConversion_all();
            } else if (resId == R.id.btn_repay_all_warning) {
                text = presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getRepay_all();
                // 参考汇率信息
            } else if (resId == R.id.btn_reference_rate_warning) {
                text = presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getRate_explain();
            }
            showWarning(text, v);

        } else if (resId == R.id.iv_reference_rate_all) { // 点击刷新汇率
            resetInputs();
            presenter.refreshRates();
        } else if (resId == R.id.tv_repay_all) { // 点击全部还款
            isMaxMode = false; // 退出全部兑换状态
            if (arrears != null) {
                // Fills the field with the absolute debt, which fires the watcher and recomputes
                // the pay amount normally.
                amountInput.setText(AppUtils.formatDoubleMarketTwo(Math.abs(arrears), null));
            }
            if (isMaxMode) {
                isMaxMode = false; // 退出全部兑换状态
            }
        } else if (resId == R.id.tv_exchange_all) { // 全部兑换
            // The flag is set before the field is filled, so the watcher's updateHint skips its
            // recompute and the pay amount set here stays as maxAmount.
            isMaxMode = true;// 设置全部兑换模式
            if (payAmountView != null) {// 预计需支付金额
                payAmountView.setText(amountFormat.format(maxAmount));
            }
            // 输入框的显示金额由最大可兑金额和实时汇率计算
            if (amountInput != null) {
                // The input is maxAmount converted into "to" units. E.g. maxAmount 720 at rate
                // 7.2: type "2" gives 720 ÷ 7.2 = 100, otherwise 5184. A null or zero rate clears
                // the field instead.
                if (rate == null || rate == 0) {
                    amountInput.setText(null);
                } else {
                    double result;
                    if (TextUtils.equals(rateType, "2")) {
                        result = DecimalMath.divideDouble(maxAmount, rate, 3);
                    } else {
                        result = DecimalMath.multiplyDouble(maxAmount, rate);
                    }
                    amountInput.setText(AppUtils.formatDoubleMarketTwo(result, null));
                }
            }
        } else if (resId == R.id.btn_commit) { // 下单
            // validateInput is the only gate; it checks readiness and the 0.01 minimum, while the
            // range check in updateHint works through the button state.
            if (validateInput()) {
                RequestDebtAndRateParam params = new RequestDebtAndRateParam();
                params.setCurrencyOut(presenter.getFromCurrency().getCode());
                params.setCurrencyIn(presenter.getToCurrency().getCode());
                // The tip is null when no conversion message is loaded.
                params.setTipStr(presenter.getConversionMessage() == null ? null : presenter.getConversionMessage().getConversion_confirm());
                params.setRate(rate);
                params.setMoneyIn(amountInput.getText().toString().trim());

                // 如果是全部兑换状态则设置最大可兑金额
                if (isMaxMode) {
                    params.setMoneyOut(maxAmount.toString());
                    params.setBenchmark(2);
                } else {
                    // 如果是输入兑换方式
                    Double moneyInDouble = Double.valueOf(params.getMoneyIn());
                    Double moneyOut;
                    // 根据当前实时汇率 计算兑换金额
                    if (TextUtils.equals(rateType, "2")) {
                        moneyOut = DecimalMath.multiplyDouble(moneyInDouble, rate);
                    } else {
                        moneyOut = DecimalMath.divideDouble(moneyInDouble, rate, 3);
                    }
                    params.setMoneyOut(moneyOut.toString());
                    params.setBenchmark(1);
                }
                // Nothing is sent until the user confirms in the exchange dialog; only its click
                // reaches submitWithVerification.
                DialogHelper.createExchangeCurrencyDialog(getContext(), params, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.submitWithVerification(params);
                    }
                }).show();
            }
        } else if (resId == R.id.iv_transposition) { // 交换币种
            // Each currency group slides by the offset between the two groups' views. The
            // presenter swaps currencies only when the "to" group's animation reports it has
            // finished.
            int[] slide1 = ViewUtils.getRelativeOffset(fromIcon, toIcon);
            int[] slide2 = ViewUtils.getRelativeOffset(toSpreadIcon, fromSpreadIcon);
            ViewUtils.playSlideAnimation(slide2, null, fromNameView, fromIcon, fromSpreadIcon);
            ViewUtils.playSlideAnimation(slide1, new ViewUtils.AnimationCallback() {
                @Override
                public void onFinished() {
                    presenter.swapCurrencies();
                }
            }, toNameView, toIcon, toSpreadIcon);
        } else if (resId == R.id.iv_reset_view) { // 点击重置视图
            if (amountInput != null) {
                // Clearing the field lets the watcher reset the estimate and hide this reset view
                // again.
                amountInput.setText(null);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the child views are looked up later in initView.
        return inflater.inflate(R.layout.fragment_currency_exchange, container, false);
    }

    @Override
    public void showProgress(String message) {
        // A null or empty message shows no loading dialog at all.
        if (TextUtils.isEmpty(message) ) return;
        showLoading(message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorState() {

    }
}
