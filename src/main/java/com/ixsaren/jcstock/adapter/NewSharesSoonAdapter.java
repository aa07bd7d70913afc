/*
 * Binds each row of the new-share subscription list, whose center layout holds one TextView per
 * column: subscription date, name with code, price and status. bindItem walks the children of
 * ll_center and passes each child's index to bindColumn as the column number, so the child order
 * in the layout decides which field each view shows. Tapping the center area logs an event and
 * opens NewSharesInfoActivity with the item's status code and detail URL.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.ipo.NewSharesInfoActivity;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

/**
 * 新股申购
 */
public class NewSharesSoonAdapter extends BaseListAdapter<NewStockBuyInfo> {


    public NewSharesSoonAdapter(Context c) {
        super(c);
    }

    /**
     * index selects the item and column picks the field from 0 to 3; any other column leaves the
     * text empty.
     */
    private void bindColumn(int index,TextView view,int column) {
        NewStockBuyInfo info = items.get(index);
        new JcDecimalFormat("0.00");
        String text = "";
        switch (column) {
            case 0:     //申购日
                text = info.getDate();
                break;
            case 1:     //新股名称
                // The code sits on a second line after the name, and the span below starts at the
                // name's length so it covers the line break and the code; for name "ABC" and code
                // "600000" the text has length 10 and the spans run from 3 to 10.
                text = info.getName() + "\n" + info.getCode();
                break;
            case 2:     //价格
                text = FormatUtils.formatUnitDouble(info.getPrice());
                break;
            case 3:     //状态
                text = statusText(info);
                break;
        }
        // The default color is set on every bind because a recycled view may still carry the rise
        // color given earlier to a status-0 row.
        view.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_topic_headings)));
        // 新股名称后的股票代码使用辅助色和小字号
        if (column == 1) {
            SpannableString textSpan = new SpannableString(text);
            textSpan.setSpan(new ForegroundColorSpan(context.getResources()
                            .getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_text_assist))), info.getName().length(),
                    text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpan.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(
                            context, 13.0F)), info.getName().length(), text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(textSpan);
        } else if (column == 3 && info.getStatus_code()!=null && info.getStatus_code() == 2) {

            SpannableString textSpan = new SpannableString(text);
            textSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_topic_headings))),
                    info.getStatus_des().length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(textSpan);
        } else {
            view.setText(text);
        }
        // Runs after setText, so for status 0 the rise color replaces the default color, and only
        // in the status column.
        if(info.getStatus_code()!=null && info.getStatus_code()==0 && column==3){
            view.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
        }
    }

    @Override
    public void initViews(Map<String, View> views,int _position, View contentView) {
        views.put("ll_center", contentView.findViewById(R.id.ll_center));
        SkinManager.getInstance().injectSkin(contentView);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater,int index) {
        return inflater.inflate(R.layout.listitem_new_shares_soon_purchase, null);
    }

    @Override
    public void bindItem(View convertView, BaseListAdapter<NewStockBuyInfo>.ItemViewHolder holder, Map<String, View> views,  final int position) {
        LinearLayout ll_center = (LinearLayout) views.get("ll_center");

        // A listener is attached on each bind so that a recycled row opens the item at its current
        // position.
        ll_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ipo  log
                EventReporter.reportBatch("\u6caa\u6df1-\u65b0\u80a1\u7533\u8d2d\u5217\u8868\u9875", EventReporter.getResourceString(context,R.string.log_ipo_primary_ing),  EventReporter.getResourceString(context,R.string.log_ipo_list_short));

                Intent intent = new Intent();
                intent.setClass(context, NewSharesInfoActivity.class);
                intent.putExtra("id", items.get(position).getStatus_code());
                intent.putExtra("url", items.get(position).getDetail_url());
                context.startActivity(intent);
            }
        });

        for(int i=0;i<ll_center.getChildCount();i++)
        {
            bindColumn(position,(TextView)ll_center.getChildAt(i),i);
        }

    }

    /**
     * Status 2 adds a second line with the on-sale date, shown as "-- --" when that date is empty;
     * any other status, including null, yields the description alone.
     */
    protected String statusText(NewStockBuyInfo info) {
        String text;
        if (info.getStatus_code() != null && info.getStatus_code() == 2) {
            String endStr = info.getOnsale_date().isEmpty() ? "-- --" : info.getOnsale_date();
            text = info.getStatus_des() + "\n" + endStr;
        } else {
            text = info.getStatus_des();
        }
        return text;
    }
}
