/*
 * Menu product data: a price with a nullable discount percent and total, modifier configs and
 * modifier groups, nutrition and weight values, and nullable untyped arrays of children and
 * products.
 */
package ru.bradaza.melange.menu.container.domain.entities

open class Product(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val description: String,
    val imageUrl: String?,
    val price: Int,
    val discountPercent: Int?,
    val discountTotal: Int?,
    val modifierConfigIds: Array<ModifierConfig>,
    val groupModifiers: Array<GroupModifiers>,
    val fiber: Double,
    val fat: Double,
    val carbohydrate: Double,
    val energy: Double,
    val weight: Double,
    val children: Array<Any?>?,
    val products: Array<Any?>?,
) {
}
