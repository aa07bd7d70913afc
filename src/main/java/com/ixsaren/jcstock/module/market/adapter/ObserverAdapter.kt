/*
 * Abstract base for vlayout DelegateAdapter adapters that holds a data observer field. That
 * observer overrides no callbacks, and the attach and detach hooks only forward to RecyclerView's
 * defaults.
 */
package com.ixsaren.jcstock.module.market.adapter

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter

abstract class ObserverAdapter<VH : RecyclerView.ViewHolder>() :
    DelegateAdapter.Adapter<VH>() {
    var observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
