/*
 * Commands for the parts screen; AddToEndSingle keeps only the latest call of each command for
 * replay to views that attach later.
 */
package ru.bradaza.melange.menu.cafeMenu.parts.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart

@AddToEndSingle
interface CafeMenuView: MvpView {
    fun showLoading(show: Boolean)
    fun showParts(parts: Array<MetaPart>, selIndex: Int)
}
