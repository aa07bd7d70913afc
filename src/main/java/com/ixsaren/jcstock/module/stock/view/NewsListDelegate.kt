/*
 * Hosts a news list screen in a fragment: a title bar with a back button, and a content area that
 * shows one of three panels, a refreshable list, a no-data panel or an error panel. The binding is
 * created in onCreateView, wired up in setupViews and cleared, with the callback, in
 * onDestroyView. User actions (pull to refresh, load more, tapping the error panel) go to a
 * Callback registered through onDelegateClick. The owner pushes state back with setViewState,
 * finishRefreshAndLoad and setRefreshLoadEnabled.
 */
package com.ixsaren.jcstock.module.stock.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsListBinding
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.RateLimiter
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment

class NewsListDelegate: ModuleBaseFragment(), DelegateClickCallback<NewsListDelegate.Callback> {
    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the safe-call
     * accesses do nothing, while those using !! throw.
     */
    private var binding: NewsListBinding? = null
    private var callback: Callback? = null
    /**
     * Tracks whether refresh and load-more are currently enabled, so setRefreshLoadEnabled only
     * touches the layout when the requested value differs.
     */
    private var refreshing = false

    override fun onDelegateClick(callBack: Callback) {
        callback = callBack
    }

    fun setTitle(content: String?, color: Int){
        binding?.layoutTitle?.tvVoiceTitle?.setText(content)
        binding?.layoutTitle?.tvVoiceTitle?.setTextColor(ResourceUtils.resolveColor(color))
    }

    /**
     * A null type leaves whatever panel is currently shown unchanged.
     */
    fun setViewState(type: Type?) {
        when (type) {
            Type.NORMAL -> showNormal()
            Type.NO_DATA -> showNoData()
            Type.ABNORMAL -> showAbnormal()
            null -> {}
        }
    }

    private fun showAbnormal() {
        // The other two panels are hidden so only the error layout shows.
        binding?.layoutContent?.layoutAbnormal?.root?.setVisibility(View.VISIBLE)
        binding?.layoutContent?.refreshLayout?.setVisibility(View.GONE)
        binding?.layoutContent?.layoutNoData?.root?.setVisibility(View.GONE)
    }

    private fun showNoData() {
        binding?.layoutContent?.layoutNoData?.root?.setVisibility(View.VISIBLE)
        binding?.layoutContent?.refreshLayout?.setVisibility(View.GONE)
        binding?.layoutContent?.layoutAbnormal?.root?.setVisibility(View.GONE)
    }

    private fun showNormal() {
        binding?.layoutContent?.refreshLayout?.setVisibility(View.VISIBLE)
        binding?.layoutContent?.layoutAbnormal?.root?.setVisibility(View.GONE)
        binding?.layoutContent?.layoutNoData?.root?.setVisibility(View.GONE)
        return
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and callback here keeps no references to destroyed views or to the
        // owner once the view is gone.
        binding = null
        callback = null
    }

    override fun setupViews() {
        setViewState(Type.NORMAL)
        binding?.layoutTitle?.tvTitle?.text = ResourceUtils.resolveString(R.string.str_subject_news)
        binding?.layoutTitle?.tvVoiceTitle?.visibility = View.VISIBLE
        binding?.layoutTitle?.ivRight?.visibility = View.INVISIBLE
        // The !! requires the binding to be inflated before setupViews runs.
        var id: Int = binding?.layoutTitle?.ivLeft?.id!!

        // clicks on the back button are delivered to onViewClicked
        setClickListeners(this, id)

        binding?.layoutContent?.layoutAbnormal?.root?.setOnClickListener {
            // Retry is forwarded only when RateLimiter reports a second has passed, filtering out
            // quick repeated taps.
            if (RateLimiter.getInstance().isOneSecondPassed){
                callback?.onRetry()
            }
        }
        binding?.layoutContent?.refreshLayout?.setOnRefreshListener{
            callback?.onRefresh()
        }
        binding?.layoutContent?.refreshLayout?.setOnLoadMoreListener{
            callback?.onLoadMore()
        }
        // Because onCreateView set refreshing to true, this sees true xor false, disables both
        // gestures and stores false; without that initial true the guard would skip the call and
        // the layout's defaults would stay.
        setRefreshLoadEnabled(false)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
    ): View {
        binding = NewsListBinding.inflate(inflater, container, attachToRoot)
        refreshing = true
        var root: ConstraintLayout = binding!!.root
        return root
    }


    override fun onViewClick(id: Int, location: View?) {
        super.onViewClick(id, location)
        // The back button's id is read at click time; any other clicked id only reaches the base
        // handler.
        var it = binding?.layoutTitle?.ivLeft?.id!!
        when (id) {
            it -> activity.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_news_list_2
    }

    /**
     * Both indicators are finished with the same flag, so the owner need not track which gesture
     * started the request.
     */
    fun finishRefreshAndLoad(success: Boolean){
        binding?.layoutContent?.refreshLayout?.finishLoadMore(success)
        binding?.layoutContent?.refreshLayout?.finishRefresh(success)
    }

    fun setRefreshLoadEnabled(enabled: Boolean){
        // With refreshing false, passing false is skipped, while passing true enables both
        // gestures and sets refreshing to true.
        if (refreshing xor enabled){
            binding?.layoutContent?.refreshLayout?.setEnableRefresh(enabled)
            binding?.layoutContent?.refreshLayout?.setEnableLoadMore(enabled)
            refreshing = enabled
        }
    }
    fun initRecyclerView(){
        val manager = LinearLayoutManager(activity)
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        binding?.layoutContent?.recyclerView?.setLayoutManager(manager)
    }
    val recyclerView: RecyclerView

        get(){
            // Throws if read before onCreateView or after onDestroyView, since the binding is null
            // then.
            return binding?.layoutContent?.recyclerView!!
        }

    fun setContentBackground(drawable: Drawable){
        binding?.root?.setBackground(drawable)
    }
    /**
     * Implemented by the owner and registered through onDelegateClick; until then the refresh,
     * load-more and retry listeners do nothing.
     */
    interface Callback{
        fun onRefresh()
        fun onLoadMore()
        fun onRetry()
    }

    enum class Type{
        ABNORMAL,
        NO_DATA,
        NORMAL
    }
}
