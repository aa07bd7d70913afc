/*
 * Shows an IPO subscription agreement passed in by the caller and reports whether the user accepts
 * it. The text and the market code come from the intent extras "protocol" and "market". Confirming
 * sets RESULT_OK before finishing, while back finishes without setting a result, so the caller
 * learns of acceptance only through onActivityResult.
 */
package com.ixsaren.jcstock.hkusipo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;

import java.util.Objects;

public class NewStockProtocolAllActivity extends JCFragmentActivity implements View.OnClickListener {

    private ImageButton backButton;
    private TextView titleText;

    private TextView contentView;
    private TextView moreTipsView;
    private TextView agreeView;
    private Button confirmButton;

    private String protocol;

    private String market;

    private void bindProtocol() {
        Intent intent = getIntent();
        protocol = intent.getStringExtra("protocol");
        market = intent.getStringExtra("market");
        //将转义的换行符还原
        if (protocol != null) {
            // The text arrives with line breaks written as two-character sequences; for example, a
            // backslash followed by n in the extra becomes a real newline here.
            contentView.setText(protocol.replace("\\r", "\r").replace("\\n", "\n"));
        }

        //港股文案稍做调整
        if ("HK".equalsIgnoreCase(market)) {
            // The check accepts "hk" in any letter case, and a null market keeps the default tips
            // and wording.
            moreTipsView.setVisibility(View.GONE);
            agreeView.setText(R.string.str_new_stock_hk_protocol_agree_tips);
        }

    }

    private void initViews() {
        backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.str_new_stock_purchase));

        contentView = (TextView) findViewById(R.id.tv_content);
        moreTipsView = (TextView) findViewById(R.id.tv_moretips);
        agreeView = (TextView) findViewById(R.id.tv_agree);

        confirmButton = (Button) findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onSuccess(TMessage msg) {
        Objects.requireNonNull(msg.url);
    }

    @Override
    public void handleErrorMessage(TMessage err) {
        dismissLoadingOnDestroy();

        Objects.requireNonNull(err.url);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        switch (vid) {
            case R.id.ib_back: {
                finish();
                break;
            }

            case R.id.btn_ok: {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_stock_protocol_us);
        initViews();
        // bindProtocol writes into the views that initViews looks up, so it must run second.
        bindProtocol();
    }

    @Override
    protected boolean isCountDownEnabled() {
        return true;
    }
}
