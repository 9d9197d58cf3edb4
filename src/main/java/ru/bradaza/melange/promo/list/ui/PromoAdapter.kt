/*
 * Shows promos in a RecyclerView, one row per item with an image and a title, and reports taps
 * through the constructor callback. setPromos replaces the backing list, and holders bind from it
 * by position.
 */
package ru.bradaza.melange.promo.list.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.ItemPromoBinding
import ru.bradaza.melange.promo.domain.Promo
import ru.bradaza.melange.utils.inflater

class PromoAdapter(
    private val callback: (Promo) -> Unit,
) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {

    private val items: MutableList<Promo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        fun inflateView() = ItemPromoBinding.inflate(parent.inflater(), parent, false)

        return PromoViewHolder(inflateView())
    }

    override fun onBindViewHolder(holder: PromoAdapter.PromoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clearing first means repeated calls replace the list and never append; every row is redrawn
     * because no per-item diff is computed.
     */
    fun setPromos(promos: List<Promo>) {
        items.clear()
        items.addAll(promos)
        notifyDataSetChanged()
    }

    inner class PromoViewHolder(
        private val views: ItemPromoBinding
    ) : RecyclerView.ViewHolder(views.root) {

        /**
         * The small logo shows while loading and on failure; the listener is reset on each bind so
         * a recycled row reports its current promo.
         */
        fun bind(promo: Promo) {
            Glide
                .with(views.root)
                .load(promo.imageUrl)
                .centerCrop()
                .placeholder(R.drawable.img_logo_small)
                .error(R.drawable.img_logo_small)
                .into(views.ivPromoItemImage)

            views.tvPromoItemTitle.text = promo.title

            views.root.setOnClickListener { callback(promo) }
        }

        fun clear() {
            Glide.with(views.root).clear(views.ivPromoItemImage)
        }
    }
}
