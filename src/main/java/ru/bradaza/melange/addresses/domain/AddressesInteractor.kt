/*
 * Sits between the address provider and one screen. Reads come straight from provider.all.
 * Creations and deletions go to the provider, and then the refreshed list is pushed to the
 * presenter from a GlobalScope coroutine. The presenter is held through a WeakReference, so the
 * interactor does not keep the screen alive.
 */
package ru.bradaza.melange.addresses.domain

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.bradaza.melange.Consts
import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.utils.asWeak
import ru.bradaza.melange.utils.ssWeakRun

/**
 * Интерактор для списка адресов
 * @see AddressesProvider
 * @see AddressesDatabase
 * @see AddressesNetwork
 */
class AddressesInteractor(
    private val provider: AddressesProvider
) {

    init {
        provider.domain = this.asWeak()
    }

    fun getAddresses(): List<Address> = provider.all

    /**
     * Throws NullPointerException when no address has this id.
     */
    fun getAddress(id: Long): Address = provider.all.firstOrNull { it.id == id }!!

    fun addAddress(address: Address) {
        // Only Address.Default is created and followed by a list push; other kinds are edited
        // synchronously and no push follows.
        if (address is Address.Default) {
            GlobalScope.launch(Dispatchers.Default + Consts.exceptionPrinter) {
                provider.create(address)
                presenter?.ssWeakRun {
                    showAddresses(provider.all)
                }
            }
        } else {
            provider.edit(address)
        }
    }

    fun delete(address: Address) {
        provider.delete(address)
        GlobalScope.launch { presenter?.ssWeakRun { showAddresses(provider.all) } }
    }

    suspend fun obtainAddresses(addresses: List<Address>) {
        presenter?.ssWeakRun { showAddresses(addresses) }
    }

    private var presenter: WeakReference<AddressPresentation>? = null

    fun setPresentation(presentation: AddressPresentation) {
        // The first list goes directly to the new presentation, because presenter is assigned only
        // after this launch.
        GlobalScope.launch {
            presentation.showAddresses(provider.all)
        }
        this.presenter = presentation.asWeak()
    }

}
