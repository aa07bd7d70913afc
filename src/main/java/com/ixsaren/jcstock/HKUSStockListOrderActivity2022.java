package com.ixsaren.jcstock;

/**
 * HK/US industry or ETF stock list: the "TITLE", "TYPE", "HOTKEY" and "market" extras are read by
 * HKUSStockListOrderActivity.
 */
public class HKUSStockListOrderActivity2022 extends HKUSStockListOrderActivity {
}
