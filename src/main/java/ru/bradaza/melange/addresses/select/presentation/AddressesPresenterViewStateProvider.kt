package ru.bradaza.melange.addresses.select.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by its name
open class `AddressesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Supplies the view state that buffers commands while no view is attached.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return AddressesViewState()
    }
}
