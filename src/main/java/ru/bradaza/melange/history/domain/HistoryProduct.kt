/*
 * Models a product from a past order and turns it into a deep copy, a meta product or an order
 * product.
 */
package ru.bradaza.melange.history.domain

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifierGroup
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.order.list.domain.entity.OrderProduct

open class HistoryProduct(
    val id: Long,
    val count: Int,
    val discountPercent: Int,
    val discountTotal: Int,
    val title: String,
    val image: String,
    val price: Int,
    val modifiers: List<HistoryModifier>
) {
    fun getCopy(): HistoryProduct = HistoryProduct(
        id,
        count,
        discountPercent,
        discountTotal,
        title,
        image,
        price,
        modifiers.map { it.getCopy() }
    )

    /**
     * The modifiers are not passed on; the meta product gets an empty modifier group array, an
     * empty string and zeros for the five trailing numbers.
     */
    fun getMeta() = MetaProduct(
        id,
        title,
        null,
        "",
        image,
        price,
        discountPercent,
        discountTotal,
        arrayOf<MetaModifierGroup>(),
        null,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0
    )

    /**
     * Wraps the meta product with 0L as the first argument.
     */
    fun getOrder() = OrderProduct(
        0L,
        getMeta()
    )
}
