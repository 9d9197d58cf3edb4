/*
 * Tells Moxy that BagWidget has one presenter field. Moxy creates the presenter through
 * BagWidget.provide and binds it back to the presenter property.
 */
package ru.bradaza.melange.order.bagView.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.bradaza.melange.order.bagView.presentation.BagPresenter

class `BagWidget$$PresentersBinder` : moxy.PresenterBinder<BagWidget>() {

    inner class PresenterBinder : PresenterField<BagWidget>(
        "presenter",
        null,
        BagPresenter::class.java
    ) {

        override fun bind(target: BagWidget, presenter: MvpPresenter<*>) {
            // The cast holds because the instance comes from providePresenter, which returns a
            // BagPresenter.
            target.presenter = presenter as BagPresenter
        }

        override fun providePresenter(delegated: BagWidget): MvpPresenter<*> = delegated.provide()

    }

    override fun getPresenterFields(): MutableList<PresenterField<in BagWidget>> {
        return mutableListOf<PresenterField<in BagWidget>>().apply {
            add(PresenterBinder())
        }
    }
}
