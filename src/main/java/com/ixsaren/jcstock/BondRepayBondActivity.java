/*
 * Runs the screen for returning borrowed margin securities in kind: a ViewPager shows one
 * repay-mode position fragment, and a dialog collects a stock code and quantity. The dialog takes
 * a snapshot of the fragment's positions each time it opens, and the text watcher, onItemClick,
 * onClick and placeOrder all search that snapshot by code. Confirming runs validateInput, which
 * stores stockCode and tradeAmount. It then dismisses the dialog and opens a second confirmation
 * whose OK button calls placeOrder. Broker replies come back through onSuccess, and the dialog
 * reference is nulled on dismiss, so every opening builds fresh views.
 */
package com.ixsaren.jcstock;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.adapter.PositionAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.POJO.margintrading.GetMaxBuyCountRequestInfo;
import com.ixsaren.jcstock.busi.POJO.margintrading.TradingOrder;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;

/**
 *  融资融券现券还券
 */

public class BondRepayBondActivity extends JCFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener, FragmentCustomerStocks.PositionListener {
    private static final String TAG = "BondRepayBondActivity";
    private WindowManager windowManager;
    private PositionAdapter stockAdapter;
    private Dialog dialog;
    /**
     * Refreshed from the fragment on every showRepayDialog call; the adapter of the code field and
     * each lookup by code read it.
     */
    private ArrayList<Position> positions = new ArrayList<>();
    private Context context;
    /**
     * Chooses the simulated or live account and trade URI. It also decides whether the available
     * count comes from the position itself or from a server query.
     */
    private boolean isSimulation;
    /**
     * Both values are written by validateInput and read after the repay dialog has been dismissed,
     * first by onClick and later by placeOrder.
     */
    private String stockCode;
    private String tradeAmount;
    /**
     * Its OK button arrives in onClick as tv_ok, which closes it and places the order.
     */
    private ConfirmDialog2 confirmDialog;
    private RepayPagerAdapter pagerAdapter;
    private TextView repayButton;

    /**
     * Holds a single repay-mode fragment, and every call in this activity reaches it through
     * getItem(0).
     */
    public class RepayPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<FragmentCustomerStocks> fragments;

        public RepayPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            // Reads isSimulation at construction, so the adapter must be built only after onCreate
            // has read the intent extra.
            fragments.add(new FragmentCustomerStocks(FragmentCustomerStocks.StocksType.repay,isSimulation));
        }

        @Override
        public FragmentCustomerStocks getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bond_repay_bond);
        //获得context
        context = this;
        //判断是否为模拟交易
        isSimulation = getIntent().getBooleanExtra("isTradeSimulation", true);
        // initViews, two steps below, creates pagerAdapter, so the fragment listener can only be
        // registered after it.
        initTitleBar();
        //获取WindowManager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        //初始视图控件
        initViews();
        //监听
        pagerAdapter.getItem(0).setListener(this);
        trackingDisabled = false;
    }
    /**
     * 显示还券弹窗
     */
    public void showRepayDialog(Position position) {
        //取得持仓列表
        positions = pagerAdapter.getItem(0).getPositions();
        // The dialog is built once per opening; dismissDialog nulls it, so the next call rebuilds
        // views and a new adapter over the current snapshot.
        if (dialog == null) {
            dialog = DialogHelper.createRepayDialog(context, this, position);
            //获得弹出框的股票代码输入
            final AutoCompleteTextView stockCodeView = (AutoCompleteTextView) dialog.findViewById(R.id.id_stockcode);
            // The drop-down is half the screen width minus 10 pixels, for example 530 on a display
            // 1080 pixels wide.
            stockCodeView.setDropDownWidth(windowManager.getDefaultDisplay().getWidth() / 2 - 10);
            //装载配置适配器(某些控件使用,通过适配器绑定数据)
            stockAdapter = new PositionAdapter(positions, context);
            stockCodeView.setAdapter(stockAdapter);
            //设置选中的item监听
            stockCodeView.setOnItemClickListener(this);
            //输入框的TextWatcher监听Android提供对EditText中文本变更的监听器，
            //用于监听文本的的变更
            stockCodeView.addTextChangedListener(new TextWatcher() {
                //beforeTextChanged在输入框改变之前触发
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                //onTextChanged在输入框改变的过程中触发
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                //afterTextChanged在输入框改变之后触发
                @Override
                public void afterTextChanged(Editable s) {
                    // Lookup runs only at exactly six characters. A match passes its index, a miss
                    // leaves -2 so onItemClick blanks the fields, and any other length passes -1;
                    // typing the fifth character gives -1, and the sixth starts a search of
                    // positions.
                    if (s.toString().length() == 6 && positions != null) {
                        //判断股票代码输入的字段是否存在
                        int index = -2;
                        for (int i = 0; i < positions.size(); i++) {
                            if (positions.get(i).getCode().equals(s.toString())) {
                                index = i;
                                break;
                            }
                        }
                        // A null view tells onItemClick to index positions rather than the adapter
                        // and not to rewrite the code field.
                        onItemClick(null, null, index, 0);
                    } else {
                        //代码未输入完整时清空显示
                        onItemClick(null, null, -1, 0);
                    }
                    //光标移到末尾并恢复联想阈值
                    stockCodeView.setSelection(s.toString().length());
                    // Each edit brings the suggestion threshold back to 2 after a prefill has
                    // raised it.
                    stockCodeView.setThreshold(2);
                }
            });
        }
        //传入持仓时预填弹窗内容
        if (position != null) {
            AutoCompleteTextView stockCodeView = (AutoCompleteTextView) dialog.findViewById(R.id.id_stockcode);
            TextView stockNameView = (TextView) dialog.findViewById(R.id.id_stockname);
            TextView debtCountView = (TextView) dialog.findViewById(R.id.tv_debt_count);
            TextView availableCountView = (TextView) dialog.findViewById(R.id.tv_available_count);
            // This setText fires the watcher right away, which may fill the fields through
            // onItemClick before the prefill below overwrites them.
            stockCodeView.setText(position.getCode() + "");
            // Set after the watcher has already run for this text, so the threshold of 100 holds
            // until the next edit and keeps the drop-down closed for the prefilled code.
            stockCodeView.setThreshold(100);
            stockNameView.setText(position.getName() + "");
            // A null debt shows 0 here, whereas onItemClick leaves the field empty. In both cases
            // validateInput rejects every positive quantity.
            debtCountView.setText(position.getDebtCount() == null ? "0" : "" + position.getDebtCount());
            // In live mode the available count stays as the watcher's lookup left it.
            if (isSimulation) {
                availableCountView.setText(position.getStkavl() + "");
            }
        }
        dialog.show();
    }
    /**
     * Blanked fields hold a single space, which trim turns into an empty string, so an unknown or
     * incomplete code fails the second check. With debt 500 and available 300, a quantity of 400
     * fails on the available count and 300 passes. A "- -" count, shown while the live query is
     * pending, is rejected.
     */
    private boolean validateInput() {
        EditText stockCodeView = (EditText) dialog.findViewById(R.id.id_stockcode);
        TextView stockNameView = (TextView) dialog.findViewById(R.id.id_stockname);
        EditText tradeAmountView = (EditText) dialog.findViewById(R.id.id_trade_amount);
        TextView debtCountView = (TextView) dialog.findViewById(R.id.tv_debt_count);
        TextView availableCountView = (TextView) dialog.findViewById(R.id.tv_available_count);
        tradeAmount = tradeAmountView.getText().toString().trim();
        stockCode = stockCodeView.getText().toString().trim();
        String debtCount = debtCountView.getText().toString().trim();
        String availableCount = availableCountView.getText().toString().trim();
        // An empty code builds a non-cancelable message dialog whose only button closes it, then
        // aborts validation.
        if (stockCode.isEmpty()) {
            //确认弹窗
            final ConfirmDialog2 errorDialog = new ConfirmDialog2(context);
            //设置不可取消
            errorDialog.setDialogCancelable(false);
            //设置弹窗标题
            errorDialog.setTitleText(context.getResources().getString(R.string.str_tips));
            //设置提示内容
            errorDialog.setMessageText("请选择股票代码");
            //设置确定按钮
            errorDialog.setPositiveButton(context.getResources().getString(R.string.str_OK), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errorDialog != null)
                        errorDialog.close();
                }
            });
            return false;
        }
        if (TextUtils.isEmpty(debtCount) && TextUtils.isEmpty(availableCount)) {
            showToast("请选择正确的股票代码");
            return false;
        } else if (tradeAmount.isEmpty() || Integer.parseInt(tradeAmount) == 0) {
            showToast("请输入您要还券的数量");
            return false;
        } else if (TextUtils.isEmpty(debtCount) || Integer.parseInt(tradeAmount) > (Integer.parseInt(debtCount))) {
            showToast("不能超过您的负债数量");
            return false;
        } else if (TextUtils.isEmpty(availableCount) || TextUtils.equals(availableCount, "- -") || Integer.parseInt(tradeAmount) > (Integer.parseInt(availableCount))) {
            showToast("不能超过您的可用持仓数量");
            return false;
        }
        return true;
    }
    private void showToast(String message) {
        // Error replies without text produce no toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dispatches replies by message code: 101 carries an Integer shown as the available count, and
     * 48 carries an OrderInfo handled as a placed order. Every other code is ignored.
     */
    @Override
    public void onSuccess(TMessage msg) {
        switch (msg.what) {
            case 101:
                updateAvailableCount((Integer) msg.obj);
                break;
            case 48:
                onOrderSuccess((OrderInfo) msg.obj);
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        showToast(msg.getErrorMessage());
    }

    @Override
    public String getTitleText() {
        return getLogPageName();
    }

    /**
     * Used both as the title and as the page name of every event this activity reports.
     */
    public String getLogPageName(){
        return (isSimulation ?"模拟" : "实盘") + "融资融券现券还券";
    }
    public void onOrderSuccess(OrderInfo orderInfo) {
        Toast.makeText(context, R.string.str_place_order_ok, Toast.LENGTH_SHORT).show();
        //提交成功后重新获取我的负债
        pagerAdapter.getItem(0).requestPositions();
    }
    /**
     * Queries the maximum quantity at market price for the chosen position, with the same
     * direction value as placeOrder and the live trade URI. Its only caller is the live branch of
     * onItemClick.
     */
    public void requestMaxBuyCount(Position position) {
        if (position == null) {
            return;
        }
        GetMaxBuyCountRequestInfo requestInfo = new GetMaxBuyCountRequestInfo();
        requestInfo.setLogin(AppSession.getInstance().getBrokerAccountForUser(false, true));
        requestInfo.setCode(position.getCode());
        requestInfo.setExchange(position.getExchange());
        requestInfo.setPrice(0.0);
        requestInfo.setType("MarketPrice");
        requestInfo.setDir(8);
        BrokerRequestService.getInstance(context).queryMaxBuyCount(this, requestInfo, AppSession.getInstance().getTradeUriForMode(false));
    }
    /**
     * 更改可用持仓数量
     * @param maxBuyCount  最大购买数量
     */
    private void updateAvailableCount(Integer maxBuyCount) {
        // A reply that arrives after the dialog was dismissed finds dialog null and is dropped.
        if (maxBuyCount == null || dialog == null) {
            return;
        }
        TextView availableCountView = (TextView) dialog.findViewById(R.id.tv_available_count);
        availableCountView.setText(maxBuyCount + "");
    }
    /**
     * Serves two dialogs: btn_cancel and btn_confirm come from the repay dialog and tv_ok from the
     * confirmation, since this activity is passed to both when they are created.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismissDialog();
                break;
            case R.id.btn_confirm:
                EventReporter.reportBatch(getLogPageName(),null,getStringById(R.string.log_confirm_order));
                if (validateInput()) {
                    // Dismissing nulls dialog, so everything needed afterwards must already be
                    // held in stockCode and tradeAmount.
                    dismissDialog();
                    Position position = null;                 //position取到一个null
                    for (Position p : positions) {            //遍历positions
                        if (p.getCode().equals(stockCode)) {  //当遍历到正确的position时(股票代码一致)
                            position = p;                     //把这个持仓赋值给position
                            break;                            //跳出循环
                        }
                    }
                    //弹出确认下单对话框
                    confirmDialog = DialogHelper.createStockRepayDialog(context, isSimulation, position.getName(), position.getCode(), tradeAmount, this);
                }
                break;
            case R.id.tv_ok:
                if (confirmDialog != null) {
                    confirmDialog.close();
                    confirmDialog = null;
                }
                // placeOrder reads the stockCode and tradeAmount kept from the last successful
                // validation.
                placeOrder();
                break;
        }
    }
    /**
     * Builds a market-price repay order from the kept values. It takes the exchange from the
     * snapshot entry with the same code and submits it with the account and trade URI of the
     * current mode.
     */
    private void placeOrder() {
        TradingOrder tradingOrder = new TradingOrder();                                     //创建交易订单
        tradingOrder.setLogin(AppSession.getInstance().getBrokerAccountForMode(isSimulation));        //指定执行操作的用户账户，分为实盘和模拟盘
        tradingOrder.setDir(8);                                                             //现券还券
        tradingOrder.setQty(Integer.parseInt(tradeAmount));                                 //设置还券数量
        tradingOrder.setCode(stockCode);                                                    //设置股票代码
        Position position = null;
        for (Position p : positions) {
            if (p.getCode().equals(stockCode)) {
                position = p;
                break;
            }
        }
        tradingOrder.setType("MarketPrice");                                                //设置交易方式
        tradingOrder.setExchange(position.getExchange());                                   //设置交易所
        BrokerRequestService.getInstance(context).submitMarginTrade(this, tradingOrder, AppSession.getInstance().getTradeUriForMode(isSimulation));
    }
    //关闭还券弹窗
    private void dismissDialog() {
        // Clearing the field makes showRepayDialog rebuild the dialog and turns late
        // available-count replies into no-ops.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
    private void initTitleBar() {
        // Shows the back button, which finishes the activity, hides the quick button and sets the
        // fixed title.
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.quick_button).setVisibility(View.GONE);
        TextView titleView = (TextView) findViewById(R.id.activity_title);
        titleView.setText(getString(R.string.str_bond_repay_bond));
    }
    private void initViews(){
        // The repay button opens an empty dialog with no prefilled position.
        repayButton = (TextView) findViewById(R.id.btn_repay);
        repayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportBatch(getLogPageName(),null,getStringById(R.string.log_pay_bond));
                showRepayDialog(null);
            }
        });
        ViewPager frameLayout = (ViewPager)findViewById(R.id.frameLayout);
        // The adapter created here is the one onCreate uses right after this method to register
        // the listener.
        pagerAdapter = new RepayPagerAdapter(getSupportFragmentManager());
        frameLayout.setAdapter(pagerAdapter);
    }
    public void logPayPondList() {
        // Reports a list event under this page's name.
        EventReporter.reportBatch(getLogPageName(),null,getStringById(R.string.log_paypond_list));
    }
    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        // The fragment reports whether it holds positions, and the repay button is hidden while it
        // has none.
        if (isEmpty) {
            repayButton.setVisibility(View.GONE);
        } else {
            repayButton.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Requires an open dialog. Called by the drop-down with a real view, in which case it
        // indexes the adapter and writes the code, or by the watcher with a null view and an index
        // into positions, or -1 and -2 to blank the fields. Simulation shows the position's
        // available count, and live mode shows "- -" until the query answers.
        TextView stockNameView = (TextView) dialog.findViewById(R.id.id_stockname);
        TextView debtCountView = (TextView) dialog.findViewById(R.id.tv_debt_count);
        TextView availableCountView = (TextView) dialog.findViewById(R.id.tv_available_count);
        Position p = null;
        //-1表示代码未输入完整
        if (position == -1) {
            stockNameView.setText(" ");
            debtCountView.setText(" ");
            availableCountView.setText(" ");
            return;
        }
        //表示无此支股票
        if (position == -2) {
            stockNameView.setText(" ");
            debtCountView.setText(" ");
            availableCountView.setText(" ");
            return;
        } else if (view == null) {
            // A null view means the index came from the watcher's search of positions, so it must
            // index positions, not the adapter.
            p = positions.get(position);
        } else {
            p = (Position) stockAdapter.getItem(position);
        }
        if (p != null) {
            //获得数据证券代码
            EditText stockCodeView = (EditText) dialog.findViewById(R.id.id_stockcode);
            // Only a drop-down pick rewrites the code; that setText fires the watcher, which finds
            // the same code and calls back with a null view.
            if (view != null) {
                //设置股票代码
                stockCodeView.setText(p.getCode() + "");
            }
            //设置各个控件数值
            stockNameView.setText(p.getName() + "");
            debtCountView.setText(p.getDebtCount() == null ? "" : "" + p.getDebtCount());
            if (isSimulation) {
                availableCountView.setText(p.getStkavl() + "");
            } else {
                availableCountView.setText("- -");
                requestMaxBuyCount(p);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否点击了返回键,以免提示信息还在
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with the repay dialog open dismisses it and returns without passing the key to
            // the default handler.
            if (dialog != null && dialog.isShowing()) {
                //关闭弹窗
                dismissDialog();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
