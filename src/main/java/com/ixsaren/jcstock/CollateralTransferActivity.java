/*
 * Runs the screen that moves stocks between holdings and collateral. Two tabs are kept in step: a
 * radio group and a ViewPager, with an animated selector bar under them. In simulation mode each
 * tab is a FragmentCustomerStocks list, and the transfer button opens a shared input dialog. An
 * autocomplete code field fills in the stock name and the maximum transferable amount from the
 * current tab's positions. Confirm runs validateInput, then a second confirmation dialog, then
 * submitTransfer, which sends the request through BrokerRequestService; a reply with code 112
 * triggers a toast and a position refresh.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.FragmentCustomerStocks.StocksType;
import com.ixsaren.jcstock.adapter.PositionAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;

/**
 * Acts as the click listener for the dialogs' buttons, the item listener for the code dropdown,
 * and the PositionListener for whichever FragmentCustomerStocks tab is active.
 */
public class CollateralTransferActivity extends JCFragmentActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemClickListener, FragmentCustomerStocks.PositionListener {
    private static final String TAG = "CollateralTransferActivity";
    /**
     * 当前选中的页卡编号
     */
    private int currentTab = 0;
    /**
     * 页卡内容
     */
    private ViewPager pager;
    /**
     * Built once in initPager and holds fixed fragment instances, so every getItem lookup in this
     * class reaches the same fragment.
     */
    private TransferPagerAdapter pagerAdapter;
    /**
     * Its text switches between transfer-in and transfer-out with the tab, and it is hidden when
     * the active list reports that it is empty.
     */
    private TextView transferButton;
    private ImageView tradeSelector;
    private RadioGroup optionsGroup;
    private WindowManager windowManager;
    /**
     * The transfer input dialog; it is null whenever no dialog is open, because dismissDialog
     * clears it.
     */
    private Dialog dialog;
    private PositionAdapter stockAdapter;
    /**
     * Replaced by the active tab's positions each time showTransferDialog runs; onItemClick,
     * onClick and submitTransfer look stock codes up in it.
     */
    private ArrayList<Position> positions = new ArrayList<>();
    /**
     * stockCode and transferAmount are filled in by validateInput, and onClick and submitTransfer
     * read them later, so validateInput must run first.
     */
    private String stockCode;
    private String transferAmount;
    /**
     * The second-step confirmation; its tv_ok button sends the transfer through onClick.
     */
    private ConfirmDialog2 confirmDialog = null;

    private boolean isSimulation;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collateral_transfer);
        activity = this;
        // Defaults to simulation when the launching intent does not carry the flag.
        isSimulation = getIntent().getBooleanExtra("isTradeSimulation", true);
        initTitleBar();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // initViews has to run after the window manager is fetched, because the transfer dialog
        // later reads the display width through it.
        initViews();
        trackingDisabled = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the input dialog open, Back closes only the dialog and skips super, so the activity
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog != null && dialog.isShowing()) {
                dismissDialog();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the dialog fields, so it must be called while the dialog still exists. onItemClick
     * sets the max field to " " for a partial code, which trims to empty and fails the second
     * check. An unknown six-digit code sets it to "0", so any positive amount fails the last
     * check.
     */
    private boolean validateInput() {
        EditText edTxtCode = (EditText) dialog.findViewById(R.id.id_stockcode);
        TextView tv_max_repay = (TextView) dialog.findViewById(R.id.tv_max_repay);
        EditText edTxtAmount = (EditText) dialog.findViewById(R.id.id_trade_amount);
        stockCode = edTxtCode.getText().toString().trim();
        transferAmount = edTxtAmount.getText().toString().trim();
        String str_max_repay = tv_max_repay.getText().toString().trim();

        if (TextUtils.isEmpty(stockCode)) {
            ConfirmDialog2 confirm = new ConfirmDialog2(activity);
            confirm.setTitle(activity.getResources().getString(R.string.str_tips));
            confirm.setMessage("请选择股票代码");
            confirm.setPositiveButton(activity.getResources().getString(R.string.str_OK), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirm != null) {
                        confirm.dismiss();
                    }
                }
            });
            return false;
        }
        // The max field is empty until a known code has filled it in.
        if (TextUtils.isEmpty(str_max_repay)) {
            showToast("请选择正确的股票代码");
            return false;
        }
        if (TextUtils.isEmpty(transferAmount) || transferAmount.equals("0")) {
            showToast("请输入要划转的数量");
            return false;
        }

        // Compares as integers. For example, amount 300 against a max of 200 is rejected, and 200
        // against 200 passes.
        if (Integer.parseInt(transferAmount) > Integer.parseInt(str_max_repay)) {
            showToast("不能超过您的最大可划转数量");
            return false;
        }

        return true;
    }

    /**
     * Builds the request from the validated code and amount plus the broker account and trade URI
     * for the current mode.
     */
    private void submitTransfer() {
        BrokerLoginInfo userInfo = new BrokerLoginInfo();
        userInfo.setLogin(AppSession.getInstance().getBrokerAccountForMode(isSimulation));
        userInfo.setCode(stockCode);
        userInfo.setTransferCount(Integer.parseInt(transferAmount));
        // Exchange and cost price come from the first position whose code matches; if none
        // matches, they are left unset.
        for (Position currentPosition : positions) {
            if (currentPosition.getCode().equals(stockCode)) {
                userInfo.setExchange(currentPosition.getExchange());
                userInfo.setCostPrice(currentPosition.getCostPrice());
                break;
            }
        }
        // The tab picks the direction: 2 for the holdings tab (transfer in) and -2 for the
        // collateral tab (transfer out).
        if (currentTab == TransferPagerAdapter.POSITION_HOLD) {//划入
            userInfo.setTransferType(2);
        }
        if (currentTab == TransferPagerAdapter.POSITION_COLLATERAL) {//划出
            userInfo.setTransferType(-2);
        }

        // The request object is handed to queryPositions; the outcome comes back through onSuccess
        // or handleErrorMessage.
        BrokerRequestService.getInstance(activity).queryPositions(this, userInfo, AppSession.getInstance().getTradeUriForMode(isSimulation));
    }

    /**
     * Setting the field to null makes the next showTransferDialog build a fresh dialog and adapter
     * instead of reusing this one.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;

    }

    /**
     * Stores the screen width in pixels in GlobalState.versionCodeCache, which moveSelector then
     * uses as the width of the two tab halves.
     */
    private void initSelector() {
        tradeSelector = (ImageView) findViewById(R.id.iv_selector_trade);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        GlobalState.versionCodeCache = metrics.widthPixels;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.id_blue_selector);

        // Centres the selector image in the first half. For example, a width of 1080 and a bitmap
        // 200 wide gives (540 - 200) / 2 = 170.
        int offset = (GlobalState.versionCodeCache / 2 - bitmap.getWidth()) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        tradeSelector.setImageMatrix(matrix);

        optionsGroup = (RadioGroup) findViewById(R.id.rg_options_trade);
        optionsGroup.setOnCheckedChangeListener(this);
    }

    /**
     * A swipe only checks the matching radio button. onCheckedChanged then moves the selector,
     * sets the page and swaps the listeners, so swipes and taps follow the same path.
     */
    private void initPager() {
        pager = (ViewPager) findViewById(R.id.pager_position);
        pagerAdapter = new TransferPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than the holdings page maps to the second radio button.
                optionsGroup.check(position == TransferPagerAdapter.POSITION_HOLD ? R.id.rb_position : R.id.rb_daily_orders);
            }
        });
    }

    private void initTitleBar() {
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        findViewById(R.id.quick_button).setVisibility(View.GONE);
        TextView title = (TextView) findViewById(R.id.activity_title);
        title.setText(getString(R.string.str_collateral_transfer));
    }


    /**
     * 初始化控件
     */
    private void initViews() {
        // The selector and pager must exist before the button setup below, which reads
        // pagerAdapter.
        initSelector();
        initPager();
        transferButton = (TextView) findViewById(R.id.btn_transfer);
        transferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no position preset, the dialog opens with empty fields, titled after the
                // current tab.
                if (currentTab == TransferPagerAdapter.POSITION_HOLD) {//划入
                    showTransferDialog(null, StocksType.hold);
                }
                if (currentTab == TransferPagerAdapter.POSITION_COLLATERAL) {//划出
                    showTransferDialog(null, StocksType.collateral);
                }
            }
        });

        // In live mode page 0 is not a FragmentCustomerStocks, so the transfer button is hidden
        // and the dialog path is never offered.
        if ((pagerAdapter.getItem(0)) instanceof FragmentCustomerStocks) {
            FragmentCustomerStocks positionFragment = (FragmentCustomerStocks) pagerAdapter.getItem(0);
            positionFragment.setListener(this);
        } else {
            transferButton.setVisibility(View.GONE);
        }
    }

    /**
     * Slides between halves of the stored width. For example, going from tab 0 to 1 at width 1080
     * moves from x 0 to x 540, and fill-after keeps the bar there. currentTab is updated only
     * after the start point has been read.
     */
    private void moveSelector(int position) {
        TranslateAnimation animation = new TranslateAnimation(currentTab * GlobalState.versionCodeCache / 2, GlobalState.versionCodeCache * position / 2, 0, 0);
        animation.setFillAfter(true);
        tradeSelector.startAnimation(animation);
        currentTab = position;
    }

    /**
     * The page order follows the POSITION_ constants, which the radio mapping and the transfer
     * type also rely on.
     */
    public class TransferPagerAdapter extends FragmentPagerAdapter {
        public static final int POSITION_HOLD = 0;
        public static final int POSITION_COLLATERAL = 1;
        private ArrayList<BaseFragment> pages = new ArrayList<>();

        public TransferPagerAdapter(FragmentManager fm) {
            super(fm);

            // Live accounts get the transfer and info fragments; simulation gets two position
            // lists, one for holdings and one for collateral.
            if (isSimulation == false) {
                pages.add(POSITION_HOLD, new StockTransferFragment());
                pages.add(POSITION_COLLATERAL, new TransferInfoFragment());
            } else {
                pages.add(POSITION_HOLD, new FragmentCustomerStocks(StocksType.hold, isSimulation));
                pages.add(POSITION_COLLATERAL, new FragmentCustomerStocks(StocksType.collateral, isSimulation));
            }
        }

        @Override
        public BaseFragment getItem(
                int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

    /**
     * Closes any open input dialog first, because its contents belong to the tab being left.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        dismissDialog();
        if (checkedId == R.id.rb_position) {
            moveSelector(0);
            pager.setCurrentItem(TransferPagerAdapter.POSITION_HOLD);
            // Only the visible tab's position list keeps this activity as its listener; the other
            // is cleared, so empty-state and title callbacks come from one tab at a time.
            if ((pagerAdapter.getItem(TransferPagerAdapter.POSITION_HOLD)) instanceof FragmentCustomerStocks) {
                ((FragmentCustomerStocks) pagerAdapter.getItem(TransferPagerAdapter.POSITION_HOLD)).setListener(this);
            }
            if ((pagerAdapter.getItem(TransferPagerAdapter.POSITION_COLLATERAL)) instanceof FragmentCustomerStocks) {
                ((FragmentCustomerStocks) pagerAdapter.getItem(TransferPagerAdapter.POSITION_COLLATERAL)).setListener(null);
            }
            transferButton.setText(getString(R.string.str_transfer_into));
        } else if (checkedId == R.id.rb_daily_orders) {
            moveSelector(1);
            pager.setCurrentItem(TransferPagerAdapter.POSITION_COLLATERAL);
            if ((pagerAdapter.getItem(TransferPagerAdapter.POSITION_HOLD)) instanceof FragmentCustomerStocks) {
                ((FragmentCustomerStocks) pagerAdapter.getItem(TransferPagerAdapter.POSITION_HOLD)).setListener(null);
            }
            if ((pagerAdapter.getItem(TransferPagerAdapter.POSITION_COLLATERAL)) instanceof FragmentCustomerStocks) {
                ((FragmentCustomerStocks) pagerAdapter.getItem(TransferPagerAdapter.POSITION_COLLATERAL)).setListener(this);
            }
            transferButton.setText(getString(R.string.str_transfer_out));

        }
    }

    /**
     * Shared handler for the input dialog's cancel and confirm buttons and the confirmation
     * dialog's OK.
     */
    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.btn_cancel) {
            dismissDialog();
        } else if (resId == R.id.btn_confirm) {
            // Validation has to read the fields before dismissDialog drops the dialog.
            if (validateInput()) {
                dismissDialog();
                // Tab 0 is the holdings tab, so true means transfer in.
                boolean isHold = currentTab == 0;
                Position currentPosition = null;
                for (Position position : positions) {
                    if (position.getCode().equals(stockCode)) {
                        currentPosition = position;
                        break;
                    }
                }
                // The name shown in the confirmation comes from the position matching the
                // validated code in positions.
                confirmDialog = DialogHelper.createTransferConfirmDialog(activity, isHold, currentPosition.getName(), stockCode, transferAmount, this);
            }
        } else if (resId == R.id.tv_ok) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
                confirmDialog = null;
            }
            // The confirmation is closed before sending, so a second tap on it cannot find it
            // again.
            submitTransfer();
        }
    }

    /**
     * 根据选中的持仓填充股票名称和最大可划转数量；-1 清空，-2 表示未找到该股票
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Besides dropdown taps, afterTextChanged calls this with a null view, passing an index
        // into positions, -1 for a partial code, or -2 for an unknown six-digit code.
        TextView nameText = (TextView) dialog.findViewById(R.id.id_stockname);
        TextView tv_max_transferout = (TextView) dialog.findViewById(R.id.tv_max_repay);
        TextView tv_amount = (TextView) dialog.findViewById(R.id.id_trade_amount);
        // Any change of stock clears the amount, so an old amount is never checked against a new
        // maximum.
        tv_amount.setText("");
        if (position == -1) {
            nameText.setText("");
            tv_max_transferout.setText(" ");
            return;
        } else if (position == -2) {
            nameText.setText("");
            tv_max_transferout.setText("0");
            return;
        }
        Position currentPosition = null;
        // A null view means the call came from typing, so the index refers to positions; a
        // dropdown tap indexes the adapter's filtered rows instead.
        if (view == null) {
            currentPosition = positions.get(position);
        } else {
            currentPosition = (Position) stockAdapter.getItem(position);
        }
        if (currentPosition != null) {
            EditText edTxtCode = (EditText) dialog.findViewById(R.id.id_stockcode);
            // The code text is set only for dropdown taps; setting it while handling typed text
            // would run the text watcher again.
            if (view != null) {
                edTxtCode.setText("" + currentPosition.getCode());
            }
            nameText.setText("" + currentPosition.getName());
            // A missing available quantity shows as 0, which makes every positive amount fail
            // validation.
            tv_max_transferout.setText((currentPosition.getStkavl() == null ? "0" : ("" + currentPosition.getStkavl())));
        }
    }

    /**
     * 显示划入划出弹框
     */
    public void showTransferDialog(final Position p, StocksType stockType) {
        // Only position-list tabs support the dialog.
        if (!(pagerAdapter.getItem(currentTab) instanceof FragmentCustomerStocks)) {
            return;
        }
        // Refreshes the shared list each time, so lookups use the tab's current positions.
        positions = ((FragmentCustomerStocks) pagerAdapter.getItem(currentTab)).getPositions();
        // The dialog and its adapter are built once and reused until dismissDialog clears them.
        if (dialog == null) {
            dialog = DialogHelper.createTransferIntoDialog(activity, this, p);
            AutoCompleteTextView acTxtCode = (AutoCompleteTextView) dialog.findViewById(R.id.id_stockcode);
            // The dropdown is half the screen width less 10 pixels.
            acTxtCode.setDropDownWidth(windowManager.getDefaultDisplay().getWidth() / 2 - 10);
            stockAdapter = new PositionAdapter(positions, activity);
            acTxtCode.setAdapter(stockAdapter);
            acTxtCode.setOnItemClickListener(this);
            acTxtCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a full six-character code is looked up, using the first exact match.
                    // Any other length clears the name and max fields.
                    if (s.toString().length() == 6 && positions != null) {
                        int position = -2;
                        for (int i = 0; i < positions.size(); i++) {
                            if (positions.get(i).getCode().equals(s.toString())) {
                                position = i;
                                break;
                            }
                        }
                        onItemClick(null, null, position, 0);
                    } else {
                        onItemClick(null, null, -1, 0);
                    }
                    // Keeps the cursor at the end after the fields refresh.
                    acTxtCode.setSelection(s.toString().length());
                }
            });
        } else {
            // When the dialog is reused, a given position fills in code, name and available
            // quantity directly.
            if (p != null) {
                AutoCompleteTextView acTxtCode = (AutoCompleteTextView) dialog.findViewById(R.id.id_stockcode);
                TextView nameText = (TextView) dialog.findViewById(R.id.id_stockname);
                TextView tv_max_transferout = (TextView) dialog.findViewById(R.id.tv_max_repay);
                acTxtCode.setText("" + p.getCode());
                nameText.setText("" + p.getName());
                tv_max_transferout.setText((p.getStkavl() == null ? "0" : ("" + p.getStkavl())));
            }
        }
        // The title is set on every show, because a reused dialog may have been opened from the
        // other tab.
        TextView tv_dialog_title = (TextView) dialog.findViewById(R.id.dialog_title);
        if (stockType == StocksType.hold) {
            tv_dialog_title.setText(("划入股票"));
        }
        if (stockType == StocksType.collateral) {
            tv_dialog_title.setText(("划出股票"));
        }
        dialog.show();
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Shows the error text from the broker reply as a short toast.
        Toast.makeText(this, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only message code 112 is handled; its obj is cast to OrderInfo.
        switch (msg.what) {
            case 112:
                OrderInfo order = (OrderInfo) msg.obj;
                onOrderPlaced(order);
                break;
            default:
                break;
        }
    }

    public void onOrderPlaced(OrderInfo placedResult) {
        Toast.makeText(activity, R.string.str_place_order_ok, Toast.LENGTH_SHORT).show();
        // Reloads the active list so that the available quantities reflect the transfer.
        if ((pagerAdapter.getItem(currentTab)) instanceof FragmentCustomerStocks) {
            ((FragmentCustomerStocks) pagerAdapter.getItem(currentTab)).requestPositions();
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getTitleText() {
        // The prefix depends on the mode: simulated or live.
        String title = (isSimulation ? "沪深模拟" : "沪深实盘") + "融资融券的担保品划转";
        return title;
    }

    @Override
    public String getValueText() {
        // Reports the button label, which tracks the current direction.
        return transferButton.getText().toString().trim();
    }

    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        // Hides the transfer button when the active list is empty.
        if (isEmpty) {
            transferButton.setVisibility(View.GONE);
        } else {
            transferButton.setVisibility(View.VISIBLE);
        }
    }
}
