/*
 * Named unit, with an optional image, that groups products of the menu container's Product type.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.entities

import ru.bradaza.melange.menu.container.domain.entities.Product

class FoodUnit(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val products: Array<Product>
)
