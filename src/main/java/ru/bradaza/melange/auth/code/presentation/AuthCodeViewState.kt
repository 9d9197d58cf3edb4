/*
 * Relays presenter calls to every attached AuthCodeView through Moxy's command queue, using the
 * same record-then-forward steps in each method. Each call wraps its argument in a command, lets
 * the queue record it, forwards the call to all attached views, and then reports it as applied.
 * Every command uses OneExecutionStateStrategy. A call made while no view is attached therefore
 * waits in the queue, reaches the next view that attaches, and is then dropped.
 */
package ru.bradaza.melange.auth.code.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AuthCodeView$$State` : MvpViewState<AuthCodeView>(), AuthCodeView {

    override fun showPhoneNumber(phoneNumber: String) {
        val command = ShowPhoneNumberCommand(phoneNumber)
        // beforeApply lets the strategy queue the command first, so it survives the early return
        // when no view is attached.
        viewCommands.beforeApply(command)
        // With no view attached the call stops here, and the queued command is applied on the next
        // attach.
        if (hasNotView()) return
        views.forEach { it.showPhoneNumber(phoneNumber) }
        // For one-execution commands afterApply removes the command from the queue, so a view
        // recreated later does not receive it again.
        viewCommands.afterApply(command)
    }

    override fun showError(exception: Exception) {
        val command = ShowErrorCommand(exception)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(exception) }
        viewCommands.afterApply(command)
    }

    override fun showTimerRemain(seconds: Int) {
        val command = ShowTimerRemainCommand(seconds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTimerRemain(seconds) }
        viewCommands.afterApply(command)
    }

    override fun showTimer(show: Boolean) {
        val command = ShowTimerCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTimer(show) }
        viewCommands.afterApply(command)
    }

    override fun showResendButton(show: Boolean) {
        val command = ShowResendButtonCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showResendButton(show) }
        viewCommands.afterApply(command)
    }

    override fun enableRepeat(enable: Boolean) {
        val command = EnableRepeatCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.enableRepeat(enable) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its argument and the method name, and apply repeats the call on a view
     * that attaches while the command is still queued.
     */
    inner class ShowPhoneNumberCommand internal constructor(@JvmField val phoneNumber: String) : ViewCommand<AuthCodeView>("showPhoneNumber", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthCodeView) {
            mvpView.showPhoneNumber(phoneNumber)
        }
    }

    /**
     * The exception is held by reference until a view applies the command.
     */
    inner class ShowErrorCommand internal constructor(@JvmField val exception: Exception) : ViewCommand<AuthCodeView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthCodeView) {
            mvpView.showError(exception)
        }
    }

    inner class ShowTimerRemainCommand internal constructor(@JvmField val seconds: Int) : ViewCommand<AuthCodeView>("showTimerRemain", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthCodeView) {
            mvpView.showTimerRemain(seconds)
        }
    }

    inner class ShowTimerCommand internal constructor(@JvmField val show: Boolean) : ViewCommand<AuthCodeView>("showTimer", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthCodeView) {
            mvpView.showTimer(show)
        }
    }

    inner class ShowResendButtonCommand internal constructor(@JvmField val show: Boolean) : ViewCommand<AuthCodeView>("showResendButton", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthCodeView) {
            mvpView.showResendButton(show)
        }
    }

    inner class EnableRepeatCommand internal constructor(@JvmField val enable: Boolean) : ViewCommand<AuthCodeView>("enableRepeat", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AuthCodeView) {
            mvpView.enableRepeat(enable)
        }
    }

}
