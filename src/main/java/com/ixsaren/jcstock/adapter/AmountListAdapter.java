/*
 * Builds the list of subscription quantities for a new-stock purchase. Each row shows the share
 * count and its total cost, and it is flagged when the user cannot afford it or when it reaches
 * the maximum financed quantity. Callers set the buy info first, then the subscription mode. That
 * call computes the base fee and, in financed non-placing mode with a split quantity, where the
 * second group header goes. getCount, getItemViewType, getView and the click handler all map list
 * positions to countList indexes through publicSplitIndex, so they must stay in step.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.SkinResMapper;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKNewStockCountInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.zhy.changeskin.SkinManager;

public class AmountListAdapter extends BaseAdapter {
    private Context context;
    private NewStockBuyInfo buyInfo;
    private Double availableFunds; // 可用资金
    /**
     * Base fee added to every row. It is assigned only in setSubscriptionMode, so it stays null
     * until that method runs, and getView then treats it as zero.
     */
    private Double handlingFee;   // 手续费
    private OnAmountClickListener amountListener; // 点击listener
    /**
     * Compared by int value with each entry's amount to bold the selected row; null leaves every
     * row at normal weight.
     */
    private Integer selectedAmount;   // 选中的申购数量
    private static final int TYPE_HEADER = 0;  // 头布局类型
    private static final int TYPE_ITEM = 1;    // 内容布局类型
    private int subscriptionMode; //1 融资，2 非融资

    /**
     * Position of the second group header within the adapter, counting the first header at
     * position 0, or -1 when the list is not split. It is recomputed only in setSubscriptionMode.
     */
    private int publicSplitIndex = -1; /* 第二个分组标题的索引 */

    class HeaderHolder {
        public TextView titleText; /* 微融资 / 银行融资认购 */
        public TextView valueText;
        public TextView rateText;
    }

    class ItemHolder {
        public TextView amountText; // 股数内容
        public TextView warningText; // 资金不足提示
        public ImageView arrowImage; // 右侧箭头
        public View divider;    // 分割线
    }

    public AmountListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Share of the subscription amount that is financed. When the buy info carries no rate, 0.9 is
     * used, so a financed row needs only a tenth of its amount in own funds, plus interest.
     */
    private double getFinancialRate() {
        if (buyInfo.getFinancialRate() != null) {
            return buyInfo.getFinancialRate();
        }
        return 0.9;
    }

    /* 判断列表是否按公开认购数量分成两组显示 */
    private boolean isPublicSplitEnabled() {
        // True only for a non-placing offer (isPlacing null or 0) in financed mode with a split
        // quantity present; every header-aware branch in this class depends on it.
        boolean ret = (buyInfo.getIsPlacing() == null || buyInfo.getIsPlacing() == 0) && subscriptionMode == 1 && buyInfo.getPublicSplitQty() != null;
        return ret;
    }

    public void setSelectedAmount(Integer amount) {
        this.selectedAmount = amount;
    }

    /**
     * 设置申购信息
     */
    public void setBuyInfo(NewStockBuyInfo buyInfo) {
        this.buyInfo = buyInfo;
    }

    private static final int TYPE_COUNT = 2;


    @Override
    public int getCount() {
        // With the split on, two header rows are added, so four quantities give six rows.
        if (buyInfo == null || buyInfo.getCountList() == null) {
            return 0;
        } else {
            if (isPublicSplitEnabled())
                return buyInfo.getCountList().size() + 2; /* + 两个分组标题 */
            return buyInfo.getCountList().size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (buyInfo == null || buyInfo.getCountList() == null) {
            return null;
        } else {
            return buyInfo.getCountList().get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }


    @Override
    public int getItemViewType(int position) {
        // Only positions 0 and publicSplitIndex are headers; without the split every row is a
        // quantity row.
        if (isPublicSplitEnabled()) {
            if (position == 0 || position == publicSplitIndex)
                return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * 获取view
     */
    public View getView(final int position, View convertView, ViewGroup parent) {

        ItemHolder itemHolder = null;
        HeaderHolder headerHolder = null;
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER:
                if (convertView == null) {
                    headerHolder = new HeaderHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_new_stock_amount_head, null);
                    SkinManager.getInstance().injectSkin(convertView);
                    headerHolder.titleText = convertView.findViewById(R.id.tv_name);
                    convertView.setTag(headerHolder);
                } else {
                    headerHolder = (HeaderHolder) convertView.getTag();
                }

                String rate = "- -"; /* 利率 */
                String tips;
                // Position 0 takes the micro-financing title, basic interest rate and loan fee
                // unless the split index is 1; any other header takes the bank-financing title,
                // rate and loan fee. The rate is multiplied by 100, formatted to two digits with a
                // percent sign, or left as "- -" when absent.
                if (position == 0 && publicSplitIndex != 1) {
                    headerHolder.titleText.setText(R.string.str_microfinancing_subscription);
                    if (buyInfo.getIpoBasicInterestRate() != null)
                        rate = AppUtils.formatDoubleByCode(buyInfo.getIpoBasicInterestRate() * 100, 2) + "%";
                    tips = String.format(context.getString(R.string.str_new_stock_amount_header_value_tips), AppUtils.formatDoubleMarketTwo(buyInfo.getLoanFee(), null), rate);
                } else {
                    headerHolder.titleText.setText(R.string.str_bankfinancing_subscription);
                    if (buyInfo.getIpoMoreInterestRate() != null)
                        rate = AppUtils.formatDoubleByCode(buyInfo.getIpoMoreInterestRate() * 100, 2) + "%";
                    tips = String.format(context.getString(R.string.str_new_stock_amount_header_value_tips), AppUtils.formatDoubleMarketTwo(buyInfo.getLoanFeeMore(), null), rate);
                }

                break;

            case TYPE_ITEM:
                if (convertView == null) {
                    itemHolder = new ItemHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_new_stock_amount, null);
                    SkinManager.getInstance().injectSkin(convertView);
                    itemHolder.amountText = convertView.findViewById(R.id.tv_new_stock_amount);
                    itemHolder.warningText = convertView.findViewById(R.id.tv_insufficient_funds_available);
                    itemHolder.arrowImage = convertView.findViewById(R.id.iv_right_arrow);
                    itemHolder.divider = convertView.findViewById(R.id.divide_line);
                    // 设置缓存
                    convertView.setTag(itemHolder);
                } else {
                    itemHolder = (ItemHolder) convertView.getTag();
                }

                // 当前索引对应的bean
                HKNewStockCountInfo info;
                double applyfee; /* 申购费用 */

                double baseFee = handlingFee != null ? handlingFee.doubleValue() : 0.00; /* 手续费 */

                // Maps the row position to a countList index. With amounts 1000, 2000, 5000, 10000
                // and a split quantity of 5000, publicSplitIndex is 3, so positions 1 and 2 read
                // entries 0 and 1 with the loan fee, and positions 4 and 5 read entries 2 and 3
                // (position minus 2) with the higher loan fee.
                if (isPublicSplitEnabled()) { /* 列表中存在两个分组标题 */
                    if (position < publicSplitIndex) {  /* 第二个分组标题之前的选项 */
                        info = (HKNewStockCountInfo) buyInfo.getCountList().get(position - 1);
                        /* 微融资手续费 */
                        applyfee = buyInfo.getLoanFee() != null ? buyInfo.getLoanFee() : 0.00;
                    } else if (position > 1) {  /* 第二个分组标题之后的选项 */
                        info = (HKNewStockCountInfo) buyInfo.getCountList().get(position - 2);
                        /* 银行融资手续费 */
                        applyfee = buyInfo.getLoanFeeMore() != null ? buyInfo.getLoanFeeMore() : 0.00;
                    } else {
                        info = (HKNewStockCountInfo) buyInfo.getCountList().get(position - 1);
                        /* 银行融资手续费 */
                        applyfee = buyInfo.getLoanFeeMore() != null ? buyInfo.getLoanFeeMore() : 0.00;
                    }

                } else {
                    info = (HKNewStockCountInfo) buyInfo.getCountList().get(position);
                    /* 现金认购需要收申购费，非配售的非融资申购费已计入手续费 */
                    applyfee = buyInfo.getApplyfee() != null && !(subscriptionMode == 2 && (buyInfo.getIsPlacing() == null || buyInfo.getIsPlacing() == 0)) ? buyInfo.getApplyfee() : 0.00;
                }

                // 费用合计 = 手续费 + 申购费
                final double handlingFee2 = baseFee + applyfee;

                // 申购金额
                Double figure = info.getFigure() != null ? info.getFigure().doubleValue() : info.getAmount() * buyInfo.getPriceFloor() * 1.010077;

                // 可用资金
                Double availableFunds2 = this.availableFunds;

                // 利息
                Double interest = 0.00;
                if (!StringUtils.isEmpty(info.getIpoInterest())) {

                    interest = Double.valueOf(info.getIpoInterest());
                }

                itemHolder.amountText.setText(info.getAmount() + context.getString(R.string.str_stock_amount_unit) + "(" + AppUtils.formatDoubleMarketTwo(Double.valueOf(figure + handlingFee2), null) + context.getString(R.string.str_HK_dollar_1) + ")");

                // The label shows the full cost, plus interest when financed and not placing, and
                // is set before figure is reduced. figure is then cut to the user's own share:
                // figure 10000 at rate 0.9 with interest 20 becomes 1000 + 20 = 1020, which with
                // the fees is compared to available funds below.
                if (subscriptionMode == 1 && (buyInfo.getIsPlacing() == null || buyInfo.getIsPlacing() == 0)) {
                    itemHolder.amountText.setText(info.getAmount() + context.getString(R.string.str_stock_amount_unit) + "(" + AppUtils.formatDoubleMarketTwo(Double.valueOf(figure + handlingFee2 + interest), null) + context.getString(R.string.str_HK_dollar_1) + ")");
                    figure = figure * (1 - getFinancialRate()) + interest;
                } else if (subscriptionMode == 1 && buyInfo.getIsPlacing() == 1) {
                    figure = figure * (1 - getFinancialRate());
                }

                // Insufficient funds is checked first, so a row that is both unaffordable and over
                // the maximum shows only the funds warning. When available funds were never set,
                // this check is skipped.
                if (availableFunds2 != null && figure + handlingFee2 > availableFunds2) {  // 资金不足

                    itemHolder.warningText.setVisibility(View.VISIBLE);
                    itemHolder.warningText.setText(context.getString(R.string.str_insufficient_funds_available));
                    itemHolder.arrowImage.setVisibility(View.GONE);
                    itemHolder.amountText.setTextColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)));
                } else if ((buyInfo.getIsPlacing() == null || buyInfo.getIsPlacing() == 0)
                        && subscriptionMode == 1 && buyInfo.getMax_apply_amount() != null
                        && info.getAmount() >= buyInfo.getMax_apply_amount()) {  /* 超出最大申购数量 */

                    // Reached when the quantity is at or above max_apply_amount in financed
                    // non-placing mode; like the funds warning, it hides the arrow and uses the c1
                    // colour.
                    itemHolder.warningText.setVisibility(View.VISIBLE);
                    itemHolder.warningText.setText(context.getString(R.string.str_margin_amount_insufficient));
                    itemHolder.arrowImage.setVisibility(View.GONE);
                    itemHolder.amountText.setTextColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(ResourceUtils.getColorRes(R.color.c1)));


                } else {                                 // 资金充足
                    itemHolder.warningText.setVisibility(View.GONE);
                    itemHolder.arrowImage.setVisibility(View.VISIBLE);
                    itemHolder.amountText.setTextColor(com.android.base.develop.utils.other.ResourceUtils.resolveColor(ResourceUtils.getColorRes(R.color.c0)));
                }

                // 选中效果
                if (selectedAmount != null && selectedAmount.intValue() == info.getAmount().intValue()) {     // 选中选项
                    itemHolder.amountText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {             // 未选中选项
                    itemHolder.amountText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

                // 设置点击listener
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the countList index rather than the row position,
                        // using the same mapping as the row binding, plus the total fee captured
                        // when this row was bound. The split check runs again at tap time, and
                        // header positions return without a call.
                        if (amountListener != null) {
                            if (isPublicSplitEnabled()) { /* 有分组标题 */
                                if (position == 0 || position == publicSplitIndex) /* 如果点击的是分组标题 */
                                    return;
                                if (position < publicSplitIndex) { /* 第二个分组标题之前 */
                                    amountListener.onAmountClick(position - 1, handlingFee2);
                                } else if (position > 1) { /* 第二个分组标题之后 */
                                    amountListener.onAmountClick(position - 2, handlingFee2);
                                } else {
                                    amountListener.onAmountClick(position - 1, handlingFee2);
                                }
                            } else { /* 没有分组标题 */
                                amountListener.onAmountClick(position, handlingFee2);
                            }
                        }
                    }
                });

                // The divider is hidden on the last row and on the row directly above the second
                // header.
                if (!(publicSplitIndex > 0 && position == publicSplitIndex - 1) && position != getCount() - 1)
                    itemHolder.divider.setVisibility(View.VISIBLE);
                else
                    itemHolder.divider.setVisibility(View.GONE);

                break;
            default:
                return convertView;
        }

        return convertView;
    }

    /**
     * 设置可用资金
     */
    public void setAvailableFunds(Double availableFunds) {
        // A null argument leaves the previous value in place, so once funds are set they cannot be
        // reset to null through this method.
        if (availableFunds != null) {
            this.availableFunds = availableFunds;
        }
    }

    /**
     * 设置点击监听
     */
    public void setAmountListener(OnAmountClickListener amountListener) {
        this.amountListener = amountListener;
    }

    // 接口
    public interface OnAmountClickListener {
        void onAmountClick(int position, double handlingFee);
    }

    public void setSubscriptionMode(int subscriptionMode) {
        this.subscriptionMode = subscriptionMode;

        if (isPublicSplitEnabled() && buyInfo.getCountList() != null) { /* 计算第二个分组标题的索引 */
            // Entries before the first one reaching the split quantity form the first group, so
            // this relies on countList being in ascending amount order. If no entry reaches it,
            // the second header goes after the last entry.
            publicSplitIndex = buyInfo.getCountList().size() + 1;
            for (int i = 0; i < buyInfo.getCountList().size(); i++) {
                HKNewStockCountInfo info = (HKNewStockCountInfo) buyInfo.getCountList().get(i);
                if (info.getAmount() >= buyInfo.getPublicSplitQty()) {
                    // Offset by one for the first header at position 0, so a first match at i = 2
                    // puts the second header at position 3.
                    publicSplitIndex = i + 1;
                    break;
                }
            }
        } else
            publicSplitIndex = -1;
        // Placing offers use the bill handling fee alone. Otherwise the base fee is the eIPO fee
        // plus, in non-financed mode, the apply fee, which is why getView then drops the apply fee
        // for that case. buyInfo must be set before this call because it is read without a null
        // check.
        if (buyInfo.getIsPlacing() != null && buyInfo.getIsPlacing() == 1) {
            //处理手续费
            handlingFee = buyInfo.getBillHandlingFee() != null ? buyInfo.getBillHandlingFee() : 0.00;

        } else {
            // 费用合计 = 申购费（非融资时） + eIPO费用
            handlingFee = (subscriptionMode == 2 && buyInfo.getApplyfee() != null ? buyInfo.getApplyfee() : 0.00) + (buyInfo.geteIPOFee() == null ? 0.00 : buyInfo.geteIPOFee());
        }
    }
}
