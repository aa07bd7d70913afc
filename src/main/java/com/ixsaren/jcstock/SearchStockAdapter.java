/*
 * Lists stock search results in two modes chosen at construction. CBBC or warrant mode reads rows
 * from stockResults, which setSearchResults fills, and ordinary mode reads the
 * OptionalStockWithFlag list passed in. Each row reuses one SearchItemClickListener stored on its
 * view, which either asks the hosting SearchActivity to add or remove a favourite or opens the
 * matching quote page. Favourite state lives in each item's flag, where null or 0 means not added
 * and 1 means added, and isAlreadyAdded sets it to 1 when the stock appears in optionalStocks.
 * Opening an ordinary stock also saves it to the local optional stock table.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.quotation.CbbcWarrantsNewActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchStockAdapter extends BaseAdapter
{
    private String logTag = "SearchStockItemAdapter"; 
    private Activity activity = null;
    private LayoutInflater inflater;
    private OptionalStockBasicInfo.StockList optionalStocks;
    List<OptionalStockWithFlag> stocks = null;
    List<OptionalStockBasicInfo> basicInfos = null;
    List<StockInfo> stockResults;

    private Boolean isCbbcSearch,isWarrantSearch ;

    public SearchStockAdapter(Activity activity,List<OptionalStockWithFlag> list ,Boolean isCbbcSearch,Boolean isWarrantSearch)
    {
    	this.activity = activity;
    	stocks = list;
    	inflater = LayoutInflater.from(activity);
        this.isCbbcSearch = isCbbcSearch;
        this.isWarrantSearch = isWarrantSearch;
    }

    @Override
    public int getCount() 
    {
    	
    	// stockResults takes precedence whenever it is non-null, even in ordinary mode, while
    	// getItem and the ordinary branch of getView read stocks.
    	if(stockResults != null)
    	{
    		return stockResults.size();
    	}
    	else if(stocks != null)
    	{
    		return stocks.size();
    	}
    	else
    		return 0;
    }

    @Override
    public OptionalStockWithFlag getItem(int position) 
    {
        // Always reads stocks, whatever the search mode.
        return stocks.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    class SearchItemClickListener implements View.OnClickListener
    {
    	/**
    	 * Position and icon are rebound on every getView call, because the listener travels with a
    	 * recycled row view.
    	 */
    	int position;
    	ImageView addIcon;
    	
    	public void setAddIcon(ImageView icon) {
			this.addIcon = icon;
		}
    	
    	public void setPosition(int position)
    	{
    		this.position = position;
    	}
        @Override
		public void onClick(View v) 
		{
        	if(v.getId() == R.id.ll_add)
        	{
        		// Casts the activity to SearchActivity, so this adapter must be hosted by that
        		// activity; the position and icon are handed over for the activity to update.
        		if(stocks.get(position).getFlag() == null || stocks.get(position).getFlag() == 0) {

                    ((SearchActivity)activity).addToFavorites(position, addIcon);
        		} else if(stocks.get(position).getFlag() == 1) {
                    ((SearchActivity)activity).removeFromFavorites(position, addIcon);
        		}
        	}
        	else if(v.getId() == R.id.ll_namecode)
        	{
                // A CBBC or warrant row passes its StockInfo and whether the search was for CBBC,
                // then finishes the search activity.
                if(isCbbcOrWarrant())	//在搜索界面点击了认购认沽或涡轮股票
                {
                    //点击认购认沽，认沽股票，跳转到相应的页面
                    Intent intent = new Intent(activity, CbbcWarrantsNewActivity.class);
                    Bundle bundle = new Bundle();
                    //把股票信息传进去
                    bundle.putSerializable("stockInfo",stockResults.get(position));
                    bundle.putBoolean("isCBBC",isCbbcSearch);
                    intent.putExtras(bundle);

                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    //点击的是普通股票，跳转到相应的页面
                    GoldTracker.track(activity);


                    // Only exchange, code and name are copied into a new StockInfo for the detail
                    // page.
                    StockInfo stockInfo = new StockInfo(stocks.get(position).getExchange(), stocks.get(position).getCode(), stocks.get(position).getName());


                    stockInfo.setExchange(stocks.get(position).getExchange());
                    OptionalStockBasicInfo stock = new OptionalStockBasicInfo();
                    stock.setStockInfo(stockInfo);

                    activity.startActivity(StockViewNewActivity.createIntent(activity,stock));
                    GlobalState.optionalStockBasicInfos = null;
                    // Runs after the detail page is launched, and saveOptionalStock catches its
                    // own exceptions, so a database failure does not stop the navigation.
                    saveOptionalStock(position);
                }

            }

        }
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ItemViewHolder holder;
		SearchItemClickListener searchCLickListener;
		if(convertView == null)
		{
			holder = new ItemViewHolder();
			convertView = inflater.inflate(R.layout.listitem_stock_search_new, null);
			com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_stockname);
			holder.codeText = (TextView) convertView.findViewById(R.id.tv_stockcode);
			holder.addImage = (ImageView) convertView.findViewById(R.id.iv_add);
			holder.addLayout = (LinearLayout)convertView.findViewById(R.id.ll_add);
			holder.nameCodeLayout = (LinearLayout)convertView.findViewById(R.id.ll_namecode);

			holder.marketTipText = (TextView)convertView.findViewById(R.id.market_tip);

			convertView.setTag(holder);
			
			searchCLickListener = new SearchItemClickListener();

			holder.addLayout.setOnClickListener(searchCLickListener);
			holder.nameCodeLayout.setOnClickListener(searchCLickListener);

			// The listener is stored under the add layout's resource id as the tag key, next to
			// the holder in the default tag, so a recycled view gives both back.
			convertView.setTag(holder.addLayout.getId(), searchCLickListener);
		}
		else
		{
			holder = (ItemViewHolder)convertView.getTag();
			searchCLickListener = (SearchItemClickListener)convertView.getTag(holder.addLayout.getId());

		}
		// In CBBC or warrant mode the add icon is hidden and the row shows the StockInfo fields.
		if(isCbbcOrWarrant()){//认购认沽或涡轮股票
			holder.nameText.setText(stockResults.get(position).getName());
			holder.codeText.setText(stockResults.get(position).getCode());
			holder.marketTipText.setText(stockResults.get(position).getExchange());
			holder.addImage.setVisibility(View.GONE);
		}else{
		    holder.nameText.setText(stocks.get(position).getName());
			holder.codeText.setText(stocks.get(position).getCode());
			holder.marketTipText.setText(stocks.get(position).getExchange());
			// A flag of 1 shows the selected icon at once. Otherwise the item is checked against
			// the optional list, and a match also sets the flag, so later binds skip the scan.
			if(stocks.get(position).getFlag() != null &&  stocks.get(position).getFlag() == 1)
			{
				holder.addImage.setImageDrawable(
                        activity.getResources().getDrawable(R.drawable.img_search_add_select));
			}
			else if(isAlreadyAdded(stocks.get(position))){
				stocks.get(position).setFlag(1);
				holder.addImage.setImageDrawable(
                        activity.getResources().getDrawable(R.drawable.img_search_add_select));
			}
			else//可以加入收藏
			{
				holder.addImage.setImageDrawable(
                        activity.getResources().getDrawable(R.drawable.img_search_add_unselect));
			}
		}


		// The text size rule is applied to the name in both modes.
		TextSizeUtils.fitTextSizeRule22(holder.nameText);
		searchCLickListener.setPosition(position);
		searchCLickListener.setAddIcon(holder.addImage);

		return convertView;
	}
	
	public final class ItemViewHolder 
	{
		public TextView nameText;
		public TextView codeText;
		public ImageView addImage;
		public LinearLayout addLayout;
		public LinearLayout nameCodeLayout;
		public TextView marketTipText;
	}
	
	public void setSearchResults(StockInfo.StockInfoList list)
	{
		// A null list keeps the previous results; unlike setOptionalStocks, this does not notify
		// the list of the change.
		if(stockResults == null)
		{
			stockResults = new ArrayList<StockInfo>();
		}
		if(list != null)
		{
			stockResults.clear();
			stockResults.addAll(list);
		}
	}
	
	public void setOptionalStocks(OptionalStockBasicInfo.StockList stockList)
	{
		this.optionalStocks = stockList;
		notifyDataSetChanged();
	}
	
	private boolean isAlreadyAdded(OptionalStockWithFlag stock)
	{
		// Matches on both code and exchange with all four values non-null, so the same code on two
		// exchanges counts as two stocks. An item already flagged 1 skips every comparison and
		// returns false.
		if(optionalStocks == null)
		{
			return false;
		}
			
		for(OptionalStockBasicInfo s : optionalStocks)
		{
            if(stock.getFlag() != null && stock.getFlag() == 1)
            {
                continue;
            }
            if(s.getStockInfo() == null)
            {
                continue;
            }

			if(   stock.getCode() != null &&  s.getStockInfo().getCode() != null 

					&&  s.getStockInfo().getExchange() != null
					&&  stock.getExchange() != null 
					&& TextUtils.equals(s.getStockInfo().getCode(), stock.getCode())
					&& TextUtils.equals(s.getStockInfo().getExchange(), stock.getExchange()))
			{
				stock.setFlag(1);
				return true;
			}

		}
		
		return false;
	}

	//是认购认沽或者涡轮展示
	private boolean isCbbcOrWarrant()
	{
		// Unboxes both Boolean fields, so neither may be null when this runs.
		return (isCbbcSearch || isWarrantSearch) ;
	}

	//将item的stock存入optional表中
	void saveOptionalStock(int position){
		// Deletes any row for the same user, code and exchange before inserting, so after a
		// successful call exactly one such row exists; any exception is printed and otherwise
		// ignored.
		try {
			RuntimeExceptionDao<OptionalStockWithFlag, Integer> dao = AppSession.getInstance().getDbHelper().getOptionalStockRuntimeDao();
			DeleteBuilder<OptionalStockWithFlag, Integer> deleteBuilder = dao.deleteBuilder();
			deleteBuilder.where().eq("userid", AppSession.getInstance().getUserId()).and()
					.eq("code",stocks.get(position).getCode()).and()
					.eq("exchange", stocks.get(position).getExchange());
			deleteBuilder.delete();
			// The list item itself is stored, so after this call the adapter's item carries the
			// current user id.
			OptionalStockWithFlag model = stocks.get(position);
			model.setUserid(AppSession.getInstance().getUserId());
			dao.create(model);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
