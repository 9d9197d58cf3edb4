/*
 * Passes presenter calls on to the attached RegistrationView instances through Moxy's command
 * queue. Each method wraps its arguments in a command and hands it to beforeApply before calling
 * the views. When no view is attached, it returns before afterApply, so the command stays queued
 * until a view attaches.
 */
package ru.bradaza.melange.auth.registration

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `RegistrationView$$State` : MvpViewState<RegistrationView>(), RegistrationView {

    override fun showDate(birthday: String) {
        val command = ShowDateCommand(birthday)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDate(birthday) }
        viewCommands.afterApply(command)
    }

    override fun showErrors(errors: List<RegistrationView.Error>) {
        val command = ShowErrorsCommand(errors)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrors(errors) }
        viewCommands.afterApply(command)
    }


    /**
     * Keeps the error list so that a queued call can be replayed later on a view that attaches.
     * The name and strategy class passed to ViewCommand identify the command to the queue.
     */
    inner class ShowErrorsCommand(
        val errors: List<RegistrationView.Error>,
    ) : ViewCommand<RegistrationView>("showErrors", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: RegistrationView) {
            mvpView.showErrors(errors)
        }
    }

    inner class ShowDateCommand(
        val birthday: String,
    ) : ViewCommand<RegistrationView>("showDate", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: RegistrationView) {
            mvpView.showDate(birthday)
        }
    }
}
