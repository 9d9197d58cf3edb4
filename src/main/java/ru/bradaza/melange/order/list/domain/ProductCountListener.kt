/*
 * Suspending callbacks that receive a count for either a MetaUnit or a MetaProduct, overloaded on
 * the target type.
 */
package ru.bradaza.melange.order.list.domain

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit

interface ProductCountListener {
    suspend fun updateCount(unit: MetaUnit, count: Int)
    suspend fun updateCount(product: MetaProduct, count: Int)
}
