/*
 * Lets an enclosing container read the chosen and listed addresses, and be told when one is
 * selected.
 */
package ru.bradaza.melange.addresses.select.presentation

import ru.bradaza.melange.addresses.domain.entity.Address

interface Addresses {
    fun getSelected(): Address?
    fun getAll(): List<Address>
    fun getContainer(): AddressContainer

    interface AddressContainer {
        fun attachViewPresenter(addresses: Addresses)
        fun select()
    }
}
