package com.ixsaren.jcstock.module.ipo;

import com.ixsaren.jcstock.hkusipo.NewStockPurchaseDetailsUSActivity;

/**
 * US IPO subscription page: the "info" and "isChangeOrder" extras are read by
 * NewStockPurchaseDetailsUSActivity.
 */
public class NewStockPurchaseDetailsUSActivity2 extends NewStockPurchaseDetailsUSActivity {
}
