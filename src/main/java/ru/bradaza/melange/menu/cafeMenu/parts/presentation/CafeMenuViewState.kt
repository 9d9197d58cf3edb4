/*
 * Stands in for the view that the presenter talks to. Each call is wrapped in a command, queued,
 * and then forwarded to every attached view, so a view that attaches later gets the queued
 * commands replayed.
 */
package ru.bradaza.melange.menu.cafeMenu.parts.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart

class `CafeMenuView$$State`: MvpViewState<CafeMenuView>(), CafeMenuView {

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        // The command is queued before this check, so calls made while no view is attached are
        // still kept for replay; in that case afterApply is skipped.
        if (hasNotView()) return
        views.forEach { it.showLoading(show) }
        viewCommands.afterApply(command)
    }

    override fun showParts(parts: Array<MetaPart>, selIndex: Int) {
        val command = ShowPartsCommand(parts, selIndex)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showParts(parts, selIndex) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(
        val show: Boolean
    ): ViewCommand<CafeMenuView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeMenuView) {
            mvpView.showLoading(show)
        }
    }

    inner class ShowPartsCommand(
        val parts: Array<MetaPart>,
        val selIndex: Int
    ): ViewCommand<CafeMenuView>("showParts", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeMenuView) {
            mvpView.showParts(parts, selIndex)
        }
    }


}
