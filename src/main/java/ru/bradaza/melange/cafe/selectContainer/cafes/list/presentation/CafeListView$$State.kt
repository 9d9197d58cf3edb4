/*
 * Moxy view state for CafeListView: each showCafes call becomes a command queued with the
 * add-to-end-single strategy and forwarded to every attached view, so a view that attaches later
 * gets the latest list replayed.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.list.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.cafe.domain.Cafe

class `CafeListView$$State` : MvpViewState<CafeListView>(), CafeListView {
    inner class ShowCafesCommand(val cafes: List<Cafe>, ) :
            ViewCommand<CafeListView>("showCafes", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CafeListView) {
            mvpView.showCafes(cafes)
        }
    }

    override fun showCafes(cafes: List<Cafe>) {
        val cmd = ShowCafesCommand(cafes)

        viewCommands.beforeApply(cmd)

        // With no view attached, the command stays only in the queue for later replay.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCafes(cafes)
        }

        viewCommands.afterApply(cmd)
    }
}
