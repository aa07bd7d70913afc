package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.ixsaren.jcstock.R;

import l0.c_2;
import l0.d_2;

/**
 * Binding for fragment_blank_total: twenty-eight required child views under a LinearLayout root.
 * If any one is missing, bind throws. A view removed from the layout must therefore also be
 * removed from the fields, the constructor, the lookups and the final constructor call.
 */
public final class FragmentBlankTotalBinding implements c_2 {
    @i0_2
    private final LinearLayout rootView;

    /**
     * Bound to daily_profit. tvDailyProfit further down is a separate view bound to
     * tv_daily_profit; the two must not be swapped.
     */
    @i0_2
    public final TextView dailyProfit;

    @i0_2
    public final TextView dailyProfitDes;

    @i0_2
    public final ImageView ivDailyProfit;

    @i0_2
    public final ImageView ivSee;

    @i0_2
    public final ImageView ivShareAssets;

    @i0_2
    public final LinearLayout llAsset;

    @i0_2
    public final LinearLayout llDailyProfit;

    @i0_2
    public final LinearLayout llMarginAccount;

    @i0_2
    public final LinearLayout llMarginNetasset;

    @i0_2
    public final LinearLayout llMarginTradeFrequency;

    @i0_2
    public final LinearLayout llNormalAccount;

    @i0_2
    public final LinearLayout llTotalAsset;

    @i0_2
    public final LinearLayout llVenture;

    @i0_2
    public final TextView tvAvailable;

    /**
     * The field is spelled "Available", but bind looks it up under the id
     * tv_aviliable_transfer_money. Searches in the layout must use that spelling.
     */
    @i0_2
    public final TextView tvAvailableTransferMoney;

    @i0_2
    public final TextView tvAvailableTransferMoneyDes;

    @i0_2
    public final TextView tvCurrencyOfArrears;

    @i0_2
    public final TextView tvDailyProfit;

    @i0_2
    public final TextView tvDailyProfitPercent;

    @i0_2
    public final TextView tvFrozenFund;

    @i0_2
    public final TextView tvMarginMostbuy;

    @i0_2
    public final TextView tvMarginNetasset;

    @i0_2
    public final TextView tvMarginTotalasset;

    @i0_2
    public final TextView tvMarginTradeFrequency;

    @i0_2
    public final TextView tvMarginWithdrawalFund;

    @i0_2
    public final TextView tvMarketValue;

    @i0_2
    public final TextView tvTotalAsset;

    @i0_2
    public final TextView tvVenture;

    /**
     * Parameter order must match the argument order of the call in bind. Most neighbours share the
     * TextView or LinearLayout type, so a swap still compiles but wires the wrong view to a field.
     */
    private FragmentBlankTotalBinding(@i0_2 LinearLayout rootView, @i0_2 TextView dailyProfit,
                                      @i0_2 TextView dailyProfitDes, @i0_2 ImageView ivDailyProfit,
                                      @i0_2 ImageView ivSee, @i0_2 ImageView ivShareAssets,
                                      @i0_2 LinearLayout llAsset, @i0_2 LinearLayout llDailyProfit,
                                      @i0_2 LinearLayout llMarginAccount, @i0_2 LinearLayout llMarginNetasset,
                                      @i0_2 LinearLayout llMarginTradeFrequency,
                                      @i0_2 LinearLayout llNormalAccount, @i0_2 LinearLayout llTotalAsset,
                                      @i0_2 LinearLayout llVenture, @i0_2 TextView tvAvailable,
                                      @i0_2 TextView tvAvailableTransferMoney,
                                      @i0_2 TextView tvAvailableTransferMoneyDes,
                                      @i0_2 TextView tvCurrencyOfArrears, @i0_2 TextView tvDailyProfit,
                                      @i0_2 TextView tvDailyProfitPercent, @i0_2 TextView tvFrozenFund,
                                      @i0_2 TextView tvMarginMostbuy, @i0_2 TextView tvMarginNetasset,
                                      @i0_2 TextView tvMarginTotalasset,
                                      @i0_2 TextView tvMarginTradeFrequency,
                                      @i0_2 TextView tvMarginWithdrawalFund, @i0_2 TextView tvMarketValue,
                                      @i0_2 TextView tvTotalAsset, @i0_2 TextView tvVenture) {
        this.rootView = rootView;
        this.dailyProfit = dailyProfit;
        this.dailyProfitDes = dailyProfitDes;
        this.ivDailyProfit = ivDailyProfit;
        this.ivSee = ivSee;
        this.ivShareAssets = ivShareAssets;
        this.llAsset = llAsset;
        this.llDailyProfit = llDailyProfit;
        this.llMarginAccount = llMarginAccount;
        this.llMarginNetasset = llMarginNetasset;
        this.llMarginTradeFrequency = llMarginTradeFrequency;
        this.llNormalAccount = llNormalAccount;
        this.llTotalAsset = llTotalAsset;
        this.llVenture = llVenture;
        this.tvAvailable = tvAvailable;
        this.tvAvailableTransferMoney = tvAvailableTransferMoney;
        this.tvAvailableTransferMoneyDes = tvAvailableTransferMoneyDes;
        this.tvCurrencyOfArrears = tvCurrencyOfArrears;
        this.tvDailyProfit = tvDailyProfit;
        this.tvDailyProfitPercent = tvDailyProfitPercent;
        this.tvFrozenFund = tvFrozenFund;
        this.tvMarginMostbuy = tvMarginMostbuy;
        this.tvMarginNetasset = tvMarginNetasset;
        this.tvMarginTotalasset = tvMarginTotalasset;
        this.tvMarginTradeFrequency = tvMarginTradeFrequency;
        this.tvMarginWithdrawalFund = tvMarginWithdrawalFund;
        this.tvMarketValue = tvMarketValue;
        this.tvTotalAsset = tvTotalAsset;
        this.tvVenture = tvVenture;
    }

    @Override
    @i0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @i0_2
    public static FragmentBlankTotalBinding inflate(@i0_2 LayoutInflater inflater) {
        // Passes no parent. The root is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static FragmentBlankTotalBinding inflate(@i0_2 LayoutInflater inflater,
                                                    @j0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView so that bind
        // always runs on the same detached-or-attached root the caller asked for.
        View root = inflater.inflate(R.layout.fragment_blank_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static FragmentBlankTotalBinding bind(@i0_2 View rootView) {
        int id;
        // Lookups stop at the first null. id then names that view for the exception, so a layout
        // missing several views reports only the earliest one in this order.
        missingId: {
            id = R.id.daily_profit;
            TextView dailyProfit = (TextView) d_2.a(rootView, id);
            if (dailyProfit == null) {
                break missingId;
            }

            id = R.id.daily_profit_des;
            TextView dailyProfitDes = (TextView) d_2.a(rootView, id);
            if (dailyProfitDes == null) {
                break missingId;
            }

            id = R.id.iv_daily_profit;
            // Each cast must match the view's type in the layout. A mismatch throws
            // ClassCastException, not the missing-view exception.
            ImageView ivDailyProfit = (ImageView) d_2.a(rootView, id);
            if (ivDailyProfit == null) {
                break missingId;
            }

            id = R.id.iv_see;
            ImageView ivSee = (ImageView) d_2.a(rootView, id);
            if (ivSee == null) {
                break missingId;
            }

            id = R.id.iv_share_assets;
            ImageView ivShareAssets = (ImageView) d_2.a(rootView, id);
            if (ivShareAssets == null) {
                break missingId;
            }

            id = R.id.ll_asset;
            LinearLayout llAsset = (LinearLayout) d_2.a(rootView, id);
            if (llAsset == null) {
                break missingId;
            }

            id = R.id.ll_daily_profit;
            LinearLayout llDailyProfit = (LinearLayout) d_2.a(rootView, id);
            if (llDailyProfit == null) {
                break missingId;
            }

            id = R.id.ll_margin_account;
            LinearLayout llMarginAccount = (LinearLayout) d_2.a(rootView, id);
            if (llMarginAccount == null) {
                break missingId;
            }

            id = R.id.ll_margin_netasset;
            LinearLayout llMarginNetasset = (LinearLayout) d_2.a(rootView, id);
            if (llMarginNetasset == null) {
                break missingId;
            }

            id = R.id.ll_margin_trade_frequency;
            LinearLayout llMarginTradeFrequency = (LinearLayout) d_2.a(rootView, id);
            if (llMarginTradeFrequency == null) {
                break missingId;
            }

            id = R.id.ll_normal_account;
            LinearLayout llNormalAccount = (LinearLayout) d_2.a(rootView, id);
            if (llNormalAccount == null) {
                break missingId;
            }

            id = R.id.ll_total_asset;
            LinearLayout llTotalAsset = (LinearLayout) d_2.a(rootView, id);
            if (llTotalAsset == null) {
                break missingId;
            }

            id = R.id.ll_venture;
            LinearLayout llVenture = (LinearLayout) d_2.a(rootView, id);
            if (llVenture == null) {
                break missingId;
            }

            id = R.id.tv_available;
            TextView tvAvailable = (TextView) d_2.a(rootView, id);
            if (tvAvailable == null) {
                break missingId;
            }

            // The spelling differs from the field name on purpose: it must equal the id in the
            // layout, or this lookup returns null and bind throws.
            id = R.id.tv_aviliable_transfer_money;
            TextView tvAvailableTransferMoney = (TextView) d_2.a(rootView, id);
            if (tvAvailableTransferMoney == null) {
                break missingId;
            }

            // Same spelling rule as the lookup above, for the description view.
            id = R.id.tv_aviliable_transfer_money_des;
            TextView tvAvailableTransferMoneyDes = (TextView) d_2.a(rootView, id);
            if (tvAvailableTransferMoneyDes == null) {
                break missingId;
            }

            id = R.id.tv_currency_of_arrears;
            TextView tvCurrencyOfArrears = (TextView) d_2.a(rootView, id);
            if (tvCurrencyOfArrears == null) {
                break missingId;
            }

            id = R.id.tv_daily_profit;
            TextView tvDailyProfit = (TextView) d_2.a(rootView, id);
            if (tvDailyProfit == null) {
                break missingId;
            }

            id = R.id.tv_daily_profit_percent;
            TextView tvDailyProfitPercent = (TextView) d_2.a(rootView, id);
            if (tvDailyProfitPercent == null) {
                break missingId;
            }

            id = R.id.tv_frozen_fund;
            TextView tvFrozenFund = (TextView) d_2.a(rootView, id);
            if (tvFrozenFund == null) {
                break missingId;
            }

            id = R.id.tv_margin_mostbuy;
            TextView tvMarginMostbuy = (TextView) d_2.a(rootView, id);
            if (tvMarginMostbuy == null) {
                break missingId;
            }

            id = R.id.tv_margin_netasset;
            TextView tvMarginNetasset = (TextView) d_2.a(rootView, id);
            if (tvMarginNetasset == null) {
                break missingId;
            }

            id = R.id.tv_margin_totalasset;
            TextView tvMarginTotalasset = (TextView) d_2.a(rootView, id);
            if (tvMarginTotalasset == null) {
                break missingId;
            }

            id = R.id.tv_margin_trade_frequency;
            TextView tvMarginTradeFrequency = (TextView) d_2.a(rootView, id);
            if (tvMarginTradeFrequency == null) {
                break missingId;
            }

            id = R.id.tv_margin_withdrawal_fund;
            TextView tvMarginWithdrawalFund = (TextView) d_2.a(rootView, id);
            if (tvMarginWithdrawalFund == null) {
                break missingId;
            }

            id = R.id.tv_market_value;
            TextView tvMarketValue = (TextView) d_2.a(rootView, id);
            if (tvMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_total_asset;
            TextView tvTotalAsset = (TextView) d_2.a(rootView, id);
            if (tvTotalAsset == null) {
                break missingId;
            }

            id = R.id.tv_venture;
            TextView tvVenture = (TextView) d_2.a(rootView, id);
            if (tvVenture == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Arguments are positional and follow the
            // constructor's parameter order exactly.
            return new FragmentBlankTotalBinding((LinearLayout) rootView, dailyProfit,
                    dailyProfitDes, ivDailyProfit, ivSee, ivShareAssets, llAsset, llDailyProfit,
                    llMarginAccount, llMarginNetasset, llMarginTradeFrequency, llNormalAccount,
                    llTotalAsset, llVenture, tvAvailable, tvAvailableTransferMoney,
                    tvAvailableTransferMoneyDes, tvCurrencyOfArrears, tvDailyProfit,
                    tvDailyProfitPercent, tvFrozenFund, tvMarginMostbuy, tvMarginNetasset,
                    tvMarginTotalasset, tvMarginTradeFrequency, tvMarginWithdrawalFund,
                    tvMarketValue, tvTotalAsset, tvVenture);
        }
        // Reached only through a break, so id is always the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
