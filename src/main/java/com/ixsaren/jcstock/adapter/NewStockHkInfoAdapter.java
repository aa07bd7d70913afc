/*
 * Fills a fixed list of Hong Kong IPO subscription rows. The row count and labels come from a
 * string array, and each row's value is picked by position from the NewStockBuyInfo given to
 * setBuyInfo. fillValue maps positions 0 to 9 to name, code, price range, volumes, minimum
 * purchase, dates and a prospectus label, showing "- -" for missing parts. bindItem colours the
 * end-date row by NameValidator and turns the last row into a link that opens the prospectus URL
 * with ACTION_VIEW.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.NameValidator;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

/**
 * 新股港股认购信息
 */

public class NewStockHkInfoAdapter extends BaseListAdapter {
    private String[] itemNames;
	private NewStockBuyInfo buyInfo;// 新股港股认购信息
    private View.OnClickListener prospectusClickListener;

    public NewStockHkInfoAdapter(Context context) {
        super(context);
        // The array length sets getCount, and its positions must line up with the cases in
        // fillValue.
        itemNames = context.getResources().getStringArray(R.array.IPO_HK_item_name);
        // The listener reads buyInfo at click time, so it follows later setBuyInfo calls; the
        // event is reported even when there is no prospectus URL.
        prospectusClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch("港股-查看招股说明书", null, "查看招股说明书");
                if (buyInfo != null && !TextUtils.isEmpty(buyInfo.getProspectus())) {
                    Uri uri = Uri.parse(buyInfo.getProspectus());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(it);
                }

            }
        };
    }

    /**
     * Before setBuyInfo every row shows the no-value string; positions past 9 fall to it as well.
     */
    private void fillValue(TextView textView, int index) {
        String value = null;
        if (null != buyInfo) {
            switch (index) {
                case 0:
                    value = buyInfo.getName();
                    break;
                case 1:
                    value = buyInfo.getCode();
                    break;
                case 2:
                    // The ceiling comes before the floor, each shown as "- -" when null, so this
                    // row never falls back to the no-value string.
                    value = formatPrice(buyInfo.getPriceCeiling()) + "~"
                            + formatPrice(buyInfo.getPriceFloor()) + context.getString(R.string.str_HK_dollar_1);
                    break;
                case 3:
                    value = valueOrDash(FormatUtils.formatUnitDouble(buyInfo.getVolumeTrade()))
                            + context.getString(R.string.str_stock_amount_unit);
                    break;
                case 4:
                    value = valueOrDash(FormatUtils.formatAmount(buyInfo.getPublicNewShare()))
                            + context.getString(R.string.str_stock_amount_unit);
                    break;
                case 5:
                    value = formatAmount(buyInfo.getMiniPurchaseQuota(), null) + context.getString(R.string.str_HK_dollar_1);
                    break;
                case 6:
                    value = valueOrDash(buyInfo.getIssueStartDate());
                    break;
                case 7:
                    value = valueOrDash(buyInfo.getIssueEndDateDesc());
                    break;
                case 8:
                    value = valueOrDash(buyInfo.getListDate());
                    break;
                case 9:
                    value = context.getString(R.string.str_see_prospectus);
                    break;
            }
        }
        if (TextUtils.isEmpty(value)) {
            value = context.getString(R.string.str_no_value);
        } else if (index == 1) {
            value = value + ".HK";
        }
        textView.setText(value);
    }

    @Override
    public void initViews(Map pv, int position, View convertView) {
        // The views are stored under the keys that bindItem reads back from pv.
        pv.put("nameView", convertView.findViewById(R.id.tv_name));
        pv.put("valueView", convertView.findViewById(R.id.tv_value));
        SkinManager.getInstance().injectSkin(convertView);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int viewType) {
        return inflater.inflate(R.layout.listitem_new_stock_hk_info, null);
    }

    @Override
    public int getCount() {
        return itemNames.length;
    }

    @Override
    public void bindItem(View view, ItemViewHolder vh, Map pv,
                         int position) {
        TextView nameView = (TextView) pv.get("nameView");
        TextView valueView = (TextView) pv.get("valueView");
        nameView.setText(itemNames[position]);
        // 招股结束日期着色
        if (7 == position) {
            // The end-date row gets the rise colour when NameValidator.isValidName accepts its
            // description with 3, otherwise the heading colour, and it never gets a click
            // listener.
            fillValue(valueView, position);
            valueView.setOnClickListener(null);
            if (buyInfo != null && NameValidator.isValidName(buyInfo.getIssueEndDateDesc(), 3)) {
                valueView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_rise));
            } else {
                valueView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
            }
        } else {
            fillValue(valueView, position);
            // The last row, whatever the array length, is the prospectus link. Every other row
            // clears its listener and resets the heading colour, so a view bound earlier as the
            // link keeps neither.
            if (position == itemNames.length - 1) {
                valueView.setOnClickListener(prospectusClickListener);
                valueView.setTextColor(ResourceUtils.getColor(context, R.color.theme_color));
            } else {
                valueView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
                valueView.setOnClickListener(null);
            }
        }
    }

    /**
     * Null gives "- -"; otherwise the value is formatted with the fixed assist "F", whereas
     * formatAmount passes its own assist through.
     */
    String formatPrice(Double dataItem){
        if(dataItem == null){
            return "- -";
        }else {
           return AppUtils.formatDoubleMarketTwo(dataItem,"F");
        }
    }
    String formatAmount(Double dataItem,String assist){
        if(dataItem == null){
            return "- -";
        }else {
            return AppUtils.formatDoubleMarketTwo(dataItem,assist);
        }
    }
    String valueOrDash(String string){
        if(TextUtils.isEmpty(string)){
            return "- -";
        }else {
            return string;
        }
    }
	/**
	 * Replacing the info redraws every row through notifyDataSetChanged.
	 */
	public void setBuyInfo(NewStockBuyInfo buyInfo) {
		this.buyInfo = buyInfo;
		notifyDataSetChanged();
	}
}
