/*
 * Backs an AdapterView with an array of saved banks. setBanks only stores the array and does not
 * notify, so rows change only when the view next asks the adapter for data. A null array gives
 * zero rows. getView reuses a recycled row when one is passed, inflating and skinning only new
 * ones, and writes all four text fields on every call.
 */
package com.ixsaren.jcstock.deposit.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.zhy.changeskin.SkinManager;

/**
 * 常用银行列表: bank name, card number, bank region and payee of each saved bank.
 */
public class BankListAdapter extends BaseAdapter {

    private final Context context;
    private final FragmentManager fragmentManager;
    private FrenquentlyBank[] banks;

    public BankListAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setBanks(FrenquentlyBank[] banks) {
        this.banks = banks;
    }

    @Override
    public int getCount() {
        return banks == null ? 0 : banks.length;
    }

    @Override
    public FrenquentlyBank getItem(int position) {
        return banks[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the array changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_withdraw_frenquently_bank, parent, false);
            SkinManager.getInstance().injectSkin(convertView);
        }
        // Every field is written, so a reused row keeps no text from the bank it showed before.
        FrenquentlyBank bank = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_bankname)).setText(bank.getBank_name());
        ((TextView) convertView.findViewById(R.id.tv_card_num)).setText(bank.getBank_card_num());
        ((TextView) convertView.findViewById(R.id.tv_region)).setText(bank.getBank_type_name());
        ((TextView) convertView.findViewById(R.id.tv_user_name)).setText(bank.getPayee_name());
        return convertView;
    }
}
