/*
 * Contract for showing a food's properties, optionally with its modifier-applied version.
 */
package ru.bradaza.melange.details.domain

import ru.bradaza.melange.foods.foodsUsecase.domain.entities.Food

interface PropertiesPresentation {

    fun showProperties(product : Food, modifierApplied : Food?)
}
