/*
 * Shows the account detail screen for Hong Kong and US stock trading: account type, account number
 * and a list drawn by AccountDetailAdapter from GlobalState.brokerAccountInfoList. initViews,
 * called from onCreate, reads the margin flag and the "moneyType" intent extra, builds the adapter
 * and fills the header. The activity is the click listener for the daily profit row and for the
 * three currency items in the popup. onClick therefore dispatches by view id: the row toggles the
 * popup, and each currency item relabels the row, closes the popup and switches the adapter to the
 * matching currency code.
 */
package com.ixsaren.jcstock;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.adapter.AccountDetailAdapter;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TradeDisplayUtils;

/**
 * 港美股账户明细
 */
public class AccountDetailHKActivity extends JCFragmentActivity implements View.OnClickListener {

    /**
     * Currency passed in through the "moneyType" extra; it sets the adapter's initial currency and
     * the row label.
     */
    private String moneyType;
    private AccountDetailAdapter adapter;
    private RecyclerView recyclerView;

    private TextView accountTypeText;
    private TextView accountNoText;
    private TextView profitDesText;
    private ImageView profitIcon;

    /**
     * Created again on each open by showCurrencyPopup; the currency item cases in onClick dismiss
     * it, and those items exist only while it is showing.
     */
    private PopupWindow currencyPopup;

    private void initViews() {
        TextView title = (TextView) this.findViewById(R.id.activity_title);
        title.setText(R.string.str_account_detail);
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        findViewById(R.id.quick_button).setVisibility(View.GONE);
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);

        accountTypeText = findViewById(R.id.tv_account_type);
        accountNoText = findViewById(R.id.tv_account_no);

        profitDesText =(TextView)findViewById(R.id.daily_profit_des);
        profitIcon =(ImageView)findViewById(R.id.iv_daily_profit);
        findViewById(R.id.ll_daily_profit).setOnClickListener(this);

        //设置rv
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The account type string must be numeric, or Integer.valueOf throws
        // NumberFormatException; 0 means a cash account and any other value a margin account.
        int isMargin = Integer.valueOf(AppSession.getInstance().getAccountType(false));  //是否为保证金账户
        moneyType = getIntent().getStringExtra("moneyType");
        adapter = new AccountDetailAdapter(this, moneyType, isMargin==0?false:true);
        recyclerView.setAdapter(adapter);

        // Gives the adapter the broker account data already held in GlobalState.
        adapter.setAccountInfo(GlobalState.brokerAccountInfoList);

        //设置账户类型
        if(isMargin == 0){
            accountTypeText.setText(R.string.str_hk_cash_account);
        }else {
            accountTypeText.setText(R.string.str_hk_margin_account);
        }

        //设置账户编号
        BrokerAccount brokerAccount = AppSession.getInstance().getBrokerAccount(false);
        // Without a broker account the number view keeps its layout text; with one,
        // setTextOrDefault shows "- -" when the number is missing.
        if(brokerAccount != null){
            String accountNo = brokerAccount.getAccount();
            StockViewHelper.setTextOrDefault(accountNoText, accountNo, "- -");
        }

        //设置当日盈亏文字
        profitDesText.setText(TradeDisplayUtils.getCurrencyName(this, moneyType));
    }


    /**
     * 弹出币种选择弹窗
     */
    protected void showCurrencyPopup(View view) {
        // A null anchor shows nothing and leaves the window undimmed.
        if(view == null){
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.popwindow_hktrade_dailyprofit, null);
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(popupView);
        // Passing true makes the popup focusable, so it takes input while shown.
        currencyPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        BubbleLayout bubbleLayout = (BubbleLayout) popupView.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.getColorResId(R.color.cor_pop_bg_white)));

        TextView hkText = (TextView) popupView.findViewById(R.id.tv_hk);
        TextView usText = (TextView) popupView.findViewById(R.id.tv_us);
        TextView rmbText = (TextView) popupView.findViewById(R.id.tv_rmb);

        hkText.setOnClickListener(this);
        usText.setOnClickListener(this);
        rmbText.setOnClickListener(this);

        currencyPopup.setTouchable(true);
        // Returning false lets every touch reach the popup's normal handling.
        currencyPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        currencyPopup.setBackgroundDrawable(new BitmapDrawable());  //定义背景颜色 setBackgroundDrawable才有效果
        // Dims and fades the window behind the popup; the dismiss listener restores alpha to 1.0
        // and clears the dim flag.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        // Shifts the popup 30 dp to the left of the anchor, converted to pixels for the current
        // screen density.
        int xOff = -DensityUtils.dp2px(this, 30.0f);
        currencyPopup.showAsDropDown(view, xOff, 0);
        currencyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                profitIcon.setImageResource(R.drawable.jc_img_arrow_list);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // The arrow points up while the popup is open; the dismiss listener points it back down.
        profitIcon.setImageResource(R.drawable.list_up);
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ll_daily_profit: {
                // The second tap on the row closes the open popup; otherwise the popup opens
                // anchored to the arrow icon.
                if(currencyPopup !=null && currencyPopup.isShowing()){
                    currencyPopup.dismiss();
                }else {
                    if(profitIcon != null) {
                        showCurrencyPopup(profitIcon);
                    }
                }
                break;
            }
            // The three currency cases follow one pattern: set the row label, close the popup,
            // then pass T_HKD, T_USD or T_CNH to the adapter.
            case R.id.tv_hk:{
                profitDesText.setText(getString(R.string.str_HK_dollar));
                currencyPopup.dismiss();
                if(adapter != null) {
                    adapter.setCurrency("T_HKD");
                }
                break;
            }
            case R.id.tv_us:{
                profitDesText.setText(getString(R.string.str_us_dollor));
                currencyPopup.dismiss();
                if(adapter != null) {
                    adapter.setCurrency("T_USD");
                }
                break;
            }
            case R.id.tv_rmb:{
                profitDesText.setText(getString(R.string.str_RMB));
                currencyPopup.dismiss();
                if(adapter != null) {
                    adapter.setCurrency("T_CNH");
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail_hk);

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    @Override
    public String getTitleText() {
        // Returns a fixed title string for this screen.
        return "港美股实盘-资金明细";
    }
}
