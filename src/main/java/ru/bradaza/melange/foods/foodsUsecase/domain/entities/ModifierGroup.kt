/*
 * Holds a list of Modifier entries alongside integer required, min and max values.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.entities

import ru.bradaza.melange.details.entity.Modifier

open class ModifierGroup(
    val required: Int,
    val min:Int,
    val max: Int,
    val modifiers: List<Modifier>
)
