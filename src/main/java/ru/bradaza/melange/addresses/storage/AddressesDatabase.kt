/*
 * Local address store: read all, replace all, and suspending single-address save, delete and edit.
 */
package ru.bradaza.melange.addresses.storage

import ru.bradaza.melange.addresses.domain.entity.Address

interface AddressesDatabase {
    suspend fun getAddresses(): List<Address>

    suspend fun saveAddresses(addresses: List<Address>)

    suspend fun saveAddress(address: Address)

    suspend fun deleteAddress(address: Address)

    suspend fun editAddress(address: Address)
}
