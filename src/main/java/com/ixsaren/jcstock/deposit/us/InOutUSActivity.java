/*
 * Decides which US deposit or withdrawal screen to show. handleIntent either routes straight to a
 * named page given in the page extra, or records the transfer direction and asks the server where
 * to go. handleJump then shows a supplementary-material popup, embeds an in or out fragment, opens
 * the bind list, or launches GuessMarketActivity with a web URL. The static transferType and the
 * guessShown flag carry state from the request to the reply, and the web page's result is handled
 * in onActivityResult. onNewIntent reruns the same routing, so a reused instance behaves like a
 * fresh launch.
 */
package com.ixsaren.jcstock.deposit.us;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.deposit.bean.PageJump;
import com.ixsaren.jcstock.deposit.bean.TransferBankRequestBean;
import com.ixsaren.jcstock.event.CloseAllPagesEvent;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.PopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InOutUSActivity extends JCFragmentActivity {

    public static final String IN_OUT_TYPE_EXTRA = "IN_OUT_TYPE_KEY";
    public static final int TYPE_IN = 1;
    public static final int TYPE_OUT = 2;


    /**
     * Static, so the last direction read by any instance applies to all of them. handleIntent sets
     * it before requestJumpInfo sends it, and handleJump reads it again.
     */
    public static int transferType = 1;

    public static final String EXTRA_PAGE = "PAGE_EXTRA";
    public static final String BIND_LIST_PAGE = "PAGE_BIND_LIST";
    public static final String CHOOSE_TYPE_PAGE = "PAGE_CHOOSE_TYPE";

    PopupView popup;

    public JCBaseFragment pageHost = null;
    /**
     * Set once the web page has been launched; after that, handleJump opens the bind detail page
     * instead of launching the web page again.
     */
    private boolean guessShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_transfer);
        EventBus.getDefault().register(this);
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseAllPagesEvent event) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    @Override
    protected CountDownType getCountDownType() {
        return super.getCountDownType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0, which is Activity.RESULT_CANCELED, from the web page opens the bind
        // detail page with no card and closes this activity. REQUEST_CODE_GUESS is an Integer and
        // is unboxed for the comparison.
        if (requestCode == REQUEST_CODE_GUESS && resultCode == 0) {
            PageRouter.openBindBankDetail(this, null);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Pops the support fragment back stack first, and finishes only when it is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Loading is not dismissed here; in most branches handleJump or showGuessMarket dismisses it.
     */
    @Override
    public void onSuccess(TMessage message) {
        String api = message.url;
        switch (api) {
            case "/depositus/getfundsaccountjump":
                handleJump((PageJump) message.obj);
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        dismissLoadingOnDestroy();
        String api = message.url;
        switch (api) {
            case "/depositus/getfundsaccountjump":
                // Shows the server message if there is one, otherwise a generic retry toast.
                if(message.getErrorMessage() != null) {
                    Toast.makeText(this, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getString(R.string.str_service_err_wait_retry), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void handleIntent(Intent intent) {
        // 页面跳转
        if(intent.getStringExtra(EXTRA_PAGE) != null) {
            if(StringUtils.isPageMatch(BIND_LIST_PAGE, intent.getStringExtra(EXTRA_PAGE))) {
                PageRouter.openBindBankList(this);
                finish();
            } else if(StringUtils.isPageMatch(CHOOSE_TYPE_PAGE, intent.getStringExtra(EXTRA_PAGE))) {
                showGuessMarket();
            } else {
                // 默认跳绑定页面
                PageRouter.openBindBankList(this);
                finish();
            }
            return;
        }

        // Without a direction extra, the transfer defaults to TYPE_IN.
        transferType = intent.getIntExtra(IN_OUT_TYPE_EXTRA, TYPE_IN);
        requestJumpInfo();
    }

    private void onPopupAction(PageJump jumpBean, View v) {
        popup.dismiss();
        // Update steps 0 to 2 open the next step page, 3 only closes, and 4 opens the supplement
        // index page. Any other value only dismisses the popup and stays here.
        if (jumpBean.getUpdatestep() == 0 || jumpBean.getUpdatestep() == 1 || jumpBean.getUpdatestep() == 2) {
            PageRouter.openNextStepPage(this);
            finish();
        } else if (jumpBean.getUpdatestep() == 3) {
            finish();
        } else if (jumpBean.getUpdatestep() == 4) {
            PageRouter.openSupplementIndexPage(this);
            finish();
        }
    }

    void requestJumpInfo() {
        showDefaultLoading();
        TransferBankRequestBean requestBean = new TransferBankRequestBean();
        requestBean.setFundsAccount(AppSession.getInstance().getFundsAccount());
        // The direction is sent as a string, e.g. TYPE_OUT becomes "2".
        requestBean.setTransfer_type("" + transferType);
        UserService.getInstance(this).postWithAppKey(requestBean, PageJump.class, this, "/depositus/getfundsaccountjump");
    }

    public static final Integer REQUEST_CODE_GUESS = 1;
    /**
     * Created on the main thread with the activity, so the delayed showGuessMarket below runs on
     * the UI thread.
     */
    Handler handler = new Handler();

    void showGuessMarket() {
        dismissLoadingOnDestroy();
        Intent intent = new Intent(this, GuessMarketActivity.class);
        intent.putExtra("type", "url");
        // The web page gets the URL with the skin parameters appended, and its result returns
        // through onActivityResult under REQUEST_CODE_GUESS.
        intent.putExtra("url", ApiUrls.getPlaidUrl() + AppSession.buildWebSkinParams(true));
        startActivityForResult(intent, REQUEST_CODE_GUESS);
        guessShown = true;
    }

    protected void handleJump(PageJump jumpBean) {
        if(jumpBean == null) {
            return;
        }

        // A popup value of 1 takes precedence over the jump type, and the dialog's action hands
        // this reply to onPopupAction.
        if(jumpBean.getPopup() != null && jumpBean.getPopup().intValue() == 1) {
            dismissLoadingOnDestroy();
            popup = DialogHelper.createSupplementaryMaterialDialog(this, view -> onPopupAction(jumpBean, view), jumpBean);
            return;
        }

        // A missing jump type is treated as 1. For TYPE_IN, InOutUsFragment is embedded. For any
        // other direction, the web page is launched after 500 ms; if guessShown is already set,
        // the bind detail page opens instead.
        if(jumpBean.getJumptype() == null || jumpBean.getJumptype().intValue() == 1) {
            if(transferType == TYPE_IN) {
                dismissLoadingOnDestroy();
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new com.ixsaren.jcstock.deposit.us.InOutUsFragment()).commit();
            } else {
                if(guessShown) {
                    PageRouter.openBindBankDetail(this, null);
                    finish();
                } else {
                    handler.postDelayed(this::showGuessMarket, 500);
                }
            }
            return;
        }

        // Type 3 leaves for the bind list. Any other type embeds DepositUsOutFragment for TYPE_OUT
        // and DepositUsInFragment otherwise.
        if(jumpBean.getJumptype().intValue() == 3) {
            // 跳转到绑卡列表页
            PageRouter.openBindBankList(this);
            this.finish();
        } else {
            dismissLoadingOnDestroy();
            if(transferType == TYPE_OUT) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new com.ixsaren.jcstock.deposit.us.DepositUsOutFragment()).commit();
            } else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, new com.ixsaren.jcstock.deposit.us.DepositUsInFragment()).commit();
            }
        }
    }


    public interface ActionCallback {
        public abstract void onAction();
    }
}
