/*
 * Moxy binder for AddressesContainer's single presenter field: it creates the presenter through
 * the container's provide method and assigns it back to the presenter property.
 */
package ru.bradaza.melange.addresses.select.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.bradaza.melange.addresses.select.presentation.AddressesPresenter

// Moxy locates this class by its name
open class `AddressesContainer$$PresentersBinder` : moxy.PresenterBinder<AddressesContainer>() {

    override fun getPresenterFields() = ArrayList<PresenterField<in AddressesContainer>>(1).apply {
        add(PresenterBinder())
    }

    open inner class PresenterBinder : PresenterField<AddressesContainer>(
        "presenter",
        null,
        AddressesPresenter::class.java
    ) {
        override fun bind(target: AddressesContainer, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddressesPresenter
        }

        /**
         * Delegates creation to provide, so containerPresenter must already be set by initMvp.
         */
        override fun providePresenter(delegated: AddressesContainer): MvpPresenter<*> =
            delegated.provide()
    }
}
