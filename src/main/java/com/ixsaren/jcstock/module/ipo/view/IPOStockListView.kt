/*
 * A fragment that holds a tab layout over a ViewPager2. Its pages and titles are fragments and
 * strings that addPage collects into two parallel lists. setupViewPager builds the adapter and
 * ties each tab's title to its position. It returns without doing anything while the binding is
 * null, so it has to run after onCreateView. The other methods read or tune the bound pager, and
 * they return null or do nothing once the view is destroyed.
 */
package com.ixsaren.jcstock.module.ipo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.LayoutCommonTablayoutViewpager2Binding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment

/**
 * Tabs over a pager of fragments. The host adds every page with addPage, then calls
 * setupViewPager once; pages added later are not shown.
 */
class IPOStockListView : ModuleBaseFragment() {

    private var binding: LayoutCommonTablayoutViewpager2Binding? = null
    /**
     * pages and titles share indexes. addPage keeps the two lists the same length, and the tab
     * titles rely on that.
     */
    private val pages = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.layout_common_tablayout_viewpager2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = LayoutCommonTablayoutViewpager2Binding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    fun addPage(fragment: Fragment, title: String) {
        pages.add(fragment)
        titles.add(title)
    }

    fun setupViewPager() {
        val binding = binding ?: return
        // The adapter reads pages.size on each call and returns the fragment that was added at
        // that index.
        binding.viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment = pages[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    fun setPageLimit(limit: Int) {
        binding?.viewPager?.offscreenPageLimit = limit
    }

    /** false stops paging by swipe; the tabs still switch pages. */
    fun setSwipeEnabled(enabled: Boolean) {
        binding?.viewPager?.isUserInputEnabled = enabled
    }

    fun getTabLayout(): TabLayout? = binding?.tabLayout

    /** The page shown now, or null before setupViewPager. */
    fun getCurrentFragment(): Fragment? {
        val position = binding?.viewPager?.currentItem ?: return null
        // getOrNull gives null if the pager position lies past the added pages.
        return pages.getOrNull(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns the other methods into no-ops once the view is gone.
        binding = null
    }
}
