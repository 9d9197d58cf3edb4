/*
 * Relays presenter calls to attached AuthPhoneView instances through Moxy's command queue, and
 * every method follows the same record-then-forward pattern. Each command uses
 * AddToEndSingleStrategy. The queue therefore keeps only the newest command per method, dropping
 * an older one with the same name. It replays that command to any view that attaches afterwards,
 * for example after the fragment is recreated.
 */
package ru.bradaza.melange.auth.phone.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AuthPhoneView$$State` : MvpViewState<AuthPhoneView>(), AuthPhoneView {

    override fun showPhone(phone: String) {
        val command = ShowPhoneCommand(phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPhone(phone) }
        // AddToEndSingle leaves the command queued after delivery, so a recreated view receives it
        // again.
        viewCommands.afterApply(command)
    }

    override fun showError(error: Exception) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showCodeMessage() {
        val command = ShowCodeMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCodeMessage() }
        viewCommands.afterApply(command)
    }

    /**
     * This command stays queued as well, so a view attaching later runs showCodeMessage again and
     * repeats its toast.
     */
    inner class ShowCodeMessageCommand internal constructor() : ViewCommand<AuthPhoneView>("showCodeMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthPhoneView) {
            mvpView.showCodeMessage()
        }
    }

    inner class ShowErrorCommand internal constructor(@JvmField val error: Exception) : ViewCommand<AuthPhoneView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthPhoneView) {
            mvpView.showError(error)
        }
    }

    inner class ShowPhoneCommand internal constructor(@JvmField val phone: String) : ViewCommand<AuthPhoneView>("showPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AuthPhoneView) {
            mvpView.showPhone(phone)
        }
    }
}
