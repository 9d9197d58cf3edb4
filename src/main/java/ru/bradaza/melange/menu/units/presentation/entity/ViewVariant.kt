/*
 * Adapts one MetaProduct to a list row with a single price and weight, and keeps a chosen count so
 * adding stops at the balance.
 */
package ru.bradaza.melange.menu.units.presentation.entity

import kotlin.math.roundToInt

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct

class ViewVariant(product: MetaProduct) : MetaProduct(
	product.id, product.title, product.subtitle, product.description, product.imageUrl,
	product.price, product.discountPercent, product.discountTotal, product.modifiers, product.balance,
	product.fiber, product.fat, product.carbohydrate,
	product.energy, product.weight
), ListItemView {

	/**
	 * Runs after the primary constructor and the count initializer, so the given count replaces
	 * the default 0.
	 */
	constructor(product: MetaProduct, count: Int) : this(product) {
		this.count = count
	}

	override fun title(): String = title

	override fun imageUrl(): String? = imageUrl

	override fun price(): Array<Int?> = arrayOf(price)

	override fun count(): Int = count

	override fun weight(): Array<Int?> = arrayOf((weight * 1000).roundToInt())

	override val exist: Boolean = balance.let{ it == null || it > 0 }

	/**
	 * Recomputed on each read: with balance 3, count 3 disables adding and count 2 allows it; a
	 * null balance means no limit.
	 */
	override val enableAdd: Boolean
		get() = balance.let{ it == null || it > count }

	var count = 0

}
