/*
 * Turns the landscape stock screen layout into a set of ready-to-use view references. inflate
 * builds the view tree from the layout resource and passes its root to bind, and bind can also be
 * called alone on a tree built elsewhere. bind looks up fifty-six views by id in a fixed order and
 * stores each one in a public final field, so callers reach widgets without repeated lookups. The
 * first id that cannot be found stops the lookups, and bind throws a NullPointerException naming
 * that id, so a partly filled binding never exists. Once built, the object only hands out the
 * references it was given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;

/**
 * Holds one reference per bound view. Every field is final and is set once in the private
 * constructor, so a binding keeps pointing at the same views after bind returns, even if the tree
 * is later changed.
 */
public final class StockViewLandscapeBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
     * receives to LinearLayout only after every lookup succeeds, so a layout with a different top
     * element fails with a ClassCastException at that point, not with the missing-view error.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Barriers and guidelines are ConstraintLayout helpers that other views are positioned against
     * and that draw nothing. bind still requires each of them, so renaming or removing one in the
     * layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final Barrier barrier3;

    @NonNull
    public final Barrier barrier4;

    @NonNull
    public final LinearLayout commonTitle;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    /**
     * A project chart view class. bind only checks that a view with this id exists and can be cast
     * to this type. It does not configure the chart or give it data.
     */
    @NonNull
    public final KlineChartView klineChart;

    /**
     * The chart containers and the data layouts are separate lookups from the charts. bind does
     * not check which view sits inside which.
     */
    @NonNull
    public final RelativeLayout klineChartContainer;

    @NonNull
    public final ConstraintLayout layoutKlineData;

    @NonNull
    public final ConstraintLayout layoutTimerData;

    @NonNull
    public final LinearLayout llStockHandicap;

    @NonNull
    public final LinearLayout llTimeChart;

    /**
     * Both ListViews are bound without an adapter, so they show nothing until the caller supplies
     * one.
     */
    @NonNull
    public final ListView lvSecondDiagram;

    @NonNull
    public final ListView lvStockHandicapTime;

    /**
     * Four progress bars are bound separately. bind leaves their visibility as the layout declares
     * it.
     */
    @NonNull
    public final ProgressBar progressBarKline;

    @NonNull
    public final ProgressBar progressBarRefreshKline;

    @NonNull
    public final ProgressBar progressBarRefreshKtime;

    @NonNull
    public final ProgressBar progressBarTimer;

    /**
     * The three radio buttons are bound separately from rgStockFuquan. bind does not check that
     * they are children of that group, and it does not pick which one is checked.
     */
    @NonNull
    public final RadioButton rbStockBufuquan;

    @NonNull
    public final RadioButton rbStockHoufuquan;

    @NonNull
    public final RadioButton rbStockQianfuquan;

    /**
     * Bound with no adapter or layout manager. A RecyclerView draws no items until both are set,
     * and that is the caller's job.
     */
    @NonNull
    public final RecyclerView recyclerviewHandicap;

    @NonNull
    public final RadioGroup rgStockFuquan;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View stockDetailDivide;

    /**
     * Bound as the layout declares it. bind adds no tabs and no selection listener.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The second project chart view class. As with klineChart, a layout element with this id that
     * cannot be cast to this type makes bind throw a ClassCastException, not the missing-view
     * error.
     */
    @NonNull
    public final TimeChartViewPush timeChart;

    @NonNull
    public final RelativeLayout timeChartContainer;

    /**
     * Declared as an ImageView despite the tv prefix. TextView methods therefore do not compile on
     * it, and the layout element with this id must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView tvClose;

    /**
     * Many of the TextViews below come in pairs whose names differ only by a Key suffix, such as
     * tvKlineOpen and tvKlineOpenKey. Each one is its own lookup and field, so writing text to one
     * leaves its partner as it was.
     */
    @NonNull
    public final TextView tvHighKey;

    @NonNull
    public final TextView tvHighValue;

    @NonNull
    public final TextView tvKlineClose;

    @NonNull
    public final TextView tvKlineCloseKey;

    @NonNull
    public final TextView tvKlineHigh;

    @NonNull
    public final TextView tvKlineHighKey;

    @NonNull
    public final TextView tvKlineLow;

    @NonNull
    public final TextView tvKlineLowKey;

    @NonNull
    public final TextView tvKlineOpen;

    @NonNull
    public final TextView tvKlineOpenKey;

    @NonNull
    public final TextView tvKlineRate;

    @NonNull
    public final TextView tvKlineRateKey;

    @NonNull
    public final TextView tvKlineRisevalue;

    @NonNull
    public final TextView tvKlineRisevalueKey;

    @NonNull
    public final TextView tvKlineVol;

    @NonNull
    public final TextView tvKlineVolKey;

    @NonNull
    public final TextView tvKlineVolvalue;

    @NonNull
    public final TextView tvKlineVolvalueKey;

    @NonNull
    public final TextView tvLowKey;

    @NonNull
    public final TextView tvLowValue;

    @NonNull
    public final TextView tvOpenKey;

    @NonNull
    public final TextView tvOpenValue;

    /**
     * tvPrice, tvRate and tvStockName are the last lookups bind makes. If any earlier id is
     * missing, their ids are never checked.
     */
    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvStockName;

    /**
     * Private, so the only way to get an instance is through bind or the inflate overloads. Those
     * paths have already rejected every null, which is why the constructor does no checks of its
     * own. The parameter order must match the argument list in bind exactly.
     */
    private StockViewLandscapeBinding(@NonNull LinearLayout rootLayout,
            @NonNull Barrier barrier1,
            @NonNull Barrier barrier2,
            @NonNull Barrier barrier3,
            @NonNull Barrier barrier4,
            @NonNull LinearLayout commonTitle,
            @NonNull Guideline guideline1,
            @NonNull Guideline guideline2,
            @NonNull Guideline guideline3,
            @NonNull Guideline guideline4,
            @NonNull KlineChartView klineChart,
            @NonNull RelativeLayout klineChartContainer,
            @NonNull ConstraintLayout layoutKlineData,
            @NonNull ConstraintLayout layoutTimerData,
            @NonNull LinearLayout llStockHandicap,
            @NonNull LinearLayout llTimeChart,
            @NonNull ListView lvSecondDiagram,
            @NonNull ListView lvStockHandicapTime,
            @NonNull ProgressBar progressBarKline,
            @NonNull ProgressBar progressBarRefreshKline,
            @NonNull ProgressBar progressBarRefreshKtime,
            @NonNull ProgressBar progressBarTimer,
            @NonNull RadioButton rbStockBufuquan,
            @NonNull RadioButton rbStockHoufuquan,
            @NonNull RadioButton rbStockQianfuquan,
            @NonNull RecyclerView recyclerviewHandicap,
            @NonNull RadioGroup rgStockFuquan,
            @NonNull View stockDetailDivide,
            @NonNull TabLayout tabLayout,
            @NonNull TimeChartViewPush timeChart,
            @NonNull RelativeLayout timeChartContainer,
            @NonNull ImageView tvClose,
            @NonNull TextView tvHighKey,
            @NonNull TextView tvHighValue,
            @NonNull TextView tvKlineClose,
            @NonNull TextView tvKlineCloseKey,
            @NonNull TextView tvKlineHigh,
            @NonNull TextView tvKlineHighKey,
            @NonNull TextView tvKlineLow,
            @NonNull TextView tvKlineLowKey,
            @NonNull TextView tvKlineOpen,
            @NonNull TextView tvKlineOpenKey,
            @NonNull TextView tvKlineRate,
            @NonNull TextView tvKlineRateKey,
            @NonNull TextView tvKlineRisevalue,
            @NonNull TextView tvKlineRisevalueKey,
            @NonNull TextView tvKlineVol,
            @NonNull TextView tvKlineVolKey,
            @NonNull TextView tvKlineVolvalue,
            @NonNull TextView tvKlineVolvalueKey,
            @NonNull TextView tvLowKey,
            @NonNull TextView tvLowValue,
            @NonNull TextView tvOpenKey,
            @NonNull TextView tvOpenValue,
            @NonNull TextView tvPrice,
            @NonNull TextView tvRate,
            @NonNull TextView tvStockName) {
        // Plain reference assignments. No view is copied, wrapped or modified, so the fields share
        // state with the live tree.
        this.rootLayout = rootLayout;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.barrier4 = barrier4;
        this.commonTitle = commonTitle;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.klineChart = klineChart;
        this.klineChartContainer = klineChartContainer;
        this.layoutKlineData = layoutKlineData;
        this.layoutTimerData = layoutTimerData;
        this.llStockHandicap = llStockHandicap;
        this.llTimeChart = llTimeChart;
        this.lvSecondDiagram = lvSecondDiagram;
        this.lvStockHandicapTime = lvStockHandicapTime;
        this.progressBarKline = progressBarKline;
        this.progressBarRefreshKline = progressBarRefreshKline;
        this.progressBarRefreshKtime = progressBarRefreshKtime;
        this.progressBarTimer = progressBarTimer;
        this.rbStockBufuquan = rbStockBufuquan;
        this.rbStockHoufuquan = rbStockHoufuquan;
        this.rbStockQianfuquan = rbStockQianfuquan;
        this.recyclerviewHandicap = recyclerviewHandicap;
        this.rgStockFuquan = rgStockFuquan;
        this.stockDetailDivide = stockDetailDivide;
        this.tabLayout = tabLayout;
        this.timeChart = timeChart;
        this.timeChartContainer = timeChartContainer;
        this.tvClose = tvClose;
        this.tvHighKey = tvHighKey;
        this.tvHighValue = tvHighValue;
        this.tvKlineClose = tvKlineClose;
        this.tvKlineCloseKey = tvKlineCloseKey;
        this.tvKlineHigh = tvKlineHigh;
        this.tvKlineHighKey = tvKlineHighKey;
        this.tvKlineLow = tvKlineLow;
        this.tvKlineLowKey = tvKlineLowKey;
        this.tvKlineOpen = tvKlineOpen;
        this.tvKlineOpenKey = tvKlineOpenKey;
        this.tvKlineRate = tvKlineRate;
        this.tvKlineRateKey = tvKlineRateKey;
        this.tvKlineRisevalue = tvKlineRisevalue;
        this.tvKlineRisevalueKey = tvKlineRisevalueKey;
        this.tvKlineVol = tvKlineVol;
        this.tvKlineVolKey = tvKlineVolKey;
        this.tvKlineVolvalue = tvKlineVolvalue;
        this.tvKlineVolvalueKey = tvKlineVolvalueKey;
        this.tvLowKey = tvLowKey;
        this.tvLowValue = tvLowValue;
        this.tvOpenKey = tvOpenKey;
        this.tvOpenValue = tvOpenValue;
        this.tvPrice = tvPrice;
        this.tvRate = tvRate;
        this.tvStockName = tvStockName;
    }

    /**
     * Fulfils the ViewBinding contract by returning the root that bind cast to LinearLayout. The
     * narrower return type lets callers use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent and without attaching. The root gets no layout params from a
     * parent, and the caller must add getRoot() to the hierarchy itself.
     */
    @NonNull
    public static StockViewLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static StockViewLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
        // rather than the layout root, and bind would then search and cast the wrong view. The
        // parent is still passed so the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.activity_stockview_landscape, parent, false);
        if (attachToParent) {
            // Attaching happens here by hand, after inflation and before bind. If bind then
            // throws, the root is already attached to the parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so a missing view fails in the same way however the
        // binding is created.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id. Besides a missing id, a found view
     * of the wrong class throws a ClassCastException at its typed local, and a root that is not a
     * LinearLayout throws one at the cast in the final return.
     */
    @NonNull
    public static StockViewLandscapeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Labelled block: each null check breaks out of it, which skips the return and falls
        // through to the error path. Only a run in which all lookups succeed reaches the
        // constructor call.
        missingId: {
            // Lookups run top to bottom and stop at the first absent id. For example, if
            // kline_chart is missing, the four barriers, the common title and the four guidelines
            // are found, then id holds R.id.kline_chart, and no later id is ever checked.
            id = R.id.barrier_1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById returns null when nothing under rootView has the id. That case,
            // not an exception from the search, is what sends control to the error path.
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.barrier_2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.barrier_3;
            Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
            if (barrier3 == null) {
                break missingId;
            }

            id = R.id.barrier_4;
            Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
            if (barrier4 == null) {
                break missingId;
            }

            id = R.id.common_title_id;
            LinearLayout commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }

            id = R.id.guideline_1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline_2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline_3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline_4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            // If a view with this id exists but is not a KlineChartView, the implicit cast at this
            // assignment throws a ClassCastException before the null check runs.
            id = R.id.kline_chart;
            KlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
            if (klineChart == null) {
                break missingId;
            }

            id = R.id.kline_chart_container;
            RelativeLayout klineChartContainer = ViewBindings.findChildViewById(rootView, id);
            if (klineChartContainer == null) {
                break missingId;
            }

            id = R.id.layout_kline_data;
            ConstraintLayout layoutKlineData = ViewBindings.findChildViewById(rootView, id);
            if (layoutKlineData == null) {
                break missingId;
            }

            id = R.id.layout_timer_data;
            ConstraintLayout layoutTimerData = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimerData == null) {
                break missingId;
            }

            id = R.id.ll_stock_handicap;
            LinearLayout llStockHandicap = ViewBindings.findChildViewById(rootView, id);
            if (llStockHandicap == null) {
                break missingId;
            }

            id = R.id.ll_time_chart;
            LinearLayout llTimeChart = ViewBindings.findChildViewById(rootView, id);
            if (llTimeChart == null) {
                break missingId;
            }

            id = R.id.lv_seconddiagram;
            ListView lvSecondDiagram = ViewBindings.findChildViewById(rootView, id);
            if (lvSecondDiagram == null) {
                break missingId;
            }

            id = R.id.lv_stock_handicap_time;
            ListView lvStockHandicapTime = ViewBindings.findChildViewById(rootView, id);
            if (lvStockHandicapTime == null) {
                break missingId;
            }

            id = R.id.progress_bar_kline;
            ProgressBar progressBarKline = ViewBindings.findChildViewById(rootView, id);
            if (progressBarKline == null) {
                break missingId;
            }

            id = R.id.progress_bar_refresh_kline;
            ProgressBar progressBarRefreshKline = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRefreshKline == null) {
                break missingId;
            }

            id = R.id.progress_bar_refresh_ktime;
            ProgressBar progressBarRefreshKtime = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRefreshKtime == null) {
                break missingId;
            }

            id = R.id.progress_bar_timer;
            ProgressBar progressBarTimer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTimer == null) {
                break missingId;
            }

            id = R.id.rb_stock_bufuquan;
            RadioButton rbStockBufuquan = ViewBindings.findChildViewById(rootView, id);
            if (rbStockBufuquan == null) {
                break missingId;
            }

            id = R.id.rb_stock_houfuquan;
            RadioButton rbStockHoufuquan = ViewBindings.findChildViewById(rootView, id);
            if (rbStockHoufuquan == null) {
                break missingId;
            }

            id = R.id.rb_stock_qianfuquan;
            RadioButton rbStockQianfuquan = ViewBindings.findChildViewById(rootView, id);
            if (rbStockQianfuquan == null) {
                break missingId;
            }

            id = R.id.recyclerview_handicap;
            RecyclerView recyclerviewHandicap = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewHandicap == null) {
                break missingId;
            }

            id = R.id.rg_stock_fuquan;
            RadioGroup rgStockFuquan = ViewBindings.findChildViewById(rootView, id);
            if (rgStockFuquan == null) {
                break missingId;
            }

            // Declared as a plain View, so any view class in the layout is accepted for this id.
            // Only its absence can make this lookup fail.
            id = R.id.stock_detail_divide;
            View stockDetailDivide = ViewBindings.findChildViewById(rootView, id);
            if (stockDetailDivide == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.time_chart;
            TimeChartViewPush timeChart = ViewBindings.findChildViewById(rootView, id);
            if (timeChart == null) {
                break missingId;
            }

            id = R.id.time_chart_container;
            RelativeLayout timeChartContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeChartContainer == null) {
                break missingId;
            }

            // The ImageView type is enforced by the cast at this assignment, so changing the
            // layout element to a TextView would fail here even though the name suggests text.
            id = R.id.tv_close;
            ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_high_key;
            TextView tvHighKey = ViewBindings.findChildViewById(rootView, id);
            if (tvHighKey == null) {
                break missingId;
            }

            id = R.id.tv_high_value;
            TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHighValue == null) {
                break missingId;
            }

            id = R.id.tv_kline_close;
            TextView tvKlineClose = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineClose == null) {
                break missingId;
            }

            id = R.id.tv_kline_close_key;
            TextView tvKlineCloseKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineCloseKey == null) {
                break missingId;
            }

            id = R.id.tv_kline_high;
            TextView tvKlineHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineHigh == null) {
                break missingId;
            }

            id = R.id.tv_kline_high_key;
            TextView tvKlineHighKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineHighKey == null) {
                break missingId;
            }

            id = R.id.tv_kline_low;
            TextView tvKlineLow = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineLow == null) {
                break missingId;
            }

            id = R.id.tv_kline_low_key;
            TextView tvKlineLowKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineLowKey == null) {
                break missingId;
            }

            id = R.id.tv_kline_open;
            TextView tvKlineOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineOpen == null) {
                break missingId;
            }

            id = R.id.tv_kline_open_key;
            TextView tvKlineOpenKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineOpenKey == null) {
                break missingId;
            }

            id = R.id.tv_kline_rate;
            TextView tvKlineRate = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineRate == null) {
                break missingId;
            }

            id = R.id.tv_kline_rate_key;
            TextView tvKlineRateKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineRateKey == null) {
                break missingId;
            }

            id = R.id.tv_kline_risevalue;
            TextView tvKlineRisevalue = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineRisevalue == null) {
                break missingId;
            }

            id = R.id.tv_kline_risevalue_key;
            TextView tvKlineRisevalueKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineRisevalueKey == null) {
                break missingId;
            }

            id = R.id.tv_kline_vol;
            TextView tvKlineVol = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineVol == null) {
                break missingId;
            }

            id = R.id.tv_kline_vol_key;
            TextView tvKlineVolKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineVolKey == null) {
                break missingId;
            }

            id = R.id.tv_kline_volvalue;
            TextView tvKlineVolvalue = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineVolvalue == null) {
                break missingId;
            }

            id = R.id.tv_kline_volvalue_key;
            TextView tvKlineVolvalueKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKlineVolvalueKey == null) {
                break missingId;
            }

            id = R.id.tv_low_key;
            TextView tvLowKey = ViewBindings.findChildViewById(rootView, id);
            if (tvLowKey == null) {
                break missingId;
            }

            id = R.id.tv_low_value;
            TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLowValue == null) {
                break missingId;
            }

            id = R.id.tv_open_key;
            TextView tvOpenKey = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenKey == null) {
                break missingId;
            }

            id = R.id.tv_open_value;
            TextView tvOpenValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenValue == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // Arguments are passed by position. Long runs of them share a type, such as the
            // TextViews, so swapping two would still compile but would silently bind each field to
            // the other's view. Keep this list in the same order as the constructor parameters.
            return new StockViewLandscapeBinding((LinearLayout) rootView, barrier1, barrier2,
                    barrier3, barrier4, commonTitle, guideline1, guideline2, guideline3, guideline4,
                    klineChart, klineChartContainer, layoutKlineData, layoutTimerData,
                    llStockHandicap, llTimeChart, lvSecondDiagram, lvStockHandicapTime,
                    progressBarKline, progressBarRefreshKline, progressBarRefreshKtime,
                    progressBarTimer, rbStockBufuquan, rbStockHoufuquan, rbStockQianfuquan,
                    recyclerviewHandicap, rgStockFuquan, stockDetailDivide, tabLayout, timeChart,
                    timeChartContainer, tvClose, tvHighKey, tvHighValue, tvKlineClose,
                    tvKlineCloseKey, tvKlineHigh, tvKlineHighKey, tvKlineLow, tvKlineLowKey,
                    tvKlineOpen, tvKlineOpenKey, tvKlineRate, tvKlineRateKey, tvKlineRisevalue,
                    tvKlineRisevalueKey, tvKlineVol, tvKlineVolKey, tvKlineVolvalue,
                    tvKlineVolvalueKey, tvLowKey, tvLowValue, tvOpenKey, tvOpenValue, tvPrice,
                    tvRate, tvStockName);
        }
        // Reached only through a break, so id still holds the resource id of the lookup that
        // failed. getResourceName turns it into the full resource name of the form
        // package:type/entry, which makes the message point at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a checked exception, so callers are not forced to
        // handle it. A missing view is reported at bind time instead of later, when a null field
        // would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
