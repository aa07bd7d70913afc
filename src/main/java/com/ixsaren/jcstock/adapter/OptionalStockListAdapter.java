/*
 * Renders one label's watchlist as a vlayout DelegateAdapter section of stacked rows. setStockList
 * swaps in the data and refreshes the section, and setLabel records which label is shown and
 * recomputes the tip that may appear under the last row. onBindViewHolder fills exchange, name,
 * code, price and change rate, with status overrides, rise or fall colour, a delay prompt and an
 * optional extended quote line. It then stores the row's position as the tag of contentLayout. The
 * shared click and long-click listeners read that tag to find the stock: a tap reports an event
 * and opens the stock detail, and a long press on the all label opens the fragment's edit popup.
 */
package com.ixsaren.jcstock.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.OptionalStockListFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class OptionalStockListAdapter extends DelegateAdapter.Adapter<OptionalStockListAdapter.StockViewHolder> {

    /**
     * Supplies resources, the inflation context and activity starts, and shows the edit popup; it
     * must stay attached while rows are bound or tapped.
     */
    private OptionalStockListFragment fragment;

    /**
     * May be null before the first setStockList, in which case getItemCount reports zero.
     */
    protected List<OptionalStockBasicInfo> stockList;

    /**
     * Read only by the click listener to choose the reported event names.
     */
    private String labelName;

    /**
     * Compared with "all" and "hk" to pick the tip and to allow the long-press edit popup.
     */
    private String labelKey;
    /**
     * Null or empty means the last row shows no tip.
     */
    private String emptyTip;

    public OptionalStockListAdapter(OptionalStockListFragment fragment) {
        this.fragment = fragment;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return stockList == null || stockList.isEmpty() ? 0 : stockList.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Rows are stacked one per line within this section of the DelegateAdapter.
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(StockViewHolder holder, int position) {
        TextView marketTip = holder.marketTip;
        TextView nameView = holder.nameView;
        TextView codeView = holder.codeView;
        TextView priceView = holder.priceView;
        TextView volumeView = holder.volumeView;
        TextView extInfoView = holder.extInfoView;
        TextView extPriceView = holder.extPriceView;
        TextView extVolumeView = holder.extVolumeView;
        TextView promptView = holder.promptView;
        View tipsLayout = holder.tipsLayout;
        TextView tipView = holder.tipView;
        OptionalStockBasicInfo info = stockList.get(position);
        // An exception while binding is printed and the row keeps whatever was set before it, so
        // one malformed item does not crash the list. The tag and the identity texts are cleared
        // first, so a failed row shows no stale stock and ignores taps.
        holder.contentLayout.setTag(null);
        marketTip.setText("");
        nameView.setText("");
        codeView.setText("");
        try {
            marketTip.setText(info.getStockInfo().getExchange());
            nameView.setText(info.getStockInfo().getName());
            codeView.setText(info.getStockInfo().getCode());
            TextSizeUtils.fitTextSizeRule27(nameView);

            // A missing last price shows "- -" rather than a formatted zero.
            if (info.getLastPx() != null) {
                priceView.setText(AppUtils.formatStockPriceFloat(info.getLastPx(),info.getStockInfo()));
            } else {
                priceView.setText("- -");
            }
            TextSizeUtils.fitTextSizeRule24(priceView);
            if (info.getRiseAndFallRate() != null) {
                String RiseAndFallRate = info.getRiseAndFallRate();
                if (RiseAndFallRate != null) {
                    // 超过8位缩小字号
                    if (RiseAndFallRate.length() >= 8) {
                        volumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    } else {
                        volumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }

                    volumeView.setText(RiseAndFallRate);
                }

            } else {
                volumeView.setText("- -");
            }
            /**
             * 如果退市，文字置为退市
             */
            if (info.getStockInfo() != null) {
                // Only one status text can win, in this order: delisted, then an option marked no
                // longer effective (0), then suspended. Each replaces the rate text that was set
                // above, while the colour below is still applied. The delist flag is compared
                // through toString, so any value whose text is "1" counts.
                if (info.getStockInfo().getIsDelist() != null && "1".equals(info.getStockInfo().getIsDelist().toString())) {
                    volumeView.setText(fragment.getResources().getString(R.string.str_delist));
                } else if(info.getStockInfo().getUs_option_is_effective() != null && info.getStockInfo().getUs_option_is_effective() == 0){
                    volumeView.setText(fragment.getResources().getString(R.string.str_expired));
                } else if (info.getStockInfo() != null && "1".equals(info.getStockInfo().getIsSuspend())) {
                    volumeView.setText(fragment.getResources().getString(R.string.str_suspend));
                }
            }

            // The same colour is applied to price and rate so both move together between rise,
            // fall and flat.
            int colorRes = AppUtils.getStockColor(info.getRiseAndFallValue(), info);
            int newColor = fragment.getResources().getColor(colorRes);
            priceView.setTextColor(newColor);
            volumeView.setTextColor(newColor);

            // The delay prompt appears only for delayed quotes that are on the HK exchange or are
            // options; every other row hides it explicitly so recycled rows do not keep it.
            if (info.is_delay() && (AppSession.isHkExchange(info.getStockInfo().getExchange()) || StockViewHelper.isOptionInfo(info))) {
                promptView.setVisibility(View.VISIBLE);
            }else {
                promptView.setVisibility(View.GONE);
            }

            // Without ext data all three extended views are hidden; with it, each missing part
            // shows "- -".
            if (info.getExt() != null) {
                extInfoView.setVisibility(View.VISIBLE);
                extPriceView.setVisibility(View.VISIBLE);
                extVolumeView.setVisibility(View.VISIBLE);
                extInfoView.setText(orDash(info.getExt().getExtInfo()));
                extPriceView.setText(orDash(AppUtils.formatStockPriceFloat(info.getExt().getLastPx(),info.getStockInfo())));
                extVolumeView.setText(orDash(info.getExt().getRiseAndFallRate()));
            } else {
                extInfoView.setVisibility(View.GONE);
                extPriceView.setVisibility(View.GONE);
                extVolumeView.setVisibility(View.GONE);
            }

            // The tip is drawn inside the last row only. With 5 items and a non-empty tip,
            // position 4 shows it and positions 0 to 3 hide it.
            if (TextUtils.isEmpty(emptyTip) || position != getItemCount() - 1) {
                tipsLayout.setVisibility(View.GONE);
            } else {
                tipsLayout.setVisibility(View.VISIBLE);
                tipView.setText(emptyTip);
            }
            // The tag is set only after binding succeeded, so a row whose bind threw keeps the
            // null tag from above and ignores taps.
            holder.contentLayout.setTag(position);
            holder.contentLayout.setOnClickListener(itemClickListener);
            holder.contentLayout.setOnLongClickListener(itemLongClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String orDash(String value) {
        return TextUtils.isEmpty(value) ? "- -" : value;
    }

    /**
     * For the all label the HK tip appears unless the user has both HK and US level-2; for hk it
     * appears unless HK level-2 is bought; other labels get none. It does not notify, so rows
     * already on screen change only when they are next bound.
     */
    private void updateEmptyTip() {
        if (TextUtils.equals("all", labelKey)) {
            if (!AppSession.getInstance().isUserBuyHkLevel2() || !AppSession.getInstance().isUserBuyUsLevel2()) {
                emptyTip = fragment.getString(R.string.str_stock_list_tip_hk);
            } else {
                emptyTip = null;
            }
        } else if (TextUtils.equals("hk", labelKey)) {
            if (!AppSession.getInstance().isUserBuyHkLevel2()) {
                emptyTip = fragment.getString(R.string.str_stock_list_tip_hk);
            } else {
                emptyTip = null;
            }
        } else {
            emptyTip = null;
        }
    }

    @Override
    public StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the view itself
        // and the XML layout params are kept.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.listitem_fragment_stock_list_temporary, parent, false);
        return new StockViewHolder(view);
    }

    /**
     * A null label keeps the previous key and name, but the tip is still recomputed from them,
     * since the level-2 purchase state may have changed.
     */
    public void setLabel(OptionalLabelInfo label) {
        if (label != null) {
            labelKey = label.getLabel();
            labelName = label.getLabelName();
        }
        updateEmptyTip();
    }

    /**
     * The list is kept as given and a full refresh is requested, so later changes made by the
     * caller show up on the next bind.
     */
    public void setStockList(List<OptionalStockBasicInfo> data) {
        this.stockList = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up every child view once per inflated row, after skin injection, so binding only sets
     * values.
     */
    public static class StockViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        TextView marketTip;
        TextView nameView;
        TextView codeView;
        TextView priceView;
        TextView volumeView;
        TextView extInfoView;
        TextView extPriceView;
        TextView extVolumeView;
        TextView promptView;
        LinearLayout contentLayout;
        View dividerView;
        View tipsLayout;
        TextView tipView;

        public StockViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            //IOC 注入view
            SkinManager.getInstance().injectSkin(rootView);
            this.marketTip = (TextView) rootView.findViewById(R.id.market_tip);
            this.nameView = (TextView) rootView.findViewById(R.id.tv_name);
            this.codeView = (TextView) rootView.findViewById(R.id.tv_code);
            this.priceView = (TextView) rootView.findViewById(R.id.tv_price);
            this.volumeView = (TextView) rootView.findViewById(R.id.tv_volume);
            this.extInfoView = (TextView) rootView.findViewById(R.id.stock_ext_info);
            this.extPriceView = (TextView) rootView.findViewById(R.id.tv_ext_price);
            this.extVolumeView = (TextView) rootView.findViewById(R.id.tv_ext_volume);
            this.promptView = (TextView) rootView.findViewById(R.id.tv_prompt);
            this.contentLayout = (LinearLayout) rootView.findViewById(R.id.contentView);
            this.dividerView = rootView.findViewById(R.id.view_divider);
            this.tipsLayout = rootView.findViewById(R.id.ll_tips);
            this.tipView = (TextView) rootView.findViewById(R.id.tv_tip);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 2, which differs from the 1 used by StockHeaderAdapter, so
        // holders of the two sections are not mixed.
        return 2;
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // A null tag means the row's bind failed before completing, so the tap is ignored.
            if (v.getTag() == null) {
                return;
            }

            int pos = (int) v.getTag();
            OptionalStockBasicInfo s = stockList.get(pos);
            //埋点
            if (labelName != null) {
                if (labelName.contains("北辰")) {
                    EventReporter.reportBatch("自选", "北辰持仓", "北辰证券持仓列表");
                } else if (labelName.contains("南岭")) {
                    EventReporter.reportBatch("自选", "南岭持仓", "南岭持仓列表");
                } else {
                    if (labelName.contains("全部")) {
                        EventReporter.reportBatch("自选", "全部", "自选列表");
                    } else {
                        EventReporter.reportBatch("自选", labelName, labelName + "自选列表");
                    }
                }
            }

                // The detail screen is started through the fragment, so its result comes back to
                // the fragment with request code 10.
                fragment.startActivityForResult(StockViewNewActivity.createIntent(fragment.getContext(), stockList.get(pos)), 10);
            }
    };

    /**
     * Returning true consumes the long press, so no click follows it; returning false lets the
     * normal tap handling run.
     */
    View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (v.getTag() == null) {
                return false;
            }
            int pos = (int) v.getTag();
            // Only the all label allows editing, and the position is checked against the current
            // list size because the list may have been replaced since the row was bound.
            if (pos < stockList.size() && TextUtils.equals(labelKey, "all")) {
                fragment.showEditPopup(pos, v);
                return true;
            }
            return false;
        }
    };
}
