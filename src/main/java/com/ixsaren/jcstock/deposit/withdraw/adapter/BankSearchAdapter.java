/*
 * Shows whatever list setData receives, one bank name per row, with no filtering of its own.
 * setData notifies, so the dropdown redraws at once. getView reuses recycled rows, inflating and
 * skinning only new ones, and rewrites the name each time.
 */
package com.ixsaren.jcstock.deposit.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferBank;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * Dropdown of the banks whose names match what is typed; each row shows the bank name.
 */
public class BankSearchAdapter extends BaseAdapter {

    private final Context context;
    private List<TransferBank.BankInfoListBean> banks;

    public BankSearchAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the dropdown.
     */
    public void setData(List<TransferBank.BankInfoListBean> banks) {
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banks == null ? 0 : banks.size();
    }

    @Override
    public TransferBank.BankInfoListBean getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change meaning when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries the skin; only a newly inflated one needs it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_layout_simple_text, parent, false);
            SkinManager.getInstance().injectSkin(convertView);
        }
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(getItem(position).getName());
        return convertView;
    }
}
