/*
 * Declares what the detail screen can display. The AddToEndSingle strategy makes Moxy keep only
 * the latest call of each kind and replay it to a view that reattaches.
 */
package ru.bradaza.melange.details.screen.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.bradaza.melange.details.domain.FoodItem
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.Food
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct

@AddToEndSingle
interface DetailsView : MvpView {

    fun showUnit(unit: FoodItem)

    fun showVariants(variants: Array<MetaProduct>, selected: Int)

    fun showBioProperties(cast: Food, properties: Food)

    fun hideCart()

}
