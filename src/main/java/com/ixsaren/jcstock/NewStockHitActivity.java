/*
 * Shows a dialog-style screen listing the entries passed in under the "list" extra. One button
 * simply closes it; the other opens NewSharesPurchaseActivity with "pagerid" set to 1 and then
 * closes it.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.adapter.NewStockHitAdapter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitTipInfoList;
import com.ixsaren.jcstock.ipo.NewSharesPurchaseActivity;

/**
 * 新股中签activiy
 */
public class NewStockHitActivity extends JCFragmentActivity implements View.OnClickListener {
    private ListView hitListView;
    private TextView okText, watchText;
    private Context context;
    private NewStockHitTipInfoList tipInfoList = null;
    private NewStockHitAdapter hitAdapter;

    private void initViews() {
        context = this;
        Bundle bundle = getIntent().getExtras();
        tipInfoList = (NewStockHitTipInfoList) bundle.getSerializable("list");
        // Without a list the adapter stays null, so the ListView shows nothing but both buttons
        // still work.
        if (tipInfoList != null) {
            hitAdapter = new NewStockHitAdapter(context, tipInfoList);
        }
        okText = (TextView) findViewById(R.id.tv_new_stock_hit_ok);
        okText.setOnClickListener(this);
        watchText = (TextView) findViewById(R.id.tv_new_stock_hit_watch);
        watchText.setOnClickListener(this);
        hitListView = (ListView) findViewById(R.id.lv_new_stock_hit);
        hitListView.setAdapter(hitAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jc_new_stock_hit_dialog);
        initViews();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_new_stock_hit_ok) {
            this.finish();
        } else if (viewId == R.id.tv_new_stock_hit_watch) {
            // 查看中签
            try {
                // Any failure to start the purchase screen is only logged, and this screen closes
                // either way.
                Intent intent = new Intent(context, NewSharesPurchaseActivity.class);
                intent.putExtra("pagerid", 1);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 关闭当前页面
            this.finish();
        }
    }
}
