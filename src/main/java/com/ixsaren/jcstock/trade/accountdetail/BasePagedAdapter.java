/*
 * Serves a list of ItemEntity wrappers to a RecyclerView and adds one extra footer row when
 * another page may exist. getItemCount makes the footer decision. There is no footer when the list
 * is null or refreshing is set, and there is one when the number of TYPE_BODY entries is a
 * multiple of 30. getItemViewType maps any position past the list to TYPE_FOOTER, and
 * onBindViewHolder skips those positions, so subclasses bind only real data through bindItem and
 * pick layouts through getLayoutId. setItems swaps the list and clears refreshing. The add and
 * remove methods edit the shared list and send matching notifications.
 */
package com.ixsaren.jcstock.trade.accountdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oubowu.stickyitemdecoration.FullSpanUtil;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public abstract class BasePagedAdapter<T, V extends ItemEntity<T>> extends RecyclerView.Adapter<ItemHolder> {

    // item的类型
    public static final int TYPE_FOOTER = -1;
    /**
     * Only entries of this type count toward the 30-per-page footer rule; header and item entries
     * do not.
     */
    public static final int TYPE_BODY = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_ITEM = 3;
    /**
     * 是否正在刷新
     */
    private boolean refreshing;
    /**
     * 是否显示底部加载项
     */
    private boolean hasMore;
    /**
     * 列表数据集合
     */
    protected List<V> items;
    /**
     * 点击事件监听器
     */
    protected ItemClickListener<T> itemClickListener;

    /**
     * The list is kept by reference, so the add and remove methods change the caller's list, and
     * they need it to be non-null.
     */
    public BasePagedAdapter(List<V> list) {
        this.items = list;
    }

    // 获取item总共的个数
    @Override
    public int getItemCount() {
        // This has a side effect: it sets hasMore, so hasMore() reflects the last count.
        if (items == null) {
            hasMore = false;
            return 0;
        }

        // 刷新时不显示底部加载项
        if (this.refreshing) {
            // The flag stays set until setItems puts in a new list, so every count hides the
            // footer until then.
            hasMore = false;
            return items.size();
        }

        // 主体条目数为30的倍数时，额外显示一个底部加载项
        if (items.size() > 0 && countBodyItems() % 30 == 0) {
            // With 30 body entries plus 3 headers, the 33 entries give a count of 34, and position
            // 33 becomes the footer. A non-empty list with no body entries also shows a footer,
            // because 0 % 30 == 0.
            hasMore = true;
            return items.size() + 1;
        }

        hasMore = false;
        return items.size();
    }

    // 统计主体类型的item数
    private int countBodyItems() {
        // The whole list is walked on every getItemCount call.
        int count = 0;
        if (items != null && items.size() > 0) {
            for (V v : items) {
                if (v.getType() == TYPE_BODY) {
                    count++;
                }
            }
        }
        return count;
    }

    // 设置刷新的状态
    public void setRefreshing(boolean refreshing) {
        // Setting true hides the footer from the next getItemCount call. Only setRefreshing(false)
        // or setItems clears it again.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    // 在指定位置插入一条数据
    public void addItem(int position, V item) {
        // Data entries come before the footer, so a data index is the same as its adapter
        // position.
        items.add(position, item);
        notifyItemInserted(position);
    }

    // 在末尾追加数据
    public void addItems(List<V> list) {
        // The old size is the adapter position where the first appended entry lands.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    // 移除指定位置的数据
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        // 底部加载项没有数据
        if (position < items.size()) {
            V v = items.get(position);
            // Subclasses get the unwrapped data, not the ItemEntity.
            bindItem(holder, getItemViewType(position), position, v.getData());
        }
    }

    public abstract void bindItem(ItemHolder holder, int type, int position, T data);

    public abstract int getLayoutId(int viewType);

    @Override
    public int getItemViewType(int position) {
        // 超出数据范围的位置为底部加载项
        if (position < items.size()) {
            // The view type is the type stored on the entry itself.
            return items.get(position).getType();
        } else {
            return TYPE_FOOTER;
        }
    }

    // 获取item集合的方法，或者数据list的item
    public List<V> getItems() {
        return items;
    }

    // 最后一条数据
    public T getLastData() {
        // The list must be non-empty, or get throws IndexOutOfBoundsException. The footer is never
        // returned, because it has no entry.
        return items.get(items.size() - 1).getData();
    }

    public boolean hasMore() {
        return hasMore;
    }

    // 创建ItemHolder，并设置点击事件
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the view its layout params,
        // and the RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);

        // 为item应用皮肤
        SkinManager.getInstance().injectSkin(view);
        ItemHolder holder = new ItemHolder(parent.getContext(), view);
        // The listener is checked when a holder is created, so a listener set later only reaches
        // holders created after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The range check drops clicks on the footer and on holders with no position.
                    int adapterPosition = holder.getLayoutPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < items.size()) {
                        itemClickListener.onItemClick(v, getItems().get(adapterPosition).getData(), adapterPosition);
                    }
                }
            });
        }
        return holder;
    }

    public void setOnItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(ItemHolder holder) {
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }

    // set item data list
    public void setItems(List<V> items) {
        // Clearing refreshing lets the footer rule apply again to the new list.
        this.items = items;
        this.refreshing = false;
        // 通知所有的item调用onBindViewHolder方法来更新显示，相当刷新数据
        notifyDataSetChanged();
    }
}
