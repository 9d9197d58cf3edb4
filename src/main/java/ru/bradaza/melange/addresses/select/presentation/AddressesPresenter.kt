/*
 * Keeps the address list and current selection for the selection screen and pushes both to the
 * view. The interactor delivers new lists through showAddresses, which adjusts the selection on
 * the main thread; select reports a tap to the container, and edit opens the address screen.
 */
package ru.bradaza.melange.addresses.select.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import moxy.MvpPresenter

import ru.bradaza.melange.addresses.domain.AddressPresentation
import ru.bradaza.melange.addresses.domain.AddressesInteractor
import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.application.Compass

class AddressesPresenter(
    private val container: Addresses.AddressContainer,
    private val navigator: Compass,
    private val domain: AddressesInteractor
) : MvpPresenter<AddressesView>(), Addresses, AddressPresentation {

    /**
     * Set by edit so repeated taps open only one address screen; cleared when a view attaches
     * again.
     */
    private var locked = false
    private var selected: Address? = null
    private var addresses: List<Address> = emptyList()

    init {
        domain.setPresentation(this)
        addresses = domain.getAddresses()
    }

    override fun getContainer() = container

    override fun attachView(view: AddressesView) {
        super.attachView(view)
        locked = false
        viewState.showAddresses(addresses, selected)
    }

    fun select(address: Address) {
        selected = address
        container.select()
    }
    fun edit(address: Address) {
        if (locked) return
        locked = true
        navigator.navigateTo(Compass.Screens.Address(address.id))
    }

    override fun getSelected() = selected
    override fun getAll() = addresses

    override suspend fun showAddresses(newAddresses: List<Address>) {
        // Switches to the main thread before touching state and the view.
        withContext(Dispatchers.Main) {
            // A single newly added address becomes the selection
            if (newAddresses.size - addresses.size == 1) {
                // Going from 3 to 4 addresses selects the last one in the new list.
                selected = newAddresses.last()
            } else if (!newAddresses.contains(selected)) {
                selected = null
            }
            addresses = newAddresses
            viewState.showAddresses(addresses, selected)
        }
    }
}
