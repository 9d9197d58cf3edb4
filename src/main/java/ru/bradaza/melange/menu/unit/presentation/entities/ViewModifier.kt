/*
 * Pairs a data modifier with a mutable selection flag for display.
 */
package ru.bradaza.melange.menu.unit.presentation.entities

import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier

class ViewModifier(val dataModifier: DataModifier, var selected: Boolean)
