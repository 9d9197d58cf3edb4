/*
 * RecyclerView adapter that lists the products of a past order. It keeps its own copy of the list,
 * replaces it wholesale on updateItems and redraws every row. It takes its Context for string
 * formatting from the RecyclerView it is attached to.
 */
package ru.bradaza.melange.history.details

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.ItemHistoryProductBinding
import ru.bradaza.melange.utils.inflater

class OrderProductsAdapter : RecyclerView.Adapter<OrderProductsAdapter.HistoryDetailsViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView; binding a row before the adapter is attached would fail,
     * since the property is lateinit.
     */
    private lateinit var context: Context

    private val items = mutableListOf<ViewHistoryProduct>()

    private fun setItems(items: List<ViewHistoryProduct>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryDetailsViewHolder {
        val views = ItemHistoryProductBinding.inflate(parent.inflater, parent, false)
        return HistoryDetailsViewHolder(views)
    }

    override fun onBindViewHolder(holder: HistoryDetailsViewHolder, position: Int) {
        val item = items[position]
        with(holder.views) {
            // Rows are numbered from one, so position 2 shows as item 3.
            tvHistoryProductNumber.text = context.getString(R.string.pattern_position, holder.adapterPosition + 1)
            tvHistoryProductName.text = item.name
            tvHistoryProductPrice.text = context.getString(R.string.pattern_price, item.price)
            // Each addon goes on its own line.
            tvHistoryProductAddons.text = item.addons.joinToString("\n")
        }
    }

    override fun getItemCount() = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    /**
     * The incoming list is copied, so later changes by the caller do not reach the adapter.
     */
    fun updateItems(newItems: List<ViewHistoryProduct>) = setItems(newItems.toMutableList())

    class HistoryDetailsViewHolder(val views: ItemHistoryProductBinding) : RecyclerView.ViewHolder(views.root)
}
