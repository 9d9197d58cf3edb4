package ru.bradaza.melange.menu.unit.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.bradaza.melange.menu.unit.presentation.ScreenUnitPresenter

/**
 * Tells Moxy that UnitActivity has one presenter field, "presenter": a ScreenUnitPresenter with no
 * tag, created by the activity's provide() and assigned back in bind().
 */
class `UnitActivity$$PresentersBinder` : PresenterBinder<UnitActivity>() {

    override fun getPresenterFields(): List<PresenterField<in UnitActivity>> {
        val presenters: MutableList<PresenterField<in UnitActivity>> = arrayListOf()
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<UnitActivity>("presenter", null, ScreenUnitPresenter::class.java) {

        override fun bind(target: UnitActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ScreenUnitPresenter
        }

        override fun providePresenter(delegated: UnitActivity): MvpPresenter<*> {
            return delegated.provide()
        }
    }
}
