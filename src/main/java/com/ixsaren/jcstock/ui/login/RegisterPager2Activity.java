/*
 * Password step of registration: it shows RegisterSetPasswordFragment with the intent's extras and
 * attaches a new PasswordCheckLoginPresenter, which gets the same extras. It registers with
 * AppSession and sets the title bar. A tap outside the focused EditText hides the soft keyboard.
 * Unlike RegisterActivity, it does not listen on EventBus.
 */
package com.ixsaren.jcstock.ui.login;

import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base.develop.ui.FragmentHelper;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;

public class RegisterPager2Activity extends JCFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment_with_white_bar);
        AppSession.getInstance().registerActivity(this);
        initTitleBar();
        // The extras are used twice: once as the fragment's arguments through replaceFragment, and
        // once passed directly to the presenter.
        new PasswordCheckLoginPresenter(FragmentHelper.replaceFragment(getSupportFragmentManager(), R.id.contentFrame, RegisterSetPasswordFragment.class, getIntent().getExtras()), getIntent().getExtras());

    }

    @Override
    public String getTitleText() {
        return "注册-设置密码";
    }

    private void initTitleBar() {
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.str_title_register_with_phone);
    }


    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Strict bounds: a touch exactly on the field's edge counts as outside, and a null or
     * non-EditText focus never does.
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
        // Checked only on ACTION_DOWN; every event still reaches super, so taps on other views
        // keep working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
