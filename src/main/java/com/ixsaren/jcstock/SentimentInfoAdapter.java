/*
 * Flattens dated groups of sentiment articles into one ListView list, where each date string is
 * followed by that day's SentimentInfo entries. getView draws a date header for any item that is
 * not a SentimentInfo and an article row otherwise. Article rows trim summaries to 40 characters
 * and load thumbnails through ImageLoader. addDetails appends groups at the end and insertDetails
 * puts them in front, both keeping dates in step with the headers in items. Tapping an article row
 * reports an event and opens NewsActivity with a NewsThumbnail built from the article and the
 * channel given to setChannel.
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
import com.ixsaren.jcstock.busi.POJO.SentimentDetail;
import com.ixsaren.jcstock.busi.POJO.SentimentInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SentimentInfoAdapter extends BaseAdapter {
	
	/**
	 * Mixed list of String date headers and SentimentInfo rows; positions in getView and
	 * NewsClickListener index straight into it.
	 */
	List<Object> items = new ArrayList<Object>();
	private String logTag = "SentimentInfoAdapter";
	
	private Context context;
	private LayoutInflater inflater;
	
	// 图片加载
	private ImageLoader imageLoader;
	
	// 频道信息
	private String channel;
	/**
	 * Kept in the list's order, newest first, so the first and last entries bound the loaded
	 * range.
	 */
	private List<String> dates = new ArrayList<String>();  // 所有的日期信息

	// ListView组建的View对象
	private View itemView;
	// 头部视图
	private View headerView;

	public SentimentInfoAdapter(Activity context, ImageLoader loader) {
		this.context=context;
		this.inflater = LayoutInflater.from (context);
		this.imageLoader=loader;
	}
	
	/**
	 * Null input returns null; otherwise the same time one calendar day earlier, with Calendar
	 * rolling the month, so the first of a month becomes the last day of the month before.
	 */
	public static Date getPreviousDay(Date date) {
		if (date == null) {
			return date;
		}

		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, -1);
		return c.getTime();
	}

	// 第一个日期
	String getFirstDate() {
		// Null until some group has been added.
		if (this.dates == null || this.dates.size() == 0) {
			return null;
		}

		return this.dates.get(0);
	}
	
	// 最后一个日期
	String getLastDate() {
		if (this.dates == null || this.dates.size() == 0) {
			return null;
		}

		return this.dates.get(this.dates.size()  - 1);
	}
	
	public void setChannel (String channel) {
		this.channel = channel;
	}

	// 添加更多数据
	public void addDetails(SentimentDetail.SentimentDetailList details) {
		if (details == null) {
			return;
		}

		// Null details are skipped; a detail whose info list is non-null has its date recorded in
		// both lists, even when that list is empty, which gives a header with no rows under it.
		for (int i = 0; i < details.size(); i++) {
			SentimentDetail detail = details.get(i);
			if (detail == null) {
				continue;
			}

			SentimentInfo.SentimentInfoList sentimentInfoList = detail.getSentiInfo();
			String date = detail.getDate();
			if (sentimentInfoList != null && this.items != null) {
				dates.add(date);
				items.add(date);
				items.addAll(sentimentInfoList);
			}
		}
	}
	
	// 在顶部插入更新的数据
	public void insertDetails(SentimentDetail.SentimentDetailList details) {
		// Swaps in empty lists, fills them through addDetails, then appends the old contents, so
		// old dates B, A plus a new date C become C, B, A.
		List<Object> olderItems = items;
		List<String> olderDates = dates;
		items = new ArrayList<Object>();
		dates = new ArrayList<String>();
		addDetails(details);
		items.addAll(olderItems);
		dates.addAll(olderDates);
	}
	
	@Override
	public int getCount() {
		if (this.items == null) {
			return 0;
		}
		return this.items.size ();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// An out-of-range position throws IndexOutOfBoundsException from List.get.
		Object object = this.getItem (position);
		ViewHolder holder = new ViewHolder ();

		// Anything that is not a SentimentInfo, including null, falls through to the date header
		// branch.
		if (object != null && object instanceof SentimentInfo) {
			itemView = inflater.inflate (R.layout.listview_sentiment_thumbnail, null);
			holder.titleView = (TextView)itemView.findViewById(R.id.tv_news_title);
			holder.pictureView = (ImageView)itemView.findViewById(R.id.iv_news_picture);
			holder.detailView = (TextView)itemView.findViewById(R.id.tv_news_detail);
			holder.container = itemView.findViewById (R.id.ll_news);
			
			NewsClickListener clickListener = new NewsClickListener();
			holder.container.setOnClickListener (clickListener);
			// The click listener is stored on the row under the container's id so it can be
			// fetched back below and given this row's position.
			itemView.setTag (holder.container.getId(), clickListener);
			itemView.setTag(holder);
			
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(itemView);
	
			if (itemView == null)
				return null;
			
			holder = (ViewHolder)itemView.getTag();
			NewsClickListener clickListener2 = (NewsClickListener)itemView.getTag(holder.container.getId());
			
			SentimentInfo info = (SentimentInfo)object;
			if (info != null) {
				// The listener reads this position when tapped, so it must equal the row's index
				// in items.
				clickListener2.setPosition (position);
				holder.titleView.setText (info.getTitle());
				String summary = info.getSummary();
				
				if (summary != null) {
					// A 55-character summary shows its first 40 characters followed by "..."; a
					// null summary leaves the detail view's inflated text.
					if (summary.length () > 40) {
						summary = summary.substring(0, 40) + "...";					
					}
					holder.detailView.setText(summary);
				}
	
				String thumbnailUrl = info.getThumbnailUrl ();
				// A null or empty thumbnail URL hides the image so the row shows text only.
				if (thumbnailUrl == null || thumbnailUrl.isEmpty()) {
					holder.pictureView.setVisibility (View.GONE);
				}
				else {
					holder.pictureView.setVisibility (View.VISIBLE);
					DisplayImageOptions options = new DisplayImageOptions.Builder()
																	 .cacheInMemory(true)
															         .cacheOnDisc(true)
															         .build();
					
					// The URL passes through AppUtils.resolveServerUrl, and the image is cached in
					// memory and on disk.
					imageLoader.displayImage(AppUtils.resolveServerUrl(info.getThumbnailUrl()), holder.pictureView, options, 
							new SimpleImageLoadingListener() {
								@Override
								public void onLoadingStarted(String uri, View view) {
									super.onLoadingStarted(uri, view);
								}
							});
				}				
			}
		}
		else {
			// 加载日期头部布局
			headerView = inflater.inflate (R.layout.list_item_header, null);
			// tv_date
			TextView statusSynView = (TextView)headerView.findViewById(R.id.tv_date);
			if (statusSynView != null) {
				// A null header item leaves the date view with its inflated text.
				if (object != null) {
					statusSynView.setText(object.toString());
				}
			}
			
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(headerView);
			return headerView;
		}

		return itemView;
	}

	public final class ViewHolder {
        public View container;
		public TextView titleView;
		public ImageView pictureView;
		public TextView detailView;
	}
	
	
	/**
	 * One listener per article row; getView sets its position before the row is shown.
	 */
	class NewsClickListener implements View.OnClickListener {

		int position;
		public void setPosition (int position) {
			this.position = position;
		}
		
		@Override
		public void onClick(View view) {
		    // Only taps on the ll_news container open an article.
		    switch (view.getId()) {
			case R.id.ll_news:
				try {
					Object object = SentimentInfoAdapter.this.getItem (position);
					if (object != null && object instanceof SentimentInfo) {
						SentimentInfo info = (SentimentInfo) object;
						NewsThumbnail thumbnail = new NewsThumbnail();
						thumbnail.setTitle(info.getTitle());
						thumbnail.setDetails_url(info.getDetailsUrl());
						thumbnail.setRowkey(info.getRowkey());
						thumbnail.setInfo_type(info.getInfoType());
						thumbnail.setUserPoint (info.getUserPoint());
						thumbnail.setSummary(info.getSummary());
						
						// The channel is copied only when setChannel has been given a non-null
						// value.
						if (channel != null) {
							thumbnail.setChannel(channel);
						}
						
						EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_sentiment), 
								null,
								EventReporter.getResourceString(context, R.string.log_article), 
								info.getTitle());

						// 启动新闻页面
						Intent toNewsIntent = new Intent(context, NewsActivity.class);
						Bundle data = new Bundle();
						toNewsIntent.putExtras(data);
						// The thumbnail travels under the key "newsthumbnail", the same key
						// SubjectNewsFragment uses when it opens NewsActivity.
						data.putSerializable("newsthumbnail", thumbnail);
						toNewsIntent.putExtras(data);
						context.startActivity(toNewsIntent);
					}
				}
				catch (Exception ex) {
					// Any failure while building or starting the intent is printed and the tap is
					// otherwise dropped.
					ex.printStackTrace();
				}
				break;
			}
		}
	}
}
