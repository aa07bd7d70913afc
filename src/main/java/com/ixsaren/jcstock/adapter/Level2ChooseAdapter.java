/*
 * Supplies list rows for Level2Status entries, each showing a market name, one of two area labels
 * and a divider line. The list is given through setStatuses and read by getCount, getItem and
 * getView. Until a list is set the adapter reports zero rows. Rows are inflated once and then
 * reused through a holder kept in the view's tag, so getView sets every visibility it controls on
 * each call.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.Level2Status;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class Level2ChooseAdapter extends BaseAdapter {

	private Context context = null;
	List<Level2Status> statuses = null;
	private LayoutInflater inflater;
	private boolean enabled;
		
	public Level2ChooseAdapter(Context context) {
		super();
		this.context =  context;
		this.inflater = LayoutInflater.from(context);
	}
	@Override
	public Level2Status getItem(int position) {
		// Unlike getCount, this does not check for an unset list, so it must only be called after
		// setStatuses has given a non-null list.
		return statuses.get(position);
	}
	/**
	 * Keeps the caller's list reference and does not refresh the view; the caller has to call
	 * notifyDataSetChanged afterwards.
	 */
	public void setStatuses(List<Level2Status> statuses) {
		this.statuses = statuses;
	}
	@Override
	public int getCount() {
		return statuses != null ? statuses.size() : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Level2ChooseHolder holder = null;
        if (convertView == null) {

         holder = new Level2ChooseHolder();
         convertView = inflater.inflate(R.layout.listitem_level2_choose, null);
         holder.nameText = (TextView)convertView.findViewById(R.id.tv_name);
         holder.mainlandText = (TextView)convertView.findViewById(R.id.tv_mainland);
         holder.globalText = (TextView)convertView.findViewById(R.id.tv_global);
         holder.dividerView = (View)convertView.findViewById(R.id.view_divider);
         // The skin is applied once per inflated row; reused rows keep it.
         SkinManager.getInstance().injectSkin(convertView);
         convertView.setTag(holder);
        } else 
        {
         holder = (Level2ChooseHolder)convertView.getTag();
        }

		 Level2Status  status = statuses.get(position);

        // A null market string shows as "- -".
        holder.nameText.setText(status.getMarketString() != null ? status.getMarketString() : "- -");
        // Area 1 shows the mainland label; any other value, including null, shows the global
        // label. Both branches set both views because a recycled row keeps its previous
        // visibility.
        if (status.getArea() != null  && status.getArea() == 1) {
			holder.mainlandText.setVisibility(View.VISIBLE);
			holder.globalText.setVisibility(View.GONE);
		}else {
			holder.mainlandText.setVisibility(View.GONE);
			holder.globalText.setVisibility(View.VISIBLE);
		}
        // The divider is hidden only under the last row: with 3 statuses, positions 0 and 1 show
        // it and position 2 does not.
        if (statuses.size()!=position+1){
        	holder.dividerView.setVisibility(View.VISIBLE);
        }else{
        	holder.dividerView.setVisibility(View.GONE);
        }
		
		return convertView;
	}
	/**
	 * Caches the row's child views so a reused row needs no findViewById lookups.
	 */
	public final class Level2ChooseHolder {
		public TextView nameText;
		public TextView mainlandText;
		public TextView globalText;
		public View dividerView; 
		
	}

}
