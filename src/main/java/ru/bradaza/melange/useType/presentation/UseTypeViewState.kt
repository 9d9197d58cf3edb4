/*
 * Moxy view state that forwards showMessage to every attached view. It brackets the call with the
 * command queue's before and after hooks, so the one-execution strategy can drop the command once
 * it has been applied.
 */
package ru.bradaza.melange.useType.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `UseTypeView$$State` : MvpViewState<UseTypeView>(), UseTypeView {

    override fun showMessage(text: String) {
        val command = ShowMessageCommand(text)

        viewCommands.beforeApply(command)

        // With no view attached, the command queued by beforeApply stays pending and is applied
        // when a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(text)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowMessageCommand(
        val text: String
    ) : ViewCommand<UseTypeView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: UseTypeView) {
            mvpView.showMessage(text)
        }

    }

}
