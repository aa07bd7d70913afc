/*
 * Hosts the currency exchange screen. It sets up the title bar, puts a CurrencyExchangeFragment
 * into the content frame and binds a new CurrencyExchangePresenter to it. It listens on the
 * default EventBus for CurrencyExchangeEvent and closes when one is posted. Touch dispatch is
 * intercepted so that pressing outside a focused text field hides the soft keyboard.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.ui.SkinResMapper;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.event.CurrencyExchangeEvent;
import com.ixsaren.jcstock.module.orders.OrderListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrencyExchangeActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_exchange);
        // Registered here and unregistered in onDestroy; the pair must stay matched or EventBus
        // keeps a reference to a finished activity.
        EventBus.getDefault().register(this);

        initViews();
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation; a fresh presenter is still bound every time.
        CurrencyExchangeFragment view = (CurrencyExchangeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (view == null) {
            view = new CurrencyExchangeFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.contentFrame, view);
            ft.commit();
        }
        new CurrencyExchangePresenter(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CurrencyExchangeEvent event) {
        finish();
    }

    private void initViews() {
        View ibBack = findViewById(R.id.ib_back);
        ibBack.setVisibility(View.VISIBLE);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.activity_title);
        tvTitle.setText(getString(R.string.str_currency_exchange_all));

        TextView tvLabelRight = (TextView) findViewById(R.id.tv_right_label);
        tvLabelRight.setVisibility(View.GONE);
        ImageButton ibQuick = findViewById(R.id.quick_button);
        ibQuick.setImageResource(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.jc_icon_record));
        ibQuick.setOnClickListener(view -> onQuickButtonClick(view));

    }

    private void onQuickButtonClick(View view) {
        startActivity(OrderListActivity.buildIntent(this, 3));

    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // Only ACTION_DOWN is checked, so the keyboard hides at the start of a tap outside the
            // field, and the event still goes through normal dispatch afterwards.
            if (isTouchOutsideEditText(view, event)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            int[] xy = {0, 0};
            view.getLocationInWindow(xy);
            int left = xy[0];
            int top = xy[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. With left
            // 100 and width 200, x = 100 or x = 300 hides the keyboard, while x = 150 with y
            // inside does not.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to close the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
