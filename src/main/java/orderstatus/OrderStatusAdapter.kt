/*
 * Keeps its own list of orders and binds one row per order, with names, times, side and status
 * shown as given and quantities and price formatted by plain. setOrders, addOrders and updateOrder
 * change that list and then send the matching notify call, so the RecyclerView redraws only what
 * changed. A tap reports the row's current position and order to the Listener.
 */
package orderstatus

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TradingOrderListItemBinding
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus
import java.math.BigDecimal

/**
 * 委托记录列表 (list_item_trading_order_list): name/code, date/time, side, filled/ordered quantity,
 * price and status of each order; a tap goes to listener.onItemClick.
 */
class OrderStatusAdapter(
    private val activity: Activity,
    private val isTradeSimulation: Boolean,
    private val listener: Listener,
) : RecyclerView.Adapter<OrderStatusAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(position: Int, info: OrderStatus)
    }

    interface OrderEventListener {
        fun onDetailClick(index: Int, info: OrderStatus)
    }

    class ViewHolder(val binding: TradingOrderListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Filled by copying the callers' elements, so later changes to their lists do not reach the
     * rows.
     */
    private val orders = ArrayList<OrderStatus>()

    /** Replaces the whole list. */
    fun setOrders(list: List<OrderStatus>) {
        orders.clear()
        orders.addAll(list)
        notifyDataSetChanged()
    }

    /** Appends a next page. */
    fun addOrders(list: List<OrderStatus>) {
        val start = orders.size
        orders.addAll(list)
        // start is the first new index: 20 listed plus a page of 10 gives
        // notifyItemRangeInserted(20, 10).
        notifyItemRangeInserted(start, list.size)
    }

    /** Puts a changed order (same depute_seq) in place of the listed one; null or unknown is ignored. */
    fun updateOrder(order: OrderStatus?) {
        if (order == null) return
        // Only the first match is replaced, and an order whose depute_seq is null never matches,
        // so it is ignored.
        val index = orders.indexOfFirst { it.depute_seq != null && it.depute_seq == order.depute_seq }
        if (index < 0) return
        orders[index] = order
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TradingOrderListItemBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = orders[position]
        with(holder.binding) {
            tvName.text = order.name
            tvCode.text = order.code
            tvDate.text = order.orderdatetime_new
            tvTime.text = order.ordertime
            tvSellOrBuy.text = order.side_str
            // Filled over ordered quantity: 200.0 and 500.0 show as "200/500".
            tvNumber.text = "${plain(order.matchqty)}/${plain(order.orderqty)}"
            tvPrice.text = plain(order.orderprice)
            tvStatus.text = order.orderstatus
            root.setOnClickListener {
                // The position is read at tap time rather than at bind time, so rows inserted
                // since then still report the right order; NO_POSITION, for a row being removed,
                // is skipped.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) listener.onItemClick(pos, orders[pos])
            }
        }
    }

    /**
     * Null shows "--". BigDecimal.valueOf goes through the double's shortest decimal text, then
     * drops trailing zeros: 12.50 gives "12.5", and 1000.0 gives "1000" because toPlainString
     * writes no exponent.
     */
    private fun plain(value: Double?): String =
        if (value == null) "--" else BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
}
