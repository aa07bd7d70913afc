/*
 * Shows the account's stock positions in a fixed-header table inside a host home fragment. Each
 * tapped row opens a small popup of trade, quote and share actions. Position lists arrive through
 * onSuccess, handleErrorMessage or setPositions and all pass into setPositionList, which copies
 * them into positions, rebuilds the tableData matrix with buildTableData, hands it to the adapter
 * and reports a new table height to the host's pager through updateTableHeight. The views are
 * looked up in onActivityCreated and the adapter is only created in onStart, so list updates
 * depend on both having run. selectedRow, popupMenu and the adapter's highlighted row are kept in
 * step by the cell-click handler, dismissPopup and the popup's dismiss listener.
 */
package com.ixsaren.jcstock.hktrade.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.NumberParser;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.share.SocialShareActivity;
import com.ixsaren.jcstock.trade.ShareUtilHK;
import com.ixsaren.jcstock.ui.pms.StockTableAdapter;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.TableFixHeaders;
import com.ixsaren.jcstock.view.VerticalSeekBar;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class PositionListFragment extends JCBaseFragment implements View.OnClickListener, PopupWindow.OnDismissListener, OverScrollableScrollView.ScrollCallback {
  private static final Integer ONE = 1;
  private Activity activity;
  private String currency = null;
  private static int marketValueRatioId = R.id.rd_market_value_ratio;
  private ArrayList<AppPosition> positions = null;
  private PopupWindow unusedPopup = null;
  private PopupWindow popupMenu = null;
  /**
   * Adapter row index of the row whose popup is open, or -1 when no row is selected. The
   * highlighted table row is selectedRow + 1, and the position shown is selectedRow / 2.
   */
  private int selectedRow = -1;
  private ProgressBar progressBar;
  private RelativeLayout positionListLayout;
  private ImageView leftArrow;
  private ImageView rightArrow;
  private VerticalSeekBar verticalSeekBar = null;
  private View noDataView;
  AppPosition.PositionList positionList = null;
  TableFixHeaders tableView;
  StockTableAdapter<String> tableAdapter;
  /**
   * Table contents as rows of cells; row 0 holds the headers and each position fills two rows
   * after it, giving 2n + 1 rows for n positions, or a header-only table when there are none.
   */
  private  String[][] tableData;
  private List<String> headerList;

  private boolean simpleMode;
  private HkTradeHomeFragment host;
  private boolean marginEnabled;

  public PositionListFragment() {
    // isRefreshing is an inherited flag; both constructors start it as true.
    isRefreshing = true;
  }

  public PositionListFragment(Activity activity, HkTradeHomeFragment host, boolean simpleMode, boolean marginEnabled) {
    this.activity = activity;
    this.simpleMode = simpleMode;
    this.host = host;
    this.marginEnabled = marginEnabled;
    isRefreshing = true;
  }

  private void syncPositions(ArrayList<AppPosition> positions) {
  }

  /**
   * Chooses how many decimals the last price gets: US exchanges use 4 below 1 and 3 otherwise (0.5
   * shows 4 places, 12.3 shows 3), HK uses 3, and HK Connect and any other exchange use 2.
   */
  private int getPriceDecimals(double price, String exchange) {
    if (AppSession.isUsExchange(exchange)) {
      return price < 1 ? 4: 3;
    } else if (AppSession.isHkExchange(exchange)) {
      return 3;
    } else if (AppSession.isHkConnectExchange(exchange)) {
      return 2;
    }
    return 2;
  }

  /**
   * Builds and shows the action popup for positions[index] under the tapped cell view. It reads
   * selectedRow before the caller overwrites it, so the old selection can decide where the popup
   * is placed.
   */
  private void showPopupMenu(final int index, final int column, View view) {
    View menuView;
    // Money-fund positions get a two-action menu for subscribing and redeeming; all other
    // positions get buy, sell, quote and share actions.
    if (positions.get(index).getIsMonetaryFund() != null && positions.get(index).getIsMonetaryFund() == 1) {
      LayoutInflater inflater = LayoutInflater.from(activity);
      menuView = inflater.inflate(R.layout.layout_postion_list_select_moneyfund, null);
      menuView.findViewById(R.id.ll_pos_list_buy).setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View v) {
          EventReporter.reportBatch(getBrokerLogTag(), getStringRes(R.string.log_one_stock), "申购");
          if (positions != null && positions.size() > 0 && positions.get(index) != null
              && positions.get(index).getInstrument() != null) {
            EventReporter.reportBatch(getBrokerLogTag(), getStringRes(R.string.log_one_stock), EventReporter.getResourceString(activity, R.string.log_buy));
            // A USD currency id, matched case-insensitively, opens the US money-fund page; any
            // other currency, including null, opens the HK one. The boolean passed is true for
            // buying and false for redeeming.
            if("USD".equalsIgnoreCase(positions.get(index).getCurrencyId())){
              PageRouter.openMoneyFund(activity, "US", true);
            }else{
              PageRouter.openMoneyFund(activity, "HK", true);
            }
            // Each action closes the popup and clears the selection so the next tap starts fresh.
            popupMenu.dismiss();
            selectedRow = -1;
          }
        }
      });
      menuView.findViewById(R.id.ll_pos_list_sell).setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View v) {
          EventReporter.reportBatch(getBrokerLogTag(), getStringRes(R.string.log_one_stock), "赎回");
          // Unlike the buy action, redeeming reads positions[index] with no null checks.
          if("USD".equalsIgnoreCase(positions.get(index).getCurrencyId())){
            PageRouter.openMoneyFund(activity, "US", false);
          }else{
            PageRouter.openMoneyFund(activity, "HK", false);
          }
          popupMenu.dismiss();
          selectedRow = -1;
        }
      });
    } else {
      LayoutInflater inflater = LayoutInflater.from(activity);
      menuView = inflater.inflate(R.layout.layout_postion_list_select, null);
      LinearLayout buyBt = (LinearLayout) menuView.findViewById(R.id.ll_pos_list_buy);
      buyBt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (positions != null && positions.size() > 0 && positions.get(index) != null
              && positions.get(index).getInstrument() != null) {
            // open buy sell page

            EventReporter.reportBatch(getBrokerLogTag(), getStringRes(R.string.log_one_stock), EventReporter.getResourceString(activity, R.string.log_buy));
            MarketBean bean = new MarketBean();
            bean.setCode(positions.get(index).getInstrument());
            bean.setExchange(positions.get(index).getExchange());
            PageRouter.openBuySellDefault(activity, bean);
            popupMenu.dismiss();
            selectedRow = -1;
          }
        }
      });
      LinearLayout sellBt = (LinearLayout) menuView.findViewById(R.id.ll_pos_list_sell);
      sellBt.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          EventReporter.reportBatch(getBrokerLogTag(), getStringRes(R.string.log_one_stock), EventReporter.getResourceString(activity, R.string.log_sell));
          if (positions != null && positions.get(index) != null && positions.get(index).getInstrument() != null) {
            // open buy sell page

            MarketBean bean = new MarketBean();
            bean.setCode(positions.get(index).getInstrument());
            bean.setExchange(positions.get(index).getExchange());
            PageRouter.openBuySellWithFlag(activity, bean, true);
            popupMenu.dismiss();
            selectedRow = -1;
          }

        }
      });
      LinearLayout marketBt = (LinearLayout) menuView.findViewById(R.id.ll_pos_list_market);
      marketBt.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          EventReporter.reportBatch(getBrokerLogTag(), getStringRes(R.string.log_one_stock), EventReporter.getResourceString(activity, R.string.log_situation));
          if (positions != null && positions.get(index) != null && positions.get(index).getInstrument() != null
              && positions.get(index).getExchange() != null && positions.get(index).getName() != null) {
            // open stock detail page

            StockInfo stockInfo = new StockInfo();
            stockInfo.setCode(positions.get(index).getInstrument());
            stockInfo.setExchange(positions.get(index).getExchange());
            stockInfo.setName(positions.get(index).getName());
            OptionalStockBasicInfo optionalStockBasicInfo = new OptionalStockBasicInfo();
            optionalStockBasicInfo.setStockInfo(stockInfo);
            activity.startActivity(StockViewNewActivity.createIntent(activity, optionalStockBasicInfo));
            // Resets the shared global list to null after the detail page is started.
            GlobalState.optionalStockBasicInfos = null;
            popupMenu.dismiss();
            selectedRow = -1;
          }

        }
      });

      LinearLayout shareBt = (LinearLayout) menuView.findViewById(R.id.ll_pos_list_quotation);
      shareBt.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The share card is built only when every field it uses is non-null; otherwise the tap
          // does nothing and the popup stays open.
          if (positions != null && positions.get(index) != null && positions.get(index).getInstrument() != null
              && positions.get(index).getName() != null && positions.get(index).getFloatRate() != null
              && positions.get(index).getLastPrice() != null && positions.get(index).getOpenPrice() != null
              && positions.get(index).getExchange() != null) {
            EventReporter.reportBatch(getBrokerLogTag(), getStringRes(R.string.log_one_stock), "分享");
            ShareUtilHK.ShareProfitBean shareProfitBean = new ShareUtilHK.ShareProfitBean();
            shareProfitBean.setCode(positions.get(index).getInstrument());
            shareProfitBean.setName(positions.get(index).getName());
            shareProfitBean.setExchange(positions.get(index).getExchange());
            shareProfitBean.setProfitRate(positions.get(index).getFloatRate());
            shareProfitBean.setStock(true);
            // Price, cost and profit amount are stored as strings on the position and parsed here;
            // a string that does not parse gives null.
            shareProfitBean.setPrice(NumberParser.parseDoubleOrNull(positions.get(index).getLastPrice()));
            shareProfitBean.setCost(NumberParser.parseDoubleOrNull(positions.get(index).getOpenPrice()));
            shareProfitBean.setRiseAndFallValue(NumberParser.parseDoubleOrNull(positions.get(index).getFloatValue()));
            shareProfitBean.setCurrencyId(positions.get(index).getCurrencyId());
            SocialShareActivity.SocialShareBean shareBean = new SocialShareActivity.SocialShareBean();
            shareBean.setType(1);
            shareBean.setBean(shareProfitBean);
            PageRouter.openSocialShare(activity, shareBean);
          }
        }
      });
    }

    SkinManager.getInstance().injectSkin(menuView);

    // The popup spans the full width and is 40 dp tall, the same 40 dp that updateTableHeight adds
    // to the pager while a popup is showing.
    popupMenu = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(activity, 40), true);
    popupMenu.setBackgroundDrawable(new BitmapDrawable());
    popupMenu.setTouchable(true);
    popupMenu.setFocusable(false);
    // Returning false lets every touch reach the popup's own views unchanged.
    popupMenu.setTouchInterceptor(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return false;
      }

    });


    // When the previous selection is an adapter row above the newly tapped one (index * 2), the
    // popup is drawn 40 dp higher than its anchor; otherwise it drops directly below the anchor.
    if (selectedRow != -1 && selectedRow < (index * 2)) {
      popupMenu.showAsDropDown(view, 0, -DensityUtils.dpToPx(activity, 40));
    } else {
      popupMenu.showAsDropDown(view);
    }
    popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        // On dismissal the highlight on table row index * 2 + 1 is cleared and the height
        // recomputed, unless another popup has already been shown for a different row.
        if (!popupMenu.isShowing() || selectedRow == index * 2) {
          tableAdapter.setHighlightRow(0, index * 2 + 1, false);
          updateTableHeight(tableView, false, false);
          tableAdapter.notifyDataChanged();
        }
      }
    });
  }

  void initViews() {
    // positions is created here, so hasPositions stays false and clearPositions returns early
    // until the views exist.
    positions = new ArrayList<>();
    verticalSeekBar = (VerticalSeekBar) getRootView().findViewById(R.id.verticalSeekBar);
    // The seek bar starts disabled and is only moved programmatically, by onScrollStart.
    verticalSeekBar.setEnabled(false);
    noDataView = getRootView().findViewById(R.id.nodata_view);
    positionListLayout = (RelativeLayout) getRootView().findViewById(R.id.rl_position_list);
    progressBar = (ProgressBar) getRootView().findViewById(R.id.progress_bar_position);
    tableView = (TableFixHeaders) getRootView().findViewById(R.id.table);
    leftArrow = (ImageView) getRootView().findViewById(R.id.left_arrow);
    rightArrow = (ImageView) getRootView().findViewById(R.id.right_arrow);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initViews();

  }

  public boolean hasPositions(){
    return positions != null && positions.size() > 0 ;
  }

  @Override
  public void onSuccess(TMessage msg) {
    // Only a message with what 45 and arg1 0 carries a position list; any other successful reply
    // is ignored.
    if (msg.arg1 == 0 && msg.what == 45) {
      setPositionList((AppPosition.PositionList) msg.obj);
    }
  }

  @Override
  public void handleErrorMessage(TMessage msg) {
    switch (msg.what) {
      case 45:
        // A failed request of the same kind shows the empty table and the no-data view, just as an
        // empty list would.
        setPositionList(null);
        break;
      default:
        break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_positionlist, container, false);
  }

    public void dismissPopup(){
      // Runs on every touch of the table. It clears the highlight on row selectedRow + 1, shrinks
      // the pager back, closes the popup and resets the selection.
      if(popupMenu != null && popupMenu.isShowing() && tableView != null){
        tableAdapter.setHighlightRow(40, selectedRow + 1 , false);
        updateTableHeight(tableView, false, false);
        tableAdapter.notifyDataChanged();
        popupMenu.dismiss();
        selectedRow = -1;
      }
    }

  public void setPositionList(AppPosition.PositionList posList) {
    // Lists that arrive before the view exists are dropped, because the views and the positions
    // list are not set up yet.
    if(getRootView() == null){
      return;
    }
    positionList = posList;
    progressBar.setVisibility(View.GONE);

    // positions is reused rather than replaced, so the popup handlers always read the current
    // contents.
    positions.clear();
    if (positionList != null && positionList.getPositions() != null && positionList.getPositions().size() > 0) {
      noDataView.setVisibility(View.GONE);
      positionListLayout.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.white)));
      positions.addAll(positionList.getPositions());
      buildTableData();
      // This depends on onStart having created tableAdapter.
      tableAdapter.setData(tableData);
      updateTableHeight(tableView, false, false);
      // syncPositions only runs in full mode, not in simple mode.
      if (!simpleMode) {
        syncPositions(positionList.getPositions());
      }
    } else {
      noDataView.setVisibility(View.VISIBLE);
      // With no positions, buildTableData yields only the header row, and the height is computed
      // for that single row.
      buildTableData();
      tableAdapter.setData(tableData);
      updateTableHeight(tableView, true, false);
    }
    tableAdapter.notifyDataChanged();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }

  public void refreshTable(){
    if(host != null){
      // Recomputes the height with room for the popup whenever a row is selected; it does nothing
      // when there is no host.
      updateTableHeight(tableView, true, selectedRow != -1);
    }
  }

  @Override
  public void onClick(View view) {
    view.getId();
  }

  @Override
  public void onDismiss() {
    // Restores the host window to full opacity when a popup this fragment listens to closes.
    host.setWindowAlpha(1f);
  }

  public void updateTableHeight(TableFixHeaders tableView, boolean clear, boolean pupup) {
    if (tableAdapter == null) {
      return;
    }

    int totalRowsHeight = 0;
    // Row -1 stands for the 35 dp header, and each counted row adds 60 dp. With a row count of 6,
    // rows 0, 2 and 4 count, giving 35 + 3 × 60 = 215 dp.
    for (int row = -1; row < tableAdapter.getRowCount(); row++) {
      if (row == -1) {
        totalRowsHeight +=  DensityUtils.dpToPx(activity, 35);
        continue;
      }
      // Skip hidden rows:
      if ((row % 2) != 0) continue;

      totalRowsHeight += DensityUtils.dpToPx(activity, 60);
    }
    // The height is capped at the host's content height before any popup space is added, so an
    // open popup can push it past that cap by 40 dp.
    if(totalRowsHeight >= host.contentHeight){
      totalRowsHeight = host.contentHeight;
    }
    // With pupup set the 40 dp is always added, for a popup about to open; otherwise it is added
    // only while one is already showing.
    if(!pupup) {
      if(popupMenu != null && popupMenu.isShowing()) {
        totalRowsHeight += (DensityUtils.dpToPx(activity, 40));
      }
    }else{
      totalRowsHeight += (DensityUtils.dpToPx(activity,40));
    }
      // The host resizes its pager to the new height and refreshes its adapter so the page is laid
      // out again.
      host.setPagerHeight(totalRowsHeight,0);
      host.pagerAdapter.notifyDataSetChanged();
  }

  public void clearPositions() {
    // Puts the table into its loading state: the progress bar shows, the no-data view hides, the
    // background switches to the divider colour and only the header row is shown.
    if (positions == null) {
      return;
    }
    positions.clear();
    progressBar.setVisibility(View.VISIBLE);
    noDataView.setVisibility(View.GONE);
    positionListLayout.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_divider_space)));
    buildTableData();
    tableAdapter.setData(tableData);
    updateTableHeight(tableView, true, false);
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }


  /**
   * Returns a new list holding only the positions that match the selected currency: HK exchanges
   * for "HKD", US exchanges for "USD" and HK Connect for "CNH". For example, "USD" with one HK and
   * one US position returns just the US one.
   */
  public AppPosition.PositionList filterByCurrency(AppPosition.PositionList posList) {
    final String cnCurrency = "T_HKD";
    final String usCurrency = "T_USD";
    // A null currency, either of the two combined-currency values, or a null list means no
    // filtering, and the same object is returned.
    if(currency == null ||currency.equals(cnCurrency) || currency.equals(usCurrency) || posList == null ){
      return posList;
    }
    if(posList.getPositions() == null){
      return posList;
    }
    ArrayList<AppPosition> filterPosList = new ArrayList<AppPosition> ();
    AppPosition.PositionList filterList = new AppPosition.PositionList();
    // A currency outside the three handled values matches nothing, so the result is an empty list
    // rather than null.
    for(AppPosition position : posList.getPositions()){
      if(AppSession.isHkExchange(position.getExchange()) && currency.equals("HKD")){
        filterPosList.add(position);
        continue;
      }
      if(AppSession.isUsExchange(position.getExchange()) && currency.equals("USD")){
        filterPosList.add(position);
        continue;
      }
      if(AppSession.isHkConnectExchange(position.getExchange()) && currency.equals("CNH")){
        filterPosList.add(position);
      }
    }
    // Only setPositions is called on the new PositionList; nothing else is copied from posList.
    filterList.setPositions(filterPosList);
    return filterList;
  }

  public void initData() {
  }

  @Override
  public void onStart() {
    super.onStart();
    buildTableData();
    // The adapter is created here from the current tableData, which is header-only if no list has
    // arrived yet.
    tableAdapter = new StockTableAdapter<String>(activity, tableData);
    tableView.setAdapter(tableAdapter);
    // Returning false lets the table still scroll and receive taps after the open popup is closed.
    tableView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        dismissPopup();
        return false;
      }
    });
    tableView.setOnScrollListener(new TableFixHeaders.OnScrollChangeListener() {
      @Override
      public void onScrollChanged() {
        // Every scroll change sends a report with the broker tag.
        AppUtils.reportOrderEvent(getBrokerLogTag(), null, null, 0);
      }

      @Override
      public void onScrollEnd() {

      }
    });
    tableAdapter.setLinkedAdapter(new StockTableAdapter.OnStockCellClickListener() {
      @Override
      public void onCellClick(int rowItem, int columns, View view) {
        EventReporter.reportBatch(getBrokerLogTag(), null, EventReporter.getResourceString(activity, R.string.log_stock_list));
        // A tap while a popup is open closes it. A different row moves the selection there, while
        // the same row just deselects it.
        if(popupMenu != null && popupMenu.isShowing()) {
          popupMenu.dismiss();
          // The old row's highlight is cleared before the new one is set, so only one row is
          // highlighted at a time.
          if(selectedRow != rowItem){
            tableAdapter.setHighlightRow(40, selectedRow + 1 , false);
            updateTableHeight(tableView, false, false);
            tableAdapter.notifyDataChanged();
            tableAdapter.setHighlightRow(40, rowItem + 1 , true);
            updateTableHeight(tableView, false, true);
            tableAdapter.notifyDataChanged();
            showPopupMenu(rowItem / 2, columns, view);
            // selectedRow is updated only after showPopupMenu, which still needs the previous
            // value to choose its offset.
            selectedRow = rowItem;
            return;
          }
          // Tapping the selected row again closes its popup and leaves nothing selected.
          selectedRow = -1;
        }else {
          int[] pos = new int[2];
          view.getLocationOnScreen(pos);
          // Taps within 100 dp of the bottom of the screen open no popup.
          if(activity.getWindowManager().getDefaultDisplay().getHeight() - DensityUtils.dpToPx(activity, 100) <= pos[1]){
            return;
          }
          tableAdapter.setHighlightRow(40, rowItem + 1 , true);
          updateTableHeight(tableView, false, true);
          tableAdapter.notifyDataChanged();
          showPopupMenu(rowItem / 2, columns, view);
          selectedRow = rowItem;
        }
      }
    });
  }

  public  void buildTableData() {
    int positionSize = positions.size();
    // Margin accounts that are not US accounts get a sixth column for margin value and loan rate.
    if(marginEnabled && !AppSession.getInstance().isUsAccount()){
      // With no positions only the header row is allocated; otherwise there are two rows per
      // position plus the header.
      if(positionSize == 0){
        tableData = new String[positionSize + 1][7];
      }else{
        tableData = new String[positionSize * 2 + 1][7];
      }

      tableData[0] = new String[]{
          getString(R.string.str_position_stock),
          getString(R.string.str_profit_loss_floating_ratio),
          getString(R.string.str_stock_header_price_and_cost_price),
          getString(R.string.str_position_and_available),
          getString(R.string.str_market_value_ratio),
          getString(R.string.str_margin_value_impawn_rate)

      };
    }else{
      if(positionSize == 0){
        tableData = new String[positionSize + 1][6];
      }else{
        tableData = new String[positionSize * 2 + 1][6];
      }

      tableData[0] = new String[]{
          getString(R.string.str_position_stock),
          getString(R.string.str_profit_loss_floating_ratio),
          getString(R.string.str_stock_header_price_and_cost_price),
          getString(R.string.str_position_and_available),
          getString(R.string.str_market_value_ratio)

      };
    }

    // An empty list keeps just the header row.
    if(positionSize == 0) return;
    // Data rows sit at odd indexes; the even rows after them are left empty
    for (int i =0 , j = 0; i < positionSize * 2; i ++) {
      if(i % 2 != 0) continue;
      // j counts positions while i walks table rows two at a time. With two positions, i = 0 fills
      // row 1 from position 0 and i = 2 fills row 3 from position 1.
      AppPosition appPosition = positions.get(j);
      if(appPosition != null) {
        String stockName = appPosition.getName();
        String stockCode = appPosition.getInstrument();
        String stockMarket = appPosition.getExchange();
        if(stockCode == null){
          stockCode = "--";
        }
        if(stockName == null){
          stockName = "--";
        }
        if(stockMarket == null){
          stockMarket = "--";
        }

        // Each cell packs several values on separate lines, and a missing value shows as "--".
        String nameCodeMarket = stockName + "\n" + stockCode + "\n" + stockMarket;
        tableData[i+1][0] = nameCodeMarket;


        Double tasset = NumberParser.parseDoubleOrNull(appPosition.getTasset());
        String taasetRate = appPosition.getTassetRate();
        String asset = "--";
        if(tasset != null){
          asset = FormatUtils.formatAmountLocale(tasset, true);
        }
        if(taasetRate == null){
          taasetRate = "--";
        }
        // Column 4 holds the formatted market value above its ratio string.
        tableData[i+1][4] = asset + "\n" + taasetRate;
        Double cost = NumberParser.parseDoubleOrNull(appPosition.getOpenPrice());
        Double now = NumberParser.parseDoubleOrNull(appPosition.getLastPrice());
        String nowS = "--";
        String costS = "--";
        if(cost != null){
          // Cost always shows 4 decimals, while the last price uses getPriceDecimals.
          costS = AppUtils.formatDoubleDigits(cost, 4);
         }
        if(now != null){
          nowS = AppUtils.formatDoubleDigits(now, getPriceDecimals(now, appPosition.getExchange()));
        }
        tableData[i+1][2] = nowS + "\n" + costS;
        Double share =  appPosition.getShare();
        Double canCloseShare = appPosition.getCanCloseShare();
        String shareS ="--";
        String canCloseShareS = "--";
        if(share != null){
          if(appPosition.getIsMonetaryFund() != null && appPosition.getIsMonetaryFund() == 1){
            shareS = AppUtils.formatDoubleDigits(share,4);
          }else {
            // Ordinary share counts drop their fraction, so 100.0 shows as "100"; money-fund
            // shares keep 4 decimals.
            shareS = String.valueOf(share.intValue());
          }

        }

        if(canCloseShare != null){
          if(appPosition.getIsMonetaryFund() != null && appPosition.getIsMonetaryFund() == 1){
            canCloseShareS = AppUtils.formatDoubleDigits(canCloseShare,4);
          }else{
            canCloseShareS = String.valueOf(canCloseShare.intValue());
          }
        }
        tableData[i+1][3] = shareS + "\n" + canCloseShareS;

        Double profit = NumberParser.parseDoubleOrNull(appPosition.getFloatValue());
        String profitRatio = appPosition.getFloatRate();
        String profitRatioS = "--";
        if (profit != null) {
          // Negative amounts are formatted from their absolute value with the minus sign added in
          // front, so -1234.5 becomes "-" followed by the formatted 1234.5.
          if(profit.doubleValue() >= 0){
            profitRatioS = FormatUtils.formatAmountLocale(profit, true);
          }else if(profit.doubleValue() < 0) {
            profitRatioS = "-" + FormatUtils.formatAmountLocale(Math.abs(profit), true);
          }
        }
        if(profitRatio == null){
          profitRatio = "--";
        }
        tableData[i+1][1] = profitRatioS + "\n" + profitRatio;
        
        // Fills the margin column only when the wider table was allocated under the same
        // condition.
        if(marginEnabled && !AppSession.getInstance().isUsAccount()) {
          Double marginValue = NumberParser.parseDoubleOrNull(appPosition.getMarginValue());
          String loanRate = appPosition.getLoanRate();
          String marginValueS = "--";
         if(marginValue != null ){
           if(marginValue.doubleValue() >= 0){
             marginValueS = FormatUtils.formatAmountLocale(marginValue, true);
           }else if(marginValue.doubleValue() < 0) {
             marginValueS = "-"+ FormatUtils.formatAmountLocale(Math.abs(marginValue), true);
           }
         }
         if(loanRate == null){
           loanRate = "--";
         }
          tableData[i + 1][5] = marginValueS + "\n" + loanRate;
        }
      }
      // j advances even for a null position, so later positions stay in line with their rows.
      j++;
    }
  }

  public String getBrokerLogTag() {
    return getStringRes(R.string.log_hkus_broker);
  }

  public void setPositions(AppPosition.PositionList filterPositionList) {
    setPositionList(filterPositionList);
  }

  public void refreshData() {
  }

  @Override
  public boolean canHandleOverscroll() {
    // Overscroll is handled only while the table sits at its top-left origin. scrollX and scrollY
    // are static, so they are shared by every TableFixHeaders.
    return TableFixHeaders.scrollX == 0 && TableFixHeaders.scrollY == 0;
  }

  // Monitor scrolling of the table, and scroll the vertical seek bar to reflect the current position in the available
  // data range
  @Override
  @SuppressLint("NewApi")
  public void onScrollStart() {
    if (verticalSeekBar == null) return;  // the page's views are not made while its pager stays hidden
    if(TableFixHeaders.scrollX >0){
      verticalSeekBar.setVisibility(View.GONE);
      // displayWidth is screenDensityCache divided by the pixel size of 60 dp, in integer
      // division.
      int displayWidth =GlobalState.screenDensityCache / DensityUtils.dpToPx(activity, 60);
      int listWidth = positions.size();
      if(listWidth == 0){
        return;
      }
      // The progress runs from 1000 down as the scroll advances through the positions, and it is
      // never set below 30. For example, scrollX 2, displayWidth 5 and 10 positions give 1000 - 7
      // × 1000 / 10 = 300.
      int initProgress = 1000 - (TableFixHeaders.scrollX + displayWidth) * 1000  / listWidth;
      if(initProgress < 30){
        initProgress = 30;
      }
      verticalSeekBar.setProgress(initProgress);

    }else{
      verticalSeekBar.setVisibility(View.GONE);
    }
  }

}
