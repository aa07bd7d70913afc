/*
 * Template adapter for ListView rows backed by a list of items, with row building split into three
 * abstract steps. getItemView calls createItemLayout only when no recycled view is passed in, and
 * initViews then fills the holder's view map once for that row. The holder is kept as the row's
 * tag, and bindItem runs on every display of a row, new or recycled. Changes to items through
 * clear, removeItem, setItems and addItems each call notifyDataSetChanged.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> items = new ArrayList<T>();

    protected Context context;
    protected LayoutInflater inflater;

    //因为viewholder要调用adapter的方法，所以采用非静态方式，确保viewholder实例属于adapter
    public class ItemViewHolder {
        /**
         * Child views of the row, looked up once in initViews and reused by bindItem, keyed by
         * names the subclass chooses.
         */
        public Map<String, View> views = new HashMap<String, View>();
        /**
         * Refreshed on every bind, so a recycled row always carries the position it currently
         * shows.
         */
        public int position;

        protected ItemViewHolder() {
        }

        private void initHolder(int pos, View layout) {
            BaseListAdapter.this.initViews(views, pos, layout);
        }

        private void bindHolder(View layout, ItemViewHolder holder, int pos) {
            BaseListAdapter.this.bindItem(layout, holder, views, pos);
        }
    }

    public BaseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Reads the item at position and then removes it by value, so the first equal element in the
     * list is the one removed. An out-of-range position throws from get.
     */
    public void removeItem(int position) {
        T item = items.get(position);
        if (item == null) return;
        items.remove(item);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null && items.size() > 0 ? items.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView);
    }

    protected View getItemView(int position, View convertView) {
        View layout = convertView;
        ItemViewHolder holder;
        if (layout == null) {
            holder = new ItemViewHolder();
            layout = createItemLayout(inflater, position);
            holder.initHolder(position, layout);
            layout.setTag(holder);
        } else {
            // A recycled view is expected to carry the holder that was set when it was first
            // created.
            holder = (ItemViewHolder) layout.getTag();
        }
        holder.position = position;
        holder.bindHolder(layout, holder, position);
        return layout;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here after the next notify.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> newItems) {
        if (newItems == null) return;
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public abstract void initViews(Map<String, View> views, int position, View layout);

    public abstract void bindItem(View layout, ItemViewHolder holder, Map<String, View> views, int position);

    public abstract View createItemLayout(LayoutInflater inflater, int position);

}
