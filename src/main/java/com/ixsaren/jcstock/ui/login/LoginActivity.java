/*
 * Login host activity that puts one of four login fragments into contentFrame, chosen by the page
 * type held in loginType. At creation and on every new intent, the page type comes from the stored
 * history login way. The right title label opens a recovery flow that matches the current type,
 * and its result comes back through onActivityResult to the current fragment. A LoginSuccessEvent
 * received from EventBus marks success and opens MainActivity, and finish() then reports
 * RESULT_OK.
 */
package com.ixsaren.jcstock.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.base.develop.ui.FragmentHelper;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.event.LoginSuccessEvent;
import com.ixsaren.jcstock.opt.GuessMarketActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends JCFragmentActivity implements View.OnClickListener {
    /**
     * Request code for GuessMarketActivity; onActivityResult uses it to send the returned page and
     * content to the current fragment.
     */
    public static final int REQUEST_CODE_GUESS_MARKET = 201;
    public static final String KEY_FROM_AUTH = "KEY_IS_FROM_AUTH";
    /**
     * Boolean extra read in onNewIntent; true forces the verification-code page (type 3) whatever
     * the stored login way.
     */
    public static final String KEY_GOTO_VERIFICATION = "KEY_IS_GOTO_VERIFICATION";
    /**
     * The fragment most recently put in; onActivityResult forwards results to it and casts it
     * according to loginType, so it must stay in step with loginType.
     */
    private Fragment currentFragment;
    private TextView rightLabelView;
    /**
     * Page type: 1 phone, 2 LoginFragment2, 3 verification code, 4 LoginFragment; any other value
     * makes switchPage show the phone page.
     */
    private int loginType = 1;
    /**
     * Set only by the LoginSuccessEvent handler; finish() reads it to decide whether to return
     * RESULT_OK.
     */
    private boolean loginSucceeded = false;
    private boolean fromAuth = false;
    private LoginPresenterImpl2 loginFragmentHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment_with_white_bar);
        // Registered with EventBus here and unregistered in onDestroy, so success events arrive
        // for the whole life of the activity.
        AppSession.getInstance().registerActivity(this);
        EventBus.getDefault().register(this);

        initTitleBar();

        // The phone page always goes in first. Stored ways 10003, 10004 and 10008 replace it at
        // once with pages 3, 2 and 4, and any other value keeps page 1.
        currentFragment = FragmentHelper.replaceFragmentWithAnim(getSupportFragmentManager(), R.id.contentFrame, LoginPhoneFragment.class,
                getIntent().getExtras(),
                false, R.anim.anim_in_from_right, R.anim.anim_out_from_left);
        // Assigned directly rather than through switchPage, so the right label keeps the text and
        // visibility set in initTitleBar.
        loginType = 1;
        if (UserPreferences.getInstance().getHistoryLoginWay() == 10003) {
            switchPage(3);
        } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10004) {
            switchPage(2);
        } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10008) {
            switchPage(4);
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent().getExtras() here and in switchPage use the new intent's
        // extras.
        setIntent(intent);
        hideKeyboard();
        // Replaced without animation, unlike the first page in onCreate.
        currentFragment = FragmentHelper.replaceFragment(getSupportFragmentManager(), R.id.contentFrame, LoginPhoneFragment.class,
                getIntent().getExtras());
        loginType = 1;
        // The extra is tested first: an intent with KEY_GOTO_VERIFICATION true and a stored way of
        // 10004 still goes to page 3.
        if (intent.getBooleanExtra(KEY_GOTO_VERIFICATION, false) || UserPreferences.getInstance().getHistoryLoginWay() == 10003) {
            switchPage(3);
        } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10004) {
            switchPage(2);
        } else if (UserPreferences.getInstance().getHistoryLoginWay() == 10008) {
            switchPage(4);
        }
    }


    @Override
    public void finish() {
        // RESULT_OK is set only after a success event; otherwise finish() sets no result itself.
        if (loginSucceeded) {
            setResult(Activity.RESULT_OK);
        }

        super.finish();
    }

    private void initTitleBar() {
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightLabelView = findViewById(R.id.tv_right_label);
        rightLabelView.setOnClickListener(this);
        rightLabelView.setText(R.string.str_forget_Pwd);
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Same strict-bounds test as in the other activities: it returns true only for a focused
     * EditText with the touch outside its window rectangle.
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The verification-code page hides the right label, so it offers no recovery link.
     */
    protected void showDefaultFragment() {
        rightLabelView.setVisibility(View.GONE);
        currentFragment = FragmentHelper.replaceFragmentWithAnim(getSupportFragmentManager(), R.id.contentFrame, LoginWithVerifyCodeFragment.class,
                getIntent().getExtras(),
                false, R.anim.anim_in_from_right, R.anim.anim_out_from_left);
    }


    /**
     * Example: switchPage(4) shows the forget-password label and LoginFragment. switchPage(7)
     * shows the phone page but leaves loginType at 7, so onClick and onActivityResult then ignore
     * that page.
     */
    public void switchPage(int type) {
        loginType = type;
        if (type == 2) {
            rightLabelView.setVisibility(View.VISIBLE);
            rightLabelView.setText(R.string.str_forget_trade_Pwd);
            currentFragment = FragmentHelper.replaceFragmentWithAnim(getSupportFragmentManager(), R.id.contentFrame, LoginFragment2.class,
                    getIntent().getExtras(),
                    false, R.anim.anim_in_from_right, R.anim.anim_out_from_left);
        } else if (type == 3) {
            showDefaultFragment();
        } else if (type == 4) {
            rightLabelView.setVisibility(View.VISIBLE);
            rightLabelView.setText(R.string.str_forget_Pwd);
            currentFragment = FragmentHelper.replaceFragmentWithAnim(getSupportFragmentManager(), R.id.contentFrame, LoginFragment.class,
                    getIntent().getExtras(),
                    false, R.anim.anim_in_from_right, R.anim.anim_out_from_left);
        } else {
            rightLabelView.setText(R.string.str_forget_Pwd);
            rightLabelView.setVisibility(View.VISIBLE);
            currentFragment = FragmentHelper.replaceFragmentWithAnim(getSupportFragmentManager(), R.id.contentFrame, LoginPhoneFragment.class,
                    getIntent().getExtras(),
                    false, R.anim.anim_in_from_right, R.anim.anim_out_from_left);
        }

    }

    protected void resetToLogin() {
        // Marks the network as unavailable in the global state before it shows the
        // verification-code page.
        GlobalState.isNetworkAvailable = false;
        switchPage(3);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        // Set before MainActivity starts, so a later finish() returns RESULT_OK; this activity
        // itself stays open.
        loginSucceeded = true;
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before any filtering, so the fragment also sees cancelled results and results
        // for other request codes.
        currentFragment.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_GUESS_MARKET:
                    String page = data.getStringExtra("page");
                    String content = data.getStringExtra("content");
                    // The casts depend on loginType matching the fragment: "email" reaches
                    // LoginFragment only when the type is 4, and "telphone" reaches
                    // LoginPhoneFragment only when the type is 1, with the "area" extra shown as a
                    // tip.
                    if (page != null) {
                        if (page.equals("email")) {
                            if (loginType == 4) {
                                ((LoginFragment) currentFragment).showMessage(content);
                            }
                        } else if (page.equals("telphone")) {
                            if (loginType == 1) {
                                ((LoginPhoneFragment) currentFragment).showMessage(content);
                                ((LoginPhoneFragment) currentFragment).showTip(data.getStringExtra("area"));
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_label:
                // Type 2 opens a web page with empty arguments, types 1 and 4 open
                // GuessMarketActivity for a result, and type 3 does nothing because the label is
                // hidden there.
                if (loginType == 2) {
                    PageRouter.openPhoneWebPage(this, "", "");
                } else if (loginType == 1) {
                    EventReporter.reportBatch(getTitleText(),
                            null, getStringById(R.string.log_forget_psw));
                    Intent intent = new Intent(this, GuessMarketActivity.class);
                    // The suffix "PHONE" (or "EMAIL" below) is appended to the create-account URL
                    // with no separator.
                    String url = new StringBuilder(ApiUrls.getCreateAccountUrl())
                            .append("PHONE").toString();
                    intent.putExtra("url", url);
                    startActivityForResult(intent, REQUEST_CODE_GUESS_MARKET);
                } else if (loginType == 4) {
                    EventReporter.reportBatch(getTitleText(),
                            null, getStringById(R.string.log_forget_psw));
                    Intent intent = new Intent(this, GuessMarketActivity.class);
                    String url = new StringBuilder(ApiUrls.getCreateAccountUrl())
                            .append("EMAIL").toString();
                    intent.putExtra("url", url);
                    startActivityForResult(intent, REQUEST_CODE_GUESS_MARKET);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, which matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
