/*
 * Shows region rows from its own list, each bound to an icon resource and a title from a
 * RegionItem. setData replaces the whole list and redraws every row, and a row tap reports to the
 * listener given at construction.
 */
package com.ixsaren.jcstock.transfer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TransferChooseRegionBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * 转入股票的地区列表, 点击一行把位置和该地区交给 listener.
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, RegionItem data);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private final List<RegionItem> items = new ArrayList<>();

    public RegionAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<RegionItem> data) {
        items.clear();
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not show until setData is called again; a null list throws.
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RegionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RegionHolder(TransferChooseRegionBinding2.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RegionHolder holder, int position) {
        RegionItem item = items.get(position);
        holder.binding.ivIcon.setImageResource(item.getIconRes());
        holder.binding.tvName.setText(item.getTitle());
        // The position is read at tap time, while the item is the one bound here;
        // getAdapterPosition can be NO_POSITION (-1) while an update is pending.
        holder.binding.layoutRegion.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RegionHolder extends RecyclerView.ViewHolder {
        final TransferChooseRegionBinding2 binding;

        RegionHolder(TransferChooseRegionBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
