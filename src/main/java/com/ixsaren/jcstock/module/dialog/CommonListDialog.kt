/*
 * Shows ListAdapter2 items as a vertical RecyclerView list in a dialog, with a top offset and side
 * margins on the content area. initLayout inflates and skins the binding. initViews gives the
 * content a minimum height of at most five rows and sets its margins. onDialogStart attaches the
 * layout manager and a new adapter filled from the constructor list. Item clicks reach the adapter
 * only if callBackListener is set before setupAdapter runs.
 */
package com.ixsaren.jcstock.module.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CommonListDialogBinding
import com.android.base.develop.ui.TranslucentDialog
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.account.adapter.ListAdapter2
import com.zhy.changeskin.SkinManager

/* 列表 */
class CommonListDialog<M : ListAdapter2.ListItem> : TranslucentDialog {

    /** 布局文件 **/
    private var binding: CommonListDialogBinding? = null

    /** 获取布局文件 ID **/
    fun getLayoutId() = R.layout.dialog_common_list

    /** 列表适配器 **/
    var adapter: ListAdapter2<M>? = null

    /** 回调接口 **/
    var callBackListener: ListAdapter2.OnItemClickListener<M>? = null

    /** 列表数据 **/
    private val list: List<M>

    /** 顶部距离 **/
    var height: Int = 0

    /** 左右边距 **/
    var margin: Int = 0

    /** 构造函数 **/
    constructor(context: Context, list: List<M>) : super(context) {
        // The top offset defaults to dimen_264 and each side margin to dimen_20, both read from
        // dimension resources.
        this.list = list
        height = ResourceUtils.resolveDimension(R.dimen.dimen_264).toInt()
        margin = ResourceUtils.resolveDimension(R.dimen.dimen_20).toInt()
    }

    /** 构造函数 **/
    constructor(context: Context, list: List<M>, height: Int) : this(context, list) {
        // This runs after the primary constructor, so the given height replaces the dimen_264
        // default.
        this.height = height
    }

    /** 设置回调 **/
    fun setCallBackListenerNotNull(callBackListener: ListAdapter2.OnItemClickListener<M>) {
        this.callBackListener = callBackListener
    }

    /** 更新数据源 **/
    fun updateList(mList: List<M>) {
        // This does nothing while adapter is still null, that is, before setupAdapter has run.
        adapter?.setList(mList)
    }

    /**
     * 配置适配器
     */
    private fun setupAdapter() {
        // Each call builds a new adapter from the constructor list, which replaces any earlier
        // adapter and drops data passed to updateList.
        adapter = ListAdapter2<M>(context).also {
            it.setFlag(false)
        }
        // A listener set after this point is never handed to the adapter.
        if (callBackListener != null) {
            adapter?.setOnItemClickListener(callBackListener)
        }
        binding?.recyclerView?.adapter = adapter
        adapter?.setList(list)
    }

    /**
     * 设置 LayoutManager
     */
    private fun setupLayoutManager() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = manager
    }

    override fun initViews() {
        val itemHeight = ResourceUtils.resolveDimension(R.dimen.dimen_51).toInt()
        val size = list.size
        // The minimum height is capped at five rows: 3 items give 3 × dimen_51, 8 items give 5 ×
        // dimen_51, and an empty list gives 0.
        if (size > 5) {
            binding?.constraintLayoutContent?.minHeight = itemHeight * 5
        } else {
            binding?.constraintLayoutContent?.minHeight = itemHeight * list.size
        }
        val params = binding?.constraintLayoutContent?.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is height and the left and right margins are margin, changed in place on
        // the existing layout params.
        params.setMargins(margin, height, margin, 0)
    }

    /** 初始化 **/
    override fun onDialogStart() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setupLayoutManager()
        setupAdapter()
    }

    override fun initLayout() {
        // The view is inflated without a parent and is attached only through setContentView.
        binding = CommonListDialogBinding.inflate(LayoutInflater.from(context), null, false)
        SkinManager.getInstance().injectSkin(binding!!.root)
        setContentView(binding!!.root)
    }
}
