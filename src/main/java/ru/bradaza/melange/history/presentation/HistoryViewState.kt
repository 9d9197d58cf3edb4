/*
 * Records showHistory as a queued command and forwards it to every attached view, so Moxy can
 * replay the queued list to a view that attaches later.
 */
package ru.bradaza.melange.history.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.history.domain.HistoryOrder

class `HistoryView$$State`: MvpViewState<HistoryView>(), HistoryView {
    inner class ShowHistoryCommand internal constructor(@JvmField val history: Array<HistoryOrder>) :
            ViewCommand<HistoryView>("showHistory",
                    AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HistoryView) {
            mvpView.showHistory(history)
        }
    }

    override fun showHistory(history: Array<HistoryOrder>) {
        val command = ShowHistoryCommand(history)
        // The command is queued before the view check, so the list is kept even when no view is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showHistory(history) }

        viewCommands.afterApply(command)
    }
}
