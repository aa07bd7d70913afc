/*
 * Holds one NewStockBuyInfo in a property that callers can reassign.
 */
package com.ixsaren.jcstock.module.ipo

import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo

class IPOBuyInfoHolder (var info: NewStockBuyInfo)
