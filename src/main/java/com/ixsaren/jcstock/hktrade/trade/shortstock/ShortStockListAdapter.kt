/*
 * Binds a list of margin stock entries into rows that show name, code, exchange tip, impawn rate,
 * last price and rise/fall rate, with the price colors set by the direction of change. setData
 * replaces the list and clears the expanded row, and getView reuses inflated rows through a
 * ViewHolder kept in each view's tag. In browse mode, tapping a row header toggles one expanded
 * action panel whose buttons open the stock quote or the short-selling page. In search mode,
 * tapping a header sends that entry back to the calling Activity and finishes it.
 */
package com.ixsaren.jcstock.hktrade.trade.shortstock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.MarketBean
import com.ixsaren.jcstock.busi.POJO.shorttrading.MarginStockInfo
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.common.TextSizeUtils
import com.ixsaren.jcstock.common.userconfig.UserPreferences
import com.ixsaren.jcstock.view.StockMarketTipView
import com.zhy.changeskin.SkinManager
import com.android.base.develop.ui.DrawableUtils
import com.android.base.develop.utils.other.ResourceUtils

// fromSearch: true when a tapped row is returned to the caller; false shows the quote and apply actions
class ShortStockListAdapter(private val context: Activity?, private val fromSearch: Boolean)
    : BaseAdapter() {
    /**
     * Null until setData is called; getCount treats null as an empty list.
     */
    private var stockList: List<MarginStockInfo>? = null
    /**
     * Index of the row whose action panel is visible, or -1 for none, so at most one row is
     * expanded at a time.
     */
    private var selectedPosition = -1


    /**
     * Converts the change to Float and lets AppUtils choose the rise, fall or flat color resource;
     * this needs a non-null context.
     */
    private fun getColor(up: Double): Int {
        return context!!.resources.getColor(AppUtils.getRiseFallColor(up.toFloat()))
    }

    private fun clickViewStock(pos: Int, v: View?) {
        val stockInfo = stockList!![pos].stockInfo
        PageRouter.openStockViewByCode(context, stockInfo.exchange, stockInfo.code)
    }

    /**
     * Copies the entry's stock and margin info into a MarketBean, the object the short-selling
     * page is opened with.
     */
    private fun clickApplyForStock(pos: Int, v: View?) {
        val shortStockInfo = MarketBean()
        shortStockInfo.stockInfo = stockList!![pos].stockInfo
        shortStockInfo.marginInfo = stockList!![pos].marginInfo
        PageRouter.openShortSelling(context, shortStockInfo)
    }

    private fun clickSelectShortStock(pos: Int, v: View?) {
        // Tapping the expanded row again collapses it, and tapping another row moves the panel:
        // with 2 selected, tapping 2 gives -1 and tapping 5 gives 5. The full refresh hides the
        // panel on the previously expanded row.
        selectedPosition = if (selectedPosition == pos) -1 else pos
        notifyDataSetChanged()
    }

    /**
     * Packs the entry into a MarketBean under the key "stockbasicinfo", sets RESULT_OK and
     * finishes the hosting Activity.
     */
    private fun selectShortStockFinish(pos: Int, v: View?) {
        val item = MarketBean()
        item.stockInfo = stockList!![pos].stockInfo
        item.marginInfo = stockList!![pos].marginInfo

        val intent = Intent()
        val data = Bundle()
        data.putSerializable("stockbasicinfo", item)
        intent.putExtras(data)
        context!!.setResult(Activity.RESULT_OK, intent)
        context.finish()
    }

    override fun getCount(): Int {
        return if (null == stockList) 0 else stockList!!.size
    }

    override fun getItem(position: Int): Any {
        return stockList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        var holder: ViewHolder
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            convertView = layoutInflater.inflate(R.layout.item_us_short_stock_list, null)

            // The skin is applied only when a row is first inflated; recycled rows keep the skin
            // they were given then.
            SkinManager.getInstance().injectSkin(convertView)

            holder = ViewHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // US exchanges use the US watchlist code setting and all others use the HK setting. When
        // the setting is true, the name goes in the main text and the code in the secondary text;
        // otherwise the two are swapped.
        if (if (AppSession.isUsExchange(stockList!![position].stockInfo.exchange))
                UserPreferences.getInstance().isShowWatchlistUsStockCode
            else
                UserPreferences.getInstance().isShowWatchlistHkStockCode
        ) {
            holder.tvName.text = stockList!![position].stockInfo.name
            holder.tvCode.text = stockList!![position].stockInfo.code
        } else {
            holder.tvName.text = stockList!![position].stockInfo.code
            holder.tvCode.text = stockList!![position].stockInfo.name
        }
        TextSizeUtils.fitTextSizeRule23(holder.tvName)
        holder.marketTip.text = stockList!![position].stockInfo.exchange
        holder.tvRate.text = stockList!![position].marginInfo.impawnRate + "%"
        holder.tvLastPrice!!.text = AppUtils.formatStockPriceFloat(
            stockList!![position].lastPx, stockList!![position].stockInfo
        )
        holder.tvRiseFallRate!!.text = stockList!![position].riseAndFallRate

        // Listeners are set again on every bind because a recycled row still carries listeners
        // bound to its old position. In search mode the panel visibility is left unchanged here.
        if (!fromSearch) {
            holder.llStockView.setOnClickListener { v -> clickViewStock(position, v) }
            holder.llApply.setOnClickListener { v -> clickApplyForStock(position, v) }
            holder.llHead.setOnClickListener { v -> clickSelectShortStock(position, v) }
            holder.llPop.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        } else {
            holder.llHead.setOnClickListener { v -> selectShortStockFinish(position, v) }
        }


        // A null change value counts as 0.0, so the row gets the flat color.
        val riseFallTextColor = getColor(stockList!![position].riseAndFallValue ?: 0.0)
        val stockCodeCardRadius =
            ResourceUtils.resolveDimension(R.dimen.dimen_3).toInt()




        holder.tvLastPrice!!.setTextColor(riseFallTextColor)
        // The same color is used for both fill and stroke, so the rate appears on a solid rounded
        // badge whose radius comes from dimen_3.
        holder.tvRiseFallRate!!.background = DrawableUtils.createShapeDrawable(
            riseFallTextColor, riseFallTextColor, stockCodeCardRadius
        )

        return convertView
    }

    fun setData(data: List<MarginStockInfo>?) {
        stockList = data
        // Clearing the selection stops a stale index from expanding a different stock in the new
        // list.
        selectedPosition = -1

        notifyDataSetChanged()
    }

    /**
     * Looks up the row's child views once per inflation so that rebinding a recycled row needs no
     * further findViewById calls.
     */
    class ViewHolder(convertView: View) {
        var tvName: TextView
        var marketTip: StockMarketTipView
        var tvCode: TextView
        var tvRate: TextView
        var tvLastPrice: TextView? = null
        var tvRiseFallRate: TextView? = null
        var llHead: LinearLayout
        var llPop: LinearLayout
        var llStockView: LinearLayout
        var llApply: LinearLayout

        init {
            tvName = convertView.findViewById(R.id.tv_name)
            marketTip = convertView.findViewById(R.id.market_tip)
            tvCode = convertView.findViewById(R.id.tv_code)
            tvRate = convertView.findViewById(R.id.tv_rate)
            tvLastPrice = convertView.findViewById(R.id.tv_lastprice)
            tvRiseFallRate = convertView.findViewById(R.id.tv_rise_fall_rate)
            llHead = convertView.findViewById(R.id.header)
            llPop = convertView.findViewById(R.id.ll_pop)
            llStockView = convertView.findViewById(R.id.ll_stockview)
            llApply = convertView.findViewById(R.id.ll_applyfor_short_stock)
        }
    }
}
