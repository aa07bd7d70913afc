/*
 * Single-choice RecyclerView adapter. setList copies item references into its own list, and each
 * row is a TextView built in code that shows getContent. A tap clears isSelect on every item,
 * marks the tapped one, redraws all rows and then tells the listener. The selection lives in the
 * item objects themselves, so the caller's objects change too.
 */
package com.ixsaren.jcstock.module.account.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表(如国家/地区): 每行显示一项的文字, 点击后选中该项并通知监听者.
 */
public class ListAdapter2<M extends ListAdapter2.ListItem> extends RecyclerView.Adapter<ListAdapter2.ItemHolder> {

    /** 列表项 */
    public interface ListItem {
        String getContent();

        boolean isSelect();

        void setSelect(boolean select);
    }

    public interface OnItemClickListener<M> {
        void onItemClick(M item, int position);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ItemHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    private final Context context;
    private final List<M> list = new ArrayList<>();
    private boolean showSelection = true;
    private OnItemClickListener<M> listener;

    public ListAdapter2(Context context) {
        this.context = context;
    }

    // 是否以颜色标出选中项
    public void setFlag(boolean showSelection) {
        this.showSelection = showSelection;
    }

    /**
     * A null list empties the adapter; because the items are copied, later changes to the caller's
     * list are not seen.
     */
    public void setList(List<M> items) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<M> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are 51dp high with 16dp side padding and 15sp text, built without a layout file.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = DensityUtils.dp2px(context, 16);
        textView.setPadding(padding, 0, padding, 0);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 51)));
        return new ItemHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        M item = list.get(position);
        holder.textView.setText(item.getContent());
        // With showSelection off, every row uses the title color, although taps still update the
        // selection.
        boolean selected = showSelection && item.isSelect();
        holder.textView.setTextColor(ResourceUtils.getColor(context,
                selected ? R.color.theme_color : R.color.cor_public_text_title));
        holder.textView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, since it can
            // shift; NO_POSITION means the row is being removed or is not yet laid out.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            for (M other : list) {
                other.setSelect(false);
            }
            list.get(index).setSelect(true);
            // Rebinds every row so the previously selected row loses its highlight color.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(list.get(index), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
