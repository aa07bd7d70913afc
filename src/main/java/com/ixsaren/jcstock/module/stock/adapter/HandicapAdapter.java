/*
 * Builds the rows of the landscape order book and passes every RecyclerView callback to a
 * HandicapAdapter2 built over them, so row creation, binding and count all come from that inner
 * adapter. setData rebuilds the item list, replaces the inner adapter with one that carries the
 * previous close, then notifies the list. Until the first setData the inner adapter holds an empty
 * list, so the count is zero. The number of levels is fixed once in the constructor from the
 * exchange.
 */
package com.ixsaren.jcstock.module.stock.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.HandicapAdapter2;
import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.common.AppSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏个股页的买卖盘: 卖盘从高档到卖一, 再从买一往下; 港股(含港股通)十档, 其他五档, 缺的档位显示空行.
 * 每行的显示与竖屏相同, 由 HandicapAdapter2 完成, 价格颜色以昨收为基准.
 */
public class HandicapAdapter extends RecyclerView.Adapter<HandicapAdapter2.HandicapViewHolder> {

    /**
     * Indexed by level, so index 0 is level one; only the first levelCount entries are read.
     */
    private static final int[] SELL_LABELS = {R.string.str_sell1, R.string.str_sell2, R.string.str_sell3,
            R.string.str_sell4, R.string.str_sell5, R.string.str_sell6, R.string.str_sell7, R.string.str_sell8,
            R.string.str_sell9, R.string.str_sell10};
    private static final int[] BUY_LABELS = {R.string.str_buy1, R.string.str_buy2, R.string.str_buy3,
            R.string.str_buy4, R.string.str_buy5, R.string.str_buy6, R.string.str_buy7, R.string.str_buy8,
            R.string.str_buy9, R.string.str_buy10};

    private final Context context;
    private final int levelCount;
    private HandicapAdapter2 rowAdapter;

    public HandicapAdapter(Context context, String exchange) {
        this.context = context;
        // This also sets the row count at 2 × levelCount, which is 20 rows for Hong Kong and 10
        // otherwise.
        levelCount = AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange) ? 10 : 5;
        // An empty placeholder so getItemCount returns 0 before any data arrives.
        rowAdapter = new HandicapAdapter2(context, new ArrayList<>(), 0, null);
    }

    public void setData(HandicapBean bean, MarketBean marketBean) {
        List<HandicapItem> items = new ArrayList<>();
        // The sell side walks down from the highest index, so with five levels the rows start sell
        // 5, 4, 3, 2, 1; the buy loop then adds buy 1 to buy 5, and the best prices meet in the
        // middle.
        for (int i = levelCount - 1; i >= 0; i--) {
            items.add(buildItem(SELL_LABELS[i], bean.getArrOfferPriceLevels(), i));
        }
        for (int i = 0; i < levelCount; i++) {
            items.add(buildItem(BUY_LABELS[i], bean.getArrBidPriceLevels(), i));
        }
        // With no market bean or no previous close, 0 becomes the base for colouring.
        Float preClose = marketBean == null ? null : marketBean.getPreClosePx();
        // The inner adapter is replaced rather than updated; since onBindViewHolder always goes
        // through the current rowAdapter, rows already on screen are bound from the new items
        // after the notify.
        rowAdapter = new HandicapAdapter2(context, items, preClose == null ? 0 : preClose, null);
        notifyDataSetChanged();
    }

    private HandicapItem buildItem(int labelId, List<TrustBean> levels, int index) {
        String label = context.getString(labelId);
        // A null level list, or fewer levels than shown (three offers in a five-level book, for
        // example), gives a row with only the label and null price and quantity.
        if (levels == null || index >= levels.size()) {
            return new HandicapItem(label, null, null);
        }
        return new HandicapItem(label, levels.get(index).getPrice(), levels.get(index).getOrderQty());
    }

    @NonNull
    @Override
    public HandicapAdapter2.HandicapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return rowAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull HandicapAdapter2.HandicapViewHolder holder, int position) {
        rowAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return rowAdapter.getItemCount();
    }
}
