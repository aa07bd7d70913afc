/*
 * Shows news thumbnails as list rows. Each row has a title, a summary, a sentiment tag, a heat
 * label and up to two related stocks with their quotes. The list is given to the constructor,
 * replaced by setThumbnails or extended by appendThumbnails, and getLastNewsId reads the id of its
 * final item. Tapping a row starts NewsActivity for a result, with a bundle holding the news row
 * key and the position. Tapping a stock name or quote opens that stock through PageRouter. Rows
 * reuse a holder kept in the view tag, and skin resources are applied again on every getView call.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsOtherInfo;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class NewsThumbnailAdapter extends BaseAdapter {
	private List<NewsThumbnail> thumbnails = null;
	private final Activity activity;
	public NewsThumbnailAdapter(Activity activity,List<NewsThumbnail> thumbnails) {
		this.activity = activity;
		this.thumbnails = thumbnails;
	}
	
	/**
	 * 查看新闻详情
	 */
	private void openNewsDetail(NewsThumbnail news, int position) {
		news.setIsRead(true);
		int readCount = (news.getRead_count() == null ? 0 : news.getRead_count()) + 1;
		news.setRead_count(readCount);
		Intent intent = new Intent(activity, NewsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("newsthumbnail", news);
		bundle.putInt("position",position);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent,12);
	}

	/**
	 * Adds to the current list in place, so that list must be non-null and modifiable; the view
	 * refreshes right after.
	 */
	public void appendThumbnails(NewsThumbnail.NewsList thumbnailss) {
		thumbnails.addAll(thumbnailss);
		NewsThumbnailAdapter.this.notifyDataSetChanged();
	}

	/**
	 * Returns the news id of the last item, or 0 when the list is null or empty.
	 */
	public Integer getLastNewsId() {
		if (null != thumbnails && thumbnails.size() > 0) {
			return thumbnails.get(thumbnails.size() - 1).getNews_id();
		}
		return 0;
	}

	@Override
	public int getCount() {
		return thumbnails == null ? 0 : thumbnails.size();
	}
	/**
	 * 根据“+”、“-”返回颜色
	 * @param quotation
	 */
	public int getChangeColor(String quotation) {
		int redResId = 0;
		if (quotation.contains("+")) {
			redResId=AppSession.getInstance().isRiseColorRed()?R.color.cor_public_rise:R.color.cor_public_fall;
		} else if (quotation.contains("-")) {
			redResId=AppSession.getInstance().isRiseColorRed()?R.color.cor_public_fall:R.color.cor_public_rise;
		}else {
			redResId=R.color.cor_public_text_suspension;
		}
		return activity.getResources().getColor(redResId);
	

	}
	

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	/**
	 * Replaces the list reference and refreshes; later appendThumbnails calls add to this same
	 * list.
	 */
	public void setThumbnails(NewsThumbnail.NewsList thumbnails) {
		this.thumbnails = thumbnails;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The click listener below reads this final copy of the position.
		final int position1 = position;
		NewsThumbnailHolder holder = null;
		if (convertView == null) {
			holder = new NewsThumbnailHolder();
			convertView = LayoutInflater.from(this.activity).inflate(
					R.layout.listview_news_opportunity_thumbnail_new, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
			holder.summaryText = (TextView) convertView.findViewById(R.id.tv_summary);
			holder.structText = (TextView) convertView.findViewById(R.id.tv_struct);
			holder.hotText = (TextView) convertView.findViewById(R.id.tv_hot);
			holder.stockName1 =  (TextView) convertView.findViewById(R.id.stock_name_1);
			holder.stockName2 =  (TextView) convertView.findViewById(R.id.stock_name_2);
			holder.quotation1 =  (TextView) convertView.findViewById(R.id.stock_quotation_1);
			holder.quotation2 =  (TextView) convertView.findViewById(R.id.stock_quotation_2);
			holder.rootView = (LinearLayout) convertView.findViewById(R.id.root_view);
			holder.dividerView = (View) convertView.findViewById(R.id.divide_line);
			holder.hotBgView = (View) convertView.findViewById(R.id.hot_bg);
			SkinManager.getInstance().injectSkin(convertView);
			convertView.setTag(holder);
		} else {
			holder = (NewsThumbnailHolder) convertView.getTag();
		}
		final NewsThumbnail news = this.thumbnails.get(position);
		holder.summaryText.setText(news.getSummary());
		holder.titleText.setText(news.getTitle());
		// The title shrinks as it grows longer: 10 or more characters gives size 14, 6 to 9 gives
		// 16, and 5 or fewer gives 18.
		if (news.getTitle().length() > 9) {
			holder.titleText.setTextSize(14);
		} else if (news.getTitle().length() > 5) {
			holder.titleText.setTextSize(16);
		} else {
			holder.titleText.setTextSize(18);
		}
		// A new listener is set on each bind so a recycled row opens the news it now shows. Rows
		// with a null or empty row key do nothing when tapped.
		holder.rootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(news.getRowkey() != null && news.getRowkey().length() > 0) {
					// Only the row key, carried as the details URL, and the news time are sent in
					// a fresh NewsThumbnail, not the whole item.
					NewsThumbnail thumbnail = new NewsThumbnail();
					thumbnail.setDetails_url(news.getRowkey());
					thumbnail.setNews_time(news.getNews_time());
					Intent intent = new Intent(activity, NewsActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("newsthumbnail", thumbnail);
					bundle.putInt("position",position1);
					intent.putExtras(bundle);
					activity.startActivityForResult(intent,12);
				}
			}
		});
		// 正负面
		holder.structText.setText(news.getOther_info().getTagStruct() + "");
		// The tag's colour follows any sign in its text, through getChangeColor.
		holder.structText.setTextColor(getChangeColor(news.getOther_info().getTagStruct() + ""));
		// 热度
		if (null != news.getOther_info().getHotDegree()) {
			// Setting an empty text when heat is null clears text left on a recycled row.
			holder.hotText.setText(news.getOther_info().getHotDegree());
		} else {
			holder.hotText.setText("");
		}
		
		// 股票
		if (news.getOther_info().getRep_stock_struct() != null && news.getOther_info().getRep_stock_struct().size() > 0) {
			// The first stock shows whenever the list is non-empty. The second pair is hidden
			// first and shown only when a second stock exists, so a recycled row does not keep an
			// old second stock.
			holder.stockName1.setVisibility(View.VISIBLE);
			holder.quotation1.setVisibility(View.VISIBLE);
			holder.stockName1.setText(news.getOther_info().getRep_stock_struct().get(0).getName());
			holder.quotation1.setText(news.getOther_info().getRep_stock_struct().get(0).getQuotation());
			holder.quotation1.setTextColor(getChangeColor(news.getOther_info().getRep_stock_struct().get(0).getQuotation() + ""));
			// The name and the quote of a stock open the same stock view.
			holder.stockName1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PageRouter.openStockViewByCode(activity, news.getOther_info().getRep_stock_struct().get(0).getExchange(), 
							news.getOther_info().getRep_stock_struct().get(0).getCode());
				}
			});
			holder.quotation1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PageRouter.openStockViewByCode(activity, news.getOther_info().getRep_stock_struct().get(0).getExchange(), 
							news.getOther_info().getRep_stock_struct().get(0).getCode());
				}
			});
			holder.stockName2.setVisibility(View.GONE);
			holder.quotation2.setVisibility(View.GONE);
			if(news.getOther_info().getRep_stock_struct().size() > 1) {
				holder.stockName2.setVisibility(View.VISIBLE);
				holder.quotation2.setVisibility(View.VISIBLE);
				holder.stockName2.setText(news.getOther_info().getRep_stock_struct().get(1).getName());
				holder.quotation2.setText(news.getOther_info().getRep_stock_struct().get(1).getQuotation());
				holder.quotation2.setTextColor(getChangeColor(news.getOther_info().getRep_stock_struct().get(1).getQuotation() + ""));
				holder.stockName2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PageRouter.openStockViewByCode(activity, news.getOther_info().getRep_stock_struct().get(1).getExchange(), 
								news.getOther_info().getRep_stock_struct().get(1).getCode());
					}
				});
				holder.quotation2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PageRouter.openStockViewByCode(activity, news.getOther_info().getRep_stock_struct().get(1).getExchange(), 
								news.getOther_info().getRep_stock_struct().get(1).getCode());
					}
				});
			}
			// Text fitting runs on both names, including a hidden second name.
			TextSizeUtils.fitTextSizeRule16(holder.stockName1);
			TextSizeUtils.fitTextSizeRule16(holder.stockName2);
		} else {
			// With no related stocks all four stock views are hidden.
			holder.stockName1.setVisibility(View.GONE);
			holder.stockName2.setVisibility(View.GONE);
			holder.quotation1.setVisibility(View.GONE);
			holder.quotation2.setVisibility(View.GONE);
		}

		// 对列表进行换肤
		holder.rootView.setBackgroundDrawable(
				activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.bg_list_hover)));
		// These background and colour ids are resolved through ResourceUtils on every bind, not
		// only when the row is inflated.
		holder.dividerView.setBackgroundColor(this.activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_divider_lines)));
		holder.hotBgView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.bg_news_oppounity_purple_square)));
		// The skin is applied again on every bind, in addition to the call made at inflation.
		SkinManager.getInstance().injectSkin(convertView);
		return convertView;
	}

	/**
	 * Holds the row's child views so reused rows skip the lookups.
	 */
	static class NewsThumbnailHolder {
		TextView titleText;
		TextView summaryText;
		TextView structText;
		TextView hotText;
		TextView stockName1;
		TextView quotation1;
		TextView stockName2;
		TextView quotation2;
		LinearLayout rootView;
		View dividerView;
		View hotBgView;
	}
}
