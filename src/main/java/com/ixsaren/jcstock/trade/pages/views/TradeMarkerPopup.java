/*
 * Shows the chart-marker layout in a PopupWindow rather than drawing it inside the chart. The
 * constructor inflates the layout, applies the current skin and finds the views. bindEntry fills
 * those views from the CycleNav attached to a chart entry. showAt then positions the popup
 * relative to an anchor view, using the highlight's pixel coordinates and the chart's size. The
 * popup wraps its content, takes no focus and is set not to receive outside touches. Tapping its
 * content opens a web page with skin parameters appended.
 */
package com.ixsaren.jcstock.trade.pages.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.trade.CycleNav;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.zhy.changeskin.SkinManager;

/**
 * 折线图弹出的PopupWindow
 */
public class TradeMarkerPopup extends PopupWindow {
    private ConstraintLayout contentLayout;

    /**
     * Kept for converting dp to pixels in showAt and for opening the browser on click.
     */
    private Context context;
    private TextView timeText;
    private TextView netAssetText;
    private TextView profitKeyText;
    private TextView profitText;
    private ImageView qaImage;
    private View contentView;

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

    public TradeMarkerPopup(Context context) {
        super();
        this.context = context;
        // Inflated without a parent; the popup's size comes from the WRAP_CONTENT width and height
        // set in initViews.
        contentView = View.inflate(context, R.layout.layout_trade_markerview, null);
        // Applies the current skin to the inflated views before they become the popup's content.
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);
        initViews();
    }

    private void initViews() {

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        // A fully transparent background, so only the layout's own drawing shows around the
        // content.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        contentLayout = (ConstraintLayout) contentView.findViewById(R.id.layout_view);
        // A tap anywhere on this container opens the web page through onContentClick.
        contentLayout.setOnClickListener(this::onContentClick);

        timeText = (TextView) contentView.findViewById(R.id.tv_time);
        netAssetText = (TextView) contentView.findViewById(R.id.tv_net_asset_value);
        profitKeyText = (TextView) contentView.findViewById(R.id.tv_result_key);
        profitText = (TextView) contentView.findViewById(R.id.tv_result_value);

        qaImage = (ImageView) contentView.findViewById(R.id.iv_qa1);
    }


    public void bindEntry(Entry e) {
        // A null entry leaves the views unchanged, and so does an entry without CycleNav data; the
        // chart marker instead shows placeholders in that case.
        if(e == null) return;

        if (e.getData() != null && e.getData() instanceof CycleNav) {
            CycleNav dto = (CycleNav) e.getData();

            timeText.setText(formatText(dto.getDateweeks()));
            // Balance and profit go through formatValue: a placeholder when empty, currency symbol
            // plus locale amount when numeric, otherwise the raw text.
            netAssetText.setText(formatValue(dto.getBalance(), dto.getCurrency()));

            profitText.setText(formatValue(dto.getProfit(), dto.getCurrency()));
            // Resolves colors through ResourceUtils.resolveColor and follows the same rule as the
            // chart marker: a zero-change color for missing or non-numeric profit, otherwise a
            // color from the parsed value.
            if (StringUtils.isEmpty(dto.getProfit()) || !StringUtils.isNumeric(dto.getProfit())) {
                profitText.setTextColor(ResourceUtils.resolveColor(StockViewHelper.getChangeTextColorRes(0d)));
            } else {
                profitText.setTextColor(ResourceUtils.resolveColor(StockViewHelper.getChangeColorRes(Double.valueOf(dto.getProfit()))));
            }

            // The null check guards against unboxing a null Boolean; only an explicit true selects
            // str_daily_profit.
            if (dto.isTodayTimeChart() != null && dto.isTodayTimeChart()) {
                profitKeyText.setText(ResourceUtils.resolveString(R.string.str_daily_profit));
            } else {
                profitKeyText.setText(ResourceUtils.resolveString(R.string.str_daily_profit_));
            }
        }
    }

    /**
     * Both branches use the same vertical offset: up by the chart height, down by
     * high.getYPx(), then up another 60dp. The x offset depends on the room left before the right
     * edge.
     */
    public void showAt(View anchor, Highlight high, LineChart chart) {
        float routX = chart.getWidth() - high.getXPx();//X方向距离图表右边沿
        // Example: chart width 1000 px, high.getXPx() 900, 140dp = 420 px. That leaves 100 < 420,
        // so the x offset is 900 - 420 = 480 and the popup opens further left.
        if (routX < DensityUtils.dp2px(context, 140f)) {
            // showAsDropDown measures offsets from the anchor's bottom-left corner. Example: a 600
            // px chart, getYPx 200 and 60dp = 180 px give a y offset of -600 + 200 - 180 = -580.
            // If the anchor's bottom is the chart's bottom, the popup's top then sits 180 px above
            // the point.
            super.showAsDropDown(anchor,0+(int)(high.getXPx()-DensityUtils.dp2px(context, 140f)), 0+(int)(-chart.getHeight()+high.getYPx()-DensityUtils.dp2px(context, 60f)));
        } else {
            // With at least 140dp of room, the popup's left edge is placed at the point's x,
            // measured from the anchor's left edge.
            super.showAsDropDown(anchor,(int)high.getXPx(), 0+(int)(-chart.getHeight()+high.getYPx()-DensityUtils.dp2px(context, 60f)));
        }
    }

    private void onContentClick(View v) {
        // Same destination as the chart marker's click: the ApiUrls.getThreePage719Url page with
        // the skin parameters appended.
        PageRouter.openBrowserUrl(context, ApiUrls.getThreePage719Url() + AppSession.buildWebSkinParams(true));
    }

    private String formatText(String text) {
        // The placeholder also used by formatValue for empty values.
        return StringUtils.isEmpty(text) ? "- -" : text;
    }
}
