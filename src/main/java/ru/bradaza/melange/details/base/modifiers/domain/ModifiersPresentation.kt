/*
 * Extends DetailsFoodContainer with calls that add or remove a Modifier within a given
 * ModifierGroup.
 */
package ru.bradaza.melange.details.base.modifiers.domain

import ru.bradaza.melange.details.base.DetailsFoodContainer
import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.ModifierGroup

interface ModifiersPresentation: DetailsFoodContainer {

  fun addModifier(group: ModifierGroup, modifier: Modifier)

  fun removeModifier(group: ModifierGroup, modifier: Modifier)
}
