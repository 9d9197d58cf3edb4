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
        // Equality compares only config, and hashCode is derived from config alone, so two equal
        // modifiers always hash alike regardless of the data fields.
        if (this === other) return true
        if (other !is Modifier) return false

        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }
}
