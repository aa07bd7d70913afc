package com.ixsaren.jcstock.module.orders.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.ConditionalRecordStatusBinding

/**
 * 状态筛选 (popwindow_conditional_record_status): up to five statuses on tv1..tv5 and the last item
 * ("all") on tvAll. A pick dismisses the dialog and goes to onItemSelected; back or an outside
 * touch goes to onClose.
 */
class StatusSelectDialog<T : StatusSelectDialog.StatusItem>(
    context: Context,
    private val items: List<T>,
    private val listener: OnStatusSelectedListener<T>,
) : Dialog(context) {

    /** A shown name and the value sent with the query. */
    open class StatusItem(val name: String, val value: Any?)

    interface OnStatusSelectedListener<T : StatusItem> {
        fun onClose(popup: StatusSelectDialog<T>)

        fun onItemSelected(position: Int, item: T)
    }

    private val binding = ConditionalRecordStatusBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setOnCancelListener { listener.onClose(this) }
        val views = listOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5)
        views.forEach { it.visibility = View.GONE }
        val last = items.size - 1
        items.forEachIndexed { index, item ->
            val view = if (index == last) binding.tvAll else views.getOrNull(index) ?: return@forEachIndexed
            view.visibility = View.VISIBLE
            view.text = item.name
            view.setOnClickListener {
                dismiss()
                listener.onItemSelected(index, item)
            }
        }
    }
}
