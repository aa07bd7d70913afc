/*
 * Shows the list of fills for one order and its average price, acting as the view side of the
 * transaction detail contract. The presenter must be injected through setPresenter before
 * onActivityCreated, which builds the views, puts the presenter's name into the title and then
 * calls onStart and reload. Results arrive through showDetails and showAverageInfo. The four
 * loading methods switch the overlay on the content view between loading, error, empty and hidden.
 * Order status updates are accepted but change nothing here.
 */
package com.ixsaren.jcstock.ui.transactiondetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.ExchangeDetailAdapter;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.ArrayList;

public class ExchangeDetailFragment extends JCBaseFragment implements TransactionDetailContract.TransactionDetailView<ExchangeDetails.ExchangeDetailList> {

    private TransactionDetailContract.TransactionDetailPresenter presenter;

    private ListView listView;
    private ExchangeDetailAdapter adapter;
    private TextView avgPriceView;
    private RelativeLayout contentView;

    @Override
    public void setPresenter(TransactionDetailContract.TransactionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDetails(ExchangeDetails.ExchangeDetailList detailList) {
        // The list goes straight to the adapter, so detailList must be non-null and this must run
        // after initViews has created the adapter.
        ArrayList<ExchangeDetails> detailsList = detailList.getDetails();
        adapter.setDetails(detailsList);
    }

    @Override
    public void showMessage(String message) {
        // The toast is skipped when the message is empty or the fragment is detached, since it
        // needs a context.
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showAverageInfo(TransactionDetailInfo info) {
        // There is no isAdded check here, so avgPriceView must already have been set by initViews.
        avgPriceView.setText(info.getAvgPrice());
    }

    @Override
    public void showOrderStatus(OrderStatus status) {
    }

    @Override
    public void hideLoading() {
        LoadingViewManager.getInstance().hideLoading(contentView);
    }

    @Override
    public void showError() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
    }

    @Override
    public void showEmpty() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initViews runs first for three reasons. The title needs presenter.getName, and the
        // adapter and loading overlay must exist before reload delivers data or state changes.
        initViews();
        presenter.onStart();
        presenter.reload();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_exchange_detail, container, false);
    }

    private void initViews() {
        // Title bar
        ((ImageButton) getView().findViewById(R.id.ib_back)).setVisibility(View.VISIBLE);
        ((ImageButton) getView().findViewById(R.id.ib_back)).setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.activity_title)).setTextSize(15);
        ((TextView) getView().findViewById(R.id.activity_title)).setText("成交明细(" + presenter.getName() + ")");
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);

        listView = getView().findViewById(R.id.exchange_detail_lv_order_list);
        avgPriceView = getView().findViewById(R.id.tv_average_price);
        // The dash text stays until showAverageInfo supplies a price.
        avgPriceView.setText("- -");

        adapter = new ExchangeDetailAdapter(getContext());
        listView.setAdapter(adapter);

        contentView = getView().findViewById(R.id.content_view);
        // The themed loading overlay covers the whole content view. Its retry action calls reload
        // again, so an error state can be retried without leaving the screen.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                presenter.reload();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first. The back button then finishes the whole hosting activity
        // rather than popping the fragment.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ib_back:
                getActivity().finish();
                break;
        }
    }
}
