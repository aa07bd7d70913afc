package com.ixsaren.jcstock.stockchart;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockTrading;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PopwindowChartTagBinding;

/**
 * Popup of a trade marker on the time or K-line chart: the number of trades at that point and one
 * line per trade. "Details" hands the marker's bean (a TimeBean or a KLineEntity) to the listener,
 * which opens the trade records.
 */
public class ChartStyle extends PopupWindow {

    public interface OnItemSelectListener {
        void onSelect(@NonNull Object item);
    }

    public ChartStyle(Context context, String exchangeType, @NonNull final Object bean, final OnItemSelectListener listener) {
        super(context);
        PopwindowChartTagBinding binding = PopwindowChartTagBinding.inflate(LayoutInflater.from(context), null, false);
        SkinManager.getInstance().injectSkin(binding.getRoot());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        List<StockTrading> tradings = bean instanceof TimeBean
                ? ((TimeBean) bean).getStock_trading_list()
                : ((KLineEntity) bean).getStockTradings();
        List<String> lines = new ArrayList<>();
        if (tradings != null) {
            for (StockTrading trading : tradings) {
                // bs_flag 1 is a buy and 2 a sell, as in the chart's trade markers.
                Integer flag = trading.getBs_flag();
                String side = flag == null ? "" : flag == 1 ? context.getString(R.string.str_buy)
                        : flag == 2 ? context.getString(R.string.str_sell) : "";
                lines.add(side + " " + trading.getCurr_exec_qty() + " @ " + trading.getPrice());
            }
        }
        binding.countText.setText(String.valueOf(lines.size()));
        binding.listView.setAdapter(new ArrayAdapter<>(context, R.layout.item_chart_tag_line, R.id.tv_content, lines));
        binding.detailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onSelect(bean);
                }
            }
        });
    }
}
