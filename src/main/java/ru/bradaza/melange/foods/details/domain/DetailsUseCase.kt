/*
 * Holds a DetailsBus that is not injected. A caller must assign it before any read, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package ru.bradaza.melange.foods.details.domain

import javax.inject.Inject

import ru.bradaza.melange.foods.foodsUsecase.domain.entities.FoodUnit
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.Product

class DetailsUseCase @Inject constructor() {
    lateinit var interactor: DetailsBus

    fun setProduct(product: Product) {

    }

    fun setUnit(foodUnit: FoodUnit) {

    }
}
