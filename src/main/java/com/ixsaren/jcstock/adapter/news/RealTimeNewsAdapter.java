/*
 * Shows a single header row with the summary of one real-time news item, optionally prefixed by a
 * colored tag, and opens a news list screen when tapped. The item comes from setThumbnail and is
 * read on each bind; with none set, the row shows a "- -" placeholder. A tap builds a NewsChannel
 * with channel "100" and the 7x24 news name, and passes it to NewsListActivity in the
 * "NewsChannel" extra.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.ui.news.NewsListActivity;
import com.ixsaren.jcstock.view.text.RoundBackgroundSpan;
import com.zhy.changeskin.SkinManager;

public class RealTimeNewsAdapter extends DelegateAdapter.Adapter<RealTimeNewsAdapter.RealTimeViewHolder> implements View.OnClickListener{
    private Context context;
    /**
     * Item shown in the only row. It is null until setThumbnail is called, and setting it does not
     * itself refresh the row.
     */
    private NewsThumbnail thumbnail;

    public RealTimeNewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RealTimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_real_time_home,viewGroup,false);
        RealTimeViewHolder realTimeViewHolder = new RealTimeViewHolder(view);
        return realTimeViewHolder;
    }

    @Override
    public void onBindViewHolder(final RealTimeViewHolder realTimeViewHolder, int i) {
        // The click listener is set before the null check, so the row stays clickable even while
        // the placeholder shows.
        realTimeViewHolder.root.setOnClickListener(this);
        if(thumbnail == null){
            realTimeViewHolder.titleView.setText("- -");
            return;
        }
        // With no other info, or with an empty show-tag list, the plain summary is shown;
        // otherwise only the first tag is used.
        if(thumbnail.getOther_info() == null || thumbnail.getOther_info().getShow_tags() == null || thumbnail.getOther_info().getShow_tags().size() <= 0){
            realTimeViewHolder.titleView.setText(thumbnail.getSummary());
        }else {
            String tag = (String) thumbnail.getOther_info().getShow_tags().get(0);
            setSummaryWithTag(context,realTimeViewHolder.titleView,tag,thumbnail.getSummary());
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not a thumbnail is set.
        return 1;
    }

    @Override
    public int getItemViewType(int iPosition) {
        return 0x01;
    }



    /**
     * 设置摘要标签
     */
    public void setSummaryWithTag(Context context, TextView titleView,String tag, String summary) {
        // Builds the text "tag summary" with a single space and styles only the tag's characters;
        // a null tag falls back to the plain summary. For example, a two-character tag puts both
        // spans over indices 0 to 2 and leaves the summary unstyled.
        if (tag == null) {
            titleView.setText(summary);
            return;
        }

        int corRise  = context.getResources().getColor(R.color.cor_public_rise);
        int corFall =  context.getResources().getColor(R.color.cor_public_fall);
        int corWhite = context.getResources().getColor(R.color.white);


        SpannableStringBuilder ssb = new SpannableStringBuilder(tag+" "+summary);

        // The background defaults to the fall color and switches to the rise color when the tag
        // contains "利好".
        int bg = corFall;
        if(tag != null && tag.contains("利好")){
            bg = corRise;
        }

        ssb.setSpan(new RoundBackgroundSpan(bg,corWhite,5,(int)titleView.getTextSize()),0,tag.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The tag is drawn 4 pixels smaller than the view's text size, so 42 px text gives a 38 px
        // tag, while the summary keeps the view's own size.
        ssb.setSpan(new AbsoluteSizeSpan((int)titleView.getTextSize() - 4),0,tag.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableStringBuilder tagSpan = new SpannableStringBuilder();
        tagSpan.append(ssb);

        titleView.setText(tagSpan);
    }

    public void setThumbnail(NewsThumbnail mRealTimeNews) {
        this.thumbnail = mRealTimeNews;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only a view whose id is content_view starts the activity; clicks on any other id do
        // nothing.
        if (id == R.id.content_view){
            Intent intent = new Intent(context, NewsListActivity.class);
            Bundle bundle = new Bundle();
            NewsChannel channel = new NewsChannel();
            channel.setChannel("100");
            channel.setChannelName(context.getString(R.string.str_7x24_news));
            bundle.putSerializable("NewsChannel",channel);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    class RealTimeViewHolder extends RecyclerView.ViewHolder{

        private View root;
        public TextView titleView;
        private View layout;

        public RealTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.layout = itemView.findViewById(R.id.layout);
            //皮肤更新
            SkinManager.getInstance().injectSkin(itemView);
        }
    }
}
