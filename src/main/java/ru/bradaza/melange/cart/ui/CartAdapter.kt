package ru.bradaza.melange.cart.ui

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.bradaza.melange.R
import ru.bradaza.melange.cart.presentation.entity.ViewProduct
import ru.bradaza.melange.databinding.ItemFoodBinding
import ru.bradaza.melange.utils.inflater

/**
 * Cart rows over item_food; the rows are the presenter's own ViewProduct objects, so a changed
 * count only needs a rebind.
 */
class CartAdapter(
    private val increment: (ViewProduct) -> Unit,
    private val decrement: (ViewProduct) -> Unit,
    private val details: (ViewProduct) -> Unit
) : RecyclerView.Adapter<CartAdapter.ProductViewHolder>() {

    private val items = mutableListOf<ViewProduct>()

    fun setItems(products: Array<ViewProduct>) {
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    /**
     * A recreated view gets the last update and removal replayed before the last list, so an
     * index outside the current list is skipped.
     */
    fun updateItem(index: Int, product: ViewProduct) {
        if (index !in items.indices) return
        items[index] = product
        notifyItemChanged(index)
    }

    fun removeItem(index: Int) {
        if (index !in items.indices) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val holder = ProductViewHolder(ItemFoodBinding.inflate(parent.inflater, parent, false))
        with(holder.views) {
            ivFoodPhoto.clipToOutline = true
            // A row that is being removed has no position, so its clicks are dropped.
            ibFoodPlus.setOnClickListener { holder.item()?.let(increment) }
            ibFoodMinus.setOnClickListener { holder.item()?.let(decrement) }
            ivFoodDetails.setOnClickListener { holder.item()?.let(details) }
            ivFoodPhoto.setOnClickListener { holder.item()?.let(details) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        with(holder.views) {
            Glide
                .with(root)
                .load(item.product.imageUrl)
                .centerCrop()
                .placeholder(R.drawable.img_logo_xsmall)
                .error(R.drawable.img_logo_xsmall)
                .into(ivFoodPhoto)
            tvFoodName.text = item.product.title
            tvFoodModifiers.text = item.modifiers?.joinToString { it.title } ?: ""
            tvFoodPrice.text = root.context.getString(R.string.pattern_price, item.amount)
            tvFoodCount.text = item.count.toString()
            tvFoodCount.visibility = View.VISIBLE
        }
    }

    override fun getItemCount() = items.size

    override fun onViewRecycled(holder: ProductViewHolder) {
        super.onViewRecycled(holder)
        Glide.with(holder.views.root).clear(holder.views.ivFoodPhoto)
    }

    private fun ProductViewHolder.item(): ViewProduct? =
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { items[it] }

    class ProductViewHolder(val views: ItemFoodBinding) : RecyclerView.ViewHolder(views.root)
}
