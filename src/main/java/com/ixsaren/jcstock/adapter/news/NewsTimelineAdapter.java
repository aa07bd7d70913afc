/*
 * Shows a sticky header row with a title and a date label; tapping the label passes the current
 * date to an OnDateSelectedListener. The row exists only while the title is non-empty. setDate
 * only stores the value, so the label text changes on the next bind and clicks use the stored
 * date.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

public class NewsTimelineAdapter extends DelegateAdapter.Adapter<NewsTimelineAdapter.TimelineViewHolder> {

    /**
     * Receives the date string held at the moment the tag is tapped.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    private String title;
    private String date;
    private Context context;
    private OnDateSelectedListener listener;


    public NewsTimelineAdapter(Context context, String title, OnDateSelectedListener listener){
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    class TimelineViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView tagView;
        private View rootView;

        public TimelineViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_timeline_date);
            tagView = itemView.findViewById(R.id.tv_tag);

            rootView = itemView;

            SkinManager.getInstance().injectSkin(rootView);
        }
    }


    /**
     * Reads the field at click time, so a date set after the last bind is still the one passed on.
     * The view argument is not used.
     */
    private void notifyDateSelected(View view){
        listener.onDateSelected(date);
    }

    public boolean hasNoItems() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // The row count depends only on the title; a null date still produces a row with an empty
        // tag.
        return TextUtils.isEmpty(title)?0:1;
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        // The view with the date id shows the title, and the tag view shows the date.
        holder.dateView.setText(title);
        holder.tagView.setText(date);
        holder.tagView.setOnClickListener(view -> notifyDateSelected(view));
        holder.rootView.setBackgroundResource(ResourceUtils.getColor(R.color.white));
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimelineViewHolder(LayoutInflater.from(context).inflate(R.layout.time_line_group2022, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The header sticks to the start of the list while the content below it scrolls.
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper(true);
        return stickyLayoutHelper;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports view type 8, the same type NewsTabFilterAdapter uses.
        return 8;
    }
}
