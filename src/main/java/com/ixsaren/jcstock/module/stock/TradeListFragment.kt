/*
 * Shows a stock's transaction list in a RecyclerView backed by TradeListAdapter. The binding is
 * inflated in onCreateView, and the adapter is attached in onActivityCreated. Data arrives only
 * through updateData, which passes it on to the adapter.
 */
package com.ixsaren.jcstock.module.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TransactionLeftNoplaceBinding
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.busi.POJO.MarketBean
import com.ixsaren.jcstock.busi.POJO.TrustBean
import com.ixsaren.jcstock.module.stock.adapter.TradeListAdapter

class TradeListFragment : JCBaseFragment() {
    lateinit var binding: TransactionLeftNoplaceBinding
    /**
     * Null until onActivityCreated.
     */
    var adapter: TradeListAdapter? = null

    companion object {
        fun newInstance(): TradeListFragment {
            val f = TradeListFragment()
            f.arguments = Bundle()

            return f
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter = TradeListAdapter(requireContext())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Does nothing when the fragment is not attached or the adapter has not been created yet, so
     * early data is dropped rather than queued.
     */
    fun updateData(marketBean: MarketBean?, list: TrustBean.StockTransactionList) {
        if (!isAdded) {
            return
        }
        adapter?.updateData(marketBean, list)
    }

    /**
     * Setup waits until here because the view binding exists only after onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionLeftNoplaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
