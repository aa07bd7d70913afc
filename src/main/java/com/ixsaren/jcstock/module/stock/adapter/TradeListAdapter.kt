/*
 * Keeps its own list of trades and the latest market snapshot; updateData replaces both and
 * redraws every row. Each price is formatted with the market's price format and coloured by its
 * change from the previous close. The B/S tag colour depends on the user's rise-colour setting,
 * not on the price.
 */
package com.ixsaren.jcstock.module.stock.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStockTransactionLeftFragmentNoplaceBinding
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.MarketBean
import com.ixsaren.jcstock.busi.POJO.TrustBean
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.AppUtils

/**
 * 逐笔成交列表: 每行时间、价格、成交量和买卖标记. 价格按与昨收的涨跌着色, B/S 按红涨绿跌设置着色.
 */
class TradeListAdapter(private val context: Context) : RecyclerView.Adapter<TradeListAdapter.ViewHolder>() {

    /**
     * Nullable; when it is absent the previous close falls back to the trade price, so prices show
     * the unchanged colour.
     */
    private var marketBean: MarketBean? = null
    private val trades = ArrayList<TrustBean>()

    class ViewHolder(val binding: ItemStockTransactionLeftFragmentNoplaceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The elements are copied into trades, so adding or removing items in the passed list later
     * does not show until the next call.
     */
    fun updateData(marketBean: MarketBean?, list: TrustBean.StockTransactionList) {
        this.marketBean = marketBean
        trades.clear()
        trades.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = trades.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemStockTransactionLeftFragmentNoplaceBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val trade = trades[position]
        holder.binding.time.text = trade.time
        val price = trade.price
        // Zero or missing prices show "--" in the unchanged colour.
        if (price == null || price == 0f) {
            holder.binding.price.text = "--"
            holder.binding.price.setTextColor(context.resources.getColor(AppUtils.getStockColor(0f, marketBean)))
        } else {
            // With no previous close the change is price − price = 0; for example, price 10.5
            // against a close of 10.0 gives +0.5 and the rising colour.
            val prevClose = marketBean?.preClosePx ?: price
            holder.binding.price.text = AppUtils.getPriceFormat(price, marketBean).format(price)
            holder.binding.price.setTextColor(context.resources.getColor(AppUtils.getStockColor(price - prevClose, marketBean)))
        }
        // A missing quantity or tag shows "- -", with a space, unlike the "--" used for a missing
        // price.
        holder.binding.count.text = trade.orderQty?.toString() ?: "- -"
        holder.binding.tag.text = trade.tag ?: "- -"
        // Read on every bind, so a change to the setting applies at the next redraw.
        val riseRed = AppSession.getInstance().isRiseColorRed
        // "B" takes the rise colour and "S" the fall colour, as the setting maps them; any other
        // tag, null included, takes the unchanged colour.
        when (trade.tag) {
            "B" -> holder.binding.tag.setTextColor(context.resources.getColor(if (riseRed) R.color.cor_public_rise else R.color.cor_public_fall))
            "S" -> holder.binding.tag.setTextColor(context.resources.getColor(if (riseRed) R.color.cor_public_fall else R.color.cor_public_rise))
            else -> holder.binding.tag.setTextColor(context.resources.getColor(AppUtils.getStockColor(0f, marketBean)))
        }
    }
}
