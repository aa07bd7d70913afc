/*
 * Backs an expandable list with four fixed groups, followed by one group for each ranked list in a
 * MarketSortInfo. Groups 0 and 1 have one-pixel separator headers. Their single child is, in turn,
 * a horizontal RecyclerView driven by a MarketIndexAdapter and a panel of entry cells that open
 * other screens. Groups 2 and 3 lay HotBean lists out three to a row, and every later group lists
 * stocks one per row. The owning fragment pushes data in through the setters, the count methods
 * read that state on each layout pass, and the get*View methods fill recycled views from it. Every
 * tap handler first records an event under the log_market_hk label and then opens another screen.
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
import com.ixsaren.jcstock.HotSectorActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.MarketSort;
import com.ixsaren.jcstock.busi.POJO.MarketSortInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.hkusipo.NewStockListActivity;
import com.ixsaren.jcstock.margintrading.FinancingStockListActivity;
import com.ixsaren.jcstock.quotation.HKCbbcNewActivity;
import com.ixsaren.jcstock.quotation.HKQuotationWarrantNewActivity;
import com.widget.milad.miladbadgeview.MiladBadgeView;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups split into two header types (separator and titled). Children split into five types: the
 * child type equals the group index for groups 0–3 and is 4 for every sort group. This keeps each
 * recycled convertView matching the layout its position expects.
 */
public class HkExpandableMarketAdapter extends BaseExpandableListAdapter{

    /**
     * Stays null until setHotSectors is called; while null, group 2 keeps one child and its header
     * is collapsed to zero height.
     */
    private ArrayList<HotBean> hotList;            // 热门榜单
    /**
     * While null, group 3 still reports one child, and fillIndustryRow returns without filling its
     * cells.
     */
    private ArrayList<HotBean> industryList;       // 行业分类
    /**
     * Reassigned each time a horizontal row is bound, so it refers to the most recently bound row.
     */
    private RecyclerView recyclerView;

    /**
     * Read on every bind of group 1's child to show or hide the tv_gray view.
     */
    private boolean showGray;                      // 是否显示灰色透明提示层
    /**
     * One badge for the whole adapter, created lazily when badgeCount is positive and dropped
     * again when it falls to zero.
     */
    private MiladBadgeView badgeView = null;
    private int badgeCount = 0;

    /**
     * Created once and set on every horizontal row that gets inflated; setStockList pushes its
     * items.
     */
    private MarketIndexAdapter sectorAdapter;        // 横向的股票列表
    private Fragment mFragment;
    private Activity activity;

    /**
     * Null means only the four fixed groups exist; entry k of getSort() becomes group k +
     * groupOffset.
     */
    private MarketSortInfo marketSortInfo = null;

    /**
     * Replaced by initLayoutManager, so the instance made in the constructor is superseded once a
     * horizontal row needs one.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Number of fixed groups before the sort groups; group 6, for example, reads sort entry 2.
     */
    private final int groupOffset = 4;   // 数据项的列表从 4 开始

    private boolean unusedFlag;

    /**
     * Captures the fragment's activity at construction, so the fragment should already be
     * attached; all inflation and intents use this stored activity.
     */
    public HkExpandableMarketAdapter(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.mFragment = fragment;
        sectorAdapter = new MarketIndexAdapter(mFragment);
        initLayoutManager();
    }

    /**
     * Each call creates a fresh manager and overwrites the field, because a RecyclerView
     * LayoutManager can be attached to only one RecyclerView at a time.
     */
    private void initLayoutManager() {
        layoutManager = new LinearLayoutManager(mFragment.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);    //横向
    }

    @Override
    public int getGroupTypeCount() {
        // Must cover every value getGroupType returns (0 and 1).
        return 2;
    }


    @Override
    public int getChildTypeCount() {
        // Must cover every value getChildType returns (0 to 4); the list sizes its recycling pools
        // by this count.
        return 5;
    }

    /** {@inheritDoc} */
    @Override
    public int getGroupType(int groupPosition) {
        // groupOffset / 2 is 2, so groups 0 and 1 are separators and groups 2 onward get titled
        // headers.
        if(groupPosition < groupOffset / 2) {
            return 0;  //delimiter
        } else {
            return 1;  //Main sections
        }
    }

    /** {@inheritDoc} */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Groups 0–3 each own a unique layout, so the group index doubles as the child type.
        if(groupPosition <= 3) {
            return groupPosition;
        } else {
            return 4;    // 股票行
        }
    }

    @Override
    public int getGroupCount() {
        // With three sort entries this gives 4 + 3 = 7 groups.
        return marketSortInfo != null ? groupOffset + marketSortInfo.getSort().size() : groupOffset ;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each separator group carries exactly one special child row.
        if(groupPosition < groupOffset / 2) {
            return 1;
        } else if(groupPosition == 2) {
            // A null list still yields one (empty) row. More than three beans gives two rows of
            // three, so at most six beans appear; for example, a size of 5 gives 2 rows and a size
            // of 3 gives 1.
            return hotList ==  null ? 1 : (hotList.size() > 3) ? 2 : 1;
        } else if(groupPosition == 3) {
            return industryList ==  null ? 1 : (industryList.size() > 3) ? 2 : 1;
        }

        // Sort groups have no children until marketSortInfo arrives.
        if (marketSortInfo == null) {
            return 0;
        }

        ArrayList<MarketSort> arrMarketSort = marketSortInfo.getSort();

        // A null sort list, a null entry or null content each give zero children; the entry index
        // is groupPosition - 4.
        if (arrMarketSort == null || arrMarketSort.get(groupPosition - groupOffset) == null || arrMarketSort.get(groupPosition - groupOffset).content == null){
            return 0;
        } else {
            return marketSortInfo.getSort().get(groupPosition - groupOffset).content.size();
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        // Views read their data from the fields by position, not from the objects returned here.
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
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Decides between a separator and a titled header before the view is created or reused.
        int groupType = getGroupType(groupPosition);

        if (convertView == null) {
            //分隔符, 不需要填数据
            if (groupType == 0 ) {
                // A separator is a bare TextView one pixel tall with no holder.
                convertView = new TextView(activity);
                AbsListView.LayoutParams layoutParams =
                        new AbsListView.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                1);
                convertView.setLayoutParams(layoutParams);
                convertView.setTag(null); //浏览 getChildType, getGroupType

            } else { //有数据的项
                GroupHolder groupHolder = new GroupHolder();
                // Inflated with a null parent; the holder caches the container, title and
                // description views so rebinding skips lookups.
                convertView = LayoutInflater.from(activity).inflate(R.layout.expandlist_title, null);

                groupHolder.titleView = (TextView) convertView.findViewById(R.id.list_title_name_tv);
                groupHolder.descriptionView = (TextView)convertView.findViewById(R.id.descripe_tv);
                groupHolder.container = (LinearLayout) convertView.findViewById(R.id.ll_expandlist_title);
                convertView.setTag(groupHolder);
            }
        } else {
            // Re-applies the white background to any recycled header before it is reused.
            convertView.setBackgroundColor(ResourceUtils.getColor(mFragment.getContext(), R.color.white));
        }

        //如果是分隔符, 不要去取tag
        if (groupType == 0) {
            return convertView;
        }

        // Only titled headers reach here, and the list hands back convertViews of the same group
        // type, so the tag holds a GroupHolder.
        GroupHolder groupHolder = (GroupHolder) convertView.getTag();
        ViewGroup.LayoutParams paramLinear = groupHolder.container.getLayoutParams();
        // Height is reset to wrap_content on every bind, because a recycled container may still
        // carry the zero height set for group 2.
        paramLinear.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Group 2's header is collapsed to zero height while no hot list has been set.
        if (groupPosition == 2  && hotList == null){
            paramLinear.height=0;
        }
        groupHolder.container.setLayoutParams(paramLinear);

        TextView itemName = groupHolder.titleView;
        TextView descriptionView = groupHolder.descriptionView;

        if (itemName != null) {
            itemName.setText(getGroupTitle(groupPosition));
        }

        // Hidden by default; for a sort group the entry's add_info is shown, so group 4 shows the
        // add_info of sort entry 0.
        descriptionView.setVisibility(View.GONE);
        if (groupPosition > 3 && marketSortInfo != null) {//涨幅榜 跌幅榜额外描述
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(marketSortInfo.getSort().get(groupPosition - groupOffset).add_info);
        }

        // The listener is reattached on every bind so it captures the position the view now
        // represents.
        bindMoreClick(convertView, groupPosition);

        SkinManager.getInstance().injectSkin(convertView);
        return convertView;
    }

    /**
     * Empty for separators, fixed strings for groups 2 and 3, and otherwise the sort name plus the
     * str_top_list suffix. For example, group 5 with sort names [A, B] gives "B" followed by that
     * suffix, and an index past the end gives "".
     */
    String getGroupTitle(int groupPosition) {
        if (groupPosition < 2) {
            //分隔符 do nothing
            return "";
        } else if (groupPosition == 2) {
            return mFragment.getString(R.string.str_hot_sector);
        } else if (groupPosition == 3) {
            return mFragment.getString(R.string.str_classify_industry);
        }

        if (marketSortInfo != null && marketSortInfo.getSort() != null && (groupPosition - groupOffset) < marketSortInfo.getSort().size()) {
            return (marketSortInfo.getSort().get(groupPosition - groupOffset).sort_name) + activity.getResources().getString(R.string.str_top_list);
        }
        return "";
    }

    /**
     * Returns "" for the fixed groups and for out-of-range or missing sort data; otherwise the
     * entry's sort_type.
     */
    String getSortType(int groupPosition) {
        if (groupPosition < groupOffset) {
            return "";
        }
        if (marketSortInfo != null && marketSortInfo.getSort() != null && (groupPosition - groupOffset) < marketSortInfo.getSort().size()) {
            return marketSortInfo.getSort().get(groupPosition - groupOffset).sort_type;
        }

        return "";
    }

    /**
     * Same bounds checks as getSortType, returning the entry's sort_name.
     */
    String getSortName(int groupPosition) {
        if (groupPosition < groupOffset) {
            return "";
        }
        if (marketSortInfo != null && marketSortInfo.getSort() != null && (groupPosition - groupOffset) < marketSortInfo.getSort().size()) {
            return marketSortInfo.getSort().get(groupPosition - groupOffset).sort_name;
        }

        return "";
    }

    /**
     * Maps the values "1" to "6" to fixed string resources; any other value, including null, gives
     * "". In this class the result is used only as an event label.
     */
    String getSortTitle(String sort_type) {
        String sort_title = "";
        if (sort_type == null ) {
            return "";
        }

        if (sort_type.equals("1")) {
            sort_title = mFragment.getString(R.string.str_hk_main_board_riselist);
        } else if (sort_type.equals("2")) {
            sort_title = mFragment.getString(R.string.str_hk_main_board_falllist);
        } else if (sort_type.equals("3")) {
            sort_title = mFragment.getString(R.string.str_top_turnover);
        } else if (sort_type.equals("4")) {
            sort_title = mFragment.getString(R.string.str_hk_start_board_riselist);
        } else if (sort_type.equals("5")) {
            sort_title = mFragment.getString(R.string.str_hk_start_board_falllist);
        } else if (sort_type.equals("6")) {
            sort_title = mFragment.getString(R.string.str_top_volume_ratio);
        }

        return sort_title;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Taps are handled by listeners set on the row views themselves.
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infater = LayoutInflater.from(activity);
        // The child type picks one of the five layouts; a convertView passed in was built for the
        // same type.
        int childtype = getChildType(groupPosition, childPosition);

        if (childtype == 0) {
            return buildHorizontalRow(groupPosition, convertView);
        } else if (childtype == 1) {
            ImageView newStock;
            if (convertView == null) {
                // The entry panel is inflated once, and its four click handlers are attached only
                // then, because their targets never change.
                convertView = infater.inflate(R.layout.expandlist_sector2_hk, null);

                newStock = (ImageView) convertView.findViewById(R.id.iv_new_stock);
                convertView.findViewById(R.id.rl_stock_new);
                setupNewStockClick(convertView);
                setupFinancingClick(convertView);
                setupWarrantClick(convertView);
                setupBullBearClick(convertView);
            } else {
                newStock = (ImageView) convertView.findViewById(R.id.iv_new_stock);
                convertView.findViewById(R.id.rl_stock_new);
            }

            // Badge and gray overlay are refreshed on every bind, so changes to badgeCount or
            // showGray appear on the next redraw.
            if (newStock != null) {
                if (badgeCount > 0) {
                    // Created once and attached to the new-stock image; later binds only update
                    // its text.
                    if (badgeView == null) {
                        badgeView = new MiladBadgeView(convertView.getContext());
                        badgeView.setTargetView(newStock);
                        badgeView.setBackground(7, mFragment.getResources().getColor(R.color.cor_public_rise));
                        badgeView.setBadgeMargin(0,5, 5, 0);
                        badgeView.setBadgeGravity(android.view.Gravity.RIGHT | android.view.Gravity.TOP);
                    }

                    badgeView.setText("" + badgeCount);

                } else {
                    // At zero the badge is hidden and dropped, so the next positive count builds a
                    // new badge on the current image view.
                    if (badgeView != null) {
                        badgeView.setVisibility(View.GONE);
                        badgeView = null;
                    }
                }

                if (showGray) {
                    convertView.findViewById(R.id.tv_gray).setVisibility(View.VISIBLE);
                } else {
                    convertView.findViewById(R.id.tv_gray).setVisibility(View.GONE);
                }
            }

            SkinManager.getInstance().injectSkin(convertView);
            return convertView;
        } else if (childtype == 2 || childtype == 3) {
            if (convertView == null) {
                convertView = infater.inflate(R.layout.layout_stock_expandlist_item_2, null);
                // Three cells, each a third of the screen width, are added only at inflation;
                // recycled rows keep and refill them.
                FrameLayout.LayoutParams params  = new FrameLayout.LayoutParams(DensityUtils.getScreenWidth(activity) / 3, ViewGroup.LayoutParams.MATCH_PARENT);
                LinearLayout ll_index_container = (LinearLayout) convertView.findViewById(R.id.ll_stock_index_container);
                for (int i = 0; i < 3; i++) {
                    ll_index_container.addView(((LinearLayout) infater.inflate(R.layout.mark_hot_sector, null)), params);
                }
            }

            LinearLayout ll_index_container = (LinearLayout) convertView.findViewById(R.id.ll_stock_index_container);
            // Hot and industry rows share one layout and differ only in the filler used.
            if (childtype == 2)
                fillHotSectorRow(ll_index_container, childPosition);
            else if (childtype == 3)
                fillIndustryRow(ll_index_container, childPosition);
            SkinManager.getInstance().injectSkin(convertView);
            return convertView;
        } else if (childtype == 4) {   //股票列表
            // Stock rows inflate a new view on every bind instead of reusing convertView.
            convertView = infater.inflate(R.layout.layout_hk_stock_expandlist_item, null);

            fillStockRow(convertView, groupPosition, childPosition);  // 还是动态填充控件
            SkinManager.getInstance().injectSkin(convertView);
            return convertView;
        }

        // Reached only for a child type outside 0–4.
        return convertView;
    }

    /**
     * 填充普通的股票项，一项一行
     * @param view
     * @param groupPosition
     * @param childPosition
     */
    private void fillStockRow(View view, int groupPosition, int childPosition) {
        // Any exception while filling, such as an out-of-range index, is printed, and the row is
        // returned partly filled.
        try {
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvCode = (TextView) view.findViewById(R.id.tv_code);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
            TextView tvRiseRate = (TextView) view.findViewById(R.id.tv_rise_rate);
            TextView limitFlag = (TextView) view.findViewById(R.id.tv_limit_flag);
            // Cleared first so a recycled flag never shows stale text before the branches decide
            // visibility.
            limitFlag.setText("");
            MarketSort marketSort = marketSortInfo.getSort().get(groupPosition - groupOffset);

            List<OptionalStockBasicInfo> stockList = marketSortInfo.getSort().get(groupPosition - groupOffset).content;

            // Null content leaves the freshly inflated row with its layout defaults.
            if (stockList == null) {
                return;
            }
            OptionalStockBasicInfo stock = stockList.get(childPosition);
            String sort_type = marketSort.sort_type;

            String limitStatus = stock.getIsLimited();
            // Only sort types "1" and "2" can show a limit flag, and only when the stock's
            // isLimited is "1": type "1" shows str_limitup and type "2" shows str_limitdown.
            String cfgLimit[] = {"1", "2"};

            if(sort_type != null && sort_type.equals(cfgLimit[0])) {  // 涨
                if(limitStatus != null && limitStatus.equals("1")) {
                    limitFlag.setText(mFragment.getString(R.string.str_limitup));
                    int colorResId = mFragment.getResources().getColor(R.color.cor_public_rise);
                    // With the red-rise setting on, the up flag uses cor_public_rise; otherwise it
                    // uses cor_public_fall. The down flag below uses the opposite pair.
                    int riseColor = mFragment.getResources().getColor(AppSession.getInstance().isRiseColorRed() ?  R.color.cor_public_rise : R.color.cor_public_fall);
                    limitFlag.setTextColor(riseColor);
                    limitFlag.setVisibility(View.VISIBLE);
                } else {
                    limitFlag.setVisibility(View.GONE);
                }
            } else if(sort_type != null && sort_type.equals(cfgLimit[1])) { //跌
                if(limitStatus != null && limitStatus.equals("1")) {
                    int colorResId = mFragment.getResources().getColor(R.color.cor_public_fall);
                    int fallColor = mFragment.getResources().getColor(AppSession.getInstance().isRiseColorRed() ?  R.color.cor_public_fall : R.color.cor_public_rise);
                    limitFlag.setTextColor(fallColor);
                    limitFlag.setText(mFragment.getString(R.string.str_limitdown));
                    limitFlag.setVisibility(View.VISIBLE);
                } else {
                    limitFlag.setVisibility(View.GONE);
                }
            } else {
                limitFlag.setVisibility(View.GONE);
            }

            // 股票名称、代码
            tvName.setText(stock.getStockInfo().getName());
            TextSizeUtils.autoFit(tvName);

            final String code = stock.getStockInfo().getCode();
            // The code is shown with a suffix derived from the stock's exchange.
            tvCode.setText(stock.getStockInfo().getCode() + StockViewHelper.getExchangeSuffix(stock.getStockInfo().getExchange()));
            // 价格
            tvPrice.setText(AppUtils.formatNumber(stock.getLastPx(), 3));
            // The colour resource is chosen by AppUtils from the change value and reused for the
            // rate column in the default branch.
            int resId = AppUtils.getRiseFallColorRes(stock.getRiseAndFallValue(), stock);  // 获取涨跌颜色
            int riseAndFallColor = mFragment.getResources().getColor(resId);
            tvPrice.setTextColor(riseAndFallColor);

            // 涨幅，新榜单，有量比取值异常的返回"--"
            if(sort_type != null && (sort_type.equals("3") || sort_type.equals("6"))) {
                Double clickVol = stock.getValueTrade(); // 非涨跌 数据
                if(FormatUtils.formatAmount(clickVol) != null){
                    tvRiseRate.setText(FormatUtils.formatAmount(clickVol));  // 非涨跌
                } else {
                    tvRiseRate.setText("--");
                }
                tvRiseRate.setTextColor(mFragment.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
            } else {
                tvRiseRate.setText(stock.getRiseAndFallRate());  //涨跌幅显示
                tvRiseRate.setTextColor(riseAndFallColor);
            }

            // 实现股票的点击处理
            final String exchange = stock.getStockInfo().getExchange();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both event labels come from getSortTitle, the second with 列表 appended, so an
                    // unmapped sort type reports empty labels.
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk), getSortTitle(sort_type), getSortTitle(sort_type) + "列表");
                    PageRouter.openStockViewByCode(activity, exchange, code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 创建一个横向的recycleview
     **/
    private View buildHorizontalRow(int groupPosition, View convertView) {
        // The row is inflated once; its arrow is hidden and the shared sectorAdapter is attached,
        // while recycled rows already hold both.
        if (convertView == null) {
            convertView = LayoutInflater.from(mFragment.getContext()).inflate(R.layout.layout_stock_expandlist_item_1, null);
            recyclerView = (RecyclerView) convertView.findViewById(R.id.recycleView);
            LinearLayout ll_arrow = (LinearLayout) convertView.findViewById(R.id.ll_right_arrow);
            ll_arrow.setVisibility(View.GONE);

            // A manager is built and set only when the RecyclerView has none, so recycled rows
            // keep their existing manager.
            if (recyclerView.getLayoutManager() == null) {
                initLayoutManager();  // 设置横向布局
                recyclerView.setLayoutManager(layoutManager);
            }


            recyclerView.setAdapter(sectorAdapter);
        } else {
            recyclerView = (RecyclerView) convertView.findViewById(R.id.recycleView);
        }

        convertView.setBackgroundColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
        return convertView;
    }

    /**
     * Silently does nothing when the view or its rl_stock_bullbear cell is missing; otherwise a
     * tap reports an event and starts HKCbbcNewActivity from the stored activity.
     */
    public void setupBullBearClick(View view) {
        if (view == null) return;

        View rl_new_stock = view.findViewById(R.id.rl_stock_bullbear);
        if (rl_new_stock == null) return;

        rl_new_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk), null, "牛熊证");
                Intent intent = new Intent(activity, HKCbbcNewActivity.class);
                activity.startActivity(intent);
            }

        });
    }



    /**
     * Same pattern as setupBullBearClick, bound to rl_stock_warrents and starting
     * HKQuotationWarrantNewActivity.
     */
    public void setupWarrantClick(View view) {
        if (view == null) return;

        View rl_new_stock = view.findViewById(R.id.rl_stock_warrents);
        if (rl_new_stock == null) return;

        rl_new_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk), null, "窝轮");
                Intent intent = new Intent(activity, HKQuotationWarrantNewActivity.class);
                activity.startActivity(intent);
            }

        });
    }

    /**
     * Same pattern, bound to rl_stock_new; the started NewStockListActivity receives the
     * str_IPO_Primary text as "top_title".
     */
    public void setupNewStockClick(View view) {
        if (view == null) return;

        View rl_new_stock = view.findViewById(R.id.rl_stock_new);
        if (rl_new_stock == null) return;

        rl_new_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk), null, "新股申购");
                Intent intent = new Intent(activity, NewStockListActivity.class);
                intent.putExtra("top_title", mFragment.getString(R.string.str_IPO_Primary));

                activity.startActivity(intent);
            }

        });
    }

    /**
     * Same pattern, but it starts FinancingStockListActivity through the fragment with "market"
     * set to "HK".
     */
    private void setupFinancingClick(View view) {
        if (view == null) return;

        View rl_financing = view.findViewById(R.id.rl_financing_stock);
        if (rl_financing == null) return;

        rl_financing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk), null, "可融资列表");
                Intent intent = new Intent(activity, FinancingStockListActivity.class);
                intent.putExtra("market", "HK");
                mFragment.startActivity(intent);
            }

        });
    }

    public boolean isShowGray() {
        return showGray;
    }

    /**
     * Takes effect the next time group 1's child is bound.
     */
    public void setShowGray(boolean showGray) {
        this.showGray = showGray;
    }


    /**
     * Fills up to three cells from hotList starting at childPosition * 3. For example, with
     * childPosition 1 and a list of 5, slots 0 and 1 get beans 3 and 4, and slot 2 ends the loop
     * because index 5 is past the end.
     */
    void fillHotSectorRow(LinearLayout ll_index_container, int childPosition) {
        if (hotList == null) {
            return;
        }

        int containerChildNum = ll_index_container.getChildCount();
        for (int i = 0; ; i++) {
            // The loop ends once either the list or the container's cells run out; both
            // else-branches below break.
            if ((childPosition * 3 + i < hotList.size()) && i < containerChildNum) {
                HotBean hotBean = hotList.get(childPosition * 3 + i);
                // A null bean or a missing cell skips only that slot, leaving its previous
                // content.
                if (hotBean == null) {
                    continue;
                }

                LinearLayout ll_item_row = (LinearLayout) ll_index_container.getChildAt(i);
                if (ll_item_row == null) {
                    continue;
                }

                try {
                    TextView sector_type_tv = (TextView) ll_item_row.findViewById(R.id.sector_type_tv);
                    sector_type_tv.setText(hotBean.getHotName());
                    TextSizeUtils.autoFit(sector_type_tv);
                    TextView sector_rate_tv = (TextView) ll_item_row.findViewById(R.id.sector_rate_tv);
                    sector_rate_tv.setText(hotBean.getRiseRate());

                    TextView stock_name_tv = (TextView) ll_item_row.findViewById(R.id.stock_name_tv);
                    TextView stock_price_value_tv = (TextView) ll_item_row.findViewById(R.id.stock_price_value_tv);
                    TextView stock_change_rate_tv = (TextView) ll_item_row.findViewById(R.id.stock_change_rate_tv);

                    // The sign comes from the rate text: "+" gives 1, "-" gives -1, and neither
                    // gives 0, which AppUtils turns into a colour resource.
                    Float sign = 0.0f;
                    if (hotBean.getRiseRate().contains("+")) {
                        sign = 1.0f;
                    } else if (hotBean.getRiseRate().contains("-")) {
                        sign = -1.0f;
                    }
                    int color = AppUtils.getColorResBySign(sign);
                    sector_rate_tv.setTextColor(mFragment.getResources().getColor(color));


                    // 龙头股处理
                    if (hotBean.getRelatedStock() != null && hotBean.getRelatedStock().size() > 0) {
                        stock_name_tv.setText(hotBean.getRelatedStock().get(0).getName());
                        TextSizeUtils.autoFit(stock_name_tv);

                        stock_price_value_tv.setText(AppUtils.formatNumber(hotBean.getRelatedStock().get(0).getLastPx(), 3));
                        String riseAndFall = hotBean.getRelatedStock().get(0).getRiseAndFallRate();

                        stock_change_rate_tv.setText(riseAndFall);
                        Float fvalRiseAndFall = 0.0f;
                        if (riseAndFall.contains("+")) {
                            fvalRiseAndFall = 1.0f;
                        } else if (riseAndFall.contains("-")) {
                            fvalRiseAndFall = -1.0f;
                        }
                        int resId = AppUtils.getColorResBySign(fvalRiseAndFall);  // 获取涨跌颜色
                        int riseAndFallColor = mFragment.getResources().getColor(resId);
                        stock_price_value_tv.setTextColor(riseAndFallColor);
                        stock_change_rate_tv.setTextColor(riseAndFallColor);
                    }

                    // Captured for the listener so each cell opens the sector it was bound to.
                    final String hotName = hotBean.getHotName();
                    final String hotKey = hotBean.getHotKey();

                    ll_item_row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk), EventReporter.getResourceString(activity, R.string.log_hot_industry), hotName);
                            PageRouter.openHotSectorWithMarket(activity, hotKey, HotSectorActivity.marketHk);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (i >= containerChildNum) {
                break;
            } else {
                break;
            }
        }
    }

    /**
     * Same slot walk as fillHotSectorRow over industryList, but the sector name is not auto-fitted
     * and a tap opens a stock list instead of a sector page.
     */
    void fillIndustryRow(LinearLayout ll_index_container, int childPosition) {
        if (industryList == null) {
            return;
        }

        int containerChildNum = ll_index_container.getChildCount();

        for (int i = 0; ; i++) {
            if ((childPosition*3 + i < industryList.size()) && i < containerChildNum) {
            HotBean hotBean = industryList.get(childPosition*3 + i);

            if (hotBean == null) {
                continue;
            }

            LinearLayout ll_item_row = (LinearLayout) ll_index_container.getChildAt(i);
            if (ll_item_row == null) {
                continue;
            }

            try {
                TextView sector_type_tv = (TextView) ll_item_row.findViewById(R.id.sector_type_tv);
                sector_type_tv.setText(hotBean.getHotName());

                TextView sector_rate_tv = (TextView) ll_item_row.findViewById(R.id.sector_rate_tv);
                sector_rate_tv.setText(hotBean.getRiseRate());

                TextView stock_name_tv = (TextView) ll_item_row.findViewById(R.id.stock_name_tv);
                TextView stock_price_value_tv = (TextView) ll_item_row.findViewById(R.id.stock_price_value_tv);
                TextView stock_change_rate_tv = (TextView) ll_item_row.findViewById(R.id.stock_change_rate_tv);

                Float sign = 0.0f;
                if (hotBean.getRiseRate().contains("+")) {
                    sign = 1.0f;
                } else if (hotBean.getRiseRate().contains("-")) {
                    sign = -1.0f;
                }

                int color = AppUtils.getColorResBySign(sign);
                sector_rate_tv.setTextColor(mFragment.getResources().getColor(color));

                // 龙头股处理
                if (hotBean.getRelatedStock() != null && hotBean.getRelatedStock().size() > 0) {
                    stock_name_tv.setText(hotBean.getRelatedStock().get(0).getName());
                    TextSizeUtils.autoFit(stock_name_tv);

                    stock_price_value_tv.setText(AppUtils.formatNumber(hotBean.getRelatedStock().get(0).getLastPx(), 3));
                    String riseAndFall = hotBean.getRelatedStock().get(0).getRiseAndFallRate();

                    stock_change_rate_tv.setText(riseAndFall);
                    Float fvalRiseAndFall = 0.0f;
                    if (riseAndFall.contains("+")) {
                        fvalRiseAndFall = 1.0f;
                    } else if (riseAndFall.contains("-")) {
                        fvalRiseAndFall = -1.0f;
                    }
                    int resId = AppUtils.getColorResBySign(fvalRiseAndFall);  // 获取涨跌颜色
                    int riseAndFallColor = mFragment.getResources().getColor(resId);
                    stock_price_value_tv.setTextColor(riseAndFallColor);
                   stock_change_rate_tv.setTextColor(riseAndFallColor);
                }

                final String hotName = hotBean.getHotName();
                final String hotKey = hotBean.getHotKey();

                ll_item_row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk), EventReporter.getResourceString(activity, R.string.log_hot_industry), hotName);

                        // The list screen gets the bean's name as TITLE, the fixed TYPE "IC" and
                        // the bean's key as HOTKEY.
                        Intent intent = new Intent(activity, HKUSStockListOrderActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TITLE", hotName);
                        bundle.putSerializable("TYPE", ("IC"));
                        bundle.putSerializable("HOTKEY", hotKey); // 行业点击进入对应列表
                        intent.putExtras(bundle);
                        mFragment.startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            } else if (i >= containerChildNum) {
                break;
            } else {
                break;
            }
        }
    }

    /**
     * The more-button of group 2 passes true and that of group 3 passes false; the market extra is
     * fixed to "HK".
     */
    public void openHotPot(boolean isHotPot) {
        Intent intent = new Intent(activity, HKUSTodayHotActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("isHotPot", isHotPot);
        bundle.putSerializable("market", "HK");
        intent.putExtras(bundle);
        mFragment.startActivity(intent);
    }

    /**
     * A null or empty type opens nothing; the title extra is added only when non-null.
     */
    public void openStockList(String type, String title) {
        if(type == null  || type.isEmpty()) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(activity, HKUSStockListOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", type);
        if (title != null) {
            bundle.putSerializable("TITLE", title);
        }
        intent.putExtras(bundle);
        mFragment.startActivity(intent);
    }

    /**
     * @param view , 分组布局的头View
     * @param groupPosition
     */
    public void bindMoreClick(View view, final int groupPosition) {
        View ll_moreClick = view.findViewById(R.id.right_img);
        ll_moreClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupPosition == 2) {
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk), EventReporter.getResourceString(activity, R.string.log_remengainian),
                        EventReporter.getResourceString(activity, R.string.log_more_view));

                    openHotPot(true);
                } else if (groupPosition == 3) {
                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk),EventReporter.getResourceString(activity, R.string.log_hot_industry),
                            EventReporter.getResourceString(activity, R.string.log_more_view));
                    openHotPot(false);
                } else {
                    // For group 4 this reads sort entry 0, whose sort_type drives both the event
                    // label and the list request.
                    String sortType = getSortType(groupPosition);
                    String tabTitle = getSortName(groupPosition);
                    String sortTitle = getSortTitle(sortType);

                    EventReporter.reportBatch(EventReporter.getResourceString(activity, R.string.log_market_hk),sortTitle ,
                            EventReporter.getResourceString(activity, R.string.log_more_view));
                    openStockList(sortType, tabTitle); //数据参数，标题参数
                }
            }
        });
    }

    /**
     * Cached per titled header view and stored as its tag.
     */
    class GroupHolder {
        public LinearLayout container;
        public TextView titleView;
        public TextView descriptionView;
    }

    /**
     * None of the setters calls notifyDataSetChanged, so the caller must trigger the redraw after
     * changing data.
     */
    public void setHotSectors(ArrayList<HotBean> hotBeanArrayList) {
        hotList = hotBeanArrayList;
    }

    public void setIndustrySectors(ArrayList<HotBean> hotBeanArrayList) {
        industryList = hotBeanArrayList;
    }

    /**
     * Forwards straight to the shared horizontal adapter used by group 0's row.
     */
    public void setStockList(OptionalStockBasicInfo.StockList stocklist) {
        sectorAdapter.setItems(stocklist);
    }

    public void setMarketSortInfo(MarketSortInfo marketSortInfo) {
        this.marketSortInfo = marketSortInfo;
    }

    /**
     * Read on the next bind of group 1's child, which creates, updates or removes the badge.
     */
    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
