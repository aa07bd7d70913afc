/*
 * Feeds a RecyclerView with the bound-bank list given to setData; until then getItemCount reports
 * zero. Rows are inflated and skinned on creation and filled on each bind. Each bind sets the
 * name, loads an icon from the server-resolved URL with a placeholder, and sets the binding mark's
 * visibility. The mark is reset on every bind, so a recycled row never keeps the mark of an
 * earlier bank.
 */
package com.ixsaren.jcstock.deposit.security.ui.bindmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.deposit.bean.security.BindBankInfo;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * Horizontal strip of the bound banks on the deposit page: the bank's icon and name, and a
 * binding mark while the bank is still being bound (bindStatus 0).
 */
public class BindBankListAdapter extends RecyclerView.Adapter<BindBankListAdapter.BankViewHolder> {

    private final Context context;
    private List<BindBankInfo> banks;

    public BindBankListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BindBankInfo> banks) {
        this.banks = banks;
        // Rebinds every row; nothing is diffed.
        notifyDataSetChanged();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_deposit_bank_bind_horizontal, parent, false);
        SkinManager.getInstance().injectSkin(view);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        BindBankInfo info = banks.get(position);
        holder.nameText.setText(info.getBankName());
        ImageLoader2.loadUrlWithPlaceholder(holder.iconImage, AppUtils.resolveServerUrl(info.getBankImgUrl()), R.drawable.img_ads_window_default);
        // bindStatus is a boxed Integer and may be null.
        Integer bindStatus = info.getBindStatus();
        // Null is checked before the comparison so unboxing cannot throw. A status of 0 shows the
        // mark; 1, any other value or null hides it.
        holder.bindingView.setVisibility(bindStatus != null && bindStatus == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return banks == null ? 0 : banks.size();
    }

    static class BankViewHolder extends RecyclerView.ViewHolder {

        ImageView iconImage;
        TextView nameText;
        ImageView bindingView;

        BankViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.mBankIconImage);
            nameText = itemView.findViewById(R.id.mBankNameText);
            bindingView = itemView.findViewById(R.id.mBindingView);
        }
    }
}
