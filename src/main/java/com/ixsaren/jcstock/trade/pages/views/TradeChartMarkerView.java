/*
 * Shows a marker drawn inside an MPAndroidChart line chart. When a point is highlighted,
 * refreshContent reads the CycleNav attached to the entry and fills the time, balance and profit
 * text views. getOffsetForDrawingAtPoint then places the box directly above the point and shifts
 * it to stay inside the chart. The views are looked up once in the constructor, so refreshContent
 * relies on initViews having run first. Tapping the content area opens a web page in the browser,
 * with the current skin parameters appended.
 */
package com.ixsaren.jcstock.trade.pages.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.trade.CycleNav;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;

/**
 * Trade折线图的提示框
 */
public class TradeChartMarkerView extends MarkerView {
    private ConstraintLayout contentLayout;

    private TextView timeText;
    private TextView netAssetText;
    private TextView profitKeyText;
    private TextView profitText;
    private ImageView qaImage;

    /**
     * Reused on every draw so positioning allocates no new point; getOffsetForDrawingAtPoint
     * overwrites both fields on each call.
     */
    private MPPointF offsetCache = new MPPointF();

    @Override
    public MPPointF getOffset() {
        // An offset of (0, -height) puts the marker's left edge on the point and its bottom edge
        // on the point, so the box sits just above the highlighted value.
        return new MPPointF(0, -getHeight());
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        MPPointF offset = getOffset();
        // Starts again from the default offset, because offsetCache still holds the values
        // adjusted for the previous point.
        offsetCache.x = offset.x;
        offsetCache.y = offset.y;

        // When there is no chart view, only the left and top clamps can run.
        ViewGroup chart = (ViewGroup) this.getChartView();

        float width = getWidth();
        float height = getHeight();
        // 保持提示框在图表范围内
        if (xpos + offsetCache.x < 0) {
            offsetCache.x = -xpos;
        }else if(chart!=null && xpos + width + offsetCache.x > chart.getWidth()){
            offsetCache.x = chart.getWidth() - xpos - width;
        }
        // Example: ypos 40 with a 120 px marker gives 40 - 120 < 0, so the y offset becomes -40,
        // the box starts at the chart's top and covers the point instead of rising above the
        // chart.
        if (ypos + offsetCache.y < 0) {
            offsetCache.y = -ypos;
        }else if(chart !=null && ypos + height + offsetCache.y > chart.getHeight()){
            offsetCache.y = chart.getHeight() -  ypos - height;
        }
        return offsetCache;
    }


    /**
     * Empty values show the placeholder. Numeric strings are formatted by
     * FormatUtils.formatAmountLocale and prefixed with the currency's symbol. Any other non-empty
     * text is shown unchanged.
     */
    private String formatValue(String value, String currency) {
        if (StringUtils.isEmpty(value)) {
            return "- -";
        } else if (StringUtils.isNumeric(value)) {
            value = FormatUtils.formatAmountLocale(Double.valueOf(value),true);
            value = TradeDisplayUtils.getCurrencySymbol(currency) + value;
            return value;
        }
        return value;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Only entries that carry a CycleNav payload are filled with data; every other entry gets
        // placeholders.
        if (e.getData() != null && e.getData() instanceof CycleNav) {
            CycleNav dto = (CycleNav) e.getData();

            timeText.setText(formatText(dto.getDateweeks()));
            netAssetText.setText(formatValue(dto.getBalance(), dto.getCurrency()));

            profitText.setText(formatValue(dto.getProfit(), dto.getCurrency()));
            // A missing or non-numeric profit takes the text color for a zero change; otherwise
            // StockViewHelper picks the color from the parsed profit value.
            if (StringUtils.isEmpty(dto.getProfit()) || !StringUtils.isNumeric(dto.getProfit())) {
                profitText.setTextColor(getResources().getColor(StockViewHelper.getChangeTextColorRes(0d)));
            } else {
                profitText.setTextColor(getResources().getColor(StockViewHelper.getChangeColorRes(Double.valueOf(dto.getProfit()))));
            }

            // isTodayTimeChart returns a boxed Boolean, so the null check avoids unboxing null;
            // null and false both select the str_daily_profit_ label.
            if (dto.isTodayTimeChart() != null && dto.isTodayTimeChart()) {
                profitKeyText.setText(ResourceUtils.resolveString(R.string.str_daily_profit));
            } else {
                profitKeyText.setText(ResourceUtils.resolveString(R.string.str_daily_profit_));
            }
        } else {
            // formatText(null) yields the placeholder for each of the three value fields.
            timeText.setText(formatText(null));
            netAssetText.setText(formatText(null));
            profitText.setText(formatText(null));
        }

        // Called after the texts change; MPAndroidChart's MarkerView measures and lays out the
        // view here, so the getWidth and getHeight used in positioning match the new content.
        super.refreshContent(e, highlight);
    }

    public TradeChartMarkerView(Context context) {
        // Inflates layout_trade_markerview into the marker; initViews must follow so the fields
        // are set before refreshContent can run.
        super(context, R.layout.layout_trade_markerview);
        initViews();
    }

    private void initViews() {
        contentLayout = findViewById(R.id.layout_content);
        contentLayout.setOnClickListener(this::onContentClick);

        timeText = (TextView) findViewById(R.id.tv_time);
        netAssetText = (TextView) findViewById(R.id.tv_net_asset_value);
        profitKeyText = (TextView) findViewById(R.id.tv_result_key);
        profitText = (TextView) findViewById(R.id.tv_result_value);

        qaImage = (ImageView) findViewById(R.id.iv_qa1);
    }

    private void onContentClick(View v) {
        // Appends the skin query from AppSession.buildWebSkinParams(true) to the URL returned by
        // ApiUrls.getThreePage719Url.
        PageRouter.openBrowserUrl(getContext(), ApiUrls.getThreePage719Url() + AppSession.buildWebSkinParams(true));
    }

    private String formatText(String text) {
        // The same placeholder formatValue returns for empty input.
        return StringUtils.isEmpty(text) ? "- -" : text;
    }
}
