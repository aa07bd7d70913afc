/*
 * Shows a sortable table of the stock positions passed in through the launching Intent, with two
 * rotating market-index tickers above it. onCreate copies the positions into originalPositions,
 * fillTableData turns them into tableData, and a SortableTableAdapter displays it. Each column
 * click re-sorts positions with PositionSortComparator, or restores the copied order, and then
 * rebuilds the table. refreshTask polls the trading-time service on every cycle and the index
 * service once refreshCountdown runs out; replies arrive in onSuccess, and the first index reply
 * starts scrollTask, which shows two quotes at a time. onStop removes both posted tasks, onRestart
 * posts them again, and onDestroy drops both handlers.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixsaren.jcstock.busi.POJO.IndexInfo;
import com.ixsaren.jcstock.busi.POJO.IndexInfoParam;
import com.ixsaren.jcstock.busi.POJO.IndexSortInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.NumberParser;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.ui.pms.SortableTableAdapter;
import com.ixsaren.jcstock.view.TableFixTwoColumnsHeaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The overridden requestStockTime, handleStockTime, onSuccess and onStockTimeChanged hook into
 * JCFragmentActivity. Both services report back to this object as their callback.
 */
public class PositionListSortActivity extends JCFragmentActivity {
    private static final int SORT_DESCENDING = 2;
    private static final int SORT_ASCENDING = 1;
    private static final int SORT_NONE = 0;


    private static final int COLUMN_CODE_1 = 1;
    private static final int COLUMN_CODE_2 = 2;
    private static final int COLUMN_CODE_3 = 3;
    private static final int COLUMN_CODE_4 = 4;
    private static final int COLUMN_CODE_5 = 5;
    private static final int COLUMN_CODE_6 = 6;
    private static final int COLUMN_CODE_7 = 7;
    private static final int COLUMN_CODE_8 = 8;

    private TableFixTwoColumnsHeaders tableHorizontal;
    /**
     * The list that is displayed and sorted in place; table rows always follow its current order.
     */
    private ArrayList<Position> positions;
    /**
     * Row 0 holds the header labels and row i+1 holds the cells for positions.get(i), so there is
     * always one more row than there are positions. fillTableData rebuilds it from scratch after
     * each click.
     */
    private String[][] tableData;
    private SortableTableAdapter tableAdapter;
    private LinearLayout firstMarketLayout;
    private LinearLayout secondMarketLayout;
    private JcDecimalFormat priceFormat;
    private IndexInfoParam indexParam;
    private OptionalStockBasicInfo.StockList stockList;
    private TextSwitcher name1Switcher;
    private TextSwitcher value1Switcher;
    private TextSwitcher name2Switcher;
    private TextSwitcher value2Switcher;
    /**
     * Copy of the order received from the Intent. Copying it back undoes sorting when the click
     * cycle returns to unsorted.
     */
    private ArrayList<Position> originalPositions = new ArrayList<Position>();
    /**
     * Index of the first of the next two quotes to show. It advances by two per scroll step and is
     * reduced modulo the list size when read.
     */
    private int pageIndex = 0;
    /**
     * Set once the scroll loop has first been posted, so later index replies only replace
     * stockList instead of posting a second loop. onRestart also checks it before resuming
     * scrolling.
     */
    private boolean scrollStarted = false;
    private final int refreshIntervalMs = 4000;
    private final int scrollIntervalMs = 3500;
    private Handler refreshHandler = new Handler();
    private Handler scrollHandler = new Handler();
    /**
     * Number of refresh cycles still to skip before the index service is asked again.
     * onStockTimeChanged sets it to 60 and refreshTask counts it down; it goes negative while
     * requests are running.
     */
    public long refreshCountdown = 0L;

    /**
     * Runs once per refresh cycle. It asks for index data only when the countdown has run out,
     * asks for trading-time state every time, and then posts itself again.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // The post-decrement tests the old value. After the countdown is set to 60, the runs
            // that see 60 down to 1 skip the index request and the run that sees 0 makes it, so 60
            // cycles are skipped in all.
            if(refreshCountdown-- <=0L){
                requestIndexInfo();
            }
            // Called on every cycle whatever the countdown, so trading-time status keeps updating
            // while index requests are paused.
            requestStockTime(PositionListSortActivity.this);

            // Read on every run, so a new frequency applies from the next post; a frequency of 5
            // gives 5000 ms. The handler check ends the loop once onDestroy has nulled the
            // handler.
            int i = AppSession.getInstance().getRefreshFrequency();

            // 刷新间隔为0时不再继续轮询
            if (refreshHandler != null && i != 0) {
                refreshHandler.postDelayed(refreshTask, i * 1000);
            }
        }
    };

    /**
     * Advances the index ticker by one pair and posts itself again every 3500 ms, until onStop
     * removes it or onDestroy clears the handler.
     */
    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (stockList != null) {
                showNextIndexPair(stockList);
            }
            // 判空防止NPE
            if (scrollHandler != null) {
                scrollHandler.postDelayed(this, scrollIntervalMs);
            }
        }
    };


    /**
     * Rebuilds tableData from positions in their current order and turns each nullable field into
     * display text, with "--" for a missing value. Column 0 packs name, code and position type
     * into one cell joined by "|", and column 1 packs market value and position rate the same way.
     * A null entry in positions leaves its whole row of cells null.
     */
    private void fillTableData() {
        int size = positions.size();

        // COLUMN_CODE_6 + COLUMN_CODE_4 gives 10 columns, one per header label below. The extra
        // row is row 0 for the headers.
        tableData = new String[size + 1][COLUMN_CODE_6 + COLUMN_CODE_4];

        // The header labels must stay in the same order as the cell indices filled below, because
        // row 0 and the data rows share column positions.
        tableData[0] = new String[] { getString(R.string.str_position_stock), getString(R.string.str_market_value_ratio), "浮盈", getString(R.string.str_floating_profit_and_loss_ratio), "日盈", getString(R.string.str_daily_profit_loss_proportion3), getString(R.string.str_cost), getString(R.string.str_stock_header_price), getString(R.string.str_position), getString(R.string.str_available_position) };
        for (int i = 0; i < size; i++) {
            Position position = this.positions.get(i);
            if (position != null) {
                String name = position.getName();
                String code = position.getCode();
                if (code == null) {
                    code = "--";
                }
				if (name == null) {
					name = "--";
				}
                // Example: name "X", code "C1" and position type 2 give "X|C1|2"; a missing name
                // or code becomes "--" in its slot.
                tableData[(i + 1)][0] = (name + "|" + code + "|" + position.getPositionsType());

				Double totalAsset = position.getTasset();
				String positionsRate = position.getPositionsRate();

                String asset = totalAsset != null ? FormatUtils.formatAmountLocale(totalAsset, true) : "--";
				if (positionsRate == null) {
					positionsRate = "--";
				}
                // When getTasset is null the cell starts with "--|"; a null rate likewise fills
                // the part after the separator with "--".
                tableData[(i + 1)][1] = (asset + "|" + positionsRate);

                // Cost price is formatted with formatAmountLocale whatever the stock type, and a
                // null price shows "--".
                Double costPrice = position.getCostPrice();
                String cPrice;
                if (costPrice != null) {
                    if (position.getStockInfo() != null && (TextUtils.equals("F", position.getStockInfo().getType()) || (AppSession.isHkExchange(position.getExchange())))) {
                        cPrice = FormatUtils.formatAmountLocale(costPrice, true);
                    } else {
                        cPrice = FormatUtils.formatAmountLocale(costPrice, true);
                    }
                } else {
                    cPrice = "--";
                }
                tableData[(i + 1)][6] = cPrice;

                // A position with null stock info always takes the false branch, even on an HK
                // exchange, because the null check guards the whole condition.
                Double lastPx = position.getLastPrice();
                String lPrice;
                if (lastPx != null) {
                    // Stock type "F" or an HK exchange takes formatPrice with the
                    // last flag set to true.
                    if (position.getStockInfo() != null && (TextUtils.equals("F", position.getStockInfo().getType()) || (AppSession.isHkExchange(position.getExchange())))) {
                        lPrice = FormatUtils.formatAmountWithUnits(lastPx, true, true);
                    } else {
                        lPrice = FormatUtils.formatAmountWithUnits(lastPx, true, false);
                    }
                } else {
                    lPrice = "--";
                }
                tableData[(i + 1)][7] = lPrice;

                // Quantities are shown as plain integers, and null becomes "--".
                Integer stkqty = position.getStkqty();
                String sQty = stkqty != null ? String.valueOf(stkqty) : "--";
                tableData[(i + 1)][8] = sQty;

                Integer stkavl = position.getStkavl();
                String sAvl = stkavl != null ? String.valueOf(stkavl) : "--";
                tableData[(i + 1)][9] = sAvl;

                // The floating profit value is split by sign. Non-negative values are formatted
                // directly; negative ones have their absolute value formatted and "-" prepended,
                // so -12.5 shows as "-" followed by the formatted 12.5.
                Double onFloatingProfitAndLossRate = position.getRiseAndFallValue();
                String ffLoss;
                if ((onFloatingProfitAndLossRate != null) && (onFloatingProfitAndLossRate.doubleValue() >= 0.0D)) {
                    ffLoss = FormatUtils.formatAmountLocale(onFloatingProfitAndLossRate, true);
                } else {
                    if ((onFloatingProfitAndLossRate != null) && (onFloatingProfitAndLossRate.doubleValue() < 0.0D)) {
                        ffLoss = "-" + FormatUtils.formatAmountLocale(Double.valueOf(Math.abs(onFloatingProfitAndLossRate.doubleValue())), true);
                    } else {
                        ffLoss = "--";
                    }
                }
                tableData[(i + 1)][2] = ffLoss;

                String floatingProfitAndLossRate = position.getRiseAndFallRate();
                if (TextUtils.isEmpty(floatingProfitAndLossRate)) {
                    floatingProfitAndLossRate = "--";
                }
                tableData[(i + 1)][3] = floatingProfitAndLossRate;

                // Unlike the floating profit above, negative daily values go straight to
                // formatAmountLocale, so their sign depends on how that method prints negatives.
                Double onDailyProfitAndLossProportion = position.getDailyValue();
                String dProfitLoss;
                if ((onDailyProfitAndLossProportion != null) && (onDailyProfitAndLossProportion.doubleValue() >= 0.0D)) {
                    dProfitLoss = FormatUtils.formatAmountLocale(onDailyProfitAndLossProportion, true);
                } else {
                    if ((onDailyProfitAndLossProportion != null) && (onDailyProfitAndLossProportion.doubleValue() < 0.0D)) {
                        dProfitLoss = FormatUtils.formatAmountLocale(onDailyProfitAndLossProportion, true);
                    } else {
                        dProfitLoss = "--";
                    }
                }
                String dailyProfitLossProportion = position.getDailyRate();
                if (TextUtils.isEmpty(dailyProfitLossProportion)) {
                    dailyProfitLossProportion = "--";
                }
				if(position.getProgressStatus() != null && position.getProgressStatus().equals("0")){// 进度状态为0时日盈亏显示为--
					dProfitLoss = "--";
					dailyProfitLossProportion = "--";
				}
                // These are written only after the progress-status check, so its "--" override
                // reaches both daily columns.
                tableData[(i + 1)][4] = dProfitLoss;
                tableData[(i + 1)][5] = dailyProfitLossProportion;
            }
        }
    }

    /**
     * Builds the first tableData, binds a new adapter to the table view and installs the click
     * handler that drives sorting. initViews must run first so that tableHorizontal is set.
     */
    private void setupTable()
    {
        fillTableData();

        this.tableAdapter = new SortableTableAdapter(this, this.tableData);
        this.tableHorizontal.setAdapter(this.tableAdapter);
        this.tableAdapter.setCellClickCallback(new SortableTableAdapter.CellClickCallback()
        {
            @Override
            public void onCellClick(final int row, final int col, final View view)
            {
                // A column of -1 from the adapter is ignored, which leaves the sort state and the
                // data untouched.
                if (col == -1) {
                    return;
                }

                // Each click moves sortFlags from 0 to 1 (ascending), then 2 (descending), then
                // back to 0 (original order). The cycle is shared across columns: after an
                // ascending sort on one column, a click on another column sorts that column
                // descending.
                tableAdapter.selectedColumn = col;
                tableAdapter.sortFlags = ((tableAdapter.sortFlags + 1) % 3);
                if (tableAdapter.sortFlags != 0) {
                    // The clicked column goes straight to the comparator. Comparator columns 0 to
                    // 8 match tableData columns 1 to 9 shifted down by one; for example, 5 sorts
                    // by cost price, which is shown in tableData column 6. Collections.sort is
                    // stable, so ties keep the order left by earlier clicks, and a column with no
                    // case leaves positions as they are.
                    switch (col) {
                        case 0:
                            Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 0));
                            break;
                        case 1:
                            Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 1));
                            break;
                        case 2:
                            Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 2));
                            break;
                        case 3:
                            Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 3));
                            break;
                        case 4:
                            Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 4));
                            break;
                        case 5:
                            Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 5));
                            break;
					case 6:
						Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 6));
						break;
					case 7:
						Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 7));
						break;
					case 8:
						Collections.sort(positions, new PositionSortComparator(tableAdapter.sortFlags, 8));
						break;
                    }
                } else {
                    // Resetting copies originalPositions back so that the Intent's order returns,
                    // and clears the selected column.
                    tableAdapter.selectedColumn = -1;
                    positions.clear();
                    positions.addAll(originalPositions);
                }
                // Every branch, including reset and columns with no case, rebuilds the whole array
                // and hands it to the adapter before notifying it.
                fillTableData();
                tableAdapter.setData(tableData);
                tableAdapter.notifyDataChanged();
            }
        });
    }

    /**
     * Looks up the table, the two market layouts and the four TextSwitchers, and wires the back
     * button to finish(). Each switcher gets its factory and in/out animations here, before
     * showIndexQuote ever calls setText on it.
     */
    private void initViews()
    {
        this.tableHorizontal = ((TableFixTwoColumnsHeaders)findViewById(R.id.table_horizontal));
        this.firstMarketLayout = ((LinearLayout)findViewById(R.id.layout_first_market));
        this.secondMarketLayout = ((LinearLayout)findViewById(R.id.layout_two_market));
        findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                PositionListSortActivity.this.finish();
            }
        });
        this.name1Switcher = ((TextSwitcher)findViewById(R.id.tv_vs_name1));
        this.name2Switcher = ((TextSwitcher)findViewById(R.id.tv_vs_name2));
        this.value1Switcher = ((TextSwitcher)findViewById(R.id.tv_SH_values));
        this.value2Switcher = ((TextSwitcher)findViewById(R.id.tv_SZ_values));
        TextSwitcher[] switchers = { this.name1Switcher, this.name2Switcher, this.value1Switcher, this.value2Switcher };
        for (TextSwitcher switcher : switchers)
        {
            // A TextSwitcher needs a factory to create the TextView children it alternates
            // between; each child is built with text size 15.
            switcher.setFactory(new ViewSwitcher.ViewFactory()
            {
                public View makeView()
                {
                    TextView tv = new TextView(PositionListSortActivity.this);
                    tv.setTextSize(1, 15.0F);
                    return tv;
                }
            });
            switcher.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_in));
            switcher.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_out));
        }
    }

    /**
     * Keeps the newest non-empty index list for the ticker; a null reply or an empty list leaves
     * the previous stockList in place. The first usable reply posts scrollTask with no delay, and
     * later replies only replace the list that the running loop reads.
     */
    private void handleIndexInfo(IndexInfo indexInfo) {
        if ((indexInfo != null) && (indexInfo.getItem() != null) && (indexInfo.getItem().size() != 0))
        {
            this.stockList = indexInfo.getItem();
            if ((this.scrollHandler != null) && (!this.scrollStarted))
            {
                this.scrollHandler.postDelayed(this.scrollTask, 0L);
                this.scrollStarted = true;
            }
        }
    }

    /**
     * Builds indexParam from the JSON list saved under "market_index_sort". Every path sets show
     * type 1. An empty setting, a null parse result or any exception leaves the param without a
     * call to setIndex.
     */
    private void loadSortParams()
    {
        try
        {
            String temp = (String)PreferenceUtils.getConfigValue(this, "market_index_sort", "");
            if (!temp.isEmpty())
            {
                IndexSortInfo.IndexSortInfoList sortList = (IndexSortInfo.IndexSortInfoList)AppUtils.fromJson(temp, IndexSortInfo.IndexSortInfoList.class);
                this.indexParam = new IndexInfoParam();
                this.indexParam.setShowType(1);
                if (sortList != null)
                {
                    IndexSortInfo[] indexSortInfos = new IndexSortInfo[sortList.size()];
                    for (int i = 0; i < sortList.size(); i++)
                    {
                        // Fresh entries are built so that the request carries only code and
                        // exchange, whatever else the saved entries hold.
                        IndexSortInfo sortInfo = new IndexSortInfo();
                        sortInfo.setCode(((IndexSortInfo)sortList.get(i)).getCode());
                        sortInfo.setExchange(((IndexSortInfo)sortList.get(i)).getExchange());
                        indexSortInfos[i] = sortInfo;
                    }
                    this.indexParam.setIndex(indexSortInfos);
                }
            }
            else
            {
                this.indexParam = new IndexInfoParam();
                this.indexParam.setShowType(1);
            }
        }
        catch (Exception e)
        {
            // Any failure while reading or parsing falls back to the same param as the
            // empty-setting branch, so indexParam is never null after this method.
            this.indexParam = new IndexInfoParam();
            this.indexParam.setShowType(1);
        }
    }

    /**
     * Depends on loadSortParams having set indexParam; onCreate calls the two in that order.
     */
    private void requestIndexInfo() {
        AdsService adsService = AdsService.getInstance(this);
        adsService.requestIndexInfo(this, this.indexParam);
    }

    /**
     * Fills the name and value switchers of slot 0 or 1 with one index quote; any other slot
     * number changes nothing. The name is painted in the heading color, and the value line (last
     * price, change and rate separated by three spaces) is painted in the color getStockColor
     * picks.
     */
    private void showIndexQuote(OptionalStockBasicInfo optionalStockBasicInfo, int index)
    {
        String riseVal = null;
        Float value = optionalStockBasicInfo.getRiseAndFallValue();
        if (value != null) {
            riseVal = this.priceFormat.format(value); // 格式化数值
            // 正数前加+号
            if (value > 0.00001 && !riseVal.isEmpty()) {
                riseVal = "+" + riseVal;
            }
        }
        int colorId = AppUtils.getStockColor(optionalStockBasicInfo.getRiseAndFallValue(), optionalStockBasicInfo);

        String name;
        String info;
        switch (index)
        {
            case 0:
                name = optionalStockBasicInfo.getStockInfo().getName() + "：";
                SpannableStringBuilder nameBuilder = new SpannableStringBuilder(name);
                // The span ends at name.length() - 1, so the appended colon keeps the default text
                // color.
                nameBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings))), 0, name.length() - 1, 33);
                this.name1Switcher.setText(nameBuilder);

                info = this.priceFormat.format(optionalStockBasicInfo.getLastPx()) + "   " + riseVal + "   " + optionalStockBasicInfo.getRiseAndFallRate() ;
                SpannableStringBuilder lastPxBuilder = new SpannableStringBuilder(info);
                lastPxBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)), 0, info.length(), 33);
                this.value1Switcher.setText(lastPxBuilder);
                break;
            case 1:
                name = optionalStockBasicInfo.getStockInfo().getName() + "：";
                SpannableStringBuilder nameBuilder2 = new SpannableStringBuilder(name);
                nameBuilder2.setSpan(new ForegroundColorSpan(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings))), 0, name.length() - 1, 33);
                this.name2Switcher.setText(nameBuilder2);

                info = this.priceFormat.format(optionalStockBasicInfo.getLastPx()) + "   " + riseVal + "   " + optionalStockBasicInfo.getRiseAndFallRate();
                SpannableStringBuilder lastPxBuilder2 = new SpannableStringBuilder(info);
                lastPxBuilder2.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)), 0, info.length(), 33);
                this.value2Switcher.setText(lastPxBuilder2);
        }
    }

    /**
     * Shows two consecutive entries, wrapping with modulo. With 3 entries, pageIndex 0 shows
     * entries 0 and 1, pageIndex 2 shows 2 and 0, and pageIndex 4 shows 1 and 2; with a single
     * entry both slots show it. The list is never empty here, because handleIndexInfo stores only
     * non-empty lists.
     */
    private void showNextIndexPair(OptionalStockBasicInfo.StockList stockList)
    {
        showIndexQuote(stockList.get(this.pageIndex % stockList.size()), 0);
        showIndexQuote(stockList.get((this.pageIndex + 1) % stockList.size()), 1);
        this.pageIndex += 2;
    }

    /**
     * Posts to "/stock/isStockTime" with message code 31 and no body, and the answer comes back
     * through onSuccess. Any exception is printed and dropped, so refreshTask still posts itself
     * again.
     */
    @Override
    void requestStockTime(final Context Ctx) {
        try {
            UserService hoo = UserService.getInstance(Ctx);
            hoo.postPaged(null, StockTime.class, this, 31, "/stock/isStockTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the two flags into onStockTimeChanged calls. A date flag of 0 with any time flag other
     * than 1 gives 0, and date 1 with time 0 gives 1. Nothing happens when either flag is null,
     * when the time flag is 1, or for any other combination.
     */
    @Override
    public void handleStockTime(StockTime stockTime) {
        if(stockTime == null){
            return;
        }

        Integer val = stockTime.getIsStockdate();
        Integer val2 = stockTime.getIsStocktime();

        if (val == null || val2 == null){

        }else {
            if(val2 == 1){

            }else {
                if(val == 0){
                    // 休息中
                    onStockTimeChanged(0);
                }else {
                    if(val == 1 && val2 == 0){
                        // 休市中
                        onStockTimeChanged(1);
                    }
                }
            }
        }
    }

    /**
     * Only replies with arg1 == 0 are dispatched. Code 31 matches requestStockTime and code 63 is
     * cast to IndexInfo; all other codes are ignored.
     */
    @Override
    public void onSuccess(final TMessage tMessage) {
        if (tMessage.arg1 == 0) {
            switch (tMessage.what) {
                case 31: {
                    this.handleStockTime((StockTime) tMessage.obj);
                    break;
                }
                case 63: {
                    this.handleIndexInfo((IndexInfo) tMessage.obj);
                    break;
                }
            }
        }
    }

    /**
     * The criteria value is ignored, so both outside-trading cases set refreshCountdown to 60.
     * Each reply restarts the count, so while replies keep reporting no trading, the countdown
     * never reaches zero and index requests stay paused.
     */
    @Override
    public void onStockTimeChanged(final int criteria) {
        if (this.refreshHandler != null && this.refreshTask != null) {
            this.refreshCountdown = 60L;
        }
    }

    /**
     * Posts refreshTask after a fixed first delay of 4000 ms; later delays come from the session's
     * refresh frequency.
     */
    public void startRefreshCountdown() {
        if (this.refreshHandler != null) {
            this.refreshHandler.postDelayed(this.refreshTask, this.refreshIntervalMs);
        }
    }

    /**
     * The order of steps matters. Positions are copied before any sorting, initViews runs before
     * setupTable so the table view exists, and loadSortParams runs before the first
     * requestIndexInfo. priceFormat is set before any index reply can reach showIndexQuote.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        Bundle bundle;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_list_sort);

        Intent intent = getIntent();
        bundle = intent.getExtras();
        // The launching Intent must carry a serializable ArrayList of Position under
        // GlobalState.positionListKey; the extras and the list are used directly.
        positions = (ArrayList<Position>) bundle.getSerializable(GlobalState.positionListKey);
        originalPositions.clear();
        // A shallow copy of the order as received; both lists share the same Position objects.
        originalPositions.addAll(positions);
        priceFormat = new JcDecimalFormat("0.00");
        initViews();
        loadSortParams();
        startRefreshCountdown();
        requestIndexInfo();
        setupTable();
    }


    /**
     * Removes pending runs and then nulls both handlers. Both tasks check for null before posting
     * again, so nothing gets scheduled afterwards.
     */
    protected void onDestroy()
    {
        super.onDestroy();

        if (this.refreshHandler != null) {
            this.refreshHandler.removeCallbacks(this.refreshTask);
            this.refreshHandler = null;
        }

        if (this.scrollHandler != null) {
            this.scrollHandler.removeCallbacks(this.scrollTask);
            this.scrollHandler = null;
        }
    }

    protected void onRestart()
    {
        super.onRestart();
        // The refresh loop is re-posted here, and the scroll loop too once handleIndexInfo has started it.
        startRefreshCountdown();
        // The scroll loop resumes after a full 3500 ms interval rather than immediately.
        if (this.scrollStarted && this.scrollHandler != null) {
            this.scrollHandler.postDelayed(this.scrollTask, this.scrollIntervalMs);
        }
    }

    /**
     * Removes pending runs but keeps the handlers, so onRestart can post the tasks again.
     */
    protected void onStop()
    {
        super.onStop();
        if (this.refreshHandler != null) {
            this.refreshHandler.removeCallbacks(this.refreshTask);
        }
        if (this.scrollHandler != null) {
            this.scrollHandler.removeCallbacks(this.scrollTask);
        }
    }

    /**
     * Orders positions by one numeric field chosen by column: ascending for order 1 and descending
     * for order 2. A null number counts as 0 and an empty rate as "0.00%". Every helper follows
     * one pattern and returns 1 when p1 belongs after p2 in the chosen direction.
     */
    public class PositionSortComparator implements Comparator<Position>{
        /**
         * Either 1 or 2, taken from the adapter's sortFlags; 0 never reaches here because a flag
         * of 0 restores the original order instead.
         */
        Integer order;
        Integer column;

        public PositionSortComparator(Integer order, Integer column) {
            this.order = order;
            this.column = column;
        }

        /**
         * Compares the sum of available, bought and sold quantities. Example: 100 + 200 + 0 = 300
         * against 250; ascending returns 1 so p1 goes after, and descending returns -1.
         */
        private int compareTotalShares(final Position p1, final Position p2) {
            Integer p1Stkavl = p1.getStkavl();// 可用数量
            Integer p1Stkbuy = p1.getStkbuy();
            Integer p1Stksale = p1.getStksale();
            Integer p2Stkavl = p2.getStkavl();// 可用数量
            Integer p2Stkbuy = p2.getStkbuy();
            Integer p2Stksale = p2.getStksale();
            if (p1Stkavl == null) {
                p1Stkavl = 0;
            }
            if (p1Stkbuy == null) {
                p1Stkbuy = 0;
            }
            if (p1Stksale == null) {
                p1Stksale = 0;
            }
            if (p2Stkavl == null) {
                p2Stkavl = 0;
            }
            if (p2Stkbuy == null) {
                p2Stkbuy = 0;
            }
            if (p2Stksale == null) {
                p2Stksale = 0;
            }
            if (p1Stkavl + p1Stkbuy + p1Stksale < p2Stkavl + p2Stkbuy + p2Stksale) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (p1Stkavl + p1Stkbuy + p1Stksale > p2Stkavl + p2Stkbuy + p2Stksale) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        /**
         * Compares the available quantity alone, with null counted as 0.
         */
        private int compareAvailable(final Position p1, final Position p2) {
            Integer stkavl1 = p1.getStkavl();// 可用数量
            Integer stkavl2 = p2.getStkavl();// 可用数量
            if (stkavl1 == null) {
                stkavl1 = 0;
            }
            if (stkavl2 == null) {
                stkavl2 = 0;
            }
            if (stkavl1 < stkavl2) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (stkavl1 > stkavl2) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        /**
         * A missing cost price sorts as 0, alongside real zero prices and below every positive
         * price when ascending.
         */
        private int compareCostPrice(final Position p1, final Position p2) {
            final Double m1 = p1.getCostPrice();
            final Double m2 = p2.getCostPrice();
            Double val1;
            Double val2;
            if (m1 != null) {
                val1 = m1;
            } else {
                val1 = 0.0;
            }

            if (m2 != null) {
                val2 = m2;
            } else {
                val2 = 0.0;
            }
            if (val1 < val2) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (val1 > val2) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        // 日盈亏比例
        private int compareDailyRate(final Position p1, final Position p2) {
            // Rates are compared as numbers after their last character, expected to be "%", is
            // dropped: "1.25%" becomes 1.25 and "-3.10%" becomes -3.10. A null or empty rate
            // counts as 0.
            String s1 = p1.getDailyRate();
            String s2 = p2.getDailyRate();
            float val1 = 0.0f;
            float val2 = 0.0f;
            if (TextUtils.isEmpty(s1)) {
                s1 = "0.00%";
            }
            if (TextUtils.isEmpty(s2)) {
                s2 = "0.00%";
            }
            s1 = s1.substring(0, s1.length() - 1);
            s2 = s2.substring(0, s2.length() - 1);
            val1 = NumberParser.parseFloatOrZero(s1);
            val2 = NumberParser.parseFloatOrZero(s2);
            if (val1 < val2) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (val1 > val2) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        // 日盈亏
        private int compareDailyValue(final Position p1, final Position p2) {
            // Daily profit values are compared as doubles, with null counted as 0.
            final Double m1 = p1.getDailyValue();
            final Double m2 = p2.getDailyValue();
            double val1 = 0.0;
            double val2 = 0.0;
            if (m1 != null) {
                val1 = m1;
            }
            if (m2 != null) {
                val2 = m2;
            }
            if (val1 < val2) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (val1 > val2) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        /**
         * Last prices are compared as doubles, with null counted as 0.
         */
        private int compareLastPrice(final Position p1, final Position p2) {
            final Double m1 = p1.getLastPrice();
            final Double m2 = p2.getLastPrice();
            Double val1;
            Double val2;
            if (m1 != null) {
                val1 = m1;
            } else {
                val1 = 0.0;
            }

            if (m2 != null) {
                val2 = m2;
            } else {
                val2 = 0.0;
            }
            if (val1 < val2) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (val1 > val2) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        /**
         * Compares the market value from getTasset, the same field shown at the start of tableData
         * column 1.
         */
        private int compareTotalAsset(final Position p1, final Position p2) {
            final Double m1 = p1.getTasset();
            final Double m2 = p2.getTasset();
            double val1 = 0.0;
            double val2 = 0.0;
            if (m1 != null) {
                val1 = m1;
            }
            if (m2 != null) {
                val2 = m2;
            }
            if (val1 < val2) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (val1 > val2) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        /**
         * Uses the same "%" stripping as compareDailyRate, but parses with NumberParser.parseFloat
         * and widens the results to double.
         */
        private int compareRiseAndFallRate(final Position p1, final Position p2) {
            String s1 = p1.getRiseAndFallRate();
            String s2 = p2.getRiseAndFallRate();
            if (TextUtils.isEmpty(s1)) {
                s1 = "0.00%";
            }
            if (TextUtils.isEmpty(s2)) {
                s2 = "0.00%";
            }
            s1 = s1.substring(0, s1.length() - 1);
            s2 = s2.substring(0, s2.length() - 1);
            double val1 = NumberParser.parseFloat(s1);
            double val2 = NumberParser.parseFloat(s2);
            if (val1 < val2) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (val1 > val2) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        /**
         * Compares the signed floating profit value, so a loss shown with a prepended "-" sorts
         * below any gain.
         */
        private int compareRiseAndFallValue(final Position p1, final Position p2) {
            final Double m1 = p1.getRiseAndFallValue();
            final Double m2 = p2.getRiseAndFallValue();
            Double val1;
            Double val2;
            if (m1 != null) {
                val1 = m1;
            } else {
                val1 = 0.0;
            }

            if (m2 != null) {
                val2 = m2;
            } else {
                val2 = 0.0;
            }
            if (val1 < val2) {
                if (this.order == 2) {
                    return 1;
                }
                return -1;
            }
            else if (val1 > val2) {
                if (this.order == 1) {
                    return 1;
                }
                return -1;
            }
            return 0;
        }

        /**
         * Any column outside 0 to 8 returns 0 for every pair, and because Collections.sort is
         * stable, the list then keeps its current order.
         */
        private int compareByColumn(final Position p1, final Position p2) {

            // 5 成本
            if (this.column == 5) {
                return this.compareCostPrice(p1, p2);
            }
            else if (this.column == 7) {// 持仓数量
                return this.compareTotalShares(p1, p2);
            }
            else if (this.column == 8) {// 可用数量
                return this.compareAvailable(p1, p2);
            }
            else if (this.column == 0) {// 市值
                return this.compareTotalAsset(p1, p2);
            }
            else if (this.column == 1) {// 浮盈
                return this.compareRiseAndFallValue(p1, p2);
            }
            else if (this.column == 2) {// 浮盈比例
                return this.compareRiseAndFallRate(p1, p2);
            }
            else if (this.column == 4) {// 日盈比例
                return this.compareDailyRate(p1, p2);
            }
            else if (this.column == 3) {// 日盈
                return this.compareDailyValue(p1, p2);
            }
            else if (this.column == 6) {// 现价
                return this.compareLastPrice(p1, p2);
            }
            return 0;
        }
        /**
         * Delegates entirely to compareByColumn, so the sort field stays fixed for the
         * comparator's lifetime.
         */
        public int compare(final Position p1, final Position p2) {
            return this.compareByColumn(p1, p2);
        }

    }
}
