/*
 * Product node of a menu tree with price, discounts, modifier groups, nutrition values and a
 * mutable balance. Equality compares values, and copy yields a separate object whose balance can
 * change without touching the source.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities

open class MetaProduct(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val description: String,
    val imageUrl: String?,
    val price: Int,
    val discountPercent: Int?,
    val discountTotal: Int?,
    val modifiers: Array<MetaModifierGroup>,
    var balance: Int?,

    val fiber: Double,
    val fat: Double,
    val carbohydrate: Double,
    val energy: Double,
    val weight: Double
) {
    /**
     * Only the id, truncated to Int, is hashed. Every equality check compares id, so equal
     * products always share a hash.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaProduct) return false

        // balance is left out of the comparison, so products that differ only in their stock
        // balance are equal.
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (price != other.price) return false
        if (discountPercent != other.discountPercent) return false
        if (discountTotal != other.discountTotal) return false
        // The arrays are compared element by element. MetaModifierGroup has no equals override, so
        // its elements match only when they are the same instances.
        if (!modifiers.contentEquals(other.modifiers)) return false
        if (fiber != other.fiber) return false
        if (fat != other.fat) return false
        if (carbohydrate != other.carbohydrate) return false
        if (energy != other.energy) return false
        if (weight != other.weight) return false

        return true
    }

    /**
     * The modifiers array is a new array that holds the same group objects. balance gets its
     * current value, so later changes to either object's balance stay separate.
     */
    fun copy(): MetaProduct {
        return MetaProduct(
            id, title, subtitle, description, imageUrl, price, discountPercent, discountTotal,
            modifiers.copyOf(), balance, fiber, fat, carbohydrate, energy, weight
        )
    }


}
