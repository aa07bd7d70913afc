/*
 * Shows a list of stocks, each row with name, code and exchange, and can add a trailing footer
 * that clears the search history. Row taps and footer taps are passed to a SearchListener. The
 * adapter also writes history through the ORMLite runtime DAO, keyed by the session's user id: one
 * call deletes and re-creates a single stock's row, and another deletes all of the user's rows.
 * setItems must supply the list before rows can be bound, because view typing reads items.size().
 */
package com.ixsaren.jcstock.hktrade.trade.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.common.AppSession;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Null means nothing to show: getItemCount then returns 0, so the footer is hidden too.
     */
    List<OptionalStockWithFlag> items = null;

    private Activity context = null;
    private boolean showFooter;
    private int normalViewType = 0;
    /**
     * The footer type is used only when showFooter is true, and only at the position just past the
     * last item.
     */
    private int footerViewType = 1;
    private SearchListener listener;

    /**
     * Without the flag, showFooter keeps its default of false, so no clear-history footer is
     * shown.
     */
    public SearchResultAdapter(Activity activity) {
        this.context = activity;
    }

    public SearchResultAdapter(Activity activity, boolean showFooter) {
        this.showFooter = showFooter;
        this.context = activity;
    }

    /**
     * Deletes every row whose userid is the current user. Exceptions are printed and swallowed, so
     * the footer's click handler goes on to empty the list on screen either way.
     */
    void clearHistory() {
        try {
            DeleteBuilder<OptionalStockWithFlag, Integer> builder = AppSession.getInstance().getDbHelper().getOptionalStockRuntimeDao().deleteBuilder();
            builder.where().eq("userid", AppSession.getInstance().getUserId());
            builder.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            // Example: 3 items with a footer gives 4 positions, where 0 to 2 are stock rows and 3
            // is the footer.
            if (showFooter) {
                return items.size() + 1;
            } else {
                return items.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks this only when getItemCount is above 0, which needs items to be
        // non-null. position == size can only be reached when the footer is counted.
        if (position == items.size() && showFooter) {
            return footerViewType;
        } else {
            return normalViewType;
        }
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an id follows the slot and not the stock.
        return i;
    }

    /**
     * Removes any earlier row with the same user, code and exchange before creating one, so saving
     * a stock again does not leave a duplicate. The user id is set on the adapter's own item
     * object before it is stored. position must index into items.
     */
    void saveHistoryItem(int position) {
        try {
            // 先清除已有记录
            Dao<OptionalStockWithFlag, Integer> dao = AppSession.getInstance().getDbHelper().getOptionalStockRuntimeDao();
            DeleteBuilder<OptionalStockWithFlag, Integer> builder = dao.deleteBuilder();
            builder.where().eq("userid", AppSession.getInstance().getUserId()).and().eq("code", items.get(position).getCode()).and().eq("exchange", items.get(position).getExchange());
            builder.delete();

            // 记录新的保存信息
            OptionalStockWithFlag flag = items.get(position);
            flag.setUserid(AppSession.getInstance().getUserId());
            dao.create(flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the caller's list reference instead of copying it, then rebinds every row.
     */
    public void setItems(List<OptionalStockWithFlag> list) {
        items = list;
        notifyDataSetChanged();
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StockItemHolder) {
            StockItemHolder itemHolder = (StockItemHolder)holder;
            itemHolder.nameText.setText(items.get(position).getName());
            itemHolder.codeText.setText(items.get(position).getCode());
            itemHolder.marketTipText.setText(items.get(position).getExchange());

            // The add control is always hidden in this list.
            itemHolder.addLayout.setVisibility(View.GONE);
            // The handler captures the position from bind time. Every setItems triggers
            // notifyDataSetChanged, which rebinds the rows, so the captured index matches the
            // current list.
            itemHolder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onStockSelected(items.get(position).getCode(), items.get(position).getExchange(), items.get(position).getName());
                    }
                }
            });
        } else if (holder instanceof ClearHistoryHolder) {
            ClearHistoryHolder clearHolder = (ClearHistoryHolder)holder;
            clearHolder.clearHistoryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters: stored rows are deleted first. items is then set to null so
                    // the count drops to 0 and the redraw removes every row and the footer. Last,
                    // the listener is told, so the host can show its empty state.
                    clearHistory();
                    items = null;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onClearRequested();
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A footer type inflates the clear-history layout. Any other type gets a stock row. Skin
        // styling is applied to each newly inflated view.
        if (viewType == footerViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_search_listfooter, parent, false);
            SkinManager.getInstance().injectSkin(view);
            return new ClearHistoryHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_trade_stock_search, parent, false);
        SkinManager.getInstance().injectSkin(view);
        return new StockItemHolder(view);
    }

    private class ClearHistoryHolder extends RecyclerView.ViewHolder {
        private View clearHistoryView;
        public ClearHistoryHolder(View view) {
            super(view);
            clearHistoryView = view.findViewById(R.id.ll_clear_history);
        }
    }

    /**
     * Looks up the row's child views once per inflated view, so binding only sets text and
     * listeners.
     */
    public class StockItemHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView codeText;
        public TextView marketTipText;
        public ImageView addIcon;
        public LinearLayout addLayout;
        public LinearLayout nameCodeLayout;
        public View contentView;

        public StockItemHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_stockname);
            codeText = (TextView) view.findViewById(R.id.tv_stockcode);
            addIcon = (ImageView) view.findViewById(R.id.iv_add);
            addLayout = (LinearLayout) view.findViewById(R.id.ll_add);
            nameCodeLayout = (LinearLayout) view.findViewById(R.id.ll_namecode);
            marketTipText = (TextView) view.findViewById(R.id.market_tip);
            contentView = view.findViewById(R.id.content_view);
        }
    }

    /**
     * Implemented by the host to receive a tapped stock's code, exchange and name, and to react
     * after history is cleared.
     */
    public interface SearchListener {
        public void onStockSelected(String stockCode, String exchange, String name);
        public void onClearRequested();
    }
}
