/*
 * Shows one broker account's figures as a RecyclerView of up to three cards. The first card is an
 * asset summary, the second shows cash and credit, and the third breaks figures down per currency.
 * The owner supplies the account list with setAccountInfo and may change the selected currency
 * with setCurrency; either call redraws every card. The asset card and the cash card read the
 * record that matches the selected currency, while the currency card always reads the HKD, USD and
 * CNH records. Taps on the cards go through one shared listener, which opens a browser page or
 * shows a popup with the frozen-funds message.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.view.DialogHelper;
import com.zhy.changeskin.SkinManager;

public class AccountDetailAdapter extends RecyclerView.Adapter {

    /**
     * Used as the launch context for BrowserActivity and as the page handed to PageRouter.
     */
    private final Activity activity;

    /**
     * Null until setAccountInfo runs; while it is null getItemCount reports no rows, so no bind
     * reads it.
     */
    private BrokerAccountInfo.BrokerAccountInfoList accountInfo;
    /**
     * Key passed to TradeDisplayUtils.findAssetByCurrency for the asset and cash cards; the
     * currency card ignores it.
     */
    private String currency;
    /**
     * When false the list has two rows and the cash card (TYPE_POWER) is never created; see
     * getItemViewType.
     */
    private boolean showCurrency = false;

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_ASSET = 1;
    private static final int TYPE_POWER = 2;
    private static final int TYPE_CURRENCY = 3;

    /**
     * Stores the settings only; the list stays empty until setAccountInfo supplies data.
     */
    public AccountDetailAdapter(Activity activity,String currency, boolean showCurrency) {

        this.showCurrency = showCurrency;
        this.currency = currency;
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // With data there are three rows when showCurrency is true and two otherwise; without data
        // there are none.
        if (this.accountInfo != null && this.showCurrency) {
            return 3;
        }

        if (this.accountInfo != null) {
            return 2;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // With showCurrency, position 0 is the asset card, 1 the cash card and 2 the currency
        // card. Without it, 0 is the asset card and 1 the currency card, so the cash card is
        // skipped. Any position past these falls through to the currency type.
        if (this.showCurrency) {
            if (position == 0) {
                return TYPE_ASSET;
            }

            if (position == 1) {
                return TYPE_POWER;
            }

            return TYPE_CURRENCY;
        } else {
            if (position == 0) {
                return TYPE_ASSET;
            }

            return TYPE_CURRENCY;
        }
    }

    public void setAccountInfo(BrokerAccountInfo.BrokerAccountInfoList accountInfo) {
        this.accountInfo = accountInfo;

        // The selected record can change with new data, so every row is rebound.
        notifyDataSetChanged();
    }

    public void setCurrency(String currency) {
        this.currency = currency;

        // Rebinds all rows so the asset and cash cards pick up the record for the new key.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Looked up on every bind, even for the currency card, which does not use it. It may be
        // null, which the asset and cash binds treat as nothing to show.
        BrokerAccountInfo brokerAssetInfo = TradeDisplayUtils.findAssetByCurrency(this.accountInfo, this.currency);

        // Dispatch is by holder class, matching the holders built in onCreateViewHolder for each
        // view type.
        if (holder instanceof AssetViewHolder) {
            ((AssetViewHolder) holder).bind(brokerAssetInfo);
        } else if (holder instanceof PowerViewHolder) {
            ((PowerViewHolder) holder).bind(brokerAssetInfo);
        } else if (holder instanceof CurrencyViewHolder) {
            ((CurrencyViewHolder) holder).bind(
                    TradeDisplayUtils.findAssetByCurrency(this.accountInfo, "HKD"),
                    TradeDisplayUtils.findAssetByCurrency(this.accountInfo, "USD"),
                    TradeDisplayUtils.findAssetByCurrency(this.accountInfo, "CNH")
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        View view;

        // Each card is inflated without attaching it to the parent, since RecyclerView attaches
        // it, and is passed to SkinManager before its holder is built.
        if (i == TYPE_ASSET) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_hk_account_detail_assests, viewGroup, false);
            SkinManager.getInstance().injectSkin(view);
            holder = new AssetViewHolder(view);
        } else if (i == TYPE_POWER) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_hk_account_detail_prower, viewGroup, false);
            SkinManager.getInstance().injectSkin(view);
            holder = new PowerViewHolder(view);
        } else if (i == TYPE_CURRENCY) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_hk_account_detail_currency, viewGroup, false);
            SkinManager.getInstance().injectSkin(view);
            holder = new CurrencyViewHolder(view);
        } else {
            // A null holder only results from a type other than the three that getItemViewType
            // returns.
            holder = null;
        }

        return holder;
    }

    /**
     * Asset summary card: net assets, stock assets, available fund, frozen total, withdraw quota
     * and a robot-financing amount.
     */
    private class AssetViewHolder extends RecyclerView.ViewHolder {
        public TextView totalAsset;
        public TextView marketValue;
        public TextView maxCreditValue;
        public TextView totalFrozen;
        public TextView availableTransfer;
        public FrameLayout assetOverview;
        public View frozenWarning;
        public LinearLayout roboAdvisorLayout;
        public TextView roboAdvisorText;
        public FrameLayout roboAdvisorQa;

        public AssetViewHolder(View itemView) {
            super(itemView);

            this.totalAsset = (TextView) itemView.findViewById(R.id.tv_total_asset);
            this.marketValue = (TextView) itemView.findViewById(R.id.tv_market_value);
            this.totalFrozen = (TextView) itemView.findViewById(R.id.tv_total_frozen);
            this.availableTransfer = (TextView) itemView.findViewById(R.id.tv_aviliable_transfer_money);
            this.maxCreditValue = (TextView) itemView.findViewById(R.id.tv_max_credit_value);
            this.assetOverview = (FrameLayout) itemView.findViewById(R.id.fl_asset_overview);
            // Every clickable frame in all three cards shares the adapter's clickListener, which
            // tells them apart by view id.
            this.assetOverview.setOnClickListener(clickListener);
            this.frozenWarning = itemView.findViewById(R.id.fl_frozen_warning);
            this.frozenWarning.setOnClickListener(clickListener);
            this.roboAdvisorLayout = itemView.findViewById(R.id.ll_robo_advisor);
            this.roboAdvisorQa = itemView.findViewById(R.id.fl_robo_advisor_qa);
            this.roboAdvisorText = itemView.findViewById(R.id.tv_robo_advisor);
            this.roboAdvisorQa.setOnClickListener(clickListener);
            // The robo-advisor block's visibility is fixed from the session's US-account flag when
            // the holder is created. bind never revisits it, so a recycled holder keeps the state
            // it was built with.
            boolean isUS = AppSession.getInstance().isUsAccount();
            if(isUS){
                roboAdvisorLayout.setVisibility(View.VISIBLE);
            }else {
                roboAdvisorLayout.setVisibility(View.GONE);
            }

        }


        public void bind(BrokerAccountInfo brokerAssetInfo) {
            // A null record returns early, leaving whatever text the views already held, including
            // values from an earlier bind.
            if (brokerAssetInfo == null) {
                return;
            }
            // Each amount is formatted with formatAmountLocale(value, true) and written through
            // setTextOrDefault with "- -" as the fallback. The same pattern repeats for every
            // field in all three cards.
            String netAssetsText = FormatUtils.formatAmountLocale(brokerAssetInfo.getNetAssets(), true);
            StockViewHelper.setTextOrDefault(this.totalAsset, netAssetsText, "- -");

            String stockAssetsText = FormatUtils.formatAmountLocale(brokerAssetInfo.getStockAssets(), true);
            StockViewHelper.setTextOrDefault(this.marketValue, stockAssetsText, "- -");

            String availableFund = FormatUtils.formatAmountLocale(brokerAssetInfo.getAvailablefund(), true);
            // maxCreditValue is filled from the available-fund figure.
            StockViewHelper.setTextOrDefault(this.maxCreditValue, availableFund, "- -");

            String totalFrozen = FormatUtils.formatAmountLocale(brokerAssetInfo.getTotalFrozen(), true);
            StockViewHelper.setTextOrDefault(this.totalFrozen, totalFrozen, "- -");

            String withdrawQuota = FormatUtils.formatAmountLocale(brokerAssetInfo.getWithdrawQuota(), true);
            // availableTransfer shows the withdraw quota.
            StockViewHelper.setTextOrDefault(this.availableTransfer, withdrawQuota, "- -");

            String robotFinancing = FormatUtils.formatAmountLocale(brokerAssetInfo.getRobotFinancingAmount(), true);
            StockViewHelper.setTextOrDefault(this.roboAdvisorText, robotFinancing, "- -");
        }
    }

    /**
     * Card with cash available, available amount and credit for the selected currency; its frame
     * opens the introduction page.
     */
    private class PowerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout purchasingPower;
        public TextView withdrawalFund;
        public TextView usableBuyingPower;
        public TextView marginMaxCreditValue;


        public PowerViewHolder(View itemView) {
            super(itemView);

            this.withdrawalFund = (TextView) itemView.findViewById(R.id.tv_withdrawal_fund);
            this.usableBuyingPower = (TextView) itemView.findViewById(R.id.tv_usable_buying_power);
            this.marginMaxCreditValue = (TextView) itemView.findViewById(R.id.tv_margin_max_credit_value);
            this.purchasingPower = (FrameLayout) itemView.findViewById(R.id.fl_purchasing_power);
            this.purchasingPower.setOnClickListener(clickListener);
        }

        public void bind(BrokerAccountInfo brokerAssetInfo) {
            if (brokerAssetInfo == null) {
                return;
            }
            // negative withdrawable cash is shown as zero
            if(brokerAssetInfo.getCashAvailable()!=null&&brokerAssetInfo.getCashAvailable()<0.0){
                // The null test runs before the comparison so a missing value is never unboxed.
                // Example: -125.50 is replaced by formatAmountLocale(0D, true), while 300.00 is
                // formatted as it is.
                StockViewHelper.setTextOrDefault(this.withdrawalFund, FormatUtils.formatAmountLocale(0D, true), "- -");
            }else {
                // Reached for null or non-negative values; a null is handed to formatAmountLocale
                // unchanged.
                String cashAvailableText = FormatUtils.formatAmountLocale(brokerAssetInfo.getCashAvailable(), true);
                StockViewHelper.setTextOrDefault(this.withdrawalFund, cashAvailableText, "- -");
            }

            String availableText = FormatUtils.formatAmountLocale(brokerAssetInfo.getAvailable(), true);
            StockViewHelper.setTextOrDefault(this.usableBuyingPower, availableText, "- -");

            // marginMaxCreditValue shows getCredit.
            String creditText = FormatUtils.formatAmountLocale(brokerAssetInfo.getCredit(), true);
            StockViewHelper.setTextOrDefault(this.marginMaxCreditValue, creditText, "- -");
        }
    }

    /**
     * Card with five figures for each of three currencies, filled from three separate records.
     */
    private class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout subCurrencyAssets;
        public TextView totalAssetHk;
        public TextView valueHk;
        public TextView usableHk;
        public TextView withdrawHk;
        public TextView debtHkd;

        public TextView totalAssetUs;
        public TextView valueUs;
        public TextView usableUs;
        public TextView withdrawUs;
        public TextView debtUsd;

        public TextView totalAssetRmb;
        public TextView valueRmb;
        public TextView usableRmb;
        public TextView withdrawRmb;
        public TextView debtRmb;

        public CurrencyViewHolder(View itemView) {
            super(itemView);

            this.totalAssetHk = (TextView) itemView.findViewById(R.id.tv_total_asset_hk);
            this.valueHk = (TextView) itemView.findViewById(R.id.tv_value_hk);
            this.usableHk = (TextView) itemView.findViewById(R.id.tv_usable_hk);
            this.withdrawHk = (TextView) itemView.findViewById(R.id.tv_withdraw_hk);
            this.debtHkd = (TextView) itemView.findViewById(R.id.tv_debt_hkd);

            this.totalAssetUs = (TextView) itemView.findViewById(R.id.tv_total_asset_us);
            this.valueUs = (TextView) itemView.findViewById(R.id.tv_value_us);
            this.usableUs = (TextView) itemView.findViewById(R.id.tv_usable_us);
            this.withdrawUs = (TextView) itemView.findViewById(R.id.tv_withdraw_us);
            this.debtUsd = (TextView) itemView.findViewById(R.id.tv_debt_usd);

            this.totalAssetRmb = (TextView) itemView.findViewById(R.id.tv_total_asset_rmb);
            this.valueRmb = (TextView) itemView.findViewById(R.id.tv_value_rmb);
            this.usableRmb = (TextView) itemView.findViewById(R.id.tv_usable_rmb);
            this.withdrawRmb = (TextView) itemView.findViewById(R.id.tv_withdraw_rmb);
            this.debtRmb = (TextView) itemView.findViewById(R.id.tv_debt_rmb);

            this.subCurrencyAssets = (FrameLayout) itemView.findViewById(R.id.fl_sub_currency_assets);
            this.subCurrencyAssets.setOnClickListener(clickListener);
        }

        /**
         * All three records are used without a null check, so the account list must contain HKD,
         * USD and CNH records whenever this row is bound.
         */
        public void bind(BrokerAccountInfo hkAsset, BrokerAccountInfo usAsset, BrokerAccountInfo rmbAsset) {
            String netAssetsText = FormatUtils.formatAmountLocale(hkAsset.getNetAssets(), true);
            StockViewHelper.setTextOrDefault(this.totalAssetHk, netAssetsText, "- -");

            String stockAssetsText = FormatUtils.formatAmountLocale(hkAsset.getStockAssets(), true);
            StockViewHelper.setTextOrDefault(this.valueHk, stockAssetsText, "- -");

            String availableFund = FormatUtils.formatAmountLocale(hkAsset.getAvailablefund(), true);
            StockViewHelper.setTextOrDefault(this.usableHk, availableFund, "- -");

            String withdrawQuota = FormatUtils.formatAmountLocale(hkAsset.getWithdrawQuota(), true);
            StockViewHelper.setTextOrDefault(this.withdrawHk, withdrawQuota, "- -");

            // Only this card shows arrears, one value per currency.
            String debtHkd = FormatUtils.formatAmountLocale(hkAsset.getArrears(), true);
            StockViewHelper.setTextOrDefault(this.debtHkd, debtHkd, "- -");


            netAssetsText = FormatUtils.formatAmountLocale(usAsset.getNetAssets(), true);
            StockViewHelper.setTextOrDefault(this.totalAssetUs, netAssetsText, "- -");

            stockAssetsText = FormatUtils.formatAmountLocale(usAsset.getStockAssets(), true);
            StockViewHelper.setTextOrDefault(this.valueUs, stockAssetsText, "- -");

            availableFund = FormatUtils.formatAmountLocale(usAsset.getAvailablefund(), true);
            StockViewHelper.setTextOrDefault(this.usableUs, availableFund, "- -");

            withdrawQuota = FormatUtils.formatAmountLocale(usAsset.getWithdrawQuota(), true);
            StockViewHelper.setTextOrDefault(this.withdrawUs, withdrawQuota, "- -");

            String debtUsd = FormatUtils.formatAmountLocale(usAsset.getArrears(), true);
            StockViewHelper.setTextOrDefault(this.debtUsd, debtUsd, "- -");


            // The RMB views are filled from the record looked up with the CNH key.
            netAssetsText = FormatUtils.formatAmountLocale(rmbAsset.getNetAssets(), true);
            StockViewHelper.setTextOrDefault(this.totalAssetRmb, netAssetsText, "- -");

            stockAssetsText = FormatUtils.formatAmountLocale(rmbAsset.getStockAssets(), true);
            StockViewHelper.setTextOrDefault(this.valueRmb, stockAssetsText, "- -");

            availableFund = FormatUtils.formatAmountLocale(rmbAsset.getAvailablefund(), true);
            StockViewHelper.setTextOrDefault(this.usableRmb, availableFund, "- -");

            withdrawQuota = FormatUtils.formatAmountLocale(rmbAsset.getWithdrawQuota(), true);
            StockViewHelper.setTextOrDefault(this.withdrawRmb, withdrawQuota, "- -");

            String debtRmb = FormatUtils.formatAmountLocale(rmbAsset.getArrears(), true);
            StockViewHelper.setTextOrDefault(this.debtRmb, debtRmb, "- -");
        }
    }

    /**
     * Set by a field initializer, so it exists before onCreateViewHolder builds any holder; the
     * inner holder classes reach it through the enclosing adapter.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The asset, sub-currency and purchasing-power frames all open the same introduction
            // URL in BrowserActivity, with skin parameters appended and the USE_WEB_TITLE extra
            // attached.
            if (id == R.id.fl_asset_overview) {


                Bundle bundle = new Bundle();
                bundle.putString("url", ApiUrls.getIntroductionUrl() + AppSession.buildWebSkinParams(true));
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(activity, BrowserActivity.class);
                activity.startActivity(intent);


            }else if (id == R.id.fl_sub_currency_assets) {

                Bundle bundle = new Bundle();
                bundle.putString("url", ApiUrls.getIntroductionUrl() + AppSession.buildWebSkinParams(true));
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(activity, BrowserActivity.class);
                activity.startActivity(intent);


            } else if (id == R.id.fl_purchasing_power) {


                Bundle bundle = new Bundle();
                bundle.putString("url", ApiUrls.getIntroductionUrl() + AppSession.buildWebSkinParams(true));
                bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(activity, BrowserActivity.class);
                activity.startActivity(intent);

            } else if (id == R.id.fl_frozen_warning) {
                // The frozen message always comes from the T_HKD record, whatever currency is
                // selected. The result is used directly, so that record must be present when the
                // warning is tapped.
                BrokerAccountInfo brokerAssetInfo = TradeDisplayUtils.findAssetByCurrency(accountInfo, "T_HKD");
                String frozenMessage = brokerAssetInfo.getFrozenMessage();

                // The popup is anchored to the tapped view.
                DialogHelper.showBankTipsPopupWindow(frozenMessage, v);

            } else if (id == R.id.fl_robo_advisor_qa) {

                // This page goes through PageRouter with its own URL rather than the shared
                // introduction page.
                PageRouter.openBrowserUrl(activity,
                        ApiUrls.getSecondPage00546Url() + AppSession.buildWebSkinParams(true));
            }
        }
    };
}
