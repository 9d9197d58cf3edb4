/*
 * Row model for UnitViewHolder; prices and weights are arrays so one row can cover several
 * variants.
 */
package ru.bradaza.melange.menu.units.presentation.entity

interface ListItemView {

	fun title(): String

	fun imageUrl(): String?

	fun price(): Array<Int?>

	fun weight(): Array<Int?>

	fun count(): Int

	val exist: Boolean

	val enableAdd: Boolean

}
