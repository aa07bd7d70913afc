/*
 * Feeds a grid of news tag labels. Checked tags are drawn in the theme colour with a blue frame,
 * and unchecked tags use skin-resolved colour and frame resources. The checked flag lives on each
 * NewsTag wrapper, so a caller toggles it, calls notifyDataSetChanged to repaint, and reads the
 * total from getCheckedCount. Cell views are reused through a ViewHolder kept in each view's tag.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.NewsTagBean;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class NewsTagItemAdapter extends BaseAdapter {
    private String tag = "SubscribedItemAdapter";

    private LayoutInflater inflater;
    private List<NewsTag> tags = null;

    private Activity activity;

    /**
     * The list reference is stored as given, so changes the caller makes appear after the next
     * notify.
     */
    public NewsTagItemAdapter(Activity activity, List<NewsTag> tags) {
        this.activity = activity;
        this.tags = tags;

        inflater = LayoutInflater.from(activity);
    }

    /**
     * A null list counts as 0 checked. Otherwise it counts the entries whose isChecked is true.
     */
    public int getCheckedCount() {
        if (tags == null)
            return 0;

        int count = 0;
        for (int i = 0, size = tags.size(); i < size; i++) {
            if (tags.get(i).isChecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public NewsTag getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Unlike getCheckedCount, this needs a non-null list.
     */
    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;

        if (convertView == null) {
            holder = new ViewHolder();

            // New cells are inflated without a parent and passed to SkinManager.injectSkin so skin
            // attributes apply to them.
            view = inflater.inflate(R.layout.griditem_news_tag, null) ;
            SkinManager.getInstance().injectSkin(view);

            holder.label = (TextView) view.findViewById(R.id.tv_tag);

            view.setTag(holder);

        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Text and style are set on every call, because a reused view still shows the previous
        // item's look.
        holder.label.setText(tags.get(position).getName());

        if (tags.get(position).isChecked()) {
            holder.label.setTextColor(activity.getResources().getColor(R.color.theme_color));
            holder.label.setBackgroundResource(R.drawable.blueframe_button);
        }
        else {
            // Only the unchecked colour and drawable go through ResourceUtils; the checked style
            // uses fixed resources.
            holder.label.setTextColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_indicator)));
            holder.label.setBackgroundResource(ResourceUtils.resolveDrawableRes(R.drawable.darkgreyframe_button));
        }

        return view;
    }

    /**
     * Copies a NewsTagBean through its copy constructor and adds a checked flag that starts false.
     */
    public static class NewsTag extends NewsTagBean {
        boolean isChecked = false;

        public NewsTag(NewsTagBean bean) {
            super(bean);

            isChecked = false;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    public final class ViewHolder {
        public TextView label;
    }
}
