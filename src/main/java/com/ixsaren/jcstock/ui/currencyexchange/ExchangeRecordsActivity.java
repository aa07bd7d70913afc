/*
 * Hosts the exchange records screen. It wires the back button and the title, puts a
 * CurrencyExchangeView fragment into the content frame and constructs a CurrencyExchangePresenter2
 * with it.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;

public class ExchangeRecordsActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment_with_title);
        initViews();

        // After recreation, the restored fragment is reused instead of a second one being added,
        // while a new presenter is still constructed on every creation.
        CurrencyExchangeView view = (CurrencyExchangeView) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (view == null) {
            view = new CurrencyExchangeView();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.contentFrame, view);
            ft.commit();
        }
        new CurrencyExchangePresenter2(view);
    }

    private void initViews() {
        View ibBack = findViewById(R.id.ib_back);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.str_currency_exchange_log));
    }
}
