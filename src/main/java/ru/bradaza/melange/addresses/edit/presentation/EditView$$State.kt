/*
 * Moxy view state for the edit screen. Each EditView call becomes a command queued in
 * viewCommands. That command is forwarded to attached views at once, or replayed when a view
 * attaches. The nested command classes keep the call's arguments and call the same view method
 * again on replay.
 */
package ru.bradaza.melange.addresses.edit.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.addresses.edit.presentation.entity.ValidError

open class `EditView$$State` : MvpViewState<EditView>(), EditView {
    override fun showAddress(address: Address) {
        val command = ShowAddressCommand(address)
        // The command is queued first, so it survives when no view is attached;
        // AddToEndSingleStrategy removes an earlier command of the same kind.
        viewCommands.beforeApply(command)
        // Without a view, the command waits in the queue and is applied on the next attach.
        if(this.hasNotView()) return

        viewCommands.run {
            views.forEach { it.showAddress(address) }
            // Lets the strategy finish handling the command after every view has received the
            // call.
            afterApply(command)
        }
    }

    override fun showFix(check: Boolean) {
        val command = ShowFixCommand(check)
        viewCommands.beforeApply(command)
        if(this.hasNotView()) return

        viewCommands.run {
            views.forEach { it.showFix(check) }
            afterApply(command)
        }
    }

    override fun showDelete() {
        val command = ShowDeleteCommand()
        viewCommands.beforeApply(command)
        if(this.hasNotView()) return

        viewCommands.run {
            views.forEach { it.showDelete() }
            afterApply(command)
        }
    }

    override fun showError(error: ValidError) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if(this.hasNotView()) return

        viewCommands.run {
            views.forEach { it.showError(error) }
            afterApply(command)
        }
    }


    /**
     * Holds a reference to the address, so a replay shows the object's fields as they are at
     * replay time.
     */
    open inner class ShowAddressCommand(@JvmField val address: Address) :
        ViewCommand<EditView>("showAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditView) {
            mvpView.showAddress(address)
        }
    }


    open inner class ShowFixCommand(@JvmField val check: Boolean) :
        ViewCommand<EditView>("showFix", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditView) {
            mvpView.showFix(check)
        }
    }


    open inner class ShowDeleteCommand :
        ViewCommand<EditView>("showDelete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditView) {
            mvpView.showDelete()
        }
    }


    open inner class ShowErrorCommand(@JvmField val error: ValidError) :
        ViewCommand<EditView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditView) {
            mvpView.showError(error)
        }
    }
}
