/*
 * Contract for a widget that holds the selected modifiers, takes new modifier groups, and reacts
 * when a modifier in a group is switched on or off.
 */
package ru.bradaza.melange.details.domain

import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.ModifierGroup

interface ModifiersPresentation {

    val selected : List<Modifier>

    fun newModifiers(modifiersGroups: Array<ModifierGroup>)

    fun toggleModifier(modifierGroup: ModifierGroup, modifier : Modifier,
                       modifierEnabled : Boolean)
}
