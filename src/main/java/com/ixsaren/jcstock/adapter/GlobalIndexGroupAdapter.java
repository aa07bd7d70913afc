/*
 * Lists groups of global indices, each row a titled section that holds a nested JCListView of that
 * group's entries. Each bind gives the nested list a new GlobalIndexAdapter2 over the group's
 * content, or no adapter when the content is null. Rows are recycled through a holder, the divider
 * under a group is hidden only for the last group, and the left icon is hidden on every row.
 * setGroups only replaces the list reference, so the caller must call notifyDataSetChanged for the
 * list to redraw.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GlobalIndexGroup;
import com.ixsaren.jcstock.view.JCListView;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class GlobalIndexGroupAdapter extends BaseAdapter{
	
	private Context context; 
	private List<GlobalIndexGroup> groups;
	
	public GlobalIndexGroupAdapter(Context context, List<GlobalIndexGroup> groups) {
		this.context = context;
		this.groups = groups;
	}
	
	public void setGroups(List<GlobalIndexGroup> groups) {
		this.groups = groups;
	}
	
	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GlobalIndexGroupHolder holder;
		if (convertView == null) {
			holder = new GlobalIndexGroupHolder();
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.item_global_index_group, null);
			
			holder.titleView = (TextView) convertView.findViewById(R.id.list_title_name_tv);
			holder.descView = (TextView) convertView.findViewById(R.id.descripe_tv);
			holder.iconView = (ImageView) convertView.findViewById(R.id.left_img);
			holder.dividerLayout = (LinearLayout) convertView.findViewById(R.id.ll_divider_lines);
			holder.contentList = (JCListView) convertView.findViewById(R.id.jc_lv_content);
			
			convertView.setTag(holder);
		}else{
			holder = (GlobalIndexGroupHolder) convertView.getTag();
		}
		
		if(groups!=null && groups.get(position)!=null){
			
			// With three groups only position 2 loses its divider; every other position sets it
			// visible again because a recycled row may have hidden it.
			if (groups.size() - 1 == position) {
				holder.dividerLayout.setVisibility(View.GONE);
			} else {
				holder.dividerLayout.setVisibility(View.VISIBLE);
			}
			
			if(groups.get(position).getItemName()!=null){
				holder.titleView.setText(groups.get(position).getItemName());
			}else{
				// A missing name shows "--" so a recycled row never keeps the previous group's
				// title.
				holder.titleView.setText("--");
			}
			
			if(groups.get(position).getContent()!=null){
				// A new inner adapter is built on every bind, recycled rows included, so the
				// nested list always reflects this position's group.
				GlobalIndexAdapter2 contentAdapter = new GlobalIndexAdapter2(context, groups.get(position).getContent());
				holder.contentList.setAdapter(contentAdapter);
			}else{
				// Clearing the adapter stops a recycled row from showing the entries of the group
				// it displayed before.
				holder.contentList.setAdapter(null);
			}
		}
		
		/**
		 * 此图标与其他文档不同,不做点击,所以不显示此图标
		 */
		if (holder.iconView != null) {
			holder.iconView.setVisibility(View.GONE);
		}
		SkinManager.getInstance().injectSkin(convertView);
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	class GlobalIndexGroupHolder{
		public TextView titleView;
		public TextView descView;
		public ImageView iconView;
		public LinearLayout dividerLayout;
		public JCListView contentList;
	}
	
}
