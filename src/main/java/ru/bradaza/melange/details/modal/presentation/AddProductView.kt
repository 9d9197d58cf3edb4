/*
 * View contract for the add-product dialog. The interface default keeps the latest showUnit and
 * showVariants for reattaching views, while close executes once.
 */
package ru.bradaza.melange.details.modal.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import ru.bradaza.melange.details.domain.FoodItem
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct

@AddToEndSingle
interface AddProductView : MvpView {

    fun showUnit(unit : FoodItem)

    fun showVariants(variants: Array<MetaProduct>, selected: Int)


    @OneExecution
    fun close()
}
