/*
 * Feeds a market overview ExpandableListView made of four fixed groups followed by ranking groups.
 * Group 0 holds a horizontal RecyclerView of index quotes driven by a shared MarketIndexAdapter.
 * Group 1 is a grid of shortcuts with a new-stock badge, and groups 2 and 3 are rows of three
 * sector cells. Each group from index 4 on maps to one MarketSort entry of the ranking data. The
 * setters only store references, and the count and view methods read those fields on every layout
 * pass. A click reports an event through EventReporter, then opens a screen by Intent or through
 * PageRouter.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.StocklistOrderActivity;
import com.ixsaren.jcstock.TodayHotActivity;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockNoti;
import com.ixsaren.jcstock.busi.POJO.MarketSort;
import com.ixsaren.jcstock.busi.POJO.MarketSortInfo;
import com.ixsaren.jcstock.busi.POJO.NewStockPara;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.ipo.NewSharesListShowActivity;
import com.ixsaren.jcstock.margintrading.FinancingStockListActivity;
import com.widget.milad.miladbadgeview.MiladBadgeView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class ExpandableStockAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private Fragment fragment;
    /**
     * Points at the RecyclerView of the most recently bound group 0 child; each call to
     * bindHorizontalList overwrites it.
     */
    private RecyclerView recyclerView;
    /**
     * Shared by every horizontal list that bindHorizontalList inflates, so setStockList feeds
     * whichever of them is on screen.
     */
    private MarketIndexAdapter stockListAdapter;
    /**
     * Sector lists shown three per child row; a list longer than three yields a second row, and
     * getChildrenCount caps rows at two, so entries past the sixth are never shown.
     */
    private ArrayList<HotBean> hotSectors,industrySectors;
    /**
     * Null until setMarketSortInfo is called; while null only the four fixed groups exist and
     * ranking groups report no children.
     */
    private MarketSortInfo marketSortInfo = null;
    private NewStockNoti newStockNoti;
    private NewStockPara newStockPara;

    /**
     * Replaced by initLayoutManager each time a new horizontal list is inflated, because a
     * LayoutManager can be attached to only one RecyclerView.
     */
    LinearLayoutManager layoutManager;
    /**
     * Index of the first ranking group; group g reads getSort().get(g - groupOffset). getSortType,
     * getSortName and getGroupTitle use the literal 4 for the same offset.
     */
    private final int groupOffset = 4;

    /**
     * The activity is read from the fragment once, so the fragment should be attached when the
     * adapter is built; every later inflate and most Intents use that stored activity.
     */
    public ExpandableStockAdapter(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        stockListAdapter = new MarketIndexAdapter(fragment);
        initLayoutManager();
    }

    @Override
    public int getGroupTypeCount() {
        // Type 0 is the one-pixel spacer used for groups 0 and 1, type 1 the inflated title bar
        // used for every later group.
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        if (groupPosition<2){
            return 0;
        }
        return 1;
    }

    @Override
    public int getChildTypeCount() {
        // One child type for each fixed group 0 to 3 plus type 4 shared by all ranking rows,
        // matching the values getChildType returns.
        return 5;
    }

    // Groups 0-3 each have their own child layout, all ranking groups share type 4
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (groupPosition<=3){
            return groupPosition;
        }else {
            return 4;
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from positions alone, getGroupId returning the group position and getChildId
        // the child position, so children of different groups share ids.
        return true;
    }
    @Override
    public int getGroupCount() {
        if (marketSortInfo != null) {
            // Example: a sort list of three rankings gives 4 + 3 = 7 groups. This assumes
            // getSort() is non-null once marketSortInfo is set.
            return 4 + marketSortInfo.getSort().size();
        } else {
            return 4;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups 0 and 1 always have exactly one child, even before any data has arrived.
        if (groupPosition<2){
            return 1;
        }
        if (groupPosition==2){
            // Up to three sectors fit in one row; four to six need a second row. With eight
            // sectors the count is still two, so the last two are not shown.
            if (hotSectors!=null && hotSectors.size()>3){
                return 2;
            }else{
                return 1;
            }
        }
        if (groupPosition==3){
            if (industrySectors!=null && industrySectors.size()>3){
                return 2;
            }else{
                return 1;
            }
        }
        // From here on the group is a ranking; with no ranking data it has no children.
        if (marketSortInfo == null)
            return 0;
        ArrayList<MarketSort> sortlist = marketSortInfo.getSort();
        // A null sort list, a null entry or null content all yield zero rows; the index itself
        // must be in range, since get is called before any bounds check.
        if (sortlist == null || sortlist.get(groupPosition - groupOffset) == null ||
                sortlist.get(groupPosition - groupOffset).content == null) {
            return 0;
        } else {
            return marketSortInfo.getSort().get(groupPosition - groupOffset).content.size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Group and child objects are not used by this adapter; every view is bound straight from
        // the fields.
        return "";
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return "";
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        // Spacer views carry a null tag, so on reuse holder comes back null and the title binding
        // below is skipped for them.
        GroupTitleHolder holder = null;
        int groupType = getGroupType(groupPosition);
        if (convertView == null) {
            if (groupType == 0) {
                convertView = new TextView(activity);
                // A one-pixel-high row keeps groups 0 and 1 in the list without a visible header
                // above their child.
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                convertView.setLayoutParams(layoutParams);
                convertView.setTag(null);
            }else {
                // Title groups inflate the shared title layout once and keep its two text views in
                // a holder stored as the tag.
                holder = new GroupTitleHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.expandlist_title, null);
                holder.titleTv = (TextView) convertView.findViewById(R.id.list_title_name_tv);
                holder.descTv = (TextView) convertView.findViewById(R.id.descripe_tv);
                convertView.setTag(holder);
            }
        } else {
            holder = (GroupTitleHolder) convertView.getTag();
        }
        if (groupType == 0){
            // Spacer rows are coloured white and returned early, skipping skin injection and title
            // binding.
            convertView.setBackgroundColor(ResourceUtils.getColor(fragment.getContext(), R.color.white));
            return convertView;
        }else {
            // Skin injection runs on every bind, so a reused title view is re-skinned each time it
            // is shown.
            SkinManager.getInstance().injectSkin(convertView);
        }
        if (holder != null) {
            // Re-reads the holder from the tag; on this path it is the same object as holder.
            GroupTitleHolder holderType = (GroupTitleHolder) convertView.getTag();
            TextView titleView = holderType.titleTv;
            TextView descView = holderType.descTv;

            if (titleView != null) {
                titleView.setText(getGroupTitle(groupPosition));
            }
            // Hidden by default because the view may be reused from a ranking group that showed a
            // description; only ranking groups show add_info.
            descView.setVisibility(View.GONE);
            if (groupPosition > 3 && marketSortInfo != null) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(marketSortInfo.getSort().get(groupPosition - groupOffset).add_info);
            }
            // The more button listener is replaced on every bind so it captures the group position
            // currently shown.
            bindMoreButton(convertView, groupPosition);
        }

        return convertView;
    }

    /**
     * Builds a fresh horizontal manager; called from the constructor and again for each newly
     * inflated horizontal list.
     */
    private void initLayoutManager(){
        layoutManager = new LinearLayoutManager(fragment.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    }

    private View bindHorizontalList(int groupPosition, View convertView) {
        // Only a freshly inflated view gets its layout manager and adapter; a reused view already
        // has both attached, so it just refreshes the recyclerView field.
        if (convertView == null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.layout_stock_expandlist_item_1,null);
            recyclerView = (RecyclerView)convertView.findViewById(R.id.recycleView);
            LinearLayout ll_right_arrow = (LinearLayout) convertView.findViewById(R.id.ll_right_arrow);
            // The right arrow of this layout is always hidden for the index list.
            ll_right_arrow.setVisibility(View.GONE);
            if (recyclerView.getLayoutManager() ==null){
                initLayoutManager();
                recyclerView.setLayoutManager(layoutManager);
            }
            recyclerView.setAdapter(stockListAdapter);
        }else {
            recyclerView = (RecyclerView)convertView.findViewById(R.id.recycleView);
        }
        // The background colour is resolved through ResourceUtils.getSkinColorRes on every bind,
        // including on reuse.
        convertView.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
        return convertView;
    }

    /**
     * Wires the financing shortcut of the group 1 grid; it is called once when that grid is
     * inflated and does nothing if the view or entry is missing.
     */
    private void bindFinancingEntry(View convertView) {
        if (null == convertView) {
            return;
        }

        View stockEntry = convertView.findViewById(R.id.rl_financing_stock);
        if (null == stockEntry) {
            return;
        }

        stockEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs), null, "可融资股票");
                Intent intent = new Intent(activity, FinancingStockListActivity.class);
                intent.putExtra("market", "A");
                fragment.startActivity(intent);
            }
        });
    }


    /**
     * Fills the three cells of one hot-sector row; the child position passed in as groupPosition
     * picks the slice, row r showing entries 3r to 3r+2. Example: with five sectors, row 1 binds
     * entries 3 and 4 into cells 0 and 1, the loop ends with index 2, and the trailing loop makes
     * cell 2 INVISIBLE.
     */
    void bindHotSectorRow(LinearLayout layout, int groupPosition) {
        if (null == hotSectors) {
            return;
        }
        int total = layout.getChildCount();
        int index = 0;
        // Ends at the end of the list, or through the check below after the last cell, so a row
        // never reads past its own slice.
        for (; groupPosition * 3 + index < hotSectors.size(); ) {
            if (index >= total) {
                return;
            }
            final HotBean hotBean = hotSectors.get(3 * groupPosition + index);
            // A null entry still consumes a cell slot, because index advances without that cell
            // being bound.
            if (null == hotBean) {
                index++;
                continue;
            }
            LinearLayout sectorItem = (LinearLayout) layout.getChildAt(index++);
            if (null == sectorItem) {
                continue;
            }
            sectorItem.setVisibility(View.VISIBLE);
            // A failure while binding one cell is printed and skipped, so the remaining cells of
            // the row still bind.
            try {
                TextView sectorName = sectorItem.findViewById(R.id.sector_type_tv);
                sectorName.setText(hotBean.getHotName());

                TextView sectorPercent = sectorItem.findViewById(R.id.sector_rate_tv);
                TextView stockName = sectorItem.findViewById(R.id.stock_name_tv);
                TextView stockPrice = sectorItem.findViewById(R.id.stock_price_value_tv);
                TextView stockPercent = sectorItem.findViewById(R.id.stock_change_rate_tv);

                // trendFlag is 1 for a text containing +, -1 for one containing -, else 0, and
                // picks the colour through getTrendColorRes; for example +2.35% gives 1 and 0.00%
                // gives 0.
                Float trendFlag = 0.0F;
                if (null != hotBean.getRiseRate()) {
                    sectorPercent.setText(hotBean.getRiseRate());
                    if (hotBean.getRiseRate().contains("+")) {
                        trendFlag = 1.0F;
                    } else if (hotBean.getRiseRate().contains("-")) {
                        trendFlag = -1.0F;
                    }
                } else {
                    sectorPercent.setText(fragment.getString(R.string.str_null));
                }
                int colorId = AppUtils.getTrendColorRes(trendFlag);
                sectorPercent.setTextColor(fragment.getResources().getColor(colorId));

                // Only the first related stock is shown; with none, the stock fields keep whatever
                // text and colour the cell had before.
                if (null != hotBean.getRelatedStock()) {

                    if (hotBean.getRelatedStock().size() > 0) {
                        stockName.setText(hotBean.getRelatedStock().get(0).getName());
                        TextSizeUtils.autoFit(stockName);
                        if (null != hotBean.getRelatedStock().get(0).getLastPx()) {
                            stockPrice.setText(hotBean.getRelatedStock().get(0).getLastPx().toString());
                        } else {
                            stockPrice.setText(fragment.getString(R.string.str_null));
                        }
                        // Reset so the stock colour depends only on the stock's own rate, not on
                        // the sector rate read above.
                        trendFlag = 0.0F;
                        String upRate = hotBean.getRelatedStock().get(0).getRiseAndFallRate();
                        if (null != upRate) {
                            stockPercent.setText(upRate);
                            if (upRate.contains("+")) {
                                trendFlag = 1.0F;
                            } else if (upRate.contains("-")) {
                                trendFlag = -1.0F;
                            }
                        } else {
                            stockPercent.setText(fragment.getString(R.string.str_null));
                        }

                        colorId = AppUtils.getTrendColorRes(trendFlag);
                        int color = fragment.getResources().getColor(colorId);
                        stockPrice.setTextColor(color);
                        stockPercent.setTextColor(color);
                    }
                }

                // Captured as finals so the listener opens the sector this cell was bound to at
                // this pass.
                final String hotKey = hotBean.getHotKey();
                final String hotName =hotBean.getHotName();
                sectorItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs),
                                EventReporter.getResourceString(activity, R.string.log_remengainian), hotName);
                        PageRouter.openHotSector(activity, hotKey);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cells past the last bound entry become INVISIBLE rather than GONE, so a short row keeps
        // each cell one third wide.
        for (int i = index; i < total; i++) {
            layout.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same slicing, null handling and colouring as bindHotSectorRow, over industrySectors; a click
     * opens StocklistOrderActivity with TYPE IC, the industry name as TITLE and its key as HOTKEY
     * instead of going through PageRouter.
     */
    void bindIndustryRow(LinearLayout layout, int groupPosition) {
        if (null == industrySectors) {
            return;
        }
        int total = layout.getChildCount();
        int index = 0;
        for (; groupPosition * 3 + index < industrySectors.size();) {
            if (index >= total) {
                return;
            }
            final HotBean hotBean = industrySectors.get(3 * groupPosition + index);
            if (null == hotBean) {
                index++;
                continue;
            }
            LinearLayout sectorItem = (LinearLayout) layout.getChildAt(index++);
            if (null == sectorItem) {
                continue;
            }
            sectorItem.setVisibility(View.VISIBLE);
            try {
                TextView sectorName = sectorItem.findViewById(R.id.sector_type_tv);
                sectorName.setText(hotBean.getHotName());

                TextView sectorPercent = sectorItem.findViewById(R.id.sector_rate_tv);
                TextView stockName = sectorItem.findViewById(R.id.stock_name_tv);
                TextView stockPrice = sectorItem.findViewById(R.id.stock_price_value_tv);
                TextView stockPercent = sectorItem.findViewById(R.id.stock_change_rate_tv);

                Float trendFlag = 0.0F;
                if (null != hotBean.getRiseRate()) {
                    sectorPercent.setText(hotBean.getRiseRate());
                    if (hotBean.getRiseRate().contains("+")) {
                        trendFlag = 1.0F;
                    } else if (hotBean.getRiseRate().contains("-")) {
                        trendFlag = -1.0F;
                    }
                } else {
                    sectorPercent.setText(fragment.getString(R.string.str_null));
                }
                int colorId = AppUtils.getTrendColorRes(trendFlag);
                sectorPercent.setTextColor(fragment.getResources().getColor(colorId));

                if (null != hotBean.getRelatedStock()) {
                    if (hotBean.getRelatedStock().size() > 0) {
                        stockName.setText(hotBean.getRelatedStock().get(0).getName());
                        TextSizeUtils.autoFit(stockName);
                        if (null != hotBean.getRelatedStock().get(0).getLastPx()) {
                            stockPrice.setText(hotBean.getRelatedStock().get(0).getLastPx().toString());
                        } else {
                            stockPrice.setText(fragment.getString(R.string.str_null));
                        }
                        trendFlag = 0.0F;
                        String upRate = hotBean.getRelatedStock().get(0).getRiseAndFallRate();
                        if (null != upRate) {
                            stockPercent.setText(upRate);
                            if (upRate.contains("+")) {
                                trendFlag = 1.0F;
                            } else if (upRate.contains("-")) {
                                trendFlag = -1.0F;
                            }
                        } else {
                            stockPercent.setText(fragment.getString(R.string.str_null));
                        }
                        colorId = AppUtils.getTrendColorRes(trendFlag);
                        int color = fragment.getResources().getColor(colorId);
                        stockPrice.setTextColor(color);
                        stockPercent.setTextColor(color);
                    }
                }

                final String hotName = hotBean.getHotName();
                final String hotKey = hotBean.getHotKey();
                sectorItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs),
                                "热门行业", hotName);
                        Intent intent = new Intent(activity, StocklistOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TITLE", hotName);
                        bundle.putSerializable("TYPE", "IC");
                        bundle.putSerializable("HOTKEY", hotKey);
                        intent.putExtras(bundle);
                        fragment.startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // As in the hot-sector row, leftover cells are hidden but keep their space.
        for (int i = index; i < total; i++) {
            layout.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Wires the new-stock shortcut; unlike the other entries it starts its screen from the
     * activity rather than the fragment.
     */
    public void bindNewStockEntry(View convertView) {
        if (null == convertView) {
            return;
        }

        View newStockEntry = convertView.findViewById(R.id.new_stock_rl);
        if (null == newStockEntry) {
            return;
        }

        newStockEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs), null, EventReporter.getResourceString(activity, R.string.log_new_stock_calendar));
                Intent intent = new Intent(activity, NewSharesListShowActivity.class);
                intent.putExtra("top_title", fragment.getString(R.string.str_IPO_Primary));
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Binds one ranking row from the MarketSort at groupPosition - groupOffset and the stock at
     * childPosition. Rankings of type 1 and 2 show a limit flag for stocks whose isLimited is 1;
     * other rankings with a rate show it in tv_other instead. Any exception, such as a null
     * marketSortInfo or a missing stock, is printed and leaves the row partly bound.
     */
    void bindStockRow(View subView, int groupPosition, int childPosition) {
        try {
            TextView stockName = (TextView) subView.findViewById(R.id.tv_name);
            TextView stockId = (TextView) subView.findViewById(R.id.tv_code);
            TextView stockPrice = (TextView) subView.findViewById(R.id.tv_price);
            TextView stockRate = (TextView) subView.findViewById(R.id.tv_rise_rate);
            TextView stockLimitFlag = subView.findViewById(R.id.tv_limit_flag);
            // Cleared first so no flag text remains when neither limit case applies.
            stockLimitFlag.setText("");
            ArrayList<MarketSort> sortlist = marketSortInfo.getSort();
            final List<OptionalStockBasicInfo> content = sortlist.get(groupPosition - groupOffset).content;
            final TextView stockOther = (TextView) subView.findViewById(R.id.tv_other);
            if (content != null) {
                final OptionalStockBasicInfo basicInfo = content.get(childPosition);
                String sort_type = marketSortInfo.getSort().get(groupPosition - groupOffset).sort_type;

                // Example: sort_type 3 with a non-null rate shows tv_other; types 1 and 2, a null
                // type or a null rate hide it.
                if (sort_type != null && !sort_type.equals("1") && !sort_type.equals("2") && basicInfo.getRate() != null) {
                    stockOther.setText(basicInfo.getRate());
                    stockOther.setVisibility(View.VISIBLE);
                } else {
                    stockOther.setVisibility(View.GONE);
                }

                String is_limit = basicInfo.getIsLimited();
                if (sort_type != null && sort_type.equals("1")) {
                    if (is_limit != null && is_limit.equals("1")) {
                        stockLimitFlag.setText(fragment.getString(R.string.str_limitup));
                        int color = fragment.getResources().getColor(R.color.cor_public_rise);
                        // Limit-up text uses the rise colour when the session shows rises in red
                        // and the fall colour otherwise; the limit-down branch below swaps the
                        // two.
                        if (AppSession.getInstance().isRiseColorRed()) {
                            stockLimitFlag.setTextColor(fragment.getResources().getColor(R.color.cor_public_rise));
                        } else {
                            stockLimitFlag.setTextColor(fragment.getResources().getColor(R.color.cor_public_fall));
                        }
                        stockLimitFlag.setVisibility(View.VISIBLE);
                    } else {
                        stockLimitFlag.setVisibility(View.GONE);
                    }
                } else if (sort_type != null && sort_type.equals("2")) {
                    if (is_limit != null && is_limit.equals("1")) {
                        int color = fragment.getResources().getColor(R.color.cor_public_fall);
                        if (AppSession.getInstance().isRiseColorRed()) {
                            stockLimitFlag.setTextColor(fragment.getResources().getColor(R.color.cor_public_fall));
                        } else {
                            stockLimitFlag.setTextColor(fragment.getResources().getColor(R.color.cor_public_rise));
                        }
                        stockLimitFlag.setText(fragment.getString(R.string.str_limitdown));
                        stockLimitFlag.setVisibility(View.VISIBLE);
                    } else {
                        stockLimitFlag.setVisibility(View.GONE);
                    }
                } else {
                    stockLimitFlag.setVisibility(View.GONE);
                }


                stockName.setText(basicInfo.getStockInfo().getName());
                TextSizeUtils.autoFit(stockName);

                final String stockIdString = basicInfo.getStockInfo().getCode();
                // The code text carries a suffix that StockViewHelper derives from the exchange.
                stockId.setText(basicInfo.getStockInfo().getCode() + StockViewHelper.getExchangeSuffix(basicInfo.getStockInfo().getExchange()));
                stockPrice.setText(AppUtils.formatNumber(basicInfo.getLastPx(), 2));
                stockRate.setText(basicInfo.getRiseAndFallRate());
                // Price and rate share one colour chosen from the rise-and-fall value.
                int colorId = AppUtils.getRiseFallColorRes(basicInfo.getRiseAndFallValue(), basicInfo);
                int color = fragment.getResources().getColor(colorId);
                stockPrice.setTextColor(color);
                stockRate.setTextColor(color);
                final String exchange = basicInfo.getStockInfo().getExchange();
                // The listener captures sort_type, exchange and code at bind time; a click reports
                // the ranking title and opens the stock's page.
                subView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs), getSortTitle(sort_type),
                                getSortTitle(sort_type) + "列表");
                        PageRouter.openStockViewByCode(activity, exchange, stockIdString);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no notification or no count is set; getChildView then shows 0 on the
     * badge.
     */
    String getNewStockCount() {
        if (newStockNoti == null || newStockNoti.getCount() == null)
            return null;
        return newStockNoti.getCount().toString();
    }

    /**
     * Returns an empty string for fixed groups and for positions past the sort list, which
     * openStockList treats as nothing to open.
     */
    String getSortType(int groupPosition) {
        if (groupPosition < 4)
            return "";
        if (marketSortInfo != null && marketSortInfo.getSort() != null && groupPosition - 4 < marketSortInfo.getSort().size()) {
            return marketSortInfo.getSort().get(groupPosition - 4).sort_type;
        }
        return "";
    }

    /**
     * Same bounds rules as getSortType, returning the ranking's display name instead of its type.
     */
    String getSortName(int groupPosition) {
        if (groupPosition < 4)
            return "";
        if (marketSortInfo != null && marketSortInfo.getSort() != null && groupPosition - 4 < marketSortInfo.getSort().size()) {
            return marketSortInfo.getSort().get(groupPosition - 4).sort_name;
        }
        return "";
    }

    /**
     * Spacer groups get no title; ranking groups get their sort_name followed by the top-list
     * suffix string, or an empty title when the position is out of range.
     */
    String getGroupTitle(int groupPosition) {
        if (groupPosition < 2){
            return "";
        }
        if (groupPosition==2){
            return fragment.getString(R.string.str_hot_sector);
        }
        if (groupPosition==3){
            return fragment.getString(R.string.str_classify_industry);
        }
        if (marketSortInfo != null && marketSortInfo.getSort() != null && groupPosition - 4 < marketSortInfo.getSort().size()) {
            String sort_name = marketSortInfo.getSort().get(groupPosition - 4).sort_name;
            return sort_name + fragment.getString(R.string.str_top_list);
        }
        return "";
    }

    //获取到当前分组的排行版标题
    String getSortTitle(String sort_type) {
        // Null and any unknown code map to an empty title, and that empty title is what gets
        // reported for them.
        if (sort_type == null)
            return "";
        String type = "";
        if (sort_type.equals("1")) {
            type = "涨幅榜";
        } else if (sort_type.equals("2")) {
            type = "跌幅榜";
        } else if (sort_type.equals("3")) {
            type = "换手率榜";
        } else if (sort_type.equals("4")) {
            type = "量比榜";
        } else if (sort_type.equals("5")) {
            type = "振幅榜";
        } else if (sort_type.equals("ZZ")) {
            type = "滞涨股";
        } else if (sort_type.equals("BZ")) {
            type = "暴涨股";
        }
        return type;
    }

    /**
     * Does nothing for a null or empty TYPE; TITLE is optional and left out of the bundle when
     * null.
     */
    public void openStockList(String TYPE, String TITLE) {
        if (TYPE != null && !TYPE.isEmpty()) {
            Intent intent = new Intent();
            intent.setClass(activity, StocklistOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TYPE", TYPE);
            if (TITLE != null) {
                bundle.putSerializable("TITLE", TITLE);
            }
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }

    /**
     * Wires the boom-stock shortcut to the BZ list; called once when the group 1 grid is inflated.
     */
    public void bindBoomStockEntry(View convertView){
        if (null == convertView) {
            return;
        }
        View boomStockRl = convertView.findViewById(R.id.boom_stock_rl);
        if (null == boomStockRl) {
            return;
        }
        boomStockRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs), null, "短线暴涨股");
                openStockList("BZ", fragment.getString(R.string.str_stocklistorder_risemore));
            }
        });
    }

    /**
     * Wires the stagflation shortcut to the ZZ list, in the same way as bindBoomStockEntry.
     */
    public void bindStagflationEntry(View convertView) {
        if (null == convertView) {
            return;
        }

        View stagflationRl = convertView.findViewById(R.id.stagflation_stock_rl);
        if (null == stagflationRl) {
            return;
        }
        stagflationRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs), null, "近期滞涨股");
                openStockList("ZZ", fragment.getString(R.string.str_stocklistorder_fallmore));
            }
        });
    }

    /**
     * Dispatches on child type: 0 delegates to bindHorizontalList, 1 builds the shortcut grid, 2
     * and 3 build sector rows and 4 a ranking row.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        int type = getChildType(groupPosition,childPosition);
        if (type == 0){
            return  bindHorizontalList(groupPosition,convertView);
        }else if (type == 1){
            ImageView contactStock = null;
            // Shortcut listeners do not depend on position, so they are attached only when the
            // grid is first inflated.
            if (convertView == null){
                convertView = inflater.inflate(R.layout.expandlist_sector2, null);
                bindNewStockEntry(convertView);
                bindFinancingEntry(convertView);
                bindStagflationEntry(convertView);
                bindBoomStockEntry(convertView);
                contactStock = (ImageView) convertView.findViewById(R.id.iv_new_stock);
            }else{
                contactStock = (ImageView) convertView.findViewById(R.id.iv_new_stock);
            }
            if (null != contactStock) {
                String insertCount = getNewStockCount();

                // The badge is created once per icon and kept in the icon's tag, so later binds
                // only restyle it and update its text.
                MiladBadgeView miladBadgeView = (MiladBadgeView) contactStock.getTag();
                if (miladBadgeView == null) {
                    miladBadgeView = new MiladBadgeView(convertView.getContext());
                    miladBadgeView.setTargetView(contactStock);
                    contactStock.setTag(miladBadgeView);
                }
                miladBadgeView.setBackground(9, fragment.getResources().getColor(R.color.cor_public_rise));
                miladBadgeView.setBadgeMargin(0, 5, 5, 0);
                miladBadgeView.setBadgeGravity(Gravity.TOP|Gravity.RIGHT);
                // A missing count shows 0 rather than hiding the badge.
                if (insertCount == null)
                    miladBadgeView.setText("0");
                else
                    miladBadgeView.setText(""+insertCount);
            }
            SkinManager.getInstance().injectSkin(convertView);
        }else if (type == 2 || type ==3){
            LinearLayout sectorItemContainer ;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_stock_expandlist_item_2, null);
                // Each of the three sector cells is one third of the screen width; they are added
                // once at inflation and stay with the reused view.
                int screenWidth = DensityUtils.getScreenWidth(activity);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth / 3,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                sectorItemContainer = (LinearLayout) convertView.findViewById(R.id.ll_stock_index_container);
                for (int i = 0;i < 3;i++){
                    sectorItemContainer.addView((LinearLayout) inflater.inflate(R.layout.mark_hot_sector,null),layoutParams);
                }
            } else {
                sectorItemContainer = (LinearLayout) convertView.findViewById(R.id.ll_stock_index_container);
            }
            // The child position picks the row, so child 0 shows entries 0 to 2 and child 1
            // entries 3 to 5.
            if (type ==2){
                bindHotSectorRow(sectorItemContainer, childPosition);
            }else if (type == 3){
                bindIndustryRow(sectorItemContainer,childPosition);
            }
            SkinManager.getInstance().injectSkin(convertView);
        }else{
            if (type == 4){
                // Ranking rows inflate a fresh view on every call; convertView is not reused for
                // this type.
                convertView = inflater.inflate(R.layout.layout_stock_expandlist_item,null);
            }
            bindStockRow(convertView, groupPosition,  childPosition);
            SkinManager.getInstance().injectSkin(convertView);
        }
        return convertView;
    }

    /**
     * Setters only store the reference; nothing in this adapter calls notifyDataSetChanged, so the
     * list redraws only when the caller triggers it.
     */
    public void setHotSectors(ArrayList<HotBean> hotSectors) {
        this.hotSectors = hotSectors;
    }

    public void  setIndustrySectors(ArrayList<HotBean> industrySectors) {
        this.industrySectors = industrySectors;
    }

    /**
     * Forwards to the shared MarketIndexAdapter rather than storing anything in this adapter.
     */
    public void setStockList(OptionalStockBasicInfo.StockList stockList) {
        stockListAdapter.setItems(stockList);

    }

    /**
     * Replacing the sort info changes getGroupCount, since every sort entry becomes a group after
     * the four fixed ones.
     */
    public void setMarketSortInfo(MarketSortInfo marketSortInfo) {
        this.marketSortInfo = marketSortInfo;
    }

    public void setNewStockNoti(NewStockNoti notification) {
        newStockNoti = notification;
    }

    public void setNewStockPara(NewStockPara notification) {
        newStockPara = notification;
    }

    /**
     * Expects the title layout to contain right_img. Groups 2 and 3 open TodayHotActivity with
     * isHotPot true or false; ranking groups open the matching stock list through openStockList.
     */
    public void bindMoreButton(View convertView, final int groupPosition) {
        View moreButton = convertView.findViewById(R.id.right_img);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupPosition==2){
                    // 分组统计-查看更多-热门概念股
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs),
                            EventReporter.getResourceString(activity, R.string.log_remengainian),
                            EventReporter.getResourceString(activity, R.string.log_more_view));
                    // 热门概念股
                    Intent intent = new Intent(activity, TodayHotActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("isHotPot", true);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }else if(groupPosition==3){
                    // 分组统计-查看更多-热门行业图标
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs),
                            EventReporter.getResourceString(activity, R.string.log_hot_industry),
                            EventReporter.getResourceString(activity, R.string.log_more_view));
                    // 热门行业
                    Intent intent = new Intent(activity, TodayHotActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("isHotPot", false);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                } else {
                    // For a position missing from the sort list both values are empty, so the
                    // event is still reported but openStockList opens nothing.
                    String sort_type = getSortType(groupPosition);
                    String sort_name = getSortName(groupPosition);
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hs),
                            getSortTitle(sort_type),
                            EventReporter.getResourceString(activity, R.string.log_more_view));
                    openStockList(sort_type, sort_name);
                }
            }
        });
    }

    /**
     * Caches the title and description views of a title-bar group view, stored as that view's tag.
     */
    class GroupTitleHolder {
        public TextView titleTv;
        public TextView descTv;
    }
}
