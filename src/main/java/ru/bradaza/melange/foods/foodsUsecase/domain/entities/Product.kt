/*
 * Sellable product with a price, optional percent and total discounts, and modifier groups. Its
 * five nutrition values are forwarded to the Food constructor.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.entities

open class Product(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val description: String,
    val imageUrl: String?,
    val price: Int,
    val discountPercent: Int?,
    val discountTotal: Int?,
    val modifiers: Array<ModifierGroup>,
    fiber:Double, fat:Double, carbohydrate:Double, energy:Double, weight:Double
):Food(fiber, fat, carbohydrate, energy, weight)
