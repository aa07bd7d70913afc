/*
 * Shows follow hints as single-line rows built from each stock's code, exchange label and name.
 * Rows are recycled through a ViewHolder kept in the view tag. A null list counts as empty.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.common.AppSession;

import java.util.List;

public class StockFollowHintAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context = null;
	private String TAG = "StockFollowHintAdapter";

	List<OptionalStockWithFlag> stocks = null;

	public StockFollowHintAdapter(Context context, List<OptionalStockWithFlag> stocks){
		this.context = context;
		this.stocks = stocks;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public OptionalStockWithFlag getItem(int position) {
		return stocks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		// With a null list the view shows no rows instead of failing.
		if (stocks == null){
			return 0;
		} else {
			return stocks.size();
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listitem_stock_follow_hint, null);
			// The skin is applied once per inflated row, and recycled rows keep it.
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);

			holder.nameCodeView = (TextView) convertView.findViewById(R.id.tv_stocknamecode);

			// 设置tag
			convertView.setTag(holder);
			
		} else {
			// 得到tag
			holder = (ViewHolder) convertView.getTag();
		}
		
		// This check stops a position past the end of the list from reading stocks; such a row
		// keeps whatever text it had before.
		if(getCount() > position) {
			// The code and exchange label are joined with nothing between them, and four spaces
			// separate them from the name.
			holder.nameCodeView.setText(stocks.get(position).getCode() + AppSession.getExchangeLabel(stocks.get(position).getExchange()) + "    " + stocks.get(position).getName());
		}
		
		return convertView;
	}
	
	public final class ViewHolder {
		public TextView nameCodeView;
	}
}
