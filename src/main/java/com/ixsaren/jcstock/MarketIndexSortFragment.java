/*
 * Shows the market index entries in a DragSortListView with a header row and lets the user drag
 * them into a new order. initViews runs from onActivityCreated, after the layout exists. It builds
 * the adapter over the shared stock list and turns drag mode on at once; the host must be a
 * MarketIndexActivity. Drops arrive at moveItem, which edits the list through the adapter. The
 * left label ends editing, asks the adapter to save the order and switches back to the index list
 * fragment.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.GlobalState;
import com.mobeta.android.dslv.DragSortListView;
import com.zhy.changeskin.SkinManager;

public class MarketIndexSortFragment extends JCBaseFragment {
    private Context context;
    MarketIndexAdapter adapter = null;
    private OptionalStockBasicInfo.StockList stockList = null;
    private DragSortListView listView = null;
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
        View view = inflater.inflate(R.layout.layout_sort_market_index, container, false);
        return view;
    }

    /**
     * labelLeft is hidden first, and setDragMode(true) at the end of this method shows it again.
     */
    private void initViews(){
        ((MarketIndexActivity)context).labelLeft.setVisibility(View.GONE);
        ((MarketIndexActivity)context).labelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MarketIndexActivity)context).labelLeft.setVisibility(View.GONE);
                // Editing is turned off before the order is saved, then the labels return to their
                // list-view state.
                adapter.setEditing(false);
                adapter.saveSortOrder();
                ((MarketIndexActivity)context).rightLabel.setVisibility(View.VISIBLE);
                ((MarketIndexActivity)context).switchFragment(((MarketIndexActivity)context).indexListFragment);
            }
        });
        // This stores the GlobalState.stockListSnapshot reference itself; this line makes no copy.
        stockList = GlobalState.stockListSnapshot;
        listView = (DragSortListView)getView().findViewById(R.id.drag_listview);

        View header = LayoutInflater.from(context).inflate(R.layout.listitem_market_title, null);
        // The header is inflated with no parent, so the skin is injected directly before the
        // header joins the list.
        SkinManager.getInstance().injectSkin(header);
        headerNameView = (TextView)header.findViewById(R.id.tv_top_name_3);
        headerActionView = (TextView)header.findViewById(R.id.tv_top_name_4);
        // Added before setAdapter, which older ListView versions require for header views.
        listView.addHeaderView(header);
        adapter = new MarketIndexAdapter((Activity)context, stockList, MarketIndexSortFragment.this);
        // Runs before setAdapter, so the first layout already uses the resulting order.
        adapter.sortByStoredOrder();
        listView.setDropListener(dropListener);
        listView.setAdapter(adapter);
        setDragMode(true);
        setTouchHideKeyboard(listView);
    }

    private DragSortListView.DropListener dropListener = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            moveItem(from, to);
        }
    };

    public void moveItem(int from, int to) {
        // Dropping a row onto its own place does nothing. Otherwise the item is taken out and put
        // back at to, so moving row 4 to row 1 shifts rows 1 to 3 down by one.
        if (from != to) {
            DragSortListView list = listView;
            OptionalStockBasicInfo item = adapter.getItem(from);
            adapter.removeItem(item);
            adapter.insertItem(item, to);
            // Keeps the list's checked state attached to the moved item.
            list.moveCheckState(from, to);
            adapter.notifyDataSetChanged();
        }
    }

    public void moveToTop(int position) {
        // Errors such as a position outside the list are printed and swallowed.
        try{
            moveItem(position, 0);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    void setDragMode(boolean enabled){
        // Switches the labels, the adapter's editing flag, dragging and the header texts together,
        // then refreshes the rows so they redraw for the new mode.
        if(enabled){
            ((MarketIndexActivity)context).labelLeft.setVisibility(View.VISIBLE);
            adapter.setEditing(true);
            adapter.notifyDataSetChanged();
            listView.setDragEnabled(true);
            headerNameView.setText(R.string.str_goto_top);
            headerActionView.setText(R.string.str_drag);
            ((MarketIndexActivity)context).rightLabel.setVisibility(View.GONE);
        }else{
            ((MarketIndexActivity)context).labelLeft.setVisibility(View.GONE);
            adapter.setEditing(false);
            adapter.notifyDataSetChanged();
            listView.setDragEnabled(false);
            headerNameView.setText(R.string.str_stock_header_change);
            headerActionView.setText(R.string.str_finished_order);
            ((MarketIndexActivity)context).rightLabel.setVisibility(View.VISIBLE);
        }
    }
}
