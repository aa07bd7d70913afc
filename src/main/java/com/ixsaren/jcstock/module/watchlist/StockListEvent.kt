package com.ixsaren.jcstock.module.watchlist

import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo

/**
 * Posted by WatchlistFragment with the list in server order each time a label's list is loaded or
 * reordered; label is the label key, such as "all" or "hk".
 */
class StockListEvent(val stockList: List<OptionalStockBasicInfo>?, val label: String?)
