/*
 * Fills an account-detail list where position 0 is a summary row with one amount and every later
 * position is a per-currency card for one BrokerAccountInfo. getItemViewType splits positions into
 * these two kinds, createItemLayout inflates the matching layout, initViews stores that layout's
 * views in holderMap under string keys, and bindItem reads them back by the same keys. bindItem
 * takes every label and amount from getItemText, which maps a row constant and the item's currency
 * id to text. The showPositionProfit flag, fixed at construction, decides whether a card shows
 * usable funds, purchasing power and net assets, or position profit, a profit label and total
 * assets.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

public class BrokerAccountAdapter extends BaseListAdapter<BrokerAccountInfo> {
    /**
     * Row selectors passed to getItemText; the values only need to be distinct cases of its switch
     * and do not set the on-screen order.
     */
    private static final int ROW_TOTAL_ASSETS_LABEL = 0;
    private static final int ROW_NET_ASSETS_VALUE = 1;
    private static final int ROW_ASSETS_LABEL = 2;
    private static final int ROW_STOCK_ASSETS_VALUE = 3;
    private static final int ROW_STOCK_ASSETS_LABEL = 4;
    private static final int ROW_WITHDRAW_QUOTA = 5;
    private static final int ROW_WITHDRAW_LABEL = 6;
    private static final int ROW_USABLE = 7;
    private static final int ROW_PURCHASING_POWER = 8;

    private static final int ROW_AVAILABLE_FUND = 10;
    private static final int ROW_WITHDRAW_FUNDS_LABEL = 11;
    private static final int ROW_POSITION_PROFIT = 12;
    private static final int ROW_PROFIT_LOSS_LABEL = 13;

    /**
     * Selects the exchange-rate text, built from the item's rate string plus a currency-pair
     * prefix.
     */
    private static final int ROW_EX_RATE = 9;

    private static final int ROW_TOTAL_ASSETS_VALUE = 14;

    JcDecimalFormat amountFormat = new JcDecimalFormat("###,###,###,##0.00");

    private ImageLoader imageLoader = AppSession.getInstance().getImageLoader();
    /**
     * When true, each card shows position profit and total assets; when false, usable funds,
     * purchasing power and net assets.
     */
    private boolean showPositionProfit;

    public BrokerAccountAdapter(Context context, boolean showPositionProfit) {
        super(context);
        this.showPositionProfit = showPositionProfit;
    }

    /**
     * Returns "- -" for a missing amount, the same placeholder getItemText starts from, so an
     * absent value and an unmatched row look alike on screen; any other amount is formatted by
     * FormatUtils.formatAmountLocale.
     */
    private String formatAmount(Double amount) {
        if (amount == null) {
            return "- -";
        }
        return FormatUtils.formatAmountLocale(amount, true);
    }

    /**
     * Picks the card's currency image from the currency id; any id other than USD or HKD,
     * including null, gets the CNH image. TextUtils.equals is used so a null id reaches the
     * fallback instead of throwing.
     */
    private int getCurrencyIcon(BrokerAccountInfo accountInfo) {
        if (TextUtils.equals("CNH", accountInfo.getCurrencyId())) {
            return R.drawable.img_account_detail_cn;
        } else if (TextUtils.equals("USD", accountInfo.getCurrencyId())) {
            return R.drawable.img_account_detail_us;
        } else if (TextUtils.equals("HKD", accountInfo.getCurrencyId())) {
            return R.drawable.img_account_detail_hk;
        } else {
            return R.drawable.img_account_detail_cn;
        }
    }

    /**
     * Builds the text for one row of a card: value rows format an amount from accountInfo, and
     * label rows pick a string resource by currency. The text starts as "- -", so a label row for
     * a currency other than CNH, USD or HKD, or a row id not in the switch, returns that
     * placeholder.
     */
    private String getItemText(BrokerAccountInfo accountInfo, int row) {
        String text = "- -";
        switch (row) {
            case ROW_TOTAL_ASSETS_LABEL:
                if (TextUtils.equals("CNH", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_account_rmb_total_assets);
                } else if (TextUtils.equals("USD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_account_us_total_assets);
                } else if (TextUtils.equals("HKD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_account_hk_total_assets);
                }
                break;
            case ROW_NET_ASSETS_VALUE:
                text = formatAmount(accountInfo.getNetAssets());
                break;
            case ROW_ASSETS_LABEL:
                if (TextUtils.equals("CNH", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_rmb_asset);
                } else if (TextUtils.equals("USD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_us_asset);
                } else if (TextUtils.equals("HKD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_hk_asset);
                }
                break;
            case ROW_STOCK_ASSETS_VALUE:
                text = formatAmount(accountInfo.getStockAssets());
                break;
            case ROW_STOCK_ASSETS_LABEL:
                if (TextUtils.equals("CNH", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_rmb_stock_assets);
                } else if (TextUtils.equals("USD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_us_stock_assets);
                } else if (TextUtils.equals("HKD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_hk_stock_assets);
                }
                break;
            case ROW_WITHDRAW_QUOTA:
                text = formatAmount(accountInfo.getWithdrawQuota());
                break;
            case ROW_WITHDRAW_LABEL:
                if (TextUtils.equals("CNH", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_rmb_withdraw1);
                } else if (TextUtils.equals("USD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_us_withdraw1);
                } else if (TextUtils.equals("HKD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_hk_withdraw1);
                }
                break;
            case ROW_USABLE:
                text = formatAmount(accountInfo.getUsable());
                break;
            case ROW_PURCHASING_POWER:
                text = context.getString(R.string.str_purchasing_power);
                break;
            case ROW_EX_RATE:
                // The "(参考)" suffix is added only when a rate string exists; with a null rate the
                // text stays "- -" and the prefix below is still added.
                if (accountInfo.getExRateString() != null) {
                    text = accountInfo.getExRateString() + "(参考)";
                }
                // Only CNH and USD get a pair prefix; for HKD or any other id the text is the bare
                // rate. For example, USD with rate "7.8" gives the dollar-against-HKD label
                // followed by "7.8(参考)".
                if (TextUtils.equals("CNH", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_rmb_against_hkd) + text;
                } else if (TextUtils.equals("USD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_dollar_against_hkd) + text;
                }
                break;
            case ROW_AVAILABLE_FUND:
                text = formatAmount(accountInfo.getAvailablefund());
                break;
            case ROW_WITHDRAW_FUNDS_LABEL:
                if (TextUtils.equals("CNH", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_rmb_withdraw);
                } else if (TextUtils.equals("USD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_us_withdraw);
                } else if (TextUtils.equals("HKD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_hk_withdraw);
                }
                break;
            case ROW_POSITION_PROFIT:
                text = formatAmount(accountInfo.getPositionProfit());
                break;
            case ROW_PROFIT_LOSS_LABEL:
                // Joins the currency name and the shared profit/loss string; any other currency
                // keeps "- -".
                if (TextUtils.equals("CNH", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_RMB) + context.getString(R.string.str_profit_loss);
                } else if (TextUtils.equals("USD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_us_dollor) + context.getString(R.string.str_profit_loss);
                } else if (TextUtils.equals("HKD", accountInfo.getCurrencyId())) {
                    text = context.getString(R.string.str_HK_dollar_1) + context.getString(R.string.str_profit_loss);
                }
                break;
            case ROW_TOTAL_ASSETS_VALUE:
                text = formatAmount(accountInfo.getTotalAssets());
                break;
            default:
                break;
        }

        return text;
    }

    /**
     * The summary row's view type registers only the total-assets view; the other keys exist only
     * in card layouts, so bindItem must branch the same way or it gets null views. The skin is
     * injected once all lookups are done, on the whole inflated row.
     */
    @Override
    public void initViews(Map<String, View> holderMap, int position, View convertView) {
        if (getItemViewType(position) == 0) {
            holderMap.put("mTotalAssetsTextView", convertView.findViewById(R.id.tv_account_assets_total));
        } else {
            holderMap.put("mMarketImageView", convertView.findViewById(R.id.iv_market));
            holderMap.put("mAccountTextView", convertView.findViewById(R.id.tv_account_assets));
            holderMap.put("mNetAssetsValueTextView", convertView.findViewById(R.id.tv_net_assets_value));
            holderMap.put("mNetAssetsStrTextView", convertView.findViewById(R.id.tv_net_assets_str));
            holderMap.put("mStockAssetsValueTextView", convertView.findViewById(R.id.tv_stock_assets_value));
            holderMap.put("mStockAssetsStrTextView", convertView.findViewById(R.id.tv_stock_assets_str));
            holderMap.put("mWithdrawValueTextView", convertView.findViewById(R.id.tv_withdraw_value));
            holderMap.put("mWithdrawStrTextView", convertView.findViewById(R.id.tv_withdraw_str));
            holderMap.put("mFrozenValueTextView", convertView.findViewById(R.id.tv_frozen_value));
            holderMap.put("mFrozenStrTextView", convertView.findViewById(R.id.tv_frozen_str));
            holderMap.put("mMarginLayout", convertView.findViewById(R.id.ll_margin));
            holderMap.put("mMortgageTextView", convertView.findViewById(R.id.tv_mortgage_value));
            holderMap.put("mMortgageStrTextView", convertView.findViewById(R.id.tv_mortgage_str));
            holderMap.put("mProfitTextView", convertView.findViewById(R.id.tv_profit_loss));
            holderMap.put("mProfitStrTextView", convertView.findViewById(R.id.tv_profit_loss_str));
            holderMap.put("mExRateView", convertView.findViewById(R.id.tv_ex_rate));
            holderMap.put("mSpaceView", convertView.findViewById(R.id.view_space_for_listview));
        }
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
    }

    /**
     * The type check must agree with getItemViewType and initViews, so that a row's layout holds
     * the views whose ids are looked up for its type.
     */
    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        if (getItemViewType(position) == 0) {
            return inflater.inflate(R.layout.item_account_detail_total, null);
        } else {
            return inflater.inflate(R.layout.item_account_detail, null);
        }
    }

    /**
     * 填充数据
     *
     * @param convertView      填充视图，实例化过
     * @param holder           缓存
     * @param holderMap        所有布局控件集合
     * @param position         位置
     */
    @Override
    public void bindItem(View convertView, BaseListAdapter<BrokerAccountInfo>.ItemViewHolder holder, Map<String, View> holderMap, int position) {
        // items is indexed directly by position, so the list holds one entry per row and entry 0
        // supplies the summary amount.
        BrokerAccountInfo accountInfo = items.get(position);

        ImageView mMarketImage = (ImageView) holderMap.get("mMarketImageView");
        TextView mTotalAssetsTextView = (TextView) holderMap.get("mTotalAssetsTextView");
        TextView mAccountTextView = (TextView) holderMap.get("mAccountTextView");
        TextView mNetAssetsValueTextView = (TextView) holderMap.get("mNetAssetsValueTextView");
        TextView mNetAssetsStrTextView = (TextView) holderMap.get("mNetAssetsStrTextView");
        TextView mStockAssetsValueTextView = (TextView) holderMap.get("mStockAssetsValueTextView");
        TextView mStockAssetsStrTextView = (TextView) holderMap.get("mStockAssetsStrTextView");
        TextView mWithdrawValueTextView = (TextView) holderMap.get("mWithdrawValueTextView");
        TextView mWithdrawStrTextView = (TextView) holderMap.get("mWithdrawStrTextView");
        TextView mFrozenValueTextView = (TextView) holderMap.get("mFrozenValueTextView");
        TextView mFrozenStrTextView = (TextView) holderMap.get("mFrozenStrTextView");

        LinearLayout mMarginLayout = (LinearLayout) holderMap.get("mMarginLayout");
        TextView mMortgageTextView = (TextView) holderMap.get("mMortgageTextView");
        TextView mMortgageStrTextView = (TextView) holderMap.get("mMortgageStrTextView");
        TextView mProfitTextView = (TextView) holderMap.get("mProfitTextView");
        TextView mProfitStrTextView = (TextView) holderMap.get("mProfitStrTextView");
        TextView mExRateView = (TextView) holderMap.get("mExRateView");
        View mSpaceView = holderMap.get("mSpaceView");

        // Branches on position 0 exactly as getItemViewType does; for the summary row every
        // card-only lookup above is null, so only mTotalAssetsTextView may be touched.
        if (position == 0) {
            // The summary shows the first entry's net assets, formatted through formatAmount, so a
            // null value shows "- -".
            mTotalAssetsTextView.setText(getItemText(accountInfo, ROW_NET_ASSETS_VALUE));
        } else {
            // Hidden on every bind, so the margin block never shows on a card.
            mMarginLayout.setVisibility(View.GONE);

            mMarketImage.setImageResource(getCurrencyIcon(accountInfo));
            mAccountTextView.setText(getItemText(accountInfo, ROW_TOTAL_ASSETS_LABEL));

            mNetAssetsStrTextView.setText(getItemText(accountInfo, ROW_ASSETS_LABEL));
            mStockAssetsValueTextView.setText(getItemText(accountInfo, ROW_STOCK_ASSETS_VALUE));
            mStockAssetsStrTextView.setText(getItemText(accountInfo, ROW_STOCK_ASSETS_LABEL));
            mWithdrawValueTextView.setText(getItemText(accountInfo, ROW_WITHDRAW_QUOTA));
            mWithdrawStrTextView.setText(getItemText(accountInfo, ROW_WITHDRAW_LABEL));

            // 不显示持仓盈亏时，显示可用及购买力
            if (!showPositionProfit) {
                // 可用
                mFrozenValueTextView.setText(getItemText(accountInfo, ROW_USABLE));
                // 购买力
                mFrozenStrTextView.setText(getItemText(accountInfo, ROW_PURCHASING_POWER));

                // Usable funds use the fixed headings colour, resolved through
                // ResourceUtils.resolveColor before getColor.
                mFrozenValueTextView.setTextColor(context.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings)));

                mNetAssetsValueTextView.setText(getItemText(accountInfo, ROW_NET_ASSETS_VALUE));
            } else {
                mFrozenValueTextView.setText(getItemText(accountInfo, ROW_POSITION_PROFIT));
                mFrozenStrTextView.setText(getItemText(accountInfo, ROW_PROFIT_LOSS_LABEL));

                // The profit colour comes from StockViewHelper.getChangeTextColorRes on the profit
                // value; a null profit, which shows as "- -", falls back to the headings colour.
                if (accountInfo.getPositionProfit() != null) {
                    mFrozenValueTextView.setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(accountInfo.getPositionProfit())));
                } else {
                    mFrozenValueTextView.setTextColor(context.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings)));
                }

                // In profit mode the main value is total assets rather than the net assets shown
                // in the other mode.
                mNetAssetsValueTextView.setText(getItemText(accountInfo, ROW_TOTAL_ASSETS_VALUE));
            }

            // The last card hides its trailing spacer; both branches set visibility because a
            // recycled row may have been the last one before.
            if (position == getCount() - 1) {
                mSpaceView.setVisibility(View.GONE);
            } else {
                mSpaceView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only position 0 is type 0; values must stay between 0 and getViewTypeCount() - 1, as the
     * list view requires, so summary and card layouts are recycled separately.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
