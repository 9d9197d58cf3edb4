/*
 * Modifier entry in a menu tree, with a required value and default, minimum and maximum amounts.
 * It is compared by value over all five fields.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities

class MetaModifier(
    val id: Long,
    val required: Int,
    val defaultAmount: Int,
    val minAmount: Int,
    val maxAmount: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaModifier) return false

        // Every field takes part, so two entries with the same id but different amounts are
        // unequal.
        if (id != other.id) return false
        if (required != other.required) return false
        if (defaultAmount != other.defaultAmount) return false
        if (minAmount != other.minAmount) return false
        if (maxAmount != other.maxAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier hash over the same fields as equals. For example, id 1 with all
        // other values 0 gives 31^4 = 923521.
        var result = id.hashCode()
        result = 31 * result + required
        result = 31 * result + defaultAmount
        result = 31 * result + minAmount
        result = 31 * result + maxAmount
        return result
    }

}
