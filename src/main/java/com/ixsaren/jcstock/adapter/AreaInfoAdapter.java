/*
 * Feeds a list with area rows, each showing a code and a name split out of one area string, using
 * one of two row layouts chosen by a style flag. Row views are recycled through a holder kept in
 * the view tag, and the area list is handed in later through setAreas; until then getCount reports
 * zero.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.AreaInfo;

import java.util.List;

import com.ixsaren.jcstock.R;

public class AreaInfoAdapter extends BaseAdapter {

	private Context context = null;
	/**
	 * Stays null until setAreas is called; getCount treats null as an empty list.
	 */
	List<AreaInfo> areas = null;
	private LayoutInflater inflater;// 动态布局映射
	/**
	 * Set only by the two-argument constructor; the one-argument constructor leaves it false, so
	 * the non-white layout is used.
	 */
	private boolean whiteStyle;

	// 构造方法，参数是上下文
	public AreaInfoAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		int count = 0;
		if (areas != null) {
			count = areas.size();
		}

		return count;
	}

	@Override
	public AreaInfo getItem(int position) {
		return areas.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final AreaInfoHolder holder;

		if (convertView == null) {
			holder = new AreaInfoHolder();
			// getItemLayout supplies the layout, so the style flag fixed at construction decides
			// the layout of every row.
			convertView = inflater.inflate(getItemLayout(), null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_line_name);
			holder.codeView = (TextView) convertView.findViewById(R.id.tv_line_code);
			holder.divider = convertView.findViewById(R.id.v_divideline);
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			convertView.setTag(holder);
		} else {
			holder = (AreaInfoHolder) convertView.getTag();
		}

		if (areas.get(position).getAreaName() != null) {
			// Splits on runs of whitespace, code first and name second: "01 North" shows code "01"
			// and name "North", and "A B C" shows name "B". A name with no whitespace leaves both
			// views untouched, so a recycled row keeps its earlier text.
			String[] nameParts = areas.get(position).getAreaName().split("\\s+");
			if (nameParts.length > 1) {
				holder.nameView.setText(nameParts[1]);
				holder.codeView.setText(nameParts[0]);
			}
		}

		// The divider shows under every row but the last: with 3 areas, positions 0 and 1 show it
		// and position 2 hides it.
		if (areas.size() != position + 1) {
			holder.divider.setVisibility(View.VISIBLE);
		} else {
			holder.divider.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * 用于缓存TextView引用的内部类
	 */
	public final class AreaInfoHolder {
		public TextView nameView;
		public TextView codeView;
		public View divider;
	}

	public AreaInfoAdapter(Context context, boolean whiteStyle) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.whiteStyle = whiteStyle;
	}

	public int getItemLayout() {
		int layoutId;

		if (whiteStyle) {
			layoutId = R.layout.listitem_oa_popwindow_areainfo_white;
		} else {
			layoutId = R.layout.listitem_popwindow_areainfo;
		}

		return layoutId;
	}

	/**
	 * Swaps the list reference only and does not call notifyDataSetChanged.
	 */
	public void setAreas(List<AreaInfo> areas) {
		this.areas = areas;
	}
}
