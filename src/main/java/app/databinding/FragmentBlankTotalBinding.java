/*
 * Binds the fragment_blank_total layout, which has a LinearLayout root, to twenty-eight typed
 * child views: three ImageViews, eight LinearLayouts and seventeen TextViews. Either inflate
 * overload produces the tree and calls bind, which looks the children up by id in the same order
 * the fields are declared and casts each to its field type. Construction happens only after all
 * twenty-eight lookups succeed; the first absent id stops the sequence and is reported through a
 * NullPointerException holding its resource name. Field names follow the ids except for the two
 * tv_aviliable_transfer_money ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBlankTotalBinding implements ViewBinding {
    /**
     * Root LinearLayout, private and returned by getRoot; the cast in bind makes it the very view
     * passed in.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * From daily_profit; the separate tvDailyProfit field is bound to tv_daily_profit, so two
     * distinct views carry similar names.
     */
    @NonNull
    public final TextView dailyProfit;

    @NonNull
    public final TextView dailyProfitDes;

    /**
     * ImageView under iv_daily_profit; together with iv_see and iv_share_assets these are the only
     * image fields, and each must be an ImageView for the casts in bind.
     */
    @NonNull
    public final ImageView ivDailyProfit;

    @NonNull
    public final ImageView ivSee;

    @NonNull
    public final ImageView ivShareAssets;

    /**
     * First of eight LinearLayout children, llAsset through llVenture, bound from ll_ prefixed
     * ids; they are containers below the root, not the root itself.
     */
    @NonNull
    public final LinearLayout llAsset;

    @NonNull
    public final LinearLayout llDailyProfit;

    @NonNull
    public final LinearLayout llMarginAccount;

    @NonNull
    public final LinearLayout llMarginNetasset;

    /**
     * Bound from ll_margin_trade_frequency; tv_margin_trade_frequency is bound separately to
     * tvMarginTradeFrequency.
     */
    @NonNull
    public final LinearLayout llMarginTradeFrequency;

    @NonNull
    public final LinearLayout llNormalAccount;

    @NonNull
    public final LinearLayout llTotalAsset;

    @NonNull
    public final LinearLayout llVenture;

    @NonNull
    public final TextView tvAvailable;

    /**
     * Bound from tv_aviliable_transfer_money, whose spelling differs from this field name; search
     * the layout by the id, not the field, when renaming.
     */
    @NonNull
    public final TextView tvAvailableTransferMoney;

    /**
     * Likewise bound from tv_aviliable_transfer_money_des.
     */
    @NonNull
    public final TextView tvAvailableTransferMoneyDes;

    @NonNull
    public final TextView tvCurrencyOfArrears;

    /**
     * Bound from tv_daily_profit, distinct from dailyProfit above; tv_daily_profit_percent feeds
     * the next field.
     */
    @NonNull
    public final TextView tvDailyProfit;

    @NonNull
    public final TextView tvDailyProfitPercent;

    @NonNull
    public final TextView tvFrozenFund;

    @NonNull
    public final TextView tvMarginMostbuy;

    /**
     * Bound from tv_margin_netasset; llMarginNetasset holds a different view, from
     * ll_margin_netasset.
     */
    @NonNull
    public final TextView tvMarginNetasset;

    @NonNull
    public final TextView tvMarginTotalasset;

    @NonNull
    public final TextView tvMarginTradeFrequency;

    @NonNull
    public final TextView tvMarginWithdrawalFund;

    @NonNull
    public final TextView tvMarketValue;

    @NonNull
    public final TextView tvTotalAsset;

    /**
     * Last field and last lookup in bind, so it is checked only after the other twenty-seven views
     * have been found.
     */
    @NonNull
    public final TextView tvVenture;

    /**
     * Private, with parameters in field order; bind is its only caller and passes the twenty-eight
     * views it found, so reordering arguments there would silently swap same-typed fields without
     * a compile error.
     */
    private FragmentBlankTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView dailyProfit,
                                      @NonNull TextView dailyProfitDes, @NonNull ImageView ivDailyProfit,
                                      @NonNull ImageView ivSee, @NonNull ImageView ivShareAssets,
                                      @NonNull LinearLayout llAsset, @NonNull LinearLayout llDailyProfit,
                                      @NonNull LinearLayout llMarginAccount, @NonNull LinearLayout llMarginNetasset,
                                      @NonNull LinearLayout llMarginTradeFrequency,
                                      @NonNull LinearLayout llNormalAccount, @NonNull LinearLayout llTotalAsset,
                                      @NonNull LinearLayout llVenture, @NonNull TextView tvAvailable,
                                      @NonNull TextView tvAvailableTransferMoney,
                                      @NonNull TextView tvAvailableTransferMoneyDes,
                                      @NonNull TextView tvCurrencyOfArrears, @NonNull TextView tvDailyProfit,
                                      @NonNull TextView tvDailyProfitPercent, @NonNull TextView tvFrozenFund,
                                      @NonNull TextView tvMarginMostbuy, @NonNull TextView tvMarginNetasset,
                                      @NonNull TextView tvMarginTotalasset,
                                      @NonNull TextView tvMarginTradeFrequency,
                                      @NonNull TextView tvMarginWithdrawalFund, @NonNull TextView tvMarketValue,
                                      @NonNull TextView tvTotalAsset, @NonNull TextView tvVenture) {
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

    /**
     * Covariant override: ViewBinding.getRoot returns View, this returns the LinearLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlankTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout_ attributes have no container to
        // produce layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlankTotalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params while attachToRoot stays false; the optional addView below
        // attaches, and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_blank_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBlankTotalBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; it is read after the block only when a lookup has
        // failed.
        int id;
        // Labeled block: each break jumps past the return to the throw, leaving id on the missing
        // view.
        missingId: {
            id = R.id.daily_profit;
            // findChildViewById scans rootView's direct children in order and calls findViewById
            // on each, returning the first match, or null if rootView is not a ViewGroup.
            TextView dailyProfit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dailyProfit == null) {
                break missingId;
            }

            id = R.id.daily_profit_des;
            TextView dailyProfitDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dailyProfitDes == null) {
                break missingId;
            }

            id = R.id.iv_daily_profit;
            // Casts like this throw ClassCastException, not the missing-view error, when the id
            // exists but names a different widget class.
            ImageView ivDailyProfit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDailyProfit == null) {
                break missingId;
            }

            id = R.id.iv_see;
            ImageView ivSee = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSee == null) {
                break missingId;
            }

            id = R.id.iv_share_assets;
            ImageView ivShareAssets = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShareAssets == null) {
                break missingId;
            }

            id = R.id.ll_asset;
            LinearLayout llAsset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAsset == null) {
                break missingId;
            }

            id = R.id.ll_daily_profit;
            LinearLayout llDailyProfit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDailyProfit == null) {
                break missingId;
            }

            id = R.id.ll_margin_account;
            LinearLayout llMarginAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMarginAccount == null) {
                break missingId;
            }

            id = R.id.ll_margin_netasset;
            LinearLayout llMarginNetasset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMarginNetasset == null) {
                break missingId;
            }

            id = R.id.ll_margin_trade_frequency;
            LinearLayout llMarginTradeFrequency = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMarginTradeFrequency == null) {
                break missingId;
            }

            id = R.id.ll_normal_account;
            LinearLayout llNormalAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNormalAccount == null) {
                break missingId;
            }

            id = R.id.ll_total_asset;
            LinearLayout llTotalAsset = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTotalAsset == null) {
                break missingId;
            }

            id = R.id.ll_venture;
            LinearLayout llVenture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVenture == null) {
                break missingId;
            }

            id = R.id.tv_available;
            TextView tvAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailable == null) {
                break missingId;
            }

            // The id is spelled tv_aviliable here although the field is tvAvailableTransferMoney;
            // R.id must match the layout's spelling.
            id = R.id.tv_aviliable_transfer_money;
            TextView tvAvailableTransferMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableTransferMoney == null) {
                break missingId;
            }

            id = R.id.tv_aviliable_transfer_money_des;
            TextView tvAvailableTransferMoneyDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableTransferMoneyDes == null) {
                break missingId;
            }

            id = R.id.tv_currency_of_arrears;
            TextView tvCurrencyOfArrears = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyOfArrears == null) {
                break missingId;
            }

            id = R.id.tv_daily_profit;
            TextView tvDailyProfit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyProfit == null) {
                break missingId;
            }

            id = R.id.tv_daily_profit_percent;
            TextView tvDailyProfitPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyProfitPercent == null) {
                break missingId;
            }

            id = R.id.tv_frozen_fund;
            TextView tvFrozenFund = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFrozenFund == null) {
                break missingId;
            }

            // Lookups from here on cover the tv_margin_ ids; a missing one is reported only if
            // every earlier lookup, daily_profit through tv_frozen_fund, succeeded.
            id = R.id.tv_margin_mostbuy;
            TextView tvMarginMostbuy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMarginMostbuy == null) {
                break missingId;
            }

            id = R.id.tv_margin_netasset;
            TextView tvMarginNetasset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMarginNetasset == null) {
                break missingId;
            }

            id = R.id.tv_margin_totalasset;
            TextView tvMarginTotalasset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMarginTotalasset == null) {
                break missingId;
            }

            id = R.id.tv_margin_trade_frequency;
            TextView tvMarginTradeFrequency = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMarginTradeFrequency == null) {
                break missingId;
            }

            id = R.id.tv_margin_withdrawal_fund;
            TextView tvMarginWithdrawalFund = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMarginWithdrawalFund == null) {
                break missingId;
            }

            id = R.id.tv_market_value;
            TextView tvMarketValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_total_asset;
            TextView tvTotalAsset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAsset == null) {
                break missingId;
            }

            id = R.id.tv_venture;
            TextView tvVenture = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVenture == null) {
                break missingId;
            }

            // Casting rootView assumes a LinearLayout root; arguments follow the constructor's
            // parameter order exactly.
            return new FragmentBlankTotalBinding((LinearLayout) rootView, dailyProfit,
                    dailyProfitDes, ivDailyProfit, ivSee, ivShareAssets, llAsset, llDailyProfit,
                    llMarginAccount, llMarginNetasset, llMarginTradeFrequency, llNormalAccount,
                    llTotalAsset, llVenture, tvAvailable, tvAvailableTransferMoney,
                    tvAvailableTransferMoneyDes, tvCurrencyOfArrears, tvDailyProfit,
                    tvDailyProfitPercent, tvFrozenFund, tvMarginMostbuy, tvMarginNetasset,
                    tvMarginTotalasset, tvMarginTradeFrequency, tvMarginWithdrawalFund,
                    tvMarketValue, tvTotalAsset, tvVenture);
        }
        // Example: if both ll_venture and tv_venture are absent, ll_venture is looked up
        // thirteenth and tv_venture last, so the message ends in id/ll_venture and tv_venture is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, an unchecked exception, so callers of inflate or bind
        // are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
