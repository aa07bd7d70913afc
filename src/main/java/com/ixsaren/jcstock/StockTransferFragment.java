/*
 * Drives a stock transfer screen: the user types a code, gets matches from a stock search, sees
 * the maximum transferable count for the chosen stock, enters or auto-fills a quantity, confirms
 * in a dialog and submits. Requests go out through the broker and stock request services, and
 * their replies come back to onSuccess, which dispatches on msg.what, or to handleErrorMessage.
 * The latest filtered search results in optionalStocks are shared by the text watcher,
 * onItemClick, the confirm step and submitTransfer to find a stock's name and exchange by code.
 * The max-count text view doubles as stored state that validation and the ratio buttons parse.
 * initViews needs the root view, so it runs from onActivityCreated after onCreateView.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.adapter.OptionalStockAdapter2;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.POJO.margintrading.GetMaxBuyCountRequestInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;

/**
 * <pre>
 *     desc  : 股票划转页面
 * </pre>
 */
public class StockTransferFragment extends BaseFragment implements AdapterView.OnItemClickListener{
    private ProgressBar mProgressBar;
    private LinearLayout top_layout;
    private TextView mTvEmpty;
    private TextView  mStockName; // 股票名称
    private EditText mTradeAmount; // 交易数量
    private TextView mMaxRepay;//最大可划入数量
    private TextView mBtnConfirm; //确认按钮
    private AutoCompleteTextView mStockCode; // 股票代码
    private PullToRefreshListView mPositionListView;
    private BaseAdapter mPositionAdapter;
    /**
     * Backing list handed to PositionListAdapter; showPositions clears and refills this same
     * instance and then notifies, so it must never be reassigned.
     */
    private ArrayList<Position> positions = new ArrayList<Position>();
    private LinearLayout ll_position;//持仓列表区域
    private boolean mPositionShown;//持仓列表是否显示
    /**
     * Trimmed code-field text from the last edit; it is set in afterTextChanged before any search
     * is sent, and updateOptionalStocks reads it when results arrive.
     */
    private String searchText;
    /**
     * Holds the latest search results minus type "I" and delisted stocks; list positions here
     * match the positions used with a null view in onItemClick.
     */
    private ArrayList<OptionalStockWithFlag> optionalStocks = new ArrayList<OptionalStockWithFlag>(); //自选股
    private Context activity;
    private OptionalStockAdapter2 mStockSearchAdapter;//搜索股票名称
    private boolean isViewCreated;

    /**
     * stock_code and buyCount are captured by checkTransferInput and reused by onClick and
     * submitTransfer, so validation must run before a transfer is submitted.
     */
    private String stock_code;
    private String buyCount;


    /**
     * Set when the confirm dialog is created and cleared when its OK button is handled in onClick.
     */
    private ConfirmDialog2 confirmDialog = null;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected void loadDataIfReady() {
    }

    @Override
    public void onSuccess(TMessage msg) {

        // Replies with a nonzero arg1 are ignored entirely.
        if (msg.arg1 != 0) {
            return;
        }
        // Both position-list reply types share showPositions; the 101 reply carries the max count
        // and 112 the order result.
        switch (msg.what * 1) {
            case 28:
                updateOptionalStocks((OptionalStockWithFlag.OptionalStockWithFlagList)msg.obj);//更新自选股列表
                break;
            case 45:
                showPositions((Position.PositionList) msg.obj); //展示持仓列表
                break;
            case 111:
                showPositions((Position.PositionList) msg.obj);//展示可划入的股票列表
                break;
            case 101:
                showMaxCount((Integer)msg.obj);//展示最大可划入数量
                break;
            case 112:
                onOrderPlaced((OrderInfo)msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {

        // 清空持仓列表
        showPositions(null);
        if (msg == null){
            return;
        }
        if (101 == msg.what){  //最大可划入数量查询失败
            mMaxRepay.setText("");
        }else {
            showMessage(msg.getErrorMessage());
        }
    }

    /**
     * Receives real dropdown selections, with a non-null view, and calls from the text watcher,
     * with a null view and either an index into optionalStocks or the sentinel -1 or -2.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The quantity is reset on every selection so an amount typed for an earlier stock is not
        // carried over to a different maximum.
        mTradeAmount.setText("");
        //-1清空所选股票，-2输入股票代码不正确
        if (position==-1){
            mStockName.setText("");
            // A single space still counts as empty once trimmed, so checkTransferInput rejects
            // until a new max count arrives.
            mMaxRepay.setText(" ");
            return;
        }else if (position == -2){
            mStockName.setText("");
            mMaxRepay.setText(" ");
            return;
        }
        OptionalStockWithFlag stock;
        // A null view means the call came from afterTextChanged, where position indexes optionalStocks
        // directly; otherwise it is a position in the dropdown adapter.
        if (view == null){
            stock = optionalStocks.get(position);
        }else {
            stock = (OptionalStockWithFlag) mStockSearchAdapter.getItem(position);
        }
        // 查询最大可划入数量
        if (stock != null) {
            // Only dropdown picks rewrite the code; the watcher path already holds it, and writing
            // it there would fire afterTextChanged again.
            if (view != null) {
                mStockCode.setText(stock.getCode() + "");
            }
            mStockName.setText(stock.getName() + "");
            // The reply comes back as what 101 and fills mMaxRepay through showMaxCount.
            requestMaxBuyCount(stock);
        }
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is only non-null after onCreateView, so the lookups in initViews cannot run
        // earlier.
        initViews();
        loadDataIfReady();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transfer_info,container,false);
        isViewCreated = true;
        return rootView;
    }

    /**
     * 初始化控件
     */
    private void initViews(){
        mProgressBar = (ProgressBar) getView().findViewById(R.id.progress_bar_position);
        mProgressBar.setVisibility(View.GONE);

        top_layout = (LinearLayout) getView().findViewById(R.id.top_layout);
        mTvEmpty = (TextView) getView().findViewById(R.id.tv_empty_content_position);
        mTvEmpty.setVisibility(View.GONE);
        mTvEmpty.setText(activity.getString(R.string.str_no_position_for_into));

        ll_position = (LinearLayout)getView().findViewById(R.id.ll_position);
        ll_position.setVisibility(View.GONE);

        mPositionListView = (PullToRefreshListView) getView().findViewById(R.id.lv_position);
        // Pulling to refresh calls this listener, which does nothing.
        mPositionListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            }

        });
        // The adapter is built over the shared positions list, so later showPositions calls only
        // need notifyDataSetChanged.
        mPositionAdapter = new PositionListAdapter(activity, positions);
        mPositionListView.setAdapter(mPositionAdapter);
        mPositionListView.getRefreshableView().setFocusable(false);
        mPositionListView.setOnItemClickListener(this);
        mPositionListView.setEmptyView(mTvEmpty);
        mPositionShown = false;
        mPositionListView.setVisibility(View.GONE);
        ll_position.setVisibility(View.GONE);

        /* 股票名称 */
        mStockName = (TextView) getView().findViewById(R.id.id_stockname);

        /* 交易数量*/
        mTradeAmount = (EditText)getView().findViewById(R.id.id_trade_amount);
        /* 最大交易数量*/
        mMaxRepay = (TextView) getView().findViewById(R.id.tv_max_repay);

        /* 交易按钮 */
        mBtnConfirm = (TextView) getView().findViewById(R.id.btn_confirm);
        // Clicks go to onClick, which calls the base class first and then branches on the view id.
        mBtnConfirm.setOnClickListener(this);

        // 股票代码
        mStockCode = (AutoCompleteTextView) getView().findViewById(R.id.id_stockcode);
        mStockSearchAdapter = new OptionalStockAdapter2(activity);
        mStockCode.setAdapter(mStockSearchAdapter);
        // Dropdown width is half the screen width minus 10 pixels.
        mStockCode.setDropDownWidth(DensityUtils.getScreenWidth(activity) / 2-10);
        mStockCode.setOnItemClickListener(this);
        mStockCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                StockInfo search = new StockInfo();
                searchText = editable.toString().trim();

                // Two to five characters start a search; its reply arrives as what 28 and
                // refreshes optionalStocks. For example, "6000" sends a search, while "600000" is
                // matched against the cached results in the next branch.
                if (searchText.length()>=2&&searchText.length()<6){
                    search.setCode(editable.toString());
                    search.setIncludeNewStock("0");
                    StockRequestFactory.getInstance(activity).requestStockChart(StockTransferFragment.this, search);
                    // This early return also skips the cursor move at the end.
                    return;
                }else if(searchText.length()==6 && optionalStocks != null){
                    int matchIndex=-2;//如果输入的股票代码不正确为-2
                    for (int i=0;i<optionalStocks.size();i++){
                        if (optionalStocks.get(i).getCode().equals(editable.toString())){
                            matchIndex=i;
                            break;
                        }
                    }
                    StockTransferFragment.this.onItemClick(null,null,matchIndex,0);
                }else {
                    // Lengths 0, 1 and over 6 clear the selection through the -1 sentinel.
                    StockTransferFragment.this.onItemClick(null,null,-1,0);
                }
                // Keeps the cursor at the end of the text after each edit.
                mStockCode.setSelection(editable.toString().length());
            }
        });

        // 划转1/4,1/2,全部设置
        getView().findViewById(R.id.tv_quarter).setOnClickListener(this);
        getView().findViewById(R.id.tv_half).setOnClickListener(this);
        getView().findViewById(R.id.tv_all).setOnClickListener(this);


    }

    /**
     * 输入交易信息检查
     *
     * @return 输入有效，返回true
     */
    private boolean checkTransferInput() {
        // Captures the code and quantity into fields for the later confirm and submit steps.
        stock_code = mStockCode.getText().toString().trim();
        buyCount= mTradeAmount.getText().toString().trim();
        String maxBuyCount = mMaxRepay.getText().toString().trim();

        //股票代码合法性验证
        if (TextUtils.isEmpty(stock_code)) {
            // An empty code builds a tips dialog with an OK button that dismisses it, and rejects
            // the input.
            final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
            dialog.setCancelable(false);
            dialog.setTitle(activity.getResources().getString(R.string.str_tips));
            dialog.setMessage("请选择股票代码");
            dialog.setPositiveButton(
                    activity.getResources().getString(
                            R.string.str_OK),
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (dialog != null) {
                                dialog.dismiss();
                            }

                        }
                    });
            return false;
        }

        //股票代码合法性验证
        if (TextUtils.isEmpty(maxBuyCount)) {
            showMessage("请选择正确的股票代码");
            return false;
        }

        //交易数量合法性验证
        if (TextUtils.isEmpty(buyCount) || buyCount.equals("0")) {
            showMessage("请输入要划转的数量");
            return false;
        }else if (Integer.parseInt(buyCount) > Integer.parseInt(maxBuyCount)){
            //交易数量合法性验证
            showMessage("不能超过您的最大可划转数量");
            return false;
        }
        return true;
    }

    /**
     * 提交划转请求
     */
    private void submitTransfer(){
        // Builds the transfer request from the session broker account, the validated code and
        // count, the exchange of the matching cached stock, and transfer type 2.
        BrokerLoginInfo brokerLoginInfo = new BrokerLoginInfo();
        brokerLoginInfo.setLogin(AppSession.getInstance().getBrokerAccountForUser(false, true));
        brokerLoginInfo.setCode(stock_code);
        brokerLoginInfo.setTransferCount(Integer.parseInt(buyCount));
        for (OptionalStockWithFlag stock : optionalStocks){ //遍历用户自选股，如果和输入的一样，获取交易所
            if (stock.getCode().equals(stock_code)){
                brokerLoginInfo.setExchange(stock.getExchange());
                break;
            }
        }
        brokerLoginInfo.setTransferType(2);
        BrokerRequestService.getInstance(activity).queryPositions(this, brokerLoginInfo,AppSession.getInstance().getTradeUriForMode(false));
    }

    /**
     * 展示最大可划入数量
     */
    private void showMaxCount(Integer count){
        // A null count leaves the field unchanged.
        if (count==null)
            return;
        mMaxRepay.setText((count+""));
    }

    /**
     * 委托返回
     * @param orderInfo
     */
    public void onOrderPlaced(OrderInfo orderInfo) { // 委托结果显示
        // After a successful order a toast is shown and the -1 sentinel clears the stock name, max
        // count and quantity, but not the typed code.
        Toast.makeText(activity, R.string.str_place_order_ok, Toast.LENGTH_SHORT).show();
        onItemClick(null,null,-1,0);
    }

    /**
     * 根据比例填充划转数量
     * @param ratio 比例
     */
    private void fillAmountByRatio(int ratio){

        // The ratio divides the parsed max count with integer division: 1000 with ratio 4 gives
        // 250, and 7 with ratio 2 gives 3. An empty max count does nothing.
        String maxCount = mMaxRepay.getText().toString().trim();

        if (TextUtils.isEmpty(maxCount)){
            return;
        }

        int amount=Integer.parseInt(maxCount);

        mTradeAmount.setText(""+amount/ratio);
    }

    /**
     * 请求最大买入数量
     * @param stock
     */
    public void requestMaxBuyCount(OptionalStockWithFlag stock) {
        // A null stock sends nothing. The request carries the stock's code and exchange with price
        // 0, type "MarketPrice" and dir 9.
        if (stock == null) {
            return;
        }
        GetMaxBuyCountRequestInfo maxBuyCount = new GetMaxBuyCountRequestInfo();
        maxBuyCount.setLogin(AppSession.getInstance().getBrokerAccountForUser(false, true));
        maxBuyCount.setCode(stock.getCode());
        maxBuyCount.setExchange(stock.getExchange());
        maxBuyCount.setPrice(0);
        maxBuyCount.setType("MarketPrice");
        maxBuyCount.setDir(9);
        BrokerRequestService.getInstance(activity).queryMaxBuyCount(this, maxBuyCount,AppSession.getInstance().getTradeUriForMode(false));
    }

    public void requestPositions(){
        // The progress bar is hidden again by showPositions, which runs on both the success and
        // the error path.
        this.mProgressBar.setVisibility(View.VISIBLE);
        BrokerLoginInfo data = new BrokerLoginInfo();
        data.setLogin(DeepCopier.deepCopy(AppSession.getInstance().getBrokerAccountForUser(false, true)));
        data.setTransferType(2);
        BrokerRequestService.getInstance(activity).queryExchangeAccount(this, data,AppSession.getInstance().getTradeUriForMode(false));
    }

    /**
     * 展示持仓列表
     * @param positions
     */
    public  void  showPositions(Position.PositionList positions){
        // The section holding the list is shown only when the reply has at least one position; a
        // null reply counts as empty.
        mProgressBar.setVisibility(View.GONE);
        this.positions.clear();
        int size;
        if (positions == null){
            size = 0;
        }else {
            size = positions.getPositions().size();
        }

        if (size > 0) {
            ll_position.setVisibility(View.VISIBLE);
            this.positions.addAll(positions.getPositions());
        } else {
            ll_position.setVisibility(View.GONE);
        }
        mPositionAdapter.notifyDataSetChanged();
    }

    /**
     * 更新用户自选股列表
     */
    public void updateOptionalStocks(OptionalStockWithFlag.OptionalStockWithFlagList stocks){
        try {
            optionalStocks.clear();
            // If the code box was cleared before the results arrived, they are discarded and the
            // dropdown is emptied.
            if (searchText.length()==0){
                stocks=null;
            }
            if (stocks != null) {
                for (OptionalStockWithFlag stock : stocks) {
                    // 跳过类型为I或已退市的股票
                    if (TextUtils.equals(stock.getType(), "I") || TextUtils.equals(stock.getIsDelist(), "1"))
                        continue;
                    optionalStocks.add(stock);
                }
            }
            mStockSearchAdapter.replaceStocks(optionalStocks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        // tv_ok is the confirm dialog's button, since the dialog gets this fragment as its
        // listener; the dialog is dismissed and the values captured during validation are
        // submitted.
        if (vId == R.id.tv_ok) { // 确定交易
            if (confirmDialog != null){
                confirmDialog.dismiss();
                confirmDialog = null;
            }
            submitTransfer();
        } else if (vId ==R.id.btn_confirm){ // 提交交易
            // After validation the code must still match a cached search result to supply the
            // stock name for the confirm dialog.
            if (checkTransferInput()){
                OptionalStockWithFlag stock = null;
                for (OptionalStockWithFlag stockk : optionalStocks){
                    if (stockk.getCode().equals(stock_code)){
                        stock = stockk;
                        break;
                    }
                }
                if (stock == null) {
                    showMessage("请选择正确的股票代码");
                    return;
                }
                confirmDialog = DialogHelper.createTransferConfirmDialog(activity, true,stock.getName(),stock_code,buyCount,this);
            }
        }else if (vId ==R.id.tv_quarter){ //1/4
            // The quarter, half and all buttons map to ratios 4, 2 and 1 of the displayed max
            // count.
            fillAmountByRatio(4);
        }else if (vId ==R.id.tv_half){ //1/2
            fillAmountByRatio(2);
        }else if (vId ==R.id.tv_all){ //all
            fillAmountByRatio(1);
        }
    }
}
