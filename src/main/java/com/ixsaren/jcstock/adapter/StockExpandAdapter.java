/*
 * Feeds a US-market page built on an ExpandableListView with a fixed set of header groups followed
 * by one group per ranking list. Groups 0 and 1 are near-invisible placeholders whose single child
 * is either a horizontal RecyclerView of market indices or a grid of entry tiles. Groups 2 and 3
 * show industry and ETF cards, three per row, and groups from 4 on show the stocks of one
 * MarketSort each. The owner pushes data in through the setters and updateStockList, and the list
 * view then pulls group and child counts, types and views from the overridden adapter methods.
 * Clicks on titles, cards and rows report an event through EventReporter and then open another
 * screen.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.ixsaren.jcstock.HKUSStockListOrderActivity;
import com.ixsaren.jcstock.HKUSTodayHotActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.USHotETFActivity;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.MarketSort;
import com.ixsaren.jcstock.busi.POJO.MarketSortInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.RelatedStock;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.hkusipo.NewStockListActivity;
import com.ixsaren.jcstock.margintrading.FinancingStockListActivity;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable adapter that maps list positions to either fixed header sections or entries of the
 * current MarketSortInfo.
 */
public class StockExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Taken from the fragment once in the constructor, so the adapter must be created while the
     * fragment is attached; Fragment.getActivity() returns null otherwise.
     */
    private Activity activity;

    /**
     * Ranking data for groups from headerCount on; null means only the header groups are shown.
     */
    private MarketSortInfo sortInfo = null;

    /**
     * Number of fixed groups before the ranking groups; a ranking group at position p reads sort
     * entry p - 4.
     */
    private final int headerCount = 4;

    private int tabType;

    /**
     * Adapter for the index RecyclerView in group 0; it is created once and handed to every row
     * view inflated for that child.
     */
    private MarketIndexAdapter stockAdapter;

    /**
     * Holds the RecyclerView of the most recently bound group 0 child view and is overwritten on
     * each bind.
     */
    private RecyclerView recyclerView;

    /**
     * Horizontal manager for the index RecyclerView, rebuilt by initLayoutManager when a new
     * RecyclerView needs one.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Used for strings, resources, context and for starting most detail screens, so that results
     * go through the fragment.
     */
    private Fragment fragment;

    /**
     * Cards for group 2, shown three per row; more than three entries add a second row.
     */
    private ArrayList<HotBean> industryList;

    /**
     * Cards for group 3, laid out the same way as industryList.
     */
    private ArrayList<HotBean> etfList;

    private int newStockCount;

    /**
     * Builds the index adapter and an initial layout manager at once, so the first group 0 child
     * can attach them without waiting for data.
     */
    public StockExpandAdapter(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        stockAdapter = new MarketIndexAdapter(fragment);
        initLayoutManager();
    }

    /**
     * Example: with three sort entries the list has 4 + 3 = 7 groups; with no sortInfo only the
     * four header groups appear.
     */
    @Override
    public int getGroupCount() {
        if (sortInfo != null){
            return headerCount + sortInfo.getSort().size();
        }else {
            return headerCount;
        }
    }


    /**
     * Groups 0 and 1 always have one child, groups 2 and 3 have one or two rows of three cards,
     * and each ranking group has one child per stock.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Example for group 2: five industries give size 5 > 3, so two rows; three industries give
        // one row. Entries past index 5 never get a row, because at most two are returned.
        if (groupPosition < 2){
            return 1;
        }else if (2 == groupPosition){
            if (industryList != null && industryList.size() > 3){
                return 2;
            }
            return 1;
        }else if (3 == groupPosition){
            if (etfList != null && etfList.size() > 3){
                return 2;
            }
            return 1;
        }

        // Without ranking data, positions from 4 on have no children; in practice getGroupCount
        // yields none of those positions then.
        if (sortInfo == null){
            return 0;
        }

        // A null sort entry or a null content list yields zero children, so an empty ranking group
        // still shows its title without rows.
        if (sortInfo.getSort() != null && sortInfo.getSort().get(groupPosition - headerCount) != null && ((MarketSort) sortInfo.getSort().get(groupPosition - headerCount)).content != null ){
            return ((MarketSort) sortInfo.getSort().get(groupPosition - headerCount)).content.size();
        }
        return 0;
    }

    /**
     * Group and child objects are not used; views are built straight from the adapter's fields by
     * position.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return "";
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return "";
    }

    /**
     * Ids are the plain positions, and hasStableIds below reports them as stable to the list view.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Builds the title view for a group. Groups 0 and 1 get a one-pixel white TextView with no
     * holder, and every other group reuses an inflated title layout through a GroupHolder kept in
     * the view tag.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        int type = getGroupType(groupPosition);
        GroupHolder holder;
        // A recycled view always matches the group type, because getGroupType and
        // getGroupTypeCount give the list view two separate recycling pools.
        if (view == null) {
            if (type == 0) {
                //视图0，占位Group布局
                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                TextView emptyView = new TextView(activity);
                emptyView.setLayoutParams(lp);
                emptyView.setTag(null);
                view = emptyView;
            } else {
                //普通Group布局
                holder = new GroupHolder();
                view = LayoutInflater.from(activity).inflate(R.layout.expandlist_title, null);
                holder.titleView = (TextView) view.findViewById(R.id.list_title_name_tv);
                holder.descriptionView = (TextView) view.findViewById(R.id.descripe_tv);
                holder.container = (LinearLayout) view.findViewById(R.id.ll_expandlist_title);
                view.setTag(holder);
            }
        } else {
            if (groupPosition >= 2) {
                holder = (GroupHolder) view.getTag();
            }
        }

        // Placeholder groups return here, before any holder access, because their tag is null.
        if (type == 0) {
            // 占位一个group
            view.setBackgroundColor(ResourceUtils.getColor(fragment.getContext(), R.color.white));
            return view;
        }

        // The tag is read again here, since the recycled branch above only reads it when the
        // position is 2 or more.
        holder = (GroupHolder)view.getTag();
        // Forces the title container back to wrap-content height each time, so a recycled view
        // does not keep a height set elsewhere.
        ViewGroup.LayoutParams params = holder.container.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.container.setLayoutParams(params);
        TextView titleView = holder.titleView;
        TextView descriptionView = holder.descriptionView;
        if (titleView != null) {
            titleView.setText(getGroupTitle(groupPosition));
        }
        // The description line is hidden for groups 2 and 3 and shown only for ranking groups,
        // where it carries the sort entry's add_info text.
        descriptionView.setVisibility(View.GONE);
        if (groupPosition > 3 && sortInfo != null) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(((MarketSort) sortInfo.getSort().get(groupPosition - headerCount)).add_info);
        }
        // The click handler is bound again on every call, so a recycled view always opens the
        // screen for its current position.
        bindMoreClick(view, groupPosition);

        // Applies the current skin to the freshly bound view so the colors follow the active
        // theme.
        SkinManager.getInstance().injectSkin(view);
        return view;
    }

    /**
     * Title text per group: empty for the placeholders, fixed string resources for industries and
     * ETFs, and sort_name for ranking groups. Out-of-range or missing sort data yields an empty
     * string instead of an exception.
     */
    String getGroupTitle(int groupPosition) {
        if (groupPosition < 2){
            return "";
        }else if (groupPosition == 2){
           return fragment.getString(R.string.str_classify_industry);
        }else if (groupPosition == 3){
            return fragment.getString(R.string.str_hot_etf);
        }

        if (sortInfo == null || sortInfo.getSort() == null || groupPosition -  headerCount >= sortInfo.getSort().size()) {
            return "";
        }
        return ((MarketSort) sortInfo.getSort().get(groupPosition - headerCount)).sort_name;
    }

    /**
     * Like getGroupTitle, but gives an empty string for every header group, so only ranking groups
     * yield a name for openSortList.
     */
    String getSortName(int groupPosition) {
        if (groupPosition < headerCount){
            return "";
        }
        if (sortInfo == null || sortInfo.getSort() == null || groupPosition -  headerCount >= sortInfo.getSort().size()) {
            return "";
        }
        return ((MarketSort) sortInfo.getSort().get(groupPosition - headerCount)).sort_name;
    }

    /**
     * Gives the sort_type code of a ranking group, which bindMoreClick passes on as the list TYPE;
     * header groups and missing data give an empty string.
     */
    String getSortType(int groupPosition) {
        if (groupPosition < headerCount){
            return "";
        }
        if (sortInfo == null || sortInfo.getSort() == null || groupPosition - 4 >= sortInfo.getSort().size()) {
            return "";
        }
        return ((MarketSort) sortInfo.getSort().get(groupPosition - headerCount)).sort_type;
    }

    /**
     * Maps sort type "1" and "3" to fixed label strings for event reports; any other code,
     * including "2", and null give an empty label.
     */
    String getHotTypeName(String sortType){
        if (sortType == null){
            return "";
        }
        String type = "";
        if (sortType.equals("1")) {
            type = "热门中概股";
        } else if (sortType.equals("3")) {
            type = "热门美股";
        }
        return type;
    }


    /**
     * Builds a child view by its child type: 0 is the index strip, 1 the entry tiles, 2 and 3 the
     * card rows, and 4 one ranking stock row.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        int childType = getChildType(groupPosition,childPosition);

        // Types 0 to 3 reuse the convertView passed in, which the list view supplies from the
        // matching pool because getChildTypeCount reports five types.
        if (childType == 0) {
            //美股大盘指数
            return getRecyclerChildView(groupPosition, view);
        } else if (childType == 1) {
            //新股日历和融资融券
            if (view == null) {
                view = inflater.inflate(R.layout.expandlist_sector2_us, null);
                bindNewStockEntry(view);
                bindFinancingEntry(view);
                bindShortEntry(view);
                bindOptionEntry(view);
                ImageView new_icon_back =(ImageView) view.findViewById(R.id.iv_new_stock);
            } else {
                ImageView new_icon_back =(ImageView) view.findViewById(R.id.iv_new_stock);
            }
            SkinManager.getInstance().injectSkin(view);
            return view;
        } else if (childType == 2 || childType == 3) {
            //热门行业和热门ETF
            LinearLayout ll_stock_index_container = null;
            // A new card row gets exactly three cards, each one third of the screen wide, so a row
            // always fills the width whatever the data.
            if (view == null) {
                view = inflater.inflate(R.layout.layout_stock_expandlist_item_2, null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.getScreenWidth(activity) / 3,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                ll_stock_index_container = (LinearLayout) view.findViewById(R.id.ll_stock_index_container);
                for (int i = 0; i < 3; i++) {
                    ll_stock_index_container.addView((LinearLayout) inflater.inflate(R.layout.mark_hot_sector, null), params);
                }
            }else {
                ll_stock_index_container = (LinearLayout) view.findViewById(R.id.ll_stock_index_container);
            }
            // The child position is passed as the row number, so row 0 binds list entries 0 to 2
            // and row 1 binds entries 3 to 5.
            if (childType == 2)
                bindIndustryRow(ll_stock_index_container,childPosition);
            else if (childType == 3)
                bindEtfRow(ll_stock_index_container,childPosition);
            SkinManager.getInstance().injectSkin(view);
            return view;
        } else {
            //分类排行股票
            if (childType == 4) {
                // Ranking rows always inflate a new layout, so convertView is never reused for
                // this type.
                view = inflater.inflate(R.layout.layout_hk_stock_expandlist_item, null);
            }
            this.bindStockItem(view, groupPosition, childPosition);
            SkinManager.getInstance().injectSkin(view);
            return view;
        }
    }

    /**
     * Inflates the index strip once per new view and wires its RecyclerView to the shared
     * stockAdapter; a recycled view only refreshes the recyclerView field.
     */
    private View getRecyclerChildView(int groupPosition, View view) {
        if (view == null){
            view = LayoutInflater.from(activity).inflate(R.layout.layout_stock_expandlist_item_1, null);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
            LinearLayout ll_right_arrow = (LinearLayout) view.findViewById(R.id.ll_right_arrow);
            ll_right_arrow.setVisibility(View.GONE);
            // A fresh LinearLayoutManager is made before attaching, because RecyclerView rejects a
            // layout manager that is already attached to another RecyclerView.
            if (recyclerView.getLayoutManager() == null) {
                initLayoutManager();
                recyclerView.setLayoutManager(layoutManager);
            }
            recyclerView.setAdapter(stockAdapter);
        }else {
            recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
            }
        // The background is set on every bind so a reused view picks up the current color
        // resource.
        view.setBackgroundColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
        return view;
    }

    /**
     * Fills one ranking row from the stock at childPosition of the sort entry for this group. Any
     * failure, such as a null sortInfo or a bad index, is printed and leaves the row partly bound
     * instead of crashing the list.
     */
    private void bindStockItem(View view, final int groupPosition, final int childPosition) {
        try {

            TextView titleTv = (TextView) view.findViewById(R.id.tv_name);
            TextView codeTv = (TextView) view.findViewById(R.id.tv_code);
            TextView priceTv = (TextView) view.findViewById(R.id.tv_price);
            TextView rateTv = (TextView) view.findViewById(R.id.tv_rise_rate);
            TextView tv_limit_flag = (TextView) view.findViewById(R.id.tv_limit_flag);
            // The flag text is cleared first so a row that is not limit-up or limit-down shows
            // nothing left over from earlier data.
            tv_limit_flag.setText("");

            List<OptionalStockBasicInfo> tList = ((MarketSort) sortInfo.getSort().get(groupPosition - headerCount)).content;
            if (tList != null) {
                final OptionalStockBasicInfo tOptionalStockBasicInfo = tList.get(childPosition);
                String sort_type = ((MarketSort) sortInfo.getSort().get(groupPosition - headerCount)).sort_type;
                String is_limited=tOptionalStockBasicInfo.getIsLimited();
                if(sort_type!=null&&sort_type.equals("1")) { //涨停 显示涨停,按钮颜色差别
                    if(is_limited!=null&&is_limited.equals("1")) { //是涨停
                        tv_limit_flag.setText(fragment.getString(R.string.str_limitup));
                        int rise_color = fragment.getResources().getColor(R.color.cor_public_rise);
                        int riseBgColor=rise_color;
                        // When rise is not shown in red, the rise color resource is swapped for
                        // the fall one, so the flag keeps the user's color convention; the
                        // limit-down branch below swaps the other way.
                        if(!AppSession.getInstance().isRiseColorRed()){ //绿涨红跌
                              riseBgColor=fragment.getResources().getColor(R.color.cor_public_fall);
                        }
                        tv_limit_flag.setTextColor(riseBgColor);
                        tv_limit_flag.setVisibility(View.VISIBLE);
                    }else{  //不是涨停
                        tv_limit_flag.setVisibility(View.GONE);
                    }
                }else if(sort_type!=null&&sort_type.equals("2")){ //跌停
                    if(is_limited!=null&&is_limited.equals("1")) { //是跌停
                        tv_limit_flag.setText(fragment.getString(R.string.str_limitdown));
                        int fall_color = fragment.getResources().getColor(R.color.cor_public_fall);
                        int fallBgColor=fall_color;
                        if(!AppSession.getInstance().isRiseColorRed()){ //绿涨红跌
                            fallBgColor=fragment.getResources().getColor(R.color.cor_public_rise);
                        }
                        tv_limit_flag.setTextColor(fallBgColor);
                        tv_limit_flag.setVisibility(View.VISIBLE);
                    }else{ //不是跌停
                        tv_limit_flag.setVisibility(View.GONE);
                    }
                } else{
                    tv_limit_flag.setVisibility(View.GONE);
                }
                // Name, code and exchange suffix, price and rate all come from the stock's basic
                // info; price and rate share one color chosen from the rise and fall value.
                titleTv.setText(tOptionalStockBasicInfo.getStockInfo().getName());
                TextSizeUtils.fitTextSizeRule25(titleTv);
                final String code = tOptionalStockBasicInfo.getStockInfo().getCode();
                codeTv.setText(tOptionalStockBasicInfo.getStockInfo().getCode() + StockViewHelper.getExchangeSuffix(tOptionalStockBasicInfo.getStockInfo().getExchange()));
                priceTv.setText(AppUtils.formatStockPriceFloat(tOptionalStockBasicInfo.getLastPx(), tOptionalStockBasicInfo.getStockInfo()));
                int colorRes = AppUtils.getStockColor(tOptionalStockBasicInfo.getRiseAndFallValue(), tOptionalStockBasicInfo);
                int color = fragment.getResources().getColor(colorRes);

                priceTv.setTextColor(color);
                rateTv.setText(tOptionalStockBasicInfo.getRiseAndFallRate());
                rateTv.setTextColor(color);


                final String exchange = tOptionalStockBasicInfo.getStockInfo().getExchange();
                // Code, exchange and sort type are captured when bound, so the click opens the
                // stock this row showed at that time.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The event label is the hot type name followed by a list suffix; for sort
                        // types other than "1" and "3" the label begins empty.
                        EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us), getHotTypeName(sort_type), getHotTypeName(sort_type) + "列表");
                        PageRouter.openStockViewByCode(activity, exchange, code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the new-stock tile to open NewStockListActivity with the US flag and an IPO title; a
     * missing view or tile leaves it without a handler.
     */
    public void bindNewStockEntry(View view){
        if (view == null) {
            return;
        }
        View entry = view.findViewById(R.id.rl_stock_new);
        if (entry == null) {
            return;
        }
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile starts its screen through the activity, while the other tiles and
                // pages start theirs through the fragment.
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us), null, EventReporter.getResourceString(activity, R.string.log_new_stock_calendar));
                Intent intent = new Intent(activity, NewStockListActivity.class);
                intent.putExtra("isUS", true);
                intent.putExtra("top_title", fragment.getString(R.string.str_IPO_Primary));
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Makes a new horizontal LinearLayoutManager in the fragment's context and stores it in
     * layoutManager.
     */
    private void initLayoutManager() {
        layoutManager = new LinearLayoutManager(fragment.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    /**
     * Sets the financing tile to open FinancingStockListActivity with the market extra "US".
     */
    private void bindFinancingEntry(View view) {
        if (view == null) {
            return;
        }
        View entry = view.findViewById(R.id.rl_financing_stock);
        if (entry == null) {
            return;
        }
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us), null, "可融资股票列表");
                Intent intent = new Intent(activity, FinancingStockListActivity.class);
                intent.putExtra("market","US");
                fragment.startActivity(intent);
            }
        });

    }

    /**
     * Sets the option tile to report its event and open the option screen through PageRouter.
     */
    private void bindOptionEntry(View view) {
        if (view == null) {
            return;
        }
        View entry = view.findViewById(R.id.rl_option_stock);
        if (entry == null) {
            return;
        }
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us), null, "期权链");
                PageRouter.openOption(activity);
            }
        });
    }

    /**
     * Sets the short-selling tile to report its event and open the short list through PageRouter.
     */
    private void bindShortEntry(View view) {
        if (view == null) {
            return;
        }
        View entry = view.findViewById(R.id.rl_short_stock);
        if (entry == null) {
            return;
        }
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us), null, "可融券股票列表");
                PageRouter.openShortList(activity);
            }
        });

    }

    /**
     * Opens the hot-today screen for the US market; the flag is stored under the key "isHotPot",
     * and bindMoreClick passes true for the industry group.
     */
    public void openHotToday(boolean isHotPut) {
        Intent intent = new Intent(activity, HKUSTodayHotActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("isHotPot", isHotPut);
        bundle.putSerializable("market", "US");
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    /**
     * Opens the ranked list screen for one sort type; a null or empty type opens nothing, so a
     * group with no sort_type only reports its click.
     */
    public void openSortList(String sortType, String sortName) {
        if (sortType == null || sortType.isEmpty()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, HKUSStockListOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", sortType);

        bundle.putSerializable("market", "US");
        // The title extra is only added when a name exists, so the list screen gets no TITLE key
        // at all in that case.
        if (sortName != null) {
            bundle.putSerializable("TITLE", sortName);
        }
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    /**
     * Opens the hot ETF screen with no extras.
     */
    public void openHotEtfPage(){
        Intent intent = new Intent(activity,USHotETFActivity.class);
        fragment.startActivity(intent);
    }

    /**
     * Passes the index list straight on to the strip adapter, which handles its own refresh.
     */
    public void updateStockList(OptionalStockBasicInfo.StockList list){
        stockAdapter.setItems(list);
    }

    /**
     * Only stores the reference; group counts and views change once the caller notifies the
     * adapter that its data changed.
     */
    public void setSortInfo (MarketSortInfo sortInfo){
        this.sortInfo = sortInfo;
    }

    /**
     * Stored only; nothing shown here reads it.
     */
    public void setNewStockCount(int newStockCount) {
        this.newStockCount = newStockCount;
    }


    /**
     * Cached views of a title layout, stored in the view tag so a recycled title view skips
     * findViewById.
     */
    class GroupHolder{
        public TextView titleView;
        public TextView descriptionView;
        public LinearLayout container;
    }

    /**
     * Groups 0 to 3 each use their own child type, equal to the position, and every ranking group
     * shares type 4.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (groupPosition <= 3){
            return groupPosition;
        }
        return 4;
    }

    /**
     * Must cover every value getChildType can return, 0 to 4, or the list view's recycling would
     * fail.
     */
    @Override
    public int getChildTypeCount(){
        return 5;
    }

    /**
     * Type 0 is the placeholder title and type 1 the inflated title layout; getGroupView depends
     * on this split to read a holder.
     */
    @Override
    public int getGroupType(int groupPosition) {
        return groupPosition < 2 ? 0 : 1;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }


    /**
     * Stored only; nothing shown here reads it.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }


    /**
     * Every child accepts selection, so the list view delivers clicks to the row listeners set
     * during binding.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Binds the arrow of a title view by position: group 2 opens hot-today, group 3 the ETF page,
     * and ranking groups open their sorted list. It assumes the title layout contains right_img,
     * since the result of findViewById is used without a check.
     */
    public void bindMoreClick(View convertView, final int groupPosition){
        final View right_img = convertView.findViewById(R.id.right_img);
        right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (groupPosition == 2){
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us),EventReporter.getResourceString(activity, R.string.log_hot_industry),EventReporter.getResourceString(activity, R.string.log_more_view));
                    openHotToday(true);
                }else if (groupPosition == 3){
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us),EventReporter.getResourceString(activity, R.string.log_hot_etf),EventReporter.getResourceString(activity, R.string.log_more_view));
                    openHotEtfPage();
                }else {
                    // Type and name are looked up at click time, so they follow whatever sortInfo
                    // holds when the user taps.
                    String typeName = getSortType(groupPosition);
                    String name = getSortName(groupPosition);
                    String hotTypeName = getHotTypeName(typeName);
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us),hotTypeName,EventReporter.getResourceString(activity, R.string.log_more_view));
                    openSortList(typeName, name);
                }
            }
        });
    }

    /**
     * Stores the industry cards; the list changes once the caller notifies the adapter.
     */
    public void setIndustryList(ArrayList<HotBean> list){
        industryList = list;
    }

    /**
     * Stores the ETF cards; the list changes once the caller notifies the adapter.
     */
    public void setEtfList(ArrayList<HotBean> list){
        etfList = list;
    }

    /**
     * Binds the three cards of one industry row. Card i shows list entry row * 3 + i; a card past
     * the list end is made INVISIBLE rather than GONE, so the other cards keep their
     * third-of-screen width.
     */
    void bindIndustryRow(LinearLayout parent,int groupPosition){
        if (industryList == null){
            return;
        }
        int count = parent.getChildCount();
        // Cards whose index runs past the list end are not bound and are hidden.
        for (int i=0;i<count;i++){
            // Example: a list of five entries in row 1 gives indexes 3, 4 and 5; cards 0 and 1 are
            // bound and card 2 is hidden.
            int index = groupPosition * 3 + i;
            parent.getChildAt(i).setVisibility(index < industryList.size() ? View.VISIBLE : View.INVISIBLE);
            if (index < industryList.size() && i < count){
                final HotBean bean = industryList.get(index);
                if (bean != null){
                    LinearLayout childView = (LinearLayout) parent.getChildAt(i);
                    if (childView != null){
                        try {
                            TextView titleTv = (TextView) childView.findViewById(R.id.sector_type_tv);

                            titleTv.setText(bean.getHotName());
                            TextView typeTv = (TextView) childView.findViewById(R.id.sector_rate_tv);

                            typeTv.setText(bean.getRiseRate());
                            TextView stockNameTv = (TextView) childView.findViewById(R.id.stock_name_tv);

                            TextView stockPriceTv = (TextView) childView.findViewById(R.id.stock_price_value_tv);

                            TextView stockRateTv = (TextView) childView.findViewById(R.id.stock_change_rate_tv);
                            // The sign of the rate text picks the color: "+1.20%" gives 1,
                            // "-0.50%" gives -1, and text with neither sign gives 0. A null rate
                            // throws and is caught below, leaving the card partly bound.
                            Float riseRate = 0f;
                            if (bean.getRiseRate().contains("+")){
                                riseRate = 1f;
                            }else if (bean.getRiseRate().contains("-")){
                                riseRate = -1f;
                            }
                            int colorRiseRes = AppUtils.getRiseFallColorRes(riseRate);
                            typeTv.setTextColor(fragment.getResources().getColor(colorRiseRes));
                            // Only the first related stock is shown; with none, the stock name,
                            // price and rate views keep whatever text and color they last had.
                            if (bean.getRelatedStock() != null && bean.getRelatedStock().size() > 0){
                                stockNameTv.setText(((RelatedStock) bean.getRelatedStock().get(0)).getName());
                                TextSizeUtils.fitTextSizeRule17(stockNameTv);
                                stockPriceTv.setText(AppUtils.formatFloatOrDash(((RelatedStock) bean.getRelatedStock().get(0)).getLastPx(), ((RelatedStock) bean.getRelatedStock().get(0)).getExchange()));
                                String riseAndRateValue =  ((RelatedStock) bean.getRelatedStock().get(0)).getRiseAndFallRate();
                                stockRateTv.setText(riseAndRateValue);
                                Float riseAndFall = 0f;
                                if (riseAndRateValue.contains("+")){
                                    riseAndFall = 1f;
                                }else if (riseAndRateValue.contains("-")){
                                    riseAndFall = -1f;
                                }
                                int color = AppUtils.getRiseFallColorRes(riseAndFall);
                                int riseColor = fragment.getResources().getColor(color);
                                stockPriceTv.setTextColor(riseColor);
                                stockRateTv.setTextColor(riseColor);
                            }
                            // Name and key are captured per card, so each click opens the ranked
                            // list of the industry that card showed.
                            final String hotName = bean.getHotName();
                            final String hotKey = bean.getHotKey();
                            childView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us), EventReporter.getResourceString(activity, R.string.log_hot_industry), hotName);
                                    Intent intent = new Intent(activity,HKUSStockListOrderActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("TITLE", hotName);
                                    // Both card kinds open HKUSStockListOrderActivity with type
                                    // "IC" and the card's hot key, so the list screen loads that
                                    // key's members.
                                    bundle.putSerializable("TYPE", "IC");
                                    bundle.putSerializable("HOTKEY", hotKey);
                                    intent.putExtras(bundle);
                                    fragment.startActivity(intent);
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Same binding as bindIndustryRow but over etfList, with the ETF event label on click.
     */
    void bindEtfRow(LinearLayout parent,int groupPosition){
        if (etfList == null){
            return;
        }
        int count = parent.getChildCount();
        // Example: three ETFs in row 0 fill all three cards; with two, the third card is hidden
        // and keeps its space.
        for (int i=0;i<count;i++){
            int index = groupPosition * 3 + i;
            parent.getChildAt(i).setVisibility(index < etfList.size() ? View.VISIBLE : View.INVISIBLE);
            if (index < etfList.size() && i < count){
                final HotBean bean = etfList.get(index);
                if (bean != null){
                    LinearLayout childView = (LinearLayout) parent.getChildAt(i);
                    if (childView != null){
                        try {
                            TextView titleTv = (TextView) childView.findViewById(R.id.sector_type_tv);
                            titleTv.setText(bean.getHotName());
                            TextView typeTv = (TextView) childView.findViewById(R.id.sector_rate_tv);
                            typeTv.setText(bean.getRiseRate());
                            TextView stockNameTv = (TextView) childView.findViewById(R.id.stock_name_tv);
                            TextView stockPriceTv = (TextView) childView.findViewById(R.id.stock_price_value_tv);
                            TextView stockRateTv = (TextView) childView.findViewById(R.id.stock_change_rate_tv);
                            // Same sign rule as the industry cards, applied to the ETF's own rate
                            // text.
                            Float riseRate = 0f;
                            if (bean.getRiseRate().contains("+")){
                                riseRate = 1f;
                            }else if (bean.getRiseRate().contains("-")){
                                riseRate = -1f;
                            }
                            int colorRiseRes = AppUtils.getRiseFallColorRes(riseRate);
                            typeTv.setTextColor(fragment.getResources().getColor(colorRiseRes));
                            // As with industries, only the first related stock fills the lower
                            // line of the card.
                            if (bean.getRelatedStock() != null && bean.getRelatedStock().size() > 0){
                                stockNameTv.setText(((RelatedStock) bean.getRelatedStock().get(0)).getName());
                                TextSizeUtils.fitTextSizeRule17(stockNameTv);
                                stockPriceTv.setText(AppUtils.formatFloatOrDash(((RelatedStock) bean.getRelatedStock().get(0)).getLastPx(), ((RelatedStock) bean.getRelatedStock().get(0)).getExchange()));
                                String riseAndRateValue =  ((RelatedStock) bean.getRelatedStock().get(0)).getRiseAndFallRate();
                                stockRateTv.setText(riseAndRateValue);
                                Float riseAndFall = 0f;
                                if (riseAndRateValue.contains("+")){
                                    riseAndFall = 1f;
                                }else if (riseAndRateValue.contains("-")){
                                    riseAndFall = -1f;
                                }
                                int color = AppUtils.getRiseFallColorRes(riseAndFall);
                                int riseColor = fragment.getResources().getColor(color);
                                stockPriceTv.setTextColor(riseColor);
                                stockRateTv.setTextColor(riseColor);
                            }
                            final String hotName = bean.getHotName();
                            final String hotKey = bean.getHotKey();
                            childView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_us), EventReporter.getResourceString(activity, R.string.log_hot_etf), hotName);
                                    Intent intent = new Intent(activity,HKUSStockListOrderActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("TITLE", hotName);
                                    bundle.putSerializable("TYPE", "IC");
                                    bundle.putSerializable("HOTKEY", hotKey);
                                    intent.putExtras(bundle);
                                    fragment.startActivity(intent);
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }


}
