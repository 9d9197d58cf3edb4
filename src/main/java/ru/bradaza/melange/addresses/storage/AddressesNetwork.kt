/*
 * Remote address source, where saveAddress returns the id that the storage assigns to a new
 * address.
 */
package ru.bradaza.melange.addresses.storage

import ru.bradaza.melange.addresses.domain.entity.Address

interface AddressesNetwork {

    suspend fun getAddresses(): List<Address>

    suspend fun saveAddress(address: Address): Long

    suspend fun editAddress(address: Address)
}
