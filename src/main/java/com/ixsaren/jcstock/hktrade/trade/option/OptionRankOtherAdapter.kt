/*
 * Adapter for a ranking list of option rows, each built from one UsOptionInfo. getView inflates a
 * row once, caches its child views in a ViewHolder kept in the row's tag, and reuses them when a
 * recycled row is passed back. It fills each text field with fallbacks, then uses the fixed index
 * to pick the name source, hide columns and set the row height. It also wires a click to open the
 * stock page and colours the price by its rise/fall rate. setData replaces the list and triggers a
 * redraw.
 */
package com.ixsaren.jcstock.hktrade.trade.option

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.android.base.develop.ui.DrawableUtils
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.UsOptionInfo
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.FormatUtils
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.common.TextSizeUtils
import com.zhy.changeskin.SkinManager

/**
 * index is fixed for the adapter's lifetime; values 0 to 3 each hide their own set of columns, and
 * any other value hides none.
 */
class OptionRankOtherAdapter(private val context: Activity?,
        val index: Int) : BaseAdapter() {
    /**
     * Owned by the adapter and only replaced wholesale through setData, so positions match what
     * getView last read.
     */
    private var data: MutableList<UsOptionInfo> = mutableListOf()

    override fun getCount(): Int {
        return data?.let { return data.size } ?: 0
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            // Inflated without a parent, so the row has no layout params until they are set
            // further down.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_option_rank_other, null)
            SkinManager.getInstance().injectSkin(convertView)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val info = data[position]
        // Index 0 shows the name, falling back to underly_name. Every other index shows the code,
        // falling back to underlying.
        val name: String? = if (index == 0) {
           info.name ?:info.underly_name
        } else {
            info.code ?: info.underlying
        }
        holder.tvName.text = name
        // When both fields are null the text ends up empty, so a dash is shown instead.
        if (holder.tvName.text.isEmpty()) {
            holder.tvName.text = "--"
        }
        TextSizeUtils.fitTextSizeRule18(holder.tvName)
        holder.tvcode.text = info.code ?: info.underlying
        holder.exchange.text = info.exchange ?: info.underlying_exchange
        holder.tvVol.text = FormatUtils.formatUnitLong(info.total_volume_trade) ?: "--"
        holder.tvVolValue.text = FormatUtils.formatUnitDouble(info.total_value_trade) ?: "--"
        // The exchange is passed along with the price, using the same fallback as the exchange
        // label.
        holder.tvPrice.text = AppUtils.formatFloatOrDash(info.last_px, info.exchange ?: info.underlying_exchange)
        holder.tvPriceRate.text = info.rise_and_fall_rate ?: "--"
        holder.tvCpratio.text = info.cp_ratio
        // Default height is dimen_51. Index 0 overrides it with dimen_60 because it keeps the
        // second name line visible.
        holder.convertView.layoutParams = VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtils.resolveDimension(R.dimen.dimen_51).toInt())
        // index decides which columns of the row are hidden
        when (index) {
            0 -> {
                holder.layoutVol.visibility = View.GONE
                holder.layoutVolValue.visibility = View.GONE
                holder.convertView.layoutParams = VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourceUtils.resolveDimension(R.dimen.dimen_60).toInt())
            }
            1 -> {
                holder.layoutVol.visibility = View.GONE
                holder.layoutCpratio.visibility = View.GONE
                holder.layoutNameLine2.visibility = View.GONE
            }
            2 -> {
                holder.layoutVolValue.visibility = View.GONE
                holder.layoutCpratio.visibility = View.GONE
                holder.layoutNameLine2.visibility = View.GONE
            }
            3 -> {
                holder.layoutVol.visibility = View.GONE
                holder.layoutVolValue.visibility = View.GONE
                holder.layoutCpratio.visibility = View.GONE
                holder.layoutNameLine2.visibility = View.GONE
            }
        }
        // Opens the stock page using the same exchange and code fallbacks that the row displays.
        holder.llHead.setOnClickListener {
            PageRouter.openStockViewByCode(context, info.exchange ?: info.underlying_exchange, info.code ?: info.underlying)
        }
        // Percent signs and thousands separators are stripped before parsing, for example
        // "+1,234.5%" becomes "+1234.5" and parses as 1234.5. Null or unparsable text reaches
        // getRiseFallColor as null.
        val color = resolveColor(info.rise_and_fall_rate?.replace("%", "")?.replace(",", ""))
        val borderwidth = ResourceUtils.resolveDimension(R.dimen.dimen_3).toInt()
        holder.tvPrice.setTextColor(color)
        // The same colour is used for both fill and border, giving the rate a solid badge.
        holder.tvPriceRate.background = DrawableUtils.createShapeDrawable(color, color, borderwidth)
        return convertView
    }

    /**
     * A null list leaves the current rows untouched and skips the redraw.
     */
    fun setData(data: List<UsOptionInfo>?) {
        data?.let {
            this.data.clear()
            this.data.addAll(it)
            notifyDataSetChanged()
        }
    }

    private fun resolveColor(text: String?): Int {
        // Throws if the adapter was created with a null context.
        return context!!.resources.getColor(AppUtils.getRiseFallColor(text?.toFloatOrNull()))
    }
    /**
     * Looks up every child view once when a row is inflated, so reused rows skip findViewById.
     */
    class ViewHolder(var convertView: View) {
        var tvName = convertView.findViewById<TextView>(R.id.tv_name)
        var tvcode = convertView.findViewById<TextView>(R.id.tv_code)
        var exchange = convertView.findViewById<TextView>(R.id.market_tip)
        var layoutNameLine2 = convertView.findViewById<LinearLayout>(R.id.layout_name_line2)
        var tvPrice = convertView.findViewById<TextView>(R.id.tv_lastprice)
        var tvPriceRate = convertView.findViewById<TextView>(R.id.tv_rise_fall_rate)
        var llHead = convertView.findViewById<LinearLayout>(R.id.header)
        var tvVol = convertView.findViewById<TextView>(R.id.tv_vol)
        var tvVolValue = convertView.findViewById<TextView>(R.id.tv_vol_value)
        var tvCpratio = convertView.findViewById<TextView>(R.id.tv_cpratio)
        var layoutVol = convertView.findViewById<LinearLayout>(R.id.ll_vol)
        var layoutVolValue = convertView.findViewById<LinearLayout>(R.id.ll_vol_value)
        var layoutCpratio = convertView.findViewById<LinearLayout>(R.id.ll_cpratio)
    }
}
