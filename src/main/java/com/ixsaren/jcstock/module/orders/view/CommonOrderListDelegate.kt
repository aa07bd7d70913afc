/*
 * Runs an order list screen as a fragment: a vertical RecyclerView inside a pull-to-refresh
 * layout, a search box, three header select buttons, and three state views (content, empty, error)
 * of which one shows at a time. The host registers ListEvents through onDelegateClick and a
 * SearchCallback through setSearchCallback. Refresh, load-more and retry taps go to the first;
 * code searches from the keyboard or from applyCodeFilter go to the second. The binding is created
 * in onCreateView, so setupViews and every other method that reads it must run after that call.
 */
package com.ixsaren.jcstock.module.orders.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderListBinding
import callback.DelegateClickCallback
import com.base.view.OrderSelectButton
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CommonOrderListDelegate : ModuleBaseFragment(), DelegateClickCallback<CommonOrderListDelegate.ListEvents> {
    /**
     * Every call goes through ?. so events are dropped until a host registers; cleared in
     * onDestroyView so the host is not held once the views are gone.
     */
    private var listener: ListEvents? = null
    /**
     * lateinit: touching it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: OrderListBinding
    private var searchCallback: SearchCallback? = null

    interface SearchCallback {
        fun codeSearch(code: String, startDate: String? = null, endDate: String? = null, wasFromBS: Boolean = false)
    }

    interface ListEvents {
        fun onRefresh()

        fun onRetry()

        fun onLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun setupViews() {
        showState(Type.NORMAL)
        // The abnormal layout's id registered here is the one onViewClick matches to fire onRetry;
        // the !! throws if that layout is absent.
        setClickListeners(this, _binding.layoutAbnormal?.root?.id!!)
        initRecyclerView()
        initRefreshListeners()
        
        // Default labels
        _binding.headerTopLayout?.selectButton1?.setDefaultText(ResourceUtils.resolveString(R.string.str_stock_code2))
        _binding.headerTopLayout?.selectButton2?.setDefaultText(ResourceUtils.resolveString(R.string.str_date))
        _binding.headerTopLayout?.selectButton3?.setDefaultText(ResourceUtils.resolveString(R.string.str_status))

        // Setup Search Input
        _binding.searchLayout.root.setOnClickListener { onEmptyClick(it) }
        _binding.searchLayout?.edtSearch?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returning true consumes every editor action, search or not, so the editor's default
        // handling never runs.
        _binding.searchLayout?.edtSearch?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null view or text becomes "", so a search still fires with an empty code.
                val text = v?.text?.toString() ?: ""
                // Hands the typed code to button 1's dismiss listener, if one is set, before the
                // search callback receives it.
                _binding.headerTopLayout?.selectButton1?.onDismissListener?.onSelected(text)
                searchCallback?.codeSearch(code = text)
                hideKeyboard()
            }
            true
        }
        _binding.searchLayout?.edtSearch?.hint = ResourceUtils.resolveString(R.string.str_scarch_symbol)
    }

    private fun onRefreshAction(view: RefreshLayout) {
        listener?.onRefresh()
    }

    private fun onLoadMoreAction(view: RefreshLayout) {
        listener?.onLoadMore()
    }

    private fun initRefreshListeners() {
        setRefreshEnabled(true)
        // Leaves both refresh and load-more on; hosts can switch them off later through the public
        // setter.
        setRefreshAndLoadEnabled(true)
        _binding.refreshLayout?.setEnableOverScrollBounce(false)
        _binding.refreshLayout?.setOnRefreshListener { onRefreshAction(it) }
        _binding.refreshLayout?.setOnLoadMoreListener { onLoadMoreAction(it) }
    }

    /**
     * The code-driven twin of the keyboard search: it mirrors the code into button 1 and the
     * search box, then forwards all four arguments. Unlike the keyboard path, it neither calls the
     * dismiss listener nor hides the keyboard.
     */
    fun applyCodeFilter(code: String, startDate: String? = null, endDate: String? = null, wasFromBS: Boolean = false) {
        // Update UI
        _binding.headerTopLayout?.selectButton1?.setTextContent(code)
        _binding.searchLayout.edtSearch.setText(code)
        
        searchCallback?.codeSearch(code, startDate, endDate, wasFromBS)
    }

    fun setSearchCallback(callBack: SearchCallback) {
        this.searchCallback = callBack
    }

    private fun onEmptyClick(view: View) {
    }

    private fun hideKeyboard() {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it open. The decor view's
        // token closes it whichever field holds focus.
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(activity.window.peekDecorView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * A later call replaces the earlier listener.
     */
    override fun onDelegateClick(callBack: ListEvents) {
        this.listener = callBack
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_order_list_new
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        _binding = OrderListBinding.inflate(inflater, container, attachToRoot)
        return _binding.root
    }

    override fun onViewClick(id: Int, v: View?) {
        super.onViewClick(id, v)
        // Taps on any other registered view reach only the super handler.
        if (id == _binding.layoutAbnormal?.root?.id!!) {
            listener?.onRetry()
        }
    }

    enum class Type {
        ABNORMAL,
        NO_DATA,
        NORMAL
    }

    /**
     * Ends the refresh animation; the host calls it after handling onRefresh, passing whether the
     * load succeeded.
     */
    fun finishRefresh(success: Boolean) {
        _binding.refreshLayout?.finishRefresh(success)
    }

    fun finishLoadMore(success: Boolean) {
        _binding.refreshLayout?.finishLoadMore(success)
    }

    fun setRefreshAndLoadEnabled(isEnabled: Boolean) {
        _binding.refreshLayout?.setEnableRefresh(isEnabled)
        _binding.refreshLayout?.setEnableLoadMore(isEnabled)
    }

    /**
     * Changes refresh only and leaves load-more as it was.
     */
    private fun setRefreshEnabled(isEnabled: Boolean) {
        _binding.refreshLayout?.setEnableRefresh(isEnabled)
    }


    /**
     * Each show method makes exactly one of the three state views visible and hides the other two;
     * the header views are left alone.
     */
    private fun showErrorView() {
        _binding.layoutAbnormal?.root?.visibility = View.VISIBLE
        _binding.recyclerView?.visibility = View.GONE
        _binding.layoutEmptyStock?.root?.visibility = View.GONE
    }

    private fun showNoDataView() {
        _binding.layoutEmptyStock?.root?.visibility = View.VISIBLE
        _binding.recyclerView?.visibility = View.GONE
        _binding.layoutAbnormal?.root?.visibility = View.GONE
    }

    private fun showContentView() {
        _binding.recyclerView?.visibility = View.VISIBLE
        _binding.layoutAbnormal?.root?.visibility = View.GONE
        _binding.layoutEmptyStock?.root?.visibility = View.GONE
    }

    /**
     * Swaps the normal header for the search header; nothing in this class switches it back.
     */
    fun showSearchState() {
        _binding.layoutHeader?.root?.visibility = View.GONE
        _binding.header2Layout?.root?.visibility = View.VISIBLE
    }

    /**
     * For example, NO_DATA shows the empty view and hides both the list and the error view.
     */
    fun showState(type: Type) {
        when (type) {
            Type.ABNORMAL -> showErrorView()
            Type.NO_DATA -> showNoDataView()
            Type.NORMAL -> showContentView()
        }
    }

    private fun initRecyclerView() {
        // No adapter is set here; hosts attach one through getRecyclerView.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        _binding.recyclerView?.layoutManager = layoutManager
    }

    /**
     * These accessors throw on their !! if the view is absent.
     */
    fun getSearchLayout(): ConstraintLayout {
        return _binding.searchLayout?.root!!
    }

    fun getOrderSelectButton1(): OrderSelectButton {
        return _binding.headerTopLayout?.selectButton1!!
    }
    fun getOrderSelectButton2(): OrderSelectButton {
        return _binding.headerTopLayout?.selectButton2!!
    }
    fun getOrderSelectButton3(): OrderSelectButton {
        return _binding.headerTopLayout?.selectButton3!!
    }
    fun getRecyclerView(): RecyclerView {
        return _binding.recyclerView!!
    }
}
