/*
 * Shows a dialog-styled activity whose text, buttons and confirm action depend on a "type" code
 * passed in the intent along with "msgid" and "msgcontent". onCreate reads the three extras once,
 * then initViews fills the layout for codes 1007, 1009, 1010, 1011 and 1013; any other code leaves
 * the layout as the layout file defines it and attaches no click listener. On confirm, onClick
 * splits msgid on underscores and, depending on the code, opens a stock page, the new-shares
 * screen, a broker login or a repurchase order, checking AppSession for login and account state.
 * Cancel only closes the dialog.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.RepurchaseCategory;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.ipo.NewSharesPurchaseActivity;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;

public class WarnDialogActivity extends JCFragmentActivity implements View.OnClickListener {
    /**
     * Set once in onCreate from the intent; onClick compares it against the same codes initViews
     * uses, so both places must change together.
     */
    private String type;
    private String msgId;
    private String msgContent;

    private TextView titleText;
    private TextView contentText;
    private RelativeLayout buttonsLayout;
    private TextView warnContentText;
    private TextView cancelButton;
    private TextView okButton;
    private View middleLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jcdialog);
        type = getIntent().getStringExtra("type");
        msgId = getIntent().getStringExtra("msgid");
        msgContent = getIntent().getStringExtra("msgcontent");
        initViews();
    }

    void initViews() {
        titleText = (TextView) findViewById(R.id.tv_jcdialog_title);
        contentText = (TextView) findViewById(R.id.tv_jcdialog_content);
        warnContentText = (TextView) findViewById(R.id.tv_jcdialog_warncontent);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        okButton = (TextView) findViewById(R.id.tv_ok);
        buttonsLayout = (RelativeLayout) findViewById(R.id.rl_jcdialog_buttons);
        middleLine = findViewById(R.id.middle_line);
        // Codes 1007 and 1010 build the same two-button dialog and differ only in title. Code 1011
        // adds a fallback body string when msgcontent is absent, while 1009 and 1013 show fixed
        // text and ignore msgcontent.
        if ("1007".equals(type)) {
            titleText.setText(getString(R.string.app_name));
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(getString(R.string.str_close));
            cancelButton.setOnClickListener(this);
            okButton.setText(getString(R.string.str_check));
            okButton.setTextColor(getResources().getColor(R.color.white));
            okButton.setOnClickListener(this);
            buttonsLayout.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
            if (null != msgContent) {
                contentText.setText(msgContent);
            }
            // Only 1007, 1010 and 1011 turn off dismissal by touching outside, so those dialogs
            // close through a button or the back key.
            setFinishOnTouchOutside(false);
        } else if ("1009".equals(type)) {
            titleText.setText("视频请求");
            contentText.setText(getString(R.string.str_openaccount_dialog_content_videocheck));
            warnContentText.setText(getString(R.string.str_openaccount_dialog_content_videocheck_warn));
            warnContentText.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText("拒绝");
            cancelButton.setOnClickListener(this);
            okButton.setText("接受");
            okButton.setTextColor(getResources().getColor(R.color.white));
            okButton.setOnClickListener(this);
            buttonsLayout.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
        } else if ("1010".equals(type)) {
            titleText.setText(getString(R.string.str_pay_stock_hit_tips));
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(getString(R.string.str_close));
            cancelButton.setOnClickListener(this);
            okButton.setText(getString(R.string.str_check));
            okButton.setTextColor(getResources().getColor(R.color.white));
            okButton.setOnClickListener(this);
            buttonsLayout.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
            if (null != msgContent) {
                contentText.setText(msgContent);
            }
            setFinishOnTouchOutside(false);
        } else if ("1011".equals(type)) {
            titleText.setText(getString(R.string.str_repurchase_tips));
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(getString(R.string.str_close));
            cancelButton.setOnClickListener(this);
            okButton.setText(getString(R.string.str_go_oper));
            okButton.setTextColor(getResources().getColor(R.color.white));
            okButton.setOnClickListener(this);
            buttonsLayout.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
            if (null != msgContent) {
                contentText.setText(msgContent);
            } else {
                contentText.setText(getResources().getString(R.string.str_repurchase_tips_content));
            }
            setFinishOnTouchOutside(false);
        }else if (TextUtils.equals("1013", type)) {
            titleText.setText(getString(R.string.str_transaction_cancellation_notice));
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(getString(R.string.str_cancel));
            cancelButton.setOnClickListener(this);
            okButton.setText(getString(R.string.str_reload));
            okButton.setTextColor(getResources().getColor(R.color.white));
            okButton.setOnClickListener(this);
            buttonsLayout.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
            contentText.setText(getResources().getString(R.string.str_transaction_cancellation_tip));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // For 1007, msgid is split on underscores and openStockView uses the first two
                // fields; for example "A_B" passes A and B to StockInfo.
                if ("1007".equals(type)) {
                    if (null != msgId) {
                        String[] values = msgId.split("_");
                        openStockView(values);
                        finish();
                    }
                } else if ("1009".equals(type)) {
                    finish();
                } else if ("1010".equals(type)) {
                    if (null != msgId) {
                        String[] values = msgId.split("_");
                        // For a logged-in user, msgid needs at least four fields, and the fourth
                        // is compared with the alternate broker account. For example "A_B_C_D"
                        // goes straight to new shares only when an account is loading and that
                        // account equals "D".
                        if (AppSession.getInstance().isLoggedIn()) {
                            if (AppSession.getInstance().isAccountLoading()
                                    && AppSession.getInstance().getAlternateBrokerAccount(false).getAccount().equals(values[3])) {
                                openNewShares();
                            } else {
                                // Reached when no account is loading or the loaded account
                                // differs. A loaded session for a different account is reset first
                                // (trade account cleared, loading flag off,
                                // GlobalState.isNewsLoaded set) before the broker login with
                                // action 100 is started.
                                if (AppSession.getInstance().isAccountLoading()
                                        && !AppSession.getInstance().getAlternateBrokerAccount(false).getAccount().equals(values[3])) {
                                    AppSession.getInstance().setTradeAccount(null);
                                    AppSession.getInstance().setAccountLoading(false);
                                    GlobalState.isNewsLoaded = true;
                                }
                                Intent intent = new Intent(this, BrokerLoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("action", 100);
                                this.startActivity(intent);
                            }
                        } else {
                            // When not logged in, only the first two fields are used, to open the
                            // stock page.
                            openStockView(new String[]{values[0], values[1]});
                        }
                        finish();
                    }
                } else if ("1011".equals(type)) {
                    // openRepurchase may start nothing, but the dialog finishes either way.
                    if (null != msgId) {
                        openRepurchase(msgId);
                    }
                    finish();
                } else if (TextUtils.equals("1013", type)) {
                    // FLAG_ACTIVITY_NO_HISTORY keeps the HK login screen out of the back stack
                    // once the user leaves it.
                    Intent intent = new Intent(this, HKBrokerLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
        }
    }

    /**
     * Wraps a StockInfo built from values[0], values[1] and an empty third argument in an
     * OptionalStockBasicInfo for StockViewNewActivity.createIntent. Any exception, including one
     * from a too-short array, is printed and swallowed, so callers still go on to finish.
     * GlobalState.pendingPushTarget is cleared only after startActivity returns.
     */
    private void openStockView(String[] values) {
        try {
            OptionalStockBasicInfo stock = new OptionalStockBasicInfo();
            StockInfo stockInfo = new StockInfo(values[0], values[1], "");
            stock.setStockInfo(stockInfo);
            Intent intent = StockViewNewActivity.createIntent(this, stock);
            startActivity(intent);
            GlobalState.pendingPushTarget = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens NewSharesPurchaseActivity with pagerid 1; a failure to start it is printed and
     * ignored.
     */
    private void openNewShares() {
        try {
            Intent intent = new Intent(this, NewSharesPurchaseActivity.class);
            intent.putExtra("pagerid", 1);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless a user is logged in and their user type is not 6. Field 0 of msgid
     * becomes the exchange and field 1 the code of the RepurchaseCategory. "market" is added only
     * for SESH or SESZ, which are matched ignoring case and stored in upper case. With an account
     * loading, the order screen opens directly; otherwise BrokerLoginActivity receives action 101
     * plus the same extras.
     */
    private void openRepurchase(String msg) {
        String[] values = msg.split("_");
        if (AppSession.getInstance().isLoggedIn() && AppSession.getInstance().getUser().getUserType().intValue() != 6) {
            Intent intent;
            Bundle singlebundle = new Bundle();
            RepurchaseCategory repurchaseCategory = new RepurchaseCategory();
            repurchaseCategory.setExchange(values[0]);
            repurchaseCategory.setCode(values[1]);
            if (values[0].equalsIgnoreCase("SESH")) {
                singlebundle.putSerializable("market", "SESH");
            } else if (values[0].equalsIgnoreCase("SESZ")) {
                singlebundle.putSerializable("market", "SESZ");
            }
            singlebundle.putSerializable("repurchaseInfo", repurchaseCategory);
            singlebundle.putSerializable("isTradeSimulation", false);
            singlebundle.putSerializable("isMargin", false);
            // Both targets receive the identical bundle, including the simulation and margin
            // flags, which are set to false.
            if (AppSession.getInstance().isAccountLoading()) {
                intent = new Intent(this, BuyRepurchaseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(singlebundle);
                startActivity(intent);
            } else {
                intent = new Intent(this, BrokerLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("action", 101);
                intent.putExtras(singlebundle);
                startActivity(intent);
            }
        }
    }
}
