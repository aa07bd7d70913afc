package com.ixsaren.jcstock.module.watchlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsaren.jcstock.SearchActivity

/**
 * Stock search opened from the watchlist and market tabs: the SearchActivity screen, which returns
 * RESULT_CODE_SEARCH when left (101 when a stock page it opened asked to close).
 */
class SearchActivity2 : SearchActivity() {

    companion object {
        const val RESULT_CODE_SEARCH = Activity.RESULT_OK

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SearchActivity2::class.java)

        /** Told by the opening tab once the search result is back; search keeps nothing between openings. */
        @JvmStatic
        fun onSearchClosed() {
        }
    }
}
