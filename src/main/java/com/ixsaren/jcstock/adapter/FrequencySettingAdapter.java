/*
 * Shows a list of frequency options, each with its text and a check icon. getView inflates
 * listitem_setting once per row, caches its views in a FrequencySettingViewHolder kept as the
 * row's tag, and applies the skin at inflation. On every call it then fills the text and icon from
 * the item at that position.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.FrequencyInfo;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class FrequencySettingAdapter extends BaseAdapter{	
    private Context context = null;

	List<FrequencyInfo> items = null;
	
    private LayoutInflater inflater;

    public FrequencySettingAdapter(Activity context, List<FrequencyInfo> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FrequencyInfo getItem(int position) {
        // Returns null when no list was given. Otherwise an out-of-range position throws from get.
        return items == null? null : items.get(position);
    }

    @Override
    public int getCount() {
        return items == null?0:items.size() ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	FrequencySettingViewHolder holder = null;
        if (convertView == null) {
            holder = new FrequencySettingViewHolder();
            convertView =  inflater.inflate(R.layout.listitem_setting, null);
            holder.itemLayout = (View) convertView.findViewById(R.id.ll_item_setting);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.img_select);
            convertView.setTag(holder);
            // The skin is applied only at inflation, so recycled rows keep the skin they got then.
            SkinManager.getInstance().injectSkin(convertView);
        } else {
            holder = (FrequencySettingViewHolder) convertView.getTag();
        }

        String content = null;
        Integer isSelected = null; // 非0表示选中、0或空表示未选中

        content = items.get(position).getContent();
        isSelected = items.get(position).getIsSelected();
        
        if(content!=null){
        	holder.contentText.setText(items.get(position).getContent());
        }else{
        	// Clearing the text matters because a recycled row would otherwise keep the previous
        	// item's content.
        	holder.contentText.setText("");
        }
        
        if(isSelected!=null&&isSelected!=0){
        	holder.selectedIcon.setVisibility(View.VISIBLE);
        }else{
        	// GONE rather than INVISIBLE, so an unselected row reserves no space for the icon.
        	// Setting it explicitly also stops a recycled row from keeping a visible icon.
        	holder.selectedIcon.setVisibility(View.GONE);
    	} 
        
        return convertView;
    }
   
    public final class FrequencySettingViewHolder {
    	public View itemLayout;
    	public TextView contentText;
    	public ImageView selectedIcon;
    }

}
