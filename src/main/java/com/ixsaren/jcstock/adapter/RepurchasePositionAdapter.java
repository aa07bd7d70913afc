/*
 * Lists the repurchase categories the user holds. Each row shows the description, code, annual
 * earning rate and earnings, plus a lending section that the constructor flag shows or hides for
 * every row. Rows reuse their views through a RepurchasePositionHolder stored as the view tag, and
 * setCategories swaps in a new list supplied by the caller.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class RepurchasePositionAdapter extends BaseAdapter {

	private Context context = null;
	List<RepurchaseCategory> categories = null;
	private LayoutInflater inflater;
	private boolean showLending = true;
	
	JcDecimalFormat rateFormat = new JcDecimalFormat("0.000");
	JcDecimalFormat amountFormat = new JcDecimalFormat("0.00");
	
	public RepurchasePositionAdapter(Context context,List<RepurchaseCategory> categories,boolean showLending){
		this.context = context;
		this.categories = categories;
		this.inflater = LayoutInflater.from(context);
		this.showLending = showLending;
	}
	
	@Override
	public RepurchaseCategory getItem(int position) {
		return categories.get(position);
	}
	
	/**
	 * Only replaces the reference; the list redraws once notifyDataSetChanged is called.
	 */
	public void setCategories(List<RepurchaseCategory> categories){
		this.categories = categories;
	}

	@Override
	public int getCount() {
		// Needs a non-null list here, while getView does check categories for null.
		return categories.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RepurchasePositionHolder holder = null;
		if (convertView == null) {
			holder = new RepurchasePositionHolder();
			convertView = inflater.inflate(R.layout.layout_repurchase_position_list, null);
			SkinManager.getInstance().injectSkin(convertView);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.assetView = (TextView) convertView.findViewById(R.id.tv_tasset);
			holder.rateView = (TextView) convertView.findViewById(R.id.tv_earnings_year_rate);
			holder.earningsView = (TextView) convertView.findViewById(R.id.tv_earnings_value);
			convertView.setTag(holder);
			// The holder is already the view's tag, so this field still reaches it even though it
			// is set after setTag.
			holder.lendingLayout = (RelativeLayout) convertView.findViewById(R.id.rl_lending);
		}else{
			holder = (RepurchasePositionHolder) convertView.getTag();
		}
		
		// Applied on every bind from the one constructor flag, so all rows agree.
		if(this.showLending){
			holder.lendingLayout.setVisibility(View.VISIBLE);
		}else{
			holder.lendingLayout.setVisibility(View.GONE);
		}

		String description = "";
		String code = "";
		if(categories != null && categories.get(position) != null){
			if(categories.get(position).getDes() != null){
				description = categories.get(position).getDes();
				holder.nameView.setText(description);
			}
			if(categories.get(position).getCode() != null){
				code = categories.get(position).getCode();
				holder.assetView.setText(code);
			}
			if(categories.get(position).getEarningRate() != null){
				// The rate arrives as text that may end in "%". For example, "3.5%" is stripped to
				// "3.5", parsed, formatted with the three-decimal pattern, and given its "%" back.
				// Text that is not a number makes Float.valueOf throw NumberFormatException.
				String earningRate = categories.get(position).getEarningRate().replace("%", "");
				float earningRateFloat = Float.valueOf(earningRate).floatValue();
				holder.rateView.setText(rateFormat.format(earningRateFloat) + "%");
			}
			if(categories.get(position).getEarningPer() != null){
				// Earnings are parsed the same way and formatted with the two-decimal pattern,
				// with no "%" appended.
				float earningPerFloat = Float.valueOf(categories.get(position).getEarningPer());
				holder.earningsView.setText(amountFormat.format(earningPerFloat));
			}
		}
		return convertView;
	}

	public final class RepurchasePositionHolder {

		public TextView nameView;

		public TextView assetView;
		
		public TextView rateView;

		public TextView earningsView;
		
		public RelativeLayout lendingLayout;
	}

}
