/*
 * Lists repurchase categories with a market prefix on each name and a check icon on one row. In
 * single-selection mode the icon follows selectedPosition, which setSelectedPosition sets.
 * Otherwise the first row always carries the icon and selectedPosition is reset to 0 when that row
 * is bound, so getSelectedPosition reports the marked row in both modes.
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
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class RepurchaseWarningAdapter extends BaseAdapter{

	private Context context = null;
	private List<RepurchaseCategory> categories = null;
	private int selectedPosition = 0;
	private LayoutInflater inflater;
	private boolean singleSelection;
	
	public RepurchaseWarningAdapter(Context context,List<RepurchaseCategory> categories,boolean singleSelection){
		this.context = context;
		this.categories = categories;
		this.inflater = LayoutInflater.from(context);
		this.singleSelection = singleSelection;
	}
	
	@Override
	public RepurchaseCategory getItem(int position) {
		return categories.get(position);
	}

	public int getSelectedPosition(){
		return selectedPosition;
	}

	/**
	 * Swaps the data and the mode without redrawing; notifyDataSetChanged or setSelectedPosition
	 * must follow for the rows to update.
	 */
	public void updateCategories(List<RepurchaseCategory> categories, boolean singleSelect) {
		this.categories = categories;
		this.singleSelection = singleSelect;
	}

	/**
	 * Redraws at once so the icon moves to the new row.
	 */
	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RepurchaseWarningHolder holder = null;
		if (convertView == null) {
			holder = new RepurchaseWarningHolder();
			convertView = inflater.inflate(R.layout.listitem_repurchase_warning, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_repurchase_name);
			holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
			SkinManager.getInstance().injectSkin(convertView);
			convertView.setTag(holder);
		}else{
			holder = (RepurchaseWarningHolder) convertView.getTag();
		}

		String description = "";
		String exchange = "";
		if (categories != null) {
			// Both description and exchange must be present for the name to be set. The exchange
			// code is compared ignoring case: SESH gets the str_sh_market prefix, SESZ gets
			// str_sz_market, and any other code leaves the name view unchanged.
			if (categories.get(position).getDes() != null && categories.get(position).getExchange() != null) {
				description = categories.get(position).getDes();
				exchange = categories.get(position).getExchange();
				
				if(exchange.equalsIgnoreCase("SESH")){
					//上海
					holder.nameView.setText(context.getResources().getString(R.string.str_sh_market) + description);
				}else if(exchange.equalsIgnoreCase("SESZ")){
					//深圳
					holder.nameView.setText(context.getResources().getString(R.string.str_sz_market) + description);
				}
				
			}
			
			if(this.singleSelection){
				if(this.selectedPosition == position){
					this.selectedPosition = position;
					holder.selectIcon.setVisibility(View.VISIBLE);
				}else{
					holder.selectIcon.setVisibility(View.GONE);
				}
			}else{
				// Outside single-selection mode only row 0 shows the icon, whatever
				// setSelectedPosition stored before.
				if (position == 0) {
					this.selectedPosition = position;
					holder.selectIcon.setVisibility(View.VISIBLE);
				}else {
					holder.selectIcon.setVisibility(View.GONE);
				}
			}
		}
		
		return convertView;
	}

	public final class RepurchaseWarningHolder {

		public TextView nameView;

		public ImageView selectIcon;
	}

}
