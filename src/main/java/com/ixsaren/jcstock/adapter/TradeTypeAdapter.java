/*
 * Lists trade types by their value text in a plain ListView. Rows are recycled by keeping a holder
 * in each view's tag. The list is supplied by setItems.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class TradeTypeAdapter extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference. setItems doesn't notify, so the caller refreshes the
     * list after setting it.
     */
    List<TradeType> items = null;

    public TradeTypeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TradeType getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<TradeType> items) {
        this.items = items;
    }
    @Override
    public int getCount() {
        // Before setItems is called, the list shows as empty.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TradeTypeViewHolder holder = null;//列表项成员对象
        if (convertView == null) {
            holder = new TradeTypeViewHolder();
            convertView = inflater.inflate(R.layout.listitem_conditional_type, null);//调用findViewById()方法查找子视图获得对象引用：
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_content);
            SkinManager.getInstance().injectSkin(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TradeTypeViewHolder) convertView.getTag();//从视图取出Tag中的对象引用
        }

        TradeType item = items.get(position);
        holder.nameText.setText(item.getValue());

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The row's position is used as its id.
        return position;
    }

    //item控件类
    public final class TradeTypeViewHolder {
        public TextView nameText;
    }

}//end class
