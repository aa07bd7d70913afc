package com.ixsaren.jcstock.module.orders.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabLayoutViewPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment

/**
 * 委托记录页的视图: 标题栏(返回, 刷新图标) + 标签 + 分页. The host adds every tab with addTab, then
 * calls setupTabs once; the refresh icon asks the page shown to reload (OrderFilterListener).
 */
class OrderListView : ModuleBaseFragment() {

    interface Callback {
        fun close()
    }

    /** A page that reloads when the refresh icon is pressed. */
    interface OrderFilterListener {
        fun onRefreshIconClicked()
    }

    private var binding: TabLayoutViewPagerBinding? = null
    private var callback: Callback? = null
    private val pages = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private var initialTab = 0

    /** The page shown; before setupTabs the value is kept and applied when the tabs are set up. */
    var currentTab: Int = 0
        set(value) {
            field = value
            val pager = binding?.viewPager ?: return
            if (value in pages.indices && pager.adapter != null) pager.currentItem = value
        }
        get() = binding?.viewPager?.takeIf { it.adapter != null }?.currentItem ?: field

    override fun getLayoutId(): Int = R.layout.layout_common_tablayout_viewpager2_with_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = TabLayoutViewPagerBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun setupViews() {
        val title = binding?.layoutTitle ?: return
        title.ivLeft.setOnClickListener { callback?.close() }
        title.ivRight.setOnClickListener { (pages.getOrNull(currentTab) as? OrderFilterListener)?.onRefreshIconClicked() }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setTitle(title: String) {
        binding?.layoutTitle?.tvTitle?.text = title
    }

    fun setRefreshIcon(resId: Int) {
        binding?.layoutTitle?.ivRight?.apply {
            setImageResource(resId)
            visibility = View.VISIBLE
        }
    }

    fun addTab(fragment: Fragment, title: String) {
        pages.add(fragment)
        titles.add(title)
    }

    fun setupTabs() {
        val binding = binding ?: return
        val wanted = currentTab
        binding.viewPager.offscreenPageLimit = pages.size.coerceAtLeast(1)
        binding.viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        currentTab = wanted
    }

    /** The tab the page was opened on; shown now and again on onNewIntentReceived. */
    fun setInitialTab(index: Int) {
        initialTab = index
        currentTab = index
    }

    /** Rebinds the tabs after orders changed elsewhere. */
    fun refresh() {
        binding?.viewPager?.adapter?.notifyDataSetChanged()
    }

    fun onNewIntentReceived() {
        currentTab = initialTab
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
