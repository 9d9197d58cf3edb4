/*
 * Bag item made of a product, optional modifiers and a unit id. Its amount combines product.price
 * with the modifier prices, taking 0 for them when modifiers is null. Equality checks every field
 * but hashCode uses only the product id, so variants share a hash yet stay distinct keys.
 */
package ru.bradaza.melange.order.list.domain.entity

import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.utils.amount

open class OrderProduct(val unitId: Long, val product: MetaProduct, val modifiers: List<Modifier>? = null) {

    val amount: Int = product.price + (modifiers?.map { it.price }?.amount ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderProduct) return false

        if (unitId != other.unitId) return false
        if (product != other.product) return false
        if (modifiers != other.modifiers) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        return product.id.toInt()
    }
}
