/*
 * Single view command; once delivered to a view it is dropped and not replayed later.
 */
package ru.bradaza.melange.addresses.select.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

import ru.bradaza.melange.addresses.domain.entity.Address

interface AddressesView : MvpView {
    @OneExecution
    fun showAddresses(addresses: List<Address>, selected: Address?)
}
