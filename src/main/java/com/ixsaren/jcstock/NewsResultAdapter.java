/*
 * Binds a list of NewsThumbnail items to rows that show a formatted time, an HTML-rendered title
 * and an optional thumbnail. setNews replaces the list and refreshes the view. getView inflates or
 * reuses a row, reapplies the skin, resets the picture to a default drawable, and then, if the
 * item has a thumbnail URL, starts a load through the shared ImageLoader from AppSession.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class NewsResultAdapter extends BaseAdapter {

    private final Context context;
    private List<NewsThumbnail> newsList;
    private ImageLoader imageLoader;

    public final class ViewHolder {
        public ImageView picture;
        public TextView time;
        public TextView title;
    }

    public NewsResultAdapter(Context context) {
        this.context = context;
        // One loader instance from the session serves every row.
        imageLoader = AppSession.getInstance().getImageLoader();
    }

    /**
     * 设置缩略图片的加载选项
     */
    private void loadThumbnail(String thumbnailUrl, ImageView imageView) {
        try {
            // Thumbnails are cached on disk but not in memory, so a thumbnail shown again is read
            // from the disk cache.
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false)
                    .cacheOnDisc(true).build();
            imageLoader.displayImage(thumbnailUrl, imageView, options,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            super.onLoadingStarted(imageUri, view);
                        }
                    });
        } catch (Exception e) {
        }
    }

    public void setNews(List<NewsThumbnail> newsList) {
        // A null list is ignored, so the current rows stay.
        if (newsList != null) {
            this.newsList = newsList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_news_search_new,
                    null);
            holder.picture = (ImageView) convertView.findViewById(R.id.iv_news_picture);
            holder.time = (TextView) convertView.findViewById(R.id.tv_news_time);
            holder.title = (TextView) convertView.findViewById(R.id.tv_news_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convertView.setBackgroundResource(ResourceUtils.resolveResId(R.drawable.bg_list_hover));
        SkinManager.getInstance().injectSkin(convertView);
        NewsThumbnail news = newsList.get(position);
        holder.time.setText(AppUtils.formatDateSmart(news.getNews_time()));
        holder.title.setText(Html.fromHtml(news.getTitle()));
        // Reset on every bind so a reused row does not keep the previous item's thumbnail while
        // the new one loads.
        holder.picture.setImageResource(ResourceUtils.resolveResId(R.drawable.news_list_default));
        // An empty URL hides the picture. Otherwise the URL is passed through resolveServerUrl,
        // handed to the loader, and the view is shown.
        if (news.getThumbnail_url().length() == 0) {
            holder.picture.setVisibility(View.GONE);
        } else {

            loadThumbnail(AppUtils.resolveServerUrl(news.getThumbnail_url()), holder.picture);
            holder.picture.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

}
