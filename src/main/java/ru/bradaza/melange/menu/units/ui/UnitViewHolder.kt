/*
 * Binds one ListItemView to a menu row: loads the image with Glide, shows name, price, count and
 * availability, and clears the image load when the row is recycled.
 */
package ru.bradaza.melange.menu.units.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import ru.bradaza.melange.R
import ru.bradaza.melange.menu.units.presentation.entity.ListItemView
import ru.bradaza.melange.utils.recycler.ClickableHolder

class UnitViewHolder(view: View) : ClickableHolder<ListItemView>(view) {

	val photo: ImageView = view.findViewById(R.id.iv_food_photo)
	val name: TextView = view.findViewById(R.id.tv_food_name)
	val minus: ImageButton = view.findViewById(R.id.ib_food_minus)
	val plus: ImageButton = view.findViewById(R.id.ib_food_plus)
	val price: TextView = view.findViewById(R.id.tv_food_price)
	val count: TextView = view.findViewById(R.id.tv_food_count)
	val details: ImageView = view.findViewById(R.id.iv_food_details)
	val modifiers: TextView = view.findViewById(R.id.tv_food_modifiers)
	private val soldout: TextView = view.findViewById(R.id.tv_food_soldout)

	override fun bind(item: ListItemView) {
		photo.clipToOutline = true

		Glide
			.with(itemView)
			.load(item.imageUrl())
			.centerCrop()
			.placeholder(R.drawable.img_logo_xsmall)
			.error(R.drawable.img_logo_xsmall)
			.into(photo)

		name.text = item.title()

		// Sold-out rows hide both stepper buttons and show the sold-out label instead.
		minus.show(item.exist)
		plus.show(item.exist)
		soldout.show(!item.exist)


		if (item.exist) {
			details.backgroundTintList = ColorStateList.valueOf(
				ContextCompat.getColor(itemView.context, R.color.darkCherry)
			)
		} else {
			details.backgroundTintList = ColorStateList.valueOf(
				ContextCompat.getColor(itemView.context, R.color.gray97)
			)
		}

		// One variant uses the plain price pattern; several variants show the first price with the
		// from-price pattern.
		if (item.price().size == 1) {
			price.text = itemView.context.getString(R.string.pattern_price, item.price()[0])
		} else {
			price.text = itemView.context.getString(R.string.pattern_fromPrice, item.price()[0])
		}
		
		// A zero count hides the counter and dims minus to half opacity.
		if (item.count() == 0) {
			count.visibility = View.GONE
			minus.alpha = 0.5f
		} else {
			count.text = item.count().toString()
			count.visibility = View.VISIBLE
			minus.alpha = 1.0f
		}

		// INVISIBLE keeps the button's space so the row layout does not shift when adding is
		// disabled.
		plus.visibility = if (item.enableAdd) View.VISIBLE else View.INVISIBLE
	}

	override fun recycled() {
		// Cancels any pending load so a recycled row doesn't receive the old item's image.
		Glide.with(itemView).clear(photo)
	}

	/**
	 * GONE, unlike the INVISIBLE used for plus, removes the view from the layout.
	 */
	private fun View.show(show: Boolean) {
		visibility = if (show) View.VISIBLE else View.GONE
	}

}
