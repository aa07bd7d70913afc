/*
 * Shows upcoming new-share subscriptions as rows built through BaseListAdapter's hooks.
 * createItemLayout inflates the row, initViews stores its center container in the view map under
 * "ll_center", and bindItem then fills and wires that container. bindItem walks the container's
 * children in order, treating the child index as the column: date, name with code below it,
 * subscription price, and buy limit. Tapping the center area reports a batch event and opens
 * NewSharesInfoActivity with the item's detail URL; items and context come from the base adapter.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.ipo.NewSharesInfoActivity;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

public class NewShareSoonPurchaseAdapter extends BaseListAdapter<NewStockBuyInfo> {
    
    public NewShareSoonPurchaseAdapter(Context context) {
        super(context);
    }
    
    @Override
    public View createItemLayout(LayoutInflater layoutInflater, int position) {
        
        return layoutInflater.inflate(R.layout.listitem_new_shares_soon_purchase, null);
    }
    
    @Override
    public void initViews(Map<String, View> viewMap, int position, View v) {
        // The key "ll_center" must match the lookup in bindItem, which reads the container back
        // from the same map.
        viewMap.put("ll_center", v.findViewById(R.id.ll_center));
        //实时切换皮肤
        SkinManager.getInstance().injectSkin(v);
        
    }
    
    @Override
    public void bindItem(View v, BaseListAdapter<NewStockBuyInfo>.ItemViewHolder adapter, Map<String, View> holder, final int position) {
        
        
        LinearLayout centerLL = (LinearLayout) holder.get("ll_center");
        
        
        // The listener is replaced on every bind so the captured position always matches the item
        // currently shown in this row.
        centerLL.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch("沪深-新股申购列表页", EventReporter.getResourceString(context, R.string.log_soon_primary),
                        EventReporter.getResourceString(context, R.string.log_ipo_list_short));
                
                Intent it = new Intent();
                it.setClass(context, NewSharesInfoActivity.class);
                it.putExtra("url", items.get(position).getDetail_url());
                context.startActivity(it);
            }
        });
        
        // Every child of the center layout is cast to TextView, and its index picks the column, so
        // reordering the layout's children changes which data each one shows; indexes past 3 get
        // empty text.
        for (int i = 0; i < centerLL.getChildCount(); i++) {
            TextView tv = (TextView) centerLL.getChildAt(i);
            bindColumn(position, tv, i);
        }
        
    }
    
    
    private void bindColumn(int position, TextView v, int i) {
        NewStockBuyInfo item = items.get(position);
        String text = "";
        
        // Built but not applied; numeric columns are formatted by FormatUtils.formatUnitDouble
        // instead.
        JcDecimalFormat formater = new JcDecimalFormat("0.00");
        switch (i) {
            case 0:
                text = item.getDate();
                break;
            case 1:
                // A null or empty name is replaced by "" on the item itself, which the span
                // offsets below rely on because they call item.getName().length().
                if (item.getName() == null || item.getName().length() == 0) {
                    item.setName("");
                }
                // Name "ABC" with code "600001" gives "ABC\n600001", the code on a second line.
                text = item.getName() + "\n" + item.getCode();
                break;
            case 2:
                // 申购发行信息-申购价格
                text = FormatUtils.formatUnitDouble(item.getPrice());
                break;
            case 3:
                //申购发行信息-上限
            	if(MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
            		// Only the English branch checks for null, showing "--" then; otherwise the
            		// limit is scaled by 10000, so 1.5 is formatted from 15000.0.
            		if(item.getBuy_limit() != null) {
                		text = FormatUtils.formatUnitDouble(item.getBuy_limit() * 10000.0);
            		} else {
            			text = "--";
            		}
            	} else {
            		text = FormatUtils.formatUnitDouble(item.getBuy_limit());
            	}
                break;
            default:
                break;
        }
        if (i == 1) {
            
            // Both spans start at the name's length and run to the end, covering the newline and
            // the code: for "ABC\n600001" that is indices 3 to 10. The code is drawn in the assist
            // color at 13dp while the name keeps the view's own style.
            SpannableString style = new SpannableString(text);
            
            style.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(
                            ResourceUtils.getColorRes(R.color.cor_public_text_assist))),
                    item.getName().length(), text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 13.0F)),
                    item.getName().length(), text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            v.setText(style);
        } else {
            v.setText(text);
        }
    }
    
}
