/*
 * Drives the currency exchange screen. It keeps the chosen source and target currencies, asks the
 * model for funds, rates, accounts and conversion messages, and turns the replies into view
 * updates. Replies reach onSuccess or onFailure through the model and are dispatched on
 * message.what. Account figures appear only once both the exchange info and broker accounts for
 * both chosen currencies are present, so updateAccountInfo is retried after each arrival and each
 * currency change. onStart must run first, because it builds the lists that every selection
 * indexes into.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.ui.SkinResMapper;

import callbacks.MessageHandler;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.ConversionMessageInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.CurrencyExchangeInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.RequestDebtAndRateParam;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CurrencyExchangePresenter implements CurrencyExchangeContract.ExchangePresenter, MessageHandler {

    private CurrencyExchangeContract.ExchangeView view;
    private CurrencyExchangeContract.ExchangeModel model;
    private HashMap<String, BrokerAccountInfo> brokerAccounts;

    public CurrencyExchangePresenter(CurrencyExchangeContract.ExchangeView view) {
        this.view = view;
        // The model reports to this presenter and the view keeps it through setPresenter, so the
        // creator need not hold the new object.
        model = new ExchangeModelImpl();
        model.setView(this);
        view.setPresenter(this);

        brokerAccounts = new HashMap<>();
    }




    /**
     * Maps a code to the matching debt field of exchangeInfo by its position in currencyCodes, and
     * gives null for any other code. Callers must ensure exchangeInfo and currencyCodes are set.
     */
    private Double getDebt(String currency) {
        if (TextUtils.equals(currency, currencyCodes[0])) {
            return exchangeInfo.getHk_debt();
        } else if (TextUtils.equals(currency, currencyCodes[1])) {
            return exchangeInfo.getUs_debt();
        } else if (TextUtils.equals(currency, currencyCodes[2])) {
            return exchangeInfo.getCn_debt();
        }
        return null;
    }

    /**
     * Used both for real currencies and, in the picker's middle level, as a label entry with icon
     * 0.
     */
    class CurrencyItem {

        private String code;
        private String name;
        private int icon;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }

        private CurrencyItem(String code, String name, int icon) {
            this.code = code;
            this.name = name;
            this.icon = icon;
        }
    }

    private String[] currencyNames;
    private String[] currencyCodes;
    private int[] currencyIcons = {R.drawable.icon_hk, R.drawable.icon_us, R.drawable.icon_sz};

    private List<CurrencyItem> currencies;

    /**
     * Runs once; later calls stop at the guard. The string array may have at most three entries,
     * because currencyCodes and currencyIcons are indexed by the same position.
     */
    private void initCurrencies() {
        if (currencyNames != null && currencies != null) {
            return;
        }
        currencyNames = view.getContext().getResources().getStringArray(R.array.array_currency_all);
        currencyCodes = new String[]{"HKD", "USD", "CNH"};

        currencies = new ArrayList<>();
        for (int i = 0; i < currencyNames.length; i++) {
            currencies.add(new CurrencyItem(currencyCodes[i], currencyNames[i], currencyIcons[i]));
        }

        // Builds the picker's second and third levels for each source index. The second level
        // holds one label item, and the third holds every currency except the source. With codes
        // HKD, USD and CNH, index 0 gives targets [USD, CNH] and index 2 gives [HKD, USD].
        targetOptions = new ArrayList<>();
        targetGroups = new ArrayList<>();
        for (int i = 0; i < currencyNames.length; i++) {
            List<CurrencyItem> group = new ArrayList<>();
            group.add(new CurrencyItem(currencyCodes[i], view.getContext().getString(R.string.str_exchange), 0));
            targetOptions.add(group);

            List<List<CurrencyItem>> options = new ArrayList<>();
            List<CurrencyItem> items = new ArrayList<>();
            items.addAll(currencies);
            items.remove(i);
            options.add(items);
            targetGroups.add(options);
        }
    }

    List<List<CurrencyItem>> targetOptions;
    List<List<List<CurrencyItem>>> targetGroups;

    private CurrencyItem fromCurrency;
    private CurrencyItem toCurrency;
    /**
     * fromIndex points into currencies and toIndex into that source's target list. Both start at
     * 0, so the first selection is HKD to USD.
     */
    private int fromIndex = 0;
    private int toIndex = 0;

    private CurrencyExchangeInfo exchangeInfo;

    /**
     * Needs both exchangeInfo and account data. It returns early unless brokerAccounts holds entries
     * for both selected codes.
     */
    private void updateAccountInfo() {
        if (exchangeInfo == null) {
            return;
        }
        if (brokerAccounts == null || brokerAccounts.size() == 0) {
            return;
        }
        if (brokerAccounts.get(fromCurrency.code) == null || brokerAccounts.get(toCurrency.code) == null) {
            return;
        }
        view.showLoading();
        Double leftFrom = null;
        Double leftTo = null;
        if (brokerAccounts.get(fromCurrency.code).getWithdrawQuota() != null) {
            leftFrom = brokerAccounts.get(fromCurrency.code).getWithdrawQuota();
        }
        // When arrears are positive, the target value is their sum with the debt, negated: arrears
        // 50 and debt 20 give -70. Otherwise it is the withdrawal quota. If the arrears or the
        // debt is null, the target value stays null.
        if (brokerAccounts.get(toCurrency.code).getArrears() != null) {
            if (getDebt(toCurrency.code) != null) {
                if (brokerAccounts.get(toCurrency.code).getArrears().doubleValue() > 0) {
                    leftTo = -Double.valueOf(brokerAccounts.get(toCurrency.code).getArrears().doubleValue() + getDebt(toCurrency.code).doubleValue());
                } else {
                    leftTo = brokerAccounts.get(toCurrency.code).getWithdrawQuota();
                }
            }
        }
        view.showAccountState(leftFrom, leftTo, exchangeInfo.getRate(), exchangeInfo.getSide());
    }



    private void onAccountsLoaded(BrokerAccountInfo.BrokerAccountInfoList result) {
        // Even without assets, the view still gets a state call, with null quotas and with
        // exchangeInfo's rate and side if it has already arrived.
        if (result == null || result.getAssets() == null || result.getAssets().size() == 0) {
            view.showEmptyState();
            view.showAccountState(null, null, exchangeInfo==null?null:exchangeInfo.getRate(), exchangeInfo==null?null:exchangeInfo.getSide());
            return;
        }
        // Entries with an empty currency id, or one starting with "T_", are skipped. A later entry
        // with the same id replaces an earlier one, and entries from previous loads stay in the
        // map.
        for (BrokerAccountInfo info : result.getAssets()) {
            if (TextUtils.isEmpty(info.getCurrencyId())
                    || info.getCurrencyId().startsWith("T_")) {
                continue;
            }
            brokerAccounts.put(info.getCurrencyId(), info);
        }
        updateAccountInfo();
    }

    /**
     * refreshView runs on every rate reply, even a null one. The rate is copied into exchangeInfo
     * only when both exist, so a rate arriving before the exchange info is shown but not kept.
     */
    private void onRateChanged(CurrencyExchangeInfo result) {
        view.refreshView();
        if (result == null) {
            return;
        }
        if (exchangeInfo != null && result.getRate() != null) {
            exchangeInfo.setRate(result.getRate());
        }
        view.showRate(result.getRate(), result.getSide());
    }

    private void onConversionMessage(ConversionMessageInfo result) {
        if (result == null) {
            return;
        }
        this.conversionMessage = result;
        view.showConversionMessage(result.getConversion_message());
    }

    private void onExchangeInfo(CurrencyExchangeInfo result) {
        if (result == null) {
            view.showEmptyState();
            view.showAccountState(null, null, null, null);
        } else {
            exchangeInfo = result;
            updateAccountInfo();
        }
    }

    private void selectCurrencies() {
        fromCurrency = currencies.get(fromIndex);
        // The target comes from the third picker level for the current source, which excludes the
        // source, so from and to cannot be the same currency here.
        toCurrency = targetGroups.get(fromIndex).get(0).get(toIndex);
        if (exchangeInfo != null) {
            exchangeInfo.setRate(null);
        }
        view.showSelectedCurrencies(fromCurrency.icon, fromCurrency.name, toCurrency.icon, toCurrency.name);
    }

    @Override
    public void onSuccess(TMessage message) {
        // Replies that arrive after the view has lost its Context are dropped.
        if (view.getContext() == null) {
            return;
        }
        switch (message.what) {
            case 357:
                onAccountsLoaded((BrokerAccountInfo.BrokerAccountInfoList) message.obj);
                break;
            case 401:
                onExchangeInfo((CurrencyExchangeInfo) message.obj);
                break;
            case 402:
                onRateChanged((CurrencyExchangeInfo) message.obj);
                break;
            case 403:
                onConversionMessage((ConversionMessageInfo) message.obj);
                break;
            case 406:
                view.showSuccess();
                break;
            default:
        }
    }

    @Override
    public void onFailure(TMessage message) {
        if (message == null) {
            return;
        }
        // Only two request kinds react to failure. A rate failure just refreshes the view, and a
        // submission failure shows its message when view.shouldShowError returns false; all others
        // are ignored.
        switch (message.what) {
            case 402:
                view.refreshView();
                break;
            case 406:
                if (!view.shouldShowError(message.arg1)) {
                    view.showError(message.getErrorMessage());
                }
                break;
            default:
        }
    }

    @Override
    public void onStart() {
        initCurrencies();
        view.initView();
        selectCurrencies();
        submit();
    }


    @Override
    public void submit() {
        // The three requests go out together, and their replies can return in any order. The
        // direct-rate query passes the target code first.
        model.loadFundsAndRates();
        model.queryDirectRate(toCurrency.code, fromCurrency.code);
        model.queryBrokerAccounts();
    }

    @Override
    public CurrencyItem getFromCurrency() {
        return fromCurrency;
    }

    @Override
    public void refreshRates() {
        // Uses the same argument order as submit, target code first, but through the cross-rate
        // query.
        model.queryCrossRate(getToCurrency().code, getFromCurrency().code);
    }

    @Override
    public void swapCurrencies() {
        CurrencyItem temp = fromCurrency;
        fromCurrency = toCurrency;
        toCurrency = temp;
        if (exchangeInfo != null) {
            exchangeInfo.setRate(null);
        }
        view.showSelectedCurrencies(fromCurrency.icon, fromCurrency.name, toCurrency.icon, toCurrency.name);
        updateAccountInfo();
        view.showRate(null, null);
        refreshRates();
    }

    @Override
    public CurrencyItem getToCurrency() {
        return toCurrency;
    }

    @Override
    public void showCurrencyPicker() {
        // The middle level has a single entry per source, so options2 is not used.
        OptionsPickerView.Builder pickBuilder = new OptionsPickerView.Builder(view.getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                fromIndex = options1;
                toIndex = options3;
                selectCurrencies();
                updateAccountInfo();
                view.showRate(null, null);
                refreshRates();
            }
        }).setTitleText("").setSubCalSize(Gravity.CENTER)
                .setTitleSize(Gravity.CENTER).setContentTextSize(15)
                .setDividerColor(view.getContext().getResources().getColor(ResourceUtils.resolveThemeRes(R.color.cor_public_divider_lines)))
                .setBackgroundId(0)
                .setBgColor(view.getContext().getResources().getColor(ResourceUtils.resolveThemeRes(R.color.white)))
                .setTitleBgColor(view.getContext().getResources().getColor(ResourceUtils.resolveThemeRes(R.color.cor_public_title_bg)))
                .setTitleColor(view.getContext().getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)))
                .setCancelColor(view.getContext().getResources().getColor(R.color.cor_EE2F21))
                .setSubmitColor(view.getContext().getResources().getColor(R.color.cor_EE2F21))
                .setTextColorCenter(view.getContext().getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)))
                .isCenterLabel(false).setLabels("", "", "");
        OptionsPickerView pvOptions = pickBuilder.build();

        pvOptions.setPicker(currencies, targetOptions, targetGroups);
        pvOptions.show();
    }

    @Override
    public void submitWithVerification(RequestDebtAndRateParam request) {
        // The conversion is sent only after trade authentication succeeds; cancelling shows no
        // progress and sends nothing.
        TradeAuthManager.getInstance().authenticate(view.getContext(), new AuthCallback() {
            @Override
            public void onSuccess() {
                view.showProgress(view.getContext().getString(R.string.str_data_post));
                model.submitConversion(request);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Holds the last non-null conversion message, and stays null until the first one arrives.
     */
    private ConversionMessageInfo conversionMessage;

    @Override
    public ConversionMessageInfo getConversionMessage() {
        return conversionMessage;
    }
}
