/*
 * Shows a list of strings as one-line labels, inflating group_item_view for new rows and reusing
 * recycled rows through a holder stored in each row view's tag.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * 分组适配器
 *
 */
public class GroupItemAdapter extends BaseAdapter {
	/**
	 * Kept by reference, so getCount and getView always read the caller's current list.
	 */
	private List<String> items;
	private Context context;

	public GroupItemAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupItemHolder groupItemHolder;
		// Only a brand-new row is inflated, skinned and searched for its label; a recycled row
		// already carries its holder in the tag, so the lookup runs once per row view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.group_item_view, null);
			SkinManager.getInstance().injectSkin(convertView);
			groupItemHolder = new GroupItemHolder();
			convertView.setTag(groupItemHolder);
			groupItemHolder.label = (TextView) convertView
					.findViewById(R.id.groupItem);
		} else {
			groupItemHolder = (GroupItemHolder) convertView.getTag();
		}

		// Every bind overwrites the label, so a recycled row never keeps the previous item's text.
		groupItemHolder.label.setText((CharSequence) items.get(position));

		return convertView;
	}

	static class GroupItemHolder {
		TextView label;
	}
}
