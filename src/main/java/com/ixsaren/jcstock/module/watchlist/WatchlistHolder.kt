/*
 * Declares an empty watchlist holder class with no members at all.
 */
package com.ixsaren.jcstock.module.watchlist

class WatchlistHolder {
}
