/*
 * On each scroll event, reports the item at the first visible position to a callback, reading it
 * from the adapter's own item list.
 */
package ru.bradaza.melange.utils.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <I> RecyclerView.setFirstItemCallback(callback: (I) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            // Requires a LinearLayoutManager and a ClickableRecycler adapter, or these casts
            // throw.
            val position =
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // no visible item, e.g. after the list was emptied
            if (position == RecyclerView.NO_POSITION) return

            val item = ((adapter as ClickableRecycler<*>).items[position] as I)

            callback(item)

        }

    })
}
