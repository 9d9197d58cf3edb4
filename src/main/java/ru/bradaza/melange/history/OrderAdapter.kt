/*
 * Renders history orders as RecyclerView rows and reports the tapped row's order through the
 * callback. setItems swaps the whole array. onBindViewHolder passes each position's order to its
 * holder, which stores it and fills in the title, status, a two-line date and time, the total and
 * the bonus from string resources.
 */
package ru.bradaza.melange.history

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import ru.bradaza.melange.Consts
import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.ItemHistoryOrderBinding
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.utils.inflater
import ru.bradaza.melange.utils.recycler.Bind

internal class OrderAdapter(
    private val callback: (HistoryOrder) -> Unit
) : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>() {

    private var items = arrayOf<HistoryOrder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = OrderViewHolder.createBinding(parent)
        // The listener is attached once per holder and reads holder.item at click time, so it
        // always reports the order bound most recently.
        return OrderViewHolder(binding).also { holder ->
            holder.itemView.setOnClickListener { callback(holder.item) }
        }
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Keeps the given array itself, and notifyDataSetChanged rebinds every visible row because no
     * diff is computed.
     */
    fun setItems(newItems: Array<HistoryOrder>) {
        items = newItems
        notifyDataSetChanged()
    }

    internal class OrderViewHolder(
        private val views: ItemHistoryOrderBinding
    ) : RecyclerView.ViewHolder(views.root), Bind<HistoryOrder> {

        private val res: Resources = itemView.context.resources
        lateinit var item: HistoryOrder

        override fun bind(item: HistoryOrder) {
            // Stored so the click listener set in onCreateViewHolder can pass this order to the
            // callback.
            this.item = item

            with(views) {
                tvHistoryOrderOrder.text =
                    res.getString(R.string.historyItem_title_pattern, item.orderNumber)
                tvHistoryOrderStatus.text = item.status
                tvHistoryOrderDate.text = mapTime(item.date)
                tvHistoryOrderTotalAmount.text =
                    res.getString(R.string.pattern_separatePrice, item.total)
                tvHistoryOrderBonusAmount.text =
                    res.getString(R.string.pattern_addPattern, item.bonuses.toString())
            }
        }

        /**
         * Formats the same instant twice with the shared formatters in Consts and joins the
         * results with a newline, putting the date and the time on separate lines.
         */
        private fun mapTime(calendar: Calendar): String {
            val date = Consts.fullDateFormatter.format(calendar.time)
            val time = Consts.timeFormatter.format(calendar.time)
            return "$date\n$time"
        }

        companion object {
            fun createBinding(parent: ViewGroup): ItemHistoryOrderBinding {
                return ItemHistoryOrderBinding.inflate(parent.inflater, parent, false)
            }
        }
    }
}
