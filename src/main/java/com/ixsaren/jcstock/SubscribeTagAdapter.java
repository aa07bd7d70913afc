/*
 * Shows subscription tags as rows of a caller-chosen layout, each with a name and an edit icon
 * that is visible only in edit mode. When sorting is on, every notifyDataSetChanged first sorts
 * the held list in place by tag name with Chinese collation, which also reorders the caller's
 * list. setTags, setSorted and setEditMode only change state; the rows reflect them after the next
 * notifyDataSetChanged.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.zhy.changeskin.SkinManager;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SubscribeTagAdapter extends BaseAdapter {
    private String TAG = "SubscribedItemAdapter";
    private List<SubscribeTag> tags = null;
    private LayoutInflater inflater;
    private int itemLayout;
    private boolean sorted = false;
    private boolean editMode = false;

    /**
     * Takes effect at the next notifyDataSetChanged; turning it off keeps the order already
     * applied.
     */
    void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    public SubscribeTagAdapter(Activity context, List<SubscribeTag> tags, int itemLayout) {
        this.tags = tags;
        inflater = LayoutInflater.from(context);
        this.itemLayout = itemLayout;
    }

    public void setTags(List<SubscribeTag> stags) {
        tags = stags;
    }

    public void setEditMode(boolean mode) {
        editMode = mode;
    }

    @Override
    public int getCount() {
        // The list must be non-null here, although notifyDataSetChanged checks for null before
        // sorting.
        return tags.size();
    }

    @Override
    public SubscribeTag getItem(int arg0) {
        return tags.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void notifyDataSetChanged() {
        if (tags != null && sorted) {
            Collections.sort(tags, new TagNameComparator());
        }

        super.notifyDataSetChanged();
    }

    /**
     * 类型的名字排序
     */
    class TagNameComparator implements Comparator<SubscribeTag> {

        @Override
        public int compare(SubscribeTag object1, SubscribeTag object2) {
            String left = object1.getTagName();
            String right = object2.getTagName();

            Collator comparator = Collator.getInstance(Locale.CHINA);
            // Fetches a Locale.CHINA Collator on each comparison and reduces its result to -1, 0
            // or 1. Names equal under that collator keep their relative order, since
            // Collections.sort is stable.
            return comparator.compare(left, right) < 0 ? -1 : comparator.compare(left, right) > 0 ? 1 : 0;

        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubscribeTagViewHolder holder = null;
        if (convertView == null) {

            holder = new SubscribeTagViewHolder();

            convertView = inflater.inflate(itemLayout, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_channel);
            holder.editIcon = (ImageView) convertView.findViewById(R.id.iv_edit_subscribe);

            convertView.setTag(holder);

        } else {

            holder = (SubscribeTagViewHolder) convertView.getTag();

        }

        // Text and icon visibility are set on every bind, so recycled rows always show the current
        // tag and mode.
        holder.nameView.setText(tags.get(position).getTagName());

        if (editMode) {
            holder.editIcon.setVisibility(View.VISIBLE);
        } else {
            holder.editIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    public final class SubscribeTagViewHolder {
        public TextView nameView;
        public ImageView editIcon;
    }
}
