/*
 * Contract for storing addresses: create suspends, the other operations do not, and the provider
 * holds a weak reference to the interactor.
 */
package ru.bradaza.melange.addresses.domain

import java.lang.ref.WeakReference
import ru.bradaza.melange.addresses.domain.entity.Address

interface AddressesProvider {
    var domain: WeakReference<AddressesInteractor>

    suspend fun create(address: Address)
    val all: List<Address>
    fun edit(address: Address)
    fun delete(address: Address)
}
