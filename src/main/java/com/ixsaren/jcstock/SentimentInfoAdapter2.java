/*
 * Backs a list of sentiment news rows, each showing a title, a summary cut to 40 characters and an
 * optional thumbnail; tapping a row opens NewsActivity with that item. Callers supply the data
 * through setSentimentList and the channel through setChannel. getView recycles rows with
 * ThumbnailViewHolder and one ThumbnailClickListener per row, kept under a keyed tag. The
 * listener's position is updated on every bind, so a tap always resolves to the item currently
 * shown in that row.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.SentimentInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zhy.changeskin.SkinManager;

import java.util.List;

/**
 * Sentiment adapter with thumbnails.
 */
public class SentimentInfoAdapter2 extends BaseAdapter
{
    private String TAG = "SentimentInfoAdapter";

    //消息对象数组
    List<SentimentInfo> sentimentList = null;

    private LayoutInflater inflater;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Copied into the opened article only when non-null.
     */
    private String channel;

    /**
     * An Activity is required because the click listener starts NewsActivity from this context.
     */
    public SentimentInfoAdapter2(Activity context, ImageLoader imageLoader)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
    }

    @Override
    public SentimentInfo getItem(int position) {
        return sentimentList.get(position);
    }

    public void setChannel(final String channelName) {
        channel = channelName;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     *设置输入的消息
     * @param snt
     */
    public void setSentimentList(SentimentInfo.SentimentInfoList snt) {
        // Only swaps the reference; the caller must call notifyDataSetChanged afterwards.
        sentimentList = snt;
    }

    @Override
    public int getCount() {
        if (sentimentList == null) {
            return 0;
        } else {
            return sentimentList.size();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ThumbnailViewHolder holder;
        ThumbnailClickListener clickListener;
        if (convertView == null) {
            holder = new ThumbnailViewHolder();
            convertView = inflater.inflate(R.layout.listview_sentiment_thumbnail, null);

            holder.titleView = (TextView) convertView.findViewById(R.id.tv_news_title);
            holder.pictureView = (ImageView) convertView.findViewById(R.id.iv_news_picture);
            holder.detailView = (TextView) convertView.findViewById(R.id.tv_news_detail);
            holder.container = convertView.findViewById(R.id.ll_news);
            clickListener = new ThumbnailClickListener();
            holder.container.setOnClickListener(clickListener);
            // The listener is stored under the container's id as the tag key, next to the holder
            // in the default tag, so both can be read back when the row is recycled.
            convertView.setTag(holder.container.getId(), clickListener);
            convertView.setTag(holder);

            // The skin is applied only when a row is first inflated; recycled rows keep it.
            SkinManager.getInstance().injectSkin(convertView);
        } else {
            holder = (ThumbnailViewHolder) convertView.getTag();
            clickListener = (ThumbnailClickListener) convertView.getTag(holder.container.getId());
        }
        // Rebinding points the recycled listener at the new position.
        clickListener.setPosition(position);

        holder.titleView.setText(getItem(position).getTitle());

        String overView = getItem(position).getSummary();
        // A 55-character summary becomes its first 40 characters plus "...", and a 40-character
        // one is left unchanged.
        if (overView != null && overView.length() > 40) {
            overView = overView.substring(0, 40) + "...";
        }

        if (overView != null) {
            holder.detailView.setText(overView);
        } else {
            // Clearing the text stops a recycled row from showing the previous item's summary.
            holder.detailView.setText("");
        }

        String thumbnailUrl = sentimentList.get(position).getThumbnailUrl();
        // A null or empty URL hides the picture, so a recycled row does not show an old image.
        if (thumbnailUrl == null || thumbnailUrl.isEmpty()) {
            holder.pictureView.setVisibility(View.GONE);
        } else {
            holder.pictureView.setVisibility(View.VISIBLE);
            // Images are cached in memory and on disk.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisc(true) // 优先获得SD卡缓存
                    .build();

            // The raw URL is resolved through AppUtils.resolveImageUrl before loading.
            imageLoader.displayImage(AppUtils.resolveImageUrl(sentimentList.get(position).getThumbnailUrl()), holder.pictureView, options,
                    new SimpleImageLoadingListener(){
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            super.onLoadingStarted(imageUri, view);
                        }
                    });
        }
        return convertView;
    }

    class ThumbnailClickListener implements View.OnClickListener {
        int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reacts only to taps on the news container view.
            if (v.getId() == R.id.ll_news) {
                try {
                    SentimentInfo snt = getItem(position);
                    // Copies the item's fields into a NewsThumbnail, which NewsActivity receives
                    // as a serializable extra.
                    NewsThumbnail newsObject = new NewsThumbnail();

                    newsObject.setTitle(snt.getTitle());
                    newsObject.setDetails_url(snt.getDetailsUrl());
                    newsObject.setRowkey(snt.getRowkey());
                    newsObject.setInfo_type(snt.getInfoType());
                    newsObject.setUserPoint(snt.getUserPoint());
                    newsObject.setSummary(snt.getSummary());
                    if (channel != null)
                        newsObject.setChannel(channel);

                    Intent intent = new Intent(context, NewsActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);

                    // The second putExtras call is what carries newsthumbnail into the intent,
                    // because putExtras copies the bundle's entries at the moment it is called.
                    bundle.putSerializable("newsthumbnail", newsObject);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    // After launching, reports three event labels: home, sentiment and article.
                    EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_home),
                            EventReporter.getResourceString(context, R.string.log_sentiment),
                            EventReporter.getResourceString(context, R.string.log_certain_article));
                } catch (Exception e) {
                    // Any failure is printed, and the tap has no further effect.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     *视图对象保存器
     */
    public final class ThumbnailViewHolder {
        public TextView titleView;  //消息标题
        public ImageView pictureView;
        public TextView detailView;
        public View container;
    }
}
