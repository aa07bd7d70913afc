/*
 * Lists option market totals in a table whose rows scroll sideways together, with sorting done on
 * the client by tapped column. onStart requests /stock/getOptionMarketList, and onSuccess replaces
 * the adapter's items and reapplies the last chosen sort. Header taps set sortType and order, then
 * re-sort the same items list in place. The adapter binds the header's scroll view and every
 * row's, and onScrollChanged passes scroll offsets on to it.
 */
package com.ixsaren.jcstock.hktrade.trade.option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import app.databinding.OptionRankTotalBinding;
import app.databinding.OptionRankTotalItemBinding;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UsOptionInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.quotation.BaseQuotationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 期权成交总量页: 表头与每行各有一个 CHScrollView, 用户拖动的那个 (经 OptionActivity 记为当前) 带动其余的横向滚动.
 * 点表头按该列经 UsOptionComparator 排序: 首次降序, 再点同一列升序, 交替.
 */
public class OptionStockFragment extends JCBaseFragment {

    private OptionRankTotalBinding binding;
    private final OptionTotalAdapter adapter = new OptionTotalAdapter();
    /**
     * Only stored and returned by this class; nothing here reads it.
     */
    private HorizontalScrollView activeScrollView;
    /**
     * Null until a header is tapped, and until then sort() keeps the order the server sent.
     */
    private Integer sortType;
    /**
     * 2 is the direction set by a first tap on a column and 1 is the other; see sortOn.
     */
    private int order = 2;

    public static OptionStockFragment newInstance() {
        return new OptionStockFragment();
    }

    public HorizontalScrollView getHorizontalScrollView() {
        return activeScrollView;
    }

    public void setHorizontalScrollView(HorizontalScrollView scrollView) {
        activeScrollView = scrollView;
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        adapter.onScrolled(l, t, oldl, oldt);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OptionRankTotalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header's scroll view is bound to the adapter the same way each row's is.
        adapter.bindScrollView(binding.itemScrollTitle);
        binding.lvTable.getRefreshableView().setAdapter(adapter);
        sortOn(binding.tvName1, UsOptionComparator.SORT_BY_CODE);
        sortOn(binding.tvLastPx, UsOptionComparator.SORT_BY_LAST_PX);
        sortOn(binding.tvRiseAndFallRate, UsOptionComparator.SORT_BY_RISE_FALL);
        sortOn(binding.tvTotalVolumeTrade, UsOptionComparator.SORT_BY_VOLUME);
        sortOn(binding.tvCpratio, UsOptionComparator.SORT_BY_CP_RATIO);
    }

    private void sortOn(View header, int type) {
        header.setOnClickListener(v -> {
            // Tapping the same column while order is 2 turns it to 1, and anything else sets 2.
            // For example, three taps on price give 2, 1, 2, and a tap on volume after that gives
            // 2 again.
            order = Integer.valueOf(type).equals(sortType) && order == 2 ? 1 : 2;
            sortType = type;
            sort();
        });
    }

    private void sort() {
        // The list from Arrays.asList is fixed-size but can still be sorted in place. With no
        // sortType, the items keep their order.
        if (sortType != null) Collections.sort(adapter.items, new UsOptionComparator(order, sortType));
        // Runs even without sorting, so a fresh reply is always drawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        UserService.getInstance(getActivity()).postPaged(new StockParameter(), UsOptionInfo[].class, this, 0, "/stock/getOptionMarketList");
    }

    @Override
    public void onSuccess(TMessage msg) {
        if (msg.obj instanceof UsOptionInfo[]) {
            // Reapplying the sort keeps the user's chosen column across reloads.
            adapter.items = Arrays.asList((UsOptionInfo[]) msg.obj);
            sort();
        }
    }

    private class OptionTotalAdapter extends BaseQuotationAdapter {
        List<UsOptionInfo> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public UsOptionInfo getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OptionRankTotalItemBinding row;
            if (convertView == null) {
                row = OptionRankTotalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Bound only when the row is inflated, so each reused row is registered once.
                bindScrollView(row.scrollView);
                row.getRoot().setTag(row);
            } else {
                row = (OptionRankTotalItemBinding) convertView.getTag();
            }
            UsOptionInfo info = items.get(position);
            // Where the option's own exchange, code or name is missing, the underlying's value is
            // shown and also used for the click.
            String exchange = info.getExchange() != null ? info.getExchange() : info.getUnderlying_exchange();
            String code = info.getCode() != null ? info.getCode() : info.getUnderlying();
            row.name.setText(info.getName() != null ? info.getName() : info.getUnderly_name());
            row.code.setText(code);
            row.marketTip.setText(exchange);
            row.cpRatio.setText(info.getCp_ratio());
            row.lastPrice.setText(AppUtils.formatFloatOrDash(info.getLast_px(), exchange));
            row.riseAndFallRate.setText(info.getRise_and_fall_rate() != null ? info.getRise_and_fall_rate() : "--");
            row.totalVolumeTrade.setText(FormatUtils.formatUnitLong(info.getTotal_volume_trade()));
            // Opens the stock page with the same exchange and code that the row shows.
            row.itemLayout.setOnClickListener(v -> PageRouter.openStockViewByCode(getActivity(), exchange, code));
            return row.getRoot();
        }
    }
}
