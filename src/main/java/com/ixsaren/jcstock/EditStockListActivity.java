/*
 * Edits the user's stock list: it loads the list through StockRequestFactory and shows it in a
 * DragSortListView through EditStockListAdapter. The user can reorder rows by dragging, mark rows
 * for deletion and delete them after a confirmation. stockList holds the rows and each row's
 * delete mark, and showStocks fills it from a reply with what 27. listLoaded gates
 * adapter.saveStockList, so saving happens only after a list has arrived. A loading view over
 * contentView switches between loading, empty and error states, with a retry and a search screen
 * whose return reloads the list.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.mobeta.android.dslv.DragSortListView;

public class EditStockListActivity extends JCFragmentActivity {

	private DragSortListView dragListView;
	private LinearLayout llDeleteAll;
	private TextView tvRightLabel;
	private TextView tvSelectAll;
	private TextView tvDelete;

	EditStockListAdapter adapter = null;

	/**
	 * Rows and their delete marks; showStocks refills this same object and hands it to the
	 * adapter, while deleteSelected replaces it with a new filtered list.
	 */
	private OptionalStockBasicInfo.StockList stockList = new OptionalStockBasicInfo.StockList();

	/**
	 * True means the next select-all click marks every row; it flips after each click and is not
	 * changed by row clicks or deletes.
	 */
	private boolean allSelected = true;

	private RelativeLayout contentView;

	/**
	 * Set in showStocks; until then Finish and deleteSelected skip saveStockList.
	 */
	private boolean listLoaded = false;

	private DragSortListView.DropListener dropListener =
			new DragSortListView.DropListener() {
				@Override
				public void drop(int from, int to) {
					// Each drop is forwarded to moveItem with the list's from and to positions.
					moveItem(from, to);
				}
			};

	@Override
	public void onSuccess(TMessage tMessage) {
		// Only a reply with arg1 0 and what 27 is handled, and its obj is cast to a StockList.
		if (tMessage.arg1 == 0) {
			switch (tMessage.what) {
				case 27:
					OptionalStockBasicInfo.StockList result = (OptionalStockBasicInfo.StockList)tMessage.obj;
					showStocks(result);
					break;
			}
		}
	}

	void initViews() {
		((TextView) findViewById(R.id.activity_title)).setText(R.string.str_stock);
		findViewById(R.id.quick_button).setVisibility(View.GONE);

		tvSelectAll = (TextView) findViewById(R.id.tv_all);
		tvSelectAll.setText(getString(R.string.str_all_selector));
		tvSelectAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventReporter.reportBatch(getStringById(R.string.log_option_edit), null,
						getStringById(R.string.log_select_all));
				if(allSelected) {
					// The count is the whole list size, so with 5 rows the label ends in "(5)".
					tvDelete.setText(getString(R.string.str_delete) + "(" +stockList.size() + ")");
					tvDelete.setTextColor(getResources().getColor(R.color.theme_color));
					for(OptionalStockBasicInfo basicInfo:stockList){
						basicInfo.setSelectDelete(true);
					}
					tvSelectAll.setText(getString(R.string.str_st_cancel));
				} else {
					tvDelete.setText(getString(R.string.str_delete));
					tvDelete.setTextColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
					for(OptionalStockBasicInfo basicInfo:stockList){
						basicInfo.setSelectDelete(false);
					}
					tvSelectAll.setText(getString(R.string.str_all_selector));
				}
				adapter.notifyDataSetChanged();
				allSelected = !allSelected;
			}
		});

		tvDelete = (TextView) findViewById(R.id.tv_delete);
		tvDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// OK deletes the marked rows through deleteSelected and closes the dialog; Cancel
				// only closes it.
				final ConfirmDialog2 dialog = new ConfirmDialog2(EditStockListActivity.this);
				dialog.setCancelable(false);

				dialog.setTitle(EditStockListActivity.this.getString(R.string.str_tips));
				dialog.setMessage(getResources().getString(R.string.str_del_stock));
				dialog.setPositiveButton(
						EditStockListActivity.this.getString(R.string.str_OK),
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								deleteSelected();
								dialog.dismiss();
							}
						});

				dialog.setNegativeButton(EditStockListActivity.this.getString(R.string.str_st_cancel),
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.dismiss();
							}
						});
			}
		});

		llDeleteAll = (LinearLayout)findViewById(R.id.ll_delete_all);

		tvRightLabel = (TextView)findViewById(R.id.tv_right_label);
		tvRightLabel.setText(R.string.str_finish);
		tvRightLabel.setVisibility(View.VISIBLE);
		tvRightLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventReporter.reportBatch(getStringById(R.string.log_option_edit), null,
						getStringById(R.string.log_finish));
				// Saves only once a list has loaded, then returns RESULT_OK.
				if(listLoaded) {
					adapter.saveStockList();
				}
				setResult(RESULT_OK);
				finish();
			}
		});

		// The back button is hidden, so leaving goes through Finish or onBackPressed, both of
		// which return RESULT_OK.
		findViewById(R.id.ib_back).setVisibility(View.GONE);
		findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		dragListView = (DragSortListView)findViewById(R.id.drag_listview);
		dragListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				ImageView imageView = (ImageView) view.findViewById(R.id.im_delete_select);
				// Toggles the clicked row's mark and swaps its icon directly on the row view, then
				// counts marks across the whole list to relabel Delete, e.g. 2 marked rows give
				// "(2)".
				if(!stockList.get(position).isSelectDelete()){
					stockList.get(position).setSelectDelete(true);
					imageView.setImageDrawable(getResources().getDrawable(R.drawable.jc_delete_select));
				}else {
					stockList.get(position).setSelectDelete(false);
					imageView.setImageDrawable(getResources().getDrawable(R.drawable.jc_delete_select_no));
				}
				int count  = 0;
				for(OptionalStockBasicInfo basicInfo:stockList){
					if(basicInfo.isSelectDelete()){
						++count;
					}
				}
				if(count > 0) {
					tvDelete.setText(getString(R.string.str_delete) + "(" + count + ")");
					tvDelete.setTextColor(getResources().getColor(R.color.theme_color));
				} else {
					tvDelete.setText(getString(R.string.str_delete));
					tvDelete.setTextColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
				}
			}
		});
		// The adapter starts with no list; showStocks supplies one.
		adapter = new EditStockListAdapter(this, null);
		dragListView.setDropListener(dropListener);
		dragListView.setAdapter(adapter);
		dragListView.setDragEnabled(true);

		contentView = (RelativeLayout)findViewById(R.id.content_view);
		LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
						.setNoDataText(getResources().getString(R.string.str_stock_nodata_tips))
						.setNoDataIcon(getResources().getDrawable(ResourceUtils.resolveDrawableRes(R.drawable.jc_icon_cube_nodata)))
						.setErrorButton(getResources().getString(R.string.str_st_add_stock_commit), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(EditStockListActivity.this, SearchActivity.class);
								intent.putExtra("IsSearchChoose", true);
								// Request code 9 makes onActivityResult reload the list whatever
								// result the search screen returns.
								startActivityForResult(intent, 9);
							}
						})
						.setRetryListener(new BaseLoadingView.OnRetryListener() {
							@Override
							public void onRetry() {
								LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
								StockRequestFactory.getInstance(EditStockListActivity.this)
										.requestTradeData(new InfoGetParameter(),
												EditStockListActivity.this);
							}
						});

		// Starts the first load; the reply arrives in onSuccess, or in handleErrorMessage on
		// failure.
		StockRequestFactory.getInstance(this).requestTradeData(
				new InfoGetParameter(), this);
	}

	@Override
	public String getTitleText() {
		return "自选股编辑";
	}

	/**
	 * Removes the row at from and inserts it at to in the adapter, then moves the list's check
	 * state to match; equal positions do nothing. For example, from 3 to 0 puts the fourth row on
	 * top and shifts rows 0 to 2 down by one.
	 */
	public void moveItem(final int from, final int to) {
		if(from != to) {
			DragSortListView list = dragListView;
			OptionalStockBasicInfo item = adapter.getItem(from);
			adapter.removeStock(item);
			adapter.insertStock(item, to);
			list.moveCheckState(from, to);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Moves a row to index 0; any exception is printed and swallowed.
	 */
	public void moveItemToTop(int from) {
		try {
			EventReporter.reportBatch(getStringById(R.string.log_option_edit), null,
					getStringById(R.string.log_top));
			int to = 0;
			moveItem(from, to);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void deleteSelected(){
		EventReporter.reportBatch(getStringById(R.string.log_option_edit), null,
				getStringById(R.string.log_del));
		// Keeps only unmarked rows, e.g. 5 rows with 2 marked leave 3. When none remain, the
		// screen shows the empty state, saves if loaded and finishes with RESULT_OK.
		OptionalStockBasicInfo.StockList list = new OptionalStockBasicInfo.StockList();
		for(OptionalStockBasicInfo basicInfo:stockList){
			if(!basicInfo.isSelectDelete())
				list.add(basicInfo);
		}
		stockList = list;
		adapter.setStockList(list);
		adapter.notifyDataSetChanged();
		if(stockList != null && stockList.size() > 0) {
			llDeleteAll.setVisibility(View.VISIBLE);
			LoadingViewManager.getInstance().hideLoading(contentView);
		}else{
			llDeleteAll.setVisibility(View.GONE);
			LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
			if(listLoaded) {
				adapter.saveStockList();
			}
			setResult(RESULT_OK);
			finish();
		}
		// The Delete label is reset in both branches, since no row stays marked.
		tvDelete.setText(getString(R.string.str_delete));
		tvDelete.setTextColor(getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
	}

	public void showStocks(OptionalStockBasicInfo.StockList stocks) {
		// A null or empty result leaves stockList empty and shows the no-data state; listLoaded
		// still becomes true, so Finish then saves the empty list.
		stockList.clear();
		if(stocks != null && stocks.size() > 0) {
			stockList.addAll(stocks);
			adapter.setStockList(stockList);
			llDeleteAll.setVisibility(View.VISIBLE);
			LoadingViewManager.getInstance().hideLoading(contentView);
		}else{
			llDeleteAll.setVisibility(View.GONE);
			LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
		}
		adapter.notifyDataSetChanged();
		listLoaded = true;
	}

	@Override
	public void handleErrorMessage(TMessage tMessage) {
		// Any error shows the error view, whose retry sends the request again.
		LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		switch (requestCode) {
			// Reads the position and isaddalert extras, sets the row's warning flag to 1 or 0, and
			// reinserts the row at the same position; a missing position defaults to 0.
			case 0:
				if (resultCode == RESULT_OK) {
					int position = intent.getIntExtra("position", 0);
					OptionalStockBasicInfo stock = adapter.getItem(position);
					boolean alertFlag = intent.getBooleanExtra("isaddalert", false);
					if(alertFlag) {
						stock.setIsWarning(1);
					}else {
						stock.setIsWarning(0);
					}
					adapter.removeStock(stock);
					adapter.insertStock(stock, position);
					adapter.notifyDataSetChanged();
				}
				break;
			case 9:
				StockRequestFactory.getInstance(this).requestTradeData(new InfoGetParameter(), this);
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Back returns RESULT_OK without calling saveStockList, unlike Finish.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_edit_stock_list);

		// initViews wires the views and starts loading the list.
		initViews();

	}
}
