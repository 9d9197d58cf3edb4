/*
 * Menu modifier that carries its own nutrition values through Food and defines value equality over
 * its own descriptive fields.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.entities

open class DataModifier(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val description: String,
    val price: Int,
    fiber:Double, fat:Double, carbohydrate:Double, energy:Double, weight:Double
): Food(fiber, fat, carbohydrate, energy, weight) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataModifier) return false

        // The five nutrition values inherited from Food are never compared, so two modifiers that
        // differ only in them count as equal.
        if (id != other.id) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        // This hashes exactly the fields that equals compares, so equal modifiers always get the
        // same hash.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + price
        return result
    }

}
