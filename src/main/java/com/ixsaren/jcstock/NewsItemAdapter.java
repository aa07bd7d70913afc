/*
 * Binds news items to rows with a title and a time, for either NewsThumbnail or StockNews lists,
 * chosen by the class passed in. getView reuses rows through a ViewHolder kept in the view tag,
 * applies the current skin only when a row is first inflated, and formats times with
 * formatNewsTime. The list is held as given, so callers change it and then notify the adapter.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.StockNews;
import com.zhy.changeskin.SkinManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class NewsItemAdapter<T> extends BaseAdapter {

	private Context context = null;
	private LayoutInflater inflater;
	List<T> items = null;
	private final Class<T> itemClass;
	/**
	 * Used only for StockNews: when false, the time view is left as it was.
	 */
	boolean showDate = false ;

	public NewsItemAdapter(Context context, List<T> items,  Class<T> itemClass,boolean showDate) {
		super();
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.itemClass = itemClass;
		this.showDate = showDate ;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View selfConvertView = convertView;

		if (selfConvertView == null) {
			holder = new ViewHolder();
			selfConvertView = inflater.inflate(
					R.layout.listview_news_titile, null);

			holder.title = (TextView) selfConvertView
					.findViewById(R.id.tv_news_title);
			holder.time = (TextView) selfConvertView
					.findViewById(R.id.tv_news_time);

			// Colours are captured after the skin is applied, so the placeholder colour set below
			// can be undone when the row is reused.
			SkinManager.getInstance().injectSkin(selfConvertView);
			holder.titleColors = holder.title.getTextColors();
			selfConvertView.setTag(holder);
		} else {
			holder = (ViewHolder) selfConvertView.getTag();
		}

		// Titles longer than 40 characters are cut to 36 and given an ellipsis, so a 50-character
		// title shows as 39 characters.
		if (itemClass == NewsThumbnail.class) {
			if (items.get(position) != null
					&& ((NewsThumbnail) items.get(position)).getTitle() != null
					&& ((NewsThumbnail) items.get(position)).getTitle()
							.length() > 40)
				holder.title.setText(((NewsThumbnail) items.get(position))
						.getTitle().substring(0, 36)
						+ "...");
			else
				holder.title
						.setText(((NewsThumbnail) items.get(position)).getTitle());

			// Gravity, colour and visibility are reset on every bind, because a recycled row may still be
			// in the centred, time-hidden placeholder state.
			holder.title.setGravity(Gravity.LEFT);
			holder.title.setTextColor(holder.titleColors);
			holder.time.setVisibility(View.VISIBLE);

			// A title equal to the str_no_key_news string marks a placeholder row: time hidden,
			// title centred in the indicator colour.
			if (TextUtils.equals(
					context.getResources().getString(R.string.str_no_key_news),
					((NewsThumbnail) items.get(position)).getTitle())) {
				holder.time.setVisibility(View.INVISIBLE);
				holder.title.setGravity(Gravity.CENTER);
				holder.title.setTextColor(context.getResources().getColor(
						R.color.cor_public_text_indicator));
			} else
				holder.time.setText(formatNewsTime(((NewsThumbnail) items
						.get(position)).getNews_time()));

		} else if (itemClass == StockNews.class) {
			if (showDate) {
				holder.title.setText(((StockNews) items.get(position)).getTitle());
				holder.time.setText(formatNewsTime(((StockNews) items.get(position)).getNews_time()));
			} else {
				holder.title.setText(((StockNews) items.get(position)).getTitle());
			}
		}


		return selfConvertView;
	}

	/**
	 * Held in each row's tag; titleColors keeps the skinned title colours for restoring on reuse.
	 */
	public final class ViewHolder {
		public TextView title;
		public TextView time;
		public ColorStateList titleColors;
	}

	/**
	 * Returns "" for null. The news year is compared with the current year as text: a timestamp
	 * from another year gives yyyy-MM-dd, one from this year gives MM-dd HH:mm. Both use the
	 * device's default time zone.
	 */
	static String formatNewsTime(Long newsTime) {
		if (newsTime == null)
			return "";

		Calendar newsCalender = new GregorianCalendar();
		newsCalender.setTimeInMillis(newsTime);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

		SimpleDateFormat sdfDay = new SimpleDateFormat("MM-dd HH:mm",
				Locale.CHINA);
		String newsDate = sdf.format(newsCalender.getTime());
		String newDay = sdfDay.format(newsCalender.getTime());

		SimpleDateFormat sdfY = new SimpleDateFormat("yyyy", Locale.CHINA);
		String strYear = sdfY.format(new Date());
		if (strYear != null
				&& !strYear.equals(newsDate.substring(0, strYear.length())))
			return newsDate;
		else
			return newDay;
	}
}
