/*
 * Registration host activity that puts RegisterFragment into contentFrame and binds it to a new
 * PasswordCheckLoginPresenter, along with the launching intent's extras. For its lifetime it is
 * registered with AppSession and EventBus, and it opens MainActivity when a LoginSuccessEvent
 * arrives. A tap outside the focused EditText hides the soft keyboard.
 */
package com.ixsaren.jcstock.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.android.base.develop.ui.FragmentHelper;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends JCFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment_with_white_bar);
        AppSession.getInstance().registerActivity(this);
        EventBus.getDefault().register(this);

        initTitleBar();
        // The presenter is not kept in a field; it receives the fragment returned by
        // replaceFragmentSimple and the intent extras.
        new PasswordCheckLoginPresenter(FragmentHelper.replaceFragmentSimple(getSupportFragmentManager(), R.id.contentFrame, RegisterFragment.class), getIntent().getExtras());

    }

    @Override
    public String getTitleText() {
        return "注册";
    }

    private void initTitleBar() {
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only for a focused EditText with the touch strictly outside its window
     * rectangle; a touch exactly on an edge also counts as outside.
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
                // Focus is requested and the keyboard hidden for the same focused view; the event
                // always goes on to super.
                v.requestFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Balances the EventBus registration in onCreate, so no events are delivered to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        // MainActivity is started on a success event without finishing this activity.
        startActivity(new Intent(this, MainActivity.class));
    }
}
