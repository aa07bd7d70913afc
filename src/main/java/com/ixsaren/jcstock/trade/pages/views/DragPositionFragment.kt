/*
 * Shows a reorderable list in a DragSortListView, with back and save controls and two on/off
 * toggles for showing stocks cleared today and intelligent position sorting. The host registers a
 * DragListCallBack through onDelegateClick, and the fragment reports save requests and each toggle
 * change to it. setupViews wires the clicks and loads both toggles from AppSession. setDragAdapter
 * connects the adapter and routes every drop to moveItem, which reorders the adapter's rows.
 * onPause calls onSave, and onDestroyView then drops the callback.
 */
package com.ixsaren.jcstock.trade.pages.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.module.ModuleBaseFragment
import com.ixsaren.jcstock.module.watchlist.adapter.DragWrapperAdapter
import com.ixsaren.jcstock.view.StockCodeSettingLayout
import com.mobeta.android.dslv.DragSortListView
import app.databinding.ListDragPositionBinding

open class DragPositionFragment : ModuleBaseFragment(), DelegateClickCallback<DragPositionFragment.DragListCallBack> {

    /**
     * Assigned in onCreateView; any member that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ListDragPositionBinding

    /**
     * Kept so moveItem can reorder the same adapter that setDragAdapter gave to the list view.
     */
    private var dragAdapter: DragWrapperAdapter? = null

    private var callBack: DragListCallBack?=null

    /**
     * Written only by setDragLocked and read only by moveItem.
     */
    private var dragLocked = false

    /**
     * Starts true but setupViews overwrites it from AppSession; clicks then flip it and pass the
     * new value to the callback.
     */
    var intelligentSort = true

    var showClearedToday = true

    interface DragItemAdapter {
        fun insertItem(draggableId: Any?, newPosition: Int?)
        fun getCount(): Int
        fun remove(newPosition: Any?)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_drag_position_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onPause runs before this, so the last onSave still reaches the host before the reference
        // is cleared.
        callBack = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        _binding = ListDragPositionBinding.inflate(inflater,container,attachToRoot)
        return _binding.root
    }

    override fun onDelegateClick(mOnDelegateClickCallBack: DragListCallBack) {
        this.callBack = mOnDelegateClickCallBack
    }

    override fun onViewClick(id: Int, view: View?) {
        super.onViewClick(id, view)

        _binding.run {
            when (id) {
                layoutTop.tvEnd.id -> {
                    callBack?.onSave()
                }
                // The activity is used without a null check, so this assumes the fragment is still
                // attached.
                layoutTop.ibBack.id -> {
                    activity.finish()
                }
                ivClearedToday.id -> {
                    // Each click flips the flag, redraws the icon and then notifies the callback,
                    // so a true value becomes false, shows the off icon and passes false.
                    showClearedToday = !showClearedToday
                    setToggleIcon(ivClearedToday, showClearedToday)
                    callBack?.onShowClearedChanged(showClearedToday)
                }
                ivIntelligentPositionSorting.id -> {
                    intelligentSort = !intelligentSort
                    setToggleIcon(ivIntelligentPositionSorting, intelligentSort)
                    callBack?.onIntelligentSortChanged(intelligentSort)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        callBack?.onSave()
    }

    fun setTitle(title: String?) {
        _binding.run {
            layoutTop.tvTitle.text = title
        }
    }

    override fun setupViews() {
        _binding.run {
            // The save label is hidden here, so the tvEnd branch only fires after other code makes
            // it visible.
            layoutTop.tvEnd.visibility = View.GONE
            layoutTop.tvEnd.text = ResourceUtils.resolveString(R.string.str_save)
            layoutTop.tvEnd.setTextColor(ResourceUtils.resolveColor(R.color.cor_EE2F21))

            setClickListeners(
                this@DragPositionFragment,
                layoutTop.ibBack.id,
                layoutTop.tvEnd.id,
                ivClearedToday.id,
                ivIntelligentPositionSorting.id
            )

            intelligentSort = AppSession.getInstance().isIntelligentSortPosition()
            setToggleIcon(ivIntelligentPositionSorting, intelligentSort)

            showClearedToday = AppSession.getInstance().isShowClearedStockToday()
            setToggleIcon(ivClearedToday, showClearedToday)
        }
    }

    fun addStockCodeSetting(context: Context) {
        _binding.run {
            // Clearing first means repeated calls leave exactly one StockCodeSettingLayout in the
            // container.
            layoutStockCodeSetting.removeAllViews()
            val stockSettingsContainer = StockCodeSettingLayout(context, 1)
            layoutStockCodeSetting.addView(stockSettingsContainer)
        }
    }

    fun setToggleIcon(view: ImageView?, enabled: Boolean) {
        if (enabled) {
            // The view must be non-null, because the !! operator throws NullPointerException
            // otherwise.
            view!!.setImageResource(R.drawable.jc_new_icon_btn_on)
        } else {
            view!!.setImageResource(R.drawable.jc_new_icon_btn_off)
        }
    }

    fun getDragListView(): DragSortListView? {
        return _binding.dragListview
    }

    fun setDragLocked(enabled: Boolean) {
        dragLocked = enabled
    }

    fun setDragAdapter(adapter: DragWrapperAdapter) {
        dragAdapter = adapter
        getDragListView()?.setAdapter(adapter)
        // The drag handle id comes from the adapter, so rows can only be dragged by that child
        // view.
        getDragListView()?.setDragId(adapter.getDragId())
        getDragListView()?.setDropListener(object : DragSortListView.DropListener {

            override fun drop(from: Int, to: Int) {
                moveItem(from, to)
            }
        })
    }

    // While dragging is locked, the first row can neither be moved nor replaced.
    private fun moveItem(from: Int, to: Int) {
        if (dragLocked && from == 0) return
        if (dragLocked && to == 0) return
        // A drop back onto the same row changes nothing, so the adapter is left alone.
        if (from == to) return
        val listView = getDragListView()
        val adapter = dragAdapter
        // The item is read before remove, because indices after from shift down once it is taken
        // out.
        val item = adapter?.getItem(from)
        adapter?.remove(item)
        adapter?.insertItem(item, Integer.valueOf(to))
        // Moves the list's checked-row state along with the data, so a checked row stays checked
        // at its new index.
        listView?.moveCheckState(from, to)
        adapter?.notifyDataSetChanged()
    }

    // Sizes the list to the summed height of all rows so it does not scroll on its own.
    open fun updateListHeight(){
        val listView = getDragListView() ?: return
        val listAdapter = listView.adapter ?: return
        // Padding is counted once, and then each row's height is added to it.
        var totalHeight = listView.paddingTop + listView.paddingBottom
        val count = listAdapter.count
        for (index in 0 until count) {
            val child = listAdapter.getView(index, null, listView)
            (child as? ViewGroup)?.layoutParams = ViewGroup.LayoutParams(-2, -2)
            child.measure(0, 0)
            totalHeight += child.measuredHeight
        }
        val params = listView.layoutParams
        // Dividers sit only between rows, so there are count minus one of them. For example, three
        // 100 px rows, 20 px of padding and a 2 px divider give 20 + 300 + 4 = 324.
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
    }

    interface DragListCallBack {
        fun onSave()

        fun onShowClearedChanged(isShowClearedStockToday: Boolean)

        fun onIntelligentSortChanged(intelligentSort: Boolean)
    }

}
