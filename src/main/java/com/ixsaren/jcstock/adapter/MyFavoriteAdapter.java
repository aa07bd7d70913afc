/*
 * Shows saved news items with a title, a formatted time and an optional thumbnail loaded in the
 * background. Items are appended with addNews and emptied with clearNews. getLastNewsId returns
 * the id of the last loaded item. Each bind calls clearTags, which hides every tag container and
 * blanks its first tag views. The setTag helpers look up a TextView by id inside a container and
 * change its background, text or colour, and do nothing when the container or view is null.
 */
package com.ixsaren.jcstock.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.network.myfavorite.KeepNews;
import com.ixsaren.jcstock.common.AppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏资讯列表适配器
 */
public class MyFavoriteAdapter extends BaseAdapter {
	private Activity activity = null;
	/**
	 * Starts empty and, within this class, is grown by addNews and emptied by clearNews rather
	 * than reassigned.
	 */
	List<KeepNews> news = new ArrayList<KeepNews>();
	private String tag = "MyFavoriteAdapter";
	private LayoutInflater inflater;// 动态布局映射
	/**
	 * Supplied by the caller; the adapter only calls displayImage on it.
	 */
	private ImageLoader imageLoader = null;

	/**
	 * 收藏
	 * 
	 * @param activity
	 * @param imageLoader
	 */
	public MyFavoriteAdapter(Activity activity, ImageLoader imageLoader) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.imageLoader = imageLoader;
	}

	/**
	 * 添加收藏列表
	 * 
	 * @param newses
	 */
	public void addNews(List<KeepNews> newses) {
		// Appends after the items already held, keeping their order, and does not call
		// notifyDataSetChanged.
		news.addAll(newses);
	}

	/**
	 * 清空收藏列表
	 */
	public void clearNews() {
		if (news != null) {
			news.clear();
		}
	}

	@Override
	public KeepNews getItem(int position){
		return  news.get(position);
	}

	/**
	 * Returns 0 when no items are loaded; with ids 12, 9 and 5 loaded in that order it returns 5.
	 */
	public int getLastNewsId() {
		if (news.size() < 1) {
			return 0;
		} else {
			return news.get(news.size() - 1).getNewsId();
		}
	}

	/**
	 * Hides all four tag containers and blanks the first tag views in each, removing their click
	 * listeners so a recycled row cannot fire the previous row's click. Any exception is printed
	 * and swallowed, so a mistyped view stops the reset midway without breaking the bind.
	 */
	void clearTags(NewsHolder holders) {
		try {
			holders.hotTagContainer.setVisibility(View.GONE);
			holders.headlineContainer.setVisibility(View.GONE);
			holders.stockRelationContainer.setVisibility(View.GONE);
			holders.hotSectorContainer.setVisibility(View.GONE);
			TextView hotTag1 = (TextView) holders.hotTagContainer.findViewById(R.id.tv_hot_tag_1);
			if (null != hotTag1) {
				hotTag1.setText("");
				hotTag1.setOnClickListener(null);
				hotTag1.setVisibility(View.GONE);
			}
			TextView headTag1 = (TextView) holders.headlineContainer.findViewById(R.id.tv_head_tag_1);
			if (null != headTag1) {
				headTag1.setText("");
				headTag1.setOnClickListener(null);
				headTag1.setVisibility(View.GONE);
			}
			TextView stockName1 = (TextView) holders.stockRelationContainer.findViewById(R.id.stock_name_1);
			if (null != stockName1) {
				stockName1.setText("");
				stockName1.setOnClickListener(null);
				stockName1.setVisibility(View.GONE);
			}
			TextView stockName2 = (TextView) holders.stockRelationContainer.findViewById(R.id.stock_name_2);
			if (null != stockName2) {
				stockName2.setText("");
				stockName2.setOnClickListener(null);
				stockName2.setVisibility(View.GONE);
			}
			TextView sectorName1 = (TextView) holders.hotSectorContainer.findViewById(R.id.sector_name_1);
			TextView sectorName2 = (TextView) holders.hotSectorContainer.findViewById(R.id.sector_name_2);
			if (null != sectorName1) {
				sectorName1.setText("");
				sectorName1.setOnClickListener(null);
				sectorName1.setVisibility(View.GONE);
			}
			if (null != sectorName2) {
				sectorName2.setText("");
				sectorName2.setOnClickListener(null);
				sectorName2.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getCount() {
		int count = 0;
		if (news != null) {
			count = news.size();
		}
		return count;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final NewsHolder holder;
		if (convertView == null) {
			holder = new NewsHolder();
			convertView = inflater.inflate(R.layout.listview_news_collect_thumbnail, null);
			holder.newsLayout = (LinearLayout) convertView.findViewById(R.id.ll_news);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_news_title);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_news_time);
			holder.removeView = (ImageView) convertView.findViewById(R.id.tv_remove);// 删除
			// The remove button is hidden at inflation, and nothing in this adapter shows it
			// again.
			holder.removeView.setVisibility(View.GONE);
			holder.pictureView = (ImageView) convertView.findViewById(R.id.iv_news_picture);
			holder.stockRelationContainer = (LinearLayout) convertView.findViewById(R.id.ll_stock_relation);
			holder.hotTagContainer = (LinearLayout) convertView.findViewById(R.id.ll_hot_tag_container);
			holder.headlineContainer = (LinearLayout) convertView.findViewById(R.id.ll_headline_container);

			holder.hotSectorContainer = (LinearLayout) convertView.findViewById(R.id.ll_hot_sector_container);

			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);

			convertView.setTag(holder);
		} else {
			holder = (NewsHolder) convertView.getTag();
		}

		// The thumbnail shows only for a non-null, non-empty URL; compareTo("") is non-zero for
		// any non-empty string.
		if (getItem(position).getThumbnailUrl() != null && getItem(position).getThumbnailUrl().compareTo("") != 0) {
			holder.pictureView.setVisibility(View.VISIBLE);
			// The placeholder is set first so a recycled row does not show the previous thumbnail
			// while the new one loads.
			holder.pictureView.setImageResource(R.drawable.news_list_default);

			DisplayImageOptions displayImageOptions = null;
			try {
				// Caches on disk but not in memory, so showing the row again reads the image from
				// disk or the network.
				displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(false)
						.cacheOnDisc(true)
						.build();
				// The stored path goes through AppUtils.getFullUrl before loading; if loading
				// throws, the placeholder stays.
				imageLoader.displayImage(AppUtils.getFullUrl(news.get(position).getThumbnailUrl()),
						holder.pictureView,
						displayImageOptions,
						new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						super.onLoadingStarted(imageUri, view);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			holder.pictureView.setVisibility(View.GONE);
		}
		String newsTitle = getItem(position).getTitle();
		holder.titleView.setText(newsTitle);
		holder.timeView.setText(AppUtils.formatTime(getItem(position).getNewsTime()));

		// Runs on every bind, after the title and time are set, so this adapter never leaves a tag
		// container visible.
		clearTags(holder);

		return convertView;
	}

	/**
	 * 缓存TextView引用内部类
	 */
	public final class NewsHolder {
		public LinearLayout newsLayout;
		public TextView titleView;
		public TextView timeView;
		public ImageView removeView;// 删除按钮
		public ImageView pictureView;// 资讯图片
		public LinearLayout stockRelationContainer;
		public LinearLayout hotTagContainer;
		public LinearLayout headlineContainer;
		public LinearLayout hotSectorContainer;

	}

	/**
	 * View.setBackground needs API 16; the annotation marks that requirement without adding a
	 * version check at runtime.
	 */
	@TargetApi(16)
	void setTagBackground(ViewGroup parent, int childViewId, Drawable background) {
		if (null == parent) {
			return;
		}
		if (null == background) {
			return;
		}
		TextView targetTextView = (TextView) parent.findViewById(childViewId);
		if (null != targetTextView) {
			targetTextView.setBackground(background);
		}
	}

	void setTagText(ViewGroup parent, int childViewId, String text) {
		if (null == parent) {
			return;
		}
		TextView targetTextView = (TextView) parent.findViewById(childViewId);
		if (null == targetTextView) {
			return;
		}
		// Null or empty text hides the view instead of showing a blank label; otherwise the view
		// is made visible and given the text.
		if (null == text || text.isEmpty()) {
			targetTextView.setVisibility(View.GONE);
			return;
		}

		targetTextView.setVisibility(View.VISIBLE);
		targetTextView.setText(text);
	}

	/**
	 * color is a resolved colour value, as setTextColor(int) expects, not a resource id.
	 */
	void setTagTextColor(ViewGroup parent, int childViewId, int color) {
		if (null == parent) {
			return;
		}
		TextView targetTextView = (TextView) parent.findViewById(childViewId);
		if (null == targetTextView) {
			return;
		}
		targetTextView.setTextColor(color);
	}
}
