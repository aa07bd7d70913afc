/*
 * Lists new stocks for one market, fetched with the broker login from an HK or US endpoint each
 * time the fragment starts. The market and the toBeListed flag arrive as arguments and are read in
 * onActivityCreated. Together they decide both the endpoint and which lists NewStockAdapter
 * receives. The adapter is given this fragment, and onSuccess sorts replies by URL: list replies
 * fill the adapter, an HKIPORequest reply reloads the list, and errors are shown as toasts.
 */
package com.ixsaren.jcstock.hkusipo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.NewStockListBinding;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;

/**
 * 可认购/待上市新股列表 (港股、美股). 认购与撤单的回复经 NewStockAdapter 发到这里.
 */
public class NewStockFragment extends JCBaseFragment {

    /**
     * Argument keys written by newInstance and read back in onActivityCreated.
     */
    private static final String KEY_TO_BE_LISTED = "toBeListed";
    private static final String KEY_MARKET = "market";

    private NewStockListBinding binding;
    private NewStockAdapter adapter;
    private boolean toBeListed;
    private String market;

    /**
     * toBeListed true shows only the stocks waiting to be listed; market is "HK" or "US".
     */
    public static NewStockFragment newInstance(boolean toBeListed, String market) {
        NewStockFragment fragment = new NewStockFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_TO_BE_LISTED, toBeListed);
        args.putString(KEY_MARKET, market);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isUsMarket() {
        // Any other value, null included, is treated as HK.
        return "US".equals(market);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NewStockListBinding.inflateAndAttach(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toBeListed = getArguments().getBoolean(KEY_TO_BE_LISTED);
        market = getArguments().getString(KEY_MARKET);
        adapter = new NewStockAdapter(getActivity(), this, market);
        adapter.setLiveTrading(true);  // the broker account's list; the simulation has its own pages
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so returning to the page shows fresh lists.
        requestNewStocks();
    }

    private void requestNewStocks() {
        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        loginInfo.setLogin(AppSession.getInstance().getBrokerAccount(false));
        UserService.getInstance(getActivity()).postTypedWithSignature(loginInfo, NewStockToBuy.class, this,
                isUsMarket() ? "/exchange/getUSNewStockList" : "/exchange/getHKNewStockNewList");
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only the listed URLs are handled, and any other reply is ignored.
        switch (msg.url) {
            case "/exchange/getHKNewStockNewList":
            case "/exchange/getUSNewStockList":
                NewStockToBuy result = (NewStockToBuy) msg.obj;
                // A reply with no body leaves the lists as they are.
                if (result == null) {
                    return;
                }
                // 美股的待上市另有一页, 港股一页里两段都显示
                if (toBeListed) {
                    // Only to_buy_list is passed, in the second slot, with the first slot left
                    // null.
                    adapter.updateLists(null, result.getTo_buy_list());
                } else {
                    // For example, with market "US" and toBeListed false, only the usable list is
                    // shown, while with "HK" both lists are.
                    adapter.updateLists(result.getUsableBuyList(), isUsMarket() ? null : result.getTo_buy_list());
                }
                break;
            case "/exchange/HKIPORequest":
                Toast.makeText(getActivity(), getString(R.string.str_operation_successful), Toast.LENGTH_SHORT).show();
                // A successful subscription triggers a fresh list request.
                requestNewStocks();
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // A toast needs an attached activity, so errors that arrive after the fragment detaches
        // are dropped, as are errors without text.
        if (msg.getErrorMessage() != null && getActivity() != null) {
            Toast.makeText(getActivity(), msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
