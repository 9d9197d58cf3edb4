/*
 * Adapts a MetaUnit to a list row, with one price and weight per product.
 */
package ru.bradaza.melange.menu.units.presentation.entity

import kotlin.math.roundToInt

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit

class ViewUnit(unit: MetaUnit, var count: Int) : MetaUnit(
	unit.id, unit.title, unit.imageUrl, unit.children, unit.products
), ListItemView {

	override fun title(): String = title

	override fun imageUrl(): String? = imageUrl

	override fun price(): Array<Int?> = products!!.map { it.price }.toTypedArray()

	/**
	 * Each weight is multiplied by 1000 and rounded, so 0.25 becomes 250.
	 */
	override fun weight(): Array<Int?> =
		products!!.map { (it.weight * 1000).roundToInt() }.toTypedArray()

	override fun count(): Int = count

	/**
	 * Computed once; a null balance counts as in stock, and null products mean the unit exists but
	 * is not addable.
	 */
	override val exist: Boolean = products?.any { (it.balance ?: 1) > 0 } ?: true

	override val enableAdd: Boolean
		get() = products?.any { (it.balance ?: 1) > 0 } ?: false

}
