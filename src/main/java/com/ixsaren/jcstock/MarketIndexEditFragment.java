/*
 * Lets the user reorder market index entries in a RecyclerView, either by long-press dragging or
 * by tapping a row to move it to the top, and then saves the order. onAttach stores the host,
 * which must be a MarketIndexActivity because its labels and switchFragment are used. initViews
 * runs from onActivityCreated, after onCreateView has built the layout. Every change edits the
 * shared stock list in place. The done label writes each entry's code and exchange to the
 * "market_index_sort" preference and then switches back to the index list fragment.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.busi.POJO.IndexSortInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.PreferenceUtils;

import java.util.Collections;

public class MarketIndexEditFragment extends JCBaseFragment {

    /**
     * Set in onAttach; the casts to MarketIndexActivity and the preference writes depend on it.
     */
    private Context context;
    OptionalStockAdapter2 adapter = null;
    private RecyclerView recyclerView;
    private OptionalStockBasicInfo.StockList stockList = null;
    private TextView headerNameView, headerActionView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        context = activity;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.layout_sort_market_index_new, container, false);
        return view;
    }

    private void initViews(){
        // getView() is non-null here because onActivityCreated runs after onCreateView has
        // returned the inflated layout.
        recyclerView = (RecyclerView) getView().findViewById(R.id.drag_recyclerView);
        // Drags and pins in this fragment change GlobalState.stockListSnapshot itself, since
        // stockList holds the same reference.
        stockList = GlobalState.stockListSnapshot;
        // Installs the layout manager and the drag helper before the adapter is attached.
        setupItemTouch();
        adapter = new OptionalStockAdapter2(context);
        adapter.setStockList(stockList);
        recyclerView.setAdapter(adapter);
        headerNameView = (TextView)getView().findViewById(R.id.tv_top_name_3);
        headerActionView = (TextView)getView().findViewById(R.id.tv_top_name_4);
        headerNameView.setText(R.string.str_goto_top);
        headerActionView.setText(R.string.str_drag);
        ((MarketIndexActivity)context).labelLeft.setVisibility(View.VISIBLE);
        ((MarketIndexActivity)context).rightLabel.setVisibility(View.GONE);

        ((MarketIndexActivity)context).labelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves first so the stored order matches the list, then restores the labels and
                // leaves edit mode.
                saveSortOrder();
                EventReporter.reportBatch("大盘指数编辑页面", null, "完成");
                ((MarketIndexActivity)context).labelLeft.setVisibility(View.GONE);
                ((MarketIndexActivity)context).rightLabel.setVisibility(View.VISIBLE);
                ((MarketIndexActivity)context).switchFragment(((MarketIndexActivity)context).indexListFragment);
            }
        });

        adapter.setClickListener(new OptionalStockAdapter2.OnStockClickListener() {
            @Override
            public void onStockClick(int position) {
                EventReporter.reportBatch("大盘指数编辑页面", null, "置顶");
                // Pin to top: taking the item at position 3 out and inserting it at 0 moves rows 0
                // to 2 down by one.
                OptionalStockBasicInfo item = stockList.get(position);
                stockList.remove(position);
                stockList.add(0, item);
                // The reordered list is handed back to the adapter after each pin, because this
                // path does not call any notify method itself.
                adapter.setStockList(stockList);
            }
        });
    }

    private void setupItemTouch() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Drag is vertical only; the zero swipe flags mean no row can be swiped away.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // Each onMove step moves the item to the target slot and shifts the rows between
                // by one, so the other rows keep their order.
                int from = source.getAdapterPosition();
                int to = target.getAdapterPosition();
                OptionalStockBasicInfo item = stockList.get(from);
                stockList.remove(from);
                stockList.add(to, item);
                // Tells the RecyclerView that only this one move happened, so it animates the row
                // instead of rebinding the whole list.
                adapter.notifyItemMoved(from, to);
                // Returning true accepts the move, so the helper keeps dragging from the new
                // position.
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press on any row starts a drag.
                return true;
            }

            // No swipe directions are allowed, so this stays empty.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void saveSortOrder(){
        IndexSortInfo.IndexSortInfoList sortList = new IndexSortInfo.IndexSortInfoList();
        // Entries whose StockInfo is null are skipped. An exception on one entry is printed and
        // skips only that entry, so the saved list can be shorter than stockList.
        int count = stockList.size();
        for(int i = 0; i < count; i++){
            try{
                IndexSortInfo forSave = new IndexSortInfo();
                StockInfo info = stockList.get(i).getStockInfo();
                if(info!=null){
                    forSave.setCode(info.getCode());
                    forSave.setExchange(info.getExchange());
                    sortList.add(forSave);
                }
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
        if(!sortList.isEmpty()){
            String json = JsonUtils.writeJson(sortList);
            PreferenceUtils.putConfigValue(this.context, "market_index_sort", json);
        }else{
            // An empty result stores an empty string, which replaces any order saved earlier.
            PreferenceUtils.putConfigValue(this.context, "market_index_sort", "");
        }
    }
}
