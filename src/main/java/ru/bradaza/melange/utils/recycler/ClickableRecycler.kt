/*
 * Adapter holding its own item list: addItems replaces the list and redraws everything, each bound
 * position hands its item to the holder, and holders leaving the screen get their recycled hook.
 */
package ru.bradaza.melange.utils.recycler

import androidx.recyclerview.widget.RecyclerView

abstract class ClickableRecycler<I>(val layoutViewHolder: Int, val callback: (I) -> Unit) : RecyclerView.Adapter<ClickableHolder<I>>() {

    val items = mutableListOf<I>()

    override fun onBindViewHolder(holder: ClickableHolder<I>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: ClickableHolder<I>) {
        super.onViewRecycled(holder)
        holder.recycled()
    }

    fun addItems(list: Array<I>) {
        // Clearing first means an empty array leaves the list empty.
        items.apply { clear(); addAll(list)}
        notifyDataSetChanged()
    }

}
