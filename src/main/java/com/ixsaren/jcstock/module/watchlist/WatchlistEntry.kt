/*
 * Wraps one OptionalStockWithFlag in a single mutable property, adding no behaviour.
 */
package com.ixsaren.jcstock.module.watchlist

import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag

class WatchlistEntry(var entry: OptionalStockWithFlag) {
}
