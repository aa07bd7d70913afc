package com.ixsaren.jcstock.module.watchlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsaren.jcstock.EditStockListActivity

/**
 * Watchlist editor opened from a watchlist label: the EditStockListActivity screen, which edits
 * the whole watchlist whatever the label and returns RESULT_CODE_EDIT when left.
 */
class EditStockListActivity2 : EditStockListActivity() {

    companion object {
        const val RESULT_CODE_EDIT = Activity.RESULT_OK

        @JvmStatic
        fun newIntent(context: Context, label: String?): Intent = Intent(context, EditStockListActivity2::class.java)
    }
}
