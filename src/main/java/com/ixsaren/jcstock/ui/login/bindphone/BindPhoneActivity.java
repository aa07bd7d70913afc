/*
 * Hosts the phone-binding screen. On create it registers with the app session and the default
 * EventBus, puts a BindPhoneFragment in the content frame and builds a BindPhonePresenterImpl that
 * links itself to that fragment using the intent extras. A LoginSuccessEvent sets a flag, and
 * finish() turns that flag into RESULT_OK for the caller. Touch dispatch hides the soft keyboard
 * when a press lands outside the focused text field.
 */
package com.ixsaren.jcstock.ui.login.bindphone;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定手机号码
 */
public class BindPhoneActivity extends JCFragmentActivity {

    /**
     * Set only by onMessageEvent and read by finish to choose the activity result.
     */
    private boolean loginSuccess;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press is checked, so moves and releases pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutside(view, event)) {
                view.requestFocus();
                hideKeyboard(view.getWindowToken());
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(event);
    }

    /**
     * True only when the focused view is an EditText and the press lies outside its window bounds;
     * a null or non-EditText view gives false. The comparisons are strict, so with a field at left
     * 100 and width 200, a press at x = 300 counts as outside.
     */
    private boolean isTouchOutside(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token means the view is not attached to a window, so there is no keyboard to
        // hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        // Without a login success no result is set, so the caller gets the default canceled
        // result.
        if (loginSuccess) { //登录成功
            setResult(RESULT_OK);
        }

        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment);
        AppSession.getInstance().registerActivity(this);

        // Paired with the unregister in onDestroy, which stops event delivery to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);

        init();

        // 创建Fragment
        BindPhoneFragment fragment = new BindPhoneFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentFrame, fragment);
        ft.commit();
        // 创建Presenter
        new BindPhonePresenterImpl(fragment, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void init() {

    }

    /**
     * MAIN thread mode delivers the event on the UI thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent loginSuccessEvent) {
        loginSuccess = true;
    }

}
