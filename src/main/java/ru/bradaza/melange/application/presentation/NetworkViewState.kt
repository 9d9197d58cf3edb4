/*
 * Moxy view state for NetworkView: showError is queued, sent to every attached view, then released
 * by its one-execution strategy.
 */
package ru.bradaza.melange.application.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `NetworkView$$State` : MvpViewState<NetworkView>(), NetworkView {
    inner class ShowErrorCommand(val error: Exception) :
        ViewCommand<NetworkView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NetworkView) {
            mvpView.showError(error)
        }
    }

    override fun showError(error: Exception) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        // With no view attached the method returns here, so the queued command stays for delivery
        // when a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        // The one-execution strategy drops the command once delivered, so it is not replayed.
        viewCommands.afterApply(command)
    }
}
