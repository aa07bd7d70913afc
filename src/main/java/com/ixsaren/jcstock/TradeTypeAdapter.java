/*
 * Adapter that shows each TradeType's value as a row from listitem_tradetype, applying the skin
 * when a row is first inflated and reusing rows through a ViewHolder stored in the view's tag.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;

public class TradeTypeAdapter extends BaseAdapter {

	private String tag = "TradeTypeAdapter";
	private LayoutInflater inflater = null;
	private Context context = null;
	ArrayList<TradeType> tradeTypes = null;
	private String defaultMarket = "HK";

	public TradeTypeAdapter(Context context, ArrayList<TradeType> tradeTypes) {
		this.context = context;
		this.tradeTypes = tradeTypes;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public TradeType getItem(int position) {
		return tradeTypes.get(position);
	}

	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
	 */
	public void setTradeTypes(ArrayList<TradeType> tradeTypes) {
		this.tradeTypes = tradeTypes;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return tradeTypes == null ? 0 : tradeTypes.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View finalRowView = null;
		ViewHolder holder = null;
		// A row is inflated and skinned only when no recycled view is given; recycled rows keep
		// their holder from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			finalRowView = inflater.inflate(R.layout.listitem_tradetype, null,
					false);
			SkinManager.getInstance().injectSkin(finalRowView);

			holder.nameText = (TextView) finalRowView.findViewById(R.id.tv_name);
			finalRowView.setTag(holder);
		} else {
			finalRowView = convertView;
			holder = (ViewHolder) convertView.getTag();
		}

		TradeType tradeType = tradeTypes.get(position);
		holder.nameText.setText(tradeType.getValue());
		return finalRowView;
	}

	/**
	 * Only nameText is filled in getView; icon is never assigned.
	 */
	public final class ViewHolder {
		public ImageView icon;
		public TextView nameText;
	}
}
