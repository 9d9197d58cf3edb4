/*
 * View contract for a part screen; the annotation keeps only the latest showGroups call for
 * replay.
 */
package ru.bradaza.melange.menu.cafeMenu.part.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup

@AddToEndSingle
interface PartView : MvpView {
    fun showGroups(groups: Array<MetaGroup>)
}
