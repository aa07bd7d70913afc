package com.ixsaren.jcstock.module.market.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.StockSituation2Binding
import com.android.base.mvp.presenter.normal.NormalFragmentPresenter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment

/**
 * The market tab's view: a title bar with the search button over the HK, US and Shanghai/Shenzhen
 * pages. The pages exist once attach has been given the hosting fragment.
 */
class MarketView : ModuleBaseFragment() {

    interface Listener {
        /** The search button in the title bar was clicked. */
        fun setupToolbar(view: View)
    }

    private var binding: StockSituation2Binding? = null
    private var listener: Listener? = null
    private var tabAdapter: TabAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_situation2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = StockSituation2Binding.inflate(inflater, container, attachToRoot)
        binding!!.layoutTitle.tvTitle.setText(R.string.str_market)
        binding!!.layoutTitle.imgRightOne.setImageResource(R.drawable.jc_stock_search)
        binding!!.layoutTitle.imgRightOne.setOnClickListener { listener?.setupToolbar(it) }
        return binding!!.root
    }

    fun attach(fragment: Fragment) {
        val adapter = TabAdapter(fragment)
        tabAdapter = adapter
        val binding = binding ?: return
        binding.viewPager.adapter = adapter
        // Titles in the order of MarketFragment's SITUATION_HK, SITUATION_US and SITUATION_A.
        val titles = intArrayOf(R.string.str_HongKongShare, R.string.str_stock_us, R.string.str_stock_hs)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getTabAdapter(): TabAdapter? = tabAdapter

    fun getCurrentPosition(): Int? = binding?.viewPager?.currentItem

    /** One page per fragment class, each made through its no-argument constructor. */
    class TabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private var fragmentClasses: List<Class<*>> = emptyList()

        fun setFragmentClasses(fragmentClasses: List<Class<*>>) {
            this.fragmentClasses = fragmentClasses
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = fragmentClasses.size

        override fun createFragment(position: Int): Fragment =
            NormalFragmentPresenter.newFragmentInstance(fragmentClasses[position])
    }
}
