/*
 * Shows a RecyclerView of watchlist stock rows. Each row is an OptionalStockBasicInfo drawn
 * through the view binding made in onCreateViewHolder. The host sets the label, the list and the
 * listener. Only setStockList asks for a rebind; setLabelInfo and setMiniTimes just store their
 * values. One riseRateMode flag is shared by every row. Row taps, long presses and rate-mode
 * changes go out through the Listener.
 */
package com.ixsaren.jcstock.module.watchlist.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TemporaryStockListItemBinding
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.MiniTimeBean
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.StockViewHelper
import com.zhy.changeskin.SkinManager

/**
 * Stock rows of one watchlist label (listitem_fragment_stock_list_temporary). Tapping the rate
 * column switches every row between rise rate and rise value. Long-press editing is offered only
 * under the "all" label.
 */
class WatchlistAdapter(private val context: Context) :
    RecyclerView.Adapter<WatchlistAdapter.StockViewHolder>() {

    interface Listener {
        fun onItemClick(position: Int, info: OptionalStockBasicInfo)
        fun onRiseRateChanged(riseRateMode: Boolean)
        fun onItemLongClick(index: Int, info: OptionalStockBasicInfo, childView: View): Boolean
    }

    private var listener: Listener? = null
    private var labelInfo: OptionalLabelInfo? = null
    private var stockList: List<OptionalStockBasicInfo> = ArrayList()
    /**
     * Starts as rate mode; false shows the formatted riseAndFallValue in every row instead.
     */
    private var riseRateMode = true

    /** Latest mini time of each stock code; the row layout has no chart view to draw it in yet. */
    private val miniTimes = HashMap<String?, MiniTimeBean>()

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Only stored. The long-press handler reads it when a press happens, so a new label takes
     * effect without a rebind.
     */
    fun setLabelInfo(labelInfo: OptionalLabelInfo) {
        this.labelInfo = labelInfo
    }

    /** The list is kept by reference and every row is rebound. */
    fun setStockList(stockList: List<OptionalStockBasicInfo>) {
        this.stockList = stockList
        notifyDataSetChanged()
    }

    /**
     * Merges by code: a later bean with the same code replaces the earlier one, and codes not in
     * the new list stay. No rebind is asked for.
     */
    fun setMiniTimes(miniTimes: List<MiniTimeBean>) {
        for (bean in miniTimes) {
            this.miniTimes[bean.code] = bean
        }
    }

    override fun getItemCount(): Int = stockList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding = TemporaryStockListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Skin is applied once per holder, when its view is inflated.
        SkinManager.getInstance().injectSkin(binding.root)
        return StockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        val binding = holder.binding
        val info = stockList[position]
        val stockInfo = info.stockInfo
        binding.marketTip.text = stockInfo?.exchange
        binding.tvName.text = stockInfo?.name
        binding.tvCode.text = stockInfo?.code
        binding.tvPrice.text = if (info.lastPx != null) AppUtils.formatStockPriceFloat(info.lastPx, stockInfo) else "- -"
        // The first matching case wins, so a delisted stock shows the delist text even if it is
        // also suspended. Only a stock in none of the three states shows its rate or value, and
        // either falls back to "- -" when null.
        binding.tvVolume.text = when {
            "1" == stockInfo?.isDelist?.toString() -> context.getString(R.string.str_delist)
            stockInfo?.us_option_is_effective == 0 -> context.getString(R.string.str_expired)
            "1" == stockInfo?.isSuspend -> context.getString(R.string.str_suspend)
            riseRateMode -> info.riseAndFallRate ?: "- -"
            else -> if (info.riseAndFallValue != null) AppUtils.formatStockPriceFloat(info.riseAndFallValue, stockInfo) else "- -"
        }
        val color = context.resources.getColor(AppUtils.getStockColor(info.riseAndFallValue, info))
        binding.tvPrice.setTextColor(color)
        binding.tvVolume.setTextColor(color)
        // Shown only for a delayed quote of a Hong Kong exchange stock or an option, and never
        // when stockInfo is null.
        binding.tvPrompt.visibility = if (info.is_delay() && stockInfo != null &&
            (AppSession.isHkExchange(stockInfo.exchange) || StockViewHelper.isOptionInfo(info))) View.VISIBLE else View.GONE
        val ext = info.ext
        val extVisibility = if (ext != null) View.VISIBLE else View.GONE
        binding.stockExtInfo.visibility = extVisibility
        binding.tvExtPrice.visibility = extVisibility
        binding.tvExtVolume.visibility = extVisibility
        if (ext != null) {
            binding.stockExtInfo.text = orDash(ext.extInfo)
            binding.tvExtPrice.text = orDash(AppUtils.formatStockPriceFloat(ext.lastPx, stockInfo))
            binding.tvExtVolume.text = orDash(ext.riseAndFallRate)
        }
        binding.llTips.visibility = View.GONE

        // Listeners are set again on every bind, replacing those of the row's earlier data. They
        // capture this bind's position and info.
        binding.contentView.setOnClickListener {
            listener?.onItemClick(position, info)
        }
        // Outside the "all" label, or with no label, the && stops before the listener is called,
        // and false leaves the press unconsumed. Under "all" the listener's answer decides.
        binding.contentView.setOnLongClickListener { view ->
            TextUtils.equals(labelInfo?.label, "all") &&
                listener?.onItemLongClick(position, info, view) == true
        }
        // All rows are rebound in the new mode before the listener hears of it.
        binding.tvVolume.setOnClickListener {
            riseRateMode = !riseRateMode
            notifyDataSetChanged()
            listener?.onRiseRateChanged(riseRateMode)
        }
    }

    /**
     * TextUtils.isEmpty is true for null, so the !! is reached only with non-empty text.
     */
    private fun orDash(value: String?): String = if (TextUtils.isEmpty(value)) "- -" else value!!

    class StockViewHolder(val binding: TemporaryStockListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
