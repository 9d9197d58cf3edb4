/*
 * Keeps an in-memory address list in step with a local database and a network source, and notifies
 * a weakly held interactor. Construction loads the database copy and notifies, then fetches the
 * network list. Only when that list differs does it replace memory, rewrite the database and
 * notify again. Edits and deletes run in the background, network before database.
 */
package ru.bradaza.melange.addresses.storage

import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradaza.melange.Consts
import ru.bradaza.melange.addresses.domain.AddressesInteractor
import ru.bradaza.melange.addresses.domain.AddressesProvider
import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.utils.ssWeakRun

class AddressStorage(
    private val database: AddressesDatabase,
    private val network: AddressesNetwork
) : AddressesProvider {

    /**
     * Lateinit: it must be set right after construction, since the init coroutine reads it as soon
     * as the database load returns.
     */
    override lateinit var domain: WeakReference<AddressesInteractor>
    private var memory: MutableList<Address> = mutableListOf()

    init {
        // Serve cached addresses first, then refresh them from the network if they changed
        GlobalScope.launch(Dispatchers.IO + Consts.exceptionPrinter) {
            memory = database.getAddresses().toMutableList()
            domain.ssWeakRun { obtainAddresses(all) }

            val newData = network.getAddresses().toMutableList()
            // Lists compare element by element in order, so a reordering alone counts as a change.
            if (newData == memory) return@launch
            memory = newData
            database.saveAddresses(memory)
            domain.ssWeakRun { obtainAddresses(all) }
        }
    }

    /**
     * Returns a copy, so a holder sees a change only when it is handed the new list.
     */
    override val all: List<Address>
        get() = memory.toList()

    /**
     * Returns at once, before either write finishes, and leaves memory untouched.
     */
    override fun edit(address: Address) {
        GlobalScope.launch(Dispatchers.IO + Consts.exceptionPrinter) {
            network.editAddress(address)
            database.editAddress(address)
        }
    }

    /**
     * Suspends until the network returns the id. Only addresses marked saved reach the database,
     * yet every one joins memory. The cast fails for any address that is not Default.
     */
    override suspend fun create(address: Address) {
        withContext(Dispatchers.IO) {
            val id = network.saveAddress(address)
            address.id = id
            if (address.saved)
                database.saveAddress(address)
            memory.add((address as Address.Default).asEntity())
        }
    }

    override fun delete(address: Address) {
        GlobalScope.launch(Dispatchers.IO + Consts.exceptionPrinter) {
            address.saved = false
            network.editAddress(address)
            database.deleteAddress(address)
        }
        // Runs immediately, before the background writes. On the network the address is marked
        // unsaved rather than removed.
        memory.remove(address)
    }
}
