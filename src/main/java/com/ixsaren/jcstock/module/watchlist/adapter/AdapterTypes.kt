/*
 * Holds two distinct integer adapter-type constants in the interface's companion object.
 */
package com.ixsaren.jcstock.module.watchlist.adapter

interface AdapterTypes {
    companion object {
        const val STOCKS_ADAPTER = 110
        const val CLEAR_ADAPTER = 119
    }
}
