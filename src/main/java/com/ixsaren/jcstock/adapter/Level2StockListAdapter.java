/*
 * Lists stocks as single text rows showing the name followed by the code in parentheses. getView
 * inflates layout_stock_list_detail once per row, applies the skin and keeps the TextView in a
 * Level2ViewHolder tag. It then rewrites the text from the stock at that position on each call.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class Level2StockListAdapter extends BaseAdapter {
	private Context context = null;
    
	List<StockInfo> stocks = null;
    private LayoutInflater inflater;
    private String TAG = Level2StockListAdapter.class.getSimpleName();
    
    public Level2StockListAdapter(Context context, List<StockInfo> items){
        this.context = context;
        this.stocks = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public StockInfo getItem(int position) {
        // Unlike getCount, this has no null check, so a list must have been passed to the
        // constructor.
        return stocks.get(position);
    }

    @Override
    public int getCount() {
        return stocks== null?0:stocks.size() ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Level2ViewHolder holder = null;
        if (convertView == null) {
            holder = new Level2ViewHolder();
            convertView =  inflater.inflate(R.layout.layout_stock_list_detail, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder.nameText = (TextView) convertView
            		.findViewById(R.id.tv_stock_detail);
           
            convertView.setTag(holder);
        } else {
            holder = (Level2ViewHolder) convertView.getTag();
        }

        String name = null;
        String code = null;
        if(stocks.get(position)!=null){
            name = stocks.get(position).getName();
            code = stocks.get(position).getCode();
            // For a stock named "ABC" with code "600000", this shows "ABC(600000)".
            holder.nameText.setText(name+"(" + code + ")");
        }else{
        	 // A null entry blanks the row so a recycled view does not show the previous stock.
        	 holder.nameText.setText("");
        }
        return convertView;
    }

   
    public final class Level2ViewHolder {
    	public TextView nameText;
    }

}
