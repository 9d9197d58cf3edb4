/*
 * RecyclerView adapter that shows cafes as rows with address, description and a type icon, and
 * passes a tapped row's cafe to the callback. setItems replaces the whole list. Each holder
 * remembers the cafe it last bound, so its click listener, set once at creation, reports the item
 * currently shown.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.list.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.bradaza.melange.R
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.databinding.ItemCafeBinding
import ru.bradaza.melange.utils.inflater
import ru.bradaza.melange.utils.recycler.Bind

class CafeAdapter(private val callback: (Cafe) -> Unit) :RecyclerView.Adapter<CafeAdapter.CafeViewHolder>() {
    inner class CafeViewHolder(private val views: ItemCafeBinding) : RecyclerView.ViewHolder(views.root), Bind<Cafe> {

        lateinit var cafe: Cafe

        override fun bind(item: Cafe) {
            this.cafe = item

            with(views) {
                tvCafeTitle.text = item.address
                // A null description shows as empty text, so a recycled row never keeps the
                // previous cafe's text.
                tvCafeDescription.text = item.description ?: ""
                ivCafeIcon.setImageResource(when(item.type) {
                    Cafe.Type.AUTO -> R.drawable.ic_geomarker_carcup
                    Cafe.Type.CAFE -> R.drawable.ic_geomarker_cafe
                    Cafe.Type.TAKEOUT -> R.drawable.ic_geomarker_takeaway
                })
            }
        }
    }

    private val items = mutableListOf<Cafe>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CafeViewHolder {
        val binding = ItemCafeBinding.inflate(parent.inflater(), parent, false)

        return CafeViewHolder(binding).apply {
            itemView.setOnClickListener {
                callback(cafe)
            }
        }
    }

    override fun onBindViewHolder(holder: CafeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list don't
     * alter the rows; notifyDataSetChanged then redraws every row.
     */
    fun setItems(newItems:List<Cafe>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }
}
