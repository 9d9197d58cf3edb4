/*
 * Moxy view state that queues the showAddresses command through its strategy and forwards it to
 * every attached view.
 */
package ru.bradaza.melange.addresses.select.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.bradaza.melange.addresses.domain.entity.Address

open class AddressesViewState : MvpViewState<AddressesView>(), AddressesView {
    override fun showAddresses(addresses: List<Address>, selected: Address?) {
        val showAddressesCommand = ShowAddressesCommand(addresses, selected)
        viewCommands.beforeApply(showAddressesCommand)

        // With no view attached the command stays queued, so a view attaching later still receives
        // it once.
        if (hasNotView()) return

        for (view in views) {
            view.showAddresses(addresses, selected)
        }

        // afterApply lets the strategy drop the command now that it has been delivered.
        viewCommands.afterApply(showAddressesCommand)
    }

    open inner class ShowAddressesCommand(
        val addresses: List<Address>,
        val selected: Address?
    ) : ViewCommand<AddressesView>("showAddresses", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddressesView) {
            mvpView.showAddresses(addresses, selected)
        }
    }
}
