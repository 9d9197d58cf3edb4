/*
 * Gives Moxy a new AddProductView$$State each time one is requested, which queues view commands
 * for this presenter.
 */
package ru.bradaza.melange.details.modal.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddProductPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView?> {
        return `AddProductView$$State`()
    }
}
