/*
 * Pairs an optional unit with its chosen product variant, and switches the variant by index into
 * the unit's products. Equality and hashing use both unit and product. copy builds a new item from
 * copies of both.
 */
package ru.bradaza.melange.details.domain

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit

open class FoodItem(
    val unit: MetaUnit?,
    var product: MetaProduct,
) {

    /**
     * Starts on the unit's first product; throws if products is null or empty.
     */
    constructor(unit: MetaUnit) : this(unit, unit.products!![0])

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoodItem) return false

        if (unit != other.unit) return false
        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unit?.hashCode() ?: 0
        result = 31 * result + product.hashCode()
        return result
    }

    /**
     * Needs a non-null unit and an index inside its products array.
     */
    fun changePortion(portion: Int) {
        with(unit!!) {
            this@FoodItem.product = products!![portion]
        }
    }

    fun copy() : FoodItem {
        return FoodItem(unit?.copy(), product.copy())
    }
}
