/*
 * Tells Moxy the fragment has one presenter field, tagged presenter. Moxy gets the instance
 * through the fragment's provide method and writes it back into the fragment's presenter property.
 */
package ru.bradaza.melange.menu.cafeMenu.part.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.bradaza.melange.menu.cafeMenu.part.presentation.PartPresenter

class `PartFragment$$PresentersBinder` : moxy.PresenterBinder<PartFragment>() {

    inner class PresenterBinder : PresenterField<PartFragment>(
        "presenter",
        null,
        PartPresenter::class.java,
    ) {
        override fun bind(target: PartFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PartPresenter
        }

        override fun providePresenter(delegated: PartFragment) = delegated.provide()

    }

    override fun getPresenterFields() = listOf(PresenterBinder())
}
