/*
 * DetailsUseCase resolves units and products by id, reads stored counts and modifier data, and
 * adds or removes entries through this interface. getUnit may return null, while getProduct
 * returns a non-null product.
 */
package ru.bradaza.melange.details.domain

import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit

interface DetailsBus {
    fun getUnit(unit: Long): MetaUnit?
    fun getProduct(product: Long): MetaProduct
    fun getCount(product: MetaProduct): Int
    fun getCount(product: MetaProduct, modifierIds: LongArray): Int
    fun getModifiers(metaModifiers: Array<MetaModifier>): Array<DataModifier>
    /**
     * Defaults to no modifier list and a count of 1.
     */
    fun addProduct(unit: MetaUnit?, product: MetaProduct, modifiers: List<Modifier>? = null, count: Int = 1)
    fun removeProduct(unitId: Long, product: Long, modifierIds: LongArray?)
}
