/*
 * Shows one price level of an order book for both sides: the order quantity in lots, the order
 * count, the price coloured against a base price, and a grid of individual order sizes. A
 * HandicapBean given to setHandicap is split by selectedLevel into buyTrust and sellTrust, which
 * feed refreshViews and the two OrderDetailAdapter grids. The level button opens a popup list
 * whose item click changes selectedLevel and replays setHandicap with the stored bean. setHandicap
 * may be called before initViews; its null checks skip all view work until initViews has built the
 * views, and initViews then replays the stored bean.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.adapter.HandicapAdapter;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.view.JCGridView;
import com.zhy.changeskin.SkinManager;

public  class OrderQueueFragment extends BaseFragment {

	private Activity activity = null;
	private JCGridView sellQueueGrid = null;   //卖盘委托明细
	private JCGridView buyQueueGrid = null;   //买盘委托明细
	
	/**
	 * Entries taken from the bean's offer and bid lists at selectedLevel; null when the list is
	 * missing or too short for that level.
	 */
	TrustBean sellTrust = null;        //卖盘当前档数据
	TrustBean buyTrust = null;         //买盘当前档数据
	
	private OrderDetailAdapter sellAdapter;    // 卖方委托明细的adapter
	private OrderDetailAdapter buyAdapter;     // 买方委托明细的adapter
	private PopupWindow levelPopup;	     // 要展示的档次的popup window
	private HandicapAdapter levelAdapter;	 // 档次选择的listView的adapter
	/**
	 * Last bean passed to setHandicap, kept so a level change or initViews can recompute both
	 * sides from it.
	 */
	private HandicapBean handicap;

    private String marketType; //标的所属市场
    private TextView sellAmountView;        //卖方当前档委托量
    private TextView sellCountView;         //卖方当前档委托笔数
    private TextView buyAmountView;         //买方当前档委托量
    private TextView buyCountView;          //买方当前档委托笔数
    private TextView buyPriceView;           // 买盘价
    private TextView sellPriceView;          // 卖盘价
    private TextView buyLabelView;           // 买盘侧的标签
    private TextView sellLabelView;          // 卖盘侧的标签
    private LinearLayout sellEmptyLayout;   // 卖盘侧的委托明细为空时显示
    private LinearLayout buyEmptyLayout;    // 买盘侧的委托明细为空时显示
    private TextView levelButton;
    /**
     * Zero-based index into both level lists; labels and the button show it plus one.
     */
    private Integer selectedLevel = 0;//当前查看的档次

	/**
	 * Stays 0 until setBasePrice gets a non-null value, so until then prices are coloured by their
	 * sign against 0.
	 */
	private float basePrice=0; //涨跌颜色的基准价

    /**
     * 初始化并显示档次选择窗口
     */
	private void showLevelPopup() {
		// The popup is built once and reused; later calls only show it again.
		if (levelPopup == null){
			LayoutInflater layoutInflater = LayoutInflater.from(activity);
			View popupView = layoutInflater.inflate(R.layout.popwindow_layout_order_queue, null);
            BubbleLayout bubblelayout = popupView.findViewById(R.id.bubblelayout);
            bubblelayout.setBubbleColor(this.activity.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_pop_bg)));
            // The final true makes the popup focusable so its list receives taps.
            levelPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		    ListView stockListView = popupView.findViewById(R.id.lv_stock_list1);
            stockListView.setAdapter(levelAdapter);
            stockListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// List position maps straight to the level index; setHandicap re-reads the
					// stored bean so both sides switch to that level.
					selectedLevel = position;
					setHandicap(handicap);
					levelPopup.dismiss();
				}
			});
            levelPopup.setTouchable(true);
            // A non-null background drawable lets the popup react to touches outside it.
            levelPopup.setBackgroundDrawable(new BitmapDrawable());
		}
		// Drops below the button, shifted left by 50 dp converted to pixels for the screen
		// density.
		levelPopup.showAsDropDown(levelButton, -DensityUtils.dip2px(activity, 50.0F), 0);
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	/**
	 * Null shows the no-value string; markets accepted by AppSession.isHkExchange use formatNumber
	 * with the "F" pattern, others use formatPrice.
	 */
	String formatPrice(Float price){
		if(price == null){
			return this.activity.getString(R.string.str_no_value);
		}
        if(AppSession.isHkExchange(marketType)){
            return AppUtils.formatNumber(price, "F");
        }else{
            return AppUtils.formatPrice(price);
        }
    }
	/**
	 * 获取价格对应的颜色
     * 根据价格相对基准价的涨跌展示不同颜色
	 */
	public int priceColor(Float price) {
		// The colour resource is picked from the difference to basePrice, e.g. price 10.5 with
		// base 10.2 passes about 0.3; a null price passes null instead.
		int priceColorResId = 0;
		if (price == null) {
			  priceColorResId =  AppUtils.getChangeColorRes(null);
		} else {
			priceColorResId =  AppUtils.getChangeColorRes(price - this.basePrice);
		}
		return activity.getResources().getColor(priceColorResId);
	}
	
	/**
	 * Needs getView() to return the inflated layout and activity to be set by onAttach, so it runs
	 * from onViewCreated.
	 */
	void initViews() {
		sellAmountView = getView().findViewById(R.id.tv_sell1_amout);
		sellCountView = getView().findViewById(R.id.tv_sell1_count);
		buyAmountView = getView().findViewById(R.id.tv_buy1_amout);
		buyCountView = getView().findViewById(R.id.tv_buy1_count);
		buyPriceView = getView().findViewById(R.id.tv_buy1_price);
		sellPriceView = getView().findViewById(R.id.tv_sell1_price);
		buyLabelView = getView().findViewById(R.id.tv_buy1);
		sellLabelView = getView().findViewById(R.id.tv_sell1);
		levelButton = getView().findViewById(R.id.btn_level_index);
		// The fragment is the listener; onClick routes this button id to showLevelPopup.
		levelButton.setOnClickListener(this);
		sellQueueGrid = getView().findViewById(R.id.gv_sellqueue);
		buyQueueGrid = getView().findViewById(R.id.gv_buyqueue);
		sellQueueGrid.setFocusable(false);
		buyQueueGrid.setFocusable(false);
		// The isBuy flag, false for the sell grid and true for the buy grid, decides which
		// highlight colour each grid uses.
		sellAdapter = new OrderDetailAdapter(activity,sellTrust,false);
		buyAdapter = new OrderDetailAdapter(activity,buyTrust,true);
		sellQueueGrid.setAdapter(sellAdapter);
		buyQueueGrid.setAdapter(buyAdapter);
		sellEmptyLayout = getView().findViewById(R.id.ll_sellqueue);
		buyEmptyLayout = getView().findViewById(R.id.ll_buyqueue);
		// Created after every view is bound, because setHandicap treats a non-null levelAdapter as
		// the sign that refreshViews may touch views.
		levelAdapter = new HandicapAdapter(activity);
        // Replays any bean that arrived before the views existed.
        setHandicap(handicap);
	}


	public void setBasePrice(Float basePrice) {
        // Null keeps the previous base price.
        if (basePrice == null){
            return;
        }
		this.basePrice = basePrice;
	}

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

	public void setHandicap(HandicapBean handicap){
		this.handicap = handicap;
		// Null clears both sides, so the views show zero totals and the empty placeholders.
		if (handicap == null){
            this.sellTrust =null;
            this.buyTrust=null;
        }else{
            // 展示指定档次的委托数据
            // 买方
            if (handicap.getArrBidPriceLevels()!=null&&handicap.getArrBidPriceLevels().size()>selectedLevel){
                // 刷新买方侧信息
                this.buyTrust = handicap.getArrBidPriceLevels().get(selectedLevel);
            }else{
                // A missing list or one too short clears the side, e.g. selectedLevel 4 with only
                // 3 bids.
                this.buyTrust=null;
            }
            // 卖方侧信息
            if (handicap.getArrOfferPriceLevels()!=null&&handicap.getArrOfferPriceLevels().size()>selectedLevel){
                this.sellTrust = handicap.getArrOfferPriceLevels().get(selectedLevel);
            }else{
                this.sellTrust=null;
            }
            // 刷新档次信息
            if (handicap.getArrBidPriceLevels()!=null && levelAdapter != null){
                // The level list is sized from the bid list alone; the offer list length is not
                // consulted, and a null bean leaves the count unchanged.
                levelAdapter.setCount(handicap.getArrBidPriceLevels().size());
            }
        }

        // Guards against data arriving before initViews, when the views are still null.
        if (levelAdapter != null) {
            this.refreshViews();
        }
        if (sellAdapter != null) {  //委托明细刷新
            // The grids get the same side objects as the summary views, then redraw.
            this.sellAdapter.setTrust(this.sellTrust);
            sellAdapter.notifyDataSetChanged();
        }
        if (buyAdapter != null) {
            this.buyAdapter.setTrust(this.buyTrust);
            buyAdapter.notifyDataSetChanged();
        }
	}

    /**
     * Writes to the bound views without null checks, so it must only run once initViews has found
     * them.
     */
    void refreshViews() {
        //卖盘手数和笔数，委托明细信息
        if (this.sellTrust == null){
            // With no side object the totals show a bare "0" without unit and the placeholder
            // replaces the grid; price text and colour keep their previous values.
            this.sellAmountView.setText("0");
            this.sellCountView.setText("0");
            this.sellEmptyLayout.setVisibility(View.VISIBLE);
            this.sellQueueGrid.setVisibility(View.GONE);
        }else{
            // 委托手数  以手为单位
            if (this.sellTrust.getOrderQty() == null) {
                this.sellAmountView.setText(String.valueOf(0) + getStringRes(R.string.str_hand_1));
            } else {
                // Quantity is divided by 100 in long arithmetic to give lots, truncating: 12345
                // becomes 123.
                this.sellAmountView.setText(String.valueOf(this.sellTrust.getOrderQty().longValue() / 100L) + getStringRes(R.string.str_hand_1));
            }
            // 委托笔数
            if ( this.sellTrust.getOrderCount() == null) {
                this.sellCountView.setText(String.valueOf(0) + getStringRes(R.string.str_order_qty_));
            } else {
                this.sellCountView.setText(this.sellTrust.getOrderCount() + getStringRes(R.string.str_order_qty_));
            }
            // 委托明细
            // 刷新
            if (this.sellTrust.getOrderDetail() != null) {
                // Visibility depends only on the detail array being non-null; an empty array still
                // shows the grid, with zero cells.
                sellEmptyLayout.setVisibility(View.GONE);
                sellQueueGrid.setVisibility(View.VISIBLE);
            } else {
                sellEmptyLayout.setVisibility(View.VISIBLE);
                sellQueueGrid.setVisibility(View.GONE);
            }
            sellPriceView.setText(formatPrice(this.sellTrust.getPrice()));
            // Colour compares this price with basePrice through priceColor.
            sellPriceView.setTextColor(priceColor(this.sellTrust.getPrice()));
        }
        // 买盘手数、笔数及委托明细信息
        if ( this.buyTrust == null){
            this.buyAmountView.setText("0");
            this.buyCountView.setText("0");
            this.buyEmptyLayout.setVisibility(View.VISIBLE);
            this.buyQueueGrid.setVisibility(View.GONE);
        }else{
            // 委托手数   以手为单位
            // 若买盘手数为空，则数据置为0
            if (this.buyTrust.getOrderQty() == null) {
                this.buyAmountView.setText(String.valueOf(0) + getStringRes(R.string.str_hand_1));
            } else {
                // Same truncating division by 100 as the sell side.
                this.buyAmountView.setText(String.valueOf(this.buyTrust.getOrderQty().longValue() / 100L) + getStringRes(R.string.str_hand_1));
            }
            // 委托笔数
            // 若买委托笔数为空，则数据置为0
            if (this.buyTrust.getOrderCount() == null) {
                this.buyCountView.setText(String.valueOf(0) + getStringRes(R.string.str_order_qty_));
            } else {
                this.buyCountView.setText(this.buyTrust.getOrderCount() + getStringRes(R.string.str_order_qty_));
            }
            // 委托明细
            // 刷新
            if (this.buyTrust.getOrderDetail() != null) {
                buyEmptyLayout.setVisibility(View.GONE);
                buyQueueGrid.setVisibility(View.VISIBLE);
            } else {
                buyEmptyLayout.setVisibility(View.VISIBLE);
                buyQueueGrid.setVisibility(View.GONE);
            }
            //设置买盘价
            buyPriceView.setText(formatPrice(this.buyTrust.getPrice()));
            buyPriceView.setTextColor(priceColor(this.buyTrust.getPrice()));
        }
        //买卖盘侧位次
        sellLabelView.setText(getStringRes(R.string.str_stock_handicap_sell)+ (selectedLevel+1));
        buyLabelView.setText(getStringRes(R.string.str_stock_handicap_buy)+(selectedLevel+1));
        //档次选择
        if (TextUtils.equals(marketType, "SESH") || handicap == null || handicap.getArrBidPriceLevels() == null || handicap.getArrBidPriceLevels().size() == 0) {
            levelButton.setVisibility(View.GONE);
        } else {
            levelButton.setVisibility(View.VISIBLE);
            // selectedLevel + 1 is added as an int before the suffix is appended, so index 1 gives
            // "2" followed by the suffix, not "11".
            levelButton.setText(selectedLevel + 1 + getBaseActivity().getString(R.string.str_stock_handicap));
        }
    }
	
	@Override
	public void onViewCreated(Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		// The layout from onCreateView is in place here, so the views can be looked up.
		initViews();
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for inflation, resources and colours throughout the fragment and its adapters.
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The base handler runs first; only the level button id is handled here.
		super.onClick(v);
		int viewId = v.getId();
		switch (viewId) {
		case R.id.btn_level_index:
			showLevelPopup();
			break;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View fragContent = inflater.inflate(R.layout.fragment_order_queue, container, false);
		return fragContent;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}


	/**
	 * 申买和申卖委托明细适配器
	 */
	public class OrderDetailAdapter extends BaseAdapter {

		/**
		 * Side whose detail array the grid shows; replaced through setTrust before
		 * notifyDataSetChanged.
		 */
		TrustBean trust = null;
		boolean isBuy = true;
		Context context;
		private LayoutInflater inflater;
		/**
		 * normalColor is set in the constructor, riseColor each time a new cell view is inflated.
		 */
		int riseColor = 0,normalColor = 0;
		
		public OrderDetailAdapter(Context context,TrustBean trust,boolean isBuy) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			this.trust = trust;
			this.isBuy = isBuy;
			// Resolved through ResourceUtils, unlike the rise and fall colours picked in getView.
			normalColor = this.context.getResources().getColor(ResourceUtils.resolveColorId(R.color.cor_public_topic_headings));
		}

		public void setTrust(TrustBean trust){
			this.trust = trust;
		}
		
		@Override
		public int getCount() {
			// No side or no detail array gives an empty grid.
			if (this.trust == null || this.trust.getOrderDetail() == null)
				return 0;
			// At most 24 cells: 30 entries give 24, and getView replaces the last cell with an
			// ellipsis.
			return this.trust.getOrderDetail().length <= 24? this.trust.getOrderDetail().length : 24;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			ViewHolder holder = null;  
	        if (convertView == null) {  
	            holder = new ViewHolder();
	            convertView = inflater.inflate(R.layout.listitem_orderqueue, null);
	            // Skin is applied only to newly inflated cells; recycled cells keep what they were
	            // given then.
	            SkinManager.getInstance().injectSkin(convertView);
	            holder.amountView = convertView.findViewById(R.id.tv_item_order_amout);
	            convertView.setTag(holder);
	            // The buy grid highlights with the rise colour when rises are shown in red, the
	            // sell grid when they are not; otherwise the fall colour is used. The value is a
	            // shared field, so it applies to every cell drawn afterwards.
	            if ((isBuy && AppSession.getInstance().isRiseColorRed()) || (!isBuy && !AppSession.getInstance().isRiseColorRed())) {
					riseColor = context.getResources().getColor(R.color.cor_public_rise);
				} else {
					riseColor = context.getResources().getColor(R.color.cor_public_fall);
				}
	        } else {  
	            holder = (ViewHolder) convertView.getTag();  
	        }
			// A null entry in the detail array shows "--" in the normal colour.
			if (trust.getOrderDetail()[position] == null) {   //委托数据里面没有这一栏数据
				holder.amountView.setText("--");
				holder.amountView.setTextColor(normalColor);
			} else {
				int orderAmount = trust.getOrderDetail()[position];
				holder.amountView.setText(String.valueOf(orderAmount));
				// Orders of 500 or more take the highlight colour: 500 is highlighted, 499 is not.
				if (orderAmount >= 500) {    //委托量不小于500的高亮显示
					holder.amountView.setTextColor(riseColor);
				} else {
					holder.amountView.setTextColor(normalColor);
				}
			}
			// Index 23 is the 24th and last cell; when more entries exist its value is overwritten
			// with an ellipsis to mark the cut.
			if (position == 23 && trust.getOrderDetail().length > 24) {        //委托明细多于24个时，第24格显示省略号
				holder.amountView.setText("···");
				holder.amountView.setTextColor(normalColor);
			}
		    return convertView;
		}
		/**
		 * Holds the cell's text view in the view tag so recycled cells skip findViewById.
		 */
		class ViewHolder
		{  
		     public TextView amountView;
		}
	}
}
