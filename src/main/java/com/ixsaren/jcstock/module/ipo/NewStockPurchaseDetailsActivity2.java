package com.ixsaren.jcstock.module.ipo;

import com.ixsaren.jcstock.hkusipo.NewStockPurchaseDetailsActivity;

/**
 * HK IPO subscription page: the "info"/"hitInfo", "isChangeOrder" and "hkPlacingAgreement" extras
 * are read by NewStockPurchaseDetailsActivity.
 */
public class NewStockPurchaseDetailsActivity2 extends NewStockPurchaseDetailsActivity {
}
