/*
 * Receiver that AddressesInteractor calls from coroutines with the current address list.
 */
package ru.bradaza.melange.addresses.domain

import ru.bradaza.melange.addresses.domain.entity.Address

interface AddressPresentation {
    suspend fun showAddresses(newAddresses: List<Address>)
}
