/*
 * Exposes the container to notify, the mutable set of selected modifiers and the array of modifier
 * groups.
 */
package ru.bradaza.melange.details.base.modifiers.presentation

import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.ModifierGroup

interface ModifiersPresentation {

  val container: ModifiersContainer

  var selected: MutableSet<Modifier>

  var modifiersGroups: Array<ModifierGroup>
}
