/*
 * A fragment that shows a pull-to-refresh list and switches between the list, an empty-data view
 * and an error view. After onCreateView inflates the binding, setupViews shows the list and wires
 * up the gestures. A tap on the error view calls onRetry, a pull-down calls
 * RefreshListener.onRefresh, and load-more calls ListActionListener.onLoadMore. Listeners come
 * from onDelegateClick and setRefreshListener. Every view access goes through the nullable
 * binding, so most calls do nothing before inflation or after onDestroyView.
 */
package com.ixsaren.jcstock.module.watchlist.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutCommonListBinding
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.RateLimiter
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment

class CommonListDelegate : ModuleBaseFragment(), DelegateClickCallback<CommonListDelegate.ListActionListener> {
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: LayoutCommonListBinding? = null
    private var listener: ListActionListener? = null
    private var refreshListener: RefreshListener? = null


    /**
     * 显示异常布局
     */
    private fun showAbnormalView() {
        // Each show method sets all three views, so exactly one of them is visible afterwards.
        binding?.layoutAbnormal?.root?.visibility = View.VISIBLE
        binding?.refreshLayout?.visibility = View.GONE
        binding?.layoutNoData?.root?.visibility = View.GONE
    }

    /**
     * 显示空数据布局
     */
    private fun showNoDataView() {
        binding?.layoutNoData?.root?.visibility = View.VISIBLE
        binding?.refreshLayout?.visibility = View.GONE
        binding?.layoutAbnormal?.root?.visibility = View.GONE

    }

    /**
     * 显示正常列表布局
     */
    private fun showNormalView() {
        binding?.refreshLayout?.visibility = View.VISIBLE
        binding?.layoutAbnormal?.root?.visibility = View.GONE
        binding?.layoutNoData?.root?.visibility = View.GONE
    }

    /**
     * 设置背景
     */
    fun setBackgroundDrawable(drawable: Drawable) {
        binding?.root?.background = drawable
    }

    /**
     * Stores the listener for retry and load-more; a later call replaces the earlier one.
     */
    override fun onDelegateClick(callBack: ListActionListener) {
        this.listener = callBack
    }

    /**
     * 下拉刷新监听
     */
    fun setRefreshListener(callBack: RefreshListener) {
        this.refreshListener = callBack
    }

    /**
     * A null type falls to the else branch and leaves the current visibility unchanged.
     */
    fun showState(type: Type?) {
        when (type) {
            Type.NORMAL -> {
                showNormalView()
            }

            Type.NO_DATA -> {
                showNoDataView()
            }

            Type.ABNORMAL -> {
                showAbnormalView()
            }

            else -> {}
        }
    }

    interface ListActionListener {
        /**
         * 重试点击监听
         */
        fun onRetry()

        /**
         * 加载更多监听
         */
        fun onLoadMore()
    }

    interface RefreshListener {
        /**
         * 下拉刷新监听
         */
        fun onRefresh()
    }

    enum class Type {
        /**
         * 异常
         */
        ABNORMAL,

        /**
         * 空数据
         */
        NO_DATA,

        /**
         * 显示列表
         */
        NORMAL
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_common_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // refreshListener is not cleared here, so it is kept when the view is created again.
        listener = null
    }

    override fun setupViews() {
        // Setup starts in the list state whatever state was shown before.
        showState(Type.NORMAL)
        binding?.layoutAbnormal?.root?.setOnClickListener {
            // Taps are dropped unless RateLimiter reports isOneSecondPassed.
            if (RateLimiter.getInstance().isOneSecondPassed) {
                listener?.onRetry()
            }
        }

        binding?.refreshLayout?.setOnRefreshListener {
            refreshListener?.onRefresh()
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            listener?.onLoadMore()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        binding = LayoutCommonListBinding.inflate(inflater, container, attachToRoot)
        // The binding was assigned on the previous line, so the non-null assertion holds here.
        return binding!!.root
    }

    fun setNoMoreData(isNoMoreData: Boolean) {
        binding?.refreshLayout?.setNoMoreData(isNoMoreData)
    }

    /**
     * A single flag turns both pull-to-refresh and load-more on or off together.
     */
    fun setEnabled(enabled: Boolean) {
        binding?.refreshLayout?.setEnableRefresh(enabled)
        binding?.refreshLayout?.setEnableLoadMore(enabled)
    }

    fun getRecyclerView(): RecyclerView {
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        return binding!!.recyclerView
    }

    fun initRecyclerView() {
        // Uses the fragment's activity as the context and lays items out vertically.
        val linearLayoutManager = LinearLayoutManager(activity).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        binding?.recyclerView?.layoutManager = linearLayoutManager
    }

    fun setAutoLoadMoreEnabled(b: Boolean) {
        binding?.refreshLayout?.setEnableAutoLoadMore(b)
    }
}
