/*
 * Shows subscription results, one row per string, each as a success or failure icon with a
 * message. Each string holds a status code and a message joined by "_", and a code of 0, after
 * spaces are removed, means success. Rows are disabled, so the list is display only.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class NewStockPurchaseResultAdapter extends BaseAdapter{
	
	private Context context = null;
	private LayoutInflater inflater;
	/**
	 * Used as given, not copied; null shows no rows.
	 */
	private List<String> results;
	private String logTag = "NewStockPurchaseResultAdapter";
	
	public NewStockPurchaseResultAdapter(Context context, List<String> results){
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.results = results;
	}
	
	@Override
	public String getItem(int position) {
		return results.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getCount() {
		if(results == null){
			return 0;
		}else{
			return results.size();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResultViewHolder viewHolder = null;
        if (convertView == null) {  
        	viewHolder = new ResultViewHolder();
        	convertView = inflater.inflate(R.layout.layout_new_stock_purchase_item, null);
			SkinManager.getInstance().injectSkin(convertView);
        	viewHolder.icon = (ImageView)convertView.findViewById(R.id.iv_new_stock_purchase_result);
        	viewHolder.message = (TextView)convertView.findViewById(R.id.tv_new_stock_purchase_result);
        	
        	convertView.setTag(viewHolder);  
        }else{  
        	viewHolder = (ResultViewHolder)convertView.getTag();
        }
        
        if(results != null && results.get(position) != null){
        	// For example, " 0 _Done" splits into " 0 " and "Done"; the spaces are removed, the
        	// code parses to 0, and "Done" shows in the hyperlink colour.
        	String[] result = results.get(position).split("_");
        	if(result != null && result[0] != null){
        		int success = Integer.valueOf(result[0].replace(" ", ""));

        		if(success == 0){
            		viewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.shengou_success));

            		if(result[1] != null){
            			viewHolder.message.setText(result[1]);
            			viewHolder.message.setTextColor(context.getResources().getColor(R.color.cor_public_text_hyperlink));
            		}
            	}else{
            		viewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.shengou_failure));

            		// Failure text is always set. "a;b" shows "a" and "b"
            		// on two lines; any part after a second ";" is dropped.
            		if(result[1] != null){
            			String[] msg = result[1].split(";", -1);
            			viewHolder.message.setText(msg.length > 1 ? msg[0] + "\n" + msg[1] : msg[0]);
            			viewHolder.message.setTextColor(context.getResources().getColor(R.color.cor_content_txt));
            		}
            	}
        	}
        }

		return convertView;
	}
	
	@Override
	public boolean isEnabled(int position) {
		// Every row is disabled, so rows don't respond to taps or selection.
		return false;
	}
	
	class ResultViewHolder{
		public ImageView icon;
		public TextView message;
	}
	
}
