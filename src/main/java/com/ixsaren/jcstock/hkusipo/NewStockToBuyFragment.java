/*
 * Lists the IPOs currently open for subscription for the session's broker account. setupViews
 * builds the list and a loading overlay in onActivityCreated. onStart then calls loadNewStockData,
 * which shows the loading state and asks IpoTradeService to query with this fragment as the
 * callback target. Message code 333 delivers a NewStockToBuy that either fills the adapter or
 * switches the overlay to no-data. Code 334 toasts and reloads the list.
 */
package com.ixsaren.jcstock.hkusipo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.NewStockAdapter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

/**
 * 显示可申购IPO股票列表界面
 */
public class NewStockToBuyFragment extends JCBaseFragment {

  /**
   * Set in onAttach, and used for the adapter, resources and toasts; the fragment's other methods
   * rely on attach having run first.
   */
  private Context context = null;

  private PullToRefreshListView pullToRefreshListView = null;
  private ListView listView;
  private NewStockAdapter adapter = null;
  private RelativeLayout rootLayout;

  private void setupViews() {
    pullToRefreshListView = (PullToRefreshListView) getView().findViewById(R.id.lv_new_stock_info);
    // Pull-to-refresh is disabled and the listener is empty; data loads through loadNewStockData,
    // called from onStart.
    pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
    pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
      @Override
      public void onRefresh(PullToRefreshBase<ListView> refreshView) {
      }
    });
    listView = pullToRefreshListView.getRefreshableView();
    // The adapter is handed this fragment as well as the context.
    adapter = new NewStockAdapter(context, this);
    listView.setAdapter(adapter);

    rootLayout = (RelativeLayout) getView().findViewById(R.id.root_view);

    // The overlay on rootLayout shows loading, error and no-data states; the no-data text and icon
    // are set once here.
    LoadingViewManager.getInstance().attachThemedLoadingView(rootLayout,
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .setNoDataText(context.getResources().getString(R.string.str_newstock_hk_nodata_tips))
            .setNoDataIcon(context.getResources().getDrawable(ResourceUtils.resolveResId(R.drawable.jc_icon_book_nodata)));
  }

  private void showNewStockList(NewStockToBuy result) {
    // A null result, a null list or an empty list all show the no-data overlay, and the adapter
    // keeps whatever items it held before.
    if (result == null || result.getUsableBuyList() == null || result.getUsableBuyList().size() == 0) {
      LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);
      return;
    } else {
      LoadingViewManager.getInstance().hideLoading(rootLayout);
      // The overlay is hidden before the items are replaced, so the list shows through once it has
      // been filled.
      adapter.setItems(result.getUsableBuyList());
    }
  }

  private void loadNewStockData() {

    LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.Loading);
    // The reply comes back later through onSuccess or handleErrorMessage; until then the loading
    // overlay stays up.
    IpoTradeService.getInstance(context).queryBrokerAccount(this,   AppSession.getInstance().getBrokerAccount(false), AppSession.getInstance().getDefaultTradeUri(false));

  }

  @Override
  public void onSuccess( TMessage tMessage) {


    switch (tMessage.what) {
      case 333:
       ///查询可申购新股返回结果
        NewStockToBuy newStockToBuy= (NewStockToBuy) tMessage.obj;
        showNewStockList(newStockToBuy);
        break;
      case 334:
        Toast.makeText(context.getApplicationContext(), context.getString(R.string.str_operation_successful), Toast.LENGTH_SHORT).show();
        // After a code 334 success, the list is queried again, which brings back the loading
        // overlay.
        loadNewStockData();
        break;
    }
  }

  @Override
  public void handleErrorMessage( TMessage tMessage) {
    //业务异常信息
    if (tMessage.what == 333 || tMessage.what == 334){
      // Code 333 and 334 errors switch the overlay to error text; other errors leave it as it is.
      LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorText);
      // The application context keeps the toast from depending on the activity that shows it.
      Toast.makeText(context.getApplicationContext(), tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

  }


  @Override
  public void onStart() {
    super.onStart();
    // onStart runs after onActivityCreated, so rootLayout and the adapter already exist. Because
    // of this, the list reloads every time the fragment starts.
    loadNewStockData();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setupViews();
  }

  @Override
  public void onAttach( Activity activity) {
    super.onAttach(activity);
    context = activity;
  }

  @Nullable
  @Override
  public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view is not attached to the container here; the fragment framework adds it.
    return inflater.inflate(R.layout.fragment_new_stock_info_show, container, false);
  }

}
