package ru.bradaza.melange.details.entity

import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifier

open class Modifier(
        val config: MetaModifier,
        dataModifier: DataModifier
) : DataModifier(dataModifier.id, dataModifier.title, dataModifier.imageUrl,
        dataModifier.description, dataModifier.price, dataModifier.fiber,
        dataModifier.fat, dataModifier.carbohydrate, dataModifier.energy, dataModifier.weight) {

    // Equality is decided by the config alone
    override fun equals(other: Any?): Boolean {
        // Equality compares only config, but hashCode also mixes in the superclass hash. Two equal
        // modifiers can hash differently if that hash depends on the data fields.
        if (this === other) return true
        if (other !is Modifier) return false

        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
