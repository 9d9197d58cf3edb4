/*
 * Copies a ModifierGroup's required, min and max values and replaces its modifiers with view
 * modifiers.
 */
package ru.bradaza.melange.details.base.modifiers.entity

import ru.bradaza.melange.foods.foodsUsecase.domain.entities.ModifierGroup

class ViewModifierGroup(modifierGroup: ModifierGroup, viewModifiers: List<ViewModifier>): ModifierGroup(modifierGroup.required, modifierGroup.min, modifierGroup.max, viewModifiers)
