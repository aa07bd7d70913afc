package com.ixsaren.jcstock.module.stock;

import android.content.Context;
import android.content.Intent;

import com.ixsaren.jcstock.StockViewActivity;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;

/**
 * Stock detail page. StockViewActivity pages through the StockDetailFragment of each stock; the
 * stock opened comes in the "stockbasicinfo" extra.
 */
public class StockViewNewActivity extends StockViewActivity {

    public static Intent createIntent(Context context, OptionalStockBasicInfo info) {
        Intent intent = new Intent(context, StockViewNewActivity.class);
        intent.putExtra("stockbasicinfo", info);
        return intent;
    }
}
