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

    fun updateItem(index: Int, product: ViewProduct) {
        items[index] = product
        notifyItemChanged(index)
    }

    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val holder = ProductViewHolder(ItemFoodBinding.inflate(parent.inflater, parent, false))
        with(holder.views) {
            ivFoodPhoto.clipToOutline = true
            ibFoodPlus.setOnClickListener { holder.item()?.let { increment(it) } }
            ibFoodMinus.setOnClickListener { holder.item()?.let { decrement(it) } }
            ivFoodDetails.setOnClickListener { holder.item()?.let { details(it) } }
            ivFoodPhoto.setOnClickListener { holder.item()?.let { details(it) } }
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

    private fun ProductViewHolder.item() = items.getOrNull(bindingAdapterPosition)

    class ProductViewHolder(val views: ItemFoodBinding) : RecyclerView.ViewHolder(views.root)
}
