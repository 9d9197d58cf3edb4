/*
 * Adapts the Room DAO to the AddressesDatabase interface, converting domain Address objects to
 * DbAddress rows on the way in and back on the way out. The read, edit and save calls run inside
 * withContext on the IO dispatcher, so blocking Room work stays off the caller's thread.
 */
package ru.bradaza.melange.addresses.gateway.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.addresses.storage.AddressesDatabase

class AddressesDbGateway(private val database: AddressesDao): AddressesDatabase{

    private val dispat = Dispatchers.IO


    /**
     * Each row is turned back into a domain Address through unwrap.
     */
    override suspend fun getAddresses(): List<Address> = withContext(dispat) {
        database.readAll().map { it.unwrap() }
    }

    override suspend fun editAddress(address: Address ) =
        withContext(dispat) { database.update(DbAddress(address)) }


    // The generated id is discarded; callers only need the insert to happen
    override suspend fun saveAddress(address: Address) {
        withContext(dispat) { database.create(DbAddress(address)) }
    }


    /**
     * Clears the table before inserting, so any stored address missing from the new list is gone
     * afterwards.
     */
    override suspend fun saveAddresses(addresses: List<Address>) =
        withContext(dispat) { database.clear()
                              database.saveAll(addresses.map{DbAddress(it)})}

    override suspend fun deleteAddress(address: Address) =
        database.delete(DbAddress(address))

}
