/*
 * Shows stocks as single-line "code name" rows and filters them by typed text. getCount, getItem
 * and getView read the shown list, stocks. allStocks is a snapshot of the full list, taken on the
 * first filter run and dropped by replaceStocks. publishResults swaps stocks for the filter's
 * output, so a subset is shown until another filter run or replaceStocks.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class OptionalStockAdapter2 extends BaseAdapter implements Filterable {

    /**
     * After filtering this refers to the filter's result list, or to the snapshot itself when the
     * constraint was empty.
     */
    private List<OptionalStockWithFlag> stocks;  
    /**
     * Null until a filter runs; after that it holds the full list every later query searches, so a
     * query can both narrow and widen the rows.
     */
    private ArrayList<OptionalStockWithFlag> allStocks;
   	private StockFilter filter;
	private Context context;
	
	
	/**
	 * Starts with an empty modifiable list that replaceStocks can clear and refill.
	 */
	public OptionalStockAdapter2(Context context) {
		this.stocks = new ArrayList<OptionalStockWithFlag>();
		this.context = context;
	}

	/**
	 * The caller's list is kept and later cleared and refilled by replaceStocks, so it must be
	 * modifiable.
	 */
	public OptionalStockAdapter2(List<OptionalStockWithFlag> stocks, Context context) {
		this.stocks = stocks;
		this.context = context;
	}
	/**
	 * Writes into whichever list stocks refers to at the moment, then clears the snapshot so the
	 * next filter run copies the new contents.
	 */
	public void replaceStocks(List<OptionalStockWithFlag> stocks) {
		this.stocks.clear();
		this.stocks.addAll(stocks);
		allStocks = null;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return stocks == null ? 0 : stocks.size();
	}

	@Override
	public Filter getFilter() {
		// A single filter is created on first request and reused afterwards.
		if (filter == null) {
            filter = new StockFilter();
        }
        return filter;
	}
	
	@Override
	public Object getItem(int position) {
		return stocks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StockRowHolder holder = null;
        if (convertView == null) {
        	convertView = View.inflate(context, R.layout.textview, null);
			holder = new StockRowHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
        } else {
        	holder = (StockRowHolder) convertView.getTag();
        }
        final OptionalStockWithFlag stock = stocks.get(position);
        // Background, gravity, text and colour are all set on each bind, so recycled rows carry
        // nothing over.
        convertView.setBackgroundResource(ResourceUtils.getColorId(R.color.white));
		holder.nameText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		holder.nameText.setText(stock.getCode() + " " + stock.getName());
        holder.nameText.setTextColor(context.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_topic_headings)));
        return convertView;
	}

	static class StockRowHolder {
		public TextView nameText;
	}

	private class StockFilter extends Filter {


		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();

			// The full list is copied on the first filter run after the stocks are replaced.
			if (allStocks == null) {
				allStocks = new ArrayList<OptionalStockWithFlag>(stocks);
			}

			// A null or empty constraint shows the whole snapshot, and the snapshot list itself
			// becomes the shown list.
			if (constraint == null || constraint.length() == 0) {
				List<OptionalStockWithFlag> list = allStocks;
				results.values = list;
				results.count = list.size();
			} else {
				// The constraint, codes and names are lowercased before the contains check.
				String prefixString = constraint.toString().toLowerCase();
				final ArrayList<OptionalStockWithFlag> list = allStocks;
				final int count = list.size();
				// Sized for the whole snapshot, the most the result can hold.
				final ArrayList<OptionalStockWithFlag> newValues = new ArrayList<OptionalStockWithFlag>(count);
				for (int i = 0; i < count; i++) {
					final OptionalStockWithFlag item = list.get(i);

					// Null entries are skipped, never matched.
					if (item == null)
						continue;

					// Codes are matched only for constraints shorter than 6 characters: "0070" can
					// match code 00700, "007000" is checked against names only. An item matching
					// both code and name is added once.
					if (item.getCode() != null
							&& prefixString.length() < 6
							&& item.getCode().toLowerCase().contains(prefixString)) {
						newValues.add(item);
					} else if (item.getName() != null
							&& item.getName().toLowerCase().contains(prefixString)) {
						newValues.add(item);
					}

				}
				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Filter calls this on the UI thread with the result built in performFiltering. An
			// empty result invalidates the data instead of reporting a change.
			stocks = (List<OptionalStockWithFlag>) results.values;
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}
}
