/*
 * Moxy view state that turns each FeedbackView call into a command. It queues the command and then
 * applies it to every attached view. Queued commands are replayed to views that attach later, for
 * example after a configuration change.
 */
package ru.bradaza.melange.feedback

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {

    /**
     * With AddToEndSingle, a new command drops any earlier command of the same kind before it is
     * queued.
     */
    inner class ShowCompleteCommand : ViewCommand<FeedbackView>("showComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.showComplete()
        }
    }

    override fun showComplete() {
        val command = ShowCompleteCommand()
        // Queued before the view check, so the command survives even when no view is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showComplete()
        }
        viewCommands.afterApply(command)
    }

    inner class CloseCommand : ViewCommand<FeedbackView>("close", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.close()
        }
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }
}
