/*
 * Shows trade statistics for one instrument: average price, deal count, total volume, buy, sell
 * and middle amounts, a pie chart of the buy/sell/middle split, and a list filled by
 * DealCensusAdapter. onCreateView inflates the binding, onActivityCreated then styles the chart
 * and attaches the adapter, and callers push data through updateData. updateData fills the text
 * fields, rebuilds the pie data on every call and hands the same data to the adapter.
 */
package com.ixsaren.jcstock.module.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TransactionRightBinding
import com.android.base.develop.utils.other.ResourceUtils
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.DealCensus
import com.ixsaren.jcstock.busi.POJO.MarketBean
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.FormatUtils
import com.ixsaren.jcstock.common.StockViewHelper
import com.ixsaren.jcstock.common.StringUtils
import com.ixsaren.jcstock.module.stock.adapter.DealCensusAdapter
import java.util.ArrayList

// 成交统计
class DealCensusFragment : JCBaseFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: TransactionRightBinding
    /**
     * Stays null until onActivityCreated runs, so adapter updates before then are skipped by the
     * safe call.
     */
    var adapter: DealCensusAdapter? = null

    companion object {
        fun newInstance(): DealCensusFragment {
            val f = DealCensusFragment()
            f.arguments = Bundle()

            return f
        }
    }

    /**
     * The hole and transparent circle share one radius, so no translucent ring shows around the
     * hole. With the legend, description and entry labels off, the chart shows only coloured
     * proportions.
     */
    private fun setupChartAndList() {
        binding.pieChart.setDrawHoleEnabled(true)
        binding.pieChart.setHoleColor(ResourceUtils.resolveColor(R.color.white))
        binding.pieChart.setDescription(null)

        binding.pieChart.getLegend().setEnabled(false)
        binding.pieChart.setHoleRadius(35.3f)
        binding.pieChart.setTransparentCircleRadius(35.3f)
        binding.pieChart.setDrawEntryLabels(false)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter = DealCensusAdapter(requireContext())
        binding.recyclerView.adapter = adapter
    }

    fun updateData(marketBean: MarketBean?, deal: DealCensus) {
        // Ignores updates while the fragment is not attached to an activity.
        if (!isAdded) {
            return
        }

        // A null or non-numeric averagePrice shows "- -". Otherwise the formatter is picked from
        // the market's last price, or from the average price itself when no MarketBean is given.
        // For example, averagePrice "12.5" with a null marketBean picks the format for 12.5 and
        // then formats 12.5.
        binding.avgPriceText.text =
            if (deal.averagePrice != null && StringUtils.isNumeric(deal.averagePrice)) {
                val lastPx = if (marketBean == null) {
                    null
                } else {
                    marketBean.getLastPx()
                }
                val formatPrice = AppUtils.getPriceFormat(lastPx ?: deal.averagePrice.toFloat(), marketBean)
                formatPrice.format(deal.averagePrice.toFloat())
            } else {
                "- -"
            }

        // Strings that parse as a long get unit formatting, other non-null strings are shown as
        // they are, and null shows "- -". The buy, sell and middle fields below follow the same
        // rule.
        binding.totalCountText.text =
            if (deal.dealNum != null && FormatUtils.isLongString(deal.dealNum)) {
                FormatUtils.formatUnitLong(deal.getDealNum().toLong())
            } else {
                if (deal.dealNum != null) deal.getDealNum() else "- -"
            }

        // Both branches add the option unit when the instrument is an option and the shares unit
        // otherwise. Only a null value gives a bare "- -".
        binding.totalVolText.text =
            if (deal.totalOrder != null && FormatUtils.isLongString(deal.totalOrder)) {
                FormatUtils.formatUnitLong(deal.totalOrder.toLong()) + if (StockViewHelper.isOptionBean(
                        marketBean
                    )
                ) ResourceUtils.resolveString(R.string.str_option_unit) else ResourceUtils.resolveString(R.string.str_shares_num)
            } else {
                if (deal.totalOrder != null) deal.totalOrder + if (StockViewHelper.isOptionBean(
                        marketBean
                    )
                ) ResourceUtils.resolveString(R.string.str_option_unit) else ResourceUtils.resolveString(R.string.str_shares_num) else "- -"
            }

        binding.buyValueText.text =
            if (deal.orderBuy != null && FormatUtils.isLongString(deal.orderBuy)) {
                FormatUtils.formatUnitLong(deal.orderBuy.toLong())
            } else {
                if (deal.orderBuy != null) deal.getOrderBuy() else "- -"
            }

        binding.sellValueText.text =
            if (deal.orderSell != null && FormatUtils.isLongString(deal.orderSell)) {
                FormatUtils.formatUnitLong(deal.orderSell.toLong())
            } else {
                if (deal.orderSell != null) deal.getOrderSell() else "- -"
            }

        binding.middleValueText.text =
            if (deal.orderMid != null && FormatUtils.isLongString(deal.orderMid)) {
                FormatUtils.formatUnitLong(deal.orderMid.toLong())
            } else {
                if (deal.orderMid != null) deal.getOrderMid() else "- -"
            }

        // Order is buy, sell, middle, matching the rise, fall and neutral colours set below. Null
        // or unparsable values count as 0. Because this uses float parsing, a decimal string still
        // adds to the chart even though its text field shows the raw string.
        var values = ArrayList<PieEntry>()
        values.add(PieEntry(deal.getOrderBuy()?.toFloatOrNull() ?: 0f))
        values.add(PieEntry(deal.getOrderSell()?.toFloatOrNull() ?: 0f))
        values.add(PieEntry(deal.getOrderMid()?.toFloatOrNull() ?: 0f))

        val dataSet = PieDataSet(values, "")
        dataSet.setColors(
            resources.getColor(R.color.cor_public_rise),
            resources.getColor(R.color.cor_public_fall),
            resources.getColor(R.color.cor_8993A9),
        )
        val data = PieData(dataSet)
        data.setDrawValues(false)
        binding.pieChart.setData(data)
        // Forces a redraw with the new data.
        binding.pieChart.invalidate()
        adapter?.updateData(marketBean, deal)
    }

    /**
     * Runs after onCreateView, so the binding is already set when the chart and list are
     * configured.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupChartAndList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransactionRightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
