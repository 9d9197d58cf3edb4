/*
 * Moxy view state for StockView. Each showMessage call is wrapped in a one-execution command and
 * delivered to every attached view. After delivery the command is dropped, so views attached later
 * do not see it again.
 */
package ru.bradaza.melange.stock

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `StockView$$State` : MvpViewState<StockView>(), StockView {

    override fun showMessage(message: String) {
        ShowMessageCommand(message).apply {
            viewCommands.beforeApply(this)
            // Returning before afterApply leaves the command queued, so a view attached later
            // still receives it once.
            if (hasNotView()) return
            views.forEach {
                it.showMessage(message)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<StockView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: StockView) {
            mvpView.showMessage(message)
        }
    }
}
