/*
 * Shows each held position as a read-only row whose text is a warning string with the stock's name
 * and code filled in. Rows are built once and reused through the holder stored in the view's tag.
 * isEnabled returns false, so no row can be selected or clicked.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class StockWarningAdapter extends BaseAdapter {
	private Context context = null;
	private String logTag = "StockWarningAdaper";

	private LayoutInflater inflater;
	private List<Position> positions;

	class WarningHolder {
		public TextView contentText;
	}

	public StockWarningAdapter(Context context, List<Position> entrustStockList) {
		this.context = context;
		inflater = LayoutInflater.from(context);

		positions = entrustStockList;
	}

	@Override
	public int getCount() {
		if (positions == null) {
			return 0;
		} else {
			return positions.size();
		}
	}

	@Override
	public Position getItem(int position) {
		return positions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 获取view
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		WarningHolder holder = null;

		if (convertView == null) {
			holder = new WarningHolder();
			convertView = inflater.inflate(
					R.layout.listitem_stock_warning, null);
			SkinManager.getInstance().injectSkin(convertView);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.tv_stock_warning_content);
			convertView.setTag(holder);
		} else {
			holder = (WarningHolder) convertView.getTag();
		}
		// A row with a missing position, name or code has its text cleared, so a recycled
		// view does not keep showing its earlier content.
		if (positions == null||positions.get(position)==null
				||positions.get(position).getName()==null
				||positions.get(position).getCode()==null) {
			holder.contentText.setText("");
		} else {
			String format = context.getResources().getString(R.string.str_stock_warning_content);
			// The name and code are joined as name(code), so a code of 00700 gives name(00700).
			// That string then fills the warning template's format slot.
			String content = positions.get(position).getName()+"("+positions.get(position).getCode()+")";
			format = String.format(format, content);
			holder.contentText.setText(format);
		}
		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}
}
