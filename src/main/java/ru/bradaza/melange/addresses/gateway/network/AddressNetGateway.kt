/*
 * Implements AddressesNetwork on top of the Retrofit AddressNetwork service. Each call runs
 * synchronously with execute() on the IO dispatcher, and addresses are converted between
 * NetworkAddress and domain Address. Results are read from the data field of the response body.
 */
package ru.bradaza.melange.addresses.gateway.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.addresses.gateway.network.entities.NetworkAddress
import ru.bradaza.melange.addresses.storage.AddressesNetwork
import ru.bradaza.melange.login.auth.domain.LoginInteractor

class AddressNetGateway(private val network: AddressNetwork,
                        private val  tokenFeature: LoginInteractor):AddressesNetwork {

    private val dispat = Dispatchers.IO

    override suspend fun getAddresses(): List<Address> = withContext(dispat)
    {
        // In Retrofit, body() is null for a non-successful response, so the !! throws in that
        // case.
        network.getAddresses().execute().body()!!.data.map{it.unwrap()}
    }

    override suspend fun saveAddress(address: Address): Long = withContext(dispat)
    {
        // Returns the id the server assigned, read from the address echoed back in the response.
        network.addAddresses(NetworkAddress(address)).execute().body()!!.data.id
    }

    // The server response is not inspected
    override suspend fun editAddress(address: Address) {
        withContext(dispat) { network.editAddress(NetworkAddress(address)).execute() }
    }
}
