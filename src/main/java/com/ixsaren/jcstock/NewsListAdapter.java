/*
 * Binds a generic list of news items to rows with a title and a time, choosing the cast and
 * display rules by the Class passed in. For NewsThumbnail items, a title equal to the no-news
 * string is centred in grey with the time hidden. For StockNews items the time and a bracketed
 * category are optional. Times are built from epoch milliseconds: a time whose text contains the
 * year of GlobalState.lastUpdateTime drops that year, and any other time keeps only its date. For
 * any other item class, getView sets nothing, so a recycled row keeps its previous content.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.StockNews;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.StringUtils;
import com.zhy.changeskin.SkinManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class NewsListAdapter<T> extends BaseAdapter{
	private Context context = null;
	private LayoutInflater inflater2 = null;
	List<T> items = null;
    /**
     * Compared with ==, so only NewsThumbnail.class or StockNews.class exactly selects a branch in
     * getView. A subclass matches neither.
     */
    private final Class<T> itemClass;
    boolean showDate = false;
    boolean showCategory = false;   // 官网新闻是否在标题前显示类别标签
	
	/**
	 * showDate is fixed at construction, while showCategory defaults to false and can be changed
	 * through setShowCategory.
	 */
	public NewsListAdapter(Context context,List<T> items2,Class<T> type, boolean showDate) {
		this.context = context;
		this.items = items2;
		this.inflater2 = LayoutInflater.from(context);
		this.itemClass = type;
		this.showDate = showDate;
	}
	
    public final class NewsViewHolder{ 

    	public TextView title; 
    	public TextView time; 

    }
    
    /**
     * Returns "" when lastUpdateTime is null. Every string contains "", so every item then counts
     * as the current year and has its year dropped.
     */
    String getCurrentYear() 
    {
    	if(GlobalState.lastUpdateTime == null)
    		return "";
    	
		Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(GlobalState.lastUpdateTime);
        
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy",Locale.CHINA);
        
        return dateFormat.format(calendar.getTime());
    }
	/**
	 * Gives "yyyy-MM-dd HH:mm", 16 characters, or "" for null. getView slices it: substring(5)
	 * keeps "MM-dd HH:mm" and substring(0,10) keeps "yyyy-MM-dd".
	 */
	String formatTime(Long lastUpdateTime) {
		if (lastUpdateTime==null) {
			return "";
		}
		Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(lastUpdateTime);
        
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA);
        
        return dateFormat.format(calendar.getTime());
     }

    /** 
     * 官网新闻是否在标题前显示类别标签
     * @return true - 是
     */  
    public boolean getShowCategory() {
    		return showCategory;
    }
    
    /** 
     * 官网新闻是否在标题前显示类别标签
     * @param value true - 是
     */    
    public void setShowCategory(boolean value) {
    		showCategory = value;
    }
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{ 
		NewsViewHolder holder = null; 
		if (convertView == null) { 
			holder=new NewsViewHolder();   
			convertView = inflater2.inflate(R.layout.listview_stock_news_titile, null);
			SkinManager.getInstance().injectSkin(convertView);
			holder.title = (TextView)convertView.findViewById(R.id.tv_news_title); 
			holder.time = (TextView)convertView.findViewById(R.id.tv_news_time); 
			convertView.setTag(holder); 

		}else {   

			holder = (NewsViewHolder)convertView.getTag(); 
		}   
		

		if(this.itemClass == NewsThumbnail.class)
		{
			holder.title.setText(StringUtils.formatText(holder.title,
					((StockNews)this.items.get(position)).getTitle(),1.5));
			holder.title.setGravity(Gravity.LEFT);
			holder.time.setVisibility(View.VISIBLE);
			holder.title.setTextColor(context.getResources().getColor(R.color.black));
			// The placeholder row is recognised by comparing its title with the str_no_key_news
			// string resource.
			if (TextUtils.equals(context.getResources().getString(R.string.str_no_key_news),
					((NewsThumbnail)this.items.get(position)).getTitle())) 
			{
				holder.time.setVisibility(View.INVISIBLE);
				holder.title.setGravity(Gravity.CENTER);
				holder.title.setTextColor(context.getResources().getColor(R.color.grey));
			}else {
				// A null time formats to "" and fails this test unless the year is also "". It
				// then reaches the next branch, where its length of 0 leaves the time blank.
				if (items!=null && items.get(position)!=null && formatTime(((NewsThumbnail)this.items.get(position)).getNews_time()).contains(getCurrentYear()))
				{
					if (formatTime(((NewsThumbnail)this.items.get(position)).getNews_time()).length() > 5) {
						holder.time.setText(formatTime(((NewsThumbnail)this.items.get(position)).getNews_time()).substring(5));
					}else {
						holder.time.setText("");
					}
	    		}else if (items!=null && items.get(position)!=null && !formatTime(((NewsThumbnail)this.items.get(position)).getNews_time()).contains(getCurrentYear()))
				{
					if (formatTime(((NewsThumbnail)this.items.get(position)).getNews_time()).length() > 9) {
						holder.time.setText(formatTime(((NewsThumbnail)this.items.get(position)).getNews_time()).substring(0,10));
					}else {
						holder.time.setText("");
					}	
	    		}else {
					holder.time.setText("");
				}
			}

		}
		else if(this.itemClass == StockNews.class)
		{

			// When showDate is false the time view is not written here.
			if(showDate) 
			{
				if (items!=null && items.get(position)!=null && formatTime(((StockNews)this.items.get(position)).getNews_time()).contains(getCurrentYear())){
					if (formatTime(((StockNews)this.items.get(position)).getNews_time()).length() > 5) {
						holder.time.setText(formatTime(((StockNews)this.items.get(position)).getNews_time()).substring(5));
					}else {
						holder.time.setText("");
					}
					
	    		}else if (items!=null && items.get(position)!=null && !formatTime(((StockNews)this.items.get(position)).getNews_time()).contains(getCurrentYear())){
	    			if (formatTime(((StockNews)this.items.get(position)).getNews_time()).length() > 9) {
	    				holder.time.setText(formatTime(((StockNews)this.items.get(position)).getNews_time()).substring(0,10));
	    			}else {
	    				holder.time.setText("");
	    			}
	    		}else {
					holder.time.setText("");
				}

			}

			if(showCategory) 
			{

				// The category is added only when otherInfo exists and its category is non-empty,
				// wrapped as 【category】 ahead of the title.
				String category = "";   // 标签
				
				if(((StockNews)this.items.get(position)).getOtherInfo() != null
						&& ((StockNews)this.items.get(position)).getOtherInfo().getCategory() != null
						&& ((StockNews)this.items.get(position)).getOtherInfo().getCategory().length() > 0)
				{
					category = "【" + ((StockNews)this.items.get(position)).getOtherInfo().getCategory() + "】";
				}
				
				String headingsStr = category + ((StockNews)this.items.get(position)).getTitle();

				holder.title.setText(StringUtils.formatText(holder.title, headingsStr,1.5));
			}
			else
			{
				holder.title.setText(StringUtils.formatText(holder.title,
						((StockNews)this.items.get(position)).getTitle(),1.5));
			}

		}		
		return convertView; 

	}

}
