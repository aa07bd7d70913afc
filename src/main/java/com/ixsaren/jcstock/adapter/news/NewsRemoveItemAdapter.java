/*
 * Turns a list of news tag beans into checkable rows and tracks which ones the user checks.
 * setData wraps each bean in a NewsTag that holds a checked flag. bindItem ties each row's
 * CheckBox to that flag and to the selected list. getSelectedList returns that list to the caller,
 * who is told of each change through the optional listener.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.BaseListAdapter;
import com.ixsaren.jcstock.busi.POJO.NewsTagBean;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsRemoveItemAdapter extends BaseListAdapter<NewsRemoveItemAdapter.NewsTag> {

	private OnSelectChangeListener listener;
	/**
	 * Filled and emptied only by the check listener, in the order the boxes are toggled.
	 */
	private List<NewsTagBean> selectedTags = new ArrayList<>();

	public NewsRemoveItemAdapter(Context context) {
		super(context);
    }
	
	@Override
	public View createItemLayout(LayoutInflater layoutInflater, int position) {
		View view = layoutInflater.inflate(R.layout.listitem_news_shield_reason, null);
		return view;
	}

	@Override
	public void initViews(Map<String, View> views, int position, View parent) {
		// Stored under the key "checkBox", which bindItem reads back.
		views.put("checkBox", parent.findViewById(R.id.cb_reason));
		SkinManager.getInstance().injectSkin(parent);
	}

	@Override
	public void bindItem(View convertView, BaseListAdapter<NewsTag>.ItemViewHolder holder, Map<String, View> views, final int position) {
		final CheckBox checkBox = (CheckBox) views.get("checkBox");
		checkBox.setText(items.get(position).getName());
		// The old listener is cleared before setChecked, so restoring the saved state on a reused
		// row neither fires a listener tied to another position nor changes the selected list.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(items.get(position).isChecked());
		checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				NewsTag tag = items.get(position);
				tag.setChecked(isChecked);
				if (isChecked){
					selectedTags.add(items.get(position));
				}else{
					selectedTags.remove(items.get(position));
				}
				if (listener !=null ){
					listener.onSelectChanged();
				}
			}
		});
	}

	/**
	 * Returns the list itself, so later checks change what the caller holds.
	 */
	public List<NewsTagBean> getSelectedList(){
		return selectedTags;
	}

	public void setData(List<NewsTagBean> tagBeans){
		// Appends wrapped copies, each starting unchecked; nothing here clears earlier items or
		// refreshes the list.
		for (NewsTagBean bean : tagBeans) {
			items.add(new NewsTag(bean));
		}
	}

	public void setOnSelectChangeListener(OnSelectChangeListener listener) {
		this.listener = listener;
	}

	public class NewsTag extends NewsTagBean{
		boolean isChecked;

		public NewsTag(NewsTagBean moduleTag){
			super(moduleTag);
			isChecked = false;
		}

		public boolean isChecked() {
			return isChecked;
		}

		public void setChecked(boolean isChecked) {
			this.isChecked = isChecked;
		}
	}

	public interface OnSelectChangeListener{
		void onSelectChanged();
	}
}
