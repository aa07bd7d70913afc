/*
 * Shows a list of IPO allotment results from a NewStockHitTipInfoList, one sentence per entry,
 * with rows that cannot be clicked. getCount treats a null holder or a null inner list as empty.
 * getView builds each row's text from the entry's name, code, hit quantity and hit money, joined
 * with localized labels.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitTipInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitTipInfoList;

public class NewStockHitAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater;
    private NewStockHitTipInfoList hitTipList = null;

    public NewStockHitAdapter(Context context, NewStockHitTipInfoList hitTipList) {
        this.context = context;
        this.hitTipList = hitTipList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NewStockHitTipInfo getItem(int position) {
        return hitTipList.getNewStockHit().get(position);
    }

    public void setHitTipList(NewStockHitTipInfoList hitTipList){
        this.hitTipList = hitTipList;
    }

    /**
     * Returning false for every position makes the rows neither clickable nor selectable in the
     * list view.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        if (hitTipList == null || hitTipList.getNewStockHit() == null) {
            return 0;
        } else {
            return hitTipList.getNewStockHit().size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewStockHitViewHolder holder = null;
        if (convertView == null) {
            holder = new NewStockHitViewHolder();
            convertView = inflater.inflate(R.layout.layout_new_stock_hit_item, null);
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
            holder.hitTextView = (TextView) convertView.findViewById(R.id.tv_new_stock_hit_item);
            convertView.setTag(holder);
        } else {
            holder = (NewStockHitViewHolder) convertView.getTag();
        }
        // A null entry skips setText, so a recycled row keeps the text it showed before.
        if (null != hitTipList && null != hitTipList.getNewStockHit()) {
            if (hitTipList.getNewStockHit().get(position)!=null) {

                // The text follows the pattern name(code), the amount label, quantity and share
                // unit, "，", then the money label, "：", money and yuan label; for name "A", code
                // "1", quantity 500 and money 2000 it reads A(1), the amount label, 500, the unit,
                // the money label, 2000, the yuan label.
                String text = hitTipList.getNewStockHit().get(position).getName() + "(" + hitTipList.getNewStockHit().get(position).getCode() + ") " +
                        context.getString(R.string.str_amount) + hitTipList.getNewStockHit().get(position).getHitqty() + context.getString(R.string.str_stock_amount_unit) + "，" +
                        context.getString(R.string.str_succeed_money) + "：" + hitTipList.getNewStockHit().get(position).getHitmoney() + context.getString(R.string.str_yuan);
                holder.hitTextView.setText(text);
            }
        }
        return convertView;
    }

    public static class NewStockHitViewHolder {
        public TextView hitTextView;
    }

}
