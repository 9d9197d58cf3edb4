/*
 * Binds the widget's presenter field for Moxy. Its single PresenterField, named "presenter" with a
 * null tag, creates the presenter through the widget's provide() and assigns the result back with
 * a cast.
 */
package ru.bradaza.melange.details.base.modifiers.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersPresenter

class `ModifiersWidget$$PresentersBinder` : moxy.PresenterBinder<ModifiersWidget>() {
    override fun getPresenterFields(): List<PresenterField<in ModifiersWidget>> =
        arrayListOf(PresenterBinder())

    inner class PresenterBinder :
            PresenterField<ModifiersWidget>("presenter", null, ModifiersPresenter::class.java) {

        override fun bind(target: ModifiersWidget, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as ModifiersPresenter
        }

        override fun providePresenter(delegated: ModifiersWidget): MvpPresenter<*>? =
                delegated.provide()
    }

}
