/*
 * Shows one option ranking page whose index selects both the visible columns and the server's
 * ranking type. The index travels in the fragment arguments and is read in onActivityCreated to
 * build the adapter and the header. onStart then requests /stock/getOptionStockRank with that
 * index, and onSuccess hands the array reply to the adapter.
 */
package com.ixsaren.jcstock.hktrade.trade.option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UsOptionInfo;
import com.ixsaren.jcstock.busi.service.UserService;

import java.util.Arrays;

/**
 * 期权排行的一页: index 0 认沽认购比, 1 成交额, 2 成交量, 3 涨幅 (与 OptionTabFragment 的标题一一对应).
 */
public class OptionRankingFragment extends JCBaseFragment {

    private static final String KEY_INDEX = "index";

    private OptionRankOtherAdapter adapter;
    private int index;

    /**
     * Keeping the index in the arguments lets it survive the fragment being recreated by the
     * system.
     */
    public static OptionRankingFragment newInstance(int index) {
        OptionRankingFragment fragment = new OptionRankingFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_option_rank_other, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here, before onStart, which sends it as the request type.
        index = getArguments().getInt(KEY_INDEX);
        adapter = new OptionRankOtherAdapter(getActivity(), index);
        ListView listView = getView().findViewById(R.id.recyclerView);
        listView.setAdapter(adapter);
        // the head's words over the columns this index's rows show (OptionRankOtherAdapter hides the others)
        View head = getView().findViewById(R.id.layout_head);
        ((TextView) head.findViewById(R.id.tv_head_name)).setText(index == 0 ? R.string.str_stock_header_name : R.string.str_stock_code2);
        // Each of these three header columns is shown for one index only. For example, index 3
        // hides all three and keeps only the first column.
        head.findViewById(R.id.tv_head_cpratio).setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        head.findViewById(R.id.tv_head_vol_value).setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        head.findViewById(R.id.tv_head_vol).setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        StockParameter parameter = new StockParameter();
        parameter.setType(index);
        // Asks for page 0 each time the fragment starts, and the reply comes back through
        // onSuccess.
        UserService.getInstance(getActivity()).postPaged(parameter, UsOptionInfo[].class, this, 0, "/stock/getOptionStockRank");
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Replies that are not a UsOptionInfo array are ignored.
        if (msg.obj instanceof UsOptionInfo[]) {
            adapter.setData(Arrays.asList((UsOptionInfo[]) msg.obj));
        }
    }
}
