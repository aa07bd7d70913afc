/*
 * Fills rows of a new-share subscription list from NowNewStockInfo items through the
 * BaseListAdapter hooks. createItemLayout inflates the row layout, and initViews stores its four
 * text views in a map under string keys. bindItem reads the views back by those keys to show the
 * code, name, fixed price and entered count, so the keys in the two methods must match.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NowNewStockInfo;

import java.util.Map;

/**
 * 新股申购适配器
 */
public class NewStockRequestAdapter extends BaseListAdapter<NowNewStockInfo> {

    public NewStockRequestAdapter(Context context) {
	super(context);
    }

    @Override
    public void initViews(Map<String, View> viewsMap, int type, View itemView) {
	// A key missing here makes the matching lookup in bindItem return null.
	viewsMap.put("tvCode", itemView.findViewById(R.id.tv_code));
	viewsMap.put("tvName", itemView.findViewById(R.id.tv_name));
	viewsMap.put("tvPrice", itemView.findViewById(R.id.tv_price));
	viewsMap.put("tvCount", itemView.findViewById(R.id.tv_count));
	com.zhy.changeskin.SkinManager.getInstance().injectSkin(itemView);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int type) {
	return inflater.inflate(R.layout.listitem_new_shares_request_dialog, null);
    }

    @Override
    public void bindItem(View itemView, BaseListAdapter<NowNewStockInfo>.ItemViewHolder holder, Map<String, View> viewsMap, int position) {
	// items is the item list from BaseListAdapter; position indexes it directly.
	NowNewStockInfo stock = items.get(position);
	TextView tvCode = (TextView) viewsMap.get("tvCode");
	TextView tvName = (TextView) viewsMap.get("tvName");
	TextView tvPrice = (TextView) viewsMap.get("tvPrice");
	TextView tvCount = (TextView) viewsMap.get("tvCount");
	// All four writes depend on the code alone being non-empty, so a row with an empty code keeps
	// what the recycled view showed.
	if (!stock.getCode().isEmpty()) {
	    tvCode.setText(stock.getCode());
	}
	if (!stock.getCode().isEmpty()) {
	    tvName.setText(stock.getName());
	}
	if (!stock.getCode().isEmpty()) {
	    // Concatenation with "" turns the price into text.
	    tvPrice.setText(stock.getFix_price() + "");
	}
	if (!stock.getCode().isEmpty()) {
	    tvCount.setText(stock.getEditCount());
	}
    }

}
