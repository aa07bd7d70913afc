/*
 * Shows a pull-to-refresh list of the customer's positions for one of three StocksType modes and
 * passes taps on to the hosting activity. onCreateView marks the view as created,
 * onActivityCreated wires the views and then calls loadDataIfReady, and requestPositions sends a
 * broker query whose answer returns through onSuccess or handleErrorMessage. Both paths end in
 * showPositions, which refills the one positions list the adapter reads and tells the optional
 * PositionListener whether the result was empty. The type and useMainAccount fields choose which
 * query runs and which account it uses, and they survive re-creation through the saved instance
 * state.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.common.DeepCopier;

import java.util.ArrayList;

/**
 * 客户持仓
 */
public class FragmentCustomerStocks extends BaseFragment implements AdapterView.OnItemClickListener {
    private PullToRefreshListView positionList;
    private ProgressBar progressBar;
    private BaseAdapter adapter;
    private LinearLayout positionLayout;
    private TextView emptyView;
    /**
     * Created once and afterwards only cleared and refilled, because the adapter and getPositions
     * share this same instance.
     */
    private ArrayList<Position> positions = new ArrayList<>();
    /**
     * Set in onCreateView; loadDataIfReady fetches only once this is true and the fragment is
     * visible.
     */
    private boolean viewCreated;
    private PositionListener listener;
    /**
     * Host activity saved in onAttach; used as the Context for strings and requests and checked by
     * type in onItemClick.
     */
    private Context activity;
    public interface PositionListener {
        /**
         * Receives true when a result is null, empty or an error, and false when rows are shown.
         */
        void onEmptyStateChanged(boolean isEmpty);
    }
    private StocksType type;
    //是否使用主账户
    private boolean useMainAccount;
    /**
     * When the system re-creates the fragment through the empty constructor these values are not
     * passed again, so onSaveInstanceState stores them and onCreate reads them back.
     */
    public FragmentCustomerStocks(StocksType type, boolean useMainAccount) {
        this.type = type;
        this.useMainAccount = useMainAccount;
    }
    public FragmentCustomerStocks() {
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a re-created fragment gets a bundle; a missing flag key keeps the current value.
        if (savedInstanceState != null) {
            type = (StocksType) savedInstanceState.getSerializable("stocks_type");
            useMainAccount = savedInstanceState.getBoolean("use_main_account", useMainAccount);
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("stocks_type", type);
        outState.putBoolean("use_main_account", useMainAccount);
    }
    private void initViews() {
        // Every lookup goes through getView(), so this needs the layout inflated in onCreateView.
        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar_position);
        emptyView = (TextView) getView().findViewById(R.id.tv_empty_content_position);
        emptyView.setVisibility(View.GONE);
        // Each mode gets its own empty-state text; a null type keeps the text from the layout.
        if (type == StocksType.repay) emptyView.setText(activity.getString(R.string.str_no_position_for_repay));
        if (type == StocksType.hold) emptyView.setText(activity.getString(R.string.str_no_position_for_into));
        if (type == StocksType.collateral) emptyView.setText(activity.getString(R.string.str_no_position_for_outo));
        positionLayout = (LinearLayout) getView().findViewById(R.id.ll_position);
        // Stays hidden until showPositions receives at least one position.
        positionLayout.setVisibility(View.GONE);
        positionList = ((PullToRefreshListView) getView().findViewById(R.id.lv_position));
        positionList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestPositions();
            }
        });
        // The adapter reads positions directly, so later refills only need notifyDataSetChanged.
        adapter = new PositionListAdapter(activity, positions);
        positionList.setAdapter(adapter);
        positionList.getRefreshableView().setFocusable(false);
        positionList.setOnItemClickListener(this);
        // The list shows emptyView on its own whenever the adapter has no rows. This is separate
        // from the visibility set on positionLayout.
        positionList.setEmptyView(emptyView);
        isRefreshing = false;
    }
    @Override
    public void onSuccess(TMessage msg) {
        // Only replies with arg1 of 0 are rendered. Both message codes carry a
        // Position.PositionList and take the same display path.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 45:
                    showPositions((Position.PositionList) msg.obj);
                    break;
                case 111:
                    showPositions((Position.PositionList) msg.obj);
                    break;
            }
        }
        // Runs for every reply, rendered or not, so the pull-down indicator stops. The null check
        // covers a reply that arrives before initViews.
        if (positionList != null) {
            positionList.onRefreshComplete();
        }
    }

    @Override
    protected void loadDataIfReady() {
        // isVisibleToUser comes from BaseFragment. Requiring viewCreated too keeps a request from
        // starting before the layout exists.
        if (viewCreated && isVisibleToUser) {
            requestPositions();
        }
    }

    public ArrayList<Position> getPositions() {
        return positions;
    }

    public void showPositions(Position.PositionList position_list) {
        progressBar.setVisibility(View.GONE);
        // Cleared first so an empty or failed refresh does not leave rows from the previous
        // result.
        positions.clear();
        if (position_list == null || position_list.getPositions().size() <= 0) {
            positionLayout.setVisibility(View.GONE);
            if (listener != null) {
                listener.onEmptyStateChanged(true);
            }
        } else {
            positionLayout.setVisibility(View.VISIBLE);
            positions.addAll(position_list.getPositions());
            if (listener != null) {
                listener.onEmptyStateChanged(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void requestPositions() {
        // Hidden again in showPositions, which both a result and handleErrorMessage reach.
        progressBar.setVisibility(View.VISIBLE);
        // Each mode builds a new BrokerLoginInfo from the account chosen by useMainAccount and
        // sends it to that mode's trade URI. A null type matches no branch and sends nothing.
        if (type == StocksType.repay) {//回购

            BrokerLoginInfo login_info = new BrokerLoginInfo();
            login_info.setLogin(DeepCopier.deepCopy(AppSession.getInstance().getBrokerAccountForUser(useMainAccount, true)));
            // Repay uses queryOrders with positions type 3. The other two modes use
            // queryExchangeAccount and differ only in transfer type: 2 for hold and -2 for
            // collateral.
            login_info.setPositionsType(3);
            BrokerRequestService.getInstance(activity).queryOrders(this, login_info, AppSession.getInstance().getTradeUriForMode(useMainAccount));
        }
        if (type == StocksType.hold) {//折算入库
            BrokerLoginInfo login_info = new BrokerLoginInfo();
            login_info.setLogin(DeepCopier.deepCopy(AppSession.getInstance().getBrokerAccountForUser(useMainAccount, true)));
            login_info.setTransferType(2);
            BrokerRequestService.getInstance(activity).queryExchangeAccount(this, login_info, AppSession.getInstance().getTradeUriForMode(useMainAccount));
        }
        if (type == StocksType.collateral) {//折算出库

            BrokerLoginInfo login_info = new BrokerLoginInfo();
            login_info.setLogin(DeepCopier.deepCopy(AppSession.getInstance().getBrokerAccountForUser(useMainAccount, true)));
            login_info.setTransferType(-2);
            BrokerRequestService.getInstance(activity).queryExchangeAccount(this, login_info, AppSession.getInstance().getTradeUriForMode(useMainAccount));
        }
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must come first, because requestPositions and showPositions use the views it
        // assigns.
        initViews();
        loadDataIfReady();
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Passing null reuses the empty path: progress is hidden, rows are cleared and the
        // listener is told the list is empty.
        showPositions(null);
        if (message != null) {
            showMessage(message.getErrorMessage());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        if (activity == null) return;
        // Row positions run one ahead of the data, so a tap at pos 1 opens positions.get(0). Each
        // host activity type opens its own dialog for the tapped position.
        if (activity instanceof BondRepayBondActivity) {

            ((BondRepayBondActivity) activity).logPayPondList();

            ((BondRepayBondActivity) activity).showRepayDialog(positions.get(pos - 1));
        }
        // The transfer dialog also receives type, the mode this list was built for.
        if (activity instanceof CollateralTransferActivity) {
            ((CollateralTransferActivity) activity).showTransferDialog(positions.get(pos - 1), type);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_customer_stocks, container, false);
        // Only records that the layout exists; loading waits for onActivityCreated, where
        // initViews runs first.
        viewCreated = true;
        return root;
    }
    public enum StocksType {
        repay,//0 回购
        hold,//1 折算入库
        collateral,//2 折算出库
    }



}
