package com.ixsaren.jcstock.module.watchlist.adapter

import android.widget.BaseAdapter
import com.ixsaren.jcstock.module.watchlist.view.WatchlistDragView
import com.ixsaren.jcstock.trade.pages.views.DragPositionFragment

/**
 * The list adapter of a drag-sort list (WatchlistDragView, DragPositionFragment): rows are taken
 * out with remove and put back with moveTo or insertItem at the drop position.
 */
abstract class DragWrapperAdapter : BaseAdapter(), WatchlistDragView.DragAdapterOps,
    DragPositionFragment.DragItemAdapter
