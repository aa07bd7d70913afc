/*
 * Supplies the labels from the stock_seconddiagram_label string array to a list, coloring the
 * label at selectedIndex with the theme color and every other label with the skin's indicator
 * color.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;

public class SecondDiagramLabelAdapter extends BaseAdapter{
	
	private Context context = null;
	private LayoutInflater inflater;
	String[] labels = null;
	/**
	 * Starts at the first label; setSelectedIndex only stores the value, so row colors change only
	 * once getView runs again.
	 */
	private int selectedIndex = 0;
	
	private String logTag = "StockSecondDiagramLabelAdapter";
	
	public SecondDiagramLabelAdapter(Context context){
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.labels = context.getResources().getStringArray(R.array.stock_seconddiagram_label);
	}
	
	
	public int getSelectedIndex() {
		return selectedIndex;
	}


	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}


	public int getCount() {
		// With no labels the list shows zero rows instead of reading a null array.
		if(labels == null){
			return 0;
		}
		return labels.length;
	}

	
	public Object getItem(int position) {
		return labels[position];
	}

	
	public long getItemId(int position) {
		return position;
	}

	
	public View getView(int position, View convertView, ViewGroup parent) {
		LabelHolder labelHolder;
		View view;
		if(convertView == null){
			labelHolder = new LabelHolder();
			view = inflater.inflate(R.layout.listitem_stockseconddiagram_labe, null);
			labelHolder.label = (TextView) view.findViewById(R.id.tv_label);
			view.setTag(labelHolder);
		}else{
			view = convertView;
			labelHolder = (LabelHolder) view.getTag();
		}
		labelHolder.label.setText(labels[position]);
		// Both branches set a color, so a recycled row that was highlighted before loses its
		// highlight.
		if(position == selectedIndex){
			labelHolder.label.setTextColor(context.getResources().getColor(R.color.theme_color));
		}else{
			labelHolder.label.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_text_indicator)));
		}
		return view;
	}
	
	public class LabelHolder{
		public TextView label;
	}
	

}
