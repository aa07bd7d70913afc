/*
 * Feeds an auto-complete dropdown with email suggestions. The filter turns text typed without an
 * "@" into one candidate per built-in domain suffix. publishResults then swaps that list in and
 * notifies the view, and getView draws each candidate in a recycled row. Only publishResults
 * replaces the suggestion list, so getCount and getView read whatever the latest filter pass
 * produced, which may be null.
 */
package com.ixsaren.jcstock.ui.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮箱地址自动补全的适配器
 *
 */
public class EmailSuggestAdapter extends BaseAdapter implements Filterable {

	private Context context;
	/**
	 * Candidates shown by the dropdown. publishResults replaces the whole list, and it is null
	 * after a pass that produced nothing.
	 */
	private List<String> suggestions = new ArrayList<String>();
	private EmailFilter filter;
	private List<String> domains = new ArrayList<String>();

	public EmailSuggestAdapter(Context context) {
		this.context = context;
		initDomains();
		suggestions.clear();
	}

	private void initDomains() {
		domains.add("@163.com");
		domains.add("@qq.com");
		domains.add("@sina.com");
		domains.add("@126.com");
		domains.add("@gmail.com");
		domains.add("@hotmail.com");
		domains.add("@yahoo.com");
		domains.add("@sohu.com");
	}

	static class ViewHolder {
		TextView text;
		View divider;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public String getItem(int position) {
		return suggestions.get(position);
	}

	@Override
	public int getCount() {
		// A filter pass with no candidates leaves suggestions null, which this check reports as an
		// empty list.
		if (suggestions != null)
			return suggestions.size();
		return 0;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			// Created lazily and then reused, so every filter request goes through one Filter
			// instance.
			filter = new EmailFilter();
		}
		return filter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_auto_complete_email, parent, false);
			// The skin is applied once, when the row is inflated; recycled rows keep it.
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			holder = new ViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.tv_list_item);
			holder.divider = convertView.findViewById(R.id.v_line);
			// luna 皮肤下使用对应的分隔线颜色
			if(ResourceUtils.currentSkinId == 95534){
				holder.divider.setBackgroundResource(R.color.cor_public_divider_lines_luna);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (suggestions != null) {
			if (suggestions.get(position) != null)
				holder.text.setText(suggestions.get(position));
			if (suggestions.size() - 1 == position) { // 当前item为最后一个数据的时候
				holder.divider.setVisibility(View.VISIBLE);
			} else {
				holder.divider.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	class EmailFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence charSequence) {
			FilterResults results = new FilterResults();
			List<String> newSuggestions = new ArrayList<String>();
			// Empty input and input that already contains "@" both leave results with null values
			// and count 0, which clears the dropdown.
			if (charSequence == null || charSequence.length() == 0) {
			} else {
				if (charSequence.toString().indexOf("@") < 0) {
					for (int i = 0; i < domains.size(); i++) {
						newSuggestions.add(charSequence.toString() + domains.get(i));
					}
					results.values = newSuggestions;
					results.count = newSuggestions.size();
				}
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
			suggestions = (List<String>) filterResults.values;

			if (filterResults.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}

		}

	}

}
