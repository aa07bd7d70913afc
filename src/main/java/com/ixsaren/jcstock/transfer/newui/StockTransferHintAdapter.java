/*
 * Supplies stock suggestion rows to a list or auto-complete view from a list of
 * OptionalStockWithFlag handed in by the caller; each row shows the code with an exchange label,
 * and the name. Its filter does not narrow anything: performFiltering passes the current list
 * through whatever the constraint is, and publishResults puts it back and refreshes the view. The
 * rows shown are therefore exactly what the caller put in the list.
 */
package com.ixsaren.jcstock.transfer.newui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.common.AppSession;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class StockTransferHintAdapter extends BaseAdapter implements
		Filterable {

	private String					logTag	= "StockTransferFollowHintAdapter";

	@SuppressWarnings("unused")
	private Context					context	= null;

	/**
	 * Shared with the caller, not copied here; may be null, in which case getCount and the filter
	 * both report zero rows.
	 */
	List<OptionalStockWithFlag> items = null;

	private LayoutInflater inflater;

	public StockTransferHintAdapter(Context context,
			List<OptionalStockWithFlag> mlist) {
		this.context = context;
		items = mlist;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public OptionalStockWithFlag getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 重写getCount
	@Override
	public int getCount() {
		int count = 0;
		if (null == items) {
			count = 0;

		} else {
			count = items.size();
		}
		return count;
	}

	/**
	 * Created on the first getFilter call and reused for every later call.
	 */
	private StockTransferHintAdapter.HintFilter hintFilter;

	@Override
	public Filter getFilter() {
		if (null == hintFilter)
			hintFilter = new HintFilter();
		return hintFilter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		StockTransferHintAdapter.HintViewHolder holder;
		if (null == convertView) {
			holder = new StockTransferHintAdapter.HintViewHolder();
			// Inflated with a null parent, and the skin is injected only when a new row is built;
			// recycled rows keep the skin they got at that time.
			convertView = inflater.inflate(R.layout.listitem_stock_transfer_follow_hint,
					null);
			SkinManager.getInstance().injectSkin(convertView);
			holder.codeText = (TextView) convertView.findViewById(R.id.tv_stocknamecode);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.tv_stockname);
			convertView.setTag(holder);
		} else {
			holder = (StockTransferHintAdapter.HintViewHolder) convertView.getTag();
		}

		// Guards against a position beyond the current list; a recycled row then keeps whatever
		// text it showed before.
		if (getCount() > position) {
			// The label from AppSession.getExchangeLabel is appended straight after the code, with
			// no separator added here.
			holder.codeText.setText(items.get(position).getCode()+ AppSession.getExchangeLabel(items.get(position).getExchange()));
			holder.nameText.setText(items.get(position).getName());
		}

		return convertView;
	}

	// Filter Class
	private class HintFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults fr = new FilterResults();
			fr.values = StockTransferHintAdapter.this.items;
			fr.count = StockTransferHintAdapter.this.items == null ? 0
					: StockTransferHintAdapter.this.items.size();

			return fr;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
									  FilterResults results) {

			// Reassigns the same list reference that performFiltering put into results.values.
			items = (List<OptionalStockWithFlag>) results.values;
			// A non-empty result asks the view to redraw its rows; an empty one marks the data set
			// invalid instead.
			if (results.count > 0){
				notifyDataSetChanged();
			}else{
				notifyDataSetInvalidated();
			}



		}

	}

	/**
	 * Holds the two text views looked up once per inflated row and stored as that row's tag.
	 */
	public final class HintViewHolder {
		public TextView codeText, nameText;
	}
}
