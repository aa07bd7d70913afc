/*
 * Renders an expandable list of market quotes from two GlobalIndex data sets. globalIndex feeds a
 * group whose rows come from one of its sub-groups, picked through a popup chooser. foreignIndex
 * feeds a group whose rows always come from its first sub-group. Group count and group type depend
 * on which sets are non-null; type 0 is the globalIndex group and can only sit at position 0. The
 * popup's item click writes selectedExchange and calls notifyDataSetChanged so that both header
 * and rows re-read the chosen sub-group. The setters do not refresh the list themselves, so
 * callers must notify after them.
 */
package com.ixsaren.jcstock.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GlobalIndex;
import com.ixsaren.jcstock.busi.POJO.GlobalIndexContent;
import com.ixsaren.jcstock.busi.POJO.GlobalIndexGroup;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.JCPopListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.changeskin.SkinManager;

public class GlobalIndexAdapter extends BaseExpandableListAdapter {

	/**
	 * Used to inflate views, to show toasts, and to dim or restore the host window around the
	 * exchange popup.
	 */
	private Activity activity;
	/**
	 * This is an index into globalIndex.getGroup(), set from the popup row position. setGlobalIndex
	 * resets it to 0 when it falls outside the new group list.
	 */
	private int selectedExchange = 0;
	/**
	 * Feeds group type 0. Its getGroup() list must hold an entry at selectedExchange whenever it
	 * is set, because headers, counts and rows index it without a size check.
	 */
	private GlobalIndex globalIndex;
	/**
	 * Feeds group type 1. Only getGroup().get(0) is ever shown, so that first sub-group must exist
	 * when this is set.
	 */
	private GlobalIndex foreignIndex;
	private Fragment fragment;
	
	private ImageLoader imageLoader = AppSession.getInstance().getImageLoader();
	
	/**
	 * Built on the first click of the exchange chooser and reused for every later click, together
	 * with its list and item listener.
	 */
	PopupWindow popupWindow;
	
	public GlobalIndexAdapter(Fragment fragment) {
		super();
		this.activity = fragment.getActivity();
		this.fragment = fragment;
	}
	
	/**
	 * Maps a group type from getGroupType to its header title; any type other than 0 or 1 gives an
	 * empty title.
	 */
	String getGroupName(int groupType) {
		if (groupType == 0) {
			return fragment.getString(R.string.str_token_money);
		} else if (groupType == 1) {
			return fragment.getString(R.string.str_foreign_exchange);
		}
		return "";
	}

	/**
	 * Rows read their data straight from the two sets in getChildView, so this placeholder is
	 * never used for binding.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return "";
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * The source set is chosen by group type, not by position. When only foreignIndex is set,
	 * position 0 has type 1 and reads foreign rows.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		int groupType = getGroupType(groupPosition);
		GlobalIndexViewHolder holder;
		
		if (convertView == null) {
			holder = new GlobalIndexViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_global_index, null);
			holder.flagView = (ImageView) convertView.findViewById(R.id.iv_nation_flag);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			holder.riseRateView = (TextView) convertView.findViewById(R.id.tv_rise_rate);
			convertView.setTag(holder);

			// Attached only when a row is first inflated; recycled rows keep it. Every row click
			// only shows a "no details" toast.
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Toast.makeText(activity, fragment.getString(R.string.str_no_details_page), Toast.LENGTH_SHORT).show();
				}
			});
		} else {
			holder = (GlobalIndexViewHolder) convertView.getTag();
		}
		
		GlobalIndexContent content = null;
		
		if (groupType == 0) {
			content = globalIndex.getGroup().get(selectedExchange).getContent().get(childPosition);
		} else {
			content = foreignIndex.getGroup().get(0).getContent().get(childPosition);
		}
		
		if (content != null) {
			// The flag loads only for a non-empty picture path. Otherwise the recycled ImageView
			// is left untouched and keeps the flag it last showed.
			if (content.getPicUrl()!=null&&!content.getPicUrl().equals("")) {//国旗的图片
				// The path is prefixed with "/file" before server resolution; for example,
				// "/cn.png" becomes "/file/cn.png".
				String url =AppUtils.resolveServerUrl("/file" + content.getPicUrl());
				imageLoader.displayImage(url, holder.flagView,                 
						new DisplayImageOptions.Builder()
						.bitmapConfig(Bitmap.Config.RGB_565)
						.cacheInMemory(true)
						.cacheOnDisc(true)
						.build());
			}
			// Prices in the globalIndex group get a "$" prefix and foreign prices are shown bare;
			// a missing price shows "--" in both.
			if (groupType == 0) {
				if (content.getLastPxStr() != null) {
					holder.priceView.setText("$" + content.getLastPxStr());
				} else {
					holder.priceView.setText("--");
				}
			} else {
				if (content.getLastPxStr() != null) {
					holder.priceView.setText(content.getLastPxStr());
				} else {
					holder.priceView.setText("--");
				}
			}
			
			if (content.getRiseAndFallRate() != null) {
				holder.riseRateView.setText(content.getRiseAndFallRate());
			} else {
				holder.riseRateView.setText("--");
			}
			
			if (content.getStockInfo() != null && content.getStockInfo().getName() != null) {
				holder.nameView.setText(content.getStockInfo().getName());
			} else {
				holder.nameView.setText("--");
			}
			
			// Price and rate share one colour, taken from the change value. A missing value is
			// passed as 0f, giving the colour for no change.
			if (content.getRiseAndFallValue() != null) {
				int colorRes = AppUtils.getStockColor(content.getRiseAndFallValue(), content.getStockInfo());
				
				int color = fragment.getResources().getColor(colorRes);
				
				holder.priceView.setTextColor(color);
				holder.riseRateView.setTextColor(color);
			} else {
				int colorRes = AppUtils.getStockColor(0f, content.getStockInfo());
				
				int color = fragment.getResources().getColor(colorRes);
				
				holder.priceView.setTextColor(color);
				holder.riseRateView.setTextColor(color);
			}
		}
		
		SkinManager.getInstance().injectSkin(convertView);
		
		return convertView;
	}

	/**
	 * Mirrors getGroupCount. With both sets, position 0 is the selected global sub-group and
	 * position 1 the first foreign sub-group. With one set, only position 0 has rows, from that
	 * set. Any other case gives 0.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		if (globalIndex != null && foreignIndex != null) {
			if (groupPosition == 0) {
				return globalIndex.getGroup().get(selectedExchange).getContent().size();
			} else if (1 == groupPosition) {
				return foreignIndex.getGroup().get(0).getContent().size();
			}

			return 0;
		}
		
		if (globalIndex == null && foreignIndex != null) {
			if (groupPosition == 0) {
				return foreignIndex.getGroup().get(0).getContent().size();
			}
			
			return 0;
		}
		
		if (globalIndex != null && foreignIndex == null) {
			if (groupPosition == 0) {
				return globalIndex.getGroup().get(selectedExchange).getContent().size();
			}
			
			return 0;
		}
		
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return "";
	}

	/**
	 * Each non-null set contributes one group, so the count is 0, 1 or 2.
	 */
	@Override
	public int getGroupCount() {
		if (globalIndex == null && foreignIndex == null) {
			return 0;
		} else if (globalIndex != null && foreignIndex != null) {
			return 2;
		} else {
			return 1;
		}
	}
	
	@Override
	public int getGroupTypeCount() {
		return 2;
	}
	
	/**
	 * Type 0 only when globalIndex exists and the position is 0, so the foreign group is type 1 at
	 * either position. This matches the two types declared in getGroupTypeCount.
	 */
	@Override
	public int getGroupType(int groupPosition) {
		if (globalIndex != null && groupPosition == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		int groupType = getGroupType(groupPosition);
		GlobalIndexGroupViewHolder holder;
		
		if (convertView == null) {
			holder = new GlobalIndexGroupViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.expandlist_global_title, null);
			holder.dividerLayout = (LinearLayout) convertView.findViewById(R.id.ll_divider_lines);
			holder.titleView = (TextView) convertView.findViewById(R.id.list_title_name_tv);
			holder.chooseLayout = (LinearLayout) convertView.findViewById(R.id.ll_choose);
			holder.exchangeLabel = (TextView) convertView.findViewById(R.id.tv_exchange);
			holder.exchangeValue = (TextView) convertView.findViewById(R.id.tv_exchange_value);
			holder.chooseArrow = (ImageView) convertView.findViewById(R.id.iv_choose);
			
			convertView.setTag(holder);
		} else {
			holder = (GlobalIndexGroupViewHolder) convertView.getTag();
		}
		holder.titleView.setText(getGroupName(groupType));
		
		// Only the globalIndex header shows the exchange chooser, labelled with the selected
		// sub-group's name. A fresh listener is attached on every bind so that it carries this
		// header's own arrow view.
		if (groupType == 0) {
			holder.dividerLayout.setVisibility(View.GONE);
			holder.chooseLayout.setVisibility(View.VISIBLE);
			holder.exchangeLabel.setText(fragment.getString(R.string.str_exchange_));
			holder.exchangeValue.setText(globalIndex.getGroup().get(selectedExchange).getItemName());
			holder.chooseLayout.setOnClickListener(new ExchangePopupClickListener(holder.chooseArrow));
		} else {
			// The divider shows above the foreign header only when a globalIndex group sits above
			// it.
			if (globalIndex == null) {
				holder.dividerLayout.setVisibility(View.GONE);
			} else {
				holder.dividerLayout.setVisibility(View.VISIBLE);
			}
			holder.chooseLayout.setVisibility(View.GONE);
		}
		SkinManager.getInstance().injectSkin(convertView);
		return convertView;
	}

	/**
	 * Ids are plain positions, which stay stable while the group layout and row order stay the
	 * same.
	 */
	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Resets an out-of-range selection so the lookups by selectedExchange stay valid. For example,
	 * a selection of 3 with a new list of 2 sub-groups becomes 0. A null argument leaves the
	 * selection unchanged.
	 */
	public void setGlobalIndex(GlobalIndex globalIndex) {
		this.globalIndex = globalIndex;
		if (globalIndex != null && selectedExchange >= globalIndex.getGroup().size()) {
			selectedExchange = 0;
		}
	}

	public void setForeignIndex(GlobalIndex foreignIndex) {
		this.foreignIndex = foreignIndex;
	}
	
	/**
	 * Opens the exchange list below the header's arrow and dims the activity window; clicks while
	 * the popup is showing are ignored.
	 */
	class ExchangePopupClickListener implements View.OnClickListener {
		
		ImageView arrowView;
		
		public ExchangePopupClickListener(ImageView arrowView) {
			this.arrowView = arrowView;
		}

		@Override
		public void onClick(View v) {
			if (popupWindow != null && popupWindow.isShowing()) {
				return;
			}
			if (popupWindow == null) {
				View layout = LayoutInflater.from(v.getContext()).inflate(R.layout.popwindow_token_money_exchange, null);
				SkinManager.getInstance().injectSkin(layout);
				
				JCPopListView listview = (JCPopListView) layout.findViewById(R.id.listview);
				ExchangeAdapter adapter = new ExchangeAdapter(v.getContext());
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// A popup position equals an index into globalIndex.getGroup(), because
						// ExchangeAdapter lists that list in order.
						selectedExchange = position;
						if (popupWindow != null) {
							popupWindow.dismiss();
						}
						GlobalIndexAdapter.this.notifyDataSetChanged();
					}
				});
				
				BubbleLayout bubble = (BubbleLayout) layout.findViewById(R.id.bubblelayout);
				bubble.setBubbleColor(fragment.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_pop_bg_white)));
				
				// Created focusable; together with the background drawable set below, this lets
				// outside touches dismiss the popup.
				popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			}
			
			popupWindow.setTouchable(true);
			popupWindow.setTouchInterceptor(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					// Returning false passes every touch on to the popup's own views.
					return false;
				}
			});
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			
			if (arrowView != null) {
				// Shifts the popup 5 dp to the left of the arrow and swaps in the up arrow while
				// it is open.
				popupWindow.showAsDropDown(arrowView, -DensityUtils.dip2px(v.getContext(), 5), 0);
				arrowView.setImageResource(R.drawable.up_arrow_blue);
				
			} else {
				popupWindow.showAsDropDown(v, -DensityUtils.dip2px(v.getContext(), 5), 0);
			}
			// Lowers the window alpha to 0.8 with the dim flag. The dismiss listener below
			// restores alpha 1, clears the flag and puts back the down arrow.
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.alpha = 0.8f;
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			activity.getWindow().setAttributes(lp);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				
				@Override
				public void onDismiss() {
					arrowView.setImageResource(R.drawable.jc_down_arrow_blue);
					WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
					lp.alpha = 1f;
					activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					activity.getWindow().setAttributes(lp);
				}
			});
		}
		
	}
	
	/**
	 * Lists the names of globalIndex's sub-groups in list order for the popup; it is empty while
	 * globalIndex is null.
	 */
	class ExchangeAdapter extends BaseAdapter {
		
		private Context context = null;
		private LayoutInflater inflater;
		
		public ExchangeAdapter(Context context) {
			super();
			this.context = context;
			this.inflater = LayoutInflater.from(context);
		}

	    @Override
	    public GlobalIndexGroup getItem(int position) {
			return globalIndex.getGroup().get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

		@Override
		public int getCount() {
			if (globalIndex == null) {
				return 0;
			}
			return globalIndex.getGroup().size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			final ExchangeViewHolder holder;

			if (convertView == null) {
				holder = new ExchangeViewHolder();
				
				view = inflater.inflate(R.layout.item_token_money_exchange, null);
				holder.exchangeName = (TextView) view.findViewById(R.id.tv_exchange);
				view.setTag(holder);
				SkinManager.getInstance().injectSkin(view);
			} else {
				view = convertView;
				holder = (ExchangeViewHolder) view.getTag();
			}
			// A null sub-group shows "--" instead of a name.
			if (globalIndex.getGroup().get(position) != null) {
				holder.exchangeName.setText(globalIndex.getGroup().get(position).getItemName());
				
			} else {
				holder.exchangeName.setText("--");
			}
			
			return view;
		}

		public final class ExchangeViewHolder {
			public TextView exchangeName;
		}
	}
	
	class GlobalIndexGroupViewHolder {
		
		/** 分割线 */
		public LinearLayout dividerLayout;
		/** 分组名称 */
		public TextView titleView;
		/** 交易所选择 */
		public LinearLayout chooseLayout;
		/** 交易所 */
		public TextView exchangeLabel;
		/**
		 * Shows the name of the sub-group at selectedExchange.
		 */
		public TextView exchangeValue;
		public ImageView chooseArrow;
	}
	
	class GlobalIndexViewHolder {
		
		/** 国旗 */
		public ImageView flagView;
		/** 名称 */
		public TextView nameView;
		/** 价格 */
		public TextView priceView;
		/** 涨跌幅 */
		public TextView riseRateView;
	}
}
