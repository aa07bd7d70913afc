/*
 * Shows a list of margin stock quotes, one row per MarginStockInfo, and opens the option page for
 * a stock when its row header is tapped. setData swaps in the list and triggers a redraw. getView
 * inflates a row, or reuses a recycled one through its tagged ViewHolder, then fills in the name
 * and code, change value, last price and change rate. The price, change value and rate background
 * are all coloured by the sign of the change value.
 */
package com.ixsaren.jcstock.hktrade.trade.option

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.android.base.develop.ui.DrawableUtils
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.MarketBean
import com.ixsaren.jcstock.busi.POJO.shorttrading.MarginStockInfo
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.common.TextSizeUtils
import com.ixsaren.jcstock.common.userconfig.UserPreferences
import com.zhy.changeskin.SkinManager

class OptionStockListAdapter(private val context: Activity?) : BaseAdapter() {
    private var stockList: List<MarginStockInfo>? = null
    /**
     * The list is kept as given, and notifyDataSetChanged makes the list view rebind every row
     * from it.
     */
    fun setData(data: List<MarginStockInfo>?) {
        stockList = data
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // A null list counts as zero rows, so nothing is drawn before setData is called.
        return if (stockList == null) 0 else stockList!!.size
    }

    override fun getItem(position: Int): Any {
        return stockList!![position]
    }

    override fun getItemId(position: Int): Long {
        // The position is the id, so ids are not stable across setData calls.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        // A new row is inflated, skinned and tagged with its holder once; recycled rows reuse the
        // holder and skip the findViewById lookups.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_option_stock_list, null)
            SkinManager.getInstance().injectSkin(view)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        // US stocks and all other stocks each follow their own preference. When that preference is
        // off, the two fields swap: the code goes in tvName and the name goes in tvcode.
        if (AppSession.isUsExchange(stockList!![position].stockInfo.exchange)) {
            if (UserPreferences.getInstance().isShowWatchlistUsStockCode) {
                holder.tvName.text = stockList!![position].stockInfo.name
                holder.tvcode.text = stockList!![position].stockInfo.code
            } else {
                holder.tvName.text = stockList!![position].stockInfo.code
                holder.tvcode.text = stockList!![position].stockInfo.name
            }
        } else {
            if (UserPreferences.getInstance().isShowWatchlistHkStockCode) {
                holder.tvName.text = stockList!![position].stockInfo.name
                holder.tvcode.text = stockList!![position].stockInfo.code
            } else {
                holder.tvName.text = stockList!![position].stockInfo.code
                holder.tvcode.text = stockList!![position].stockInfo.name
            }
        }
        // The text size is fitted after the text is set, because tvName may hold either a name or
        // a code.
        TextSizeUtils.fitTextSizeRule23(holder.tvName)
        holder.tvValue.text = AppUtils.formatDoubleMarketTwo(stockList!![position].riseAndFallValue, stockList!![position].stockInfo.stockType)
        holder.tvPrice.text = AppUtils.formatStockPriceFloat(stockList!![position].lastPx, stockList!![position].stockInfo)
        holder.tvPriceRate.text = stockList!![position].riseAndFallRate
        // The listener is set again on every bind, so a recycled row opens the stock at its
        // current position. The list is read when the tap happens.
        holder.llHead.setOnClickListener { v ->
            val ma = MarketBean()
            ma.stockInfo = stockList!![position].stockInfo
            ma.lastPx = stockList!![position].lastPx
            PageRouter.openOptionView(context, ma)
        }

        // 文字颜色
        holder.tvPrice.setTextColor(resolveRiseFallColor(stockList!![position].riseAndFallValue))
        holder.tvValue.setTextColor(resolveRiseFallColor(stockList!![position].riseAndFallValue))
        // 背景
        val color = resolveRiseFallColor(stockList!![position].riseAndFallValue)
        // The fill and the stroke use the same rise/fall colour, with a corner radius taken from a
        // dimension resource.
        val radius = ResourceUtils.resolveDimension(R.dimen.dimen_3).toInt()
        holder.tvPriceRate.background = DrawableUtils.createShapeDrawable(color, color, radius)
        return view
    }

    /**
     * 解析涨跌色
     */
    private fun resolveRiseFallColor(value: Double?): Int {
        // A null value is treated as 0.0, so it takes the colour AppUtils returns for zero change.
        return context!!.resources.getColor(AppUtils.getRiseFallColor((value ?: 0.0).toFloat()))
    }

    class ViewHolder(convertView: View) {
        var tvName: TextView
        var tvcode: TextView
        var tvValue: TextView
        var tvPrice: TextView
        var tvPriceRate: TextView
        var llHead: LinearLayout

        init {
            tvName = convertView.findViewById(R.id.tv_name)
            tvcode = convertView.findViewById(R.id.tv_code)
            tvValue = convertView.findViewById(R.id.tv_rise_fall_value)
            tvPrice = convertView.findViewById(R.id.tv_lastprice)
            tvPriceRate = convertView.findViewById(R.id.tv_rise_fall_rate)
            llHead = convertView.findViewById(R.id.header)
        }
    }
}
