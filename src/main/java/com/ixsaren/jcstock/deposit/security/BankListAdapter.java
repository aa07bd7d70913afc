/*
 * Supplies one section of a vlayout DelegateAdapter, placed by a LinearLayoutHelper. setData swaps
 * in the list and redraws every row. getItemCount reports zero until a list is given, so no row
 * binds before then. Each row is inflated and skinned when it is created. On bind it is filled
 * with the bank name and an icon loaded from the server-resolved image URL, with a placeholder
 * drawable as fallback.
 */
package com.ixsaren.jcstock.deposit.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.deposit.bean.security.BankInfo;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * 支持的银行列表: each row shows a supported bank's icon and name.
 */
public class BankListAdapter extends DelegateAdapter.Adapter<BankListAdapter.BankViewHolder> {

    private final Context context;
    /**
     * Null until setData runs; the field holds the caller's list itself, not a copy.
     */
    private List<BankInfo> banks;

    public BankListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BankInfo> banks) {
        this.banks = banks;
        // No per-item diff is done, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_support_bank_list, parent, false);
        // The skin is applied once, when the row view is created, not on each bind.
        SkinManager.getInstance().injectSkin(view);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        BankInfo bank = banks.get(position);
        holder.nameText.setText(bank.getBankName());
        ImageLoader2.loadUrlWithPlaceholder(holder.iconImage, AppUtils.resolveServerUrl(bank.getBankImgUrl()), R.drawable.img_ads_window_default);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from reading it.
        return banks == null ? 0 : banks.size();
    }

    static class BankViewHolder extends RecyclerView.ViewHolder {

        ImageView iconImage;
        TextView nameText;

        BankViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.mBankIconImage);
            nameText = itemView.findViewById(R.id.mBankNameText);
        }
    }
}
