/*
 * Lets the user reorder the position table's column ids and stores the result. One list, columns,
 * is the shared state: onPreCreate fills it, ColumnAdapter shows and edits it as rows are dragged,
 * and onSave copies it into a new TradePositionHeader for AppSession. The two switch callbacks
 * write straight to AppSession without waiting for a save. createIntent puts the starting header
 * under the key onPreCreate reads.
 */
package com.ixsaren.jcstock.trade.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.DragviewLabelItemBinding
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.trade.TradePositionHeader
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.TradeDisplayUtils
import com.ixsaren.jcstock.module.BaseWrapperActivity
import com.ixsaren.jcstock.module.watchlist.adapter.DragWrapperAdapter
import com.ixsaren.jcstock.trade.pages.views.DragPositionFragment

/**
 * Position settings: the position table's columns (CON_TRADE_POSITION_1 to 5) in a drag-sort list,
 * plus the cleared-today and intelligent-sort toggles. The order is stored in AppSession on save
 * and whenever the screen is left.
 */
class TradePositionSortListActivity : BaseWrapperActivity<DragPositionFragment>(),
    DragPositionFragment.DragListCallBack {

    /**
     * Column ids in display order; the adapter's count, items and drag edits all read and change
     * this list in place.
     */
    private val columns = ArrayList<String>()

    private var columnAdapter: ColumnAdapter? = null

    override fun onPreCreate(savedInstanceState: Bundle?) {
        val header = intent.getSerializableExtra(EXTRA_HEADER) as? TradePositionHeader
        // The safe cast yields null for a missing or foreign extra, and a null positionList also
        // falls back to the session's stored headers.
        columns.addAll(header?.positionList ?: AppSession.getInstance().positionHeaders)
    }

    override fun initData() {
        super.initData()
        val view = getWrapperView() ?: return
        view.onDelegateClick(this)
        view.setTitle("持仓设置")
        val adapter = ColumnAdapter()
        columnAdapter = adapter
        view.setDragAdapter(adapter)
        view.updateListHeight()
        view.addStockCodeSetting(this)
    }

    override fun onSave() {
        val header = TradePositionHeader()
        // A copy, so drags after saving do not change the saved header's list.
        header.positionList = ArrayList(columns)
        AppSession.getInstance().setTradePositionHeader(header)
    }

    override fun onShowClearedChanged(isShowClearedStockToday: Boolean) {
        AppSession.getInstance().setShowClearedStockToday(isShowClearedStockToday)
    }

    override fun onIntelligentSortChanged(intelligentSort: Boolean) {
        AppSession.getInstance().setIntelligentSortPosition(intelligentSort)
    }

    /** One row per column id, showing its label; the row's icon is the drag handle. */
    private inner class ColumnAdapter : DragWrapperAdapter() {

        override fun getCount(): Int = columns.size

        override fun getItem(position: Int): Any = columns[position]

        /**
         * Ids are just positions, so a row's id changes when it is dragged.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val binding = if (convertView != null) DragviewLabelItemBinding.bind(convertView)
            else DragviewLabelItemBinding.inflate(layoutInflater, parent, false)
            binding.textItem.text = TradeDisplayUtils.getPositionLabel(columns[position])
            return binding.root
        }

        override fun getDragId(): Int = R.id.iv_edit_subscribe

        override fun remove(item: Any?) {
            // ArrayList.remove(Object) drops only the first equal id and does nothing if the id is
            // absent.
            columns.remove(item)
        }

        override fun moveTo(item: Any?, position: Int?) {
            // Only inserts; the old entry is removed solely through remove().
            insertItem(item, position)
        }

        override fun insertItem(draggableId: Any?, newPosition: Int?) {
            if (draggableId !is String || newPosition == null) return
            // Out-of-range targets are clamped: with 4 columns, position 9 appends at index 4 and
            // -1 inserts at 0. A non-String item or a null position is ignored.
            columns.add(newPosition.coerceIn(0, columns.size), draggableId)
        }
    }

    companion object {
        private const val EXTRA_HEADER = "TradePositionHeader"

        @JvmStatic
        fun createIntent(context: Context, header: TradePositionHeader): Intent {
            val intent = Intent(context, TradePositionSortListActivity::class.java)
            intent.putExtra(EXTRA_HEADER, header)
            return intent
        }
    }
}
