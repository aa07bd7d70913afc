/*
 * Fragment screen that lets the user reorder a watchlist by dragging rows in a DragSortListView,
 * with a save button in the top bar and a save/delete bar at the bottom. The host passes a
 * DragWrapperAdapter to setDragAdapter, which ties the list's drop events to moveItem. moveItem
 * reorders the adapter data and the list's check states together. Clicks go through onViewClick:
 * the top save button calls the DelegateClickCallBack, and the bottom buttons call the
 * ActionCallBack. Every view access goes through a binding that is null before onCreateView and
 * after onDestroyView, so setters called then do nothing.
 */
package com.ixsaren.jcstock.module.watchlist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DragStockListBinding
import app.ui.SkinResMapper
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment
import com.ixsaren.jcstock.module.watchlist.adapter.DragWrapperAdapter
import com.mobeta.android.dslv.DragSortListView

//拖拽自选排序
open class WatchlistDragView : ModuleBaseFragment(),
    DelegateClickCallback<WatchlistDragView.DelegateClickCallBack> {
    private var binding: DragStockListBinding? = null

    //发送代理点击事件的回调
    private var delegateClickCallBack: DelegateClickCallBack? = null
    private var callBack: ActionCallBack? = null

    //排序的适配器
    private var dragAdapter: DragWrapperAdapter? = null
    /**
     * When true, row 0 is pinned, so any drag from or to position 0 is ignored.
     */
    private var locked = false

    /**
     * 移动操作
     */
    private fun moveItem(from: Int, to: Int) {
        // && binds tighter than ||, so this returns only when locked and one end is 0. For
        // example, when locked, a drop from 3 to 0 is ignored, but when unlocked it moves the row.
        if (locked && from == 0 || locked && to == 0) return
        if (from != to) {
            val listView = getListView()
            // The item is read at the old index before it is removed, then reinserted at the
            // target index.
            val item = dragAdapter?.getItem(from)
            dragAdapter?.remove(item)
            dragAdapter?.moveTo(item, to)
            // Moves check marks with the item so rows marked for deletion stay marked after the
            // move.
            listView?.moveCheckState(from, to)
            dragAdapter?.notifyDataSetChanged()
        }
    }

    override fun onViewClick(viewId: Int,view: View?){
        super.onViewClick(viewId, view)
        // The !! throws if the binding is gone, so clicks must only arrive while the view exists.
        if (viewId == binding?.topLayout?.tvEnd?.id!!) {
            //点击保存
            delegateClickCallBack?.onDelegateClick()
        } else if (viewId == binding?.topLayout?.ibBack?.id!!){
            activity.finish()
        } else if (viewId == binding?.bottomLayout?.tvLeft?.id!!) {
            callBack?.onSave()
        } else if (viewId == binding?.bottomLayout?.tvRight?.id!!) {
            //删除
            callBack?.delete()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_drag_stock_list
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,attachToRoot: Boolean): View {
        binding = DragStockListBinding.inflate(inflater,container,attachToRoot)
        return binding!!.root
    }

    /**
     * Operations a drag adapter offers: the drag id handed to the list, plus remove and moveTo for
     * reordering.
     */
    interface DragAdapterOps {
        fun getDragId(): Int
        fun remove(item: Any?)
        fun moveTo(item: Any?, position: Int?)
    }

    override fun setupViews() {
        //设置保存按钮
        binding?.topLayout?.tvEnd?.visibility = View.VISIBLE
        binding?.topLayout?.tvEnd?.text = ResourceUtils.resolveString(R.string.str_save)
        binding?.topLayout?.tvEnd?.setTextColor(ResourceUtils.resolveColor(R.color.cor_EE2F21))

        //默认隐藏操作按钮
        setBottomBarVisible(false)
        //设置监听器
        setClickListeners(this, binding?.topLayout?.ibBack?.id!!, binding?.topLayout?.tvEnd?.id!!,
            binding?.bottomLayout?.tvLeft?.id!!, binding?.bottomLayout?.tvRight?.id!!)

        // Starts with the list visible and the empty layout hidden.
        setEmptyState(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Drops the binding and the save delegate so neither outlives the view.
        delegateClickCallBack = null
    }

    /**
     * 获取一个ListView
     *
     * @return ListView
     */
    fun getListView(): DragSortListView? {
        return  binding?.dragListView
    }

    /**
     * 设置适配器
     *
     * @param dragAdapter dragAdapter
     */
    fun setDragAdapter(dragAdapter: DragWrapperAdapter) {
        this.dragAdapter = dragAdapter
        getListView()?.setAdapter(dragAdapter)

        // The adapter decides the drag id the list uses.
        getListView()?.setDragId(dragAdapter.getDragId())

        // Each finished drag reports its source and target positions to moveItem.
        getListView()?.setDropListener(DragSortListView.DropListener { from, to -> moveItem(from, to) })

    }

    /**
     * 设置删除按钮状态
     */
    fun setDeleteCount(deleteCount: Int) {
        //有选中项时显示选中数量
        if (deleteCount > 0) {
            binding?.bottomLayout?.tvRight?.setClickable(true)
            // With a positive count, the label is filled from a format string, so 3 selected gives
            // the delete label with 3. The button turns red and becomes clickable.
            binding?.bottomLayout?.tvRight?.text = String.format(ResourceUtils.resolveString(R.string.format_delete_s),
                deleteCount)
            binding?.bottomLayout?.tvRight?.setTextColor(ResourceUtils.resolveColor(R.color.cor_EE2F21))
        } else {
            //无选中项时按钮置灰
            binding?.bottomLayout?.tvRight?.setClickable(false)
            binding?.bottomLayout?.tvRight?.text = ResourceUtils.resolveString(R.string.str_delete)
            binding?.bottomLayout?.tvRight?.setTextColor(SkinResMapper.LunaResMapper.mapColor(ResourceUtils.resolveColor(R.color.c3)))
        }
    }

    override fun onDelegateClick(callBack: DelegateClickCallBack) {
        // Cleared in onDestroyView, so it must be set again for each new view.
        this.delegateClickCallBack = callBack
    }

    fun setCallBack(callBack: ActionCallBack) {
        this.callBack = callBack
    }

    /**
     * 添加标题
     *
     * @param title title
     */
    fun setTitle(title: String?) {
        binding?.topLayout?.tvTitle?.text = title
    }

    /**
     * 底部操作栏显示
     *
     * @param visible visible
     */
    fun setBottomBarVisible(visible: Boolean) {
        binding?.bottomLayout?.root?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEmptyState(isEmpty: Boolean) {
        // Exactly one of the empty layout and the list is visible at a time.
        binding?.emptyLayout?.root?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding?.dragListView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * 回调接口
     */
    interface ActionCallBack {
        /**
         * Called when the bottom left button is tapped.
         */
        fun onSave()
        /**
         * Called when the bottom right button is tapped.
         */
        fun delete()
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * 代理点击
     *
     * 用于回调通知顶部右侧按钮被按下
     */
    interface DelegateClickCallBack {
        fun onDelegateClick()
    }

}
