/*
 * Builds list rows for new-stock subscription records. Each row shows the name and code with an HK
 * suffix, the quantity, the amount occupied, a horizontal step view of the record's schedule and
 * an optional result line. Records are set through setStocks, and getCount returns zero until
 * then. Each row's views live in a holder built from the inflated layout and stored in the tag.
 * When a row is reused, its step view is reset before the new steps are applied.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPOScheduleInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.view.stepview.HorizontalStepView;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class NewStockRecordAdapter extends BaseAdapter {

	private List<NewStockHitInfo> stocks = null;
	/**
	 * Formats the occupied amount with two decimal places.
	 */
	JcDecimalFormat format=new JcDecimalFormat("0.00");
	private Context context;
	public NewStockRecordAdapter(Context context) {
		super();
		this.context = context;
	}
	/**
	 * Returns "- -" for null or empty strings, since TextUtils.isEmpty treats both the same.
	 */
	String emptyToDash(String s) {
		if(TextUtils.isEmpty(s)) return "- -";
		return s;
	}
	/**
	 * Stores the reference only; the caller refreshes the list view.
	 */
	public void setStocks(List<NewStockHitInfo> stocks) {
		this.stocks = stocks;
	}

	@Override
	public int getCount() {
		if (null == stocks) {
			return 0;
		}
		return stocks.size();
	}

	@Override
	public Object getItem(int position) {
		if (null == stocks) {
			return null;
		}
		return stocks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewStockRecordHolder holder = null;
        if (convertView == null) {
        	convertView = LayoutInflater.from(context).inflate(R.layout.item_new_stock_record, null);
        	holder = new NewStockRecordHolder(convertView);
			SkinManager.getInstance().injectSkin(convertView);
			convertView.setTag(holder);
        } else {
        	holder = (NewStockRecordHolder) convertView.getTag();
        	// Only reused rows need the reset, because a newly inflated step view has shown no
        	// steps yet.
        	holder.stepView.reset();
        }
        // Every row except the last shows the divider; with 4 records only position 3 hides it.
        if(position != getCount() - 1) {
			holder.dividerView.setVisibility(View.VISIBLE);
		} else {
			holder.dividerView.setVisibility(View.GONE);
		}
        final NewStockHitInfo info = stocks.get(position);
        // The result line is hidden by default so a recycled row does not keep the previous
        // record's result. It is shown again below only when some step has content.
        holder.successLayout.setVisibility(View.GONE);
        if(info.getSchedule() == null || info.getSchedule().size() == 0) {
        	holder.stepView.setVisibility(View.GONE);
        } else {
        	// ok ends as the index of the last arrived step, not a count. For arrival flags
        	// 1,1,0,1 it is 3, and it stays 0 when no step has arrived. success keeps the first
        	// non-empty step content.
        	int ok = 0;
        	String success = "";
        	for(int i = 0;i < info.getSchedule().size(); i++) {
        		HKIPOScheduleInfo step = info.getSchedule().get(i);
        		if(step.getIsArrived() == 1) {
        			ok = i;
				}
        		if(!TextUtils.isEmpty(step.getContent()) && TextUtils.isEmpty(success)) {
        			success = step.getContent();
				}
        	}
			holder.stepView.setVisibility(View.VISIBLE);
			// setCompletedPosition returns the view, so the completed index and the steps are
			// applied in one chained call.
			holder.stepView.setCompletedPosition(ok).setSteps(info.getSchedule());
			if(!TextUtils.isEmpty(success)) {
				holder.successLayout.setVisibility(View.VISIBLE);
				holder.successText.setText(success);
			}
        }
        // For name "X" and code "00700" this reads "X(00700.HK)"; an empty or null part becomes "-
        // -".
        holder.nameText.setText(emptyToDash(info.getName()) + "(" + emptyToDash(info.getCode()) + ".HK)");
        holder.amountText.setText(info.getQty() + context.getString(R.string.str_stock_amount_unit));
        holder.occupyText.setText(format.format(info.getJkamt()) + context.getString(R.string.str_HK_dollar_1));
        return convertView;
	}

	class NewStockRecordHolder {
		public HorizontalStepView stepView;
		public TextView nameText;
		public TextView amountText;
		public TextView occupyText;
		public TextView successText;
		public RelativeLayout successLayout;
		public View dividerView;

        /**
         * Looks up each child view once, when the row is first inflated.
         */
        public NewStockRecordHolder(View convertView) {
        	stepView = (HorizontalStepView) convertView.findViewById(R.id.step_view);
        	nameText = (TextView) convertView.findViewById(R.id.tv_stock_name);
        	amountText = (TextView) convertView.findViewById(R.id.tv_purchase_amount);
        	occupyText = (TextView) convertView.findViewById(R.id.tv_occupy_money);
        	successText = (TextView) convertView.findViewById(R.id.tv_success_result);;
        	successLayout = (RelativeLayout) convertView.findViewById(R.id.rl_success_result);;
        	dividerView = (View) convertView.findViewById(R.id.v_divide);;
        }
	}
}
