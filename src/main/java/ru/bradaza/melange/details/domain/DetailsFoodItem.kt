/*
 * Specializes FoodItem without adding any members; it takes an optional unit and a required
 * product.
 */
package ru.bradaza.melange.details.domain

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit

class DetailsFoodItem(unit: MetaUnit?, product: MetaProduct) : FoodItem(unit, product)
