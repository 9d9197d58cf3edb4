/*
 * Tells Moxy how to supply and store the presenter of UnitDialogFragment. Its single field entry
 * names presenterBase, uses no tag and the FastUnitPresenter class. Moxy obtains the instance
 * through providePresenter and writes it back through bind.
 */
package ru.bradaza.melange.menu.unit.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.bradaza.melange.menu.unit.presentation.FastUnitPresenter

class `UnitDialogFragment$$PresentersBinder` : PresenterBinder<UnitDialogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in UnitDialogFragment>> {
        val presenters: MutableList<PresenterField<in UnitDialogFragment>> = arrayListOf()
        presenters.add(PresenterBaseBinder())
        return presenters
    }

    /**
     * The presenter comes from the fragment's provide(), so Moxy keeps the injected instance; bind
     * casts it back and stores it in that same field.
     */
    inner class PresenterBaseBinder : PresenterField<UnitDialogFragment>("presenterBase", null, FastUnitPresenter::class.java) {

        override fun bind(target: UnitDialogFragment, presenter: MvpPresenter<*>) {
            target.presenterBase = presenter as FastUnitPresenter
        }

        override fun providePresenter(delegated: UnitDialogFragment): MvpPresenter<*> {
            return delegated.provide()
        }
    }
}
