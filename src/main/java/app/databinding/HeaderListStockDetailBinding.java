/*
 * Wraps the header_list_stock_detail layout in a typed object whose final fields point at its
 * views, so callers reach them without doing their own id lookups. Either inflate overload creates
 * the view tree and hands it to bind. bind looks up every required id in a fixed order, binds
 * three included sub-layouts through their own binding classes, and builds the instance through
 * the private constructor. If the layout lacks any listed id, bind throws instead of returning a
 * partly filled object, so every public field is non-null once an instance exists. The instance
 * holds view references only, and since all fields are final they never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.text.GradientTextView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class HeaderListStockDetailBinding implements ViewBinding {
    /**
     * The tree's top view, kept private and exposed through getRoot. bind casts whatever view it
     * receives to LinearLayout, so binding a view of another type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCloselevel2ad;

    @NonNull
    public final ImageView ivKlineSelector;

    @NonNull
    public final ImageView ivLeftMove;

    @NonNull
    public final ImageView ivLevel2TipsClose;

    @NonNull
    public final ImageView ivLevel2TipsIcon;

    @NonNull
    public final ImageView ivQuotes;

    @NonNull
    public final ImageView ivRightMove;

    @NonNull
    public final RelativeLayout klineChart;

    @NonNull
    public final FrameLayout klineChartView;

    /**
     * A nested binding rather than a view: bind finds the included layout_daily_details view and
     * passes it to StockViewKlineDetailsBinding.bind, so that layout's children are reached
     * through this object.
     */
    @NonNull
    public final StockViewKlineDetailsBinding layoutDailyDetails;

    @NonNull
    public final ConstraintLayout layoutLevel2Tips;

    /**
     * Bound the same way as layoutDailyDetails, from the layout_time_details view via
     * StockTimelineDetailsBinding.bind.
     */
    @NonNull
    public final StockTimelineDetailsBinding layoutTimeDetails;

    /**
     * Also a nested binding, built from the ll_info view by StockBasicInfoBinding.bind.
     */
    @NonNull
    public final StockBasicInfoBinding llInfo;

    @NonNull
    public final LinearLayout llRgkline;

    @NonNull
    public final LinearLayout llStockInfoTop;

    @NonNull
    public final LinearLayout llTradinghalt;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioButton rbKline;

    @NonNull
    public final RadioButton rbMonthKline;

    @NonNull
    public final RadioButton rbOtherKline;

    @NonNull
    public final RadioButton rbTime;

    @NonNull
    public final RadioButton rbWeekKline;

    @NonNull
    public final RadioGroup rgKline;

    @NonNull
    public final RelativeLayout rlLevel2ad;

    @NonNull
    public final ImageView strDelay;

    @NonNull
    public final ImageView strStockConnect;

    @NonNull
    public final ImageView strStockDerivative;

    @NonNull
    public final FrameLayout timeChart;

    /**
     * tvChange, tvPrice and tvRate are typed as GradientTextView, so the generic lookup in bind
     * yields that type and callers use these fields without a cast.
     */
    @NonNull
    public final GradientTextView tvChange;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ImageView tvFinancingTip;

    @NonNull
    public final TextView tvLevel2Tips;

    @NonNull
    public final TextView tvLevel2TipsBtn;

    @NonNull
    public final TextView tvLevel2ad;

    @NonNull
    public final ImageView tvMarginTip;

    @NonNull
    public final GradientTextView tvPrice;

    @NonNull
    public final GradientTextView tvRate;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final View vLevel2TipsDivide;

    /**
     * Takes the views bind has already found and stores them unchanged. The argument order must
     * match the call in bind exactly: many neighbouring parameters share a type, so a swapped pair
     * would still compile but wire the wrong view to a field.
     */
    private HeaderListStockDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCloselevel2ad,
            @NonNull ImageView ivKlineSelector, @NonNull ImageView ivLeftMove,
            @NonNull ImageView ivLevel2TipsClose, @NonNull ImageView ivLevel2TipsIcon,
            @NonNull ImageView ivQuotes, @NonNull ImageView ivRightMove,
            @NonNull RelativeLayout klineChart, @NonNull FrameLayout klineChartView,
            @NonNull StockViewKlineDetailsBinding layoutDailyDetails,
            @NonNull ConstraintLayout layoutLevel2Tips,
            @NonNull StockTimelineDetailsBinding layoutTimeDetails, @NonNull StockBasicInfoBinding llInfo,
            @NonNull LinearLayout llRgkline, @NonNull LinearLayout llStockInfoTop,
            @NonNull LinearLayout llTradinghalt, @NonNull ProgressBar progressBar, @NonNull RadioButton rbKline,
            @NonNull RadioButton rbMonthKline, @NonNull RadioButton rbOtherKline, @NonNull RadioButton rbTime,
            @NonNull RadioButton rbWeekKline, @NonNull RadioGroup rgKline, @NonNull RelativeLayout rlLevel2ad,
            @NonNull ImageView strDelay, @NonNull ImageView strStockConnect,
            @NonNull ImageView strStockDerivative, @NonNull FrameLayout timeChart,
            @NonNull GradientTextView tvChange, @NonNull TextView tvDate, @NonNull ImageView tvFinancingTip,
            @NonNull TextView tvLevel2Tips, @NonNull TextView tvLevel2TipsBtn, @NonNull TextView tvLevel2ad,
            @NonNull ImageView tvMarginTip, @NonNull GradientTextView tvPrice, @NonNull GradientTextView tvRate,
            @NonNull TextView tvReason, @NonNull View vLevel2TipsDivide) {
        // Plain assignments with no null checks, because bind has already rejected any missing
        // view before calling this constructor.
        this.rootView = rootView;
        this.flCloselevel2ad = flCloselevel2ad;
        this.ivKlineSelector = ivKlineSelector;
        this.ivLeftMove = ivLeftMove;
        this.ivLevel2TipsClose = ivLevel2TipsClose;
        this.ivLevel2TipsIcon = ivLevel2TipsIcon;
        this.ivQuotes = ivQuotes;
        this.ivRightMove = ivRightMove;
        this.klineChart = klineChart;
        this.klineChartView = klineChartView;
        this.layoutDailyDetails = layoutDailyDetails;
        this.layoutLevel2Tips = layoutLevel2Tips;
        this.layoutTimeDetails = layoutTimeDetails;
        this.llInfo = llInfo;
        this.llRgkline = llRgkline;
        this.llStockInfoTop = llStockInfoTop;
        this.llTradinghalt = llTradinghalt;
        this.progressBar = progressBar;
        this.rbKline = rbKline;
        this.rbMonthKline = rbMonthKline;
        this.rbOtherKline = rbOtherKline;
        this.rbTime = rbTime;
        this.rbWeekKline = rbWeekKline;
        this.rgKline = rgKline;
        this.rlLevel2ad = rlLevel2ad;
        this.strDelay = strDelay;
        this.strStockConnect = strStockConnect;
        this.strStockDerivative = strStockDerivative;
        this.timeChart = timeChart;
        this.tvChange = tvChange;
        this.tvDate = tvDate;
        this.tvFinancingTip = tvFinancingTip;
        this.tvLevel2Tips = tvLevel2Tips;
        this.tvLevel2TipsBtn = tvLevel2TipsBtn;
        this.tvLevel2ad = tvLevel2ad;
        this.tvMarginTip = tvMarginTip;
        this.tvPrice = tvPrice;
        this.tvRate = tvRate;
        this.tvReason = tvReason;
        this.vLevel2TipsDivide = vLevel2TipsDivide;
    }

    /**
     * Satisfies ViewBinding by returning the LinearLayout that was passed to bind, the same object
     * and not a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
     * into LayoutParams, and the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static HeaderListStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with a null parent and attachToParent
     * true, the addView call throws NullPointerException.
     */
    @NonNull
    public static HeaderListStockDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build
        // LayoutParams suited to that parent, and attaching is done separately by addView below.
        View root = inflater.inflate(R.layout.header_list_stock_detail, parent, false);
        // Because the view is added before bind runs, an exception thrown by bind leaves the
        // inflated view already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks all required ids, so a layout change that drops one surfaces here as an
        // exception rather than later as a null field.
        return bind(root);
    }

    /**
     * Accepts any view, such as the one inflate produces. It walks the required ids in declaration
     * order and stops at the first one it cannot find.
     */
    @NonNull
    public static HeaderListStockDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When a lookup fails the code breaks out with id
        // still set, and that value is what the error path after the block reports.
        int id;
        // A labeled block used as a jump target: break missingId skips straight to the error path,
        // while the success path returns from inside the block and never reaches the code after
        // it. The label and the later String local share a name without conflict, because Java
        // keeps labels and variables in separate namespaces.
        missingId: {
            // Assigning id before each lookup keeps the report accurate. For example, if
            // fl_closelevel2ad is found but iv_kline_selector is not, id equals
            // R.id.iv_kline_selector at the break, and that name appears in the message.
            id = R.id.fl_closelevel2ad;
            FrameLayout flCloselevel2ad = ViewBindings.findChildViewById(rootView, id);
            if (flCloselevel2ad == null) {
                break missingId;
            }

            id = R.id.iv_kline_selector;
            ImageView ivKlineSelector = ViewBindings.findChildViewById(rootView, id);
            if (ivKlineSelector == null) {
                break missingId;
            }

            id = R.id.iv_left_move;
            ImageView ivLeftMove = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftMove == null) {
                break missingId;
            }

            id = R.id.iv_level2_tips_close;
            ImageView ivLevel2TipsClose = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel2TipsClose == null) {
                break missingId;
            }

            id = R.id.iv_level2_tips_icon;
            ImageView ivLevel2TipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel2TipsIcon == null) {
                break missingId;
            }

            id = R.id.iv_quotes;
            ImageView ivQuotes = ViewBindings.findChildViewById(rootView, id);
            if (ivQuotes == null) {
                break missingId;
            }

            id = R.id.iv_right_move;
            ImageView ivRightMove = ViewBindings.findChildViewById(rootView, id);
            if (ivRightMove == null) {
                break missingId;
            }

            id = R.id.kline_chart;
            RelativeLayout klineChart = ViewBindings.findChildViewById(rootView, id);
            if (klineChart == null) {
                break missingId;
            }

            id = R.id.kline_chart_view;
            FrameLayout klineChartView = ViewBindings.findChildViewById(rootView, id);
            if (klineChartView == null) {
                break missingId;
            }

            id = R.id.layout_daily_details;
            // Fetched as a plain View; the nested binding's bind below receives this tree and
            // builds its own object from it.
            View layoutDailyDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDailyDetails == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates out of this method unchanged, since
            // nothing here catches it; the id variable plays no part in that case.
            StockViewKlineDetailsBinding binding_layoutDailyDetails = StockViewKlineDetailsBinding.bind(layoutDailyDetails);

            id = R.id.layout_level2_tips;
            ConstraintLayout layoutLevel2Tips = ViewBindings.findChildViewById(rootView, id);
            if (layoutLevel2Tips == null) {
                break missingId;
            }

            id = R.id.layout_time_details;
            View layoutTimeDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeDetails == null) {
                break missingId;
            }
            // Same pattern for the time-details include: null-check the raw view first, then pass
            // it to StockTimelineDetailsBinding.bind.
            StockTimelineDetailsBinding binding_layoutTimeDetails = StockTimelineDetailsBinding.bind(layoutTimeDetails);

            id = R.id.ll_info;
            View llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }
            // The third include. Only this binding, not the raw llInfo view, is passed to the
            // constructor.
            StockBasicInfoBinding binding_llInfo = StockBasicInfoBinding.bind(llInfo);

            id = R.id.ll_rgkline;
            LinearLayout llRgkline = ViewBindings.findChildViewById(rootView, id);
            if (llRgkline == null) {
                break missingId;
            }

            id = R.id.ll_stock_info_top;
            LinearLayout llStockInfoTop = ViewBindings.findChildViewById(rootView, id);
            if (llStockInfoTop == null) {
                break missingId;
            }

            id = R.id.ll_tradinghalt;
            LinearLayout llTradinghalt = ViewBindings.findChildViewById(rootView, id);
            if (llTradinghalt == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rb_kline;
            RadioButton rbKline = ViewBindings.findChildViewById(rootView, id);
            if (rbKline == null) {
                break missingId;
            }

            id = R.id.rb_month_kline;
            RadioButton rbMonthKline = ViewBindings.findChildViewById(rootView, id);
            if (rbMonthKline == null) {
                break missingId;
            }

            id = R.id.rb_other_kline;
            RadioButton rbOtherKline = ViewBindings.findChildViewById(rootView, id);
            if (rbOtherKline == null) {
                break missingId;
            }

            id = R.id.rb_time;
            RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
            if (rbTime == null) {
                break missingId;
            }

            id = R.id.rb_week_kline;
            RadioButton rbWeekKline = ViewBindings.findChildViewById(rootView, id);
            if (rbWeekKline == null) {
                break missingId;
            }

            id = R.id.rg_kline;
            RadioGroup rgKline = ViewBindings.findChildViewById(rootView, id);
            if (rgKline == null) {
                break missingId;
            }

            id = R.id.rl_level2ad;
            RelativeLayout rlLevel2ad = ViewBindings.findChildViewById(rootView, id);
            if (rlLevel2ad == null) {
                break missingId;
            }

            id = R.id.str_delay;
            ImageView strDelay = ViewBindings.findChildViewById(rootView, id);
            if (strDelay == null) {
                break missingId;
            }

            id = R.id.str_stock_connect;
            ImageView strStockConnect = ViewBindings.findChildViewById(rootView, id);
            if (strStockConnect == null) {
                break missingId;
            }

            id = R.id.str_stock_derivative;
            ImageView strStockDerivative = ViewBindings.findChildViewById(rootView, id);
            if (strStockDerivative == null) {
                break missingId;
            }

            id = R.id.time_chart;
            FrameLayout timeChart = ViewBindings.findChildViewById(rootView, id);
            if (timeChart == null) {
                break missingId;
            }

            id = R.id.tv_change;
            GradientTextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_financing_tip;
            ImageView tvFinancingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFinancingTip == null) {
                break missingId;
            }

            id = R.id.tv_level2_tips;
            TextView tvLevel2Tips = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2Tips == null) {
                break missingId;
            }

            id = R.id.tv_level2_tips_btn;
            TextView tvLevel2TipsBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2TipsBtn == null) {
                break missingId;
            }

            id = R.id.tv_level2ad;
            TextView tvLevel2ad = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2ad == null) {
                break missingId;
            }

            id = R.id.tv_margin_tip;
            ImageView tvMarginTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginTip == null) {
                break missingId;
            }

            id = R.id.tv_price;
            GradientTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            GradientTextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.v_level2_tips_divide;
            View vLevel2TipsDivide = ViewBindings.findChildViewById(rootView, id);
            if (vLevel2TipsDivide == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise, after all child lookups have
            // already run.
            return new HeaderListStockDetailBinding((LinearLayout) rootView, flCloselevel2ad, ivKlineSelector,
                    ivLeftMove, ivLevel2TipsClose, ivLevel2TipsIcon, ivQuotes, ivRightMove, klineChart,
                    klineChartView, binding_layoutDailyDetails, layoutLevel2Tips, binding_layoutTimeDetails,
                    binding_llInfo, llRgkline, llStockInfoTop, llTradinghalt, progressBar, rbKline,
                    rbMonthKline, rbOtherKline, rbTime, rbWeekKline, rgKline, rlLevel2ad, strDelay,
                    strStockConnect, strStockDerivative, timeChart, tvChange, tvDate, tvFinancingTip,
                    tvLevel2Tips, tvLevel2TipsBtn, tvLevel2ad, tvMarginTip, tvPrice, tvRate, tvReason,
                    vLevel2TipsDivide);
        }
        // Runs only after a break. getResourceName turns the saved id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need not declare it, and a missing view
        // ends the call unless something up the stack catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
