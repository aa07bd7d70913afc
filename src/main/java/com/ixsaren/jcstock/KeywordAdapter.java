/*
 * Feeds a list view of keyword strings. setKeywords swaps in a new list and refreshes the view,
 * and setHighlightKeyword stores the term given to every row. getView inflates or reuses a row,
 * reapplies the skin, and hands the row text, the highlight term and the red text color to the
 * row's RedKeyTextView.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class KeywordAdapter extends BaseAdapter {
	
    private final Context context; 

    private List<String> keywords;
    
    private String highlightKeyword;

    public final class ViewHolder {  
        public RedKeyTextView keywordView;  
    }  

    
    public KeywordAdapter(Context context) { 
         this.context = context;
    }
    
    
    /**
     * A null list is ignored, so the rows already shown stay in place. The list is stored by
     * reference, not copied.
     */
    public void setKeywords(List<String> keywords) {
    	if (keywords != null) {
    		this.keywords = keywords;
    		notifyDataSetChanged();
    	}
    }
    
    /**
     * Does not call notifyDataSetChanged, so a new term reaches only rows bound after the next
     * refresh, such as one caused by setKeywords.
     */
    public void setHighlightKeyword(String keyword) {
    	this.highlightKeyword = keyword;
    }


    @Override  
    public int getCount() {
    	return keywords == null ? 0 : keywords.size();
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
        // A row is inflated only when none is recycled. The holder saved as the view tag spares
        // findViewById on later binds.
        if (convertView == null) {  
            holder=new ViewHolder();  
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_news_search_key_item, null); 
            holder.keywordView = (RedKeyTextView) convertView.findViewById(R.id.tv_news_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        
        // Runs on every bind, reused rows included, so each row takes the resource that
        // resolveResId returns at that moment.
        convertView.setBackgroundResource(ResourceUtils.resolveResId(R.drawable.bg_list_hover));
        SkinManager.getInstance().injectSkin(convertView);
        
        holder.keywordView.setSpecifiedTextsColor(keywords.get(position), highlightKeyword, context.getResources().getColor(R.color.text_selected_red));
        return convertView;
    }
    
}
