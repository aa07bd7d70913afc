/*
 * Fills the rows of a popup listing upcoming new-share subscriptions with each entry's name and
 * subscription end date. initViews stores the two text views in a map under string keys, and
 * bindItem reads them back by the same keys, so the keys in both methods must match.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

/**
 * 新股申购提醒弹窗
 */
public class NewSharesRemindAdapter extends BaseListAdapter<NewStockBuyInfo> {

    public NewSharesRemindAdapter(Context context) {
        super(context);
    }

    @Override
    public void initViews(Map<String, View> views, int _position, View contentView) {
        views.put("tvName", contentView.findViewById(R.id.tv_name));
        views.put("tvDate", contentView.findViewById(R.id.tv_date));
        SkinManager.getInstance().injectSkin(contentView);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater,int index) {
        return inflater.inflate(R.layout.listitem_new_shares_remind_dialog, null);
    }

    @Override
    public void bindItem(View convertView,  BaseListAdapter<NewStockBuyInfo>.ItemViewHolder holder, Map<String, View> views,final int position) {
        // The position indexes the items list inherited from BaseListAdapter.
        NewStockBuyInfo info = items.get(position);

        TextView tvName = (TextView) views.get("tvName");
        TextView tvDate = (TextView) views.get("tvDate");

        if (!info.getCode().isEmpty()) {
            tvName.setText(info.getName());
        }
        // TextUtils.isEmpty treats both a null and an empty end date as missing, so neither case
        // writes a date.
        if (!TextUtils.isEmpty(info.getIssueEndDate())) {
            tvDate.setText(info.getIssueEndDate());
        }
    }
}
